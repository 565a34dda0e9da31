/*
 * Search screen with two modes picked by the "type" intent extra: "search_book" requests the
 * presenter's bookList and "search_licai" its moneyBkList. A query starts from the keyboard's
 * search action or from a tap on a history tag. search() then swaps the history panel for the
 * results panel and asks for page 1, and refresh and load-more make the same calls with other page
 * numbers. Results come back through the SearchView callbacks, which work out the page total,
 * replace or append rows, and put the matching adapter on the one shared RecyclerView. Keyword
 * history is read from and written back to spUtil, newest first and capped at MAX_LENGTH.
 */
package Fendelix.com.ui.activity.search;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.config.Constant;
import Fendelix.com.service.entity.home.HomeBookListRes;
import Fendelix.com.service.entity.home.MoneyBkListBean;
import Fendelix.com.service.presenter.search.SearchPresenter;
import Fendelix.com.service.presenter.search.SearchView;
import Fendelix.com.ui.activity.LoginActivity;
import Fendelix.com.ui.activity.home.BaiKeDetailsActivity;
import Fendelix.com.ui.activity.home.BookDetailsActivityNew;
import Fendelix.com.ui.adapter.home.BaiKeAdapter;
import Fendelix.com.ui.adapter.search.HomeSearchAdapter;
import Fendelix.com.ui.adapter.search.SearchTagAdapter;
import Fendelix.com.ui.view.AllDialog;
import Fendelix.com.ui.view.SpaceItemDecoration2;
import Fendelix.com.util.ACache;
import Fendelix.com.util.music.Music;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.library.flowlayout.FlowLayoutManager;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.List;

public class SearchActivity extends MyBaseActivity<SearchPresenter> implements SearchView {

    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.con_search_head)
    ConstraintLayout conSearchHead;
    @BindView(R.id.tv_sear)
    TextView tvSear;
    @BindView(R.id.iv_search_del)
    ImageView ivSearchDel;
    @BindView(R.id.fl_keyword)
    RecyclerView flKeyword;
    @BindView(R.id.con_search)
    ConstraintLayout conSearch;
    @BindView(R.id.rv_already_course_list)
    RecyclerView rvAlreadyCourseList;
    @BindView(R.id.search_dymic_smart)
    SmartRefreshLayout searchDymicSmart;
    @BindView(R.id.con_content)
    ConstraintLayout conContent;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ll_empty)
    ConstraintLayout llEmpty;
    @BindView(R.id.search_activity)
    ConstraintLayout searchActivity;
    private HomeSearchAdapter searchAdapter;
    private BaiKeAdapter baiKeAdapter;
    /**
     * totalPage and pageNum page the book mode, totalPageBk and pagerNumber page the other mode,
     * and pageSize is shared by both.
     */
    private int totalPage = 1;
    private int pageSize = 20;
    private int pageNum = 1;
    private boolean isClean = true;
    private SearchTagAdapter searchTagAdapter;
    /**
     * History shown by searchTagAdapter, newest at index 0; every change is written back with
     * spUtil.setBookHistory.
     */
    private List<String> hostoryList;
    private long categoryId1;

    private String type = "";
    private int pagerNumber = 1;
    private int isFree = -1;
    private String keyword = "";
    private AllDialog allDialog;
    private int totalPageBk = 1;
    // Maximum number of entries kept in the search history
    private int MAX_LENGTH = 8;

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected SearchPresenter createPresenter() {
        return new SearchPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected int getRootId() {
        return R.id.search_activity;
    }


    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    public void initData() {
        type = getIntent().getStringExtra("type");
    }

    @Override
    public void initView() {
        type = getIntent().getStringExtra("type");
        hostoryList = spUtil.getBookHistory();
        // The starting keyword is whatever the field holds when the view is set up; it is trimmed
        // here but not when the search action reads it.
        keyword = etSearch.getText().toString().trim();
        FlowLayoutManager manager=new FlowLayoutManager();
        flKeyword.addItemDecoration(new SpaceItemDecoration2(5, 5, 5, 5, false));
        flKeyword.setLayoutManager(manager);//设置布局管理器
        searchTagAdapter = new SearchTagAdapter(hostoryList);
        flKeyword.setAdapter(searchTagAdapter);//设置Adapter
        searchTagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tag tap copies that entry into the field and searches at once, without
                // reordering the history.
                List<String> data = adapter.getData();
                if(data == null) return;
                keyword = data.get(position);
                etSearch.setText(keyword);
                search();
            }
        });

        // Both result adapters start empty; searchAdapter is attached first, and each result
        // callback attaches the adapter for its own mode.
        baiKeAdapter = new BaiKeAdapter(null);
        searchAdapter = new HomeSearchAdapter(null);
        rvAlreadyCourseList.setLayoutManager(new LinearLayoutManager(this));
        rvAlreadyCourseList.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opening a book requires a login; without one, a dialog that cannot be cancelled
                // offers the way to LoginActivity.
                if(spUtil.getIsLogin()){
                    HomeBookListRes.RowsBean userCourseListResListBean = (HomeBookListRes.RowsBean) adapter.getData().get(position);
                    Intent intent = new Intent(SearchActivity.this, BookDetailsActivityNew.class);
                    intent.putExtra("bookId", userCourseListResListBean.getId());
                    intent.putExtra("title", userCourseListResListBean.getTitle());
                    // When the tapped book's id equals Constant.musicId, the cached Music object,
                    // flage set to 1 and Constant.Progress are also passed to the details screen.
                    if (userCourseListResListBean.getId().equals(Constant.musicId)) {
                        Music music = (Music) ACache.get(SearchActivity.this).getAsObject("Music");
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", music);
                        intent.putExtra("bundle",bundle);
                        intent.putExtra("flage",1);
                        intent.putExtra("progress", Constant.Progress);
                    }
                    startActivity(intent);
                }else{
                    // A new dialog is built on each tap; its tv_login button dismisses it before
                    // starting LoginActivity.
                    allDialog = new AllDialog(SearchActivity.this, R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();
                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialog.dismiss();
                            Intent intent = new Intent(SearchActivity.this, LoginActivity.class);
                            startActivity(intent);
                        }
                    });
                }
            }
        });
        searchDymicSmart.setEnableRefresh(true);
        searchDymicSmart.setEnableLoadMore(true);
        searchDymicSmart.setDisableContentWhenRefresh(true);
        searchDymicSmart.setEnableLoadMoreWhenContentNotFull(false);
        searchDymicSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // Refresh restarts the current mode at page 1, so the callback replaces the list;
                // the header closes at once rather than when the response arrives.
                if (type.equals("search_book")) {
                    pageNum = 1;
                    presenter.bookList(user.getToken(), pageNum, pageSize, categoryId1, keyword, isFree);
                } else if (type.equals("search_licai")) {
                    pagerNumber = 1;
                    // moneyBkList takes the page size before the page number, the reverse of
                    // bookList's argument order.
                    presenter.moneyBkList(user.getToken(), pageSize, pagerNumber, -1L,
                            -1L, keyword);
                }
                refreshlayout.finishRefresh();
            }
        });
        searchDymicSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                // Load-more advances the page counter of the current mode while it is below that
                // mode's page total.
                isClean = false;
                if (type.equals("search_book")) {
                    // Example: 45 rows give totalPage 3, so pulls made on pages 1 and 2 request
                    // pages 2 and 3, and a pull made on page 3 only shows the toast.
                    if (pageNum >= totalPage) {
                        ToastUtils.showShortToast(SearchActivity.this, getString(R.string.no_more_data));
                    } else {
                        pageNum++;
                        presenter.bookList(user.getToken(), pageNum, pageSize, categoryId1, keyword, isFree);
                    }
                } else if (type.equals("search_licai")) {
                    if (pagerNumber >= totalPageBk) {
                        ToastUtils.showShortToast(SearchActivity.this, getString(R.string.no_more_data));
                    } else {
                        pagerNumber++;
                        presenter.moneyBkList(user.getToken(), pageSize, pagerNumber, -1L,
                                -1L, keyword);
                    }
                }
                refreshlayout.finishLoadMore();
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled here; returning false for any other
                // action leaves it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 隐藏软键盘
                    InputMethodManager iviewInputMethodManager = (InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    iviewInputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // The keyword is not trimmed here, so text made only of spaces passes the
                    // emptiness check.
                    keyword = etSearch.getText().toString();
                    if (TextUtils.isEmpty(keyword)) {
                        Toast.makeText(SearchActivity.this, "内容不能为空", Toast.LENGTH_SHORT).show();
                        return true;
                    }
                    // A keyword already in the history is neither added twice nor moved to the
                    // front.
                    if (!hostoryList.contains(keyword)) {
                        hostoryList.add(0,keyword);
                    }
                    // Each search adds at most one entry, so one removal keeps the size at
                    // MAX_LENGTH if the stored history started no longer: with 8 entries, a new
                    // keyword goes to index 0 and the entry pushed to index 8, the oldest, is
                    // dropped.
                    if (hostoryList.size() > MAX_LENGTH ) {
                        hostoryList.remove(MAX_LENGTH);
                    }
                    if(searchTagAdapter!=null){
                        searchTagAdapter.setNewData(hostoryList);
                    }
                    // The history is saved before the request is made, so it is kept even if the
                    // request fails.
                    spUtil.setBookHistory(hostoryList);
                    search();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Resets the current mode's page to 1 and requests it, showing the results panel with the
     * empty view hidden until a callback decides; any other type only switches the panels.
     */
    private void search() {
        conSearch.setVisibility(View.GONE);
        conContent.setVisibility(View.VISIBLE);
        llEmpty.setVisibility(View.GONE);
        if (type.equals("search_book")) {
            pageNum = 1;
            presenter.bookList(user.getToken(), pageNum, pageSize, categoryId1, keyword, isFree);
        } else if (type.equals("search_licai")) {
            pagerNumber = 1;
            presenter.moneyBkList(user.getToken(), pageSize, pagerNumber, -1L,
                    -1L, keyword);
        }
    }

    @OnClick({R.id.iv_search_del,R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_del:
                // The adapter and the saved history both get this same emptied list, and the
                // delete icon is hidden afterwards.
                hostoryList.clear();
                searchTagAdapter.setNewData(hostoryList);
                spUtil.setBookHistory(hostoryList);
                ivSearchDel.setVisibility(View.GONE);
                break;
            case R.id.tv_cancel:
                finishActivity();
                break;

        }
    }

    @Override
    public void bookList(BaseResponse<HomeBookListRes> res) {
        // A null response shows the empty view while the results panel stays visible.
        if (res == null) {
            conSearch.setVisibility(View.GONE);
            conContent.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.VISIBLE);
            return;
        }
        // Any status other than 200 leaves the screen unchanged; a load-more steps pageNum back.
        if (res.getStatus() == 200) {
            HomeBookListRes homeBookListRes = res.getObj();
            int total = homeBookListRes.getTotal();
            // The BigDecimal, rounding and ceil steps act on an already truncated integer and
            // change nothing, so totalPage is total / pageSize rounded up: 45 rows at 20 per page
            // give 2 + 1 = 3, 40 give 2 + 0 = 2, and 0 gives 0.
            BigDecimal b1 = new BigDecimal(total / pageSize);
            totalPage = ((int) Math.ceil(b1.setScale(2, BigDecimal.ROUND_HALF_UP).intValue())) + (total % pageSize == 0 ? 0 : 1);
            List<HomeBookListRes.RowsBean> rows = homeBookListRes.getRows();
            // An empty row list hides both panels and shows only the empty view.
            if (rows.size() == 0) {
                conSearch.setVisibility(View.GONE);
                conContent.setVisibility(View.GONE);
                llEmpty.setVisibility(View.VISIBLE);
                return;
            }
            conSearch.setVisibility(View.GONE);
            conContent.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
            // The adapter is attached again because moneyBkList may have put baiKeAdapter on the
            // same RecyclerView.
            rvAlreadyCourseList.setAdapter(searchAdapter);
            // Page 1 comes from a new search or a refresh and replaces the list; later pages are
            // appended.
            if (pageNum == 1) {
                searchAdapter.setNewData(rows);
            } else {
                searchAdapter.addData(rows);
            }
        } else if (pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    public void moneyBkList(BaseResponse<MoneyBkListBean> res) {
        // A null response hides both panels and shows only the empty view.
        if (res == null) {
            conSearch.setVisibility(View.GONE);
            conContent.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
            return;
        }
        if (res.getStatus() == 200) {
            MoneyBkListBean moneyBkListBean = res.getObj();
            int total = moneyBkListBean.getTotal();
            BigDecimal b1 = new BigDecimal(total / pageSize);
            // The same rounded-up division as in bookList: 45 rows at 20 per page give totalPageBk
            // 3.
            totalPageBk = ((int) Math.ceil(b1.setScale(2, BigDecimal.ROUND_HALF_UP).intValue())) + (total % pageSize == 0 ? 0 : 1);
            List<MoneyBkListBean.RowsBean> rows = moneyBkListBean.getRows();
            if (rows.size() == 0) {
                conSearch.setVisibility(View.GONE);
                conContent.setVisibility(View.GONE);
                llEmpty.setVisibility(View.VISIBLE);
                return;
            }
            conSearch.setVisibility(View.GONE);
            conContent.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
            // Attaching baiKeAdapter replaces searchAdapter, so taps now go to the detail listener
            // below instead of the book handler.
            rvAlreadyCourseList.setAdapter(baiKeAdapter);
            if (pagerNumber == 1) {
                baiKeAdapter.setNewData(rows);
            } else {
                baiKeAdapter.addData(rows);
            }
            // The listener is set again on each successful response, replacing the previous one; a
            // tap opens BaiKeDetailsActivity with that row's id.
            baiKeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    List<MoneyBkListBean.RowsBean> data = adapter.getData();
                    Intent intent = new Intent(getActivity(), BaiKeDetailsActivity.class);
                    intent.putExtra("id", data.get(position).getId());
                    startActivity(intent);
                }
            });
        } else if (pagerNumber > 1) {
            // A failed load-more steps pagerNumber back, so the next pull asks for the same page
            // again.
            pagerNumber--;
        }
    }
}
