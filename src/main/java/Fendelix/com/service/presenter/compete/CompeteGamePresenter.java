/*
 * Fetches a match snapshot and places bets on it, each sent as a JSON request body through
 * apiServer with the token. Each reply goes to the CompeteGameView method of the same name. Both
 * methods build a JSONObject, wrap it as application/json, and hand the call with a BaseObserver
 * to addDisposable. Errors are logged under the method name and passed to setToast.
 */
package Fendelix.com.service.presenter.compete;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.compete.CompeteSnapshotResponse;
import Fendelix.com.service.entity.drill.DrillBettingResponse;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CompeteGamePresenter extends BasePresenter<CompeteGameView> {

    public CompeteGamePresenter(CompeteGameView baseView) {
        super(baseView);
    }

    /**
     * trainingCompetitionId is sent under the key "id". If it is null, put drops the key and the
     * body is {}.
     */
    public void competeSnapshot(String token,String trainingCompetitionId) {

        JSONObject paramJson = new JSONObject();
        try {
            paramJson.put("id", trainingCompetitionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), paramJson.toString());


        addDisposable(apiServer.competeSnapshot(token,body), new BaseObserver<BaseResponse<CompeteSnapshotResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<CompeteSnapshotResponse> response) {
                baseView.competeSnapshot(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("competeSnapshot", msg);
                setToast(msg);
            }
        });
    }

    /**
     * For bettingResult 1, amount 50 and id "m1", the body holds bettingResult 1, amount 50 and id
     * "m1". A null argument leaves its key out. The reply is typed as DrillBettingResponse.
     */
    public void competeBetting(String token, Integer bettingResult, Integer amount, String id) {

        JSONObject paramJson = new JSONObject();
        try {
            paramJson.put("bettingResult", bettingResult);
            paramJson.put("amount", amount);
            paramJson.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), paramJson.toString());


        addDisposable(apiServer.competeBetting(token,body), new BaseObserver<BaseResponse<DrillBettingResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<DrillBettingResponse> response) {
                baseView.competeBetting(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("competeBetting", msg);
                setToast(msg);
            }
        });
    }
}
