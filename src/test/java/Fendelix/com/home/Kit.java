package Fendelix.com.home;

import Fendelix.com.ui.activity.MainActivity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import standin.ApiStandIn;
import standin.Drive;

/** What a person does and sees on the screens of the home tests. */
final class Kit {

    private Kit() {
    }

    /** The main screen of a logged-in user (or a guest when phone is null), its home tab loaded. */
    static MainActivity main(ApiStandIn api, String phone) throws Exception {
        pause();
        if (phone != null) {
            Drive.login(api, phone);
        }
        MainActivity main = Drive.start(new Intent(Drive.app(), MainActivity.class));
        Drive.settle(api);
        return main;
    }

    /** Lets the book page load, up to its first unit's audio in the player (on a busy machine that reply can come after settle). */
    static void loaded(ApiStandIn api) throws InterruptedException {
        Drive.settle(api);
        Drive.until(() -> MainActivity.serviceBinder.getCurrentMusic() != null);
    }

    /** The audio of every unit of the seed books plays for the given length. */
    static void audio(ApiStandIn api, int ms) {
        for (com.google.gson.JsonElement b : api.store.seedArray("home_books")) {
            for (com.google.gson.JsonElement u : b.getAsJsonObject().getAsJsonArray("units")) {
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(u.getAsJsonObject().get("audioUrl").getAsString()),
                        new ShadowMediaPlayer.MediaInfo(ms, 0));
            }
        }
    }

    /** A person's pause between taps: the double-tap guard (on the wall clock) lets the next tap through. */
    static void pause() throws Exception {
        java.lang.reflect.Field last = Fendelix.com.util.NoDoubleClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    static RecyclerView list(Activity a, int id) {
        return (RecyclerView) a.findViewById(id);
    }

    /** Scrolls to row pos of the list and taps it, as a finger on the shown row does. */
    static void tap(RecyclerView rv, int pos) throws InterruptedException {
        Drive.until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > pos);
        Drive.tap(Drive.row(rv, pos));
    }

    /** Scrolls the list row by row to the book titled title and taps it (the home list comes in a random order). */
    static void tap(RecyclerView rv, String title) throws InterruptedException {
        Drive.until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        Drive.tap(Drive.row(rv, title));
    }

    /** Drags a finger 300 px up from the bottom of the pull-to-load layout, as a person asks for more rows. */
    static void pullUp(android.view.View layout) {
        int[] at = new int[2];
        layout.getLocationInWindow(at);
        float x = at[0] + layout.getWidth() / 2f, y = at[1] + layout.getHeight() - 10;
        for (int[] e : new int[][]{{android.view.MotionEvent.ACTION_DOWN, 0}, {android.view.MotionEvent.ACTION_MOVE, 100},
                {android.view.MotionEvent.ACTION_MOVE, 200}, {android.view.MotionEvent.ACTION_UP, 300}}) {
            layout.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, e[0], x, y - e[1], 0));
        }
    }

    static String rows(RecyclerView rv) throws InterruptedException {
        Drive.until(() -> rv.getChildCount() >= Math.min(1, rv.getAdapter().getItemCount()));
        return Drive.rows(rv);
    }


    /** The texts of the dialog shown last, once it is laid out. */
    static String dialog() {
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        return Drive.texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

}
