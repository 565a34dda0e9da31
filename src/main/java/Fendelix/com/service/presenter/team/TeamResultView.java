/*
 * Single callback through which TeamResultPresenter delivers the team result response.
 */
package Fendelix.com.service.presenter.team;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.team.TeamResultResponse;

public interface TeamResultView extends BaseView {
    void teamResult(BaseResponse<TeamResultResponse> teamResultResponse);
}
