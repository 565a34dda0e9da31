/*
 * Shows one order, fetched by the id passed in the launching intent, and lets the user pay for it
 * with Alipay or WeChat Pay, or pick a shipping address when the server asks for one. initView
 * reads the id and registers a broadcast receiver, and initData sends the details request; the
 * OrderDetailsView overrides take the responses, and each acts only on status 200. The pay button
 * slides up a method panel, the method rows set payType, and the confirm button asks the presenter
 * for a prepay order. The prepay response starts the matching SDK and stores billId. The Alipay
 * result (through mHandler) or the finish2 broadcast (after WeChat) then triggers a status query
 * that closes the panel and clears billId.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.config.Constant;
import Fendelix.com.service.entity.address.AddressListResponse;
import Fendelix.com.service.entity.order.OrderDetailsResponse;
import Fendelix.com.service.entity.order.WXResponse;
import Fendelix.com.service.entity.order.ZFBResponse;
import Fendelix.com.service.presenter.order.OrderDetailsPresenter;
import Fendelix.com.service.presenter.order.OrderDetailsView;
import Fendelix.com.ui.MyApp;
import Fendelix.com.ui.view.RefreshDialog;
import Fendelix.com.util.PayResult;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import butterknife.BindView;

/**
 * Requests go out through the presenter built in createPresenter; the OrderDetailsView overrides
 * below take the matching responses and also dismiss any progress dialog still open.
 */
public class OrderDetailsActivity extends MyBaseActivity<OrderDetailsPresenter> implements OrderDetailsView, View.OnClickListener {

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_order_details;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected OrderDetailsPresenter createPresenter() {
        return new OrderDetailsPresenter(this);
    }

    /**
     * ButterKnife fills each field from the view id in its annotation; the ids come from the
     * layout returned by getLayoutId.
     */
    @BindView(R.id.activity_shopping_order_back)
    ImageView activityShoppingOrderBack;
    @BindView(R.id.activity_shopping_order_address_have_name)
    TextView activityShoppingOrderAddressHaveName;
    @BindView(R.id.activity_shopping_order_address_have_phone)
    TextView activityShoppingOrderAddressHavePhone;
    @BindView(R.id.activity_shopping_order_address_have_address)
    TextView activityShoppingOrderAddressHaveAddress;
    @BindView(R.id.activity_shopping_order_address_no)
    LinearLayout activityShoppingOrderAddressNo;
    @BindView(R.id.activity_shopping_order_address_have)
    LinearLayout activityShoppingOrderAddressHave;
    @BindView(R.id.activity_shopping_order_address)
    RelativeLayout activityShoppingOrderAddress;
    @BindView(R.id.activity_shopping_order_commodity_price_text)
    TextView activityShoppingOrderCommodityPriceText;
    @BindView(R.id.activity_shopping_order_commodity_price)
    LinearLayout activityShoppingOrderCommodityPrice;
    @BindView(R.id.activity_shopping_order_commodity_freight_text)
    TextView activityShoppingOrderCommodityFreightText;
    @BindView(R.id.activity_shopping_order_commodity_freight)
    LinearLayout activityShoppingOrderCommodityFreight;
    @BindView(R.id.activity_shopping_order_allPrice)
    TextView activityShoppingOrderAllPrice;
    @BindView(R.id.activity_shopping_order_pay)
    Button activityShoppingOrderPay;
    @BindView(R.id.activity_shopping_order_commodity)
    LinearLayout activityShoppingOrderCommodity;
    @BindView(R.id.activity_shopping_order_pay_select_back)
    ImageView activityShoppingOrderPaySelectBack;
    @BindView(R.id.activity_shopping_order_pay_select_wx_img)
    ImageView activityShoppingOrderPaySelectWxImg;
    @BindView(R.id.activity_shopping_order_pay_select_wx)
    LinearLayout activityShoppingOrderPaySelectWx;
    @BindView(R.id.activity_shopping_order_pay_select_zfb_img)
    ImageView activityShoppingOrderPaySelectZfbImg;
    @BindView(R.id.activity_shopping_order_pay_select_zfb)
    LinearLayout activityShoppingOrderPaySelectZfb;
    @BindView(R.id.activity_shopping_order_pay_select_price)
    TextView activityShoppingOrderPaySelectPrice;
    @BindView(R.id.activity_shopping_order_pay_select_pay)
    Button activityShoppingOrderPaySelectPay;
    @BindView(R.id.activity_shopping_order_pay_select_show)
    LinearLayout activityShoppingOrderPaySelectShow;
    @BindView(R.id.activity_shopping_order_pay_select)
    RelativeLayout activityShoppingOrderPaySelect;
    @BindView(R.id.activity_shopping_order_address_img)
    ImageView activityShoppingOrderAddressImg;
    @BindView(R.id.activity_order_details_pay)
    LinearLayout activityOrderDetailsPay;

    /**
     * Order id from the launching intent's "id" extra; every presenter request sends it with the
     * user token.
     */
    private String id;
    /**
     * A new dialog is created on each pay confirm and each address result; the response callbacks
     * dismiss whichever instance this field holds at that moment.
     */
    private RefreshDialog refreshDialog;
    /**
     * Stays null until orderDetails gets status 200; the pay button reads the actual price from
     * it.
     */
    private OrderDetailsResponse orderDetailsResponse;
    /**
     * Parsed in onActivityResult and read again in orderSelectAddress to fill the address rows
     * once the server accepts the choice.
     */
    private AddressListResponse addressListResponse;
    /**
     * -1 means no method chosen and blocks the confirm button; the Alipay row sets 1 and the
     * WeChat row sets 2, the same numbers sent to the prepay requests.
     */
    private Integer payType = -1;
    /**
     * Unified pay id from the latest prepay response; while it is non-empty, both the Alipay
     * result and the finish2 broadcast send a status query. A status-200 query clears it.
     */
    private String billId;
    private WXResponse wxResponse;
    /**
     * Marks the message that carries the Alipay result map from the payment thread to mHandler.
     */
    private int SDK_PAY_FLAG = 1001;

    @Override
    public void initView() {
        id = getIntent().getStringExtra("id");

        IntentFilter intentFilter = new IntentFilter();
        // Listens for the finish2 action; the receiver is unregistered in onDestroy, which pairs
        // with this single registration.
        intentFilter.addAction("finish2");
        registerReceiver(receiver, intentFilter);

        // The empty-address row gets its listener later, in orderDetails, only when the server
        // asks for an address.
        activityShoppingOrderBack.setOnClickListener(this);
        activityShoppingOrderPay.setOnClickListener(this);
        activityShoppingOrderPaySelectBack.setOnClickListener(this);
        activityShoppingOrderPaySelectWx.setOnClickListener(this);
        activityShoppingOrderPaySelectZfb.setOnClickListener(this);
        activityShoppingOrderPaySelectPay.setOnClickListener(this);
    }

    @Override
    public void initData() {
        presenter.orderDetails(user.getToken(), id);
    }

    @Override
    public void orderDetails(BaseResponse<OrderDetailsResponse> baseResponse) {
        // On any other status only the server message is shown, and the views keep their layout
        // defaults.
        if (baseResponse.getStatus() == 200) {
            orderDetailsResponse = baseResponse.getObj();
            if (orderDetailsResponse.getOrderHandleOption().getSelectAddress() == 1) {
                activityShoppingOrderAddressNo.setVisibility(View.VISIBLE);
                activityShoppingOrderAddressNo.setOnClickListener(this);
            }
            // Prices are shown as received, with a currency sign in front and no number
            // formatting.
            activityShoppingOrderCommodityPriceText.setText("￥" + orderDetailsResponse.getGoodsPrice());
            activityShoppingOrderAllPrice.setText("￥" + orderDetailsResponse.getActualPrice());
            // With a null or empty goods list, the container and any rows already in it are left
            // untouched.
            if (orderDetailsResponse.getOrderGoodsList() != null && orderDetailsResponse.getOrderGoodsList().size() > 0) {
                // Old rows are cleared first, so a repeated details response does not add the
                // goods a second time.
                activityShoppingOrderCommodity.removeAllViews();
                for (int i = 0; i < orderDetailsResponse.getOrderGoodsList().size(); i++) {
                    View view = LayoutInflater.from(this).inflate(R.layout.adapter_shopping_order_item, null);
                    ImageView itemImg = view.findViewById(R.id.adapter_shopping_order_item_img);
                    TextView itemName = view.findViewById(R.id.adapter_shopping_order_item_name);
                    TextView itemSize = view.findViewById(R.id.adapter_shopping_order_item_size);
                    TextView itemPrice = view.findViewById(R.id.adapter_shopping_order_item_price);
                    TextView itemNum = view.findViewById(R.id.adapter_shopping_order_item_num);
                    // The image loads only for a non-empty URL; otherwise the row keeps the image
                    // from its layout.
                    if (!TextUtils.isEmpty(orderDetailsResponse.getOrderGoodsList().get(i).getPicUrl())) {
                        Glide.with(this).load(orderDetailsResponse.getOrderGoodsList().get(i).getPicUrl()).into(itemImg);
                    }
                    itemName.setText(orderDetailsResponse.getOrderGoodsList().get(i).getName());
                    itemSize.setText(orderDetailsResponse.getOrderGoodsList().get(i).getSpecification());
                    itemPrice.setText("￥" + orderDetailsResponse.getOrderGoodsList().get(i).getPrice());
                    // Concatenating with an empty string passes text; a bare int would pick the
                    // setText overload that takes a string resource id.
                    itemNum.setText(orderDetailsResponse.getOrderGoodsList().get(i).getNumber() + "");
                    activityShoppingOrderCommodity.addView(view);
                }
            }
            // A value of 1 shows the clickable empty-address row that opens the picker. Any other
            // value shows the stored consignee, phone and address, and removes the click listener
            // so the picker can no longer open.
            if (orderDetailsResponse.getOrderHandleOption().getSelectAddress() == 1) {
                activityShoppingOrderAddressNo.setVisibility(View.VISIBLE);
                activityShoppingOrderAddressHave.setVisibility(View.GONE);
                activityShoppingOrderAddressNo.setOnClickListener(this);
            } else {
                activityShoppingOrderAddressNo.setVisibility(View.GONE);
                activityShoppingOrderAddressHave.setVisibility(View.VISIBLE);
                activityShoppingOrderAddressHaveName.setText(orderDetailsResponse.getConsignee());
                activityShoppingOrderAddressHavePhone.setText(orderDetailsResponse.getTel());
                activityShoppingOrderAddressHaveAddress.setText(orderDetailsResponse.getAddress());
                activityShoppingOrderAddressNo.setOnClickListener(null);
            }
            // The pay bar is shown only when the pay option is 1.
            if (orderDetailsResponse.getOrderHandleOption().getPay() == 1) {
                activityOrderDetailsPay.setVisibility(View.VISIBLE);
            } else {
                activityOrderDetailsPay.setVisibility(View.GONE);
            }
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, baseResponse.getMsg());
        }
    }

    @Override
    public void orderPrepayZfb(BaseResponse<ZFBResponse> baseResponse) {
        // The dialog from the confirm click may already have closed on its two-second timer, hence
        // the check.
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (baseResponse.getStatus() == 200) {
            ZFBResponse zfbResponse = baseResponse.getObj();
            // payV2 blocks until the user finishes in Alipay, so it runs on a new thread; the
            // result goes to mHandler, and the follow-up work runs on the main thread.
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(OrderDetailsActivity.this);
                    Map<String, String> result = alipay.payV2(zfbResponse.getPayOrderResult().getAliPayResult(), true);
                    android.os.Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
            // mHandler checks this id when payV2 returns, and it queries the server with it.
            billId = zfbResponse.getUnifyPayId();
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, baseResponse.getMsg());
        }
    }

    @Override
    public void orderPrepayWx(BaseResponse<WXResponse> baseResponse) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (baseResponse.getStatus() == 200) {
            wxResponse = baseResponse.getObj();
            // The app id from the server is kept in the shared Constant field as well as used for
            // this request.
            Constant.WX_APPID = wxResponse.getPayOrderResult().getAppId();
            IWXAPI api = WXAPIFactory.createWXAPI(OrderDetailsActivity.this, wxResponse.getPayOrderResult().getAppId());
            api.registerApp(wxResponse.getPayOrderResult().getAppId());
            PayReq request = new PayReq();
            request.appId = wxResponse.getPayOrderResult().getAppId();
            request.partnerId = wxResponse.getPayOrderResult().getPartnerId();
            request.prepayId = wxResponse.getPayOrderResult().getPrepayId();
            // This fixed package value is the one the WeChat Pay SDK expects for app payments; the
            // other fields come unchanged from the server's prepay result.
            request.packageValue = "Sign=WXPay";
            request.nonceStr = wxResponse.getPayOrderResult().getNonceStr();
            request.timeStamp = wxResponse.getPayOrderResult().getTimeStamp();
            request.sign = wxResponse.getPayOrderResult().getSign();
            // sendReq returns no payment result. The status query for billId runs when the finish2
            // broadcast arrives.
            api.sendReq(request);
            billId = wxResponse.getUnifyPayId();
            // Only the WeChat path sets this app-wide pay type in this activity.
            MyApp.PayType = 2;
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, baseResponse.getMsg());
        }
    }

    @Override
    public void orderPayQuery(BaseResponse baseResponse) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (baseResponse.getStatus() == 200) {
            // The pay bar is hidden only when the message equals this exact server text; other 200
            // messages leave it visible.
            if ("支付成功".equals(baseResponse.getMsg())) {
                activityOrderDetailsPay.setVisibility(View.GONE);
                ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_SHORT, baseResponse.getMsg());
            } else {
                ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, baseResponse.getMsg());
            }
            activityShoppingOrderPaySelectShow.clearAnimation();
            // Moves the panel from its place down by one of its own heights over 400 ms; the outer
            // overlay is hidden at 500 ms, just after the slide ends.
            final TranslateAnimation mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 1.0f);
            mHiddenAction.setDuration(400);
            activityShoppingOrderPaySelectShow.setVisibility(View.GONE);
            activityShoppingOrderPaySelectShow.startAnimation(mHiddenAction);
            activityShoppingOrderPaySelectShow.postDelayed(new Runnable() {
                @Override
                public void run() {
                    activityShoppingOrderPaySelect.setVisibility(View.GONE);
                }
            }, 500);
            billId = null;
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, baseResponse.getMsg());
        }
    }

    @Override
    public void orderSelectAddress(BaseResponse baseResponse) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (baseResponse.getStatus() == 200) {
            // The server accepted the address, so the rows are filled from the choice kept in
            // onActivityResult, not from the response.
            activityShoppingOrderAddressHave.setVisibility(View.VISIBLE);
            activityShoppingOrderAddressNo.setVisibility(View.GONE);
            activityShoppingOrderAddressHaveName.setText(addressListResponse.getName());
            activityShoppingOrderAddressHavePhone.setText(addressListResponse.getTel());
            // Province, city, county and street are joined with no separators between them.
            activityShoppingOrderAddressHaveAddress.setText(addressListResponse.getProvince() + addressListResponse.getCity()
                    + addressListResponse.getCounty() + addressListResponse.getAddress());
            ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_SHORT, "地址填写成功");
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, baseResponse.getMsg());
        }
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts while billId is empty, for example after a query has cleared it, only
            // log.
            Log.i("onReceive", "onReceive");
            if (!TextUtils.isEmpty(billId)) {
                // "2" is the same number sent with the WeChat prepay request.
                presenter.orderPayQuery(user.getToken(), billId, "2");
            }
        }
    };

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread, so handleMessage can touch views.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // The query runs whatever status Alipay reported; the server's answer decides what
                // orderPayQuery shows. "1" matches the Alipay prepay number.
                if (!TextUtils.isEmpty(billId)) {
                    presenter.orderPayQuery(user.getToken(), billId, "1");
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the single registerReceiver call in initView.
        unregisterReceiver(receiver);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_shopping_order_address_no:
                // Request code 1 is the one onActivityResult checks before reading the picked
                // address.
                startActivityForResult(new Intent(this, AddressListActivity.class), 1);
                break;
            case R.id.activity_shopping_order_back:
                finishActivity();
                break;
            case R.id.activity_shopping_order_pay:
                // The price comes from the loaded details, so this depends on orderDetails having
                // succeeded first.
                activityShoppingOrderPaySelectPrice.setText("￥" + orderDetailsResponse.getActualPrice());
                activityShoppingOrderPaySelectShow.clearAnimation();
                activityShoppingOrderPaySelect.setVisibility(View.VISIBLE);
                // Moves the panel from one of its own heights below up into place over 400 ms,
                // starting 100 ms after the overlay becomes visible.
                final TranslateAnimation ctrlAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f);
                ctrlAnimation.setDuration(400);
                activityShoppingOrderPaySelectShow.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activityShoppingOrderPaySelectShow.setVisibility(View.VISIBLE);
                        activityShoppingOrderPaySelectShow.startAnimation(ctrlAnimation);
                    }
                }, 100);
                break;
            case R.id.activity_shopping_order_pay_select_back:
                activityShoppingOrderPaySelectShow.clearAnimation();
                final TranslateAnimation mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 1.0f);
                mHiddenAction.setDuration(400);
                activityShoppingOrderPaySelectShow.setVisibility(View.GONE);
                activityShoppingOrderPaySelectShow.startAnimation(mHiddenAction);
                activityShoppingOrderPaySelectShow.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activityShoppingOrderPaySelect.setVisibility(View.GONE);
                    }
                }, 500);
                break;
            case R.id.activity_shopping_order_pay_select_pay:
                if (payType == -1) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "请选择支付方式");
                } else {
                    // The dialog can't be cancelled by the user. It closes after 2000 ms, or
                    // earlier when the prepay response arrives.
                    refreshDialog = new RefreshDialog(this);
                    refreshDialog.setCancelable(false);
                    refreshDialog.setCanceledOnTouchOutside(false);
                    refreshDialog.show();
                    // The timer keeps this exact dialog, so it still closes it even if a later
                    // click or address result replaces the field.
                    final RefreshDialog shownDialog = refreshDialog;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // 关闭该页面刷新dialog
                            if (shownDialog.isShowing()) {
                                shownDialog.dismiss();
                            }
                        }
                    }, 2000);
                    // Alipay prepay is sent with 1 and WeChat with 2; payType has no other values
                    // here, so one of the two branches always runs.
                    if (payType == 1) {
                        presenter.orderPrepayZfb(user.getToken(), id, 1);
                    } else if (payType == 2) {
                        presenter.orderPrepayWx(user.getToken(), id, 2);
                    }
                }
                break;
            case R.id.activity_shopping_order_pay_select_wx:
                // Both icons are updated, so only the chosen method shows as selected.
                payType = 2;
                activityShoppingOrderPaySelectWxImg.setImageResource(R.mipmap.pay_select_yes);
                activityShoppingOrderPaySelectZfbImg.setImageResource(R.mipmap.select_no);
                break;
            case R.id.activity_shopping_order_pay_select_zfb:
                payType = 1;
                activityShoppingOrderPaySelectWxImg.setImageResource(R.mipmap.select_no);
                activityShoppingOrderPaySelectZfbImg.setImageResource(R.mipmap.pay_select_yes);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelling the picker, or any other request code, leaves the address unchanged. The
        // picked address arrives as JSON in the "data" extra, and Gson parses it into
        // addressListResponse.
        if (1 == requestCode && Activity.RESULT_OK == resultCode) {
            String result = data.getStringExtra("data");
            Gson gson = new Gson();
            addressListResponse = gson.fromJson(result, AddressListResponse.class);
            refreshDialog = new RefreshDialog(this);
            refreshDialog.setCancelable(false);
            refreshDialog.setCanceledOnTouchOutside(false);
            refreshDialog.show();
            // Unlike the pay path, this timer reads the field when it runs, so it dismisses
            // whichever dialog the field holds after two seconds.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 关闭该页面刷新dialog
                    if (refreshDialog.isShowing()) {
                        refreshDialog.dismiss();
                    }
                }
            }, 2000);
            // Only the address id goes to the server; orderSelectAddress uses the parsed object
            // kept here to fill the rows.
            presenter.orderSelectAddress(user.getToken(), id, addressListResponse.getId());
        }
    }
}
