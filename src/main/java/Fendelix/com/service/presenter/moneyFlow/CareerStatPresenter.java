/*
 * Requests career statistics, paged career records and single-record details in two parallel sets
 * (game and sole), plus risk-grade info. Each method passes an apiServer call and a BaseObserver
 * to addDisposable, and the observer hands a successful BaseResponse to the CareerStatView method
 * of the same name. Both sets share the same response types: GameCareerStatResponse for stats,
 * GameCareerListResponse for lists and GameCareerDetailsResponse for details. In every method a
 * failure is only written to the log; no override here calls the view or shows a toast on error.
 */
package Fendelix.com.service.presenter.moneyFlow;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.home.RiskGradeInfoResponse;
import Fendelix.com.service.entity.moneyFlow.GameCareerDetailsResponse;
import Fendelix.com.service.entity.moneyFlow.GameCareerListResponse;
import Fendelix.com.service.entity.moneyFlow.GameCareerStatResponse;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CareerStatPresenter extends BasePresenter<CareerStatView> {

    public CareerStatPresenter(CareerStatView baseView) {
        super(baseView);
    }

    /**
     * 游戏生涯统计
     */
    public void gameCareerStat(String token) {
        // The stat request sends no body; only the token is given to the call.
        addDisposable(apiServer.gameCareerStat(token), new BaseObserver<BaseResponse<GameCareerStatResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<GameCareerStatResponse> sys) {
                baseView.gameCareerStat(sys);
            }

            @Override
            public void onError(String msg) {
                Log.d("gameCareerStat", "onError: " + msg);
            }
        });
    }
    /**
     * 游戏战绩
     */
    public void gameCareerList(String token, Integer pageNum, Integer pageSize, Integer type) {
        // All three fields are always written, so the type filter cannot be left out here, unlike
        // status in soleCareerList.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The list reply is forwarded as one page; the view decides how it joins earlier pages.
        addDisposable(apiServer.gameCareerList(token, body), new BaseObserver<BaseResponse<GameCareerListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<GameCareerListResponse> sys) {
                baseView.gameCareerList(sys);
            }

            @Override
            public void onError(String msg) {
                Log.d("gameCareerList", "onError: " + msg);
            }
        });
    }
    /**
     * 游戏战绩详情
     */
    public void gameCareerDetails(String token, String id) {
        // A record is looked up by its id alone, sent under the key "id".
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.gameCareerDetails(token, body), new BaseObserver<BaseResponse<GameCareerDetailsResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<GameCareerDetailsResponse> sys) {
                baseView.gameCareerDetails(sys);
            }

            @Override
            public void onError(String msg) {
                // Only logged; this override makes no view call.
                Log.d("gameCareerDetails", "onError: " + msg);
            }
        });
    }
    /**
     * 个人生涯统计
     */
    public void soleCareerStat(String token) {
        // Uses the same GameCareerStatResponse type as gameCareerStat, but a separate endpoint and
        // view callback.
        addDisposable(apiServer.soleCareerStat(token), new BaseObserver<BaseResponse<GameCareerStatResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<GameCareerStatResponse> sys) {
                baseView.soleCareerStat(sys);
            }

            @Override
            public void onError(String msg) {
                Log.d("soleCareerStat", "onError: " + msg);
            }
        });
    }
    /**
     * 个人生涯战绩，status 为 -1 时不按状态筛选
     */
    public void soleCareerList(String token, Integer pageNum, Integer pageSize, Integer status) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
            // The comparison unboxes status, so status must not be null. With -1, for example
            // pageNum 1 and pageSize 20, the body is {"pageNum":1,"pageSize":20}; with 2 it also
            // gets "status":2.
            if (status != -1)
                jsonObject.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.soleCareerList(token, body), new BaseObserver<BaseResponse<GameCareerListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<GameCareerListResponse> sys) {
                // The reply goes to soleCareerList, not gameCareerList, even though both carry
                // GameCareerListResponse.
                baseView.soleCareerList(sys);
            }

            @Override
            public void onError(String msg) {
                Log.d("soleCareerList", "onError: " + msg);
            }
        });
    }
    /**
     * 个人生涯战绩详情
     */
    public void soleCareerDetails(String token, String id) {
        // Same body shape as gameCareerDetails; only the endpoint and the view callback differ.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.soleCareerDetails(token, body), new BaseObserver<BaseResponse<GameCareerDetailsResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<GameCareerDetailsResponse> sys) {
                baseView.soleCareerDetails(sys);
            }

            @Override
            public void onError(String msg) {
                Log.d("soleCareerDetails", "onError: " + msg);
            }
        });
    }

    /**
     * 风险等级信息
     */
    public void gameRiskGradeInfo(String token) {
        // No body is sent; the reply type comes from the home entity package rather than
        // moneyFlow.
        addDisposable(apiServer.gameRiskGradeInfo(token), new BaseObserver<BaseResponse<RiskGradeInfoResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<RiskGradeInfoResponse> sys) {
                baseView.gameRiskGradeInfo(sys);
            }

            @Override
            public void onError(String msg) {
                // This method logs at info level rather than debug, and it also makes no view
                // call.
                Log.i("gameRiskGradeInfo", msg);
            }
        });
    }
}
