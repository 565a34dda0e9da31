/*
 * Shows a competition leaderboard: a header with the user's own rank and a podium for the top
 * three, above a paged list of the other entrants. initData fills the user's own card and asks the
 * presenter for page 1 of ten rows. Refresh and load-more send the same presenter call, and every
 * answer comes back in competeRankingList. That callback uses pageNum to decide whether the rows
 * are page 1, which fills the podium and replaces the list, or a later page, which is appended.
 * pageNum, firstPageLoading and topRankingList are shared by the listeners, the callback and
 * onClick.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.service.entity.compete.CompeteRankingListResponse;
import Fendelix.com.service.presenter.compete.CompeteRankingPresenter;
import Fendelix.com.service.presenter.compete.CompeteRankingView;
import Fendelix.com.ui.adapter.CompeteRankingListAdapter;
import Fendelix.com.ui.view.HeaderRecyclerView;
import Fendelix.com.ui.view.SpaceItemDecoration;
import Fendelix.com.util.GradeUtil;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 竞赛排行榜
 */

public class CompetitionGradeActivity extends MyBaseActivity<CompeteRankingPresenter> implements View.OnClickListener,CompeteRankingView {


    /**
     * ButterKnife binds these four views in onCreate; every other view field below is found inside
     * the inflated list header in initView.
     */
    @BindView(R.id.activity_drill_ranking_list_back)
    ImageView activityDrillRankingListBack;
    @BindView(R.id.activity_competition_grade_wrap)
    HeaderRecyclerView activityCompetitionGradeWrap;
    @BindView(R.id.activity_competition_grade_smart)
    SmartRefreshLayout activityCompetitionGradeSmart;
    @BindView(R.id.activity_drill_ranking_list_title)
    TextView activityDrillRankingListTitle;


    /**
     * Inflated from competition_grade_recycle and added as the recycler's header, so the podium
     * and own-rank views scroll with the list.
     */
    private View listHeaderIcons;
    private TextView myName;
    private ImageView myIcon,myGradeImg;
    private TextView myNum;

    /**
     * Podium containers for ranks 1 to 3. Each one gets a click listener only when the first page
     * has a row at that index, which keeps onClick's topRankingList.get(n) within the list.
     */
    private LinearLayout top01;
    private LinearLayout top02;
    private LinearLayout top03;

    private ImageView top01Icon;
    private TextView top01Name;
    private ImageView top01Grade;
    private TextView top01Num;

    private ImageView top02Icon;
    private TextView top02Name;
    private ImageView top02Grade;
    private TextView top02Num;

    private ImageView top03Icon;
    private TextView top03Name;
    private ImageView top03Grade;
    private TextView top03Num;

    // 训练情况
    private View activityTrainingSituationWinUserNum;
    private TextView activityTrainingSituationWinUserNumName;
    private View activityTrainingSituationWinUserNumView;
    private View activityTrainingSituationSumWinUserNum;
    private TextView activityTrainingSituationSumWinUserNumName;
    private View activityTrainingSituationSumWinUserNumView;
    private RelativeLayout activityTrainingSituationTopBj;

    /**
     * Own result passed in by the caller: a rank, or -1, -2 or -3 for the cases decoded in
     * initData. -1 is also the default when the extra is missing, so a missing value shows as
     * unfinished.
     */
    private int ranking;
    private String userScore, id;
    private CompeteRankingListAdapter competeRankingListAdapter;
    private Intent intent;
    private boolean isClean; // 是否刷新

    /**
     * Starts as an empty response whose rows seed the adapter, then is replaced by each successful
     * response's object.
     */
    private CompeteRankingListResponse competeRankingListResponse = new CompeteRankingListResponse();
    /**
     * Page last requested, counted from 1. Load-more raises it, and it steps back when a page
     * comes back empty or fails.
     */
    private int pageNum = 1;
    /**
     * Rebuilt on each successful response; for page 1 it holds only the rows after the top three.
     */
    private List<CompeteRankingListResponse.RowsBean> rankingListResponseList = new ArrayList<>();
    // 第一页数据，前三名点击时使用
    private List<CompeteRankingListResponse.RowsBean> topRankingList = new ArrayList<>();
    // 第一页请求是否尚未返回
    private boolean firstPageLoading;

    /**
     * The presenter gets this activity as its view, so ranking results arrive in
     * competeRankingList.
     */
    @Override
    protected CompeteRankingPresenter createPresenter() {
        return new CompeteRankingPresenter(this);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_competition_grade;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_competition_grade;
    }

    @Override
    public void initView() {
        // 获取上个页面传递过来的参数
        userScore = getIntent().getStringExtra("userScore"); // 用户成绩
        // The competition id goes into every ranking request and is passed on to each user-info
        // screen.
        id = getIntent().getStringExtra("id"); // 竞赛ID
        ranking = getIntent().getIntExtra("ranking", -1); // 我的名次
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)){
            activityDrillRankingListTitle.setText(title);
        }

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        activityCompetitionGradeWrap.setLayoutManager(manager);
        activityCompetitionGradeWrap.addItemDecoration(new SpaceItemDecoration(LinearLayoutManager.VERTICAL, 0, false, false));

        // Inflated with the recycler as parent but not attached (false), so addHeaderView can
        // insert it as the list's first item.
        listHeaderIcons = LayoutInflater.from(this).inflate(R.layout.competition_grade_recycle, activityCompetitionGradeWrap, false);
        activityCompetitionGradeWrap.addHeaderView(listHeaderIcons);
        competeRankingListAdapter = new CompeteRankingListAdapter(this, competeRankingListResponse.getRows());
        activityCompetitionGradeWrap.setAdapter(competeRankingListAdapter);
        activityCompetitionGradeWrap.scrollToPosition(0);

        activityCompetitionGradeSmart.setEnableRefresh(true);
        activityCompetitionGradeSmart.setEnableLoadMore(true);

        activityCompetitionGradeSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts again at page 1, and isClean makes the adapter replace its rows.
                // firstPageLoading blocks load-more until this answer arrives.
                pageNum = 1;
                isClean = true;
                firstPageLoading = true;
                presenter.competeRankingList(user.getToken(), pageNum, 10, id);
                // Called right after the request is sent, so the spinner stops before the data
                // comes back; the list changes later in competeRankingList.
                refreshLayout.finishRefresh();
            }
        });

        activityCompetitionGradeSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // While page 1 is pending, pageNum must stay 1, because the callback uses pageNum
                // == 1 to decide whether to rebuild the podium. Raising it here would make that
                // answer look like page 2.
                if (firstPageLoading) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                // Each load-more asks for the next page of ten, and isClean false makes the
                // adapter append it.
                pageNum += 1;
                isClean = false;
                presenter.competeRankingList(user.getToken(), pageNum, 10, id);
                refreshLayout.finishLoadMore();
            }
        });
        // Rows in the list open the same user-info screen as the podium, keyed by the row's user
        // id and this competition id.
        competeRankingListAdapter.setOnCheckClickListener(new CompeteRankingListAdapter.OnCheckOnClickListener() {
            @Override
            public void onCheckClick(CompeteRankingListResponse.RowsBean data) {
                // 进入用户竞赛信息页面
                Intent intent = new Intent(CompetitionGradeActivity.this, CompetitionUserInfoActivity.class);
                intent.putExtra("userId", data.getUserId());
                intent.putExtra("title", data.getNickname());
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });
        // Looked up in listHeaderIcons rather than the activity, because these views live in the
        // inflated header.
        activityTrainingSituationWinUserNum = listHeaderIcons.findViewById(R.id.activity_training_situation_win_user_num);
        activityTrainingSituationWinUserNumName = (TextView) listHeaderIcons.findViewById(R.id.activity_training_situation_win_user_num_name);
        activityTrainingSituationWinUserNumView = listHeaderIcons.findViewById(R.id.activity_training_situation_win_user_num_view);
        activityTrainingSituationSumWinUserNum = listHeaderIcons.findViewById(R.id.activity_training_situation_sum_win_user_num);
        activityTrainingSituationSumWinUserNumName = (TextView) listHeaderIcons.findViewById(R.id.activity_training_situation_sum_win_user_num_name);
        activityTrainingSituationSumWinUserNumView = listHeaderIcons.findViewById(R.id.activity_training_situation_sum_win_user_num_view);
        activityTrainingSituationTopBj = (RelativeLayout) listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj);

        myIcon = (ImageView) listHeaderIcons.findViewById(R.id.activity_training_situation_my_icon);
        myName = (TextView) listHeaderIcons.findViewById(R.id.activity_training_situation_my_name);
        myGradeImg = (ImageView) listHeaderIcons.findViewById(R.id.activity_training_situation_my_img);

        myNum = (TextView) listHeaderIcons.findViewById(R.id.activity_training_situation_my_num);

        top01 = (LinearLayout) listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_01);
        top01Icon = (ImageView) listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_01_icon);
        top01Name = (TextView) listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_01_name);
        top01Grade = (ImageView) listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_01_grade);
        top01Num = (TextView) listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_01_num);

        top02 = (LinearLayout) listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_02);
        top02Icon = (ImageView) listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_02_icon);
        top02Name = (TextView) listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_02_name);
        top02Grade = (ImageView) listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_02_grade);
        top02Num = (TextView) listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_02_num);

        top03 = (LinearLayout) listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_03);
        top03Icon = (ImageView) listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_03_icon);
        top03Name = (TextView) listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_03_name);
        top03Grade = (ImageView) listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_03_grade);
        top03Num = (TextView) listHeaderIcons.findViewById(R.id.activity_training_situation_top_bj_03_num);

        activityDrillRankingListBack.setOnClickListener(this);
        // Set here in every case; initData removes it again when the user has no rank.
        myIcon.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The avatar is loaded only when the URL is non-empty; otherwise the layout's default
        // image stays.
        if (!TextUtils.isEmpty(user.getAvatar())){
            Glide.with(this).load(user.getAvatar()).into(myIcon);
        }
        myName.setText(user.getNickName());

        myGradeImg.setImageResource(GradeUtil.getGradeImg(user.getGrade()));
        // 竞赛结果(未参赛：-3；未完成：-1；未上榜：-2；其余为名次)
        if (ranking == -3) {
            myNum.setText("未参赛");
            // Without a real rank there is nothing to open, so the avatar click is removed; the
            // same applies in the next two branches.
            myIcon.setOnClickListener(null);
        } else if (ranking == -1) {
            myNum.setText("未完成");
            myIcon.setOnClickListener(null);
        } else if (ranking == -2) {
            myNum.setText("未上榜");
            myIcon.setOnClickListener(null);
        } else {
            // Any other value is shown as a rank, e.g. 5 becomes NO.5, and the avatar stays
            // clickable.
            myNum.setText("NO." + ranking);
            myIcon.setOnClickListener(this);
        }
        // Marked pending before the request so load-more can't raise pageNum; pageNum is already 1
        // here.
        firstPageLoading = true;
        presenter.competeRankingList(user.getToken(),1,10,id);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.activity_drill_ranking_list_back:
                finishActivity();
                break;
            case R.id.activity_training_situation_my_icon: // 我
                // The intent field is shared by every case, and each case builds a new one before
                // starting the screen.
                intent = new Intent(this, CompetitionUserInfoActivity.class);
                intent.putExtra("userId", user.getId());
                intent.putExtra("id", id);
                intent.putExtra("title", user.getNickName());
                startActivity(intent);
                break;
            case R.id.activity_training_situation_top_bj_01:// 第一名
                intent = new Intent(this, CompetitionUserInfoActivity.class);
                // The top01 listener is attached only when the last first-page answer had a row at
                // index 0, so get(0) finds an element. The same holds for indexes 1 and 2 below.
                intent.putExtra("userId", topRankingList.get(0).getUserId());
                intent.putExtra("id", id);
                intent.putExtra("title", topRankingList.get(0).getNickname());
                startActivity(intent);
                break;
            case R.id.activity_training_situation_top_bj_02: // 第二名
                intent = new Intent(this, CompetitionUserInfoActivity.class);
                intent.putExtra("userId", topRankingList.get(1).getUserId());
                intent.putExtra("id", id);
                intent.putExtra("title", topRankingList.get(1).getNickname());
                startActivity(intent);
                break;
            case R.id.activity_training_situation_top_bj_03: // 第三名
                intent = new Intent(this, CompetitionUserInfoActivity.class);
                intent.putExtra("userId", topRankingList.get(2).getUserId());
                intent.putExtra("id", id);
                intent.putExtra("title", topRankingList.get(2).getNickname());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void competeRankingList(BaseResponse<CompeteRankingListResponse> response) {
        // Read and cleared first, so load-more is unblocked whether the request succeeded or not.
        // The error branch then knows whether this was a page-1 answer.
        boolean firstPageResponse = firstPageLoading;
        firstPageLoading = false;
        if (response.getStatus() == 200) {
            competeRankingListResponse = response.getObj();
            // 请求的是否为第一页
            boolean firstPage = pageNum == 1;
            if (competeRankingListResponse.getRows() == null || competeRankingListResponse.getRows().size() == 0) {
                // An empty page takes pageNum back, so the next load-more asks for that page
                // again. For example, page 3 comes back empty, pageNum returns to 2, and the next
                // load-more requests 3.
                pageNum = pageNum - 1;
            }
            rankingListResponseList = new ArrayList<>();
            if (firstPage && competeRankingListResponse.getRows() != null) {
                // Kept as the whole first-page list so onClick can find ranks 1 to 3 at indexes 0
                // to 2.
                topRankingList = competeRankingListResponse.getRows();
                // Podium listeners are cleared first and re-attached only for slots that get a
                // row, so a short first page leaves the extra slots unclickable. Their old texts
                // and images are not cleared.
                top01.setOnClickListener(null);
                top02.setOnClickListener(null);
                top03.setOnClickListener(null);
                // With ten rows, for example, indexes 0 to 2 fill the podium and indexes 3 to 9,
                // seven rows, go to the list.
                for (int i = 0; i < competeRankingListResponse.getRows().size(); i++) {
                    if (i > 2) {
                        rankingListResponseList.add(competeRankingListResponse.getRows().get(i));
                    } else {
                        if (i == 0) {
                            if (!TextUtils.isEmpty(competeRankingListResponse.getRows().get(i).getFaceUrl())) {
                                Glide.with(CompetitionGradeActivity.this).load(competeRankingListResponse.getRows().get(i).getFaceUrl()).into(top01Icon);
                            }
                            top01Name.setText(competeRankingListResponse.getRows().get(i).getNickname());
                            top01Num.setText("NO." + competeRankingListResponse.getRows().get(i).getRanking());
                            top01Grade.setImageResource(GradeUtil.getGradeImg(competeRankingListResponse.getRows().get(i).getGrade()));
                            top01.setOnClickListener(this);
                        } else if (i == 1) {
                            if (!TextUtils.isEmpty(competeRankingListResponse.getRows().get(i).getFaceUrl())) {
                                Glide.with(CompetitionGradeActivity.this).load(competeRankingListResponse.getRows().get(i).getFaceUrl()).into(top02Icon);
                            }
                            top02Name.setText(competeRankingListResponse.getRows().get(i).getNickname());
                            top02Num.setText("NO." + competeRankingListResponse.getRows().get(i).getRanking());
                            top02Grade.setImageResource(GradeUtil.getGradeImg(competeRankingListResponse.getRows().get(i).getGrade()));
                            top02.setOnClickListener(this);
                        } else if (i == 2) {
                            if (!TextUtils.isEmpty(competeRankingListResponse.getRows().get(i).getFaceUrl())) {
                                Glide.with(CompetitionGradeActivity.this).load(competeRankingListResponse.getRows().get(i).getFaceUrl()).into(top03Icon);
                            }
                            top03Name.setText(competeRankingListResponse.getRows().get(i).getNickname());
                            top03Num.setText("NO." + competeRankingListResponse.getRows().get(i).getRanking());
                            top03Grade.setImageResource(GradeUtil.getGradeImg(competeRankingListResponse.getRows().get(i).getGrade()));
                            top03.setOnClickListener(this);

                        }
                    }
                }
                // Page 1 always replaces the adapter's rows, even on the first load, when isClean
                // is still false.
                competeRankingListAdapter.add(rankingListResponseList, true);
            } else {
                // Later pages are appended because load-more set isClean to false. This branch
                // also runs when page 1 came back with null rows.
                competeRankingListAdapter.add(competeRankingListResponse.getRows(), isClean);
            }
        } else {
            // Non-200 responses leave the list as it is. A failed load-more takes pageNum back.
            if (!firstPageResponse) {
                pageNum = pageNum - 1;
            }
            // Shows the server's message with the error icon.
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, response.getMsg());
        }


    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the four @BindView fields through CompetitionGradeActivity_ViewBinding, which
        // looks each view up by id.
        ButterKnife.bind(this);
    }
}
