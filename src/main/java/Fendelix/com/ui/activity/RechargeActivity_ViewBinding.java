/*
 * Fills the eight view fields of RechargeActivity from the inflated layout, looking each view up
 * by id and casting it to the field's type, and clears them again on unbind. Each lookup goes
 * through Butter Knife's required-view helper, so a missing view or wrong type fails at bind time
 * instead of later in the activity.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * 充值
 */
public class RechargeActivity_ViewBinding<T extends RechargeActivity> implements Unbinder {
    protected T target;

    /**
     * Binds in the constructor, so the fields are ready as soon as this object exists; the quoted
     * field name only labels the error message if a lookup fails.
     */
    public RechargeActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.activityRechargeBack = Utils.findRequiredViewAsType(source, R.id.activity_recharge_back, "field 'activityRechargeBack'", ImageView.class);
        target.activityRechargeAllPeas = Utils.findRequiredViewAsType(source, R.id.activity_recharge_all_peas, "field 'activityRechargeAllPeas'", TextView.class);
        target.activityRechargeNumRecycle = Utils.findRequiredViewAsType(source, R.id.activity_recharge_num_recycle, "field 'activityRechargeNumRecycle'", RecyclerView.class);
        target.activityRechargePayTypeWxImg = Utils.findRequiredViewAsType(source, R.id.activity_recharge_pay_type_wx_img, "field 'activityRechargePayTypeWxImg'", ImageView.class);
        target.activityRechargePayTypeWx = Utils.findRequiredViewAsType(source, R.id.activity_recharge_pay_type_wx, "field 'activityRechargePayTypeWx'", LinearLayout.class);
        target.activityRechargePayTypeZfbImg = Utils.findRequiredViewAsType(source, R.id.activity_recharge_pay_type_zfb_img, "field 'activityRechargePayTypeZfbImg'", ImageView.class);
        target.activityRechargePayTypeZfb = Utils.findRequiredViewAsType(source, R.id.activity_recharge_pay_type_zfb, "field 'activityRechargePayTypeZfb'", LinearLayout.class);
        target.activityRechargePay = Utils.findRequiredViewAsType(source, R.id.activity_recharge_pay, "field 'activityRechargePay'", Button.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Unbinding twice throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.activityRechargeBack = null;
        target.activityRechargeAllPeas = null;
        target.activityRechargeNumRecycle = null;
        target.activityRechargePayTypeWxImg = null;
        target.activityRechargePayTypeWx = null;
        target.activityRechargePayTypeZfbImg = null;
        target.activityRechargePayTypeZfb = null;
        target.activityRechargePay = null;

        // Dropping the reference lets the activity be collected after unbinding and marks this
        // binding as cleared.
        this.target = null;
    }
}
