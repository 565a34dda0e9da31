/*
 * Single callback that receives the wrapped appraisal response fetched by AppraisalPresenter.
 */
package Fendelix.com.service.presenter.appraisal;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.appraisl.AppraislResponse;

public interface AppraisalView extends BaseView {
    void apprasial(BaseResponse<AppraislResponse> respponse);
}
