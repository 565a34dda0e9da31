/*
 * Sends the book detail screen's requests, each with the caller's token, and hands every reply to
 * a BookDetailsView. Every public method follows the same path: it builds a JSON body from its
 * arguments and wraps it in an OkHttp RequestBody. It then passes the matching apiServer call and
 * a BaseObserver to addDisposable, and in onSuccess forwards the whole BaseResponse to the view
 * method of the same name. Some methods also capture caller values, such as a list position or an
 * index, and return them unchanged with the reply. Failures are logged and, for most requests,
 * passed to setToast.
 */
package Fendelix.com.service.presenter.home;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.FaqAsset;
import Fendelix.com.service.entity.home.AlreadyAnswerRes;
import Fendelix.com.service.entity.home.BookAudioRes;
import Fendelix.com.service.entity.home.BookDetailsRes;
import Fendelix.com.service.entity.home.BookUnilistRes;
import Fendelix.com.service.entity.home.BookViderPlayResponse;
import Fendelix.com.service.entity.home.DetailsWenDaListRes;
import Fendelix.com.service.entity.home.FristUnitRes;
import Fendelix.com.service.entity.home.ThoughtListRes;
import Fendelix.com.service.entity.home.UniDetailsRes;
import Fendelix.com.service.entity.record.UserAsset;

import android.util.Log;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps no fields of its own; every request reads baseView and apiServer from BasePresenter, so
 * the view given to the constructor receives every reply.
 */
public class BookDetailsPresenter extends BasePresenter<BookDetailsView> {

    /**
     * The view passed here is the one each onSuccess callback below reports to, and it is also
     * handed to each BaseObserver.
     */
    public BookDetailsPresenter(BookDetailsView baseView) {
        super(baseView);
    }

    /**
     * 查询绘本详情
     */
    public void bookDetail(String token, String bookId) {
        // A null bookId makes Android's JSONObject.put remove the key, so the body becomes {}
        // instead of failing here; the catch only prints the trace and the request is still sent
        // with whatever was added.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", bookId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // MediaType.parse gives a type with no charset, so OkHttp encodes the JSON string as
        // UTF-8.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The reply is not inspected here: whatever BaseObserver hands to onSuccess goes to the
        // view untouched, so any status or null-data checks belong in the view.
        addDisposable(apiServer.bookDetail(token, requestBody), new BaseObserver<BaseResponse<BookDetailsRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<BookDetailsRes> response) {
                BookDetailsPresenter.this.baseView.bookDetail(response);
            }

            @Override
            public void onError(String msg) {
                // This presenter calls no view method on error; it logs the message under a tag
                // and passes it to setToast.
                Log.i("bookList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 获取所有的绘图章节
     */
    public void bookUnitList(String token, String bookId, int pageNum, int pageSize) {
        // pageNum and pageSize are sent without any range check, so zero or negative values reach
        // the server as given.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", bookId);
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.bookUnitList(token, requestBody), new BaseObserver<BaseResponse<BookUnilistRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<BookUnilistRes> response) {
                BookDetailsPresenter.this.baseView.bookUnitList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("bookUnitList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 获取首个章节的数据
     */
    public void bookFirstUnit(String token, String bookId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", bookId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.bookFirstUnit(token, requestBody), new BaseObserver<BaseResponse<FristUnitRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<FristUnitRes> response) {
                // FristUnitRes is also the reply type of learnBookCutunit, which asks for a unit
                // by its sort value instead of the first one.
                BookDetailsPresenter.this.baseView.bookFirstUnit(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("bookUnitList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 获取某一个章节的音频
     */
    public void bookGetAudio(String token, String bookId, boolean isDon, int index) {
        // Only bookId goes into the body; isDon and index stay on the device and are captured by
        // the observer below.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", bookId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.bookGetAudio(token, requestBody), new BaseObserver<BaseResponse<BookAudioRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<BookAudioRes> response) {
                // Returning isDon and index with the reply lets the view match it to the call that
                // caused it, because nothing stops several audio requests from running at once.
                BookDetailsPresenter.this.baseView.bookGetAudio(response, isDon, index);
            }

            @Override
            public void onError(String msg) {
                Log.i("bookUnitList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 根据ID查询详情
     */
    public void bookUnitDetail(String token, String bookId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", bookId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.bookUnitDetail(token, requestBody), new BaseObserver<BaseResponse<UniDetailsRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<UniDetailsRes> response) {
                BookDetailsPresenter.this.baseView.bookUnitDetail(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("bookUnitList", msg);
                setToast(msg);
            }
        });
    }

    /**
     *  查询绘本所有的原文
     */
    public void bookUnitDetailAll(String token, String bookId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", bookId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The reply data is a plain list of strings and is passed on without conversion.
        addDisposable(apiServer.bookUnitDetailAll(token, requestBody), new BaseObserver<BaseResponse<List<String>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<String>> response) {
                BookDetailsPresenter.this.baseView.bookUnitDetailAll(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("bookUnitDetailAll", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 收藏绘本
     */
    public void bookCollectAdd(String token, String bookId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", bookId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The raw BaseResponse declares no data type, so any payload reaches the view untyped.
        addDisposable(apiServer.bookCollectAdd(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                BookDetailsPresenter.this.baseView.bookCollectAdd(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("bookCollectAdd", msg);
                setToast(msg);
            }
        });
    }

    /**
     *  取消收藏绘本
     */
    public void bookCollectDelete(String token, ArrayList<String> bookId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Unlike bookCollectAdd, which sends one id, this sends the list as a JSON array under
            // idList, e.g. ["a","b"] becomes {"idList":["a","b"]}, so several books can be removed
            // in one call.
            jsonObject.put("idList", new JSONArray(bookId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.bookCollectDelete(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                BookDetailsPresenter.this.baseView.bookCollectDelete(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("bookCollectDelete", msg);
                setToast(msg);
            }
        });
    }

    /**
     *  换一批/开始提问
     */
    public void questionList(String token, String bookId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", bookId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // questionGetRecord uses the same reply type, so the view can render a new batch of
        // questions and the last recorded batch the same way.
        addDisposable(apiServer.questionList(token, requestBody), new BaseObserver<BaseResponse<List<DetailsWenDaListRes>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<DetailsWenDaListRes>> response) {
                BookDetailsPresenter.this.baseView.questionList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("questionList", msg);
                setToast(msg);
            }
        });
    }

    /**
     *  提交问题答案
     */
    public void questionSubmit(String token, LearnQuestionParams params) {
        // Gson serializes this map by reflection, so the list from getAnswerParamsList becomes
        // nested JSON without manual conversion; a null params throws NullPointerException before
        // any request is made.
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", params.getBookId());
        map.put("answerParamsList", params.getAnswerParamsList());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map));
        addDisposable(apiServer.questionSubmit(token, requestBody), new BaseObserver<BaseResponse<List<AlreadyAnswerRes>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<AlreadyAnswerRes>> response) {
                BookDetailsPresenter.this.baseView.questionSubmit(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("questionSubmit", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 查询最近一次提问记录
     */
    public void questionGetRecord(String token, String bookId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", bookId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.questionGetRecord(token, requestBody), new BaseObserver<BaseResponse<List<DetailsWenDaListRes>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<DetailsWenDaListRes>> response) {
                BookDetailsPresenter.this.baseView.questionGetRecord(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("bookUnitList", msg);
                setToast(msg);
            }
        });
    }


    /**
     * 查询读者的想法
     */
    public void thoughtList(String token, String bookId, int page, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", bookId);
            // The page argument is sent under the key pageNum, the same paging pair that
            // bookUnitList uses.
            jsonObject.put("pageNum", page);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.thoughtList(token, requestBody), new BaseObserver<BaseResponse<ThoughtListRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<ThoughtListRes> response) {
                BookDetailsPresenter.this.baseView.thoughtList(response);

            }

            @Override
            public void onError(String msg) {
                Log.i("bookUnitList", msg);
                setToast(msg);
            }
        });
    }

    /**
     *  更新章节进度
     */
    public void bookunitLrecordPlayist(String token, String bookId,String unitId,int second) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("bookId", bookId);
            jsonObject.put("unitId",unitId);
            // A zero second is raised to 1 before sending, e.g. 0 becomes 1 while 37 stays 37;
            // negative values are sent unchanged.
            if (second==0)second=1;
            jsonObject.put("second", second);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The observer is typed with ThoughtListRes, but the view method takes a raw BaseResponse,
        // so that data type does not reach the view's signature.
        addDisposable(apiServer.bookunitLrecordPlayist(token, requestBody), new BaseObserver<BaseResponse<ThoughtListRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<ThoughtListRes> response) {
                BookDetailsPresenter.this.baseView.bookunitLrecordPlayist(response);

            }

            @Override
            public void onError(String msg) {
                Log.i("bookUnitList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 	单品绘图 - 购买绘本
     */
    public void BookBuy(String token, String bookId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", bookId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The purchase reply is passed on as a raw BaseResponse; any change of state after buying
        // is left to the view.
        addDisposable(apiServer.BookBuy(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                BookDetailsPresenter.this.baseView.BookBuy(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("bookUnitList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 	喜欢这条评论
     */
    public void thoughtLikeLike(String token, String bookId,int position,int isLike,int count) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Only the id is sent; position, isLike and count never reach the server and are kept
            // for the callback below.
            jsonObject.put("id", bookId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.thoughtLikeLike(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                // For example, a call with position 3 and count 10 returns (response, 3, isLike,
                // 10), so the view knows which row and which values the reply refers to.
                BookDetailsPresenter.this.baseView.thoughtLikeLike(response,position,isLike,count);
            }

            @Override
            public void onError(String msg) {
                Log.i("thoughtCommentList", msg);
                setToast(msg);
            }
        });
    }

    /**
     *  取消喜欢这条评论
     */
    public void thoughtLikeLikeCancel(String token, String bookId,int position,int isLike,int count) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Mirrors thoughtLikeLike with the cancel endpoint and echoes the same three values to
            // thoughtLikeLikeCancel.
            jsonObject.put("id", bookId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.thoughtLikeLikeCancel(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                BookDetailsPresenter.this.baseView.thoughtLikeLikeCancel(response,position,isLike,count);
            }

            @Override
            public void onError(String msg) {
                Log.i("thoughtCommentList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 用户的学习资产
     */
    public void userasset(String token) {
        // No arguments go into the body, so it is always sent as {} and only the token changes
        // between calls.
        JSONObject jsonObject = new JSONObject();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.userasset(token, requestBody), new BaseObserver<BaseResponse<UserAsset>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<UserAsset> response) {
                BookDetailsPresenter.this.baseView.userasset(response);

            }

            @Override
            public void onError(String msg) {
                Log.i("thoughtCommentList", msg);
                setToast(msg);
            }
        });
    }

    /**
     *  创建内容举报
     */
    public void reportCreate(String token,int type,int contentType,String targetId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
            jsonObject.put("contentType", contentType);
            // type and contentType are sent as given with no range check, and a null targetId
            // removes that key from the body.
            jsonObject.put("targetId", targetId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.reportCreate(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                BookDetailsPresenter.this.baseView.reportCreate(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("attention", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 查询当前登录用户的Faq学习额度
     */
    public void fqAsset(String token) {
        // Like userasset, the body is an empty {} and the token is the only input.
        JSONObject jsonObject = new JSONObject();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                jsonObject.toString());
        addDisposable(apiServer.fqAsset(token, requestBody), new BaseObserver<BaseResponse<FaqAsset>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<FaqAsset> response) {
                BookDetailsPresenter.this.baseView.fqAsset(response);

            }

            @Override
            public void onError(String msg) {
                Log.i("thoughtCommentList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 记录绘本视频播放进度
     */
    public void learnBookRecordVideoPlay(String token, String bookId,Long second) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("bookId", bookId);
            // second is a boxed Long, so a null value removes the key rather than sending 0.
            jsonObject.put("second", second);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.learnBookRecordVideoPlay(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                BookDetailsPresenter.this.baseView.learnBookRecordVideoPlay(response);

            }

            // Failures here are only logged, with no setToast, so a failed progress write shows
            // the user nothing.
            @Override
            public void onError(String msg) {
                Log.i("learnBookVideoPlay", msg);
            }
        });
    }

    /**
     * 获取绘本视频相关信息
     */
    public void learnBookGetVideoPlay(String token, String bookId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", bookId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.learnBookGetVideoPlay(token, requestBody), new BaseObserver<BaseResponse<BookViderPlayResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<BookViderPlayResponse> response) {
                BookDetailsPresenter.this.baseView.learnBookGetVideoPlay(response);
            }

            // As with recording progress, an error is only logged and the view receives no
            // callback.
            @Override
            public void onError(String msg) {
                Log.i("learnBookGetVideoPlay", msg);
            }
        });
    }

    /**
     * 获取章切片信息
     */
    public void learnBookCutunit(String token, String bookId,int sort) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("bookId", bookId);
            // The same sort value sent here is captured by the observer and returned to the view
            // as its index argument.
            jsonObject.put("sort", sort);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.learnBookCutunit(token, requestBody), new BaseObserver<BaseResponse<FristUnitRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<FristUnitRes> response) {
                BookDetailsPresenter.this.baseView.learnBookCutunit(response,sort);
            }

            @Override
            public void onError(String msg) {
                // Errors are only logged, so the view gets no call for a failed sort value.
                Log.i("learnBookCutunit", msg);
            }
        });
    }
}
