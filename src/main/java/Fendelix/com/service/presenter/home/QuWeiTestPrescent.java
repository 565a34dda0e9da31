/*
 * Fetches the funQuestion list and submits answers for QuweiTestView. On success the observer
 * forwards each BaseResponse. On failure it logs the message and calls setToast. The list request
 * sends an empty JSON object. The submit request instead serializes its body with Gson, which
 * writes each answer object's fields into JSON.
 */
package Fendelix.com.service.presenter.home;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.FunQuestionListBean;
import Fendelix.com.service.entity.home.AnswerCommitBean;
import Fendelix.com.service.entity.home.LearnFunAnswerParams;

import android.util.Log;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class QuWeiTestPrescent extends BasePresenter<QuweiTestView> {
    public QuWeiTestPrescent(QuweiTestView baseView) {
        super(baseView);
    }

    public void funQuestionList(String token) {
        // No parameters go with the list request: the body is always {} and only the token varies.
        JSONObject params = new JSONObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());
        addDisposable(apiServer.funQuestionList(token, body), new BaseObserver<BaseResponse<List<FunQuestionListBean>>>(baseView) {

            @Override
            public void onSuccess(BaseResponse<List<FunQuestionListBean>> response) {
                baseView.funQuestionList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("bookList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * The body has the form {"answerParamsList":[...]}. Gson writes each element from the fields
     * of a LearnFunAnswerParams. The list is passed as given, and this method does not check
     * whether it is empty.
     */
    public void funQuestionSubmit(String token,  List<LearnFunAnswerParams> answerParamsList) {

        Map<String, Object> param = new HashMap<>();
        param.put("answerParamsList", answerParamsList);
        // A Map wrapped in Gson builds the single-key object around the list. A new Gson is
        // created on each call, with default settings.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(param));
        addDisposable(apiServer.funQuestionSubmit(token, body), new BaseObserver<BaseResponse<AnswerCommitBean>>(baseView) {

            @Override
            public void onSuccess(BaseResponse<AnswerCommitBean> response) {
                baseView.funQuestionSubmit(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("bookList", msg);
                setToast(msg);
            }
        });
    }
}
