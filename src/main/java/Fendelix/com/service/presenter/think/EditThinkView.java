/*
 * Receives the untyped response to creating a thought.
 */
package Fendelix.com.service.presenter.think;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;

public interface EditThinkView extends BaseView {

    void thoughtCreate(BaseResponse response);
}
