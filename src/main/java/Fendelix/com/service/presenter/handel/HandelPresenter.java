/*
 * Fetches handshake information from the server and passes the reply to a HandelView; a failure is
 * logged under getHandel and passed to setToast.
 */
package Fendelix.com.service.presenter.handel;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.HandleResponse;

import android.util.Log;

public class HandelPresenter extends BasePresenter<HandelView> {

    public HandelPresenter(HandelView baseView) {
        super(baseView);
    }

    /**
     * 获取握手信息
     */
    public void getHandel() {
        // apiServer.getHandle takes neither a token nor a body, so this request needs no login
        // token.
        addDisposable(apiServer.getHandle(), new BaseObserver<BaseResponse<HandleResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<HandleResponse> response) {
                baseView.getHandel(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("getHandel", msg);
                setToast(msg);
            }
        });
    }
}
