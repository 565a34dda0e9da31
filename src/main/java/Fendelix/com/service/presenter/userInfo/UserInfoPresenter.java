/*
 * Sends profile edits, avatar or background uploads, WeChat binding and version checks, and routes
 * each reply to the matching UserInfoView method. Three of the four calls send their arguments as
 * a JSON object with media type application/json, and the upload sends a multipart form part. Each
 * call gives addDisposable an apiServer observable and a BaseObserver. On success the observer
 * forwards the BaseResponse untouched. On failure it logs the message under a per-call tag and
 * hands it to setToast.
 */
package Fendelix.com.service.presenter.userInfo;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.VersionResponse;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoPresenter extends BasePresenter<UserInfoView> {
    public UserInfoPresenter(UserInfoView baseView) {
        super(baseView);
    }

    /***
     * 用户信息变更
     * @param uid
     * @param nickname
     * @param faceUrl
     * @param signature
     * @param privacy
     */
    public void updateUserInfo(String uid, String nickname, String faceUrl, String signature, Integer privacy) {
        // Only fields that carry a value are added, so the server gets a partial update: nickname
        // "Ann", faceUrl null, signature "" and privacy 1 produce {"nickname":"Ann","privacy":1}.
        JSONObject jsonObject = new JSONObject();
        try {
            if (!TextUtils.isEmpty(nickname)) {
                jsonObject.put("nickname", nickname);
            }
            if (!TextUtils.isEmpty(faceUrl)) {
                jsonObject.put("faceUrl", faceUrl);
            }
            if (!TextUtils.isEmpty(signature)) {
                jsonObject.put("signature", signature);
            }
            // Passing -1 for privacy leaves the key out, so the privacy setting is not sent.
            if (privacy != -1) {
                jsonObject.put("privacy", privacy);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.updateUserInfo(uid, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                baseView.updateUserInfo(baseResponse);
            }

            @Override
            public void onError(String ex) {
                Log.i("updateUserInfo", ex);
                setToast(ex);
            }
        });

    }

    /***
     * 用户头像或背景图变更
     * @param uid
     * @param type
     * @param file
     */
    public void uploadImg(String uid, Integer type, File file) {

        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        // type travels to apiServer.upload as its own argument after the file part, not inside the
        // multipart body.
        addDisposable(apiServer.upload(uid, body,type), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                baseView.upload(baseResponse);
            }

            @Override
            public void onError(String ex) {
                Log.i("uploadImg", ex);
                setToast(ex);
            }
        });
    }

    /***
     * 绑定微信
     * @param uid
     * @param code
     * @param loginType
     */
    public void bindWx(String uid,String code,Integer loginType){
        JSONObject jsonObject = new JSONObject();
        try {
            // Both values are sent as given without checks; a null value leaves its key absent,
            // because JSONObject.put with null removes the mapping.
            jsonObject.put("code", code);
            jsonObject.put("loginType", loginType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.bindWx(uid,requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // Success is routed to the view's bandWx method, and failures are logged under the
                // tag bandWx.
                baseView.bandWx(baseResponse);
            }

            @Override
            public void onError(String ex) {
                Log.i("bandWx", ex);
                setToast(ex);
            }
        });
    }

    /***
     * 版本检测
     * @param type
     * @param version
     */
    public void version(Integer type,double version){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
            // version is a double, so it is written as a JSON number, for example 1.5 rather than
            // the string "1.5".
            jsonObject.put("version", version);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.version(requestBody), new BaseObserver<BaseResponse<VersionResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<VersionResponse> response) {
                baseView.version(response);
            }

            @Override
            public void onError(String ex) {
                Log.i("version", ex);
                setToast(ex);
            }
        });
    }
}
