/*
 * Callbacks WxPresenter calls on success; login and phone binding both receive a LoginResponse,
 * while captcha gets an untyped BaseResponse.
 */
package Fendelix.com.service.presenter.wx;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.login.LoginResponse;

public interface WxView extends BaseView {
    /** * 微信登录回调*/
    void wxLogin(BaseResponse<LoginResponse> response);
    /** * 微信登录绑定手机号回调*/
    void bingPhone(BaseResponse<LoginResponse> baseResponse);
    /** * 验证码回调*/
    void captcha(BaseResponse baseResponse);
}
