/*
 * Receives the level information reply from GradeInfoPresenter.gradeInfo on success, as the whole
 * BaseResponse.
 */
package Fendelix.com.service.presenter.grade;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.GradeInfoRsponse;

public interface GradeInfoView extends BaseView {

    void gradeInfo(BaseResponse<GradeInfoRsponse> gradeInfoRsponseBaseResponse);
}
