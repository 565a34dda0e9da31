/*
 * Presenter for a team drill. teamSnapshot posts the team id to fetch a snapshot, and teamBetting
 * posts a bet result, an amount and an id. Each passes its parsed response to the matching
 * TeamDrillView method. Both run through addDisposable with a BaseObserver bound to the view, and
 * both log failures under the method name and show them with setToast.
 */
package Fendelix.com.service.presenter.team;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.drill.DrillBettingResponse;
import Fendelix.com.service.entity.team.TeamSnapshotResponse;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class TeamDrillPresenter extends BasePresenter<TeamDrillView> {
    public TeamDrillPresenter(TeamDrillView baseView) {
        super(baseView);
    }

    public void teamSnapshot(String token, String id) {
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), params.toString());
        addDisposable(apiServer.teamSnapshot(token, requestBody), new BaseObserver<BaseResponse<TeamSnapshotResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<TeamSnapshotResponse> teamSnapshotResponse) {
                baseView.teamSnapshot(teamSnapshotResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("teamSnapshot", msg);
                setToast(msg);
            }
        });
    }

    /**
     * For bettingResult 1, amount 100 and id "abc" the body is
     * {"bettingResult":1,"amount":100,"id":"abc"}. A null Integer is dropped from the body rather
     * than sent as null.
     */
    public void teamBetting(String token, Integer bettingResult, Integer amount,String id) {
        JSONObject params = new JSONObject();
        try {
            params.put("bettingResult", bettingResult);
            params.put("amount", amount);
            params.put("id", id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), params.toString());
        // The bet response reuses DrillBettingResponse from the drill entities rather than a
        // team-specific type.
        addDisposable(apiServer.teamBetting(token, requestBody), new BaseObserver<BaseResponse<DrillBettingResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<DrillBettingResponse> teamBettingResponse) {
                baseView.teamBetting(teamBettingResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("teamBetting", msg);
                setToast(msg);
            }
        });
    }
}
