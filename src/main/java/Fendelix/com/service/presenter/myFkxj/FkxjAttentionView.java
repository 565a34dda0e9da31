/*
 * Lists the success callbacks FkxjAttentionPresenter invokes, one per request. Each receives the
 * unmodified BaseResponse.
 */
package Fendelix.com.service.presenter.myFkxj;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.attention.AttentionResponse;

public interface FkxjAttentionView extends BaseView {

    void homeAttentionList(BaseResponse<AttentionResponse> response);
    void attention(BaseResponse response);
    void attentionCancel(BaseResponse response);
}
