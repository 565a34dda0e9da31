/*
 * Screen callbacks for ReturnPresenter's image upload, return submission and return price
 * responses.
 */
package Fendelix.com.service.presenter.returns;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;

public interface ReturnView extends BaseView {

    void upload(BaseResponse baseResponse);

    void orderReturn(BaseResponse baseResponse);

    void orderReturnPrice(BaseResponse baseResponse);
}
