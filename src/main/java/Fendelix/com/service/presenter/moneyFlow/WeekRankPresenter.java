/*
 * Requests the weekly ranking page by page and follows or unfollows another user, forwarding each
 * successful reply to the matching WeekRankView method. Each call builds a small JSON body, sends
 * it with the user id through apiServer under addDisposable, and routes the result through a
 * BaseObserver bound to the view. The follow actions also pass failure messages to setToast, while
 * ranking errors are only logged at debug level.
 */
package Fendelix.com.service.presenter.moneyFlow;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.moneyFlow.WeekRankResponse;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class WeekRankPresenter extends BasePresenter<WeekRankView> {
    public WeekRankPresenter(WeekRankView baseView) {
        super(baseView);
    }

    public void gameWeekRank(String userId,Integer pageNum, Integer pageSize) {
        JSONObject jsonObject=new JSONObject();
        try {
            // Example: pageNum 1 and pageSize 20 send both paging values in one body. A null for
            // either one drops that key.
            jsonObject.put("pageNum",pageNum);
            jsonObject.put("pageSize",pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
      addDisposable(apiServer.gameWeekRank(userId,body), new BaseObserver<BaseResponse<WeekRankResponse>>(baseView) {
          @Override
          public void onSuccess(BaseResponse<WeekRankResponse> response) {
          baseView.gameWeekRank(response);
          }

          @Override
          public void onError(String msg) {
              Log.d("gameWeekRank", "onError: "+msg);
          }
      });
    }

    /**
     * 关注
     */
  public void attention(String userId,String followId){
      JSONObject jsonObject=new JSONObject();
      try {
          // The target is sent under the key id here but under otherUserId when cancelling, so the
          // two bodies are not interchangeable.
          jsonObject.put("id",followId);

      } catch (JSONException e) {
          e.printStackTrace();
      }
      RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
     addDisposable(apiServer.attention(userId,body), new BaseObserver<BaseResponse>(baseView) {
         @Override
         public void onSuccess(BaseResponse response) {
       baseView.attention(response);
         }

         @Override
         public void onError(String msg) {
           Log.i("attention", msg);
           // Besides logging, the failure message is handed to setToast. The view's attention
           // callback does not run on error.
           setToast(msg);
         }
     });
  }

    /**
     * 取消关注
     */
  public void attentionCancel(String userId,String otherId){
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("otherUserId",otherId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
      RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        addDisposable(apiServer.attentionCancel(userId,body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
              baseView.attentionCancel(response);
            }

            @Override
            public void onError(String msg) {
             Log.i("attentionCancel", msg);
             setToast(msg);
            }
        });
    }
}
