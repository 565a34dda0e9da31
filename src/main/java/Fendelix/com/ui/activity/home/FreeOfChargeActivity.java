/*
 * Shows a paged list of books in a RecyclerView inside a pull-to-refresh layout, asking
 * BookListPresenter for pages of pageSize rows and handling each answer in bookList. Pull-down and
 * initData go back to page 1 and replace the list; pull-up asks for the next page and appends it,
 * stopping at totalPage, which is computed from the server's total. Tapping a row opens
 * BookDetailsActivityNew when logged in and shows a login dialog otherwise. initView dereferences
 * the view fields that FreeOfChargeActivity_ViewBinding fills in, so binding has to happen before
 * it runs.
 */
package Fendelix.com.ui.activity.home;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.config.Constant;
import Fendelix.com.service.entity.home.HomeBookListRes;
import Fendelix.com.service.presenter.home.BookListPresenter;
import Fendelix.com.service.presenter.home.BookListView;
import Fendelix.com.ui.activity.LoginActivity;
import Fendelix.com.ui.adapter.home.HomeSubAdapter;
import Fendelix.com.ui.view.AllDialog;
import Fendelix.com.util.ACache;
import Fendelix.com.util.music.Music;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.List;

/**
 * 免费产品页面
 */
public class FreeOfChargeActivity extends MyBaseActivity<BookListPresenter> implements BookListView, View.OnClickListener {
    LinearLayout activityFreeOfCharge;
    LinearLayout activityMoneyFlowZhouBangBack;
    RecyclerView rvBook;
    SmartRefreshLayout smart;
    private HomeSubAdapter subAdapter;
    /**
     * When true, the next bookList response replaces the adapter data; when false, it is appended.
     * The request sent last decides which.
     */
    private boolean isClean = true;
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Page count from the last successful response; it starts at 1 so the first page can load
     * before any total is known.
     */
    private int totalPage = 1;
    private AllDialog allDialog;

    @Override
    protected BookListPresenter createPresenter() {
        return new BookListPresenter(this);
    }

    @Override
    public void initData() {
        // Same reset as pull-to-refresh: back to the first page, replacing whatever rows the
        // adapter holds.
        isClean = true;
        pageNum = 1;
        presenter.bookList(user.getToken(), pageNum, pageSize, "", "", 1);
    }

    @Override
    public void initView() {
        // The adapter starts with no data; rows arrive through bookList.
        subAdapter = new HomeSubAdapter(null);
        rvBook.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvBook.setAdapter(subAdapter);
        smart.setEnableRefresh(true);//启用刷新
        smart.setEnableLoadMore(true);//启用加载
        smart.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        smart.setEnableLoadMoreWhenContentNotFull(false);//内容不满一页时禁止上拉加载更多
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isClean = true;
                pageNum = 1;
                presenter.bookList(user.getToken(), pageNum, pageSize, "", "", 1);
                // Closes the refresh header after 1500 ms, whether or not the response has arrived
                // by then.
                refreshlayout.finishRefresh(1500);
            }
        });
        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isClean = false;
                // pageNum advances before the bound check. With totalPage 3, a pull on page 3
                // makes it 4 and only shows the no-more-data toast; a refresh sets it back to 1.
                pageNum++;
                if (pageNum <= totalPage) {
                    presenter.bookList(user.getToken(), pageNum, pageSize, "", "", 1);
                } else {
                    ToastUtils.showShortToast(getActivity(), getString(R.string.no_more_data));
                }
                refreshlayout.finishLoadMore(1500);
            }
        });
        subAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (spUtil.getIsLogin()) {
                    Intent intent = new Intent(getActivity(), BookDetailsActivityNew.class);
                    intent.putExtra("bookId", ((HomeBookListRes.RowsBean) adapter.getData().get(position)).getId());
                    intent.putExtra("title", ((HomeBookListRes.RowsBean) adapter.getData().get(position)).getTitle());
                    // The book whose id equals Constant.musicId also gets the Music object cached
                    // under "Music", wrapped in a Bundle, plus flage 1 and Constant.Progress;
                    // other books get only bookId and title.
                    if (((HomeBookListRes.RowsBean) adapter.getData().get(position)).getId().equals(Constant.musicId)) {
                        Music music = (Music) ACache.get(getActivity()).getAsObject("Music");
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", music);
                        intent.putExtra("bundle", bundle);
                        intent.putExtra("flage", 1);
                        intent.putExtra("progress", Constant.Progress);
                    }
                    startActivity(intent);
                } else {
                    // Not logged in: a non-cancelable dialog whose login button closes it and
                    // opens LoginActivity, and the row's page is not opened.
                    allDialog = new AllDialog(getActivity(), R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();
                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialog.dismiss();
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            startActivity(intent);
                        }
                    });
                }
            }
        });
        activityMoneyFlowZhouBangBack.setOnClickListener(this);
    }

    @Override
    public void bookList(BaseResponse<HomeBookListRes> res) {
        if (res == null)
            return;
        // Only status 200 updates the list; any other status shows the server message instead.
        if (res.getStatus() == 200) {
            HomeBookListRes obj = res.getObj();
            // totalPage is recomputed from every successful page, so later load-more checks use
            // the latest total.
            getTotalPage(obj.getTotal());
            List<HomeBookListRes.RowsBean> rows = obj.getRows();
            if (isClean) {
                subAdapter.setNewData(rows);
            } else {
                subAdapter.addData(rows);
            }
        } else {
            // A failed append undoes the pageNum++ from onLoadMore, so the next pull asks for the
            // same page again. For example, if page 3 fails, pageNum returns to 2 and the next
            // pull requests 3.
            if (!isClean) {
                pageNum--;
            }
            ToastUtils.showShortToast(getActivity(), res.getMsg());
        }
    }

    /**
     * The total is divided by pageSize and rounded up. Example: total 25 with pageSize 10 gives
     * totalPage 3, and total 20 gives totalPage 2.
     */
    private void getTotalPage(int total) {
        // A total of 0 gives totalPage 0, so any load-more after the first page shows the
        // no-more-data toast.
        totalPage = new BigDecimal(total).divide(new BigDecimal(pageSize), 0, BigDecimal.ROUND_UP).intValue();
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_free_of_charge;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_free_of_charge;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    public void onClick(View v) {
        // The back view gets its click handling here rather than in the binding class, through the
        // listener set at the end of initView.
        if (v.getId() == R.id.activity_money_flow_zhou_bang_back) {
            finishActivity();
        }
    }
}
