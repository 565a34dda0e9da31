/*
 * Reports whether a call comes within 400 ms of the previous call, using one timestamp shared
 * across the whole app.
 */
package Fendelix.com.util;

public class NoDoubleClickUtils {

    private static long lastClickTime;
    private static final int SPACE_TIME = 400;

    public static synchronized boolean isDoubleClick(boolean allowMoreClick) {

        long currentTime = System.currentTimeMillis();
        boolean isDoubleClick = false;
        if (currentTime - lastClickTime <= SPACE_TIME) {
            isDoubleClick = true;
        }
        // Each call records its time even when rejected; e.g. taps at 0, 300 and 800 ms give true
        // at 300 and false at 800, since 500 exceeds 400.
        lastClickTime = currentTime;
        return isDoubleClick;
    }
}
