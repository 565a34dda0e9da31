/*
 * Drives an order return: it uploads proof images, asks the server for a return price and submits
 * the return itself. orderReturn and orderReturnPrice build the same JSON body from the goods,
 * order id and reason, plus an optional remark and optional pictures. They differ only in the
 * endpoint they call and the ReturnView callback they reach. Every call is registered through
 * addDisposable. Success goes to the view, and failure is logged and shown with setToast.
 */
package Fendelix.com.service.presenter.returns;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.params.OrderAlterGoodsParams;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReturnPresenter extends BasePresenter<ReturnView> {
    public ReturnPresenter(ReturnView baseView) {
        super(baseView);
    }

    /**
     * orderGoodsList must not be null, because its size is read without a check. Each entry adds
     * the object from its own getJSONObject to the array, in list order.
     */
    public void orderReturn(String token, ArrayList<OrderAlterGoodsParams> orderGoodsList, Long orderId, String reason, String remark, ArrayList<String> proofPicsList) {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONArray orderGoodsList1 = new JSONArray();
            for (int i = 0; i < orderGoodsList.size(); i++) {
                orderGoodsList1.put(orderGoodsList.get(i).getJSONObject());
            }
            jsonObject.put("orderGoodsList", orderGoodsList1);
            // Pictures are optional: a null or empty list leaves the key out, while a list of two
            // strings becomes a two-element JSON array.
            if (proofPicsList != null && proofPicsList.size() > 0) {
                jsonObject.put("proofPicsList", new JSONArray(proofPicsList));
            }
            jsonObject.put("orderId", orderId);
            jsonObject.put("reason", reason);
            // An empty or null remark is omitted, but orderId and reason are put whatever their
            // values.
            if (!TextUtils.isEmpty(remark)) {
                jsonObject.put("remark", remark);
            }
        } catch (
                JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        addDisposable(apiServer.orderReturn(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                baseView.orderReturn(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("orderReturn", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Builds the same body as orderReturn, field for field, but sends it to
     * apiServer.orderReturnPrice and reports to ReturnView.orderReturnPrice. A change to the
     * fields in one method needs the same change in the other, or the price and the submitted
     * return will describe different requests.
     */
    public void orderReturnPrice(String token, ArrayList<OrderAlterGoodsParams> orderGoodsList, Long orderId, String reason, String remark, ArrayList<String> proofPicsList) {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONArray orderGoodsList1 = new JSONArray();
            for (int i = 0; i < orderGoodsList.size(); i++) {
                orderGoodsList1.put(orderGoodsList.get(i).getJSONObject());
            }
            jsonObject.put("orderGoodsList", orderGoodsList1);
            if (proofPicsList != null && proofPicsList.size() > 0) {
                jsonObject.put("proofPicsList", new JSONArray(proofPicsList));
            }
            jsonObject.put("orderId", orderId);
            jsonObject.put("reason", reason);
            if (!TextUtils.isEmpty(remark)) {
                jsonObject.put("remark", remark);
            }
        } catch (
                JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        addDisposable(apiServer.orderReturnPrice(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                baseView.orderReturnPrice(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("orderReturnPrice", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Uploads one file as a multipart part named "file" that carries the file's own name. The
     * token and id go to apiServer.upload as separate arguments, and the result reaches
     * ReturnView.upload.
     */
    public void uploadImg(String token, Integer id, File file) {
        // OkHttp reads the file when it writes the request, not here, so the file must still exist
        // when the call runs.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        addDisposable(apiServer.upload(token, body, id), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                baseView.upload(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("uploadImg", msg);
                setToast(msg);
            }
        });
    }
}
