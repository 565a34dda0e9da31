/*
 * Assigns each of CalculatorDTActivity's annotated fields the matching view from the layout,
 * checked against the expected widget type, and clears them all in unbind. It sets no listeners;
 * the activity registers its own click handling in initView.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CalculatorDTActivity_ViewBinding<T extends CalculatorDTActivity> implements Unbinder {
  /**
   * Cleared at the end of unbind so a repeat call can be detected.
   */
  protected T target;

  @UiThread
  public CalculatorDTActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the view is missing or has a different type.
    target.activityCalculatorDtBack = Utils.findRequiredViewAsType(source, R.id.activity_calculator_dt_back, "field 'activityCalculatorDtBack'", ImageView.class);
    target.activityCalculatorDtPrice = Utils.findRequiredViewAsType(source, R.id.activity_calculator_dt_price, "field 'activityCalculatorDtPrice'", TextView.class);
    target.activityCalculatorDtTime = Utils.findRequiredViewAsType(source, R.id.activity_calculator_dt_time, "field 'activityCalculatorDtTime'", EditText.class);
    target.activityCalculatorDtYield = Utils.findRequiredViewAsType(source, R.id.activity_calculator_dt_yield, "field 'activityCalculatorDtYield'", EditText.class);
    target.activityCalculatorDtToPrice = Utils.findRequiredViewAsType(source, R.id.activity_calculator_dt_to_price, "field 'activityCalculatorDtToPrice'", EditText.class);
    target.activityCalculatorDtStart = Utils.findRequiredViewAsType(source, R.id.activity_calculator_dt_start, "field 'activityCalculatorDtStart'", Button.class);
    target.activityCalculatorDtClean = Utils.findRequiredViewAsType(source, R.id.activity_calculator_dt_clean, "field 'activityCalculatorDtClean'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping the references means the activity no longer holds the layout's views.
    target.activityCalculatorDtBack = null;
    target.activityCalculatorDtPrice = null;
    target.activityCalculatorDtTime = null;
    target.activityCalculatorDtYield = null;
    target.activityCalculatorDtToPrice = null;
    target.activityCalculatorDtStart = null;
    target.activityCalculatorDtClean = null;

    this.target = null;
  }
}
