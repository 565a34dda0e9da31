/*
 * Turns address actions into API calls and routes each reply back to an AddressView. Add and
 * delete build a JSON body with org.json, wrap it as an application/json RequestBody and pass it
 * with the token to apiServer; listing sends only the token. Each subscription goes through
 * addDisposable with a BaseObserver. Its onSuccess forwards the BaseResponse to the matching view
 * method, while onError only logs under a per-call tag and shows a toast.
 */
package Fendelix.com.service.presenter.address;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.address.AddressListResponse;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddressPresenter extends BasePresenter<AddressView> {

    public AddressPresenter(AddressView baseView) {
        super(baseView);
    }

    public void addressAdd(String token, String id, String name, String province, String city, String county,
                           String address, String tel, Integer isDefault){
        JSONObject jsonObject = new JSONObject();
        try {
            // id is sent only when non-empty, so for a null or empty id the body has no id key at
            // all.
            if (!TextUtils.isEmpty(id)){
                jsonObject.put("id", id);
            }
            jsonObject.put("name", name);
            jsonObject.put("province", province);
            jsonObject.put("city", city);
            jsonObject.put("county", county);
            jsonObject.put("address", address);
            jsonObject.put("tel", tel);
            // Android's org.json removes the key when put is given null. So a null name, tel or
            // isDefault is left out of the body rather than sent as JSON null.
            jsonObject.put("isDefault", isDefault);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.addressAdd(token,requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                baseView.addressAdd(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("addressAdd",msg);
                setToast(msg);
            }
        });
    }

    public void addressList(String token){
        addDisposable(apiServer.addressList(token), new BaseObserver<BaseResponse<List<AddressListResponse>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<AddressListResponse>> listBaseResponse) {
                baseView.addressList(listBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("addressList",msg);
                setToast(msg);
            }
        });
    }

    public void addressDel(String token, ArrayList<Integer> idList){
        JSONObject object = new JSONObject();
        try {
            // The list becomes a JSON array; for example, [3, 7] gives {"idList":[3,7]}.
            object.put("idList",new JSONArray(idList));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.delAddress(token,requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                baseView.addressDel(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("delAddress",msg);
                setToast(msg);
            }
        });
    }

}
