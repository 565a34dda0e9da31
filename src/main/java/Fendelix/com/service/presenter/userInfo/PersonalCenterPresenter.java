/*
 * Loads the honor list for a user id and delivers it to PersonalCenterView; errors are logged
 * under the tag honorList and shown through setToast, and the view then receives nothing.
 */
package Fendelix.com.service.presenter.userInfo;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.FriendDetailsResponse;

import android.util.Log;

import java.util.List;

public class PersonalCenterPresenter extends BasePresenter<PersonalCenterView> {
    public PersonalCenterPresenter(PersonalCenterView baseView) {
        super(baseView);
    }

    /**
     * The reply carries a list of FriendDetailsResponse.HonorListBean, passed on without filtering
     * or sorting.
     */
    public void honorList(String uid) {
        addDisposable(apiServer.honorList(uid), new BaseObserver<BaseResponse<List<FriendDetailsResponse.HonorListBean>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<FriendDetailsResponse.HonorListBean>> response) {
                baseView.honorList(response);
            }

            @Override
            public void onError(String ex) {
                Log.i("honorList", ex);
                setToast(ex);
            }
        });
    }
}
