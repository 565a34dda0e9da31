/*
 * Receives the three list responses from DiyHaiBaoPresenter, one callback per endpoint, each
 * called only after a successful request with the full BaseResponse.
 */
package Fendelix.com.service.presenter.diy;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.haibao.WenAnListRes;
import Fendelix.com.service.entity.haibao.ZengShuHaiBaoListRes;

import java.util.List;

public interface DiyHaiBaoView extends BaseView {

    void inviteStatementList(BaseResponse<List<WenAnListRes>> listBaseResponse);

    void posterInviteList(BaseResponse<List<ZengShuHaiBaoListRes>> listBaseResponse);

    void posterGiveBookList(BaseResponse<List<ZengShuHaiBaoListRes>> listBaseResponse);
}
