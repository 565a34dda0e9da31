/*
 * Callbacks a FeedBackPresenter invokes on success, one per request, each receiving the server's
 * BaseResponse for that call.
 */
package Fendelix.com.service.presenter.feedback;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.FeedBackListTypeResponse;

import java.util.List;

public interface FeedBackView extends BaseView {

    void feedbackTypeList(BaseResponse<List<FeedBackListTypeResponse>> response);

    void feedbackAdd(BaseResponse response);

    void upload(BaseResponse response);

}
