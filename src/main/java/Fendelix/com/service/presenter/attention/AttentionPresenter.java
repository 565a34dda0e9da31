/*
 * Sends the follow-related requests: a paged list, following one user, and cancelling a follow,
 * each with the caller's token and a JSON body. Every method builds a JSONObject, wraps its text
 * in an application/json RequestBody, and registers the API call through addDisposable with a
 * BaseObserver. On success the wrapped response goes to the matching AttentionView method; on
 * error the message is logged under the method's name and shown as a toast.
 */
package Fendelix.com.service.presenter.attention;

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

public class AttentionPresenter extends BasePresenter<AttentionView> {
    public AttentionPresenter(AttentionView baseView) {
        super(baseView);
    }

    /**
     * 关注粉丝列表
     * @param token
     * @param type
     * @param pageNum
     * @param pageSize
     * @param keyword
     */
    public void attentionList(String token,Integer type,Integer pageNum,Integer pageSize,String keyword){
        // Paging values are put as given, but a null or empty keyword is left out entirely. For
        // type 1, page 1, size 10 and keyword "", the body is {"type":1,"pageNum":1,"pageSize":10}
        // with no keyword field.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type",type);
            jsonObject.put("pageNum",pageNum);
            jsonObject.put("pageSize",pageSize);
            if(!TextUtils.isEmpty(keyword)){
                jsonObject.put("keyword",keyword);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        addDisposable(apiServer.attentionList(token,body), new BaseObserver<BaseResponse<AttentionResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<AttentionResponse> respponse) {
                baseView.attentionList(respponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("attentionList",msg);
                setToast(msg);
            }
        });
    }

    /**
     * 关注
     * @param token
     * @param id
     */
    public void attention(String token,String id){
        // The follow request names its target with the key id, while attentionCancel uses
        // otherUserId, so the two bodies are not interchangeable.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id",id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        addDisposable(apiServer.attention(token,body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse respponse) {
                baseView.attention(respponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("attention",msg);
                setToast(msg);
            }
        });
    }

    /**
     * 取消关注
     * @param token
     * @param otherUserId
     */
    public void attentionCancel(String token,String otherUserId){
        // Body is {"otherUserId": otherUserId}, and the observer is typed with the raw
        // BaseResponse to match AttentionView.attentionCancel.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("otherUserId",otherUserId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        addDisposable(apiServer.attentionCancel(token,body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse respponse) {
                baseView.attentionCancel(respponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("attentionCancel",msg);
                setToast(msg);
            }
        });
    }
}
