/*
 * Loads home data through five independent apiServer calls, and each returns its result to the
 * NewHomeIndexView method of the same name. Only bookCategoryList and version send a JSON body;
 * userInfo, learnUserInfo and messageUnReadCount pass just the token. Failures are logged under a
 * tag per call. Every handler except learnUserInfo's also calls setToast. No fields are kept here,
 * so the calls can start in any order or all at once.
 */
package Fendelix.com.service.presenter.home;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.VersionResponse;
import Fendelix.com.service.entity.home.HomeCategroy;
import Fendelix.com.service.entity.message.MessageCountRes;
import Fendelix.com.service.entity.my.LearnUserInfoResponse;
import Fendelix.com.service.entity.uase.UserInfoResponse;

import android.util.Log;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class NewHomePresenter extends BasePresenter<NewHomeIndexView> {
    public NewHomePresenter(NewHomeIndexView baseView) {
        super(baseView);
    }

    public void bookCategoryList(String token) {
        JSONObject params = new JSONObject();
        // The body is always {}, so only the token differs from one call to the next.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());
        addDisposable(apiServer.bookCategoryList(token, body), new BaseObserver<BaseResponse<List<HomeCategroy>>>(baseView) {

            @Override
            public void onSuccess(BaseResponse<List<HomeCategroy>> response) {
                baseView.bookCategoryList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("bookCategoryList", msg);
                setToast(msg);
            }
        });
    }
    public void userInfo(String token) {
        // This request takes no body. The token is the only argument.
        addDisposable(apiServer.userInfo(token), new BaseObserver<BaseResponse<UserInfoResponse>>(baseView) {

            @Override
            public void onSuccess(BaseResponse<UserInfoResponse> response) {
                baseView.userInfo(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("userInfo", msg);
                setToast(msg);
            }
        });
    }
    /**
     * Like userInfo, this sends no body. Its onError only logs, so a failure gives the view no
     * callback and produces no setToast call.
     */
    public void learnUserInfo(String token) {
        addDisposable(apiServer.learnUserInfo(token), new BaseObserver<BaseResponse<LearnUserInfoResponse>>(baseView) {

            @Override
            public void onSuccess(BaseResponse<LearnUserInfoResponse> response) {
                baseView.learnUserInfo(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("userGameData", msg);
            }
        });
    }


    public void messageUnReadCount(String token) {
        // The unread count needs only the token and arrives typed as MessageCountRes.
        addDisposable(apiServer.messageUnReadCount(token), new BaseObserver<BaseResponse<MessageCountRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<MessageCountRes> response) {
                baseView.messageUnReadCount(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("messageUnReadCount", msg);
                setToast(msg);
            }
        });
    }
    /**
     * This is the only call here without a token.
     */
    public void version(Integer type, double version) {
        JSONObject params = new JSONObject();
        try {
            // type is an Integer, so put(String, Object) is chosen. A null type therefore drops
            // the key instead of sending null.
            params.put("type", type);
            // JSONObject throws JSONException for NaN or infinite doubles. In that case "version"
            // is left out, the trace is printed, and the request still goes out with just "type".
            // Example: type=1 and version=1.5 send {"type":1,"version":1.5}.
            params.put("version", version);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());
        addDisposable(apiServer.version(body), new BaseObserver<BaseResponse<VersionResponse>>(baseView) {

            @Override
            public void onSuccess(BaseResponse<VersionResponse> response) {
                baseView.version(response);

            }

            @Override
            public void onError(String msg) {
                Log.i("version", msg);
                setToast(msg);
            }
        });
    }


}
