/*
 * Requests one page of a match's ranking list, sending page number, page size and the match id as
 * a JSON body with the token. The reply goes unchanged to CompeteRankingView, and errors are
 * logged and passed to setToast.
 */
package Fendelix.com.service.presenter.compete;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.compete.CompeteRankingListResponse;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CompeteRankingPresenter extends BasePresenter<CompeteRankingView> {

    public CompeteRankingPresenter(CompeteRankingView baseView) {
        super(baseView);
    }

    /**
     * For nowpageNum 1, perPageNum 20 and id "c7", the body holds pageNum 1, pageSize 20 and id
     * "c7". A null argument omits its key.
     */
    public void competeRankingList(String token, Integer nowpageNum, Integer perPageNum, String trainingCompetitionId) {

        JSONObject paramJson = new JSONObject();
        try {
            paramJson.put("pageNum", nowpageNum);
            paramJson.put("pageSize", perPageNum);
            paramJson.put("id", trainingCompetitionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), paramJson.toString());

        addDisposable(apiServer.competeRankingList(token, body), new BaseObserver<BaseResponse<CompeteRankingListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<CompeteRankingListResponse> response) {
                baseView.competeRankingList(response);
            }


            @Override
            public void onError(String msg) {
                Log.i("competeRankingList", msg);
                setToast(msg);
            }
        });
    }
}
