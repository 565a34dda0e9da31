/*
 * Builds the user's profile screen: header fields and counters, a six-spoke radar chart of
 * rankings, a monthly line chart, two grouped monthly bar charts, and a ratio strip with a
 * percentile label. initData sends three token-based requests, but only for a logged-in user. Each
 * success callback first stores its response in a field and then draws the widgets that read it:
 * userGameDataResponse feeds setChart and setData, and appraislResponse feeds setChart1,
 * setChartData and both bar charts. The scroll listener fades the header color over the first 50
 * dp, and onClick sends taps to settings, wallet, follow lists, profile, grade and web pages. A
 * status other than 200 shows a toast with the server message.
 */
package Fendelix.com.ui.activity.fkxj;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.config.Constant;
import Fendelix.com.service.entity.appraisl.AppraislResponse;
import Fendelix.com.service.entity.ranking.GeneralizeResponse;
import Fendelix.com.service.entity.uase.UserGameDataResponse;
import Fendelix.com.service.entity.uase.UserInfoResponse;
import Fendelix.com.service.presenter.myFkxj.MyFkxjPresenter;
import Fendelix.com.service.presenter.myFkxj.MyFkxjView;
import Fendelix.com.ui.activity.FriendDetailsActivity;
import Fendelix.com.ui.activity.H5Activity;
import Fendelix.com.ui.activity.MyAttentionListActivity;
import Fendelix.com.ui.activity.MyFansListActivity;
import Fendelix.com.ui.activity.MySetActivity;
import Fendelix.com.ui.activity.wallet.WalletActivity;
import Fendelix.com.ui.chart.MyAxisValueFormatter;
import Fendelix.com.ui.chart.MyMarkerView;
import Fendelix.com.ui.chart.RadarMarkerView;
import Fendelix.com.ui.view.AvatarImageView;
import Fendelix.com.util.GradeUtil;
import Fendelix.com.util.TextUtil;

import android.animation.ArgbEvaluator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 我的(new)
 */
public class MyfkxjActivity extends MyBaseActivity<MyFkxjPresenter> implements MyFkxjView, View.OnClickListener , OnChartValueSelectedListener{

    /**
     * View references used by initView and the callbacks; nothing in this class assigns them, so
     * they must be bound before initView runs or the listener setup throws NullPointerException.
     */
    LinearLayout fragmentMyBack;
    ImageView fragmentMySet;
    LinearLayout mainMyHead;
    ScrollView mainMyScroll;
    AvatarImageView mainMyIcon;
    TextView mainMyName;
    LinearLayout mainMyNameLinear;
    TextView mainMyGradeName;
    ImageView mainMyGradeImg;
    TextView mainMyPeasNum;
    LinearLayout mainMyPeasLinear;
    TextView mainMyFans;
    TextView mainMyAttention;
    TextView myFragmentSignature;
    LinearLayout myWinAccount;
    TextView fragmentMyWinNum;
    LinearLayout myFlatAccount;
    TextView fragmentMyPingNum;
    TextView fragmentMyPourNumRate;
    LinearLayout myWinWay;
    LinearLayout fragmentMySignInClick;
    RadarChart radarChart;
    TextView activityMyAppraisalTotalProfit;
    LineChart chart1;
    BarChart chartBarNew;
    BarChart chartBar;
    LinearLayout ratio;
    View lossRatio;
    View flatRatio;
    View profitRatio;
    LinearLayout activityMyfkxj;
    TextView activityTrainingSituationDefeat;
    View activityTrainingSituationDefeatView;
    /**
     * X-axis labels for chart1; its formatter indexes this array with the entry index modulo 12,
     * so index 0 shows the first label and any index past 11 wraps around.
     */
    protected final String[] months = new String[]{
            "1月", "2月", "3月", "4月", "5月", "6月", "7月",
            "8月", "9月", "10月", "11月", "12月"
    };
    /**
     * Blends the two header colors in the scroll listener; one instance serves every scroll event.
     */
    private ArgbEvaluator evaluator = new ArgbEvaluator();
    /**
     * Fade distance in dp, not a time: the header reaches its final color once scrollY passes this
     * many dp converted to pixels.
     */
    private int duration = 50;
    TextView tv_charge;
    /**
     * Last successful responses; userGameDataResponse and appraislResponse stay null until their
     * callbacks run, and the chart builders dereference them without checks.
     */
    private UserInfoResponse userInfoResponse;
    private UserGameDataResponse userGameDataResponse;
    private AppraislResponse appraislResponse;
    /**
     * Shared by the attention and fans branches of onClick; the profile branch declares a local of
     * the same name that hides it.
     */
    private Intent intent;
    /**
     * Running minimum for minNum(); it starts at 100, the top of the radar's 0 to 100 scale.
     */
    double minNum = 100;
    /**
     * Starts as an empty instance so the field is non-null before generalize replaces it with the
     * server object.
     */
    private GeneralizeResponse generalizeResponse = new GeneralizeResponse();
    /**
     * Multiplier that turns the 0 to 1 user rate into a percentage in generalize.
     */
    private BigDecimal bigDecimal = new BigDecimal("100");

    public void initView() {
        // Fades mainMyHead from one fixed color to another while the scroll view moves through its
        // first duration dp; past that point the second color holds.
        mainMyScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Log.i("onScrollChange", scrollY + "");
                // Default is the fully scrolled color, used whenever scrollY is beyond the fade
                // distance.
                int color = -12212225;
                if (scrollY < 0) {
                    // Overscroll (negative scrollY) pins the header to the start color.
                    color = 4564991;
                } else if (scrollY <= dpToPx(getActivity(), duration)) {
                    // The int scrollY divided by the float pixel distance gives a 0 to 1 fraction
                    // for the evaluator; at density 2 the distance is 100 px, so scrollY 50 gives
                    // 0.5 and a color halfway between the two.
                    color = (int) evaluator.evaluate(scrollY / dpToPx(getActivity(), duration), 4564991, -12212225);
                }
                mainMyHead.setBackgroundColor(color);
            }
        });
        // One handler serves every tap; onClick tells the views apart by id.
        fragmentMySet.setOnClickListener(this);
        mainMyAttention.setOnClickListener(this);
        mainMyFans.setOnClickListener(this);
        mainMyIcon.setOnClickListener(this);
        fragmentMySignInClick.setOnClickListener(this);
        myWinAccount.setOnClickListener(this);
        myFlatAccount.setOnClickListener(this);
        mainMyNameLinear.setOnClickListener(this);
        fragmentMyBack.setOnClickListener(this);
        tv_charge.setOnClickListener(this);
        myWinWay.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Requests go out only for a logged-in user; otherwise the widgets keep their layout
        // defaults and no chart is built.
        if (spUtil.getIsLogin()) {
            // The three calls are issued back to back. Each callback below reads only its own
            // response field, so the order in which they arrive does not matter.
            presenter.userInf(user.getToken());
            presenter.userGameData(user.getToken());
            presenter.appraisal(user.getToken());
        }
    }

    @Override
    protected boolean isBlack() {
        return false;
    }

    /**
     * Passes this activity, which implements MyFkxjView, to the presenter.
     */
    protected MyFkxjPresenter createPresenter() {
        return new MyFkxjPresenter(this);
    }

    protected int getLayoutId() {
        return R.layout.activity_myfkxj;
    }

    protected int getRootId() {
        return R.id.activity_myfkxj;
    }

    protected Activity getActivity() {
        return this;
    }

    public void error(String msg) {

    }

    /**
     * Multiplies by the screen density without rounding; 50 dp at density 2.75 gives 137.5.
     */
    public float dpToPx(Activity context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return dp * density;
    }


    /**
     * Returns the smallest of the six rankings scaled by 100, walking indices 0 to 5 in the same
     * order as the radar spokes in setData. Rankings 0.3, 0.8, 0.5, 0.2, 0.9 and 0.6 give 20. The
     * result is folded into the minNum field, which is not reset between calls, so a later call
     * returns the lowest value seen across all calls. Requires userGameDataResponse to be set.
     */
    public double minNum() {
        for (int i = 0; i < 6; i++) {
            if (i == 0) {
                if (minNum > userGameDataResponse.getWinAccountRanking() * 100) {
                    minNum = userGameDataResponse.getWinAccountRanking() * 100;
                }
            } else if (i == 1) {
                if (minNum > userGameDataResponse.getMaxCumulativeNetValueRanking() * 100) {
                    minNum = userGameDataResponse.getMaxCumulativeNetValueRanking() * 100;
                }
            } else if (i == 2) {
                if (minNum > userGameDataResponse.getProfitLossRateRanking() * 100) {
                    minNum = userGameDataResponse.getProfitLossRateRanking() * 100;
                }
            } else if (i == 3) {
                if (minNum > userGameDataResponse.getFailRateRanking() * 100) {
                    minNum = userGameDataResponse.getFailRateRanking() * 100;
                }
            } else if (i == 4) {
                if (minNum > userGameDataResponse.getWinRateRanking() * 100) {
                    minNum = userGameDataResponse.getWinRateRanking() * 100;
                }
            } else if (i == 5) {
                if (minNum > userGameDataResponse.getTotalProfitRanking() * 100) {
                    minNum = userGameDataResponse.getTotalProfitRanking() * 100;
                }
            }
        }
        return minNum;
    }


    /**
     * Styles the radar chart and then fills it through setData; userGameData calls it after
     * storing userGameDataResponse.
     */
    private void setChart() {
        radarChart.setBackgroundColor(getResources().getColor(R.color.white));

        radarChart.getDescription().setEnabled(false);

        // With rotation off, each label stays on a fixed spoke.
        radarChart.setRotationEnabled(false);

        radarChart.setWebLineWidth(1f);//背景网格线宽度
        radarChart.setWebColor(getResources().getColor(R.color.text_show));
        radarChart.setWebLineWidthInner(1f);
        radarChart.setWebColorInner(getResources().getColor(R.color.text_show));
        radarChart.setWebAlpha(100);

        // The marker appears on a tapped point; setChartView lets it stay inside the chart's
        // bounds.
        MarkerView mv = new RadarMarkerView(getActivity(), R.layout.radar_markerview);
        mv.setChartView(radarChart); // For bounds control
        radarChart.setMarker(mv); // Set the marker to the chart

        radarChart.animateXY(1400, 1400, Easing.EaseInOutQuad);

        XAxis xAxis = radarChart.getXAxis();
        xAxis.setTextSize(10f);
        xAxis.setYOffset(10);
        xAxis.setXOffset(0);
        // Maps each spoke index to its label. The six labels follow the order of the entries built
        // in setData, so reordering one list means reordering the other.
        xAxis.setValueFormatter(new ValueFormatter() {
            private final String[] mActivities = new String[]{"“赢”账户", "最高累计净值", "盈亏比", "“爆”比率", "胜率", "账户总盈利"};

            @Override
            public String getFormattedValue(float value) {
                // The modulo keeps the index in range if the library asks for a position beyond 5.
                return mActivities[(int) value % mActivities.length];
            }
        });

        xAxis.setTextColor(getResources().getColor(R.color.text_show));


        YAxis yAxis = radarChart.getYAxis();
        // The later setLabelCount(4) replaces this count; the labels are hidden a few lines down
        // in any case.
        yAxis.setLabelCount(6, false);
        yAxis.setTextSize(10f);
        // The fixed 0 to 100 range matches the rankings scaled by 100 in setData, so a ranking of
        // 1.0 reaches the outer ring and 0.45 lands at 45.
        yAxis.setAxisMinimum(0f);
        yAxis.setAxisMaximum(100f);
        yAxis.setLabelCount(4);
        yAxis.setDrawLabels(false);

        Legend l = radarChart.getLegend();
        // Form NONE hides the legend swatch for the single unnamed dataset.
        l.setForm(Legend.LegendForm.NONE);

        setData();
    }

    private void setData() {
        ArrayList<RadarEntry> entries1 = new ArrayList<>();


        // Builds one entry per spoke, in spoke order. The entry value is the ranking times 100 and
        // sets the radius; the raw statistic, as a string, is attached as the entry's data object.
        for (int i = 0; i < 6; i++) {
            if (i == 0) {
                entries1.add(new RadarEntry((float) (userGameDataResponse.getWinAccountRanking() * 100), userGameDataResponse.getWinAccountCount() + ""));
            } else if (i == 1) {
                // toString() here and in the next branches throws NullPointerException if the
                // response leaves that statistic null; only index 0 builds its string by
                // concatenation instead.
                entries1.add(new RadarEntry((float) (userGameDataResponse.getMaxCumulativeNetValueRanking() * 100), userGameDataResponse.getMaxCumulativeNetValue().toString()));
            } else if (i == 2) {
                entries1.add(new RadarEntry((float) (userGameDataResponse.getProfitLossRateRanking() * 100), userGameDataResponse.getProfitLossRate().toString()));
            } else if (i == 3) {
                entries1.add(new RadarEntry((float) (userGameDataResponse.getFailRateRanking() * 100), userGameDataResponse.getFailRate().toString()));
            } else if (i == 4) {
                entries1.add(new RadarEntry((float) (userGameDataResponse.getWinRateRanking() * 100), userGameDataResponse.getWinRate().toString()));
            } else if (i == 5) {
                entries1.add(new RadarEntry((float) (userGameDataResponse.getTotalProfitRanking() * 100), userGameDataResponse.getProfitSum().toString()));
            }
        }

        RadarDataSet set1 = new RadarDataSet(entries1, "");
        set1.setColor(getResources().getColor(R.color.ff4ebaf));
        set1.setFillColor(getResources().getColor(R.color.ff4ebaf));
        // The filled polygon uses alpha 100 out of 255, so the web lines stay visible through it.
        set1.setDrawFilled(true);
        set1.setFillAlpha(100);
        set1.setLineWidth(1f);
        set1.setDrawHighlightCircleEnabled(true);
        set1.setDrawHighlightIndicators(false);


        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        sets.add(set1);

        RadarData data = new RadarData(sets);
        data.setValueTextSize(8f);
        // Per-point value text is off, so the text size and color on the neighbouring lines apply
        // only if it is switched back on.
        data.setDrawValues(false);
        data.setValueTextColor(Color.WHITE);

        // setData followed by invalidate redraws the chart straight away with the new entries.
        radarChart.setData(data);
        radarChart.invalidate();
    }


    /**
     * Styles chart1 and loads twelve monthly points; apprasial calls it after storing
     * appraislResponse. The betting list must be non-empty, since Collections.max throws
     * NoSuchElementException on an empty list, and setChartData needs at least 12 items in it.
     */
    private void setChart1() {
        chart1.setBackgroundColor(Color.WHITE);

        chart1.getDescription().setEnabled(false);

        chart1.setTouchEnabled(true);

        // Registers this activity for selection events; the two callbacks further down do nothing,
        // so a tap only shows the marker.
        chart1.setOnChartValueSelectedListener(this);
        chart1.setDrawGridBackground(false);

        // create a custom MarkerView (extend MarkerView) and specify the layout
        // to use for it
        MyMarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view);
        mv.setChartView(chart1); // For bounds control
        chart1.setMarker(mv); // Set the marker to the chart

        // enable scaling and dragging
        chart1.setDragEnabled(true);
        chart1.setScaleEnabled(true);

        // force pinch zoom along both axis
        chart1.setPinchZoom(true);

        XAxis xAxis = chart1.getXAxis();
        xAxis.enableGridDashedLine(0f, 0f, 0f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelCount(12);
        // X starts at 0 with one-unit steps, so each label lines up with exactly one month index.
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return months[(int) (value) % months.length];
            }
        });


        YAxis leftAxis = chart1.getAxisLeft();
        YAxis rightAxis = chart1.getAxisRight();
        rightAxis.setEnabled(false);

        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        // The y-axis top is set to the largest monthly betting value, so the peak point touches
        // the top edge; the bottom is pinned at 0.
        leftAxis.setAxisMaximum(Collections.max(appraislResponse.getMonthBettingMonthList()));
        leftAxis.setAxisMinimum(0f);


        // add data
        setChartData(12);

        chart1.animateX(1500);

        // get the legend
        Legend l = chart1.getLegend();

        l.setForm(Legend.LegendForm.NONE);
    }

    /**
     * Reads the first count values of the monthly betting list, truncating each to int before
     * widening to float, so 12.9 plots as 12. Reuses the existing dataset when chart1 already
     * holds data; otherwise it creates and styles a new one.
     */
    private void setChartData(int count) {

        ArrayList<Entry> values = new ArrayList<>();

        for (int i = 0; i < count; i++) {

            float val = appraislResponse.getMonthBettingMonthList().get(i).intValue();
            // Each entry carries an icon drawable, but setDrawIcons(false) on a newly created
            // dataset keeps the icons from being drawn.
            values.add(new Entry(i, val, getResources().getDrawable(R.drawable.ic_launcher)));
        }

        LineDataSet set1;

        // Update path: values are swapped in place, then the dataset, the data object and the
        // chart are each notified, so the data bounds and the axes are recomputed before the next
        // draw.
        if (chart1.getData() != null &&
                chart1.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) chart1.getData().getDataSetByIndex(0);
            set1.setValues(values);
            set1.notifyDataSetChanged();
            chart1.getData().notifyDataChanged();
            chart1.notifyDataSetChanged();

        } else {
            // create a dataset and give it a type
            set1 = new LineDataSet(values, "");

            set1.setDrawIcons(false);

            set1.setColor(getResources().getColor(R.color.pyramid_01));
            set1.setCircleColor(getResources().getColor(R.color.pyramid_01));
            set1.setLineWidth(1f);
            set1.setCircleRadius(3f);
            set1.setDrawCircleHole(true);
            set1.setDrawValues(false);
            set1.setFormLineWidth(0f);
            set1.setFormSize(15.f);
            set1.setDrawFilled(true);
            // The fill runs down to the left axis minimum (0 here), so it follows the axis if that
            // minimum changes.
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return chart1.getAxisLeft().getAxisMinimum();
                }
            });

            // Gradient drawable fills need API 18 or newer; older devices get a flat translucent
            // color instead.
            if (Utils.getSDKInt() >= 18) {
                // drawables only supported on api level 18 and above
                Drawable drawable = ContextCompat.getDrawable(this, R.drawable.fade_blue);
                set1.setFillDrawable(drawable);
            } else {
                set1.setFillColor(getResources().getColor(R.color.pyramid_01_aa));
            }

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the data sets

            // create a data object with the data sets
            LineData data = new LineData(dataSets);

            // set data
            chart1.setData(data);

        }
    }

    /**
     * 柱状图集合
     *
     * @param chart
     * @param xdata          x坐标数据
     * @param barData        柱状图1数据
     * @param barData1       柱状图2数据
     * @param barDataString  柱状图1名称
     * @param barDataString1 柱状图2名称
     */
    public void setTwoBarChartNew(BarChart chart, List<String> xdata, List<Float> barData, List<Float> barData1, String barDataString, String barDataString1) {
        // Configures a two-series grouped bar chart and loads it through setTwoBarChartDataNew;
        // here it draws the monthly betting chart, with an all-zero first series. Both lists must
        // be non-empty, because Collections.min and max throw on an empty list, and barData1 must
        // hold at least barData.size() items.
        chart.getDescription().setEnabled(false);//设置描述
        chart.setPinchZoom(true);//设置按比例放缩柱状图
        chart.setExtraBottomOffset(10);//底部空白
        chart.setExtraTopOffset(30);//顶部空白
        chart.setDrawValueAboveBar(false);
        // 设置x轴
        XAxis xAxis = chart.getXAxis();//获取x轴
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//X轴的位置
        xAxis.setDrawGridLines(false);//x轴的网格
        xAxis.setDrawLabels(true);//X轴的标签
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(xdata.size());//X轴数据的个数
        // Centred labels sit in the middle of each one-unit group that groupBars builds, not at
        // the group's left edge.
        xAxis.setCenterAxisLabels(true);
        // IndexAxisValueFormatter shows xdata.get(i) at position i.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xdata));

        MyAxisValueFormatter formatter = new MyAxisValueFormatter();
        YAxis leftAxis = chart.getAxisLeft();//获取左边y轴
        leftAxis.setLabelCount(6, false);//设置y轴个数
        leftAxis.setValueFormatter(formatter);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);//y轴标签的位置
        leftAxis.setSpaceTop(15f);//标签顶部留白
        //最小值0，y轴从0开始绘制
        leftAxis.setAxisMinimum(0f);
        // The 0 minimum set just above is replaced by min1 below. The range takes the lower
        // minimum and the higher maximum of both series, halves the minimum and scales the maximum
        // by 1.5, with 100 as the lowest allowed top. Maxima 40 and 80 give a top of 120; maxima
        // 20 and 50 give 75, which is raised to 100. With the all-zero series passed here, the
        // bottom is 0 * 0.5 = 0.
        Float min1 = Collections.min(barData);
        Float min2 = Collections.min(barData1);
        Float max1 = Collections.max(barData);
        Float max2 = Collections.max(barData1);
        min1 = min1 < min2 ? min1 : min2;
        max1 = max1 > max2 ? max1 : max2;
        min1 = Double.valueOf(min1 * 0.5).floatValue();//获得最小值的0.5
        max1 = Double.valueOf(max1 * 1.5).floatValue();//获得最大值的1.5
        if (max1 < 100) {//最大值未到100，按100来处理
            max1 = Double.valueOf((double) 100).floatValue();
        }
        leftAxis.setAxisMaximum(Double.valueOf(max1).floatValue());
        leftAxis.setAxisMinimum(min1);
        //右侧也不显示y轴
        YAxis rightAxis = chart.getAxisRight();//获取右边y轴
        rightAxis.setEnabled(false);//不显示

        //对图标的做的描述，说明分别表示什么
        Legend legend = chart.getLegend();
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);//true表示标签位于图标内部，false表示位于图表外部
        legend.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);// 从左到右
        legend.setForm(Legend.LegendForm.SQUARE);//标签的形状
        legend.setTextSize(12f);

        // Same marker layout as chart1, bounded by this chart.
        MarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view);
        mv.setChartView(chart); // For bounds control
        chart.setMarker(mv); // Set the marker to the chart
        //展示数据
        setTwoBarChartDataNew(chart, xdata, barData, barData1, barDataString, barDataString1);
        //隐藏数据标签
        for (IDataSet set : chart.getData().getDataSets())
            set.setDrawValues(false);

        // Value labels are already switched off on every dataset by the loop above, after the data
        // was loaded.
        chart.animateX(1500);//动画，X轴数据的生长动画

        chart.invalidate();//重新刷新视图

    }


    /**
     * 展示数据
     * 柱状图1数据集
     *
     * @param chart
     * @param barData        柱状图1数据
     * @param barData1       柱状图2数据
     * @param barDataString  柱状图1名称
     * @param barDataString1 柱状图2名称
     * @param xdata          x轴名称
     */
    private void setTwoBarChartDataNew(BarChart chart, List<String> xdata, List<Float> barData, List<Float> barData1, String barDataString, String barDataString1) {
        // Builds entries at x = 0 to size-1 from both lists, using barData's size as the count. If
        // the chart already holds data, it replaces the values of datasets 0 and 1, so the chart
        // must already contain two bar datasets. Otherwise it creates two datasets in the same
        // color.
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        ArrayList<BarEntry> yVals2 = new ArrayList<>();
        int size = barData.size();//x轴数据有多少个
        for (int i1 = 0; i1 < size; i1++) {
            yVals1.add(new BarEntry(i1, barData.get(i1)));
            yVals2.add(new BarEntry(i1, barData1.get(i1)));
        }
        //判断有无数据
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            //获取数据1
            BarDataSet set1 = (BarDataSet) chart.getData().getDataSetByIndex(0);
            //获取数据2
            BarDataSet set2 = (BarDataSet) chart.getData().getDataSetByIndex(1);
            //重置数据集合的值
            set1.setValues(yVals1);
            set2.setValues(yVals2);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            // 创建 BarDataSet 对象 每个BarDataSet代表BarChart 中一组数据，可分别设置颜色等属性
            BarDataSet set1 = new BarDataSet(yVals1, barDataString);
            BarDataSet set2 = new BarDataSet(yVals2, barDataString1);
            //设置柱状图颜色
            set1.setColor(getResources().getColor(R.color.pyramid_01));
            set2.setColor(getResources().getColor(R.color.pyramid_01));
            //创建一个用于保存所有BarDataSet对象的集合
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            dataSets.add(set2);
            //设置图标的数据集
            BarData data = new BarData(dataSets);
            //设置图表数据标签的大小
            data.setValueTextSize(15f);

            // This 0.9 width is overridden by setBarWidth(0.45f) after the branch, which both
            // paths reach.
            data.setBarWidth(0.9f);
            // The empty anonymous subclass keeps ValueFormatter's default formatting; the caller
            // hides the values anyway.
            data.setValueFormatter(new ValueFormatter() {

            });
            //设置图表数据
            chart.setData(data);
        }

        // specify the width each bar should have
        chart.getBarData().setBarWidth(0.45f);

        // restrict the x-axis range
        chart.getXAxis().setAxisMinimum(0);

        // barData.getGroupWidth(...) is a helper that calculates the width each group needs based on the provided parameters
        chart.getXAxis().setAxisMaximum(0 + chart.getBarData().getGroupWidth(0.04f, 0.03f) * xdata.size());//x轴最大值

        // Grouping math: getGroupWidth(0.04, 0.03) = 2 × (0.45 + 0.03) + 0.04 = 1.0. The axis
        // maximum is therefore 1.0 × xdata.size(), which is 12 for the months, and groupBars lays
        // the groups side by side from x = 0, each one unit wide and matching the centred labels.
        // If the bar width or spacing changes without keeping this sum at 1, the labels drift off
        // their groups.
        chart.groupBars(0, 0.04f, 0.03f);//设置组间间隔

    }

    /**
     * Same axis, legend and marker setup as setTwoBarChartNew, with the same non-empty and length
     * preconditions, but it loads through setTwoBarChartData, which colors the two series
     * differently; here it plots monthly profit against monthly loss.
     */
    public void setTwoBarChart(BarChart chart, List<String> xdata, List<Float> barData, List<Float> barData1, String barDataString, String barDataString1) {
        chart.getDescription().setEnabled(false);//设置描述
        chart.setPinchZoom(true);//设置按比例放缩柱状图
        chart.setExtraBottomOffset(10);//底部空白
        chart.setExtraTopOffset(30);//顶部空白
        chart.setDrawValueAboveBar(false);
        // 设置x轴
        XAxis xAxis = chart.getXAxis();//获取x轴
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//X轴的位置
        xAxis.setDrawGridLines(false);//x轴的网格
        xAxis.setDrawLabels(true);//X轴的标签
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(xdata.size());//X轴数据的个数
        xAxis.setCenterAxisLabels(true);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xdata));

        MyAxisValueFormatter formatter = new MyAxisValueFormatter();
        YAxis leftAxis = chart.getAxisLeft();//获取左边y轴
        leftAxis.setLabelCount(6, false);//设置y轴个数
        leftAxis.setValueFormatter(formatter);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);//y轴标签的位置
        leftAxis.setSpaceTop(15f);//标签顶部留白
        //最小值0，y轴从0开始绘制
        leftAxis.setAxisMinimum(0f);
        // Example: profit maximum 300, loss maximum 200, profit minimum 10 and loss minimum 40
        // give a top of 300 × 1.5 = 450 and a bottom of 10 × 0.5 = 5.
        Float min1 = Collections.min(barData);
        Float min2 = Collections.min(barData1);
        Float max1 = Collections.max(barData);
        Float max2 = Collections.max(barData1);
        min1 = min1 < min2 ? min1 : min2;
        max1 = max1 > max2 ? max1 : max2;
        min1 = Double.valueOf(min1 * 0.5).floatValue();//获得最小值的0.5
        max1 = Double.valueOf(max1 * 1.5).floatValue();//获得最大值的1.5
        if (max1 < 100) {//最大值未到100，按100来处理
            max1 = Double.valueOf((double) 100).floatValue();
        }
        leftAxis.setAxisMaximum(Double.valueOf(max1).floatValue());
        leftAxis.setAxisMinimum(min1);
        //右侧也不显示y轴
        YAxis rightAxis = chart.getAxisRight();//获取右边y轴
        rightAxis.setEnabled(false);//不显示

        //对图标的做的描述，说明分别表示什么
        Legend legend = chart.getLegend();
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);//true表示标签位于图标内部，false表示位于图表外部
        legend.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);// 从左到右
        legend.setForm(Legend.LegendForm.SQUARE);//标签的形状
        legend.setTextSize(12f);

        // The marker is bounded by this chart so it stays inside its view.
        MyMarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view);
        mv.setChartView(chart); // For bounds control
        chart.setMarker(mv); // Set the marker to the chart
        //展示数据
        setTwoBarChartData(chart, xdata, barData, barData1, barDataString, barDataString1);
        //隐藏数据标签
        for (IDataSet set : chart.getData().getDataSets())
            set.setDrawValues(false);

        chart.animateX(1500);//动画，X轴数据的生长动画

        chart.invalidate();//重新刷新视图

    }


    /**
     * 展示数据
     * 柱状图1数据集
     *
     * @param chart          图表
     * @param barData        柱状图1数据
     * @param barData1       柱状图2数据
     * @param barDataString  柱状图1名称
     * @param barDataString1 柱状图2名称
     * @param xdata          x轴名称
     */
    private void setTwoBarChartData(BarChart chart, List<String> xdata, List<Float> barData, List<Float> barData1, String barDataString, String barDataString1) {
        // Same entry building and update-or-create paths as setTwoBarChartDataNew. Only the create
        // path differs: it colors the first series red and the second pyramid_02, and takes both
        // legend labels from the caller so the two series can be told apart.
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        ArrayList<BarEntry> yVals2 = new ArrayList<>();
        int size = barData.size();//x轴数据有多少个
        for (int i1 = 0; i1 < size; i1++) {
            yVals1.add(new BarEntry(i1, barData.get(i1)));
            yVals2.add(new BarEntry(i1, barData1.get(i1)));
        }
        //判断有无数据
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            //获取数据1
            BarDataSet set1 = (BarDataSet) chart.getData().getDataSetByIndex(0);
            //获取数据2
            BarDataSet set2 = (BarDataSet) chart.getData().getDataSetByIndex(1);
            //重置数据集合的值
            set1.setValues(yVals1);
            set2.setValues(yVals2);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            // 创建 BarDataSet 对象 每个BarDataSet代表BarChart 中一组数据，可分别设置颜色等属性
            BarDataSet set1 = new BarDataSet(yVals1, barDataString);
            BarDataSet set2 = new BarDataSet(yVals2, barDataString1);
            //设置柱状图颜色
            set1.setColor(getResources().getColor(R.color.red));
            set2.setColor(getResources().getColor(R.color.pyramid_02));
            //创建一个用于保存所有BarDataSet对象的集合
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            dataSets.add(set2);
            //设置图标的数据集
            BarData data = new BarData(dataSets);
            //设置图表数据标签的大小
            data.setValueTextSize(15f);

            // Overridden by the 0.45 bar width set after the branch.
            data.setBarWidth(0.9f);
            data.setValueFormatter(new ValueFormatter() {

            });
            //设置图表数据
            chart.setData(data);
        }

        // specify the width each bar should have
        chart.getBarData().setBarWidth(0.45f);

        // restrict the x-axis range
        chart.getXAxis().setAxisMinimum(0);

        // barData.getGroupWidth(...) is a helper that calculates the width each group needs based on the provided parameters
        chart.getXAxis().setAxisMaximum(0 + chart.getBarData().getGroupWidth(0.04f, 0.03f) * xdata.size());//x轴最大值

        // Same grouping as the betting chart: each group is 1.0 wide, so twelve months span x = 0
        // to 12.
        chart.groupBars(0, 0.04f, 0.03f);//设置组间间隔

    }

    /**
     * Selection callbacks from chart1, which registers this activity in setChart1; they take no
     * action.
     */
    public void onValueSelected(Entry e, Highlight h) {

    }

    public void onNothingSelected() {

    }


    @Override
    public void onClick(View view) {
        // Dispatches on view id. tv_charge and the sign-in row both open the wallet. The attention
        // and fans branches pass extra "soure" = 1 and reuse the intent field.
        switch (view.getId()) {
            case R.id.fragment_my_back://返回
                finishActivity();
                break;
            case R.id.fragment_my_set://设置
                startActivity(new Intent(getActivity(), MySetActivity.class));
                break;
            case R.id.tv_charge:
                startActivity(new Intent(this, WalletActivity.class));//跳转我的钱包
                break;
            case R.id.fragment_my_sign_in_click://去签到
                startActivity(new Intent(this, WalletActivity.class));//跳转我的钱包
                break;
            case R.id.main_my_attention://关注的人
                intent = new Intent(getActivity(), MyAttentionListActivity.class);
                intent.putExtra("soure", 1);
                startActivity(intent);
                break;
            case R.id.main_my_fans://粉丝
                intent = new Intent(getActivity(), MyFansListActivity.class);
                intent.putExtra("soure", 1);
                startActivity(intent);
                break;
            case R.id.main_my_icon://个人详情
                // This local hides the intent field for the rest of the switch block; it sends the
                // stored user's id and username to FriendDetailsActivity.
                Intent intent = new Intent(getActivity(), FriendDetailsActivity.class);
                intent.putExtra("id", user.getId());
                intent.putExtra("title", user.getUsername());
                startActivity(intent);
                break;
            case R.id.main_my_name_linear://个人等级详情
                startActivity(new Intent(getActivity(), MyGradeActivity.class));
                break;
            case R.id.my_win_account://立即挑战
                Intent intent2 = new Intent(getActivity(), H5Activity.class);
                // All three challenge rows open the same H5 page, built from Constant.WIN_ACCOUNT
                // with the user's token and id as query parameters. They differ only in status: 1
                // here, 2 for my_flat_account and 0 for my_win_way.
                intent2.putExtra("url", Constant.WIN_ACCOUNT + "?token=" + user.getToken() + "&userId=" + user.getId() + "&status=1");
                startActivity(intent2);
                break;
            case R.id.my_flat_account://立即挑战
                Intent intent3 = new Intent(getActivity(), H5Activity.class);
                intent3.putExtra("url", Constant.WIN_ACCOUNT + "?token=" + user.getToken() + "&userId=" + user.getId() + "&status=2");
                startActivity(intent3);
                break;
            case R.id.my_win_way://立即挑战
                Intent intent4 = new Intent(getActivity(), H5Activity.class);
                intent4.putExtra("url", Constant.WIN_ACCOUNT + "?token=" + user.getToken() + "&userId=" + user.getId() + "&status=0");
                startActivity(intent4);
                break;
        }
    }

    @Override
    public void userInfo(BaseResponse<UserInfoResponse> response) {
        // Asset, growth and win-account count are copied into the stored user and persisted before
        // the header is filled, so the views show the new values. Fans, attention, nickname,
        // grade, signature and avatar are read from the stored user, not from this response.
        if (response.getStatus() == 200) {
            userInfoResponse = response.getObj();
            //更新个人信息
            user.setAsset(userInfoResponse.getAsset().intValue());
            user.setGrowth(userInfoResponse.getGrowth());
            user.setWinAccountCount(userInfoResponse.getWinAccountCount());
            spUtil.setLoginUser(user);
            mainMyName.setText(user.getNickName());
            mainMyPeasNum.setText(user.getAsset() + "");
            mainMyFans.setText(user.getFansCount() + "粉丝");
            mainMyAttention.setText(user.getAttentionCount() + "关注");
            mainMyGradeName.setText(GradeUtil.getGradeName(user.getGrade()));
            // Both branches make the signature visible; an empty or null signature shows
            // placeholder text instead.
            if (!TextUtils.isEmpty(user.getSignature())) {
                myFragmentSignature.setVisibility(View.VISIBLE);
                myFragmentSignature.setText("个性签名: " + user.getSignature());
            } else {
                myFragmentSignature.setVisibility(View.VISIBLE);
                myFragmentSignature.setText("个性签名: " + "暂未设置");
            }
            fragmentMyWinNum.setText(userInfoResponse.getWinAccountCount() + "");
            fragmentMyPingNum.setText(userInfoResponse.getFlatAccountCount() + "");
            // The avatar is loaded only for a non-empty URL; otherwise the view keeps its current
            // image.
            if (!TextUtils.isEmpty(user.getAvatar())) {
                Glide.with(getActivity()).load(user.getAvatar()).into(mainMyIcon);
            }
            mainMyGradeImg.setImageResource(GradeUtil.getGradeImg(user.getGrade()));
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, response.getMsg());
        }
    }

    @Override
    public void userGameData(BaseResponse<UserGameDataResponse> response) {
        if (response.getStatus() == 200) {
            // The response must be stored before setChart runs, because setData and minNum read
            // this field.
            userGameDataResponse = response.getObj();
            // Builds the BigDecimal from the double's string form, multiplies by 100 and rounds
            // half up to scale 0; dividing by 1 only applies that scale. 0.456 becomes 45.6 and
            // shows as "46%"; 0.125 becomes 12.5 and shows as "13%".
            fragmentMyPourNumRate.setText(new BigDecimal(userGameDataResponse.getBettingCountRanking() + "").multiply(new BigDecimal("100")).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP).toString() + "%");
            setChart();
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, response.getMsg());
        }
    }

    @Override
    public void apprasial(BaseResponse<AppraislResponse> response) {
        if (response.getStatus() == 200) {
            // Stored first, because setChart1 and setChartData read appraislResponse.
            appraislResponse = response.getObj();
            //判断是否欠款
            if (appraislResponse.getTotalProfit() < 0) {
                activityMyAppraisalTotalProfit.setText("总盈利：" + new BigDecimal(appraislResponse.getTotalProfit() + "").intValue() + "豆");
            } else {
                activityMyAppraisalTotalProfit.setText("总盈利：+" + new BigDecimal(appraislResponse.getTotalProfit() + "").intValue() + "豆");
            }

            setChart1();

            List<String> xDatas = new ArrayList<>();
            List<Float> datas = new ArrayList<>();
            List<Float> datas1 = new ArrayList<>();
            List<Float> datas2 = new ArrayList<>();
            List<Float> datas3 = new ArrayList<>();
            // Each of the profit, loss and betting lists must hold at least 12 items; every value
            // is truncated to int before it becomes a Float.
            for (int i = 0; i < 12; i++) {
                xDatas.add((i + 1) + "月");
                datas.add(Float.valueOf(appraislResponse.getMonthProfitList().get(i).intValue()));
                datas1.add(Float.valueOf(appraislResponse.getMonthLossList().get(i).intValue()));
                datas2.add(Float.valueOf(appraislResponse.getMonthBettingMonthList().get(i).intValue()));
                // The first series of the betting chart is all zeros, so only the betting bars are
                // visible and its range bottom works out to 0.
                datas3.add((float) 0);
            }
            setTwoBarChartNew(chartBarNew, xDatas, datas3, datas2, "", "");//月下注量
            setTwoBarChart(chartBar, xDatas, datas, datas1, "局赢豆", "局亏豆");//盈亏比

        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, response.getMsg());
        }
    }

    @Override
    public void generalize(BaseResponse<GeneralizeResponse> response) {
        if (response.getStatus() == 200) {
            generalizeResponse = response.getObj();
            // The ratio bars are resized only when at least one ratio is non-zero. Each width is
            // the ratio container's width times its ratio, truncated; a width of 600 with loss
            // 0.2, flat 0.3 and profit 0.5 gives 120, 180 and 300.
            if (generalizeResponse.getFlatRatio() != 0 || generalizeResponse.getLossRatio() != 0 || generalizeResponse.getProfitRatio() != 0) {
                ViewGroup.LayoutParams lp1 = lossRatio.getLayoutParams();
                ViewGroup.LayoutParams lp2 = flatRatio.getLayoutParams();
                ViewGroup.LayoutParams lp3 = profitRatio.getLayoutParams();

                lp1.width = (int) (ratio.getWidth() * generalizeResponse.getLossRatio());
                lp2.width = (int) (ratio.getWidth() * generalizeResponse.getFlatRatio());
                lp3.width = (int) (ratio.getWidth() * generalizeResponse.getProfitRatio());
                lossRatio.setLayoutParams(lp1);
                flatRatio.setLayoutParams(lp2);
                profitRatio.setLayoutParams(lp3);
            }

            //已打败35%用户
            String colorStart = "<font color = '#FFBA44'>";
            String colorEnd = "</font>";
            // userRate × 100 is rounded half up to a whole number, so 0.354 gives 35. The percent
            // sits inside a font color tag, which Html.fromHtml turns into colored text.
            String text = "我已打败" + colorStart + bigDecimal.multiply(new BigDecimal(generalizeResponse.getUserRate() + "")).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP).toString() + "" + "%" + colorEnd + "用户";
            activityTrainingSituationDefeat.setText(Html.fromHtml(text));

            //设置数字位置百分比
            float progress = (float) generalizeResponse.getUserRate();

            // The first element of measureView's result is used as the label's width in the
            // placement below.
            int[] size1 = TextUtil.measureView(activityTrainingSituationDefeat);

            // The new params copy the current ones, so only the margins set below change.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(activityTrainingSituationDefeat.getLayoutParams());
            // Three cases keep the label inside the track of TextUtil.dip2px(this, 345) pixels.
            // Near the left it gets margin 0; near the right it sits flush at track minus text
            // width; otherwise it is centred on the progress point. For a 690 px track and 200 px
            // text, progress 0.1 (69 ≤ 100) clamps left, 0.95 (655.5 ≥ 590) gives 490, and 0.5
            // gives about 345 − 100 = 245.
            if (TextUtil.dip2px(this, 345) * progress <= size1[0] / 2) {
                lp.setMargins(0, 0, 0, 0);
            } else if (TextUtil.dip2px(this, 345) * progress >= TextUtil.dip2px(this, 345) - size1[0] / 2) {
                lp.setMargins(TextUtil.dip2px(this, 345) - size1[0], 0, 0, 0);
            } else {
                lp.setMargins(TextUtil.dip2px(this, 345 * progress) - size1[0] / 2, 0, 0, 0);
            }
            activityTrainingSituationDefeat.setLayoutParams(lp);

            //设置view位置百分比
            LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(activityTrainingSituationDefeatView.getLayoutParams());
            // The marker's left margin sits at the progress point along the track, with dip2px(2)
            // above and below; at exactly 1 it is pulled 10 px left.
            if (progress == 1) {
                lp2.setMargins(TextUtil.dip2px(this, 345 * progress) - 10, TextUtil.dip2px(this, 2), 0, TextUtil.dip2px(this, 2));
            } else {
                lp2.setMargins(TextUtil.dip2px(this, 345 * progress), TextUtil.dip2px(this, 2), 0, TextUtil.dip2px(this, 2));
            }
            activityTrainingSituationDefeatView.setLayoutParams(lp2);


        } else {
            // Any status other than 200 leaves the bars and label as they were and shows the
            // server message.
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, response.getMsg());
        }
    }

}
