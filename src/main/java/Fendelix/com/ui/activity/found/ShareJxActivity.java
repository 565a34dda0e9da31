/*
 * Builds a shareable card for one reading note. initView fills the author, note and book views
 * from whichever serialized entries the launching intent carries, and draws a QR code that links
 * to that note. onViewClicked, which the binding class wires up, closes the screen for the back
 * arrow. For the share rows it snapshots the conBody container as a bitmap and hands it to the
 * WeChat, QQ Zone or Weibo sharing helpers. The screen has no presenter and fetches no data of its
 * own beyond the images Glide loads.
 */
package Fendelix.com.ui.activity.found;

import Fendelix.com.R;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.config.Constant;
import Fendelix.com.service.entity.find.FriendThinkListRes;
import Fendelix.com.service.entity.find.ThoughTuiJianRes;
import Fendelix.com.service.entity.home.BookDetailsRes;
import Fendelix.com.service.entity.me.MyThinkListRes;
import Fendelix.com.ui.view.AvatarImageView;
import Fendelix.com.ui.view.StatusBarHeightView;
import Fendelix.com.util.ImageUtil;
import Fendelix.com.util.ShareFileUtils;
import Fendelix.com.util.TextUtil;
import Fendelix.com.util.Tools;
import Fendelix.com.util.WechatShareManager;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class ShareJxActivity extends MyBaseActivity {
  /**
   * Singleton share helper, fetched in initView before any click can use it.
   */
  private WechatShareManager mShareManager;
  StatusBarHeightView statusView;
  ImageView ivBack;
  TextView tvTitleHead;
  ConstraintLayout conHead;
  ImageView shareHead;
  AvatarImageView ivUser;
  TextView tvUserName;
  ImageView iv1;
  TextView tvTitle;
  TextView tvContent;
  TextView tvTime;
  View line;
  ImageView ivBook;
  TextView tvTitleBook;
  TextView tvBookDesc;
  TextView tvAuth;
  ConstraintLayout conContent;
  ImageView ivCode;
  TextView tv1;
  TextView tvShare;
  LinearLayout llShareWx;
  LinearLayout llShareWxfriend;
  LinearLayout llShareQqkj;
  LinearLayout llShareSina;
  ConstraintLayout conBody;
  //生成二维码 id 时的优先级是
  //thinkFm
  //rowsBean
  //tuijinRes
  //mythinklistres
  private BookDetailsRes thinkFm;
  /**
   * These fields, and thinkFm above, are filled from the extras "bean", "userInfo",
   * "mythinklistres" and "bookDetail". Any of them may be null.
   */
  private ThoughTuiJianRes.RowsBean rowsBean;
  private FriendThinkListRes.RowsBean tuijinRes;
  private MyThinkListRes.RowsBean mythinklistres;//我的心想

  @Override
  protected BasePresenter createPresenter() {
    return null;
  }


  /**
   * Nothing to load here, because the content is already in the intent when initView runs.
   */
  @Override
  public void initData() {

  }

  @Override
  protected Activity getActivity() {
    return this;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_share_jx;
  }

  @Override
  protected boolean isBlack() {
    return true;
  }

  @Override
  protected int getRootId() {
    return R.id.share_jx;
  }

  /**
   * Each extra that is present rewrites the same shared views, in the order thinkFm,
   * mythinklistres, rowsBean, tuijinRes. If several are present, the last one wins on screen; if
   * none is present, the layout's defaults stay.
   */
  @Override
  public void initView() {
    mShareManager=WechatShareManager.getInstance(this);
    rowsBean = (ThoughTuiJianRes.RowsBean) getIntent().getSerializableExtra("bean");
    tuijinRes = (FriendThinkListRes.RowsBean) getIntent().getSerializableExtra("userInfo");
    mythinklistres = (MyThinkListRes.RowsBean) getIntent().getSerializableExtra("mythinklistres");
    thinkFm = (BookDetailsRes) getIntent().getSerializableExtra("bookDetail");
    // These string extras are used only in the book-detail case, because BookDetailsRes describes
    // the book and not the note's author, text or time.
    String faceUrl = getIntent().getStringExtra("faceUrl");
    String addTime = getIntent().getStringExtra("addTime");
    String nickName = getIntent().getStringExtra("nickName");
    String content = getIntent().getStringExtra("content");
    if (thinkFm != null) {
      Glide.with(this).load(faceUrl).into(ivUser);
      // A null or empty nickname is shown as an empty string.
      tvUserName.setText(TextUtils.isEmpty(nickName) ? "" : nickName);
      // The heading wraps the book title, so a title of Walden gives 读《Walden》有感. The time line
      // appends 记 to the add time.
      tvTitle.setText("读《" + thinkFm.getTitle() + "》有感");
      tvContent.setText(content);
      tvTime.setText(addTime + "记");

      Glide.with(this).load(thinkFm.getCoverUrl()).into(ivBook);
      tvTitleBook.setText(thinkFm.getTitle());
      tvBookDesc.setText(thinkFm.getBrief());
      tvAuth.setText("作者: " + thinkFm.getAuthor());
    }

    // Same layout as above, but the author, text, time and book all come from the note object
    // itself.
    if (mythinklistres != null) {
      String mythinkfaceUrl = mythinklistres.getFaceUrl();
      MyThinkListRes.RowsBean.BookBean book = mythinklistres.getBook();
      Glide.with(this).load(mythinkfaceUrl).into(ivUser);
      tvUserName.setText(TextUtils.isEmpty(mythinklistres.getNickname()) ? "" : mythinklistres.getNickname());
      tvTitle.setText("读《" + book.getTitle() + "》有感");
      tvContent.setText(mythinklistres.getContent());
      tvTime.setText(mythinklistres.getAddTime() + "记");

      Glide.with(this).load(mythinklistres.getBook().getCoverUrl()).into(ivBook);
      tvTitleBook.setText(mythinklistres.getBook().getTitle());
      tvBookDesc.setText(mythinklistres.getBook().getBrief());
      tvAuth.setText("作者: " + mythinklistres.getBook().getAuthor());
    }

    if (rowsBean != null) {
      String faceUrl1 = rowsBean.getFaceUrl();
      ThoughTuiJianRes.RowsBean.BookBean book = rowsBean.getBook();
      Glide.with(this).load(faceUrl1).into(ivUser);
      tvUserName.setText(TextUtils.isEmpty(rowsBean.getNickname()) ? "" : rowsBean.getNickname());
      tvTitle.setText("读《" + book.getTitle() + "》有感");
      tvContent.setText(rowsBean.getContent());
      tvTime.setText(rowsBean.getAddTime() + "记");

      Glide.with(this).load(rowsBean.getBook().getCoverUrl()).into(ivBook);
      tvTitleBook.setText(rowsBean.getBook().getTitle());
      tvBookDesc.setText(rowsBean.getBook().getBrief());
      tvAuth.setText("作者: " + rowsBean.getBook().getAuthor());
    }

    if (tuijinRes != null) {
      String faceUrl1 = tuijinRes.getFaceUrl();
      FriendThinkListRes.RowsBean.BookBean book = tuijinRes.getBook();
      Glide.with(this).load(faceUrl1).into(ivUser);
      tvUserName.setText(TextUtils.isEmpty(tuijinRes.getNickname()) ? "" : tuijinRes.getNickname());
      tvTitle.setText("读《" + book.getTitle() + "》有感");
      tvContent.setText(tuijinRes.getContent());
      tvTime.setText(tuijinRes.getAddTime() + "记");

      Glide.with(this).load(tuijinRes.getBook().getCoverUrl()).into(ivBook);
      tvTitleBook.setText(tuijinRes.getBook().getTitle());
      tvBookDesc.setText(tuijinRes.getBook().getBrief());
      tvAuth.setText("作者: " + tuijinRes.getBook().getAuthor());
    }
    // The QR id falls back to an empty string when no extra is present, which gives a URL ending
    // in id=.
    String id="";
    if (thinkFm != null) {
      id = thinkFm.getId();
    } else if (rowsBean != null) {
      id = rowsBean.getId();
    } else if (tuijinRes != null) {
      id = tuijinRes.getId();
    }else if (mythinklistres != null){
      id = mythinklistres.getId();
    }
    Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.share_logo);
    // For example, id 42 encodes Constant.ONLOAD followed by ?type=2&id=42. The code is square, 61
    // dp on each side converted to pixels, with share_logo passed in as its logo.
    ivCode.setImageBitmap(CodeUtils.createImage(Constant.ONLOAD + "?type=2&id=" + id, TextUtil.dip2px(this, 61.0F), TextUtil.dip2px(this, 61.0F), logo));
  }

  /**
   * Snapshots of conBody. bitmap1 and bitmap2 are retaken on every WeChat click, while bitmap3 and
   * bitmap4 are taken on the first QQ Zone or Weibo click and reused after that.
   */
  private Bitmap bitmap1;
  private Bitmap bitmap2;
  private Bitmap bitmap3;
  private Bitmap bitmap4;

  /**
   * Called by the binding class for the back arrow and the four share rows, and dispatches on the
   * clicked view's id.
   */
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finishActivity();
        break;
      case R.id.ll_share_wx:
        // The card is captured before the install check, so it is captured even when WeChat is not
        // installed.
        bitmap1 = Tools.createBitmap2(conBody);
         boolean weixinAvilible =WechatShareManager.isWeixinAvilible(getActivity());
        if (weixinAvilible){
          WechatShareManager shareManager = mShareManager;
          // The two WeChat cases differ only in the second argument, 0 here and 1 below, and both
          // send a compressed copy of the snapshot.
          shareManager.shareByWebchat(shareManager.getShareContentPicture(1), 0, ImageUtil.compressImage(bitmap1, 1 * 1024));
        }else {
          Toast.makeText(getActivity(), "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
        }
        break;
      case R.id.ll_share_wxfriend:
        bitmap2 = Tools.createBitmap2(conBody);
         boolean weixinAvilible2 =WechatShareManager.isWeixinAvilible(getActivity());
        if (weixinAvilible2){
          WechatShareManager shareManager = mShareManager;
          shareManager.shareByWebchat(shareManager.getShareContentPicture(1), 1, ImageUtil.compressImage(bitmap2, 1 * 1024));
        }else {
          Toast.makeText(getActivity(), "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
        }
        break;
      case R.id.ll_share_qqkj:
        if (bitmap3==null){
          bitmap3=Tools.createBitmap2(conBody);
        }
        // QQ Zone and Weibo skip the install check and pass a compressBitmap copy of the cached
        // snapshot to ShareFileUtils.
        ShareFileUtils.getInstance().shareImageToQZone(getActivity(),ImageUtil.compressBitmap(bitmap3));

        break;
      case R.id.ll_share_sina:
        if (bitmap4==null){
          bitmap4 = Tools.createBitmap2(conBody);
        }
        ShareFileUtils.getInstance().shareImageToWeibo(getActivity(),ImageUtil.compressBitmap(bitmap4));
        break;
    }
  }
}
