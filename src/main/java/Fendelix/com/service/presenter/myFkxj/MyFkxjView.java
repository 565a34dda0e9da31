/*
 * Lists the callbacks MyFkxjPresenter invokes with the raw BaseResponse of each token-only
 * request, plus error for a failed user-info load.
 */
package Fendelix.com.service.presenter.myFkxj;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.appraisl.AppraislResponse;
import Fendelix.com.service.entity.ranking.GeneralizeResponse;
import Fendelix.com.service.entity.uase.UserGameDataResponse;
import Fendelix.com.service.entity.uase.UserInfoResponse;

public interface MyFkxjView extends BaseView {

    void userInfo(BaseResponse<UserInfoResponse> response);
    void userGameData(BaseResponse<UserGameDataResponse> response);
    void generalize(BaseResponse<GeneralizeResponse> response);
    void apprasial(BaseResponse<AppraislResponse> response);
    /**
     * MyFkxjPresenter calls this only from its user-info failure path, after the toast has been
     * shown.
     */
    void error(String msg);
}
