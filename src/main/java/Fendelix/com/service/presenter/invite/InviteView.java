/*
 * Declares the callbacks InvitePresenter calls when each invite request succeeds, one per request.
 * Each callback receives the full BaseResponse rather than just the payload.
 */
package Fendelix.com.service.presenter.invite;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.invite.InviteCountBean;
import Fendelix.com.service.entity.invite.InviteListBean;
import Fendelix.com.service.entity.invite.InviteListResponse;
import Fendelix.com.service.entity.invite.InviteRuleResponse;
import Fendelix.com.service.entity.invite.PrizeListResponse;

import java.util.List;

public interface InviteView extends BaseView {
    public void inviteRule(BaseResponse<InviteRuleResponse> baseResponse);

    public void inviteList(BaseResponse<InviteListResponse> baseResponse);

    /**
     * The prize data arrives as a list wrapped in the response, matching prizeList in the
     * presenter.
     */
    public void prizeList(BaseResponse<List<PrizeListResponse>> baseResponse);

    /**
     * This receives the result of the presenter's inviteCount request.
     */
    public void inviteCountBean(BaseResponse<InviteCountBean> baseResponse);

    public void newInviteList(BaseResponse<InviteListBean> baseResponse);

    void InternetError404();
}
