/*
 * Drives the daily drill screen in Robolectric, reached from the hub or opened directly, and
 * checks both what it shows and the drill record the api keeps in the account's extra map. The
 * tests read logs, residual and start back from that record with drill() after taps that let
 * network calls settle. Bets must go side, chip, confirm, with a pause after each. Every test
 * starts from the 500 beans setUp gives.
 */
package Fendelix.com.training;

import Fendelix.com.R;
import Fendelix.com.ui.activity.EvaluationResultActivity;
import Fendelix.com.ui.activity.drill.DrillUpdateZoomActivity;
import Fendelix.com.ui.activity.fkxj.FkxjNewActivity;
import Fendelix.com.ui.activity.fkxj.FkxlRoleAndAnswersActivity;


import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The daily drill from the hub, its menu, its game-end overlay and the result charts. */
@RunWith(RobolectricTestRunner.class)
public class DrillTest extends Training {

    /**
     * Fails the test unless tapping the hub's drill entry starts the drill screen, so each caller
     * also checks that route.
     */
    private DrillUpdateZoomActivity fromHub() throws Exception {
        FkxjNewActivity hub = open(FkxjNewActivity.class);
        tap(hub, R.id.fragment_home_recycle_fk_drill);
        return next(DrillUpdateZoomActivity.class);
    }

    private JsonObject drill() {
        return (JsonObject) me.extra.get("drill");
    }

    /**
     * Side and chip must both be picked before confirm, or the screen only toasts a hint, as the
     * first test shows; the 1500 ms idle lets the round end before the next bet or read.
     */
    private void bet(DrillUpdateZoomActivity game, int side, int chip) throws Exception {
        tap(game, side);
        tap(game, chip);
        tap(game, R.id.activity_drill_num_affirm);
        Drive.idle(1500);
    }

    private String peas(DrillUpdateZoomActivity game) {
        return text(game, R.id.activity_drill_head_game_info_peas_num);
    }

    @Test
    public void firstDrillShowsTheGuideThenPlaysBetsAgainstTheMarket() throws Exception {
        DrillUpdateZoomActivity game = fromHub();
        assertTrue(Drive.seen(game.findViewById(R.id.drill_game_guide)));
        // Showing the guide records drillLearned on the account; the other tests put that key
        // first to skip the guide.
        assertTrue(me.extra.containsKey("drillLearned"));
        tap(game, R.id.drill_game_guide_01_end);
        // Starting before a pattern is picked only toasts the prompt, so the game starts on the
        // second start tap, after the pattern tap.
        tap(game, R.id.drill_select_pattern_show_qd);
        assertEquals("请选择类型", toast());
        tap(game, R.id.drill_select_pattern_show_gg);
        tap(game, R.id.drill_select_pattern_show_qd);
        // The start takes 10 of the 500 beans from setUp, leaving 490.
        assertEquals(490, me.beans);
        assertEquals("港股", text(game, R.id.activity_drill_head_game_info_name));
        assertEquals("100", peas(game));

        tap(game, R.id.activity_drill_num_affirm);
        assertEquals("选择上下和投入风控豆数量", toast());
        bet(game, R.id.activity_drill_num_up, R.id.activity_drill_select_num_10);
        bet(game, R.id.activity_drill_num_down, R.id.activity_drill_select_num_20);
        // Each confirmed bet appends one entry to logs, in the order played.
        assertEquals(2, drill().getAsJsonArray("logs").size());
        JsonObject first = drill().getAsJsonArray("logs").get(0).getAsJsonObject();
        assertEquals(1, first.get("bettingResult").getAsInt());
        // An up bet stores bettingResult 1, and its result is 1 exactly when the answer is 1:
        // answer 1 gives 1, any other answer gives 0.
        assertEquals(first.get("answer").getAsInt() == 1 ? 1 : 0, first.get("result").getAsInt());
        assertEquals(String.valueOf(drill().get("residual").getAsInt()), peas(game));
    }

    @Test
    public void aFinishedGameOffersItsEvaluation() throws Exception {
        me.extra.put("drillLearned", true);
        DrillUpdateZoomActivity game = fromHub();
        tap(game, R.id.drill_select_pattern_show_qh);
        tap(game, R.id.drill_select_pattern_show_qd);
        // Bets alternate up and down with the 1 chip while start is 1, stopping as soon as the
        // game ends and after 10 bets at most.
        for (int i = 0; i < 10 && drill().get("start").getAsInt() == 1; i++) {
            bet(game, i % 2 == 0 ? R.id.activity_drill_num_up : R.id.activity_drill_num_down, R.id.activity_drill_select_num_1);
        }
        int residual = drill().get("residual").getAsInt();
        // The overlay depends on residual against the 100 peas the game began with: 97 picks the
        // loss panel, 100 or more the win panel.
        int overlay = residual < 100 ? R.id.drill_game_bureau_end_loss : R.id.drill_game_bureau_end_win;
        assertTrue(Drive.seen(game.findViewById(overlay)));
        assertEquals(2, drill().get("start").getAsInt());
        // the end panel, drawn into the picture shared, is light where it draws nothing
        tap(game, residual < 100 ? R.id.drill_game_bureau_end_loss_wx_friend : R.id.drill_game_bureau_end_win_wx_friend);
        // No WeChat is installed under Robolectric, so the share tap toasts that, and the picture
        // prepared for sharing is then checked.
        assertEquals("您还没有安装微信", toast());
        Drive.sharedPictureIsLight();
        tap(game, residual < 100 ? R.id.drill_game_bureau_end_loss_look : R.id.drill_game_bureau_end_win_look);
        EvaluationResultActivity result = next(EvaluationResultActivity.class);
        assertTrue(Drive.texts(result).contains("期货训练 第1局"));
    }

    @Test
    public void startingWithoutBeansOffersTheWallet() throws Exception {
        // Five beans are fewer than the 10 a start takes, so a dialog offers the wallet and the
        // balance stays at 5.
        me.beans = 5;
        me.extra.put("drillLearned", true);
        DrillUpdateZoomActivity game = fromHub();
        tap(game, R.id.drill_select_pattern_show_ag);
        tap(game, R.id.drill_select_pattern_show_qd);
        tap(dialog().findViewById(R.id.common_dialog_show_call));
        assertTrue(Drive.next() instanceof Fendelix.com.ui.activity.wallet.WalletActivity);
        assertEquals(5, me.beans);
    }

    @Test
    public void theMenuAndTheHeaderToggleStayWithinReach() throws Exception {
        DrillUpdateZoomActivity game = drill(R.id.drill_select_pattern_show_gg, 0, R.id.activity_drill_select_num_1);
        tap(game, R.id.activity_drill_head_info_more);
        tap(game, R.id.drill_more_questions);
        assertEquals(0, next(FkxlRoleAndAnswersActivity.class).getIntent().getIntExtra("position", -1));
        tap(game, R.id.activity_drill_head_info_more);
        assertFalse(game.findViewById(R.id.drill_more_show).isShown());
        tap(game, R.id.activity_drill_head_info_up_or_down);
        // Each header toggle animates, so the idle lets it finish before visibility is read.
        Drive.idle(500);
        assertFalse(game.findViewById(R.id.activity_drill_head_info).isShown());
        tap(game, R.id.activity_drill_head_info_up_or_down);
        Drive.idle(500);
        assertTrue(Drive.seen(game.findViewById(R.id.activity_drill_head_info_name)));
    }

    @Test
    public void aDrillReopenedAfterOneBetShowsTheFigureOnItsStep() throws Exception {
        drill(R.id.drill_select_pattern_show_ag, 1, R.id.activity_drill_select_num_10);
        // Reopening the screen rebuilds the board from the saved record, one child view per step
        // played.
        DrillUpdateZoomActivity again = open(DrillUpdateZoomActivity.class);
        android.view.ViewGroup steps = again.findViewById(R.id.activity_drill_game_platform_bj);
        assertEquals(1, steps.getChildCount()); // the one step played
        assertTrue(Drive.seen(steps.getChildAt(0).findViewById(R.id.drill_game_up_platform_item_03)));
    }
}
