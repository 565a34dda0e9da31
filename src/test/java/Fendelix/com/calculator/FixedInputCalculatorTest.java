/*
 * Exercises the fixed-investment screen opened with CalcKit.open(api, 0) in each of its modes.
 * compute types the three inputs and taps compute, shown reports whether the result panel is
 * visible, and sameRow checks alignment through CalcKit.band using ids built from a name suffix.
 * The mode buttons change what the three fields mean and which value is solved for, so the tests
 * walk through final assets, rate, monthly amount and term, plus a German-locale run of rate mode.
 * Results are compared as formatted strings with grouping separators.
 */
package Fendelix.com.calculator;

import Fendelix.com.R;
import Fendelix.com.ui.activity.moneyFlow.FixedInputCalculatorActivity;

import android.app.Activity;

import java.util.Locale;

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

/**
 * The 定投 calculator in its four modes. Monthly rate of 12% a year: m = 1.12^(1/12) − 1 = 0.0094888;
 * 12 monthly payments of 1000, each grown from the start of its month: 1000 × (1+m)(1.12 − 1)/m = 12766.50.
 */
@RunWith(RobolectricTestRunner.class)
public class FixedInputCalculatorTest {

    private ApiStandIn api;
    /**
     * Assigned by each test after opening the screen; every helper reads it, so none may run
     * before that.
     */
    private Activity fi;

    @Before
    public void setUp() throws Exception {
        api = Drive.server();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * The three fields change meaning with the mode. By default they are amount, years and rate;
     * rate mode takes amount, years and target; amount mode takes years, rate and target; term
     * mode takes amount, rate and target.
     */
    private void compute(String one, String two, String three) {
        type(fi, R.id.activity_fixed_input_calculator_edit_1, one);
        type(fi, R.id.activity_fixed_input_calculator_edit_2, two);
        type(fi, R.id.activity_fixed_input_calculator_edit_3, three);
        click(fi, R.id.activity_fixed_input_calculator_compute);
    }

    private String row(int id) {
        return text(fi, id);
    }

    private boolean shown() {
        return Drive.seen(fi.findViewById(R.id.activity_fixed_input_calculator_result));
    }

    /** Each word's middle lies in the band of the view named first: a person reads them on one row. */
    private void sameRow(String... names) {
        // band gives an int pair, and each other view's midpoint must fall strictly inside the
        // first view's pair. For example, a pair of 100..160 and a word at 110..150 gives a
        // midpoint of 130, which passes.
        int[] row = CalcKit.band(fi, id(names[0]));
        for (int i = 1; i < names.length; i++) {
            int[] word = CalcKit.band(fi, id(names[i]));
            int middle = (word[0] + word[1]) / 2;
            assertTrue(names[i] + " beside " + names[0], row[0] < middle && middle < row[1]);
        }
    }

    private int id(String name) {
        // Resolves the id by name at runtime, so "edit_1" finds
        // activity_fixed_input_calculator_edit_1. An unknown name yields 0 from getIdentifier.
        return fi.getResources().getIdentifier("activity_fixed_input_calculator_" + name, "id", fi.getPackageName());
    }

    @Test
    public void finalAssetsOfAMonthlyPlan() throws Exception {
        fi = CalcKit.open(api, 0);
        assertTrue(fi instanceof FixedInputCalculatorActivity);
        // A blank third field gives the incomplete-input toast, and the result panel stays hidden.
        compute("1000", "1", "");
        assertEquals("请输入完整", toast());
        assertTrue(!shown());
        compute("1000", "1", "12");
        assertTrue(shown());
        // Only the first three rows have input fields with label and unit, while all seven result
        // rows are checked.
        for (int i = 1; i <= 7; i++) {
            if (i <= 3) {
                sameRow("edit_" + i, "edit_text_" + i, "edit_unit_" + i);
            }
            sameRow("result_number_" + i, "result_text_" + i);
        }
        sameRow("result_price", "result_title");
        assertEquals("12,766.50", row(R.id.activity_fixed_input_calculator_result_price));
        assertEquals("1.00年", row(R.id.activity_fixed_input_calculator_result_number_1));
        // Row 3 is the amount paid in: 12 payments × 1000.
        assertEquals("12,000.00元", row(R.id.activity_fixed_input_calculator_result_number_3));
        // gain 12766.50 − 12000 = 766.50; 766.50 / 12000 = 6.39%; monthly 0.94888% (the format drops the 0)
        assertEquals("766.50元", row(R.id.activity_fixed_input_calculator_result_number_4));
        assertEquals("6.39%", row(R.id.activity_fixed_input_calculator_result_number_5));
        assertEquals(".95%", row(R.id.activity_fixed_input_calculator_result_number_6));
        assertEquals("12.00%", row(R.id.activity_fixed_input_calculator_result_number_7));
        // Clearing hides the panel again and empties the inputs.
        click(fi, R.id.activity_fixed_input_calculator_clean);
        assertTrue(!shown());
        assertEquals("", text(fi, R.id.activity_fixed_input_calculator_edit_1));
    }

    @Test
    public void aFieldThatHoldsNoNumberIsRefused() throws Exception {
        fi = CalcKit.open(api, 0);
        // "." is refused with a different toast from a blank field, because it holds no number.
        compute("1000", ".", "12");
        assertEquals("请输入正确的数字", toast());
        assertTrue(!shown());
    }

    @Test
    public void theOtherModesSolveForRateAmountAndTerm() throws Exception {
        fi = CalcKit.open(api, 0);
        compute("1000", "1", "12");
        // rate: 1000 a month for 1 year reaching 12766.50 needs m = 0.94888% a month, 12.00% a year
        click(fi, R.id.activity_fixed_input_calculator_compute_year_rate_of_return);
        // Switching mode hides the old result, empties the fields and relabels the third as the
        // target assets.
        assertTrue(!shown());
        assertEquals("", text(fi, R.id.activity_fixed_input_calculator_edit_1));
        assertEquals("最后想拥有的总资产：", row(R.id.activity_fixed_input_calculator_edit_text_3));
        compute("1000", "1", "12766.50");
        assertEquals("12.00%", row(R.id.activity_fixed_input_calculator_result_price));
        // In rate mode the rows shift, with the gain in row 5 and the monthly rate in row 7.
        assertEquals("766.50元", row(R.id.activity_fixed_input_calculator_result_number_5));
        assertEquals(".95%", row(R.id.activity_fixed_input_calculator_result_number_7));

        // amount: fields are years, rate, target; 12766.50 / 12.7665 = 1000.00 a month
        click(fi, R.id.activity_fixed_input_calculator_compute_month_money);
        assertEquals("定投期限：", row(R.id.activity_fixed_input_calculator_edit_text_1));
        compute("1", "12", "12766.50");
        assertEquals("1,000.00", row(R.id.activity_fixed_input_calculator_result_price));
        // Row 2 is now the amount paid in, 12 × 1000.
        assertEquals("12,000.00元", row(R.id.activity_fixed_input_calculator_result_number_2));
        assertEquals("12.00%", row(R.id.activity_fixed_input_calculator_result_number_7));

        // term: 1000 a month at 12% passes 12766 after 12 payments (11 give 11646.50): 1.00 year,
        // 12000 paid in, 12766.50 reached
        click(fi, R.id.activity_fixed_input_calculator_compute_allotted_time);
        // The target of 12766 is not reached exactly: whole payments are counted until the total
        // passes it, so 12 payments are shown.
        compute("1000", "12", "12766");
        assertEquals("1.00", row(R.id.activity_fixed_input_calculator_result_price));
        assertEquals("12,000.00元", row(R.id.activity_fixed_input_calculator_result_number_2));
        assertEquals("12,766.50元", row(R.id.activity_fixed_input_calculator_result_number_3));
        assertEquals("766.50元", row(R.id.activity_fixed_input_calculator_result_number_4));
    }

    @Test
    public void theRateModeWorksOnAPhoneThatWritesDecimalCommas() throws Exception {
        // The default locale is saved and restored in finally, so later tests in the same JVM keep
        // dot decimals.
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            // The screen is opened after the locale change so that it formats with the German
            // settings.
            fi = CalcKit.open(api, 0);
            click(fi, R.id.activity_fixed_input_calculator_compute_year_rate_of_return);
            compute("1000", "1", "12766.50");
            // the rate found, in the phone's own number format
            assertEquals("12,00%", row(R.id.activity_fixed_input_calculator_result_price));
        } finally {
            Locale.setDefault(before);
        }
    }
}
