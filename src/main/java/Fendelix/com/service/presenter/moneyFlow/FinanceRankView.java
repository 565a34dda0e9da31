/*
 * Success callbacks of FinanceRankPresenter: a typed ranking page, plus raw replies for follow and
 * unfollow.
 */
package Fendelix.com.service.presenter.moneyFlow;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.moneyFlow.FinanceRankResponse;

public interface FinanceRankView extends BaseView {
    void gameFinanceRank(BaseResponse<FinanceRankResponse> response);
    void attention(BaseResponse response);
    void attentionCancel(BaseResponse response);
}
