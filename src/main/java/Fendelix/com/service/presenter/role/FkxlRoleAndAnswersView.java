/*
 * Screen callbacks that receive the role lists loaded by FkxlRoleAndAnswersPresenter, one for the
 * home list and one for the game home list.
 */
package Fendelix.com.service.presenter.role;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.HomeRoleListResponse;

import java.util.List;

public interface FkxlRoleAndAnswersView extends BaseView {

    void homeRoleList(BaseResponse<List<HomeRoleListResponse>> homeRoleListResponse);

    void gameHomeRoleList(BaseResponse<List<HomeRoleListResponse>> homeRoleListResponse);
}
