/*
 * Fetches one team's result by id and shows its figures and a line chart of its asset values.
 * initView reads "id" and "userId" from the launching intent, and initData sends that id to the
 * presenter. If initData ran first, the request would carry a null id. teamResult copies the asset
 * list into list and chartPriceX and builds the chart through setChart and setChartData when there
 * is at least one point. It then formats the profit, retreat and win-rate values with BigDecimal
 * into the text views. A status other than 200 shows the server message as a long toast.
 */
package Fendelix.com.ui.activity.team;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.service.entity.team.TeamResultResponse;
import Fendelix.com.service.presenter.team.TeamResultPresenter;
import Fendelix.com.service.presenter.team.TeamResultView;
import Fendelix.com.ui.chart.MyMarkerView;
import Fendelix.com.ui.view.RefreshDialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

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

public class TeamResultActivity extends MyBaseActivity<TeamResultPresenter> implements TeamResultView, OnChartValueSelectedListener, View.OnClickListener {
    @BindView(R.id.activity_competition_user_info_back)
    ImageView activityCompetitionUserInfoBack;
    @BindView(R.id.chart1)
    LineChart chart;
    @BindView(R.id.compete_totalProfit)
    TextView competeTotalProfit;
    @BindView(R.id.compete_netValue)
    TextView competeNetValue;
    @BindView(R.id.compete_maxRetreat)
    TextView competeMaxRetreat;
    @BindView(R.id.compete_maxNetValue)
    TextView competeMaxNetValue;
    @BindView(R.id.compete_winRate)
    TextView competeWinRate;
    @BindView(R.id.compete_profitLoss)
    TextView competeProfitLoss;
    @BindView(R.id.activity_competition_user_info_cj_scroll)
    ScrollView activityCompetitionUserInfoCjScroll;


    private RefreshDialog refreshDialog;

    /**
     * One axis label per data point, the point's index as text; empty until teamResult sizes it.
     */
    private String[] chartPriceX  = new String[]{};
    private TeamResultResponse teamResultResponse = new TeamResultResponse();

    private String id;
    private Intent intent;
    private String userId;
    @Override
    protected TeamResultPresenter createPresenter() {
        return new TeamResultPresenter(this);
    }

    @Override
    public void initData() {
        // Uses the id that initView took from the intent.
        presenter.teamResult(user.getToken(),id);
        activityCompetitionUserInfoBack.setOnClickListener(this);
    }

    @Override
    public void initView() {
        id = getIntent().getStringExtra("id");
        userId = getIntent().getStringExtra("userId");
    }

    /**
     * Needs list and chartPriceX to be non-empty. Collections.max and Collections.min throw on an
     * empty list, and the label formatter divides by the array length. teamResult only calls this
     * after adding at least one value.
     */
    private void setChart() {
        chart.setBackgroundColor(Color.WHITE);
        chart.getDescription().setEnabled(false);
        chart.setTouchEnabled(true);
        chart.setOnChartValueSelectedListener(this);
        chart.setDrawGridBackground(false);
        MyMarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view);
        mv.setChartView(chart); // For bounds control
        chart.setMarker(mv); // Set the marker to the chart
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setPinchZoom(false);
        //刻度
        XAxis xAxis = chart.getXAxis();
        xAxis.enableGridDashedLine(0f, 0f, 0f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Asks for as many labels as there are points.
        xAxis.setLabelCount(list.size());
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Casts the axis value to int and wraps it with modulo to stay inside the array.
                // Example: with 5 points, a value of 6.0 maps to chartPriceX[1], which is "1".
                return chartPriceX[(int) value % chartPriceX.length];
            }
        });

        //Y轴左右侧
        YAxis leftAxis = chart.getAxisLeft();
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        //Y轴最大最小值
        leftAxis.setAxisMaximum(Float.parseFloat((Collections.max(list) * 1.2) + ""));
        leftAxis.setAxisMinimum(Float.parseFloat((Collections.min(list) * 0.8) + ""));
        // Called after the axis limits are set; the fill formatter reads the left-axis minimum
        // when the chart draws.
        setChartData(list.size());
        chart.animateX(1500);
        Legend l = chart.getLegend();
        l.setForm(Legend.LegendForm.NONE);
    }

    /**
     * Asset values in response order; teamResult appends to it and does not clear it first.
     */
    private List<Double> list = new ArrayList<>();

    /**
     * Builds one Entry per index from 0 to size-1, with y taken from list. If the chart already
     * holds a dataset it reuses the first one; otherwise it creates and styles a new one.
     */
    private void setChartData(int size) {
        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            float random = list.get(i).floatValue();
            // Entry(x坐标，y坐标，icon图片)
            values.add(new Entry(i, random, getResources().getDrawable(R.drawable.ic_launcher)));
        }
        LineDataSet set1;
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            // Reuse path: replace the values, then notify the dataset, the data and the chart in
            // that order so that ranges are recomputed before redrawing.
            set1 = (LineDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            set1.notifyDataSetChanged();
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            set1 = new LineDataSet(values, "");
            set1.setDrawIcons(false);
            //折线颜色
            set1.setColor(getResources().getColor(R.color.pyramid_01));
            //圆圈颜色
            set1.setCircleColor(getResources().getColor(R.color.pyramid_01));
            //线宽
            set1.setLineWidth(1f);
            //圆圈半径
            set1.setCircleRadius(1f);
            //圆圈空心，true则为空心，false则为实心
            set1.setDrawCircleHole(true);
            //是否显示数值
            set1.setDrawValues(false);
            //form为最左边显示的小图标
            //formLineWidth为form的大小
            set1.setFormLineWidth(0f);
            set1.setFormSize(15.f);
            //开始绘制阴影
            set1.setDrawFilled(true);
            //阴影的渐变色
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    // The shaded area reaches down to the left-axis minimum, which setChart set to
                    // 0.8 times the smallest value.
                    return chart.getAxisLeft().getAxisMinimum();
                }
            });
            // Drawable fills are used from API 18 on; below that a flat colour fills the area
            // instead.
            if (Utils.getSDKInt() >= 18) {
                Drawable drawable = ContextCompat.getDrawable(this, R.drawable.fade_blue);
                set1.setFillDrawable(drawable);
            } else {
                set1.setFillColor(getResources().getColor(R.color.pyramid_01_aa));
            }
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            // create a data object with the data sets
            LineData data = new LineData(dataSets);
            // set data
            chart.setData(data);
        }
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_team_result;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_result;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.activity_competition_user_info_back:
                finishActivity();
                break;
        }
    }
    @Override
    public void teamResult(BaseResponse<TeamResultResponse> teamResultResponseBaseResponse) {
        if(teamResultResponseBaseResponse.getStatus()==200){
            teamResultResponse = teamResultResponseBaseResponse.getObj();
            // Sized to the asset list, or zero when it is null, so the array is never null.
            chartPriceX = new String[teamResultResponse.getAssetList() == null ? 0 : teamResultResponse.getAssetList().size()];
            if(teamResultResponse.getAssetList()!=null&&teamResultResponse.getAssetList().size()>0){
                for(int i=0;i<teamResultResponse.getAssetList().size();i++){
                    list.add(teamResultResponse.getAssetList().get(i));
                    // Labels are just the indices "0", "1", "2" and so on.
                    chartPriceX[i] = i+"";
                }
                setChart();
            }

            // Rounded to a whole number, half-up, by dividing by 1 at scale 0. Example: a surplus
            // of 1234.5 shows as 1235.
            competeTotalProfit.setText(new BigDecimal(teamResultResponse.getSurplus()+"").divide(new BigDecimal("1"),0, BigDecimal.ROUND_HALF_UP)+"");
            // Multiplied by -100 and rounded to a whole percent. Example: 0.153 becomes -15.3 and
            // shows as "-15%".
            competeNetValue.setText(new BigDecimal(teamResultResponse.getMaxAssetsRetreat()+"").multiply(new BigDecimal("-100")).divide(new BigDecimal("1"),0, BigDecimal.ROUND_HALF_UP)+"%");
            // Same scaling as the line above. Example: 0.2 shows as "-20%".
            competeMaxRetreat.setText(new BigDecimal(teamResultResponse.getMaxRetreat()+"").multiply(new BigDecimal("-100")).divide(new BigDecimal("1"),0, BigDecimal.ROUND_HALF_UP)+"%");
            competeMaxNetValue.setText(teamResultResponse.getMaxNetValue()+"");
            // Scaled to a percent and rounded half-up. Example: 0.625 becomes 62.5 and shows as
            // "63%".
            competeWinRate.setText(new BigDecimal("100").multiply(new BigDecimal(teamResultResponse.getWinRate()+"")).divide(new BigDecimal("1"),0, BigDecimal.ROUND_HALF_UP)+"%");
            // Shown as the raw value, without any rounding.
            competeProfitLoss.setText(teamResultResponse.getProfitLoss()+"");
        }else{
            // Shows the server's message with the cross icon for the long duration.
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, teamResultResponseBaseResponse.getMsg());
        }
    }
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }
}
