/*
 * Binds the five views of the team record layout into fields of a TeamRecordActivity, and clears
 * them again. The constructor finds each required view by id under source and stores it in the
 * target. unbind nulls those fields and the target reference, and it throws if it is called a
 * second time.
 */
package Fendelix.com.ui.activity.team;

import Fendelix.com.R;

import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeamRecordActivity_ViewBinding<T extends TeamRecordActivity> implements Unbinder {
  protected T target;

  public TeamRecordActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or of another class. The quoted string names the
    // field in that error.
    target.activityTeamStarteBack = Utils.findRequiredViewAsType(source, R.id.activity_team_starte_back, "field 'activityTeamStarteBack'", ImageView.class);
    target.activityTeamStarteWrap = Utils.findRequiredViewAsType(source, R.id.activity_team_starte_wrap, "field 'activityTeamStarteWrap'", RecyclerView.class);
    target.activityTeamStarteSmart = Utils.findRequiredViewAsType(source, R.id.activity_team_starte_smart, "field 'activityTeamStarteSmart'", SmartRefreshLayout.class);
    target.activityTeamRecord = Utils.findRequiredViewAsType(source, R.id.activity_team_record, "field 'activityTeamRecord'", RelativeLayout.class);
    target.activityTeamStarteNoTeam = Utils.findRequiredViewAsType(source, R.id.activity_team_starte_no_team, "field 'activityTeamStarteNoTeam'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target was nulled by the first unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activityTeamStarteBack = null;
    target.activityTeamStarteWrap = null;
    target.activityTeamStarteSmart = null;
    target.activityTeamRecord = null;
    target.activityTeamStarteNoTeam = null;

    // Done after the fields are cleared, arming the guard above for any later call.
    this.target = null;
  }
}
