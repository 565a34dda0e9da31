/*
 * Callbacks through which MyCommentPresenter delivers each server reply, one for each presenter
 * request and named the same way. List callbacks receive typed BaseResponse payloads, while delete
 * and like callbacks receive a raw BaseResponse. The two thought like callbacks also get back the
 * position, isLike and likeCount that the caller passed in.
 */
package Fendelix.com.service.presenter.my;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.me.MyBaiKeCommentListRes;
import Fendelix.com.service.entity.me.MyCommemtListRes;
import Fendelix.com.service.entity.me.MyThoughtCommentListRes;
import Fendelix.com.service.entity.moneyFlow.MyDiscussCommentListResponse;

/**
 * Extends BaseView because the presenter builds each BaseObserver with this view.
 */
public interface MyCommentView extends BaseView {


    //观点评论 用户观点评论列表
    void userViewpointCommentList(BaseResponse<MyCommemtListRes> listBaseResponse);

    // 观点评论 删除
    void viewpointCommentDel(BaseResponse listBaseResponse);

    //    百科课程  讨论  用户讨论列表
    void userBkCommentList(BaseResponse<MyBaiKeCommentListRes> listBaseResponse);

    //    百科 删除
    void bkCommentDelete(BaseResponse baseResponse);

    //观点评论-点赞
    void viewpointCommentLikeLike(BaseResponse baseResponse);

    //观点评论-取消点赞
    void viewpointCommentLikeCancel(BaseResponse baseResponse);

    //    百科讨论-点赞
    void bkCommentLikeLike(BaseResponse baseResponse);

    //  百科讨论-取消点赞
    void bkCommentLikeLikeCancel(BaseResponse baseResponse);


    void myCommentList(BaseResponse<MyDiscussCommentListResponse> o);

    void gameDiscussCommentDetele(BaseResponse o);

    void gameDiscussCommentLike(BaseResponse o);

    void gameDiscussCommentLikeCancel(BaseResponse o);

    void myThoughtCommentList(BaseResponse<MyThoughtCommentListRes> response);

    /**
     * The three ints are the values given to MyCommentPresenter.thoughtLikeLike, returned
     * unchanged.
     */
    void thoughtLikeLike(BaseResponse o, int position, int isLike, int likeCount);

    void thoughtLikeLikeCancel(BaseResponse o, int position, int isLike, int likeCount);

    //思考删除
    void thoughtDelete(BaseResponse baseResponse);

}
