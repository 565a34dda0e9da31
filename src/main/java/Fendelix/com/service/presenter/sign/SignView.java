/*
 * Callbacks that SignPresenter makes with the server responses for the sign list and for signing
 * in.
 */
package Fendelix.com.service.presenter.sign;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.sign.SignListResponse;

public interface SignView extends BaseView {
    void signList(BaseResponse<SignListResponse> signListResponse);

    void signIn(BaseResponse signInResponse);
}
