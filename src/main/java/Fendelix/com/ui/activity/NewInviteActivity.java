/*
 * Runs the invite screen: a list of invite records under a header showing the user's greeting and
 * invite totals, plus a QR-code panel that can be shared to WeChat as an image. initData and the
 * refresh listener ask InvitePresenter for the invite count and for a page of records. The count
 * comes back through inviteCountBean, which fills the header text. The records come back through
 * newInviteList, which merges rows into rowsList and chooses between a header-plus-placeholder
 * layout and a header-only layout. pagerNumber and isClean are shared between the listeners and
 * newInviteList, and a network failure clears the list through InternetError404.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.config.Constant;
import Fendelix.com.service.entity.invite.InviteCountBean;
import Fendelix.com.service.entity.invite.InviteListBean;
import Fendelix.com.service.entity.invite.InviteListResponse;
import Fendelix.com.service.entity.invite.InviteRuleResponse;
import Fendelix.com.service.entity.invite.PrizeListResponse;
import Fendelix.com.service.presenter.invite.InvitePresenter;
import Fendelix.com.service.presenter.invite.InviteView;
import Fendelix.com.ui.activity.home.YaoQingActivity;
import Fendelix.com.ui.adapter.me.NewInviteAdapter;
import Fendelix.com.ui.view.AvatarImageView;
import Fendelix.com.util.ImageUtil;
import Fendelix.com.util.NoDoubleClickUtils;
import Fendelix.com.util.ShareUtils2;
import Fendelix.com.util.TextUtil;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class NewInviteActivity extends MyBaseActivity<InvitePresenter> implements InviteView, View.OnClickListener {


    ImageView activityNewCompetitionBack;
    RecyclerView rvNewInvide;
    LinearLayout activityInviteInviteShowBack;
    LinearLayout activityInviteInviteShowConcent;
    AvatarImageView activityInviteInviteShowIcon;
    TextView activityInviteInviteShowName;
    ImageView activityInviteInviteShowCode;
    ImageView activityInviteInviteShowImg;
    LinearLayout activityInviteInviteShowWx;
    LinearLayout activityInviteInviteShowWxQuan;
    RelativeLayout activityInviteInviteShow;
    RelativeLayout activityNewInvite;
    SmartRefreshLayout fragmentTuijianSmart;
    LinearLayout activityInviteInviteNo;


    /**
     * Both placeholders are inflated once in initView and reused. The no-data view goes into
     * activityInviteInviteNo, and the no-internet view becomes the adapter's empty view.
     */
    private View adapter_no_data_layout;
    private View adapter_no_internet;
    /**
     * Cached share images: bitmap serves the Moments button and bitmap1 the friend button. Each is
     * drawn from the QR panel on first use and reused after that.
     */
    private Bitmap bitmap;
    private Bitmap bitmap1;
    /**
     * Refresh resets this to 1 and load-more raises it. newInviteList checks isClean to decide
     * between replacing and appending rows.
     */
    private int pagerNumber = 1;
    private InviteCountBean inviteCountBean;
    private TextView invide_number,user_name, invite, have_fk_bean_num, giveMessage;
    /**
     * Header view that newInviteList adds to the adapter. It holds the greeting and the count and
     * reward texts that inviteCountBean fills.
     */
    private View rv_top;
    private View inviteTop;
    /**
     * The same list instance is handed to NewInviteAdapter, so newInviteList changes it in place
     * with clear and addAll rather than replacing it.
     */
    List<InviteListBean.RowsBean> rowsList = new ArrayList<>();
    private File file = null;
    private NewInviteAdapter newInviteAdapter;
    /**
     * Starts true so the first response replaces the rows. newInviteList flips it to false after
     * that replace, and only onRefresh sets it back to true.
     */
    private boolean isClean = true;

    @Override
    protected InvitePresenter createPresenter() {
        return new InvitePresenter(this);
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_invite;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_new_invite;
    }

    @Override
    public void initView() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        activityInviteInviteShowWx.setOnClickListener(this);
        activityInviteInviteShowWxQuan.setOnClickListener(this);
        activityInviteInviteShowBack.setOnClickListener(this);
        activityNewCompetitionBack.setOnClickListener(this);
        adapter_no_data_layout = View.inflate(getActivity(), R.layout.adapter_no_data_layout, null);
        adapter_no_data_layout.findViewById(R.id.no_data_layout).setOnClickListener(this);
        ((ImageView) adapter_no_data_layout.findViewById(R.id.no_data_iamge)).setImageResource(R.mipmap.invite_no_data);
        ((TextView) adapter_no_data_layout.findViewById(R.id.content)).setText("暂无邀请记录，快去邀请好友吧");
        adapter_no_internet = View.inflate(getActivity(), R.layout.adapter_no_internet, null);
        rv_top = View.inflate(this, R.layout.activity_new_invite_rv_top, null);
        invide_number = rv_top.findViewById(R.id.invide_number);
        user_name=rv_top.findViewById(R.id.user_name);
        // The greeting is set once here from the nickname; later responses do not update it.
        user_name.setText("亲爱的"+user.getNickName());
        invide_number = rv_top.findViewById(R.id.invide_number);
        invite = rv_top.findViewById(R.id.invite);
        have_fk_bean_num = rv_top.findViewById(R.id.have_fk_bean_num);
        giveMessage = rv_top.findViewById(R.id.giveMessage);
        invite.setOnClickListener(this);
        inviteTop = View.inflate(this, R.layout.activity_new_invite_rv_top, null);
        rvNewInvide.setLayoutManager(new LinearLayoutManager(this));
        newInviteAdapter = new NewInviteAdapter(rowsList);
        rvNewInvide.setAdapter(newInviteAdapter);
        newInviteAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.adapter_invite_new_item:
                        NoDoubleClickUtils.isDoubleClick(true);

                        break;
                }
            }
        });


        fragmentTuijianSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // isClean is not touched here. It is already false after the first page, so this
                // page is appended. Example: a first page of 10 rows and a second page of 4 leave
                // 14 rows in rowsList.
                pagerNumber++;
                presenter.newInviteList(user.getToken(), pagerNumber);
                // The loading footer closes after 500 ms, whether or not the response has arrived.
                fragmentTuijianSmart.finishLoadMore(500);

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pagerNumber = 1;
                isClean = true;
                // Refresh reloads the header counts as well as the first page of records.
                presenter.inviteCount(user.getToken());
                presenter.newInviteList(user.getToken(), pagerNumber);
                fragmentTuijianSmart.finishRefresh(500);
            }

        });

        ZXingLibrary.initDisplayOpinion(this);
    }

    @Override
    public void initData() {
        presenter.inviteCount(user.getToken());
        presenter.newInviteList(user.getToken(), pagerNumber);

        if (!TextUtils.isEmpty(user.getAvatar())) {
            Glide.with(this).load(user.getAvatar()).into(activityInviteInviteShowIcon);
        }
        activityInviteInviteShowName.setText(user.getNickName());

        // The QR code encodes Constant.H5_REGISTER, then ?inviteId=, then the user id. Both sides
        // are sized by TextUtil.dip2px(this, 81f), and the share_logo image is drawn as its logo.
        activityInviteInviteShowCode.setImageBitmap(CodeUtils.createImage(Constant.H5_REGISTER + "?inviteId=" + user.getId(), TextUtil.dip2px(this, 81f), TextUtil.dip2px(this, 81f), BitmapFactory.decodeResource(getResources(), R.mipmap.share_logo)));
    }

    @Override
    public void inviteCountBean(BaseResponse<InviteCountBean> response) {
        // Any other status leaves the header texts as they were.
        if (response.getStatus() == 200) {
            inviteCountBean = response.getObj();
            giveMessage.setText(response.getObj().getGiveMessage());
            invide_number.setText("您累计邀请人数：" + response.getObj().getCount() + "人");
            have_fk_bean_num.setText(response.getObj().getGainMessage());

        }
    }

    @Override
    public void prizeList(BaseResponse<List<PrizeListResponse>> response) {


    }

    @Override
    public void inviteList(BaseResponse<InviteListResponse> response) {


    }


    @Override
    public void InternetError404() {
        // Removing the header here means the next successful newInviteList finds a header count of
        // zero and adds rv_top back.
        newInviteAdapter.removeAllHeaderView();
        rowsList.clear();
        newInviteAdapter.setEmptyView(adapter_no_internet);
        newInviteAdapter.notifyDataSetChanged();
    }

    @Override
    public void newInviteList(BaseResponse<InviteListBean> response) {

        if (response.getStatus() == 200) {


            List<InviteListBean.RowsBean> rows = response.getObj().getRows();
            // Example: after a refresh, isClean is true, so the rows replace the old list and
            // isClean becomes false. A later load-more then sees false and appends.
            if (isClean) {
                isClean = false;
                rowsList.clear();
                rowsList.addAll(rows);
            } else {
                rowsList.addAll(rows);
            }

            if (rowsList.size() == 0) {
                // 没有数据 但是顶部要展示
                newInviteAdapter.removeAllHeaderView();
                activityInviteInviteNo.removeAllViews();
                newInviteAdapter.addHeaderView(rv_top);
                activityInviteInviteNo.addView(adapter_no_data_layout);
            } else {
                // 有数据 顶部没展示时补上
                activityInviteInviteNo.removeAllViews();
                int headerLayoutCount = newInviteAdapter.getHeaderLayoutCount();
                Log.e("headerLayoutCount", headerLayoutCount + "");
                // rv_top is added only when no header is present, so repeated pages do not stack
                // copies of it.
                if (headerLayoutCount == 0) {
                    newInviteAdapter.addHeaderView(rv_top);
                }
            }


            newInviteAdapter.notifyDataSetChanged();

        } else if (pagerNumber > 1) {
            // A failed load-more gives back its page number, so the next attempt asks for the same
            // page. A failed first page leaves pagerNumber at 1.
            pagerNumber--;
        }
    }

    @Override
    public void inviteRule(BaseResponse<InviteRuleResponse> response) {


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // There is no break here: tapping the no-data placeholder falls through and opens
            // YaoQingActivity, just like the invite button.
            case R.id.no_data_layout:
                // 没数据时 点击 空位图 模拟邀请好友
            case R.id.invite:
                startActivity(new Intent(this, YaoQingActivity.class));
                break;
            case R.id.activity_new_competition_back:
                finishActivity();
                break;

            case R.id.activity_invite_invite_show_back:  //二维码界面的返回
                activityInviteInviteShow.setVisibility(View.GONE);
                break;

            case R.id.activity_invite_invite_show_wx:// 二维码界面的微信
                // The panel is rendered to a bitmap only on the first tap and reused on later
                // taps, so later changes to the panel do not reach the shared image.
                if (bitmap1 == null) {
                    bitmap1 = ImageUtil.createBitmap(activityInviteInviteShowConcent);
                }
                ShareUtils2.sharePictureToWechatFriend(this, ImageUtil.compressBitmap(bitmap1));
                break;
            case R.id.activity_invite_invite_show_wx_quan:// 二维码界面的微信朋友圈

                if (bitmap == null) {
                    bitmap = ImageUtil.createBitmap(activityInviteInviteShowConcent);
                }
                ShareUtils2.shareTextToWechatFriendQuan(this, ImageUtil.compressBitmap(bitmap), "");

                break;
        }
    }
}
