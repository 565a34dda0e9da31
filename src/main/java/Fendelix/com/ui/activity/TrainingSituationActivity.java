/*
 * Shows a ranking screen with two modes chosen by isAll: false ranks by win count and true ranks
 * by maximum cumulative net value. initView inflates one header into the HeaderRecyclerView. The
 * header holds the user's own card, a three-place podium, per-grade percentages, a three-part
 * ratio bar and a defeated-users label. initData fills the user's card from user and issues the
 * first rankingList request. The presenter answers through the RankView callbacks: rankingList
 * splits each reply between the podium and the adapter, userRank sets the user's own figure, and
 * generalize fills the percentages and resizes the bars. isAll is read by rankingList, userRank
 * and the refresh listener, so it must be set before the request it belongs to is made.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.service.entity.ranking.GeneralizeResponse;
import Fendelix.com.service.entity.ranking.RankingListResponse;
import Fendelix.com.service.presenter.rank.RankPresenter;
import Fendelix.com.service.presenter.rank.RankView;
import Fendelix.com.ui.adapter.TrainingSituationAdapter;
import Fendelix.com.ui.view.HeaderRecyclerView;
import Fendelix.com.ui.view.SpaceItemDecoration;
import Fendelix.com.util.GradeUtil;
import Fendelix.com.util.TextUtil;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * Serves as its own click listener for the back button, both tabs, the ladder entry and the podium
 * slots, and as the RankView that the RankPresenter from createPresenter reports to.
 */
public class TrainingSituationActivity extends MyBaseActivity<RankPresenter> implements View.OnClickListener, RankView {


    @BindView(R.id.activity_select_province_back)
    ImageView activitySelectProvinceBack;
    /**
     * Only pull-down refresh is wired on this layout, in initView; its listener re-requests the
     * current mode.
     */
    @BindView(R.id.activity_training_situation_smart)
    SmartRefreshLayout activityTrainingSituationSmart;
    @BindView(R.id.activity_training_situation_wrap)
    HeaderRecyclerView activityTrainingSituationWrap;
    /**
     * Header inflated once in initView; every non-bound view field below is looked up inside it
     * rather than in the activity layout.
     */
    private View listHeaderIcons;
    private TrainingSituationAdapter trainingSituationAdapter;
    private TextView activityTrainingSituationDefeat;
    private TextView activityTrainingSituationWinUserNumName;
    private View activityTrainingSituationWinUserNumView;
    private TextView activityTrainingSituationSumWinUserNumName;
    private View activityTrainingSituationSumWinUserNumView;
    private View activityTrainingSituationDrillRanking;
    private RelativeLayout activityTrainingSituationTopBj;
    private ImageView myIcon;
    private TextView myName;
    private ImageView myGradeImg;
    private TextView myNum;
    private LinearLayout top01;
    private ImageView top01Icon;
    private TextView top01Name;
    private ImageView top01Grade;
    private TextView top01Num;
    private LinearLayout top02;
    private ImageView top02Icon;
    private TextView top02Name;
    private ImageView top02Grade;
    private TextView top02Num;
    private LinearLayout top03;
    private ImageView top03Icon;
    private TextView top03Name;
    private ImageView top03Grade;
    private TextView top03Num;
    private TextView activityTrainingSituationOne;
    private TextView activityTrainingSituationTwo;
    private TextView activityTrainingSituationThree;
    private TextView activityTrainingSituationFour;
    private TextView activityTrainingSituationFive;
    private View activityTrainingSituationDefeatView;
    private View activityTrainingSituationWinUserNum;
    private View activityTrainingSituationSumWinUserNum;
    private Intent intent;
    /**
     * Starts as an empty object, and initView hands its getRows() to the adapter. Each successful
     * rankingList reply replaces it, and the podium click cases index into its rows.
     */
    private RankingListResponse rankingListResponse = new RankingListResponse();
    /**
     * false requests type 1 and shows whole counts with the 个 suffix; true requests type 2 and
     * shows net values rounded to two places. Only the two tab cases in onClick change it.
     */
    private boolean isAll = false;
    /**
     * Holds the rows from index 3 onward of the latest reply; rankingList rebuilds it as a new
     * list before passing it to the adapter.
     */
    private List<RankingListResponse.RowsBean> rankingListResponseList = new ArrayList<>();
    private GeneralizeResponse generalizeResponse = new GeneralizeResponse();
    private View activityTrainingSituationOneUser;
    private View activityTrainingSituationTwoUser;
    private View activityTrainingSituationThreeUser;
    private View activityTrainingSituationFourUser;
    private View activityTrainingSituationFiveUser;
    /**
     * Multiplier that turns the server's fractional rates into percentages in generalize, e.g.
     * 0.4567 becomes 45.6700 and then rounds to 46.
     */
    private BigDecimal bigDecimal = new BigDecimal("100");
    private LinearLayout rayioLin;
    private View flatRatio;
    private View lossRatio;
    private View profitRatio;

    @Override
    protected RankPresenter createPresenter() {
        // The presenter reports its results back through this activity's RankView methods.
        return new RankPresenter(this);
    }

    @Override
    public void initView() {
        // The back button is routed to onClick, which closes the screen.
        activitySelectProvinceBack.setOnClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        activityTrainingSituationWrap.setLayoutManager(layoutManager);
        activityTrainingSituationWrap.addItemDecoration(new SpaceItemDecoration(1, 0, false, false));
        // Inflated with attachToRoot false so that addHeaderView can place it as the list's first
        // item itself.
        listHeaderIcons = LayoutInflater.from(getActivity()).inflate(R.layout.training_situation_recycle, activityTrainingSituationWrap, false);
        activityTrainingSituationWrap.addHeaderView(listHeaderIcons);
        // The adapter starts with the rows of the empty initial response and isAll false; real
        // rows arrive later through trainingSituationAdapter.add in rankingList.
        trainingSituationAdapter = new TrainingSituationAdapter(this, rankingListResponse.getRows(), isAll);
        activityTrainingSituationWrap.setAdapter(trainingSituationAdapter);
        activityTrainingSituationWrap.scrollToPosition(0);
        activityTrainingSituationSmart.setEnableRefresh(true);
        //下拉刷新
        activityTrainingSituationSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (isAll) {
                    presenter.rankingList(user.getToken(), 2, 1, 10);
                } else {
                    presenter.rankingList(user.getToken(), 1, 1, 10);
                }
                refreshLayout.finishRefresh();
            }
        });
        // Header views are looked up once here; the presenter callbacks write into these fields,
        // so they depend on initView having run first.
        activityTrainingSituationDefeat = listHeaderIcons.findViewById(R.id.activity_training_situation_defeat);
        activityTrainingSituationDefeatView = listHeaderIcons.findViewById(R.id.activity_training_situation_defeat_view);
        activityTrainingSituationWinUserNum = listHeaderIcons.findViewById(R.id.activity_training_situation_win_user_num);
        activityTrainingSituationWinUserNumName = listHeaderIcons.findViewById(R.id.activity_training_situation_win_user_num_name);
        activityTrainingSituationWinUserNumView = listHeaderIcons.findViewById(R.id.activity_training_situation_win_user_num_view);
        activityTrainingSituationSumWinUserNum = listHeaderIcons.findViewById(R.id.activity_training_situation_sum_win_user_num);
        activityTrainingSituationSumWinUserNumName = listHeaderIcons.findViewById(R.id.activity_training_situation_sum_win_user_num_name);
        activityTrainingSituationSumWinUserNumView = listHeaderIcons.findViewById(R.id.activity_training_situation_sum_win_user_num_view);
        activityTrainingSituationDrillRanking = listHeaderIcons.findViewById(R.id.activity_training_situation_drill_ranking);
        activityTrainingSituationTopBj = listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj);
        myIcon = listHeaderIcons.findViewById(R.id.activity_training_situation_my_icon);
        myName = listHeaderIcons.findViewById(R.id.activity_training_situation_my_name);
        myGradeImg = listHeaderIcons.findViewById(R.id.activity_training_situation_my_img);
        myNum = listHeaderIcons.findViewById(R.id.activity_training_situation_my_num);
        top01 = listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_01);
        top01Icon = listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_01_icon);
        top01Name = listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_01_name);
        top01Grade = listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_01_grade);
        top01Num = listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_01_num);
        top02 = listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_02);
        top02Icon = listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_02_icon);
        top02Name = listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_02_name);
        top02Grade = listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_02_grade);
        top02Num = listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_02_num);
        top03 = listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_03);
        top03Icon = listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_03_icon);
        top03Name = listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_03_name);
        top03Grade = listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_03_grade);
        top03Num = listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_03_num);
        activityTrainingSituationOne = listHeaderIcons.findViewById(R.id.activity_training_situation_one);
        activityTrainingSituationTwo = listHeaderIcons.findViewById(R.id.activity_training_situation_two);
        activityTrainingSituationThree = listHeaderIcons.findViewById(R.id.activity_training_situation_three);
        activityTrainingSituationFour = listHeaderIcons.findViewById(R.id.activity_training_situation_four);
        activityTrainingSituationFive = listHeaderIcons.findViewById(R.id.activity_training_situation_five);
        lossRatio = listHeaderIcons.findViewById(R.id.lossRatio);
        flatRatio = listHeaderIcons.findViewById(R.id.flatRatio);
        profitRatio = listHeaderIcons.findViewById(R.id.profitRatio);
        rayioLin = listHeaderIcons.findViewById(R.id.ratio);
        activityTrainingSituationOneUser = listHeaderIcons.findViewById(R.id.activity_training_situation_one_user);
        activityTrainingSituationTwoUser = listHeaderIcons.findViewById(R.id.activity_training_situation_two_user);
        activityTrainingSituationThreeUser = listHeaderIcons.findViewById(R.id.activity_training_situation_three_user);
        activityTrainingSituationFourUser = listHeaderIcons.findViewById(R.id.activity_training_situation_four_user);
        activityTrainingSituationFiveUser = listHeaderIcons.findViewById(R.id.activity_training_situation_five_user);
        // Both tabs, the ladder entry and the three podium slots all dispatch through onClick by
        // view id.
        activityTrainingSituationWinUserNum.setOnClickListener(this);
        activityTrainingSituationSumWinUserNum.setOnClickListener(this);
        activityTrainingSituationDrillRanking.setOnClickListener(this);
        top01.setOnClickListener(this);
        top02.setOnClickListener(this);
        top03.setOnClickListener(this);
        // Starts with the win-count tab highlighted and its underline shown, matching isAll's
        // initial false.
        activityTrainingSituationWinUserNumName.setTextColor(getResources().getColor(R.color.text_show));
        activityTrainingSituationWinUserNumView.setVisibility(View.VISIBLE);
        activityTrainingSituationSumWinUserNumName.setTextColor(getResources().getColor(R.color.text_dark));
        activityTrainingSituationSumWinUserNumView.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // With a null or empty avatar no load is made, and myIcon keeps the image its layout gives
        // it.
        if (!TextUtils.isEmpty(user.getAvatar())){
            Glide.with(this).load(user.getAvatar()).into(myIcon);
        }
        myName.setText(user.getNickName());
        myGradeImg.setImageResource(GradeUtil.getGradeImg(user.getGrade()));
        // The first request always uses type 1, because isAll is still false at this point.
        presenter.rankingList(user.getToken(), 1, 1, 10);
        //判断等级的框为哪一个
        if (user.getGrade() == 1) {
            // Grades map in reverse: grade 1 marks the Five row and grade 5 marks the One row. Any
            // other grade leaves every marker as the layout set it.
            activityTrainingSituationFiveUser.setVisibility(View.VISIBLE);
        } else if (user.getGrade() == 2) {
            activityTrainingSituationFourUser.setVisibility(View.VISIBLE);
        } else if (user.getGrade() == 3) {
            activityTrainingSituationThreeUser.setVisibility(View.VISIBLE);
        } else if (user.getGrade() == 4) {
            activityTrainingSituationTwoUser.setVisibility(View.VISIBLE);
        } else if (user.getGrade() == 5) {
            activityTrainingSituationOneUser.setVisibility(View.VISIBLE);
        }
        // isAll is false on the first call, so this branch shows the stored win count, e.g. 7
        // becomes "7个".
        if (isAll) {
            //个人历史最大净值
            myNum.setText(new BigDecimal("" + user.getMaxCumulativeNetValue()).divide(new BigDecimal("1"), 2, BigDecimal.ROUND_HALF_UP).toString());
        } else {
            myNum.setText(user.getWinAccountCount() + "个");
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        // Views whose id matches no case do nothing.
        switch (v.getId()){
            case R.id.activity_select_province_back:
                finishActivity();
                break;
            case R.id.activity_training_situation_drill_ranking:
                //天梯排行榜
                startActivity(new Intent(this,DrillRankingListActivity.class));
                break;
            case R.id.activity_training_situation_win_user_num:
                //战胜用户数
                activityTrainingSituationWinUserNumName.setTextColor(getResources().getColor(R.color.text_show));
                activityTrainingSituationWinUserNumView.setVisibility(View.VISIBLE);
                activityTrainingSituationSumWinUserNumName.setTextColor(getResources().getColor(R.color.text_dark));
                activityTrainingSituationSumWinUserNumView.setVisibility(View.GONE);
                // Swaps the podium background to the win-count image; the other tab sets
                // win_all_user_num_bj instead.
                activityTrainingSituationTopBj.setBackground(getDrawable(R.mipmap.win_user_num_bj));
                // isAll has to change before the request, because rankingList reads it when the
                // reply arrives to choose the number format.
                isAll = false;
                presenter.rankingList(user.getToken(), 1, 1, 10);
                // isAll was just set to false, so myNum switches to the stored win count with the
                // 个 suffix until a userRank reply overwrites it.
                if (isAll) {
                    //个人历史最大净值
                    myNum.setText(new BigDecimal("" + user.getMaxCumulativeNetValue()).divide(new BigDecimal("1"), 2, BigDecimal.ROUND_HALF_UP).toString());
                } else {
                    myNum.setText(user.getWinAccountCount() + "个");
                }
                break;
            case R.id.activity_training_situation_sum_win_user_num:
                //累计收益总额
                activityTrainingSituationWinUserNumName.setTextColor(getResources().getColor(R.color.text_dark));
                activityTrainingSituationWinUserNumView.setVisibility(View.GONE);
                activityTrainingSituationSumWinUserNumName.setTextColor(getResources().getColor(R.color.text_show));
                activityTrainingSituationSumWinUserNumView.setVisibility(View.VISIBLE);
                // Switches to the total mode's background, highlighting and underline, the mirror
                // of the win-count case above.
                activityTrainingSituationTopBj.setBackground(getDrawable(R.mipmap.win_all_user_num_bj));
                isAll = true;
                presenter.rankingList(user.getToken(), 2, 1, 10);
                // isAll is now true, so myNum shows the user's max cumulative net value. The
                // double is converted through its decimal text and rounded half-up, so 1234.565
                // prints as 1234.57.
                if (isAll) {
                    //个人历史最大净值
                    myNum.setText(new BigDecimal("" + user.getMaxCumulativeNetValue()).divide(new BigDecimal("1"), 2, BigDecimal.ROUND_HALF_UP).toString());
                } else {
                    myNum.setText(user.getWinAccountCount() + "个");
                }
                break;
            case R.id.activity_training_situation_top_bj_01:
                //进入好友详情
                if (rankingListResponse.getRows()!=null&&rankingListResponse.getRows().size()>0&&user.getId()!=rankingListResponse.getRows().get(0).getUserId()) {
                    // Opens the details screen only when the reply has a first row and that row is
                    // not the current user. The row's user id and nickname travel as the "id" and
                    // "title" extras.
                    intent = new Intent(this,FriendDetailsActivity.class);
                    intent.putExtra("id", rankingListResponse.getRows().get(0).getUserId());
                    intent.putExtra("title",rankingListResponse.getRows().get(0).getNickname());
                    startActivity(intent);
                }
                break;
            case R.id.activity_training_situation_top_bj_02:
                //进入好友详情
                if (rankingListResponse.getRows()!=null&&rankingListResponse.getRows().size()>1&&user.getId()!=rankingListResponse.getRows().get(1).getUserId()) {
                    // Same check as the first slot, but on index 1, so the reply needs at least
                    // two rows.
                    intent = new Intent(this,FriendDetailsActivity.class);
                    intent.putExtra("id", rankingListResponse.getRows().get(1).getUserId());
                    intent.putExtra("title",rankingListResponse.getRows().get(1).getNickname());
                    startActivity(intent);
                }
                break;
            case R.id.activity_training_situation_top_bj_03:
                //进入好友详情
                if (rankingListResponse.getRows()!=null&&rankingListResponse.getRows().size()>2&&user.getId()!=rankingListResponse.getRows().get(2).getUserId()) {
                    // Same check on index 2, so the reply needs at least three rows.
                    intent = new Intent(this,FriendDetailsActivity.class);
                    intent.putExtra("id", rankingListResponse.getRows().get(2).getUserId());
                    intent.putExtra("title", rankingListResponse.getRows().get(2).getNickname());
                    startActivity(intent);
                }
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void rankingList(BaseResponse<RankingListResponse> rankingListResponseBaseResponse) {
        // A non-200 status only shows a toast with the server message. The list, the podium and
        // rankingListResponse keep what they had.
        if (rankingListResponseBaseResponse.getStatus()==200){
            rankingListResponse = rankingListResponseBaseResponse.getObj();
            // A fresh list on each reply keeps rows from an earlier reply out of this one.
            rankingListResponseList = new ArrayList<>();
            if (rankingListResponse.getRows()!=null&&rankingListResponse.getRows().size()>0) {
                // The podium area is made visible here and hidden when a response has no rows.
                activityTrainingSituationTopBj.setVisibility(View.VISIBLE);
                // Indexes 0 to 2 fill podium slots 01 to 03, and every later index goes to the
                // list. For example, 10 rows give three podium entries and seven list rows.
                for (int i = 0; i < rankingListResponse.getRows().size(); i++) {
                    if (i>2){
                        rankingListResponseList.add(rankingListResponse.getRows().get(i));
                    }else if (i==0){
                        // An empty face URL falls back to R.mipmap.icon instead of leaving the
                        // previous occupant's picture in the slot.
                        if (!TextUtils.isEmpty(rankingListResponse.getRows().get(i).getFaceUrl())){
                            Glide.with(this).load(rankingListResponse.getRows().get(i).getFaceUrl()).into(top01Icon);
                        }else {
                            top01Icon.setImageResource(R.mipmap.icon);
                        }
                        top01Name.setText(rankingListResponse.getRows().get(i).getNickname());
                        // The mode decides the format: the net value rounded half-up to two places
                        // when isAll, otherwise the whole win count followed by 个.
                        if (isAll) {
                            top01Num.setText(new BigDecimal(""+rankingListResponse.getRows().get(i).getMaxCumulativeNetValue()).divide(new BigDecimal("1"),2,BigDecimal.ROUND_HALF_UP).toString());
                        }else {
                            top01Num.setText(rankingListResponse.getRows().get(i).getWinAccountCount()+"个");
                        }
                        top01Grade.setImageResource(GradeUtil.getGradeImg(rankingListResponse.getRows().get(i).getGrade()));
                    }else if (i==1){
                        if (!TextUtils.isEmpty(rankingListResponse.getRows().get(i).getFaceUrl())){
                            Glide.with(this).load(rankingListResponse.getRows().get(i).getFaceUrl()).into(top02Icon);
                        }else {
                            top02Icon.setImageResource(R.mipmap.icon);
                        }
                        top02Name.setText(rankingListResponse.getRows().get(i).getNickname());
                        if (isAll) {
                            top02Num.setText(new BigDecimal(""+rankingListResponse.getRows().get(i).getMaxCumulativeNetValue()).divide(new BigDecimal("1"),2,BigDecimal.ROUND_HALF_UP).toString());
                        }else {
                            top02Num.setText(rankingListResponse.getRows().get(i).getWinAccountCount()+"个");
                        }
                        top02Grade.setImageResource(GradeUtil.getGradeImg(rankingListResponse.getRows().get(i).getGrade()));
                    }else if (i==2){
                        if (!TextUtils.isEmpty(rankingListResponse.getRows().get(i).getFaceUrl())){
                            Glide.with(this).load(rankingListResponse.getRows().get(i).getFaceUrl()).into(top03Icon);
                        }else {
                            top03Icon.setImageResource(R.mipmap.icon);
                        }
                        top03Name.setText(rankingListResponse.getRows().get(i).getNickname());
                        if (isAll) {
                            top03Num.setText(new BigDecimal(""+rankingListResponse.getRows().get(i).getMaxCumulativeNetValue()).divide(new BigDecimal("1"),2,BigDecimal.ROUND_HALF_UP).toString());
                        }else {
                            top03Num.setText(rankingListResponse.getRows().get(i).getWinAccountCount()+"个");
                        }
                        top03Grade.setImageResource(GradeUtil.getGradeImg(rankingListResponse.getRows().get(i).getGrade()));
                    }

                }
            } else {
                // A null or empty row list hides the whole podium area.
                activityTrainingSituationTopBj.setVisibility(View.GONE);
            }
            // Runs for every successful reply, including an empty one, so the adapter receives an
            // empty list whenever the reply has three rows or fewer.
            trainingSituationAdapter.add(rankingListResponseList,true,isAll);
        }else {
            ToastMessage(R.mipmap.toast_x,Toast.LENGTH_SHORT,rankingListResponseBaseResponse.getMsg());
        }
    }

    @Override
    public void userRank(BaseResponse<Double> doubleBaseResponse) {
        // On success the figure replaces myNum. Total mode prints the raw double, e.g. 1234.5. Win
        // mode truncates with intValue, so 12.9 becomes "12个".
        if (doubleBaseResponse.getStatus()==200 ) {
            if (isAll) {
                myNum.setText(doubleBaseResponse.getObj() + "");
            }else {
                myNum.setText(doubleBaseResponse.getObj().intValue()+"个");
            }
        }else {
            ToastMessage(R.mipmap.toast_x,Toast.LENGTH_SHORT,doubleBaseResponse.getMsg());
        }
    }

    @SuppressLint({"SetTextI18n", "ResourceAsColor"})
    @Override
    public void generalize(BaseResponse<GeneralizeResponse> generalizeResponseBaseResponse) {
        if (generalizeResponseBaseResponse.getStatus()==200 ) {
            // Kept in a field. Each grade ratio, the three bar ratios and the user rate below are
            // all read from this object.
            generalizeResponse = generalizeResponseBaseResponse.getObj();
            //通关比例
            activityTrainingSituationOne.setText(bigDecimal.multiply(BigDecimal.valueOf(generalizeResponse.getGradeRatio().get_$5())).divide(new BigDecimal("1"),0, BigDecimal.ROUND_HALF_UP).toString() + "%");
            activityTrainingSituationTwo.setText(bigDecimal.multiply(BigDecimal.valueOf(generalizeResponse.getGradeRatio().get_$4())).divide(new BigDecimal("1"),0, BigDecimal.ROUND_HALF_UP).toString() + "%");
            activityTrainingSituationThree.setText(bigDecimal.multiply(BigDecimal.valueOf(generalizeResponse.getGradeRatio().get_$3())).divide(new BigDecimal("1"),0, BigDecimal.ROUND_HALF_UP).toString() + "%");
            activityTrainingSituationFour.setText(bigDecimal.multiply(BigDecimal.valueOf(generalizeResponse.getGradeRatio().get_$2())).divide(new BigDecimal("1"),0, BigDecimal.ROUND_HALF_UP).toString() + "%");
            activityTrainingSituationFive.setText(bigDecimal.multiply(BigDecimal.valueOf(generalizeResponse.getGradeRatio().get_$1())).divide(new BigDecimal("1"),0, BigDecimal.ROUND_HALF_UP).toString() + "%");
            // Widths are only touched when at least one ratio is non-zero; if all three are zero,
            // the bars keep their current widths.
            if (generalizeResponse.getFlatRatio() != 0 || generalizeResponse.getLossRatio() != 0 || generalizeResponse.getProfitRatio() != 0) {
                ViewGroup.LayoutParams layoutParams = lossRatio.getLayoutParams();
                ViewGroup.LayoutParams layoutParams1 = flatRatio.getLayoutParams();
                ViewGroup.LayoutParams layoutParams2 = profitRatio.getLayoutParams();
                // Each width is rayioLin's width times the ratio, truncated by the int cast. With
                // a 600 px row and ratios 0.25, 0.5 and 0.25, the bars get 150, 300 and 150 px.
                // This relies on rayioLin having been laid out, since getWidth() returns 0 before
                // layout.
                layoutParams.width = (int) (rayioLin.getWidth() * generalizeResponse.getLossRatio());
                layoutParams1.width = (int) (rayioLin.getWidth() * generalizeResponse.getFlatRatio());
                layoutParams2.width = (int) (rayioLin.getWidth() * generalizeResponse.getProfitRatio());
                // Setting the params again is what makes the changed widths take effect.
                lossRatio.setLayoutParams(layoutParams);
                flatRatio.setLayoutParams(layoutParams1);
                profitRatio.setLayoutParams(layoutParams2);
            }

            //超过用户数
            String textMsg = "我已打败<font color = '#4EBAFF'>" + bigDecimal.multiply(BigDecimal.valueOf(generalizeResponse.getUserRate())).divide(new BigDecimal("1"),0, BigDecimal.ROUND_HALF_UP).toString() + "%</font>用户";
            // fromHtml renders the font tag, so only the percentage is coloured. The rate is
            // scaled and rounded the same way as the grade ratios.
            activityTrainingSituationDefeat.setText(Html.fromHtml(textMsg));
            // f is the raw fraction, not the percentage, so it multiplies the track length
            // directly in the placement below.
            float f = (float) generalizeResponse.getUserRate();
            // Element 0 of measureView's result is used as the label's width when centring it.
            int measureView = TextUtil.measureView(activityTrainingSituationDefeat)[0];
            // New params built from the label's current ones carry over its width and height; all
            // four margins are set below.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(activityTrainingSituationDefeat.getLayoutParams());
            // The label is centred over point f along a track whose length is dip2px(this, 345),
            // then clamped to the track's ends. With a 1000 px track and a 200 px label, f = 0.05
            // gives 50 ≤ 100 and margin 0. f = 0.95 gives 950 ≥ 900 and margin 800. f = 0.5 gives
            // dip2px(this, 172.5) minus 100.
            if (TextUtil.dip2px(this, 345) * f <= measureView / 2) {
                layoutParams.setMargins(0, 0, 0, 0);
            } else if (TextUtil.dip2px(this, 345) * f >= TextUtil.dip2px(this, 345) - measureView / 2) {
                layoutParams.setMargins(TextUtil.dip2px(this, 345) - measureView, 0, 0, 0);
            } else {
                layoutParams.setMargins(TextUtil.dip2px(this, 345 * f) - measureView / 2, 0, 0, 0);
            }
            activityTrainingSituationDefeat.setLayoutParams(layoutParams);
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(activityTrainingSituationDefeatView.getLayoutParams());
            // The marker sits dip2px(this, 345 * f) from the left, with 2 dp top and bottom
            // margins. Only when f is exactly 1.0 is it pulled 10 px back from the track's end.
            if (f == 1.0F) {
                layoutParams1.setMargins(TextUtil.dip2px(this, 345 * f) - 10, TextUtil.dip2px(this, 2), 0, TextUtil.dip2px(this, 2));
            } else {
                layoutParams1.setMargins(TextUtil.dip2px(this, 345 * f), TextUtil.dip2px(this, 2), 0, TextUtil.dip2px(this, 2));
            }
            activityTrainingSituationDefeatView.setLayoutParams(layoutParams1);
        }else {
            // Failure only shows the server message; the percentages, bars and label keep their
            // previous values.
            ToastMessage(R.mipmap.toast_x,Toast.LENGTH_SHORT,generalizeResponseBaseResponse.getMsg());
        }
    }

    @Override
    protected Activity getActivity() {
        // initView uses this as the context for the layout manager and the header inflater.
        return this;
    }

    @Override
    protected int getLayoutId() {
        // Layout holding the back button, the refresh layout and the list that the @BindView
        // fields refer to.
        return R.layout.activity_training_situation;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_training_situation;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }
}
