/*
 * Drives an order detail screen: it loads one order, starts a Zfb or Wx prepay, queries payment
 * status by unifyPayId and changes the delivery address. Each method builds a JSONObject and
 * serializes it into an application/json RequestBody, which OkHttp encodes as UTF-8 because no
 * charset is given. It then hands the apiServer call and a BaseObserver to addDisposable. A
 * successful BaseResponse goes unchanged to the same-named OrderDetailsView method, and a failure
 * is logged and its message passed to setToast. The presenter holds no fields, so nothing here
 * ties one call to another.
 */
package Fendelix.com.service.presenter.order;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.order.OrderDetailsResponse;
import Fendelix.com.service.entity.order.WXResponse;
import Fendelix.com.service.entity.order.ZFBResponse;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailsPresenter extends BasePresenter<OrderDetailsView> {
    public OrderDetailsPresenter(OrderDetailsView baseView) {
        super(baseView);
    }

    public void orderDetails(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            // A JSONException is only printed; the request below is still sent with whatever keys
            // were put before the failure.
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.orderDetails(token, body), new BaseObserver<BaseResponse<OrderDetailsResponse>>(baseView) {

            @Override
            public void onSuccess(BaseResponse<OrderDetailsResponse> orderDetailsResponse) {
                baseView.orderDetails(orderDetailsResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("orderCancel",msg);
                setToast(msg);
            }

        });
    }

    /**
     * Sends id as given and payType as a JSON number, so id "A1" with payType 1 gives
     * {"id":"A1","payType":1}; the ZFBResponse reply goes to orderPrepayZfb on the view.
     */
    public void orderPrepayZfb(String token, String id,Integer payType) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("payType", payType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.orderPrepayZfb(token, body), new BaseObserver<BaseResponse<ZFBResponse>>(baseView) {

            @Override
            public void onSuccess(BaseResponse<ZFBResponse> orderPrepayZfbResponse) {
                baseView.orderPrepayZfb(orderPrepayZfbResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("orderPrepayZfb",msg);

                setToast(msg);
            }

        });
    }
    /**
     * Same body shape as orderPrepayZfb, but it calls apiServer.orderPrepayWx and expects a
     * WXResponse payload.
     */
    public void orderPrepayWx(String token, String id,Integer payType) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("payType", payType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.orderPrepayWx(token, body), new BaseObserver<BaseResponse<WXResponse>>(baseView) {

            @Override
            public void onSuccess(BaseResponse<WXResponse> orderPrepayWxResponse) {
                baseView.orderPrepayWx(orderPrepayWxResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("orderPrepayWx",msg);

                setToast(msg);
            }

        });
    }
    /**
     * Here payType is a String, so it goes out as a JSON string: payType "1" yields "payType":"1",
     * unlike the numeric payType of the two prepay calls.
     */
    public void orderPayQuery(String token, String unifyPayId,String payType) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("unifyPayId", unifyPayId);
            jsonObject.put("payType", payType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The result has no typed payload, so the view gets only the bare BaseResponse wrapper.
        addDisposable(apiServer.orderPayQuery(token, body), new BaseObserver<BaseResponse>(baseView) {

            @Override
            public void onSuccess(BaseResponse orderCancelResponse) {
                baseView.orderPayQuery(orderCancelResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("orderPrepayWx",msg);
                setToast(msg);
            }

        });
    }
    /**
     * Sends the order id with the chosen addressId; a null addressId is dropped from the body
     * rather than sent as JSON null.
     */
    public void orderSelectAddress(String token, String id,String addressId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("addressId", addressId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.orderSelectAddress(token, body), new BaseObserver<BaseResponse>(baseView) {

            @Override
            public void onSuccess(BaseResponse orderSelectAddressResponse) {
                baseView.orderSelectAddress(orderSelectAddressResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("orderReturnPriceCancel",msg);
                setToast(msg);
            }

        });
    }

}
