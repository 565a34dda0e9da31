/*
 * Fetches the result for one team. teamResult posts {"id": id} with the token and passes the
 * parsed TeamResultResponse wrapper to TeamResultView.teamResult. The call is registered through
 * addDisposable with a BaseObserver bound to the view.
 */
package Fendelix.com.service.presenter.team;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.team.TeamResultResponse;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class TeamResultPresenter extends BasePresenter<TeamResultView> {
    public TeamResultPresenter(TeamResultView baseView) {
        super(baseView);
    }

    public void teamResult(String token, String id) {
        JSONObject params = new JSONObject();
        try {
            // A null id is omitted, so the body sent is {}.
            params.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), params.toString());
        addDisposable(apiServer.teamResult(token, requestBody), new BaseObserver<BaseResponse<TeamResultResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<TeamResultResponse> teamResultResponse) {
                baseView.teamResult(teamResultResponse);
            }

            @Override
            public void onError(String msg) {
                // Failure is only logged under the tag teamResult; no toast is shown.
                Log.i("teamResult", msg);
            }
        });
    }
}
