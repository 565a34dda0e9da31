/*
 * Presenter for a single team, keyed by its id. teamDetails, teamShare and teamStart each post the
 * same {"id": id} JSON body, with the token, to their own endpoint. Each passes the response to
 * the matching TeamDetailsView method. Every request goes through addDisposable with a
 * BaseObserver bound to the view. Only teamStart shows a toast on failure; teamDetails and
 * teamShare only log the message.
 */
package Fendelix.com.service.presenter.team;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.team.TeamDetailsResponse;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class TeamDetailsPresenter extends BasePresenter<TeamDetailsView> {
    public TeamDetailsPresenter(TeamDetailsView baseView) {
        super(baseView);
    }

    /**
     * For id "7" the body is {"id":"7"}. The id is sent as a JSON string, and a null id leaves the
     * body as {}.
     */
    public void teamDetails(String token, String id) {
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The media type carries no charset, so OkHttp encodes the string as UTF-8.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), params.toString());
        addDisposable(apiServer.teamDetails(token, requestBody), new BaseObserver<BaseResponse<TeamDetailsResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<TeamDetailsResponse> teamDetailsResponse) {
                baseView.teamDetails(teamDetailsResponse);
            }

            @Override
            public void onError(String msg) {
                // Failure is only logged under the tag teamDetails; unlike teamStart, no toast is
                // shown here.
                Log.i("teamDetails", msg);
            }
        });
    }

    public void teamShare(String token, String id) {
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), params.toString());
        // The share result arrives as a plain string payload inside BaseResponse.
        addDisposable(apiServer.teamShare(token, requestBody), new BaseObserver<BaseResponse<String>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<String> teamShareResponse) {
                baseView.teamShare(teamShareResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("teamShare", msg);
            }
        });
    }

    public void teamStart(String token, String id) {
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), params.toString());
        // BaseResponse is used raw here, so the view gets no typed payload for starting the team.
        addDisposable(apiServer.teamStart(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse teamStartResponse) {
                baseView.teamStart(teamStartResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("teamStart", msg);
                setToast(msg);
            }
        });
    }
}
