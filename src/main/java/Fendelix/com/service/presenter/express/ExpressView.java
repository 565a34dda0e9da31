/*
 * Callbacks for ExpressPresenter: the typed list response, and a raw BaseResponse after a
 * successful expressAdd.
 */
package Fendelix.com.service.presenter.express;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.ExpressListResponse;

import java.util.List;

public interface ExpressView extends BaseView {

    void expressList(BaseResponse<List<ExpressListResponse>> baseResponse);
    void expressAdd(BaseResponse baseResponse);
}
