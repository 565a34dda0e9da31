/*
 * Callbacks CommodityPresenter uses on success: the goods page, one item's details, and the
 * untyped reply to adding to the cart.
 */
package Fendelix.com.service.presenter.commodity;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.commodity.CommodityDetailsResponse;
import Fendelix.com.service.entity.commodity.CommodityListResponse;

public interface CommodityView extends BaseView {

    void goodList(BaseResponse<CommodityListResponse> goodListResponseBaseResponse);

    void commodityDetails(BaseResponse<CommodityDetailsResponse> detailsResponseBaseResponse);

    void cartAdd(BaseResponse baseResponse);
}
