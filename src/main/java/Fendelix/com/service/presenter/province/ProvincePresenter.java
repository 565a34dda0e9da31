/*
 * Fetches the province list with a bodyless API call. It hands the typed list response to
 * ProvinceView.provice, or logs the error and shows it through setToast.
 */
package Fendelix.com.service.presenter.province;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.ProvinceResponse;

import android.util.Log;

import java.util.List;

public class ProvincePresenter extends BasePresenter<ProvinceView> {

    public ProvincePresenter(ProvinceView baseView) {
        super(baseView);

    }


    public void provinceList() {

        // Unlike the other presenters, this sends no token or request body, and the observer
        // expects a list of ProvinceResponse items.
        this.addDisposable(this.apiServer.provinceList(), new BaseObserver<BaseResponse<List<ProvinceResponse>>>(this.baseView) {
            @Override
            public void onSuccess(BaseResponse<List<ProvinceResponse>> listBaseResponse) {
                ProvincePresenter.this.baseView.provice(listBaseResponse);


            }

            @Override
            public void onError(String msg) {
                Log.i("provinceList", msg);

                ProvincePresenter.this.setToast(msg);

            }

        });
    }
}
