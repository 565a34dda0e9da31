/*
 * Connects CompetitionResultActivity's view fields to the views of its layout and later releases
 * them. The constructor looks up ten required views by id, casting each to its field's type, and
 * it fails if any view is missing or has another type. unbind may run only once: it drops the
 * reference to the activity and sets every bound field back to null, so the activity no longer
 * holds the views.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;

public class CompetitionResultActivity_ViewBinding<T extends CompetitionResultActivity> implements Unbinder {
  protected T target;

  public CompetitionResultActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.activityCompetitionUserInfoBack = Utils.findRequiredViewAsType(source, R.id.activity_competition_user_info_back, "field 'activityCompetitionUserInfoBack'", ImageView.class);
    // The chart field is read from the view with id chart1, whose name differs from the field
    // name.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart'", LineChart.class);
    target.competeTotalProfit = Utils.findRequiredViewAsType(source, R.id.compete_totalProfit, "field 'competeTotalProfit'", TextView.class);
    target.competeNetValue = Utils.findRequiredViewAsType(source, R.id.compete_netValue, "field 'competeNetValue'", TextView.class);
    target.competeMaxRetreat = Utils.findRequiredViewAsType(source, R.id.compete_maxRetreat, "field 'competeMaxRetreat'", TextView.class);
    target.competeMaxNetValue = Utils.findRequiredViewAsType(source, R.id.compete_maxNetValue, "field 'competeMaxNetValue'", TextView.class);
    target.competeWinRate = Utils.findRequiredViewAsType(source, R.id.compete_winRate, "field 'competeWinRate'", TextView.class);
    target.competeProfitLoss = Utils.findRequiredViewAsType(source, R.id.compete_profitLoss, "field 'competeProfitLoss'", TextView.class);
    target.activityCompetitionUserInfoCjScroll = Utils.findRequiredViewAsType(source, R.id.activity_competition_user_info_cj_scroll, "field 'activityCompetitionUserInfoCjScroll'", ScrollView.class);
    target.activityCompetitionResult = Utils.findRequiredViewAsType(source, R.id.activity_competition_result, "field 'activityCompetitionResult'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All ten fields set in the constructor are cleared here. The activity must not touch them
    // after unbind.
    target.activityCompetitionUserInfoBack = null;
    target.chart = null;
    target.competeTotalProfit = null;
    target.competeNetValue = null;
    target.competeMaxRetreat = null;
    target.competeMaxNetValue = null;
    target.competeWinRate = null;
    target.competeProfitLoss = null;
    target.activityCompetitionUserInfoCjScroll = null;
    target.activityCompetitionResult = null;
  }
}
