/*
 * Wires the ten view fields of EvaluationResultActivity to the views with matching ids in a given
 * root, and clears them again on unbind. The constructor looks up and casts each view through
 * Butterknife's findRequiredViewAsType, which fails with an error naming the field when a view is
 * absent or of another type. unbind nulls every field and then its own target, so a second call
 * throws IllegalStateException.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;

public class EvaluationResultActivity_ViewBinding<T extends EvaluationResultActivity> implements Unbinder {
  /**
   * The activity whose fields are bound; null once unbind has run.
   */
  protected T target;

  public EvaluationResultActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted text serves only as the field's name in the error raised when this lookup fails.
    target.activityEvaluationResultBack = Utils.findRequiredViewAsType(source, R.id.activity_evaluation_result_back, "field 'activityEvaluationResultBack'", ImageView.class);
    target.activityEvaluationResultSourceText = Utils.findRequiredViewAsType(source, R.id.activity_evaluation_result_source_text, "field 'activityEvaluationResultSourceText'", TextView.class);
    target.activityEvaluationResultMarket = Utils.findRequiredViewAsType(source, R.id.activity_evaluation_result_market, "field 'activityEvaluationResultMarket'", LineChart.class);
    target.activityEvaluationResultPrice = Utils.findRequiredViewAsType(source, R.id.activity_evaluation_result_price, "field 'activityEvaluationResultPrice'", LineChart.class);
    target.activityEvaluationResultTotalProfit = Utils.findRequiredViewAsType(source, R.id.activity_evaluation_result_totalProfit, "field 'activityEvaluationResultTotalProfit'", TextView.class);
    target.activityEvaluationResultNetValue = Utils.findRequiredViewAsType(source, R.id.activity_evaluation_result_netValue, "field 'activityEvaluationResultNetValue'", TextView.class);
    target.activityEvaluationResultMaxRetreat = Utils.findRequiredViewAsType(source, R.id.activity_evaluation_result_maxRetreat, "field 'activityEvaluationResultMaxRetreat'", TextView.class);
    target.activityEvaluationResultMaxNetValue = Utils.findRequiredViewAsType(source, R.id.activity_evaluation_result_maxNetValue, "field 'activityEvaluationResultMaxNetValue'", TextView.class);
    target.activityEvaluationResultWinRate = Utils.findRequiredViewAsType(source, R.id.activity_evaluation_result_winRate, "field 'activityEvaluationResultWinRate'", TextView.class);
    target.activityEvaluationResultProfitLossRate = Utils.findRequiredViewAsType(source, R.id.activity_evaluation_result_profitLossRate, "field 'activityEvaluationResultProfitLossRate'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activityEvaluationResultBack = null;
    target.activityEvaluationResultSourceText = null;
    target.activityEvaluationResultMarket = null;
    target.activityEvaluationResultPrice = null;
    target.activityEvaluationResultTotalProfit = null;
    target.activityEvaluationResultNetValue = null;
    target.activityEvaluationResultMaxRetreat = null;
    target.activityEvaluationResultMaxNetValue = null;
    target.activityEvaluationResultWinRate = null;
    target.activityEvaluationResultProfitLossRate = null;

    // Dropping the reference marks this binding as cleared for the check above.
    this.target = null;
  }
}
