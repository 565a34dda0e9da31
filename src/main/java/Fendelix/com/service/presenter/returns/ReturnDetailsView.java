/*
 * Screen callback that receives the typed return-details response loaded by
 * ReturnDetailsPresenter.
 */
package Fendelix.com.service.presenter.returns;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.returns.OrderReturnDetailsResponse;

public interface ReturnDetailsView extends BaseView {
    void returnDetails(BaseResponse<OrderReturnDetailsResponse>  baseResponse);
}
