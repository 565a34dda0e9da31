/*
 * Fetches three lists, each by posting an empty JSON object with the token to its own apiServer
 * endpoint. All three follow one pattern: build the body, then pass the call and a BaseObserver to
 * addDisposable. On success the response goes to the DiyHaiBaoView method of the same name; on
 * error the message is logged and toasted. The three calls share no state and can be made in any
 * order.
 */
package Fendelix.com.service.presenter.diy;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.haibao.WenAnListRes;
import Fendelix.com.service.entity.haibao.ZengShuHaiBaoListRes;

import android.util.Log;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class DiyHaiBaoPresenter extends BasePresenter<DiyHaiBaoView> {
    public DiyHaiBaoPresenter(DiyHaiBaoView baseView) {
        super(baseView);
    }

    public void inviteStatementList(String token){
        JSONObject jsonObject = new JSONObject();
        // The object has no keys, so the body is the two characters {} rather than an absent body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.inviteStatementList(token,requestBody),new BaseObserver<BaseResponse<List<WenAnListRes>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<WenAnListRes>> listBaseResponse) {
                baseView.inviteStatementList(listBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("drillStart",msg);
                setToast(msg);
            }
        });
    }

    /**
     * Same flow as inviteStatementList, but the list items are ZengShuHaiBaoListRes and go to
     * posterInviteList.
     */
    public void posterInviteList(String token){
        JSONObject jsonObject = new JSONObject();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.posterInviteList(token,requestBody),new BaseObserver<BaseResponse<List<ZengShuHaiBaoListRes>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<ZengShuHaiBaoListRes>> listBaseResponse) {
                baseView.posterInviteList(listBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("drillStart",msg);
                setToast(msg);
            }
        });
    }

    /**
     * Uses the same item type as posterInviteList; only the endpoint, the view callback and the
     * log tag differ.
     */
    public void posterGiveBookList(String token){
        JSONObject jsonObject = new JSONObject();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.posterGiveBookList(token,requestBody),new BaseObserver<BaseResponse<List<ZengShuHaiBaoListRes>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<ZengShuHaiBaoListRes>> listBaseResponse) {
                baseView.posterGiveBookList(listBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("posterGiveBookList",msg);
                setToast(msg);
            }
        });
    }

}
