/*
 * Connects TeamStarteActivity's ten view fields to views inside a laid-out hierarchy and later
 * clears them. The constructor looks up each field's id under source and assigns the view to the
 * target, and unbind drops every one of those references. unbind may run only once after the
 * constructor.
 */
package Fendelix.com.ui.activity.team;

import Fendelix.com.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeamStarteActivity_ViewBinding<T extends TeamStarteActivity> implements Unbinder {
  protected T target;

  public TeamStarteActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup uses Butter Knife's findRequiredViewAsType, which throws when the id is absent
    // under source or the view has another type. The quoted description names the field in that
    // error, and binding stops at the first bad field.
    target.activityTeamStarteBack = Utils.findRequiredViewAsType(source, R.id.activity_team_starte_back, "field 'activityTeamStarteBack'", ImageView.class);
    target.activityTeamStarteRecord = Utils.findRequiredViewAsType(source, R.id.activity_team_starte_record, "field 'activityTeamStarteRecord'", LinearLayout.class);
    target.activityTeamStarteWrap = Utils.findRequiredViewAsType(source, R.id.activity_team_starte_wrap, "field 'activityTeamStarteWrap'", RecyclerView.class);
    target.activityTeamStarteSmart = Utils.findRequiredViewAsType(source, R.id.activity_team_starte_smart, "field 'activityTeamStarteSmart'", SmartRefreshLayout.class);
    target.activityTeamStarte = Utils.findRequiredViewAsType(source, R.id.activity_team_starte, "field 'activityTeamStarte'", RelativeLayout.class);
    target.activityTeamStarteCreate = Utils.findRequiredViewAsType(source, R.id.activity_team_starte_create, "field 'activityTeamStarteCreate'", TextView.class);
    target.activityTeamStarteNoTeam = Utils.findRequiredViewAsType(source, R.id.activity_team_starte_no_team, "field 'activityTeamStarteNoTeam'", ImageView.class);
    target.activityTeamDetailsRuleRelativeShow = Utils.findRequiredViewAsType(source, R.id.activity_team_details_rule_relative_show, "field 'activityTeamDetailsRuleRelativeShow'", LinearLayout.class);
    target.activityTeamDetailsRuleRelative = Utils.findRequiredViewAsType(source, R.id.activity_team_details_rule_relative, "field 'activityTeamDetailsRuleRelative'", RelativeLayout.class);
    target.activityTeamDetailsRuleRelativeBack = Utils.findRequiredViewAsType(source, R.id.activity_team_details_rule_relative_back, "field 'activityTeamDetailsRuleRelativeBack'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target also serves as the bound flag. Null means unbind has already run, so a second call
    // throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activityTeamStarteBack = null;
    target.activityTeamStarteRecord = null;
    target.activityTeamStarteWrap = null;
    target.activityTeamStarteSmart = null;
    target.activityTeamStarte = null;
    target.activityTeamStarteCreate = null;
    target.activityTeamStarteNoTeam = null;
    target.activityTeamDetailsRuleRelativeShow = null;
    target.activityTeamDetailsRuleRelative = null;
    target.activityTeamDetailsRuleRelativeBack = null;

    // Clearing target last leaves this object with no reference to the activity and arms the null
    // check above for any repeated call.
    this.target = null;
  }
}
