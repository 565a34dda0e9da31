/*
 * Callbacks OrderDetailsPresenter calls on success: typed payloads for the order detail and the
 * Zfb and Wx prepays, and bare BaseResponse results for the payment query and the address change.
 * Each receives the full wrapper.
 */
package Fendelix.com.service.presenter.order;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.order.OrderDetailsResponse;
import Fendelix.com.service.entity.order.WXResponse;
import Fendelix.com.service.entity.order.ZFBResponse;

public interface OrderDetailsView extends BaseView {
    void orderDetails(BaseResponse<OrderDetailsResponse> orderDetailsResponse);
    void orderPrepayZfb(BaseResponse<ZFBResponse> orderPrepayZfbResponse);
    void orderPrepayWx(BaseResponse<WXResponse> orderPrepayWxResponse);
    void orderPayQuery(BaseResponse orderCancelResponse);
    void orderSelectAddress(BaseResponse orderCancelResponse);
}
