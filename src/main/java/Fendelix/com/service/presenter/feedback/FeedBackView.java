package Fendelix.com.service.presenter.feedback;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;

/**
 * Called only from FeedBackPresenter's onSuccess paths; errors never reach these methods.
 */
public interface FeedBackView extends BaseView {

    void feedbackAdd(BaseResponse response);

    void upload(BaseResponse response);

}
