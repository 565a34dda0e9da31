package Fendelix.com.calculator;

import Fendelix.com.R;
import Fendelix.com.ui.activity.MainActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import standin.ApiStandIn;
import standin.Drive;

/** Test helper: the home tab's 计算器 picker, typing and toasts. */
class CalcKit {

    /** Opens the app's main screen on its home tab. */
    static Activity home(ApiStandIn api) throws Exception {
        Activity main = Drive.start(new Intent(Drive.app(), MainActivity.class));
        Drive.settle(api);
        return main;
    }

    /** Taps the home tab's 计算器 tile (con_touzi) and returns the picker dialog. */
    static Dialog picker(Activity main) {
        Drive.tap(main, R.id.con_touzi);
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        return ShadowDialog.getLatestDialog();
    }

    /** Picks a calculator in the picker (0 = keep the default), confirms, and returns its screen. */
    static Activity open(ApiStandIn api, int tab) throws Exception {
        Dialog dialog = picker(home(api));
        if (tab != 0) {
            Drive.tap(dialog.findViewById(tab));
        }
        Drive.tap(dialog.findViewById(R.id.tv_sure));
        return Drive.next();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) Drive.show(a.findViewById(id))).setText(text);
    }

    /** A tap, then the main looper runs (ButterKnife's click guard lets the next tap through then). */
    static void click(Activity a, int id) {
        Drive.tap(a, id);
        ShadowLooper.idleMainLooper();
    }

    /** The top and bottom in its window of a view a person sees (scrolled to or not), after the next frame. */
    static int[] band(Activity a, int id) {
        ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
        View v = a.findViewById(id);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        if (!Drive.seen(v)) {
            throw new AssertionError("not seen: " + a.getResources().getResourceEntryName(id));
        }
        return new int[] {at[1], at[1] + v.getHeight()};
    }

}
