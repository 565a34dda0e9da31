/*
 * Shows the result of a finished quiz and lets the user turn it into a shareable poster. initView
 * reads the AnswerCommitBean passed in the Intent, fills a header view with the grade,
 * description, avatar and a code image, and attaches that header above a single-column list of
 * suggested books. Tapping save renders the result card into the poster overlay. The share buttons
 * then capture the overlay's share area as a bitmap and send it to Weibo, QQ Zone or WeChat.
 * Tapping a book opens its details page, but only when the user is logged in.
 */
package Fendelix.com.ui.activity.home;

import Fendelix.com.R;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.config.Constant;
import Fendelix.com.service.entity.home.AnswerCommitBean;
import Fendelix.com.ui.activity.LoginActivity;
import Fendelix.com.ui.adapter.home.SuggestAdapter;
import Fendelix.com.ui.view.AllDialog;
import Fendelix.com.ui.view.AvatarImageView;
import Fendelix.com.ui.view.SpaceItemDecorationH;
import Fendelix.com.ui.view.StatusBarHeightView;
import Fendelix.com.util.ACache;
import Fendelix.com.util.ImageUtil;
import Fendelix.com.util.NoDoubleClickUtils;
import Fendelix.com.util.ShareFileUtils;
import Fendelix.com.util.TextUtil;
import Fendelix.com.util.Tools;
import Fendelix.com.util.WechatShareManager;
import Fendelix.com.util.music.Music;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.List;

/**
 * View fields without an initializer are filled by TestResultActivity_ViewBinding before initView
 * runs; initView dereferences showPoster, tvTitle, rvSuggest and the share buttons directly.
 */
public class TestResultActivity extends MyBaseActivity implements View.OnClickListener {

    TextView tv2;
    LinearLayout llShareQqkj;
    LinearLayout llShareSina;
    LinearLayout linearLayout;
    LinearLayout showPosterShare;
    TextView tvTitle;
    ImageView ivRight;
    TextView tvRight;
    ConstraintLayout headView;
    RecyclerView rvSuggest;
    StatusBarHeightView statusView;
    ImageView showPosterImg;
    ImageView showPosterImgEwm;
    LinearLayout llShareWx;
    LinearLayout llShareWxfriend;
    TextView showPosterCancel;
    RelativeLayout showPoster;
    RelativeLayout testResult;
    ImageView ivBack;


    private long id;
    private String name;
    /**
     * Despite its name this holds the AnswerCommitBean result, not an activity.
     */
    private AnswerCommitBean testResultActivity;
    private LinearLayout tv_save_img;
    private TextView tv_grade,tv_desc,tv_tips,test_agin;
    private AvatarImageView user_head;
    private ImageView iv_code;
    private String avatar;
    private View head;
    private ConstraintLayout con_res;
    private WechatShareManager mShareManager;
    private AllDialog allDialog;
    /**
     * Bitmaps captured from showPosterShare, one per share target; bitmap3 and bitmap4 are kept
     * after their first capture, while bitmap1 and bitmap2 are recaptured on every tap.
     */
    private Bitmap bitmap1;
    private Bitmap bitmap2;
    private Bitmap bitmap3;
    private Bitmap bitmap4;
    private GridLayoutManager gridLayoutManager;
    private SpaceItemDecorationH spaceItemDecorationList;
    private SuggestAdapter suggestAdapter;

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_result;
    }

    @Override
    protected int getRootId() {
        return R.id.test_result;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.show_poster_cancel:
                showPoster.setVisibility(View.GONE);
                break;
            case R.id.ll_share_sina:
                // Weibo and QQ Zone capture the poster only once and reuse that bitmap on later
                // taps.
                if (bitmap4 == null) {
                    bitmap4 = Tools.createBitmap2(showPosterShare);
                }
                ShareFileUtils.getInstance().shareImageToWeibo(this, ImageUtil.compressBitmap(bitmap4));
                break;
            case R.id.ll_share_qqkj:
                if (bitmap3 == null) {
                    bitmap3 = Tools.createBitmap2(showPosterShare);
                }
                ShareFileUtils.getInstance().shareImageToQZone(this, ImageUtil.compressBitmap(bitmap3));
                break;
            case R.id.ll_share_wxfriend:
                // Recaptured on each tap; the second argument 1 sends to WeChat Moments, while the
                // plain WeChat button passes 0. The toast says WeChat is not installed.
                bitmap2 = Tools.createBitmap2(showPosterShare);
                if (WechatShareManager.isWeixinAvilible(this)) {
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 1, ImageUtil.compressImage(bitmap2, 500));
                } else {
                    Toast.makeText(this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_share_wx:
                bitmap1 = Tools.createBitmap2(showPosterShare);
                if (WechatShareManager.isWeixinAvilible(this)) {
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 0, ImageUtil.compressImage(bitmap1, 500));
                } else {
                    Toast.makeText(this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    public void initView() {
        mShareManager = WechatShareManager.getInstance(this);
        // A missing "id" extra yields 0. The required extras are a Bundle under "bundle" holding a
        // serializable "bean"; getBundleExtra returns null without it, and the chained call then
        // throws.
        id = getIntent().getLongExtra("id", 0l);
        name = getIntent().getStringExtra("name");
        testResultActivity = (AnswerCommitBean) getIntent().getBundleExtra("bundle").getSerializable("bean");
        tvTitle.setText("测试结果");
        tvTitle.setTextSize(20);
        // The header is inflated without a parent, so the adapter later hosts it as its header
        // view.
        head = LayoutInflater.from(getActivity()).inflate(R.layout.suggestrv_head, null);

        tv_save_img = head.findViewById(R.id.tv_save_img);
        test_agin = head.findViewById(R.id.test_agin);
        con_res = head.findViewById(R.id.con_res);
        tv_grade = head.findViewById(R.id.tv_grade);
        tv_desc = head.findViewById(R.id.tv_desc);
        tv_tips = head.findViewById(R.id.tv_tips);
        user_head = head.findViewById(R.id.user_head);
        iv_code = head.findViewById(R.id.iv_code);

        // Setting even a null listener makes the overlay clickable, so taps on its background are
        // consumed instead of reaching the list underneath.
        showPoster.setOnClickListener(null);
        showPosterCancel.setOnClickListener(this);
        llShareSina.setOnClickListener(this);
        llShareQqkj.setOnClickListener(this);
        llShareWxfriend.setOnClickListener(this);
        llShareWx.setOnClickListener(this);
        ivBack.setOnClickListener(this);


        // Encodes Constant.ONLOAD into an 80dp square code image with the share_logo resource
        // embedded.
        iv_code.setImageBitmap(CodeUtils.createImage(Constant.ONLOAD, TextUtil.dip2px(this, 80), TextUtil.dip2px(this, 80), BitmapFactory.decodeResource(getResources(), R.mipmap.share_logo)));

        // user comes from the base class; the avatar is loaded only when non-empty, otherwise the
        // layout's default image stays.
        avatar = user.getAvatar();
        if (avatar != null && !TextUtils.isEmpty(avatar)) {
            Glide.with(this).load(avatar).into(user_head);
        }

        // An empty nickname leaves just the greeting and the completion text with no name between
        // them.
        String tips = "恭喜您 " + (!TextUtils.isEmpty(user.getNickName()) ? user.getNickName() : "") + "，完成答题";
        tv_tips.setText(tips);
        tv_grade.setText(testResultActivity.getGrade());
        // Six leading spaces act as a first-line indent for the description.
        tv_desc.setText("      " + testResultActivity.getAssist());
        // Prepares the result card's drawing cache before the save handler renders con_res into a
        // bitmap.
        con_res.setDrawingCacheEnabled(true);
        con_res.buildDrawingCache();

        tv_save_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Renders the result card onto the given background colour, scales it with
                // resizeBitmap against 350dp, and reveals the overlay; the share buttons only have
                // a poster to capture after this.
                Bitmap bitmap = Tools.createBitmap3(con_res, getResources().getColor(R.color.ff1f53cc));
                showPosterImg.setImageBitmap(Tools.resizeBitmap(bitmap, TextUtil.dip2px(TestResultActivity.this, 350)));
                showPoster.setVisibility(View.VISIBLE);
            }
        });
        test_agin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes QuWeiTestActivity.class to the base finishActivity, starts a new quiz
                // screen and then finishes this one.
                finishActivity(QuWeiTestActivity.class);
                Intent intent = new Intent(getActivity(), QuWeiTestActivity.class);
                startActivity(intent);
                finish();
            }
        });

        List<AnswerCommitBean.BookListBean> bookList = testResultActivity.getBookList();
        // A vertical grid with span 1 behaves as a plain single-column list.
        gridLayoutManager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
        // Starts with no data and only sets the list when it is non-empty, so an empty or null
        // book list still shows the header.
        suggestAdapter = new SuggestAdapter(null);
        rvSuggest.setLayoutManager(gridLayoutManager);
        rvSuggest.setAdapter(suggestAdapter);
        if (bookList != null && bookList.size() > 0) {
            suggestAdapter.setNewData(bookList);
        }
        suggestAdapter.addHeaderView(head);
        suggestAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The login check runs before the debounce check, so a logged-out tap only shows
                // the non-cancelable login dialog and never reaches the book lookup.
                if (!spUtil.getIsLogin()) {
                    allDialog = new AllDialog(TestResultActivity.this, R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();
                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialog.dismiss();
                            Intent intent = new Intent(TestResultActivity.this, LoginActivity.class);
                            startActivity(intent);
                        }
                    });
                    return;
                }
                if (NoDoubleClickUtils.isDoubleClick(true)) {
                    return;
                }
                AnswerCommitBean.BookListBean bean = suggestAdapter.getData().get(position);
                // This local String id shadows the long id field read from the Intent.
                String id = bean.getId();
                TestResultActivity activity = TestResultActivity.this;
                Intent intent = new Intent(TestResultActivity.this, BookDetailsActivityNew.class);
                intent.putExtra("bookId", id);
                intent.putExtra("title", bean.getTitle());
                // For the book matching Constant.musicId, the cached "Music" object from ACache
                // and the current Constant.Progress are also passed, with flage set to 1.
                if (id.equals(Constant.musicId)) {
                    Music asObject = (Music) ACache.get(activity).getAsObject("Music");
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", asObject);
                    intent.putExtra("bundle", bundle);
                    intent.putExtra("flage", 1);
                    intent.putExtra("progress", Constant.Progress);
                }
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {

    }
}
