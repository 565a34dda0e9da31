/*
 * Success callbacks for SelectRolePresenter. gameRoleShopping and gameRoleBuy have the same
 * signatures as in RoleShoppingView, so one class can implement both interfaces.
 */
package Fendelix.com.service.presenter.moneyFlow;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.moneyFlow.RoleListResponse;
import Fendelix.com.service.entity.moneyFlow.RoleShoppingListResponse;

public interface SelectRoleView extends BaseView {
    void gameRoleShopping(BaseResponse<RoleShoppingListResponse> response);

    void roleList(BaseResponse<RoleListResponse> response);

    void gameRoleBuy(BaseResponse response);
}
