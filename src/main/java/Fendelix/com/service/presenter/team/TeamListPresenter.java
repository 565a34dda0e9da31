/*
 * Presenter for the team list screen. teamList pages through teams filtered by status, and
 * teamCreate creates a team with a given member count. teamPrice and teamCreateCost fetch values
 * with only the token. Each request goes through addDisposable with a BaseObserver bound to
 * TeamListView and hands its response to the view method of the same name. None of the four shows
 * a toast; failures are only logged under the method's name.
 */
package Fendelix.com.service.presenter.team;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.TeamCreateCostResponse;
import Fendelix.com.service.entity.team.TeamCreateResponse;
import Fendelix.com.service.entity.team.TeamListResponse;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class TeamListPresenter extends BasePresenter<TeamListView> {
    public TeamListPresenter(TeamListView baseView) {
        super(baseView);
    }

    /**
     * For pageNum 1, pageSize 20 and status 0 the body is {"pageNum":1,"pageSize":20,"status":0}.
     * Paging and status values are passed through unchecked, and a null one is omitted from the
     * body.
     */
    public void teamList(String token, Integer pageNum, Integer pageSize, Integer status) {
        JSONObject params = new JSONObject();
        try {
            params.put("pageNum", pageNum);
            params.put("pageSize", pageSize);
            params.put("status", status);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), params.toString());
        addDisposable(apiServer.teamList(token, requestBody), new BaseObserver<BaseResponse<TeamListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<TeamListResponse> teamListResponse) {
                baseView.teamList(teamListResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("teamList", msg);
            }
        });
    }

    public void teamCreate(String token, Integer memberCount) {
        JSONObject params = new JSONObject();
        try {
            // memberCount is sent as given, with no range check here; null leaves the body as {}.
            params.put("memberCount", memberCount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), params.toString());
        addDisposable(apiServer.teamCreate(token, requestBody), new BaseObserver<BaseResponse<TeamCreateResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<TeamCreateResponse> teamCreateResponse) {
                baseView.teamCreate(teamCreateResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("teamCreate", msg);
            }
        });
    }

    public void teamPrice(String token) {
        // The price payload is a bare Integer inside BaseResponse.
        addDisposable(apiServer.teamPrice(token), new BaseObserver<BaseResponse<Integer>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<Integer> teamPriceResponse) {
                baseView.teamPrice(teamPriceResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("teamPrice", msg);
            }
        });
    }

    public void teamCreateCost(String token) {
        // Same request as TeamJoinPresenter.teamCreateCost, so both screens read the cost from one
        // endpoint.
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
