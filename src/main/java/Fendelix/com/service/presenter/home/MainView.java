/*
 * Receives MainPrescent's successful results: two as untyped BaseResponse, and the asset lookup
 * typed as FaqAsset.
 */
package Fendelix.com.service.presenter.home;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.FaqAsset;

public interface MainView extends BaseView {
    void bookunitLrecordPlayist(BaseResponse response);
    void BookBuy(BaseResponse response);
    void userasset(BaseResponse<FaqAsset> response);

}
