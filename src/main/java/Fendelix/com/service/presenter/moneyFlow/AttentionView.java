/*
 * Receives AttentionPresenter's successful replies, one callback per request method of the same
 * name; follow callbacks get a bare BaseResponse.
 */
package Fendelix.com.service.presenter.moneyFlow;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.moneyFlow.GameAttentionListResponse;

public interface AttentionView extends BaseView {

    void gameAttentionList(BaseResponse<GameAttentionListResponse> sys);

    void attention(BaseResponse sys);

    void attentionCancel(BaseResponse sys);
}
