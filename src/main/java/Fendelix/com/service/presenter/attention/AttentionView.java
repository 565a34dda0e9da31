/*
 * Receives AttentionPresenter's results: the typed list response, then raw BaseResponse wrappers
 * for follow and cancel.
 */
package Fendelix.com.service.presenter.attention;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.attention.AttentionResponse;

public interface AttentionView extends BaseView {
    void attentionList(BaseResponse<AttentionResponse> respponse);
    void attention(BaseResponse respponse);
    void attentionCancel(BaseResponse respponse);
}
