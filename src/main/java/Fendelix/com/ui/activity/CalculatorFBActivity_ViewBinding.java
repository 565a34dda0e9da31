/*
 * Assigns each of CalculatorFBActivity's annotated fields the view with the matching id from the
 * layout, checked against the expected widget type, and nulls them all in unbind. The activity
 * sets its own click listeners and text watcher in initView, so no listener is set here.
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

public class CalculatorFBActivity_ViewBinding<T extends CalculatorFBActivity> implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  @UiThread
  public CalculatorFBActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing or wrongly typed view fails with the quoted field name.
    target.activityCalculatorFbBack = Utils.findRequiredViewAsType(source, R.id.activity_calculator_fb_back, "field 'activityCalculatorFbBack'", ImageView.class);
    target.activityCalculatorFbRate = Utils.findRequiredViewAsType(source, R.id.activity_calculator_fb_rate, "field 'activityCalculatorFbRate'", TextView.class);
    target.activityCalculatorFbLoss = Utils.findRequiredViewAsType(source, R.id.activity_calculator_fb_loss, "field 'activityCalculatorFbLoss'", EditText.class);
    target.zengzhang_lve = Utils.findRequiredViewAsType(source, R.id.zengzhang_lve, "field 'zengzhang_lve'", EditText.class);
    target.activityCalculatorFbStart = Utils.findRequiredViewAsType(source, R.id.activity_calculator_fb_start, "field 'activityCalculatorFbStart'", Button.class);
    target.activityCalculatorFbClean = Utils.findRequiredViewAsType(source, R.id.activity_calculator_fb_clean, "field 'activityCalculatorFbClean'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Repeating unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these fields releases the views held by the activity.
    target.activityCalculatorFbBack = null;
    target.activityCalculatorFbRate = null;
    target.activityCalculatorFbLoss = null;
    target.zengzhang_lve = null;
    target.activityCalculatorFbStart = null;
    target.activityCalculatorFbClean = null;

    this.target = null;
  }
}
