/*
 * Drives the competition flows from the training hub, using the server, the account me and the
 * screen helpers it inherits from Training. The details helper reaches a competition's page the
 * way a user does, while other tests open a screen directly with its extras. The sign-up button's
 * label shows the entry's state, so tests read it after each step and also check the store's
 * compete_entry and attention records. The played game is steered by seeding the store's random
 * generator before ten rounds of fixed choices; since the final balance is read back rather than
 * fixed, the test follows whichever end panel shows.
 */
package Fendelix.com.training;

import Fendelix.com.R;
import Fendelix.com.config.Constant;
import Fendelix.com.ui.activity.CompetitionDetailsActivity;
import Fendelix.com.ui.activity.CompetitionGradeActivity;
import Fendelix.com.ui.activity.CompetitionGradeListActivity;
import Fendelix.com.ui.activity.CompetitionResultActivity;
import Fendelix.com.ui.activity.CompetitionUserInfoActivity;
import Fendelix.com.ui.activity.FriendDetailsActivity;
import Fendelix.com.ui.activity.H5Activity;
import Fendelix.com.ui.activity.MyCompetitionActivity;
import Fendelix.com.ui.activity.NewCompetitionActivity;
import Fendelix.com.ui.activity.PastCompetitionActivity;
import Fendelix.com.ui.activity.drill.CompeteUpdateZoomActivity;
import Fendelix.com.ui.activity.fkxj.CompetitionActivity;
import Fendelix.com.ui.activity.fkxj.FkxjNewActivity;
import Fendelix.com.ui.activity.wallet.WalletActivity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Competitions from the hub: lists, sign-up, the game, its result, rankings and the past. */
@RunWith(RobolectricTestRunner.class)
public class CompetitionTest extends Training {

    /**
     * Starts from a fresh hub each call, opens the competition list and taps the row showing the
     * given title.
     */
    private CompetitionDetailsActivity details(String title) throws Exception {
        tap(open(FkxjNewActivity.class), R.id.fragment_home_recycle_fk_js);
        CompetitionActivity hub = next(CompetitionActivity.class);
        RecyclerView rows = list(hub, R.id.fragment_competition_wrap);
        tap(Drive.row(rows, title));
        return next(CompetitionDetailsActivity.class);
    }

    /**
     * The label moves from sign up to start, finished or ended as the entry changes, so tests
     * compare states by its text.
     */
    private String bm(CompetitionDetailsActivity details) {
        return text(details, R.id.activity_competition_details_bm);
    }

    private JsonObject entry() {
        // Takes the first entry of me; get() throws NoSuchElementException when me has none, so
        // call it only after signing up.
        return api.store.list("compete_entry").stream().filter(e -> e.get("userId").getAsString().equals(me.id)).findFirst().get();
    }

    @Test
    public void hubListsRunningCompetitionsNewOnesMineAndThePast() throws Exception {
        tap(open(FkxjNewActivity.class), R.id.fragment_home_recycle_fk_js);
        CompetitionActivity hub = next(CompetitionActivity.class);
        RecyclerView rows = list(hub, R.id.fragment_competition_wrap);
        String shown = Drive.rows(rows);
        // Running competitions are listed and the ended one is left out; the whole list text is
        // the failure message.
        assertTrue(shown, shown.contains("春季风控擂台") && shown.contains("黄金小将邀请赛") && !shown.contains("冬季风控擂台"));
        assertTrue(shown, shown.contains("2099-06-30 23:59:59 结束"));
        tap(hub, R.id.fragment_competition_new);
        // The new-competitions screen holds three.
        assertEquals(3, list(next(NewCompetitionActivity.class), R.id.activity_new_competition_wrap).getAdapter().getItemCount());
        tap(hub, R.id.fragment_competition_my);
        MyCompetitionActivity mine = next(MyCompetitionActivity.class);
        assertTrue(Drive.seen(mine.findViewById(R.id.fragment_competition_bj)));
        tap(hub, R.id.fragment_competition_past);
        H5Activity past = next(H5Activity.class);
        // The past page opens as a web page whose address carries me's token as a query parameter.
        assertEquals(Constant.MY_COMPETE + "?token=" + me.token, past.getIntent().getStringExtra("url"));
    }

    @Test
    public void signUpStartPlayToTheEndAndSeeTheResult() throws Exception {
        CompetitionDetailsActivity details = details("春季风控擂台");
        assertEquals("立即报名", bm(details));
        assertTrue(Drive.texts(details).contains("稳健老周") && Drive.texts(details).contains("未参赛"));
        tap(details, R.id.activity_competition_details_bm);
        assertEquals("报名成功", toast());
        assertEquals("开始比赛", bm(details));
        // The button takes taps again only after its 2 s wait, which 2100 ms clears.
        Drive.idle(2100);
        tap(details, R.id.activity_competition_details_bm);
        CompeteUpdateZoomActivity game = next(CompeteUpdateZoomActivity.class);
        // The game screen is opened in competition mode, passed as type 1.
        assertEquals(1, game.getIntent().getIntExtra("type", 0));
        api.store.random.setSeed(4); // 7 of the 10 rounds won: 盈亏比 7/3, 2.33
        for (int i = 0; i < 10; i++) {
            // i % 3 == 0 holds for i = 0, 3, 6 and 9, so the rounds are four downs and six ups.
            tap(game, i % 3 == 0 ? R.id.activity_drill_num_down : R.id.activity_drill_num_up);
            tap(game, R.id.activity_drill_select_num_4);
            tap(game, R.id.activity_drill_num_affirm);
            // Lets each round's result show before the next choice is tapped.
            Drive.idle(1500);
        }
        // The final balance comes from the store rather than the screen, so the check holds for
        // either outcome.
        int residual = entry().get("residual").getAsInt();
        assertTrue(entry().get("finished").getAsBoolean());
        // Below 100 the loss panel shows and the win panel otherwise; each has its own button
        // onward.
        int panel = residual < 100 ? R.id.drill_game_bureau_end_loss : R.id.drill_game_bureau_end_win;
        assertTrue(Drive.seen(game.findViewById(panel)));
        tap(game, residual < 100 ? R.id.drill_game_bureau_end_loss_again : R.id.drill_game_bureau_end_win_again);
        CompetitionResultActivity result = next(CompetitionResultActivity.class);
        // The result page's total profit equals the residual held in the store.
        assertEquals(String.valueOf(residual), text(result, R.id.compete_totalProfit));
        // Accepts an optional minus and at most two decimals, as in 2.33.
        assertTrue(text(result, R.id.compete_profitLoss), text(result, R.id.compete_profitLoss).matches("-?\\d+(\\.\\d{1,2})?"));

        // Opened straight by id, so the label reflects the finished entry reloaded from the
        // server.
        details = open(CompetitionDetailsActivity.class, "id", "c101");
        assertEquals("已完成", bm(details));
        tap(details, R.id.activity_competition_details_grade_next);
        CompetitionGradeActivity grade = next(CompetitionGradeActivity.class);
        String board = rows(list(grade, R.id.activity_competition_grade_wrap));
        // The ranking shows all three seeded players.
        assertTrue(board, board.contains("稳健老周") && board.contains("趋势小林") && board.contains("新手大刘"));
    }

    @Test
    public void gradeLimitAndShortBeansStopTheSignUp() throws Exception {
        CompetitionDetailsActivity details = details("黄金小将邀请赛");
        tap(details, R.id.activity_competition_details_bm);
        assertEquals("当前比赛限制等级为黄金小将", toast());
        // The refused sign-up leaves no entry for me in the store.
        assertTrue(api.store.list("compete_entry").stream().noneMatch(e -> e.get("userId").getAsString().equals(me.id)));

        // 20 beans is below the 50 the sign-up costs, so confirming the price leads to the wallet
        // offer.
        me.beans = 20;
        details = open(CompetitionDetailsActivity.class, "id", "c102");
        tap(details, R.id.activity_competition_details_bm);
        PopupWindow cost = shadowOf(Drive.app()).getLatestPopupWindow();
        // Drive.show makes the popup's price view show before its text is read.
        assertEquals("50风控豆", ((TextView) Drive.show(cost.getContentView().findViewById(R.id.compete_create_price_popup_price))).getText().toString());
        tap(cost.getContentView().findViewById(R.id.compete_create_price_popup_confirm));
        tap(dialog().findViewById(R.id.common_dialog_show_call));
        assertTrue(Drive.next() instanceof WalletActivity);
        me.beans = 60;
        // Beans are raised on the store account while the wallet is open, so the next sign-up
        // succeeds.
        Drive.idle(2000); // back from the wallet: the sign-up button takes taps again after 2 s
        tap(details, R.id.activity_competition_details_bm);
        tap(shadowOf(Drive.app()).getLatestPopupWindow().getContentView().findViewById(R.id.compete_create_price_popup_confirm));
        assertEquals("报名成功", toast());
        // 60 beans less the 50 charged leaves 10.
        assertEquals(10, me.beans);
    }

    @Test
    public void aPlayersCompetitionFiguresAndProfile() throws Exception {
        // The grade screen is opened with its extras as another screen would pass them.
        CompetitionGradeActivity grade = open(CompetitionGradeActivity.class, "id", "c101", "title", "春季风控擂台 Top100", "userScore", "-3");
        row(list(grade, R.id.activity_competition_grade_wrap), 0);
        tap(grade, R.id.activity_training_situation_top_bj_01);
        CompetitionUserInfoActivity info = next(CompetitionUserInfoActivity.class);
        // These figures belong to the player tapped on the grade screen.
        assertEquals("125", text(info, R.id.compete_totalProfit));
        assertEquals("67%", text(info, R.id.compete_winRate));
        tap(info, R.id.activity_competition_user_info_info);
        assertTrue(Drive.texts(info).contains("个性签名: 控制回撤"));
        tap(info, R.id.activity_friend_details_attention);
        // Following from the profile adds the single attention record in the store.
        assertEquals(1, api.store.list("attention").size());

        // player() looks up a seeded player by nickname, whose id opens that player's page.
        FriendDetailsActivity friend = open(FriendDetailsActivity.class, "id", player("稳健老周").id, "title", "稳健老周");
        RecyclerView honors = list(friend, R.id.activity_friend_details_recycle);
        assertTrue(Drive.texts(row(honors, 0)).contains("春季风控擂台 第1名"));
        // A tap on an honor row leads back to that player's competition figures.
        tap(row(honors, 0));
        assertTrue(Drive.next() instanceof CompetitionUserInfoActivity);
    }

    @Test
    public void gradeListPageBannersAndItsBridgeToProfiles() throws Exception {
        tap(open(FkxjNewActivity.class), R.id.fragment_home_recycle_ranking_js);
        CompetitionGradeListActivity page = next(CompetitionGradeListActivity.class);
        WebView web = page.findViewById(R.id.web_html); // Robolectric lays a WebView out at 0 px: its address is read, not its page
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(Constant.COMPETE_GRADE_LIST));
        // The banner's pager is the first child of its container; it holds two pages.
        ViewPager banner = (ViewPager) ((android.view.ViewGroup) Drive.show(page.findViewById(R.id.fragment_home_recycle_banner))).getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());
        tap(banner.getChildAt(0));
        assertEquals("https://h5.example/train/champion.html", next(H5Activity.class).getIntent().getStringExtra("url"));

        // The page reaches the app through the object registered under the name android; the test
        // calls it as the page would.
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        java.lang.reflect.Method getUserId = bridge.getClass().getMethod("getUserId", String.class);
        // setAccessible lets invoke reach the method even when the bridge's class is not public.
        getUserId.setAccessible(true);
        getUserId.invoke(bridge, player("趋势小林").id);
        // Calling getUserId with a player's id opens that player's page.
        assertTrue(Drive.texts(next(FriendDetailsActivity.class)).contains("趋势小林"));
    }

    @Test
    public void pastCompetitionsListTheEndedOnes() throws Exception {
        PastCompetitionActivity past = open(PastCompetitionActivity.class);
        RecyclerView rows = list(past, R.id.activity_past_competition_wrap);
        // Only the one ended competition is listed.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(Drive.texts(row(rows, 0)).contains("冬季风控擂台"));
        tap(row(rows, 0));
        CompetitionDetailsActivity details = next(CompetitionDetailsActivity.class);
        // An ended competition shows its ended label on the sign-up button.
        assertEquals("已结束", bm(details));
    }
}
