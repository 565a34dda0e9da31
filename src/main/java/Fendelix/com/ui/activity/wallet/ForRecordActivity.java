/*
 * Shows the wallet convert records as a paged list of 10 rows per request, with pull-to-refresh
 * and load-more. initData and the refresh listener ask for page 1, and the load-more listener asks
 * for the page after pageNum. Every reply comes back through walletConvertRecord, which hands the
 * rows to ForRecordAdapter. The listeners and that callback share pageNum and isClean: isClean
 * tells the adapter whether to replace or append, and pageNum is lowered again when a page brings
 * nothing or a load-more fails.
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
import Fendelix.com.ui.adapter.wallet.ForRecordAdapter;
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

public class ForRecordActivity extends MyBaseActivity<WalletPresenter> implements View.OnClickListener, WalletView {

    @BindView(R.id.activity_for_record_back)
    ImageView activityForRecordBack;
    @BindView(R.id.activity_for_record_wrap)
    RecyclerView activityForRecordWrap;
    @BindView(R.id.activity_for_record_smart)
    SmartRefreshLayout activityForRecordSmart;
    @BindView(R.id.activity_for_record)
    LinearLayout activityForRecord;
    /**
     * Last page asked for, starting at 1; load-more raises it before asking, and the reply handler
     * lowers it when that page brings no rows or fails.
     */
    private int pageNum = 1;
    /**
     * Passed to the adapter with each reply: true while a refresh reply is awaited (replace rows),
     * false otherwise (append rows).
     */
    private boolean isClean = true;
    private ForRecordAdapter forRecordAdapter;
    /**
     * Replaced by each status-200 reply's object, which may be null; the initial empty instance
     * only supplies the adapter's first rows in initView.
     */
    private WalletConvertRecordResponse walletConvertRecordResponse = new WalletConvertRecordResponse();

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
        return R.layout.activity_for_record;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_for_record;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    public void initData() {

        // Asks for page 1 of 10 rows; isClean starts true, so this reply replaces the rows and
        // load-more stays idle until it arrives.
        presenter.walletConvertRecord(user.getToken(),1,10);
    }

    @Override
    public void initView() {
        activityForRecordBack.setOnClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        activityForRecordWrap.setLayoutManager(layoutManager);
        activityForRecordWrap.addItemDecoration(new SpaceItemDecoration(1, 0, false, false));
        // The adapter starts from the rows of the empty placeholder response; later pages reach it
        // only through add.
        forRecordAdapter = new ForRecordAdapter(getActivity(), walletConvertRecordResponse.getRows());
        activityForRecordWrap.setAdapter(forRecordAdapter);
        activityForRecordWrap.scrollToPosition(0);
        activityForRecordSmart.setEnableRefresh(true);
        activityForRecordSmart.setEnableLoadMore(true);
        activityForRecordSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting both fields before asking makes the reply replace the list and blocks
                // load-more until it comes back.
                pageNum = 1;
                isClean = true;
                presenter.walletConvertRecord(user.getToken(),1,10);
                // The refresh indicator is closed right after the request is sent, not when the
                // reply arrives.
                refreshLayout.finishRefresh();
            }
        });
        activityForRecordSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after pages 1 and 2 are shown, this asks for 3. If page 3 is empty,
                // pageNum goes back to 2, so the next pull asks for 3 again. While a refresh
                // reply is awaited nothing is asked, so that reply still replaces the rows.
                if (isClean) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                pageNum++;
                isClean = false;
                presenter.walletConvertRecord(user.getToken(), pageNum, 10);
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
     * This screen only asks the presenter for convert records, so the other WalletView callbacks
     * have empty bodies.
     */
    @Override
    public void wallet(BaseResponse<WalletResponse> walletResponse) {

    }

    @Override
    public void recordList(BaseResponse<RechargeRecordListResponse> rechargeRecordListResponse) {

    }

    @Override
    public void walletConvertSetting(BaseResponse<WalletConvertSettingResponse> walletConvertSettingResponse) {

    }

    @Override
    public void walletConvertRecord(BaseResponse<WalletConvertRecordResponse> walletConvertRecordResponse) {
        // Only status 200 changes the list; other replies after a load-more step pageNum back.
        if (walletConvertRecordResponse.getStatus() == 200) {
            this.walletConvertRecordResponse = walletConvertRecordResponse.getObj();
            // Example: a load-more for page 3 that returns an empty rows list sets pageNum back to
            // 2; a null object or null rows count as empty too.
            if (this.walletConvertRecordResponse == null || this.walletConvertRecordResponse.getRows() == null || this.walletConvertRecordResponse.getRows().size() == 0) {
                pageNum--;
            }
            // A null object skips the adapter, so the shown rows stay as they were.
            if (this.walletConvertRecordResponse != null) {
                forRecordAdapter.add(this.walletConvertRecordResponse.getRows(), isClean);
            }
        } else if (!isClean) {
            pageNum--;
        }
        // Cleared after every reply, success or not, so from here on load-more is allowed and
        // appends.
        isClean = false;

    }

    @Override
    public void convert(BaseResponse baseResponse) {

    }
}
