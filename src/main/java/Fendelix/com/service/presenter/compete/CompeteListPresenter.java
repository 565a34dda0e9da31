/*
 * Loads paged match lists, either all matches or the user's own, each sent as a JSON body through
 * apiServer with the token. The result goes to the CompeteListView method of the same name. Both
 * methods build identical bodies and differ only in which apiServer call they use and which view
 * callback receives the result. Errors are logged and passed to setToast.
 */
package Fendelix.com.service.presenter.compete;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.compete.CompeteListResponse;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CompeteListPresenter extends BasePresenter<CompeteListView> {

    public CompeteListPresenter(CompeteListView baseView) {
        super(baseView);
    }

    /**
     * Argument names map to different keys: nowpageNum is sent as "pageNum" and perPageNum as
     * "pageSize". So competeList(token, 1, 2, 10) sends type 1, pageNum 2 and pageSize 10, and a
     * null argument omits its key.
     */
    public void competeList(String token, Integer type, Integer nowpageNum, Integer perPageNum) {

        JSONObject paramJson = new JSONObject();
        try {
            paramJson.put("type", type);
            paramJson.put("pageNum", nowpageNum);
            paramJson.put("pageSize", perPageNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), paramJson.toString());

        addDisposable(apiServer.competeList(token, body), new BaseObserver<BaseResponse<CompeteListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<CompeteListResponse> response) {
                baseView.competeList(response);
            }


            @Override
            public void onError(String msg) {
                Log.i("competeList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Builds the same body as competeList. Only the apiServer call and the view callback differ,
     * and both replies are typed as CompeteListResponse.
     */
    public void myCompeteList(String token,Integer type, Integer nowpageNum, Integer perPageNum) {

        JSONObject paramJson = new JSONObject();
        try {
            paramJson.put("type", type);
            paramJson.put("pageNum", nowpageNum);
            paramJson.put("pageSize", perPageNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), paramJson.toString());

        addDisposable(apiServer.myCompeteList(token, body), new BaseObserver<BaseResponse<CompeteListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<CompeteListResponse> response) {
                baseView.myCompeteList(response);
            }


            @Override
            public void onError(String msg) {
                Log.i("myCompeteList", msg);
                setToast(msg);
            }
        });
    }
}
