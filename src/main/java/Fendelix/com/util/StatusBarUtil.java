/*
 * Sets the status bar colour and its icon shade for an activity's window; older platforms get only
 * part of this, or nothing at all.
 */
package Fendelix.com.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Colours the status bar and picks dark or light icons for it.
 */
public class StatusBarUtil {

    public static void setStatusBarMode(Activity activity, boolean darkIcons, int colorId) {
        // Window.setStatusBarColor arrives with Lollipop, so on earlier versions the call returns
        // without doing anything.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // The window only paints the colour set below while it is drawing the system bar
        // backgrounds, so this flag has to be added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // colorId is a colour resource id, not a colour value; it is resolved through the
        // activity's resources.
        window.setStatusBarColor(activity.getResources().getColor(colorId));
        // The light-status-bar flag exists from Marshmallow on, so API 21–22 get the colour but
        // not the icon shade; OR-ing in or masking out this one bit keeps the other system UI
        // flags as they were.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            decor.setSystemUiVisibility(darkIcons ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
