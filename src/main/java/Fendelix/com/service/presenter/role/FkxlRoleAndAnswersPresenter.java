/*
 * Loads two role lists for one screen. homeRoleList and gameHomeRoleList each call their own
 * apiServer endpoint with only the token. Each passes the typed list response to the matching
 * FkxlRoleAndAnswersView callback. Failures in both methods are only logged with an "onError:"
 * prefix. No setToast is raised, so a failed load gives the screen no message from this class.
 */
package Fendelix.com.service.presenter.role;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.HomeRoleListResponse;

import android.util.Log;

import java.util.List;

public class FkxlRoleAndAnswersPresenter extends BasePresenter<FkxlRoleAndAnswersView> {
    public FkxlRoleAndAnswersPresenter(FkxlRoleAndAnswersView baseView) {
        super(baseView);
    }

    public void homeRoleList(String token) {

        addDisposable(apiServer.homeRoleList(token), new BaseObserver<BaseResponse<List<HomeRoleListResponse>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<HomeRoleListResponse>> homeRoleListResponseBaseResponse) {
                baseView.homeRoleList(homeRoleListResponseBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("homeRoleList", "onError: " + msg);
            }
        });
    }

    /**
     * Follows the same flow as homeRoleList against the game endpoint. The two requests are
     * independent and may complete in either order.
     */
    public void gameHomeRoleList(String token) {

        addDisposable(apiServer.gameHomeRoleList(token), new BaseObserver<BaseResponse<List<HomeRoleListResponse>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<HomeRoleListResponse>> homeRoleListResponseBaseResponse) {
                baseView.gameHomeRoleList(homeRoleListResponseBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("gameHomeRoleList", "onError: " + msg);
            }
        });
    }
}
