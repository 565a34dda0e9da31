/*
 * Drives the older single game screen through Robolectric, with a server started and an account
 * logged in afresh for each test. Each test opens the role pager with no role extra, confirms, and
 * takes the activity started next as the game. Every step that reaches the server is followed by
 * Drive.settle(api) before the screen is read, and Drive.idle before a dialog is taken, so replies
 * and timed steps have run. Dice rolls are steered by seeding the random generator of the server's
 * store just before the roll.
 */
package Fendelix.com.moneyflow;

import Fendelix.com.R;
import Fendelix.com.ui.activity.moneyFlow.GameActivity;
import Fendelix.com.ui.activity.moneyFlow.SelectRoleActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.ApiStandIn;
import standin.Drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The older single game, opened from its role pager without a role: the first owned role plays, its bottom panel shows its figures. */
@RunWith(RobolectricTestRunner.class)
public class OldGameTest {

    /**
     * Created in setUp and stopped in tearDown, so no state carries from one test to the next.
     */
    private ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        api = Drive.server();
        // Must come before the game screen starts any sound, or its playback would not run under
        // Robolectric.
        Kit.music();
        // Logging in before any activity starts lets the pager's first requests already carry this
        // account.
        Drive.login(api, "13800000010");
    }

    @After
    public void tearDown() {
        api.stop();
    }

    @Test
    public void theRolePagerStartsAGameWhoseDiceReachAChanceDeal() throws Exception {
        SelectRoleActivity pick = Drive.start(new Intent(Drive.app(), SelectRoleActivity.class));
        Drive.tap(pick, R.id.role_select_queding);
        Activity game = Drive.next();
        assertTrue(game instanceof GameActivity);
        Drive.settle(api);
        // The start call went out with an empty body because the pager was opened without choosing
        // a role.
        assertTrue(api.calls.contains("gameSole/start {}"));
        assertEquals("护士", Drive.text(game, R.id.activity_game_part));
        // cash, debt, expenses, active and passive income, cash flow: each figure in its own place
        assertEquals("3,000", Drive.text(game, R.id.activity_game_cash));
        assertEquals("0", Drive.text(game, R.id.activity_game_debt_of_honor));
        assertEquals("2,400", Drive.text(game, R.id.activity_game_month_all_expend_money));
        assertEquals("3,100", Drive.text(game, R.id.activity_game_month_initiative_money));
        assertEquals("0", Drive.text(game, R.id.activity_game_month_passivity_money));
        assertEquals("700", Drive.text(game, R.id.activity_game_monthly_cash_flow));
        // Checks position as well as text, so a figure drawn under the wrong label fails even when
        // its value is right.
        Kit.figuresBesideLabels(game);
        // the statement closes on its back arrow
        Drive.tap(game, R.id.activity_game_statement);
        // getLatestDialog returns the dialog shown last, which here is the statement just opened.
        Dialog statement = ShadowDialog.getLatestDialog();
        Drive.tap(statement.findViewById(R.id.activity_game_statement_show_back));
        assertTrue(!statement.isShowing());

        // Seeding right before the tap makes the server's next draws, and so this roll, the same
        // on every run.
        api.store.random.setSeed(73); // dice 2: a chance square; the first small deal
        Drive.tap(game.findViewById(R.id.game_incident_jump));
        Drive.settle(api);
        // Lets the roll's timed steps finish so the choice dialog exists before it is taken.
        Drive.idle(4000);
        Dialog select = ShadowDialog.getLatestDialog();
        Drive.tap(select.findViewById(R.id.game_incident_select_small));
        Drive.settle(api);
        Dialog stock = ShadowDialog.getLatestDialog();
        // Read from the dialog's decor view, since the dialog is not an activity and the lookup
        // needs a view.
        assertEquals("科技股", Drive.text(stock.getWindow().getDecorView(), R.id.game_incident_stock_name));
    }

    @Test
    public void aSpeculationShowsTheRollThatDecidedIt() throws Exception {
        SelectRoleActivity pick = Drive.start(new Intent(Drive.app(), SelectRoleActivity.class));
        Drive.tap(pick, R.id.role_select_queding);
        Activity game = Drive.next();
        Drive.settle(api);
        api.store.random.setSeed(23); // dice 2: a chance square; the small speculation, won on a 4
        Drive.tap(game.findViewById(R.id.game_incident_jump));
        Drive.settle(api);
        Drive.idle(4000);
        Drive.tap(ShadowDialog.getLatestDialog().findViewById(R.id.game_incident_select_small));
        Drive.settle(api);
        Drive.tap(ShadowDialog.getLatestDialog().findViewById(R.id.game_incident_speculate_goumai));
        Dialog buy = ShadowDialog.getLatestDialog();
        // Drive.show hands back the view under its own type, so the stake can be typed straight
        // into it.
        EditText stake = Drive.show(buy.findViewById(R.id.game_incident_speculate_buy_edit));
        stake.setText("1000");
        Drive.tap(buy.findViewById(R.id.game_incident_speculate_buy_queren));
        Drive.settle(api);
        Drive.idle(3000);
        assertEquals("4", Drive.text(game, R.id.game_incident_jump_num_01));
        // Cash starts at 3,000 as the other test checks, so 4,000 is a net gain of 1,000 on the
        // 1000 stake.
        assertEquals("4,000", Drive.text(game, R.id.activity_game_cash));
    }
}
