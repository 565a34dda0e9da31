/*
 * Shows a paged listening history split into two lists, with swipe-to-delete, delete-all, and a
 * tap that opens a book detail screen. initView builds the main SwipeRecyclerView and a second
 * RecyclerView that lives inside the first adapter's footer, and then initData asks the presenter
 * for page 1. listenList sorts each response row by row, using DateUtil.getTimeShort2, into the
 * main list or the footer list. pageNum and totalPage are shared by refresh, load-more and the
 * response handler, and both delete callbacks set pageNum back to 1 and reload.
 */
package Fendelix.com.ui.activity.me;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.config.Constant;
import Fendelix.com.service.entity.record.ListenRecordRes;
import Fendelix.com.service.presenter.record.RecordPresenter;
import Fendelix.com.service.presenter.record.RecordView;
import Fendelix.com.ui.activity.home.BookDetailsActivityNew;
import Fendelix.com.ui.adapter.me.RecordBookAdapter;
import Fendelix.com.ui.view.AllDialog;
import Fendelix.com.ui.view.StatusBarHeightView;
import Fendelix.com.util.ACache;
import Fendelix.com.util.DateUtil;
import Fendelix.com.util.NoDoubleClickUtils;
import Fendelix.com.util.music.Music;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RecordBookActivity extends MyBaseActivity<RecordPresenter> implements RecordView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.head_view)
    ConstraintLayout headView;
    @BindView(R.id.rv_record)
    SwipeRecyclerView rvRecord;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.record)
    ConstraintLayout record;
    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    /**
     * Footer row inflated in initView; it holds rv_record_last, so the second list scrolls as the
     * last item of the first.
     */
    private View addFooterView;

    private RecyclerView rv_record_last;
    /**
     * 1-based page index sent to the presenter; onLoadMore raises it before making a request, and
     * listenList lowers it again when a later page fails.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Recomputed from the total in each successful response; it starts at 1, so a load-more before
     * the first reply only shows the toast.
     */
    private int totalPage = 1;
    /**
     * Adapter for rows that the split puts in currentDay, shown directly in rvRecord.
     */
    private RecordBookAdapter recordBookAdapter;
    /**
     * Adapter for beforeDay rows, shown in the nested list inside the footer.
     */
    private RecordBookAdapter recordBookAdapter2;
    /**
     * Gives every row one right-side delete item, dp_70 wide and as tall as the row; the menu is
     * set only on rvRecord, so rows in the footer list cannot be swiped.
     */
    private SwipeMenuCreator swipeMenuCreator=new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu slideMenu, SwipeMenu rightMenu, int position) {
            //右侧添加一个菜单
            int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
            SwipeMenuItem deleteItem = new SwipeMenuItem(RecordBookActivity.this)
                    .setBackground(R.color.red)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem); // 添加一个按钮到右侧菜单。
        }
    };

    /**
     * For a right-side item, asks the presenter to delete the row at the listener's position in
     * the main adapter's data, and only when that list is non-empty. The list itself is reloaded
     * later, in listenDelete.
     */
    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
            menuBridge.closeMenu();
            // 左侧还是右侧菜单。
            int direction = menuBridge.getDirection();
            int adapterPosition = menuBridge.getPosition();
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                List<ListenRecordRes.RowsBean> data = recordBookAdapter.getData();
                List<ListenRecordRes.RowsBean> data2 = recordBookAdapter2.getData();
                if (data != null && data.size() > 0) {
                    presenter.listenDelete(user.getToken(),data.get(position).getId());
                }
            }
        }
    };
    /**
     * Replaced by new lists at the start of each listenList call and then handed to the adapters,
     * so each response's split starts empty.
     */
    private List<ListenRecordRes.RowsBean> currentDay = new ArrayList<>();
    private List<ListenRecordRes.RowsBean> beforeDay = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_book;
    }

    @Override
    protected int getRootId() {
        return R.id.record;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected RecordPresenter createPresenter() {
        return new RecordPresenter(this);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    public void initView() {
        // The menu creator and its listener are installed before setAdapter, so the adapter gets
        // swipe-menu support when it is attached.
        rvRecord.setSwipeMenuCreator(swipeMenuCreator);
        rvRecord.setOnItemMenuClickListener(mMenuItemClickListener);
        recordBookAdapter = new RecordBookAdapter(null);
        rvRecord.setLayoutManager(new LinearLayoutManager(this));
        // Inflated with rvRecord as the parent so it gets layout params, but not attached;
        // addFooterView then places it after the adapter's rows.
        addFooterView = LayoutInflater.from(this).inflate(R.layout.record_footer, rvRecord, false);
        recordBookAdapter.addFooterView(addFooterView);
        rvRecord.setAdapter(recordBookAdapter);

        // The nested list is looked up inside the footer, so it only appears on screen once the
        // footer is part of rvRecord's adapter.
        rv_record_last = (RecyclerView) addFooterView.findViewById(R.id.rv_record_last);
        rv_record_last.setLayoutManager(new LinearLayoutManager(this));
        recordBookAdapter2 = new RecordBookAdapter(null);
        rv_record_last.setAdapter(recordBookAdapter2);


        recordBookAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // isDoubleClick(true) filters out quick repeated taps, so one tap opens one detail
                // screen.
                if (!NoDoubleClickUtils.isDoubleClick(true)) {
                    List<ListenRecordRes.RowsBean> data = adapter.getData();
                    ListenRecordRes.RowsBean rowsBean = data.get(position);
                    //跳转详情
                    String bookId = rowsBean.getBookId();
                    Intent book = new Intent(getActivity(), BookDetailsActivityNew.class);
                    book.putExtra("bookId", bookId);
                    book.putExtra("title", rowsBean.getTitle());
                    // When the row's book matches Constant.musicId, the cached "Music" object from
                    // ACache, flag 1 and Constant.Progress are also passed on; other books get
                    // only bookId and title.
                    if(bookId.equals(Constant.musicId)){
                        ACache aCache=ACache.get(RecordBookActivity.this);
                        Music music = (Music) aCache.getAsObject("Music");
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean",music);
                        book.putExtra("bundle",bundle);
                        book.putExtra("flage",1);
                        book.putExtra("progress",Constant.Progress);
                    }
                    startActivity(book);
                }
            }
        });
        // Same navigation as the main list, for rows in the footer list; here position indexes
        // recordBookAdapter2's data.
        recordBookAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!NoDoubleClickUtils.isDoubleClick(true)) {
                    List<ListenRecordRes.RowsBean> data = adapter.getData();
                    ListenRecordRes.RowsBean rowsBean = data.get(position);
                    //跳转详情
                    String bookId = rowsBean.getBookId();
                    Intent book = new Intent(getActivity(), BookDetailsActivityNew.class);
                    book.putExtra("bookId", bookId);
                    book.putExtra("title", rowsBean.getTitle());

                    if(bookId.equals(Constant.musicId)){
                        ACache aCache=ACache.get(RecordBookActivity.this);
                        Music music = (Music) aCache.getAsObject("Music");
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean",music);
                        book.putExtra("bundle",bundle);
                        book.putExtra("flage",1);
                        book.putExtra("progress",Constant.Progress);
                    }
                    startActivity(book);
                }
            }
        });
        //下拉刷新
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts at page 1, so listenList replaces both lists instead
                // of appending to them.
                pageNum = 1;
                presenter.listenList(user.getToken(), pageNum, pageSize);
                // The spinner closes after 500 ms whether or not the response has arrived.
                refreshlayout.finishRefresh(500);
            }
        });
        //加载更多
        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Raised before the check. For example, with totalPage 3 and pageNum 3, pageNum
                // becomes 4, no request is sent and the toast shows. It is not lowered here, so
                // later load-more calls keep raising it until a refresh or a successful delete
                // sets it back to 1.
                pageNum++;
                if(pageNum<=totalPage){
                    presenter.listenList(user.getToken(), pageNum, pageSize);
                }else {
                    ToastUtils.showShortToast(RecordBookActivity.this, getString(R.string.no_more_data));
                }
                refreshlayout.finishLoadMore(500);
            }
        });



    }

    @Override
    public void initData() {
        // The first load uses page 1 from the field initialiser.
        presenter.listenList(user.getToken(), pageNum, pageSize);
    }

    @Override
    public void listenList(BaseResponse<ListenRecordRes> response) {
        // Reset before the null check, so a null response also leaves these lists empty, although
        // the adapters are not touched in that case.
        currentDay = new ArrayList<>();
        beforeDay = new ArrayList<>();
        if (response == null) {
            return;
        }
        // Any status other than 200 skips the split; on a later page, pageNum is lowered so that
        // the next load-more asks for the same page again.
        if (response.getStatus() == 200) {
            ListenRecordRes listenRecordRes = response.getObj();
            int total = listenRecordRes.getTotal();
            // (total - 1) / pageSize is integer division. For example, total 45 with pageSize 20
            // gives 2, so totalPage becomes 3.
            BigDecimal bigDecimal=new BigDecimal((total - 1) / pageSize);
            // The value is already a truncated integer, so setScale and ceil leave it unchanged.
            // With pageSize 20, a total of 0 gives (0 - 1) / 20 = 0 in Java, so totalPage stays 1;
            // a total of 40 gives 39 / 20 = 1, so totalPage is 2.
            int i = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).intValue();
            double ceil = Math.ceil(i);
            totalPage = (int) ceil + 1;

            List<ListenRecordRes.RowsBean> rows = listenRecordRes.getRows();
            int totalNums = rows.size();
            // The current time is formatted once, and the same string is compared with every row's
            // updateTime.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = new Date(System.currentTimeMillis());
            String currentDate = sdf.format(date);
            Log.e("当前时间--》", sdf.format(date));
            if (totalNums > 0) {
                ListenRecordRes.RowsBean rowsBean = null;
                for (int j = 0; j < totalNums; j++) {
                    rowsBean = rows.get(j);
                    // A true result sends the row to beforeDay and the footer list; a false result
                    // sends it to currentDay and the main list.
                    if (DateUtil.getTimeShort2(currentDate, rowsBean.getUpdateTime())) {
                        beforeDay.add(rowsBean);
                    } else {
                        currentDay.add(rowsBean);
                    }
                }
            }
            // Both lists are replaced on page 1 and appended to on later pages.
            if (pageNum == 1) {
                // setNewData runs even when the split is empty, so a page-1 reply after
                // delete-all, or after the last row is deleted, leaves both lists empty.
                recordBookAdapter.setNewData(currentDay);
                recordBookAdapter2.setNewData(beforeDay);

            } else {
                // Each later page is split on its own, so rows from one page can end up in both
                // lists.
                recordBookAdapter.addData(currentDay);
                recordBookAdapter2.addData(beforeDay);
            }
        } else if (pageNum > 1) {
            pageNum--;
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.tv_right:
                //清空全部阅读记录
                final AllDialog dialog = new AllDialog(this, R.layout.del_record_dialog);
                dialog.setCancelable(false);
                dialog.show();
                dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        presenter.listenDeleteAll(user.getToken());
                    }
                });
                break;
        }
    }

    /**
     * A null or non-200 reply changes nothing; on success, the reload removes the deleted row and
     * discards any later pages that were already loaded.
     */
    @Override
    public void listenDelete(BaseResponse baseResponse) {
        if (baseResponse == null) {
            return;
        }
        if (baseResponse.getStatus() == 200) {
            // After a single delete, reloading starts from page 1.
            pageNum = 1;
            presenter.listenList(user.getToken(), pageNum, pageSize);
        }
    }

    /**
     * Same reload after clearing everything; the page-1 reply then replaces both lists and leaves
     * them empty when the server returns no rows.
     */
    @Override
    public void listenDeleteAll(BaseResponse baseResponse) {
        if (baseResponse == null) {
            return;
        }
        if (baseResponse.getStatus() == 200) {
            pageNum = 1;
            presenter.listenList(user.getToken(), pageNum, pageSize);
        }
    }
}
