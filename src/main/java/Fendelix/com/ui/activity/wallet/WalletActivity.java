/*
 * Shows the user's asset and fqAsset balances and lets them pick one conversion option from two
 * server-supplied grids, then submits it. initData requests the balances and the conversion
 * settings; the presenter answers through wallet and walletConvertSetting, which fill the text
 * views and both adapters. Picking an option in one grid clears the selection in the other, so at
 * most one of list1Bean and list2Bean is set when the confirm button sends its id to convert. A
 * successful convert requests the balances again.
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
import Fendelix.com.ui.adapter.wallet.AssetToFqAssetAdapter;
import Fendelix.com.ui.adapter.wallet.FqAssetToAssetAdapter;
import Fendelix.com.ui.view.RefreshDialog;
import Fendelix.com.ui.view.SpaceItemDecoration;
import Fendelix.com.util.NoDoubleClickUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lljjcoder.citylist.Toast.ToastUtils;

public class WalletActivity extends MyBaseActivity<WalletPresenter> implements WalletView, View.OnClickListener {

    ImageView activityWalletBack;
    TextView activityWalletAsset;
    TextView activityWalletFqAsset;
    TextView activityWalletFqAssetRecharge;
    RecyclerView activityWalletFqAssetToAsset;
    RecyclerView activityWalletAssetToFqAsset;
    TextView activityWalletAffirm;
    TextView activityWalletConversionRecord;
    /**
     * Placeholder objects let initView build both adapters before any response;
     * walletConvertSetting replaces the settings object.
     */
    private WalletResponse walletResponse = new WalletResponse();
    private WalletConvertSettingResponse walletConvertSettingResponse = new WalletConvertSettingResponse();
    private FqAssetToAssetAdapter fqAssetToAssetAdapter;
    private AssetToFqAssetAdapter assetToFqAssetAdapter;
    /**
     * The pending choice from each grid; each click handler sets its own field and nulls the
     * other, so the two stay mutually exclusive.
     */
    private WalletConvertSettingResponse.List1Bean list1Bean = null;
    private WalletConvertSettingResponse.List2Bean list2Bean = null;
    private RefreshDialog refreshDialog;

    @Override
    protected WalletPresenter createPresenter() {
        return new WalletPresenter(this);
    }

    @Override
    public void initData() {
        presenter.wallet(user.getToken());
        presenter.walletConvertSetting(user.getToken());
    }

    @Override
    public void initView() {
        // Two-column grid; the span count of 2 in the decoration matches it.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        activityWalletFqAssetToAsset.setLayoutManager(gridLayoutManager);
        activityWalletFqAssetToAsset.addItemDecoration(new SpaceItemDecoration(2, 20, false, false));
        // The adapter starts on the placeholder's list; real items arrive through add in
        // walletConvertSetting.
        fqAssetToAssetAdapter = new FqAssetToAssetAdapter(this, walletConvertSettingResponse.getList1());
        activityWalletFqAssetToAsset.setAdapter(fqAssetToAssetAdapter);
        fqAssetToAssetAdapter.setOnCheckClickListener(new FqAssetToAssetAdapter.OnCheckOnClickListener() {
            @Override
            public void onCheckClick(WalletConvertSettingResponse.List1Bean response, int position) {
                list1Bean = response;
                fqAssetToAssetAdapter.setSelect(position);
                // setAll is called on the other adapter when this grid gets a tap, alongside
                // clearing list2Bean.
                assetToFqAssetAdapter.setAll();
                list2Bean = null;
            }
        });

        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        activityWalletAssetToFqAsset.setLayoutManager(gridLayoutManager2);
        activityWalletAssetToFqAsset.addItemDecoration(new SpaceItemDecoration(2, 20, false, false));
        assetToFqAssetAdapter = new AssetToFqAssetAdapter(this, walletConvertSettingResponse.getList2());
        activityWalletAssetToFqAsset.setAdapter(assetToFqAssetAdapter);
        assetToFqAssetAdapter.setOnCheckClickListener(new AssetToFqAssetAdapter.OnCheckOnClickListener() {
            @Override
            public void onCheckClick(WalletConvertSettingResponse.List2Bean response, int position) {
                list2Bean = response;
                assetToFqAssetAdapter.setSelect(position);
                fqAssetToAssetAdapter.setAll();
                list1Bean = null;
            }
        });
        activityWalletAffirm.setOnClickListener(this);
        activityWalletBack.setOnClickListener(this);
        activityWalletConversionRecord.setOnClickListener(this);
        activityWalletFqAssetRecharge.setOnClickListener(this);
    }

    @Override
    public void wallet(BaseResponse<WalletResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            walletResponse = baseResponse.getObj();
            // Both balances are shown with toString, unlike the int-truncated display on the
            // recharge screen.
            activityWalletAsset.setText(walletResponse.getAsset().toString());
            activityWalletFqAsset.setText(walletResponse.getFqAsset().toString());
        } else {
            Toast.makeText(this, baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void walletConvertSetting(BaseResponse<WalletConvertSettingResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            walletConvertSettingResponse = baseResponse.getObj();
            // Both grids are filled from the same settings response.
            fqAssetToAssetAdapter.add(walletConvertSettingResponse.getList1(), true);
            assetToFqAssetAdapter.add(walletConvertSettingResponse.getList2(), true);
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    @Override
    public void convert(BaseResponse baseResponse) {
        // This is the dialog shown by the confirm click that sent this request.
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (baseResponse.getStatus() == 200) {
            ToastUtils.showShortToast(this, "兑换成功");
            // The new balances arrive in wallet.
            presenter.wallet(user.getToken());
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    @Override
    public void recordList(BaseResponse<RechargeRecordListResponse> baseResponse) {

    }

    @Override
    public void walletConvertRecord(BaseResponse<WalletConvertRecordResponse> baseResponse) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_wallet_back:
                finishActivity();
                break;
            case R.id.activity_wallet_conversion_record:
                startActivity(new Intent(this, ForRecordActivity.class));
                break;
            case R.id.activity_wallet_affirm:
                if (NoDoubleClickUtils.isDoubleClick(true)) {
                    return;
                }
                refreshDialog=new RefreshDialog(this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                /**
                 * 重复点击 5s后关闭对话框
                 */
                final RefreshDialog shownDialog = refreshDialog;
                // Closes the dialog after 5000 ms whether or not convert has already done so.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        shownDialog.dismiss();
                    }
                }, 5000);
                // list1Bean is checked first; with neither set, no request is sent and only the 5
                // s timer closes the dialog.
                if (list1Bean != null) {
                    presenter.convert(user.getToken(), list1Bean.getId());
                } else if (list2Bean != null) {
                    presenter.convert(user.getToken(), list2Bean.getId());
                }
                break;
            case R.id.activity_wallet_fqAsset_recharge:
                // Opens the recharge screen, whose balance refresh in onResume and fgAsset keep
                // the cached user current.
                startActivity(new Intent(this, RechargeNewActivity.class));
                break;
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_wallet;
    }

    @Override
    protected boolean isBlack() {
        return false;
    }
}
