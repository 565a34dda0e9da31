/*
 * Finds each view of SelectRoleActivity by id inside the given source view, casts it and stores it
 * in the activity's matching field. unbind nulls those fields. The views must be bound before
 * initView runs, because initView uses the pager, the name row and the buttons directly. The field
 * name string appears in the error raised when a required view is missing.
 */
package Fendelix.com.ui.activity.moneyFlow;

import Fendelix.com.R;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectRoleActivity_ViewBinding<T extends SelectRoleActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks bindings as already cleared.
   */
  protected T target;

  public SelectRoleActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.activitySelectRoleBack = Utils.findRequiredViewAsType(source, R.id.activity_select_role_back, "field 'activitySelectRoleBack'", ImageView.class);
    target.activitySelectRoleRule = Utils.findRequiredViewAsType(source, R.id.activity_select_role_rule, "field 'activitySelectRoleRule'", LinearLayout.class);
    target.activitySelectRoleUp = Utils.findRequiredViewAsType(source, R.id.activity_select_role_up, "field 'activitySelectRoleUp'", ImageView.class);
    target.activitySelectRolePage = Utils.findRequiredViewAsType(source, R.id.activity_select_role_page, "field 'activitySelectRolePage'", TextView.class);
    target.activitySelectRoleNext = Utils.findRequiredViewAsType(source, R.id.activity_select_role_next, "field 'activitySelectRoleNext'", ImageView.class);
    target.activitySelectRoleViewPager = Utils.findRequiredViewAsType(source, R.id.activity_select_role_viewPager, "field 'activitySelectRoleViewPager'", ViewPager.class);
    target.activitySelectRole = Utils.findRequiredViewAsType(source, R.id.activity_select_role, "field 'activitySelectRole'", RelativeLayout.class);
    target.roleSelectRecycle = Utils.findRequiredViewAsType(source, R.id.role_select_recycle, "field 'roleSelectRecycle'", RecyclerView.class);
    target.roleSelectQueding = Utils.findRequiredViewAsType(source, R.id.role_select_queding, "field 'roleSelectQueding'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every bound field, so the activity no longer holds these views.
    target.activitySelectRoleBack = null;
    target.activitySelectRoleRule = null;
    target.activitySelectRoleUp = null;
    target.activitySelectRolePage = null;
    target.activitySelectRoleNext = null;
    target.activitySelectRoleViewPager = null;
    target.activitySelectRole = null;
    target.roleSelectRecycle = null;
    target.roleSelectQueding = null;

    // Marks the bindings as cleared for the check above.
    this.target = null;
  }
}
