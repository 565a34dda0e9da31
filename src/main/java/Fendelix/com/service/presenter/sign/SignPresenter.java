/*
 * Presenter for signing in and the sign list. signList posts the year and month as a JSON body,
 * along with the token, and passes the parsed response to SignView.signList. signIn calls its
 * endpoint with only the token and passes the result to SignView.signIn. Each request is
 * registered through addDisposable from BasePresenter, together with a BaseObserver bound to the
 * same view. Failures are logged under the method's name and shown with setToast.
 */
package Fendelix.com.service.presenter.sign;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.sign.SignListResponse;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SignPresenter extends BasePresenter<SignView> {
    public SignPresenter(SignView baseView) {
        super(baseView);
    }

    /**
     * Either Integer may be null. org.json's put then leaves that key out of the body instead of
     * writing null.
     */
    public void signList(String token, Integer year, Integer month) {
        JSONObject params = new JSONObject();
        try {
            params.put("month", month);
            params.put("year", year);

        } catch (JSONException e) {
            // put only throws for a null key or a non-finite number. These literal keys and
            // Integer values cannot produce either, so the body is still built from whatever was
            // put.
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), params.toString());
        addDisposable(apiServer.signList(token, requestBody), new BaseObserver<BaseResponse<SignListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<SignListResponse> signListResponse) {
                baseView.signList(signListResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("signList", msg);
                setToast(msg);
            }
        });
    }

    public void signIn(String token) {
        addDisposable(apiServer.signIn(token), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse signInResponse) {
                baseView.signIn(signInResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("signIn", msg);
                setToast(msg);
            }
        });
    }
}
