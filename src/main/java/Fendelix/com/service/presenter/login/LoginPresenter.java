/*
 * Sends a login request and reports the result to LoginView. The mobile, password and optional
 * captcha are packed into a JSON body and posted through apiServer.login. A success goes to
 * baseView.login, and an error message is logged and shown through setToast.
 */
package Fendelix.com.service.presenter.login;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.login.LoginResponse;

import android.text.TextUtils;
import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginPresenter extends BasePresenter<LoginView> {

    public LoginPresenter(LoginView baseView) {
        super(baseView);
    }

    public void login(String mobile, String password, String captcha) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile", mobile);
            jsonObject.put("password", password);
            // TextUtils.isEmpty is true for both null and "", so the captcha key is omitted in
            // either case. A non-empty captcha adds a third field.
            if (!TextUtils.isEmpty(captcha))
                jsonObject.put("captcha", captcha);
        } catch (JSONException e) {
            // A JSON failure is only printed, and the request is still sent with the keys already
            // added.
            e.printStackTrace();
        }
        // The body goes out as application/json text built from the object above.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        addDisposable(apiServer.login(body),
                new BaseObserver<BaseResponse<LoginResponse>>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse<LoginResponse> loginResponse) {
                        baseView.login(loginResponse);
                    }

                    @Override
                    public void onError(String msg) {
                        Log.i("login", msg);
                        setToast(msg);
                    }
                });
    }
}
