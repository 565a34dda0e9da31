/*
 * Callbacks that RecordPresenter calls on success. The two delete callbacks get an untyped
 * BaseResponse, and the list callback gets a ListenRecordRes.
 */
package Fendelix.com.service.presenter.record;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.record.ListenRecordRes;

public interface RecordView extends BaseView {
    void listenList(BaseResponse<ListenRecordRes> baseResponse);
    void listenDelete(BaseResponse baseResponse);
    void listenDeleteAll(BaseResponse baseResponse);
}
