/*
 * Connects CalculatorDCFActivity's annotated fields to the views in its layout and routes clicks
 * on the back, start and clean views to onClickedView. The constructor looks up each view by id,
 * checks it has the expected widget type and stores it in the activity's field. The three
 * clickable views are also kept here, so that unbind can detach their listeners, null every
 * activity field and then refuse a second call.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CalculatorDCFActivity_ViewBinding<T extends CalculatorDCFActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; a null value is how unbind detects
   * that it already ran.
   */
  protected T target;

  /**
   * Back view, held so unbind can remove its click listener.
   */
  private View view2131296433;

  /**
   * Clean view, held for the same reason.
   */
  private View view2131296434;

  /**
   * Start view, held for the same reason.
   */
  private View view2131296438;

  @UiThread
  public CalculatorDCFActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string is used in the failure message if the layout lacks this view or it is
    // not an ImageView.
    view = Utils.findRequiredView(source, R.id.activity_calculator_fb_back, "field 'activityCalculatorFbBack' and method 'onClickedView'");
    target.activityCalculatorFbBack = Utils.castView(view, R.id.activity_calculator_fb_back, "field 'activityCalculatorFbBack'", ImageView.class);
    view2131296433 = view;
    // DebouncingOnClickListener drops rapid repeat clicks; each accepted click is passed to
    // onClickedView with the view, whose id selects the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // Display and input views are only stored; they get no listener.
    target.activityCalculatorFbRate = Utils.findRequiredViewAsType(source, R.id.activity_calculator_fb_rate, "field 'activityCalculatorFbRate'", TextView.class);
    target.activityCalculatorFbLoss = Utils.findRequiredViewAsType(source, R.id.activity_calculator_fb_loss, "field 'activityCalculatorFbLoss'", EditText.class);
    target.zengzhang_lve = Utils.findRequiredViewAsType(source, R.id.zengzhang_lve, "field 'zengzhang_lve'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_calculator_fb_start, "field 'activityCalculatorFbStart' and method 'onClickedView'");
    target.activityCalculatorFbStart = Utils.castView(view, R.id.activity_calculator_fb_start, "field 'activityCalculatorFbStart'", Button.class);
    view2131296438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_calculator_fb_clean, "field 'activityCalculatorFbClean' and method 'onClickedView'");
    target.activityCalculatorFbClean = Utils.castView(view, R.id.activity_calculator_fb_clean, "field 'activityCalculatorFbClean'", Button.class);
    view2131296434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.tvZhexian1 = Utils.findRequiredViewAsType(source, R.id.tv_zhexian1, "field 'tvZhexian1'", TextView.class);
    target.tvZhexian2 = Utils.findRequiredViewAsType(source, R.id.tv_zhexian2, "field 'tvZhexian2'", TextView.class);
    target.activityCalculatorYear = Utils.findRequiredViewAsType(source, R.id.activity_calculator_year, "field 'activityCalculatorYear'", EditText.class);
    target.activityCalculatorZengRate = Utils.findRequiredViewAsType(source, R.id.activity_calculator_zeng_rate, "field 'activityCalculatorZengRate'", EditText.class);
    target.activityCalculatorZhexianRate = Utils.findRequiredViewAsType(source, R.id.activity_calculator_zhexian_rate, "field 'activityCalculatorZhexianRate'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields stops the activity from holding views after unbinding.
    target.activityCalculatorFbBack = null;
    target.activityCalculatorFbRate = null;
    target.activityCalculatorFbLoss = null;
    target.zengzhang_lve = null;
    target.activityCalculatorFbStart = null;
    target.activityCalculatorFbClean = null;
    target.tvZhexian1 = null;
    target.tvZhexian2 = null;
    target.activityCalculatorYear = null;
    target.activityCalculatorZengRate = null;
    target.activityCalculatorZhexianRate = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    view2131296433.setOnClickListener(null);
    view2131296433 = null;
    view2131296438.setOnClickListener(null);
    view2131296438 = null;
    view2131296434.setOnClickListener(null);
    view2131296434 = null;

    this.target = null;
  }
}
