/*
 * Runs the home screen's network requests. Each public method builds its request, passes the
 * apiServer call and a BaseObserver to addDisposable, and forwards a successful BaseResponse
 * unchanged to the HomeView method of the same name. Methods that send data first put their
 * arguments into a JSONObject and wrap it as an application/json RequestBody; the others send only
 * the token. The class holds no fields of its own. Failures are logged under the method's name,
 * and attention and attentionCancel also pass the message to setToast.
 */
package Fendelix.com.service.presenter.moneyFlow;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.home.HomeBannerDetailsResponse;
import Fendelix.com.service.entity.home.RiskGradeInfoResponse;
import Fendelix.com.service.entity.moneyFlow.GameAttentionListResponse;
import Fendelix.com.service.entity.moneyFlow.HomeBannerListResponse;

import android.text.TextUtils;
import android.util.Log;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class HomePresenter extends BasePresenter<HomeView> {
    public HomePresenter(HomeView view) {
        super(view);
    }

    /**
     * This is a token-only request with no body. A failure writes only a debug log line, so the
     * view gets no callback.
     */
    public void gameHomeBanner(String token) {
        addDisposable(apiServer.gameHomeBanner(token), new BaseObserver<BaseResponse<List<HomeBannerListResponse>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<HomeBannerListResponse>> response) {
                baseView.gameHomeBanner(response);
            }

            @Override
            public void onError(String msg) {
                Log.d("gameHomeBanner", "onError: " + msg);
            }
        });
    }

    public void gameHomeBannerDetaile(String token, String id) {

        // The body carries one key, so id "7" becomes {"id":"7"}. The id goes out as a JSON
        // string, not a number.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            // If put throws, the stack trace is printed and the request still goes out with
            // whatever the object already holds.
            e.printStackTrace();
        }
        // The media type names no charset, so OkHttp encodes the JSON text as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        addDisposable(apiServer.gameHomeBannerDetaile(token, body), new BaseObserver<BaseResponse<HomeBannerDetailsResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<HomeBannerDetailsResponse> response) {
                baseView.gameHomeBannerDetaile(response);
            }

            @Override
            public void onError(String msg) {
                Log.d("gameHomeBannerDetaile", "onError: " + msg);
            }
        });
    }


    /**
     * pageNumber is sent under the key pageNum, not under the parameter's own name.
     */
    public void gameAttentionList(String token, String keyword, Integer pageNumber, Integer pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            // TextUtils.isEmpty treats null and "" alike, so a blank search drops the key. For
            // example, keyword "" with page 1 and size 20 yields {"pageNum":1,"pageSize":20}.
            if (!TextUtils.isEmpty(keyword)) {
                jsonObject.put("keyword", keyword);
            }
            // Integer arguments select put(String, Object), so a null page number or size removes
            // that key instead of sending null.
            jsonObject.put("pageNum", pageNumber);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.gameAttentionList(token, body), new BaseObserver<BaseResponse<GameAttentionListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<GameAttentionListResponse> response) {
                baseView.gameAttentionList(response);
            }

            @Override
            public void onError(String msg) {
                Log.d("gameAttentionList", "onError: " + msg);
            }
        });
    }

    /**
     * The key here is "id", while attentionCancel sends its argument under "otherUserId".
     */
    public void attention(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The observer uses the raw BaseResponse type, so the view receives no typed payload for
        // this call.
        addDisposable(apiServer.attention(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.attention(response);
            }

            @Override
            public void onError(String msg) {
                // Unlike the banner and list calls, a failure here is logged at info level and is
                // also passed to setToast.
                Log.i("attention", msg);
                setToast(msg);
            }
        });
    }

    public void attentionCancel(String token, String otherUserId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("otherUserId", otherUserId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.attentionCancel(token, body), new BaseObserver<BaseResponse>(baseView) {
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
     * Failures are logged at info level and reach neither the view nor setToast.
     */
    public void gameRiskGradeInfo(String token) {
        addDisposable(apiServer.gameRiskGradeInfo(token), new BaseObserver<BaseResponse<RiskGradeInfoResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<RiskGradeInfoResponse> response) {
                baseView.gameRiskGradeInfo(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("gameRiskGradeInfo", msg);
            }
        });
    }
}
