/*
 * Shows one user's competition results as a line chart of asset values plus summary figures.
 * initView reads the id and userId extras, and initData sends them with the token to the
 * presenter. The reply arrives in getUserCompeteDetails. When the asset list has items, each value
 * is appended to list with its index as an x label, and setChart configures the axes and calls
 * setChartData to build or refresh the single dataset. The summary numbers are rounded with
 * BigDecimal to whole values, several of them shown as percentages.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.service.entity.FriendDetailsResponse;
import Fendelix.com.service.entity.compete.UserCompeteDetailsResponse;
import Fendelix.com.service.presenter.compete.UserCompeteDetailsPresenter;
import Fendelix.com.service.presenter.compete.UserCompeteDetailsView;
import Fendelix.com.ui.chart.MyMarkerView;
import Fendelix.com.ui.view.RefreshDialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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

public class CompetitionResultActivity extends MyBaseActivity<UserCompeteDetailsPresenter> implements UserCompeteDetailsView, OnChartValueSelectedListener, View.OnClickListener {

    ImageView activityCompetitionUserInfoBack;

    LineChart chart;

    TextView competeTotalProfit;

    TextView competeNetValue;

    TextView competeMaxRetreat;

    TextView competeMaxNetValue;

    TextView competeWinRate;

    TextView competeProfitLoss;

    ScrollView activityCompetitionUserInfoCjScroll;

    LinearLayout activityCompetitionResult;

    private Intent intent;
    /**
     * X-axis labels, one per chart point. The array is resized to the asset list on each
     * successful response and filled with each point's index as text.
     */
    private String[] chartPriceX = new String[]{};

    private UserCompeteDetailsResponse userCompeteDetailsResponse = new UserCompeteDetailsResponse();

    /**
     * Asset values plotted on the chart. setChart reads its size, maximum and minimum, and
     * setChartData reads each point by index.
     */
    private List<Double> list = new ArrayList<>();

    /**
     * Both are read from the launching intent in initView and sent to the presenter in initData.
     */
    private String id,userId;

    private RefreshDialog refreshDialog;

    @Override
    protected UserCompeteDetailsPresenter createPresenter() {
        return new UserCompeteDetailsPresenter(this);
    }

    @Override
    public void initData() {
        // Concatenating id with an empty string sends a missing extra as the text "null" rather
        // than a null reference.
        presenter.getUserCompeteDetails(user.getToken(), "" + id,userId);
        activityCompetitionUserInfoBack.setOnClickListener(this);
    }

    @Override
    public void initView() {
        id = getIntent().getStringExtra("id");
        userId = getIntent().getStringExtra("userId");
    }

    /**
     * 绘制折线图
     */

    private void setChart() {
        chart.setBackgroundColor(Color.WHITE);
        chart.getDescription().setEnabled(false);
        chart.setTouchEnabled(true);
        chart.setOnChartValueSelectedListener(this);
        chart.setDrawGridBackground(false);
        MyMarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view);
        mv.setChartView(chart);
        chart.setMarker(mv);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setPinchZoom(false);

        XAxis xAxis = chart.getXAxis();
        //刻度线
        xAxis.enableGridDashedLine(0, 0, 0);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // One label per data point. Granularity 1 keeps the labels on whole indices.
        xAxis.setLabelCount(list.size());
        xAxis.setAxisMinimum(0f);
        //刻度数
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new ValueFormatter() {

            @Override
            public String getFormattedValue(float value) {

                // The value is an x index, truncated to int and wrapped by the label count. With 5
                // labels, index 3 shows "3" and index 5 would show "0".
                return chartPriceX[(int) value % chartPriceX.length];
            }
        });


        YAxis yAxis = chart.getAxisLeft();
        YAxis rightYAxis = chart.getAxisRight();
        rightYAxis.setEnabled(false);

        //        刻度线
        yAxis.enableGridDashedLine(10, 10, 0);
        // axis range
        yAxis.setAxisMaximum(Float.parseFloat(Collections.max(list) * 1.2 + ""));
        // The Y range is padded to 120% of the largest value and 80% of the smallest. For values
        // from 50 to 200 the axis spans 40 to 240. The string round trip turns each double into a
        // float.
        yAxis.setAxisMinimum(Float.parseFloat(Collections.min(list) * 0.8 + ""));
        // The full list size is passed, so every value becomes one point.
        setChartData(list.size());
        chart.animateX(1500);
        Legend l = chart.getLegend();
        l.setForm(Legend.LegendForm.NONE);
    }

    /**
     * 折线图数据输入
     */
    private void setChartData(int count) {
        ArrayList<Entry> values = new ArrayList<Entry>();
        // Each Entry's x is the list index, matching the label index used by the axis formatter.
        for (int i = 0; i < count; i++) {
            float val = (list.get(i)).floatValue();
            values.add(new Entry(i, val, getResources().getDrawable(
                    R.drawable.ic_launcher)));
        }
        LineDataSet set1;
        // If the chart already holds a dataset, its values are replaced and the chart is told to
        // recompute. Otherwise a styled dataset is created.
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            set1.notifyDataSetChanged();
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            set1 = new LineDataSet(values, "");
            set1.setDrawIcons(false);
            set1.setColor(getResources().getColor(R.color.pyramid_01));
            set1.setCircleColor(getResources().getColor(R.color.pyramid_01));
            set1.setLineWidth(1f);
            set1.setCircleRadius(1f);
            set1.setDrawCircleHole(true);
            set1.setDrawValues(false);
            set1.setFormLineWidth(0);
            set1.setFormSize(15.f);
            set1.setDrawFilled(true);
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet,
                                                 LineDataProvider dataProvider) {
                    // The fill reaches down to the left axis minimum, which is 80% of the smallest
                    // value, rather than to zero.
                    return chart.getAxisLeft().getAxisMinimum();
                }
            });
            // set color of filled area

            if (Utils.getSDKInt() >= 18) {
                // drawables only supported on api level 18 and above
                Drawable drawable = ContextCompat.getDrawable(this, R.drawable.fade_blue);
                set1.setFillDrawable(drawable);
            } else {
                set1.setFillColor(getResources().getColor(R.color.pyramid_01_aa));
            }
            ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            dataSets.add(set1); // add the datasets
            // create a data object with the datasets
            LineData data = new LineData(dataSets);
            chart.setData(data);
        }
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }


    @Override
    public void friendDetails(BaseResponse<FriendDetailsResponse> response) {

    }

    @Override
    public void attention(BaseResponse response) {
    }

    @Override
    public void getUserCompeteDetails(BaseResponse<UserCompeteDetailsResponse> response) {
        if (response.getStatus() == 200) {
            userCompeteDetailsResponse = response.getObj();
            // The labels array is sized to the asset list, or to zero when the list is null.
            chartPriceX = new String[userCompeteDetailsResponse.getAssetList() == null ? 0 : userCompeteDetailsResponse.getAssetList().size()];
            if (userCompeteDetailsResponse.getAssetList() != null && userCompeteDetailsResponse.getAssetList().size() > 0) {
                // Values are appended to list, which is not cleared here. Each label is the
                // point's index as text.
                for (int i = 0; i < userCompeteDetailsResponse.getAssetList().size(); i++) {
                    list.add(userCompeteDetailsResponse.getAssetList().get(i));
                    chartPriceX[i] = "" + i;
                }
                // setChart runs only when there is at least one value, since it takes the list's
                // maximum and minimum.
                setChart();
            }
            // Dividing by 1 at scale 0 with HALF_UP rounds to a whole number, so 12.5 becomes 13.
            competeTotalProfit.setText(new BigDecimal("" + userCompeteDetailsResponse.getSurplus())
                    .divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP).toString());
            // The value is multiplied by -100 before rounding, so 0.153 shows as "-15%".
            competeNetValue.setText(new BigDecimal("" + userCompeteDetailsResponse.getMaxAssetsRetreat()).multiply(new BigDecimal("-100"))
                    .divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP).toString() + "%");
            competeMaxRetreat.setText(new BigDecimal("" + userCompeteDetailsResponse.getMaxRetreat()).multiply(new BigDecimal("-100"))
                    .divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP).toString() + "%");
            // This value is shown as its raw text, without rounding.
            competeMaxNetValue.setText(userCompeteDetailsResponse.getMaxNetValue() + "");
            // A win rate of 0.625 becomes 62.5, which rounds half up to "63%".
            competeWinRate.setText(new BigDecimal("100").multiply(new BigDecimal("" + userCompeteDetailsResponse.getWinRate()))
                    .divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP).toString() + "%");
            competeProfitLoss.setText(userCompeteDetailsResponse.getProfitLoss() + "");
        } else {
            // For any status other than 200 the message shows in a long toast, and the chart and
            // fields stay unchanged.
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, response.getMsg());
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_competition_user_info_back:
                finishActivity();
                break;

        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_competition_result;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_competition_result;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }
}
