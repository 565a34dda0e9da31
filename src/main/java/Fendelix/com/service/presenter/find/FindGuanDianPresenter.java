/*
 * Turns the actions of the viewpoint screens (paging the list, opening a detail, liking,
 * collecting, commenting, replying and reporting) into JSON request bodies, sends each to the
 * apiServer call of the same name and routes the outcome back to the bound view. Every method
 * follows the same path: it fills a fresh JSONObject, serialises it into a RequestBody and
 * registers the call with addDisposable. The observer passed with it forwards success to the view,
 * and on error logs and toasts. Apart from the view given to the constructor, no state is kept
 * between calls. Nothing here orders the calls, so overlapping requests each report back through
 * their own observer.
 */
package Fendelix.com.service.presenter.find;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.find.ViewCommentListRes;
import Fendelix.com.service.entity.find.ViewPointCommentDetailRes;
import Fendelix.com.service.entity.find.ViewPointDetailRes;
import Fendelix.com.service.entity.find.ViewPointListRes;
import Fendelix.com.service.entity.find.ViewPointReplyListRes;

import android.util.Log;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter of the 观点 (viewpoint) list and detail. Each method puts its arguments into a JSON
 * object, posts it with the token and hands the response to the FindGuanDianView method of the
 * same name; a failure is logged and shown as a toast.
 */
public class FindGuanDianPresenter extends BasePresenter<FindGuanDianView> {

    /**
     * The view passed here becomes baseView, which receives every success callback below and is
     * also the argument each BaseObserver is built with.
     */
    public FindGuanDianPresenter(FindGuanDianView baseView) {
        super(baseView);
    }

    /**
     * 观点列表
     */
    public void viewpointList(String token, int pageNum, int pageSize) {
        // A new object per call keeps request bodies from sharing keys across calls; the same
        // build-then-post pattern is copied into every method below, so a change to how bodies are
        // made has to be repeated in each one.
        JSONObject object = new JSONObject();
        try {
            // put with a literal String key and an int cannot raise JSONException here, so the
            // catch only satisfies the declared checked exception; the values go out as JSON
            // numbers, e.g. pageNum 1 and pageSize 10 give {"pageNum":1,"pageSize":10}.
            object.put("pageNum", pageNum);
            object.put("pageSize", pageSize);
        } catch (JSONException e) {
            // If the exception did occur, execution carries on and whatever keys were already set
            // are still posted below.
            e.printStackTrace();
        }
        // The body is sent with the JSON content type, and OkHttp encodes the string as UTF-8
        // because no charset is named.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        // The observer's type parameter decides what the view receives: here the page data comes
        // typed as ViewPointListRes, whereas the action methods further down use the raw
        // BaseResponse, so their view callbacks get no typed payload.
        addDisposable(apiServer.viewpointList(token, requestBody), new BaseObserver<BaseResponse<ViewPointListRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<ViewPointListRes> response) {
                // The whole response, not just its data, is handed over, so reading its status and
                // content is left to the view.
                baseView.viewpointList(response);
            }

            @Override
            public void onError(String msg) {
                // The tag is the method name, so failures can be filtered per request in the log;
                // msg is the text BaseObserver supplies for the failure.
                Log.i("viewpointList", msg);
                // This override calls no FindGuanDianView method, so on failure the toast from
                // setToast is the only outcome and viewpointList on the view is not invoked.
                setToast(msg);
            }
        });
    }

    /**
     * 观点详情
     */
    public void viewpointDetail(String token, String id) {
        JSONObject object = new JSONObject();
        try {
            // org.json drops a key whose value is null instead of storing it, so a null id posts
            // the body {}.
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.viewpointDetail(token, requestBody), new BaseObserver<BaseResponse<ViewPointDetailRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<ViewPointDetailRes> response) {
                baseView.viewpointDetail(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("viewpointDetail", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 点赞: only id is sent; isLike, position and likeNum go back to the view unchanged.
     */
    public void viewpointLikeLike(String token, String id, int isLike, int position, int likeNum) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        // The anonymous observer captures isLike, position and likeNum when the call is made (Java
        // needs them effectively final), so each reply carries the values of its own tap even with
        // several likes in flight; e.g. liking row 3 with likeNum 10 reports (response, isLike, 3,
        // 10) whatever the server returns.
        addDisposable(apiServer.viewpointLikeLike(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.viewpointLikeLike(response, isLike, position, likeNum);
            }

            @Override
            public void onError(String msg) {
                Log.i("viewpointLikeLike", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 取消点赞
     */
    public void viewpointLikeCancel(String token, String id, int isLike, int position, int likeNum) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        // Body and capture work exactly as in viewpointLikeLike; only the endpoint and the view
        // callback differ, and isLike reaches the view exactly as the caller passed it.
        addDisposable(apiServer.viewpointLikeCancel(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.viewpointLikeCancel(response, isLike, position, likeNum);
            }

            @Override
            public void onError(String msg) {
                Log.i("viewpointLikeCancel", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 收藏
     */
    public void viewpointCollectAdd(String token, String id) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        // Adding a collection sends a single id, while viewpointCollectDelete takes a list, so
        // removal can cover several viewpoints in one request.
        addDisposable(apiServer.viewpointCollectAdd(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.viewpointCollectAdd(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("viewpointCollectAdd", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 取消收藏
     */
    public void viewpointCollectDelete(String token, List<String> idList) {
        JSONObject object = new JSONObject();
        try {
            // The list becomes a JSON array, e.g. ["a","b"] gives {"idList":["a","b"]}; an empty
            // list sends an empty array.
            object.put("idList", new JSONArray(idList));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.viewpointCollectDelete(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.viewpointCollectDelete(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("viewpointCollectDelete", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 发表评论
     */
    public void viewpointCommentCreate(String token, String viewpointId, String content) {
        JSONObject object = new JSONObject();
        try {
            // viewpointId and content are sent as given: no trimming or length check happens here,
            // so any such rule has to be applied before this call.
            object.put("viewpointId", viewpointId);
            object.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.viewpointCommentCreate(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.viewpointCommentCreate(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("viewpointCommentCreate", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 删除评论
     */
    public void viewpointCommentDel(String token, List<String> idList) {
        JSONObject object = new JSONObject();
        try {
            // Same idList shape as viewpointCollectDelete, so one request can delete several
            // comments.
            object.put("idList", new JSONArray(idList));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.viewpointCommentDel(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.viewpointCommentDel(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("viewpointCommentDel", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 评论列表: type 1 latest, 2 hottest.
     */
    public void viewpointCommentList(String token, int pageNum, int pageSize, String id, int type) {
        JSONObject object = new JSONObject();
        try {
            // Unlike viewpointList, this body also carries an id next to the paging keys.
            object.put("id", id);
            object.put("pageNum", pageNum);
            object.put("pageSize", pageSize);
            // type is forwarded without a check, so any int, documented or not, reaches the server
            // unchanged.
            object.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        // No paging state lives in the presenter, so when type changes between calls the caller
        // has to reset pageNum itself.
        addDisposable(apiServer.viewpointCommentList(token, requestBody), new BaseObserver<BaseResponse<ViewCommentListRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<ViewCommentListRes> response) {
                baseView.viewpointCommentList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("viewpointCommentList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 评论详情
     */
    public void viewpointCommentDetail(String token, String id) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.viewpointCommentDetail(token, requestBody), new BaseObserver<BaseResponse<ViewPointCommentDetailRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<ViewPointCommentDetailRes> response) {
                baseView.viewpointCommentDetail(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("viewpointCommentDetail", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 评论点赞
     */
    public void viewpointCommentLikeLike(String token, String id) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        // Comment likes hand only the response to the view, unlike viewpointLikeLike, so the view
        // must keep track of which comment and count to update.
        addDisposable(apiServer.viewpointCommentLikeLike(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.viewpointCommentLikeLike(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("viewpointCommentLikeLike", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 评论取消点赞
     */
    public void viewpointCommentLikeCancel(String token, String id) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        // Body and handling match viewpointCommentLikeLike; only the endpoint and the callback
        // differ.
        addDisposable(apiServer.viewpointCommentLikeCancel(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.viewpointCommentLikeCancel(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("viewpointCommentLikeCancel", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 回复评论: type 1 answers the comment, 2 the reply replyId.
     */
    public void viewpointCommentReply(String token, String commentId, int type, String replyId, String content) {
        JSONObject object = new JSONObject();
        try {
            object.put("commentId", commentId);
            object.put("type", type);
            // replyId is put whatever type is; a null replyId leaves the key out, e.g.
            // {"commentId":"c1","type":1,"content":"hi"}.
            object.put("replyId", replyId);
            object.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.viewpointCommentReply(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.viewpointCommentReply(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("viewpointCommentReply", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 删除回复
     */
    public void viewpointCommentDelReply(String token, String id) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        // Deleting a reply takes one id, whereas viewpointCommentDel sends a list.
        addDisposable(apiServer.viewpointCommentDelReply(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.viewpointCommentDelReply(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("viewpointCommentDelReply", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 评论回复列表
     */
    public void viewPointCommentReplyList(String token, String id, int pageNum, int pageSize) {
        JSONObject object = new JSONObject();
        try {
            // Reply paging uses the same pageNum and pageSize keys as viewpointList, plus an id
            // key.
            object.put("id", id);
            object.put("pageNum", pageNum);
            object.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        // The capital P in viewPointCommentReplyList is shared with the apiServer call and the
        // view method, so renaming one of them means renaming all three.
        addDisposable(apiServer.viewPointCommentReplyList(token, requestBody), new BaseObserver<BaseResponse<ViewPointReplyListRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<ViewPointReplyListRes> response) {
                baseView.viewPointCommentReplyList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("viewPointCommentReplyList", msg);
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
            // type and contentType go out as unchecked ints, and the body matches
            // FindTuiJianPresenter.reportCreate key for key.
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
                Log.i("reportCreate", msg);
                setToast(msg);
            }
        });
    }
}
