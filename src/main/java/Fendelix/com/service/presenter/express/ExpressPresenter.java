/*
 * Loads a list of express entries with the token alone, and submits three string fields (id,
 * shipSn and expressId) as a JSON body. Each call forwards its successful BaseResponse to the
 * matching ExpressView callback. On failure it logs the message and shows it as a toast. The two
 * calls share no state.
 */
package Fendelix.com.service.presenter.express;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.ExpressListResponse;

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

    /**
     * Sends no body; the list comes back as List<ExpressListResponse> inside the BaseResponse.
     */
    public void expressList(String token){
        addDisposable(apiServer.expressList(token),new BaseObserver<BaseResponse<List<ExpressListResponse>>>(baseView) {

            @Override
            public void onSuccess(BaseResponse<List<ExpressListResponse>> expressListResponse) {
                baseView.expressList(expressListResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("drillStart",msg);
                setToast(msg);
            }
        });
    }

    /**
     * All three fields are sent as JSON strings; a null argument drops that key rather than
     * sending a JSON null.
     */
    public void expressAdd(String token,String id,String shipSn,String expressId){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id",id);
            jsonObject.put("shipSn",shipSn);
            jsonObject.put("expressId",expressId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The raw BaseResponse type means no payload type is declared for this call.
        addDisposable(apiServer.expressAdd(token,requestBody),new BaseObserver<BaseResponse>(baseView) {

            @Override
            public void onSuccess(BaseResponse expressListResponse) {
                baseView.expressAdd(expressListResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("expressAdd",msg);
                setToast(msg);
            }
        });
    }
}
