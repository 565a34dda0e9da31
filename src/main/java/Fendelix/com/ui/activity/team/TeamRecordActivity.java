/*
 * Shows the current user's past teams as a paged list, with pull-to-refresh and load-more.
 * initData asks the presenter for page 1 of 10 rows. The refresh and load-more listeners set
 * pageNum and isClean and then send the same request for their page. Each answer arrives in
 * teamList, which either hands the rows to the adapter or switches to the empty-state image.
 * pageNum and isClean are shared between the listeners and teamList, so each answer is read
 * against the flags set by the latest request. Tapping a row opens H5Activity on a details URL.
 */
package Fendelix.com.ui.activity.team;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.config.Constant;
import Fendelix.com.service.entity.team.TeamListResponse;
import Fendelix.com.service.presenter.team.TeamListPresenter;
import Fendelix.com.service.presenter.team.TeamListView;
import Fendelix.com.ui.activity.H5Activity;
import Fendelix.com.ui.adapter.team.TeamOldListAdapter;
import Fendelix.com.ui.view.SpaceItemDecoration;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class TeamRecordActivity extends MyBaseActivity<TeamListPresenter> implements TeamListView,View.OnClickListener {
    @BindView(R.id.activity_team_starte_back)
    ImageView activityTeamStarteBack;
    @BindView(R.id.activity_team_starte_wrap)
    RecyclerView activityTeamStarteWrap;
    @BindView(R.id.activity_team_starte_smart)
    SmartRefreshLayout activityTeamStarteSmart;
    @BindView(R.id.activity_team_record)
    RelativeLayout activityTeamRecord;
    @BindView(R.id.activity_team_starte_no_team)
    ImageView activityTeamStarteNoTeam;


    private TeamOldListAdapter teamOldListAdapter;
    /**
     * 1-based page last asked for. A load-more bumps it before sending, and teamList steps it back
     * when that page comes back empty or fails, so the next load-more asks for the same page
     * again.
     */
    private int pageNum = 1;
    /**
     * True for the first load and for pull-to-refresh, false for load-more.
     */
    private boolean isClean = true;//判断是否清空数据
    /**
     * Starts as a fresh instance whose rows seed the adapter in initView; each successful answer
     * replaces it.
     */
    private TeamListResponse teamListResponse = new TeamListResponse();

    @Override
    protected TeamListPresenter createPresenter() {
        return new TeamListPresenter(this);
    }

    @Override
    public void initData() {
        // Relies on the field defaults (pageNum 1, isClean true) matching this first request for
        // page 1 of 10 rows.
        presenter.teamList(user.getToken(), 1, 10, 1);
    }

    @Override
    public void initView() {
        activityTeamStarteBack.setOnClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        activityTeamStarteWrap.setLayoutManager(manager);
        activityTeamStarteWrap.addItemDecoration(new SpaceItemDecoration(1, 0, false, false));
        teamOldListAdapter = new TeamOldListAdapter(this, teamListResponse.getRows());
        activityTeamStarteWrap.setAdapter(teamOldListAdapter);
        activityTeamStarteWrap.scrollToPosition(0);
        activityTeamStarteSmart.setEnableRefresh(true);
        activityTeamStarteSmart.setEnableLoadMore(true);
        activityTeamStarteSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isClean = true;
                pageNum = 1;
                presenter.teamList(user.getToken(), 1, 10, 1);
                // The spinner is stopped as soon as the request is sent, not when teamList
                // receives the answer.
                refreshLayout.finishRefresh();
            }
        });
        activityTeamStarteSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isClean = false;
                // Example: starting from page 1, two load-mores leave pageNum at 3 and ask for
                // rows 21 to 30.
                pageNum = pageNum + 1;
                presenter.teamList(user.getToken(), pageNum, 10, 1);
                refreshLayout.finishLoadMore();
            }
        });
        teamOldListAdapter.setOnCheckClickListener(new TeamOldListAdapter.OnCheckOnClickListener() {
            @Override
            public void onCheckClick(TeamListResponse.RowsBean rowsBean) {
                Intent intent = new Intent(TeamRecordActivity.this,H5Activity.class);
                // Row id and user token are appended as plain query parameters to the
                // H5_TEAM_DETAILS address and passed to H5Activity under the key "url".
                intent.putExtra("url",Constant.H5_TEAM_DETAILS+"?id="+rowsBean.getId()+"&token="+user.getToken());
                startActivity(intent);
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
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
        return R.id.activity_team_record;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_record;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.activity_team_starte_back:
                finishActivity();
                break;
        }
    }

    @Override
    public void teamCreate(BaseResponse integerBaseResponse) {

    }

    @Override
    public void teamPrice(BaseResponse<Integer> integerBaseResponse) {

    }

    @Override
    public void teamList(BaseResponse<TeamListResponse> integerBaseResponse) {
        // Example cases: status 200 with rows shows the list and passes the rows on. Status 200
        // with no rows on a refresh shows the empty image and stops. Status 200 with no rows on a
        // load-more steps pageNum back and still passes the empty rows on.
        if (integerBaseResponse.getStatus() == 200) {
            teamListResponse = integerBaseResponse.getObj();
            if (teamListResponse.getRows() != null && teamListResponse.getRows().size() != 0) {
                activityTeamStarteNoTeam.setVisibility(View.GONE);
                activityTeamStarteSmart.setVisibility(View.VISIBLE);
            } else {
                //如果是加载的时候，不显示无数据图片
                if (isClean) {
                    activityTeamStarteNoTeam.setVisibility(View.VISIBLE);
                    activityTeamStarteSmart.setVisibility(View.GONE);
                    // Returning here leaves the adapter untouched, so rows from earlier pages stay
                    // in it behind the hidden list.
                    return;
                } else {
                    pageNum = pageNum - 1;
                }
            }
            // isClean is passed on so the adapter can tell a refresh answer from a load-more
            // answer.
            teamOldListAdapter.add(teamListResponse.getRows(), isClean);
        } else {
            // On any status other than 200, a load-more steps pageNum back and the adapter is left
            // unchanged.
            if (!isClean) {
                pageNum = pageNum - 1;
            }
            // Shows the server's own message with the cross icon.
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, integerBaseResponse.getMsg());
        }
    }
}
