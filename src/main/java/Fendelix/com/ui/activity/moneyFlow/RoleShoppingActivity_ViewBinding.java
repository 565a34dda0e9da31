/*
 * Finds each view of RoleShoppingActivity by id inside the given source view and stores it in the
 * activity's field of the same role. unbind sets those fields back to null. The fields must be
 * filled before the activity's initView touches them, since initView uses them without null
 * checks. The string passed with each lookup names the field in the error raised when a required
 * view is missing or has the wrong type.
 */
package Fendelix.com.ui.activity.moneyFlow;

import Fendelix.com.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RoleShoppingActivity_ViewBinding<T extends RoleShoppingActivity> implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind; null is how a second unbind call is
   * detected.
   */
  protected T target;

  public RoleShoppingActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup by the required id casts the view to the field's type.
    // activityRoleShoppingAlreadyOwnedView and activityRoleShoppingDidNotHaveView are plain Views,
    // so they use findRequiredView with no type argument.
    target.activityRoleShoppingBack = Utils.findRequiredViewAsType(source, R.id.activity_role_shopping_back, "field 'activityRoleShoppingBack'", LinearLayout.class);
    target.activityAchievementAdd = Utils.findRequiredViewAsType(source, R.id.activity_achievement_add, "field 'activityAchievementAdd'", LinearLayout.class);
    target.activityRoleShoppingAlreadyOwnedText = Utils.findRequiredViewAsType(source, R.id.activity_role_shopping_already_owned_text, "field 'activityRoleShoppingAlreadyOwnedText'", TextView.class);
    target.activityRoleShoppingAlreadyOwnedView = Utils.findRequiredView(source, R.id.activity_role_shopping_already_owned_view, "field 'activityRoleShoppingAlreadyOwnedView'");
    target.activityRoleShoppingAlreadyOwned = Utils.findRequiredViewAsType(source, R.id.activity_role_shopping_already_owned, "field 'activityRoleShoppingAlreadyOwned'", LinearLayout.class);
    target.activityRoleShoppingDidNotHaveText = Utils.findRequiredViewAsType(source, R.id.activity_role_shopping_did_not_have_text, "field 'activityRoleShoppingDidNotHaveText'", TextView.class);
    target.activityRoleShoppingDidNotHaveView = Utils.findRequiredView(source, R.id.activity_role_shopping_did_not_have_view, "field 'activityRoleShoppingDidNotHaveView'");
    target.activityRoleShoppingDidNotHave = Utils.findRequiredViewAsType(source, R.id.activity_role_shopping_did_not_have, "field 'activityRoleShoppingDidNotHave'", LinearLayout.class);
    target.activityRoleShoppingWrap = Utils.findRequiredViewAsType(source, R.id.activity_role_shopping_wrap, "field 'activityRoleShoppingWrap'", RecyclerView.class);
    target.activityRoleShoppingSmart = Utils.findRequiredViewAsType(source, R.id.activity_role_shopping_smart, "field 'activityRoleShoppingSmart'", SmartRefreshLayout.class);
    target.activityRoleShopping = Utils.findRequiredViewAsType(source, R.id.activity_role_shopping, "field 'activityRoleShopping'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every bound field, so the activity no longer holds any of these views after unbind.
    target.activityRoleShoppingBack = null;
    target.activityAchievementAdd = null;
    target.activityRoleShoppingAlreadyOwnedText = null;
    target.activityRoleShoppingAlreadyOwnedView = null;
    target.activityRoleShoppingAlreadyOwned = null;
    target.activityRoleShoppingDidNotHaveText = null;
    target.activityRoleShoppingDidNotHaveView = null;
    target.activityRoleShoppingDidNotHave = null;
    target.activityRoleShoppingWrap = null;
    target.activityRoleShoppingSmart = null;
    target.activityRoleShopping = null;

    // Marks the bindings as cleared, which the null check above relies on.
    this.target = null;
  }
}
