/*
 * Runs paged searches over two kinds of list, book lists and moneyBk lists. Each builds a JSON
 * filter body, sends it with the token through apiServer, and passes the typed page result to
 * SearchView. Optional filters are left out of the body when given sentinel values: a non-positive
 * categoryId1, an isFree below zero, a -1 in the category pair, or an empty keyword. Failures are
 * logged and shown with setToast.
 */
package Fendelix.com.service.presenter.search;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.home.HomeBookListRes;
import Fendelix.com.service.entity.home.MoneyBkListBean;

import android.text.TextUtils;
import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchPresenter extends BasePresenter<SearchView> {
    public SearchPresenter(SearchView baseView) {
        super(baseView);
    }

    public void bookList(String token, int pageNum, int pageSize, long categoryId1, String keyword, int isFree) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
            // The category filter is sent only for positive ids, and isFree only for 0 or above.
            // So bookList(t, 1, 20, 0, "", -1) sends just {"pageNum":1,"pageSize":20}.
            if (categoryId1 > 0) {
                jsonObject.put("categoryId1", categoryId1);
            }
            if (isFree > -1) {
                jsonObject.put("isFree", isFree);
            }
            if (!TextUtils.isEmpty(keyword)) {
                jsonObject.put("keyword", keyword);
            }
        } catch (
                JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        addDisposable(apiServer.bookList(token, body), new BaseObserver<BaseResponse<HomeBookListRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<HomeBookListRes> commonBean) {
                baseView.bookList(commonBean);
            }

            @Override
            public void onError(String msg) {
                Log.i("bookList", msg);
                setToast(msg);
            }
        });
    }

    public void moneyBkList(String token, int pageNum, int pageSize, long parentId, long categoryId, String keyword) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageSize);
            jsonObject.put("pageSize", pageNum);
            // Both category ids must differ from -1 for either to be sent. If only one is -1,
            // neither key is added and the search is not narrowed by category. parentId goes out
            // as categoryId1 and categoryId as categoryId2.
            if (parentId != -1 && categoryId != -1) {
                jsonObject.put("categoryId1", parentId);
                jsonObject.put("categoryId2", categoryId);
            }
            if (!TextUtils.isEmpty(keyword)) {
                jsonObject.put("keyword", keyword);
            }
        } catch (
                JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        addDisposable(apiServer.moneyBkList(token, body), new BaseObserver<BaseResponse<MoneyBkListBean>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<MoneyBkListBean> commonBean) {
                baseView.moneyBkList(commonBean);
            }

            @Override
            public void onError(String msg) {
                Log.i("bookCategoryList", msg);
                setToast(msg);
            }
        });
    }
}
