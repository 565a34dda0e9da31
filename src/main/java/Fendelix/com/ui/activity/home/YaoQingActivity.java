/*
 * Shows an invite poster made of a chosen background image, the user's nickname and a QR code of
 * the registration page with the user's id as inviteId. initData requests the poster list, whose
 * answer shows the first background and marks it selected. Tapping another item in the horizontal
 * list swaps the background and the mark. The url field follows the current background and is
 * handed to DiyHaiBaoActivity by the DIY button. Each share button captures the conHb container as
 * a bitmap and sends it to WeChat chat or moments, QQ Zone or Weibo.
 */
package Fendelix.com.ui.activity.home;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.config.Constant;
import Fendelix.com.service.entity.haibao.WenAnListRes;
import Fendelix.com.service.entity.haibao.ZengShuHaiBaoListRes;
import Fendelix.com.service.presenter.diy.DiyHaiBaoPresenter;
import Fendelix.com.service.presenter.diy.DiyHaiBaoView;
import Fendelix.com.ui.MyApp;
import Fendelix.com.ui.adapter.home.HaiBaoAdapter;
import Fendelix.com.util.ImageUtil;
import Fendelix.com.util.ShareFileUtils;
import Fendelix.com.util.TextUtil;
import Fendelix.com.util.Tools;
import Fendelix.com.util.WechatShareManager;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.List;

/**
 * 邀请好友: invite posters (cms/posterInvite/list) with the user's name and an invite QR code; a
 * poster is shared to WeChat, QQ Zone or Weibo, or taken to the DIY poster screen.
 */
public class YaoQingActivity extends MyBaseActivity<DiyHaiBaoPresenter> implements DiyHaiBaoView, View.OnClickListener {

    private ImageView ivBg;
    private ConstraintLayout conHb;
    private HaiBaoAdapter haiBaoAdapter;
    private WechatShareManager mShareManager;
    /** Background of the poster shown, handed to the DIY screen. */
    private String url;

    @Override
    protected DiyHaiBaoPresenter createPresenter() {
        return new DiyHaiBaoPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yao_qing;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getRootId() {
        return R.id.yaoqing;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("邀请好友");
        ((TextView) findViewById(R.id.tv_right)).setText("DIY海报");
        ((TextView) findViewById(R.id.tv_user_name)).setText(user.getNickName() + " 推荐您");
        ivBg = findViewById(R.id.iv_bg);
        // conHb is the container each share action captures as the image. The QR code set next
        // encodes Constant.H5_REGISTER followed by "?inviteId=" and the user's id, drawn 70dp
        // square in pixels with share_logo as its logo.
        conHb = findViewById(R.id.con_hb);
        ((ImageView) findViewById(R.id.iv_code)).setImageBitmap(CodeUtils.createImage(Constant.H5_REGISTER + "?inviteId=" + user.getId(),
                TextUtil.dip2px(this, 70), TextUtil.dip2px(this, 70), BitmapFactory.decodeResource(getResources(), R.mipmap.share_logo)));
        mShareManager = WechatShareManager.getInstance(this);
        // The adapter starts with no data; posterInviteList fills it.
        haiBaoAdapter = new HaiBaoAdapter(null);
        RecyclerView rvBg = findViewById(R.id.rv_bg);
        rvBg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvBg.setAdapter(haiBaoAdapter);
        haiBaoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Keeping url in step with the tapped poster is what lets the DIY button pass on
                // the current choice.
                url = ((ZengShuHaiBaoListRes) adapter.getData().get(position)).getImgUrl();
                Glide.with(YaoQingActivity.this).load(url).into(ivBg);
                haiBaoAdapter.freshCheck(position);
            }
        });
        // One listener, this activity, serves back, DIY and the four share buttons; onClick tells
        // them apart by view id.
        for (int id : new int[]{R.id.iv_back, R.id.tv_right, R.id.ll_share_wx, R.id.ll_share_wxfriend, R.id.ll_share_qqkj, R.id.ll_share_sina}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void initData() {
        presenter.posterInviteList(user.getToken());
    }

    @Override
    public void posterInviteList(BaseResponse<List<ZengShuHaiBaoListRes>> listBaseResponse) {
        if (listBaseResponse.getStatus() == 200) {
            List<ZengShuHaiBaoListRes> obj = listBaseResponse.getObj();
            // With a null or empty list, no background is loaded and url keeps its earlier value,
            // null before any tap, which the DIY button then passes on.
            if (obj != null && obj.size() > 0) {
                url = obj.get(0).getImgUrl();
                Glide.with(this).load(url).into(ivBg);
                haiBaoAdapter.freshCheck(0);
            }
            haiBaoAdapter.setNewData(obj);
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, listBaseResponse.getMsg());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.tv_right:
                MyApp.mBitmap = null;
                Intent intent = new Intent(this, DiyHaiBaoActivity.class);
                // url is null when no poster list has arrived and no poster was tapped.
                intent.putExtra("url", url);
                startActivity(intent);
                break;
            case R.id.ll_share_wx:
            case R.id.ll_share_wxfriend:
                // Both WeChat buttons take this branch; the scene argument is 0 for ll_share_wx
                // and 1 for ll_share_wxfriend.
                Bitmap bitmap = Tools.createBitmap2(conHb);
                if (WechatShareManager.isWeixinAvilible(this)) {
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), view.getId() == R.id.ll_share_wx ? 0 : 1,
                            ImageUtil.compressImage(bitmap, 1024));
                } else {
                    Toast.makeText(this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_share_qqkj:
                // QZone and Weibo share without an install check, capturing conHb afresh on each
                // tap and passing it through compressBitmap.
                ShareFileUtils.getInstance().shareImageToQZone(this, ImageUtil.compressBitmap(Tools.createBitmap2(conHb)));
                break;
            case R.id.ll_share_sina:
                ShareFileUtils.getInstance().shareImageToWeibo(this, ImageUtil.compressBitmap(Tools.createBitmap2(conHb)));
                break;
        }
    }

    /**
     * The other DiyHaiBaoView callbacks stay empty, as this screen only requests the invite poster
     * list.
     */
    @Override
    public void inviteStatementList(BaseResponse<List<WenAnListRes>> listBaseResponse) {
    }

    @Override
    public void posterGiveBookList(BaseResponse<List<ZengShuHaiBaoListRes>> listBaseResponse) {
    }
}
