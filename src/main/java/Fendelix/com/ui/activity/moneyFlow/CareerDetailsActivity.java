/*
 * Shows the details of one career record, which is either a solo or a game session, and lets the
 * user share a poster image of it. initView reads the record id, owner userId and soleType from
 * the launching Intent. initData picks one of two presenter requests based on soleType. A details
 * response is rendered by gameCareerDetails or soleCareerDetails. Both fill the same summary
 * views, and only the solo variant also loads the avatar and builds a per-round timeline. Tapping
 * share builds a poster overlay from the rendered summary, and each share button then captures
 * that overlay as a bitmap for its target.
 */
package Fendelix.com.ui.activity.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.config.Constant;
import Fendelix.com.service.entity.home.RiskGradeInfoResponse;
import Fendelix.com.service.entity.moneyFlow.GameCareerDetailsResponse;
import Fendelix.com.service.entity.moneyFlow.GameCareerListResponse;
import Fendelix.com.service.entity.moneyFlow.GameCareerStatResponse;
import Fendelix.com.service.presenter.moneyFlow.CareerStatPresenter;
import Fendelix.com.service.presenter.moneyFlow.CareerStatView;
import Fendelix.com.ui.activity.found.OtherUserInfoActivity;
import Fendelix.com.ui.view.AvatarImageView;
import Fendelix.com.util.ImageUtil;
import Fendelix.com.util.NoDoubleClickUtils;
import Fendelix.com.util.ShareFileUtils;
import Fendelix.com.util.TextUtil;
import Fendelix.com.util.Tools;
import Fendelix.com.util.WechatShareManager;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.uuzuche.lib_zxing.activity.CodeUtils;

/**
 * Acts both as the click handler for its own views and as the CareerStatView that receives
 * presenter results.
 */
public class CareerDetailsActivity extends MyBaseActivity<CareerStatPresenter> implements View.OnClickListener, CareerStatView {

    @BindView(R.id.activity_career_back)
    LinearLayout activityCareerBack;
    @BindView(R.id.activity_career_details_icon)
    AvatarImageView activityCareerDetailsIcon;
    @BindView(R.id.activity_career_details_icon_update)
    ImageView activityMoneyFlowHomeIconNews;
    @BindView(R.id.activity_money_flow_home_new)
    RelativeLayout activityMoneyFlowHomeNew;
    @BindView(R.id.activity_career_details_name)
    TextView activityCareerDetailsName;
    @BindView(R.id.activity_career_details_person_status)
    TextView activityCareerDetailsPersonStatus;
    @BindView(R.id.activity_career_details_ranking)
    TextView activityCareerDetailsRanking;
    @BindView(R.id.activity_career_details_degree_of_freedom)
    TextView activityCareerDetailsDegreeOfFreedom;
    @BindView(R.id.activity_career_details_result)
    ImageView activityCareerDetailsResult;
    @BindView(R.id.activity_career_details_net_asset)
    TextView activityCareerDetailsNetAsset;
    @BindView(R.id.activity_career_details_month_all_money)
    TextView activityCareerDetailsMonthAllMoney;
    @BindView(R.id.activity_career_details_month_passivity_money)
    TextView activityCareerDetailsMonthPassivityMoney;
    @BindView(R.id.activity_career_details_money_all_expend)
    TextView activityCareerDetailsMoneyAllExpend;
    @BindView(R.id.career_details_shxc_count)
    TextView careerDetailsShxcCount;
    @BindView(R.id.career_details_hz_count)
    TextView careerDetailsHzCount;
    @BindView(R.id.career_details_szjx_count)
    TextView careerDetailsSzjxCount;
    @BindView(R.id.career_details_sy_count)
    TextView careerDetailsSyCount;
    @BindView(R.id.career_details_jn_count)
    TextView careerDetailsJnCount;
    @BindView(R.id.activity_career_details_buy_money)
    TextView activityCareerDetailsBuyMoney;
    @BindView(R.id.activity_career_details_buy_all_money)
    TextView activityCareerDetailsBuyAllMoney;
    @BindView(R.id.activity_career_details_sell_money)
    TextView activityCareerDetailsSellMoney;
    @BindView(R.id.activity_career_details_sell_all_money)
    TextView activityCareerDetailsSellAllMoney;
    @BindView(R.id.career_details_content)
    LinearLayout careerDetailsContent;
    @BindView(R.id.career_details_share)
    LinearLayout careerDetailsShare;
    @BindView(R.id.activity_career_details)
    RelativeLayout activityCareerDetails;
    @BindView(R.id.ll_share_sina)
    LinearLayout llShareSina;
    @BindView(R.id.ll_share_qqkj)
    LinearLayout llShareQqkj;
    @BindView(R.id.ll_share_wxfriend)
    LinearLayout llShareWxfriend;
    @BindView(R.id.ll_share_wx)
    LinearLayout llShareWx;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.career_details_img_show)
    LinearLayout activityCareerDetailsImgShow;
    @BindView(R.id.career_details_result_big)
    ImageView careerDetailsResultBig;
    @BindView(R.id.career_details_share_like_select)
    TextView careerDetailsShareLikeSelect;
    @BindView(R.id.career_details_share_like_cancel)
    TextView careerDetailsShareLikeCancel;
    @BindView(R.id.show_poster_share)
    LinearLayout showPosterShare;
    @BindView(R.id.show_poster_img)
    ImageView showPosterImg;
    @BindView(R.id.show_poster_img_ewm)
    ImageView showPosterImgEwm;
    @BindView(R.id.show_poster_cancel)
    TextView showPosterCancel;
    @BindView(R.id.show_poster)
    RelativeLayout showPoster;

    /**
     * Starts as an empty response so the field is never null before the first successful reply
     * replaces it.
     */
    private GameCareerDetailsResponse gameCareerDetailsResponse = new GameCareerDetailsResponse();
    private String id;
    private String userId;
    /**
     * These four hold poster captures for WeChat session, WeChat friends, QZone and Weibo, in that
     * order, as assigned in onClick.
     */
    private Bitmap bitmap1;
    private Bitmap bitmap2;
    private Bitmap bitmap3;
    private Bitmap bitmap4;
    private WechatShareManager mShareManager;
    /**
     * Read from the Intent with a default of 0, so a launch without a soleType extra takes the
     * solo request path in initData.
     */
    private int soleType;

    @Override
    protected CareerStatPresenter createPresenter() {
        return new CareerStatPresenter(this);
    }


    @Override
    public void initData() {
        if (soleType == 0){
            presenter.soleCareerDetails(user.getToken(), id);
        } else {
            presenter.gameCareerDetails(user.getToken(), id);
        }

    }

    @Override
    public void initView() {
        // The id and userId extras may be absent, in which case they stay null and are passed on
        // as is.
        id = getIntent().getStringExtra("id");
        userId = getIntent().getStringExtra("userId");
        soleType = getIntent().getIntExtra("soleType",0);
        mShareManager = WechatShareManager.getInstance(this);
        activityCareerBack.setOnClickListener(this);
        careerDetailsShare.setOnClickListener(this);
        // In Android, setting even a null click listener makes the view clickable, so the overlay
        // consumes taps instead of letting them reach the views behind it.
        showPoster.setOnClickListener(null);
        showPosterCancel.setOnClickListener(this);
        llShareSina.setOnClickListener(this);
        llShareQqkj.setOnClickListener(this);
        llShareWxfriend.setOnClickListener(this);
        llShareWx.setOnClickListener(this);
        activityCareerDetailsIcon.setOnClickListener(this);
    }

    private void share(){
        // Builds the poster content for the overlay, and must run before the overlay is shown so
        // its images are current. A QR code for Constant.ONLOAD is drawn 38dp square with the
        // share_logo bitmap passed as its overlay. The result is put into showPosterImgEwm.
        Bitmap mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.share_logo);
        Bitmap bitmap = CodeUtils.createImage(Constant.ONLOAD, TextUtil.dip2px(this, 38), TextUtil.dip2px(this, 38), mBitmap);
        showPosterImgEwm.setImageBitmap(bitmap);
        // Renders the summary layout activityCareerDetailsImgShow into a bitmap on the ff1f53cc
        // color, then scales it with a 200dp size for the poster image.
        bitmap = Tools.createBitmap3(activityCareerDetailsImgShow, getResources().getColor(R.color.ff1f53cc));
        bitmap = Tools.resizeBitmap(bitmap, TextUtil.dip2px(this, 200));
        showPosterImg.setImageBitmap(bitmap);
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id, and every listener set in initView maps to one case here. The
        // showPoster root is not a case because its listener is null.
        switch (view.getId()) {
            case R.id.activity_career_back:
                finishActivity();
                break;
            case R.id.career_details_share:
                share();
                // share() runs first so the overlay opens already holding a fresh capture of the
                // current summary.
                showPoster.setVisibility(View.VISIBLE);
                break;
            case R.id.show_poster_cancel:
                showPoster.setVisibility(View.GONE);
                break;
            case R.id.ll_share_sina:
                // Weibo and QZone capture the overlay only on their first tap and reuse that
                // bitmap for the life of the activity.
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
                // Both WeChat buttons capture the overlay again on every tap before the install
                // check. They differ only in the second shareByWebchat argument, which is 1 here
                // and 0 for ll_share_wx.
                bitmap2 = Tools.createBitmap2(showPosterShare);
                if (WechatShareManager.isWeixinAvilible(this)) {
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 1, ImageUtil.compressImage(bitmap2, 500));
                } else {
                    // Shown when WeChat is not installed, asking the user to install the client
                    // first.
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
            case R.id.activity_career_details_icon:
                // Opens the profile only when NoDoubleClickUtils.isDoubleClick(true) returns
                // false, and forwards the userId extra received at launch.
                if (!NoDoubleClickUtils.isDoubleClick(true)) {
                    Intent intent = new Intent(getActivity(), OtherUserInfoActivity.class);
                    intent.putExtra("userId", userId);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * The list, stat and risk callbacks are required by CareerStatView but left empty, because
     * this screen renders only details responses.
     */
    @Override
    public void gameCareerList(BaseResponse<GameCareerListResponse> baseResponse) {

    }

    @Override
    public void soleCareerList(BaseResponse<GameCareerListResponse> baseResponse) {

    }

    @Override
    public void gameCareerStat(BaseResponse<GameCareerStatResponse> baseResponse) {

    }

    @Override
    public void soleCareerStat(BaseResponse<GameCareerStatResponse> baseResponse) {

    }

    @Override
    public void gameCareerDetails(BaseResponse<GameCareerDetailsResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            gameCareerDetailsResponse = baseResponse.getObj();
            activityCareerDetailsName.setText(user.getNickName());
            activityCareerDetailsPersonStatus.setText(gameCareerDetailsResponse.getRoleName());
            // The rank is wrapped in the words for the N-th place, so a ranking of 3 shows as 第3名.
            activityCareerDetailsRanking.setText("第" + gameCareerDetailsResponse.getRanking() + "名");
            activityCareerDetailsDegreeOfFreedom.setText("财务自由度 " + gameCareerDetailsResponse.getLibertyRate());
            activityCareerDetailsNetAsset.setText(gameCareerDetailsResponse.getNetAsset());
            activityCareerDetailsMonthAllMoney.setText(gameCareerDetailsResponse.getMonthTotalIncome());
            activityCareerDetailsMonthPassivityMoney.setText(gameCareerDetailsResponse.getMonthPassivityIncome());
            activityCareerDetailsMoneyAllExpend.setText(gameCareerDetailsResponse.getMonthExpend());
            activityCareerDetailsBuyMoney.setText("买入资产  " + gameCareerDetailsResponse.getBuyCount() + "个");
            activityCareerDetailsBuyAllMoney.setText("总价值 " + gameCareerDetailsResponse.getBuyTotalPrice());
            activityCareerDetailsSellMoney.setText("卖出资产  " + gameCareerDetailsResponse.getSellCount() + "个");
            activityCareerDetailsSellAllMoney.setText("获利 " + gameCareerDetailsResponse.getSellTotalPrice());
            // Status 0 maps to the _04 images, 1 to _01, 2 to _02 and 3 to _03. Any other value
            // sets no image, so both result views keep whatever they showed before.
            if (gameCareerDetailsResponse.getStatus() == 0) {
                activityCareerDetailsResult.setImageResource(R.mipmap.career_details_result_04);
                careerDetailsResultBig.setImageResource(R.mipmap.career_details_result_big_04);
            } else if (gameCareerDetailsResponse.getStatus() == 1) {
                activityCareerDetailsResult.setImageResource(R.mipmap.career_details_result_01);
                careerDetailsResultBig.setImageResource(R.mipmap.career_details_result_big_01);
            } else if (gameCareerDetailsResponse.getStatus() == 2) {
                activityCareerDetailsResult.setImageResource(R.mipmap.career_details_result_02);
                careerDetailsResultBig.setImageResource(R.mipmap.career_details_result_big_02);
            } else if (gameCareerDetailsResponse.getStatus() == 3) {
                activityCareerDetailsResult.setImageResource(R.mipmap.career_details_result_03);
                careerDetailsResultBig.setImageResource(R.mipmap.career_details_result_big_03);
            }

            // Concatenating with "" yields a String, so setText never takes the int overload that
            // Android treats as a string resource id.
            careerDetailsShxcCount.setText("" + gameCareerDetailsResponse.getEpisodeCount());
            careerDetailsHzCount.setText("" + gameCareerDetailsResponse.getChildrenCount());
            careerDetailsSzjxCount.setText("" + gameCareerDetailsResponse.getRaisesCount());
            careerDetailsSyCount.setText("" + gameCareerDetailsResponse.getLoseCount());
            careerDetailsJnCount.setText("" + gameCareerDetailsResponse.getSkillCount());
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    @Override
    public void soleCareerDetails(BaseResponse<GameCareerDetailsResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            gameCareerDetailsResponse = baseResponse.getObj();
            activityCareerDetailsName.setText(user.getNickName());
            // Glide is called only for a non-empty avatar URL, so a missing avatar leaves the
            // icon's existing image in place.
            if (!TextUtils.isEmpty(user.getAvatar())){
                Glide.with(this).load(user.getAvatar()).into(activityCareerDetailsIcon);
            }
            activityCareerDetailsPersonStatus.setText(gameCareerDetailsResponse.getRoleName());
            activityCareerDetailsRanking.setVisibility(View.GONE);
            activityCareerDetailsDegreeOfFreedom.setText("财务自由度 " + gameCareerDetailsResponse.getLibertyRate());
            activityCareerDetailsNetAsset.setText(gameCareerDetailsResponse.getNetAsset());
            activityCareerDetailsMonthAllMoney.setText(gameCareerDetailsResponse.getMonthTotalIncome());
            activityCareerDetailsMonthPassivityMoney.setText(gameCareerDetailsResponse.getMonthPassivityIncome());
            activityCareerDetailsMoneyAllExpend.setText(gameCareerDetailsResponse.getMonthExpend());
            activityCareerDetailsBuyMoney.setText("买入资产  " + gameCareerDetailsResponse.getBuyCount() + "个");
            activityCareerDetailsBuyAllMoney.setText("总价值 " + gameCareerDetailsResponse.getBuyTotalPrice());
            activityCareerDetailsSellMoney.setText("卖出资产  " + gameCareerDetailsResponse.getSellCount() + "个");
            activityCareerDetailsSellAllMoney.setText("获利 " + gameCareerDetailsResponse.getSellTotalPrice());
            if (gameCareerDetailsResponse.getStatus() == 0) {
                activityCareerDetailsResult.setImageResource(R.mipmap.career_details_result_04);
                careerDetailsResultBig.setImageResource(R.mipmap.career_details_result_big_04);
            } else if (gameCareerDetailsResponse.getStatus() == 1) {
                activityCareerDetailsResult.setImageResource(R.mipmap.career_details_result_01);
                careerDetailsResultBig.setImageResource(R.mipmap.career_details_result_big_01);
            } else if (gameCareerDetailsResponse.getStatus() == 2) {
                activityCareerDetailsResult.setImageResource(R.mipmap.career_details_result_02);
                careerDetailsResultBig.setImageResource(R.mipmap.career_details_result_big_02);
            } else if (gameCareerDetailsResponse.getStatus() == 3) {
                activityCareerDetailsResult.setImageResource(R.mipmap.career_details_result_03);
                careerDetailsResultBig.setImageResource(R.mipmap.career_details_result_big_03);
            }

            careerDetailsShxcCount.setText("" + gameCareerDetailsResponse.getEpisodeCount());
            careerDetailsHzCount.setText("" + gameCareerDetailsResponse.getChildrenCount());
            careerDetailsSzjxCount.setText("" + gameCareerDetailsResponse.getRaisesCount());
            careerDetailsSyCount.setText("" + gameCareerDetailsResponse.getLoseCount());
            careerDetailsJnCount.setText("" + gameCareerDetailsResponse.getSkillCount());

            // Clears earlier rows first so a repeated response replaces the timeline instead of
            // appending a second copy.
            careerDetailsContent.removeAllViews();
            if (gameCareerDetailsResponse.getGameFlowList().size() > 0) {
                // Each outer item is one round and gets its own inflated block labelled with its
                // bout count followed by 回合. Inside that block, one row is inflated per flow
                // detail entry.
                for (int i = 0; i < gameCareerDetailsResponse.getGameFlowList().size(); i++) {
                    View view = LayoutInflater.from(this).inflate(R.layout.career_details_content_item, null);
                    TextView boutCount = view.findViewById(R.id.career_details_content_item_bout);
                    View shape01 = view.findViewById(R.id.career_details_content_item_view_01);
                    view.findViewById(R.id.career_details_content_item_view_02);

                    boutCount.setText(gameCareerDetailsResponse.getGameFlowList().get(i).getBoutCount() + "回合");

                    LinearLayout linearLayout = view.findViewById(R.id.career_details_content_item_content_linear);
                    // Empties the freshly inflated container so it holds only the rows added by
                    // the inner loop below.
                    linearLayout.removeAllViews();

                    for (int j = 0; j < gameCareerDetailsResponse.getGameFlowList().get(i).getFlowDetailList().size(); j++) {
                        View item = LayoutInflater.from(this).inflate(R.layout.career_details_content_item_content_linear_item, null);
                        TextView content = item.findViewById(R.id.career_details_content_item_content);

                        // payType 0, 1 and 2 each get their own rounded background. Any other
                        // value keeps the layout's default background.
                        if (gameCareerDetailsResponse.getGameFlowList().get(i).getFlowDetailList().get(j).getPayType() == 0) {
                            content.setBackground(getDrawable(R.drawable.shape_f356b2_4));
                        } else if (gameCareerDetailsResponse.getGameFlowList().get(i).getFlowDetailList().get(j).getPayType() == 1) {
                            content.setBackground(getDrawable(R.drawable.shape_eb7157_4));
                        } else if (gameCareerDetailsResponse.getGameFlowList().get(i).getFlowDetailList().get(j).getPayType() == 2) {
                            content.setBackground(getDrawable(R.drawable.shape_5fd15b_4));
                        }
                        content.setText(gameCareerDetailsResponse.getGameFlowList().get(i).getFlowDetailList().get(j).getTitle());

                        // shape00 is each row's connector below it. The check that follows hides
                        // it on one row only, the last entry of the last round. If that last round
                        // has no entries, no row hides its connector.
                        View shape00 = item.findViewById(R.id.career_details_content_item_view_content_02);

                        // The connector line is hidden after the very last entry
                        if (i == gameCareerDetailsResponse.getGameFlowList().size() - 1 && j == gameCareerDetailsResponse.getGameFlowList().get(i).getFlowDetailList().size() - 1) {
                            shape00.setVisibility(View.INVISIBLE);
                        } else {
                            shape00.setVisibility(View.VISIBLE);
                        }

                        TextView result = item.findViewById(R.id.career_details_content_item_result);
                        // The description line takes no space when depict is empty or null, so
                        // entries without one stay compact.
                        if (!TextUtils.isEmpty(gameCareerDetailsResponse.getGameFlowList().get(i).getFlowDetailList().get(j).getDepict())) {
                            result.setVisibility(View.VISIBLE);
                            result.setText(gameCareerDetailsResponse.getGameFlowList().get(i).getFlowDetailList().get(j).getDepict());
                        } else {
                            result.setVisibility(View.GONE);
                        }

                        linearLayout.addView(item);
                    }

                    // The top connector is hidden only on the first round. For example, with
                    // rounds of 3 and 2 entries, shape01 is hidden for round 0 and shape00 only
                    // for round 1, entry 1.
                    if (i == 0) {
                        shape01.setVisibility(View.INVISIBLE);
                    } else {
                        shape01.setVisibility(View.VISIBLE);
                    }

                    // Rounds are appended in list order, so the timeline reads top to bottom in
                    // the order the response lists them.
                    careerDetailsContent.addView(view);
                }
            }
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    @Override
    public void gameRiskGradeInfo(BaseResponse<RiskGradeInfoResponse> baseResponse) {

    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_career_details;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_career_details;
    }

    @Override
    protected boolean isBlack() {
        return false;
    }

}
