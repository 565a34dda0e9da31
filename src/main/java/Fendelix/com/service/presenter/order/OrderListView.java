/*
 * Screen-side callbacks for OrderListPresenter, one per request. The order list, return list and
 * Zfb and Wx prepays get typed payloads. The payment query, cancel, confirm, both return cancels
 * and the address change get a bare BaseResponse. The presenter calls each one from the matching
 * request's onSuccess.
 */
package Fendelix.com.service.presenter.order;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.order.OrderListResponse;
import Fendelix.com.service.entity.order.WXResponse;
import Fendelix.com.service.entity.order.ZFBResponse;
import Fendelix.com.service.entity.returns.OrderReturnListResponse;

public interface OrderListView extends BaseView {
    void orderList(BaseResponse<OrderListResponse> orderListResponse);

    void orderPrepayZfb(BaseResponse<ZFBResponse> orderPrepayZfbResponse);
    void orderPrepayWx(BaseResponse<WXResponse> orderPrepayWxResponse);
    void orderPayQuery(BaseResponse orderCancelResponse);

    void orderCancel(BaseResponse orderCancelResponse);

    void orderConfirm(BaseResponse orderConfirmResponse);

    void orderReturnList(BaseResponse<OrderReturnListResponse> orderReturnListResponse);

    void orderReturnCancel(BaseResponse orderReturnCancelResponse);

    void orderReturnPriceCancel(BaseResponse orderReturnCancelResponse);

    void orderSelectAddress(BaseResponse orderConfirmResponse);
}
