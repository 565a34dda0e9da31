/*
 * Loads a friend's details, follows a user, and changes the user's own profile for a
 * FriendDetailsView. Each call builds a JSON body and posts it with the token through apiServer.
 * On success it forwards the reply untouched to the view method of the same name; on failure it
 * logs the message under that name and passes it to setToast. The three requests share nothing but
 * the view, so they may be made in any order.
 */
package Fendelix.com.service.presenter.friend;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.FriendDetailsResponse;

import android.text.TextUtils;
import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class FriendDetailsPresenter extends BasePresenter<FriendDetailsView> {

    public FriendDetailsPresenter(FriendDetailsView baseView) {
        super(baseView);
    }

    /**
     * 好友详情
     */
    public void friendDetails(String token, String id) {
        JSONObject paramJson = new JSONObject();
        try {
            // put declares JSONException, so the catch only prints a trace, and the request is
            // still sent with whatever was added.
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
     * 关注
     */
    public void attention(String token, String attentionId) {
        JSONObject paramJson = new JSONObject();
        try {
            // The followed user's id travels under the key id, not attentionId.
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

    /**
     * 用户信息变更: empty texts are left out of the body, as in UserInfoPresenter.
     */
    public void updateUserInfo(String token, String nickname, String faceUrl, String signature, int privacy) {
        JSONObject jsonObject = new JSONObject();
        try {
            // TextUtils.isEmpty treats null and "" alike; e.g. ("", "u.png", null, 1) sends
            // {"faceUrl":"u.png","privacy":1}.
            if (!TextUtils.isEmpty(nickname)) {
                jsonObject.put("nickname", nickname);
            }
            if (!TextUtils.isEmpty(faceUrl)) {
                jsonObject.put("faceUrl", faceUrl);
            }
            if (!TextUtils.isEmpty(signature)) {
                jsonObject.put("signature", signature);
            }
            // privacy is an int and is always put, even as 0, so every request carries it.
            jsonObject.put("privacy", privacy);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // Success carries a raw BaseResponse with no typed payload.
        addDisposable(apiServer.updateUserInfo(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.updateUserInfo(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("updateUserInfo", msg);
                setToast(msg);
            }
        });
    }
}
