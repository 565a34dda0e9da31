/*
 * Reports whether a call comes within 4 seconds of the previous call, using one timestamp shared
 * across the whole app.
 */
package Fendelix.com.util;

public class NoDoubleClickNewUtils {

    private static long lastClickTime;
    private static final int SPACE_TIME = 4 * 1000;

    public static synchronized boolean isDoubleClick(boolean isClick) {

        long currentTime = System.currentTimeMillis();
        boolean isDoubleClick = false;
        if (currentTime - lastClickTime <= SPACE_TIME) {
            isDoubleClick = true;
        }
        // Each call records its time even when rejected, and the argument is not used; e.g. calls
        // at 0 s, 3 s and 6 s make both later ones double clicks.
        lastClickTime = currentTime;
        return isDoubleClick;
    }
}
