/*
 * Callbacks that NewHomePresenter calls after its five requests succeed: user info, learning user
 * info, book categories, unread message count and version. Failures never reach these methods,
 * because the presenter's onError handlers deal with them.
 */
package Fendelix.com.service.presenter.home;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.VersionResponse;
import Fendelix.com.service.entity.home.HomeCategroy;
import Fendelix.com.service.entity.message.MessageCountRes;
import Fendelix.com.service.entity.my.LearnUserInfoResponse;
import Fendelix.com.service.entity.uase.UserInfoResponse;

import java.util.List;

public interface NewHomeIndexView extends BaseView {

    void userInfo(BaseResponse<UserInfoResponse> response);


    void bookCategoryList(BaseResponse<List<HomeCategroy>> response);

    void messageUnReadCount(BaseResponse<MessageCountRes> response);

    void version(BaseResponse<VersionResponse> response);

    void learnUserInfo(BaseResponse<LearnUserInfoResponse> response);


}
