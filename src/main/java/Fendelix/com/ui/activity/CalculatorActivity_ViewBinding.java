/*
 * Binds CalculatorActivity's back icon and four entry rows into its fields by id and type. unbind
 * clears all five fields and then the target, and throws if called a second time.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CalculatorActivity_ViewBinding<T extends CalculatorActivity> implements Unbinder {
  protected T target;

  public CalculatorActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each row must be a LinearLayout in the layout. Another class or a missing id makes
    // ButterKnife throw with the quoted field name.
    target.activityCalculatorBack = Utils.findRequiredViewAsType(source, R.id.activity_calculator_back, "field 'activityCalculatorBack'", ImageView.class);
    target.activityCalculatorFl = Utils.findRequiredViewAsType(source, R.id.activity_calculator_fl, "field 'activityCalculatorFl'", LinearLayout.class);
    target.activityCalculatorSy = Utils.findRequiredViewAsType(source, R.id.activity_calculator_sy, "field 'activityCalculatorSy'", LinearLayout.class);
    target.activityCalculatorDt = Utils.findRequiredViewAsType(source, R.id.activity_calculator_dt, "field 'activityCalculatorDt'", LinearLayout.class);
    target.activityCalculatorFb = Utils.findRequiredViewAsType(source, R.id.activity_calculator_fb, "field 'activityCalculatorFb'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activityCalculatorBack = null;
    target.activityCalculatorFl = null;
    target.activityCalculatorSy = null;
    target.activityCalculatorDt = null;
    target.activityCalculatorFb = null;

    // The null check at the top of unbind relies on the target being cleared here, last.
    this.target = null;
  }
}
