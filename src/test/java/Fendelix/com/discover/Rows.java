package Fendelix.com.discover;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import standin.Drive;

/** Reaches the rows of a list the way a person sees them: laid out on a tall screen. */
class Rows {

    static RecyclerView lay(View list) {
        RecyclerView rv = (RecyclerView) list;
        rv.measure(View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 20000, 30000);
        return rv;
    }

    /** The row view at adapter position pos (header rows count). */
    static View row(View list, int pos) {
        RecyclerView rv = lay(list);
        if (rv.findViewHolderForAdapterPosition(pos) == null) {
            rv.scrollToPosition(pos);
            lay(rv);
        }
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Clicks the view id inside the row at adapter position pos. */
    static void click(View list, int pos, int id) {
        row(list, pos).findViewById(id).performClick();
    }

    static String texts(View list) {
        return Drive.texts(lay(list));
    }

    /** Types text into the comment popup last shown and sends it. */
    static void send(String text) {
        View popup = popup().getContentView();
        ((android.widget.EditText) popup.findViewById(Fendelix.com.R.id.popup_dymic_comm_et)).setText(text);
        popup.findViewById(Fendelix.com.R.id.comm_btn).performClick();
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
