/*
 * Sends the signed-in user's requests about their own comments on four kinds of content
 * (viewpoints, Bk discussions, game discussions and thoughts) and hands each server reply to
 * MyCommentView. Every public method takes the same path: build a small JSON body from its
 * arguments, wrap it as an application/json RequestBody, pass the matching apiServer call and a
 * BaseObserver to addDisposable, and on success forward the whole BaseResponse to the view method
 * of the same name. List methods send pageNum and pageSize, like and unlike methods send one "id",
 * and delete methods send an "idList". The presenter keeps no state of its own beyond the baseView
 * and apiServer it inherits, so no call depends on an earlier one.
 */
package Fendelix.com.service.presenter.my;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.me.MyBaiKeCommentListRes;
import Fendelix.com.service.entity.me.MyCommemtListRes;
import Fendelix.com.service.entity.me.MyThoughtCommentListRes;
import Fendelix.com.service.entity.moneyFlow.MyDiscussCommentListResponse;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Built with the view that receives every result; the same view is handed to BasePresenter and to
 * each BaseObserver created below.
 */
public class MyCommentPresenter extends BasePresenter<MyCommentView> {
    public MyCommentPresenter(MyCommentView baseView) {
        super(baseView);

    }


    //观点评论 用户观点评论列表
    public void userViewpointCommentList(String token, final int pageNum, int pageSize) {
        // Builds {"pageNum":n,"pageSize":m}; for example pageNum 2 and pageSize 20 give
        // {"pageNum":2,"pageSize":20}. The catch only prints the stack trace, so the request below
        // is still sent with whatever keys were added.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The media type names no charset, so OkHttp encodes the body string as UTF-8.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The presenter does not look inside the reply; it passes the whole BaseResponse to the
        // view, which has to check its status and read the page data.
        addDisposable(apiServer.userViewpointCommentList(token, requestBody), new BaseObserver<BaseResponse<MyCommemtListRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<MyCommemtListRes> listBaseResponse) {
                baseView.userViewpointCommentList(listBaseResponse);
            }

            @Override
            public void onError(String msg) {
                // On failure the message is logged and shown with setToast, and no MyCommentView
                // method is called from here.
                Log.i("attention", msg);
                setToast(msg);
            }
        });


    }

// 观点评论 删除
    public void viewpointCommentDel(String token, List<String> ids) {
        // Sends every id in one request, in list order, as JSON strings; for example ids ["7","9"]
        // give {"idList":["7","9"]}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("idList", new JSONArray(ids));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // A delete reply has no typed payload, so the raw BaseResponse type is used and forwarded
        // unchanged.
        addDisposable(apiServer.viewpointCommentDel(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse listBaseResponse) {
                baseView.viewpointCommentDel(listBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("viewpointCommentDel", msg);
                setToast(msg);
            }
        });
    }


    //    百科课程  讨论  用户讨论列表
    public void userBkCommentList(String token, final int pageNum, final int pageSize) {
        // Uses the same paging body as userViewpointCommentList but sends it to the Bk discussion
        // list call, whose result is typed as MyBaiKeCommentListRes.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.userBkCommentList(token, requestBody), new BaseObserver<BaseResponse<MyBaiKeCommentListRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<MyBaiKeCommentListRes> listBaseResponse) {
                baseView.userBkCommentList(listBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("attention", msg);
                setToast(msg);
            }
        });


    }

    //    百科 删除
    public void bkCommentDelete(String token, List<String> ids) {
        // Uses the same {"idList":[...]} shape as viewpointCommentDel, sent to the Bk delete call.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("idList", new JSONArray(ids));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.bkCommentDelete(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                baseView.bkCommentDelete(baseResponse);
            }

            @Override
            public void onError(String msg) {
                // The log tag "bkCommentCreate" is also used by both Bk like methods, so a log
                // filter on it shows errors from all three.
                Log.i("bkCommentCreate", msg);
                setToast(msg);
            }
        });
    }


    //观点评论-点赞
    public void viewpointCommentLikeLike(String token, String id) {
        // Like and unlike send only {"id":id}; the presenter keeps no record of like state, so the
        // caller decides whether to call this method or viewpointCommentLikeCancel.
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonParams.toString());

        addDisposable(apiServer.viewpointCommentLikeLike(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.viewpointCommentLikeLike(response);
            }

            @Override
            public void onError(String msg) {
                // The tag "bookCategoryList" is also used by viewpointCommentLikeCancel, so
                // failures of the two calls look the same in the log.
                Log.i("bookCategoryList", msg);
                setToast(msg);
            }
        });
    }

    //观点评论-取消点赞
    public void viewpointCommentLikeCancel(String token, String id) {
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonParams.toString());
        addDisposable(apiServer.viewpointCommentLikeCancel(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.viewpointCommentLikeCancel(response);

            }

            @Override
            public void onError(String msg) {
                Log.i("bookCategoryList", msg);
                setToast(msg);
            }
        });
    }

    //    百科讨论-点赞
    public void bkCommentLikeLike(String token, String id) {
        // Sends the same {"id":id} body as the viewpoint like but to the Bk like call, because
        // each content kind has its own API method.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        addDisposable(apiServer.bkCommentLikeLike(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                baseView.bkCommentLikeLike(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("bkCommentCreate", msg);
                setToast(msg);
            }
        });
    }

    //  百科讨论-取消点赞
    public void bkCommentLikeLikeCancel(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        addDisposable(apiServer.bkCommentLikeLikeCancel(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                baseView.bkCommentLikeLikeCancel(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("bkCommentCreate", msg);
                setToast(msg);
            }
        });
    }

    //我的讨论列表
    public void myCommentList(String token, Integer pageNum, Integer pageSize) {
        // pageNum and pageSize are Integer, so these puts use the Object overload. A null
        // value drops that key from the body instead of sending 0.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The result is typed as MyDiscussCommentListResponse from the moneyFlow entity package,
        // unlike the other list replies, which come from the me package.
        addDisposable(apiServer.myCommentList(token, requestBody), new BaseObserver<BaseResponse<MyDiscussCommentListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<MyDiscussCommentListResponse> o) {
                baseView.myCommentList(o);

            }

            @Override
            public void onError(String msg) {
                Log.i("myCommentList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Game discussion like: sends {"id":id} and forwards the raw reply to the view.
     */
    public void gameDiscussCommentLike(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.gameDiscussCommentLike(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.gameDiscussCommentLike(response);

            }

            // Unlike the viewpoint and Bk methods, a failure here is only logged at debug level,
            // with no toast and no view callback, so the user gets no message.
            @Override
            public void onError(String msg) {
                Log.d("gameDiscussCommentLike", "onError: " + msg);
            }
        });
    }

    public void gameDiscussCommentLikeCancel(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        addDisposable(apiServer.gameDiscussCommentLikeCancel(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.gameDiscussCommentLikeCancel(response);

            }

            @Override
            public void onError(String msg) {
                Log.d("commentLikeCancel", "onError: " + msg);
            }
        });
    }

    /**
     * Takes an ArrayList rather than a List but builds the same {"idList":[...]} body as the other
     * deletes.
     */
    public void gameDiscussCommentDetele(String token, ArrayList<String> ids) {
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("idList", new JSONArray(ids));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonParams.toString());
        addDisposable(apiServer.gameDiscussCommentDetele(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse o) {
                baseView.gameDiscussCommentDetele(o);
            }

            // As with the other game discussion calls, a failed delete is only logged; no toast is
            // shown and the view gets no callback.
            @Override
            public void onError(String msg) {
                Log.d("gameDiscussDetele", "onError: " + msg);
            }
        });
    }

    //我的思考列表
    public void myThoughtCommentList(String token, int pageNum, int pageSize) {
        // Paging body as in the other list methods, e.g. pageNum 1 and pageSize 10 give
        // {"pageNum":1,"pageSize":10}, sent to the thought comment list call.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.myThoughtCommentList(token, requestBody), new BaseObserver<BaseResponse<MyThoughtCommentListRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<MyThoughtCommentListRes> response) {
                baseView.myThoughtCommentList(response);
            }

            // A failed list load is only logged; no toast is shown and the view gets no callback.
            @Override
            public void onError(String msg) {
                Log.d("myThoughtCommentList", "onError: " + msg);
            }
        });
    }

    /**
     * position, isLike and likeCount are not sent to the server; they are captured and returned
     * unchanged with the reply, so liking the item at position 3 with isLike 0 and likeCount 5
     * calls the view with (reply, 3, 0, 5).
     */
    public void thoughtLikeLike(String token, String id, final int position, final int isLike, final int likeCount) {
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonParams.toString());

        addDisposable(apiServer.thoughtLikeLike(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse o) {
                baseView.thoughtLikeLike(o, position, isLike, likeCount);

            }
            @Override
            public void onError(String msg) {
                Log.i("thoughtCommentList", msg);
                setToast(msg);
            }
        });
    }

    //取消点赞
    public void thoughtLikeLikeCancel(String token, String id, final int position, final int isLike, final int likeCount) {
        // Works like thoughtLikeLike but against the cancel call, and passes position, isLike and
        // likeCount back to the view in the same way.
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonParams.toString());
        addDisposable(apiServer.thoughtLikeLikeCancel(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse o) {
                baseView.thoughtLikeLikeCancel(o, position, isLike, likeCount);
            }
            @Override
            public void onError(String msg) {
                Log.i("thoughtCommentList", msg);
                setToast(msg);
            }
        });
    }

    //删除我的想法评论
    public void thoughtDelete(String token, List<String> mList) {
        // Deletes every listed comment on thoughts in one request, with the body {"idList":[...]}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("idList", new JSONArray(mList));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The presenter method is named thoughtDelete, but it calls
        // apiServer.thoughtCommentDelete, and the view callback keeps the thoughtDelete name.
        addDisposable(apiServer.thoughtCommentDelete(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                baseView.thoughtDelete(baseResponse);

            }

            @Override
            public void onError(String msg) {
                // The log tag "attention" is also used by both viewpoint and Bk list methods.
                Log.i("attention", msg);
                setToast(msg);
            }
        });


    }

}
