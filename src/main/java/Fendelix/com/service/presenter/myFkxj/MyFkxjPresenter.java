/*
 * Fetches user info, game data, appraisal and generalize results using only the token, forwarding
 * each successful BaseResponse to a MyFkxjView. No request body is built. Each call registers an
 * apiServer observable with a BaseObserver through addDisposable. Failures are logged under a tag
 * that matches the call and shown with setToast.
 */
package Fendelix.com.service.presenter.myFkxj;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.appraisl.AppraislResponse;
import Fendelix.com.service.entity.ranking.GeneralizeResponse;
import Fendelix.com.service.entity.uase.UserGameDataResponse;
import Fendelix.com.service.entity.uase.UserInfoResponse;

import android.util.Log;

public class MyFkxjPresenter extends BasePresenter<MyFkxjView> {
    public MyFkxjPresenter(MyFkxjView baseView) {
        super(baseView);
    }

    /**
     * This is the only call here that also reports failure to the view, through error(msg) after
     * the toast. That lets a screen react when user info cannot load.
     */
    public void userInf(String token){
        addDisposable(apiServer.userInfo(token), new BaseObserver<BaseResponse<UserInfoResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<UserInfoResponse> response) {
                baseView.userInfo(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("userInfo", msg);
                setToast(msg);
                baseView.error(msg);
            }
        });

    }
    /**
     * On failure the view is not called; only the log and the toast happen.
     */
    public void userGameData(String token){
        addDisposable(apiServer.userGameData(token), new BaseObserver<BaseResponse<UserGameDataResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<UserGameDataResponse> response) {
                baseView.userGameData(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("userGameData", msg);
                setToast(msg);
            }
        });

    }
    /**
     * Success is delivered to the view's apprasial callback, spelled as it stands in MyFkxjView.
     */
    public void appraisal(String token){
        addDisposable(apiServer.appraisal(token), new BaseObserver<BaseResponse<AppraislResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<AppraislResponse> response) {
                baseView.apprasial(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("appraisal", msg);
                setToast(msg);
            }
        });

    }
    public void generalize(String token){
        addDisposable(apiServer.generalize(token), new BaseObserver<BaseResponse<GeneralizeResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<GeneralizeResponse> response) {
                baseView.generalize(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("generalize", msg);
                setToast(msg);
            }
        });

    }

}
