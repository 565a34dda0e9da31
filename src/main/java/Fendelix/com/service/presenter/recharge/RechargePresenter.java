/*
 * Drives the recharge screen: loading recharge options, creating Zfb or Wx prepay orders, querying
 * a payment, and loading cash and coin asset details. Each method either turns its arguments into
 * a JSON body or sends only the token. It then hands the API call and an anonymous BaseObserver to
 * addDisposable and forwards a success to the RechargeView callback of the same name. The class
 * keeps no state between calls, so values such as an order id must be supplied by the caller each
 * time.
 */
package Fendelix.com.service.presenter.recharge;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.order.WXResponse;
import Fendelix.com.service.entity.order.ZFBResponse;
import Fendelix.com.service.entity.recharge.RechargeListResponse;
import Fendelix.com.service.entity.record.UserAsset;
import Fendelix.com.service.entity.wallet.FgAssetResponse;

import android.util.Log;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class RechargePresenter extends BasePresenter<RechargeView> {
    public RechargePresenter(RechargeView baseView) {
        super(baseView);
    }
    //充值列表
    public void rechargeList(String token){
        // This is a token-only request with no body, and the returned list is passed whole to the
        // view.
        addDisposable(apiServer.rechargeList(token), new BaseObserver<BaseResponse<List<RechargeListResponse>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<RechargeListResponse>> bannerListResponse) {
                RechargePresenter.this.baseView.rechargeList(bannerListResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("rechargeList",msg);
                RechargePresenter.this.setToast(msg);
            }
        });
    }

    //用户支付宝充值
    public void orderPrepayZfbRecharge(String token, String id,Integer payType){
        // Example: orderPrepayZfbRecharge(t, "12", 2) posts {"id":"12","payType":2}; id stays a
        // JSON string while payType is a number. A null id or payType drops that key.
        JSONObject obj = new JSONObject();
        try {
            obj.put("id", id);
            obj.put("payType",payType);
        }catch (JSONException e){
            // A failed put is only printed, and the body is still sent with whatever keys were
            // already set.
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), obj.toString());
        addDisposable(apiServer.orderPrepayZfbRecharge(token,body), new BaseObserver<BaseResponse<ZFBResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<ZFBResponse> bannerListResponse) {
                RechargePresenter.this.baseView.orderPrepayZfbRecharge(bannerListResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("orderPrepayZfbRecharge",msg);
                // As in the other methods, an error is logged and then shown to the user through
                // setToast.
                RechargePresenter.this.setToast(msg);
            }
        });
    }
    //用户微信充值
    public void orderPrepayWxRecharge(String token, String id,Integer payType){
        // Builds the same id/payType body as the Zfb method; only the endpoint and the reply type
        // differ.
        JSONObject obj = new JSONObject();
        try {
            obj.put("id", id);
            obj.put("payType",payType);
        }catch (JSONException e){
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), obj.toString());
        addDisposable(apiServer.orderPrepayWxRecharge(token,body), new BaseObserver<BaseResponse<WXResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<WXResponse> bannerListResponse) {
                RechargePresenter.this.baseView.orderPrepayWxRecharge(bannerListResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("orderPrepayWxRecharge",msg);
                RechargePresenter.this.setToast(msg);
            }
        });
    }
    //支付查询
    public void orderPayQuery(String token,String unifyPayId,String payType){
        // Here payType is a String, so it is posted as a JSON string, e.g.
        // {"unifyPayId":"u1","payType":"1"}, unlike the numeric payType of the prepay calls.
        JSONObject obj = new JSONObject();
        try {
            obj.put("unifyPayId", unifyPayId);
            obj.put("payType",payType);
        }catch (JSONException e){
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), obj.toString());
        // The observer is typed with the raw BaseResponse, so the view gets no typed payload from
        // this call.
        addDisposable(apiServer.orderPayQuery(token,body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse bannerListResponse) {
                RechargePresenter.this.baseView.orderPayQuery(bannerListResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("orderPrepayWx",msg);
                RechargePresenter.this.setToast(msg);
            }
        });
    }
    //用户现金资产详情
    public void userasset(String token){
        // This endpoint takes a body, so an empty object is posted as the text {}.
        JSONObject obj = new JSONObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), obj.toString());
        addDisposable(apiServer.userasset(token,body), new BaseObserver<BaseResponse<UserAsset>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<UserAsset> bannerListResponse) {
                RechargePresenter.this.baseView.userasset(bannerListResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("thoughtCommentList",msg);
                RechargePresenter.this.setToast(msg);
            }
        });
    }
    //用户福气币资产详情
    public void fgAsset(String token){
        // Unlike the other methods here, an error is only logged and no toast is shown.
        addDisposable(apiServer.fgAsset(token), new BaseObserver<BaseResponse<FgAssetResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<FgAssetResponse> bannerListResponse) {
                RechargePresenter.this.baseView.fgAsset(bannerListResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("fgAsset",msg);
            }
        });
    }



}
