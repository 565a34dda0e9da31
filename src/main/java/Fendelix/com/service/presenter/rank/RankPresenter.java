/*
 * Sends the ranking screen's three requests and hands each decoded reply to RankView. Each method
 * builds its request from the token and arguments, then passes the API call and an anonymous
 * BaseObserver to addDisposable. That observer routes a success to the matching view callback, and
 * an error message to the log and to setToast. The methods share only the inherited apiServer and
 * baseView, so they can be called in any order.
 */
package Fendelix.com.service.presenter.rank;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.ranking.GeneralizeResponse;
import Fendelix.com.service.entity.ranking.RankingListResponse;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class RankPresenter extends BasePresenter<RankView> {
    /**
     * Every success callback below reports to the view given here.
     */
    public RankPresenter(RankView baseView) {
        super(baseView);
    }

    //排行榜列表
    public void rankingList(String token,Integer type,Integer pageNum,Integer pageSize){
        // Example: rankingList(t, 1, 1, 20) posts {"type":1,"pageNum":1,"pageSize":20}. A null
        // argument leaves its key out, because JSONObject.put removes a key whose value is null.
        JSONObject obj = new JSONObject();
        try {
            obj.put("type", type);
            obj.put("pageNum", pageNum);
            obj.put("pageSize", pageSize);

        }catch (JSONException e){
            // Only the stack trace is printed, and the request still goes out with the keys added
            // before the failure.
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), obj.toString());
        addDisposable(apiServer.rankingList(token,body), new BaseObserver<BaseResponse<RankingListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<RankingListResponse> bannerListResponse) {
                RankPresenter.this.baseView.rankingList(bannerListResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("rankingList",msg);
                // The error is logged under this method's tag and also shown to the user through
                // setToast.
                RankPresenter.this.setToast(msg);
            }
        });
    }
    //排行榜我的排名
    public void userRanking(String token,Integer type){
        JSONObject obj = new JSONObject();
        try {
            obj.put("type", type);
        }catch (JSONException e){
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), obj.toString());
        // The reply payload is a single Double, passed through to userRank unchanged.
        addDisposable(apiServer.userRanking(token,body), new BaseObserver<BaseResponse<Double>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<Double> bannerListResponse) {
                RankPresenter.this.baseView.userRank(bannerListResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("userRanking",msg);
                RankPresenter.this.setToast(msg);
            }
        });
    }
    //释放福气值推广
    public void generalize(String token){
        // This request has no JSON body; the token is its only input.
        addDisposable(apiServer.generalize(token), new BaseObserver<BaseResponse<GeneralizeResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<GeneralizeResponse> bannerListResponse) {
                RankPresenter.this.baseView.generalize(bannerListResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("generalize",msg);
                RankPresenter.this.setToast(msg);
            }
        });
    }


}
