/*
 * Declares what a viewpoint screen must implement so FindGuanDianPresenter can deliver results:
 * typed responses for lists and details, a raw BaseResponse for actions. The presenter's onError
 * handlers call none of these methods.
 */
package Fendelix.com.service.presenter.find;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.find.ViewCollectListRes;
import Fendelix.com.service.entity.find.ViewCommentListRes;
import Fendelix.com.service.entity.find.ViewPointCommentDetailRes;
import Fendelix.com.service.entity.find.ViewPointDetailRes;
import Fendelix.com.service.entity.find.ViewPointListRes;
import Fendelix.com.service.entity.find.ViewPointReplyListRes;

/**
 * Callbacks for FindGuanDianPresenter (观点). Each runs only after a response has arrived.
 */
public interface FindGuanDianView extends BaseView {

    void viewpointList(BaseResponse<ViewPointListRes> res);

    void viewpointDetail(BaseResponse<ViewPointDetailRes> res);

    void viewpointCollectList(BaseResponse<ViewCollectListRes> res);

    void viewpointCollectAdd(BaseResponse res);

    void viewpointCollectDelete(BaseResponse res);

    /**
     * isLike, position and likeNum are the values passed to the presenter's call, not read from
     * the response.
     */
    void viewpointLikeLike(BaseResponse res, int isLike, int position, int likeNum);

    /**
     * Receives the pass-through values of the presenter's viewpointLikeCancel call, the same way
     * viewpointLikeLike does.
     */
    void viewpointLikeCancel(BaseResponse res, int isLike, int position, int likeNum);

    void viewpointCommentCreate(BaseResponse res);

    void viewpointCommentDel(BaseResponse res);

    void viewpointCommentList(BaseResponse<ViewCommentListRes> res);

    void viewpointCommentDetail(BaseResponse<ViewPointCommentDetailRes> res);

    /**
     * Gets no id or position, so the view must remember which comment was liked.
     */
    void viewpointCommentLikeLike(BaseResponse res);

    void viewpointCommentLikeCancel(BaseResponse res);

    void viewpointCommentReply(BaseResponse res);

    void viewpointCommentDelReply(BaseResponse res);

    /**
     * Spelled viewPoint with a capital P to match the presenter method that calls it.
     */
    void viewPointCommentReplyList(BaseResponse<ViewPointReplyListRes> res);

    void reportCreate(BaseResponse res);
}
