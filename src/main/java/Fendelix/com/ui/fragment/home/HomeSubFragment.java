/*
 * Shows one category's book list in a pull-to-refresh RecyclerView, pages through
 * BookListPresenter, and opens book details for logged-in users. Requests start in getInitData
 * (page 1) and in the load-more listener (the next page). The presenter answers through bookList,
 * which replaces or appends rows depending on isClean and updates totalPage from the reported
 * total. The shared fields pageNum, totalPage and isClean link each request to its reply, so
 * isClean is set before every request goes out. Three tab views restyle themselves and reload the
 * first page when clicked.
 */
package Fendelix.com.ui.fragment.home;

import Fendelix.com.R;
import Fendelix.com.base.BaseFragment;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.config.Constant;
import Fendelix.com.service.entity.home.HomeBookListRes;
import Fendelix.com.service.presenter.home.BookListPresenter;
import Fendelix.com.service.presenter.home.BookListView;
import Fendelix.com.ui.activity.LoginActivity;
import Fendelix.com.ui.activity.home.BookDetailsActivityNew;
import Fendelix.com.ui.adapter.home.HomeSubAdapter;
import Fendelix.com.ui.view.AllDialog;
import Fendelix.com.util.ACache;
import Fendelix.com.util.ResourceManager;
import Fendelix.com.util.music.Music;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.List;

public class HomeSubFragment extends BaseFragment<BookListPresenter> implements BookListView {
    /**
     * HomeSubFragment_ViewBinding assigns these along with conTab, rv and smart, and sets them
     * back to null in unbind.
     */
    TextView tvAllBook;
    TextView tvRead;
    TextView tvUnRead;
    ConstraintLayout conTab;
    RecyclerView rv;
    SmartRefreshLayout smart;

    private HomeSubAdapter subAdapter;
    //标签id
    private String categoryId1;
    private String mParam1;
    private String mParam2;
    /**
     * When true, the next bookList response replaces the adapter data; when false, it is appended.
     * getInitData and the load-more listener set it before each request.
     */
    private boolean isClean = true;
    /**
     * The 1-based page last requested; getInitData resets it to 1.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * The page count from the last successful response, computed by getTotalPage; it stays 1 until
     * a response sets it.
     */
    private int totalPage = 1;
    //关键字
    private String keyword = "";
    //书籍类型 -1全部
    private int isFree = -1;

    private AllDialog allDialog;

    /**
     * The Bundle keys "categoryId1" and "isFree" must match the ones initView reads; param2
     * becomes the isFree filter sent with every request.
     */
    public static HomeSubFragment newInstance(String param1, int param2) {
        HomeSubFragment fragment = new HomeSubFragment();
        Bundle args = new Bundle();
        args.putString("categoryId1", param1);
        args.putInt("isFree", param2);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_sub;
    }

    @Override
    protected BookListPresenter createPresenter() {
        return new BookListPresenter(this);
    }

    @Override
    public void initView(View view) {
        // Without arguments, categoryId1 stays null and isFree stays -1; if the arguments lack
        // isFree, getInt also falls back to -1.
        if (getArguments() != null) {
            categoryId1 = getArguments().getString("categoryId1");
            isFree = getArguments().getInt("isFree", -1);
        }
        subAdapter = new HomeSubAdapter(null);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(subAdapter);
        smart.setEnableRefresh(true);//是否启用下拉刷新功能
        smart.setEnableLoadMore(true);//是否启用上拉加载功能
        smart.setDisableContentWhenRefresh(true);
        // Load-more fires only once the list fills the screen, so a short first page does not
        // trigger paging.
        smart.setEnableLoadMoreWhenContentNotFull(false);
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getInitData();
                // The header closes after 1500 ms, whether or not the response has arrived yet.
                refreshlayout.finishRefresh(1500);
            }
        });
        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isClean = false;
                // pageNum advances before the check: with totalPage 3 and page 3 shown, the next
                // pull makes it 4, which fails the test, so only the no-more-data toast appears
                // and no request is sent.
                pageNum++;
                if (pageNum <= totalPage) {
                    presenter.bookList(user.getToken(), pageNum, pageSize, categoryId1, keyword, isFree);
                } else {
                    //没有更多数据
                    ToastUtils.showShortToast(getActivity(), getString(R.string.no_more_data));
                }
                refreshlayout.finishLoadMore(1500);
            }
        });
        initData();
        subAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opening details needs the stored login flag; otherwise a non-cancelable login
                // dialog appears, and its tv_login button closes it and opens LoginActivity.
                if (spUtil.getIsLogin()){
                    Intent intent = new Intent(getActivity(), BookDetailsActivityNew.class);
                    intent.putExtra("bookId", ((HomeBookListRes.RowsBean) (adapter.getData().get(position))).getId());
                    intent.putExtra("title", ((HomeBookListRes.RowsBean) (adapter.getData().get(position))).getTitle());
                    // For the book whose id equals Constant.musicId, three more extras are sent:
                    // the Music object cached under "Music", a flag of 1 and Constant.Progress.
                    if (((HomeBookListRes.RowsBean) (adapter.getData().get(position))).getId().equals(Constant.musicId)) {
                        Music musicSer = (Music) ACache.get(getActivity()).getAsObject("Music");
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", musicSer);
                        intent.putExtra("bundle", bundle);
                        intent.putExtra("flage", 1);
                        intent.putExtra("progress", Constant.Progress);
                    }
                    startActivity(intent);

                } else {
                    allDialog = new AllDialog(getActivity(),R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();
                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            allDialog.dismiss();
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            startActivity(intent);
                        }
                    });
                }
            }
        });

    }
    /**
     * Starts over from page 1 and marks the reply as a replacement; the initial load,
     * pull-to-refresh and tab clicks all use it.
     */
    private void getInitData() {
        isClean = true;
        pageNum = 1;
        presenter.bookList(user.getToken(), pageNum, pageSize, categoryId1, keyword, isFree);
    }

    private void initData() {
        getInitData();
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * Each branch gives the clicked tab col_ffba44 and greys the other two, then setClick disables
     * the clicked tab and getInitData reloads page 1. The colors must be set before setClick runs,
     * because it reads them back to find the selected tab.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_all_book:
                tvAllBook.setTextColor(ResourceManager.getColResource(R.color.col_ffba44));
                tvAllBook.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_ffba44_1dp));
                tvRead.setTextColor(ResourceManager.getColResource(R.color.col_999));
                tvRead.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_cccc_1dp));
                tvUnRead.setTextColor(ResourceManager.getColResource(R.color.col_999));
                tvUnRead.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_cccc_1dp));
                setClick();
                getInitData();
                break;
            case R.id.tv_read:
                tvAllBook.setTextColor(ResourceManager.getColResource(R.color.col_999));
                tvAllBook.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_cccc_1dp));
                tvRead.setTextColor(ResourceManager.getColResource(R.color.col_ffba44));
                tvRead.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_ffba44_1dp));
                tvUnRead.setTextColor(ResourceManager.getColResource(R.color.col_999));
                tvUnRead.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_cccc_1dp));
                setClick();
                getInitData();
                break;
            case R.id.tv_un_read:
                tvAllBook.setTextColor(ResourceManager.getColResource(R.color.col_999));
                tvAllBook.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_cccc_1dp));
                tvRead.setTextColor(ResourceManager.getColResource(R.color.col_999));
                tvRead.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_cccc_1dp));
                tvUnRead.setTextColor(ResourceManager.getColResource(R.color.col_ffba44));
                tvUnRead.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_ffba44_1dp));
                setClick();
                getInitData();
                break;
        }
    }

    /**
     * 将选中的设置为不可点
     */
    private void setClick() {
        // A tab counts as selected when its current text color equals col_ffba44, so the
        // highlighted tab cannot be clicked again until another tab is chosen.
        int tvAllBookColor = tvAllBook.getCurrentTextColor();
        int tvReadColor = tvRead.getCurrentTextColor();
        int tvUnReadColor = tvUnRead.getCurrentTextColor();
        if (tvAllBookColor == ResourceManager.getColResource(R.color.col_ffba44)) {
            tvAllBook.setEnabled(false);
        } else {
            tvAllBook.setEnabled(true);
        }

        if (tvReadColor == ResourceManager.getColResource(R.color.col_ffba44)) {
            tvRead.setEnabled(false);
        } else {
            tvRead.setEnabled(true);
        }

        if (tvUnReadColor == ResourceManager.getColResource(R.color.col_ffba44)) {
            tvUnRead.setEnabled(false);
        } else {
            tvUnRead.setEnabled(true);
        }
    }

    @Override
    public void bookList(BaseResponse<HomeBookListRes> stringBaseResponse) {
        // A null response is ignored, leaving the list and pageNum unchanged.
        if (stringBaseResponse == null) {
            return;
        } else {
            if (stringBaseResponse.getStatus() == 200) {
                HomeBookListRes obj = stringBaseResponse.getObj();
                // totalPage is recomputed from every successful page, not only the first.
                getTotalPage(obj.getTotal());
                List<HomeBookListRes.RowsBean> rows = obj.getRows();
                if (isClean) {
                    subAdapter.setNewData(rows);
                } else {
                    subAdapter.addData(rows);
                }
            } else {
                // On any non-200 status, the server's message is shown and the list is left as it
                // is; a load-more steps pageNum back.
                if (!isClean) {
                    pageNum--;
                }
                ToastUtils.showShortToast(getActivity(), stringBaseResponse.getMsg());
            }
        }
    }

    //根据总数和页面大小计算总页数
    private void getTotalPage(int total) {
        //保留两位小数
        BigDecimal bigTotoal = new BigDecimal(total / pageSize);
        // A total of 0 gives 0 pages, so any later load-more reports that there is no more data.
        BigDecimal bigTotoalDou = bigTotoal.setScale(2, BigDecimal.ROUND_HALF_UP);
        // The result is the quotient plus one for a remainder. For example, total 25 with
        // pageSize 10 gives 25 / 10 = 2, so totalPage is 3, and total 20 gives 2.
        totalPage = (int) Math.ceil(bigTotoalDou.intValue()) + (total % pageSize == 0 ? 0 : 1);
    }
}
