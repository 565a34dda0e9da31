/*
 * Sends three requests for MainView: bookunitLrecordPlayist for a book unit, BookBuy for a book
 * id, and the fqAsset balance lookup behind userasset. Each method builds a JSON body, posts it
 * through apiServer with store first, and registers a BaseObserver on baseView. Success forwards
 * the BaseResponse to the MainView method of the same name. Failure logs the message and calls
 * setToast. The first two calls come back as raw BaseResponse, so any payload they carry stays
 * untyped.
 */
package Fendelix.com.service.presenter.home;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.FaqAsset;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MainPrescent extends BasePresenter<MainView> {
    public MainPrescent(MainView baseView) {
        super(baseView);
    }
    public void bookunitLrecordPlayist(String store, String bookId, String unitId, int second) {
        JSONObject params = new JSONObject();
        try {
            params.put("unitId",unitId);
            params.put("bookId",bookId);
            // The server never receives a second of 0, because 0 is replaced by 1. Every other
            // value, negative ones included, is sent unchanged. Example: second=0 sends
            // "second":1, while second=42 sends "second":42.
            if (second==0){
                second=Integer.valueOf(1);
                params.put("second",second);
            }else{
                params.put("second",second);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());
        addDisposable(apiServer.bookunitLrecordPlayist(store, body), new BaseObserver<BaseResponse>(baseView) {

            @Override
            public void onSuccess(BaseResponse response) {
                baseView.bookunitLrecordPlayist(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("bookUnitList", msg);
                setToast(msg);
            }
        });
    }

    /*书屋购买操作*/
    public void BookBuy(String store, String id) {
        // The body carries only the id. A null id removes the key, so the body becomes {}.
        JSONObject params = new JSONObject();
        try {
            params.put("id",id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());
        addDisposable(apiServer.BookBuy(store, body), new BaseObserver<BaseResponse>(baseView) {

            @Override
            public void onSuccess(BaseResponse response) {
                baseView.BookBuy(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("bookUnitList", msg);
                setToast(msg);
            }
        });
    }
    /**
     * The body is always "{}", and only store identifies the user. The balance asked for is the
     * 财商币 (userWallet/fqAsset) a book is bought with, as the book page's pay popup shows.
     */
    public void userasset(String store) {
        JSONObject params = new JSONObject();

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());
        // The endpoint and the callback have different names: the request goes to
        // apiServer.fqAsset, while the result arrives typed as FaqAsset at MainView.userasset.
        addDisposable(apiServer.fqAsset(store, body), new BaseObserver<BaseResponse<FaqAsset>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<FaqAsset> response) {
                baseView.userasset(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("thoughtCommentList", msg);
                setToast(msg);
            }
        });
    }
}
