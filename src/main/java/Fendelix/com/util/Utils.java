/*
 * Returns the activity's display size in pixels as a Point whose x is the width and y the height.
 */
package Fendelix.com.util;

import android.app.Activity;
import android.graphics.Point;

public class Utils {

    /**
     * 屏幕宽高(像素)
     */
    public static Point getScreenSize(Activity activity) {
        Point point = new Point();
        // Display.getSize reports the area available to the app, which can leave out system
        // decoration such as a navigation bar.
        activity.getWindowManager().getDefaultDisplay().getSize(point);
        return point;
    }
}
