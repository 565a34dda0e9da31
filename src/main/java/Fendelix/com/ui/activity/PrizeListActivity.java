/*
 * Lists the user's prizes in a vertical RecyclerView. initView sets up the list and back button,
 * and initData asks InvitePresenter for the prize list with the user's token. The presenter
 * answers through the prizeList callback, which either fills the adapter or shows the server's
 * message. Only prizeList has a body; the other InviteView callbacks are empty here.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.service.entity.invite.InviteCountBean;
import Fendelix.com.service.entity.invite.InviteListBean;
import Fendelix.com.service.entity.invite.InviteListResponse;
import Fendelix.com.service.entity.invite.InviteRuleResponse;
import Fendelix.com.service.entity.invite.PrizeListResponse;
import Fendelix.com.service.presenter.invite.InvitePresenter;
import Fendelix.com.service.presenter.invite.InviteView;
import Fendelix.com.ui.adapter.PrizeListAdapter;
import Fendelix.com.ui.view.SpaceItemDecoration;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class PrizeListActivity extends MyBaseActivity<InvitePresenter> implements View.OnClickListener, InviteView {

    ImageView activityPrizeListBack;
    RecyclerView activityPrizeListRecycle;
    LinearLayout activityPrizeList;

    private PrizeListAdapter prizeListAdapter;
    /**
     * Empty until the server responds, so the adapter can be created in initView.
     */
    private List<PrizeListResponse> listResponses = new ArrayList<>();
    @Override
    protected InvitePresenter createPresenter() {
        return new InvitePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_prize_list;
    }

    @Override
    public void initView() {
        // One item per row, scrolling vertically, with spacing provided by SpaceItemDecoration.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        activityPrizeListRecycle.setLayoutManager(manager);
        activityPrizeListRecycle.addItemDecoration(new SpaceItemDecoration(1, 0, false, false));

        prizeListAdapter = new PrizeListAdapter(this, listResponses);
        activityPrizeListRecycle.setAdapter(prizeListAdapter);

        activityPrizeListBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The result is delivered asynchronously to prizeList below.
        presenter.prizeList(user.getToken());
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.activity_prize_list_back:
                finishActivity();
                break;
        }
    }

    /**
     * The shared InviteView contract requires these callbacks, but this screen only acts on
     * prizeList.
     */
    @Override
    public void inviteRule(BaseResponse<InviteRuleResponse> inviteRuleResponseBaseResponse) {

    }

    @Override
    public void inviteList(BaseResponse<InviteListResponse> inviteListResponseBaseResponse) {

    }

    @Override
    public void inviteCountBean(BaseResponse<InviteCountBean> inviteCountBeanBaseResponse) {

    }

    @Override
    public void prizeList(BaseResponse<List<PrizeListResponse>> listBaseResponse) {
        if (listBaseResponse.getStatus() == 200) {
            listResponses = listBaseResponse.getObj();
            prizeListAdapter.add(listResponses,true);
        }else
        {
            ToastMessage(R.mipmap.toast_x,Toast.LENGTH_SHORT,listBaseResponse.getMsg());
        }
    }

    @Override
    public void newInviteList(BaseResponse<InviteListBean> inviteListResponseBaseResponse) {

    }

    @Override
    public void InternetError404() {

    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_prize_list;
    }
}
