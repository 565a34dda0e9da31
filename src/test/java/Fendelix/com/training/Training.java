package Fendelix.com.training;

import Fendelix.com.R;
import Fendelix.com.ui.activity.drill.DrillUpdateZoomActivity;
import Fendelix.com.util.SPUtil;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import standin.ApiStandIn;
import standin.Drive;
import standin.Store;
import standin.TrainingArea;

import static org.junit.Assert.assertTrue;

/** What the training tests share: the stand-in, a logged-in player and a few moves of a person. */
abstract class Training {

    ApiStandIn api;
    Store.Account me;

    @Before
    public void setUp() throws Exception {
        api = Drive.server();
        me = Drive.login(api, "13800000011");
        me.beans = 500;
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /** Lets the network calls be answered and one frame be drawn. */
    void settle() throws InterruptedException {
        Drive.settle(api);
        Drive.idle(50);
    }

    <T extends Activity> T open(Class<T> screen, Object... extras) throws Exception {
        Intent intent = new Intent(Drive.app(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            Object v = extras[i + 1];
            if (v instanceof Integer) {
                intent.putExtra((String) extras[i], (Integer) v);
            } else {
                intent.putExtra((String) extras[i], (String) v);
            }
        }
        T activity = Drive.start(intent);
        settle();
        return activity;
    }

    /** Taps the view where a person sees it and lets the calls it makes be answered. */
    void tap(Activity activity, int id) throws InterruptedException {
        tap(activity.findViewById(id));
    }

    void tap(View v) throws InterruptedException {
        Drive.tap(v);
        settle();
    }

    /** The activity the last tap asked for, started, of the given class. */
    @SuppressWarnings("unchecked")
    <T extends Activity> T next(Class<T> screen) throws Exception {
        Activity next = Drive.next();
        assertTrue("expected " + screen.getSimpleName() + " but got " + next, screen.isInstance(next));
        settle();
        return (T) next;
    }

    /** The list as a person sees it on the screen. */
    RecyclerView list(Activity activity, int id) {
        return Drive.show(activity.findViewById(id));
    }

    /** The row of the list at the adapter position, scrolled to. */
    View row(RecyclerView list, int position) {
        return Drive.row(list, position);
    }

    /** The texts of every row of the list, each scrolled to. */
    String rows(RecyclerView list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            sb.append(Drive.texts(row(list, i)));
        }
        return sb.toString();
    }

    /** The text of a view a person sees. */
    String text(Activity activity, int id) {
        return Drive.text(activity, id);
    }

    String toast() {
        return Drive.toast();
    }

    Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d != null && d.isShowing());
        return d;
    }

    /** Starts a drill in the pattern and plays the bets, each up or down by turns with the chip. */
    DrillUpdateZoomActivity drill(int pattern, int bets, int chip) throws Exception {
        me.extra.put("drillLearned", true);
        new SPUtil(Drive.app()).isDrillGameGuide(false);
        DrillUpdateZoomActivity game = open(DrillUpdateZoomActivity.class);
        tap(game, pattern);
        tap(game, R.id.drill_select_pattern_show_qd);
        for (int i = 0; i < bets; i++) {
            tap(game, i % 2 == 0 ? R.id.activity_drill_num_up : R.id.activity_drill_num_down);
            tap(game, chip);
            tap(game, R.id.activity_drill_num_affirm);
            Drive.idle(1500);
        }
        return game;
    }

    /** One of the seed players of the stand-in, by nickname. */
    Store.Account player(String nickname) {
        return TrainingArea.players(api.store).stream().filter(a -> a.nickName.equals(nickname)).findFirst().get();
    }

    /** The caller follows the player, as a follow sent earlier would have recorded. */
    void follow(String nickname) {
        JsonObject f = new JsonObject();
        f.addProperty("userId", me.id);
        f.addProperty("otherUserId", player(nickname).id);
        api.store.add("attention", f);
    }

    /** Count of the calls made to the path so far. */
    long calls(String path) {
        return api.calls.stream().filter(c -> c.startsWith(path + " ")).count();
    }
}
