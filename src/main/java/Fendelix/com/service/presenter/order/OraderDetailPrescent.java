/*
 * Fetches one order's details for an OraderDetailsView. orderdetail puts the id into a JSON body,
 * sends it through apiServer.orderdetail via addDisposable, and on success passes the whole
 * BaseResponse to the view; on failure it logs the message and passes it to setToast.
 */
package Fendelix.com.service.presenter.order;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.order.OraderDetailsBean;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class OraderDetailPrescent extends BasePresenter<OraderDetailsView> {
    public OraderDetailPrescent(OraderDetailsView baseView)
    {
        super(baseView);
    }

    public void orderdetail(String token,String id){

        JSONObject jsonObject = new JSONObject();
        try {
            // A null id removes the key, so the body sent is then the empty object {}.
            jsonObject.put("id",id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.orderdetail(token, body), new BaseObserver<BaseResponse<OraderDetailsBean>>(baseView) {

            @Override
            public void onSuccess(BaseResponse<OraderDetailsBean> orderReturnCancelResponse) {
                baseView.orderdetail(orderReturnCancelResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("orderReturnPriceCancel",msg);
                setToast(msg);
            }

        });
    }

}
