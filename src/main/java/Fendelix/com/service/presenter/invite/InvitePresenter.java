/*
 * Fetches invite data from apiServer and hands each result to the matching InviteView callback.
 * Each public method builds one request, gives it to addDisposable together with a BaseObserver,
 * and routes a success to baseView. A failure is logged under a tag and shown through setToast.
 * The two paged methods send a JSON body of pageNum and pageSize. The other methods send only the
 * token. The class keeps no state beyond baseView and apiServer, which it inherits from
 * BasePresenter.
 */
package Fendelix.com.service.presenter.invite;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.invite.InviteCountBean;
import Fendelix.com.service.entity.invite.InviteListBean;
import Fendelix.com.service.entity.invite.InviteListResponse;
import Fendelix.com.service.entity.invite.InviteRuleResponse;
import Fendelix.com.service.entity.invite.PrizeListResponse;

import android.util.Log;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class InvitePresenter extends BasePresenter<InviteView> {

    /**
     * The view given here becomes baseView, which every success and error path below reports to.
     */
    public InvitePresenter(InviteView baseView) {
        super(baseView);
    }
 //执行邀请规则
    public void inviteRule(String token) {
        // The token is the only input. The rule data comes back unchanged inside BaseResponse and
        // goes to InviteView.inviteRule.
        addDisposable(apiServer.inviteRule(token),
                new BaseObserver<BaseResponse<InviteRuleResponse>>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse<InviteRuleResponse> InviteRuleResponse) {
                        baseView.inviteRule(InviteRuleResponse);
                    }

                    @Override
                    public void onError(String msg) {
                        Log.i("inviteRule", msg);
                        setToast(msg);
                    }
                });

    }
 //执行被邀请的用户列表
    public void inviteList(String token,Integer pageNum,Integer pageSize) {
        // Android's JSONObject.put drops the key when the value is null, so a null pageNum or
        // pageSize leaves that field out of the body.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            // The exception is only printed, and the request still goes out with whichever keys
            // were already put.
            e.printStackTrace();
        }
        // The body is the JSON text sent as application/json, for example pageNum 1 and pageSize
        // 20 give {"pageNum":1,"pageSize":20}.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.inviteList(token,body),
                new BaseObserver<BaseResponse<InviteListResponse>>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse<InviteListResponse> InviteRuleResponse) {
                        baseView.inviteList(InviteRuleResponse);
                    }

                    @Override
                    public void onError(String msg) {
                        Log.i("inviteList", msg);
                        setToast(msg);
                    }
                });

    }
//返还奖励列表（*****）
    public void prizeList(String token) {
        // Unlike the other calls, the payload here is a List inside BaseResponse, and the whole
        // list is forwarded as is.
        addDisposable(apiServer.prizeList(token),
                new BaseObserver<BaseResponse<List<PrizeListResponse>>>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse<List<PrizeListResponse>> InviteRuleResponse) {
                        baseView.prizeList(InviteRuleResponse);
                    }

                    @Override
                    public void onError(String msg) {
                        Log.i("prizeList", msg);
                        setToast(msg);
                    }
                });

    }
//数量统计（*****）
    public void inviteCount(String token) {
        // This takes the token only. The count result goes to the inviteCountBean callback rather
        // than a method named after this one.
        addDisposable(apiServer.inviteCount(token),
                new BaseObserver<BaseResponse<InviteCountBean>>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse<InviteCountBean> inviteCountBean) {
                        baseView.inviteCountBean(inviteCountBean);
                    }

                    @Override
                    public void onError(String msg) {
                        Log.i("prizeList", msg);
                        setToast(msg);
                    }
                });

    }

    //新的邀请界面
    public void newInviteList(String token, Integer pageNum){

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            // pageSize is fixed at 10, so callers choose only the page, for example pageNum 3
            // sends {"pageNum":3,"pageSize":10}.
            jsonObject.put("pageSize", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // This uses a separate endpoint and result type (InviteListBean) from inviteList, so the
        // two list views are fed by different callbacks.
        addDisposable(apiServer.newInviteList(token,body),
                new BaseObserver<BaseResponse<InviteListBean>>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse<InviteListBean> inviteListBeanBaseResponse) {
                        baseView.newInviteList(inviteListBeanBaseResponse);
                    }

                    @Override
                    public void onError(String msg) {
                        Log.i("inviteList", msg);
                        setToast(msg);
                    }
                });
    }
}
