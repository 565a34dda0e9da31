/*
 * Shows a two-tab list of game roles, owned and not owned, and lets the user exchange for a role.
 * initData and pull-to-refresh ask the presenter for the lists. gameRoleShopping receives them,
 * rebuilds the owned list, shows the tab chosen by type and writes both counts into the tab
 * labels. A buy tap opens a confirm dialog, then shows a progress dialog and calls the presenter.
 * gameRoleBuy closes that dialog and then reloads the lists on success, offers recharge on status
 * 504, or shows the server message.
 */
package Fendelix.com.ui.activity.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.service.entity.moneyFlow.RoleShoppingListResponse;
import Fendelix.com.service.presenter.moneyFlow.RoleShoppingPresenter;
import Fendelix.com.service.presenter.moneyFlow.RoleShoppingView;
import Fendelix.com.ui.activity.wallet.RechargeNewActivity;
import Fendelix.com.ui.adapter.moneyFlow.RoleShoppingAdapter;
import Fendelix.com.ui.view.AllDialog;
import Fendelix.com.ui.view.CommonDialog;
import Fendelix.com.ui.view.RefreshDialog;
import Fendelix.com.ui.view.SpaceItemDecoration2;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class RoleShoppingActivity extends MyBaseActivity<RoleShoppingPresenter> implements View.OnClickListener, RoleShoppingView {

    LinearLayout activityRoleShoppingBack;
    LinearLayout activityAchievementAdd;
    TextView activityRoleShoppingAlreadyOwnedText;
    View activityRoleShoppingAlreadyOwnedView;
    LinearLayout activityRoleShoppingAlreadyOwned;
    TextView activityRoleShoppingDidNotHaveText;
    View activityRoleShoppingDidNotHaveView;
    LinearLayout activityRoleShoppingDidNotHave;
    RecyclerView activityRoleShoppingWrap;
    SmartRefreshLayout activityRoleShoppingSmart;
    RelativeLayout activityRoleShopping;

    /**
     * A single adapter serves both tabs; tab clicks and reloads swap its data through add rather
     * than creating a new adapter.
     */
    private RoleShoppingAdapter roleShoppingAdapter;
    /**
     * Owned roles, converted to NoneListBean so both tabs can share one item type; refilled in
     * place on each successful load.
     */
    private List<RoleShoppingListResponse.NoneListBean> list1 = new ArrayList<>();
    /**
     * Not-owned roles; replaced on each successful load by the list object from the response.
     */
    private List<RoleShoppingListResponse.NoneListBean> list2 = new ArrayList<>();
    /**
     * 1 means the owned tab and 2 the not-owned tab. It starts at 1 to match the adapter's initial
     * data, and gameRoleShopping reads it so a reload redraws the tab the user is on.
     */
    private int type = 1;
    /**
     * gameRoleBuy checks and dismisses whichever dialog this field holds at the time the response
     * arrives.
     */
    private RefreshDialog refreshDialog;
    @Override
    protected RoleShoppingPresenter createPresenter() {
        return new RoleShoppingPresenter(this);
    }

    @Override
    public void initData() {
        // Requests both role lists with the user's token; the result comes back through
        // gameRoleShopping.
        presenter.gameRleShopping(user.getToken());
    }

    @Override
    public void initView() {
        activityRoleShoppingBack.setOnClickListener(this);
        activityRoleShoppingAlreadyOwned.setOnClickListener(this);
        activityRoleShoppingDidNotHave.setOnClickListener(this);

        // Gives the field a dialog before any purchase; each confirmed buy replaces it with a new
        // one.
        refreshDialog = new RefreshDialog(this);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        activityRoleShoppingWrap.setLayoutManager(manager);
        activityRoleShoppingWrap.addItemDecoration(new SpaceItemDecoration2(0, 0, 0, 20, false));
        // Starts on list1 with type 1, matching the owned tab shown first; list1 is still empty
        // until the first response fills it.
        roleShoppingAdapter = new RoleShoppingAdapter(getActivity(), list1,type);
        activityRoleShoppingWrap.setAdapter(roleShoppingAdapter);
        activityRoleShoppingWrap.scrollToPosition(0);

        activityRoleShoppingSmart.setEnableRefresh(true);//是否启用下拉刷新功能
        activityRoleShoppingSmart.setEnableAutoLoadMore(false);//是否启用上拉加载功能

        activityRoleShoppingSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                presenter.gameRleShopping(user.getToken());
                // Stops the refresh spinner right after sending the request, without waiting for
                // the response; the list updates later in gameRoleShopping.
                layout.finishRefresh();
            }

        });
        //兑换点击事件监听
        roleShoppingAdapter.setOnBuyClickListener(new RoleShoppingAdapter.OnBuyOnClickListener() {
            @Override
            public void onBuyClick(String id) {
                // Not cancelable by back or outside touch, so the user must answer with one of the
                // two buttons.
                final CommonDialog dailog = new CommonDialog(RoleShoppingActivity.this);
                dailog.setCancelable(false);
                dailog.setCanceledOnTouchOutside(false);
                dailog.show();
                // Asks whether to confirm the exchange, with OK and cancel labels.
                dailog.setCancel("是否确认兑换？", "确定","取消",true);
                dailog.setBtnOkClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        refreshDialog = new RefreshDialog(RoleShoppingActivity.this);
                        refreshDialog.setCancelable(false);
                        refreshDialog.setCanceledOnTouchOutside(false);
                        refreshDialog.show();

                        // Captures the dialog made for this tap, so the timer closes this one even
                        // if a later tap has already put a new dialog in refreshDialog.
                        final RefreshDialog shownDialog = refreshDialog;
                        // Closes the progress dialog after 2000 ms whether or not a response has
                        // come; gameRoleBuy may close it sooner.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                shownDialog.dismiss();
                            }
                        },2000);
                        // Sends the purchase for the id of the tapped item; the answer arrives in
                        // gameRoleBuy.
                        presenter.gameRoleBuy(user.getToken(),id);
                        dailog.dismiss();
                    }
                });
            }
        });

        roleShoppingAdapter.setOnClickClickListener(new RoleShoppingAdapter.OnClickOnClickListener() {
            @Override
            public void onClickClick(RoleShoppingListResponse.NoneListBean noneListBean) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each tab click shows its own underline, darkens its own label, greys the other tab,
        // stores type and hands the matching list to the adapter.
        switch (v.getId()) {
            case R.id.activity_role_shopping_back:
                finishActivity();
                break;
            case R.id.activity_role_shopping_already_owned:
                activityRoleShoppingAlreadyOwnedView.setVisibility(View.VISIBLE);
                activityRoleShoppingAlreadyOwnedText.setTextColor(getResources().getColor(R.color.black_3));
                activityRoleShoppingDidNotHaveView.setVisibility(View.INVISIBLE);
                activityRoleShoppingDidNotHaveText.setTextColor(getResources().getColor(R.color.col_999));
                type = 1;
                roleShoppingAdapter.add(list1,true,1);
                break;
            case R.id.activity_role_shopping_did_not_have:
                activityRoleShoppingAlreadyOwnedView.setVisibility(View.INVISIBLE);
                activityRoleShoppingAlreadyOwnedText.setTextColor(getResources().getColor(R.color.col_999));
                activityRoleShoppingDidNotHaveView.setVisibility(View.VISIBLE);
                activityRoleShoppingDidNotHaveText.setTextColor(getResources().getColor(R.color.black_3));
                type = 2;

                roleShoppingAdapter.add(list2,true,2);
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_role_shopping;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_role_shopping;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    public void gameRoleShopping(BaseResponse<RoleShoppingListResponse> response) {
        // Only status 200 updates the lists; any other status leaves them unchanged and shows the
        // server message.
        if (response.getStatus() == 200) {
            list2 = response.getObj().getNoneList();
            list1.clear();
            // Each owned entry is converted by getNoneBean; for example three owned entries leave
            // list1 with three items.
            for (int i = 0; i < response.getObj().getHaveList().size(); i++) {
                RoleShoppingListResponse.NoneListBean bean = new RoleShoppingListResponse.NoneListBean();
                list1.add(bean.getNoneBean(response.getObj().getHaveList().get(i)));
            }

            // Redraws whichever tab is active, so a refresh after a purchase keeps the user on the
            // tab they were viewing.
            if (type == 1)roleShoppingAdapter.add(list1,true,1);
            else roleShoppingAdapter.add(list2,true,2);
            // Labels carry the list sizes, for example three owned and five not owned give 已拥有(3)
            // and 未拥有(5).
            activityRoleShoppingAlreadyOwnedText.setText("已拥有(" +list1.size() + ")");
            activityRoleShoppingDidNotHaveText.setText("未拥有(" +list2.size() + ")");
        } else {
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }

    @Override
    public void gameRoleBuy(BaseResponse response) {
        // Closes the progress dialog as soon as the answer arrives, instead of waiting for the
        // 2-second timer.
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }

        if (response.getStatus() == 200) {
            ToastUtils.showShortToast(this, "兑换成功，在“已拥有”中查看");

            // Reloads both lists, so the bought role moves to the owned tab and both counts
            // update.
            presenter.gameRleShopping(user.getToken());
        } else if (response.getStatus() == 504) {
            final AllDialog allDialogConFirm2 = new AllDialog(getActivity(), R.layout.dialog_fk_nothave);
            //取消可点击
            allDialogConFirm2.setCancelable(false);
            allDialogConFirm2.show();
            TextView tv_content_fkd = (TextView) allDialogConFirm2.findViewById(R.id.tv_content_fkd);
            tv_content_fkd.setText("财商币不足\n请充值");
            allDialogConFirm2.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    allDialogConFirm2.dismiss();

                    // Starts RechargeNewActivity without finishing this screen, so going back
                    // returns here.
                    Intent intent = new Intent(getActivity(), RechargeNewActivity.class);

                    startActivity(intent);
                }
            });
        } else {
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }
}
