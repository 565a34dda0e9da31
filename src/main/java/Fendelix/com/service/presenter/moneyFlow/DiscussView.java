/*
 * Receives every DiscussPresenter result, one method per request with the same name, each given
 * the whole BaseResponse. The four list and details calls get typed payloads, while the add,
 * delete, like, unlike and report calls get a raw BaseResponse. An implementing view must provide
 * all fifteen methods, even when a screen uses only a few.
 */
package Fendelix.com.service.presenter.moneyFlow;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.moneyFlow.GameDiscussCommentListResponse;
import Fendelix.com.service.entity.moneyFlow.GameDiscussCommentReplyListResponse;
import Fendelix.com.service.entity.moneyFlow.GameDiscussDetailsResponse;
import Fendelix.com.service.entity.moneyFlow.GameDiscussListResponse;

/**
 * Success callbacks of DiscussPresenter (牌友圈 discussions, their comments and replies).
 */
public interface DiscussView extends BaseView {
    void gameDiscussAdd(BaseResponse response);
    void gameDiscussList(BaseResponse<GameDiscussListResponse> response);
    void gameDiscussDetele(BaseResponse response);
    void gameDiscussDetails(BaseResponse<GameDiscussDetailsResponse> response);
    void gameDiscussLike(BaseResponse response);
    void gameDiscussLikeCancel(BaseResponse response);
    void gameDiscussCommentList(BaseResponse<GameDiscussCommentListResponse> response);
    void gameDiscussCommentAdd(BaseResponse response);
    void gameDiscussCommentDetele(BaseResponse response);
    void gameDiscussCommentLike(BaseResponse response);
    void gameDiscussCommentLikeCancel(BaseResponse response);
    void gameDiscussCommentReplyList(BaseResponse<GameDiscussCommentReplyListResponse> response);
    void gameDiscussCommentReplyAdd(BaseResponse response);
    void gameDiscussCommentReplyDetele(BaseResponse response);
    void reportCreate(BaseResponse response);
}
