/*
 * Connects the recharge activity's ten view fields to views in the inflated layout by id, and
 * releases them again. The constructor finds each id under source and assigns it with the expected
 * type. ButterKnife's findRequiredViewAsType throws, naming the quoted field, if an id is missing
 * or its view has another type. unbind nulls every field and then the target, so a second unbind
 * throws IllegalStateException.
 */
package Fendelix.com.ui.activity.wallet;

import Fendelix.com.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RechargeNewActivity_ViewBinding<T extends RechargeNewActivity> implements Unbinder {
  /**
   * The activity whose fields are filled; becoming null marks this binding as cleared.
   */
  protected T target;

  public RechargeNewActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted description is only used in the exception message when the view is absent.
    target.activityRechargeBack = Utils.findRequiredViewAsType(source, R.id.activity_recharge_back, "field 'activityRechargeBack'", ImageView.class);
    target.activityRechargeAllPeas = Utils.findRequiredViewAsType(source, R.id.activity_recharge_all_peas, "field 'activityRechargeAllPeas'", TextView.class);
    target.activityRechargeNumRecycle = Utils.findRequiredViewAsType(source, R.id.activity_recharge_num_recycle, "field 'activityRechargeNumRecycle'", RecyclerView.class);
    target.activityRechargePayTypeWxImg = Utils.findRequiredViewAsType(source, R.id.activity_recharge_pay_type_wx_img, "field 'activityRechargePayTypeWxImg'", ImageView.class);
    target.activityRechargePayTypeWx = Utils.findRequiredViewAsType(source, R.id.activity_recharge_pay_type_wx, "field 'activityRechargePayTypeWx'", LinearLayout.class);
    target.activityRechargePayTypeZfbImg = Utils.findRequiredViewAsType(source, R.id.activity_recharge_pay_type_zfb_img, "field 'activityRechargePayTypeZfbImg'", ImageView.class);
    target.activityRechargePayTypeZfb = Utils.findRequiredViewAsType(source, R.id.activity_recharge_pay_type_zfb, "field 'activityRechargePayTypeZfb'", LinearLayout.class);
    target.activityRechargePay = Utils.findRequiredViewAsType(source, R.id.activity_recharge_pay, "field 'activityRechargePay'", Button.class);
    target.activityRechargeName = Utils.findRequiredViewAsType(source, R.id.activity_recharge_name, "field 'activityRechargeName'", TextView.class);
    target.activityRechargeRecord = Utils.findRequiredViewAsType(source, R.id.activity_recharge_record, "field 'activityRechargeRecord'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Prevents a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activityRechargeBack = null;
    target.activityRechargeAllPeas = null;
    target.activityRechargeNumRecycle = null;
    target.activityRechargePayTypeWxImg = null;
    target.activityRechargePayTypeWx = null;
    target.activityRechargePayTypeZfbImg = null;
    target.activityRechargePayTypeZfb = null;
    target.activityRechargePay = null;
    target.activityRechargeName = null;
    target.activityRechargeRecord = null;

    // Cleared last, so any later unbind hits the guard above.
    this.target = null;
  }
}
