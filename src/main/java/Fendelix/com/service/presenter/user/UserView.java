/*
 * Callback UserPresenter calls on success with the whole wrapped user info response.
 */
package Fendelix.com.service.presenter.user;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.uase.UserInfoResponse;

public interface UserView extends BaseView {
    void userInfo(BaseResponse<UserInfoResponse> response);
}
