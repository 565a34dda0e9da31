/*
 * Binds eleven views of the team details layout into fields of a TeamDetailsActivity, and clears
 * them again. The constructor looks up each view by resource id under the given source view,
 * checks its type, and stores it in the matching field of target. Among them are the header list,
 * the refresh layout and the share and rule panels. unbind sets every one of those fields to null
 * and then drops its own reference to the target. Construction must come first, and unbind may
 * succeed only once.
 */
package Fendelix.com.ui.activity.team;

import Fendelix.com.R;
import Fendelix.com.ui.view.HeaderRecyclerView;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The type parameter lets the same binding fill a subclass of TeamDetailsActivity, since it only
 * writes fields declared there.
 */
public class TeamDetailsActivity_ViewBinding<T extends TeamDetailsActivity> implements Unbinder {
  /**
   * Kept from construction until unbind; a null value here marks the bindings as already cleared.
   */
  protected T target;

  public TeamDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class. The quoted text names the field in that error message.
    target.activityTeamDetailsBack = Utils.findRequiredViewAsType(source, R.id.activity_team_details_back, "field 'activityTeamDetailsBack'", ImageView.class);
    target.activityTeamDetailsInvite = Utils.findRequiredViewAsType(source, R.id.activity_team_details_invite, "field 'activityTeamDetailsInvite'", LinearLayout.class);
    target.activityTeamDetails = Utils.findRequiredViewAsType(source, R.id.activity_team_details, "field 'activityTeamDetails'", RelativeLayout.class);
    target.activityTeamDetailsShapeWx = Utils.findRequiredViewAsType(source, R.id.activity_team_details_shape_wx, "field 'activityTeamDetailsShapeWx'", LinearLayout.class);
    target.activityTeamDetailsShape = Utils.findRequiredViewAsType(source, R.id.activity_team_details_shape, "field 'activityTeamDetailsShape'", RelativeLayout.class);
    target.activityTeamDetailsShapeShow = Utils.findRequiredViewAsType(source, R.id.activity_team_details_shape_show, "field 'activityTeamDetailsShapeShow'", LinearLayout.class);
    target.activityTeamDetailsRuleRelativeShow = Utils.findRequiredViewAsType(source, R.id.activity_team_details_rule_relative_show, "field 'activityTeamDetailsRuleRelativeShow'", LinearLayout.class);
    target.activityTeamDetailsRuleRelative = Utils.findRequiredViewAsType(source, R.id.activity_team_details_rule_relative, "field 'activityTeamDetailsRuleRelative'", RelativeLayout.class);
    target.activityTeamDetailsShapeShowText = Utils.findRequiredViewAsType(source, R.id.activity_team_details_shape_show_text, "field 'activityTeamDetailsShapeShowText'", TextView.class);
    target.activityTeamDetailsWrap = Utils.findRequiredViewAsType(source, R.id.activity_team_details_wrap, "field 'activityTeamDetailsWrap'", HeaderRecyclerView.class);
    target.activityTeamDetailsSmart = Utils.findRequiredViewAsType(source, R.id.activity_team_details_smart, "field 'activityTeamDetailsSmart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind fails here instead of silently passing, because the first call
    // nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activityTeamDetailsBack = null;
    target.activityTeamDetailsInvite = null;
    target.activityTeamDetails = null;
    target.activityTeamDetailsShapeWx = null;
    target.activityTeamDetailsShape = null;
    target.activityTeamDetailsShapeShow = null;
    target.activityTeamDetailsRuleRelativeShow = null;
    target.activityTeamDetailsRuleRelative = null;
    target.activityTeamDetailsShapeShowText = null;
    target.activityTeamDetailsWrap = null;
    target.activityTeamDetailsSmart = null;

    // Cleared last, so the guard above is only armed once every field of the target has been
    // released.
    this.target = null;
  }
}
