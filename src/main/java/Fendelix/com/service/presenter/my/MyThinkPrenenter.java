/*
 * Sends the user's thought and discussion requests to the server and hands each answer back to a
 * MyThinkView. Every public method builds a small JSON object, wraps it as an application/json
 * RequestBody, and registers the apiServer call with a BaseObserver through addDisposable. On
 * success, the BaseResponse goes unchanged to the view method of the same name. The presenter
 * keeps no state of its own, so calls are independent. The token is passed straight through to
 * every apiServer call.
 */
package Fendelix.com.service.presenter.my;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.me.MyCreaterDiscuss;
import Fendelix.com.service.entity.me.MyThinkListRes;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyThinkPrenenter extends BasePresenter<MyThinkView> {
    /**
     * The constructor hands the view to BasePresenter. The baseView, apiServer, addDisposable and
     * setToast used below are all inherited from that class.
     */
    public MyThinkPrenenter(MyThinkView baseView) {
        super(baseView);
    }

    /**
     * Requests one page of the user's thoughts. The page values go in unchecked; for example, 2
     * and 10 give {"pageNum":2,"pageSize":10}.
     */
    public void userThoughtList(String token, int pageNum, int pageSize) {
        JSONObject object = new JSONObject();
        try {
            object.put("pageNum", pageNum);
            object.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json")
                , object.toString());
        addDisposable(apiServer.userThoughtList(token,body), new BaseObserver<BaseResponse<MyThinkListRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<MyThinkListRes> response) {
                // The whole BaseResponse is forwarded as is. The presenter reads nothing from it,
                // so the view must check the result itself.
                baseView.userThoughtList(response);
            }

            @Override
            public void onError(String msg) {
                // On failure the message is logged and toasted, but the view gets no callback. Any
                // loading state in the view must therefore end without waiting for one.
                Log.i("attention", msg);
                setToast(msg);
            }
        });

    }


    /**
     * Deletes several thoughts in one request. The list becomes a JSON array in its iteration
     * order; for example, ["a1","b2"] gives {"idList":["a1","b2"]}, and an empty list sends an
     * empty array.
     */
    public void thoughtDelete(String token, List<String> idList) {
        JSONObject object = new JSONObject();
        try {
            object.put("idList", new JSONArray(idList));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json")
                , object.toString());
        addDisposable(apiServer.thoughtDelete(token,body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.thoughtDelete(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("attention", msg);
                setToast(msg);
            }
        });

    }


    /**
     * 公开
     * @param token
     * @param id
     */
    public void thoughtLikeOpen(String token, String id) {
        // The body is {"id":id}. Because JSONObject.put with a null value removes the key, a null
        // id sends {}.
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json")
                , object.toString());
        addDisposable(apiServer.thoughtLikeOpen(token,body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.thoughtLikeOpen(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("attention", msg);
                setToast(msg);
            }
        });

    }


    /**
     * 不公开
     * @param token
     * @param id
     */
    public void thoughtLikeOpenCancel(String token, String id) {
        // Uses the same body shape as thoughtLikeOpen but targets the cancel endpoint. The view
        // can tell which request succeeded only by which callback fires.
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json")
                , object.toString());
        addDisposable(apiServer.thoughtLikeOpenCancel(token,body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.thoughtLikeOpenCancel(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("attention", msg);
                setToast(msg);
            }
        });

    }


    /**
     * 点赞
     * @param token
     * @param id
     */
    public void thoughtLikeLike(String token, String id,int isLike,int position,int likeCount) {
        // Only id is sent; isLike, position and likeCount never reach the server. The anonymous
        // observer captures them and hands them back unchanged with the response. For example,
        // position 3 and likeCount 7 return as 3 and 7, so the view knows which row to redraw.
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json")
                , object.toString());
        addDisposable(apiServer.thoughtLikeLike(token,body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.thoughtLikeLike(response,isLike,position,likeCount);
            }

            @Override
            public void onError(String msg) {
                // Failures here are logged under the tag thoughtCommentList.
                Log.i("thoughtCommentList", msg);
                setToast(msg);
            }
        });

    }

    /**
     * 取消点赞
     * @param token
     * @param id
     */
    public void thoughtLikeLikeCancel(String token, String id,int isLike,int position,int likeCount) {
        // Mirrors thoughtLikeLike against the cancel endpoint. The three extra values are echoed,
        // not adjusted, so any change to likeCount is up to the view.
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json")
                , object.toString());
        addDisposable(apiServer.thoughtLikeLikeCancel(token,body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.thoughtLikeLikeCancel(response,isLike,position,likeCount);
            }

            @Override
            public void onError(String msg) {
                Log.i("thoughtCommentList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 评论列表
     * @param token
     * @param pageNum
     * @param pageSize
     */
    public void learnUserDisscussList(String token, int pageNum, int pageSize) {
        // Pages through the user's discussion comments. The result arrives as a BaseResponse of
        // MyCreaterDiscuss, not of MyThinkListRes.
        JSONObject object = new JSONObject();
        try {
            object.put("pageNum", pageNum);
            object.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json")
                , object.toString());
        addDisposable(apiServer.learnUserDisscussList(token,body), new BaseObserver<BaseResponse<MyCreaterDiscuss>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<MyCreaterDiscuss> response) {
                baseView.learnUserDisscussList(response);
            }

            @Override
            public void onError(String msg) {
                // A failure here is only logged: no toast is shown and no view callback runs.
                Log.i("learnUserDisscussList",msg);
            }
        });

    }


    /**
     * Follows the same echo pattern as thoughtLikeLike, applied to discussion items. On failure it
     * only logs at debug level and shows no toast.
     */
    public void gameDiscussLike(String token, String id,int isLike,int position,int likeCount) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json")
                , object.toString());
        addDisposable(apiServer.gameDiscussLike(token,body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.gameDiscussLike(response,isLike,position,likeCount);
            }

            @Override
            public void onError(String msg) {
                Log.d("gameDiscussLike", "onError: "+msg);
            }
        });

    }


    /**
     * Cancel counterpart of gameDiscussLike. The echoed values come back untouched, and errors are
     * only logged.
     */
    public void gameDiscussLikeCancel(String token, String id,int isLike,int position,int likeCount) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json")
                , object.toString());
        addDisposable(apiServer.gameDiscussLikeCancel(token,body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.gameDiscussLikeCancel(response,isLike,position,likeCount);
            }

            @Override
            public void onError(String msg) {
                Log.d("gameDiscussLikeCancel", "onError: "+msg);
            }
        });

    }


    /**
     * Takes an ArrayList where thoughtDelete accepts any List. It builds the same {"idList":[...]}
     * body, and failures are logged without a toast.
     */
    public void gameDiscussDetele(String token, ArrayList<String> idList) {
        JSONObject object = new JSONObject();
        try {
            object.put("idList", new JSONArray(idList));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json")
                , object.toString());
        addDisposable(apiServer.gameDiscussDetele(token,body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.gameDiscussDetele(response);
            }

            @Override
            public void onError(String msg) {
                Log.d("gameDiscussDetele", "onError: "+msg);
            }
        });

    }
}
