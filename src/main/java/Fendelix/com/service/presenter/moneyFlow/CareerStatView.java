/*
 * Receives CareerStatPresenter's successful replies, one callback per request method of the same
 * name, each with the full BaseResponse wrapper, so payload extraction happens in the implementing
 * screen.
 */
package Fendelix.com.service.presenter.moneyFlow;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.home.RiskGradeInfoResponse;
import Fendelix.com.service.entity.moneyFlow.GameCareerDetailsResponse;
import Fendelix.com.service.entity.moneyFlow.GameCareerListResponse;
import Fendelix.com.service.entity.moneyFlow.GameCareerStatResponse;

public interface CareerStatView extends BaseView {

    void gameCareerStat(BaseResponse<GameCareerStatResponse> sys);

    void gameCareerList(BaseResponse<GameCareerListResponse> sys);

    void gameCareerDetails(BaseResponse<GameCareerDetailsResponse> sys);

    /**
     * The sole callbacks reuse the game response types, so stats, lists and details arrive in the
     * same classes for both sets.
     */
    void soleCareerStat(BaseResponse<GameCareerStatResponse> sys);

    void soleCareerList(BaseResponse<GameCareerListResponse> sys);

    void soleCareerDetails(BaseResponse<GameCareerDetailsResponse> sys);

    void gameRiskGradeInfo(BaseResponse<RiskGradeInfoResponse> sys);
}
