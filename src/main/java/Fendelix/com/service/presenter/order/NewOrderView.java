/*
 * Receives order list pages, address-change results and a signal that the list request failed, all
 * from NewOrderListPresenter.
 */
package Fendelix.com.service.presenter.order;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.order.OraderListBean;

public interface NewOrderView extends BaseView {
    void orderlist(BaseResponse<OraderListBean> orderListResponse);

    void orderselectAddress(BaseResponse orderConfirmResponse);
    void InternetError();
}
