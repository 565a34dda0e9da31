/*
 * Binds the money flow home screen's views into a MoneyFlowHomeActivity and releases them again in
 * unbind(). The constructor resolves each id inside the given root view, checks its class, and
 * writes the view into the matching activity field. A missing id or wrong class throws
 * IllegalStateException. unbind() nulls the same fields and the stored target, so it can run only
 * once.
 */
package Fendelix.com.ui.activity.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.ui.view.HeaderRecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MoneyFlowHomeActivity_ViewBinding<T extends MoneyFlowHomeActivity> implements Unbinder {
  protected T target;

  public MoneyFlowHomeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.activityMoneyFlowHomeBack = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_home_back, "field 'activityMoneyFlowHomeBack'", LinearLayout.class);
    target.activityMoneyFlowHomeIconNews = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_home_icon_news, "field 'activityMoneyFlowHomeIconNews'", ImageView.class);
    // msgDot is looked up without a class check, so the activity field only needs to accept a
    // plain View.
    target.msgDot = Utils.findRequiredView(source, R.id.msg_dot, "field 'msgDot'");
    target.activityMoneyFlowHomeNew = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_home_new, "field 'activityMoneyFlowHomeNew'", RelativeLayout.class);
    // The list is the project's HeaderRecyclerView, so the activity field must be declared as that
    // type or a supertype.
    target.activityMoneyFlowHomeWrap = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_home_wrap, "field 'activityMoneyFlowHomeWrap'", HeaderRecyclerView.class);
    target.activityMoneyFlowHomeSmart = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_home_smart, "field 'activityMoneyFlowHomeSmart'", SmartRefreshLayout.class);
    target.activityMoneyFlowHome = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_home, "field 'activityMoneyFlowHome'", RelativeLayout.class);
    target.activityMoneyFlowRecycleCommunity = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_recycle_community, "field 'activityMoneyFlowRecycleCommunity'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind; by then the target has already been cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activityMoneyFlowHomeBack = null;
    target.activityMoneyFlowHomeIconNews = null;
    target.msgDot = null;
    target.activityMoneyFlowHomeNew = null;
    target.activityMoneyFlowHomeWrap = null;
    target.activityMoneyFlowHomeSmart = null;
    target.activityMoneyFlowHome = null;
    target.activityMoneyFlowRecycleCommunity = null;

    // After this, the binding holds no reference to the activity.
    this.target = null;
  }
}
