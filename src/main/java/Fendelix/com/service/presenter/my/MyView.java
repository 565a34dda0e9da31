/*
 * Defines the callbacks a view implements to receive user info, game data, order list, learning
 * info, asset and new-order-count results. Each result arrives as a raw BaseResponse.
 */
package Fendelix.com.service.presenter.my;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.FaqAsset;
import Fendelix.com.service.entity.my.LearnUserInfoResponse;
import Fendelix.com.service.entity.order.OraderListBean;
import Fendelix.com.service.entity.order.OrderNewCountResponse;
import Fendelix.com.service.entity.uase.UserGameDataResponse;
import Fendelix.com.service.entity.uase.UserInfoResponse;

public interface MyView extends BaseView {

    void userInfo(BaseResponse<UserInfoResponse> response);

    void userGameData(BaseResponse<UserGameDataResponse> response);

    /**
     * error carries a message string while InternetError takes none, so a view must handle both
     * failure signals separately.
     */
    void error(String msg);

    void orderlist(BaseResponse<OraderListBean> response);

    void InternetError();

    void learnUserInfo(BaseResponse<LearnUserInfoResponse> response);

    void fqAsset(BaseResponse<FaqAsset> response);

    void orderNewCount(BaseResponse<OrderNewCountResponse> response);
}
