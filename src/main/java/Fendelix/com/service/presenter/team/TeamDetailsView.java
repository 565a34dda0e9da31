/*
 * Callbacks that TeamDetailsPresenter makes with the details, share and start responses for a
 * team. The share response carries a string payload and the start response is an untyped
 * BaseResponse.
 */
package Fendelix.com.service.presenter.team;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.team.TeamDetailsResponse;

public interface TeamDetailsView extends BaseView {
    void teamDetails(BaseResponse<TeamDetailsResponse> teamDetailsResponse);

    void teamShare(BaseResponse<String> teamShareResponse);

    void teamStart(BaseResponse teamStartResponse);
}
