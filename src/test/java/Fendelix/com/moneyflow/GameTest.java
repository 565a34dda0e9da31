/*
 * Drives the board game in GameNewActivity against the server's game endpoints. Each test logs in,
 * opens game id "1", sets the seed of the server's random source before a roll so the dice land on
 * a known square, and taps through the popup windows that follow. Results are checked three ways:
 * through toasts, through the request strings recorded in api.calls, and through the cash,
 * cash-flow and debt figures on the board. setRoom changes the running game on the server through
 * reflection, so a state can be set up that would take many rolls to reach.
 */
package Fendelix.com.moneyflow;

import Fendelix.com.R;
import Fendelix.com.ui.activity.moneyFlow.CareerDetailsActivity;
import Fendelix.com.ui.activity.moneyFlow.GameNewActivity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import standin.ApiStandIn;
import standin.Drive;
import standin.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Drive.text;

/** The board game against the stand-in's game server (dice seeded so the squares are known). */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

    private ApiStandIn api;
    private Store.Account me;

    @Before
    public void setUp() throws Exception {
        api = Drive.server();
        Kit.music();
        me = Drive.login(api, "13800000002");
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /** The game as GameStartActivity opens it for the role picked (护士: cash 3000). */
    private GameNewActivity game() throws Exception {
        // The extra id "1" picks the role whose start figures the tests expect: cash 3,000 and
        // cash flow 700.
        GameNewActivity g = Drive.start(new Intent(Drive.app(), GameNewActivity.class).putExtra("id", "1"));
        Drive.settle(api);
        return g;
    }

    /** Press and release the dice, then let the figure walk to its square. */
    private void roll(GameNewActivity g) throws Exception {
        Drive.tap(g.findViewById(R.id.game_incident_jump));
        Drive.settle(api);
        Drive.idle(4000);
    }

    /** Rolls with the seed onto a chance square, taps the small or big deal and returns its offer. */
    private View chanceDeal(GameNewActivity g, long seed, int deal) throws Exception {
        // The seed fixes the server's random sequence, so it must be set right before the roll
        // that uses it; each caller's comment names the dice and square its seed gives.
        api.store.random.setSeed(seed);
        roll(g);
        // An extra wait after the roll so the small/big choice popup is showing before it is read.
        Drive.idle(300);
        Drive.tap(popup().findViewById(deal));
        Drive.settle(api);
        // After the deal is chosen, the latest popup is the offer itself, not the chooser.
        return popup();
    }

    private static View popup() {
        // Asserting isShowing makes a closed or missing popup fail here rather than later through
        // a null view.
        PopupWindow p = shadowOf(Drive.app()).getLatestPopupWindow();
        assertTrue(p.isShowing());
        return p.getContentView();
    }

    /** Test-only: sets a figure of the player's running game on the server. */
    private void setRoom(String field, int value) throws Exception {
        // Only one game is started in these tests, so index 0 is the running game; the field is
        // written by reflection and no request is sent.
        Object room = ((List<?>) me.extra.get("moneyflowRooms")).get(0);
        Field f = room.getClass().getDeclaredField(field);
        f.setAccessible(true);
        f.set(room, value);
    }

    @Test
    public void aChanceSquareOffersAStockThatIsBoughtInLotsOfAHundred() throws Exception {
        GameNewActivity g = game();
        assertEquals("护士", text(g, R.id.activity_game_part));
        // These are the role's starting figures before any roll.
        assertEquals("3,000", text(g, R.id.activity_game_cash));
        assertEquals("700", text(g, R.id.activity_game_monthly_cash_flow));
        Kit.figuresBesideLabels(g);

        View stock = chanceDeal(g, 73, R.id.game_incident_select_small); // dice 2: the first small deal
        assertEquals("科技股", Drive.text(stock, R.id.game_incident_stock_name));
        assertEquals("￥10/每股", Drive.text(stock, R.id.game_incident_stock_price));
        Drive.tap(stock.findViewById(R.id.game_incident_mairu));

        View buy = popup();
        Drive.tap(buy.findViewById(R.id.game_incident_stock_buy_queren));
        // The buy count starts below one lot, so confirming right away is refused; one tap on jia
        // raises it to 100 shares.
        assertEquals("股票100股起购", ShadowToast.getTextOfLatestToast());
        Drive.tap(buy.findViewById(R.id.game_incident_stock_buy_jia));
        Drive.tap(buy.findViewById(R.id.game_incident_stock_buy_queren));
        Drive.settle(api);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertTrue(api.calls.contains("gameSole/stockDeal {\"type\":1,\"count\":100}"));
        // 100 shares at ￥10 cost 1,000, so cash falls from 3,000 to 2,000, and 1000 shows on the
        // investment panel.
        assertEquals("2,000", text(g, R.id.activity_game_cash));
        assertEquals("2回合", text(g, R.id.activity_game_bout));
        String invest = Drive.texts(g.findViewById(R.id.game_left_frame_3));
        assertTrue(invest, invest.contains("科技股") && invest.contains("1000"));

        // the statement lists the cash and the stock bought
        Drive.tap(g, R.id.activity_game_statement);
        View sheet = Drive.show(popup());
        String statement = Drive.texts(sheet);
        assertTrue(statement, statement.contains("科技股") && statement.contains("2,000"));
        Drive.tap(sheet.findViewById(R.id.activity_game_statement_show_back));
        // The back button on the statement closes its popup.
        assertTrue(!shadowOf(Drive.app()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void aSpeculationStakesTheAmountTypedDigitByDigit() throws Exception {
        GameNewActivity g = game();
        View speculation = chanceDeal(g, 23, R.id.game_incident_select_small); // dice 2: the small speculation, won on a 4
        Drive.tap(speculation.findViewById(R.id.game_incident_speculate_goumai));
        View buy = popup();
        EditText stake = Drive.show(buy.findViewById(R.id.game_incident_speculate_buy_edit));
        // The digits are appended one at a time, so the field's input handling runs on each
        // keystroke and not on a single setText.
        for (String digit : new String[]{"2", "0", "0", "0"}) {
            stake.append(digit);
        }
        assertEquals("2000", stake.getText().toString());
        Drive.tap(buy.findViewById(R.id.game_incident_speculate_buy_queren));
        Drive.settle(api);
        assertTrue(api.calls.contains("gameSole/speculateBuy {\"price\":2000}"));
        Drive.idle(3000);
        // The 3000 ms idle lets the speculation dice settle. Cash goes from 3,000, minus the 2,000
        // stake, to 5,000 afterward.
        assertEquals("5,000", text(g, R.id.activity_game_cash));
    }

    @Test
    public void aStockUnderOneYuanIsBoughtWithAllTheCash() throws Exception {
        GameNewActivity g = game();
        // The seeded deal's price is changed before the roll, so the offer carries 0.5 instead of
        // 10.
        for (com.google.gson.JsonElement d : api.store.seedArray("moneyflow_deals")) {
            com.google.gson.JsonObject o = d.getAsJsonObject().getAsJsonObject("object");
            if (o.get("name").getAsString().equals("科技股")) {
                o.addProperty("price", 0.5);
            }
        }
        Drive.tap(chanceDeal(g, 73, R.id.game_incident_select_small).findViewById(R.id.game_incident_mairu));
        View buy = popup();
        // One tap on jian from the starting count shows 0 and not a negative count.
        Drive.tap(buy.findViewById(R.id.game_incident_stock_buy_jian));
        assertEquals("0", Drive.text(buy, R.id.game_incident_stock_buy_edit));
        Drive.tap(buy.findViewById(R.id.game_incident_stock_buy_combo_03)); // 100%
        // 100% of 3,000 cash at 0.5 per share gives 3000 / 0.5 = 6000 shares, which spends all the
        // cash down to 0.
        assertEquals("6000", Drive.text(buy, R.id.game_incident_stock_buy_edit));
        Drive.tap(buy.findViewById(R.id.game_incident_stock_buy_queren));
        Drive.settle(api);
        assertTrue(api.calls.contains("gameSole/stockDeal {\"type\":1,\"count\":6000}"));
        assertEquals("0", text(g, R.id.activity_game_cash));
    }

    @Test
    public void aClearedGoldCountBuysNothing() throws Exception {
        GameNewActivity g = game();
        View gold = chanceDeal(g, 41, R.id.game_incident_select_small); // dice 2: the gold bars
        Drive.tap(gold.findViewById(R.id.game_incident_article_goumai));
        View buy = popup();
        Drive.tap(buy.findViewById(R.id.game_incident_article_buy_jia));
        Drive.tap(buy.findViewById(R.id.game_incident_article_buy_jia));
        EditText count = Drive.show(buy.findViewById(R.id.game_incident_article_buy_edit));
        assertEquals("2", count.getText().toString());
        // After two jia taps the count is 2; clearing the field and confirming is refused with the
        // minimum-count toast, and no articleBuy request is recorded.
        count.setText("");
        Drive.tap(buy.findViewById(R.id.game_incident_article_buy_queren));
        Drive.settle(api);
        assertEquals("黄金2根起卖", ShadowToast.getTextOfLatestToast());
        assertTrue(api.calls.toString(), api.calls.stream().noneMatch(c -> c.startsWith("gameSole/articleBuy")));
    }

    @Test
    public void aLifeEventPaidOnTheCreditCardAddsItsMonthlyInterest() throws Exception {
        GameNewActivity g = game();
        api.store.random.setSeed(8); // dice 5: a life square; the family trip
        roll(g);
        View life = popup();
        assertEquals("全家出游  ￥3,000", Drive.text(life, R.id.game_incident_promotion_name_01));
        // Paying by credit card leaves the cash at 3,000 and lowers the cash flow from 700 by 90
        // to 610.
        Drive.tap(life.findViewById(R.id.game_incident_promotion_xykzf));
        Drive.settle(api);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals("3,000", text(g, R.id.activity_game_cash));
        assertEquals("610", text(g, R.id.activity_game_monthly_cash_flow)); // 3% of 3000 a month
    }

    @Test
    public void theBankLendsWithinTheCashFlowAndTheMenuLeavesTheGame() throws Exception {
        GameNewActivity g = game();
        Drive.tap(g, R.id.activity_game_bank);
        Dialog bank = ShadowDialog.getLatestDialog();
        // Tapping loan with the amount field still empty only gives the enter-an-amount toast.
        Drive.tap(bank.findViewById(R.id.activity_game_bank_show_loans_img));
        assertEquals("请输入贷款金额", ShadowToast.getTextOfLatestToast());
        EditText amount = Drive.show(bank.findViewById(R.id.activity_game_bank_show_loans_money));
        amount.setText("20000");
        assertEquals("7000", amount.getText().toString()); // the limit the server gives: ten months of cash flow
        amount.setText("5500");
        Drive.tap(bank.findViewById(R.id.activity_game_bank_show_loans_img));
        Drive.settle(api);
        // 5500 is under the 7000 limit but not a multiple of 1000, so it is refused.
        assertEquals("贷款金额须为1000的整数倍", ShadowToast.getTextOfLatestToast());
        amount.setText("3000");
        Drive.tap(bank.findViewById(R.id.activity_game_bank_show_loans_img));
        Drive.settle(api);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertTrue(!bank.isShowing());
        // The 3,000 loan raises cash to 6,000 and debt to 3,000, and cuts cash flow from 700 to
        // 400, which is 300 a month, or 10% of the loan.
        assertEquals("6,000", text(g, R.id.activity_game_cash));
        assertEquals("3,000", text(g, R.id.activity_game_debt_of_honor));
        assertEquals("400", text(g, R.id.activity_game_monthly_cash_flow));

        // opened again, the bank takes back 1000 of the debt
        Drive.tap(g, R.id.activity_game_bank);
        // The same dialog object is reused when the bank opens again; the refund tab takes 1000,
        // so the debt goes from 3,000 to 2,000.
        Drive.tap(bank.findViewById(R.id.activity_game_bank_show_refund));
        EditText repay = Drive.show(bank.findViewById(R.id.activity_game_bank_show_refund_money));
        repay.setText("1000");
        assertEquals("1000", repay.getText().toString()); // within the debt taken since the first opening
        Drive.tap(bank.findViewById(R.id.activity_game_bank_show_refund_img));
        Drive.settle(api);
        assertEquals("2,000", text(g, R.id.activity_game_debt_of_honor));

        Drive.tap(g, R.id.activity_game_set);
        Drive.tap(g, R.id.activity_game_set_show_tuichu);
        Drive.tap(popup().findViewById(R.id.game_incident_back_tuichu));
        Drive.settle(api);
        // Leaving goes through the settings menu and a confirm popup; the last recorded request
        // must be the exit call, and the activity must be finishing.
        assertTrue(api.calls.get(api.calls.size() - 1).startsWith("gameSole/exit"));
        assertTrue(g.isFinishing());
    }

    @Test
    public void theBankLendsAnAmountTypedWithCommas() throws Exception {
        GameNewActivity g = game();
        Drive.tap(g, R.id.activity_game_bank);
        Dialog bank = ShadowDialog.getLatestDialog();
        EditText amount = Drive.show(bank.findViewById(R.id.activity_game_bank_show_loans_money));
        // The comma in the typed amount is accepted, so the result matches the plain 3000 loan:
        // cash 6,000.
        amount.setText("3,000");
        Drive.tap(bank.findViewById(R.id.activity_game_bank_show_loans_img));
        Drive.settle(api);
        assertEquals("6,000", text(g, R.id.activity_game_cash));
    }

    @Test
    public void runningOutOfCashAtMonthEndIsBankruptcy() throws Exception {
        GameNewActivity g = game();
        // Cash is set to only 100 so the month's negative cash flow cannot be covered at the month
        // end.
        setRoom("assetCash", 100);
        setRoom("stopSalaryCount", 2); // out of work: the month's cash flow is -2400
        api.store.random.setSeed(5); // dice 6: passes the month end onto a chance square
        roll(g);
        // showedToast looks at every toast shown, not just the latest, because more toasts come
        // from the deal tapped next.
        assertTrue(ShadowToast.showedToast("月底结算"));
        Drive.tap(popup().findViewById(R.id.game_incident_select_small));
        Drive.settle(api);
        Drive.idle(600);
        View result = popup();
        // The result popup's next button opens the career details for this account as a single
        // game (soleType 0).
        Drive.tap(result.findViewById(R.id.game_result_freedom_next));
        Intent details = shadowOf(Drive.app()).getNextStartedActivity();
        assertEquals(CareerDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(me.id, details.getStringExtra("userId"));
        assertEquals(0, details.getIntExtra("soleType", -1));

        // the ended game takes no more rolls
        assertEquals(500, Kit.call(api, me, "gameSole/dice", "{}").get("status").getAsInt());
    }

    @Test
    public void aHouseOfferedAfterACompanyShowsItsPriceHistory() throws Exception {
        GameNewActivity g = game();
        View company = chanceDeal(g, 6, R.id.game_incident_select_max); // dice 2: the car wash
        assertEquals("洗车店", Drive.text(company, R.id.game_incident_house_name));
        // Turning down the car wash comes before the second roll, so the house is offered after a
        // company was declined.
        Drive.tap(company.findViewById(R.id.game_incident_house_fangqi));
        Drive.settle(api);

        String house = Drive.texts(chanceDeal(g, 1, R.id.game_incident_select_max)); // dice 4: the flat
        // The flat's offer text must include its historic price range.
        assertTrue(house, house.contains("三室两厅") && house.contains("历史价格  ￥100,000~150,000"));
    }
}
