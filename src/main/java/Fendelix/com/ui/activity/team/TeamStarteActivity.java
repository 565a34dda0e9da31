/*
 * Shows a paged list of teams fetched with the user's token and drives the creation of a new team
 * through the presenter. Pull-to-refresh, load-more and onResume all call presenter.teamList. The
 * shared pageNum and isClean fields tell the teamList callback whether the answer starts the list
 * again or continues it. Creating a team runs in order: the create button asks for a cost,
 * teamCreateCost shows a dialog, choice 2 opens TeamCreatePopup, and its check click calls
 * presenter.teamCreate. The teamCreate callback then opens the new team or offers a way to top up.
 */
package Fendelix.com.ui.activity.team;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.service.entity.TeamCreateCostResponse;
import Fendelix.com.service.entity.team.TeamCreateResponse;
import Fendelix.com.service.entity.team.TeamListResponse;
import Fendelix.com.service.presenter.team.TeamListPresenter;
import Fendelix.com.service.presenter.team.TeamListView;
import Fendelix.com.ui.activity.wallet.RechargeNewActivity;
import Fendelix.com.ui.activity.wallet.WalletActivity;
import Fendelix.com.ui.adapter.team.TeamListAdapter;
import Fendelix.com.ui.view.AllDialog;
import Fendelix.com.ui.view.CommonDialog;
import Fendelix.com.ui.view.FkxlFriendShow;
import Fendelix.com.ui.view.SpaceItemDecoration;
import Fendelix.com.ui.view.popup.team.TeamCreatePopup;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class TeamStarteActivity extends MyBaseActivity<TeamListPresenter> implements TeamListView,View.OnClickListener {

    @BindView(R.id.activity_team_starte_back)       ImageView   activityTeamStarteBack;
    @BindView(R.id.activity_team_starte_record)     LinearLayout activityTeamStarteRecord;
    @BindView(R.id.activity_team_starte_wrap)       RecyclerView activityTeamStarteWrap;
    @BindView(R.id.activity_team_starte_smart)      SmartRefreshLayout activityTeamStarteSmart;
    @BindView(R.id.activity_team_starte)            RelativeLayout activityTeamStarte;
    @BindView(R.id.activity_team_starte_create)     TextView activityTeamStarteCreate;
    @BindView(R.id.activity_team_starte_no_team)    ImageView activityTeamStarteNoTeam;
    @BindView(R.id.activity_team_details_rule_relative_show)    LinearLayout activityTeamDetailsRuleRelativeShow;
    @BindView(R.id.activity_team_details_rule_relative)         RelativeLayout activityTeamDetailsRuleRelative;
    @BindView(R.id.activity_team_details_rule_relative_back)    LinearLayout activityTeamDetailsRuleRelativeBack;

    /**
     * Page number of the latest list request. Load-more raises it before sending, and teamList
     * lowers it again when that page fails or comes back empty, so the next load-more retries the
     * same page.
     */
    private int pageNum = 1;
    /**
     * True while the pending list request is a first-page load from resume or refresh, false for
     * load-more. teamList reads it to choose between showing the empty image and rolling back
     * pageNum.
     */
    private boolean isClean = true;
    private TeamListAdapter teamListAdapter;
    private TeamCreatePopup teamCreatePopup;
    private FkxlFriendShow fkxlFriendShow;
    /**
     * Gives initView an object to read rows from before any answer arrives; teamList replaces it
     * with each server answer.
     */
    private TeamListResponse  teamListResponse = new TeamListResponse();
    @Override
    protected TeamListPresenter createPresenter() {
        return new TeamListPresenter(this);
    }

    @Override
    public void initView() {
        activityTeamStarteBack.setOnClickListener(this);
        activityTeamStarteCreate.setOnClickListener(this);
        activityTeamStarteRecord.setOnClickListener(this);
        activityTeamDetailsRuleRelativeBack.setOnClickListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        activityTeamStarteWrap.setLayoutManager(manager);
        activityTeamStarteWrap.addItemDecoration(new SpaceItemDecoration(1,0,false,false));
        teamListAdapter = new TeamListAdapter(this,teamListResponse.getRows());
        activityTeamStarteWrap.setAdapter(teamListAdapter);
        activityTeamStarteWrap.scrollToPosition(0);

        activityTeamStarteSmart.setEnableRefresh(true);
        activityTeamStarteSmart.setEnableLoadMore(true);
        // Refresh resets to page 1 and ends the spinner as soon as the request is sent, not when
        // the answer comes back.
        activityTeamStarteSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isClean = true;
                pageNum = 1;
                presenter.teamList(user.getToken(),1,10,0);
                refreshlayout.finishRefresh();
            }
        });
        // Load-more asks for the next page of 10 with isClean false. For example, after pages 1
        // and 2 pageNum becomes 3 and page 3 is requested.
        activityTeamStarteSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isClean = false;
                pageNum++;
                presenter.teamList(user.getToken(),pageNum,10,0);
                refreshlayout.finishLoadMore();
            }
        });
    }

    @Override
    public void initData() {
        // The rules panel is shown whenever data is initialised, and only its back button hides
        // it.
        activityTeamDetailsRuleRelative.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 each time the screen comes back to the foreground. Because pageNum
        // was just set to 1, the page size pageNum * 10 is 10 here.
        isClean = true;
        pageNum = 1;
        presenter.teamList(user.getToken(),1,pageNum * 10,0);
    }


    @Override
    public void teamList(BaseResponse<TeamListResponse> response) {
        // Only status 200 touches the list. Any other status shows the server message and, after a
        // load-more, undoes the pageNum increment.
        if (response.getStatus() == 200){
            teamListResponse = response.getObj();
            if (teamListResponse.getRows() == null || teamListResponse.getRows().size() == 0){
                // An empty first page hides the list and shows the no-team image, returning before
                // the adapter is called, so the adapter keeps its earlier rows.
                if (isClean){
                    activityTeamStarteNoTeam.setVisibility(View.VISIBLE);
                    activityTeamStarteSmart.setVisibility(View.GONE);
                    return;
                }else{
                    // An empty later page rolls pageNum back, for example from 3 to 2, so the next
                    // load-more asks for page 3 again. The empty rows still reach the adapter
                    // below.
                    pageNum--;
                }
            }else{
                activityTeamStarteNoTeam.setVisibility(View.GONE);
                activityTeamStarteSmart.setVisibility(View.VISIBLE);
            }
            teamListAdapter.add(teamListResponse.getRows(),isClean);
        }else{
            if (!isClean){
                pageNum--;
            }
            ToastMessage(R.mipmap.toast_x,Toast.LENGTH_SHORT,response.getMsg());
        }
    }

    @Override
    public void teamCreate(BaseResponse<TeamCreateResponse> response) {
        // Status 200 opens the details screen with the team id in the extra "id". Statuses 503 and
        // 504 each open a dialog that cannot be cancelled, whose confirm button goes to the wallet
        // or the recharge screen. Any other status only shows the message.
        if (response.getStatus() == 200){
            ToastMessage(R.mipmap.toast_succee,Toast.LENGTH_SHORT,"创建成功");
            Intent intent = new Intent(this,TeamDetailsActivity.class);
            intent.putExtra("id",response.getObj().getTeamId());
            startActivity(intent);
        }else if(response.getStatus() == 503){
            CommonDialog dailog = new CommonDialog(this);
            dailog.setCancelable(false);
            dailog.setCanceledOnTouchOutside(false);
            dailog.show();
            dailog.setCancel("风控豆不足，请兑换!", "去兑换", "取消", true);
            dailog.setBtnOkClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(TeamStarteActivity.this, WalletActivity.class));
                    dailog.dismiss();
                }
            });
        }else if (response.getStatus() == 504) {
            final AllDialog allDialogConFirm2 = new AllDialog(getActivity(), R.layout.dialog_fk_nothave);
            allDialogConFirm2.setCancelable(false);
            allDialogConFirm2.show();
            TextView tvContentFkd = allDialogConFirm2.findViewById(R.id.tv_content_fkd);
            tvContentFkd.setText("财商币不足\n请充值");
            allDialogConFirm2.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    allDialogConFirm2.dismiss();
                    Intent intent1 = new Intent(getActivity(), RechargeNewActivity.class);
                    startActivity(intent1);
                }
            });
        }else{
            ToastMessage(R.mipmap.toast_x,Toast.LENGTH_SHORT,response.getMsg());
        }
    }

    @Override
    public void teamPrice(BaseResponse<Integer> response) {
        if (response.getStatus() == 200){
           // Passes the value returned by the server, whereas teamCreateCost passes a fixed 100.
           setTeamCreatePopup(response.getObj());
        }else{
            ToastMessage(R.mipmap.toast_x,Toast.LENGTH_SHORT,response.getMsg());
        }
    }

    /**
     * Builds a new popup on every call and anchors it at the bottom of the root layout. Its check
     * click dismisses it and sends the chosen Integer to presenter.teamCreate, whose answer
     * arrives in teamCreate.
     */
    private void setTeamCreatePopup(int i) {
        teamCreatePopup = new TeamCreatePopup(this,i,"注：新建组队发起者需支付100风控豆");
        teamCreatePopup.showAtScreenBottom(activityTeamStarte);
        teamCreatePopup.setOnCheckClickListener(new TeamCreatePopup.OnCheckOnClickListener() {
            @Override
            public void onCheckClick(Integer integer) {
                teamCreatePopup.dismiss();
                presenter.teamCreate(user.getToken(),integer);
            }
        });
    }

    @Override
    public void teamCreateCost(BaseResponse<TeamCreateCostResponse> response) {
        if (response.getStatus() == 200){
            // The dialog is created once and then reused, and the listener is set again on each
            // show, replacing the previous one.
            if (fkxlFriendShow == null) {
                fkxlFriendShow=new FkxlFriendShow(this, R.style.dialog);
            }
            fkxlFriendShow.setCancelable(false);
            fkxlFriendShow.setCanceledOnTouchOutside(false);
            fkxlFriendShow.show();
            fkxlFriendShow.fkxjShow(response.getObj());
            fkxlFriendShow.setOnClickClickListener(new FkxlFriendShow.OnClickOnClickListener() {
                @Override
                public void onClickClick(int i) {
                    fkxlFriendShow.dismiss();
                    // Only choice 2 continues to the creation popup, with 100; any other choice
                    // just closes the dialog.
                    if (i == 2){
                        setTeamCreatePopup(100);
                    }
                }
            });
        }else{
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.activity_team_starte_back://返回
                finishActivity();
                break;
            case R.id.activity_team_starte_record:
                Intent intent = new Intent(this, TeamRecordActivity.class);
                startActivity(intent);
                break;
            case R.id.activity_team_details_rule_relative_back:
                activityTeamDetailsRuleRelative.setVisibility(View.GONE);
                break;
            case  R.id.activity_team_starte_create:
                // Creation starts by fetching the cost, and teamCreateCost carries the flow on.
                presenter.teamCreateCost(user.getToken());
                break;
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_starte;
    }



    @Override
    protected int getRootId() {
        return R.id.activity_team_starte;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }
}
