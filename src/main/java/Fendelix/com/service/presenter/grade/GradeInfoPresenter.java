/*
 * Asks the server for the level table and the user's current level, and hands the reply to a
 * GradeInfoView; a failure is logged and passed to setToast.
 */
package Fendelix.com.service.presenter.grade;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.GradeInfoRsponse;

import android.util.Log;

public class GradeInfoPresenter extends BasePresenter<GradeInfoView> {

    public GradeInfoPresenter(GradeInfoView baseView) {
        super(baseView);
    }

    /**
     * 获取等级信息以及用户当前等级
     */
    public void gradeInfo(String token) {
        // No JSON body is built here: the token is the only argument to apiServer.gradeInfo.
        addDisposable(apiServer.gradeInfo(token), new BaseObserver<BaseResponse<GradeInfoRsponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<GradeInfoRsponse> response) {
                baseView.gradeInfo(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("gradeInfo", msg);
                setToast(msg);
            }
        });
    }
}
