/*
 * Loads one page of orders and changes an order's delivery address for a NewOrderView. Both
 * methods build a JSON body, wrap it as an application/json RequestBody, and register the
 * apiServer call and a BaseObserver through addDisposable. The observer forwards a successful
 * BaseResponse unchanged to the matching view method. The class keeps no state of its own.
 */
package Fendelix.com.service.presenter.order;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.order.OraderListBean;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class NewOrderListPresenter extends BasePresenter<NewOrderView> {

    public NewOrderListPresenter(NewOrderView baseView) {
        super(baseView);
    }

    /**
     * Page size is fixed at 10 here: orderlist(token, 2, 1) sends pageNum 2, pageSize 10 and type
     * 1, all as JSON numbers, and a null pageNum or type drops that key.
     */
    public void orderlist(String token, Integer pageNum, Integer type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", 10);
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.orderlist(token, body), new BaseObserver<BaseResponse<OraderListBean>>(baseView) {

            @Override
            public void onSuccess(BaseResponse<OraderListBean> orderListResponse) {
                baseView.orderlist(orderListResponse);
            }

            @Override
            public void onError(String msg) {
                // Of the two methods, only the list request calls InternetError; it runs before
                // msg is logged and passed to setToast.
                baseView.InternetError();
                Log.i("orderReturnPriceCancel",msg);
                setToast(msg);
            }

        });
    }


    /**
     * Goes through apiServer.orderselectAddress, a different method from the orderSelectAddress
     * that the other presenters call.
     */
    public void orderselectAddress(String token, String id, String addressId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("addressId", addressId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.orderselectAddress(token, body), new BaseObserver<BaseResponse>(baseView) {

            @Override
            public void onSuccess(BaseResponse orderConfirmResponse) {
                baseView.orderselectAddress(orderConfirmResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("orderReturnPriceCancel",msg);
                setToast(msg);
            }

        });
    }


}
