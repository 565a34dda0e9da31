/*
 * Success callbacks for RoleShoppingPresenter: the shop list arrives typed, and the purchase
 * result arrives as a raw BaseResponse.
 */
package Fendelix.com.service.presenter.moneyFlow;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.moneyFlow.RoleShoppingListResponse;

public interface RoleShoppingView extends BaseView {
    void gameRoleShopping(BaseResponse<RoleShoppingListResponse> response);

    void gameRoleBuy(BaseResponse response);
}
