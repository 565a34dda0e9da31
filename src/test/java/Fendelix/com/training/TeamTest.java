/*
 * Runs team PK flows across two accounts: the creator builds a team through the hub, a cost dialog
 * and a size popup, and a second login joins by placing the invitation on the clipboard, which the
 * app reads when a screen resumes. The single team record in the api store is the shared state
 * checked after each step: member count, members, invite code, and each member's state and
 * residual. The MyApp share fields are static, so they are reset before the second player joins.
 */
package Fendelix.com.training;

import Fendelix.com.R;
import Fendelix.com.ui.MyApp;
import Fendelix.com.ui.activity.fkxj.CompetitionActivity;
import Fendelix.com.ui.activity.fkxj.FkxjNewActivity;
import Fendelix.com.ui.activity.team.TeamDetailsActivity;
import Fendelix.com.ui.activity.team.TeamPlayNewActivity;
import Fendelix.com.ui.activity.team.TeamRecordActivity;
import Fendelix.com.ui.activity.team.TeamResultActivity;
import Fendelix.com.ui.activity.team.TeamStarteActivity;
import Fendelix.com.ui.activity.wallet.RechargeNewActivity;
import Fendelix.com.ui.activity.wallet.WalletActivity;
import Fendelix.com.ui.view.FkxlFriendShow;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.Drive;
import standin.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Team PK from the hub: create, invite, join from a copied code, play and the result. */
@RunWith(RobolectricTestRunner.class)
public class TeamTest extends Training {

    /** Creates a team of the size (2..10) through the hub, as the creator does. */
    private TeamDetailsActivity create(int size) throws Exception {
        // The rule panel opens first and its back tap closes it, so the create button can be
        // reached.
        tap(open(FkxjNewActivity.class), R.id.fragment_home_recycle_team_pk);
        TeamStarteActivity start = next(TeamStarteActivity.class);
        tap(start, R.id.activity_team_details_rule_relative_back);
        tap(start, R.id.activity_team_starte_create);
        return choose(start, size);
    }

    /**
     * Confirms the cost dialog, then picks the size from the popup list; sizes start at 2, so row
     * size - 2 is used, size 3 taking row 1.
     */
    private TeamDetailsActivity choose(TeamStarteActivity start, int size) throws Exception {
        Dialog cost = ShadowDialog.getLatestDialog();
        assertTrue(cost instanceof FkxlFriendShow);
        tap(cost.findViewById(R.id.fkxl_friend_show_queding));
        PopupWindow popup = shadowOf(Drive.app()).getLatestPopupWindow();
        tap(row(popup.getContentView().findViewById(R.id.team_create_price_popup_recycle), size - 2));
        tap(popup.getContentView().findViewById(R.id.team_create_price_popup_confirm));
        // Casts whatever started next to the details screen, so a different screen fails the test
        // here.
        TeamDetailsActivity details = (TeamDetailsActivity) Drive.next();
        Drive.idle(600); // the clipboard checks of the screens passed on the way
        return details;
    }

    /**
     * Each test creates one team at most, so the first record is that team.
     */
    private JsonObject team() {
        return api.store.list("team").get(0);
    }

    /** A second player pastes the copied invitation and joins from whatever screen is resumed. */
    private TeamDetailsActivity joinAs(String phone, String copied) throws Exception {
        // Replaces me, so later bean and identity checks read the joiner; callers keep the
        // creator's account themselves.
        me = Drive.login(api, phone);
        me.beans = 300;
        MyApp.isTeamShare = false; // the friend's phone has shared nothing
        MyApp.teamTemporary = null;
        ((ClipboardManager) Drive.app().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", copied));
        // Opening a screen triggers its clipboard check; the idle and settle let the join dialog
        // appear before its confirm is tapped.
        open(CompetitionActivity.class);
        Drive.idle(600);
        settle();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.fkxl_friend_show_queding));
        return next(TeamDetailsActivity.class);
    }

    @Test
    public void creatingATeamCostsBeansAndListsIt() throws Exception {
        tap(open(FkxjNewActivity.class), R.id.fragment_home_recycle_team_pk);
        TeamStarteActivity start = next(TeamStarteActivity.class);
        tap(start, R.id.activity_team_details_rule_relative_back);
        assertTrue(Drive.seen(start.findViewById(R.id.activity_team_starte_no_team)));
        tap(start, R.id.activity_team_starte_create);
        // The cost dialog states the team fee of 100 beans.
        assertTrue(Drive.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("支付100枚风控豆"));
        TeamDetailsActivity details = choose(start, 3);
        assertEquals("创建成功", toast());
        // 500 beans from setUp minus the 100 fee.
        assertEquals(400, me.beans);
        assertEquals(3, team().get("memberCount").getAsInt());
        assertEquals(details.getIntent().getStringExtra("id"), team().get("id").getAsString());
        start = open(TeamStarteActivity.class);
        tap(start, R.id.activity_team_details_rule_relative_back);
        // Reopened, the start screen lists the one team created.
        assertEquals(1, list(start, R.id.activity_team_starte_wrap).getAdapter().getItemCount());
        tap(start, R.id.activity_team_starte_record);
        // The record screen shows its empty view, since no team has finished.
        assertTrue(Drive.seen(next(TeamRecordActivity.class).findViewById(R.id.activity_team_starte_no_team)));
    }

    @Test
    public void shortBeansOrCoinsOfferTheWalletOrRecharge() throws Exception {
        // 50 beans are short of the 100 fee, so picking a size leads to the wallet dialog.
        me.beans = 50;
        tap(open(FkxjNewActivity.class), R.id.fragment_home_recycle_team_pk);
        TeamStarteActivity start = next(TeamStarteActivity.class);
        tap(start, R.id.activity_team_details_rule_relative_back);
        tap(start, R.id.activity_team_starte_create);
        choose(start, 2);
        tap(dialog().findViewById(R.id.common_dialog_show_call));
        assertTrue(Drive.next() instanceof WalletActivity);

        // Changing the stored cost type to 2 switches the fee to coins on the next create.
        api.store.list("team_cost").get(0).addProperty("costType", 2);
        tap(start, R.id.activity_team_starte_create);
        assertTrue(Drive.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("支付100枚财商币"));
        choose(start, 2);
        Dialog recharge = dialog();
        assertEquals("财商币不足\n请充值", ((TextView) Drive.show(recharge.findViewById(R.id.tv_content_fkd))).getText().toString());
        tap(recharge.findViewById(R.id.confirm));
        assertTrue(Drive.next() instanceof RechargeNewActivity);
        // Neither short payment created a team record.
        assertTrue(api.store.list("team").isEmpty());
    }

    @Test
    public void invitationIsCopiedAndJoinedFromTheClipboard() throws Exception {
        TeamDetailsActivity details = create(2);
        Store.Account creator = me;
        list(details, R.id.activity_team_details_wrap);
        tap(details, R.id.activity_team_details_start);
        // A team of 2 holding only the creator cannot start yet.
        assertEquals("组队人数不足，快去邀请好友吧", toast());
        ViewGroup slots = Drive.show(details.findViewById(R.id.activity_team_details_icon_01));
        assertEquals(2, slots.getChildCount());
        tap(slots.getChildAt(1).findViewById(R.id.adapter_team_list_item_icon_icon));
        String invitation = text(details, R.id.activity_team_details_shape_show_text);
        // The invitation ends with fkxj1 followed by the team's invite code.
        assertTrue(invitation, invitation.endsWith("fkxj1" + team().get("inviteCode").getAsString()));
        tap(details, R.id.activity_team_details_shape_wx);
        assertTrue(MyApp.isTeamShare);

        // Text before the fkxj1 marker is ignored, so the code is still found after a prefix.
        TeamDetailsActivity joined = joinAs("13800000022", "好友邀请 " + invitation.substring(invitation.indexOf("fkxj1")));
        assertEquals(team().get("id").getAsString(), joined.getIntent().getStringExtra("id"));
        assertEquals(2, team().getAsJsonArray("members").size());
        // Joining costs the same 100, taking the joiner from 300 to 200.
        assertEquals(200, me.beans);
        // After the join the clipboard is empty or holds empty text, so the code is not read
        // again.
        assertTrue(((ClipboardManager) Drive.app().getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip() == null
                || ((ClipboardManager) Drive.app().getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().length() == 0);
        assertTrue(creator != me);
    }

    @Test
    public void aFullTeamPlaysItsRoundsAndSeesTheResult() throws Exception {
        create(2);
        String code = team().get("inviteCode").getAsString();
        Store.Account creator = me;
        // Here the bare code is pasted, with no prefix.
        TeamDetailsActivity details = joinAs("13800000033", "fkxj1" + code);
        list(details, R.id.activity_team_details_wrap);
        assertEquals("开始PK", text(details, R.id.activity_team_details_start));
        tap(details, R.id.activity_team_details_start);
        TeamPlayNewActivity game = next(TeamPlayNewActivity.class);
        api.store.random.setSeed(1); // 3 of the 10 rounds won: 盈亏比 3/7, 0.43
        for (int i = 0; i < 10; i++) {
            tap(game, i % 2 == 0 ? R.id.activity_drill_num_up : R.id.activity_drill_num_down);
            tap(game, R.id.activity_drill_select_num_1);
            tap(game, R.id.activity_drill_num_affirm);
            Drive.idle(1500);
        }
        // Member 1 is the joiner, who played the ten rounds.
        JsonObject player = team().getAsJsonArray("members").get(1).getAsJsonObject();
        int residual = player.get("residual").getAsInt();
        // State 2 marks the joiner's finished game, while the creator, who has not played, stays
        // at 0.
        assertEquals(2, player.get("state").getAsInt());
        assertTrue(Drive.texts(game), Drive.texts(game).contains("PK完成") && !Drive.texts(game).contains("本金全部亏完"));
        // A residual below the starting 100 means the loss overlay's again button, otherwise the
        // win overlay's.
        tap(game, residual < 100 ? R.id.drill_game_bureau_end_loss_again : R.id.drill_game_bureau_end_win_again);
        TeamResultActivity result = next(TeamResultActivity.class);
        assertEquals(String.valueOf(residual), text(result, R.id.compete_totalProfit));
        // The ratio shows at most two decimals, as in 0.43.
        assertTrue(text(result, R.id.compete_profitLoss), text(result, R.id.compete_profitLoss).matches("-?\\d+(\\.\\d{1,2})?"));
        assertEquals(0, team().getAsJsonArray("members").get(0).getAsJsonObject().get("state").getAsInt());
        assertTrue(creator != me);
    }
}
