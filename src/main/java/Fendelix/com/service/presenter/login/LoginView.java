/*
 * The single callback LoginPresenter calls with the login response when the request succeeds.
 */
package Fendelix.com.service.presenter.login;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.login.LoginResponse;

public interface LoginView extends BaseView {

    public void login(BaseResponse<LoginResponse> loginResponseBaseResponse);
    
}
