/*
 * Receives CompeteRankingPresenter's ranking-page reply exactly as it arrived.
 */
package Fendelix.com.service.presenter.compete;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.compete.CompeteRankingListResponse;

public interface CompeteRankingView extends BaseView {

    void competeRankingList(BaseResponse<CompeteRankingListResponse> response);
}
