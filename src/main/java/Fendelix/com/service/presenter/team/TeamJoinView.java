/*
 * Callbacks that TeamJoinPresenter makes with the creation cost and with the join result, which
 * carries a string payload.
 */
package Fendelix.com.service.presenter.team;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.TeamCreateCostResponse;

public interface TeamJoinView extends BaseView {

    void teamCreateCost(BaseResponse<TeamCreateCostResponse> teamCreateCostResponse);

    void teamJoin(BaseResponse<String> teamJoinResponse);
}
