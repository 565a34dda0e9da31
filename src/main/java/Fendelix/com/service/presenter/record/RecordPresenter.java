/*
 * Loads and deletes the user's listening records for RecordView. listenList requests one page of
 * records, listenDelete removes one record by id, and listenDeleteAll clears them all. Each method
 * builds a JSON body and passes the API call with an anonymous BaseObserver to addDisposable. The
 * observer forwards a success to the view callback of the same name, and logs and toasts an error.
 * No state is kept between calls.
 */
package Fendelix.com.service.presenter.record;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.record.ListenRecordRes;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class RecordPresenter extends BasePresenter<RecordView> {
    public RecordPresenter(RecordView baseView) {
        super(baseView);
    }
    //听音乐记录
    public void listenList(String token,int pageNum,int pageSize){
        // Example: listenList(t, 2, 10) posts {"pageNum":2,"pageSize":10}. The arguments are
        // primitive ints, so neither key can be dropped as null.
        JSONObject obj = new JSONObject();
        try {
            obj.put("pageNum", pageNum);
            obj.put("pageSize",pageSize);
        }catch (JSONException e){
            // The exception is only printed, and the body is still sent with the keys set so far.
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), obj.toString());
        addDisposable(apiServer.listenList(token,body), new BaseObserver<BaseResponse<ListenRecordRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<ListenRecordRes> bannerListResponse) {
                RecordPresenter.this.baseView.listenList(bannerListResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("friendDetails",msg);
                // The error is logged and then shown to the user through setToast.
                RecordPresenter.this.setToast(msg);
            }
        });
    }

    //听音乐记录删除
    public void listenDelete(String token,String id){
        // A null id removes the key, so {} would be posted.
        JSONObject obj = new JSONObject();
        try {
            obj.put("id", id);
        }catch (JSONException e){
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), obj.toString());
        // The observer uses the raw BaseResponse, so the view receives no typed payload for a
        // delete.
        addDisposable(apiServer.listenDelete(token,body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse bannerListResponse) {
                RecordPresenter.this.baseView.listenDelete(bannerListResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("friendDetails",msg);
                RecordPresenter.this.setToast(msg);
            }
        });
    }

    //听音乐记录 全部删除
    public void listenDeleteAll(String token){
        JSONObject obj = new JSONObject();
        // No id is sent, and the body is the empty object {}.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), obj.toString());
        addDisposable(apiServer.listenDeleteAll(token,body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse bannerListResponse) {
                RecordPresenter.this.baseView.listenDeleteAll(bannerListResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("friendDetails",msg);
                RecordPresenter.this.setToast(msg);
            }
        });
    }





}
