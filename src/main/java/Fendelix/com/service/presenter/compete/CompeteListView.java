/*
 * Both list calls deliver the same CompeteListResponse type and are told apart only by the
 * callback method.
 */
package Fendelix.com.service.presenter.compete;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.compete.CompeteListResponse;

public interface CompeteListView extends BaseView {
    void competeList(BaseResponse<CompeteListResponse> response);

    void myCompeteList(BaseResponse<CompeteListResponse> response);
}
