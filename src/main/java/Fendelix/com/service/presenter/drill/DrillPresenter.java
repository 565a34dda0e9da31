/*
 * Makes four server calls and hands each successful response, unchanged, to the DrillView callback
 * of the same name. The four calls are a snapshot read, a start that takes a type, a bet, and
 * everyDayFinishLearn. drillSnapshot and everyDayFinishLearn send only the token, while drillStart
 * and drillBetting also post a JSON body. Errors from the first three are logged and toasted;
 * everyDayFinishLearn only logs.
 */
package Fendelix.com.service.presenter.drill;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.drill.DrillBettingResponse;
import Fendelix.com.service.entity.drill.DrillSnapshotResponse;
import Fendelix.com.service.entity.drill.DrillStartResponse;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class DrillPresenter extends BasePresenter<DrillView> {
    public DrillPresenter(DrillView baseView) {
        super(baseView);
    }

    public void drillSnapshot(String token){
        addDisposable(apiServer.drillSnapshot(token),new BaseObserver<BaseResponse<DrillSnapshotResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<DrillSnapshotResponse> drillSnapshotResponseBaseResponse) {
                baseView.drillSnapshot(drillSnapshotResponseBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("drillSnapshot",msg);
                setToast(msg);
            }
        });
    }

    public void drillStart(String token, Integer type){
        JSONObject jsonObject = new JSONObject();
        try {
            // type is a boxed Integer, so put(String, Object) is chosen. A null type removes the
            // key and the body becomes {}.
            jsonObject.put("type",type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.drillStart(token,requestBody),new BaseObserver<BaseResponse<DrillStartResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<DrillStartResponse> drillSnapshotResponseBaseResponse) {
                baseView.drillStart(drillSnapshotResponseBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("drillStart",msg);
                setToast(msg);
            }
        });
    }

    /**
     * Both values travel as JSON strings, not numbers, so an amount of "10" is sent as the string
     * "10" rather than the number 10.
     */
    public void drillBetting(String token,String bettingResult,String amount){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("bettingResult",bettingResult);
            jsonObject.put("amount",amount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.drillBetting(token,requestBody),new BaseObserver<BaseResponse<DrillBettingResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<DrillBettingResponse> drillSnapshotResponseBaseResponse) {
                baseView.drillBetting(drillSnapshotResponseBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("drillBetting",msg);
                setToast(msg);
            }
        });
    }


    /**
     * A failure here is only logged, with no toast, and everyDayFinishLearn on the view is not
     * called from onError.
     */
    public void everyDayFinishLearn(String token){
        // The observer uses the raw BaseResponse type, so no payload type is declared for this
        // call.
        addDisposable(apiServer.everyDayFinishLearn(token),new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                baseView.everyDayFinishLearn(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("everyDayFinishLearn",msg);
            }
        });
    }

}
