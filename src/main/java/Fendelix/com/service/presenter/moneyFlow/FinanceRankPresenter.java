/*
 * Loads a page of the wealth ranking and lets the user follow or unfollow people, for a
 * FinanceRankView. Each method posts a JSON body with the token through apiServer and forwards the
 * reply unchanged to the view method of the same name. A failed ranking load is only logged, while
 * follow and unfollow failures are also passed to setToast.
 */
package Fendelix.com.service.presenter.moneyFlow;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.moneyFlow.FinanceRankResponse;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class FinanceRankPresenter extends BasePresenter<FinanceRankView> {
    public FinanceRankPresenter(FinanceRankView baseView) {
        super(baseView);
    }

    /**
     * 财富排行
     */
    public void gameFinanceRank(String token, int pageNum, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            // e.g. (1, 20) sends {"pageNum":1,"pageSize":20}; nothing checks that pageNum starts
            // at 1 or that pageSize is positive.
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.gameFinanceRank(token, body), new BaseObserver<BaseResponse<FinanceRankResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<FinanceRankResponse> response) {
                baseView.gameFinanceRank(response);
            }

            @Override
            public void onError(String msg) {
                Log.d("gameFinanceRank", "onError: " + msg);
            }
        });
    }

    /**
     * 关注
     */
    public void attention(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Following sends the user id under the key id, but attentionCancel sends it under
            // otherUserId; each key goes only to its own endpoint.
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.attention(token, body), new BaseObserver<BaseResponse>(baseView) {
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
     * 取消关注
     */
    public void attentionCancel(String token, String otherUserId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Passing the same id as to attention gives {"otherUserId":"u1"} here rather than
            // {"id":"u1"}.
            jsonObject.put("otherUserId", otherUserId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.attentionCancel(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                // Follow and unfollow replies reach separate view methods, both as a raw
                // BaseResponse.
                baseView.attentionCancel(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("attentionCancel", msg);
                setToast(msg);
            }
        });
    }
}
