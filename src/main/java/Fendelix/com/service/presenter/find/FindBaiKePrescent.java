/*
 * Sends every request behind the bk screens (listing, detail, collecting, liking, comments,
 * replies and reports) and returns each result to a FindBaiKeView. Each method follows one
 * sequence: it puts its arguments into a JSONObject under the server's field names, wraps that as
 * an application/json RequestBody, and hands the matching apiServer call with a BaseObserver to
 * addDisposable. On success the observer calls the view method of the same name with the response.
 * On error it logs the code and passes it to setToast, and the view is not called. Only the two
 * entry-like methods carry extra values, which skip the request and come back to the view with the
 * response.
 */
package Fendelix.com.service.presenter.find;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.find.BaiKeCollectListRes;
import Fendelix.com.service.entity.find.BaikeDetailRes;
import Fendelix.com.service.entity.find.BkCommentDetailRes;
import Fendelix.com.service.entity.find.BkCommentListRes;
import Fendelix.com.service.entity.find.BkCommentReplayList;
import Fendelix.com.service.entity.find.BkListBean;

import android.util.Log;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FindBaiKePrescent extends BasePresenter<FindBaiKeView> {

    /**
     * The view passed here is the one each observer below reports to through the inherited
     * baseView.
     */
    public FindBaiKePrescent(FindBaiKeView iBaseView) {
        super(iBaseView);
    }

    /**
     * Requests one page of bk entries. pageNum and pageSize are sent unchanged, so any paging base
     * or bounds are decided by the server, not here.
     */
    public void bkList(String token, int pageNum, int pageSize) {
        JSONObject object = new JSONObject();
        try {
            object.put("pageNum",pageNum);
            object.put("pageSize",pageSize);
        } catch (JSONException e) {
            // put with an int value throws only for a null key, and these keys are literals, so
            // this branch is not reached for these two puts.
            e.printStackTrace();
        }
        // MediaType.parse("application/json") sets the Content-Type the server sees; every JSON
        // body in this class is built the same way.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(
                apiServer.bkList(token, requestBody),
                new BaseObserver<BaseResponse<BkListBean>>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse<BkListBean> response) {
                        baseView.bkList(response);
                    }

                    @Override
                    public void onError(String code) {
                        Log.i("bookCategoryList", code);
                        setToast(code);
                    }
                }
        );
    }

    /**
     * Fetches one entry by id. A null id leaves the body as "{}", because org.json's put drops a
     * key whose value is null.
     */
    public void bkDetail(String token, String id) {
        JSONObject object = new JSONObject();
        try {
            object.put("id",id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(
                apiServer.bkDetail(token, requestBody),
                new BaseObserver<BaseResponse<BaikeDetailRes>>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse<BaikeDetailRes> response) {
                        baseView.bkDetail(response);
                    }

                    @Override
                    public void onError(String code) {
                        Log.i("bookCategoryList", code);
                        setToast(code);
                    }
                }
        );
    }

    /**
     * Collects a single entry by id, whereas bkCollectDel takes a list of ids so several can be
     * removed in one request.
     */
    public void bkCollectAdd(String token, String id) {
        JSONObject object = new JSONObject();
        try {
            object.put("id",id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(
                apiServer.bkCollectAdd(token, requestBody),
                new BaseObserver<BaseResponse>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        baseView.bkCollectAdd(response);
                    }

                    @Override
                    public void onError(String code) {
                        Log.i("bookCategoryList", code);
                        setToast(code);
                    }
                }
        );
    }


    public void bkCollectDel(String token, List<String> idList) {
        JSONObject object = new JSONObject();
        try {
            // The ids are wrapped in a JSONArray, so a list of "a" and "b" is sent as
            // {"idList":["a","b"]}. An empty list is still sent, as an empty array.
            object.put("idList",new JSONArray(idList));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(
                apiServer.bkCollectDel(token, requestBody),
                new BaseObserver<BaseResponse>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        baseView.bkCollectDel(response);
                    }

                    @Override
                    public void onError(String code) {
                        Log.i("bkCollectDel", code);
                        setToast(code);
                    }
                }
        );
    }

    /**
     * Pages through collected entries with the same pageNum/pageSize body as bkList, but the
     * response is parsed as BaiKeCollectListRes.
     */
    public void bkCollectList(String token, int pageNum, int pageSize) {
        JSONObject object = new JSONObject();
        try {
            object.put("pageNum",pageNum);
            object.put("pageSize",pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(
                apiServer.bkCollectList(token, requestBody),
                new BaseObserver<BaseResponse<BaiKeCollectListRes>>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse<BaiKeCollectListRes> response) {
                        baseView.bkCollectList(response);
                    }

                    @Override
                    public void onError(String code) {
                        Log.i("bkCollectDel", code);
                        setToast(code);
                    }
                }
        );
    }

    /**
     * Only id goes to the server. isLike, postion and likeCount are captured by the observer and
     * handed back untouched with a successful response, so the view receives them together with
     * the answer without keeping them itself.
     */
    public void bkLikeLike(String token, String id, int isLike, int postion, int likeCount) {
        JSONObject object = new JSONObject();
        try {
            object.put("id",id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(
                apiServer.bkLikeLike(token, requestBody),
                new BaseObserver<BaseResponse>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // These three values reach the view only here. If the call fails they are
                        // dropped, and only the toast is shown.
                        baseView.bkLikeLike(response,isLike,postion,likeCount);
                    }

                    @Override
                    public void onError(String code) {
                        Log.i("bkCollectDel", code);
                        setToast(code);
                    }
                }
        );
    }

    /**
     * Works like bkLikeLike but against the cancel endpoint, and the same three values come back
     * through bkLikeLikeCancel. For example, postion 3 and likeCount 10 passed in arrive at the
     * view as 3 and 10, so any change to the count is left to the view.
     */
    public void bkLikeLikeCancel(String token, String id, int isLike, int postion, int likeCount) {
        JSONObject object = new JSONObject();
        try {
            object.put("id",id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(
                apiServer.bkLikeLikeCancel(token, requestBody),
                new BaseObserver<BaseResponse>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        baseView.bkLikeLikeCancel(response,isLike,postion,likeCount);
                    }

                    @Override
                    public void onError(String code) {
                        Log.i("bkCollectDel", code);
                        setToast(code);
                    }
                }
        );
    }

    /**
     * Posts a comment on entry bkId. content is sent as given, so this method does not reject an
     * empty string.
     */
    public void bkCommentCreate(String token, String bkId, String content) {
        JSONObject object = new JSONObject();
        try {
            object.put("bkId",bkId);
            object.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(
                apiServer.bkCommentCreate(token, requestBody),
                new BaseObserver<BaseResponse>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        baseView.bkCommentCreate(response);
                    }

                    @Override
                    public void onError(String code) {
                        Log.i("bkCommentCreate", code);
                        setToast(code);
                    }
                }
        );
    }

    /**
     * Deletes comments by a list of ids, using the same {"idList":[...]} shape as bkCollectDel.
     */
    public void bkCommentDelete(String token, List<String> idList) {
        JSONObject object = new JSONObject();
        try {
            object.put("idList",new JSONArray(idList));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(
                apiServer.bkCommentDelete(token, requestBody),
                new BaseObserver<BaseResponse>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        baseView.bkCommentDelete(response);
                    }

                    @Override
                    public void onError(String code) {
                        Log.i("bkCommentCreate", code);
                        setToast(code);
                    }
                }
        );
    }

    /**
     * orderField is sent under the key "type", not "orderField". For example, id "7", page 1, size
     * 20 and orderField 0 give {"id":"7","pageNum":1,"pageSize":20,"type":0}.
     */
    public void bkCommentList(String token, String id, int pageNum, int pageSize, int orderField) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
            object.put("pageNum",pageNum);
            object.put("pageSize",pageSize);
            object.put("type",orderField);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(
                apiServer.bkCommentList(token, requestBody),
                new BaseObserver<BaseResponse<BkCommentListRes>>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse<BkCommentListRes> response) {
                        baseView.bkCommentList(response);
                    }

                    @Override
                    public void onError(String code) {
                        Log.i("bkCommentCreate", code);
                        setToast(code);
                    }
                }
        );
    }

    /**
     * Loads a single comment by id and delivers it typed as BkCommentDetailRes.
     */
    public void bkCommentDetail(String token, String id) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(
                apiServer.bkCommentDetail(token, requestBody),
                new BaseObserver<BaseResponse<BkCommentDetailRes>>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse<BkCommentDetailRes> response) {
                        baseView.bkCommentDetail(response);
                    }

                    @Override
                    public void onError(String code) {
                        Log.i("bkCommentCreate", code);
                        setToast(code);
                    }
                }
        );
    }

    /**
     * Likes a comment. Unlike the entry-like methods it carries no extra values, so the view
     * callback gets only the response.
     */
    public void bkCommentLikeLike(String token, String id) {
        JSONObject object = new JSONObject();
        try {
            object.put("id",id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(
                apiServer.bkCommentLikeLike(token, requestBody),
                new BaseObserver<BaseResponse>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        baseView.bkCommentLikeLike(response);
                    }

                    @Override
                    public void onError(String code) {
                        Log.i("bkCommentCreate", code);
                        setToast(code);
                    }
                }
        );
    }

    /**
     * Cancels a comment like with the same id-only body as bkCommentLikeLike.
     */
    public void bkCommentLikeLikeCancel(String token, String id) {
        JSONObject object = new JSONObject();
        try {
            object.put("id",id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(
                apiServer.bkCommentLikeLikeCancel(token, requestBody),
                new BaseObserver<BaseResponse>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        baseView.bkCommentLikeLikeCancel(response);
                    }

                    @Override
                    public void onError(String code) {
                        Log.i("bkCommentCreate", code);
                        setToast(code);
                    }
                }
        );
    }

    /**
     * The parameter names differ from the keys sent: toType goes out as "type", toId as "replyId"
     * and toContent as "content", while commentId keeps its name. Renaming a parameter must not
     * change these keys.
     */
    public void bkCommentReply(String token, String commentId, int toType, String toId, String toContent) {
        JSONObject object = new JSONObject();
        try {
            object.put("commentId",commentId);
            object.put("type",toType);
            object.put("replyId",toId);
            object.put("content",toContent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(
                apiServer.bkCommentReply(token, requestBody),
                new BaseObserver<BaseResponse>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        baseView.bkCommentReply(response);
                    }

                    @Override
                    public void onError(String code) {
                        Log.i("bkCommentCreate", code);
                        setToast(code);
                    }
                }
        );
    }

    /**
     * The reply to delete is passed as replyId but sent under the key "id".
     */
    public void deleteReply(String token, String replyId) {
        JSONObject object = new JSONObject();
        try {
            object.put("id",replyId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(
                apiServer.deleteReply(token, requestBody),
                new BaseObserver<BaseResponse>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        baseView.deleteReply(response);
                    }

                    @Override
                    public void onError(String code) {
                        Log.i("bkCommentCreate", code);
                        setToast(code);
                    }
                }
        );
    }

    /**
     * Pages the replies of one comment. bkCommentId is sent as "id" next to pageNum and pageSize,
     * and the page comes back as BkCommentReplayList.
     */
    public void bkCommentReplyList(String token, String bkCommentId, int pageNum, int pageSize) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", bkCommentId);
            object.put("pageNum",pageNum);
            object.put("pageSize",pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(
                apiServer.bkCommentReplyList(token, requestBody),
                new BaseObserver<BaseResponse<BkCommentReplayList>>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse<BkCommentReplayList> response) {
                        baseView.bkCommentReplyList(response);
                    }

                    @Override
                    public void onError(String code) {
                        Log.i("bkCommentCreate", code);
                        setToast(code);
                    }
                }
        );
    }

    /**
     * Files a report. type, contentType and targetId are sent under their own names, targetId as a
     * string and the other two as numbers.
     */
    public void reportCreate(String token, int type, int contentType, String targetId) {
        JSONObject object = new JSONObject();
        try {
            object.put("type",type);
            object.put("contentType",contentType);
            object.put("targetId", targetId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(
                apiServer.reportCreate(token, requestBody),
                new BaseObserver<BaseResponse>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // The response is passed to the view as is, with no check of its contents
                        // in this class.
                        baseView.reportCreate(response);
                    }

                    @Override
                    public void onError(String code) {
                        Log.i("attention", code);
                        setToast(code);
                    }
                }
        );
    }


}
