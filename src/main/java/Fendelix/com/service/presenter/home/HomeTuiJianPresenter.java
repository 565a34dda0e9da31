/*
 * Follows the same request pattern as HomeIndexPresenter for the recommendation screen. Each
 * method builds a JSONObject, wraps it as an application/json RequestBody, hands the apiServer
 * call to addDisposable and forwards the BaseResponse from onSuccess to HomeTuiJianView. Most
 * calls send the token plus a body, and several send an empty {} body because they take no
 * parameters. The two paged book calls send pageSize and pageNum, while refreshToken and
 * learnUserInfo send only the token. Errors are logged, and every method except refreshToken and
 * learnUserInfo also shows a toast.
 */
package Fendelix.com.service.presenter.home;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.RefreshTokenResponse;
import Fendelix.com.service.entity.TypeList;
import Fendelix.com.service.entity.home.HomeBannerDetailsResponse;
import Fendelix.com.service.entity.home.HomeBannerRes;
import Fendelix.com.service.entity.home.HomeFreeBookRes;
import Fendelix.com.service.entity.home.HomeRandomBookResponse;
import Fendelix.com.service.entity.home.HomeRecentBookRes;
import Fendelix.com.service.entity.home.InviteBannerRes;
import Fendelix.com.service.entity.my.LearnUserInfoResponse;

import android.util.Log;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeTuiJianPresenter extends BasePresenter<HomeTuiJianView> {
    public HomeTuiJianPresenter(HomeTuiJianView baseView) {
        super(baseView);
    }


    /**
     * There are no parameters, so the body is the empty object {}. It is still built because this
     * apiServer call takes both the token and a body.
     */
    public void funQuestionTypeList(String token) {
        JSONObject jsonObject = new JSONObject();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.funQuestionTypeList(token, requestBody), new BaseObserver<BaseResponse<List<TypeList>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<TypeList>> response) {
                baseView.funQuestionTypeList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("version", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Loads the home banner list, again with an empty {} body; the result arrives as a List.
     */
    public void homeBanner(String token) {
        JSONObject jsonObject = new JSONObject();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.homeBanner(token, requestBody), new BaseObserver<BaseResponse<List<HomeBannerRes>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<HomeBannerRes>> response) {
                baseView.homeBanner(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("version", msg);
                setToast(msg);
            }
        });
    }

    /**
     * The method is named homeYqBanner, but it calls apiServer.inviteBanner and reports through
     * the view's inviteBanner callback.
     */
    public void homeYqBanner(String token) {
        JSONObject jsonObject = new JSONObject();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.inviteBanner(token, requestBody), new BaseObserver<BaseResponse<InviteBannerRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<InviteBannerRes> response) {
                baseView.inviteBanner(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("version", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Free-book list request with an empty body; the payload is a List of HomeFreeBookRes.
     */
    public void homeFreeBook(String token) {
        JSONObject jsonObject = new JSONObject();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.homeFreeBook(token, requestBody), new BaseObserver<BaseResponse<List<HomeFreeBookRes>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<HomeFreeBookRes>> response) {
                baseView.homeFreeBook(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("version", msg);
                setToast(msg);
            }
        });
    }






    /**
     * Paged request whose page number arrives as pageNun and is sent under pageNum. The page
     * number comes before the size in the argument list, so homeRandomBook(token, 1, 10) sends
     * {"pageSize":10,"pageNum":1}.
     */
    public void homeRandomBook(String token, int pageNun, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageSize", pageSize);
            jsonObject.put("pageNum", pageNun);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.homeRandomBook(token, body), new BaseObserver<BaseResponse<HomeRandomBookResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<HomeRandomBookResponse> response) {
                baseView.homeRandomBook(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("homeRandomBook", msg);
                setToast(msg);
            }
        });
    }

    //首页书单推荐
    public void shudanRandomBook(String token, int pageNun, int pageSize) {
        // Builds the same body as homeRandomBook but uses a different endpoint and callback. Both
        // parse into HomeRandomBookResponse, so only the callback tells the view which list
        // answered.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageSize", pageSize);
            jsonObject.put("pageNum", pageNun);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.shudanRandomBook(token, body), new BaseObserver<BaseResponse<HomeRandomBookResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<HomeRandomBookResponse> response) {
                baseView.shudanRandomBook(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("shudanRandomBook", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Recent-book list request with an empty body; the payload is a List of HomeRecentBookRes.
     */
    public void recentlyBook(String token) {
        JSONObject jsonObject = new JSONObject();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.recentlyBook(token, requestBody), new BaseObserver<BaseResponse<List<HomeRecentBookRes>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<HomeRecentBookRes>> response) {
                baseView.recentlyBook(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("version", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Shares the InviteBannerRes payload type with homeYqBanner, so changes to that class affect
     * both callbacks.
     */
    public void homeNewBookCover(String token) {
        JSONObject jsonObject = new JSONObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.homeNewBookCover(token, body), new BaseObserver<BaseResponse<InviteBannerRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<InviteBannerRes> response) {
                baseView.homeNewBookCover(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("version", msg);
                setToast(msg);
            }
        });
    }


    /**
     * Unlike HomeIndexPresenter.homeBannerDetails, this lookup also sends the token. The id goes
     * in the body under id, and a null id leaves {}.
     */
    public void bannerDetails(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.bannerDetails(token, body), new BaseObserver<BaseResponse<HomeBannerDetailsResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<HomeBannerDetailsResponse> response) {
                baseView.bannerDetails(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("bannerDetails", msg);
                setToast(msg);
            }
        });
    }


    /**
     * Token refresh call; its observer only logs failures, with no toast.
     */
    public void refreshToken(String token) {
        addDisposable(apiServer.refreshToken(token), new BaseObserver<BaseResponse<RefreshTokenResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<RefreshTokenResponse> response) {
                baseView.refreshToken(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("refreshToken", msg);
            }
        });
    }


    /**
     * Duplicate of HomeIndexPresenter.learnUserInfo; errors are only logged here too.
     */
    public void learnUserInfo(String token) {
        addDisposable(apiServer.learnUserInfo(token), new BaseObserver<BaseResponse<LearnUserInfoResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<LearnUserInfoResponse> userGameResponseBaseResponse) {
                baseView.learnUserInfo(userGameResponseBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("userGameData", msg);
            }
        });
    }
}
