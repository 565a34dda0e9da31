/*
 * Screen callbacks that receive RegisterPresenter's captcha and phone-registration responses.
 */
package Fendelix.com.service.presenter.register;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;

public interface RegisterView extends BaseView {

    void captcha(BaseResponse baseResponse);

    void phoneRegister(BaseResponse baseResponse);
}
