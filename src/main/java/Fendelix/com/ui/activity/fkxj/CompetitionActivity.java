/*
 * Shows a paged list of competitions loaded through CompeteListPresenter. The list supports
 * pull-to-refresh and load-more on a SmartRefreshLayout, and four header views lead to other
 * screens or close this one. Refresh, resume and load-more each set pageNum and isClean and then
 * call presenter.competeList. The competeList callback reads both fields: it passes isClean to the
 * adapter along with the rows, steps pageNum back when nothing usable came back, and shows a
 * placeholder image instead of the list when a fresh first page is empty.
 */
package Fendelix.com.ui.activity.fkxj;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.config.Constant;
import Fendelix.com.service.entity.compete.CompeteListResponse;
import Fendelix.com.service.presenter.compete.CompeteListPresenter;
import Fendelix.com.service.presenter.compete.CompeteListView;
import Fendelix.com.ui.activity.H5Activity;
import Fendelix.com.ui.activity.MyCompetitionActivity;
import Fendelix.com.ui.activity.NewCompetitionActivity;
import Fendelix.com.ui.adapter.CompetitionAdapter;
import Fendelix.com.ui.view.SpaceItemDecoration;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * @description 竞赛页面
 */


public class CompetitionActivity extends MyBaseActivity<CompeteListPresenter> implements View.OnClickListener ,CompeteListView{
    /**
     * These view fields are package-private so CompetitionActivity_ViewBinding, in the same
     * package, can assign them directly; making them private would break that binding.
     */
    LinearLayout fragmentCompetitionNew;
    LinearLayout fragmentCompetitionMy;
    LinearLayout fragmentCompetitionPast;
    ImageView fragmentCompetitionBj;
    RecyclerView fragmentCompetitionWrap;
    SmartRefreshLayout fragmentCompetitionSmart;
    ImageView activityCompetitionBack;


    private CompetitionAdapter competitionAdapter;
    /**
     * This is the page most recently requested. Load-more raises it before the request, and
     * competeList lowers it again when that page comes back empty or fails, so the next load-more
     * asks for the same page again.
     */
    private int pageNum = 1;
    /**
     * This is true for requests that restart at page 1 (resume and refresh) and false for
     * load-more. It is read later, when the response arrives in competeList.
     */
    private boolean isClean = true;

    /**
     * Starts as an empty response so that initView has rows to give the adapter before any server
     * data has arrived.
     */
    private CompeteListResponse competeListResponse = new CompeteListResponse();

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected CompeteListPresenter createPresenter() {
        return new CompeteListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_competition;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_competition;
    }

    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager= new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL, false);
        fragmentCompetitionWrap.setLayoutManager(linearLayoutManager);
        fragmentCompetitionWrap.addItemDecoration(new SpaceItemDecoration(1,0,false,false));
        // The adapter is built with the rows of the initial empty response; every later response
        // reaches it through add in competeList.
        competitionAdapter=new CompetitionAdapter(getActivity(),competeListResponse.getRows());
        fragmentCompetitionWrap.setAdapter(competitionAdapter);
        fragmentCompetitionWrap.scrollToPosition(0);

        fragmentCompetitionSmart.setEnableRefresh(true);
        fragmentCompetitionSmart.setEnableLoadMore(true);
        fragmentCompetitionSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum=1;
                isClean= true;
                // A refresh always asks for page 1 with 10 rows, matching the reset of pageNum
                // above.
                presenter.competeList(user.getToken(),0,1,10);
                // The refresh indicator is stopped as soon as the request is issued, not in the
                // response callback.
                refreshlayout.finishRefresh();

            }
        });
        fragmentCompetitionSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // For example, pageNum goes from 1 to 2 and page 2 of 10 rows is requested. If
                // that page is empty or fails, competeList sets pageNum back to 1.
                pageNum++;
                isClean=false;
                presenter.competeList(user.getToken(),0,pageNum,10);
                refreshlayout.finishLoadMore();

            }
        });

        fragmentCompetitionNew.setOnClickListener(this);
        fragmentCompetitionPast.setOnClickListener(this);
        fragmentCompetitionMy.setOnClickListener(this);
        activityCompetitionBack.setOnClickListener(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The first page is reloaded every time the screen returns to the front, for example after
        // coming back from NewCompetitionActivity.
        pageNum=1;
        isClean= true;
        // The page size here is pageNum*10, which is 10 because pageNum was set to 1 just above.
        presenter.competeList(user.getToken(),0,1,pageNum*10);

    }

    @Override
    public void onClick(View view) {

        // Dispatches on the four views that initView registered this activity as click listener
        // for.
        switch (view.getId()){
            case R.id.fragment_competition_new:
                startActivity(new Intent(getActivity(), NewCompetitionActivity.class));
                break;
            case R.id.fragment_competition_my:
                startActivity(new Intent(getActivity(), MyCompetitionActivity.class));
                break;
            case R.id.fragment_competition_past:
                Intent intent=new Intent(getActivity(),H5Activity.class);
                // H5Activity gets the address in the "url" extra, with the user's token appended
                // as a query parameter.
                intent.putExtra("url", Constant.MY_COMPETE+"?token="+user.getToken());
                startActivity(intent);
                break;
            case R.id.activity_competition_back:
                this.finishActivity();
                break;
        }

    }

    @Override
    public void competeList(BaseResponse<CompeteListResponse> response) {

        if (response.getStatus() == 200) {
            competeListResponse = response.getObj();
            // An empty or null row list means the requested page held nothing, so the increment
            // made by load-more is undone.
            if (competeListResponse.getRows() == null || competeListResponse.getRows().size() == 0) {
                pageNum--;
            }
            competitionAdapter.add(competeListResponse.getRows(), isClean);
            // The placeholder replaces the list only when a fresh load is empty. An empty
            // load-more page leaves the rows already shown visible.
            if (isClean && (competeListResponse.getRows() == null || competeListResponse.getRows().size() == 0)){
                fragmentCompetitionBj.setVisibility(View.VISIBLE);
                fragmentCompetitionSmart.setVisibility(View.GONE);
            }else {
                fragmentCompetitionBj.setVisibility(View.GONE);
                fragmentCompetitionSmart.setVisibility(View.VISIBLE);
            }
        }else {
            // On a non-200 status the rows and visibility stay as they were; a load-more steps
            // pageNum back.
            if (!isClean){
                pageNum--;
            }
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG,response.getMsg());

        }
    }

    /**
     * Required by CompeteListView; this screen does nothing with it.
     */
    @Override
    public void myCompeteList(BaseResponse<CompeteListResponse> baseResponse) {

    }
}
