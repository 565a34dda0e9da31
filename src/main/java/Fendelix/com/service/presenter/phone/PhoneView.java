/*
 * Success callbacks for PhonePresenter, one per request, each taking the raw BaseResponse.
 */
package Fendelix.com.service.presenter.phone;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;

public interface PhoneView extends BaseView {

    void captcha(BaseResponse ppBaseResponse);

    void resetPhone(BaseResponse ppBaseResponse);

    void verifyCaptcha(BaseResponse ppBaseResponse);
}
