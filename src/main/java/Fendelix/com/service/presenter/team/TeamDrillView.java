/*
 * Callbacks that TeamDrillPresenter makes with the team snapshot and with the betting result,
 * which shares the DrillBettingResponse type.
 */
package Fendelix.com.service.presenter.team;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.drill.DrillBettingResponse;
import Fendelix.com.service.entity.team.TeamSnapshotResponse;

public interface TeamDrillView extends BaseView {
    void teamSnapshot(BaseResponse<TeamSnapshotResponse> teamSnapshotResponse);

    void teamBetting(BaseResponse<DrillBettingResponse> teamBettingResponse);
}
