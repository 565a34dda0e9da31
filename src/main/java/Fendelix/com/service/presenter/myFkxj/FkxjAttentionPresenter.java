/*
 * Requests a paged attention list and sends attention and attentionCancel actions for another user
 * id, passing results to a FkxjAttentionView. Each method builds a JSON body, posts it through
 * apiServer with the token, and on success forwards the BaseResponse to the view callback of the
 * same name. On failure it logs the message and shows it through setToast without calling the
 * view.
 */
package Fendelix.com.service.presenter.myFkxj;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.attention.AttentionResponse;

import android.text.TextUtils;
import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class FkxjAttentionPresenter extends BasePresenter<FkxjAttentionView> {
    public FkxjAttentionPresenter(FkxjAttentionView baseView) {
        super(baseView);
    }

    /**
     * pageNum and pageSize are boxed Integers, so a null value drops its key, since JSONObject.put
     * with null removes the mapping. keyword is added only when it is neither null nor empty. For
     * example, a null or "" keyword with page 1 and size 20 yields {"pageNum":1,"pageSize":20}.
     */
    public void homeAttentionList(String token, String keyword, Integer pageNum, Integer pageSize) {
        JSONObject object = new JSONObject();
        try {
            object.put("pageNum", pageNum);
            object.put("pageSize", pageSize);
            if (!TextUtils.isEmpty(keyword)) {
                object.put("keyword", keyword);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json")
                , object.toString());
        addDisposable(apiServer.homeAttentionList(token, body), new BaseObserver<BaseResponse<AttentionResponse>>(baseView) {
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

    public void attention(String token, String otherUserId) {
        JSONObject object = new JSONObject();
        try {
            // The other user's id is sent under the key id here, while attentionCancel sends it
            // under otherUserId.
            object.put("id", otherUserId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json")
                , object.toString());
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
     * A failure shows a toast but makes no view callback, so the view keeps whatever state it had
     * before the call.
     */
    public void attentionCancel(String token, String otherUserId) {
        JSONObject object = new JSONObject();
        try {
            object.put("otherUserId", otherUserId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json")
                , object.toString());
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
}
