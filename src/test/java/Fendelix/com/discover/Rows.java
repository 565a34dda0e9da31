package Fendelix.com.discover;

import android.view.View;
import android.widget.PopupWindow;

import standin.Drive;

/** Reaches the rows of a list as a person does: scrolls the list on the screen to them. */
class Rows {

    /** The row view at adapter position pos (header rows count). */
    static View row(View list, int pos) {
        return Drive.row(list, pos);
    }

    /** Taps the view id inside the row at adapter position pos. */
    static void click(View list, int pos, int id) {
        Drive.tap(row(list, pos).findViewById(id));
    }

    /** The texts of every row, read as a person scrolls the list from top to bottom. */
    static String texts(View list) {
        return Drive.rows(list);
    }

    /** Taps the tab title, then lets the pager scroll to its page, as the screen draws. */
    static void turn(View title) throws InterruptedException {
        Drive.tap(title);
        Drive.idle(1000);
    }

    /** A finger drags the refresh layout dy px, down from its top edge (dy > 0) or up from its bottom edge. */
    static void pull(View layout, int dy) {
        int[] at = new int[2];
        layout.getLocationInWindow(at);
        float y = at[1] + (dy > 0 ? 10 : layout.getHeight() - 10);
        for (int[] e : new int[][]{{android.view.MotionEvent.ACTION_DOWN, 0}, {android.view.MotionEvent.ACTION_MOVE, dy / 3},
                {android.view.MotionEvent.ACTION_MOVE, dy * 2 / 3}, {android.view.MotionEvent.ACTION_UP, dy}}) {
            layout.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, e[0], at[0] + layout.getWidth() / 2f, y + e[1], 0));
        }
    }

    /** Types text into the comment popup last shown and sends it. */
    static void send(String text) {
        org.robolectric.shadows.ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
        View popup = popup().getContentView();
        Drive.<android.widget.EditText>show(popup.findViewById(Fendelix.com.R.id.popup_dymic_comm_et)).setText(text);
        Drive.tap(popup.findViewById(Fendelix.com.R.id.comm_btn));
    }

    /** Sends a call to the stand-in as another signed-in user would. */
    static void post(standin.ApiStandIn api, String token, String path, String json) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(api.url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", token);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        c.getInputStream().close();
    }

    static PopupWindow popup() {
        return org.robolectric.Shadows.shadowOf(Drive.app()).getLatestPopupWindow();
    }
}
