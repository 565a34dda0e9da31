/*
 * Callbacks that TeamListPresenter makes, one per request: the paged team list, the created team,
 * the price as an Integer and the creation cost.
 */
package Fendelix.com.service.presenter.team;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.TeamCreateCostResponse;
import Fendelix.com.service.entity.team.TeamCreateResponse;
import Fendelix.com.service.entity.team.TeamListResponse;

public interface TeamListView extends BaseView {
    void teamList(BaseResponse<TeamListResponse> teamListResponse);

    void teamCreate(BaseResponse<TeamCreateResponse> teamCreateResponse);

    void teamPrice(BaseResponse<Integer> teamPriceResponse);

    void teamCreateCost(BaseResponse<TeamCreateCostResponse> teamCreateCostResponse);
}
