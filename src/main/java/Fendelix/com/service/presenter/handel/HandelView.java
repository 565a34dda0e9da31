/*
 * Receives the handshake reply from HandelPresenter.getHandel on success, as the whole
 * BaseResponse.
 */
package Fendelix.com.service.presenter.handel;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.HandleResponse;

public interface HandelView extends BaseView {

    void getHandel(BaseResponse<HandleResponse> baseResponse);
}
