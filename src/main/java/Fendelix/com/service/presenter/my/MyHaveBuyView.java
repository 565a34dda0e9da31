/*
 * Receives MyHaveBuyPresenter results: a page of purchased items, or InternetError after a failed
 * request.
 */
package Fendelix.com.service.presenter.my;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.my.BuyListBean;

public interface MyHaveBuyView extends BaseView {
    void InternetError();

    //学习已购买
    void learnUserBuyList(BaseResponse<BuyListBean> response);

}
