/*
 * Binds nine views of the team result layout, including the line chart and six figure text views,
 * into fields of a TeamResultActivity. The constructor looks up each required view by id under
 * source and stores it in the target. unbind nulls those fields and then the target reference. A
 * second call to unbind throws instead of passing silently.
 */
package Fendelix.com.ui.activity.team;

import Fendelix.com.R;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;

/**
 * The type parameter lets a subclass of TeamResultActivity reuse this binding, since only fields
 * declared there are written.
 */
public class TeamResultActivity_ViewBinding<T extends TeamResultActivity> implements Unbinder {
  protected T target;

  public TeamResultActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or the view has another class. The
    // quoted text names the field in that error.
    target.activityCompetitionUserInfoBack = Utils.findRequiredViewAsType(source, R.id.activity_competition_user_info_back, "field 'activityCompetitionUserInfoBack'", ImageView.class);
    // The id is chart1, but the field it fills is named chart; the quoted name follows the field.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart'", LineChart.class);
    target.competeTotalProfit = Utils.findRequiredViewAsType(source, R.id.compete_totalProfit, "field 'competeTotalProfit'", TextView.class);
    target.competeNetValue = Utils.findRequiredViewAsType(source, R.id.compete_netValue, "field 'competeNetValue'", TextView.class);
    target.competeMaxRetreat = Utils.findRequiredViewAsType(source, R.id.compete_maxRetreat, "field 'competeMaxRetreat'", TextView.class);
    target.competeMaxNetValue = Utils.findRequiredViewAsType(source, R.id.compete_maxNetValue, "field 'competeMaxNetValue'", TextView.class);
    target.competeWinRate = Utils.findRequiredViewAsType(source, R.id.compete_winRate, "field 'competeWinRate'", TextView.class);
    target.competeProfitLoss = Utils.findRequiredViewAsType(source, R.id.compete_profitLoss, "field 'competeProfitLoss'", TextView.class);
    target.activityCompetitionUserInfoCjScroll = Utils.findRequiredViewAsType(source, R.id.activity_competition_user_info_cj_scroll, "field 'activityCompetitionUserInfoCjScroll'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind nulled this.target, so any repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activityCompetitionUserInfoBack = null;
    target.chart = null;
    target.competeTotalProfit = null;
    target.competeNetValue = null;
    target.competeMaxRetreat = null;
    target.competeMaxNetValue = null;
    target.competeWinRate = null;
    target.competeProfitLoss = null;
    target.activityCompetitionUserInfoCjScroll = null;

    // Dropped after the fields are cleared, which arms the guard above.
    this.target = null;
  }
}
