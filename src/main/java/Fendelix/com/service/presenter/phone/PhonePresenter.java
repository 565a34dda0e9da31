/*
 * Sends captcha and phone-number change requests as JSON bodies and reports each success to a
 * PhoneView. verifyCaptcha and captcha build the same bodies as their counterparts in
 * PasswordPresenter. resetPhone posts the mobile with two captcha values. Every method builds a
 * JSONObject, wraps it as an application/json RequestBody, and hands the apiServer call plus a
 * BaseObserver to addDisposable. On success it calls the view method of the same name; on failure
 * it logs the message and calls setToast.
 */
package Fendelix.com.service.presenter.phone;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PhonePresenter extends BasePresenter<PhoneView> {

    public PhonePresenter(PhoneView baseView) {
        super(baseView);

    }


    public void verifyCaptcha(String token, String mobile, String captcha) {
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("mobile", mobile);
            jsonObject.put("captcha", captcha);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // No field is checked for emptiness, so a null mobile or captcha drops its key through
        // JSONObject.put instead of being sent as null.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        this.addDisposable(this.apiServer.verifyCaptcha(token, requestBody), new BaseObserver<BaseResponse>(this.baseView) {
            @Override
            public void onSuccess(BaseResponse ppBaseResponse) {
                PhonePresenter.this.baseView.verifyCaptcha(ppBaseResponse);

            }

            @Override
            public void onError(String msg) {

                Log.i("verifyCaptcha", msg);

                PhonePresenter.this.setToast(msg);

            }
        });
    }

    public void captcha(String mobile, Integer type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile", mobile);
            // type is an Integer sent as a JSON number, and the captcha API call takes no token.
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        this.addDisposable(this.apiServer.captcha(requestBody), new BaseObserver<BaseResponse>(this.baseView) {
            @Override
            public void onSuccess(BaseResponse ppBaseResponse) {
                PhonePresenter.this.baseView.captcha(ppBaseResponse);

            }

            @Override
            public void onError(String msg) {

                Log.i("captcha", msg);

                PhonePresenter.this.setToast(msg);

            }
        });
    }

    public void resetPhone(String token, String oldCaptcha, String mobile, String captcha) {
        JSONObject jsonObject = new JSONObject();
        try {

            // Unlike updatePassword, none of these values is filtered, so mobile "m", oldCaptcha
            // "a" and captcha "b" give {"mobile":"m","oldCaptcha":"a","captcha":"b"}.
            jsonObject.put("mobile", mobile);
            jsonObject.put("oldCaptcha", oldCaptcha);
            jsonObject.put("captcha", captcha);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The token is passed only to the API call, not written into the body.
        this.addDisposable(this.apiServer.resetPhone(token, requestBody), new BaseObserver<BaseResponse>(this.baseView) {
            @Override
            public void onSuccess(BaseResponse ppBaseResponse) {
                PhonePresenter.this.baseView.resetPhone(ppBaseResponse);

            }

            @Override
            public void onError(String msg) {

                Log.i("resetPhone", msg);

                PhonePresenter.this.setToast(msg);

            }
        });
    }

}
