/*
 * Callbacks UserInfoPresenter invokes on success; the first three receive an untyped BaseResponse,
 * and version receives one typed with VersionResponse.
 */
package Fendelix.com.service.presenter.userInfo;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.VersionResponse;

public interface UserInfoView extends BaseView {
    /** * 修改用户个人信息*/
    void updateUserInfo(BaseResponse baseResponse);

    /** * 上传图片*/
    void upload(BaseResponse baseResponse);

    /** * 绑定微信*/
    void bandWx(BaseResponse baseResponse);

    /**
     * 版本检测
     * @param response
     */
    void version(BaseResponse<VersionResponse> response);
}
