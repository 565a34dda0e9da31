/*
 * Lets the user pick a recharge package from a server-supplied grid, pay for it through Alipay or
 * WeChat Pay, and then have the server confirm the payment. initData asks the presenter for the
 * package list, and onResume asks for the balance; the presenter answers through rechargeList and
 * fgAsset. On Pay, the chosen package id goes to one of two prepay requests. The Alipay branch
 * runs PayTask on a worker thread and posts its result to mHandler, while the WeChat branch hands
 * a PayReq to the WeChat app and waits for a "finish3" broadcast. Both paths then query the order
 * by the stored billId, and orderPayQuery refreshes the balance on success.
 */
package Fendelix.com.ui.activity.wallet;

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
import Fendelix.com.util.NoDoubleClickUtils;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RechargeNewActivity extends MyBaseActivity<RechargePresenter> implements View.OnClickListener, RechargeView {

    /**
     * Package-private so RechargeNewActivity_ViewBinding can assign these view fields directly and
     * null them again on unbind.
     */
    ImageView activityRechargeBack;
    TextView activityRechargeAllPeas;
    RecyclerView activityRechargeNumRecycle;
    ImageView activityRechargePayTypeWxImg;
    LinearLayout activityRechargePayTypeWx;
    ImageView activityRechargePayTypeZfbImg;
    LinearLayout activityRechargePayTypeZfb;
    Button activityRechargePay;
    TextView activityRechargeName;
    TextView activityRechargeRecord;
    private RechargePayAdapter rechargePayAdapter;
    /**
     * Starts empty so the adapter can be built in initView before the server answers; rechargeList
     * later replaces this reference with the server's list.
     */
    private List<RechargeListResponse> listResponses = new ArrayList<>();
    /**
     * The package the Pay button charges for; null until rechargeList preselects the first entry
     * or the user taps one, and Pay stops with a toast while it is null.
     */
    private RechargeListResponse rechargeListResponse = null;
    private WXResponse wxResponse;
    /**
     * Channel code passed to the presenter: 1 takes the Alipay path and 2 the WeChat path; the
     * default of 2 matches the WeChat icon marked in initView.
     */
    private Integer payType = 2;//1支付宝 2微信
    /**
     * Id of the pending payment, set after a successful prepay response and cleared when
     * orderPayQuery gets status 200; both completion paths skip the query while it is empty.
     */
    private String billId;
    /**
     * The what-code that tags Alipay result messages so mHandler handles only those.
     */
    private int SDK_PAY_FLAG = 1001;

    /**
     * Replaced on every Pay click; orderPrepayWxRecharge dismisses it, and a 2 s timer also
     * dismisses the instance shown for that click.
     */
    private RefreshDialog refreshDialog;

    @Override
    protected RechargePresenter createPresenter() {
        return new RechargePresenter(this);
    }

    @Override
    public void initView() {

        //启动一个广播接收器(接收微信支付完成的广播)
        IntentFilter filter_creation = new IntentFilter();
        // The WeChat path completes on this action; nothing in this class sends it, and receiving
        // it triggers the order query in receiver.
        filter_creation.addAction("finish3");
        // Registered here and unregistered in onDestroy, so the receiver stays active for the
        // activity's whole lifetime.
        registerReceiver(receiver, filter_creation);

        // Three-column grid of packages; the span count of 3 in the decoration matches it.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
        activityRechargeNumRecycle.setLayoutManager(gridLayoutManager);
        activityRechargeNumRecycle.addItemDecoration(new SpaceItemDecoration(3, 20, false, false));
        rechargePayAdapter = new RechargePayAdapter(this, listResponses);
        activityRechargeNumRecycle.setAdapter(rechargePayAdapter);
        // A tap records the package as the one Pay will use and moves the adapter's highlight to
        // that position.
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
        activityRechargeRecord.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    @Override
    public void initData() {
        activityRechargeName.setText(user.getNickName());
        // The package list arrives in rechargeList.
        presenter.rechargeList(user.getToken());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the balance refreshes after the user returns from a payment app
        // or the record screen; the result arrives in fgAsset.
        presenter.fgAsset(user.getToken());
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_recharge_back:
                finishActivity();
                break;
            case R.id.activity_recharge_pay_type_wx_img:
                payType = 2;
                activityRechargePayTypeWxImg.setImageResource(R.mipmap.select_se);
                activityRechargePayTypeZfbImg.setImageResource(R.mipmap.select_no);
                break;
            case R.id.activity_recharge_pay_type_zfb_img:
                payType = 1;
                activityRechargePayTypeWxImg.setImageResource(R.mipmap.select_no);
                activityRechargePayTypeZfbImg.setImageResource(R.mipmap.select_se);
                break;
            case R.id.activity_recharge_pay:
                // A second tap inside the utility's window is ignored before any dialog or request
                // is made.
                if (NoDoubleClickUtils.isDoubleClick(true)) {
                    return;
                }
                refreshDialog=new RefreshDialog(this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                /**
                 * 重复点击 2s后关闭对话框
                 */
                final RefreshDialog shownDialog = refreshDialog;
                // Fallback close after 2000 ms; neither the Alipay prepay callback nor the
                // missing-selection return dismisses the dialog, so on those paths only this timer
                // closes it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (shownDialog.isShowing()){
                            shownDialog.dismiss();
                        }
                    }
                }, 2000);
                if (rechargeListResponse == null) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "请选择要充值的风控豆");
                    return;
                } else if (payType == 1) {
                    presenter.orderPrepayZfbRecharge(user.getToken(), rechargeListResponse.getId(), payType);
                } else if (payType == 2) {
                    presenter.orderPrepayWxRecharge(user.getToken(), rechargeListResponse.getId(), payType);
                }
                break;
            case R.id.activity_recharge_record:
                startActivity(new Intent(this, RechangeRecordActivity.class));
                break;
        }
    }

    @Override
    public void userasset(BaseResponse<UserAsset> baseResponse) {
        // A null response is ignored; on status 200 intValue drops any fraction, so an asset of
        // 12.7 is shown as 12.
        if (baseResponse == null) {
            return;
        }
        if (baseResponse.getStatus() == 200) {
            UserAsset userAsset = baseResponse.getObj();
            activityRechargeAllPeas.setText(String.format("%s", userAsset.getAsset().intValue()));
        }
    }

    @Override
    public void fgAsset(BaseResponse<FgAssetResponse> baseResponse) {
        // On status 200, shows the fqAsset balance and writes it, as an int, into the cached user,
        // which spUtil then stores.
        if (baseResponse.getStatus() == 200) {
            activityRechargeAllPeas.setText(baseResponse.getObj().getFqAsset().toString());
            user.setAsset(baseResponse.getObj().getFqAsset().intValue());
            spUtil.setLoginUser(user);
        }
    }

    @Override
    public void rechargeList(BaseResponse<List<RechargeListResponse>> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            listResponses = baseResponse.getObj();
            // The first entry is marked selected and becomes the default package, so Pay works
            // without a tap; a null or empty list leaves the current selection as it was.
            if (listResponses != null && listResponses.size() > 0) {
                listResponses.get(0).setSelect(true);
                rechargeListResponse = listResponses.get(0);
            }
            rechargePayAdapter.add(listResponses, true);
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, baseResponse.getMsg());
        }
    }

    @Override
    public void orderPrepayZfbRecharge(BaseResponse<ZFBResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            final ZFBResponse zfbResponse = baseResponse.getObj();
            // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread and
            // passes the result map to mHandler as a SDK_PAY_FLAG message.
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(RechargeNewActivity.this);
                    Map<String, String> result = alipay.payV2(zfbResponse.getPayOrderResult().getAliPayResult(), true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);

                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();

            // Stored for the order query that mHandler sends once the Alipay result arrives.
            billId = zfbResponse.getUnifyPayId();
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, baseResponse.getMsg());
        }
    }

    @Override
    public void orderPrepayWxRecharge(BaseResponse<WXResponse> baseResponse) {
        // This is the dialog shown by the Pay click that started this request.
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (baseResponse.getStatus() == 200) {
            wxResponse = baseResponse.getObj();
            // The app id comes from the server response and is also written to the static
            // Constant.WX_APPID before the API is created and registered with it.
            Constant.WX_APPID = wxResponse.getPayOrderResult().getAppId();
            IWXAPI msgApi = WXAPIFactory.createWXAPI(this, wxResponse.getPayOrderResult().getAppId());
            msgApi.registerApp(wxResponse.getPayOrderResult().getAppId());
            // Every field except the fixed packageValue "Sign=WXPay" is copied from the server's
            // payOrderResult.
            PayReq request = new PayReq();
            request.appId = wxResponse.getPayOrderResult().getAppId();
            request.partnerId = wxResponse.getPayOrderResult().getPartnerId();
            request.prepayId = wxResponse.getPayOrderResult().getPrepayId();
            request.packageValue = "Sign=WXPay";
            request.nonceStr = wxResponse.getPayOrderResult().getNonceStr();
            request.timeStamp = wxResponse.getPayOrderResult().getTimeStamp();
            request.sign = wxResponse.getPayOrderResult().getSign();
            // Passes the request to the WeChat app; the outcome comes back as the "finish3"
            // broadcast, not through this method.
            msgApi.sendReq(request);

            // Kept for the query the broadcast receiver sends; the static MyApp.PayType is also
            // set to 3 on this path.
            billId = wxResponse.getUnifyPayId();
            MyApp.PayType = 3;
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, baseResponse.getMsg());
        }
    }

    @Override
    public void orderPayQuery(BaseResponse baseResponse) {
        // Only a status 200 reply clears billId, whatever its message says, so later broadcasts or
        // handler messages send no new query; a non-200 reply leaves billId in place.
        if (baseResponse.getStatus() == 200) {
            // Success is recognised only by an exact match on the server's message text.
            if ("支付成功".equals(baseResponse.getMsg())) {
                ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_SHORT, "充值成功");
                presenter.fgAsset(user.getToken());
                //充值风控豆成功后刷新活动详情页面
                EventBus.getDefault().post(new FreshDetailEvent());
            } else {
                ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, baseResponse.getMsg());
            }
            billId = null;
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_new;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_recharge_new;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }


    /**
     * On the "finish3" broadcast, queries the stored bill with channel "2", the WeChat code in
     * payType.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("onReceive", "onReceive");
            if (!TextUtils.isEmpty(billId)) {
                //1支付宝 2微信
                presenter.orderPayQuery(user.getToken(), billId, "2");
            }

        }
    };

    /**
     * Built with the no-argument Handler constructor, so it uses the looper of the thread that
     * creates the activity.
     */
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unchecked")
        public void handleMessage(android.os.Message msg) {
            // The query goes out for any Alipay outcome; resultStatus is read but not checked, so
            // the server's reply decides success, with channel "1".
            if (msg.what == SDK_PAY_FLAG) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                if (!TextUtils.isEmpty(billId)) {
                    //1支付宝 2微信
                    presenter.orderPayQuery(user.getToken(), billId, "1");
                }
            }
        }
    };
}
