/*
 * Requests appraisal data for the given token with no request body. On success it sends the
 * wrapped response to AppraisalView.apprasial; on error it logs the message under the tag
 * appraisal and shows it as a toast.
 */
package Fendelix.com.service.presenter.appraisal;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.appraisl.AppraislResponse;

import android.util.Log;

public class AppraisalPresenter extends BasePresenter<AppraisalView> {
    public AppraisalPresenter(AppraisalView baseView) {
        super(baseView);
    }

    public void appraisal(String token){
        addDisposable(apiServer.appraisal(token), new BaseObserver<BaseResponse<AppraislResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<AppraislResponse> respponse) {
                baseView.apprasial(respponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("appraisal",msg);
                setToast(msg);
            }
        });
    }
}
