/*
 * Callback contract for a friend-ranking screen: gameFriendRank receives the whole BaseResponse
 * wrapping a FriendRankResponse.
 */
package Fendelix.com.service.presenter.moneyFlow;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.moneyFlow.FriendRankResponse;

public interface FriendRankView extends BaseView {
    void gameFriendRank(BaseResponse<FriendRankResponse> response);
}
