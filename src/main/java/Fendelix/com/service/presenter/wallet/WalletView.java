/*
 * Success callbacks for WalletPresenter, one per request. None is called on failure, because the
 * presenter's error handlers only log. convert gets an untyped BaseResponse, and the others carry
 * typed payloads.
 */
package Fendelix.com.service.presenter.wallet;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.wallet.RechargeRecordListResponse;
import Fendelix.com.service.entity.wallet.WalletConvertRecordResponse;
import Fendelix.com.service.entity.wallet.WalletConvertSettingResponse;
import Fendelix.com.service.entity.wallet.WalletResponse;

public interface WalletView extends BaseView {
    void wallet(BaseResponse<WalletResponse> response);

    void walletConvertSetting(BaseResponse<WalletConvertSettingResponse> response);

    void convert(BaseResponse baseResponse);

    void walletConvertRecord(BaseResponse<WalletConvertRecordResponse> response);

    void recordList(BaseResponse<RechargeRecordListResponse> response);
}
