/*
 * Calls the wallet endpoints for a given uid: balance, recharge price list, recharge, recharge
 * records and spending records. The recharge and paged calls put their fields into a JSON object
 * sent as application/json, while the balance and price-list calls pass only the uid. Each call
 * gives addDisposable an apiServer observable and a BaseObserver, whose success branch forwards
 * the response to the matching WalletView method. Failures here are only written to the log. None
 * of these handlers calls setToast or the view, so the screen gets no callback when a request
 * fails.
 */
package Fendelix.com.service.presenter.wallet;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.wallet.RechargeRecordListResponse;
import Fendelix.com.service.entity.wallet.WalletConvertRecordResponse;
import Fendelix.com.service.entity.wallet.WalletConvertSettingResponse;
import Fendelix.com.service.entity.wallet.WalletResponse;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class WalletPresenter extends BasePresenter<WalletView> {
    public WalletPresenter(WalletView baseView) {
        super(baseView);
    }

    /***
     * 钱包信息
     * @param uid
     */
    public void wallet(String uid) {
        addDisposable(apiServer.wallet(uid), new BaseObserver<BaseResponse<WalletResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<WalletResponse> walletResponseBaseResponse) {
                baseView.wallet(walletResponseBaseResponse);
            }

            @Override
            public void onError(String ex) {
                // Only a log line is written, and the view is not told of the failure.
                Log.i("wallet", ex);
            }
        });
    }

    /***
     * 充值价格列表
     * @param uid
     */
    public void walletConvertSetting(String uid) {
        // The price list request carries only uid, and its reply is passed through typed as
        // WalletConvertSettingResponse.
        addDisposable(apiServer.walletConvertSetting(uid), new BaseObserver<BaseResponse<WalletConvertSettingResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<WalletConvertSettingResponse> walletConvertSettingResponseBaseResponse) {
                baseView.walletConvertSetting(walletConvertSettingResponseBaseResponse);
            }

            @Override
            public void onError(String ex) {
                Log.i("walletConvertSetting", ex);
            }
        });
    }

    /***
     * 充值
     * @param uid
     * @param id
     */
    public void convert(String uid, String id) {
        // The selected id is the only JSON field and is sent as a JSON string, even if it looks
        // numeric.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // Success returns an untyped BaseResponse, so the view gets no typed payload to read.
        addDisposable(apiServer.convert(uid, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                baseView.convert(baseResponse);
            }

            @Override
            public void onError(String ex) {
                Log.i("convert", ex);
            }
        });
    }

    /***
     * 充值记录
     * @param uid
     * @param pageNum
     * @param pageSize
     */
    public void walletConvertRecord(String uid, int pageNum, int pageSize) {
        // pageNum and pageSize are sent unchanged as JSON numbers with no bounds check, so zero or
        // negative values reach the server as given.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.walletConvertRecord(uid, requestBody), new BaseObserver<BaseResponse<WalletConvertRecordResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<WalletConvertRecordResponse> response) {
                baseView.walletConvertRecord(response);
            }

            @Override
            public void onError(String ex) {
                Log.i("walletConvertRecord", ex);
            }
        });

    }

    /***
     * 支出记录
     * @param uid
     * @param pageNum
     * @param pageSize
     */
    public void recordList(String uid, int pageNum, int pageSize) {
        // Builds the same pageNum/pageSize body as walletConvertRecord but calls
        // apiServer.recordList, whose reply is typed RechargeRecordListResponse.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.recordList(uid, requestBody), new BaseObserver<BaseResponse<RechargeRecordListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<RechargeRecordListResponse> response) {
                baseView.recordList(response);
            }

            @Override
            public void onError(String ex) {
                Log.i("recordList", ex);
            }
        });
    }


}
