/*
 * Turns each screen action on a thought or its comments into one request; no fields are kept, so
 * calls are independent and may come in any order. Every method follows one path: fill a
 * JSONObject, wrap it as an application/json RequestBody, hand the apiServer call and a
 * BaseObserver bound to baseView to addDisposable, and forward the response untouched. Reading
 * calls get typed payloads; actions such as liking, deleting, replying and reporting get a raw
 * BaseResponse whose status the view checks.
 */
package Fendelix.com.service.presenter.think;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.find.TuiJianHeadRes;
import Fendelix.com.service.entity.think.ReplayListRes;
import Fendelix.com.service.entity.think.ThinkCommentDetailRes;
import Fendelix.com.service.entity.think.ThinkCommentListRes;
import Fendelix.com.service.entity.think.ThinkDetailRes;
import Fendelix.com.service.presenter.think.paramters.LearnBookCommentReplyParams;

import android.util.Log;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter of one thought (思考) and its comments. Each method puts its arguments into a JSON
 * object, posts it with the token and hands the response to the ThinkView method of the same
 * name; a failure is logged and shown as a toast.
 */
public class ThinkPresenter extends BasePresenter<ThinkView> {

    public ThinkPresenter(ThinkView baseView) {
        super(baseView);
    }

    /**
     * 思考详情
     */
    public void thoughtDetail(String token, String id) {
        // The body is just {"id": id}, the thought's id as a string; the thought like calls and
        // the comment-level detail and like calls send the same one-key shape to other endpoints.
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The media type names no charset, so OkHttp encodes the JSON as UTF-8, which keeps
        // Chinese text intact; every method here builds its body the same way.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.thoughtDetail(token, requestBody), new BaseObserver<BaseResponse<ThinkDetailRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<ThinkDetailRes> response) {
                // The response goes to the view as is; any check of its status happens in the
                // view.
                baseView.thoughtDetail(response);
            }

            @Override
            public void onError(String msg) {
                // On failure the view's thoughtDetail is never called; only the log and toast
                // happen.
                Log.i("thoughtDetail", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 思考推荐详情
     */
    public void recommendThoughtDetail(String token, String id) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        // Same body as thoughtDetail, but a different endpoint whose payload is a TuiJianHeadRes,
        // so a view must call the variant matching the data it expects.
        addDisposable(apiServer.recommendThoughtDetail(token, requestBody), new BaseObserver<BaseResponse<TuiJianHeadRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<TuiJianHeadRes> response) {
                baseView.recommendThoughtDetail(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("recommendThoughtDetail", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 删除思考
     */
    public void thoughtDelete(String token, List<String> idList) {
        // An empty list still sends {"idList":[]}; nothing here stops it.
        JSONObject object = new JSONObject();
        try {
            // new JSONArray keeps the list's order, so ["a", "b"] is sent as {"idList":["a","b"]};
            // one call can delete several thoughts.
            object.put("idList", new JSONArray(idList));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.thoughtDelete(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                // The view learns only the outcome; it must refresh or leave the screen itself, as
                // no list is held here.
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
     * 点赞
     */
    public void thoughtLikeLike(String token, String id) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        // Like and cancel are separate endpoints with the same body, so this presenter holds no
        // liked flag and choosing which one to call is up to the caller.
        addDisposable(apiServer.thoughtLikeLike(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.thoughtLikeLike(response);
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
    public void thoughtLikeLikeCancel(String token, String id) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.thoughtLikeLikeCancel(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                // A distinct callback from thoughtLikeLike, letting the view set the liked state
                // from which request succeeded.
                baseView.thoughtLikeLikeCancel(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("thoughtLikeLikeCancel", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 评论列表
     */
    public void thoughtCommentList(String token, String id, int pageNum, int pageSize) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
            // pageNum and pageSize go as JSON numbers, unchecked: thoughtCommentList(token, "7",
            // 1, 10) sends {"id":"7","pageNum":1,"pageSize":10}; no range check is made here.
            object.put("pageNum", pageNum);
            object.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        // The page arrives as ThinkCommentListRes; the view decides whether to append or replace
        // its rows.
        addDisposable(apiServer.thoughtCommentList(token, requestBody), new BaseObserver<BaseResponse<ThinkCommentListRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<ThinkCommentListRes> response) {
                baseView.thoughtCommentList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("thoughtCommentList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 发表评论
     */
    public void thoughtCommentCreate(String token, String thoughtId, String content) {
        JSONObject object = new JSONObject();
        try {
            // The key here is thoughtId, not id as in the other thought calls; content is sent as
            // given, untrimmed.
            object.put("thoughtId", thoughtId);
            object.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        // Creating a comment returns a raw BaseResponse, so no typed comment object comes back
        // with it.
        addDisposable(apiServer.thoughtCommentCreate(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.thoughtCommentCreate(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("thoughtCommentCreate", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 删除评论
     */
    public void thoughtCommentDelete(String token, List<String> idList) {
        JSONObject object = new JSONObject();
        try {
            // Same idList shape as thoughtDelete, built from comment ids.
            object.put("idList", new JSONArray(idList));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.thoughtCommentDelete(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.thoughtCommentDelete(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("thoughtCommentDelete", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 评论详情
     */
    public void thoughtCommentDetail(String token, String id) {
        JSONObject object = new JSONObject();
        try {
            // The id here is a comment's id, not a thought's.
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.thoughtCommentDetail(token, requestBody), new BaseObserver<BaseResponse<ThinkCommentDetailRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<ThinkCommentDetailRes> response) {
                baseView.thoughtCommentDetail(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("thoughtCommentDetail", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 评论点赞
     */
    public void thoughtCommentLikeLike(String token, String id) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        // Comment likes use their own endpoint pair, separate from the thought-level like calls,
        // though the body is the same {"id": id}.
        addDisposable(apiServer.thoughtCommentLikeLike(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.thoughtCommentLikeLike(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("thoughtCommentLikeLike", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 评论取消点赞
     */
    public void thoughtCommentLikeLikeCancel(String token, String id) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        // Pairs with thoughtCommentLikeLike; the view gets its own callback for the cancel result.
        addDisposable(apiServer.thoughtCommentLikeLikeCancel(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.thoughtCommentLikeLikeCancel(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("thoughtCommentLikeLikeCancel", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 回复评论: the same four keys as MessagePresenter.thoughtCommentReply.
     */
    public void thoughtCommentReply(String token, LearnBookCommentReplyParams params) {
        // The params object is read here, once, so changing it after the call does not alter the
        // request already built.
        JSONObject object = new JSONObject();
        try {
            object.put("commentId", params.getCommentId());
            // type is an int and goes as a JSON number; the other three are strings.
            object.put("type", params.getType());
            // If replyId was never set it is null, and org.json drops a key whose value is null,
            // so the body then has three keys.
            object.put("replyId", params.getReplyId());
            object.put("content", params.getContent());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.thoughtCommentReply(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.thoughtCommentReply(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("thoughtCommentReply", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 评论回复列表
     */
    public void replyList(String token, String id, int pageNum, int pageSize) {
        JSONObject object = new JSONObject();
        try {
            // Here id names the comment whose replies are listed; paging works as in
            // thoughtCommentList.
            object.put("id", id);
            object.put("pageNum", pageNum);
            object.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        // Replies page in as ReplayListRes, apart from the comment list.
        addDisposable(apiServer.replyList(token, requestBody), new BaseObserver<BaseResponse<ReplayListRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<ReplayListRes> response) {
                baseView.replyList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("replyList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 删除回复
     */
    public void thoughtCommentDeleteReply(String token, String id) {
        JSONObject object = new JSONObject();
        try {
            // Unlike the thought and comment deletes, a reply is deleted one id at a time, with no
            // list.
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.thoughtCommentDeleteReply(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.thoughtCommentDeleteReply(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("thoughtCommentDeleteReply", msg);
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
            // type and contentType are ints sent as JSON numbers and targetId a string; nothing
            // here checks their values.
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
