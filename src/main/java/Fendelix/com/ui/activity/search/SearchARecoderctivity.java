/*
 * Search screen that uses the same layout and presenter contract as SearchActivity but requests
 * nothing: its refresh and load-more handlers only change local paging state and then close the
 * indicator. Its view fields are filled by the binding class, and initView needs them bound first
 * because it uses rvAlreadyCourseList and searchDymicSmart directly. Both SearchView callbacks are
 * empty, so any presenter result is dropped. The only click it acts on is the cancel button, which
 * closes the screen.
 */
package Fendelix.com.ui.activity.search;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.service.entity.home.HomeBookListRes;
import Fendelix.com.service.entity.home.MoneyBkListBean;
import Fendelix.com.service.presenter.search.SearchPresenter;
import Fendelix.com.service.presenter.search.SearchView;
import Fendelix.com.ui.adapter.search.HomeSearchAdapter;
import Fendelix.com.ui.view.FlowLayout;

import android.app.Activity;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SearchARecoderctivity extends MyBaseActivity<SearchPresenter> implements SearchView {

    // Views are bound by SearchARecoderctivity_ViewBinding
    EditText etSearch;
    TextView tvCancel;
    ConstraintLayout conSearchHead;
    TextView tvSear;
    ImageView ivSearchDel;
    FlowLayout flKeyword;
    ConstraintLayout conSearch;
    RecyclerView rvAlreadyCourseList;
    SmartRefreshLayout searchDymicSmart;
    ConstraintLayout conContent;
    ImageView ivNoData;
    TextView tvEmpty;
    ConstraintLayout llEmpty;
    ConstraintLayout searchActivity;
    private HomeSearchAdapter searchAdapter;
    /**
     * Last page number that load-more checks pageNum against; nothing in this class changes it
     * from 1.
     */
    private int totalPage = 1;
    private int pageSize = 10;
    private int pageNum = 1;
    private boolean isClean = true;


    @Override
    protected Activity getActivity() {
        return this;
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected int getRootId() {
        // The binding also looks up this root id and stores it in searchActivity.
        return R.id.search_activity;
    }


    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    public void initData() {

    }

    @Override
    protected SearchPresenter createPresenter() {
        return new SearchPresenter(this);
    }

    @Override
    public void initView() {
        // The adapter starts with no data and nothing in this class fills it, so the list stays
        // empty.
        searchAdapter = new HomeSearchAdapter(null);
        rvAlreadyCourseList.setLayoutManager(new LinearLayoutManager(this));
        rvAlreadyCourseList.setAdapter(searchAdapter);
        searchDymicSmart.setEnableRefresh(true);
        searchDymicSmart.setEnableLoadMore(true);
        // While refreshing, touches on the list are blocked; load-more does not fire when the rows
        // do not fill the screen.
        searchDymicSmart.setDisableContentWhenRefresh(true);
        searchDymicSmart.setEnableLoadMoreWhenContentNotFull(false);
        searchDymicSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // Refresh only rewinds to page 1 and marks the next result as a replacement, then
                // closes the header at once because no request is pending.
                isClean = true;
                pageNum = 1;
                refreshlayout.finishRefresh();
            }
        });
        searchDymicSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                isClean = false;
                // With totalPage at 1, the first pull moves pageNum from 1 to 2 and shows the
                // no-more-data toast; every later pull raises pageNum again and shows it again.
                pageNum++;
                if (pageNum > totalPage) {
                    ToastUtils.showShortToast(SearchARecoderctivity.this, getString(R.string.no_more_data));
                }
                // The footer is closed on every path, so it never stays in its loading state.
                refreshlayout.finishLoadMore();
            }
        });

    }

    @Override
    public void bookList(BaseResponse<HomeBookListRes> res) {

    }

    @Override
    public void moneyBkList(BaseResponse<MoneyBkListBean> res) {

    }


    /**
     * Both listeners set by the binding call this method; only tv_cancel has a case, so a tap on
     * ivSearchDel does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finishActivity();
                break;

        }
    }
}
