package Fendelix.com.service.presenter.moneyFlow;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.moneyFlow.AchievementResponse;

/**
 * Called only on success; follow results carry no typed payload, only the base response.
 */
public interface AchievementView extends BaseView {

    void fruit(BaseResponse<AchievementResponse> sys);
    void otherFruit(BaseResponse<AchievementResponse> sys);

    void attention(BaseResponse sys);

    void attentionCancel(BaseResponse sys);
}
