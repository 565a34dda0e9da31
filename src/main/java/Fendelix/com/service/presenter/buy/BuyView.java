/*
 * Callbacks BuyPresenter uses to deliver the asset response and the raw book purchase response.
 */
package Fendelix.com.service.presenter.buy;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.FaqAsset;

public interface BuyView extends BaseView {
    void fqAsset(BaseResponse<FaqAsset> faqAsset);
    void BookBuy(BaseResponse respponse);
}
