/*
 * Builds a DIY invite poster: a background image, the user's nickname, a quote and a QR code
 * carrying the user's invite id, with share buttons for WeChat, QZone and Weibo. The poster exists
 * twice, an on-screen set (ivBg, tvUserName, theQuotes, ivCode) and a second set (ivBg01,
 * tvUserName01, theQuotes01, ivCode01), and every update writes both so they match; the share
 * buttons render conHb. initData asks the presenter for the preset quotes, and its reply in
 * inviteStatementList fills wenAnAdapter. A typed quote of up to 70 characters goes into an edit
 * bar that a global layout listener shows and lifts only while the keyboard is open.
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
import Fendelix.com.ui.adapter.home.WenAnAdapter;
import Fendelix.com.ui.view.JustifyTextViewFinally;
import Fendelix.com.util.ImageUtil;
import Fendelix.com.util.ShareFileUtils;
import Fendelix.com.util.TextUtil;
import Fendelix.com.util.Tools;
import Fendelix.com.util.WechatShareManager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.List;

/**
 * Implements DiyHaiBaoView so the presenter created in createPresenter can deliver its replies to
 * the three list callbacks below.
 */
public class DiyHaiBaoActivity extends MyBaseActivity<DiyHaiBaoPresenter> implements DiyHaiBaoView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.head_view)
    ConstraintLayout headView;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_book)
    TextView tvBook;
    @BindView(R.id.the_quotes)
    JustifyTextViewFinally theQuotes;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.tv_auth)
    TextView tvAuth;
    @BindView(R.id.con_haibao)
    ConstraintLayout conHaibao;
    @BindView(R.id.create_poster)
    TextView createPoster;
    @BindView(R.id.select_us_write)
    TextView selectUsWrite;
    @BindView(R.id.select_the_quotes)
    TextView selectTheQuotes;
    @BindView(R.id.rv_bg)
    RecyclerView rvBg;
    @BindView(R.id.show_poster)
    RelativeLayout showPoster;
    @BindView(R.id.diy_haibao)
    RelativeLayout diyHaibao;
    @BindView(R.id.select_us_write_content)
    TextView selectUsWriteContent;
    @BindView(R.id.select_us_write_content_num)
    TextView selectUsWriteContentNum;
    @BindView(R.id.select_us_write_edit)
    EditText selectUsWriteEdit;
    @BindView(R.id.select_us_write_complete)
    TextView selectUsWriteComplete;
    @BindView(R.id.select_us_write_relat)
    RelativeLayout selectUsWriteRelat;
    @BindView(R.id.ll_share_wx)
    LinearLayout llShareWx;
    @BindView(R.id.ll_share_wxfriend)
    LinearLayout llShareWxfriend;
    @BindView(R.id.ll_share_qqkj)
    LinearLayout llShareQqkj;
    @BindView(R.id.ll_share_sina)
    LinearLayout llShareSina;
    @BindView(R.id.con_hb)
    ConstraintLayout conHb;
    @BindView(R.id.iv_bg01)
    ImageView ivBg01;
    @BindView(R.id.tv_user_name01)
    TextView tvUserName01;
    /**
     * Always set together with theQuotes, never alone.
     */
    @BindView(R.id.the_quotes01)
    TextView theQuotes01;
    @BindView(R.id.iv_code01)
    ImageView ivCode01;
    @BindView(R.id.con_haibao01)
    ConstraintLayout conHaibao01;
    /**
     * Visible only while the keyboard is open; its bottom margin is set by the layout listener in
     * initView.
     */
    @BindView(R.id.select_us_write_edit_lin)
    LinearLayout selectUsWriteEditLin;

    private WenAnAdapter wenAnAdapter;
    /**
     * Last text saved with the complete button; it starts null and is copied back into the edit
     * field each time the content label is tapped.
     */
    private String content;
    private WechatShareManager mShareManager;
    private Bitmap bitmap1, bitmap2, bitmap3, bitmap4;
    private final int ALBUM_REQUEST_CODE = 100;
    private String url;

    @Override
    protected DiyHaiBaoPresenter createPresenter() {
        return new DiyHaiBaoPresenter(this);
    }

    @Override
    public void initView() {

        url = getIntent().getStringExtra("url");

        // MyApp.mBitmap wins over the url extra; when both are absent the backgrounds keep
        // whatever the layout gives them.
        if (MyApp.mBitmap != null) {
            ivBg.setImageBitmap(MyApp.mBitmap);
            ivBg01.setImageBitmap(MyApp.mBitmap);
        } else {
            if (!TextUtils.isEmpty(url)) {
                Glide.with(this).load(url).into(ivBg);
                Glide.with(this).load(url).into(ivBg01);
            }
        }

        tvTitle.setText("DIY邀请海报");
        String nickName = "";
        // Falls back to an empty name so the concatenation below never prints the word null.
        if (!TextUtils.isEmpty(user.getNickName())) {
            nickName = user.getNickName();
        }
        //注册分享到微信
        mShareManager = WechatShareManager.getInstance(this);
        tvUserName.setText(nickName + " 推荐您");
        tvUserName01.setText(nickName + " 推荐您");
        // Starts with no data; inviteStatementList fills it once the presenter replies.
        wenAnAdapter = new WenAnAdapter(null);
        rvBg.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvBg.setAdapter(wenAnAdapter);

        wenAnAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Picked quotes get four leading spaces, typed ones two (see
                // select_us_write_complete), and both poster copies are updated before freshCheck
                // receives the row position.
                String content = ((WenAnListRes) adapter.getData().get(position)).getContent();
                theQuotes.setText("    "+content);
                theQuotes01.setText("    "+content);
                wenAnAdapter.freshCheck(position);
            }
        });

        // Only afterTextChanged acts; the other two callbacks are left empty.
        selectUsWriteEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String trim = s.toString();
                // Cuts text past 70 characters back to the first 70. The setText call fires this
                // watcher again, but then the length is exactly 70 and nothing changes, so it
                // stops after one extra pass; pasting 75 characters keeps 70.
                if (!TextUtils.isEmpty(trim) && trim.length() > 70) {
                    selectUsWriteEdit.setText(trim.substring(0, 70));
                }
            }
        });

        // Runs after every layout pass of diyHaibao's view tree, including when the keyboard opens
        // or closes, and measures the keyboard as the root view height minus the visible frame
        // height.
        diyHaibao.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private int statusBarHeight;
            // Starts at -1 so the first measured gap is stored; after that it only ever drops,
            // ending at the smallest gap seen, the one with the keyboard closed. For example, a
            // 1920px root with a 1848px visible frame gives a gap of 72.
            private int hiddenGap = -1;

            @Override
            public void onGlobalLayout() {

                Rect r = new Rect();
                diyHaibao.getWindowVisibleDisplayFrame(r);
                //获取可视区域高度
                int visibleHeight = r.bottom - r.top;

                int rootViewHeight = diyHaibao.getRootView().getHeight();

                int keyboardHeight = rootViewHeight - visibleHeight;
                if (hiddenGap < 0 || keyboardHeight < hiddenGap) hiddenGap = keyboardHeight;

                if (keyboardHeight > 100) {
                    statusBarHeight = 0;
                }


                // Reads the status bar height through reflection on the platform's internal dimen
                // class, then turns the id into pixels. On any exception the stack trace is
                // printed and statusBarHeight keeps its previous value.
                try {
                    @SuppressLint("PrivateApi")
                    Class<?> localClass = Class.forName("com.android.internal.R$dimen");
                    Object localObject = localClass.newInstance();
                    int statusBarHeightId = Integer.parseInt(localClass.getField("status_bar_height").get(localObject).toString());
                    statusBarHeight = getResources().getDimensionPixelSize(statusBarHeightId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // de is the gap less the larger of the status bar and the smallest gap seen (status
                // and any navigation bar). Only a positive value shows the edit bar, lifted by that
                // amount. For example, 720 - 72 = 648px of bottom margin.
                int de = keyboardHeight - Math.max(statusBarHeight, hiddenGap);
                if (de > 0) {
                    selectUsWriteEditLin.setVisibility(View.VISIBLE);
                } else {
                    selectUsWriteEditLin.setVisibility(View.GONE);
                }

                // The cast requires selectUsWriteEditLin to sit in a RelativeLayout.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) selectUsWriteEditLin.getLayoutParams();
                // Set only when the margin changes: new params ask for another layout, which would
                // call this listener again without end.
                if (params.bottomMargin != de) {
                    params.setMargins(0, 0, 0, de);
                    selectUsWriteEditLin.setLayoutParams(params);
                }
            }
        });

        // Both QR codes encode the same text, H5_REGISTER followed by ?inviteId= and the user id,
        // at 70dp square; for an id of 42 the tail is ?inviteId=42.
        ivCode.setImageBitmap(CodeUtils.createImage(Constant.H5_REGISTER + "?inviteId=" + user.getId(), TextUtil.dip2px(this, 70), TextUtil.dip2px(this, 70), BitmapFactory.decodeResource(getResources(), R.mipmap.share_logo)));
        ivCode01.setImageBitmap(CodeUtils.createImage(Constant.H5_REGISTER + "?inviteId=" + user.getId(), TextUtil.dip2px(this, 70), TextUtil.dip2px(this, 70), BitmapFactory.decodeResource(getResources(), R.mipmap.share_logo)));

    }

    @Override
    public void initData() {
        // Sends the user's token; the reply comes back through inviteStatementList.
        presenter.inviteStatementList(user.getToken());
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_diy_haibao;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getRootId() {
        return R.id.diy_haibao;
    }


    /**
     * Left empty: this screen only uses the statement list.
     */
    @Override
    public void posterGiveBookList(BaseResponse<List<ZengShuHaiBaoListRes>> baseResponse) {

    }

    @Override
    public void posterInviteList(BaseResponse<List<ZengShuHaiBaoListRes>> baseResponse) {

    }

    @Override
    public void inviteStatementList(BaseResponse<List<WenAnListRes>> baseResponse) {

        // A null response or any status other than 200 leaves the quote list unchanged.
        if (baseResponse == null) {
            return;
        }
        if (baseResponse.getStatus() == 200) {
            List<WenAnListRes> obj = baseResponse.getObj();
            wenAnAdapter.setNewData(obj);
        }
    }

    /**
     * One handler for eleven ids, branching on the clicked view's id.
     */
    @OnClick({R.id.iv_back, R.id.create_poster, R.id.select_us_write, R.id.select_the_quotes, R.id.select_us_write_content,
            R.id.select_us_write_complete, R.id.ll_share_wx, R.id.ll_share_wxfriend, R.id.ll_share_qqkj, R.id.ll_share_sina, R.id.show_poster})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.create_poster:
                // Shows the poster overlay; tapping showPoster itself hides it again.
                showPoster.setVisibility(View.VISIBLE);
                break;
            // The two tabs are exclusive: the selected tab gets the highlight drawable, the other
            // goes transparent, and only that tab's panel, the quote list or the write panel,
            // stays visible.
            case R.id.select_the_quotes:
                selectTheQuotes.setBackground(getDrawable(R.drawable.shape_ffd503_5_left));
                selectUsWrite.setBackgroundColor(getResources().getColor(R.color.transparent));
                selectUsWriteRelat.setVisibility(View.GONE);
                rvBg.setVisibility(View.VISIBLE);
                break;
            case R.id.select_us_write:
                selectTheQuotes.setBackgroundColor(getResources().getColor(R.color.transparent));
                selectUsWrite.setBackground(getDrawable(R.drawable.shape_ffd503_5_left));
                selectUsWriteRelat.setVisibility(View.VISIBLE);
                rvBg.setVisibility(View.GONE);
                break;
            case R.id.select_us_write_content:
                // Opens the keyboard and then restores the last completed text, so edits not
                // confirmed with the complete button are dropped when the field is reopened.
                showInput(selectUsWriteEdit);
                selectUsWriteEdit.setText(content);
                break;
            case R.id.select_us_write_complete:
                // Commits the typed text to the preview label, the counter and both poster quotes
                // with two leading spaces; typing Hello shows 5/70.
                content = selectUsWriteEdit.getText().toString();
                selectUsWriteContent.setText(content);
                selectUsWriteContentNum.setText(content.length() + "/70");
                theQuotes.setText("  "+content);
                theQuotes01.setText("  "+content);
                break;
            case R.id.show_poster:
                showPoster.setVisibility(View.GONE);
                break;
            case R.id.ll_share_sina:
                // All share bitmaps are captured on every tap so they show the current quote.
                bitmap4 = Tools.createBitmap2(conHb);
                ShareFileUtils.getInstance().shareImageToWeibo(this, ImageUtil.compressBitmap(bitmap4));
                break;
            case R.id.ll_share_qqkj:
                bitmap3 = Tools.createBitmap2(conHb);
                ShareFileUtils.getInstance().shareImageToQZone(this, ImageUtil.compressBitmap(bitmap3));
                break;
            case R.id.ll_share_wx:
                bitmap1 = Tools.createBitmap2(conHb);
                if (WechatShareManager.isWeixinAvilible(this)) {
                    // Same shape as the other activity's WeChat case, but compressImage gets 1024
                    // here instead of 8192.
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 0, ImageUtil.compressImage(bitmap1, 1024));
                } else {
                    Toast.makeText(this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_share_wxfriend:
                bitmap2 = Tools.createBitmap2(conHb);
                if (WechatShareManager.isWeixinAvilible(this)) {
                    // Differs from ll_share_wx only in the second argument, 1 instead of 0.
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 1, ImageUtil.compressImage(bitmap2, 1024));
                } else {
                    Toast.makeText(this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Focus is requested first so the input method has a focused view to attach to; SHOW_IMPLICIT
     * marks the request as not explicitly made by the user.
     */
    public void showInput(EditText et) {
        //请求获得焦点
        et.requestFocus();
        //调用系统输入法
        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
    }
}
