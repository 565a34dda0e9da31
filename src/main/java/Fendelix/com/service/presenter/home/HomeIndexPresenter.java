/*
 * Builds the home screen's server requests and hands each result back to a HomeIndexView. Each
 * public method follows the same path: optional fields go into a JSONObject, which becomes an
 * application/json RequestBody. The apiServer call is then passed to addDisposable with a
 * BaseObserver bound to baseView. Token-only calls skip the JSON step and pass the token straight
 * to apiServer. On success each observer forwards the whole BaseResponse to the view method of the
 * matching name, and on error some observers only log while others also call setToast. The
 * presenter keeps no state of its own here, so the methods can be called in any order.
 */
package Fendelix.com.service.presenter.home;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.EveryDayLearnResponse;
import Fendelix.com.service.entity.TeamCreateCostResponse;
import Fendelix.com.service.entity.VersionResponse;
import Fendelix.com.service.entity.attention.AttentionResponse;
import Fendelix.com.service.entity.home.HomeBannerDetailsResponse;
import Fendelix.com.service.entity.home.HomeIndexResponse;
import Fendelix.com.service.entity.home.RiskGradeInfoResponse;
import Fendelix.com.service.entity.message.MessageCountRes;
import Fendelix.com.service.entity.my.LearnUserInfoResponse;
import Fendelix.com.service.entity.uase.UserInfoResponse;

import android.text.TextUtils;
import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The view passed in goes to the base constructor, and the callbacks below reach it through the
 * inherited baseView.
 */
public class HomeIndexPresenter extends BasePresenter<HomeIndexView> {
    public HomeIndexPresenter(HomeIndexView baseView) {
        super(baseView);
    }

    /**
     * Loads the home index data, optionally filtered by province. A null or empty province passes
     * TextUtils.isEmpty, so the body is just {}, while "Hubei" gives {"province":"Hubei"}.
     */
    public void homeIndex(String province) {
        JSONObject jsonObject = new JSONObject();
        try {
            if (!TextUtils.isEmpty(province)) {
                jsonObject.put("province", province);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.homeIndex(requestBody), new BaseObserver<BaseResponse<HomeIndexResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<HomeIndexResponse> response) {
                baseView.homeIndex(response);
            }

            // This observer only logs failures and shows no toast, unlike the id lookups below.
            @Override
            public void onError(String msg) {
                Log.i("onError", msg);
            }
        });
    }

    /**
     * Fetches one notice by id and reports it through homeNoticDetails. The three id lookups share
     * HomeBannerDetailsResponse as their payload type but use different apiServer endpoints.
     */
    public void homeNoticDetails(String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            // With org.json, putting a null value removes the key instead of storing JSON null, so
            // a null id sends {}.
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.homeNoticDetails(body), new BaseObserver<BaseResponse<HomeBannerDetailsResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<HomeBannerDetailsResponse> response) {
                baseView.homeNoticDetails(response);
            }

            // Errors are both logged and shown to the user through setToast.
            @Override
            public void onError(String msg) {
                Log.i("homeNoticDetails", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Same shape as homeNoticDetails but uses apiServer.homeHomeBannerDetails and reports to
     * homeHomeBannerDetails. Keep the endpoint and the callback paired when changing either one.
     */
    public void homeHomeBannerDetails(String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.homeHomeBannerDetails(body), new BaseObserver<BaseResponse<HomeBannerDetailsResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<HomeBannerDetailsResponse> response) {
                baseView.homeHomeBannerDetails(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("homeHomeBannerDetails", msg);
                setToast(msg);
            }
        });
    }


    /**
     * This third id lookup differs from the two above only in the endpoint it calls and the view
     * callback it reports to.
     */
    public void homeBannerDetails(String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.homeBannerDetails(body), new BaseObserver<BaseResponse<HomeBannerDetailsResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<HomeBannerDetailsResponse> response) {
                baseView.homeBannerDetails(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("homeBannerDetails", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Token-only call: no body is built, the token goes to apiServer.messageUnReadCount as is, and
     * the count comes back through messageUnReadCount.
     */
    public void messageUnReadCount(String token) {
        addDisposable(apiServer.messageUnReadCount(token), new BaseObserver<BaseResponse<MessageCountRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<MessageCountRes> response) {
                baseView.messageUnReadCount(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("homeBannerDetails", msg);
                setToast(msg);
            }
        });
    }


    /**
     * The presenter method is named userInf, but the endpoint and the view callback are both
     * userInfo, so search for userInf when tracing callers.
     */
    public void userInf(String token) {
        addDisposable(apiServer.userInfo(token), new BaseObserver<BaseResponse<UserInfoResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<UserInfoResponse> response) {
                baseView.userInfo(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("userInfo", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Loads the learning profile for the token. HomeTuiJianPresenter has an identical
     * learnUserInfo, so both screens receive the same payload type.
     */
    public void learnUserInfo(String token) {
        addDisposable(apiServer.learnUserInfo(token), new BaseObserver<BaseResponse<LearnUserInfoResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<LearnUserInfoResponse> userGameResponseBaseResponse) {
                baseView.learnUserInfo(userGameResponseBaseResponse);
            }

            // Errors are only logged, so the user sees nothing when this load fails.
            @Override
            public void onError(String msg) {
                Log.i("userGameData", msg);
            }
        });
    }

    /**
     * Paged attention list filtered by type. The Integer arguments select put(String, Object), so
     * a null type, pageNum or pageSize drops that key. For example, type 1, pageNum 2 and pageSize
     * 20 give {"type":1,"pageNum":2,"pageSize":20}.
     */
    public void attentionList(String token, Integer type, Integer pageNum, Integer pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.attentionList(token, requestBody), new BaseObserver<BaseResponse<AttentionResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<AttentionResponse> response) {
                baseView.attentionList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("attentionList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Paged variant that takes a search string instead of a type, sent under the key keyword only
     * when non-empty. For example, name "" with pageNum 1 and pageSize 10 gives
     * {"pageNum":1,"pageSize":10}, which is an unfiltered page.
     */
    public void homeAttentionList(String token, String name, Integer pageNum, Integer pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
            if (!TextUtils.isEmpty(name)) {
                jsonObject.put("keyword", name);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // Both list methods parse into AttentionResponse but report to different callbacks, which
        // is how the view tells which request answered.
        addDisposable(apiServer.homeAttentionList(token, requestBody), new BaseObserver<BaseResponse<AttentionResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<AttentionResponse> response) {
                baseView.homeAttentionList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("attentionList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Sends the target under the key id, while attentionCancel uses otherUserId. Keep each key
     * with its own endpoint when editing either method.
     */
    public void attention(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The observer is typed with a raw BaseResponse, so the view receives only the envelope
        // with no typed payload.
        addDisposable(apiServer.attention(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.attention(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("attention", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Reverses attention; the target goes in the body under otherUserId.
     */
    public void attentionCancel(String token, String otherUserId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("otherUserId", otherUserId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.attentionCancel(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.attentionCancel(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("attentionCancel", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Version check. The version goes through put(String, double), which throws JSONException for
     * NaN or infinity, and the catch then leaves only type in the body. For example, type 1 and
     * version 1.5 give {"type":1,"version":1.5}.
     */
    public void version(Integer type, double version) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
            jsonObject.put("version", version);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.version(requestBody), new BaseObserver<BaseResponse<VersionResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<VersionResponse> response) {
                baseView.version(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("version", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Token-only fetch of risk grade info; this observer only logs errors and shows no toast.
     */
    public void homeRiskGradeInfo(String token) {
        addDisposable(apiServer.homeRiskGradeInfo(token), new BaseObserver<BaseResponse<RiskGradeInfoResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<RiskGradeInfoResponse> response) {
                baseView.homeRiskGradeInfo(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("homeRiskGradeInfo", msg);
            }
        });
    }

    /**
     * Token-only daily learning fetch; failures are only logged.
     */
    public void everyDayGetLearn(String token) {
        addDisposable(apiServer.everyDayGetLearn(token), new BaseObserver<BaseResponse<EveryDayLearnResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<EveryDayLearnResponse> response) {
                baseView.everyDayGetLearn(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("everyDayGetLearn", msg);
            }
        });
    }

    /**
     * Token-only fetch of the team creation cost; the observer logs failures without a toast.
     */
    public void teamCreateCost(String token) {
        addDisposable(apiServer.teamCreateCost(token), new BaseObserver<BaseResponse<TeamCreateCostResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<TeamCreateCostResponse> response) {
                baseView.teamCreateCost(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("teamCreateCost", msg);
            }
        });
    }
}
