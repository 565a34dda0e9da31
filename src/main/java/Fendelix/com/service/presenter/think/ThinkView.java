/*
 * Callback contract for the screen that uses ThinkPresenter: each method receives the server's
 * response unchanged, so the view decides what its status means. Methods with a type argument
 * carry a payload; the raw BaseResponse ones answer actions such as liking, deleting, replying or
 * reporting, where the view checks only the outcome.
 */
package Fendelix.com.service.presenter.think;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.find.TuiJianHeadRes;
import Fendelix.com.service.entity.think.ReplayListRes;
import Fendelix.com.service.entity.think.ThinkCommentDetailRes;
import Fendelix.com.service.entity.think.ThinkCommentListRes;
import Fendelix.com.service.entity.think.ThinkDetailRes;

/**
 * Callbacks for ThinkPresenter (思考 detail and its comments). Each runs only after a response has
 * arrived.
 */
public interface ThinkView extends BaseView {

    void thoughtDetail(BaseResponse<ThinkDetailRes> baseResponse);

    void thoughtCommentList(BaseResponse<ThinkCommentListRes> baseResponse);

    void thoughtCommentCreate(BaseResponse baseResponse);

    void thoughtCommentReply(BaseResponse baseResponse);

    void replyList(BaseResponse<ReplayListRes> baseResponse);

    void thoughtCommentLikeLike(BaseResponse baseResponse);

    void thoughtCommentLikeLikeCancel(BaseResponse baseResponse);

    /**
     * Thought likes and comment likes have separate callbacks, so a view can tell which target a
     * result belongs to.
     */
    void thoughtLikeLike(BaseResponse baseResponse);

    void thoughtLikeLikeCancel(BaseResponse baseResponse);

    void thoughtCommentDetail(BaseResponse<ThinkCommentDetailRes> baseResponse);

    void recommendThoughtDetail(BaseResponse<TuiJianHeadRes> baseResponse);

    void thoughtDelete(BaseResponse baseResponse);

    void reportCreate(BaseResponse baseResponse);

    void thoughtCommentDelete(BaseResponse baseResponse);

    void thoughtCommentDeleteReply(BaseResponse baseResponse);
}
