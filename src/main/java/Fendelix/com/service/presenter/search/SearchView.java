/*
 * Screen callbacks that receive one page of results from SearchPresenter's book list and moneyBk
 * list searches.
 */
package Fendelix.com.service.presenter.search;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.home.HomeBookListRes;
import Fendelix.com.service.entity.home.MoneyBkListBean;

public interface SearchView extends BaseView {

    void bookList(BaseResponse<HomeBookListRes> commonBean);

    void moneyBkList(BaseResponse<MoneyBkListBean> commonBean);
}
