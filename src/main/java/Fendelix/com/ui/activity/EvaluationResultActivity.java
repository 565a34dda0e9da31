/*
 * Shows the outcome of one evaluation, identified by the "id" extra of the launching intent.
 * initData sends the user's token and that id through ResultDetailsPresenter, and the presenter
 * calls back resultDetails. On status 200 the callback stores the response and turns its result
 * list into a running tally in list: plus one for each entry equal to 1, minus one otherwise. It
 * then fills the x-axis label arrays and only after that builds the two line charts, because
 * setChart and setPriceChart read those fields; last, it writes rounded metrics into the text
 * views. Any other status shows the response message as a toast.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.service.entity.drill.ResultDetailsResponse;
import Fendelix.com.service.presenter.drill.ResultDetailsPresenter;
import Fendelix.com.service.presenter.drill.ResultDetailsView;
import Fendelix.com.ui.chart.MyMarkerView;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EvaluationResultActivity extends MyBaseActivity<ResultDetailsPresenter> implements OnChartValueSelectedListener, ResultDetailsView, View.OnClickListener {

    ImageView activityEvaluationResultBack;
    TextView activityEvaluationResultSourceText;
    LineChart activityEvaluationResultMarket;
    LineChart activityEvaluationResultPrice;
    TextView activityEvaluationResultTotalProfit;
    TextView activityEvaluationResultNetValue;
    TextView activityEvaluationResultMaxRetreat;
    TextView activityEvaluationResultMaxNetValue;
    TextView activityEvaluationResultWinRate;
    TextView activityEvaluationResultProfitLossRate;
    /**
     * Labels for the tally chart's x axis: entry i is the text of i, and there is one more entry
     * than the result list has. Empty until a successful response.
     */
    private String[] chartX = {};
    /**
     * Labels for the asset chart's x axis, one per asset value, where entry i is the text of i.
     */
    private String[] chartPriceX = {};
    /**
     * Running tally plotted by the first chart. After a response it always starts with 0, so it
     * holds one more value than the result list and is never empty when setChart takes its min and
     * max.
     */
    private List<Integer> list = new ArrayList<>();

    private ResultDetailsResponse resultDetailsResponse;
    private String id;
    /**
     * Counter used while building list; reset to 0 for every successful response.
     */
    private int num = 0;

    @Override
    protected ResultDetailsPresenter createPresenter() {
        return new ResultDetailsPresenter(this);
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // getStringExtra gives null when no "id" extra was passed, and that null is sent on
        // unchanged in initData.
        id = intent.getStringExtra("id");
        activityEvaluationResultBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Starts the request; the result arrives in resultDetails, which is where both charts are
        // built.
        presenter.resultDetails(user.getToken(), id);
    }


    /**
     * Configures the tally chart: white background, no description, drag and horizontal zoom, a
     * marker view, and axes fitted to list. Must run after resultDetails has filled list and
     * chartX.
     */
    private void setChart() {
        activityEvaluationResultMarket.setBackgroundColor(Color.WHITE);
        activityEvaluationResultMarket.getDescription().setEnabled(false);

        // enable touch gestures
        activityEvaluationResultMarket.setTouchEnabled(true);
        activityEvaluationResultMarket.setOnChartValueSelectedListener(this);
        activityEvaluationResultMarket.setDrawGridBackground(false);
        MyMarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view);
        mv.setChartView(activityEvaluationResultMarket); // For bounds control
        activityEvaluationResultMarket.setMarker(mv); // Set the marker to the chart
        // enable scaling and dragging
        activityEvaluationResultMarket.setDragEnabled(true);
        activityEvaluationResultMarket.setScaleXEnabled(true);
        // Vertical scaling is off, so the y range set below stays fixed while the user zooms
        // horizontally.
        activityEvaluationResultMarket.setScaleYEnabled(false);
        activityEvaluationResultMarket.setPinchZoom(true);
        //设置x轴
        XAxis xAxis = activityEvaluationResultMarket.getXAxis();
        xAxis.enableGridDashedLine(0, 0, 0);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // One label per result; the chart itself has one point more, for the starting 0.
        xAxis.setLabelCount(resultDetailsResponse.getResultList().size());
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new ValueFormatter() {//设置x轴描述信息
            @Override
            public String getFormattedValue(float value) {
                // The x value is truncated to an index and wrapped by the array length. With three
                // results chartX is {"0","1","2","3"}, so 2.7 gives index 2 and the label "2".
                return chartX[(int) value % chartX.length];
            }
        });
        YAxis leftAxis = activityEvaluationResultMarket.getAxisLeft();
        //设置右侧坐标轴是否显示
        YAxis rightAxis = activityEvaluationResultMarket.getAxisRight();
        rightAxis.setEnabled(false);
        //设置左侧坐标轴是否显示
        leftAxis.setEnabled(false);
        // horizontal grid lines
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        // axis range
        leftAxis.setAxisMaximum(Collections.max(list));
        // With the maximum set just above, the y range is exactly the lowest and highest tally.
        // Results 1, 1, 0 give list 0, 1, 2, 1, so the axis runs from 0 to 2.
        leftAxis.setAxisMinimum(Collections.min(list));
        //设置图表
        setChartData(list.size());
        activityEvaluationResultMarket.animateX(1500);
        // get the legend (only possible after setting data)
        Legend l = activityEvaluationResultMarket.getLegend();
        // modify the legend ...
        l.setForm(Legend.LegendForm.NONE);

    }

    //设置图表数据
    private void setChartData(int count) {
        // Builds one entry per tally point, with x as the index and y as the list value, for the
        // first count values; count must not exceed list.size().
        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // An icon is attached to each entry but never drawn, because the dataset is created
            // with setDrawIcons(false).
            values.add(new Entry(i, list.get(i), getDrawable(R.drawable.ic_launcher)));
        }
        // create a dataset and give it a type
        if (activityEvaluationResultMarket.getData() != null && activityEvaluationResultMarket.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) activityEvaluationResultMarket.getLineData().getDataSetByIndex(0);
            set1.setValues(values);
            set1.notifyDataSetChanged();
            activityEvaluationResultMarket.getData().notifyDataChanged();  //进行更改后，需要通知数据已更改
            activityEvaluationResultMarket.notifyDataSetChanged();  //进行更改后，需要通知数据已更改
        } else {
            // First load: create and style a single unnamed dataset with a filled area under the
            // line.
            LineDataSet set1 = new LineDataSet(values, "");
            set1.setDrawIcons(false);
            set1.setColor(getResources().getColor(R.color.pyramid_01));
            set1.setCircleColor(getResources().getColor(R.color.pyramid_01));
            set1.setLineWidth(1f);
            set1.setCircleRadius(1f);
            set1.setDrawCircleHole(true);
            set1.setDrawValues(false);
            set1.setFormLineWidth(0f);
            set1.setFormSize(15.f);
            set1.setDrawFilled(true);
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    // The fill reaches down to the left axis minimum, which is the lowest tally,
                    // rather than to y = 0.
                    return activityEvaluationResultMarket.getAxisLeft().getAxisMinimum();
                }
            });
            // Below API level 18 a plain fill colour is used instead of the gradient drawable.
            if (Utils.getSDKInt() >= 18) {
                // fill drawable only supported on api level 18 and above
                Drawable drawable = ContextCompat.getDrawable(this, R.drawable.fade_blue);
                set1.setFillDrawable(drawable);
            } else
                set1.setFillColor(getResources().getColor(R.color.pyramid_01_aa));

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the datasets
            // create a data object with the datasets
            LineData data = new LineData(dataSets);
            // set data
            activityEvaluationResultMarket.setData(data);
        }
    }


    /**
     * Configures the asset chart like the tally chart, but with zoom on both axes, a visible left
     * axis and a padded y range. Needs resultDetailsResponse and chartPriceX already set.
     */
    private void setPriceChart() {
        activityEvaluationResultPrice.setBackgroundColor(Color.WHITE);
        activityEvaluationResultPrice.getDescription().setEnabled(false);

        // enable touch gestures
        activityEvaluationResultPrice.setTouchEnabled(true);
        activityEvaluationResultPrice.setOnChartValueSelectedListener(this);
        activityEvaluationResultPrice.setDrawGridBackground(false);
        MyMarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view);
        mv.setChartView(activityEvaluationResultPrice); // For bounds control
        activityEvaluationResultPrice.setMarker(mv); // Set the marker to the chart
        // enable scaling and dragging
        activityEvaluationResultPrice.setDragEnabled(true);
        activityEvaluationResultPrice.setScaleEnabled(true);
        activityEvaluationResultPrice.setPinchZoom(true);
        //设置x轴
        XAxis xAxis = activityEvaluationResultPrice.getXAxis();
        xAxis.enableGridDashedLine(0, 0, 0);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelCount(resultDetailsResponse.getAssetList().size());
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new ValueFormatter() {//设置x轴描述信息
            @Override
            public String getFormattedValue(float value) {
                // The same truncate-and-wrap lookup as the tally chart, over one label per asset
                // value.
                return chartPriceX[(int) value % chartPriceX.length];
            }
        });

        YAxis leftAxis = activityEvaluationResultPrice.getAxisLeft();
        //设置右侧坐标轴是否显示
        YAxis rightAxis = activityEvaluationResultPrice.getAxisRight();
        rightAxis.setEnabled(false);
        // horizontal grid lines
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        // axis range
        leftAxis.setAxisMaximum(Float.parseFloat("" + Collections.max(resultDetailsResponse.getAssetList()) * 1.2));
        // The y range is padded to 80% of the smallest and 120% of the largest asset value; for
        // example, values from 100 to 150 give an axis from 80 to 180. Collections.min and max
        // throw on an empty list, so at least one asset value is needed.
        leftAxis.setAxisMinimum(Float.parseFloat("" + Collections.min(resultDetailsResponse.getAssetList()) * 0.8));

        //设置图表
        setPriceChartData(resultDetailsResponse.getAssetList().size());
        activityEvaluationResultPrice.animateX(1500);
        // get the legend (only possible after setting data)
        Legend l = activityEvaluationResultPrice.getLegend();
        // modify the legend ...
        l.setForm(Legend.LegendForm.NONE);

    }

    //设置图表数据
    private void setPriceChartData(int count) {
        // Converts each asset value to float through its string form and plots it at its index.
        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            values.add(new Entry(i, Float.parseFloat(resultDetailsResponse.getAssetList().get(i) + ""), getResources().getDrawable(R.drawable.ic_launcher)));
        }
        // create a dataset and give it a type
        if (activityEvaluationResultPrice.getData() != null && activityEvaluationResultPrice.getData().getDataSetCount() > 0) {
            // Reuse path, with the same swap-then-notify order as the tally chart.
            LineDataSet set1 = (LineDataSet) activityEvaluationResultPrice.getLineData().getDataSetByIndex(0);
            set1.setValues(values);
            set1.notifyDataSetChanged();
            activityEvaluationResultPrice.getData().notifyDataChanged();  //进行更改后，需要通知数据已更改
            activityEvaluationResultPrice.notifyDataSetChanged();  //进行更改后，需要通知数据已更改
        } else {
            LineDataSet set1 = new LineDataSet(values, "");
            set1.setDrawIcons(false);
            set1.setColor(getResources().getColor(R.color.pyramid_01));
            set1.setCircleColor(getResources().getColor(R.color.pyramid_01));
            set1.setLineWidth(1f);
            set1.setCircleRadius(1f);
            set1.setDrawCircleHole(true);
            set1.setDrawValues(false);
            set1.setFormLineWidth(0f);
            set1.setFormSize(15.f);
            set1.setDrawFilled(true);
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return activityEvaluationResultPrice.getAxisLeft().getAxisMinimum();
                }
            });
            if (Utils.getSDKInt() >= 18) {
                // fill drawable only supported on api level 18 and above
                Drawable drawable = ContextCompat.getDrawable(this, R.drawable.fade_blue);
                set1.setFillDrawable(drawable);
            } else {
                // On older platforms the fill here uses the line colour itself, unlike the tally
                // chart, which uses a separate fill colour.
                set1.setFillColor(getResources().getColor(R.color.pyramid_01));
            }
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the datasets
            // create a data object with the datasets
            LineData data = new LineData(dataSets);
            // set data
            activityEvaluationResultPrice.setData(data);
        }
    }

    @Override
    public void resultDetails(BaseResponse<ResultDetailsResponse> response) {
        // Only status 200 counts as success. Any other status leaves the earlier data and charts
        // as they were.
        if (response.getStatus() == 200) {
            resultDetailsResponse = response.getObj();
            // A fresh list and counter are used for each response, so repeated callbacks do not
            // add onto the previous tally.
            list = new ArrayList<>();
            num = 0;
            list.add(num);
            chartX = new String[resultDetailsResponse.getResultList().size() + 1];
            chartX[0] = "0";
            // Each entry equal to 1 moves the tally up by one, and any other value moves it down.
            // Results 1, 0, 1, 1 give list 0, 1, 0, 1, 2 and chartX "0" to "4".
            for (int i = 0; i < resultDetailsResponse.getResultList().size(); i++) {
                //增加数值
                if (resultDetailsResponse.getResultList().get(i) == 1) {
                    num++;
                } else { //减少数值
                    num--;
                }
                list.add(num);
                chartX[i + 1] = (i + 1) + "";
            }
            chartPriceX = new String[resultDetailsResponse.getAssetList().size()];
            for (int i = 0; i < resultDetailsResponse.getAssetList().size(); i++) {
                chartPriceX[i] = i + "";
            }
            // Both charts are built only after every field they read has been set.
            setChart();
            setPriceChart();
            activityEvaluationResultSourceText.setText(resultDetailsResponse.getTitle());

            // The surplus is parsed from its text form and rounded to a whole number, half away
            // from zero: 12.5 shows 13 and -2.5 shows -3.
            activityEvaluationResultTotalProfit.setText(new BigDecimal("" + resultDetailsResponse.getSurplus()).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP).toString());

            // The value is multiplied by -100 and rounded to a whole percentage, so 0.1234 shows
            // "-12%".
            activityEvaluationResultNetValue.setText(new BigDecimal(resultDetailsResponse.getMaxAssetsRetreat()).multiply(new BigDecimal("-100")).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP).toString() + "%");
            activityEvaluationResultMaxRetreat.setText(new BigDecimal(resultDetailsResponse.getMaxRetreat()).multiply(new BigDecimal("-100")).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP).toString() + "%");
            // Shown as-is, without rounding.
            activityEvaluationResultMaxNetValue.setText(resultDetailsResponse.getMaxNetValue() + "");
            // The win rate is multiplied by 100 and rounded half up, so 0.675 shows "68%".
            activityEvaluationResultWinRate.setText(new BigDecimal("100").multiply(new BigDecimal("" + resultDetailsResponse.getWinRate())).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP).toString() + "%");
            activityEvaluationResultProfitLossRate.setText(resultDetailsResponse.getProfitLossRate() + "");
        } else {
            // On failure the server's message is shown and nothing else changes.
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, response.getMsg());
        }
    }


    /**
     * Selections on either chart arrive here but are not acted on.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Scans the asset list for its largest value. Because it starts from 0, an empty list or a
     * list of only negative values yields 0. Needs a stored response.
     */
    public double getMaxAsset() {
        double max = 0;
        for (int i = 0; i < resultDetailsResponse.getAssetList().size(); i++) {
            if (max < resultDetailsResponse.getAssetList().get(i)) {
                max = resultDetailsResponse.getAssetList().get(i);
            }
        }
        return max;
    }

    @Override
    public void onClick(View v) {
        // Only the back view is registered with this listener, and a click on it closes the
        // activity.
        if (v.getId() == R.id.activity_evaluation_result_back) {
            finishActivity();
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluation_result;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_evaluation_result;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }
}
