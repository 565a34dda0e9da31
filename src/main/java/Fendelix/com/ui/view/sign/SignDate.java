package Fendelix.com.ui.view.sign;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * Sign-in calendar: the month's days in a grid of seven columns, one week a row, drawn by the
 * AdapterDate given to setAdapter. It is as tall as all its rows, so it can sit in a scrolling
 * screen.
 */
public class SignDate extends GridView {

    public SignDate(Context context) {
        this(context, null);
    }

    public SignDate(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumColumns(7);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
