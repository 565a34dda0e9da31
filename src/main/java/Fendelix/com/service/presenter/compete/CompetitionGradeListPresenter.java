/*
 * Loads the ranking banner list and the details of one banner, passing each reply unchanged to
 * CompetitionGradeListView. Unlike the other presenters here, neither error handler calls
 * setToast, so failures are only written to the log.
 */
package Fendelix.com.service.presenter.compete;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.BannerDetailsResponse;
import Fendelix.com.service.entity.BannerListResponse;

import android.util.Log;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CompetitionGradeListPresenter extends BasePresenter<CompetitionGradeListView> {

    public CompetitionGradeListPresenter(CompetitionGradeListView baseView) {
        super(baseView);
    }

    /**
     * Sends only the token, with no request body, and expects a list of BannerListResponse.
     */
    public void competeRankingBanner(String token) {

        addDisposable(apiServer.competeRankingBanner(token), new BaseObserver<BaseResponse<List<BannerListResponse>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<BannerListResponse>> response) {
                baseView.competeRankingBanner(response);
            }


            @Override
            public void onError(String msg) {
                Log.i("competeRankingBanner", msg);
            }
        });
    }

    /**
     * bannerId is sent under the key "id". A null bannerId leaves the body as {}.
     */
    public void competeRankingBannerDetails(String token, String bannerId) {

        JSONObject paramJson = new JSONObject();
        try {
            paramJson.put("id", bannerId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), paramJson.toString());

        addDisposable(apiServer.competeRankingBannerDetails(token, body), new BaseObserver<BaseResponse<BannerDetailsResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<BannerDetailsResponse> response) {
                baseView.competeRankingBannerDetails(response);
            }


            @Override
            public void onError(String msg) {
                Log.i("competeRankingbaDetails", msg);
            }
        });
    }
}
