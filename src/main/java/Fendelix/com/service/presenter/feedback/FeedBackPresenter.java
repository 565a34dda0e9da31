/*
 * Sends the feedback screen's network calls and reports each result back to a FeedBackView. Each
 * public method builds an OkHttp request body and hands the matching inherited apiServer call,
 * together with a BaseObserver, to addDisposable. A successful response goes to the view method
 * for that call. A failed call never reaches the view from here: its code is logged and passed to
 * setToast.
 */
package Fendelix.com.service.presenter.feedback;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.FeedBackListTypeResponse;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeedBackPresenter extends BasePresenter<FeedBackView> {

    public FeedBackPresenter(FeedBackView iBaseView) {
        super(iBaseView);
    }

    /**
     * 意见反馈类型列表
     */
    public void feedbackTypeList(String token) {
        // The type list takes no arguments besides the token, so the body is an empty JSON object,
        // "{}", sent as application/json.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), new JSONObject().toString());
        addDisposable(
                apiServer.feedbackTypeList(token, requestBody),
                new BaseObserver<BaseResponse<List<FeedBackListTypeResponse>>>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse<List<FeedBackListTypeResponse>> response) {
                        baseView.feedbackTypeList(response);
                    }

                    @Override
                    public void onError(String code) {
                        Log.i("feedbackTypeList", code);
                        setToast(code);
                    }
                }
        );
    }

    /**
     * Builds the feedback JSON only from what is present. picUrls is added as an array only when
     * the list is non-null and non-empty, and tel only when TextUtils.isEmpty finds it neither
     * null nor "". For example, tel "", no pictures, feedType 2 and content "slow" give
     * {"feedType":2,"content":"slow"}.
     */
    public void feedbackAdd(String token, String tel, Integer feedType, String content, ArrayList<String> picUrls) {
        JSONObject object = new JSONObject();
        try {
            if (picUrls != null && picUrls.size() > 0) {
                object.put("picUrls",new JSONArray(picUrls));
            }

            if (!TextUtils.isEmpty(tel)) {
                object.put("tel",tel);
            }

            // feedType and content are always put, but org.json's put removes the key when the
            // value is null, so a null feedType or content is simply absent from the body.
            object.put("feedType",feedType);
            object.put("content",content);

        } catch (JSONException e) {
            // A JSONException is only printed; the request is still sent with whatever fields were
            // put before it.
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(
                apiServer.feedbackAdd(token, requestBody),
                new BaseObserver<BaseResponse>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        baseView.feedbackAdd(response);
                    }

                    @Override
                    public void onError(String code) {
                        Log.i("feedbackAdd", code);
                        setToast(code);
                    }
                }
        );
    }

    /**
     * Sends one file as a multipart part named "file" that carries the file's own name, while
     * fileType travels as a separate argument to apiServer.upload. OkHttp reads the file only when
     * the request is written, so it must still exist then.
     */
    public void uploadImg(String token, Integer fileType, File file) {
        // 创建 RequestBody，用于封装构建RequestBody
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // MultipartBody.Part  和后端约定好Key，这里的file，就是一个json里面的key
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        addDisposable(
                apiServer.upload(token, body, fileType),
                new BaseObserver<BaseResponse>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // No method here passes the upload response on to feedbackAdd; the picUrls
                        // given to feedbackAdd come from its caller.
                        baseView.upload(response);
                    }

                    @Override
                    public void onError(String code) {
                        Log.i("uploadImg", code);
                        setToast(code);
                    }
                }
        );
    }


}
