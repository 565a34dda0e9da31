/*
 * Success callbacks of FriendDetailsPresenter. Only friendDetails receives a typed payload; the
 * follow and profile updates get a raw BaseResponse.
 */
package Fendelix.com.service.presenter.friend;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.FriendDetailsResponse;

public interface FriendDetailsView extends BaseView {

    void friendDetails(BaseResponse<FriendDetailsResponse> response);

    void attention(BaseResponse response);

    void updateUserInfo(BaseResponse response);
}
