/*
 * Shows a shareable poster for one book passed in the launching Intent: cover, title, author, a
 * line recommending the book under the current user's nickname, and a QR code built from
 * Constant.ONLOAD and the book id. initData asks the presenter for poster backgrounds.
 * posterGiveBookList loads the first background into ivBg and fills the horizontal picker, and
 * tapping a picker item swaps the background. Each share button renders conHb into a bitmap at
 * click time, so the background and text showing at that moment are what gets shared.
 */
package Fendelix.com.ui.activity.home;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.config.Constant;
import Fendelix.com.service.entity.haibao.WenAnListRes;
import Fendelix.com.service.entity.haibao.ZengShuHaiBaoListRes;
import Fendelix.com.service.entity.home.BookDetailsRes;
import Fendelix.com.service.presenter.diy.DiyHaiBaoPresenter;
import Fendelix.com.service.presenter.diy.DiyHaiBaoView;
import Fendelix.com.ui.adapter.home.HaiBaoAdapter;
import Fendelix.com.util.ImageUtil;
import Fendelix.com.util.ShareFileUtils;
import Fendelix.com.util.TextUtil;
import Fendelix.com.util.Tools;
import Fendelix.com.util.WechatShareManager;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class ZengShuActivity extends MyBaseActivity<DiyHaiBaoPresenter> implements DiyHaiBaoView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.head_view)
    ConstraintLayout headView;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_book)
    TextView tvBook;
    @BindView(R.id.tv_auth)
    TextView tvAuth;
    @BindView(R.id.con_haibao)
    ConstraintLayout conHaibao;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.tips)
    TextView tips;
    @BindView(R.id.con_hb)
    ConstraintLayout conHb;
    @BindView(R.id.rv_bg)
    RecyclerView rvBg;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.ll_share_wx)
    LinearLayout llShareWx;
    @BindView(R.id.ll_share_wxfriend)
    LinearLayout llShareWxfriend;
    @BindView(R.id.ll_share_qqkj)
    LinearLayout llShareQqkj;
    @BindView(R.id.ll_share_sina)
    LinearLayout llShareSina;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_desc_book)
    TextView tv_desc_book;

    /**
     * Shared instance from WechatShareManager.getInstance, used only by the two WeChat share
     * cases.
     */
    private WechatShareManager mShareManager;
    private HaiBaoAdapter haiBaoAdapter;

    private Bitmap bitmap1; //微信好友,qq空间
    private Bitmap bitmap2; //微信朋友圈
    /**
     * Set once in initView from the "book" extra. If it is null, the cover, title, author,
     * description and QR code are never filled.
     */
    private BookDetailsRes book;

    @Override
    protected DiyHaiBaoPresenter createPresenter() {
        return new DiyHaiBaoPresenter(this);
    }

    @Override
    public void initView() {

        // The extra must be a serialized BookDetailsRes under the key "book". Without it this
        // yields null and the whole block below is skipped.
        book = (BookDetailsRes) getIntent().getSerializableExtra("book");

        tvTitle.setText("");
        mShareManager = WechatShareManager.getInstance(this);


        // Starts with no data; posterGiveBookList later supplies the list through setNewData.
        haiBaoAdapter = new HaiBaoAdapter(null);
        rvBg.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rvBg.setAdapter(haiBaoAdapter);
        haiBaoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, which is the list from the last
                // posterGiveBookList response.
                ZengShuHaiBaoListRes zengShuHaiBaoListRes = (ZengShuHaiBaoListRes) adapter.getData().get(position);
                Glide.with(ZengShuActivity.this).load(zengShuHaiBaoListRes.getImgUrl()).into(ivBg);
                haiBaoAdapter.freshCheck(position);
            }
        });


        if(book!=null){
            Glide.with(this).load(book.getCoverUrl()).into(ivCover);

            tvBook.setText(TextUtils.isEmpty(book.getTitle()) ? "" : book.getTitle());
            // An empty author leaves just the label with a full-width colon; otherwise an ASCII
            // colon and a space come before the name.
            tvAuth.setText((TextUtils.isEmpty(book.getAuthor()) ? "作者：" : "作者: " + book.getAuthor()));

            tv_desc.setText(user.getNickName()+" 推荐您");
            tv_desc_book.setText("《"+book.getTitle()+"》");

            Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.share_logo);
            // The QR payload is Constant.ONLOAD followed by "?type=1&id=" and the book id, so id
            // 42 ends in "?type=1&id=42". Both sides are 80dp converted to pixels, and share_logo
            // is passed as the logo.
            Bitmap bitmap = CodeUtils.createImage(Constant.ONLOAD + "?type=1&id=" + book.getId(), TextUtil.dip2px(this, 80), TextUtil.dip2px(this, 80), logo);
            ivCode.setImageBitmap(bitmap);
        }

    }

    @Override
    public void initData() {
        // The request carries the logged-in user's token; its result arrives in
        // posterGiveBookList.
        presenter.posterGiveBookList(user.getToken());
    }

    @OnClick({R.id.iv_back, R.id.ll_share_wx, R.id.ll_share_wxfriend, R.id.ll_share_qqkj, R.id.ll_share_sina})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;

            case R.id.ll_share_wx: //微信好友
                // The snapshot is taken on each click, so it reflects the background chosen most
                // recently.
                bitmap1 = Tools.createBitmap2(conHb);
                if (WechatShareManager.isWeixinAvilible(getActivity())) {
                    // Scene 0 is used here and 1 for moments below; the bitmap is compressed with
                    // 1024 passed as the limit.
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 0, ImageUtil.compressImage(bitmap1, 1024));
                } else {
                    Toast.makeText(getActivity(), "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.ll_share_wxfriend: //微信朋友圈
                bitmap2 = Tools.createBitmap2(conHb);
                if (WechatShareManager.isWeixinAvilible(getActivity())) {
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 1, ImageUtil.compressImage(bitmap2, 1024));
                } else {
                    Toast.makeText(getActivity(), "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.ll_share_qqkj: //qq空间
                bitmap1 = Tools.createBitmap2(conHb);
                // QQ Zone and Weibo use compressBitmap instead and share without checking whether
                // an app is installed.
                ShareFileUtils.getInstance().shareImageToQZone(this, ImageUtil.compressBitmap(bitmap1));
                break;

            case R.id.ll_share_sina: //微博
                bitmap1 = Tools.createBitmap2(conHb);
                ShareFileUtils.getInstance().shareImageToWeibo(this, ImageUtil.compressBitmap(bitmap1));
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zeng_shu;
    }

    @Override
    public void posterGiveBookList(BaseResponse<List<ZengShuHaiBaoListRes>> listBaseResponse) {
        // A null response or a status other than 200 leaves the picker and background unchanged.
        // An empty list clears the picker but keeps the current background.
        if (listBaseResponse == null) return;
        if (listBaseResponse.getStatus() == 200) {
            List<ZengShuHaiBaoListRes> obj = listBaseResponse.getObj();
            if (obj == null) return;
            if (obj.size() > 0) {
                ZengShuHaiBaoListRes zengShuHaiBaoListRes = obj.get(0);
                Glide.with(this).load(zengShuHaiBaoListRes.getImgUrl()).into(ivBg);
            }
            haiBaoAdapter.setNewData(obj);
        }
    }

    /**
     * Required by DiyHaiBaoView; this screen only requests the gift-book list, so this and the
     * next callback do nothing.
     */
    @Override
    public void posterInviteList(BaseResponse<List<ZengShuHaiBaoListRes>> listBaseResponse) {

    }

    @Override
    public void inviteStatementList(BaseResponse<List<WenAnListRes>> listBaseResponse) {

    }

    /**
     * Returns the activity itself, which serves as the Context for Glide, the layout manager and
     * the share helpers above.
     */
    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getRootId() {
        return R.id.zengshu;
    }
}
