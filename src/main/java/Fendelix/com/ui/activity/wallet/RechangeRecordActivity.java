/*
 * Shows the wallet recharge records as a paged list of 10 rows per request, with pull-to-refresh
 * and load-more. initData and the refresh listener ask for page 1, and the load-more listener asks
 * for the page after pageNum. Each reply returns through recordList, which hands the rows to
 * RechargeRecordAdapter, with isClean choosing replace or append. Unlike ForRecordActivity,
 * pageNum is not raised when asking, but only when a load-more reply actually brings rows.
 */
package Fendelix.com.ui.activity.wallet;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.service.entity.wallet.RechargeRecordListResponse;
import Fendelix.com.service.entity.wallet.WalletConvertRecordResponse;
import Fendelix.com.service.entity.wallet.WalletConvertSettingResponse;
import Fendelix.com.service.entity.wallet.WalletResponse;
import Fendelix.com.service.presenter.wallet.WalletPresenter;
import Fendelix.com.service.presenter.wallet.WalletView;
import Fendelix.com.ui.adapter.wallet.RechargeRecordAdapter;
import Fendelix.com.ui.view.SpaceItemDecoration;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class RechangeRecordActivity extends MyBaseActivity<WalletPresenter> implements WalletView, View.OnClickListener {
    @BindView(R.id.activity_for_record_back)
    ImageView activityForRecordBack;
    @BindView(R.id.activity_for_record_wrap)
    RecyclerView activityForRecordWrap;
    @BindView(R.id.activity_for_record_smart)
    SmartRefreshLayout activityForRecordSmart;
    /**
     * The root view has its own id, while the back button, list and refresh layout reuse the
     * activity_for_record ids.
     */
    @BindView(R.id.activity_rechange_record)
    LinearLayout activityRechangeRecord;
    /**
     * Last page shown, starting at 1. Load-more asks for the page after it, and a load-more reply
     * with rows raises it.
     */
    private int pageNum = 1;
    /**
     * Passed to the adapter with each reply: true while a refresh reply is awaited (replace rows),
     * false otherwise (append rows).
     */
    private boolean isClean = true;
    private RechargeRecordAdapter rechargeRecordAdapter;
    /**
     * Holds the object of the latest status-200 reply, possibly null; the starting empty instance
     * only gives the adapter its first rows.
     */
    private RechargeRecordListResponse rechargeRecordListResponse = new RechargeRecordListResponse();

    @Override
    protected WalletPresenter createPresenter() {
        return new WalletPresenter(this);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rechange_record;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_rechange_record;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    public void initData() {

        // Asks for page 1 of 10 rows; since isClean starts true, the reply replaces the rows and
        // load-more does nothing until it arrives.
        presenter.recordList(user.getToken(),1,10);
    }

    @Override
    public void initView() {
        activityForRecordBack.setOnClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        activityForRecordWrap.setLayoutManager(layoutManager);
        activityForRecordWrap.addItemDecoration(new SpaceItemDecoration(1, 0, false, false));
        rechargeRecordAdapter = new RechargeRecordAdapter(getActivity(), rechargeRecordListResponse.getRows());
        activityForRecordWrap.setAdapter(rechargeRecordAdapter);
        activityForRecordWrap.scrollToPosition(0);
        activityForRecordSmart.setEnableRefresh(true);
        activityForRecordSmart.setEnableLoadMore(true);
        activityForRecordSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Both fields are reset before asking, so the reply replaces the list and keeps
                // pageNum at 1 even when it brings rows.
                pageNum = 1;
                isClean = true;
                presenter.recordList(user.getToken(),1, 10);
                // The indicator closes as soon as the request is sent rather than when the reply
                // comes.
                refreshLayout.finishRefresh();
            }
        });
        activityForRecordSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with pages 1 and 2 shown, this asks for 3. If page 3 is empty or
                // fails, pageNum stays 2, so the next pull asks for 3 again.
                if (isClean) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                presenter.recordList(user.getToken(), pageNum + 1, 10);
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_for_record_back:
                finishActivity();
                break;
        }
    }

    /**
     * Only recharge records are asked for here, so the remaining WalletView callbacks have empty
     * bodies.
     */
    @Override
    public void wallet(BaseResponse<WalletResponse> walletResponse) {

    }

    @Override
    public void recordList(BaseResponse<RechargeRecordListResponse> rechargeRecordListResponse) {
        // Replies with any other status leave the list and pageNum as they are and only clear
        // isClean below.
        if (rechargeRecordListResponse.getStatus() == 200) {
            this.rechargeRecordListResponse = rechargeRecordListResponse.getObj();
            if (!isClean && this.rechargeRecordListResponse != null && this.rechargeRecordListResponse.getRows() != null && this.rechargeRecordListResponse.getRows().size() > 0) {
                // Rows arrived for the requested page, so the next load-more asks for the one
                // after it.
                pageNum++;
            }
            if (this.rechargeRecordListResponse != null) {
                // A null object skips the adapter; a nonempty first-page reply passes isClean true
                // and so replaces the rows.
                rechargeRecordAdapter.add(this.rechargeRecordListResponse.getRows(), isClean);
            }
        }
        // Cleared after every reply, so later load-more replies append.
        isClean = false;
    }

    @Override
    public void walletConvertSetting(BaseResponse<WalletConvertSettingResponse> walletConvertSettingResponse) {

    }

    @Override
    public void walletConvertRecord(BaseResponse<WalletConvertRecordResponse> walletConvertRecordResponse) {

    }

    @Override
    public void convert(BaseResponse baseResponse) {

    }
}
