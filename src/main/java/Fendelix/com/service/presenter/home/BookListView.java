/*
 * Receives the book list page that BookListPresenter.bookList fetched.
 */
package Fendelix.com.service.presenter.home;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.home.HomeBookListRes;

public interface BookListView extends BaseView {

    void bookList(BaseResponse<HomeBookListRes> response);
}
