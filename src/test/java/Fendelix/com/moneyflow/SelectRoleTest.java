/*
 * Checks the role picker for two accounts: one whose first locked role opens no start card, and
 * one who owns two roles, buys the third and starts a game with an owned role. Buying goes row
 * button, confirm dialog, server; with too few coins the server refuses and the app offers a
 * recharge screen. The test raises the account's coins on the store account directly and buys
 * again while the picker stays open. Starting passes the role's id through a start screen into the
 * new game screen, whose start call and panel are then read.
 */
package Fendelix.com.moneyflow;

import Fendelix.com.R;
import Fendelix.com.ui.activity.moneyFlow.GameNewActivity;
import Fendelix.com.ui.activity.moneyFlow.GameStartActivity;
import Fendelix.com.ui.activity.moneyFlow.SelectRoleNewActivity;
import Fendelix.com.ui.activity.wallet.RechargeNewActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.ApiStandIn;
import standin.Drive;
import standin.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Drive.text;

/** The role picker reached from the home banner "cash", buying a role, and starting a game. */
@RunWith(RobolectricTestRunner.class)
public class SelectRoleTest {

    private ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        api = Drive.server();
        // The later game screen plays sound, so media lengths are given before it starts.
        Kit.music();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    @Test
    public void aLockedRoleOpensNoStartCard() throws Exception {
        // Each test logs in on its own, as the two use accounts in different states.
        Drive.login(api, "13800000002");
        SelectRoleNewActivity a = Drive.start(new Intent(Drive.app(), SelectRoleNewActivity.class));
        Drive.settle(api);
        // Switches to the list of roles not yet owned.
        Drive.tap(a, R.id.activity_role_shopping_did_not_have);
        Drive.tap(Drive.row(a.findViewById(R.id.activity_role_shopping_wrap), 0));
        Dialog card = ShadowDialog.getLatestDialog();
        // Passes whether no dialog opened at all, when getLatestDialog gives null, or a dialog
        // opened without a start button.
        assertTrue(card == null || card.findViewById(R.id.select_role_show_start) == null);
    }

    @Test
    public void buyingARoleNeeds财商币AndAnOwnedRoleStartsTheGame() throws Exception {
        Store.Account me = Drive.login(api, "13800000001");
        SelectRoleNewActivity a = Drive.start(new Intent(Drive.app(), SelectRoleNewActivity.class));
        Drive.settle(api);
        // The counts in brackets are the number of roles on each tab: two owned, one not.
        assertEquals("已拥有(2)", text(a, R.id.activity_role_shopping_already_owned_text));
        assertEquals("未拥有(1)", text(a, R.id.activity_role_shopping_did_not_have_text));

        // the locked role costs 30 财商币: with none the server answers 504 and the app offers a recharge
        Drive.tap(a, R.id.activity_role_shopping_did_not_have);
        // The row's own button starts a purchase, whereas a tap on the row itself opens the role's
        // card.
        Drive.tap(Drive.row(a.findViewById(R.id.activity_role_shopping_wrap), 0).findViewById(R.id.adapter_role_shopping_item_next));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("是否确认兑换？", Drive.text(confirm.getWindow().getDecorView(), R.id.common_dialog_show_name));
        Drive.tap(confirm.findViewById(R.id.common_dialog_show_call));
        Drive.settle(api);
        Dialog poor = ShadowDialog.getLatestDialog();
        assertEquals("财商币不足\n请充值", Drive.text(poor.getWindow().getDecorView(), R.id.tv_content_fkd));
        Drive.tap(poor.findViewById(R.id.confirm));
        // The recharge screen is not run here; the test only reads the intent the app recorded as
        // started.
        assertEquals(RechargeNewActivity.class.getName(), shadowOf(Drive.app()).getNextStartedActivity().getComponent().getClassName());

        // Written on the store's account, so the next purchase on the still-open picker sees 50
        // coins.
        me.asset = 50;
        Drive.tap(Drive.row(a.findViewById(R.id.activity_role_shopping_wrap), 0).findViewById(R.id.adapter_role_shopping_item_next));
        Drive.tap(ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_show_call));
        Drive.settle(api);
        assertEquals("兑换成功，在“已拥有”中查看", ShadowToast.getTextOfLatestToast());
        // 50 coins less the price of 30 leaves 20.
        assertEquals(20, me.asset);
        assertEquals("已拥有(3)", text(a, R.id.activity_role_shopping_already_owned_text));
        // The bought role moves tabs: owned goes from 2 to 3 and not owned from 1 to 0.
        assertEquals("未拥有(0)", text(a, R.id.activity_role_shopping_did_not_have_text));

        // an owned role: its card, then the start
        Drive.tap(a, R.id.activity_role_shopping_already_owned);
        // After the purchase the owned tab lists three roles, and the second row is the one
        // started below.
        Drive.tap(Drive.row(a.findViewById(R.id.activity_role_shopping_wrap), 1));
        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(Drive.texts(Drive.show(card.getWindow().getDecorView())).contains("月工资：￥：3300"));
        Drive.tap(card.findViewById(R.id.select_role_show_start));
        Activity start = Drive.next();
        assertTrue(start instanceof GameStartActivity);
        // The picker closes itself once it hands over to the start screen.
        assertTrue(a.isFinishing());
        Drive.settle(api);
        // Gives the start screen time to move on to the game screen by itself.
        Drive.idle(1000);
        Activity game = Drive.next();
        assertTrue(game instanceof GameNewActivity);
        // The id of the chosen role travels in the intent as the string "2".
        assertEquals("2", game.getIntent().getStringExtra("id"));
        Drive.settle(api);
        // A substring match over the whole list of recorded calls.
        assertTrue(api.calls.toString().contains("gameSole/start {\"roleId\":\"2\"}"));
        assertEquals("教师", text(game, R.id.activity_game_part));
        // 4,000 is the starting cash the server gives this role, grouped with a thousands comma.
        assertEquals("4,000", text(game, R.id.activity_game_cash));
    }
}
