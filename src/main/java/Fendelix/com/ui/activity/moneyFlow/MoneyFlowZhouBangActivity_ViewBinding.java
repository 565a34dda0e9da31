/*
 * Binds the activity's views for ButterKnife. The constructor looks up each view by id under the
 * given root view, casts it to the declared type, and stores it straight into the matching field
 * of the target activity; unbind sets all those fields back to null. Because the fields are
 * assigned directly, they cannot be private in the activity. findRequiredViewAsType throws when an
 * id is missing from the layout or the view has another type, so the layout, the ids here and the
 * activity's field types have to change together.
 */
package Fendelix.com.ui.activity.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.ui.view.AvatarImageView;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Generic over the activity type, so a subclass of the activity can be bound with the same code.
 */
public class MoneyFlowZhouBangActivity_ViewBinding<T extends MoneyFlowZhouBangActivity> implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  /**
   * source must be the inflated root that contains every id below; the string argument names the
   * field and appears in the exception message when a lookup fails.
   */
  public MoneyFlowZhouBangActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.activityMoneyFlowZhouBangBack = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_back, "field 'activityMoneyFlowZhouBangBack'", LinearLayout.class);
    target.activityMoneyFlowZhouBangThreeIcon = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_three_icon, "field 'activityMoneyFlowZhouBangThreeIcon'", AvatarImageView.class);
    target.activityMoneyFlowZhouBangThreeName = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_three_name, "field 'activityMoneyFlowZhouBangThreeName'", TextView.class);
    target.activityMoneyFlowZhouBangThreeGrade = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_three_grade, "field 'activityMoneyFlowZhouBangThreeGrade'", ImageView.class);
    target.activityMoneyFlowZhouBangThreeCount = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_three_count, "field 'activityMoneyFlowZhouBangThreeCount'", TextView.class);
    target.activityMoneyFlowZhouBangThreeHave = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_three_have, "field 'activityMoneyFlowZhouBangThreeHave'", LinearLayout.class);
    target.activityMoneyFlowZhouBangThreeNo = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_three_no, "field 'activityMoneyFlowZhouBangThreeNo'", LinearLayout.class);
    target.activityMoneyFlowZhouBangTwoIcon = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_two_icon, "field 'activityMoneyFlowZhouBangTwoIcon'", AvatarImageView.class);
    target.activityMoneyFlowZhouBangTwoName = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_two_name, "field 'activityMoneyFlowZhouBangTwoName'", TextView.class);
    target.activityMoneyFlowZhouBangTwoGrade = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_two_grade, "field 'activityMoneyFlowZhouBangTwoGrade'", ImageView.class);
    target.activityMoneyFlowZhouBangTwoCount = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_two_count, "field 'activityMoneyFlowZhouBangTwoCount'", TextView.class);
    target.activityMoneyFlowZhouBangTwoHave = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_two_have, "field 'activityMoneyFlowZhouBangTwoHave'", LinearLayout.class);
    target.activityMoneyFlowZhouBangTwoNo = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_two_no, "field 'activityMoneyFlowZhouBangTwoNo'", LinearLayout.class);
    target.activityMoneyFlowZhouBangOneIcon = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_one_icon, "field 'activityMoneyFlowZhouBangOneIcon'", AvatarImageView.class);
    target.activityMoneyFlowZhouBangOneName = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_one_name, "field 'activityMoneyFlowZhouBangOneName'", TextView.class);
    target.activityMoneyFlowZhouBangOneGrade = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_one_grade, "field 'activityMoneyFlowZhouBangOneGrade'", ImageView.class);
    // The id and the field both use the oen spelling; renaming either one without the other breaks
    // this lookup or the activity's references to it.
    target.activityMoneyFlowZhouBangOenCount = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_oen_count, "field 'activityMoneyFlowZhouBangOenCount'", TextView.class);
    target.activityMoneyFlowZhouBangOneHave = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_one_have, "field 'activityMoneyFlowZhouBangOneHave'", LinearLayout.class);
    target.activityMoneyFlowZhouBangOneNo = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_one_no, "field 'activityMoneyFlowZhouBangOneNo'", LinearLayout.class);
    target.activityMoneyFlowZhouBangWrap = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_wrap, "field 'activityMoneyFlowZhouBangWrap'", RecyclerView.class);
    target.activityMoneyFlowZhouBangSmart = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_smart, "field 'activityMoneyFlowZhouBangSmart'", SmartRefreshLayout.class);
    // The root layout itself is bound too, under the id the activity returns from getRootId.
    target.activityMoneyFlowZhouBang = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang, "field 'activityMoneyFlowZhouBang'", LinearLayout.class);
    target.activityMoneyFlowZhouBangThree = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_three, "field 'activityMoneyFlowZhouBangThree'", LinearLayout.class);
    target.activityMoneyFlowZhouBangTwo = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_two, "field 'activityMoneyFlowZhouBangTwo'", LinearLayout.class);
    // The first-place container is a RelativeLayout while the other two are LinearLayouts, so the
    // requested type differs here.
    target.activityMoneyFlowZhouBangOne = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_one, "field 'activityMoneyFlowZhouBangOne'", RelativeLayout.class);
  }

  /**
   * Drops the target's references to every bound view; it can run only once per binding.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activityMoneyFlowZhouBangBack = null;
    target.activityMoneyFlowZhouBangThreeIcon = null;
    target.activityMoneyFlowZhouBangThreeName = null;
    target.activityMoneyFlowZhouBangThreeGrade = null;
    target.activityMoneyFlowZhouBangThreeCount = null;
    target.activityMoneyFlowZhouBangThreeHave = null;
    target.activityMoneyFlowZhouBangThreeNo = null;
    target.activityMoneyFlowZhouBangTwoIcon = null;
    target.activityMoneyFlowZhouBangTwoName = null;
    target.activityMoneyFlowZhouBangTwoGrade = null;
    target.activityMoneyFlowZhouBangTwoCount = null;
    target.activityMoneyFlowZhouBangTwoHave = null;
    target.activityMoneyFlowZhouBangTwoNo = null;
    target.activityMoneyFlowZhouBangOneIcon = null;
    target.activityMoneyFlowZhouBangOneName = null;
    target.activityMoneyFlowZhouBangOneGrade = null;
    target.activityMoneyFlowZhouBangOenCount = null;
    target.activityMoneyFlowZhouBangOneHave = null;
    target.activityMoneyFlowZhouBangOneNo = null;
    target.activityMoneyFlowZhouBangWrap = null;
    target.activityMoneyFlowZhouBangSmart = null;
    target.activityMoneyFlowZhouBang = null;
    target.activityMoneyFlowZhouBangThree = null;
    target.activityMoneyFlowZhouBangTwo = null;
    target.activityMoneyFlowZhouBangOne = null;

    // Nulling target last is what makes the guard above fire on a repeat call.
    this.target = null;
  }
}
