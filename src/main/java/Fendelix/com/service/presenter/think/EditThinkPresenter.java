/*
 * Sends a new thought on a book as the JSON body {bookId, content} with the token and returns the
 * raw BaseResponse to EditThinkView.thoughtCreate; a failure is logged and toasted instead of
 * reaching the view.
 */
package Fendelix.com.service.presenter.think;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter of the screen that writes a thought (想法) on a book.
 */
public class EditThinkPresenter extends BasePresenter<EditThinkView> {

    public EditThinkPresenter(EditThinkView baseView) {
        super(baseView);
    }

    /**
     * 思考上传
     */
    public void thoughtCreate(String token, String bookId, String content) {
        // Both values go in as strings exactly as given; content is not trimmed or checked here.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("bookId", bookId);
            jsonObject.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The media type names no charset, so OkHttp encodes the JSON as UTF-8, which keeps
        // Chinese text in content intact.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.thoughtCreate(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.thoughtCreate(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("thoughtCreate", msg);
                setToast(msg);
            }
        });
    }
}
