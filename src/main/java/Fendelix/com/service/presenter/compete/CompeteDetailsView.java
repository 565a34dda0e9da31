/*
 * CompeteDetailsPresenter calls these with each server reply unchanged, one callback per request
 * method of the same name.
 */
package Fendelix.com.service.presenter.compete;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.compete.CompeteDetailsReponse;
import Fendelix.com.service.entity.order.WXResponse;
import Fendelix.com.service.entity.order.ZFBResponse;

public interface CompeteDetailsView extends BaseView{

    void competeDetails(BaseResponse<CompeteDetailsReponse> response);

    void competeDetailsPayZfb(BaseResponse<ZFBResponse> response);

    void competeDetailsPayWx(BaseResponse<WXResponse> response);

    /**
     * competeDetailsPay, orderPayQuery and competeStart receive a raw BaseResponse with no typed
     * payload.
     */
    void competeDetailsPay(BaseResponse response);

    void orderPayQuery(BaseResponse response);

    void competeStart(BaseResponse response);
}
