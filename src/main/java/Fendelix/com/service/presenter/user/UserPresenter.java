/*
 * Fetches the user's info for a token through apiServer and hands the raw response to UserView; a
 * failure is logged and passed to setToast, and the view is not called.
 */
package Fendelix.com.service.presenter.user;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.uase.UserInfoResponse;

import android.util.Log;

public class UserPresenter extends BasePresenter<UserView> {
    public UserPresenter(UserView baseView) {
        super(baseView);
    }

    /**
     * The token goes to apiServer.userInfo unchanged, with no check for null or empty.
     */
    public void userInf(String token) {
        addDisposable(apiServer.userInfo(token), new BaseObserver<BaseResponse<UserInfoResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<UserInfoResponse> response) {
                baseView.userInfo(response);
            }

            @Override
            public void onError(String ex) {
                Log.i("userInfo", ex);
                setToast(ex);
            }
        });
    }
}
