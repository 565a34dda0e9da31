/*
 * Requests asset data and buys a book by id, both with the caller's token and a JSON body. Each
 * success goes to the BuyView method of the same name, and each error is logged and shown as a
 * toast.
 */
package Fendelix.com.service.presenter.buy;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.FaqAsset;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class BuyPresenter extends BasePresenter<BuyView> {
    public BuyPresenter(BuyView baseView) {
        super(baseView);
    }

    public void fqAsset(String token){
        // Nothing is put into this object, so the asset request body text is {}.
        JSONObject jsonObject = new JSONObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        addDisposable(apiServer.fqAsset(token,body), new BaseObserver<BaseResponse<FaqAsset>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<FaqAsset> respponse) {
                baseView.fqAsset(respponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("thoughtCommentList",msg);
                setToast(msg);
            }
        });
    }

    public void BookBuy(String token,String id){
        // Body is {"id": id}; the raw BaseResponse result is passed unchanged to BuyView.BookBuy.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id",id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        addDisposable(apiServer.BookBuy(token,body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse respponse) {
                baseView.BookBuy(respponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("bookUnitList",msg);
                setToast(msg);
            }
        });
    }
}
