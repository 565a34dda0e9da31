/*
 * Sends goods list, goods detail and add-to-cart requests and forwards each reply to a
 * CommodityView. Each method builds a JSON body from its arguments and wraps it as a JSON request
 * body. It passes the apiServer call with an anonymous BaseObserver to addDisposable. Success goes
 * to a view callback; failure is logged and shown through setToast. goodDetails reports through
 * commodityDetails, matching the apiServer call rather than its own name.
 */
package Fendelix.com.service.presenter.commodity;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.commodity.CommodityDetailsResponse;
import Fendelix.com.service.entity.commodity.CommodityListResponse;

import android.text.TextUtils;
import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CommodityPresenter extends BasePresenter<CommodityView> {
    public CommodityPresenter(CommodityView baseView) {
        super(baseView);
    }

    /**
     * 商品列表接口
     *
     * @param token
     * @param keyword
     * @param pageNum
     * @param pageSize
     */
    public void goodList(String token, String keyword, Integer pageNum, Integer pageSize) {
        JSONObject object = new JSONObject();
        try {
            // TextUtils.isEmpty is true for null and for "", so either leaves keyword out. For
            // example, keyword "" with page 1 of 20 sends {"pageNum":1,"pageSize":20}.
            if (!TextUtils.isEmpty(keyword)) {
                object.put("keyword", keyword);
            }
            // pageNum and pageSize are boxed, and put with a null value removes the key, so null
            // paging fields are absent from the body rather than sent as JSON null.
            object.put("pageNum", pageNum);
            object.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                object.toString());
        addDisposable(apiServer.goodList(token, body), new BaseObserver<BaseResponse<CommodityListResponse>>(baseView) {

            @Override
            public void onSuccess(BaseResponse<CommodityListResponse> goodListResponseBaseResponse) {
                baseView.goodList(goodListResponseBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("goodList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 商品详情接口
     *
     * @param token
     * @param id
     */
    public void goodDetails(String token, String id) {
        JSONObject object = new JSONObject();
        try {
            // Only the goods id is sent; the reply is parsed as CommodityDetailsResponse.
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                object.toString());
        addDisposable(apiServer.commodityDetails(token, body), new BaseObserver<BaseResponse<CommodityDetailsResponse>>(baseView) {

            @Override
            public void onSuccess(BaseResponse<CommodityDetailsResponse> commodityDetailsResponseBaseResponse) {
                baseView.commodityDetails(commodityDetailsResponseBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("commodityDetails", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 购物车-加入购物车
     *
     * @param token
     * @param type
     * @param goodsId
     * @param productId
     * @param number
     */
    public void cartAdd(String token, Integer type, Long goodsId, Long productId, Integer number) {
        JSONObject object = new JSONObject();
        try {
            // The same null rule applies: any null among type, goodsId, productId and number is
            // left out of the body.
            object.put("type", type);
            object.put("goodsId", goodsId);
            object.put("productId", productId);
            object.put("number", number);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                object.toString());
        // No payload is expected, so the untyped BaseResponse goes straight to the view.
        addDisposable(apiServer.cartAdd(token, body), new BaseObserver<BaseResponse>(baseView) {

            @Override
            public void onSuccess(BaseResponse response) {
                baseView.cartAdd(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("cartAdd", msg);
                setToast(msg);
            }
        });
    }
}
