/*
 * Binds the friend ranking screen's views from a root view into the fields of a
 * MoneyFlowFriendBangActivity, and later releases them. The constructor looks up every view by id
 * and assigns it to the matching activity field. unbind() sets all of those fields back to null
 * and drops the activity reference. Each lookup uses Utils.findRequiredViewAsType, which throws
 * IllegalStateException if the id is absent or the view is not of the stated class. The quoted
 * field name is used in that error message. The binding must be created once with the inflated
 * layout and unbound at most once.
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
 * The type parameter lets a subclass of the activity be bound with the same field assignments,
 * because the fields are read through the base activity type.
 */
public class MoneyFlowFriendBangActivity_ViewBinding<T extends MoneyFlowFriendBangActivity> implements Unbinder {
  /**
   * Holds the bound activity from construction until unbind(); a null value marks the bindings as
   * already cleared.
   */
  protected T target;

  /**
   * source is the view tree searched for every id. If a lookup throws, the constructor stops
   * there, so fields assigned before it keep their views and later ones stay unset.
   */
  public MoneyFlowFriendBangActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The Three, Two and One slots each get the same six views in this order: Icon as
    // AvatarImageView, Name as TextView, Grade as ImageView, Count as TextView, and the Have and
    // No LinearLayouts.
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
    // This field name and this id are spelled differently from their neighbours, and the activity
    // field and layout id must match this spelling exactly for the lookup and assignment to work.
    target.activityMoneyFlowZhouBangOenCount = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_oen_count, "field 'activityMoneyFlowZhouBangOenCount'", TextView.class);
    target.activityMoneyFlowZhouBangOneHave = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_one_have, "field 'activityMoneyFlowZhouBangOneHave'", LinearLayout.class);
    target.activityMoneyFlowZhouBangOneNo = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_one_no, "field 'activityMoneyFlowZhouBangOneNo'", LinearLayout.class);
    // The list area is a RecyclerView, and the SmartRefreshLayout is bound on the next line as a
    // separate field.
    target.activityMoneyFlowZhouBangWrap = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_wrap, "field 'activityMoneyFlowZhouBangWrap'", RecyclerView.class);
    target.activityMoneyFlowZhouBangSmart = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_smart, "field 'activityMoneyFlowZhouBangSmart'", SmartRefreshLayout.class);
    target.activityMoneyFlowFriendBang = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_friend_bang, "field 'activityMoneyFlowFriendBang'", LinearLayout.class);
    // The slot containers are not all the same type: Three and Two are LinearLayout and One is
    // RelativeLayout. Each activity field type must accept the class given here.
    target.activityMoneyFlowZhouBangThree = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_three, "field 'activityMoneyFlowZhouBangThree'", LinearLayout.class);
    target.activityMoneyFlowZhouBangTwo = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_two, "field 'activityMoneyFlowZhouBangTwo'", LinearLayout.class);
    target.activityMoneyFlowZhouBangOne = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_one, "field 'activityMoneyFlowZhouBangOne'", RelativeLayout.class);
  }

  /**
   * Reverses the constructor by nulling every field it assigned, so the activity no longer holds
   * references into the view tree.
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
    target.activityMoneyFlowFriendBang = null;
    target.activityMoneyFlowZhouBangThree = null;
    target.activityMoneyFlowZhouBangTwo = null;
    target.activityMoneyFlowZhouBangOne = null;

    // Clearing the reference last makes the null check above fail on any later unbind() call.
    this.target = null;
  }
}
