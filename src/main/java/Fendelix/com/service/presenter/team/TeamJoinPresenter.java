/*
 * Presenter for joining a team. teamJoin posts the invite code as {"inviteCode": code} with the
 * token, and teamCreateCost fetches the creation cost with only the token. Each passes its
 * response to the matching TeamJoinView method. Failures of both are only logged, with no toast.
 */
package Fendelix.com.service.presenter.team;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.TeamCreateCostResponse;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class TeamJoinPresenter extends BasePresenter<TeamJoinView> {
    public TeamJoinPresenter(TeamJoinView baseView) {
        super(baseView);
    }

    public void teamJoin(String token, String inviteCode) {
        JSONObject params = new JSONObject();
        try {
            // A null inviteCode is left out, so the body sent is {}.
            params.put("inviteCode", inviteCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), params.toString());
        addDisposable(apiServer.teamJoin(token, requestBody), new BaseObserver<BaseResponse<String>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<String> teamJoinResponse) {
                baseView.teamJoin(teamJoinResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("teamJoin", msg);
            }
        });
    }

    public void teamCreateCost(String token) {
        // Same endpoint and handling as TeamListPresenter.teamCreateCost, here delivered to
        // TeamJoinView.
        addDisposable(apiServer.teamCreateCost(token), new BaseObserver<BaseResponse<TeamCreateCostResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<TeamCreateCostResponse> teamCreateCostResponse) {
                baseView.teamCreateCost(teamCreateCostResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("teamCreateCost", msg);
            }
        });
    }
}
