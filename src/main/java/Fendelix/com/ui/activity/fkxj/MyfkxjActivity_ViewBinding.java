/*
 * Binds the views of MyfkxjActivity's layout onto the activity and releases them later. The views
 * include text fields, linear layouts, a scroll view and four MPAndroidChart charts: a radar
 * chart, a line chart and two bar charts. The constructor makes one required lookup per field
 * against source and writes the result into target. unbind nulls the same set of fields in the
 * same order. No click handlers are registered in this binding. The binding must be built once the
 * layout exists, and unbind may be called at most once.
 */
package Fendelix.com.ui.activity.fkxj;

import Fendelix.com.R;
import Fendelix.com.ui.view.AvatarImageView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.RadarChart;

public class MyfkxjActivity_ViewBinding<T extends MyfkxjActivity> implements Unbinder {
  /**
   * Kept only for unbind. It becomes null after the first unbind, which guards against a second
   * call.
   */
  protected T target;

  /**
   * The quoted description appears only in the error message. A missing id or a mismatched type
   * throws IllegalStateException and stops the constructor partway. The fields bound so far stay
   * set on target, but this binding never reaches the caller, so its unbind cannot clear them.
   */
  public MyfkxjActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mainMyIcon = Utils.findRequiredViewAsType(source, R.id.main_my_icon, "field 'mainMyIcon'", AvatarImageView.class);
    target.mainMyName = Utils.findRequiredViewAsType(source, R.id.main_my_name, "field 'mainMyName'", TextView.class);
    target.mainMyGradeImg = Utils.findRequiredViewAsType(source, R.id.main_my_grade_img, "field 'mainMyGradeImg'", ImageView.class);
    target.mainMyGradeName = Utils.findRequiredViewAsType(source, R.id.main_my_grade_name, "field 'mainMyGradeName'", TextView.class);
    target.mainMyNameLinear = Utils.findRequiredViewAsType(source, R.id.main_my_name_linear, "field 'mainMyNameLinear'", LinearLayout.class);
    target.myFragmentSignature = Utils.findRequiredViewAsType(source, R.id.my_fragment_signature, "field 'myFragmentSignature'", TextView.class);
    target.mainMyPeasNum = Utils.findRequiredViewAsType(source, R.id.main_my_peas_num, "field 'mainMyPeasNum'", TextView.class);
    target.mainMyFans = Utils.findRequiredViewAsType(source, R.id.main_my_fans, "field 'mainMyFans'", TextView.class);
    target.mainMyAttention = Utils.findRequiredViewAsType(source, R.id.main_my_attention, "field 'mainMyAttention'", TextView.class);
    target.mainMyPeasLinear = Utils.findRequiredViewAsType(source, R.id.main_my_peas_linear, "field 'mainMyPeasLinear'", LinearLayout.class);
    target.fragmentMySignInClick = Utils.findRequiredViewAsType(source, R.id.fragment_my_sign_in_click, "field 'fragmentMySignInClick'", LinearLayout.class);
    target.myWinWay = Utils.findRequiredViewAsType(source, R.id.my_win_way, "field 'myWinWay'", LinearLayout.class);
    target.fragmentMyWinNum = Utils.findRequiredViewAsType(source, R.id.fragment_my_win_num, "field 'fragmentMyWinNum'", TextView.class);
    target.myWinAccount = Utils.findRequiredViewAsType(source, R.id.my_win_account, "field 'myWinAccount'", LinearLayout.class);
    target.fragmentMyPingNum = Utils.findRequiredViewAsType(source, R.id.fragment_my_ping_num, "field 'fragmentMyPingNum'", TextView.class);
    target.myFlatAccount = Utils.findRequiredViewAsType(source, R.id.my_flat_account, "field 'myFlatAccount'", LinearLayout.class);
    // Each chart field is cast to its exact chart class. If the layout puts a different chart type
    // under radar_chart, binding fails here and not when the chart is first used.
    target.radarChart = Utils.findRequiredViewAsType(source, R.id.radar_chart, "field 'radarChart'", RadarChart.class);
    target.fragmentMyPourNumRate = Utils.findRequiredViewAsType(source, R.id.fragment_my_pour_num_rate, "field 'fragmentMyPourNumRate'", TextView.class);
    target.mainMyScroll = Utils.findRequiredViewAsType(source, R.id.main_my_scroll, "field 'mainMyScroll'", ScrollView.class);
    target.fragmentMySet = Utils.findRequiredViewAsType(source, R.id.fragment_my_set, "field 'fragmentMySet'", ImageView.class);
    target.mainMyHead = Utils.findRequiredViewAsType(source, R.id.main_my_head, "field 'mainMyHead'", LinearLayout.class);
    target.activityMyfkxj = Utils.findRequiredViewAsType(source, R.id.activity_myfkxj, "field 'activityMyfkxj'", LinearLayout.class);
    target.chart1 = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart1'", LineChart.class);
    target.activityMyAppraisalTotalProfit = Utils.findRequiredViewAsType(source, R.id.activity_my_appraisal_total_profit, "field 'activityMyAppraisalTotalProfit'", TextView.class);
    target.chartBar = Utils.findRequiredViewAsType(source, R.id.chart_bar, "field 'chartBar'", BarChart.class);
    // chartBarNew is filled from the view whose id is chart1_new. Renaming that id in the layout
    // breaks this line, regardless of the field's name.
    target.chartBarNew = Utils.findRequiredViewAsType(source, R.id.chart1_new, "field 'chartBarNew'", BarChart.class);
    target.activityTrainingSituationDefeat = Utils.findRequiredViewAsType(source, R.id.activity_training_situation_defeat, "field 'activityTrainingSituationDefeat'", TextView.class);
    // This view and the three ratio views below come from findRequiredView with no type. They
    // reach target as plain View objects.
    target.activityTrainingSituationDefeatView = Utils.findRequiredView(source, R.id.activity_training_situation_defeat_view, "field 'activityTrainingSituationDefeatView'");
    target.lossRatio = Utils.findRequiredView(source, R.id.lossRatio, "field 'lossRatio'");
    target.profitRatio = Utils.findRequiredView(source, R.id.profitRatio, "field 'profitRatio'");
    target.flatRatio = Utils.findRequiredView(source, R.id.flatRatio, "field 'flatRatio'");
    target.ratio = Utils.findRequiredViewAsType(source, R.id.ratio, "field 'ratio'", LinearLayout.class);
    target.fragmentMyBack = Utils.findRequiredViewAsType(source, R.id.fragment_my_back, "field 'fragmentMyBack'", LinearLayout.class);
    target.tv_charge = Utils.findRequiredViewAsType(source, R.id.tv_charge, "field 'tv_charge'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here because the first one set this.target to null before clearing
    // any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor, 34 in all, is nulled here. A field added to the
    // constructor but not added here would keep its view reachable from the activity after unbind.
    target.mainMyIcon = null;
    target.mainMyName = null;
    target.mainMyGradeImg = null;
    target.mainMyGradeName = null;
    target.mainMyNameLinear = null;
    target.myFragmentSignature = null;
    target.mainMyPeasNum = null;
    target.mainMyFans = null;
    target.mainMyAttention = null;
    target.mainMyPeasLinear = null;
    target.fragmentMySignInClick = null;
    target.myWinWay = null;
    target.fragmentMyWinNum = null;
    target.myWinAccount = null;
    target.fragmentMyPingNum = null;
    target.myFlatAccount = null;
    target.radarChart = null;
    target.fragmentMyPourNumRate = null;
    target.mainMyScroll = null;
    target.fragmentMySet = null;
    target.mainMyHead = null;
    target.activityMyfkxj = null;
    target.chart1 = null;
    target.activityMyAppraisalTotalProfit = null;
    target.chartBar = null;
    target.chartBarNew = null;
    target.activityTrainingSituationDefeat = null;
    target.activityTrainingSituationDefeatView = null;
    target.lossRatio = null;
    target.profitRatio = null;
    target.flatRatio = null;
    target.ratio = null;
    target.fragmentMyBack = null;
    target.tv_charge = null;
  }
}
