/*
 * Receives the two HuoDongPresenter results on the success path, each as the whole BaseResponse
 * the server returned.
 */
package Fendelix.com.service.presenter.find;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.find.HuoDongDetailRes;
import Fendelix.com.service.entity.find.HuoDongListRes;

public interface HuoDongView extends BaseView {

    void activityList(BaseResponse<HuoDongListRes> response);

    void activityDetail(BaseResponse<HuoDongDetailRes> response);
}
