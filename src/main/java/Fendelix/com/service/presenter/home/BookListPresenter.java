/*
 * Requests one page of the book list, adding each optional filter to the JSON body only when it is
 * set, and passes the reply to BookListView.bookList. Errors are logged and shown through
 * setToast.
 */
package Fendelix.com.service.presenter.home;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.home.HomeBookListRes;

import android.text.TextUtils;
import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class BookListPresenter extends BasePresenter<BookListView> {


    public BookListPresenter(BookListView baseView) {
        super(baseView);
    }

    /**
     * Example: (token, 2, 10, "", "cat", -1) sends pageNum 2, pageSize 10 and keyword cat, while
     * the empty category and the isFree of -1 are left out of the body.
     */
    public void bookList(String token,int pageNum,int pageSize,String categoryId1,String key,int isFree) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
            // TextUtils.isEmpty is true for both null and "", so either one omits categoryId1.
            if(!TextUtils.isEmpty(categoryId1)){
                jsonObject.put("categoryId1", categoryId1);
            }
            // -1 leaves isFree out of the body; any other value, including 0, is sent.
            if(isFree!=-1)jsonObject.put("isFree", isFree);
            // The key argument is sent under the name keyword.
            if(!TextUtils.isEmpty(key))jsonObject.put("keyword", key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.bookList(token, requestBody), new BaseObserver<BaseResponse<HomeBookListRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<HomeBookListRes> response) {
                BookListPresenter.this.baseView.bookList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("bookList", msg);
                setToast(msg);
            }
        });
    }


}
