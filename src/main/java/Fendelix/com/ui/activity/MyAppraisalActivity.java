/*
 * Shows a user's appraisal screen: a header with avatar, nickname, grade badge and experience bar,
 * then a twelve-month line chart and a paired win/loss bar chart. initData fills the header from
 * the user field and asks the presenter for appraisal data. apprasial stores a successful result
 * in appraislResponse, writes the totals, then builds both charts, so chart setup only runs once
 * that data exists. The line chart reads the monthly betting list; the bar chart takes parallel
 * label, profit and loss lists. onClick either closes the screen or opens a web page.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.config.Constant;
import Fendelix.com.service.entity.appraisl.AppraislResponse;
import Fendelix.com.service.presenter.appraisal.AppraisalPresenter;
import Fendelix.com.service.presenter.appraisal.AppraisalView;
import Fendelix.com.ui.chart.MyAxisValueFormatter;
import Fendelix.com.ui.chart.MyMarkerView;
import Fendelix.com.ui.view.AvatarImageView;
import Fendelix.com.util.GradeUtil;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyAppraisalActivity extends MyBaseActivity<AppraisalPresenter>
        implements OnChartValueSelectedListener, View.OnClickListener,AppraisalView{
    /**返回*/
    @BindView(R.id.activity_my_appraisal_back)
    ImageView activityMyAppraisalBack;
    /**
     * The avatar view has no comment of its own; initData loads the user's avatar into it only
     * when an avatar URL is present.
     */
    @BindView(R.id.activity_my_appraisal_icon)
    AvatarImageView activityMyAppraisalIcon;
    /**用户名*/
    @BindView(R.id.activity_my_appraisal_name)
    TextView activityMyAppraisalName;
    /**等级图标*/
    @BindView(R.id.activity_my_appraisal_img)
    ImageView activityMyAppraisalImg;
    /**经验值*/
    @BindView(R.id.activity_my_appraisal_experience_view)
    View activityMyAppraisalExperienceView;
    /**
     * Container of the experience bar; the code never resizes it, only the inner
     * activityMyAppraisalExperienceView.
     */
    @BindView(R.id.activity_my_appraisal_experience)
    FrameLayout activityMyAppraisalExperience;
    @BindView(R.id.activity_my_appraisal_experience_text)
    TextView activityMyAppraisalExperienceText;
    @BindView(R.id.chart1)
    LineChart chart;
    /**累计训练次数*/
    @BindView(R.id.activity_my_appraisal_drill_num)
    TextView activityMyAppraisalDrillNum;
    /**总盈利*/
    @BindView(R.id.activity_my_appraisal_total_profit)
    TextView activityMyAppraisalTotalProfit;
    /**赢钱方式*/
    @BindView(R.id.activity_my_appraisal_win_way)
    Button activityMyAppraisalWinWay;
    /**每月训练数据统计*/
    @BindView(R.id.chart_bar)
    BarChart chartBar;

    /**
     * Reused for each tap on the win-way button; a new Intent is built every time, so nothing
     * carries over between taps.
     */
    private Intent intent;
    /**
     * Layout params of the experience bar, read and written back in initData so the new width
     * takes effect.
     */
    private ViewGroup.LayoutParams params;
    /**
     * Stays null until apprasial gets a status-200 response; setChart and setChartData read it and
     * must not run before then.
     */
    private AppraislResponse appraislResponse;

    /**
     * The presenter gets this activity as its AppraisalView.
     */
    @Override
    protected AppraisalPresenter createPresenter() { return new AppraisalPresenter(this);
    }

    @Override
    public void initView() {

        activityMyAppraisalBack.setOnClickListener(this);
        activityMyAppraisalWinWay.setOnClickListener(this);
    }

    /**
     * The presenter request comes first, and the header is then filled from the user field. The
     * bar width maps progress within the current grade onto a 196 dp track, rounded to two
     * decimals with HALF_UP before scaling.
     */
    @Override
    public void initData() {
        presenter.appraisal(user.getToken());
        if(!TextUtils.isEmpty(user.getAvatar())){Glide.with(this)
                .load(user.getAvatar()).into
                (activityMyAppraisalIcon);}
        activityMyAppraisalName.setText(user.getNickName());
        activityMyAppraisalImg.setImageResource(GradeUtil.getGradeImg(user.getGrade()));
        // A grade outside 1–5 matches no branch, so the params are set back unchanged at the end.
        params = activityMyAppraisalExperienceView.getLayoutParams();
        if(user.getGrade()==1){
            activityMyAppraisalExperienceText.setText("当前经验值"+user.getGrowth()+"/500");
            // Grade 1 spans 0–500. Growth 333 gives 333/500 = 0.666, which rounds to 0.67; 0.67 ×
            // 196 = 131.32, which intValue() cuts to 131 dp before conversion to pixels.
            params.width = (int) TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP,new
                    BigDecimal(""+user.getGrowth()).divide(new BigDecimal("500"), 2, BigDecimal
                    .ROUND_HALF_UP).multiply(new BigDecimal("196")).intValue(), getResources().getDisplayMetrics());
        }else if(user.getGrade()==2){
            activityMyAppraisalExperienceText.setText("当前经验值"+user.getGrowth()+"/1500");
            // Example for grade 2 with growth 1100: (1100-500)/1000 = 0.60, and 0.60 × 196 = 117.6,
            // which intValue() cuts to 117 dp.
            params.width = (int) TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP,new
                    BigDecimal(""+(user.getGrowth()-500)).divide(new BigDecimal("1000"), 2, BigDecimal
                    .ROUND_HALF_UP).multiply(new BigDecimal("196")).intValue(), getResources().getDisplayMetrics());
        }else if(user.getGrade()==3){
            activityMyAppraisalExperienceText.setText("当前经验值"+user.getGrowth()+"/3000");
            // Grade 3 spans 1500–3000. Growth 2250 gives 750/1500 = 0.50, and 0.50 × 196 = 98 dp.
            params.width = (int) TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP,new
                    BigDecimal(""+(user.getGrowth()-1500)).divide(new BigDecimal("1500"), 2, BigDecimal
                    .ROUND_HALF_UP).multiply(new BigDecimal("196")).intValue(), getResources().getDisplayMetrics());
        }else if(user.getGrade()==4){
            activityMyAppraisalExperienceText.setText("当前经验值"+user.getGrowth()+"/5000");
            // Grade 4 spans 3000–5000. Growth 3700 gives 700/2000 = 0.35, and 0.35 × 196 = 68.6,
            // cut to 68 dp.
            params.width = (int) TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP,new
                    BigDecimal(""+(user.getGrowth()-3000)).divide(new BigDecimal("2000"), 2, BigDecimal
                    .ROUND_HALF_UP).multiply(new BigDecimal("196")).intValue(), getResources().getDisplayMetrics());
        }else if(user.getGrade()==5){
            activityMyAppraisalExperienceText.setText("当前经验值5000/5000");
            // Grade 5 shows a fixed full text and a full 196 dp bar, whatever the growth value is.
            params.width = (int) TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP,196, getResources()
                    .getDisplayMetrics());
        }
        activityMyAppraisalExperienceView.setLayoutParams(params);
    }

    /**
     * Sets up the line chart, then fills it with twelve points from the monthly betting list.
     * Needs appraislResponse to be set first.
     */
    private void setChart() {
        chart.setBackgroundColor(Color.WHITE);
        chart.getDescription().setEnabled(false);
        chart.setTouchEnabled(true);
        chart.setOnChartValueSelectedListener(this);
        chart.setDrawGridBackground(false);

        // create a custom MarkerView (extend MarkerView) and specify the layout
        // to use for it
        MyMarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view);
        mv.setChartView(chart); // For bounds control
        chart.setMarker(mv); // Set the marker to the chart

        // enable scaling and dragging
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);

        // if disabled, scaling can be done on x- and y-axis separately
        chart.setPinchZoom(true);

        XAxis xAxis = chart.getXAxis();
        xAxis.enableGridDashedLine(0, 0, 0);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelCount(12);
        //设置X轴的起始坐标位置
        xAxis.setAxisMinimum(0);
        //设置x轴坐标值间隔为1
        xAxis.setGranularity(1f);
        // x values are month indexes 0–11. The modulo wraps larger indexes, so value 13 gives 13 %
        // 12 = 1, which is "2月".
        xAxis.setValueFormatter(new ValueFormatter() {

            @Override
            public String getFormattedValue(float value) {

                return months[(int) value % months.length];
            }
        });

        YAxis leftAxis = chart.getAxisLeft();
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);

        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        // The y range runs from 0 up to the largest monthly value, so the highest point touches
        // the top of the chart. Collections.max throws on an empty list.
        leftAxis.setAxisMaximum(Collections.max(appraislResponse.getMonthBettingMonthList()));
        leftAxis.setAxisMinimum(0);

        // add data
        setChartData(12);

        chart.animateX(1500);

        //获取此图表的图例
        Legend l = chart.getLegend();

        l.setForm(Legend.LegendForm.NONE);
    }
    /**
     * Labels for x indexes 0–11, used by the formatter in setChart.
     */
    protected final String[] months = new String[] {"1月", "2月", "3月", "4月", "5月", "6月", "7月",
            "8月", "9月", "10月", "11月", "12月"
    };

    /**
     * Builds count entries from the monthly betting list, so that list must hold at least count
     * items or get(i) throws. Indexes are 0-based, so entry i is month i+1.
     */
    private void setChartData(int count) {
        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < count; i++) {

            float val = (float) appraislResponse.getMonthBettingMonthList().get(i);
            // Each entry carries an icon, but set1.setDrawIcons(false) below keeps it from being
            // drawn.
            values.add(new Entry(i, val, getResources().getDrawable(R.drawable.ic_launcher)));
        }

        LineDataSet set1;

        // If the chart already holds a dataset, its values are replaced and every layer is
        // notified, so a repeat response redraws the same dataset instead of adding another.
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet)chart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            set1.notifyDataSetChanged();
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            // create a dataset
            set1 = new LineDataSet(values, "");

            set1.setDrawIcons(false);

            set1.setColor(getResources().getColor(R.color.pyramid_01));
            set1.setCircleColor(getResources().getColor(R.color.pyramid_01));
            //设置曲线的宽度
            set1.setLineWidth(1f);

            //设置小圆圈的半径
            set1.setCircleRadius(3f);

            set1.setDrawCircleHole(true);
            set1.setDrawValues(false);

            // customize legend entry
            set1.setFormLineWidth(0f);
            set1.setFormSize(15.f);

            // set the filled area
            set1.setDrawFilled(true);
            // The area under the line is filled down to the left axis minimum, which setChart sets
            // to 0.
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return chart.getAxisLeft().getAxisMinimum();
                }
            });

            // set color of filled area
            if (Utils.getSDKInt() >= 18) {
                // 渐变色
                Drawable drawable = ContextCompat.getDrawable(this, R.drawable
                        .fade_blue);
                set1.setFillDrawable(drawable);
            } else {
                set1.setFillColor(getResources().getColor(R.color.pyramid_01_aa));
            }

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the data sets

            // create a data object with the data sets
            LineData data = new LineData(dataSets);

            // set data
            chart.setData(data);
        }
    }

    /**
     * Configures barChart and fills it through setTwoBarChartData. list1 and list2 must be
     * non-empty because Collections.min and max throw on empty lists. dateStr gives both the label
     * texts and the number of bar groups.
     */
    public void setTwoBarChart(BarChart barChart,List<String>
            dateStr,List<Float>list1,List<Float>
                                       list2,String title1,String title2){
        // 描述部分的设置
        //setEnabled设置是否显示
        barChart.getDescription().setEnabled(false);
        barChart.setPinchZoom(true); //设置x轴和y轴能否同时缩放
        barChart.setExtraBottomOffset(10); //设置额外的边缘空间
        barChart.setExtraTopOffset(30);
        barChart.setDrawValueAboveBar(false);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //隐藏X轴竖线
        xAxis.setDrawGridLines(false);

        xAxis.setDrawLabels(true);
        //设置x轴坐标显示级别：间隔为1
        xAxis.setGranularity(1f);
        //设置x轴坐标显示数量
        xAxis.setLabelCount(dateStr.size());
        //设置x轴坐标值（柱状图矩形块下方显示）
        xAxis.setCenterAxisLabels(true);
        //设置x轴坐标值转换器
        xAxis.setValueFormatter(new IndexAxisValueFormatter(dateStr));

        MyAxisValueFormatter m= new MyAxisValueFormatter();

        // Y轴坐标显示在图形的外面，就要分别定义 左右 坐标的显示位置，其默认显示是在里面的

        //左侧Y轴的设置
        YAxis leftYAxis=barChart.getAxisLeft();

        leftYAxis.setLabelCount(10,false);
        leftYAxis.setValueFormatter(m);

        leftYAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftYAxis.setSpaceTop(15f);
        leftYAxis.setAxisMinimum(0);//设置y轴的最小值
        //比较list1和list2里面的最小值、最大值
        Float minValue1 = Collections.min(list1); //获取列表里面的最小值
        // max is returned here as Object and unboxed through the (float) casts below, which works
        // because the lists hold Float values.
        Object value1 = Collections.max(list1); //获取列表里面value的最大值
        Float minValue2 = Collections.min(list2); //
        Object value2 = Collections.max(list2); //获取列表里面value的最大值
        //获取最小值
        Float minValue;
        // The lower bound is 10% of the smaller of the two minimums. With minimums 200 and 50, it
        // becomes 50 × 0.1 = 5.
        if(minValue1<minValue2){
            minValue = Double.valueOf(minValue1 * 0.1).floatValue();//获取y最小值
        }else{
            minValue = Double.valueOf(minValue2 * 0.1).floatValue();//获取y最小值
        }
        Float maxValue;
        // The upper bound is the larger maximum plus 10%. With maximums 800 and 300, it becomes
        // 800 × 1.1 = 880.
        if((float)value1>(float)value2){
            maxValue = Double.valueOf((float)value1 * 1.1).floatValue();//最大值
        }else{
            maxValue = Double.valueOf((float)value2 * 1.1).floatValue();//最大值
        }

        leftYAxis.setAxisMaximum( maxValue);//设置y轴的最大值
        // This call replaces the 0 minimum set earlier, so the axis starts at the computed lower
        // bound.
        leftYAxis.setAxisMinimum(minValue);//设置y轴的最小值

        //右侧Y轴的设置
        YAxis rightYAxis=barChart.getAxisRight();
        rightYAxis.setEnabled(false);

        //获取此图表的图例
        Legend l = barChart.getLegend();
        //    设置显示类型，LINE CIRCLE SQUARE EMPTY 等等 多种方式，查看LegendForm 即可
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        l.setForm(Legend.LegendForm.SQUARE);

        // 文字大小
        l.setTextSize(12f);

        MyMarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view);
        mv.setChartView(barChart); // For bounds control
        barChart.setMarker(mv); // Set the marker to the chart

        // The data must exist before the loop below, which reads barChart.getData() to turn off
        // value labels on every dataset.
        setTwoBarChartData(barChart, dateStr,list1, list2,title1,title2);

        for (IDataSet<?> set : barChart.getData().getDataSets()) {
            set.setDrawValues(false);
        }
        barChart.animateX(1500);

        barChart.invalidate();

    }

    /**
     * Puts list1 and list2 side by side at x = 0, 1, 2 and so on, one group per index. list2 needs
     * at least as many items as list1.
     */
    private void setTwoBarChartData(BarChart chart,
                                    List<String> dateStr,List<Float> list1,List<Float> list2,
                                    String title1,String title2) {
        BarDataSet set1;
        BarDataSet set2;
        ArrayList<BarEntry> values1 = new ArrayList<>();
        ArrayList<BarEntry> values2 = new ArrayList<>();
        int size = list1.size();
        for (int i = 0; i < size; i++) {
            float x = i;
            float y1 = list1.get(i);
            float y2 = list2.get(i);
            /**
             *  BarEntry 第一个是横座标，第二个是值。
             */
            values1.add(new BarEntry(x  , y1));
            values2.add(new BarEntry(x , y2));
        }

        // If datasets already exist, they are refilled in place. The code assumes index 1 exists
        // whenever any dataset does.
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            set1 = (BarDataSet) chart.getData().getDataSetByIndex(0);
            set2 = (BarDataSet) chart.getData().getDataSetByIndex(1);
            set1.setValues(values1);
            set2.setValues(values2);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();

        } else {
            // create 2 datasets
            set1 = new BarDataSet(values1, title1);
            set2 = new BarDataSet(values2, title2);

            set1.setColor(getResources().getColor(R.color.pyramid_01));
            set2.setColor(getResources().getColor(R.color.pyramid_02));

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            dataSets.add(set2);

            BarData data = new BarData(dataSets);

            data.setValueTextSize(15f);
            /**参数（0.0-1.0），修改柱状图宽度*/
            data.setBarWidth(0.9f);

            data.setValueFormatter(new ValueFormatter() {});
            chart.setData(data);
        }

        float groupSpace = 0.04f;
        float barSpace = 0.03f; // x2 dataset
        float barWidth = 0.45f;
        // (0.45 + 0.03) * 2 + 0.04 = 1.00 -> interval per "group"

        chart.getBarData().setBarWidth(barWidth);

        //默认x轴是从0开始 groupWidth表示组宽度
        int groupCount = dateStr.size();

        chart.getXAxis().setAxisMinimum(0 );
        // The x range covers exactly the grouped bars. Twelve months × group width 1.00 gives a
        // maximum of 12.
        chart.getXAxis().setAxisMaximum(chart.getBarData().getGroupWidth(groupSpace, barSpace )* groupCount + 0);

        // groupBars lays out the groups from x = 0. It must follow the bar width change so the
        // gaps add up to the group width used for the axis range.
        chart.groupBars(0, groupSpace, barSpace);
    }

     /**
      * Selecting a value on the line chart needs no handling here.
      */
     @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * The back button closes the screen. The win-way button opens H5Activity with a URL built from
     * the base address, the token, the user id and status=0.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.activity_my_appraisal_back:
                finishActivity();
                break;
            /**赢钱方式*/
            case R.id.activity_my_appraisal_win_way:
                intent = new Intent(this,H5Activity.class);
                intent.putExtra("url", Constant.WIN_ACCOUNT + "?token=" + user.getToken()+"&userId="+user.getId()+"&status=0");
                startActivity(intent);
                break;
        }
    }

    /**
     * Only status 200 fills the screen. Any other status shows the server message in a toast, and
     * both charts stay unset.
     */
    @Override
    public void apprasial(BaseResponse<AppraislResponse> response) {
        if(response.getStatus()==200){
            appraislResponse = response.getObj();
            activityMyAppraisalDrillNum.setText("累计训练次数："+appraislResponse.getBettingCount());
            // The sign decides the prefix: a negative total already carries "-", and zero or more
            // gets "+". intValue drops the fraction toward zero, so 35.6 shows "+35" and -12.7
            // shows "-12".
            if(appraislResponse.getTotalProfit()<0){
                activityMyAppraisalTotalProfit.setText("总盈利："+new BigDecimal(""+appraislResponse.getTotalProfit()).intValue()+"豆");
            }else{
                activityMyAppraisalTotalProfit.setText("总盈利：+"+new BigDecimal(""+appraislResponse.getTotalProfit()).intValue()+"豆");
            }
            // Must follow the assignment of appraislResponse, since setChart reads its monthly
            // list.
            setChart();

            List<String>dateStr = new ArrayList<>();
            List<Float>list1 = new ArrayList<>();
            List<Float>list2 = new ArrayList<>();
            // Builds labels "1月" to "12月" with matching profit and loss values. Both server lists
            // must hold at least twelve items, or get(i) throws.
            for (int i = 0; i <12 ; i++) {
                dateStr.add((i+1)+"月");
                list1.add((float)appraislResponse.getMonthProfitList().get(i));
                list2.add((float)appraislResponse.getMonthLossList().get(i));
            }
            setTwoBarChart(chartBar,dateStr,list1,list2,"赢豆","亏豆");
        }else{
            ToastMessage(R.mipmap.toast_x,Toast.LENGTH_SHORT,response.getMsg());
        }

    }

    /**
     * Gives the base class this activity instance.
     */
    @Override
    protected Activity getActivity() {
        return MyAppraisalActivity.this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_appraisal;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_my_appraisal;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }
}
