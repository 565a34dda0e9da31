/*
 * Single callback that receives the successful resultDetails response from ResultDetailsPresenter,
 * unchanged.
 */
package Fendelix.com.service.presenter.drill;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.drill.ResultDetailsResponse;

public interface ResultDetailsView extends BaseView {
    void resultDetails(BaseResponse<ResultDetailsResponse> baseResponse);
}
