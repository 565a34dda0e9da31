/*
 * Connects CalculatorFLActivity to its layout. The constructor finds seven views by id inside
 * source, checks each against the requested class and stores it in the activity's matching field.
 * unbind clears those fields again, and the activity reference is held only between the two calls.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CalculatorFLActivity_ViewBinding<T extends CalculatorFLActivity> implements Unbinder {
  /**
   * This is null once unbind has run, and that null marks the binding as used up.
   */
  protected T target;

  public CalculatorFLActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws IllegalStateException, with the quoted
    // description in its message, when the id is absent from source or the view has another type.
    target.activityCalculatorFlBack = Utils.findRequiredViewAsType(source, R.id.activity_calculator_fl_back, "field 'activityCalculatorFlBack'", ImageView.class);
    target.activityCalculatorFlPrice = Utils.findRequiredViewAsType(source, R.id.activity_calculator_fl_price, "field 'activityCalculatorFlPrice'", TextView.class);
    target.activityCalculatorFlThisPrice = Utils.findRequiredViewAsType(source, R.id.activity_calculator_fl_this_price, "field 'activityCalculatorFlThisPrice'", EditText.class);
    target.activityCalculatorFlYield = Utils.findRequiredViewAsType(source, R.id.activity_calculator_fl_yield, "field 'activityCalculatorFlYield'", EditText.class);
    target.activityCalculatorFlTime = Utils.findRequiredViewAsType(source, R.id.activity_calculator_fl_time, "field 'activityCalculatorFlTime'", EditText.class);
    target.activityCalculatorFlStart = Utils.findRequiredViewAsType(source, R.id.activity_calculator_fl_start, "field 'activityCalculatorFlStart'", Button.class);
    target.activityCalculatorFlClean = Utils.findRequiredViewAsType(source, R.id.activity_calculator_fl_clean, "field 'activityCalculatorFlClean'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind fails here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activityCalculatorFlBack = null;
    target.activityCalculatorFlPrice = null;
    target.activityCalculatorFlThisPrice = null;
    target.activityCalculatorFlYield = null;
    target.activityCalculatorFlTime = null;
    target.activityCalculatorFlStart = null;
    target.activityCalculatorFlClean = null;

    // The reference is dropped after the fields are cleared, which arms the check above for any
    // later call.
    this.target = null;
  }
}
