/*
 * Binds the fixed-input calculator screen's widgets to fields of a FixedInputCalculatorActivity,
 * and later clears those fields. The constructor looks up each widget by resource id under the
 * given root view and writes it to the matching field of target. unbind sets every one of those
 * fields back to null and then drops target. The binding's only state is target, held from
 * construction until unbind, so unbind must come after the constructor and may run just once.
 * Lookups run in a fixed order, and the first one that fails stops the rest.
 */
package Fendelix.com.ui.activity.moneyFlow;

import Fendelix.com.R;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * T is bounded by FixedInputCalculatorActivity so the constructor can assign that activity's view
 * fields directly. Each field must therefore be visible from this package and declared with the
 * class passed below or a supertype of it.
 */
public class FixedInputCalculatorActivity_ViewBinding<T extends FixedInputCalculatorActivity> implements Unbinder {
  /**
   * Refers to the activity from construction until unbind and is null afterwards, which is how a
   * second unbind call is detected. It is protected, so a subclass of this binding can also reach
   * it.
   */
  protected T target;

  /**
   * source is the root every lookup searches, and each id below must resolve inside it.
   * findRequiredViewAsType throws IllegalStateException, quoting the field description, when an id
   * is absent or when the view found is not of the requested class. So a layout change that
   * removes or retypes any of these widgets fails here at bind time rather than later as a null or
   * a bad cast.
   */
  public FixedInputCalculatorActivity_ViewBinding(T target, View source) {
    // target is stored before any lookup. If a lookup throws partway through, the fields already
    // assigned stay set on the activity.
    this.target = target;

    // The back control is requested as a LinearLayout, so the element with this id must be a
    // LinearLayout or a subclass of one.
    target.activityFixedInputCalculatorBack = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator_back, "field 'activityFixedInputCalculatorBack'", LinearLayout.class);
    target.activityFixedInputCalculatorComputeTotalMoney = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator_compute_total_money, "field 'activityFixedInputCalculatorComputeTotalMoney'", TextView.class);
    target.activityFixedInputCalculatorComputeYearRateOfReturn = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator_compute_year_rate_of_return, "field 'activityFixedInputCalculatorComputeYearRateOfReturn'", TextView.class);
    target.activityFixedInputCalculatorComputeMonthMoney = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator_compute_month_money, "field 'activityFixedInputCalculatorComputeMonthMoney'", TextView.class);
    target.activityFixedInputCalculatorComputeAllottedTime = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator_compute_allotted_time, "field 'activityFixedInputCalculatorComputeAllottedTime'", TextView.class);
    // Each of the three input rows is bound as a label TextView, an EditText and a unit TextView.
    // Rows 2 and 3 repeat this pattern with their own ids.
    target.activityFixedInputCalculatorEditText1 = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator_edit_text_1, "field 'activityFixedInputCalculatorEditText1'", TextView.class);
    target.activityFixedInputCalculatorEdit1 = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator_edit_1, "field 'activityFixedInputCalculatorEdit1'", EditText.class);
    target.activityFixedInputCalculatorEditUnit1 = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator_edit_unit_1, "field 'activityFixedInputCalculatorEditUnit1'", TextView.class);
    target.activityFixedInputCalculatorEditText2 = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator_edit_text_2, "field 'activityFixedInputCalculatorEditText2'", TextView.class);
    target.activityFixedInputCalculatorEdit2 = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator_edit_2, "field 'activityFixedInputCalculatorEdit2'", EditText.class);
    target.activityFixedInputCalculatorEditUnit2 = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator_edit_unit_2, "field 'activityFixedInputCalculatorEditUnit2'", TextView.class);
    target.activityFixedInputCalculatorEditText3 = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator_edit_text_3, "field 'activityFixedInputCalculatorEditText3'", TextView.class);
    target.activityFixedInputCalculatorEdit3 = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator_edit_3, "field 'activityFixedInputCalculatorEdit3'", EditText.class);
    target.activityFixedInputCalculatorEditUnit3 = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator_edit_unit_3, "field 'activityFixedInputCalculatorEditUnit3'", TextView.class);
    // The compute and clean controls are bound only as TextView references. No click listener is
    // attached in this class.
    target.activityFixedInputCalculatorCompute = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator_compute, "field 'activityFixedInputCalculatorCompute'", TextView.class);
    target.activityFixedInputCalculatorClean = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator_clean, "field 'activityFixedInputCalculatorClean'", TextView.class);
    // The result title and price come first, followed by seven label/number TextView pairs
    // numbered 1 to 7.
    target.activityFixedInputCalculatorResultTitle = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator_result_title, "field 'activityFixedInputCalculatorResultTitle'", TextView.class);
    target.activityFixedInputCalculatorResultPrice = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator_result_price, "field 'activityFixedInputCalculatorResultPrice'", TextView.class);
    target.activityFixedInputCalculatorResultText1 = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator_result_text_1, "field 'activityFixedInputCalculatorResultText1'", TextView.class);
    target.activityFixedInputCalculatorResultNumber1 = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator_result_number_1, "field 'activityFixedInputCalculatorResultNumber1'", TextView.class);
    target.activityFixedInputCalculatorResultText2 = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator_result_text_2, "field 'activityFixedInputCalculatorResultText2'", TextView.class);
    target.activityFixedInputCalculatorResultNumber2 = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator_result_number_2, "field 'activityFixedInputCalculatorResultNumber2'", TextView.class);
    target.activityFixedInputCalculatorResultText3 = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator_result_text_3, "field 'activityFixedInputCalculatorResultText3'", TextView.class);
    target.activityFixedInputCalculatorResultNumber3 = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator_result_number_3, "field 'activityFixedInputCalculatorResultNumber3'", TextView.class);
    target.activityFixedInputCalculatorResultText4 = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator_result_text_4, "field 'activityFixedInputCalculatorResultText4'", TextView.class);
    target.activityFixedInputCalculatorResultNumber4 = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator_result_number_4, "field 'activityFixedInputCalculatorResultNumber4'", TextView.class);
    target.activityFixedInputCalculatorResultText5 = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator_result_text_5, "field 'activityFixedInputCalculatorResultText5'", TextView.class);
    target.activityFixedInputCalculatorResultNumber5 = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator_result_number_5, "field 'activityFixedInputCalculatorResultNumber5'", TextView.class);
    target.activityFixedInputCalculatorResultText6 = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator_result_text_6, "field 'activityFixedInputCalculatorResultText6'", TextView.class);
    target.activityFixedInputCalculatorResultNumber6 = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator_result_number_6, "field 'activityFixedInputCalculatorResultNumber6'", TextView.class);
    target.activityFixedInputCalculatorResultText7 = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator_result_text_7, "field 'activityFixedInputCalculatorResultText7'", TextView.class);
    target.activityFixedInputCalculatorResultNumber7 = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator_result_number_7, "field 'activityFixedInputCalculatorResultNumber7'", TextView.class);
    // The result container and the root RelativeLayout are bound last. View.findViewById also
    // matches the view it is called on, so source may itself be this root.
    target.activityFixedInputCalculatorResult = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator_result, "field 'activityFixedInputCalculatorResult'", LinearLayout.class);
    target.activityFixedInputCalculator = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator, "field 'activityFixedInputCalculator'", RelativeLayout.class);
  }

  /**
   * Releases the activity's view references so the views are no longer reachable through its
   * fields. Call it once, after the constructor; a second call finds target null and throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    // The local copy lets the null check and all the clearing below work from a single read of the
    // field.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Fields are cleared in the same order they were bound. The order carries no dependency, but
    // the set of fields must match the constructor's, or a field bound there and not cleared here
    // keeps its view.
    target.activityFixedInputCalculatorBack = null;
    target.activityFixedInputCalculatorComputeTotalMoney = null;
    target.activityFixedInputCalculatorComputeYearRateOfReturn = null;
    target.activityFixedInputCalculatorComputeMonthMoney = null;
    target.activityFixedInputCalculatorComputeAllottedTime = null;
    target.activityFixedInputCalculatorEditText1 = null;
    target.activityFixedInputCalculatorEdit1 = null;
    target.activityFixedInputCalculatorEditUnit1 = null;
    target.activityFixedInputCalculatorEditText2 = null;
    target.activityFixedInputCalculatorEdit2 = null;
    target.activityFixedInputCalculatorEditUnit2 = null;
    target.activityFixedInputCalculatorEditText3 = null;
    target.activityFixedInputCalculatorEdit3 = null;
    target.activityFixedInputCalculatorEditUnit3 = null;
    target.activityFixedInputCalculatorCompute = null;
    target.activityFixedInputCalculatorClean = null;
    target.activityFixedInputCalculatorResultTitle = null;
    target.activityFixedInputCalculatorResultPrice = null;
    target.activityFixedInputCalculatorResultText1 = null;
    target.activityFixedInputCalculatorResultNumber1 = null;
    target.activityFixedInputCalculatorResultText2 = null;
    target.activityFixedInputCalculatorResultNumber2 = null;
    target.activityFixedInputCalculatorResultText3 = null;
    target.activityFixedInputCalculatorResultNumber3 = null;
    target.activityFixedInputCalculatorResultText4 = null;
    target.activityFixedInputCalculatorResultNumber4 = null;
    target.activityFixedInputCalculatorResultText5 = null;
    target.activityFixedInputCalculatorResultNumber5 = null;
    target.activityFixedInputCalculatorResultText6 = null;
    target.activityFixedInputCalculatorResultNumber6 = null;
    target.activityFixedInputCalculatorResultText7 = null;
    target.activityFixedInputCalculatorResultNumber7 = null;
    target.activityFixedInputCalculatorResult = null;
    target.activityFixedInputCalculator = null;

    // target is cleared last, which marks this binding as spent for the check above.
    this.target = null;
  }
}
