/*
 * Lists the success callbacks MyThinkPrenenter invokes, one per presenter method and named to
 * match. Each receives the raw BaseResponse.
 */
package Fendelix.com.service.presenter.my;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.me.MyCreaterDiscuss;
import Fendelix.com.service.entity.me.MyThinkListRes;

public interface MyThinkView extends BaseView {

    void userThoughtList(BaseResponse<MyThinkListRes> response);

    void thoughtDelete(BaseResponse response);
    void thoughtLikeOpen(BaseResponse response);

    void thoughtLikeOpenCancel(BaseResponse response);

    /**
     * isLike, position and likeCount are the caller's own values passed back untouched, so the
     * view can update one list row.
     */
    void thoughtLikeLike(BaseResponse response,int isLike,int position,int likeCount);

    void thoughtLikeLikeCancel(BaseResponse response,int isLike,int position,int likeCount);

    void learnUserDisscussList(BaseResponse<MyCreaterDiscuss> response);

    void gameDiscussLike(BaseResponse response,int isLike,int position,int likeCount);

    void gameDiscussLikeCancel(BaseResponse response,int isLike,int position,int likeCount);

    void gameDiscussDetele(BaseResponse response);
}
