/*
 * Sends the two registration requests the screen needs: one asks the server for a verification
 * code and one registers by phone. Each method puts its fields into a JSONObject, sends it as an
 * application/json body through apiServer, and registers the call with addDisposable. On success
 * the response goes to the matching RegisterView callback. On failure the message is logged under
 * the method's tag and shown with setToast.
 */
package Fendelix.com.service.presenter.register;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;

import android.text.TextUtils;
import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterPresenter extends BasePresenter<RegisterView> {


    public RegisterPresenter(RegisterView baseView) {
        super(baseView);
    }

    public void captcha(String mobile, Integer type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile", mobile);
            jsonObject.put("type", type);
        } catch (
                JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        // Only onSuccess calls into RegisterView from here, so a failed captcha request reaches
        // the screen only as the toast.
        addDisposable(apiServer.captcha(body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                baseView.captcha(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("captcha", msg);
                setToast(msg);
            }
        });
    }

    public void phoneRegister(String mobile, String password, String captcha, String province, Integer inviteId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile", mobile);
            jsonObject.put("password", password);
            jsonObject.put("captcha", captcha);
            // Province is optional: a null or empty string leaves the key out of the body.
            if (!TextUtils.isEmpty(province)) {
                jsonObject.put("province", province);
            }
            // An inviteId of -1 means no inviter and omits the key, so inviteId 42 adds
            // "inviteId":42 while -1 sends only mobile, password, captcha and any province.
            if (inviteId != -1) {
                jsonObject.put("inviteId", inviteId);
            }
        } catch (
                JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        addDisposable(apiServer.phoneRegister(body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                baseView.phoneRegister(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("phoneRegister", msg);
                setToast(msg);
            }
        });
    }
}
