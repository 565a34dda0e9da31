/*
 * Loads a user's result in one match and a friend's details, and sends an attention call. Each
 * goes out as a JSON body with the token through apiServer, and every reply is handed unchanged to
 * the UserCompeteDetailsView method of the same name. The three calls share no state and can run
 * in any order. Each logs its error under the method name and passes it to setToast.
 */
package Fendelix.com.service.presenter.compete;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.FriendDetailsResponse;
import Fendelix.com.service.entity.compete.UserCompeteDetailsResponse;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class UserCompeteDetailsPresenter extends BasePresenter<UserCompeteDetailsView> {

    public UserCompeteDetailsPresenter(UserCompeteDetailsView baseView) {
        super(baseView);
    }

    /**
     * Sends both ids, so for id "c7" and userId "u3" the body holds id "c7" and userId "u3". A
     * null value drops its key.
     */
    public void getUserCompeteDetails(String token,String id, String userId) {
        JSONObject paramJson = new JSONObject();
        try {
            paramJson.put("id", id);
            paramJson.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), paramJson.toString());
        addDisposable(apiServer.getUserCompeteDetails(token,body), new BaseObserver<BaseResponse<UserCompeteDetailsResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<UserCompeteDetailsResponse> response) {
                baseView.getUserCompeteDetails(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("getUserCompeteDetails", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Sends the given id alone under "id" and expects a FriendDetailsResponse.
     */
    public void friendDetails(String token, String id) {

        JSONObject paramJson = new JSONObject();
        try {
            paramJson.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), paramJson.toString());

        addDisposable(apiServer.friendDetails(token, body), new BaseObserver<BaseResponse<FriendDetailsResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<FriendDetailsResponse> response) {
                baseView.friendDetails(response);
            }


            @Override
            public void onError(String msg) {
                Log.i("friendDetails", msg);
                setToast(msg);
            }
        });
    }
    /**
     * attentionId goes out under the key "id", the same key the other calls use. The reply carries
     * no typed payload, so the view gets a raw BaseResponse.
     */
    public void attention(String token, String attentionId) {

        JSONObject paramJson = new JSONObject();
        try {
            paramJson.put("id", attentionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), paramJson.toString());

        addDisposable(apiServer.attention(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.attention(response);
            }


            @Override
            public void onError(String msg) {
                Log.i("attention", msg);
                setToast(msg);
            }
        });
    }
}
