/*
 * Connects CompetitionGradeActivity's four bound fields to their views and releases them again.
 * unbind sets those fields to null and drops the target, so it can run only once.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.ui.view.HeaderRecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompetitionGradeActivity_ViewBinding<T extends CompetitionGradeActivity> implements Unbinder {
  protected T target;

  public CompetitionGradeActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // quoted field name goes into that error.
    target.activityDrillRankingListBack = Utils.findRequiredViewAsType(source, R.id.activity_drill_ranking_list_back, "field 'activityDrillRankingListBack'", ImageView.class);
    target.activityCompetitionGradeWrap = Utils.findRequiredViewAsType(source, R.id.activity_competition_grade_wrap, "field 'activityCompetitionGradeWrap'", HeaderRecyclerView.class);
    target.activityCompetitionGradeSmart = Utils.findRequiredViewAsType(source, R.id.activity_competition_grade_smart, "field 'activityCompetitionGradeSmart'", SmartRefreshLayout.class);
    target.activityDrillRankingListTitle = Utils.findRequiredViewAsType(source, R.id.activity_drill_ranking_list_title, "field 'activityDrillRankingListTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activityDrillRankingListBack = null;
    target.activityCompetitionGradeWrap = null;
    target.activityCompetitionGradeSmart = null;
    target.activityDrillRankingListTitle = null;

    this.target = null;
  }
}
