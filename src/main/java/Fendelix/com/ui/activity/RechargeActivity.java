/*
 * Lets the user pick a recharge package from a server-loaded grid, choose WeChat Pay or Alipay,
 * pay for it, and then have the server confirm the payment before the shown balance changes. A pay
 * click asks the presenter for a prepay order. For Alipay, the callback runs PayTask on a worker
 * thread and passes its result back through mHandler. For WeChat, it sends a PayReq, and the order
 * is checked once a "finish3" broadcast reaches receiver. Both paths end in orderPayQuery with the
 * stored billId, and onResume reloads the balance from the server each time. The fields
 * rechargeListResponse, payType and billId carry the user's choices and the pending order between
 * these callbacks.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.config.Constant;
import Fendelix.com.event.FreshDetailEvent;
import Fendelix.com.service.entity.order.WXResponse;
import Fendelix.com.service.entity.order.ZFBResponse;
import Fendelix.com.service.entity.recharge.RechargeListResponse;
import Fendelix.com.service.entity.record.UserAsset;
import Fendelix.com.service.entity.wallet.FgAssetResponse;
import Fendelix.com.service.presenter.recharge.RechargePresenter;
import Fendelix.com.service.presenter.recharge.RechargeView;
import Fendelix.com.ui.MyApp;
import Fendelix.com.ui.adapter.RechargePayAdapter;
import Fendelix.com.ui.view.RefreshDialog;
import Fendelix.com.ui.view.SpaceItemDecoration;
import Fendelix.com.util.PayResult;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RechargeActivity extends MyBaseActivity<RechargePresenter> implements View.OnClickListener, RechargeView {


    ImageView activityRechargeBack;
    TextView activityRechargeAllPeas;
    RecyclerView activityRechargeNumRecycle;
    ImageView activityRechargePayTypeWxImg;
    LinearLayout activityRechargePayTypeWx;
    ImageView activityRechargePayTypeZfbImg;
    LinearLayout activityRechargePayTypeZfb;
    Button activityRechargePay;
    private List<RechargeListResponse> listResponses = new ArrayList<>();
    /**
     * The package to pay for; it stays null until the list loads with at least one entry or the
     * user taps a cell, and the pay click refuses to continue while it is null.
     */
    private RechargeListResponse rechargeListResponse = null;
    /**
     * 1 selects the Alipay path and 2 the WeChat path; the default of 2 matches the WeChat image
     * that initView marks as selected.
     */
    private Integer payType = 2;

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected boolean isBlack() {
        return false;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_recharge;
    }

    /**
     * Tag shared by the Alipay worker thread and mHandler, so the handler only reacts to payment
     * results.
     */
    private int SDK_PAY_FLAG = 1001;
    private RefreshDialog refreshDialog;

    @Override
    public void initView() {


        // The receiver is registered here and unregistered in onDestroy; the two must stay paired,
        // or unregisterReceiver throws or the receiver leaks.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("finish3");
        registerReceiver(receiver, intentFilter);


        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        activityRechargeNumRecycle.setLayoutManager(layoutManager);
        activityRechargeNumRecycle.addItemDecoration(new SpaceItemDecoration(2, 20, false, false));
        rechargePayAdapter = new RechargePayAdapter(this, listResponses);
        activityRechargeNumRecycle.setAdapter(rechargePayAdapter);
        // Tapping a cell both stores that package for the pay click and moves the adapter's
        // highlight to it, so the highlight and the paid package stay in step.
        rechargePayAdapter.setOnCheckClickListener(new RechargePayAdapter.OnCheckOnClickListener() {
            @Override
            public void onCheckClick(RechargeListResponse response, int position) {
                rechargeListResponse = response;
                rechargePayAdapter.setSelect(position);
            }
        });


        activityRechargePayTypeWxImg.setImageResource(R.mipmap.select_se);
        activityRechargePayTypeZfbImg.setImageResource(R.mipmap.select_no);

        activityRechargeBack.setOnClickListener(this);
        activityRechargePayTypeWxImg.setOnClickListener(this);
        activityRechargePayTypeZfbImg.setOnClickListener(this);
        activityRechargePay.setOnClickListener(this);
    }

    private RechargePayAdapter rechargePayAdapter;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    @Override
    public void initData() {
        // Shows the locally cached balance at once; the server value from userasset replaces it
        // when that response arrives.
        activityRechargeAllPeas.setText(user.getAsset() + "");
        presenter.rechargeList(user.getToken());

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the payment app re-reads the balance from the
        // server.
        presenter.userasset(user.getToken());
    }

    @Override
    protected RechargePresenter createPresenter() {
        return new RechargePresenter(this);
    }


    @Override
    public void fgAsset(BaseResponse<FgAssetResponse> response) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_recharge_back://返回
                finishActivity();
                break;
            case R.id.activity_recharge_pay_type_wx_img://微信
                payType = 2;
                activityRechargePayTypeWxImg.setImageResource(R.mipmap.select_se);
                activityRechargePayTypeZfbImg.setImageResource(R.mipmap.select_no);
                break;
            case R.id.activity_recharge_pay_type_zfb_img://支付宝
                payType = 1;
                activityRechargePayTypeWxImg.setImageResource(R.mipmap.select_no);
                activityRechargePayTypeZfbImg.setImageResource(R.mipmap.select_se);
                break;
            case R.id.activity_recharge_pay://充值
                refreshDialog = new RefreshDialog(this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                // The runnable captures this dialog instead of the field, so a later pay click
                // that replaces refreshDialog cannot make this timer close the newer dialog; each
                // dialog closes itself after 2000 ms if nothing dismissed it earlier.
                final RefreshDialog shownDialog = refreshDialog;
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                if (shownDialog.isShowing()) {
                                    shownDialog.dismiss();
                                }
                            }
                        },
                        2000);
                // The dialog is already showing here, so with no package selected it still appears
                // briefly and is closed by the timer above.
                if (rechargeListResponse == null) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "请选择要充值的风控豆");
                    return;
                }
                // The third argument repeats payType, so the server gets the same channel code
                // that picks the callback (1 for Alipay, 2 for WeChat).
                if (payType == 1) {
                    presenter.orderPrepayZfbRecharge(user.getToken(), rechargeListResponse.getId(), 1);
                } else if (payType == 2) {
                    presenter.orderPrepayWxRecharge(user.getToken(), rechargeListResponse.getId(), 2);
                }
                break;
        }
    }

    @Override
    public void rechargeList(BaseResponse<List<RechargeListResponse>> response) {
        if (response.getStatus() == 200) {
            // The server list replaces the field and is handed to the adapter. Its first entry is
            // preselected, so paying without touching the grid buys the first package. A null or
            // empty list leaves rechargeListResponse unchanged.
            listResponses = response.getObj();
            if (listResponses != null && listResponses.size() > 0) {
                listResponses.get(0).setSelect(true);
                rechargeListResponse = listResponses.get(0);
            }
            rechargePayAdapter.add(listResponses, true);

        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, response.getMsg());
        }
    }

    @Override
    public void orderPrepayZfbRecharge(BaseResponse<ZFBResponse> response) {
        if (response.getStatus() == 200) {

            final ZFBResponse zfbResponse = response.getObj();
            // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread, and its
            // result map is posted to mHandler to be handled on the main thread.
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(RechargeActivity.this);
                    String order = zfbResponse.getPayOrderResult().getAliPayResult();

                    Map<String, String> result = alipay.payV2(order, true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();

            // Stores the unified order id so that mHandler can later query this order's status.
            billId = zfbResponse.getUnifyPayId();
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, response.getMsg());
        }
    }


    private WXResponse wxResponse;
    private String billId;


    @Override
    public void orderPrepayWxRecharge(BaseResponse<WXResponse> response) {
        // Assumes a pay click has created refreshDialog first, since that is the only place it is
        // assigned.
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (response.getStatus() == 200) {
            wxResponse = response.getObj();
            // The server-given app id is written to the shared constant and then used both to
            // create and to register the WeChat API instance.
            Constant.WX_APPID = wxResponse.getPayOrderResult().getAppId();
            IWXAPI api = WXAPIFactory.createWXAPI(this, wxResponse.getPayOrderResult().getAppId());
            api.registerApp(wxResponse.getPayOrderResult().getAppId());
            // 将该app注册到微信
            PayReq request = new PayReq();

            request.appId = wxResponse.getPayOrderResult().getAppId();
            request.partnerId = wxResponse.getPayOrderResult().getPartnerId();
            request.prepayId = wxResponse.getPayOrderResult().getPrepayId();
            // Fixed package value that the WeChat pay SDK expects in a PayReq.
            request.packageValue = "Sign=WXPay";
            request.nonceStr = wxResponse.getPayOrderResult().getNonceStr();
            request.timeStamp = wxResponse.getPayOrderResult().getTimeStamp();
            request.sign = wxResponse.getPayOrderResult().getSign();
            api.sendReq(request);
            // Stores the unified order id, which receiver uses to query this order.
            billId = wxResponse.getUnifyPayId();

            MyApp.PayType = 3;
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, response.getMsg());
        }
    }

    @Override
    public void orderPayQuery(BaseResponse response) {
        // Only the exact message "支付成功" counts as success; any other message is shown to the user
        // as an error toast.
        if (response.getStatus() == 200) {
            if ("支付成功".equals(response.getMsg())) {
                ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_SHORT, "充值成功");
                // Adds the package's asset to the number currently shown, then rounds to a whole
                // number with half-up. For example, a shown "120" plus a package of 30 gives
                // "150", and a sum of 150.5 would show "151". The label text must parse as a
                // number or BigDecimal throws.
                BigDecimal newBig = new BigDecimal(activityRechargeAllPeas.getText().toString());
                BigDecimal divaA = new BigDecimal(rechargeListResponse.getAsset() + "");
                BigDecimal big = newBig.add(divaA);
                String diva = big.divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP).toString();
                activityRechargeAllPeas.setText(diva );
                // The server balance then replaces the shown sum, since it may already include this package.
                presenter.userasset(user.getToken());
                // The cached user's asset grows by the same package amount, with the sum truncated
                // to int, and is saved so other screens read the new value.
                user.setAsset((int) (user.getAsset() + rechargeListResponse.getAsset()));
                spUtil.setLoginUser(user);
                // Tells EventBus subscribers that asset details changed.
                EventBus.getDefault().post(new FreshDetailEvent());
            } else {
                ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, response.getMsg());
            }
            // Clearing billId after any 200 reply stops a later broadcast or Alipay result from
            // querying the same order again; a non-200 reply keeps it so the query can be retried.
            billId = null;
        }
    }

    /**
     * Queries the pending order with channel "2" when a "finish3" broadcast arrives, and only if a
     * billId is stored.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("onReceive", "onReceive");
            if (!TextUtils.isEmpty(billId)) {
                presenter.orderPayQuery(user.getToken(), billId, "2");
            }
        }
    };

    /**
     * Created with the main thread's looper because field initialisers run in the activity
     * constructor, so handleMessage can touch views and the presenter.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                /**
                 * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                 */
                String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                String resultStatus = payResult.getResultStatus();

                // The Alipay status is not used to decide success; the order is queried by billId
                // with channel "1", and the server's answer decides.
                if (!TextUtils.isEmpty(billId)) {
                    presenter.orderPayQuery(user.getToken(), billId, "1");
                }
            }
        }
    };

    @Override
    public void userasset(BaseResponse<UserAsset> response) {
        // A null response is ignored and the current balance text stays as it is.
        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            final UserAsset userAsset = response.getObj();
            activityRechargeAllPeas.setText(String.format("%s", userAsset.getAsset()));

        }
    }
}
