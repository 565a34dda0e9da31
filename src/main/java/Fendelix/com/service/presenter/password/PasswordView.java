/*
 * Success callbacks for PasswordPresenter, one per request, each getting the raw BaseResponse
 * without a typed payload.
 */
package Fendelix.com.service.presenter.password;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;

public interface PasswordView extends BaseView {

    void updatePassword(BaseResponse ppBaseResponse);

    void captcha(BaseResponse ppBaseResponse);

    void verifyCaptcha(BaseResponse ppBaseResponse);

}
