/*
 * Binds VIPPayResultActivity's views to the inflated layout using Butter Knife. The constructor
 * looks up each id in source, casts the view and stores it in the activity's field. It gives
 * iv_back, tv_back_vip, tv_go_order, tv_back and tv_repay debounced click listeners that all
 * forward to onViewClicked. unbind reverses this: it nulls the activity's fields, detaches the
 * five listeners and drops the target, and a second call throws.
 */
package Fendelix.com.ui.activity.home;

import Fendelix.com.R;
import Fendelix.com.ui.view.StatusBarHeightView;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VIPPayResultActivity_ViewBinding<T extends VIPPayResultActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind; the null value is what marks the
   * binding as cleared.
   */
  protected T target;

  /**
   * The clickable views are kept here only so unbind can detach their listeners.
   */
  private View ivBackView;

  private View tvBackVipView;

  private View tvGoOrderView;

  private View tvBackView;

  private View tvRepayView;

  public VIPPayResultActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the description string
    // names the field in that error.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    // For each clickable view, the shared local view is found once, cast into the activity's
    // field, remembered for unbind and then given its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to onViewClicked,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
    target.ivSucc = Utils.findRequiredViewAsType(source, R.id.iv_succ, "field 'ivSucc'", ImageView.class);
    target.tvPaySucc = Utils.findRequiredViewAsType(source, R.id.tv_pay_succ, "field 'tvPaySucc'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_back_vip, "field 'tvBackVip' and method 'onViewClicked'");
    target.tvBackVip = Utils.castView(view, R.id.tv_back_vip, "field 'tvBackVip'", TextView.class);
    tvBackVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_order, "field 'tvGoOrder' and method 'onViewClicked'");
    target.tvGoOrder = Utils.castView(view, R.id.tv_go_order, "field 'tvGoOrder'", TextView.class);
    tvGoOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.conPaySucc = Utils.findRequiredViewAsType(source, R.id.con_pay_succ, "field 'conPaySucc'", ConstraintLayout.class);
    target.ivFail = Utils.findRequiredViewAsType(source, R.id.iv_fail, "field 'ivFail'", ImageView.class);
    target.tvPayFail = Utils.findRequiredViewAsType(source, R.id.tv_pay_fail, "field 'tvPayFail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.conPayFail = Utils.findRequiredViewAsType(source, R.id.con_pay_fail, "field 'conPayFail'", ConstraintLayout.class);
    target.payResult = Utils.findRequiredViewAsType(source, R.id.pay_result, "field 'payResult'", ConstraintLayout.class);
    // tv_repay has no matching field in the activity, so it is only looked up and given a
    // listener, with no cast or assignment.
    view = Utils.findRequiredView(source, R.id.tv_repay, "method 'onViewClicked'");
    tvRepayView = view;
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
    // Calling unbind a second time fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusView = null;
    target.ivBack = null;
    target.conHead = null;
    target.ivSucc = null;
    target.tvPaySucc = null;
    target.tvTips = null;
    target.tvBackVip = null;
    target.tvGoOrder = null;
    target.conPaySucc = null;
    target.ivFail = null;
    target.tvPayFail = null;
    target.tvBack = null;
    target.conPayFail = null;
    target.payResult = null;

    // The listeners capture target, so removing them stops the views from holding on to the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvBackVipView.setOnClickListener(null);
    tvBackVipView = null;
    tvGoOrderView.setOnClickListener(null);
    tvGoOrderView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvRepayView.setOnClickListener(null);
    tvRepayView = null;

    this.target = null;
  }
}
