/*
 * Loads a paged, optionally keyword-filtered list of followed games, and follows or unfollows a
 * user, passing each successful BaseResponse to the AttentionView callback of the same name. Every
 * method builds a JSON body, wraps it as application/json and hands the apiServer call plus a
 * BaseObserver to addDisposable. A list failure is only logged, while follow and unfollow failures
 * also reach setToast. The follow and unfollow methods match those in AchievementPresenter,
 * including the different id keys.
 */
package Fendelix.com.service.presenter.moneyFlow;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.moneyFlow.GameAttentionListResponse;

import android.text.TextUtils;
import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AttentionPresenter extends BasePresenter<AttentionView> {

    public AttentionPresenter(AttentionView baseView) {
        super(baseView);
    }

    /**
     * 关注游戏列表
     */
    public void gameAttentionList(String token, String keyword, Integer pageNum, Integer pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            // TextUtils.isEmpty is true for both null and "", so either value leaves "keyword" out
            // and the list is requested unfiltered, for example {"pageNum":1,"pageSize":10}.
            if (!TextUtils.isEmpty(keyword))
                jsonObject.put("keyword", keyword);
            // Paging values are written on every call, whatever the keyword.
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        // The paged result is handed to the view unchanged, so appending or replacing pages is
        // left to the view.
        addDisposable(apiServer.gameAttentionList(token, body), new BaseObserver<BaseResponse<GameAttentionListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<GameAttentionListResponse> sys) {
                baseView.gameAttentionList(sys);
            }

            @Override
            public void onError(String msg) {
                // Only logged; this override sends no callback to the view, so a loading state
                // waiting on the list gets nothing from here.
                Log.d("gameAttentionList", "onError: " + msg);
            }
        });
    }

    /**
     * 关注
     */
    public void attention(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Follow identifies the target with "id".
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.attention(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse sys) {
                baseView.attention(sys);
            }

            @Override
            public void onError(String msg) {
                Log.i("attention", msg);
                // A failed follow is shown to the user through setToast as well as logged.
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
            // Unfollow identifies the target with "otherUserId" rather than "id".
            jsonObject.put("otherUserId", otherUserId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.attentionCancel(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse sys) {
                baseView.attentionCancel(sys);
            }

            @Override
            public void onError(String msg) {
                Log.i("attentionCancel", msg);
                setToast(msg);
            }
        });
    }
}
