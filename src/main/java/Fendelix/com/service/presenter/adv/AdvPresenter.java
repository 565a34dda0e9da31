/*
 * Fetches the advert list and one advert's details from the API server and passes each response to
 * the attached AdvView; failures are logged and shown as a toast. Both calls register through the
 * base class's addDisposable with a BaseObserver built on the same view, and the view methods here
 * are called only from onSuccess.
 */
package Fendelix.com.service.presenter.adv;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.AdvResponse;
import Fendelix.com.service.entity.home.HomeBannerDetailsResponse;

import android.util.Log;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AdvPresenter extends BasePresenter<AdvView> {

    public AdvPresenter(AdvView baseView) {
        super(baseView);
    }
    /**
     * Sends no request body, and the whole list response, wrapper included, goes to baseView.adv.
     */
    public void adv(){
        addDisposable(apiServer.startAdv(), new BaseObserver<BaseResponse<List<AdvResponse>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<AdvResponse>> respponse) {
                baseView.adv(respponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("goodList",msg);
                setToast(msg);
            }
        });
    }

    /**
     * 广告详情
     * @param id
     */
    public void startAdvDetails(String id){
        // Builds {"id": id} as the body; if put throws, the exception is only printed and the
        // request is still sent with whatever the object holds.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id",id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        addDisposable(apiServer.startAdvDetails(body), new BaseObserver<BaseResponse<HomeBannerDetailsResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<HomeBannerDetailsResponse> respponse) {
                baseView.startAdvDetails(respponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("startAdvDetails",msg);
                setToast(msg);
            }
        });
    }
}
