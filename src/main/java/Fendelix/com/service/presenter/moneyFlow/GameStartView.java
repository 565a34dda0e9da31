/*
 * Callback through which GameStartPresenter delivers the start-image response, status and payload
 * included.
 */
package Fendelix.com.service.presenter.moneyFlow;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.moneyFlow.GameStartImgResponse;

public interface GameStartView extends BaseView {
    void gameStartImg(BaseResponse<GameStartImgResponse> response);
}
