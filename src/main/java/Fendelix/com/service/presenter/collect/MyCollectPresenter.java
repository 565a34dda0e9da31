/*
 * Sends collection and like requests for book lists, encyclopedia entries and viewpoints, and
 * hands each reply to a MyCollectView. Every public method follows the same path. It builds a JSON
 * object from its arguments and wraps it as a JSON request body. It then passes the matching
 * apiServer call and an anonymous BaseObserver to addDisposable. A success is forwarded to the
 * view callback of the same name; an error is logged and shown through setToast. The presenter
 * declares no fields of its own, so baseView and apiServer come from BasePresenter, and calls on
 * it share no state.
 */
package Fendelix.com.service.presenter.collect;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.collect.BookCollectRes;
import Fendelix.com.service.entity.find.BaiKeCollectListRes;
import Fendelix.com.service.entity.find.ViewCollectListRes;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyCollectPresenter extends BasePresenter<MyCollectView> {
    /**
     * The view goes to the base class, which exposes it as baseView; each request's observer is
     * also built with it.
     */
    public MyCollectPresenter(MyCollectView baseView) {
        super(baseView);
    }

    /**
     * 书单-收藏列表
     *
     * @param token
     */
    public void bookCollectList(String token, int pageNum, int pageSize) {
        // Paging body for the book list collection, e.g. pageNum 1 and pageSize 10 send
        // {"pageNum":1,"pageSize":10}.
        JSONObject object = new JSONObject();
        try {
            object.put("pageNum", pageNum);
            object.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The media type names no charset, so OkHttp encodes the string as UTF-8 and appends that
        // charset to the content type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        // The observer is typed BaseResponse<BookCollectRes>, so the view receives the parsed page
        // rather than raw JSON.
        addDisposable(apiServer.bookCollectList(token, body), new BaseObserver<BaseResponse<BookCollectRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<BookCollectRes> response) {
                baseView.bookCollectList(response);
            }

            @Override
            public void onError(String msg) {
                // This method never calls the view on failure; the message is only logged and
                // shown through setToast.
                Log.i("bookCollectAdd", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 书单-收藏删除
     *
     * @param token
     */
    public void bookCollectDelete(String token, ArrayList<Long> idLongs) {
        // Batch delete body: ids [3, 7] become {"idList":[3,7]}, and an empty list sends an empty
        // idList array.
        JSONObject object = new JSONObject();
        try {
            object.put("idList", new JSONArray(idLongs));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        // A delete reply carries no typed payload, so the raw BaseResponse is forwarded as is.
        addDisposable(apiServer.bookCollectDelete(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.bookCollectDelete(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("bookCollectDelete", msg);
                setToast(msg);
            }
        });
    }


    /**
     * 百科-收藏删除
     *
     * @param token
     * @param ids
     */
    public void bkCollectDel(String token, List<String> ids) {
        JSONObject object = new JSONObject();
        try {
            // Encyclopedia ids are strings, so ["a1","b2"] becomes {"idList":["a1","b2"]}; ids are
            // sent exactly as given, with no de-duplication.
            object.put("idList", new JSONArray(ids));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.bkCollectDel(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.bkCollectDel(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("bkCollectDel", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 百科-收藏列表
     *
     * @param token
     */
    public void bkCollectList(String token, int pageNum, int pageSize) {
        // Same paging body as the book list, but the reply is parsed as BaiKeCollectListRes.
        JSONObject object = new JSONObject();
        try {
            object.put("pageNum", pageNum);
            object.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.bkCollectList(token, body), new BaseObserver<BaseResponse<BaiKeCollectListRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<BaiKeCollectListRes> response) {
                baseView.bkCollectList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("bkCollectDel", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 观点-收藏删除(批量)
     *
     * @param token
     * @param ids
     */
    public void viewpointCollectDelete(String token, List<String> ids) {
        JSONObject object = new JSONObject();
        try {
            // Viewpoint batch delete uses the same {"idList":[...]} shape as the encyclopedia
            // delete, with string ids.
            object.put("idList", new JSONArray(ids));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.viewpointCollectDelete(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.viewpointCollectDelete(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("bookCategoryList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 观点-收藏列表
     *
     * @param token
     */
    public void viewpointCollectList(String token, int pageNum, int pageSize) {
        JSONObject object = new JSONObject();
        try {
            object.put("pageNum", pageNum);
            object.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        // The reply is parsed as ViewCollectListRes before it reaches the view.
        addDisposable(apiServer.viewpointCollectList(token, body), new BaseObserver<BaseResponse<ViewCollectListRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<ViewCollectListRes> response) {
                baseView.viewpointCollectList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("bookCategoryList", msg);
                setToast(msg);
            }
        });
    }




    /**
     * 百科文章-点赞
     *
     * @param token
     * @param id
     */
    public void bkLikeLike(String token, String id, final int isLike, final int position, final int likeCount) {
        // Only the article id goes into the body; isLike, position and likeCount are never sent to
        // the server.
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        // The three extra arguments are final so the anonymous observer can capture them, and on
        // success they are handed back unchanged with the response.
        addDisposable(apiServer.bkLikeLike(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.bkLikeLike(response, isLike, position, likeCount);
            }

            @Override
            public void onError(String msg) {
                Log.i("bkCollectDel", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 百科文章-取消点赞
     *
     * @param token
     * @param id
     */
    public void bkLikeLikeCancel(String token, String id, final int isLike, final int position, final int likeCount) {
        // Mirrors bkLikeLike with the cancel endpoint; the same id-only body is sent and the same
        // extra values are echoed.
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.bkLikeLikeCancel(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.bkLikeLikeCancel(response, isLike, position, likeCount);
            }

            @Override
            public void onError(String msg) {
                Log.i("bkCollectDel", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 观点-保存点赞记录
     *
     * @param token
     * @param id
     */
    public void viewpointLikeLike(String token, String id, final int isLike, final int position, final int likeCount) {
        // Viewpoint like: id-only body, with isLike, position and likeCount kept client-side and
        // returned to the view on success.
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.viewpointLikeLike(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.viewpointLikeLike(response, isLike, position, likeCount);
            }

            @Override
            public void onError(String msg) {
                Log.i("bookCategoryList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 观点-取消点赞记录
     *
     * @param token
     */
    public void viewpointLikeCancel(String token, String id, final int isLike, final int position, final int likeCount) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        // Same echo of isLike, position and likeCount as the other like methods, through the
        // viewpoint cancel endpoint.
        addDisposable(apiServer.viewpointLikeCancel(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.viewpointLikeCancel(response, isLike, position, likeCount);
            }

            @Override
            public void onError(String msg) {
                Log.i("bookCategoryList", msg);
                setToast(msg);
            }
        });
    }

}
