/*
 * Shows a drill ranking board in two modes: by winning accounts (request type 1) or by largest
 * cumulative net value (type 2), chosen by the two header tabs and tracked in isAll. Every fetch
 * goes through presenter.rankingList with a page size of 10, and the result comes back in
 * rankingList. That method puts the first three rows of page 1 on the podium in the list header,
 * hands the other rows to TrainingSituationAdapter, and caches page 1 under the "list" key.
 * Refresh, tab clicks and load-more share pageNum and isClean, which rankingList reads to decide
 * how the list is filled. Podium taps read the cached page back to open FriendDetailsActivity, and
 * the header's own row shows the signed-in user's figures.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MmkvHelperImpl;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.localdata.RankLocalData;
import Fendelix.com.service.entity.ranking.GeneralizeResponse;
import Fendelix.com.service.entity.ranking.RankingListResponse;
import Fendelix.com.service.presenter.rank.RankPresenter;
import Fendelix.com.service.presenter.rank.RankView;
import Fendelix.com.ui.adapter.TrainingSituationAdapter;
import Fendelix.com.ui.view.HeaderRecyclerView;
import Fendelix.com.ui.view.SpaceItemDecoration;
import Fendelix.com.util.GradeUtil;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 演练排行榜
 */
public class DrillRankingListActivity extends MyBaseActivity<RankPresenter> implements View.OnClickListener, RankView {

    /**
     * Supplies the presenter used throughout; this activity is passed in as the RankView whose
     * rankingList and userRank callbacks receive the results.
     */
    @Override
    protected RankPresenter createPresenter() {
        return new RankPresenter(this);
    }

    /**
     * These three fields and the title field below have package access and no assignment here
     * because DrillRankingListActivity_ViewBinding fills them when ButterKnife.bind runs; the
     * header views below are looked up by hand in initView instead.
     */
    ImageView activityDrillRankingListBack;
    HeaderRecyclerView activityDrillRankingListWrap;
    SmartRefreshLayout activityDrillRankingListSmart;
    private TrainingSituationAdapter trainingSituationAdapter;
    /**
     * Holds the most recent page delivered to rankingList, which may be a load-more page. It
     * starts as an empty response so that initView can hand its rows to the adapter before any
     * fetch.
     */
    private RankingListResponse rankingListResponse = new RankingListResponse();
    private View listHeaderIcons;
    private View activityTrainingSituationWinUserNum;
    private TextView activityTrainingSituationWinUserNumName;
    private View activityTrainingSituationWinUserNumView;
    private View activityTrainingSituationSumWinUserNum;
    private TextView activityTrainingSituationSumWinUserNumName;
    private View activityTrainingSituationSumWinUserNumView;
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
    private boolean isAll = false;//false 显示胜利账户数量，true 显示最大累计净值
    /**
     * The page last requested. Load-more raises it before asking, and rankingList steps it back
     * when that page comes back empty or fails.
     */
    private int pageNum = 1;
    /**
     * True for refresh and tab switches, false for load-more; rankingList reads it only for pages
     * after the first, because page 1 always goes through the podium path.
     */
    private boolean isClean;
    /**
     * Key-value store that keeps the page-1 response under "list"; rankingList writes it and the
     * podium taps read it.
     */
    private MmkvHelperImpl mmkvHelper = new MmkvHelperImpl();
    private Intent intent;
    /**
     * Rows of page 1 from index 3 on, rebuilt on each successful response that is not an ignored
     * empty page.
     */
    private List<RankingListResponse.RowsBean> rankingListResponseList = new ArrayList<>();
    TextView activityDrillRankingListTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigns the four bound view fields through DrillRankingListActivity_ViewBinding;
        // initView and onClick use those fields, so they stay null until this call.
        super.onCreate(savedInstanceState);
        //初始化黄油刀
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_drill_ranking_list;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_drill_ranking_list;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    public void initView() {
        //标题
        String title = getIntent().getStringExtra("title");
        // A missing or empty "title" extra keeps the title set by the layout.
        if (!TextUtils.isEmpty(title)) {
            activityDrillRankingListTitle.setText(title);
        }
        // 创建布局管理
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false);
        activityDrillRankingListWrap.setLayoutManager(manager);
        activityDrillRankingListWrap.addItemDecoration(new SpaceItemDecoration(1, 0, false, false));

        //头部
        listHeaderIcons = LayoutInflater.from(getActivity()).inflate(R.layout.drill_ranking_recycle, activityDrillRankingListWrap, false);
        activityDrillRankingListWrap.addHeaderView(listHeaderIcons);

        // Created with the rows of the initial empty response and isAll false, which matches the
        // win-account tab highlighted further down.
        trainingSituationAdapter = new TrainingSituationAdapter(DrillRankingListActivity.this, rankingListResponse.getRows(), isAll);
        // 设置适配器
        activityDrillRankingListWrap.setAdapter(trainingSituationAdapter);
        activityDrillRankingListWrap.scrollToPosition(0);
        activityDrillRankingListSmart.setEnableRefresh(true);//启用下拉刷新
        activityDrillRankingListSmart.setEnableLoadMore(true);//启用加载
        activityDrillRankingListSmart.setOnRefreshListener(new OnRefreshListener() {//下拉刷新
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1 in the current mode; with pageNum at 1 the response
                // takes the page-1 path, which refills the podium and the list.
                pageNum = 1;
                isClean = true;
                if (isAll) {
                    presenter.rankingList(user.getToken(), 2, 1, 10);
                } else {
                    presenter.rankingList(user.getToken(), 1, 1, 10);
                }
                // The indicator closes as soon as the request call returns, not when rankingList
                // receives the answer.
                refreshlayout.finishRefresh();
            }
        });
        activityDrillRankingListSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: after pages 1 and 2 this asks for page 3; if page 3 is empty or fails,
                // rankingList puts pageNum back to 2.
                pageNum++;
                isClean = false;
                if (isAll) {
                    presenter.rankingList(user.getToken(), 2, pageNum, 10);
                } else {
                    presenter.rankingList(user.getToken(), 1, pageNum, 10);
                }
                refreshlayout.finishLoadMore();
            }
        });

        activityTrainingSituationWinUserNum = listHeaderIcons.findViewById(R.id.activity_training_situation_win_user_num);
        activityTrainingSituationWinUserNumName = listHeaderIcons.findViewById(R.id.activity_training_situation_win_user_num_name);
        activityTrainingSituationWinUserNumView = listHeaderIcons.findViewById(R.id.activity_training_situation_win_user_num_view);
        activityTrainingSituationSumWinUserNum = listHeaderIcons.findViewById(R.id.activity_training_situation_sum_win_user_num);
        activityTrainingSituationSumWinUserNumName = listHeaderIcons.findViewById(R.id.activity_training_situation_sum_win_user_num_name);
        activityTrainingSituationSumWinUserNumView = listHeaderIcons.findViewById(R.id.activity_training_situation_sum_win_user_num_view);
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

        //点击事件
        activityTrainingSituationWinUserNum.setOnClickListener(this);
        activityTrainingSituationSumWinUserNum.setOnClickListener(this);
        activityTrainingSituationWinUserNumName.setTextColor(getResources().getColor(R.color.text_show));
        activityTrainingSituationWinUserNumView.setVisibility(View.VISIBLE);
        activityTrainingSituationSumWinUserNumName.setTextColor(getResources().getColor(R.color.text_dark));
        activityTrainingSituationSumWinUserNumView.setVisibility(View.GONE);
        activityDrillRankingListBack.setOnClickListener(this);
        top01.setOnClickListener(this);
        top02.setOnClickListener(this);
        top03.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Without an avatar URL the header icon keeps what the layout sets.
        if (!TextUtils.isEmpty(user.getAvatar())) {
            Glide.with(DrillRankingListActivity.this).load(user.getAvatar()).into(myIcon);
        }
        myName.setText(user.getNickName());
        myGradeImg.setImageResource(GradeUtil.getGradeImg(user.getGrade()));
        // Always asks for type 1, page 1, which matches the starting value of isAll.
        presenter.rankingList(user.getToken(), 1, 1, 10);
        // The user's own figure uses the same formatting as the podium. In net-value mode the
        // value is rounded half-up to two places, so 1.235 gives "1.24" and 3 gives "3.00";
        // otherwise the win-account count is shown with its unit suffix.
        if (isAll) {
            myNum.setText(new BigDecimal(user.getMaxCumulativeNetValue() + "").divide(new BigDecimal(1), 2, BigDecimal.ROUND_HALF_UP).toString());
        } else {
            myNum.setText(user.getWinAccountCount() + "个");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Switches to the win-account board: restyles the tabs, swaps the header background,
            // sets isAll to false and restarts at page 1 with type 1, so the reply rebuilds the
            // podium and the list.
            case R.id.activity_training_situation_win_user_num:
                activityTrainingSituationWinUserNumName.setTextColor(getResources().getColor(R.color.text_show));
                activityTrainingSituationWinUserNumView.setVisibility(View.VISIBLE);
                activityTrainingSituationSumWinUserNumName.setTextColor(getResources().getColor(R.color.text_dark));
                activityTrainingSituationSumWinUserNumView.setVisibility(View.GONE);
                activityTrainingSituationTopBj.setBackground(getDrawable(R.mipmap.win_user_num_bj));
                isAll = false;
                pageNum = 1;
                isClean = true;
                presenter.rankingList(user.getToken(), 1, 1, 10);
                // isAll was just set to false, so only the win-account count branch runs here.
                if (isAll) {
                    myNum.setText(new BigDecimal(user.getMaxCumulativeNetValue() + "").divide(new BigDecimal(1), 2, BigDecimal.ROUND_HALF_UP).toString());
                } else {
                    myNum.setText(user.getWinAccountCount() + "个");
                }
                break;
            // Mirror of the case above for the net-value board, which requests type 2.
            case R.id.activity_training_situation_sum_win_user_num:
                activityTrainingSituationWinUserNumName.setTextColor(getResources().getColor(R.color.text_dark));
                activityTrainingSituationWinUserNumView.setVisibility(View.GONE);
                activityTrainingSituationSumWinUserNumName.setTextColor(getResources().getColor(R.color.text_show));
                activityTrainingSituationSumWinUserNumView.setVisibility(View.VISIBLE);
                activityTrainingSituationTopBj.setBackground(getDrawable(R.mipmap.win_all_user_num_bj));
                isAll = true;
                pageNum = 1;
                isClean = true;
                presenter.rankingList(user.getToken(), 2, 1, 10);
                // isAll is true at this point, so the net value rounded to two places is shown.
                if (isAll) {
                    myNum.setText(new BigDecimal(user.getMaxCumulativeNetValue() + "").divide(new BigDecimal(1), 2, BigDecimal.ROUND_HALF_UP).toString());
                } else {
                    myNum.setText(user.getWinAccountCount() + "个");
                }
                break;
            case R.id.activity_training_situation_top_bj_01:
                // Podium taps read page 1 back from the "list" cache rather than the
                // rankingListResponse field, because that field may hold a later load-more page
                // whose row 0 is not first place.
                RankLocalData rankLocalData1 = mmkvHelper.getEntity("list", RankLocalData.class);
                RankingListResponse rankingListResponse1 = rankLocalData1.getRankingListResponse();
                // First place needs at least one cached row and uses row 0; tapping the user's own
                // entry does nothing.
                boolean noData1 = rankingListResponse1.getRows() == null || rankingListResponse1.getRows().size() < 1;
                if (!noData1) {
                    if (user.getId() != rankingListResponse1.getRows().get(0).getUserId()) {
                        // Opens the ranked user's details with their user id as "id" and their
                        // nickname as "title".
                        intent = new Intent(DrillRankingListActivity.this, FriendDetailsActivity.class);
                        intent.putExtra("id", rankingListResponse1.getRows().get(0).getUserId());
                        intent.putExtra("title", rankingListResponse1.getRows().get(0).getNickname());
                        startActivity(intent);
                    }
                }
                break;
            case R.id.activity_training_situation_top_bj_02:
                RankLocalData rankLocalData2 = mmkvHelper.getEntity("list", RankLocalData.class);
                RankingListResponse rankingListResponse2 = rankLocalData2.getRankingListResponse();
                // Second place needs at least two cached rows and uses row 1.
                boolean noData2 = rankingListResponse2.getRows() == null || rankingListResponse2.getRows().size() < 2;
                if (!noData2) {
                    if (user.getId() != rankingListResponse2.getRows().get(1).getUserId()) {
                        intent = new Intent(DrillRankingListActivity.this, FriendDetailsActivity.class);
                        intent.putExtra("id", rankingListResponse2.getRows().get(1).getUserId());
                        intent.putExtra("title", rankingListResponse2.getRows().get(1).getNickname());
                        startActivity(intent);
                    }
                }
                break;
            case R.id.activity_training_situation_top_bj_03:
                RankLocalData rankLocalData3 = mmkvHelper.getEntity("list", RankLocalData.class);
                RankingListResponse rankingListResponse3 = rankLocalData3.getRankingListResponse();
                // Third place needs at least three cached rows and uses row 2.
                boolean noData3 = rankingListResponse3.getRows() == null || rankingListResponse3.getRows().size() < 3;
                if (!noData3) {
                    if (user.getId() != rankingListResponse3.getRows().get(2).getUserId()) {
                        intent = new Intent(DrillRankingListActivity.this, FriendDetailsActivity.class);
                        intent.putExtra("id", rankingListResponse3.getRows().get(2).getUserId());
                        intent.putExtra("title", rankingListResponse3.getRows().get(2).getNickname());
                        startActivity(intent);
                    }
                }
                break;
            case R.id.activity_drill_ranking_list_back:
                finishActivity();
                break;
        }
    }

    @Override
    public void rankingList(BaseResponse<RankingListResponse> resultArray) {
        // On any status other than 200, the message is shown as a toast and the list and podium
        // stay as they were; a load-more steps pageNum back.
        if (resultArray.getStatus() == 200) {
            // The field is replaced even when the page turns out empty and is then ignored.
            rankingListResponse = resultArray.getObj();
            if (rankingListResponse.getRows() == null || rankingListResponse.getRows().size() == 0) {
                // Example: a load-more to page 3 comes back empty, so pageNum drops to 2 and the
                // method returns with the list unchanged. An empty page 1 drops pageNum to 0 and
                // carries on, clearing all three podium slots and passing an empty list to the
                // adapter.
                pageNum--;
                if (pageNum > 0) {
                    return;
                }
            }
            rankingListResponseList = new ArrayList<>();
            // Page 1 (pageNum 0 after an empty page 1) is cached under "list" for the podium
            // clicks. Rows 0 to 2 fill the podium, and rows from index 3 replace the adapter contents.
            if (pageNum <= 1) {
                RankLocalData rankLocalData = new RankLocalData();
                rankLocalData.setRankingListResponse(rankingListResponse);
                mmkvHelper.putEntity("list", rankLocalData);
                // Indexes 0, 1 and 2 fill the first, second and third podium slots; a row without
                // a face URL gets the default icon.
                for (int i = 0; i < rankingListResponse.getRows().size(); i++) {
                    if (i > 2) {
                        rankingListResponseList.add(rankingListResponse.getRows().get(i));
                    } else {
                        if (i == 0) {
                            if (!TextUtils.isEmpty(rankingListResponse.getRows().get(i).getFaceUrl())) {
                                Glide.with(DrillRankingListActivity.this).load(rankingListResponse.getRows().get(i).getFaceUrl()).into(top01Icon);
                            } else {
                                top01Icon.setImageResource(R.mipmap.icon);
                            }
                            top01Name.setText(rankingListResponse.getRows().get(i).getNickname());
                            // In net-value mode the value is rounded half-up to two decimals;
                            // otherwise the win-account count is shown with its unit suffix. Slots
                            // two and three make the same choice.
                            if (isAll) {
                                top01Num.setText(new BigDecimal(rankingListResponse.getRows().get(i).getMaxCumulativeNetValue() + "").divide(new BigDecimal(1), 2, BigDecimal.ROUND_HALF_UP).toString());
                            } else {
                                top01Num.setText(rankingListResponse.getRows().get(i).getWinAccountCount() + "个");
                            }
                            top01Grade.setImageResource(GradeUtil.getGradeImg(rankingListResponse.getRows().get(i).getGrade()));
                        } else if (i == 1) {
                            if (!TextUtils.isEmpty(rankingListResponse.getRows().get(i).getFaceUrl())) {
                                Glide.with(DrillRankingListActivity.this).load(rankingListResponse.getRows().get(i).getFaceUrl()).into(top02Icon);
                            } else {
                                top02Icon.setImageResource(R.mipmap.icon);
                            }
                            top02Name.setText(rankingListResponse.getRows().get(i).getNickname());
                            if (isAll) {
                                top02Num.setText(new BigDecimal(rankingListResponse.getRows().get(i).getMaxCumulativeNetValue() + "").divide(new BigDecimal(1), 2, BigDecimal.ROUND_HALF_UP).toString());
                            } else {
                                top02Num.setText(rankingListResponse.getRows().get(i).getWinAccountCount() + "个");
                            }
                            top02Grade.setImageResource(GradeUtil.getGradeImg(rankingListResponse.getRows().get(i).getGrade()));
                        } else if (i == 2) {
                            if (!TextUtils.isEmpty(rankingListResponse.getRows().get(i).getFaceUrl())) {
                                Glide.with(DrillRankingListActivity.this).load(rankingListResponse.getRows().get(i).getFaceUrl()).into(top03Icon);
                            } else {
                                top03Icon.setImageResource(R.mipmap.icon);
                            }
                            top03Name.setText(rankingListResponse.getRows().get(i).getNickname());
                            if (isAll) {
                                top03Num.setText(new BigDecimal(rankingListResponse.getRows().get(i).getMaxCumulativeNetValue() + "").divide(new BigDecimal(1), 2, BigDecimal.ROUND_HALF_UP).toString());
                            } else {
                                top03Num.setText(rankingListResponse.getRows().get(i).getWinAccountCount() + "个");
                            }
                            top03Grade.setImageResource(GradeUtil.getGradeImg(rankingListResponse.getRows().get(i).getGrade()));
                        }
                    }
                }
                // A page with fewer than three rows blanks the slots it cannot fill, so entries
                // from the other mode or an earlier fetch don't stay on the podium. Example: with
                // two rows, slots one and two are filled and slot three is cleared.
                int rowCount = rankingListResponse.getRows().size();
                if (rowCount < 1) {
                    clearPodiumSlot(top01Icon, top01Name, top01Grade, top01Num);
                }
                if (rowCount < 2) {
                    clearPodiumSlot(top02Icon, top02Name, top02Grade, top02Num);
                }
                if (rowCount < 3) {
                    clearPodiumSlot(top03Icon, top03Name, top03Grade, top03Num);
                }
                trainingSituationAdapter.add(rankingListResponseList, true, isAll);
            } else {
                // Later pages pass all their rows, since none belong on the podium, along with
                // isClean, which is false when they come from load-more.
                trainingSituationAdapter.add(rankingListResponse.getRows(), isClean, isAll);
            }
        } else {
            // Example: if page 3 fails, pageNum returns to 2, so the next load-more asks for page
            // 3 again; a failed page 1 leaves pageNum at 1.
            if (pageNum > 1) {
                pageNum--;
            }
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, resultArray.getMsg());
        }
    }

    /**
     * Resets one podium slot to the default icon with a blank name, grade and number; rankingList
     * calls it for each slot that page 1 leaves empty.
     */
    private void clearPodiumSlot(ImageView icon, TextView name, ImageView grade, TextView num) {
        icon.setImageResource(R.mipmap.icon);
        name.setText("");
        grade.setImageDrawable(null);
        num.setText("");
    }

    @Override
    public void generalize(BaseResponse<GeneralizeResponse> resultArray) {

    }

    /**
     * Overwrites the user's own figure with the returned value. In net-value mode it is shown
     * as-is (12.5 prints "12.5"); otherwise it is cut to a whole count (7.9 prints 7 with the unit
     * suffix). A failed status only shows the message.
     */
    @Override
    public void userRank(BaseResponse<Double> resultArray) {
        if (resultArray.getStatus() == 200) {
            if (isAll) {
                myNum.setText(resultArray.getObj() + "");
            } else {
                myNum.setText(resultArray.getObj().intValue() + "个");
            }
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, resultArray.getMsg());
        }
    }
}
