/*
 * Builds one request per discussion-board action. A JSONObject of the arguments is serialized,
 * wrapped as an application/json RequestBody and passed with the token to the apiServer method of
 * the same name, and the observer registered through addDisposable routes the outcome. Listing
 * calls carry pageNum and pageSize, and most single-item actions send that item's id under the key
 * id. Deletes of discussions or comments carry a list of ids. The presenter keeps no paging or
 * selection state between calls, so callers track page numbers and ids themselves and may issue
 * the requests in any order.
 */
package Fendelix.com.service.presenter.moneyFlow;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.moneyFlow.GameDiscussCommentListResponse;
import Fendelix.com.service.entity.moneyFlow.GameDiscussCommentReplyListResponse;
import Fendelix.com.service.entity.moneyFlow.GameDiscussDetailsResponse;
import Fendelix.com.service.entity.moneyFlow.GameDiscussListResponse;

import android.util.Log;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter of the 牌友圈 discussions, their comments and replies. Each method posts a JSON body
 * with the token and hands the response to the DiscussView method of the same name. A failed
 * fetch, like or delete is only logged; a failed post or report is also shown as a toast.
 */
public class DiscussPresenter extends BasePresenter<DiscussView> {
    /**
     * The view given here is both the observer's argument and the target of every success
     * callback.
     */
    public DiscussPresenter(DiscussView baseView) {
        super(baseView);
    }

    /**
     * 讨论列表: type 1 new, 2 hot.
     */
    public void gameDiscussList(String token, int pageNum, int pageSize, Integer type) {
        JSONObject jsonObject = new JSONObject();
        try {
            // pageNum and pageSize are passed through unchecked; zero or negative values reach the
            // server as they are.
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
            // type is an Integer, so put(String, Object) is chosen; a null type leaves the key
            // out, e.g. (1, 20, null) gives {"pageNum":1,"pageSize":20}.
            jsonObject.put("type", type);
        } catch (JSONException e) {
            // put declares JSONException; if one were raised, the trace is printed and the request
            // still goes out with the keys added so far.
            e.printStackTrace();
        }
        // OkHttp encodes the string as UTF-8 because the media type names no charset.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.gameDiscussList(token, body), new BaseObserver<BaseResponse<GameDiscussListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<GameDiscussListResponse> response) {
                // The reply is forwarded unchanged; any check of its status or data is left to the
                // view.
                baseView.gameDiscussList(response);
            }

            @Override
            public void onError(String msg) {
                // No view method is called here on failure.
                Log.d("gameDiscussList", "onError: " + msg);
            }
        });
    }

    /**
     * 发表讨论
     */
    public void gameDiscussAdd(String token, String content) {
        JSONObject jsonObject = new JSONObject();
        try {
            // content is sent as given; no trimming or empty check happens here.
            jsonObject.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // Creating a post, comment or reply yields a raw BaseResponse; no typed payload is parsed
        // for the new item.
        addDisposable(apiServer.gameDiscussAdd(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.gameDiscussAdd(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("gameDiscussAdd", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 讨论详情
     */
    public void gameDiscussDetails(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            // A null id is dropped by JSONObject.put, so the server would receive {}.
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // Details come back typed as GameDiscussDetailsResponse and are forwarded without changes.
        addDisposable(apiServer.gameDiscussDetails(token, body), new BaseObserver<BaseResponse<GameDiscussDetailsResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<GameDiscussDetailsResponse> response) {
                baseView.gameDiscussDetails(response);
            }

            @Override
            public void onError(String msg) {
                // A failed details load reaches neither the view nor setToast from here.
                Log.d("gameDiscussDetails", "onError: " + msg);
            }
        });
    }

    /**
     * 删除讨论
     */
    public void gameDiscussDetele(String token, ArrayList<String> idList) {
        JSONObject jsonObject = new JSONObject();
        try {
            // new JSONArray copies each element of idList, so ("a","b") is sent as
            // {"idList":["a","b"]}, and several discussions can be removed in one request.
            jsonObject.put("idList", new JSONArray(idList));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.gameDiscussDetele(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                // The view receives one reply for the whole batch; the deleted ids are not passed
                // back with it.
                baseView.gameDiscussDetele(response);
            }

            @Override
            public void onError(String msg) {
                Log.d("gameDiscussDetele", "onError: " + msg);
            }
        });
    }

    /**
     * 讨论点赞
     */
    public void gameDiscussLike(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Like and unlike send the same {"id": ...} body; only the apiServer method differs.
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.gameDiscussLike(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                // Like and unlike replies reach separate view methods, gameDiscussLike and
                // gameDiscussLikeCancel.
                baseView.gameDiscussLike(response);
            }

            @Override
            public void onError(String msg) {
                Log.d("gameDiscussLike", "onError: " + msg);
            }
        });
    }

    /**
     * 讨论取消点赞
     */
    public void gameDiscussLikeCancel(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Same body as gameDiscussLike; only the endpoint tells the server to undo the like.
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.gameDiscussLikeCancel(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.gameDiscussLikeCancel(response);
            }

            @Override
            public void onError(String msg) {
                Log.d("gameDiscussLikeCancel", "onError: " + msg);
            }
        });
    }

    /**
     * 评论列表
     */
    public void gameDiscussCommentList(String token, int pageNum, int pageSize, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            // id here is the discussion whose comments are listed; e.g. (token, 1, 10, "d1") sends
            // {"id":"d1","pageNum":1,"pageSize":10}.
            jsonObject.put("id", id);
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The typed GameDiscussCommentListResponse is forwarded as received; a later page needs
        // another call with a higher pageNum.
        addDisposable(apiServer.gameDiscussCommentList(token, body), new BaseObserver<BaseResponse<GameDiscussCommentListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<GameDiscussCommentListResponse> response) {
                baseView.gameDiscussCommentList(response);
            }

            @Override
            public void onError(String msg) {
                Log.d("gameDiscussCommentList", "onError: " + msg);
            }
        });
    }

    /**
     * 发表评论
     */
    public void gameDiscussCommentAdd(String token, String discussId, String content) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The parent discussion goes under discussId, not under id as in the other single-item
            // calls.
            jsonObject.put("discussId", discussId);
            jsonObject.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.gameDiscussCommentAdd(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.gameDiscussCommentAdd(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("gameDiscussCommentAdd", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 删除评论
     */
    public void gameDiscussCommentDetele(String token, ArrayList<String> idList) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Comment deletion takes a list of ids like gameDiscussDetele, whereas
            // gameDiscussCommentReplyDetele takes one id.
            jsonObject.put("idList", new JSONArray(idList));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.gameDiscussCommentDetele(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.gameDiscussCommentDetele(response);
            }

            @Override
            public void onError(String msg) {
                Log.d("gameDiscussCommentDetele", "onError: " + msg);
            }
        });
    }

    /**
     * 评论点赞
     */
    public void gameDiscussCommentLike(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Comment like and unlike use the same {"id": ...} body as the discussion likes; the
            // endpoint alone says which kind is meant.
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.gameDiscussCommentLike(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.gameDiscussCommentLike(response);
            }

            @Override
            public void onError(String msg) {
                Log.d("gameDiscussCommentLike", "onError: " + msg);
            }
        });
    }

    /**
     * 评论取消点赞
     */
    public void gameDiscussCommentLikeCancel(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Only the endpoint separates this from gameDiscussCommentLike.
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.gameDiscussCommentLikeCancel(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.gameDiscussCommentLikeCancel(response);
            }

            @Override
            public void onError(String msg) {
                Log.d("gameDiscussCommentLikeCancel", "onError: " + msg);
            }
        });
    }

    /**
     * 评论回复列表
     */
    public void gameDiscussCommentReplyList(String token, int pageNum, int pageSize, String commentId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The comment id is sent under the key id, even though the parameter is commentId.
            jsonObject.put("id", commentId);
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // Replies are paged on their own, independent of the comment list page.
        addDisposable(apiServer.gameDiscussCommentReplyList(token, body), new BaseObserver<BaseResponse<GameDiscussCommentReplyListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<GameDiscussCommentReplyListResponse> response) {
                baseView.gameDiscussCommentReplyList(response);
            }

            @Override
            public void onError(String msg) {
                Log.d("gameDiscussCommentReplyList", "onError: " + msg);
            }
        });
    }

    /**
     * 回复评论: type 1 answers the comment, 2 the reply replyId.
     */
    public void gameDiscussCommentReplyAdd(String token, String commentId, int type, String replyId, String content) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("commentId", commentId);
            // type is always sent and replyId is put too, but a null replyId is dropped by
            // JSONObject.put; e.g. type 1 with a null replyId gives
            // {"commentId":"c1","type":1,"content":"hi"}.
            jsonObject.put("type", type);
            jsonObject.put("replyId", replyId);
            jsonObject.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.gameDiscussCommentReplyAdd(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.gameDiscussCommentReplyAdd(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("gameDiscussCommentReplyAdd", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 删除回复
     */
    public void gameDiscussCommentReplyDetele(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            // A single reply id is sent, not a list as in the discussion and comment deletes.
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Deleting a reply reports to gameDiscussCommentReplyDetele with a raw BaseResponse.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.gameDiscussCommentReplyDetele(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.gameDiscussCommentReplyDetele(response);
            }

            @Override
            public void onError(String msg) {
                Log.d("gameDiscussCommentReplyDetele", "onError: " + msg);
            }
        });
    }

    /**
     * 举报: contentType 8 discussion, 9 comment, 10 reply.
     */
    public void reportCreate(String token, int type, int contentType, String targetId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // type and contentType are separate ints; the caller picks contentType to match the
            // kind of item whose id is passed as targetId.
            jsonObject.put("type", type);
            jsonObject.put("contentType", contentType);
            jsonObject.put("targetId", targetId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.reportCreate(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                // The view gets the raw reply; the same method serves reports of discussions,
                // comments and replies alike.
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
