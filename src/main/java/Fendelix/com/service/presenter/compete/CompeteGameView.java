/*
 * CompeteGamePresenter fills these with the snapshot and betting replies unchanged. The bet reply
 * reuses the DrillBettingResponse type.
 */
package Fendelix.com.service.presenter.compete;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.compete.CompeteSnapshotResponse;
import Fendelix.com.service.entity.drill.DrillBettingResponse;

public interface CompeteGameView extends BaseView{

    void competeSnapshot(BaseResponse<CompeteSnapshotResponse> response);

    void competeBetting(BaseResponse<DrillBettingResponse> response);
}
