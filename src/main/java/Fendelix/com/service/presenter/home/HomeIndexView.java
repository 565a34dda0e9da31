/*
 * Callback contract that HomeIndexPresenter drives. Each method receives the full BaseResponse of
 * one request and is called from the matching observer's onSuccess. Implementations must inspect
 * the envelope themselves, because the presenter forwards it without looking at the payload. In
 * the presenter shown, error paths never call these methods; they end in logging or setToast.
 */
package Fendelix.com.service.presenter.home;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.EveryDayLearnResponse;
import Fendelix.com.service.entity.TeamCreateCostResponse;
import Fendelix.com.service.entity.VersionResponse;
import Fendelix.com.service.entity.attention.AttentionResponse;
import Fendelix.com.service.entity.home.HomeBannerDetailsResponse;
import Fendelix.com.service.entity.home.HomeIndexResponse;
import Fendelix.com.service.entity.home.RiskGradeInfoResponse;
import Fendelix.com.service.entity.message.MessageCountRes;
import Fendelix.com.service.entity.my.LearnUserInfoResponse;
import Fendelix.com.service.entity.uase.UserInfoResponse;

public interface HomeIndexView extends BaseView {
    void homeIndex(BaseResponse<HomeIndexResponse> homeIndexResponseBaseResponse);

    void homeNoticDetails(BaseResponse<HomeBannerDetailsResponse> response);
    void homeHomeBannerDetails(BaseResponse<HomeBannerDetailsResponse> response);
    void homeBannerDetails(BaseResponse<HomeBannerDetailsResponse> response);

    void messageUnReadCount(BaseResponse<MessageCountRes> str);

    /**
     * Called by the presenter's userInf method.
     */
    void userInfo(BaseResponse<UserInfoResponse> response);

    void learnUserInfo(BaseResponse<LearnUserInfoResponse> userGameResponseBaseResponse);

    void attentionList(BaseResponse<AttentionResponse> response);

    void homeAttentionList(BaseResponse<AttentionResponse> attentionResponseBaseResponse);

    /**
     * attention and attentionCancel receive a raw BaseResponse with no typed payload.
     */
    void attention(BaseResponse baseResponse);

    void attentionCancel(BaseResponse baseResponse);

    void version(BaseResponse<VersionResponse> baseResponse);

    /**
     * The risk grade, daily learning and team cost callbacks are only ever reached on success,
     * since their presenter observers just log errors.
     */
    void homeRiskGradeInfo(BaseResponse<RiskGradeInfoResponse> riskGradeInfoResponseBaseResponse);

    void everyDayGetLearn(BaseResponse<EveryDayLearnResponse> everyDayLearnResponseBaseResponse);

    void teamCreateCost(BaseResponse<TeamCreateCostResponse> teamCreateCostResponseBaseResponse);
}
