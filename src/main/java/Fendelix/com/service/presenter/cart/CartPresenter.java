/*
 * Reads, updates and deletes shopping cart entries for the user identified by the token. The list
 * call sends no body. The update and delete calls put their arguments into a JSONObject and send
 * its text as an application/json RequestBody. Every call registers through addDisposable with a
 * BaseObserver, which forwards the wrapped response to the CartView method of the same name or
 * logs the error message and shows it as a toast.
 */
package Fendelix.com.service.presenter.cart;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.cart.CartListResponse;

import android.util.Log;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CartPresenter extends BasePresenter<CartView> {
    public CartPresenter(CartView baseView) {
        super(baseView);
    }
    //--------------------------------------------------购物车

    /**
     * 购物车列表
     * @param token
     */
    public void cartList(String token){
        addDisposable(apiServer.cartList(token), new BaseObserver<BaseResponse<CartListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<CartListResponse> respponse) {
                baseView.cartList(respponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("cartList",msg);
                setToast(msg);
            }
        });
    }

    /**
     * 更新购物车数量
     * @param token
     * @param cartId
     * @param number
     */
    public void cartUpdate(String token, Long cartId, Integer number){
        // For example, cartId 12 and number 3 give a body holding "number":3 and "cartId":12. No
        // range check is made here, so a zero or negative number is sent as given.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("number",number);
            jsonObject.put("cartId",cartId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        addDisposable(apiServer.cartUpdate(token,body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse respponse) {
                baseView.cartUpdate(respponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("cartUpdate",msg);
                setToast(msg);
            }
        });
    }

    /**
     * 删除购物车
     * @param token
     * @param idList
     */
    public void cartDel(String token, ArrayList<Long> idList){
        // The id list becomes a JSON array, so ids 3 and 7 send {"idList":[3,7]}. An empty list
        // still sends a request, with an empty array.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("idList",new JSONArray(idList));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        addDisposable(apiServer.cartDel(token,body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse respponse) {
                baseView.cartDel(respponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("cartDel",msg);
                setToast(msg);
            }
        });
    }
}
