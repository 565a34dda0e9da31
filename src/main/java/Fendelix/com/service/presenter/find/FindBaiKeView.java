/*
 * Callbacks a FindBaiKePrescent calls when a request succeeds, one for each of its request methods
 * and named after it. Each gets the server's BaseResponse, typed wherever the presenter parses a
 * body.
 */
package Fendelix.com.service.presenter.find;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.find.BaiKeCollectListRes;
import Fendelix.com.service.entity.find.BaikeDetailRes;
import Fendelix.com.service.entity.find.BkCommentDetailRes;
import Fendelix.com.service.entity.find.BkCommentListRes;
import Fendelix.com.service.entity.find.BkCommentReplayList;
import Fendelix.com.service.entity.find.BkListBean;

public interface FindBaiKeView extends BaseView {

    void bkList(BaseResponse<BkListBean> response);

    void bkDetail(BaseResponse<BaikeDetailRes> response);

    void bkCollectAdd(BaseResponse response);

    void bkCollectDel(BaseResponse response);

    void bkCollectList(BaseResponse<BaiKeCollectListRes> response);

    /**
     * isLike, postion and likeCount are the values the caller passed to the presenter's like
     * request, returned unchanged alongside the response.
     */
    void bkLikeLike(BaseResponse response, int isLike, int postion, int likeCount);

    /**
     * Carries the same three values as bkLikeLike, coming from the cancel request.
     */
    void bkLikeLikeCancel(BaseResponse response, int isLike, int postion, int likeCount);

    void bkCommentCreate(BaseResponse response);

    void bkCommentDelete(BaseResponse response);

    void bkCommentList(BaseResponse<BkCommentListRes> response);

    void bkCommentDetail(BaseResponse<BkCommentDetailRes> response);

    void bkCommentLikeLike(BaseResponse response);

    void bkCommentLikeLikeCancel(BaseResponse response);

    void bkCommentReply(BaseResponse response);

    void bkCommentReplyList(BaseResponse<BkCommentReplayList> response);

    void reportCreate(BaseResponse response);

    void deleteReply(BaseResponse response);
}
