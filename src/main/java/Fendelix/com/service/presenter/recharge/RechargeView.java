/*
 * Success callbacks for RechargePresenter, each named after the request that triggers it and
 * handed the full response wrapper.
 */
package Fendelix.com.service.presenter.recharge;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.order.WXResponse;
import Fendelix.com.service.entity.order.ZFBResponse;
import Fendelix.com.service.entity.recharge.RechargeListResponse;
import Fendelix.com.service.entity.record.UserAsset;
import Fendelix.com.service.entity.wallet.FgAssetResponse;

import java.util.List;

public interface RechargeView extends BaseView {
    void rechargeList(BaseResponse<List<RechargeListResponse>> baseResponse);
    void orderPrepayZfbRecharge(BaseResponse<ZFBResponse> baseResponse);
    void orderPrepayWxRecharge(BaseResponse<WXResponse> baseResponse);
    /**
     * Receives the raw BaseResponse, so any payload has to be read without a type parameter.
     */
    void orderPayQuery(BaseResponse baseResponse);
    void userasset(BaseResponse<UserAsset> baseResponse);
    /**
     * RechargePresenter.fgAsset calls this only on success, and it shows no toast on failure.
     */
    void fgAsset(BaseResponse<FgAssetResponse> baseResponse);
}
