/*
 * Callback the DCF presenter uses to deliver a successful dcf response.
 */
package Fendelix.com.service.presenter.dcf;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.DcfRes;

public interface DCFView extends BaseView {

    void dcf(BaseResponse<DcfRes> dcfResBaseResponse);
}
