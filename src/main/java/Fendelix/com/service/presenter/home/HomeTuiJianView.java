/*
 * Callback contract driven by HomeTuiJianPresenter. Each method takes the full BaseResponse of one
 * request and is called from the matching onSuccess. List payloads stay inside the envelope, so
 * the view unwraps and checks them itself.
 */
package Fendelix.com.service.presenter.home;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.RefreshTokenResponse;
import Fendelix.com.service.entity.TypeList;
import Fendelix.com.service.entity.home.HomeBannerDetailsResponse;
import Fendelix.com.service.entity.home.HomeBannerRes;
import Fendelix.com.service.entity.home.HomeFreeBookRes;
import Fendelix.com.service.entity.home.HomeRandomBookResponse;
import Fendelix.com.service.entity.home.HomeRecentBookRes;
import Fendelix.com.service.entity.home.InviteBannerRes;
import Fendelix.com.service.entity.my.LearnUserInfoResponse;

import java.util.List;

public interface HomeTuiJianView extends BaseView {

    void funQuestionTypeList(BaseResponse<List<TypeList>> response);

    void homeBanner(BaseResponse<List<HomeBannerRes>> response);

    /**
     * Called by the presenter's homeYqBanner method, since there is no presenter method named
     * inviteBanner.
     */
    void inviteBanner(BaseResponse<InviteBannerRes> response);

    void homeFreeBook(BaseResponse<List<HomeFreeBookRes>> response);

    void recentlyBook(BaseResponse<List<HomeRecentBookRes>> response);

    /**
     * Uses the same InviteBannerRes payload class as inviteBanner.
     */
    void homeNewBookCover(BaseResponse<InviteBannerRes> response);

    void bannerDetails(BaseResponse<HomeBannerDetailsResponse> response);

    void refreshToken(BaseResponse<RefreshTokenResponse> response);

    void learnUserInfo(BaseResponse<LearnUserInfoResponse> baseResponse);

    /**
     * homeRandomBook and shudanRandomBook carry the same payload type, so which callback fires is
     * the only sign of which request answered.
     */
    void homeRandomBook(BaseResponse<HomeRandomBookResponse> baseResponse);

    void shudanRandomBook(BaseResponse<HomeRandomBookResponse> baseResponse);

}
