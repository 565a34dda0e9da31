/*
 * Checks the calculator picker that the home tab's tile opens. Confirming without a choice opens
 * FixedInputCalculatorActivity, each tab confirms into its own screen, and cancel closes the
 * dialog without starting anything. CalcKit opens the home screen and the picker, and Drive.next
 * reports which screen a confirm started.
 */
package Fendelix.com.calculator;

import Fendelix.com.R;
import Fendelix.com.ui.activity.CalculatorDCFActivity;
import Fendelix.com.ui.activity.CalculatorFBActivity;
import Fendelix.com.ui.activity.CalculatorFLActivity;
import Fendelix.com.ui.activity.CalculatorSYActivity;
import Fendelix.com.ui.activity.moneyFlow.FixedInputCalculatorActivity;

import android.app.Activity;
import android.app.Dialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.ApiStandIn;
import standin.Drive;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The calculator picker behind the home tab's 计算器 tile. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorPickerTest {

    private ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own server, because the home screen loads data from it before the
        // picker can be used.
        api = Drive.server();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    @Test
    public void eachTabConfirmsIntoItsCalculatorAndDingTouIsTheDefault() throws Exception {
        Dialog dialog = CalcKit.picker(CalcKit.home(api));
        assertTrue(dialog.isShowing());
        Drive.tap(dialog.findViewById(R.id.tv_sure));
        // Confirming without touching any tab opens FixedInputCalculatorActivity, the default.
        assertTrue(Drive.next() instanceof FixedInputCalculatorActivity);

        int[] tabs = {R.id.tv_fuli, R.id.tv_shouyi, R.id.tv_huiben, R.id.tv_dcf, R.id.tv_dingtou};
        Class<?>[] screens = {CalculatorFLActivity.class, CalculatorSYActivity.class, CalculatorFBActivity.class,
                CalculatorDCFActivity.class, FixedInputCalculatorActivity.class};
        // All five rounds reuse the first dialog object, so confirming leaves it usable for the
        // next choice. The last round taps tv_dingtou, which leads to the same screen as the
        // untouched default.
        for (int i = 0; i < tabs.length; i++) {
            Drive.tap(dialog.findViewById(tabs[i]));
            Drive.tap(dialog.findViewById(R.id.tv_sure));
            Activity next = Drive.next();
            assertTrue(screens[i].getSimpleName(), screens[i].isInstance(next));
        }
    }

    @Test
    public void cancelClosesAndReopeningForgetsTheLastChoice() throws Exception {
        Activity main = CalcKit.home(api);
        Dialog dialog = CalcKit.picker(main);
        Drive.tap(dialog.findViewById(R.id.tv_dcf));
        Drive.tap(dialog.findViewById(R.id.tv_cancel));
        assertFalse(dialog.isShowing());
        // Cancelling starts no screen at all, even after a tab was chosen.
        assertNull(Drive.next());

        Dialog again = CalcKit.picker(main);
        // The tile builds a fresh dialog each time, so the earlier tv_dcf choice is gone and
        // confirming goes to the default again.
        assertTrue(again != dialog && again.isShowing());
        Drive.tap(again.findViewById(R.id.tv_sure));
        assertTrue(Drive.next() instanceof FixedInputCalculatorActivity);
    }
}
