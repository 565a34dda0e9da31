/*
 * Shows the user's competitions as a paged RecyclerView split into two tabs, selected by the Dwc
 * and Ywc headers, which set type to 1 or 2 and restyle the header underline and text color.
 * Refresh, a tab switch and onResume reload page 1 in replace mode with isClean set to true.
 * Load-more asks for the next pageNum in append mode. The presenter answers in myCompeteList,
 * which uses the shared pageNum and isClean fields to roll back a failed or empty page and to
 * replace or append the adapter rows.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MyCompetitionActivity extends MyBaseActivity<CompeteListPresenter> implements View.OnClickListener, CompeteListView {

    @BindView(R.id.activity_my_competition_back)
    ImageView activityMyCompetitionBack;
    @BindView(R.id.activity_my_competition_dwc_name)
    TextView activityMyCompetitionDwcName;
    @BindView(R.id.activity_my_competition_dwc_view)
    View activityMyCompetitionDwcView;
    @BindView(R.id.activity_my_competition_dwc)
    LinearLayout activityMyCompetitionDwc;
    @BindView(R.id.activity_my_competition_ywc_name)
    TextView activityMyCompetitionYwcName;
    @BindView(R.id.activity_my_competition_ywc_view)
    View activityMyCompetitionYwcView;
    @BindView(R.id.activity_my_competition_ywc)
    LinearLayout activityMyCompetitionYwc;
    @BindView(R.id.activity_my_competition_wrap)
    RecyclerView activityMyCompetitionWrap;
    @BindView(R.id.activity_my_competition_smart)
    SmartRefreshLayout activityMyCompetitionSmart;
    @BindView(R.id.fragment_competition_bj)
    ImageView fragmentCompetitionBj;


    private CompetitionAdapter competitionAdapter;
    /**
     * Starts empty so the adapter can be built from its rows before any response arrives; each
     * successful myCompeteList result replaces it.
     */
    private CompeteListResponse competeListResponse = new CompeteListResponse();

    /**
     * 1-based index of the last requested page. Load-more advances it first, and myCompeteList
     * steps it back on an empty page or a failed append. Example: at page 2, load-more requests 3;
     * an empty reply brings pageNum back to 2.
     */
    private int pageNum = 1;

    /**
     * True for results that replace the list (refresh, tab switch, resume) and false for load-more
     * results that are appended.
     */
    private boolean isClean = true;

    /**
     * Tab filter sent to the presenter: 1 for the Dwc tab, which initView styles as selected, and
     * 2 for the Ywc tab.
     */
    private int type = 1;

    @Override
    protected Activity getActivity() {
        return MyCompetitionActivity.this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_competition;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_my_competition;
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
    public void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        activityMyCompetitionWrap.setLayoutManager(manager);
        activityMyCompetitionWrap.addItemDecoration(new SpaceItemDecoration(1, 20, false, false));
        competitionAdapter = new CompetitionAdapter(this, competeListResponse.getRows());
        activityMyCompetitionWrap.setAdapter(competitionAdapter);
        activityMyCompetitionWrap.scrollToPosition(0);
        activityMyCompetitionSmart.setEnableRefresh(true);
        activityMyCompetitionSmart.setEnableLoadMore(true);
        activityMyCompetitionSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                isClean = true;
                // Refresh always requests page 1 of the current type. finishRefresh runs
                // immediately rather than when the response arrives.
                presenter.myCompeteList(user.getToken(), type, 1, 10);
                refreshlayout.finishRefresh();
            }
        });
        activityMyCompetitionSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // pageNum is incremented before the request so the callback can undo it if the
                // page fails or comes back empty.
                pageNum++;
                isClean = false;
                presenter.myCompeteList(user.getToken(), type, pageNum, 10);
                refreshlayout.finishLoadMore();
            }
        });
        // Initial header styling matches type 1: the Dwc underline is visible with highlighted
        // text, and the Ywc underline is hidden.
        activityMyCompetitionDwcView.setVisibility(View.VISIBLE);
        activityMyCompetitionDwcName.setTextColor(getResources().getColor(R.color.text_show));
        activityMyCompetitionYwcView.setVisibility(View.INVISIBLE);
        activityMyCompetitionYwcName.setTextColor(getResources().getColor(R.color.text_dark));
        activityMyCompetitionBack.setOnClickListener(this);
        activityMyCompetitionDwc.setOnClickListener(this);
        activityMyCompetitionYwc.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The initial request hardcodes type 1, page 1 and size 10, matching the starting value of
        // type.
        presenter.myCompeteList(user.getToken(), 1, 1, 10);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's views once the superclass onCreate has
        // run.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen resets the current tab to page 1 in replace mode. The size
        // argument pageNum * 10 is 10 here because pageNum was just set to 1.
        pageNum = 1;
        isClean = true;
        presenter.myCompeteList(user.getToken(), type, 1, pageNum * 10);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_my_competition_back:
                finishActivity();
                break;
            case R.id.activity_my_competition_dwc:
                // Switching tabs restyles both headers, scrolls to the top and reloads page 1 of
                // the new type in replace mode, so the old tab's rows are replaced when the reply
                // arrives.
                activityMyCompetitionDwcView.setVisibility(View.VISIBLE);
                activityMyCompetitionDwcName.setTextColor(getResources().getColor(R.color.text_show));
                activityMyCompetitionYwcView.setVisibility(View.INVISIBLE);
                activityMyCompetitionYwcName.setTextColor(getResources().getColor(R.color.text_dark));
                activityMyCompetitionWrap.scrollToPosition(0);
                type = 1;
                pageNum=1;
                isClean=true;
                presenter.myCompeteList(user.getToken(), type, 1, 10);
                break;
            case R.id.activity_my_competition_ywc:
                activityMyCompetitionDwcView.setVisibility(View.INVISIBLE);
                activityMyCompetitionDwcName.setTextColor(getResources().getColor(R.color.text_dark));
                activityMyCompetitionYwcView.setVisibility(View.VISIBLE);
                activityMyCompetitionYwcName.setTextColor(getResources().getColor(R.color.text_show));
                activityMyCompetitionWrap.scrollToPosition(0);
                type = 2;
                pageNum=1;
                isClean=true;
                presenter.myCompeteList(user.getToken(), type, 1, 10);
                break;
        }
    }

    /**
     * Left empty: this screen only handles myCompeteList results.
     */
    @Override
    public void competeList(BaseResponse<CompeteListResponse> baseResponse) {

    }

    @Override
    public void myCompeteList(BaseResponse<CompeteListResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            competeListResponse = baseResponse.getObj();

            // An empty page steps pageNum back so the next load-more retries the same index. After
            // a page-1 reload this drops pageNum to 0.
            if (competeListResponse.getRows() == null || competeListResponse.getRows().size() == 0) {
                pageNum--;
            }
            // Visibility is decided by the server total. Zero shows the fallback image and hides
            // the refresh layout; any other total shows the list.
            if(competeListResponse.getTotal() == 0){
                fragmentCompetitionBj.setVisibility(View.VISIBLE);
                activityMyCompetitionSmart.setVisibility(View.GONE);
            }else{
                fragmentCompetitionBj.setVisibility(View.GONE);
                activityMyCompetitionSmart.setVisibility(View.VISIBLE);
            }

            // Replaces the rows when isClean is true and appends them otherwise.
            competitionAdapter.add(competeListResponse.getRows(), isClean);
        } else {
            // Only a failed append undoes its increment, because reloads already have pageNum at
            // 1.
            if (!isClean) {
                pageNum--;
            }
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, baseResponse.getMsg());
        }
    }

}
