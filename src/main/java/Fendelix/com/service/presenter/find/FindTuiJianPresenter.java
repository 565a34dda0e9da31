/*
 * Turns the recommendation feed and another user's page (banners, recommended thoughts, user info,
 * recent books, thought lists, deleting, liking, following and reporting) into JSON request bodies
 * sent through the apiServer call of the same name. Each method builds a fresh JSONObject, wraps
 * it as a JSON RequestBody and registers the call with addDisposable. The observer passed with it
 * forwards success to the bound view, and on failure logs under the method's name and shows a
 * toast. Only the view from the constructor is shared; the code fixes no order between calls, and
 * each request answers through its own observer.
 */
package Fendelix.com.service.presenter.find;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.find.FindBannerDetailRes;
import Fendelix.com.service.entity.find.FindBannerListRes;
import Fendelix.com.service.entity.find.FriendThinkListRes;
import Fendelix.com.service.entity.find.OtherUserInfoRes;
import Fendelix.com.service.entity.find.RecentBookListRes;
import Fendelix.com.service.entity.find.ThoughTuiJianRes;

import android.util.Log;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter of the recommended thoughts (推荐) and of another user's page. Each method puts its
 * arguments into a JSON object, posts it with the token and hands the response to the
 * FindTuiJIanView method of the same name; a failure is logged and shown as a toast.
 */
public class FindTuiJianPresenter extends BasePresenter<FindTuiJIanView> {

    /**
     * The baseView set here receives every success callback and is also passed to each
     * BaseObserver.
     */
    public FindTuiJianPresenter(FindTuiJIanView baseView) {
        super(baseView);
    }

    /**
     * 发现轮播图: the body is the empty object.
     */
    public void discoverBannerList(String token) {
        // No keys are put, so there is no JSONException to catch and the serialised body is {}.
        JSONObject object = new JSONObject();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        // BaseResponse wraps the List of banners directly, so the view gets the items without a
        // page object around them.
        addDisposable(apiServer.discoverBannerList(token, requestBody), new BaseObserver<BaseResponse<List<FindBannerListRes>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<FindBannerListRes>> response) {
                baseView.discoverBannerList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("discoverBannerList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 发现轮播图详情
     */
    public void discoverBannerDetail(String token, String id) {
        JSONObject object = new JSONObject();
        try {
            // A null id is dropped by org.json rather than stored, leaving the body {}; with a
            // literal key and a String value the catch cannot fire.
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.discoverBannerDetail(token, requestBody), new BaseObserver<BaseResponse<FindBannerDetailRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<FindBannerDetailRes> response) {
                baseView.discoverBannerDetail(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("discoverBannerDetail", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 思考推荐清单
     */
    public void recommendThought(String token, int pageNum, int pageSize) {
        JSONObject object = new JSONObject();
        try {
            object.put("pageNum", pageNum);
            // pageNum and pageSize travel as JSON numbers, e.g. {"pageNum":1,"pageSize":20};
            // nothing here checks that they are positive.
            object.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.recommendThought(token, requestBody), new BaseObserver<BaseResponse<ThoughTuiJianRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<ThoughTuiJianRes> response) {
                baseView.recommendThought(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("recommendThought", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 群友详情
     */
    public void friendOtherUserInfo(String token, String userId) {
        JSONObject object = new JSONObject();
        try {
            // The user id goes out under the key id, not userId, the same key recentBookList and
            // friendThoughtList use.
            object.put("id", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.friendOtherUserInfo(token, requestBody), new BaseObserver<BaseResponse<OtherUserInfoRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<OtherUserInfoRes> response) {
                baseView.friendOtherUserInfo(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("friendOtherUserInfo", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 群友最近阅读
     */
    public void recentBookList(String token, String userId, int pageNum, int pageSize) {
        JSONObject object = new JSONObject();
        try {
            // recentBookList and friendThoughtList send identical bodies, e.g.
            // {"id":"u1","pageNum":1,"pageSize":10}; only the endpoint and the response type tell
            // them apart.
            object.put("id", userId);
            object.put("pageNum", pageNum);
            object.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        // No page counter is kept here, so the caller supplies the next pageNum for each further
        // page.
        addDisposable(apiServer.recentBookList(token, requestBody), new BaseObserver<BaseResponse<RecentBookListRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<RecentBookListRes> response) {
                baseView.recentBookList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("recentBookList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 群友思考列表
     */
    public void friendThoughtList(String token, String userId, int pageNum, int pageSize) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", userId);
            object.put("pageNum", pageNum);
            object.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        // FriendThinkListRes arrives typed; as with recentBookList, paging position lives with the
        // caller.
        addDisposable(apiServer.friendThoughtList(token, requestBody), new BaseObserver<BaseResponse<FriendThinkListRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<FriendThinkListRes> response) {
                baseView.friendThoughtList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("friendThoughtList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 删除思考
     */
    public void thoughtDelete(String token, List<String> idList) {
        JSONObject object = new JSONObject();
        try {
            // The ids become a JSON array, e.g. ["t1","t2"] gives {"idList":["t1","t2"]}, so
            // several thoughts can be deleted in one request; an empty list sends an empty array.
            object.put("idList", new JSONArray(idList));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.thoughtDelete(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.thoughtDelete(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("thoughtDelete", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 点赞: only id is sent; isLike, position and likeCount go back to the view unchanged.
     */
    public void thoughtLikeLike(String token, String id, int isLike, int position, int likeCount) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        // isLike, position and likeCount are captured by this observer when the call is made, so
        // overlapping like requests each report their own row; e.g. liking row 5 with likeCount 7
        // returns (response, isLike, 5, 7) to the view.
        addDisposable(apiServer.thoughtLikeLike(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.thoughtLikeLike(response, isLike, position, likeCount);
            }

            @Override
            public void onError(String msg) {
                Log.i("thoughtLikeLike", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 取消点赞
     */
    public void thoughtLikeLikeCancel(String token, String id, int isLike, int position, int likeCount) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        // Same one-key body as thoughtLikeLike; the view tells the two apart by which callback
        // fires, and isLike arrives exactly as the caller passed it.
        addDisposable(apiServer.thoughtLikeLikeCancel(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.thoughtLikeLikeCancel(response, isLike, position, likeCount);
            }

            @Override
            public void onError(String msg) {
                Log.i("thoughtLikeLikeCancel", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 关注
     */
    public void attention(String token, String id) {
        JSONObject object = new JSONObject();
        try {
            // Following sends the user under id, while attentionCancel below uses otherUserId, so
            // the two bodies are not interchangeable.
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.attention(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.attention(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("attention", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 取消关注
     */
    public void attentionCancel(String token, String otherUserId) {
        JSONObject object = new JSONObject();
        try {
            // A null otherUserId leaves the key out and posts {}.
            object.put("otherUserId", otherUserId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.attentionCancel(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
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

    /**
     * 举报
     */
    public void reportCreate(String token, int type, int contentType, String targetId) {
        JSONObject object = new JSONObject();
        try {
            // type and contentType go out as unchecked ints; the body matches
            // FindGuanDianPresenter.reportCreate key for key.
            object.put("type", type);
            object.put("contentType", contentType);
            object.put("targetId", targetId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.reportCreate(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.reportCreate(response);
            }

            @Override
            public void onError(String msg) {
                // Both presenters log report failures under the same tag, reportCreate, so the tag
                // alone does not show which screen failed.
                Log.i("reportCreate", msg);
                setToast(msg);
            }
        });
    }
}
