/*
 * Binds NewCompetitionActivity's back button, list, refresh layout and empty-state image by id
 * from source. unbind clears all four fields and may run only once.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewCompetitionActivity_ViewBinding<T extends NewCompetitionActivity> implements Unbinder {
  protected T target;

  /**
   * All four ids are required. A missing id, or a view of a different type, throws an exception
   * naming the field.
   */
  public NewCompetitionActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.activityNewCompetitionBack = Utils.findRequiredViewAsType(source, R.id.activity_new_competition_back, "field 'activityNewCompetitionBack'", ImageView.class);
    target.activityNewCompetitionWrap = Utils.findRequiredViewAsType(source, R.id.activity_new_competition_wrap, "field 'activityNewCompetitionWrap'", RecyclerView.class);
    target.activityNewCompetitionSmart = Utils.findRequiredViewAsType(source, R.id.activity_new_competition_smart, "field 'activityNewCompetitionSmart'", SmartRefreshLayout.class);
    target.fragmentCompetitionBj = Utils.findRequiredViewAsType(source, R.id.fragment_competition_bj, "field 'fragmentCompetitionBj'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is cleared last, a repeated unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activityNewCompetitionBack = null;
    target.activityNewCompetitionWrap = null;
    target.activityNewCompetitionSmart = null;
    target.fragmentCompetitionBj = null;

    this.target = null;
  }
}
