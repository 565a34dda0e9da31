/*
 * Tests the target screen reached from the home tile con_jiaoyi, which holds four calculators.
 * Each has three edits, a compute button and up to two result rows whose ids follow the
 * activity_target_compute_0n and result_0n patterns. compute builds those ids and returns the
 * income row (empty when hidden) joined to the second row by "|", so one assertion checks both
 * rows. Tapping cfmb switches to the wealth-target set, which hides the fourth calculator and the
 * income rows, and head_cwzy switches back. Figures are rounded up, not to the nearest value.
 */
package Fendelix.com.calculator;

import Fendelix.com.R;
import Fendelix.com.ui.activity.moneyFlow.TargetActivity;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static standin.Drive.toast;

/** The financial-freedom and wealth-target calculators behind the home tab's 目标 tile. */
@RunWith(RobolectricTestRunner.class)
public class TargetTest {

    private ApiStandIn api;
    /**
     * Set in setUp from the activity started by the home tap, and shared by the helpers.
     */
    private Activity target;

    @Before
    public void setUp() throws Exception {
        api = Drive.server();
        Drive.tap(CalcKit.home(api), R.id.con_jiaoyi);
        target = Drive.next();
        assertTrue(target instanceof TargetActivity);
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /** Types the three numbers of calculator n (1..4), computes, and returns its two result rows. */
    private String compute(int n, String a, String b, String c) throws Exception {
        String p = "activity_target_compute_0" + n;
        type(target, id(p + "_edit_01"), a);
        type(target, id(p + "_edit_02"), b);
        type(target, id(p + "_edit_03"), c);
        click(target, id(p + "_compute"));
        // A hidden income row contributes "", so a result of "|8.83" means only the second row was
        // shown.
        boolean income = Drive.seen(target.findViewById(id("activity_target_result_0" + n + "_01")));
        return (income ? text(target, id("activity_target_result_0" + n + "_01_edit")) : "") + "|"
                + text(target, id("activity_target_result_0" + n + "_02_edit"));
    }

    private static int id(String name) throws Exception {
        // Reflection on the generated R.id class, so a misspelled name throws NoSuchFieldException
        // instead of returning 0.
        return R.id.class.getField(name).getInt(null);
    }

    @Test
    public void financialFreedom() throws Exception {
        // The blank rate field is refused with a toast.
        compute(1, "6000", "", "200000");
        assertEquals("请输入", toast());
        // years n with 0.15 × 200000 × 1.15^n = 12 × 6000: ln(72000/30000) / ln 1.15 = 6.2640 → 6.27 (up);
        // income then 30000 × 1.15^6.27 / 12 = 6005.03 → 6006 (up)
        assertEquals("6006|6.27", compute(1, "6000", "15", "200000"));
        // rate r (0.00001 steps) with r × 1000000 × (1+r)^5 ≥ 120000: 0.08122 → 8.13 (up);
        // income 81220 × 1.08122^5 / 12 = 10001.2 → 10002
        assertEquals("10002|8.13", compute(2, "10000", "5", "1000000"));
        // principal 12 × 15000 / (0.15 × 1.15^5) = 180000 / 0.301704 = 596612.08 → 596,613 (up)
        assertTrue(compute(3, "15000", "15", "5").endsWith("|596,613"));
        // capital 12 × 10000 / 0.15 = 800000; 2000 a month at m = 1.15^(1/12) − 1 = 1.1715% passes it
        // after 149 payments: 149 / 12 = 12.4167 → 12.42 (up); income 2000 × Σ(1+m)^i × 0.15 / 12 = 10084.98 → 10085
        assertEquals("10085|12.42", compute(4, "10000", "15", "2000"));
        // Clearing calculator 4 empties both its inputs and its result.
        click(target, R.id.activity_target_compute_04_clean);
        assertEquals("", text(target, R.id.activity_target_compute_04_edit_01));
        assertEquals("", text(target, R.id.activity_target_result_04_02_edit));
    }

    @Test
    public void entriesThatCannotBeComputedAreRefused() throws Exception {
        // "." is refused with the same toast as a blank field.
        compute(1, ".", "15", "200000");
        assertEquals("请输入", toast());
        // a zero rate leaves no year count and no principal that could ever do
        assertEquals("|", compute(1, "6000", "0", "200000"));
        assertEquals("|", compute(3, "15000", "0", "5"));
        // The same zero-rate refusal is checked on the wealth-target tab.
        click(target, R.id.activity_target_cfmb);
        assertEquals("|", compute(1, "1000000", "0", "200000"));
    }

    @Test
    public void wealthTargetsTab() throws Exception {
        compute(1, "6000", "15", "200000");
        click(target, R.id.activity_target_cfmb);
        // After the switch the fourth calculator and the income row are hidden, the inputs are
        // cleared and the first label changes.
        assertFalse(Drive.seen(target.findViewById(R.id.activity_target_linear_04)));
        assertFalse(Drive.seen(target.findViewById(R.id.activity_target_result_01_01)));
        assertEquals("", text(target, R.id.activity_target_compute_01_edit_01));
        assertEquals("财富小目标", text(target, R.id.activity_target_compute_01_text_01));
        // years: ln(1000000 / 200000) / ln 1.2 = 1.6094 / 0.1823 = 8.8275 → 8.83 (up)
        assertEquals("|8.83", compute(1, "1000000", "20", "200000"));
        // rate (0.01% steps from 1%): 5^(1/10) = 1.174619 → 17.47%
        assertEquals("|17.47", compute(2, "5000000", "10", "1000000"));
        // principal 10000000 / 1.3^5 = 10000000 / 3.71293 = 2693290.74 → 2693291 (up)
        assertEquals("|2693291", compute(3, "10000000", "30", "5"));
        click(target, R.id.activity_target_head_cwzy);
        // Returning to the first tab shows calculator 4 again and restores the expense label.
        assertTrue(Drive.seen(target.findViewById(R.id.activity_target_linear_04)));
        assertEquals("月生活总支出", text(target, R.id.activity_target_compute_01_text_01));
    }
}
