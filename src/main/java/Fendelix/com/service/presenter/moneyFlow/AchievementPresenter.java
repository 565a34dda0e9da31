/*
 * Fetches achievement data for the signed-in user or for another user, and follows or unfollows
 * another user, handing each server reply to an AchievementView. Each request method builds a JSON
 * body where one is needed and passes the apiServer call plus a BaseObserver to addDisposable. On
 * success the observer calls the view method of the same name with the whole BaseResponse. Failed
 * achievement lookups are only logged, while failed follow or unfollow calls are also passed to
 * setToast.
 */
package Fendelix.com.service.presenter.moneyFlow;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.moneyFlow.AchievementResponse;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AchievementPresenter extends BasePresenter<AchievementView> {

    public AchievementPresenter(AchievementView baseView) {
        super(baseView);
    }

    /**
     * 查看他人成就
     */
    public void otherFruit(String token, String id) {
        // The body carries only the other user's id under the key "id". If put throws, the stack
        // trace is printed and the request still goes out with the object as it stands, so an
        // empty "{}" is sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON content type is attached here, so an id of "42" is sent as {"id":"42"}.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.otherFruit(token, body), new BaseObserver<BaseResponse<AchievementResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<AchievementResponse> sys) {
                // The full response wrapper is forwarded rather than its payload, so any
                // unwrapping is left to the view.
                baseView.otherFruit(sys);
            }

            @Override
            public void onError(String msg) {
                // This override only logs under the tag "otherFruit" and makes no view call of its
                // own.
                Log.d("otherFruit", "onError: " + msg);
            }
        });
    }

    /**
     * 获取自己的成就
     */
    public void fruit(String token) {
        // No request body is built; the token is the only argument given to the call.
        addDisposable(apiServer.fruit(token), new BaseObserver<BaseResponse<AchievementResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<AchievementResponse> sys) {
                baseView.fruit(sys);
            }

            @Override
            public void onError(String msg) {
                // A failure here is only logged, as in otherFruit.
                Log.d("fruit", "onError: " + msg);
            }
        });
    }
    /**
     * 关注
     */
    public void attention(String token, String id) {
        // Follow sends the target under "id", while attentionCancel below sends it under
        // "otherUserId".
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The raw BaseResponse type is used because no payload is read, and the bare wrapper goes
        // to the view.
        addDisposable(apiServer.attention(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse sys) {
                baseView.attention(sys);
            }

            @Override
            public void onError(String msg) {
                Log.i("attention", msg);
                // Unlike the achievement lookups, the same error text is also handed to setToast.
                setToast(msg);
            }
        });
    }
    /**
     * 取消关注
     */
    public void attentionCancel(String token, String otherUserId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Unfollow names its target with the key "otherUserId", not "id".
            jsonObject.put("otherUserId", otherUserId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.attentionCancel(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse sys) {
                baseView.attentionCancel(sys);
            }

            @Override
            public void onError(String msg) {
                Log.i("attentionCancel", msg);
                // As with attention, a failed unfollow is both logged and passed to setToast.
                setToast(msg);
            }
        });
    }
}
