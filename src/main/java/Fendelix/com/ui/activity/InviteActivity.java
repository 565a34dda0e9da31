/*
 * Shows the invite page: a refreshable list whose header draws reward tiers on a horizontal scale
 * with a progress bar, the paged invite records below it, and an overlay with poster, avatar, name
 * and a registration code image that can be shared as a picture. initView wires the list, the
 * header views and the click handlers. initData asks InvitePresenter for page 1 and the rules,
 * then builds the code image. The presenter answers through inviteRule and inviteList. pageNum and
 * isClean are shared between the refresh and load-more listeners and inviteList.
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
import Fendelix.com.ui.adapter.InviteAdapter;
import Fendelix.com.ui.view.AvatarImageView;
import Fendelix.com.ui.view.HeaderRecyclerView;
import Fendelix.com.ui.view.SpaceItemDecoration;
import Fendelix.com.util.ImageUtil;
import Fendelix.com.util.ShareUtils;
import Fendelix.com.util.TextUtil;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

import java.io.File;
import java.util.List;

public class InviteActivity extends MyBaseActivity<InvitePresenter> implements View.OnClickListener, InviteView {
    /**
     * Package-private so InviteActivity_ViewBinding can assign them; the Show* views make up the
     * share overlay, and its Concent layout is what gets captured as the shared picture.
     */
    ImageView activityInviteBack;
    TextView activityInvitePrize;
    HeaderRecyclerView activityInviteWrap;
    SmartRefreshLayout activityInviteSmart;
    ImageView activityInviteInviteShowImg;
    LinearLayout activityInviteInviteShowBack;
    LinearLayout activityInviteInviteShowWx;
    LinearLayout activityInviteInviteShowWxQuan;
    RelativeLayout activityInviteInviteShow;
    AvatarImageView activityInviteInviteShowIcon;
    TextView activityInviteInviteShowName;
    ImageView activityInviteInviteShowCode;
    LinearLayout activityInviteInviteShowConcent;


    /**
     * Header layout inflated in initView, plus two of its views: successView's width marks the
     * invites made and bottomView's width spans the whole tier scale.
     */
    private View listHeaderIcons,successView,bottomView;

    /**
     * img2 receives the tier views built in inviteRule; button opens the share overlay.
     */
    private LinearLayout img1, img2, button;

    /**
     * Starts as an empty response so the adapter can be built from its rows before any reply
     * arrives; each successful inviteList reply replaces it.
     */
    private InviteListResponse inviteListResponse = new InviteListResponse();

    private InviteRuleResponse inviteRuleResponse;

    private InviteAdapter inviteAdapter;

    /**
     * Page last requested: refresh resets it to 1, load-more raises it, and an empty reply steps
     * it back.
     */
    private int pageNum = 1;//第几页
    /**
     * True for the first load and for refresh, false for load-more; it is passed to the adapter
     * with each page of rows.
     */
    private boolean isClean = true;//是否刷新

    private ImageView banner;

    /**
     * file and bitmap are made on the first share click and reused by both share buttons.
     */
    private File file = null;//分享用的压缩图片文件

    private Bitmap bitmap;

    @Override
    protected InvitePresenter createPresenter() {
        return new InvitePresenter(this);
    }

    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        activityInviteWrap.setLayoutManager(linearLayoutManager);

        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(1, 0, false, false);
        activityInviteWrap.addItemDecoration(spaceItemDecoration);

        // Inflated with the list as parent but not attached, so it takes the list's layout params
        // and is added only as a header.
        listHeaderIcons = LayoutInflater.from(this).inflate(R.layout.activity_invite_recycle, activityInviteWrap, false);
        activityInviteWrap.addHeaderView(listHeaderIcons);

        inviteAdapter = new InviteAdapter(this, inviteListResponse.getRows());
        activityInviteWrap.setAdapter(inviteAdapter);
        activityInviteWrap.scrollToPosition(0);

        //刷新
        activityInviteSmart.setEnableRefresh(true);//启用刷新功能
        activityInviteSmart.setEnableLoadMore(true);//启用加载功能
        activityInviteSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh reloads both the rules and page 1 of 10 rows, and marks those rows to
                // be passed with isClean true.
                pageNum = 1;
                isClean = true;
                presenter.inviteRule(user.getToken());
                presenter.inviteList(user.getToken(), pageNum, 10);
                // The indicator closes as soon as the requests are sent, not when the replies
                // reach inviteRule or inviteList.
                refreshLayout.finishRefresh();

            }

        });
        activityInviteSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the next page of 10; if that page comes back empty, inviteList steps
                // pageNum back so the same page is asked for again.
                pageNum = pageNum + 1;
                isClean = false;
                presenter.inviteList(user.getToken(), pageNum, 10);
                refreshLayout.finishLoadMore();
            }
        });

        img1 = listHeaderIcons.findViewById(R.id.activity_invite_recycle_img1);
        img2 = listHeaderIcons.findViewById(R.id.activity_invite_recycle_img2);
        button = listHeaderIcons.findViewById(R.id.activity_invite_recycle_button);
        banner = listHeaderIcons.findViewById(R.id.activity_invite_recycle_banner);
        successView = listHeaderIcons.findViewById(R.id.activity_invite_recycle_success);
        bottomView = listHeaderIcons.findViewById(R.id.activity_invite_recycle_bottom);


        activityInviteBack.setOnClickListener(this);
        // Setting even a null listener makes the overlay clickable, so taps on its background are
        // consumed instead of reaching the list beneath it.
        activityInviteInviteShow.setOnClickListener(null);
        button.setOnClickListener(this);
        activityInviteInviteShowBack.setOnClickListener(this);
        activityInviteInviteShowWx.setOnClickListener(this);
        activityInvitePrize.setOnClickListener(this);
        activityInviteInviteShowWxQuan.setOnClickListener(this);


        // Sets up the zxing library's display settings for the code image made with CodeUtils.
        ZXingLibrary.initDisplayOpinion(this);
    }

    @Override
    public void initData() {
        // The first page uses the default isClean of true, so its rows are handed over as a fresh
        // list.
        presenter.inviteList(user.getToken(), 1, 10);
        presenter.inviteRule(user.getToken());


        // Without an avatar URL the icon keeps whatever image the layout gives it.
        if (!TextUtils.isEmpty(user.getAvatar()))
            Glide.with(this).load(user.getAvatar()).into(activityInviteInviteShowIcon);
        activityInviteInviteShowName.setText(user.getNickName());

        // Encodes the registration URL, with this user's id as inviteId, into an 81 by 81 dp image
        // and passes the share_logo resource as its logo.
        activityInviteInviteShowCode.setImageBitmap(CodeUtils.createImage(
                Constant.H5_REGISTER+"?inviteId="+user.getId(), TextUtil.dip2px(this, 81), TextUtil.dip2px(this, 81),
                BitmapFactory.decodeResource(getResources(), R.mipmap.share_logo)));
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_invite_back:
                finishActivity();
                break;
            case R.id.activity_invite_recycle_button:
                // Only changes visibility; initData and inviteRule fill the overlay's content.
                activityInviteInviteShow.setVisibility(View.VISIBLE);
                break;
            case R.id.activity_invite_invite_show_back:
                activityInviteInviteShow.setVisibility(View.GONE);
                break;
            case R.id.activity_invite_invite_show_wx://微信好友
                // The overlay content is drawn into a bitmap and compressed to a file only once;
                // later clicks on either share button reuse both.
                if (bitmap == null) bitmap = ImageUtil.createBitmap(activityInviteInviteShowConcent);
                if (file == null) file = ImageUtil.compressBitmap(bitmap);
                ShareUtils.sharePictureToWechatFriend(this, file);


                break;
            case R.id.activity_invite_invite_show_wx_quan:

                if (bitmap == null) bitmap = ImageUtil.createBitmap(activityInviteInviteShowConcent);
                if (file == null) file = ImageUtil.compressBitmap(bitmap);
                ShareUtils.sharePictureToWechatFriendQuan(this,file);
                break;

            case R.id.activity_invite_prize:
                startActivity(new Intent(this, PrizeListActivity.class));
                break;
        }

    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    public void InternetError404() {

    }

    @Override
    public void inviteRule(BaseResponse<InviteRuleResponse> baseResponse) {
        // Only status 200 updates the page; any other status shows the response message in a long
        // toast.
        if (baseResponse.getStatus() == 200) {
            inviteRuleResponse = baseResponse.getObj();
            // With no rules, the tier views, scale and progress bar keep their earlier state, but
            // the poster and banner below are still loaded.
            if (inviteRuleResponse.getRule() != null && inviteRuleResponse.getRule().size() > 0) {

                // Cleared first so that a refresh does not stack a second set of tier views onto
                // the old ones.
                img1.removeAllViews();
                img2.removeAllViews();
                for (int i = 0; i < inviteRuleResponse.getRule().size(); i++) {
                    View inflate = LayoutInflater.from(this).inflate(R.layout.adapter_invite_img_item2, null);
                    ImageView adapter_invite_prize_item_img = inflate.findViewById(R.id.adapter_invite_prize_item_img);
                    TextView adapter_invite_prize_item_text = inflate.findViewById(R.id.adapter_invite_prize_item_text);
                    TextView adapter_invite_num_item_text = inflate.findViewById(R.id.adapter_invite_num_item_text);
                    ImageView adapter_invite_img_liwu = inflate.findViewById(R.id.adapter_invite_img_liwu);
                    // Type 1 shows only the prize image, type 2 only adapter_invite_img_liwu, and
                    // any other type shows both.
                    if (inviteRuleResponse.getRule().get(i).getType() == 1) {
                        adapter_invite_img_liwu.setVisibility(View.GONE);
                        adapter_invite_prize_item_img.setVisibility(View.VISIBLE);
                    } else if (inviteRuleResponse.getRule().get(i).getType() == 2) {
                        adapter_invite_img_liwu.setVisibility(View.VISIBLE);
                        adapter_invite_prize_item_img.setVisibility(View.GONE);
                    } else {
                        adapter_invite_img_liwu.setVisibility(View.VISIBLE);
                        adapter_invite_prize_item_img.setVisibility(View.VISIBLE);
                    }
                    adapter_invite_prize_item_text.setText(inviteRuleResponse.getRule().get(i).getDepict());
                    adapter_invite_num_item_text.setText("邀请" + inviteRuleResponse.getRule().get(i).getInviteCount() + "人");
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);

                    // 按相邻两档邀请人数之差计算左边距
                    if (i > 0) {
                        // The scale is 80 dp per invite. For example, counts 1 and 3 give a first
                        // margin of 1*80-63 = 17 dp and a second of (3-1)*80-126 = 34 dp. Tiers
                        // one invite apart get 80-126 = -46 dp and overlap.
                        layoutParams.setMargins(TextUtil.dip2px(this, (inviteRuleResponse.getRule().get(i).getInviteCount() - inviteRuleResponse.getRule().get(i - 1).getInviteCount()) * 80 - 126), 0, 0, 0);
                    } else {
                        layoutParams.setMargins(TextUtil.dip2px(this, inviteRuleResponse.getRule().get(i).getInviteCount() * 80 - 63), 0, 0, 0);
                    }
                    inflate.setLayoutParams(layoutParams);//重要，将修改后的params重新setLayoutParams一遍

                    img2.addView(inflate);
                }//底部距离
                ViewGroup.LayoutParams layoutParams = bottomView.getLayoutParams();
                // The scale spans the last rule's count at 80 dp per invite; if that count is 3,
                // the scale is 240 dp wide.
                layoutParams.width = TextUtil.dip2px(this, inviteRuleResponse.getRule().get(inviteRuleResponse.getRule().size()-1).getInviteCount()*80);
                bottomView.setLayoutParams(layoutParams);
                ViewGroup.LayoutParams layoutParams2 = successView.getLayoutParams();
                // The progress width is the invite count at 80 dp each, capped at the scale width.
                // With a last tier of 3, a count of 0 gives 0, 2 gives 160 dp and 5 gives 240 dp.
                if (inviteRuleResponse.getCount()==0){
                    layoutParams2.width = 0;
                }else if (inviteRuleResponse.getCount()<inviteRuleResponse.getRule().get(inviteRuleResponse.getRule().size()-1).getInviteCount()) {
                    layoutParams2.width = TextUtil.dip2px(this, inviteRuleResponse.getCount()*80);

                }else {
                    layoutParams2.width = TextUtil.dip2px(this, inviteRuleResponse.getRule().get(inviteRuleResponse.getRule().size()-1).getInviteCount()*80);

                }

                successView.setLayoutParams(layoutParams2);




            }

            // The poster fills the share overlay's image and the banner fills the list header; an
            // empty URL leaves its view untouched.
            if (!TextUtils.isEmpty(inviteRuleResponse.getPoster()))
                Glide.with(this).load(inviteRuleResponse.getPoster()).into(activityInviteInviteShowImg);
            if (!TextUtils.isEmpty(inviteRuleResponse.getBanner()))
                Glide.with(this).load(inviteRuleResponse.getBanner()).into(banner);
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, baseResponse.getMsg());
        }
    }

    @Override
    public void inviteList(BaseResponse<InviteListResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            // The whole reply replaces the field, but only its rows go to the adapter.
            inviteListResponse = baseResponse.getObj();
            if (inviteListResponse.getRows() == null || inviteListResponse.getRows().size() == 0) {
                // An empty page undoes the load-more increment. For example, pageNum 3 with no
                // rows goes back to 2, so the next load-more asks for page 3 again.
                pageNum = pageNum - 1;
            }
            // isClean holds whatever the latest refresh or load-more set before this reply
            // arrived.
            inviteAdapter.add(inviteListResponse.getRows(), isClean);
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, baseResponse.getMsg());
        }

    }

    @Override
    public void newInviteList(BaseResponse<InviteListBean> baseResponse) {

    }

    @Override
    public void inviteCountBean(BaseResponse<InviteCountBean> baseResponse) {

    }

    @Override
    public void prizeList(BaseResponse<List<PrizeListResponse>> baseResponse) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_invite;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Frees the shared picture whenever the page stops being visible.
        ImageUtil.recycleBitmap(bitmap);
    }
}
