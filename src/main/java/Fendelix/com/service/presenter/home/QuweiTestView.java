/*
 * Callbacks that QuWeiTestPrescent calls on success: the question list, and the AnswerCommitBean
 * returned after answers are submitted.
 */
package Fendelix.com.service.presenter.home;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.FunQuestionListBean;
import Fendelix.com.service.entity.home.AnswerCommitBean;

import java.util.List;

public interface QuweiTestView extends BaseView {
    void funQuestionList(BaseResponse<List<FunQuestionListBean>> response);
    void funQuestionSubmit(BaseResponse<AnswerCommitBean> response);
}
