/*
 * Callbacks that AddressPresenter invokes only from onSuccess, each receiving the server's
 * BaseResponse unchanged; failed calls never reach them.
 */
package Fendelix.com.service.presenter.address;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.address.AddressListResponse;

import java.util.List;

public interface AddressView  extends BaseView{
    void addressAdd(BaseResponse baseResponse);
    void addressList(BaseResponse<List<AddressListResponse>> listBaseResponse);
    void addressDel(BaseResponse baseResponse);
}
