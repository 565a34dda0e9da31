/*
 * Receiver for the honor list; PersonalCenterPresenter calls it only from its success path.
 */
package Fendelix.com.service.presenter.userInfo;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.FriendDetailsResponse;

import java.util.List;

public interface PersonalCenterView extends BaseView {
    void honorList(BaseResponse<List<FriendDetailsResponse.HonorListBean>> response);
}
