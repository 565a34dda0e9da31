/*
 * Sends password-change and captcha requests as JSON bodies and reports each success to a
 * PasswordView. Each method fills a JSONObject, wraps it as an application/json RequestBody, and
 * hands the apiServer call plus a BaseObserver to addDisposable. A success goes to the
 * PasswordView method of the same name. A failure is logged under that name and shown via
 * setToast. No state is kept between calls.
 */
package Fendelix.com.service.presenter.password;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;

import android.text.TextUtils;
import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PasswordPresenter extends BasePresenter<PasswordView> {

    public PasswordPresenter(PasswordView baseView) {
        super(baseView);

    }

    public void updatePassword(String token, String mobile, String password, String oldPassword, String captcha) {
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("mobile", mobile);
            // The token is sent both inside the body and as the separate argument to
            // updatePassword.
            jsonObject.put("token", token);
            jsonObject.put("password", password);
            // oldPassword and captcha are each added only when non-empty. A call with only a
            // captcha therefore sends mobile, token, password and captcha, with no oldPassword
            // key.
            if (!TextUtils.isEmpty(oldPassword)) {
                jsonObject.put("oldPassword", oldPassword);
            }
            if (!TextUtils.isEmpty(captcha)) {
                jsonObject.put("captcha", captcha);
            }
        } catch (JSONException e) {
            // A JSONException only prints its trace, so the body then holds just the fields put
            // before it.
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        this.addDisposable(this.apiServer.updatePassword(token, requestBody), new BaseObserver<BaseResponse>(this.baseView) {
            @Override
            public void onSuccess(BaseResponse ppBaseResponse) {
                PasswordPresenter.this.baseView.updatePassword(ppBaseResponse);

            }

            @Override
            public void onError(String msg) {

                Log.i("updatePassword", msg);

                PasswordPresenter.this.setToast(msg);

            }
        });
    }

    /**
     * Posts mobile and type to the captcha endpoint, and unlike the other two calls it passes no
     * token. The Integer type is sent as a JSON number, and a null type leaves the key out.
     */
    public void captcha(String mobile, Integer type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile", mobile);
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        this.addDisposable(this.apiServer.captcha(requestBody), new BaseObserver<BaseResponse>(this.baseView) {
            @Override
            public void onSuccess(BaseResponse ppBaseResponse) {
                PasswordPresenter.this.baseView.captcha(ppBaseResponse);

            }

            @Override
            public void onError(String msg) {

                Log.i("captcha", msg);

                PasswordPresenter.this.setToast(msg);

            }
        });
    }

    /**
     * The token is passed only to the API call here and is not written into the body.
     */
    public void verifyCaptcha(String token, String mobile, String captcha) {
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("mobile", mobile);
            jsonObject.put("captcha", captcha);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        this.addDisposable(this.apiServer.verifyCaptcha(token, requestBody), new BaseObserver<BaseResponse>(this.baseView) {
            @Override
            public void onSuccess(BaseResponse ppBaseResponse) {
                PasswordPresenter.this.baseView.verifyCaptcha(ppBaseResponse);

            }

            @Override
            public void onError(String msg) {

                Log.i("verifyCaptcha", msg);

                PasswordPresenter.this.setToast(msg);

            }
        });
    }


}
