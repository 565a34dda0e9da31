/*
 * Loads the user's purchased learning items one page at a time and hands each page to
 * MyHaveBuyView. learnUserBuyList posts {"pageNum":n,"pageSize":10} through apiServer and forwards
 * the typed reply on success. On failure it logs the message, shows a toast and then calls the
 * view's InternetError.
 */
package Fendelix.com.service.presenter.my;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.my.BuyListBean;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

//我已购买
public class MyHaveBuyPresenter extends BasePresenter<MyHaveBuyView> {
    public MyHaveBuyPresenter(MyHaveBuyView baseView) {
        super(baseView);
    }

    public void learnUserBuyList(String token, int pageNum) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum",pageNum);
            // The page size is fixed at 10 here, so callers choose only the page number.
            jsonObject.put("pageSize",10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.learnUserBuyList(token,requestBody),  new BaseObserver<BaseResponse<BuyListBean>>(baseView){
            @Override
            public void onSuccess(BaseResponse<BuyListBean> response) {
                baseView.learnUserBuyList(response);
            }
            @Override
            public void onError(String msg) {
                Log.i("userGameData",msg);
                setToast(msg);
                baseView.InternetError();
            }
        });
    }


}
