/*
 * Callback through which OraderDetailPrescent delivers a fetched order detail response to the
 * screen.
 */
package Fendelix.com.service.presenter.order;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.order.OraderDetailsBean;

public interface OraderDetailsView extends BaseView {
    void orderdetail(BaseResponse<OraderDetailsBean> orderConfirmResponse);
}
