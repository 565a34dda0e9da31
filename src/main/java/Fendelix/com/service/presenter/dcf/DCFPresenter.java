/*
 * Packs the five inputs into a JSON body, posts it with the token through apiServer.dcf, and
 * passes the whole BaseResponse<DcfRes> to the view on success. Failures are logged and shown as a
 * toast.
 */
package Fendelix.com.service.presenter.dcf;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.DcfRes;

import android.util.Log;

import java.math.BigDecimal;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class DCFPresenter extends BasePresenter<DCFView> {
    public DCFPresenter(DCFView baseView) {
        super(baseView);
    }

    /**
     * Arguments go out unchecked. A NaN or infinite double makes org.json's put throw, which is
     * caught below, so every later key is left out. For example, a NaN growthRate leaves a body
     * holding only moneyFlow.
     */
    public void dcf(String token, BigDecimal moneyFlow, double growthRate, int addYear, double sustainableGrowthRate, double discountingRate){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("moneyFlow",moneyFlow);
            jsonObject.put("growthRate",growthRate);
            jsonObject.put("addYear",addYear);
            jsonObject.put("sustainableGrowthRate",sustainableGrowthRate);
            jsonObject.put("discountingRate",discountingRate);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The media type names no charset, so OkHttp encodes the body as UTF-8.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The observer gets baseView so BaseObserver has the view to report through; onSuccess
        // forwards the response unchanged, with no inspection here.
        addDisposable(apiServer.dcf(token,requestBody),new BaseObserver<BaseResponse<DcfRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<DcfRes> dcfResBaseResponse) {
                baseView.dcf(dcfResBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("dcf",msg);
                setToast(msg);
            }
        });
    }
}
