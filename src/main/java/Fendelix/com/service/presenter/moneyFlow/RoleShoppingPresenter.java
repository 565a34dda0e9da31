/*
 * Requests the role shop list and role purchases for RoleShoppingView. The list call sends only
 * the token, while gameRoleBuy wraps the chosen id as {"id": ...} in an application/json body.
 * Each success passes the BaseResponse unchanged to the matching view method. Each failure is only
 * written to the debug log, so the view is not told.
 */
package Fendelix.com.service.presenter.moneyFlow;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.moneyFlow.RoleShoppingListResponse;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class RoleShoppingPresenter extends BasePresenter<RoleShoppingView> {
    public RoleShoppingPresenter(RoleShoppingView view) {
        super(view);
    }

    public void gameRleShopping(String token) {
        addDisposable(apiServer.gameRoleShopping(token), new BaseObserver<BaseResponse<RoleShoppingListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<RoleShoppingListResponse> response) {
                baseView.gameRoleShopping(response);
            }

            @Override
            public void onError(String msg) {
                Log.d("gameRoleShopping", "onError: " + msg);
            }
        });
    }

    public void gameRoleBuy(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // With id "3" the body is {"id":"3"}. A null id makes put remove the key, leaving {}. No
        // charset is named, so OkHttp sends the text as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.gameRoleBuy(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.gameRoleBuy(response);
            }

            @Override
            public void onError(String msg) {
                Log.d("gameRoleBuy", "onError: " + msg);
            }
        });
    }
}
