/*
 * Callbacks an AdvPresenter uses to deliver the advert list and the details of one advert, each
 * still wrapped in its BaseResponse.
 */
package Fendelix.com.service.presenter.adv;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.AdvResponse;
import Fendelix.com.service.entity.home.HomeBannerDetailsResponse;

import java.util.List;

public interface AdvView extends BaseView {
    void adv(BaseResponse<List<AdvResponse>> respponse);
    void startAdvDetails(BaseResponse<HomeBannerDetailsResponse> response);
}
