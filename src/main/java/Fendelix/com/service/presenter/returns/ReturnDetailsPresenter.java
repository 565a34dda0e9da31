/*
 * Loads the details of one return request. The id is wrapped in a JSON body and sent with the
 * token through apiServer.orderReturnDetails. The typed response is handed to
 * ReturnDetailsView.returnDetails. Failures are logged and shown with setToast rather than passed
 * to the view.
 */
package Fendelix.com.service.presenter.returns;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.returns.OrderReturnDetailsResponse;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ReturnDetailsPresenter extends BasePresenter<ReturnDetailsView> {
    public ReturnDetailsPresenter(ReturnDetailsView baseView) {
        super(baseView);
    }

    public void returnDetails(String token, Integer id) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The token goes to apiServer as its own argument, so the body carries only the id;
            // for example, id 7 gives {"id":7}.
            jsonObject.put("id", id);
        } catch (
                JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        addDisposable(apiServer.orderReturnDetails(token, body), new BaseObserver<BaseResponse<OrderReturnDetailsResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<OrderReturnDetailsResponse> baseResponse) {
                baseView.returnDetails(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("orderReturnPrice", msg);
                setToast(msg);
            }
        });
    }
}
