/*
 * Fetches user info, learning user info, game data, the FQ asset, the order list and the new-order
 * count, and passes each typed BaseResponse to the matching MyView method. The methods share no
 * state and do not depend on one another, so they can be called in any order. Only fqAsset and
 * orderlist send a JSON body; the others send just the token. Failure handling differs from call
 * to call: userInf shows a toast and calls error(msg), orderlist calls InternetError and then
 * shows a toast, userGameData and fqAsset only show a toast, and learnUserInfo and orderNewCount
 * only log.
 */
package Fendelix.com.service.presenter.my;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.FaqAsset;
import Fendelix.com.service.entity.my.LearnUserInfoResponse;
import Fendelix.com.service.entity.order.OraderListBean;
import Fendelix.com.service.entity.order.OrderNewCountResponse;
import Fendelix.com.service.entity.uase.UserGameDataResponse;
import Fendelix.com.service.entity.uase.UserInfoResponse;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MyPresenter extends BasePresenter<MyView> {
    public MyPresenter(MyView baseView) {
        super(baseView);
    }

    //用户信息
    public void userInf(String token) {
        // A token-only request with no body; on success the typed user info goes straight to the
        // view.
        addDisposable(apiServer.userInfo(token),  new BaseObserver<BaseResponse<UserInfoResponse>>(baseView){
            @Override
            public void onSuccess(BaseResponse<UserInfoResponse> userGameDataResponseBaseResponse) {
                baseView.userInfo(userGameDataResponseBaseResponse);
            }
            @Override
            public void onError(String msg) {
                Log.i("userInfo",msg);
                setToast(msg);
                // After the toast, the failure text is also passed to the view's error method.
                baseView.error(msg);
            }
        });
    }
    //学习用户信息
    public void learnUserInfo(String token) {
        addDisposable(apiServer.learnUserInfo(token),  new BaseObserver<BaseResponse<LearnUserInfoResponse>>(baseView){
            @Override
            public void onSuccess(BaseResponse<LearnUserInfoResponse> userGameDataResponseBaseResponse) {
                baseView.learnUserInfo(userGameDataResponseBaseResponse);
            }
            @Override
            public void onError(String msg) {
                // A failure is only logged, so the view hears nothing when learning info fails to
                // load.
                Log.i("userGameData",msg);
            }
        });
    }
    public void userGameData(String token) {
        addDisposable(apiServer.userGameData(token),  new BaseObserver<BaseResponse<UserGameDataResponse>>(baseView){
            @Override
            public void onSuccess(BaseResponse<UserGameDataResponse> userGameDataResponseBaseResponse) {
                baseView.userGameData(userGameDataResponseBaseResponse);
            }
            @Override
            public void onError(String msg) {
                Log.i("userGameData",msg);
                setToast(msg);
            }
        });
    }
    //FQ资产
    public void fqAsset(String token) {
        // Nothing is put into the object, so the body sent is exactly {}.
        JSONObject jsonObject = new JSONObject();

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.fqAsset(token,requestBody),  new BaseObserver<BaseResponse<FaqAsset>>(baseView){
            @Override
            public void onSuccess(BaseResponse<FaqAsset> userGameDataResponseBaseResponse) {
                baseView.fqAsset(userGameDataResponseBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("thoughtCommentList",msg);
                setToast(msg);
            }
        });
    }

    //    订单列表
    public void orderlist(String token, Integer pageNum, Integer type) {
        // Builds {"pageNum":..,"pageSize":10,"type":..}; because pageNum and type are Integer, a
        // null for either leaves that key out, so pageNum 1 with type null gives
        // {"pageNum":1,"pageSize":10}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", 10);
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.orderlist(token, requestBody), new BaseObserver<BaseResponse<OraderListBean>>(baseView) {

            @Override
            public void onSuccess(BaseResponse<OraderListBean> o) {
                baseView.orderlist(o);
            }

            @Override
            public void onError(String msg) {
                // InternetError reaches the view before the message is logged and shown as a
                // toast.
                baseView.InternetError();
                // The log tag "orderReturnPriceCancel" is the one to filter on for order list
                // failures.
                Log.i("orderReturnPriceCancel", msg);
                setToast(msg);
            }
        });
    }
    //新订单数量
    public void orderNewCount(String token) {
        addDisposable(apiServer.orderNewCount(token),  new BaseObserver<BaseResponse<OrderNewCountResponse>>(baseView){
            @Override
            public void onSuccess(BaseResponse<OrderNewCountResponse> o) {
                baseView.orderNewCount(o);
            }

            @Override
            public void onError(String msg) {
                // A failed count is only logged; the view receives no callback and no toast is
                // shown.
                Log.i("orderNewCount",msg);
            }
        });
    }
}
