/*
 * Connects the activity's annotated view fields to views found by id under a source View. Each
 * lookup is required and type-checked. unbind reverses this by clearing every field and then the
 * target itself, so a second unbind throws.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.ui.view.AvatarImageView;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Holds the activity whose fields are bound. T lets subclasses of MyAppraisalActivity reuse this
 * binder.
 */
public class MyAppraisalActivity_ViewBinding<T extends MyAppraisalActivity> implements
        Unbinder {
  protected T target;

  /**
   * Each lookup fails with the quoted field name if the id is missing from the source view or has
   * the wrong type.
   */
  public MyAppraisalActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.activityMyAppraisalBack = Utils.findRequiredViewAsType(source, R.id.activity_my_appraisal_back, "field 'activityMyAppraisalBack'", ImageView.class);
    target.activityMyAppraisalIcon = Utils.findRequiredViewAsType(source, R.id.activity_my_appraisal_icon, "field 'activityMyAppraisalIcon'", AvatarImageView.class);
    target.activityMyAppraisalName = Utils.findRequiredViewAsType(source, R.id.activity_my_appraisal_name, "field 'activityMyAppraisalName'", TextView.class);
    target.activityMyAppraisalImg = Utils.findRequiredViewAsType(source, R.id.activity_my_appraisal_img, "field 'activityMyAppraisalImg'", ImageView.class);
    // This field is a plain View, so it needs no type cast, only the required lookup.
    target.activityMyAppraisalExperienceView = Utils.findRequiredView(source, R.id.activity_my_appraisal_experience_view, "field 'activityMyAppraisalExperienceView'");
    target.activityMyAppraisalExperience = Utils.findRequiredViewAsType(source, R.id.activity_my_appraisal_experience, "field 'activityMyAppraisalExperience'", FrameLayout.class);
    target.activityMyAppraisalExperienceText = Utils.findRequiredViewAsType(source, R.id.activity_my_appraisal_experience_text, "field 'activityMyAppraisalExperienceText'", TextView.class);
    target.activityMyAppraisalDrillNum = Utils.findRequiredViewAsType(source, R.id.activity_my_appraisal_drill_num, "field 'activityMyAppraisalDrillNum'", TextView.class);
    target.activityMyAppraisalTotalProfit = Utils.findRequiredViewAsType(source, R.id.activity_my_appraisal_total_profit, "field 'activityMyAppraisalTotalProfit'", TextView.class);
    target.activityMyAppraisalWinWay = Utils.findRequiredViewAsType(source, R.id.activity_my_appraisal_win_way, "field 'activityMyAppraisalWinWay'", Button.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart'", LineChart.class);
    target.chartBar = Utils.findRequiredViewAsType(source, R.id.chart_bar, "field 'chartBar'", BarChart.class);
  }

  /**
   * Nulling the fields lets the views be released after the activity is done with them.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after a previous unbind, so unbinding twice is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activityMyAppraisalBack = null;
    target.activityMyAppraisalIcon = null;
    target.activityMyAppraisalName = null;
    target.activityMyAppraisalImg = null;
    target.activityMyAppraisalExperienceView = null;
    target.activityMyAppraisalExperience = null;
    target.activityMyAppraisalExperienceText = null;
    target.activityMyAppraisalDrillNum = null;
    target.activityMyAppraisalTotalProfit = null;
    target.activityMyAppraisalWinWay = null;
    target.chart = null;
    target.chartBar = null;

    // Clearing target marks the bindings as released for the check above.
    this.target = null;
  }
}
