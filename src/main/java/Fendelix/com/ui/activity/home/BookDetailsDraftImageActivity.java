/*
 * Displays one image, whose URL comes from the intent extra "image", in a static ImageViewer and
 * offers back, download and share actions, all routed through the single onClick. Share fills a
 * poster inside the overlay conSharePopLin with the user's nickname and the image as cover, next
 * to a QR code built once in initView. Each channel button renders the poster view conHb to a
 * bitmap at tap time and hands a compressed copy to the WeChat, QZone or Weibo share helpers. Taps
 * on the overlay, on conHaibao or on the cover hide the overlay again.
 */
package Fendelix.com.ui.activity.home;

import Fendelix.com.R;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.config.Constant;
import Fendelix.com.util.ImageUtil;
import Fendelix.com.util.PhotoLoader;
import Fendelix.com.util.SaveNetPhotoUtils;
import Fendelix.com.util.ShareFileUtils;
import Fendelix.com.util.TextUtil;
import Fendelix.com.util.Tools;
import Fendelix.com.util.Utils;
import Fendelix.com.util.WechatShareManager;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import indi.liyi.viewer.ImageViewer;
import indi.liyi.viewer.ViewData;
import indi.liyi.viewer.listener.OnItemClickListener;

import java.util.ArrayList;

/**
 * Handles clicks itself, so the ten views registered in initView all reach onClick, which branches
 * on the view id.
 */
public class BookDetailsDraftImageActivity extends MyBaseActivity implements View.OnClickListener{

    @BindView(R.id.imageViewer)
    ImageViewer imageViewer;
    @BindView(R.id.activity_book_details_draft_image_back)
    ImageView activityBookDetailsDraftImageBack;
    @BindView(R.id.activity_book_details_draft_image_share)
    LinearLayout activityBookDetailsDraftImageShare;
    @BindView(R.id.activity_book_details_draft_image_download)
    LinearLayout activityBookDetailsDraftImageDownload;
    @BindView(R.id.activity_book_details_draft_image_operation)
    LinearLayout activityBookDetailsDraftImageOperation;
    @BindView(R.id.con_share_pop_lin)
    LinearLayout conSharePopLin;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.ll_share_wx)
    LinearLayout llShareWx;
    @BindView(R.id.ll_share_wxfriend)
    LinearLayout llShareWxfriend;
    @BindView(R.id.ll_share_qqkj)
    LinearLayout llShareQqkj;
    @BindView(R.id.ll_share_sina)
    LinearLayout llShareSina;
    /**
     * The poster container that every share button turns into a bitmap, so whatever it shows at
     * the moment of the tap is what gets shared.
     */
    @BindView(R.id.con_hb)
    ConstraintLayout conHb;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.con_haibao)
    ConstraintLayout conHaibao;


    /**
     * Holds exactly one ViewData, for imageUrl, which is why the viewer opens at index 0.
     */
    private ArrayList<ViewData> mVdList;
    private Point mScreenSize;
    private String imageUrl;
    private WechatShareManager mShareManager;
    /**
     * Each field keeps the last poster capture for one channel and is replaced on that channel's
     * next tap.
     */
    private Bitmap bitmap1, bitmap2, bitmap3, bitmap4;

    @Override
    public void initView() {

        mShareManager = WechatShareManager.getInstance(this);
        // This one URL feeds the viewer, the share cover and the download, so all three show the
        // same picture.
        imageUrl = getIntent().getStringExtra("image");
        mScreenSize = Utils.getScreenSize(getActivity());
        mVdList = new ArrayList<>();
        ViewData vd1 = new ViewData();
        vd1.setImageSrc(imageUrl);
        vd1.setTargetX(0);
        vd1.setTargetY(0);
        mVdList.add(vd1);

        // The viewer is set to stay still: no status-bar overlay, no enter or exit animation, no
        // index label and no dragging; watch(0) opens the only entry.
        imageViewer.overlayStatusBar(false)
                .imageLoader(new PhotoLoader())
                .viewData(mVdList)
                .playEnterAnim(false)
                .playExitAnim(false)
                .showIndex(false)
                .draggable(false)
                .watch(0);
        // Every tap on the image returns true and does nothing else here.
        imageViewer.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public boolean onItemClick(int i, ImageView imageView) {
                return true;
            }
        });

        activityBookDetailsDraftImageBack.setOnClickListener(this);
        activityBookDetailsDraftImageShare.setOnClickListener(this);
        activityBookDetailsDraftImageDownload.setOnClickListener(this);
        llShareWx.setOnClickListener(this);
        llShareWxfriend.setOnClickListener(this);
        llShareQqkj.setOnClickListener(this);
        llShareSina.setOnClickListener(this);
        conSharePopLin.setOnClickListener(this);
        conHaibao.setOnClickListener(this);
        ivCover.setOnClickListener(this);

        //二维码生成图片
        Bitmap qrCode = BitmapFactory.decodeResource(getResources(), R.mipmap.share_logo);
        // The QR code encodes Constant.ONLOAD at 80dp square, converted to pixels, with the
        // share_logo bitmap passed as its logo; it is built once, so every later poster capture
        // includes it.
        ivCode.setImageBitmap(CodeUtils.createImage(Constant.ONLOAD,TextUtil.dip2px(this, 80),  TextUtil.dip2px(this, 80), qrCode));
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null; nothing in this class calls a presenter.
        return null;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_details_draft_image;
    }

    @Override
    protected boolean isBlack() {
        return false;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_book_details_draft_image;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.activity_book_details_draft_image_back:
                finishActivity();
                break;
            case R.id.activity_book_details_draft_image_share:
                // The nickname and cover are set each time the share overlay opens rather than in
                // initView, so the poster reflects the current user when it is captured.
                tv2.setText(user.getNickName());
                conSharePopLin.setVisibility(View.VISIBLE);
                Glide.with(this).load(imageUrl).into(ivCover);
                break;
            case R.id.activity_book_details_draft_image_download:
                // Saves from the original URL, not from the poster, so the download has no
                // nickname or QR code.
                SaveNetPhotoUtils.savePhoto(this, imageUrl);
                break;
            // Tapping the overlay's own background closes it; conHaibao and the cover below do the
            // same.
            case R.id.con_share_pop_lin:
                conSharePopLin.setVisibility(View.GONE);
                break;
            case R.id.con_haibao:
                conSharePopLin.setVisibility(View.GONE);
                break;
            case R.id.ll_share_sina:
                // The Weibo and QZone bitmaps are captured again on every tap, so later changes to
                // the poster are sent on those two channels.
                bitmap4 = Tools.createBitmap2(conHb);
                ShareFileUtils.getInstance().shareImageToWeibo(getActivity(), ImageUtil.compressBitmap(bitmap4));
                break;
            case R.id.ll_share_qqkj:
                bitmap3 = Tools.createBitmap2(conHb);
                ShareFileUtils.getInstance().shareImageToQZone(getActivity(), ImageUtil.compressBitmap(bitmap3));
                break;
            case R.id.ll_share_wx:
                bitmap1 = Tools.createBitmap2(conHb );
                // The share call runs only when isWeixinAvilible reports the client present;
                // otherwise a short toast asks the user to install it.
                if (WechatShareManager.isWeixinAvilible(getActivity())) {
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 0, ImageUtil.compressImage(bitmap1, 8192));
                } else {
                    Toast.makeText(getActivity(), "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_share_wxfriend:
                bitmap2 = Tools.createBitmap2(conHb);
                if (WechatShareManager.isWeixinAvilible(getActivity())) {
                    // Same as the ll_share_wx case except for the second argument, 1 instead of 0;
                    // both pass 8192 to compressImage, where DiyHaiBaoActivity passes 1024.
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 1, ImageUtil.compressImage(bitmap2, 8192));
                } else {
                    Toast.makeText(getActivity(), "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv_cover:
                conSharePopLin.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * 获取屏幕宽度减去60dp后的宽度
     */
    public static int getWeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        return width - TextUtil.dip2px(context, 60);
    }

}
