/*
 * Works the compound interest, return, break-even and yearly deposit calculators. Each is reached
 * either through the home picker (CalcKit.open) or the older CalculatorActivity menu. Every test
 * types into fields with CalcKit.type, presses start through CalcKit.click so the main looper runs
 * between taps, and then checks the toast for the first missing or invalid entry, or the result
 * text shown to two decimals. Clearing resets each result to zero and empties the input fields.
 */
package Fendelix.com.calculator;

import Fendelix.com.R;
import Fendelix.com.ui.activity.CalculatorActivity;
import Fendelix.com.ui.activity.CalculatorDTActivity;
import Fendelix.com.ui.activity.CalculatorFBActivity;
import Fendelix.com.ui.activity.CalculatorFLActivity;
import Fendelix.com.ui.activity.CalculatorSYActivity;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.ApiStandIn;
import standin.Drive;

import static Fendelix.com.calculator.CalcKit.click;
import static Fendelix.com.calculator.CalcKit.type;
import static standin.Drive.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static standin.Drive.toast;

/** Compound interest, return, break-even (from the home picker), the old menu and yearly deposit. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {

    private ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        api = Drive.server();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    @Test
    public void compoundInterest() throws Exception {
        Activity fl = CalcKit.open(api, R.id.tv_fuli);
        assertTrue(fl instanceof CalculatorFLActivity);
        click(fl, R.id.activity_calculator_fl_start);
        // With every field empty, the first check is the principal.
        assertEquals("请输入投资本金", toast());
        type(fl, R.id.activity_calculator_fl_this_price, "1000");
        click(fl, R.id.activity_calculator_fl_start);
        assertEquals("请输入年化收益率", toast());
        type(fl, R.id.activity_calculator_fl_yield, "10");
        type(fl, R.id.activity_calculator_fl_time, "3");
        click(fl, R.id.activity_calculator_fl_start);
        // 1000 × 1.1^3 = 1000 × 1.331 = 1331.00
        assertEquals("￥1331.00", text(fl, R.id.activity_calculator_fl_price));
        click(fl, R.id.activity_calculator_fl_clean);
        // Clearing sets the result back to ￥0.00 and empties the principal field.
        assertEquals("￥0.00", text(fl, R.id.activity_calculator_fl_price));
        assertEquals("", text(fl, R.id.activity_calculator_fl_this_price));
    }

    @Test
    public void returnAndAnnualisedReturn() throws Exception {
        Activity sy = CalcKit.open(api, R.id.tv_shouyi);
        assertTrue(sy instanceof CalculatorSYActivity);
        // from the top: back, the three fields, 清空 and 开始计算, the two results
        int[] order = {R.id.activity_calculator_sy_back, R.id.activity_calculator_sy_buy_price, R.id.activity_calculator_sy_pay_price,
                R.id.activity_calculator_sy_time, R.id.activity_calculator_sy_clean, R.id.activity_calculator_sy_start,
                R.id.activity_calculator_sy_all, R.id.activity_calculator_sy_year};
        // Each view's bottom edge must not pass below the next view's top edge, which keeps the
        // eight views stacked in the listed order on screen.
        for (int i = 1; i < order.length; i++) {
            assertTrue(CalcKit.band(sy, order[i - 1])[1] <= CalcKit.band(sy, order[i])[0]);
        }
        type(sy, R.id.activity_calculator_sy_pay_price, "400");
        click(sy, R.id.activity_calculator_sy_start);
        // The sell price alone is not enough, so the check asks for the buy price.
        assertEquals("请输入买入价格", toast());
        type(sy, R.id.activity_calculator_sy_buy_price, "100");
        type(sy, R.id.activity_calculator_sy_time, "2");
        click(sy, R.id.activity_calculator_sy_start);
        // total (400 − 100) / 100 = 300%; annual (400/100)^(1/2) − 1 = 2 − 1 = 100%
        assertEquals("300.00%", text(sy, R.id.activity_calculator_sy_all));
        assertEquals("100.00%", text(sy, R.id.activity_calculator_sy_year));
        // buy 3, sell 4, 1 year: total ratio 1/3 rounded to 0.3333 → 33.33%;
        // annual ratio 4/3 rounded to 1.3333 → 0.3333 → 33.33%
        type(sy, R.id.activity_calculator_sy_buy_price, "3");
        type(sy, R.id.activity_calculator_sy_pay_price, "4");
        type(sy, R.id.activity_calculator_sy_time, "1");
        click(sy, R.id.activity_calculator_sy_start);
        assertEquals("33.33%", text(sy, R.id.activity_calculator_sy_all));
        assertEquals("33.33%", text(sy, R.id.activity_calculator_sy_year));
        click(sy, R.id.activity_calculator_sy_clean);
        // Clearing sets both results back to 0.00%.
        assertEquals("0.00%", text(sy, R.id.activity_calculator_sy_all));
        assertEquals("0.00%", text(sy, R.id.activity_calculator_sy_year));
    }

    @Test
    public void breakEvenAfterALoss() throws Exception {
        Activity fb = CalcKit.open(api, R.id.tv_huiben);
        assertTrue(fb instanceof CalculatorFBActivity);
        click(fb, R.id.activity_calculator_fb_start);
        assertEquals("请输入亏损比例", toast());
        type(fb, R.id.activity_calculator_fb_loss, "30");
        // remaining = 100 − 30
        assertEquals("70.0", text(fb, R.id.zengzhang_lve));
        click(fb, R.id.activity_calculator_fb_start);
        // (100 − 70) × 100 / 70 = 42.857 → 42.86%
        assertEquals("42.86%", text(fb, R.id.activity_calculator_fb_rate));
        // the remaining share typed by hand is what counts: (100 − 25) × 100 / 25 = 300%
        type(fb, R.id.zengzhang_lve, "25");
        click(fb, R.id.activity_calculator_fb_start);
        assertEquals("300.00%", text(fb, R.id.activity_calculator_fb_rate));
        click(fb, R.id.activity_calculator_fb_clean);
        assertEquals("0.00%", text(fb, R.id.activity_calculator_fb_rate));
        assertEquals("", text(fb, R.id.zengzhang_lve));
        type(fb, R.id.activity_calculator_fb_loss, "50");
        // With the remaining share emptied by hand, the loss alone is not used and the share is
        // asked for.
        type(fb, R.id.zengzhang_lve, "");
        click(fb, R.id.activity_calculator_fb_start);
        assertEquals("请输入剩余资金比例", toast());
    }

    @Test
    public void entriesThatCannotBeComputedAreRefused() throws Exception {
        Activity menu = Drive.start(new Intent(Drive.app(), CalculatorActivity.class));
        click(menu, R.id.activity_calculator_fl);
        Activity fl = Drive.next();
        // A lone dot passes the empty check but is not a number, so it is refused with its own
        // toast.
        type(fl, R.id.activity_calculator_fl_this_price, ".");
        type(fl, R.id.activity_calculator_fl_yield, "10");
        type(fl, R.id.activity_calculator_fl_time, "3");
        click(fl, R.id.activity_calculator_fl_start);
        assertEquals("请输入正确的数字", toast());
        // The menu is still there after opening a calculator, so the same menu opens the next one.
        click(menu, R.id.activity_calculator_dt);
        Activity dt = Drive.next();
        type(dt, R.id.activity_calculator_dt_time, "2");
        type(dt, R.id.activity_calculator_dt_yield, ".");
        type(dt, R.id.activity_calculator_dt_to_price, "1000");
        click(dt, R.id.activity_calculator_dt_start);
        assertEquals("请输入正确的数字", toast());

        click(menu, R.id.activity_calculator_sy);
        Activity sy = Drive.next();
        type(sy, R.id.activity_calculator_sy_buy_price, "0");
        type(sy, R.id.activity_calculator_sy_pay_price, "121");
        type(sy, R.id.activity_calculator_sy_time, "2");
        click(sy, R.id.activity_calculator_sy_start);
        // A buy price of 0 is refused with the same toast as a missing one, since it would be
        // divided by.
        assertEquals("请输入买入价格", toast());
        // annual (121/100)^(1/2) − 1 = 10.00%, not pushed up to 10.01% by the double's last bit
        type(sy, R.id.activity_calculator_sy_buy_price, "100");
        click(sy, R.id.activity_calculator_sy_start);
        assertEquals("10.00%", text(sy, R.id.activity_calculator_sy_year));
        // half a year counts as such: 1.21^2 − 1 = 46.41%
        type(sy, R.id.activity_calculator_sy_time, "0.5");
        click(sy, R.id.activity_calculator_sy_start);
        assertEquals("46.41%", text(sy, R.id.activity_calculator_sy_year));

        click(menu, R.id.activity_calculator_fb);
        Activity fb = Drive.next();
        type(fb, R.id.activity_calculator_fb_loss, ".");
        type(fb, R.id.activity_calculator_fb_loss, "100");
        click(fb, R.id.activity_calculator_fb_start);
        // A 100 loss leaves a remaining share of 0, which is refused before any division.
        assertEquals("剩余资金比例不能为0", toast());
    }

    @Test
    public void oldMenuOpensItsCalculators() throws Exception {
        Activity menu = Drive.start(new Intent(Drive.app(), CalculatorActivity.class));
        int[] rows = {R.id.activity_calculator_fl, R.id.activity_calculator_sy, R.id.activity_calculator_fb,
                R.id.activity_calculator_dt};
        Class<?>[] screens = {CalculatorFLActivity.class, CalculatorSYActivity.class, CalculatorFBActivity.class,
                CalculatorDTActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(menu, rows[i]);
            // Each row opens its own screen; Drive.next takes the screen that row started.
            assertTrue(screens[i].getSimpleName(), screens[i].isInstance(Drive.next()));
        }
    }

    @Test
    public void yearlyDeposit() throws Exception {
        Activity menu = Drive.start(new Intent(Drive.app(), CalculatorActivity.class));
        click(menu, R.id.activity_calculator_dt);
        Activity dt = Drive.next();
        type(dt, R.id.activity_calculator_dt_time, "2");
        click(dt, R.id.activity_calculator_dt_start);
        // The time alone is not enough: the yield is checked next.
        assertEquals("请输入年化收益率", toast());
        type(dt, R.id.activity_calculator_dt_yield, "10");
        type(dt, R.id.activity_calculator_dt_to_price, "1000");
        click(dt, R.id.activity_calculator_dt_start);
        // year 1: 1000 × 1.1 = 1100; year 2: (1100 + 1000) × 1.1 = 2310.00
        assertEquals("￥2310.00", text(dt, R.id.activity_calculator_dt_price));
        click(dt, R.id.activity_calculator_dt_clean);
        assertEquals("￥0.00", text(dt, R.id.activity_calculator_dt_price));
        // Clearing also empties the time field.
        assertEquals("", text(dt, R.id.activity_calculator_dt_time));
    }
}
