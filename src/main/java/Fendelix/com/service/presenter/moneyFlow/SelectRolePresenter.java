/*
 * Backs role selection with three independent requests: the role shop list, the role list from
 * gameRoleList, and a purchase by id. The shop and buy calls use the same apiServer endpoints and
 * request shapes as RoleShoppingPresenter, and roleList is added on top. Every success is routed
 * unchanged to SelectRoleView. Failures are only logged at debug level under each method's name,
 * and the view receives no error callback from this class.
 */
package Fendelix.com.service.presenter.moneyFlow;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.moneyFlow.RoleListResponse;
import Fendelix.com.service.entity.moneyFlow.RoleShoppingListResponse;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectRolePresenter extends BasePresenter<SelectRoleView> {
    public SelectRolePresenter(SelectRoleView view) {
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

    /**
     * This is a token-only request with no body. Its result type differs from the shop list, so
     * the view receives it through a separate roleList callback.
     */
    public void roleList(String token) {
        addDisposable(apiServer.gameRoleList(token), new BaseObserver<BaseResponse<RoleListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<RoleListResponse> response) {
                baseView.roleList(response);
            }

            @Override
            public void onError(String msg) {
                Log.d("roleList", "onError: " + msg);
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
        // The id is sent as a JSON string, for example {"id":"5"}, inside an application/json
        // body. OkHttp encodes it as UTF-8 because no charset is named.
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
