/*
 * Drives the personal profile screen: it pulls the signed-in user's profile, new-order count and
 * coin balance through MyPresenter and paints them into views bound by ButterKnife. MyPresenter is
 * built with this fragment as its MyView, so results come back through the callback methods here.
 * Those callbacks update both the widgets and the shared user object, which is then saved through
 * spUtil. Data is requested when the view is set up, on every resume while logged in, and on
 * pull-to-refresh, and error() ends the refresh animation. Taps on the bound rows and icons open
 * the matching activities, all but one behind a double-tap check.
 */
package Fendelix.com.ui.fragment;

import Fendelix.com.R;
import Fendelix.com.base.BaseFragment;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.config.Constant;
import Fendelix.com.service.entity.FaqAsset;
import Fendelix.com.service.entity.my.LearnUserInfoResponse;
import Fendelix.com.service.entity.order.OraderListBean;
import Fendelix.com.service.entity.order.OrderNewCountResponse;
import Fendelix.com.service.entity.uase.UserGameDataResponse;
import Fendelix.com.service.entity.uase.UserInfoResponse;
import Fendelix.com.service.presenter.my.MyPresenter;
import Fendelix.com.service.presenter.my.MyView;
import Fendelix.com.ui.activity.DingdanNewListActivity;
import Fendelix.com.ui.activity.FeedBackActivity;
import Fendelix.com.ui.activity.H5Activity;
import Fendelix.com.ui.activity.MyAttentionListActivity;
import Fendelix.com.ui.activity.MyFansListActivity;
import Fendelix.com.ui.activity.MyHaveBuy;
import Fendelix.com.ui.activity.NewInviteActivity;
import Fendelix.com.ui.activity.SignActivity;
import Fendelix.com.ui.activity.UserInfoActivity;
import Fendelix.com.ui.activity.found.OtherUserInfoActivity;
import Fendelix.com.ui.activity.me.AboutUsActivity;
import Fendelix.com.ui.activity.me.MyCollectActivity;
import Fendelix.com.ui.activity.me.MyCommentActivity;
import Fendelix.com.ui.activity.me.RecordBookActivity;
import Fendelix.com.ui.activity.me.ThinkActivity;
import Fendelix.com.ui.activity.wallet.RechargeNewActivity;
import Fendelix.com.ui.activity.wallet.WalletActivity;
import Fendelix.com.ui.view.AvatarImageView;
import Fendelix.com.ui.view.StatusBarHeightView;
import Fendelix.com.util.AppUtils;
import Fendelix.com.util.NoDoubleClickUtils;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 我的
 */
public class MyNewFragment extends BaseFragment<MyPresenter> implements View.OnClickListener, MyView {


    @BindView(R.id.con_us)
    ConstraintLayout conUs;
    @BindView(R.id.con_help)
    ConstraintLayout conHelp;
    /**
     * Bound to the generic view id and used as an indicator whose visibility is set only by
     * orderlist, orderNewCount and InternetError.
     */
    @BindView(R.id.view)
    View conJpView;
    @BindView(R.id.con_jp)
    ConstraintLayout conJp;
    @BindView(R.id.con_buy)
    ConstraintLayout conBuy;
    @BindView(R.id.con_chongzhi)
    ConstraintLayout conExchange;
    @BindView(R.id.con_fkd)
    ConstraintLayout conFkdCz;
    @BindView(R.id.con_fkd_msg)
    ConstraintLayout conFkd;
    @BindView(R.id.con_conhelp)
    ConstraintLayout conConHelp1;
    @BindView(R.id.con_version)
    ConstraintLayout conVersion;
    @BindView(R.id.iv_qd)
    ImageView ivCz;
    @BindView(R.id.iv_qd)
    ImageView ivQd;
    @BindView(R.id.tv_charge)
    LinearLayout tvCharge;
    @BindView(R.id.iv_cj)
    ImageView ivCj;
    @BindView(R.id.con_choujiang)
    ConstraintLayout conChoujiang;
    @BindView(R.id.con_pl)
    ConstraintLayout conPl;
    @BindView(R.id.iv_jp)
    ImageView ivJp;
    @BindView(R.id.iv_yq)
    ImageView ivYq;
    @BindView(R.id.iv_record)
    ImageView ivRecord;
    @BindView(R.id.iv_think)
    ImageView ivThink;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.iv_comment)
    ImageView ivComment;
    @BindView(R.id.iv_buy)
    ImageView ivBuy;
    @BindView(R.id.iv_enter)
    ImageView ivEnter;
    @BindView(R.id.iv_help)
    ImageView ivHelp;
    @BindView(R.id.iv_us)
    ImageView ivUs;
    @BindView(R.id.iv_version)
    ImageView ivVersion;
    @BindView(R.id.iv_user)
    AvatarImageView ivUser;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.tv_guaznhu)
    TextView tvGuaznhu;
    /**
     * Shows the app version name, filled once in initView.
     */
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.user_tag)
    ImageView userTag;
    @BindView(R.id.tv_qm)
    TextView tvQm;
    /**
     * Shows the coin balance text written by the fqAsset callback.
     */
    @BindView(R.id.tv_csb_count)
    TextView tvCsbCount;
    @BindView(R.id.tv_my_head)
    TextView tvMy;
    @BindView(R.id.iv_collect_text)
    TextView ivCollectText;
    @BindView(R.id.iv_comment_text)
    TextView ivCommentText;
    @BindView(R.id.iv_record_text)
    TextView ivRecordText;
    @BindView(R.id.iv_think_text)
    TextView ivThinkText;
    /**
     * Pull-to-refresh container; load-more is switched off in initView, so only refresh gestures
     * reach its listener.
     */
    @BindView(R.id.fragment_home_smart)
    SmartRefreshLayout fragmentHomeSmart;
    @BindView(R.id.con_fragment_me)
    LinearLayout conFragmentMe;
    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    /**
     * Keeps the last successful profile payload; it is assigned only in learnUserInfo, so it stays
     * null until the first status-200 response arrives.
     */
    private LearnUserInfoResponse learnUserInfoResponse;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_new;
    }


    /**
     * Each time the fragment becomes visible again, it sends the same "setCurrentItem" broadcast
     * that initView sends on first setup; being hidden sends nothing.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            Intent intent = new Intent();
            intent.setAction("setCurrentItem");
            getActivity().sendBroadcast(intent);
        }
    }


    /**
     * Attaches an empty Bundle as arguments, so the fragment reads nothing from them.
     */
    public static MyNewFragment newInstance() {
        Bundle args = new Bundle();

        MyNewFragment fragment = new MyNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Passing this fragment as the MyView is what routes the presenter's responses into the
     * callback methods below.
     */
    @Override
    protected MyPresenter createPresenter() {
        return new MyPresenter(this);
    }


    /**
     * Reloads the profile and the new-order count on every resume, but only while spUtil reports a
     * login; the coin balance is not refetched here.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (spUtil.getIsLogin()) {
            presenter.learnUserInfo(user.getToken());
            presenter.orderNewCount(user.getToken());
        }
    }

    /**
     * The refresh listener below reloads the profile and coin balance, not the order count. The
     * last line fetches the balance with the stored token without checking the login flag.
     */
    @Override
    public void initView(View view) {
        Intent intent = new Intent();
        intent.setAction("setCurrentItem");
        getActivity().sendBroadcast(intent);
        fragmentHomeSmart.setEnableLoadMore(false);
        fragmentHomeSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (spUtil.getIsLogin()) {
                    presenter.learnUserInfo(user.getToken());
                    presenter.fqAsset(user.getToken());
                }
            }
        });
        tv_version.setText(String.format("v%s", AppUtils.getAppVersionName(getActivity())));
        presenter.fqAsset(user.getToken());
    }


    /**
     * Required by MyView; this screen ignores the response.
     */
    @Override
    public void userInfo(BaseResponse<UserInfoResponse> response) {

    }

    /**
     * Required by MyView; this screen ignores the response.
     */
    @Override
    public void userGameData(BaseResponse<UserGameDataResponse> response) {

    }

    /**
     * On status 200 it stops any refresh or load-more animation, copies the profile fields into
     * the shared user object and persists it with spUtil.setLoginUser before updating the texts.
     * Any other status shows the server message in a toast and leaves the views unchanged.
     */
    @Override
    public void learnUserInfo(BaseResponse<LearnUserInfoResponse> response) {
        if (response.getStatus() == 200) {
            if (fragmentHomeSmart != null) {
                fragmentHomeSmart.finishLoadMore();
                fragmentHomeSmart.finishRefresh();
            }
            // Every field below is read from this object, so a status-200 response must carry a
            // non-null payload.
            learnUserInfoResponse = response.getObj();
            user.setNickName(learnUserInfoResponse.getNickname());
            user.setSignature(learnUserInfoResponse.getSignature());
            user.setAttentionCount(learnUserInfoResponse.getAttentionCount());
            user.setFansCount(learnUserInfoResponse.getFansCount());
            user.setMobile(learnUserInfoResponse.getMobile());
            user.setIsWx(learnUserInfoResponse.getIsWx());
            user.setGrade(learnUserInfoResponse.getGrade());
            user.setPrivacy(learnUserInfoResponse.getPrivacy());
            if (!TextUtils.isEmpty(learnUserInfoResponse.getFaceUrl())) {
                Glide.with(getActivity()).load(learnUserInfoResponse.getFaceUrl()).into(ivUser);
            }
            user.setId(learnUserInfoResponse.getId());
            user.setAvatar(learnUserInfoResponse.getFaceUrl());
            spUtil.setLoginUser(user);
            tvUserName.setText(learnUserInfoResponse.getNickname());
            // The counts are formatted with %s, so a count of 12 renders as "粉丝: 12".
            tvFans.setText(String.format("粉丝: %s", learnUserInfoResponse.getFansCount()));
            tvGuaznhu.setText(String.format("关注: %s", learnUserInfoResponse.getAttentionCount()));
            // An empty signature leaves whatever tvQm already shows, rather than clearing it.
            if (!TextUtils.isEmpty(learnUserInfoResponse.getSignature())) {
                tvQm.setText(learnUserInfoResponse.getSignature());
            }
        } else
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, response.getMsg());
    }

    /**
     * Only stops the refresh and load-more animations; no message is shown and no view data
     * changes. The null check covers a call arriving after the bound views are gone.
     */
    @Override
    public void error(String message) {
        if (fragmentHomeSmart != null) {
            fragmentHomeSmart.finishLoadMore();
            fragmentHomeSmart.finishRefresh();
        }
    }

    /**
     * Responses whose status is not 200 are ignored and the old balance text stays.
     */
    @Override
    public void fqAsset(BaseResponse<FaqAsset> response) {
        if (response.getStatus() == 200) {
            BigDecimal csb = response.getObj().getFqAsset();
            // intValue drops the fraction, so a balance of 12.75 is shown as 12.
            tvCsbCount.setText("财商币余额：" + csb.intValue());
        }
    }

    /**
     * The indicator is shown only for a status-200 response whose total is above zero; a total of
     * 0 or any other status hides it.
     */
    @Override
    public void orderlist(BaseResponse<OraderListBean> response) {
        if (response.getStatus() == 200) {
            if (response.getObj().getTotal() > 0) {
                conJpView.setVisibility(View.VISIBLE);
            } else {
                conJpView.setVisibility(View.GONE);
            }
        } else {
            conJpView.setVisibility(View.GONE);
        }
    }

    /**
     * A network failure hides the order indicator, so a stale dot never stays after a failed
     * fetch.
     */
    @Override
    public void InternetError() {
        conJpView.setVisibility(View.GONE);
    }

    /**
     * Same rule as orderlist, keyed on the new-order count: 3 shows the indicator, while 0 or a
     * status other than 200 hides it.
     */
    @Override
    public void orderNewCount(BaseResponse<OrderNewCountResponse> response) {
        if (response.getStatus() == 200) {
            if (response.getObj().getNewCount() > 0) {
                conJpView.setVisibility(View.VISIBLE);
            } else {
                conJpView.setVisibility(View.GONE);
            }
        } else {
            conJpView.setVisibility(View.GONE);
        }
    }

    /**
     * Only delegates to the superclass; nothing extra is released here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * The id list must stay in step with the switch below: an id listed here without a case falls
     * to default and does nothing.
     */
    @OnClick({R.id.tv_my_head, R.id.iv_user, R.id.iv_qd, R.id.iv_yq, R.id.tv_guaznhu, R.id.tv_fans, R.id.con_buy, R.id.con_us, R.id.con_choujiang,
            R.id.con_fkd, R.id.con_help, R.id.con_jp, R.id.tv_charge, R.id.iv_collect_lin, R.id.iv_comment_lin, R.id.iv_record_lin, R.id.iv_think_lin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_fans:
                // Each guarded case opens its screen only when isDoubleClick(true) returns false,
                // which lets the tap filter drop rapid repeats.
                if (!NoDoubleClickUtils.isDoubleClick(true))
                    startActivity(new Intent(getActivity(), MyFansListActivity.class));
                break;
            case R.id.con_buy:
                if (!NoDoubleClickUtils.isDoubleClick(true))
                    startActivity(new Intent(getActivity(), MyHaveBuy.class));
                break;
            case R.id.tv_charge:
                if (!NoDoubleClickUtils.isDoubleClick(true))
                    startActivity(new Intent(getActivity(), RechargeNewActivity.class));
                break;
            case R.id.iv_qd:
                if (!NoDoubleClickUtils.isDoubleClick(true))
                    startActivity(new Intent(getActivity(), SignActivity.class));
                break;
            case R.id.con_choujiang:
                if (!NoDoubleClickUtils.isDoubleClick(true)) {
                    Intent intent = new Intent(getActivity(), H5Activity.class);
                    // The lottery page gets the session token appended as a query parameter, so
                    // the URL is built fresh from the current user on every tap.
                    intent.putExtra("url", Constant.LOTTERY + "?token=" + user.getToken());
                    startActivity(intent);
                }
                break;
            case R.id.con_jp:
                if (!NoDoubleClickUtils.isDoubleClick(true))
                    startActivity(new Intent(getActivity(), DingdanNewListActivity.class));
                break;
            case R.id.iv_yq:
                if (!NoDoubleClickUtils.isDoubleClick(true))
                    startActivity(new Intent(getActivity(), NewInviteActivity.class));
                break;
            case R.id.iv_record_lin:
                if (!NoDoubleClickUtils.isDoubleClick(true))
                    startActivity(new Intent(getActivity(), RecordBookActivity.class));
                break;
            case R.id.iv_think_lin:
                if (!NoDoubleClickUtils.isDoubleClick(true))
                    startActivity(new Intent(getActivity(), ThinkActivity.class));
                break;
            case R.id.iv_collect_lin:
                if (!NoDoubleClickUtils.isDoubleClick(true))
                    startActivity(new Intent(getActivity(), MyCollectActivity.class));
                break;
            case R.id.iv_comment_lin:
                if (!NoDoubleClickUtils.isDoubleClick(true))
                    startActivity(new Intent(getActivity(), MyCommentActivity.class));
                break;
            case R.id.con_help:
                if (!NoDoubleClickUtils.isDoubleClick(true))
                    startActivity(new Intent(getActivity(), FeedBackActivity.class));
                break;
            // This is the only case without the double-tap guard, so quick repeated taps can open
            // About Us more than once.
            case R.id.con_us:
                startActivity(new Intent(getActivity(), AboutUsActivity.class));
                break;
            case R.id.con_fkd:
                if (!NoDoubleClickUtils.isDoubleClick(true))
                    startActivity(new Intent(getActivity(), WalletActivity.class));
                break;
            case R.id.tv_my_head:
                if (!NoDoubleClickUtils.isDoubleClick(true))
                    startActivity(new Intent(getActivity(), UserInfoActivity.class));
                break;
            case R.id.tv_guaznhu:
                if (!NoDoubleClickUtils.isDoubleClick(true))
                    startActivity(new Intent(getActivity(), MyAttentionListActivity.class));
                break;
            case R.id.iv_user:
                // Opens the public profile screen for the signed-in user's own id, which
                // learnUserInfo set earlier; before that it carries whatever id the stored user
                // already holds.
                if (!NoDoubleClickUtils.isDoubleClick(true)) {
                    Intent intent = new Intent(getActivity(), OtherUserInfoActivity.class);
                    intent.putExtra("userId", user.getId());
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Clicks are handled by the annotated onViewClicked; this View.OnClickListener method does
     * nothing.
     */
    @Override
    public void onClick(View view) {

    }
}
