/*
 * Binds VipPayActivity's views to the inflated layout using Butter Knife. The constructor finds
 * each required id in source, casts it to its type and assigns the activity's field. It gives the
 * back arrow, the two payment rows and the submit button debounced listeners that call
 * onViewClicked. unbind nulls those fields, detaches the four listeners and clears the target, and
 * a repeated call throws.
 */
package Fendelix.com.ui.activity.home;

import Fendelix.com.R;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VipPayActivity_ViewBinding<T extends VipPayActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings are already cleared.
   */
  protected T target;

  private View ivBackView;

  /**
   * The clickable views are held only so unbind can remove their listeners.
   */
  private View selectWxView;

  private View selectZfbView;

  private View tvPaySubmitView;

  public VipPayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, naming the field in its message, so a
    // missing view fails at bind time and not later in onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
    // The two row icons are bound without listeners; taps land on the surrounding LinearLayout
    // rows, which swap these images.
    target.activityShoppingOrderPaySelectWxImg = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_wx_img, "field 'activityShoppingOrderPaySelectWxImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.activity_shopping_order_pay_select_wx, "field 'activityShoppingOrderPaySelectWx' and method 'onViewClicked'");
    target.activityShoppingOrderPaySelectWx = Utils.castView(view, R.id.activity_shopping_order_pay_select_wx, "field 'activityShoppingOrderPaySelectWx'", LinearLayout.class);
    selectWxView = view;
    // All four listeners forward to onViewClicked, which decides the action by the clicked view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityShoppingOrderPaySelectZfbImg = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_zfb_img, "field 'activityShoppingOrderPaySelectZfbImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.activity_shopping_order_pay_select_zfb, "field 'activityShoppingOrderPaySelectZfb' and method 'onViewClicked'");
    target.activityShoppingOrderPaySelectZfb = Utils.castView(view, R.id.activity_shopping_order_pay_select_zfb, "field 'activityShoppingOrderPaySelectZfb'", LinearLayout.class);
    selectZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.conPay = Utils.findRequiredViewAsType(source, R.id.con_pay, "field 'conPay'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_submit, "field 'tvPaySubmit' and method 'onViewClicked'");
    target.tvPaySubmit = Utils.castView(view, R.id.tv_pay_submit, "field 'tvPaySubmit'", TextView.class);
    tvPaySubmitView = view;
    // The submit button's listener is debounced, which suppresses rapid repeat clicks before
    // onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.conHead = null;
    target.activityShoppingOrderPaySelectWxImg = null;
    target.activityShoppingOrderPaySelectWx = null;
    target.activityShoppingOrderPaySelectZfbImg = null;
    target.activityShoppingOrderPaySelectZfb = null;
    target.conPay = null;
    target.tvPaySubmit = null;

    // Each listener holds target, so it is removed before the view reference is dropped, letting
    // the activity be released.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    selectWxView.setOnClickListener(null);
    selectWxView = null;
    selectZfbView.setOnClickListener(null);
    selectZfbView = null;
    tvPaySubmitView.setOnClickListener(null);
    tvPaySubmitView = null;

    this.target = null;
  }
}
