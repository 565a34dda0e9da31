/*
 * Binds the ten views of MyCompetitionActivity into its fields and clears them on unbind. Most
 * lookups use findRequiredViewAsType, which also checks the view's type. The two underline views
 * use findRequiredView because their fields are declared as plain View. Each id must exist in the
 * source view or the constructor throws, and unbind nulls every field and then the target, so a
 * second call hits the IllegalStateException guard.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCompetitionActivity_ViewBinding<T extends MyCompetitionActivity> implements Unbinder {
  /**
   * The activity whose fields are set; it is cleared at the end of unbind.
   */
  protected T target;

  @UiThread
  public MyCompetitionActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.activityMyCompetitionBack = Utils.findRequiredViewAsType(source, R.id.activity_my_competition_back, "field 'activityMyCompetitionBack'", ImageView.class);
    target.activityMyCompetitionDwcName = Utils.findRequiredViewAsType(source, R.id.activity_my_competition_dwc_name, "field 'activityMyCompetitionDwcName'", TextView.class);
    // Uses plain findRequiredView because the field is declared as View, so no type check is
    // needed.
    target.activityMyCompetitionDwcView = Utils.findRequiredView(source, R.id.activity_my_competition_dwc_view, "field 'activityMyCompetitionDwcView'");
    target.activityMyCompetitionDwc = Utils.findRequiredViewAsType(source, R.id.activity_my_competition_dwc, "field 'activityMyCompetitionDwc'", LinearLayout.class);
    target.activityMyCompetitionYwcName = Utils.findRequiredViewAsType(source, R.id.activity_my_competition_ywc_name, "field 'activityMyCompetitionYwcName'", TextView.class);
    // Same as the Dwc underline: a plain View field looked up without a type check.
    target.activityMyCompetitionYwcView = Utils.findRequiredView(source, R.id.activity_my_competition_ywc_view, "field 'activityMyCompetitionYwcView'");
    target.activityMyCompetitionYwc = Utils.findRequiredViewAsType(source, R.id.activity_my_competition_ywc, "field 'activityMyCompetitionYwc'", LinearLayout.class);
    target.activityMyCompetitionWrap = Utils.findRequiredViewAsType(source, R.id.activity_my_competition_wrap, "field 'activityMyCompetitionWrap'", RecyclerView.class);
    target.activityMyCompetitionSmart = Utils.findRequiredViewAsType(source, R.id.activity_my_competition_smart, "field 'activityMyCompetitionSmart'", SmartRefreshLayout.class);
    target.fragmentCompetitionBj = Utils.findRequiredViewAsType(source, R.id.fragment_competition_bj, "field 'fragmentCompetitionBj'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails fast because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activityMyCompetitionBack = null;
    target.activityMyCompetitionDwcName = null;
    target.activityMyCompetitionDwcView = null;
    target.activityMyCompetitionDwc = null;
    target.activityMyCompetitionYwcName = null;
    target.activityMyCompetitionYwcView = null;
    target.activityMyCompetitionYwc = null;
    target.activityMyCompetitionWrap = null;
    target.activityMyCompetitionSmart = null;
    target.fragmentCompetitionBj = null;

    // Clearing target last marks the binding as released, so any further unbind call throws.
    this.target = null;
  }
}
