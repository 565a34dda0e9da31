/*
 * Wires the back icon, the list and the refresh layout of the past-competition screen into
 * PastCompetitionActivity's fields and clears them again. Each lookup fails if its id is missing
 * or the view has another class. unbind nulls the three fields and the target, and a second call
 * throws.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PastCompetitionActivity_ViewBinding<T extends PastCompetitionActivity> implements Unbinder {
  protected T target;

  /**
   * source must already contain the inflated past-competition layout, because initView uses all
   * three fields.
   */
  public PastCompetitionActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.activityPastCompetitionBack = Utils.findRequiredViewAsType(source, R.id.activity_past_competition_back, "field 'activityPastCompetitionBack'", ImageView.class);
    target.activityPastCompetitionWrap = Utils.findRequiredViewAsType(source, R.id.activity_past_competition_wrap, "field 'activityPastCompetitionWrap'", RecyclerView.class);
    target.activityPastCompetitionSmart = Utils.findRequiredViewAsType(source, R.id.activity_past_competition_smart, "field 'activityPastCompetitionSmart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activityPastCompetitionBack = null;
    target.activityPastCompetitionWrap = null;
    target.activityPastCompetitionSmart = null;

    this.target = null;
  }
}
