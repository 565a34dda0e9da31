/*
 * Handles WeChat sign-in, binding a phone number and requesting a verification code. Each builds a
 * JSON body, sends it through apiServer and forwards the reply to WxView. None of these calls
 * takes a uid, and the login and binding replies are both typed LoginResponse. On failure each
 * handler logs the message and passes it to setToast, and the view is not called.
 */
package Fendelix.com.service.presenter.wx;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.login.LoginResponse;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class WxPresenter extends BasePresenter<WxView> {
    public WxPresenter(WxView baseView) {
        super(baseView);
    }

    public void wxLogin(String code, Integer loginType) {
        // The WeChat code and loginType make up the whole body, and the reply goes to wxLogin
        // unchanged.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("loginType", loginType);
            jsonObject.put("code", code);
        } catch (JSONException e) {
            // A failed put is printed, and the request continues with the keys already added.
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.wxLogin(requestBody), new BaseObserver<BaseResponse<LoginResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<LoginResponse> response) {
                baseView.wxLogin(response);
            }

            @Override
            public void onError(String ex) {
                Log.i("wxLogin", ex);
                setToast(ex);
            }
        });
    }

    /***
     * 绑定手机号
     * @param mobile
     * @param password
     * @param captcha
     * @param provinceId
     * @param sign
     * @param loginType
     */
    public void bingPhone(String mobile, String password, String captcha, String provinceId, String sign, Integer loginType) {
        // All six values go into the body as given, with no checks; a null drops its key because
        // JSONObject.put with null removes the mapping, and provinceId stays a string.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile", mobile);
            jsonObject.put("password", password);
            jsonObject.put("captcha", captcha);
            jsonObject.put("provinceId", provinceId);
            jsonObject.put("sign", sign);
            jsonObject.put("loginType", loginType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.bingPhone(requestBody), new BaseObserver<BaseResponse<LoginResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<LoginResponse> response) {
                baseView.bingPhone(response);
            }

            @Override
            public void onError(String ex) {
                // Phone binding failures are logged under the tag login.
                Log.i("login", ex);
                setToast(ex);
            }
        });
    }

    /**
     * 获取验证码
     */
    public void captcha(String mobile, Integer messageType) {
        // messageType is sent under the key type, not messageType.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile", mobile);
            jsonObject.put("type", messageType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // Success carries an untyped BaseResponse with no payload type and goes to the view's
        // captcha method.
        addDisposable(apiServer.captcha(requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                baseView.captcha(baseResponse);
            }

            @Override
            public void onError(String ex) {
                Log.i("captcha", ex);
                setToast(ex);
            }
        });
    }
}
