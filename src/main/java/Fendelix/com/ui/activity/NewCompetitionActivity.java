/*
 * Shows a paged list of competitions that can be pulled to refresh. Refresh, load-more and
 * onResume each ask CompeteListPresenter for a page, and the answer arrives in competeList.
 * competeList hands the rows to CompetitionAdapter and swaps the list for an empty-state image
 * when the total is zero. pageNum and isClean are shared between the requests and that callback:
 * requests set them, and the callback steps pageNum back when a page yields nothing.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.service.entity.compete.CompeteListResponse;
import Fendelix.com.service.presenter.compete.CompeteListPresenter;
import Fendelix.com.service.presenter.compete.CompeteListView;
import Fendelix.com.ui.adapter.CompetitionAdapter;
import Fendelix.com.ui.view.SpaceItemDecoration;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class NewCompetitionActivity extends MyBaseActivity<CompeteListPresenter> implements View.OnClickListener, CompeteListView {

    ImageView activityNewCompetitionBack;
    RecyclerView activityNewCompetitionWrap;
    SmartRefreshLayout activityNewCompetitionSmart;

    private CompetitionAdapter competitionAdapter;
    /**
     * Its rows seed the adapter in initView. competeList later points this field at a new object,
     * which does not change the list the adapter already received.
     */
    private CompeteListResponse competeListResponse = new CompeteListResponse();
    private int pageNum = 1;
    /**
     * True for refresh and onResume, false for load-more. competeList passes it with the rows to
     * competitionAdapter.add, and on failure uses it to decide whether to step pageNum back.
     */
    private boolean isClean = true;

    @Override
    protected CompeteListPresenter createPresenter() {
        return new CompeteListPresenter(this);
    }

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        activityNewCompetitionWrap.setLayoutManager(layoutManager);
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(1, 20, false, false);
        activityNewCompetitionWrap.addItemDecoration(spaceItemDecoration);
        competitionAdapter = new CompetitionAdapter(getActivity(), competeListResponse.getRows());
        activityNewCompetitionWrap.setAdapter(competitionAdapter);
        activityNewCompetitionWrap.scrollToPosition(0);
        activityNewCompetitionSmart.setEnableRefresh(true);
        activityNewCompetitionSmart.setEnableLoadMore(true);
        activityNewCompetitionSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                isClean = true;
                // Always asks for page 1 with 10 rows. The argument before the page is 1 in every
                // call in this file.
                presenter.competeList(user.getToken(),1, 1, 10);
                // The spinner closes right after the request is issued, without waiting for
                // competeList.
                refreshLayout.finishRefresh();
            }
        });
        activityNewCompetitionSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after the first page, pageNum goes from 1 to 2 and page 2 is requested.
                // If that page comes back empty or fails, competeList steps pageNum back to 1, so
                // the next load-more asks for page 2 again.
                pageNum++;
                isClean = false;
                presenter.competeList(user.getToken(),1, pageNum, 10);
                refreshLayout.finishLoadMore();
            }
        });
        activityNewCompetitionBack.setOnClickListener(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        pageNum=1;
        isClean=true;
        // pageNum was just set to 1, so pageNum*10 is 10. This is the same request as a refresh,
        // made each time the screen returns to the foreground.
        presenter.competeList(user.getToken(),1, 1, pageNum*10);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_new_competition_back:
                finishActivity();
                break;
        }
    }

    @Override
    public void myCompeteList(BaseResponse<CompeteListResponse> response) {



    }

    @Override
    public void competeList(BaseResponse<CompeteListResponse> response) {
        if (response.getStatus()==200){
            competeListResponse=response.getObj();
            // Any successful response without rows steps pageNum back, whether it came from a
            // refresh or from a load-more.
            if ((competeListResponse.getRows() == null || competeListResponse.getRows().size() == 0)) {
                pageNum--;
            }
            // The empty-state image depends on the server's total, not on this page's rows, so a
            // later page with no rows keeps the list visible.
            if (competeListResponse.getTotal() == 0) {
                fragmentCompetitionBj.setVisibility(View.VISIBLE);
                activityNewCompetitionSmart.setVisibility(View.GONE);
            } else {
                fragmentCompetitionBj.setVisibility(View.GONE);
                activityNewCompetitionSmart.setVisibility(View.VISIBLE);
            }
            competitionAdapter.add(competeListResponse.getRows(),isClean);

        }else {
            // Any status other than 200 shows the server message and leaves the list as it was; a
            // load-more steps pageNum back.
            if (!isClean){
                pageNum--;
            }
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG,response.getMsg());
        }

    }

    ImageView fragmentCompetitionBj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through NewCompetitionActivity_ViewBinding, including
        // fragmentCompetitionBj, which competeList uses.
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
    protected int getLayoutId() {
        return R.layout.activity_new_competiton;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_new_competition;
    }
}
