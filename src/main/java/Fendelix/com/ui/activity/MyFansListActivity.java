/*
 * Shows a paged list of the current user's fans through AttentionPresenter and lets the user
 * follow or unfollow each one from the list. initData asks for page 1, pull-to-refresh restarts at
 * page 1, and load-more asks for pageNum + 1. isClean records which of these was asked, so
 * attentionList knows whether the adapter should replace or append the returned rows. A follow or
 * unfollow click stores the row position, shows a blocking RefreshDialog and calls the presenter.
 * The matching callback then dismisses the dialog and flips that row in the adapter.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.service.entity.attention.AttentionResponse;
import Fendelix.com.service.presenter.attention.AttentionPresenter;
import Fendelix.com.service.presenter.attention.AttentionView;
import Fendelix.com.ui.adapter.MyAttentionListAdapter;
import Fendelix.com.ui.view.RefreshDialog;
import Fendelix.com.ui.view.SpaceItemDecoration;

import android.app.Activity;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MyFansListActivity extends MyBaseActivity<AttentionPresenter> implements View.OnClickListener, AttentionView {


    ImageView activityMyFansListBack;
    RecyclerView activityMyFansListWrap;
    SmartRefreshLayout activityMyFansListSmart;
    ImageView fragmentFansBj;
    /**
     * Read from the "soure" intent extra in initView, -1 when absent, and handed to the adapter
     * unchanged.
     */
    private Integer soure;
    private MyAttentionListAdapter myAttentionListAdapter;
    /**
     * Starts empty so initView can build the adapter from getRows() before any reply arrives; each
     * successful attentionList reply replaces this reference.
     */
    private AttentionResponse attentionResponse = new AttentionResponse();
    /**
     * Page number of the latest list request. Load-more adds one before asking, and an empty page
     * or a failed load-more takes one back, so the next load-more asks for that page again.
     */
    private int pageNum = 1;
    /**
     * True when the pending list request is a refresh of page 1 and false for a load-more;
     * attentionList passes it to the adapter's add to choose between replacing and appending.
     */
    private boolean isClean = true;
    private RefreshDialog refreshDialog;
    /**
     * Row index of the latest follow or unfollow click, read by attention and attentionCancel.
     * Only one pending toggle is tracked, since a second click overwrites it.
     */
    private Integer position = -1;

    @Override
    protected AttentionPresenter createPresenter() {
        return new AttentionPresenter(this);
    }

    @Override
    public void initView() {
        soure = getIntent().getIntExtra("soure", -1);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        activityMyFansListWrap.setLayoutManager(manager);
        activityMyFansListWrap.addItemDecoration(new SpaceItemDecoration(1, 0, false, false));
        // Built on the rows of the still-empty response with the literal mode 2, before any data
        // has arrived.
        myAttentionListAdapter = new MyAttentionListAdapter(this, attentionResponse.getRows(), 2);
        myAttentionListAdapter.setSoure(soure);
        activityMyFansListWrap.setAdapter(myAttentionListAdapter);
        activityMyFansListWrap.scrollToPosition(0);
        activityMyFansListSmart.setEnableRefresh(true);
        activityMyFansListSmart.setEnableLoadMore(true);
        // Refresh resets isClean and pageNum before the request so the reply replaces the list.
        // finishRefresh is called right away, so the spinner does not wait for the reply.
        activityMyFansListSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isClean = true;
                pageNum = 1;
                presenter.attentionList(user.getToken(), 2, 1, 10, "");
                refreshLayout.finishRefresh();
            }
        });
        // Example: after page 1, a load-more sets pageNum to 2 and requests page 2 with isClean
        // false, so the reply is appended to the rows already shown.
        activityMyFansListSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isClean = false;
                pageNum = pageNum + 1;
                presenter.attentionList(user.getToken(), 2, pageNum, 10, "");
                refreshLayout.finishLoadMore();
            }
        });
        myAttentionListAdapter.setOnCheckClickListener(new MyAttentionListAdapter.OnCheckOnClickListener() {
            @Override
            public void onCheckClick(AttentionResponse.RowsBean rowsBean, Integer position) {
                // Each click shows a new non-cancellable dialog. The delayed Runnable dismisses it
                // after 2000 ms if the reply has not already done so, so the screen is not left
                // blocked by a slow or missing reply.
                refreshDialog = new RefreshDialog(MyFansListActivity.this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshDialog.isShowing()) {
                            refreshDialog.dismiss();
                        }
                    }
                }, 2000);
                // Stored before the request so attention() can mark the right row when the reply
                // comes back.
                MyFansListActivity.this.position = position;
                presenter.attention(user.getToken(), rowsBean.getUserId());
            }
        });
        myAttentionListAdapter.setOnCheckNoClickListener(new MyAttentionListAdapter.OnCheckNoOnClickListener() {
            @Override
            public void onCheckNoClick(AttentionResponse.RowsBean rowsBean, Integer position) {
                // Same dialog and 2000 ms fallback as the follow click, followed by an unfollow
                // request for that row's user.
                refreshDialog = new RefreshDialog(MyFansListActivity.this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshDialog.isShowing()) {
                            refreshDialog.dismiss();
                        }
                    }
                }, 2000);
                MyFansListActivity.this.position = position;
                presenter.attentionCancel(user.getToken(), rowsBean.getUserId());
            }
        });
        activityMyFansListBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        presenter.attentionList(user.getToken(), 2, 1, 10, "");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_my_fans_list_back:
                finishActivity();
                break;
            default:
                break;
        }
    }


    @Override
    public void attentionList(BaseResponse<AttentionResponse> listResponseBaseResponse) {
        // On status 200 an empty page steps pageNum back. A total of 0 swaps the list for the
        // empty-state image fragmentFansBj, and the rows are then set or appended according to
        // isClean.
        if (listResponseBaseResponse.getStatus() == 200) {
            attentionResponse = listResponseBaseResponse.getObj();
            if (attentionResponse.getRows() == null || attentionResponse.getRows().size() == 0) {
                pageNum = pageNum - 1;
            }
            if (attentionResponse.getTotal() == 0) {
                fragmentFansBj.setVisibility(View.VISIBLE);
                activityMyFansListSmart.setVisibility(View.GONE);
            } else {
                fragmentFansBj.setVisibility(View.GONE);
                activityMyFansListSmart.setVisibility(View.VISIBLE);
            }
            myAttentionListAdapter.add(attentionResponse.getRows(), isClean, 2);
        } else {
            // Only a failed load-more steps pageNum back; after a failed refresh it stays at 1.
            if (!isClean) {
                pageNum = pageNum - 1;
            }
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, listResponseBaseResponse.getMsg());
        }
    }

    @Override
    public void attention(BaseResponse baseResponse) {
        // The dialog is closed whatever the status; the stored position is used only on success,
        // to mark that row as followed.
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (baseResponse.getStatus() == 200) {
            myAttentionListAdapter.setIsAttention(position);
            ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_LONG, "关注成功");
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, baseResponse.getMsg());
        }
    }

    @Override
    public void attentionCancel(BaseResponse baseResponse) {
        // Mirrors attention(): the dialog is closed first, and only a 200 reply marks the stored
        // row as not followed.
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (baseResponse.getStatus() == 200) {
            myAttentionListAdapter.setNoAttention(position);
            ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_LONG, "取消关注成功");
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, baseResponse.getMsg());
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_fans_list;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_my_fans_list;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }
}
