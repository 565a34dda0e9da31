/*
 * Ties CalculatorSYActivity's fields to its layout. The constructor resolves nine ids inside
 * source, casts each view to the stated widget class and writes it into the activity. unbind later
 * sets every one of those fields, and its own target, back to null. Between the two calls the
 * binding keeps the activity reachable.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CalculatorSYActivity_ViewBinding<T extends CalculatorSYActivity> implements Unbinder {
  /**
   * This is the activity whose fields get written. Its null value after unbind is what the guard
   * in unbind tests.
   */
  protected T target;

  public CalculatorSYActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, if the id is missing from
    // source or the view is not an instance of the given class.
    target.activityCalculatorSyBack = Utils.findRequiredViewAsType(source, R.id.activity_calculator_sy_back, "field 'activityCalculatorSyBack'", ImageView.class);
    target.activityCalculatorSyAll = Utils.findRequiredViewAsType(source, R.id.activity_calculator_sy_all, "field 'activityCalculatorSyAll'", TextView.class);
    target.activityCalculatorSyYear = Utils.findRequiredViewAsType(source, R.id.activity_calculator_sy_year, "field 'activityCalculatorSyYear'", TextView.class);
    target.activityCalculatorSyBuyPrice = Utils.findRequiredViewAsType(source, R.id.activity_calculator_sy_buy_price, "field 'activityCalculatorSyBuyPrice'", EditText.class);
    target.activityCalculatorSyPayPrice = Utils.findRequiredViewAsType(source, R.id.activity_calculator_sy_pay_price, "field 'activityCalculatorSyPayPrice'", EditText.class);
    target.activityCalculatorSyTime = Utils.findRequiredViewAsType(source, R.id.activity_calculator_sy_time, "field 'activityCalculatorSyTime'", EditText.class);
    target.activityCalculatorSyStart = Utils.findRequiredViewAsType(source, R.id.activity_calculator_sy_start, "field 'activityCalculatorSyStart'", Button.class);
    target.activityCalculatorSyClean = Utils.findRequiredViewAsType(source, R.id.activity_calculator_sy_clean, "field 'activityCalculatorSyClean'", Button.class);
    // The root of the screen is bound as a LinearLayout, so the view with this id must be that
    // class or a subclass.
    target.activityCalculatorSy = Utils.findRequiredViewAsType(source, R.id.activity_calculator_sy, "field 'activityCalculatorSy'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice ends here with an exception, since target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // This goes in the same order as the constructor, one line per bound field. A field added
    // there needs its matching null here.
    target.activityCalculatorSyBack = null;
    target.activityCalculatorSyAll = null;
    target.activityCalculatorSyYear = null;
    target.activityCalculatorSyBuyPrice = null;
    target.activityCalculatorSyPayPrice = null;
    target.activityCalculatorSyTime = null;
    target.activityCalculatorSyStart = null;
    target.activityCalculatorSyClean = null;
    target.activityCalculatorSy = null;

    // Clearing this last is what makes the guard at the start of unbind trip on reuse.
    this.target = null;
  }
}
