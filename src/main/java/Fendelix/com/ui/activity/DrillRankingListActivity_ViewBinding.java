/*
 * Connects DrillRankingListActivity's four bound view fields to the layout. The constructor finds
 * the back button, list, refresh layout and title by id in the given source view and assigns them,
 * and unbind nulls the same fields. Utils.findRequiredViewAsType throws when a view is missing or
 * has another type, naming the field in its message.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.ui.view.HeaderRecyclerView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DrillRankingListActivity_ViewBinding<T extends DrillRankingListActivity> implements Unbinder {
  protected T target;

  /**
   * Reached through ButterKnife.bind(this) in the activity's onCreate; it keeps the activity as
   * target until unbind.
   */
  @UiThread
  public DrillRankingListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.activityDrillRankingListBack = Utils.findRequiredViewAsType(source, R.id.activity_drill_ranking_list_back, "field 'activityDrillRankingListBack'", ImageView.class);
    target.activityDrillRankingListWrap = Utils.findRequiredViewAsType(source, R.id.activity_drill_ranking_list_wrap, "field 'activityDrillRankingListWrap'", HeaderRecyclerView.class);
    target.activityDrillRankingListSmart = Utils.findRequiredViewAsType(source, R.id.activity_drill_ranking_list_smart, "field 'activityDrillRankingListSmart'", SmartRefreshLayout.class);
    target.activityDrillRankingListTitle = Utils.findRequiredViewAsType(source, R.id.activity_drill_ranking_list_title, "field 'activityDrillRankingListTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind has cleared target, a second call throws this exception rather than
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activityDrillRankingListBack = null;
    target.activityDrillRankingListWrap = null;
    target.activityDrillRankingListSmart = null;
    target.activityDrillRankingListTitle = null;

    this.target = null;
  }
}
