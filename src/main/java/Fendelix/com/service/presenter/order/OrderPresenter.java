/*
 * Turns order and payment actions into JSON POST bodies and routes each reply back to an
 * OrderView. Every public method follows the same path. It fills a JSONObject, wraps its text as
 * an application/json RequestBody, and hands the apiServer call plus a BaseObserver to
 * addDisposable. On success it forwards the reply to the OrderView method of the same name; on
 * failure it logs the message and passes it to setToast. The class keeps no state of its own, and
 * nothing in it enforces an order between the calls.
 */
package Fendelix.com.service.presenter.order;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.order.OrderResponse;
import Fendelix.com.service.entity.order.OrderSubmitResponse;
import Fendelix.com.service.entity.order.WXResponse;
import Fendelix.com.service.entity.order.ZFBResponse;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderPresenter extends BasePresenter<OrderView> {

    public OrderPresenter(OrderView baseView) {
        super(baseView);

    }

    public void checkOut(String token, ArrayList<Integer> ids) {
        JSONObject jsonObject = new JSONObject();
        try {

            // The ids become a JSON array under idList, so ids [3, 5] are sent as
            // {"idList":[3,5]}; an empty list is sent as an empty array rather than left out.
            jsonObject.put("idList", new JSONArray(ids));

        } catch (JSONException e) {
            // A JSONException only prints its trace, and the request below is still sent with
            // whatever fields were added before it.
            e.printStackTrace();
        }
        // OkHttp encodes the text as UTF-8 because this media type names no charset.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The token is passed to the API call as its own argument and is not written into the
        // body.
        this.addDisposable(this.apiServer.checkOut(token, requestBody), new BaseObserver<BaseResponse<OrderResponse>>(this.baseView) {
            @Override
            public void onSuccess(BaseResponse<OrderResponse> orderResponseBaseResponse) {
                // The whole response wrapper, not just its payload, goes to the view, which
                // unpacks it.
                OrderPresenter.this.baseView.checkOut(orderResponseBaseResponse);

            }

            @Override
            public void onError(String msg) {
                Log.i("delAddress", msg);

                // On this path the view receives no checkOut callback, only the toast.
                OrderPresenter.this.setToast(msg);

            }
        });
    }

    public void orderSubmit(String token, ArrayList<Integer> ids, String addressId, String remark) {
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("idList", new JSONArray(ids));
            // TextUtils.isEmpty is true for null and for "", so a blank remark leaves the key out.
            // For example, ids [3], remark "" and addressId "12" send
            // {"idList":[3],"addressId":"12"}.
            if(!TextUtils.isEmpty(remark)) {
                jsonObject.put("remark", remark);
            }
            // Unlike remark, addressId is put without a check; org.json drops a key whose value is
            // null, so a null addressId is simply absent.
            jsonObject.put("addressId", addressId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        this.addDisposable(this.apiServer.orderSubmit(token, requestBody), new BaseObserver<BaseResponse<OrderSubmitResponse>>(this.baseView) {
            @Override
            public void onSuccess(BaseResponse<OrderSubmitResponse> orderResponseBaseResponse) {
                OrderPresenter.this.baseView.orderSubmit(orderResponseBaseResponse);

            }

            @Override
            public void onError(String msg) {
                Log.i("orderSubmit", msg);

                OrderPresenter.this.setToast(msg);

            }
        });
    }

    public void orderPrepayZfb(String token, String id, Integer payType) {
        JSONObject jsonObject = new JSONObject();
        try {

            // id goes as a JSON string and payType as a number, so id "8" with payType 1 gives
            // {"id":"8","payType":1}, and a null payType leaves that key out.
            jsonObject.put("id", id);
            jsonObject.put("payType", payType);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        this.addDisposable(this.apiServer.orderPrepayZfb(token, requestBody), new BaseObserver<BaseResponse<ZFBResponse>>(this.baseView) {
            @Override
            public void onSuccess(BaseResponse<ZFBResponse> orderResponseBaseResponse) {
                OrderPresenter.this.baseView.orderPrepayZfb(orderResponseBaseResponse);

            }

            @Override
            public void onError(String msg) {
                Log.i("orderPrepayZfb", msg);

                OrderPresenter.this.setToast(msg);

            }
        });
    }

    /**
     * Builds the same body as orderPrepayZfb; it differs only in the API call and in handing a
     * WXResponse to orderPrepayWx.
     */
    public void orderPrepayWx(String token, String id, Integer payType) {
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("id", id);
            jsonObject.put("payType", payType);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        this.addDisposable(this.apiServer.orderPrepayWx(token, requestBody), new BaseObserver<BaseResponse<WXResponse>>(this.baseView) {
            @Override
            public void onSuccess(BaseResponse<WXResponse> orderResponseBaseResponse) {
                OrderPresenter.this.baseView.orderPrepayWx(orderResponseBaseResponse);

            }

            @Override
            public void onError(String msg) {
                Log.i("orderPrepayWx", msg);

                OrderPresenter.this.setToast(msg);

            }
        });
    }

    public void orderPayQuery(String token, String unifyPayId, String payType) {
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("unifyPayId", unifyPayId);
            // payType is a String here, so "1" is sent quoted as "payType":"1", unlike the numeric
            // payType of the prepay calls.
            jsonObject.put("payType", payType);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The observer declares no payload type, so the view receives the raw BaseResponse.
        this.addDisposable(this.apiServer.orderPayQuery(token, requestBody), new BaseObserver<BaseResponse>(this.baseView) {
            @Override
            public void onSuccess(BaseResponse orderResponseBaseResponse) {
                OrderPresenter.this.baseView.orderPayQuery(orderResponseBaseResponse);

            }

            @Override
            public void onError(String msg) {
                Log.i("orderPrepayWx", msg);

                OrderPresenter.this.setToast(msg);

            }
        });
    }
}
