/*
 * Callbacks that WeekRankPresenter invokes with successful replies: a typed weekly ranking page,
 * and untyped results for follow and unfollow.
 */
package Fendelix.com.service.presenter.moneyFlow;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.moneyFlow.WeekRankResponse;

public interface WeekRankView extends BaseView {
    void gameWeekRank(BaseResponse<WeekRankResponse> response);
    void attention(BaseResponse response);
    void attentionCancel(BaseResponse response);
}
