/*
 * Binds the views of a money-flow ranking screen onto the fields of a MoneyFlowCFBActivity, then
 * releases them again. The constructor looks up each view by resource id inside the given root
 * view and stores it in the matching target field. unbind sets every one of those fields back to
 * null and drops the target. The two methods must run in that order, once each. The target
 * reference is the only state, and once it is cleared any later unbind fails.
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
 * Generic over T so the same binder can fill the fields of MoneyFlowCFBActivity or of any
 * subclass; T only needs to expose the fields written below.
 */
public class MoneyFlowCFBActivity_ViewBinding<T extends MoneyFlowCFBActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; while it is non-null the binding
   * counts as live.
   */
  protected T target;

  /**
   * source is the view tree each id is searched in; target only receives the results, so the two
   * need not be the same object.
   */
  public MoneyFlowCFBActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws an IllegalStateException when the id is missing
    // from source or the view is not of the given class, and the message names the field from the
    // quoted description. The layout must therefore contain all twenty-four ids with matching view
    // types, or this constructor cannot finish.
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
    target.activityMoneyFlowZhouBangOenCount = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_oen_count, "field 'activityMoneyFlowZhouBangOenCount'", TextView.class);
    target.activityMoneyFlowZhouBangOneHave = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_one_have, "field 'activityMoneyFlowZhouBangOneHave'", LinearLayout.class);
    target.activityMoneyFlowZhouBangOneNo = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_one_no, "field 'activityMoneyFlowZhouBangOneNo'", LinearLayout.class);
    // Wrap must be a RecyclerView and Smart a SmartRefreshLayout in the layout; a view of another
    // class under the same id fails the type check.
    target.activityMoneyFlowZhouBangWrap = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_wrap, "field 'activityMoneyFlowZhouBangWrap'", RecyclerView.class);
    target.activityMoneyFlowZhouBangSmart = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_smart, "field 'activityMoneyFlowZhouBangSmart'", SmartRefreshLayout.class);
    target.activityMoneyFlowZhouBangThree = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_three, "field 'activityMoneyFlowZhouBangThree'", LinearLayout.class);
    target.activityMoneyFlowZhouBangTwo = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_two, "field 'activityMoneyFlowZhouBangTwo'", LinearLayout.class);
    // Slot One is bound as a RelativeLayout while slots Two and Three are LinearLayouts, so
    // changing a container type in the layout means changing it here and in the target field.
    target.activityMoneyFlowZhouBangOne = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_one, "field 'activityMoneyFlowZhouBangOne'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Read into a local once so the null check and the clearing below act on the same reference.
    T target = this.target;
    // A second call to unbind lands here, because the last step of a completed unbind sets target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field lets the activity drop its references to views of a torn-down layout; the
    // list matches the constructor field for field.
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
    target.activityMoneyFlowZhouBangThree = null;
    target.activityMoneyFlowZhouBangTwo = null;
    target.activityMoneyFlowZhouBangOne = null;

    // Marks the binding as released; the null check at the top of unbind relies on this.
    this.target = null;
  }
}
