/*
 * Serves an order list screen. It pages through orders and return requests, starts a Zfb or Wx
 * prepay, queries payment state, cancels or confirms orders, cancels returns and return price
 * requests, and changes an order's address. Each of the ten methods builds a JSONObject,
 * serializes it into an application/json RequestBody, and passes the matching apiServer call and a
 * BaseObserver to addDisposable. A success hands the BaseResponse unchanged to the same-named
 * OrderListView method, and a failure logs msg and passes it to setToast. The class has no fields,
 * so nothing in it ties one call to another.
 */
package Fendelix.com.service.presenter.order;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.order.OrderListResponse;
import Fendelix.com.service.entity.order.WXResponse;
import Fendelix.com.service.entity.order.ZFBResponse;
import Fendelix.com.service.entity.returns.OrderReturnListResponse;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderListPresenter extends BasePresenter<OrderListView> {
    public OrderListPresenter(OrderListView baseView) {
        super(baseView);
    }

    /**
     * type is a String, so it goes out as a JSON string: orderList(token, "2", 1, 10) sends type
     * "2", pageNum 1 and pageSize 10. Unlike NewOrderListPresenter, here the caller chooses
     * pageSize, and a null Integer argument simply leaves its key out.
     */
    public void orderList(String token, String type, Integer pageNum, Integer pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            // A failed put is only printed, and the request is still sent with whatever keys were
            // added before it.
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The observer's type parameter matches OrderListView.orderList, so the response reaches
        // the view with no conversion in between.
        addDisposable(apiServer.orderList(token, body), new BaseObserver<BaseResponse<OrderListResponse>>(baseView) {

            @Override
            public void onSuccess(BaseResponse<OrderListResponse> orderListResponse) {
                // The view gets the wrapper, not the inner OrderListResponse, and has to take the
                // page out of it itself.
                baseView.orderList(orderListResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("orderList",msg);
                setToast(msg);
            }

        });
    }

    /**
     * Starts a Zfb prepay for order id with payType as a JSON number, for example
     * {"id":"A1","payType":1}; the ZFBResponse reply is passed to the view as received.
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
     * Mirror of orderPrepayZfb for Wx: the same id and payType body, but it goes to
     * apiServer.orderPrepayWx and expects a WXResponse payload.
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
     * payType is a String here, so "1" is sent as "payType":"1" rather than the number the prepay
     * methods send. unifyPayId is sent exactly as given, and it is dropped if null.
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
     * Cancels one order by id. The reply carries no typed payload, so the view receives a bare
     * BaseResponse.
     */
    public void orderCancel(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.orderCancel(token, body), new BaseObserver<BaseResponse>(baseView) {

            @Override
            public void onSuccess(BaseResponse orderCancelResponse) {
                baseView.orderCancel(orderCancelResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("orderCancel",msg);
                setToast(msg);
            }

        });
    }

    /**
     * Confirms one order with the same single-key body as orderCancel, {"id": id}; a null id
     * leaves the body as {}.
     */
    public void orderConfirm(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.orderConfirm(token, body), new BaseObserver<BaseResponse>(baseView) {

            @Override
            public void onSuccess(BaseResponse orderConfirmResponse) {
                baseView.orderConfirm(orderConfirmResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("orderConfirm",msg);
                setToast(msg);
            }

        });
    }

    /**
     * Return requests are paged by pageNum and pageSize only, with no type key, and arrive as
     * OrderReturnListResponse.
     */
    public void orderReturnList(String token, Integer pageNum, Integer pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.orderReturnList(token, body), new BaseObserver<BaseResponse<OrderReturnListResponse>>(baseView) {

            @Override
            public void onSuccess(BaseResponse<OrderReturnListResponse> orderReturnListResponse) {
                baseView.orderReturnList(orderReturnListResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("orderReturnList",msg);
                setToast(msg);
            }

        });
    }

    /**
     * Cancels a return request by its id; failures are logged under the orderReturnCancel tag and
     * passed to setToast.
     */
    public void orderReturnCancel(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.orderReturnCancel(token, body), new BaseObserver<BaseResponse>(baseView) {

            @Override
            public void onSuccess(BaseResponse orderReturnCancelResponse) {
                baseView.orderReturnCancel(orderReturnCancelResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("orderReturnCancel",msg);
                setToast(msg);
            }

        });
    }

    /**
     * Same id-only body as orderReturnCancel, but it is sent to apiServer.orderReturnPriceCancel
     * and reported through its own view callback.
     */
    public void orderReturnPriceCancel(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.orderReturnPriceCancel(token, body), new BaseObserver<BaseResponse>(baseView) {

            @Override
            public void onSuccess(BaseResponse orderReturnCancelResponse) {
                baseView.orderReturnPriceCancel(orderReturnCancelResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("orderReturnPriceCancel",msg);
                setToast(msg);
            }

        });
    }

    /**
     * Sends the order id and addressId. A null addressId is removed from the body by
     * JSONObject.put instead of being sent as JSON null, and the bare BaseResponse goes to
     * orderSelectAddress on the view.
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
