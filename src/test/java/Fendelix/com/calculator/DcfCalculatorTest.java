/*
 * Drives the DCF calculator screen under Robolectric against a local API server. Each test opens
 * the screen through CalcKit.open, types the five inputs with fill, taps compute and waits with
 * Drive.settle. It then checks both the request body the server logged and the figures the screen
 * shows. The double-tap guard's static timestamp is reset before every test so the first tap is
 * not swallowed. A second compute after a result needs real time to pass first.
 */
package Fendelix.com.calculator;

import Fendelix.com.R;
import Fendelix.com.ui.activity.CalculatorDCFActivity;
import Fendelix.com.util.NoDoubleClickUtils;

import android.app.Activity;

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

/** The DCF valuation, computed by the stand-in from what the screen sends. */
@RunWith(RobolectricTestRunner.class)
public class DcfCalculatorTest {

    /**
     * Started fresh in setUp and stopped in tearDown. Its calls list logs each request as text
     * that begins with the endpoint path and a space.
     */
    private ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        api = Drive.server();
        // the app's double-tap guard keeps its last tap in a static field, and each test's clock starts anew
        java.lang.reflect.Field last = NoDoubleClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // A timestamp far in the past makes the first tap of every test count as new, whatever tap
        // an earlier test left in the static field.
        last.setLong(null, -1000000L);
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * Inputs go in this order: cash flow, growth rate, growth years, lasting growth rate and
     * discount rate, with rates as typed percents. An empty string leaves that field blank so
     * validation can be tested.
     */
    private Activity fill(String flow, String growth, String years, String later, String discount) throws Exception {
        Activity dcf = CalcKit.open(api, R.id.tv_dcf);
        assertTrue(dcf instanceof CalculatorDCFActivity);
        type(dcf, R.id.activity_calculator_fb_loss, flow);
        type(dcf, R.id.zengzhang_lve, growth);
        type(dcf, R.id.activity_calculator_year, years);
        type(dcf, R.id.activity_calculator_zeng_rate, later);
        type(dcf, R.id.activity_calculator_zhexian_rate, discount);
        return dcf;
    }

    /** The last calculator/dcf call the stand-in received. */
    private String dcfCall() {
        // Keeps the last match, so after several computes the newest request is checked. Returns
        // null when no dcf call was made, which the lone-point test relies on.
        String last = null;
        for (String c : api.calls) {
            if (c.startsWith("calculator/dcf ")) {
                last = c;
            }
        }
        return last;
    }

    @Test
    public void valuationFromThePicker() throws Exception {
        Activity dcf = fill("100", "10", "", "3", "10");
        click(dcf, R.id.activity_calculator_fb_start);
        // With the years field blank the screen refuses with a toast before anything is sent.
        assertEquals("请输入增长年限", toast());
        type(dcf, R.id.activity_calculator_year, "3");
        click(dcf, R.id.activity_calculator_fb_start);
        Drive.settle(api);
        String sent = dcfCall();
        // Percents reach the server as fractions (10 becomes 0.1), while years go as the integer
        // 3.
        assertTrue(sent, sent.contains("\"growthRate\":0.1")
                && sent.contains("\"addYear\":3") && sent.contains("\"discountingRate\":0.1"));
        // forecast: Σ t=1..3 of 100 × 1.1^t / 1.1^t = 3 × 100 = 300.00
        // perpetuity: 100 × 1.1^3 × 1.03 / (0.10 − 0.03) / 1.1^3 = 103 / 0.07 = 1471.4286 → 1471.43
        // total 300 + 1471.4286 = 1771.43
        assertEquals("￥1771.43", text(dcf, R.id.activity_calculator_fb_rate));
        assertEquals("预测期价值折现：￥300.00万元", text(dcf, R.id.tv_zhexian1));
        assertEquals("永续期价值折现：￥1471.43万元", text(dcf, R.id.tv_zhexian2));
        // Clearing resets the total to two decimals but the breakdown rows to one ("￥0.0"), and it
        // empties the inputs.
        click(dcf, R.id.activity_calculator_fb_clean);
        assertEquals("￥0.00", text(dcf, R.id.activity_calculator_fb_rate));
        assertEquals("预测期价值折现：￥0.0万元", text(dcf, R.id.tv_zhexian1));
        assertEquals("", text(dcf, R.id.activity_calculator_zhexian_rate));
    }

    @Test
    public void fractionalRatesAreSentAsTypedAndALonePointSendsNothing() throws Exception {
        Activity dcf = fill(".", "8.5", "3", "3", "10.5");
        click(dcf, R.id.activity_calculator_fb_start);
        Drive.settle(api);
        // A cash flow of "." never produces a dcf request at all.
        assertEquals(null, dcfCall());
        type(dcf, R.id.activity_calculator_fb_loss, "100");
        click(dcf, R.id.activity_calculator_fb_start);
        Drive.settle(api);
        String sent = dcfCall();
        // 8.5 and 10.5 arrive as 0.085 and 0.105, with no floating-point tail such as 0.08499999.
        assertTrue(sent, sent.contains("\"growthRate\":0.085") && sent.contains("\"discountingRate\":0.105"));
    }

    @Test
    public void aRefusedValuationLeavesTheLastFigures() throws Exception {
        // 1 year: 100 × 1.2 / 1.1 = 109.0909 → 109.09; 120 × 1.05 / 0.05 / 1.1 = 2290.9091 → 2290.91;
        // total 2400.00
        Activity dcf = fill("100", "20", "1", "5", "10");
        click(dcf, R.id.activity_calculator_fb_start);
        Drive.settle(api);
        assertEquals("￥2400.00", text(dcf, R.id.activity_calculator_fb_rate));
        // a discount rate not above the lasting growth has no perpetuity value: the stand-in refuses
        Thread.sleep(450); // past the 400 ms double-tap guard (on the wall clock)
        type(dcf, R.id.activity_calculator_zhexian_rate, "5");
        click(dcf, R.id.activity_calculator_fb_start);
        Drive.settle(api);
        // The request is still sent with 0.05, but since it is refused, the total and the
        // perpetuity row keep the previous run's figures.
        assertTrue(dcfCall().contains("\"discountingRate\":0.05"));
        assertEquals("￥2400.00", text(dcf, R.id.activity_calculator_fb_rate));
        assertEquals("永续期价值折现：￥2290.91万元", text(dcf, R.id.tv_zhexian2));
    }
}
