/*
 * Loads one page of the friends ranking for a FriendRankView. pageNum and pageSize are posted as
 * JSON with the token, and the typed reply is passed unchanged to gameFriendRank. A failure is
 * only logged at debug level, and no view method is called from here.
 */
package Fendelix.com.service.presenter.moneyFlow;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.moneyFlow.FriendRankResponse;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class FriendRankPresenter extends BasePresenter<FriendRankView> {
    public FriendRankPresenter(FriendRankView baseView) {
        super(baseView);
    }

    /**
     * 好友排行
     */
    public void gameFriendRank(String token, int pageNum, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            // e.g. (2, 10) sends {"pageNum":2,"pageSize":10}; the presenter keeps no page counter,
            // so the caller advances pageNum.
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.gameFriendRank(token, body), new BaseObserver<BaseResponse<FriendRankResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<FriendRankResponse> response) {
                baseView.gameFriendRank(response);
            }

            @Override
            public void onError(String msg) {
                Log.d("gameFriendRank", "onError: " + msg);
            }
        });
    }
}
