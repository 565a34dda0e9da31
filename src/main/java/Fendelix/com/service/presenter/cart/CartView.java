/*
 * Callbacks for CartPresenter: the typed cart list, then raw BaseResponse results for quantity
 * updates and deletions.
 */
package Fendelix.com.service.presenter.cart;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.cart.CartListResponse;

public interface CartView  extends BaseView {
    void cartList(BaseResponse<CartListResponse> respponse);
    void cartUpdate(BaseResponse respponse);
    void cartDel(BaseResponse respponse);
}
