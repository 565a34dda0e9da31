/*
 * Builds JSON request bodies for one match's details, payment, payment-status and start calls,
 * sends each through apiServer with the token, and routes each reply to the CompeteDetailsView
 * method of the same name. Every method follows the same order: fill a JSONObject, wrap its text
 * as an application/json RequestBody, then pass the call and a BaseObserver to addDisposable. On
 * success the whole BaseResponse goes to the view unchanged. On error the message is logged under
 * a tag and handed to setToast. No state is kept between calls, so they can be made in any order.
 */
package Fendelix.com.service.presenter.compete;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.compete.CompeteDetailsReponse;
import Fendelix.com.service.entity.order.WXResponse;
import Fendelix.com.service.entity.order.ZFBResponse;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CompeteDetailsPresenter extends BasePresenter<CompeteDetailsView> {

    public CompeteDetailsPresenter(CompeteDetailsView baseView) {
        super(baseView);
    }

    /**
     * Sends {"id": matchId}. A null matchId makes JSONObject.put drop the key, so the body becomes
     * {}.
     */
    public void competeDetails(String token, String matchId) {

        JSONObject paramJson = new JSONObject();
        // With a literal key and a String or Integer value, put has nothing to reject, so this
        // catch is not expected to run. If it did, the body would still be sent with whatever keys
        // were already added.
        try {
            paramJson.put("id", matchId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // OkHttp encodes the string as UTF-8 because the media type names no charset.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), paramJson.toString());

        addDisposable(apiServer.competeDetails(token, body), new BaseObserver<BaseResponse<CompeteDetailsReponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<CompeteDetailsReponse> response) {
                baseView.competeDetails(response);
            }


            @Override
            public void onError(String msg) {
                Log.i("competeDetails", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Sends {"id": id, "payType": payType} and passes the reply, typed as ZFBResponse, to
     * competeDetailsPayZfb. Only the apiServer call and the reply type set it apart from
     * competeDetailsPayWx.
     */
    public void competeDetailsPayZfb(String token, String id, Integer payType) {

        JSONObject paramJson = new JSONObject();
        try {
            paramJson.put("id", id);
            paramJson.put("payType", payType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), paramJson.toString());

        addDisposable(apiServer.competeDetailsPayZfb(token, body), new BaseObserver<BaseResponse<ZFBResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<ZFBResponse> response) {
                baseView.competeDetailsPayZfb(response);
            }


            @Override
            public void onError(String msg) {
                Log.i("competeDetailsPayZfb", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Builds the same body as competeDetailsPayZfb, but sends it through
     * apiServer.competeDetailsPayWx and types the reply as WXResponse.
     */
    public void competeDetailsPayWx(String token, String id, Integer payType) {

        JSONObject paramJson = new JSONObject();
        try {
            paramJson.put("id", id);
            paramJson.put("payType", payType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), paramJson.toString());

        addDisposable(apiServer.competeDetailsPayWx(token, body), new BaseObserver<BaseResponse<WXResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<WXResponse> response) {
                baseView.competeDetailsPayWx(response);
            }


            @Override
            public void onError(String msg) {
                Log.i("competeDetailsPayWx", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Unlike the two typed payment calls, this one can leave payType out, and it passes an untyped
     * BaseResponse to the view.
     */
    public void competeDetailsPay(String token, String id, Integer payType) {

        JSONObject paramJson = new JSONObject();
        try {
            paramJson.put("id", id);
            // a payType of -1 sends the request without a payment type
            if (payType != -1) {
                paramJson.put("payType", payType);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), paramJson.toString());

        addDisposable(apiServer.competeDetailsPay(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.competeDetailsPay(response);
            }


            @Override
            public void onError(String msg) {
                Log.i("competeDetailsPay", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Queries by unifyPayId. Here payType is a String, so "1" is sent as the JSON string "1", not
     * as the number 1 that the pay methods send.
     */
    public void orderPayQuery(String token, String unifyPayId, String payType) {

        JSONObject paramJson = new JSONObject();
        try {
            paramJson.put("unifyPayId", unifyPayId);
            paramJson.put("payType", payType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), paramJson.toString());

        addDisposable(apiServer.orderPayQuery(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.orderPayQuery(response);
            }


            @Override
            public void onError(String msg) {
                Log.i("orderPrepayWx", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Sends {"id": matchId} like competeDetails, but through apiServer.competeStart, and reports
     * an untyped BaseResponse to the view's competeStart.
     */
    public void competeStart(String token, String matchId) {

        JSONObject paramJson = new JSONObject();
        try {
            paramJson.put("id", matchId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), paramJson.toString());

        addDisposable(apiServer.competeStart(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.competeStart(response);
            }
            @Override
            public void onError(String msg) {
                Log.i("competeStart", msg);
                setToast(msg);
            }
        });
    }
}
