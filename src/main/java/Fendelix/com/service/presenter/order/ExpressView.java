/*
 * Callback the express presenter uses to hand the full query response, wrapper included, to the
 * screen.
 */
package Fendelix.com.service.presenter.order;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.order.ExpressResponse;

import java.util.List;

public interface ExpressView extends BaseView {
    void expressQuery(BaseResponse<List<ExpressResponse>> expressQueryResponse);
}
