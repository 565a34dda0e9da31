/*
 * Sends five moneyBk requests to apiServer, all built the same way. Each method fills a
 * JSONObject, serializes it into an application/json RequestBody, and passes the call, with store
 * as its first argument, to addDisposable. It attaches a BaseObserver built on baseView. On
 * success the observer hands the whole BaseResponse to the LiCaiBaikeView method of the same name.
 * On failure it logs the message and passes it to setToast. The methods keep no fields of their
 * own, so none depends on another having run first.
 */
package Fendelix.com.service.presenter.home;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.LicaiBkBannerDetails;
import Fendelix.com.service.entity.home.LiCaiCategoryListAllBean;
import Fendelix.com.service.entity.home.MoneyBkBannerRes;
import Fendelix.com.service.entity.home.MoneyBkDetails;
import Fendelix.com.service.entity.home.MoneyBkListBean;

import android.text.TextUtils;
import android.util.Log;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class LicaiBaiKePrescent extends BasePresenter<LiCaiBaikeView> {
    public LicaiBaiKePrescent(LiCaiBaikeView baseView) {
        super(baseView);
    }
    public void moneyBkCategoryListAll(String store, String token) {
        // Nothing is put into params, so this body is always the two characters {}.
        JSONObject params = new JSONObject();

        // The media type carries no charset, so OkHttp encodes the string as UTF-8 and adds
        // charset=utf-8 to the content type. The same holds for every body built this way in these
        // files.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());
        addDisposable(apiServer.moneyBkCategoryListAll(store, body), new BaseObserver<BaseResponse<List<LiCaiCategoryListAllBean>>>(baseView) {

            @Override
            public void onSuccess(BaseResponse<List<LiCaiCategoryListAllBean>> response) {
               baseView.moneyBkCategoryListAll(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("bookCategoryList", msg);
                setToast(msg);
            }
        });
    }
    /**
     * index is sent as pageNum and size as pageSize, both unchanged and without a range check. The
     * caller must therefore use whatever page numbering the server expects.
     */
    public void moneyBkList(String store, int size, int index, String one, String two, String key) {
        JSONObject params = new JSONObject();
        try {
            params.put("pageNum", index);
            params.put("pageSize", size);
            // The two category ids are sent together or not at all. TextUtils.isEmpty treats null
            // and "" alike, so one="5" with two=null sends neither key.
            if (!TextUtils.isEmpty(one)&&!TextUtils.isEmpty(two)){
                params.put("categoryId1",one);
                params.put("categoryId2",two);
            }
            // keyword is left out for null or "", but a string of spaces is not empty by
            // TextUtils.isEmpty and is sent as is.
            if (!TextUtils.isEmpty(key)){
                params.put("keyword",key);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());
        addDisposable(apiServer.moneyBkList(store, body), new BaseObserver<BaseResponse<MoneyBkListBean>>(baseView) {

            @Override
            public void onSuccess(BaseResponse<MoneyBkListBean> response) {
                baseView.moneyBkList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("bookCategoryList", msg);
                setToast(msg);
            }
        });
    }
    public void moneyBkDetail(String store, String id) {
        JSONObject params = new JSONObject();
        try {
            // id is a String, so put(String, Object) is used. Android's JSONObject removes the key
            // when the value is null, so a null id yields the body {}.
            params.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());
        addDisposable(apiServer.moneyBkDetail(store, body), new BaseObserver<BaseResponse<MoneyBkDetails>>(baseView) {

            @Override
            public void onSuccess(BaseResponse<MoneyBkDetails> response) {
                baseView.moneyBkDetail(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("bookCategoryList", msg);
                setToast(msg);
            }
        });
    }

    public void moneyBkBannerList(String store) {
        // The banner list takes no filters: the body is always {} and only store varies.
        JSONObject params = new JSONObject();

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());
        addDisposable(apiServer.moneyBkBannerList(store, body), new BaseObserver<BaseResponse<List<MoneyBkBannerRes>>>(baseView) {

            @Override
            public void onSuccess(BaseResponse<List<MoneyBkBannerRes>> response) {
                baseView.moneyBkBannerList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("bookCategoryList", msg);
                setToast(msg);
            }
        });
    }

    public void moneyBkBannerDetail(String store,String id) {
        JSONObject params = new JSONObject();

        try {
            // The body is built as in moneyBkDetail, including the {} result for a null id. Only
            // the endpoint, the response type and the log tag differ.
            params.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());
        addDisposable(apiServer.moneyBkBannerDetail(store, body), new BaseObserver<BaseResponse<LicaiBkBannerDetails>>(baseView) {

            @Override
            public void onSuccess(BaseResponse<LicaiBkBannerDetails> response) {
                baseView.moneyBkBannerDetail(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("moneyBkBannerDetail", msg);
                setToast(msg);
            }
        });
    }
}
