/*
 * Converts dp to pixels, measures a TextView at its natural size, and hides the soft keyboard when
 * a touch falls outside the focused EditText.
 */
package Fendelix.com.util;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Sizes in pixels, text measuring and hiding the keyboard.
 */
public class TextUtil {

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 10 dp at density 1.5 is
     * 15.0 + 0.5, giving 15, and 3 dp at density 2.75 is 8.25 + 0.5 = 8.75, giving 8.
     */
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Width and height the view wants when unconstrained. */
    public static int[] measureView(TextView view) {
        // A size of 0 in UNSPECIFIED mode sets no limit, so the view reports the size its current
        // content wants; index 0 of the result is the width and index 1 the height.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        return new int[]{view.getMeasuredWidth(), view.getMeasuredHeight()};
    }

    /** Hides the keyboard when a touch lands outside the focused EditText. */
    public static void hideKeyboard(MotionEvent ev, View focused, Activity activity) {
        // Anything other than an EditText, including a null focused view, leaves the keyboard
        // alone.
        if (!(focused instanceof EditText)) {
            return;
        }
        int[] location = new int[2];
        // The bounds come out in window coordinates, so ev has to use the same frame, as an event
        // passed to the activity's dispatchTouchEvent does.
        focused.getLocationInWindow(location);
        float x = ev.getX();
        float y = ev.getY();
        // Because the tests are strict, a touch that lands exactly on an edge of the field counts
        // as inside and keeps the keyboard open.
        if (x < location[0] || x > location[0] + focused.getWidth()
                || y < location[1] || y > location[1] + focused.getHeight()) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // getSystemService may return null, and in that case nothing is hidden.
            if (imm != null) {
                imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
            }
        }
    }
}
