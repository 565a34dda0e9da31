/*
 * Callbacks an OrderPresenter uses to deliver each successful reply, one per request method. Each
 * receives the full BaseResponse wrapper, typed with that request's payload except for
 * orderPayQuery.
 */
package Fendelix.com.service.presenter.order;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.order.OrderResponse;
import Fendelix.com.service.entity.order.OrderSubmitResponse;
import Fendelix.com.service.entity.order.WXResponse;
import Fendelix.com.service.entity.order.ZFBResponse;

public interface OrderView extends BaseView {

    void checkOut(BaseResponse<OrderResponse> data);

    void orderSubmit(BaseResponse<OrderSubmitResponse> data);

    void orderPrepayZfb(BaseResponse<ZFBResponse> data);

    void orderPrepayWx(BaseResponse<WXResponse> data);

    void orderPayQuery(BaseResponse data);
}
