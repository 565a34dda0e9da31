/*
 * Callbacks that RankPresenter invokes on success, one per request. Each receives the whole
 * BaseResponse wrapper rather than just its payload.
 */
package Fendelix.com.service.presenter.rank;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.ranking.GeneralizeResponse;
import Fendelix.com.service.entity.ranking.RankingListResponse;

public interface RankView extends BaseView {
    void rankingList(BaseResponse<RankingListResponse> baseResponse);
    void userRank(BaseResponse<Double> baseResponse);
    void generalize(BaseResponse<GeneralizeResponse> baseResponse);
}
