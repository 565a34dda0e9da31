/*
 * Requests details for one item by posting its id with the token through apiServer.resultDetails.
 * The response goes to ResultDetailsView on success; failures are logged and toasted.
 */
package Fendelix.com.service.presenter.drill;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.drill.ResultDetailsResponse;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResultDetailsPresenter extends BasePresenter<ResultDetailsView> {
    public ResultDetailsPresenter(ResultDetailsView baseView) {
        super(baseView);
    }

    /**
     * The id is sent as a JSON string. A null id removes the key, leaving the body as {}, and the
     * request is still sent.
     */
    public void resultDetails(String token, String id){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id",id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.resultDetails(token,requestBody),new BaseObserver<BaseResponse<ResultDetailsResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<ResultDetailsResponse> resultDetailsResponseBaseResponse) {
                baseView.resultDetails(resultDetailsResponseBaseResponse);
            }
            @Override
            public void onError(String msg) {
                Log.i("drillStart",msg);
                setToast(msg);
            }
        });
    }


}
