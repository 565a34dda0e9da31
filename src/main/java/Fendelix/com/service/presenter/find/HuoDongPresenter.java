/*
 * Fetches the activity list and one activity's details from the server for a HuoDongView. Each
 * method packs its arguments into a JSON object, posts it with the token through apiServer, and
 * passes the reply to the view method of the same name. A failure is logged under that name and
 * passed to setToast. The presenter keeps no state besides the view given to the constructor, and
 * the two calls do not depend on each other.
 */
package Fendelix.com.service.presenter.find;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.find.HuoDongDetailRes;
import Fendelix.com.service.entity.find.HuoDongListRes;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class HuoDongPresenter extends BasePresenter<HuoDongView> {

    public HuoDongPresenter(HuoDongView baseView) {
        super(baseView);
    }

    /**
     * 活动列表
     */
    public void activityList(String token, int pageNum, int pageSize) {
        JSONObject object = new JSONObject();
        try {
            // pageNum and pageSize go in unchecked; e.g. (2, 10) sends
            // {"pageNum":2,"pageSize":10}.
            object.put("pageNum", pageNum);
            object.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.activityList(token, requestBody), new BaseObserver<BaseResponse<HuoDongListRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<HuoDongListRes> response) {
                baseView.activityList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("activityList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 活动详情
     */
    public void activityDetail(String token, String id) {
        JSONObject object = new JSONObject();
        try {
            // A null id is dropped by JSONObject.put, so the body would be {}.
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.activityDetail(token, requestBody), new BaseObserver<BaseResponse<HuoDongDetailRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<HuoDongDetailRes> response) {
                baseView.activityDetail(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("activityDetail", msg);
                setToast(msg);
            }
        });
    }
}
