/*
 * HomePresenter calls these methods only on success, one per request method and named after it.
 * Each receives the server's BaseResponse unchanged; nothing here is called on failure.
 */
package Fendelix.com.service.presenter.moneyFlow;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.home.HomeBannerDetailsResponse;
import Fendelix.com.service.entity.home.RiskGradeInfoResponse;
import Fendelix.com.service.entity.moneyFlow.GameAttentionListResponse;
import Fendelix.com.service.entity.moneyFlow.HomeBannerListResponse;

import java.util.List;

public interface HomeView extends BaseView {
    void gameHomeBanner(BaseResponse<List<HomeBannerListResponse>> response);

    void gameHomeBannerDetaile(BaseResponse<HomeBannerDetailsResponse> response);

    void gameAttentionList(BaseResponse<GameAttentionListResponse> response);

    /**
     * attention and attentionCancel take the raw BaseResponse, which matches the untyped observers
     * used for them in HomePresenter.
     */
    void attention(BaseResponse response);

    void attentionCancel(BaseResponse response);

    void gameRiskGradeInfo(BaseResponse<RiskGradeInfoResponse> response);
}
