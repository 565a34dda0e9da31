/*
 * Callbacks DrillPresenter uses to hand successful responses back, one per request.
 * everyDayFinishLearn takes a raw BaseResponse because that call declares no payload type.
 */
package Fendelix.com.service.presenter.drill;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.drill.DrillBettingResponse;
import Fendelix.com.service.entity.drill.DrillSnapshotResponse;
import Fendelix.com.service.entity.drill.DrillStartResponse;

public interface DrillView extends BaseView {
    void drillSnapshot(BaseResponse<DrillSnapshotResponse> baseResponse);
    void drillStart(BaseResponse<DrillStartResponse> baseResponse);
    void drillBetting(BaseResponse<DrillBettingResponse> baseResponse);
    void everyDayFinishLearn(BaseResponse baseResponse);
}
