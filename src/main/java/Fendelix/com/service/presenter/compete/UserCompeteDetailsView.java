/*
 * One callback per UserCompeteDetailsPresenter request. attention receives a raw BaseResponse,
 * while the other two receive typed payloads.
 */
package Fendelix.com.service.presenter.compete;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.FriendDetailsResponse;
import Fendelix.com.service.entity.compete.UserCompeteDetailsResponse;

public interface UserCompeteDetailsView extends BaseView {

    void getUserCompeteDetails(BaseResponse<UserCompeteDetailsResponse> response);

    void friendDetails(BaseResponse<FriendDetailsResponse> response);

    void attention(BaseResponse response);
}
