/*
 * Declares the success callbacks MessagePresenter calls: one per presenter request, each with the
 * same name, each given the whole BaseResponse. The presenter sends failures to a log line and a
 * toast, so they never arrive through these methods. An implementation receives only the replies
 * to requests it started through the presenter bound to it.
 */
package Fendelix.com.service.presenter.message;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.find.BkCommentDetailRes;
import Fendelix.com.service.entity.find.BkCommentReplayList;
import Fendelix.com.service.entity.find.ViewPointCommentDetailRes;
import Fendelix.com.service.entity.find.ViewPointReplyListRes;
import Fendelix.com.service.entity.home.HomeBannerDetailsResponse;
import Fendelix.com.service.entity.message.InteractListRes;
import Fendelix.com.service.entity.message.MessageCountRes;
import Fendelix.com.service.entity.message.MessageListNewRes;
import Fendelix.com.service.entity.message.MessageListResponse;
import Fendelix.com.service.entity.message.UnreadTypeRes;
import Fendelix.com.service.entity.think.ReplayListRes;
import Fendelix.com.service.entity.think.ThinkCommentDetailRes;

/**
 * Extends BaseView so an implementation can also be handed to each BaseObserver, whose constructor
 * takes the view.
 */
public interface MessageView extends BaseView {

    void messageList(BaseResponse<MessageListResponse> bkStore);

    void messageDel(BaseResponse bkStore);

    void messageUnReadCount(BaseResponse<MessageCountRes> bkStore);

    /**
     * Declared with a HomeBannerDetailsResponse payload, while the presenter's observer for this
     * call uses the raw BaseResponse.
     */
    void messageDetails(BaseResponse<HomeBannerDetailsResponse> bkStore);

    void messageReadAll(BaseResponse bkStore);

    /**
     * Receives the same MessageCountRes payload type as messageUnReadCount, but for the
     * presenter's separate unreadCount request.
     */
    void unreadCount(BaseResponse<MessageCountRes> bkStore);

    void unreadCountByType(BaseResponse<UnreadTypeRes> bkStore);

    void messageDelete(BaseResponse bkStore);

    void messageListNew(BaseResponse<MessageListNewRes> bkStore);

    void interactList(BaseResponse<InteractListRes> bkStore);

    void thoughtCommentDetail(BaseResponse<ThinkCommentDetailRes> bkStore);

    void replyList(BaseResponse<ReplayListRes> bkStore);

    void thoughtCommentReply(BaseResponse bkStore);

    void thoughtCommentDeleteReply(BaseResponse bkStore);

    void bkCommentDetail(BaseResponse<BkCommentDetailRes> bkStore);

    void bkCommentReply(BaseResponse bkStore);

    void deleteReply(BaseResponse bkStore);

    void bkCommentReplyList(BaseResponse<BkCommentReplayList> bkStore);

    void viewpointCommentDetail(BaseResponse<ViewPointCommentDetailRes> bkStore);

    void viewPointCommentReplyList(BaseResponse<ViewPointReplyListRes> bkStore);

    void reportCreate(BaseResponse bkStore);

    void viewpointCommentReply(BaseResponse bkStore);

    void viewpointCommentDelReply(BaseResponse bkStore);
}
