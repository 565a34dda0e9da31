/*
 * Sends each message-center, comment and report action to the server and hands the reply back to
 * the MessageView this presenter was built with. Each public method follows one pattern: when the
 * endpoint takes a body, it builds a JSON body from its arguments and wraps it as an
 * application/json RequestBody. It then passes the matching apiServer call (always with the token
 * first) and a BaseObserver to addDisposable. On success it forwards the response to the
 * same-named MessageView method; on error it logs the message and shows it through setToast. The
 * methods keep no fields of their own, so each call stands alone, and the only shared parts are
 * the view, apiServer and disposable handling inherited from BasePresenter.
 */
package Fendelix.com.service.presenter.message;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.find.BkCommentDetailRes;
import Fendelix.com.service.entity.find.BkCommentReplayList;
import Fendelix.com.service.entity.find.ViewPointCommentDetailRes;
import Fendelix.com.service.entity.find.ViewPointReplyListRes;
import Fendelix.com.service.entity.message.InteractListRes;
import Fendelix.com.service.entity.message.MessageCountRes;
import Fendelix.com.service.entity.message.MessageListNewRes;
import Fendelix.com.service.entity.message.MessageListResponse;
import Fendelix.com.service.entity.message.UnreadTypeRes;
import Fendelix.com.service.entity.think.ReplayListRes;
import Fendelix.com.service.entity.think.ThinkCommentDetailRes;
import Fendelix.com.service.presenter.think.paramters.LearnBookCommentReplyParams;

import android.util.Log;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Typed on MessageView so that baseView, used in every observer below, exposes the per-request
 * success callbacks this class calls.
 */
public class MessagePresenter extends BasePresenter<MessageView> {

    /**
     * The view given here is the only receiver of results: it goes to the BasePresenter
     * constructor and is also handed to every BaseObserver built below.
     */
    public MessagePresenter(MessageView baseView) {
        super(baseView);
    }

    /**
     * 消息列表
     *
     * @param token     token
     * @param type      消息类型
     * @param pageNum   当前页
     * @param pageSize  每页条数 */
    public void messageList(String token, Integer type,Integer pageNum,Integer pageSize) {
        // Body for a paged list: type picks the message kind and pageNum/pageSize the page.
        // Because these are Integer objects, a null argument leaves its key out of the body, since
        // JSONObject.put with a null value removes the mapping.
        JSONObject json = new JSONObject();
        try {
            json.put("type", type);
            json.put("pageNum", pageNum);
            json.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The media type carries no charset, so OkHttp encodes the string as UTF-8. For example,
        // type 1, page 1, size 10 is sent as {"type":1,"pageNum":1,"pageSize":10}.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        // addDisposable, from BasePresenter, receives both the request and its observer. The
        // observer's type argument declares the payload type the view is handed, here
        // MessageListResponse.
        addDisposable(apiServer.messageList(token,body), new BaseObserver<BaseResponse<MessageListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<MessageListResponse> bkStore) {
                // The whole BaseResponse, envelope included, goes to the view; nothing is checked
                // or unwrapped here.
                baseView.messageList(bkStore);
            }

            @Override
            public void onError(String msg) {
                // On failure only the log line and the toast happen; the view's messageList
                // callback is not called on this path.
                Log.i("messageList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 删除消息
     *
     * @param token token
     * @param list  消息id列表 */
    public void messageDel(String token, ArrayList<String> list) {
        JSONObject json = new JSONObject();
        try {
            // The ids travel as one JSON array under idList, so a two-element list gives
            // {"idList":["a","b"]} and several messages go in a single request.
            json.put("idList", new JSONArray(list));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        // Declared on the raw BaseResponse, so the reply's payload is untyped when it reaches the
        // view.
        addDisposable(apiServer.messageDel(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse bkStore) {
                // Same success path as every method here: the response is passed on unchanged.
                baseView.messageDel(bkStore);
            }

            @Override
            public void onError(String msg) {
                Log.i("messageDel", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 消息未读数量
     *
     * @param token token */
    public void messageUnReadCount(String token) {
        // No body is built: this endpoint takes only the token, and the reply is typed as
        // MessageCountRes.
        addDisposable(apiServer.messageUnReadCount(token), new BaseObserver<BaseResponse<MessageCountRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<MessageCountRes> bkStore) {
                baseView.messageUnReadCount(bkStore);
            }

            @Override
            public void onError(String msg) {
                Log.i("homeBannerDetails", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 消息详情
     *
     * @param token token
     * @param id    消息id */
    public void messageDetails(String token, String id) {
        JSONObject json = new JSONObject();
        try {
            // A single id is sent as {"id":"..."}; a null id leaves the object empty, {}.
            json.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        // The observer is built on the raw BaseResponse, while MessageView.messageDetails declares
        // a HomeBannerDetailsResponse payload. The raw value is accepted there through an
        // unchecked conversion.
        addDisposable(apiServer.messageDetails(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse bkStore) {
                baseView.messageDetails(bkStore);
            }

            @Override
            public void onError(String msg) {
                Log.i("messageDetails", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 一键已读
     *
     * @param token token */
    public void messageReadAll(String token) {
        // Takes only the token; there is no body, and the untyped response goes straight to the
        // view.
        addDisposable(apiServer.messageReadAll(token), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse bkStore) {
                baseView.messageReadAll(bkStore);
            }

            @Override
            public void onError(String msg) {
                Log.i("messageReadAll", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 消息总条数未读数量
     *
     * @param token token */
    public void unreadCount(String token) {
        // Uses the same MessageCountRes payload type as messageUnReadCount, but a separate
        // apiServer endpoint and a separate view callback, so the view can tell which request
        // answered.
        addDisposable(apiServer.unreadCount(token), new BaseObserver<BaseResponse<MessageCountRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<MessageCountRes> bkStore) {
                baseView.unreadCount(bkStore);
            }

            @Override
            public void onError(String msg) {
                Log.i("unreadCount", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 按类型获取未读数量
     *
     * @param token token */
    public void unreadCountByType(String token) {
        // Also token-only; the counts come back typed as UnreadTypeRes and are forwarded to
        // unreadCountByType.
        addDisposable(apiServer.unreadCountByType(token), new BaseObserver<BaseResponse<UnreadTypeRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<UnreadTypeRes> bkStore) {
                baseView.unreadCountByType(bkStore);
            }

            @Override
            public void onError(String msg) {
                Log.i("messageReadAll", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 消息删除
     *
     * @param token token
     * @param id    消息id */
    public void messageDelete(String token, String id) {
        // Deletes by one id sent as {"id":"..."}, unlike messageDel, which sends an idList array.
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.messageDelete(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse bkStore) {
                // The reply goes to messageDelete, not messageDel, so a view handling both can
                // tell the single-id and list deletes apart.
                baseView.messageDelete(bkStore);
            }

            @Override
            public void onError(String msg) {
                Log.i("messageReadAll", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 获取消息列表
     *
     * @param pageSize       页面展示条数
     * @param pageNum        当前页
     * @param type           消息类型 */
    public void messageListNew(String token, int pageNum, int pageSize, int type) {
        // Same three keys as messageList but with primitive ints, so all three are always present.
        // For example, page 2 of size 20 for type 1 gives {"pageNum":2,"pageSize":20,"type":1}.
        JSONObject json = new JSONObject();
        try {
            json.put("pageNum", pageNum);
            json.put("pageSize", pageSize);
            json.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.messageListNew(token, body), new BaseObserver<BaseResponse<MessageListNewRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<MessageListNewRes> bkStore) {
                baseView.messageListNew(bkStore);
            }

            @Override
            public void onError(String msg) {
                Log.i("messageReadAll", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 获取互动消息列表
     *
     * @param pageSize       页面展示条数
     * @param pageNum        当前页
     * @param type           消息类型 */
    public void interactList(String token, int pageNum, int pageSize, int type) {
        // Builds the same body shape as messageListNew; only the endpoint and the InteractListRes
        // payload type differ.
        JSONObject json = new JSONObject();
        try {
            json.put("pageNum", pageNum);
            json.put("pageSize", pageSize);
            json.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.interactList(token, body), new BaseObserver<BaseResponse<InteractListRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<InteractListRes> bkStore) {
                baseView.interactList(bkStore);
            }

            @Override
            public void onError(String msg) {
                Log.i("messageReadAll", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 心得评论详情
     *
     * @param commentId    评论id */
    public void thoughtCommentDetail(String token, String commentId) {
        // The comment id is sent under the key id, not commentId.
        JSONObject json = new JSONObject();
        try {
            json.put("id", commentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.thoughtCommentDetail(token, body), new BaseObserver<BaseResponse<ThinkCommentDetailRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<ThinkCommentDetailRes> bkStore) {
                baseView.thoughtCommentDetail(bkStore);
            }

            @Override
            public void onError(String msg) {
                Log.i("thoughtCommentDetail", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 通用评论回复评论
     *
     * @param params    回复参数 */
    public void thoughtCommentReply(String token, LearnBookCommentReplyParams params) {
        // params must be non-null: a NullPointerException from these getters is not a
        // JSONException, so it escapes the catch and no request is sent. A null getter result
        // instead leaves that key out.
        JSONObject json = new JSONObject();
        try {
            json.put("commentId", params.getCommentId());
            json.put("type", params.getType());
            json.put("replyId", params.getReplyId());
            json.put("content", params.getContent());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        // The reply carries no typed payload and is forwarded to thoughtCommentReply on the view.
        addDisposable(apiServer.thoughtCommentReply(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse bkStore) {
                baseView.thoughtCommentReply(bkStore);
            }

            @Override
            public void onError(String msg) {
                Log.i("thoughtCommentCreate", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 评论回复列表
     *
     * @param id    评论id
     * @param pageNum 当前页
     * @param pageSize  每页展示内容 */
    public void  replyList(String token, String id,int pageNum,int pageSize) {
        // Paged replies for one comment: id picks the comment and pageNum/pageSize the page, for
        // example {"id":"c1","pageNum":1,"pageSize":10}.
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
            json.put("pageNum", pageNum);
            json.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        // The reply is typed as ReplayListRes and goes to the view's replyList callback.
        addDisposable(apiServer.replyList(token, body), new BaseObserver<BaseResponse<ReplayListRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<ReplayListRes> bkStore) {
                baseView.replyList(bkStore);
            }

            @Override
            public void onError(String msg) {
                Log.i("thoughtCommentList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 心得评论删除
     *
     * @param commentId    （评论id或者回复id） */
    public void thoughtCommentDeleteReply(String token, String commentId) {
        JSONObject json = new JSONObject();
        try {
            // The same id key carries either a comment id or a reply id, as the parameter note
            // says, so one endpoint serves both deletes.
            json.put("id", commentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.thoughtCommentDeleteReply(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse bkStore) {
                baseView.thoughtCommentDeleteReply(bkStore);
            }

            @Override
            public void onError(String msg) {
                Log.i("attention", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 书摘评论详情
     *
     * @param id    评论id */
    public void bkCommentDetail(String token, String id) {
        JSONObject json = new JSONObject();
        try {
            // The detail request sends only the id and receives a BkCommentDetailRes payload.
            json.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.bkCommentDetail(token, body), new BaseObserver<BaseResponse<BkCommentDetailRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<BkCommentDetailRes> bkStore) {
                baseView.bkCommentDetail(bkStore);
            }

            @Override
            public void onError(String msg) {
                Log.i("bkCommentCreate", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 书摘评论回复评论
     *
     * @param commentId   评论id
     * @param content     评论内容 */
    public void bkCommentReply(String token, String commentId, int type, String replyId, String content) {
        JSONObject json = new JSONObject();
        try {
            // Builds the same four keys as thoughtCommentReply, but from separate arguments
            // instead of a params object. Because type is a primitive int, it is always sent,
            // while a null commentId, replyId or content drops its key.
            json.put("commentId", commentId);
            json.put("type", type);
            json.put("replyId", replyId);
            json.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        // Sent to the bkCommentReply endpoint; the untyped reply goes to the view's
        // bkCommentReply.
        addDisposable(apiServer.bkCommentReply(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse bkStore) {
                baseView.bkCommentReply(bkStore);
            }

            @Override
            public void onError(String msg) {
                Log.i("bkCommentCreate", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 评论删除
     *
     * @param id    评论id或者回复id */
    public void deleteReply(String token, String id) {
        JSONObject json = new JSONObject();
        try {
            // The id may be a comment id or a reply id; unlike thoughtCommentDeleteReply and
            // viewpointCommentDelReply, this goes to the deleteReply endpoint.
            json.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.deleteReply(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse bkStore) {
                baseView.deleteReply(bkStore);
            }

            @Override
            public void onError(String msg) {
                Log.i("bkCommentCreate", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 书摘评论回复列表
     *
     * @param id          评论id
     * @param pageNum     当前页
     * @param pageSize    每页内容 */
    public void bkCommentReplyList(String token, String id, int pageNum, int pageSize) {
        JSONObject json = new JSONObject();
        try {
            // Same id, pageNum and pageSize body as replyList, but the reply is typed as
            // BkCommentReplayList.
            json.put("id", id);
            json.put("pageNum", pageNum);
            json.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.bkCommentReplyList(token, body), new BaseObserver<BaseResponse<BkCommentReplayList>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<BkCommentReplayList> bkStore) {
                baseView.bkCommentReplyList(bkStore);
            }

            @Override
            public void onError(String msg) {
                Log.i("bkCommentCreate", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 观点评论详情
     *
     * @param id 评论id */
    public void viewpointCommentDetail(String token, String id) {
        JSONObject json = new JSONObject();
        try {
            // Sends only the id; the reply is typed as ViewPointCommentDetailRes.
            json.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.viewpointCommentDetail(token, body), new BaseObserver<BaseResponse<ViewPointCommentDetailRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<ViewPointCommentDetailRes> bkStore) {
                baseView.viewpointCommentDetail(bkStore);
            }

            @Override
            public void onError(String msg) {
                Log.i("bookCategoryList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 观点评论回复列表
     *
     * @param id          评论id
     * @param pageNum     当前页
     * @param pageSize    每页显示内容 */
    public void viewPointCommentReplyList(String token, String id, int pageNum, int pageSize) {
        JSONObject json = new JSONObject();
        try {
            // Same paged body as replyList and bkCommentReplyList; the reply is typed as
            // ViewPointReplyListRes.
            json.put("id", id);
            json.put("pageNum", pageNum);
            json.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.viewPointCommentReplyList(token, body), new BaseObserver<BaseResponse<ViewPointReplyListRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<ViewPointReplyListRes> bkStore) {
                // Forwarded to viewPointCommentReplyList, whose name uses a capital P, unlike the
                // other viewpoint callbacks.
                baseView.viewPointCommentReplyList(bkStore);
            }

            @Override
            public void onError(String msg) {
                Log.i("bkCommentCreate", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 举报内容新增
     *
     * @param type        举报模块
     * @param contentType 内容类型
     * @param targetId    被举报id */
    public void reportCreate(String token, int type, int contentType, String targetId) {
        JSONObject json = new JSONObject();
        try {
            // The three values pass straight through with no range check here. For example, type
            // 1, contentType 2 and target "t9" give {"type":1,"contentType":2,"targetId":"t9"}.
            json.put("type", type);
            json.put("contentType", contentType);
            json.put("targetId", targetId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.reportCreate(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse bkStore) {
                // On success the view's reportCreate gets the untyped reply.
                baseView.reportCreate(bkStore);
            }

            @Override
            public void onError(String msg) {
                Log.i("attention", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 观点评论回复评论
     *
     * @param commentId   评论id
     * @param content     评论内容 */
    public void viewpointCommentReply(String token, String commentId, int type, String replyId, String content) {
        JSONObject json = new JSONObject();
        try {
            // Builds the same four-key reply body as bkCommentReply, sent instead to the
            // viewpointCommentReply endpoint.
            json.put("commentId", commentId);
            json.put("type", type);
            json.put("replyId", replyId);
            json.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.viewpointCommentReply(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse bkStore) {
                baseView.viewpointCommentReply(bkStore);
            }

            @Override
            public void onError(String msg) {
                Log.i("bookCategoryList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 观点评论删除
     *
     * @param id 评论id或者回复id */
    public void viewpointCommentDelReply(String token, String id) {
        JSONObject json = new JSONObject();
        try {
            // As with deleteReply, the id may be a comment id or a reply id; the request goes to
            // the viewpointCommentDelReply endpoint.
            json.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.viewpointCommentDelReply(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse bkStore) {
                // The reply is forwarded unchanged to viewpointCommentDelReply.
                baseView.viewpointCommentDelReply(bkStore);
            }

            @Override
            public void onError(String msg) {
                Log.i("bookCategoryList", msg);
                setToast(msg);
            }
        });
    }

}
