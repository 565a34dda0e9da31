/*
 * Single callback that receives the province list reply from ProvincePresenter, wrapper included.
 */
package Fendelix.com.service.presenter.province;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.ProvinceResponse;

import java.util.List;

public interface ProvinceView extends BaseView {

    void provice(BaseResponse<List<ProvinceResponse>> data);

}
