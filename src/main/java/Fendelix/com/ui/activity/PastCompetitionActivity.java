/*
 * Lists past competitions page by page, with pull-to-refresh and load-more. initView sets up the
 * list, adapter and refresh layout, and initData requests page 1. Each refresh or load-more asks
 * CompeteListPresenter for another page. pageNum records which page was asked for, and isClean
 * records whether the result should start the list over. competeList hands the rows of each answer
 * to the adapter, and steps pageNum back when a page is empty or a load-more fails, so the next
 * load-more asks for that page again.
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
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class PastCompetitionActivity extends MyBaseActivity<CompeteListPresenter> implements View.OnClickListener, CompeteListView {
    @Override
    protected boolean isBlack() {
        return true;
    }
    @Override
    protected int getRootId() {
        return R.id.activity_past_competition;
    }

    ImageView activityPastCompetitionBack;
    RecyclerView activityPastCompetitionWrap;
    SmartRefreshLayout activityPastCompetitionSmart;
    /**
     * Starts as an empty response so initView can build the adapter before any data arrives; each
     * successful answer replaces it.
     */
    private CompeteListResponse competeListResponse = new CompeteListResponse();
    private CompetitionAdapter competitionAdapter;
    /**
     * Page most recently requested; it starts at 1 to match the request in initData.
     */
    private int pageNum = 1;
    /**
     * true for the first load and for refreshes, false for load-more; competeList reads it when
     * the answer arrives.
     */
    private boolean isClean = true;

    @Override
    protected CompeteListPresenter createPresenter() {
        return new CompeteListPresenter(this);
    }

    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL,false);
        activityPastCompetitionWrap.setLayoutManager(linearLayoutManager);
        activityPastCompetitionWrap.addItemDecoration(new SpaceItemDecoration(1,20,false,false));
        competitionAdapter = new CompetitionAdapter(getActivity(), competeListResponse.getRows());
        activityPastCompetitionWrap.setAdapter(competitionAdapter);
        activityPastCompetitionWrap.scrollToPosition(0);
        activityPastCompetitionSmart.setEnableRefresh(true);
        activityPastCompetitionSmart.setEnableLoadMore(true);
        activityPastCompetitionSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                isClean = true;
                presenter.competeList(user.getToken(),2,pageNum,10);
                // The refresh indicator closes as soon as the request is sent, not when the answer
                // arrives.
                refreshLayout.finishRefresh();
            }
        });
        activityPastCompetitionSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request; competeList undoes this if the page turns
                // out empty or the request fails.
                pageNum++;
                isClean = false;
                presenter.competeList(user.getToken(),2,pageNum,10);
                refreshLayout.finishLoadMore();
            }
        });
        activityPastCompetitionBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        presenter.competeList(user.getToken(),2,1,10);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.activity_past_competition_back:
                finishActivity();
                break;
                default:
                    break;
        }
    }

    @Override
    public void competeList(BaseResponse<CompeteListResponse> response) {
        if (response.getStatus() == 200){
            competeListResponse = response.getObj();
            // Example: after page 3 comes back empty, pageNum drops to 2, so the next load-more
            // asks for 3 again. An empty answer to a refresh takes pageNum from 1 to 0, and the
            // next load-more then asks for page 1.
            if (competeListResponse.getRows() == null || competeListResponse.getRows().size() == 0){
                pageNum--;
            }
            // isClean is passed along so the adapter can tell a first page from a following one.
            competitionAdapter.add(competeListResponse.getRows(),isClean);
        }else {
            // A failed refresh keeps pageNum at 1; only a failed load-more gives back the page it
            // had advanced.
            if (!isClean){
                pageNum--;
            }
            ToastMessage(R.mipmap.toast_x,Toast.LENGTH_LONG,response.getMsg());
        }
    }

    @Override
    public void myCompeteList(BaseResponse<CompeteListResponse> response) {

    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_past_competirion;
    }
}
