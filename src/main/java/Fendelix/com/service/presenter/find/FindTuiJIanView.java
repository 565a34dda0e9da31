/*
 * Declares what the recommendation and friend-page screens implement so FindTuiJianPresenter can
 * deliver results: typed data for banners, thought lists, user info and recent books, a raw
 * BaseResponse for actions. The presenter's onError handlers call none of these methods and log
 * and toast instead.
 */
package Fendelix.com.service.presenter.find;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.find.FindBannerDetailRes;
import Fendelix.com.service.entity.find.FindBannerListRes;
import Fendelix.com.service.entity.find.FriendThinkListRes;
import Fendelix.com.service.entity.find.OtherUserInfoRes;
import Fendelix.com.service.entity.find.RecentBookListRes;
import Fendelix.com.service.entity.find.ThoughTuiJianRes;
import Fendelix.com.service.entity.home.HomeBannerDetailsResponse;

import java.util.List;

/**
 * Callbacks for FindTuiJianPresenter (推荐 and a friend's page). Each runs only after a response
 * has arrived.
 */
public interface FindTuiJIanView extends BaseView {

    void homeBannerDetails(BaseResponse<HomeBannerDetailsResponse> homeBannerDetails);

    void recommendThought(BaseResponse<ThoughTuiJianRes> thoughTuiJianRes);

    void friendOtherUserInfo(BaseResponse<OtherUserInfoRes> otherUserInfoRes);

    /**
     * The banners arrive as a List directly inside the response rather than wrapped in a page
     * object.
     */
    void discoverBannerList(BaseResponse<List<FindBannerListRes>> discoverBannerList);

    void discoverBannerDetail(BaseResponse<FindBannerDetailRes> discoverBannerDetail);

    void recentBookList(BaseResponse<RecentBookListRes> recentBookList);

    void friendThoughtList(BaseResponse<FriendThinkListRes> friendThinkListRes);

    void thoughtDelete(BaseResponse thoughtDelete);

    void reportCreate(BaseResponse reportCreate);

    void attention(BaseResponse attention);

    /**
     * Fired for attentionCancel, whose request names the user as otherUserId rather than id.
     */
    void attentionCancel(BaseResponse attentionCancel);

    /**
     * isLike, position and likeCount are the values passed to the presenter's call, not read
     * from the response.
     */
    void thoughtLikeLike(BaseResponse thoughtLikeLike, int isLike, int position, int likeCount);

    /**
     * Receives the pass-through values the same way thoughtLikeLike does.
     */
    void thoughtLikeLikeCancel(BaseResponse thoughtLikeLikeCancel, int isLike, int position, int likeCount);
}
