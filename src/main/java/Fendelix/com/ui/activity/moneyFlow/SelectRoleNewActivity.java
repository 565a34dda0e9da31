/*
 * Shows a screen that lists game roles on two tabs, owned and not owned, and lets the user buy a
 * role, preview it and start a game with it. initData asks the presenter for the role list, and
 * the presenter answers through roleList, which fills list1 with owned roles and list2 with
 * unowned ones, then shows the tab chosen by type. A purchase goes through a confirm dialog to
 * presenter.gameRoleBuy, and the gameRoleBuy callback reloads the list on success so that both
 * tabs and their counts update. Tapping a role opens a preview dialog whose start action opens
 * GameStartActivity with the role id and closes this screen.
 */
package Fendelix.com.ui.activity.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.service.entity.moneyFlow.RoleListResponse;
import Fendelix.com.service.entity.moneyFlow.RoleShoppingListResponse;
import Fendelix.com.service.presenter.moneyFlow.SelectRolePresenter;
import Fendelix.com.service.presenter.moneyFlow.SelectRoleView;
import Fendelix.com.ui.activity.wallet.RechargeNewActivity;
import Fendelix.com.ui.adapter.moneyFlow.RoleListAdapter;
import Fendelix.com.ui.view.AllDialog;
import Fendelix.com.ui.view.CommonDialog;
import Fendelix.com.ui.view.RefreshDialog;
import Fendelix.com.ui.view.SpaceItemDecoration2;
import Fendelix.com.ui.view.moneyFlow.SelectRoleShow;
import Fendelix.com.util.NoDoubleClickNewUtils;
import Fendelix.com.util.TextUtil;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lljjcoder.citylist.Toast.ToastUtils;
import com.sonnyjack.widget.dragview.SonnyJackDragView;

import java.util.ArrayList;
import java.util.List;

public class SelectRoleNewActivity extends MyBaseActivity<SelectRolePresenter> implements SelectRoleView, View.OnClickListener {
    /**
     * View fields are filled by SelectRoleNewActivity_ViewBinding and set back to null when it
     * unbinds.
     */
    LinearLayout activityRoleShoppingBack;
    LinearLayout activityAchievementAdd;
    TextView activityRoleShoppingAlreadyOwnedText;
    View activityRoleShoppingAlreadyOwnedView;
    LinearLayout activityRoleShoppingAlreadyOwned;
    TextView activityRoleShoppingDidNotHaveText;
    View activityRoleShoppingDidNotHaveView;
    LinearLayout activityRoleShoppingDidNotHave;
    RecyclerView activityRoleShoppingWrap;
    RelativeLayout activitySelectRoleNew;


    private RefreshDialog refreshDialog;

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected SelectRolePresenter createPresenter() {
        return new SelectRolePresenter(this);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_role_new;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_select_role_new;
    }

    /**
     * list1 holds owned roles converted to NoneListBean so the adapter works with one bean type;
     * list2 holds the unowned roles as the server returned them.
     */
    private List<RoleListResponse.NoneListBean> list1 = new ArrayList<>();
    private List<RoleListResponse.NoneListBean> list2 = new ArrayList<>();
    /**
     * Tab code: 1 is the owned tab and 2 the unowned tab. roleList reads it to decide which list
     * to redisplay after a reload.
     */
    private int type = 1;

    @Override
    public void initData() {
        presenter.roleList(user.getToken());
    }

    private RoleListAdapter roleListAdapter;

    @Override
    public void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        activityRoleShoppingWrap.setLayoutManager(manager);
        activityRoleShoppingWrap.addItemDecoration(new SpaceItemDecoration2(0, 0, 0, 20, false));
        // The adapter starts on the empty list1 in mode 1, which matches the initial type value.
        roleListAdapter = new RoleListAdapter(getActivity(), list1, 1);
        activityRoleShoppingWrap.setAdapter(roleListAdapter);
        activityRoleShoppingWrap.scrollToPosition(0);

        roleListAdapter.setOnBuyClickListener(new RoleListAdapter.OnBuyOnClickListener() {
            @Override
            public void onBuyClick(String id) {
                //购买部分
                CommonDialog dailog = new CommonDialog(SelectRoleNewActivity.this);
                // The confirm dialog cannot be cancelled, so only its own buttons close it.
                dailog.setCancelable(false);
                dailog.setCanceledOnTouchOutside(false);
                dailog.show();
                dailog.setCancel("是否确认兑换？", "确定", "取消", true);
                dailog.setBtnOkClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This replaces the dialog created in initView, so the gameRoleBuy
                        // callback dismisses this newer instance.
                        refreshDialog = new RefreshDialog(SelectRoleNewActivity.this);
                        refreshDialog.setCancelable(false);
                        refreshDialog.setCanceledOnTouchOutside(false);
                        refreshDialog.show();
                        // A final local copy lets the delayed task close this exact dialog even if
                        // refreshDialog is assigned again later. The dialog closes after 2000 ms
                        // whether or not the reply has arrived.
                        final RefreshDialog shownDialog = refreshDialog;
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                shownDialog.dismiss();
                            }
                        }, 2000);
                        // The id comes from the adapter row. The server's answer arrives in
                        // gameRoleBuy.
                        presenter.gameRoleBuy(user.getToken(), id);
                        dailog.dismiss();
                    }
                });
            }
        });
        roleListAdapter.setOnClickClickListener(new RoleListAdapter.OnClickOnClickListener() {
            @Override
            public void onClickClick(RoleListResponse.NoneListBean bean) {
                //点击部分
                show(bean);
            }
        });


        activityRoleShoppingBack.setOnClickListener(this);
        activityRoleShoppingAlreadyOwned.setOnClickListener(this);
        activityRoleShoppingDidNotHave.setOnClickListener(this);
        // Assigned here so that refreshDialog is never null when gameRoleBuy calls isShowing.
        refreshDialog = new RefreshDialog(this);


        // The image becomes a floating button that opens the discussion screen.
        ImageView view = new ImageView(this);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setImageResource(R.mipmap.money_flow_community);
        view.setOnClickListener(v ->  myStartActivity());

        // The values are given in dp and converted with dip2px: left 300, top 650, size 71. With
        // setNeedNearEdge(false), the view does not snap to an edge after it is dragged.
        new SonnyJackDragView.Builder()
                .setActivity(this)
                .setDefaultLeft(TextUtil.dip2px(this, 300))
                .setDefaultTop(TextUtil.dip2px(this, 650))
                .setNeedNearEdge(false)   //是否需要贴边
                .setSize(TextUtil.dip2px(this, 71)).setView(view)
                .build();
    }

    public void myStartActivity() {
        // Passes a fixed string to the discussion screen under the key "default".
        Intent intent = new Intent(this, DiscussionActivity.class);
        intent.putExtra("default", "$现金流$");
        startActivity(intent);
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void roleList(BaseResponse<RoleListResponse> response) {
        // Only status 200 counts as success. Any other status shows the server message and leaves
        // both lists as they were.
        if (response.getStatus() == 200) {
            // list2 takes the new list object, while list1 is cleared and refilled in place.
            list2 = response.getObj().getNoneList();
            list1.clear();
            for (int i = 0; i < response.getObj().getHaveList().size(); i++) {
                // Each owned entry is converted with getNoneBean before it is added.
                list1.add(new RoleListResponse.NoneListBean().getNoneBean(response.getObj().getHaveList().get(i)));
            }

            // Redisplays the tab the user is on, so a reload after a purchase does not switch
            // tabs.
            if (type == 1) {
                roleListAdapter.add(list1, true, 1);
            } else {
                roleListAdapter.add(list2, true, 2);
            }
            // Counts come from the refreshed lists; with 3 owned and 5 unowned roles, the labels
            // read "已拥有(3)" and "未拥有(5)".
            activityRoleShoppingAlreadyOwnedText.setText("已拥有("+list1.size()+")");
            activityRoleShoppingDidNotHaveText.setText("未拥有("+list2.size()+")");
        } else {
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }

    @Override
    public void gameRoleShopping(BaseResponse<RoleShoppingListResponse> gameRoleListResponse) {
    }

    private SelectRoleShow selectRoleShow;

    @Override
    public void gameRoleBuy(BaseResponse response) {
        // The loading dialog is hidden first, whatever the status.
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (response.getStatus() == 200) {
            ToastUtils.showShortToast(this, "兑换成功，在“已拥有”中查看");
            // Success reloads the role list, so the bought role moves into the owned count.
            presenter.roleList(user.getToken());
        } else if (response.getStatus() == 504) {
            AllDialog allDialogConFirm = new AllDialog(getActivity(), R.layout.dialog_fk_nothave);
            allDialogConFirm.setCancelable(false);
            allDialogConFirm.show();
            TextView tv_content_fkd = allDialogConFirm.findViewById(R.id.tv_content_fkd);
            tv_content_fkd.setText("财商币不足\n请充值");
            allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    allDialogConFirm.dismiss();
                    Intent intent = new Intent(SelectRoleNewActivity.this.getActivity(), RechargeNewActivity.class);
                    startActivity(intent);
                }
            });
        } else {
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }

    @Override
    public void onClick(View view) {
        // The tab buttons swap which indicator is visible and which label is dark, set type, and
        // then show the matching list. Keeping type in step matters because roleList uses it after
        // each reload.
        switch (view.getId()) {
            case R.id.activity_role_shopping_back:
                finishActivity();
                break;
            case R.id.activity_role_shopping_already_owned:
                activityRoleShoppingAlreadyOwnedView.setVisibility(View.VISIBLE);
                activityRoleShoppingAlreadyOwnedText.setTextColor(getResources().getColor(R.color.black_3));
                activityRoleShoppingDidNotHaveView.setVisibility(View.INVISIBLE);
                activityRoleShoppingDidNotHaveText.setTextColor(getResources().getColor(R.color.col_999));
                type = 1;
                roleListAdapter.add(list1, true, 1);
                break;
            case R.id.activity_role_shopping_did_not_have:
                activityRoleShoppingAlreadyOwnedView.setVisibility(View.INVISIBLE);
                activityRoleShoppingAlreadyOwnedText.setTextColor(getResources().getColor(R.color.col_999));
                activityRoleShoppingDidNotHaveView.setVisibility(View.VISIBLE);
                activityRoleShoppingDidNotHaveText.setTextColor(getResources().getColor(R.color.black_3));
                type = 2;
                roleListAdapter.add(list2, true, 2);
                break;
            default:
                break;

        }

    }
    public void show(RoleListResponse.NoneListBean bean) {
        // Opens a preview dialog for the tapped role. The dialog cannot be dismissed by back or by
        // an outside touch.
        selectRoleShow = new SelectRoleShow(this, R.style.dialog2);
        selectRoleShow.setCancelable(false);
        selectRoleShow.setCanceledOnTouchOutside(false);
        selectRoleShow.show();
        selectRoleShow.showRole(bean);

        selectRoleShow.setOnClickClickListener(new SelectRoleShow.OnClickOnClickListener() {
            @Override
            public void onClickClick(int i) {
                // Callback code 1 only closes the dialog, code 2 starts the game, and any other
                // code is ignored.
                if (i == 1) {
                    selectRoleShow.dismiss();
                } else if (i == 2) {
                    // Returns early when NoDoubleClickNewUtils reports a repeat tap, so the game
                    // screen is not opened twice.
                    if (NoDoubleClickNewUtils.isDoubleClick(true)) {
                        return;
                    }
                    selectRoleShow.dismiss();
                    Intent intent = new Intent(getActivity(), GameStartActivity.class);
                    intent.putExtra("id", bean.getId());
                    startActivity(intent);
                    // This screen is closed once the game screen has been started.
                    finishActivity();
                }
            }
        });
    }
}
