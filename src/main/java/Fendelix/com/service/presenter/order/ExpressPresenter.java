/*
 * Looks up express-delivery data for one item and passes it to an ExpressView. expressQuery packs
 * id and type into a JSON body, gives the apiServer call and a BaseObserver to addDisposable, and
 * sends a success to the view or a failure to a log line and a toast.
 */
package Fendelix.com.service.presenter.order;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.order.ExpressResponse;

import android.util.Log;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ExpressPresenter extends BasePresenter<ExpressView> {
    public ExpressPresenter(ExpressView baseView) {
        super(baseView);
    }


    public void expressQuery(String token, Integer type, Integer id) {
        JSONObject jsonObject = new JSONObject();
        try {
            // A null id or type is left out of the body, since JSONObject.put removes a key when
            // given null.
            jsonObject.put("id", id);
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.expressQuery(token, body), new BaseObserver<BaseResponse<List<ExpressResponse>>>(baseView) {

            @Override
            public void onSuccess(BaseResponse<List<ExpressResponse>> orderConfirmResponse) {
                baseView.expressQuery(orderConfirmResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("orderConfirm",msg);
                // The toast text is fixed, so every failure shows the same message whatever msg
                // says; msg itself only reaches the log.
                setToast("不支持此快递公司");
            }

        });
    }



}
