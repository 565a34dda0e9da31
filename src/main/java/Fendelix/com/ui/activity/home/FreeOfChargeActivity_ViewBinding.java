/*
 * Connects FreeOfChargeActivity's four view fields to the views in the inflated layout by id, and
 * clears them again in unbind. Utils.findRequiredViewAsType throws if a view is missing or has
 * another type, so the layout must contain all four ids.
 */
package Fendelix.com.ui.activity.home;

import Fendelix.com.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FreeOfChargeActivity_ViewBinding<T extends FreeOfChargeActivity> implements Unbinder {
  protected T target;

  public FreeOfChargeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.activityMoneyFlowZhouBangBack = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_back, "field 'activityMoneyFlowZhouBangBack'", LinearLayout.class);
    target.rvBook = Utils.findRequiredViewAsType(source, R.id.rv_book, "field 'rvBook'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.activityFreeOfCharge = Utils.findRequiredViewAsType(source, R.id.activity_free_of_charge, "field 'activityFreeOfCharge'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activityMoneyFlowZhouBangBack = null;
    target.rvBook = null;
    target.smart = null;
    target.activityFreeOfCharge = null;

    this.target = null;
  }
}
