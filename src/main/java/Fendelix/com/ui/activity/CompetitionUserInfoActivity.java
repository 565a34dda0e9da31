/*
 * Shows one user's record in a competition: a header with profile and follow state, a line chart
 * of asset values, rounded competition statistics, and a three-column grid of honors. initView
 * reads the intent extras and sets up the views. initData sends two presenter requests whose
 * callbacks, getUserCompeteDetails and friendDetails, fill the screen. Two tabs are switched in
 * onClick by changing indicator visibility, label colour and which scroll view is shown. The
 * follow button shows a blocking dialog and calls presenter.attention, and the attention callback
 * closes that dialog and restyles the button. getUserCompeteDetails fills list and chartPriceX
 * before setChart reads them.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.config.Constant;
import Fendelix.com.service.entity.FriendDetailsResponse;
import Fendelix.com.service.entity.compete.UserCompeteDetailsResponse;
import Fendelix.com.service.presenter.compete.UserCompeteDetailsPresenter;
import Fendelix.com.service.presenter.compete.UserCompeteDetailsView;
import Fendelix.com.ui.adapter.FriendDetailsAdapter;
import Fendelix.com.ui.chart.MyMarkerView;
import Fendelix.com.ui.view.AvatarImageView;
import Fendelix.com.ui.view.RefreshDialog;
import Fendelix.com.ui.view.SpaceItemDecoration;
import Fendelix.com.util.GradeUtil;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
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

/**
 * 用户信息
 */
public class CompetitionUserInfoActivity extends MyBaseActivity<UserCompeteDetailsPresenter> implements OnChartValueSelectedListener, View.OnClickListener, UserCompeteDetailsView {
    //---------------------标题栏--------------------------
    @BindView(R.id.activity_competition_user_info_back)
    ImageView activityCompetitionUserInfoBack;
    @BindView(R.id.activity_competition_user_info_title)
    TextView activityCompetitionUserInfoTitle;
    @BindView(R.id.activity_competition_user_info_cj_view)
    View activityCompetitionUserInfoCjView;
    @BindView(R.id.activity_competition_user_info_cj_name)
    TextView activityCompetitionUserInfoCjName;
    @BindView(R.id.activity_competition_user_info_cj)
    LinearLayout activityCompetitionUserInfoCj;
    @BindView(R.id.activity_competition_user_info_info_view)
    View activityCompetitionUserInfoInfoView;
    @BindView(R.id.activity_competition_user_info_info_name)
    TextView activityCompetitionUserInfoInfoName;
    @BindView(R.id.activity_competition_user_info_info)
    LinearLayout activityCompetitionUserInfoInfo;
    @BindView(R.id.activity_competition_user_info_cj_scroll)
    ScrollView activityCompetitionUserInfoCjScroll;
    @BindView(R.id.activity_competition_user_info_info_scroll)
    ScrollView activityCompetitionUserInfoInfoScroll;

    //---------------------头部布局-------------------------
    @BindView(R.id.activity_friend_details_name)
    TextView activityFriendDetailsName;
    @BindView(R.id.activity_friend_details_img)
    ImageView activityFriendDetailsImg;
    @BindView(R.id.activity_friend_details_signature)
    TextView activityFriendDetailsSignature;
    @BindView(R.id.activity_friend_details_icon)
    AvatarImageView activityFriendDetailsIcon;
    @BindView(R.id.activity_friend_details_attention_num)
    TextView activityFriendDetailsAttentionNum;
    @BindView(R.id.activity_friend_details_fans_num)
    TextView activityFriendDetailsFansNum;
    @BindView(R.id.activity_friend_details_win_num)
    TextView activityFriendDetailsWinNum;
    @BindView(R.id.activity_friend_details_sum_win_num)
    TextView activityFriendDetailsSumWinNum;
    @BindView(R.id.activity_friend_details_attention)
    Button activityFriendDetailsAttention;

    //-----------------------收益曲线-----------------------
    @BindView(R.id.chart)
    LineChart chart;

    //-----------------------竞赛信息-----------------------
    @BindView(R.id.compete_profitLoss)
    TextView competeProfitLoss;
    @BindView(R.id.compete_totalProfit)
    TextView competeTotalProfit;
    @BindView(R.id.compete_netValue)
    TextView competeNetValue;
    @BindView(R.id.compete_maxNetValue)
    TextView competeMaxNetValue;
    @BindView(R.id.compete_maxRetreat)
    TextView competeMaxRetreat;
    @BindView(R.id.compete_winRate)
    TextView competeWinRate;

    //----------------------详细战绩--------------------------
    @BindView(R.id.activity_friend_details_recycle)
    RecyclerView activityFriendDetailsRecycle;
    @BindView(R.id.activity_friend_details_win_num_details)
    TextView activityFriendDetailsWinNumDetails;

    /**
     * Competition id from the "id" extra, sent as the second argument of getUserCompeteDetails.
     */
    private String   id;
    private Intent   intent;
    /**
     * userId is the profile being shown; it is reused for both requests, the follow call, the
     * honor click and the win-account URL.
     */
    private String   userId, title;
    /**
     * One x-axis label per asset point. It stays empty until a response sizes it, and the x
     * formatter takes a modulo by its length, so the chart must not be set up before it holds at
     * least one entry.
     */
    private String[] chartPriceX = new String[]{};
    /**
     * Asset values plotted on the chart, appended in getUserCompeteDetails and read by setChart
     * and setChartData by index.
     */
    private List<Double> list = new ArrayList<>();
    /**
     * Both responses start as empty objects so initView can build the adapter before any network
     * result; the callbacks replace them.
     */
    private UserCompeteDetailsResponse userCompeteDetailsResponse = new UserCompeteDetailsResponse();
    private FriendDetailsResponse      friendDetailsResponse      = new FriendDetailsResponse();
    private FriendDetailsAdapter friendDetailsAdapter;
    /**
     * Created on each follow click; the attention callback and a 2000 ms timer both dismiss it,
     * whichever comes first.
     */
    private RefreshDialog        refreshDialog;

    @Override
    protected UserCompeteDetailsPresenter createPresenter() {
        // The presenter gets this activity as its view, so its results come back through the
        // UserCompeteDetailsView methods below.
        return new UserCompeteDetailsPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_competition_user_info;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_competition_user_info;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    public void initView() {
        //获取比赛ID
        id = getIntent().getStringExtra("id");
        // userId and title come from the same intent; a missing extra leaves the field null.
        userId = getIntent().getStringExtra("userId");
        title = getIntent().getStringExtra("title");
        activityCompetitionUserInfoTitle.setText(title);
        //默认选中战绩标签
        activityCompetitionUserInfoCjView.setVisibility(View.VISIBLE);
        // This initial tab state must match the Cj branch of onClick, since both describe the same
        // selected tab.
        activityCompetitionUserInfoCjName.setTextColor(getResources().getColor(R.color.text_show));
        activityCompetitionUserInfoInfoView.setVisibility(View.INVISIBLE);
        activityCompetitionUserInfoInfoName.setTextColor(getResources().getColor(R.color.text_dark));
        activityCompetitionUserInfoInfoScroll.setVisibility(View.GONE);
        activityCompetitionUserInfoCjScroll.setVisibility(View.VISIBLE);
        //创建网格布局管理器 并禁止纵向滑动
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        //设置布局管理器
        activityFriendDetailsRecycle.setLayoutManager(gridLayoutManager);
        activityFriendDetailsRecycle.setNestedScrollingEnabled(false);
        //设置item空隙
        activityFriendDetailsRecycle.addItemDecoration(new SpaceItemDecoration(3, 10, false, false));
        // The adapter starts from the placeholder response's honor list; friendDetails later
        // passes the real list through add.
        friendDetailsAdapter = new FriendDetailsAdapter(this, friendDetailsResponse.getHonorList());
        activityFriendDetailsRecycle.setAdapter(friendDetailsAdapter);
        friendDetailsAdapter.setOnCheckClickListener(new FriendDetailsAdapter.OnCheckOnClickListener() {
            @Override
            public void onCheckClick(FriendDetailsResponse.HonorListBean honorListBean) {
                // Tapping an honor opens CompetitionResultActivity for that honor's competition,
                // keeping the same userId.
                intent = new Intent(CompetitionUserInfoActivity.this, CompetitionResultActivity.class);
                intent.putExtra("userId", userId);
                intent.putExtra("id", honorListBean.getCompeteId());
                startActivity(intent);
            }
        });
        // The follow button is not registered here; only friendDetails attaches this listener, and
        // only when the user is not already followed.
        activityCompetitionUserInfoCj.setOnClickListener(this);
        activityCompetitionUserInfoInfo.setOnClickListener(this);
        activityCompetitionUserInfoBack.setOnClickListener(this);
        activityFriendDetailsWinNumDetails.setOnClickListener(this);

    }

    @Override
    public void initData() {
        // Both requests use the inherited presenter and the logged-in user's token; each result is
        // handled by its own callback below.
        presenter.getUserCompeteDetails(user.getToken(), id, userId);
        presenter.friendDetails(user.getToken(), userId);
    }

    /**
     * 设置表的样式
     */
    private void setChart() {
        // Precondition: list is non-empty, because Collections.max and min throw on an empty list;
        // the caller only reaches here with at least one point.
        chart.setBackgroundColor(Color.WHITE);
        chart.getDescription().setEnabled(false);
        chart.setTouchEnabled(true);

        // 启用对图表的值选择
        chart.setOnChartValueSelectedListener(this);

        chart.setDrawGridBackground(false);

        // 创建一个Marker来显示当前选中值的一些附加信息（可选）
        MyMarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view);

        // 设置标记视图
        mv.setChartView(chart);
        chart.setMarker(mv);
        //设置图表是否可以拖动和缩放
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setPinchZoom(false);

        //x轴样式
        XAxis xAxis = chart.getXAxis();
        xAxis.enableGridDashedLine(0f, 0f, 0f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // One label per data point; with granularity 1, labels fall on the integer x values that
        // setChartData uses as entry indices.
        xAxis.setLabelCount(list.size());
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The axis value is cast to int and wrapped by the label count, so with 5 labels a
                // value of 6 shows label 1. Labels hold their own index as text, so in-range
                // values show their own number.
                return chartPriceX[(int) value % chartPriceX.length];
            }
        });

        //y轴样式
        YAxis leftAxis = chart.getAxisLeft();
        YAxis rightAxis = chart.getAxisRight();

        rightAxis.setEnabled(false);

        leftAxis.enableGridDashedLine(10f, 10f, 0f);

        // The y range pads the data by 20 percent each way, for example values 90 to 120 give an
        // axis from 72 to 144. The double is passed through a string to become a float.
        leftAxis.setAxisMaximum(Float.parseFloat("" + Collections.max(list) * 1.2));
        leftAxis.setAxisMinimum(Float.parseFloat("" + Collections.min(list) * 0.8));

        // The whole list is plotted; count must not exceed list.size() because entries are read by
        // index.
        setChartData(list.size());
        // Sweeps the line in along the x axis over 1500 ms.
        chart.animateX(1500);

        // get the legend
        Legend l = chart.getLegend();
        // A form of NONE draws no legend symbol, and the dataset label is empty, so no legend
        // content appears.
        l.setForm(Legend.LegendForm.NONE);
    }

    //设置表的数据
    private void setChartData(int count) {

        ArrayList<Entry> yVals1 = new ArrayList<>();

        // Entry x is the list index, matching the label array. An icon is attached, but new
        // datasets turn icon drawing off.
        for (int i = 0; i < count; i++) {
            float val1 = list.get(i).floatValue();
            yVals1.add(new Entry(i, val1, getResources().getDrawable(R.drawable.ic_launcher)));
        }

        LineDataSet set1;

        // If the chart already holds a dataset, only its values are swapped and the chart is
        // notified; the styling below is applied only on first creation.
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(yVals1);
            set1.notifyDataSetChanged();
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            // 创建DataSet对象
            set1 = new LineDataSet(yVals1, "");
            set1.setDrawIcons(false);

            set1.setColor(getResources().getColor(R.color.pyramid_01));
            set1.setCircleColor(getResources().getColor(R.color.pyramid_01));
            set1.setLineWidth(1f);
            set1.setCircleRadius(1f);
            set1.setDrawCircleHole(true);
            //不显示数据值
            set1.setDrawValues(false);
            set1.setFormLineWidth(0f);
            set1.setFormSize(15.f);
            set1.setDrawFilled(true);
            //填充区域的基线为左轴最小值
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    // The fill runs down to the left axis minimum, which is 0.8 times the smallest
                    // value, so the shaded area reaches the bottom of the visible axis.
                    return chart.getAxisLeft().getAxisMinimum();
                }
            });
            // 填充区域颜色设置
            if (Utils.getSDKInt() >= 18) {
                Drawable drawable = ContextCompat.getDrawable(this, R.drawable.fade_blue);
                set1.setFillDrawable(drawable);
            } else {
                set1.setFillColor(getResources().getColor(R.color.pyramid_01_aa));
            }
            ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            // 将DataSet对象添加到LineData对象中，LineData是用来描述线的
            dataSets.add(set1); // add the data sets

            // 准备完成，将数据展示到表上
            LineData data = new LineData(dataSets);
            // Attaching the LineData is what makes the chart draw; until then getData() returns
            // null and the else branch is taken.
            chart.setData(data);
        }
    }

    /**
     * 值选择。此方法允许选择值时执行更多的逻辑操作
     *
     * @param e 所选输入的条目
     * @param h 查看高亮“e”的高亮
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    /**
     * 取消选择
     */
    @Override
    public void onNothingSelected() {
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id for the tabs, back, follow and win-details views registered in
        // initView and friendDetails.
        switch (v.getId()) {
            case R.id.activity_competition_user_info_back:
                // finishActivity is inherited from the base activity.
                finishActivity();
                break;
            case R.id.activity_competition_user_info_cj:
                //切换到战绩标签
                activityCompetitionUserInfoCjView.setVisibility(View.VISIBLE);
                activityCompetitionUserInfoCjName.setTextColor(getResources().getColor(R.color.text_show));
                activityCompetitionUserInfoInfoView.setVisibility(View.INVISIBLE);
                activityCompetitionUserInfoInfoName.setTextColor(getResources().getColor(R.color.text_dark));
                activityCompetitionUserInfoInfoScroll.setVisibility(View.GONE);
                activityCompetitionUserInfoCjScroll.setVisibility(View.VISIBLE);
                break;
            case R.id.activity_competition_user_info_info:
                //切换到信息标签
                activityCompetitionUserInfoCjView.setVisibility(View.INVISIBLE);
                activityCompetitionUserInfoCjName.setTextColor(getResources().getColor(R.color.text_dark));
                activityCompetitionUserInfoInfoView.setVisibility(View.VISIBLE);
                activityCompetitionUserInfoInfoName.setTextColor(getResources().getColor(R.color.text_show));
                activityCompetitionUserInfoInfoScroll.setVisibility(View.VISIBLE);
                activityCompetitionUserInfoCjScroll.setVisibility(View.GONE);
                break;
            //关注用户
            case R.id.activity_friend_details_attention:
                // The dialog cannot be cancelled by back or outside touch, so the 2000 ms timer
                // guarantees it closes even if no response arrives; both closers check isShowing
                // first.
                refreshDialog = new RefreshDialog(this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshDialog.isShowing()) {
                            refreshDialog.dismiss();
                        }
                    }
                }, 2000);
                // The request is sent after the dialog is shown; its result arrives in attention,
                // which expects refreshDialog to be set.
                presenter.attention(user.getToken(), userId);
                break;
            //获胜账户详情
            case R.id.activity_friend_details_win_num_details:
                intent = new Intent(getActivity(), H5Activity.class);
                // The web page gets the token, the viewed userId and a fixed status=1 as query
                // parameters appended to the constant base URL.
                intent.putExtra("url", Constant.WIN_ACCOUNT + "?token=" + user.getToken() + "&userId=" + userId + "&status=1");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void getUserCompeteDetails(BaseResponse<UserCompeteDetailsResponse> baseResponse) {
        // Only status 200 is treated as success; any other status shows the server message in a
        // toast.
        if (baseResponse.getStatus() == 200) {
            userCompeteDetailsResponse = baseResponse.getObj();
            // Labels are sized to the asset list, or 0 when it is null, so a later setChart never
            // indexes past the array.
            chartPriceX = new String[userCompeteDetailsResponse.getAssetList() == null ? 0 : userCompeteDetailsResponse.getAssetList().size()];
            if (userCompeteDetailsResponse.getAssetList() != null && userCompeteDetailsResponse.getAssetList().size() > 0) {
                for (int i = 0; i < userCompeteDetailsResponse.getAssetList().size(); i++) {
                    list.add(userCompeteDetailsResponse.getAssetList().get(i));
                    chartPriceX[i] = i + "";
                }
                // The chart is built only when there is at least one asset point, which the
                // max/min and modulo in setChart rely on.
                setChart();
            }

            // Dividing by 1 with scale 0 and HALF_UP rounds to a whole number, for example a
            // surplus of 1234.5 shows as 1235.
            competeTotalProfit.setText(new BigDecimal("" + userCompeteDetailsResponse.getSurplus()).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP).toString());
            // The ratio is negated and turned into a percent, then rounded: 0.1234 becomes -12.34
            // and shows as "-12%", while 0.125 becomes -12.5 and, rounding away from zero, shows
            // as "-13%".
            competeNetValue.setText(new BigDecimal("" + userCompeteDetailsResponse.getMaxAssetsRetreat()).multiply(new BigDecimal("-100")).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP).toString() + "%");
            competeMaxRetreat.setText(new BigDecimal("" + userCompeteDetailsResponse.getMaxRetreat()).multiply(new BigDecimal("-100")).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP).toString() + "%");
            competeMaxNetValue.setText("" + userCompeteDetailsResponse.getMaxNetValue());
            // The rate becomes a rounded percent, for example 0.655 times 100 is 65.5 and shows as
            // "66%".
            competeWinRate.setText(new BigDecimal("100").multiply(new BigDecimal("" + userCompeteDetailsResponse.getWinRate())).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP).toString() + "%");
            competeProfitLoss.setText("" + userCompeteDetailsResponse.getProfitLoss());

        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, baseResponse.getMsg());
        }
    }

    @Override
    public void friendDetails(BaseResponse<FriendDetailsResponse> response) {
        if (response.getStatus() == 200) {
            // The response replaces the placeholder object; the fields below read from it.
            friendDetailsResponse = response.getObj();
            //头像
            if (!TextUtils.isEmpty(friendDetailsResponse.getFaceUrl())) {
                Glide.with(this).load(friendDetailsResponse.getFaceUrl()).into(activityFriendDetailsIcon);
            }
            //昵称
            activityFriendDetailsName.setText(friendDetailsResponse.getNickname());
            //等级
            activityFriendDetailsImg.setImageResource(GradeUtil.getGradeImg(friendDetailsResponse.getGrade()));
            //签名
            if (!TextUtils.isEmpty(friendDetailsResponse.getSignature())) {
                activityFriendDetailsSignature.setText("个性签名: " + friendDetailsResponse.getSignature());
                activityFriendDetailsSignature.setVisibility(View.VISIBLE);
            } else {
                activityFriendDetailsSignature.setVisibility(View.VISIBLE);
                activityFriendDetailsSignature.setText("个性签名: 暂未设置");
            }
            //关注数
            activityFriendDetailsAttentionNum.setText("" + friendDetailsResponse.getAttentionCount());
            //粉丝数
            activityFriendDetailsFansNum.setText("" + friendDetailsResponse.getFansCount());
            //获胜账户数
            activityFriendDetailsWinNum.setText("" + friendDetailsResponse.getWinAccountCount());
            //最大累计净值
            activityFriendDetailsSumWinNum.setText("" + friendDetailsResponse.getMaxCumulativeNetValue());
            //是当前用户时隐藏关注按钮
            if (friendDetailsResponse.getId().equals(user.getId())) {
                activityFriendDetailsAttention.setVisibility(View.INVISIBLE);
            } else {
                //是否关注
                if (friendDetailsResponse.getIsAttention() == 1) {
                    activityFriendDetailsAttention.setOnClickListener(null);
                    activityFriendDetailsAttention.setTextColor(getResources().getColor(R.color.black_3));
                    activityFriendDetailsAttention.setBackground(getDrawable(R.drawable.shape_f5f5f5_28));
                    activityFriendDetailsAttention.setText("已关注");
                } else {
                    activityFriendDetailsAttention.setOnClickListener(this);
                    activityFriendDetailsAttention.setTextColor(getResources().getColor(R.color.white));
                    activityFriendDetailsAttention.setBackground(getDrawable(R.drawable.shape_45a7ff_22));
                    activityFriendDetailsAttention.setText("关注");
                }
            }
            //荣誉列表
            friendDetailsAdapter.add(friendDetailsResponse.getHonorList(), true);
            // A privacy value of 0 hides the win-account link; any other value shows it.
            if (friendDetailsResponse.getPrivacy() == 0) {
                activityFriendDetailsWinNumDetails.setVisibility(View.GONE);
            } else {
                activityFriendDetailsWinNumDetails.setVisibility(View.VISIBLE);
            }
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, response.getMsg());
        }
    }

    @Override
    public void attention(BaseResponse baseResponse) {
        // The timer may already have closed the dialog, so it is dismissed only if still showing.
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        // On success the button gets the same followed look as in friendDetails and loses its
        // listener, which blocks a repeat follow request.
        if (baseResponse.getStatus() == 200) {
            activityFriendDetailsAttention.setOnClickListener(null);
            activityFriendDetailsAttention.setTextColor(getResources().getColor(R.color.black_3));
            activityFriendDetailsAttention.setBackground(getDrawable(R.drawable.shape_f5f5f5_28));
            activityFriendDetailsAttention.setText("已关注");
            ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_LONG, "关注成功");
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, baseResponse.getMsg());
        }
    }
}
