/*
 * Shows one competition's details and takes the user from sign-up, including paid sign-up, to
 * starting or continuing the contest. The "id" extra selects the competition. Each onResume asks
 * the presenter for details, and the competeDetails callback renders the HTML description, the
 * action button, the top-three podium and the user's own rank, then caches the response for later
 * taps. Button taps branch on the cached status and cost type to a direct sign-up, a cost
 * confirmation popup, a start request or the contest screen. Paid sign-up goes through the Alipay
 * SDK on a worker thread or through the WeChat SDK, keeps the returned bill id, and confirms it
 * with an order query sent when the Alipay result arrives or when a "finish4" broadcast is
 * received.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.config.Constant;
import Fendelix.com.service.entity.compete.CompeteDetailsReponse;
import Fendelix.com.service.entity.order.WXResponse;
import Fendelix.com.service.entity.order.ZFBResponse;
import Fendelix.com.service.presenter.compete.CompeteDetailsPresenter;
import Fendelix.com.service.presenter.compete.CompeteDetailsView;
import Fendelix.com.ui.MyApp;
import Fendelix.com.ui.activity.drill.CompeteUpdateZoomActivity;
import Fendelix.com.ui.activity.wallet.WalletActivity;
import Fendelix.com.ui.view.AvatarImageView;
import Fendelix.com.ui.view.CircleWebview;
import Fendelix.com.ui.view.CommonDialog;
import Fendelix.com.ui.view.RefreshDialog;
import Fendelix.com.ui.view.popup.team.CompeteCreatePopup;
import Fendelix.com.util.GradeUtil;
import Fendelix.com.util.PayResult;
import Fendelix.com.util.TextUtil;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.Serializable;
import java.util.Map;

/**
 * Acts as the view for CompeteDetailsPresenter: each request goes out through the presenter and
 * comes back as one of the CompeteDetailsView callbacks below. Every callback except
 * competeDetails and orderPayQuery first dismisses the loading dialog, so refreshDialog must be
 * created before any of those requests is sent.
 */
public class CompetitionDetailsActivity extends MyBaseActivity<CompeteDetailsPresenter> implements View.OnClickListener ,CompeteDetailsView {

    @BindView(R.id.activity_competition_details_back)
    ImageView activityCompetitionDetailsBack;
    @BindView(R.id.activity_competition_details_grade_next_name)
    TextView activityCompetitionDetailsGradeNextName;
    @BindView(R.id.activity_competition_details_grade_next)
    LinearLayout activityCompetitionDetailsGradeNext;
    @BindView(R.id.activity_competition_details_grade)
    LinearLayout activityCompetitionDetailsGrade;
    @BindView(R.id.web_html)
    CircleWebview webHtml;
    @BindView(R.id.activity_competition_details_bm)
    Button activityCompetitionDetailsBm;
    @BindView(R.id.activity_competition_details)
    RelativeLayout activityCompetitionDetails;
    /**
     * The three podium slots, 01 to 03, show entries 0 to 2 of the ranking list; a slot gets its
     * click listener only once competeDetails has filled it.
     */
    @BindView(R.id.activity_training_situation_top_bj_01_icon)
    AvatarImageView activityTrainingSituationTopBj01Icon;
    @BindView(R.id.activity_training_situation_top_bj_01_name)
    TextView activityTrainingSituationTopBj01Name;
    @BindView(R.id.activity_training_situation_top_bj_01_num)
    TextView activityTrainingSituationTopBj01Num;
    @BindView(R.id.activity_training_situation_top_bj_01_grade)
    ImageView activityTrainingSituationTopBj01Grade;
    @BindView(R.id.activity_training_situation_top_bj_01)
    LinearLayout activityTrainingSituationTopBj01;
    @BindView(R.id.activity_training_situation_top_bj_02_icon)
    AvatarImageView activityTrainingSituationTopBj02Icon;
    @BindView(R.id.activity_training_situation_top_bj_02_name)
    TextView activityTrainingSituationTopBj02Name;
    @BindView(R.id.activity_training_situation_top_bj_02_num)
    TextView activityTrainingSituationTopBj02Num;
    @BindView(R.id.activity_training_situation_top_bj_02_grade)
    ImageView activityTrainingSituationTopBj02Grade;
    @BindView(R.id.activity_training_situation_top_bj_02)
    LinearLayout activityTrainingSituationTopBj02;
    @BindView(R.id.activity_training_situation_top_bj_03_icon)
    AvatarImageView activityTrainingSituationTopBj03Icon;
    @BindView(R.id.activity_training_situation_top_bj_03_name)
    TextView activityTrainingSituationTopBj03Name;
    @BindView(R.id.activity_training_situation_top_bj_03_num)
    TextView activityTrainingSituationTopBj03Num;
    @BindView(R.id.activity_training_situation_top_bj_03_grade)
    ImageView activityTrainingSituationTopBj03Grade;
    @BindView(R.id.activity_training_situation_top_bj_03)
    LinearLayout activityTrainingSituationTopBj03;
    @BindView(R.id.activity_training_situation_top_bj)
    RelativeLayout activityTrainingSituationTopBj;
    /**
     * Views of the pay-method sheet: the back arrow slides it away, the two rows set payType, and
     * the pay button sends the order for the chosen method.
     */
    @BindView(R.id.activity_shopping_order_pay_select_back)
    ImageView activityShoppingOrderPaySelectBack;
    @BindView(R.id.activity_shopping_order_pay_select_price)
    TextView activityShoppingOrderPaySelectPrice;
    @BindView(R.id.activity_shopping_order_pay_select_wx_img)
    ImageView activityShoppingOrderPaySelectWxImg;
    @BindView(R.id.activity_shopping_order_pay_select_wx)
    LinearLayout activityShoppingOrderPaySelectWx;
    @BindView(R.id.activity_shopping_order_pay_select_zfb_img)
    ImageView activityShoppingOrderPaySelectZfbImg;
    @BindView(R.id.activity_shopping_order_pay_select_zfb)
    LinearLayout activityShoppingOrderPaySelectZfb;
    @BindView(R.id.activity_shopping_order_pay_select_pay)
    Button activityShoppingOrderPaySelectPay;
    @BindView(R.id.activity_shopping_order_pay_select_show)
    LinearLayout activityShoppingOrderPaySelectShow;
    @BindView(R.id.activity_shopping_order_pay_select)
    RelativeLayout activityShoppingOrderPaySelect;
    /**
     * The current user's own row: avatar, nickname, grade icon and rank text, filled from the
     * stored user and the userRanking of the latest response.
     */
    @BindView(R.id.activity_training_situation_my_icon)
    AvatarImageView activityTrainingSituationMyIcon;
    @BindView(R.id.activity_training_situation_my_name)
    TextView activityTrainingSituationMyName;
    @BindView(R.id.activity_training_situation_my_num)
    TextView activityTrainingSituationMyNum;
    @BindView(R.id.activity_training_situation_my_img)
    ImageView activityTrainingSituationMyImg;

    /**
     * Competition id taken from the launching intent; it is sent with every presenter request and
     * passed on to each screen opened from here.
     */
    private String id;
    /**
     * Last successful WeChat order response, kept after the payment request is sent.
     */
    private WXResponse wxResponse;
    /**
     * Starts as an empty object so the field itself is not null before the first details response
     * arrives; competeDetails replaces it on each successful load, and the click handlers read the
     * status, cost and ranking list from it.
     */
    private CompeteDetailsReponse competeDetailsReponse = new CompeteDetailsReponse();
    private Intent intent;
    /**
     * Holds the most recently created loading dialog; response callbacks dismiss whichever dialog
     * this field refers to at that moment.
     */
    private RefreshDialog refreshDialog;
    /**
     * Chosen pay method: -1 while none is selected, 1 for Alipay, 2 for WeChat. The same codes are
     * sent as the last argument of the pay requests.
     */
    private Integer payType=-1;
    /**
     * The "what" code that marks an Alipay result message for mHandler.
     */
    private int SDK_PAY_FLAG = 1001;
    /**
     * Unified pay id of the order that is waiting for confirmation; null when none is pending.
     * Both confirmation paths skip the query while it is empty.
     */
    private String billId;
    private CompeteCreatePopup competeCreatePopup;
    /**
     * Listens for the "finish4" action and, if an order is pending, asks the server for its state
     * with channel "2", the code used for WeChat payments.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("onReceive","onReceive");
            if (!TextUtils.isEmpty(billId)){
                presenter .orderPayQuery(user.getToken(),billId,"2");
            }
        }
    };


    @Override
    protected CompeteDetailsPresenter createPresenter() {
        return new CompeteDetailsPresenter(this);
    }

    @Override
    public void initView() {
        // The competition id must arrive as the "id" string extra; every later request uses it.
        id =getIntent().getStringExtra("id");
        IntentFilter intentFilter=new IntentFilter();
        // Registered here and removed in onDestroy, so the receiver lives exactly as long as this
        // activity.
        intentFilter.addAction("finish4");
        registerReceiver(receiver, intentFilter);
        activityCompetitionDetailsBack.setOnClickListener(this);
        activityCompetitionDetailsGradeNext.setOnClickListener(this);
        activityCompetitionDetailsBm.setOnClickListener(this);
        activityShoppingOrderPaySelectBack.setOnClickListener(this);
        activityShoppingOrderPaySelectWx.setOnClickListener(this);
        activityShoppingOrderPaySelectZfb.setOnClickListener(this);
        activityShoppingOrderPaySelectPay.setOnClickListener(this);
        activityTrainingSituationMyIcon.setOnClickListener(this);
        // Rounds the description WebView's corners by 10dp, converted to pixels for the current
        // screen density.
        webHtml.setRadius(TextUtil.dip2px(this,10));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView; leaving it registered would leak this activity
        // through the receiver.
        unregisterReceiver(receiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the details every time the screen comes back, so the button and ranks reflect
        // whatever happened in the contest or payment screens.
        presenter.competeDetails(user.getToken(),id);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_competition_details_back:
                finishActivity();
                break;
            // The own-avatar listener is active only when the user has a real rank; competeDetails
            // removes it for no rank, -1 or -2.
            case R.id.activity_training_situation_my_icon:
                intent = new Intent(this,CompetitionUserInfoActivity.class);
                intent.putExtra("userId",user.getId());
                intent.putExtra("id",id);
                intent.putExtra("title",user.getNickName());
                startActivity(intent);
                break;
            // Reachable only after competeDetails has set this slot's listener, which happens only
            // when the ranking list has an entry at index 0; the same holds for indexes 1 and 2
            // below.
            case R.id.activity_training_situation_top_bj_01:
                intent= new Intent(this,CompetitionUserInfoActivity.class);
                intent.putExtra("userId",competeDetailsReponse.getRankingList().get(0).getUserId());
                intent.putExtra("id",id);
                intent.putExtra("title",competeDetailsReponse.getRankingList().get(0).getNickname());
                startActivity(intent);
                break;
            case R.id.activity_training_situation_top_bj_02:
                intent =new Intent(this,CompetitionUserInfoActivity.class);
                intent.putExtra("userId",competeDetailsReponse.getRankingList().get(1).getUserId());
                intent.putExtra("id",id);
                intent.putExtra("title",competeDetailsReponse.getRankingList().get(1).getNickname());
                startActivity(intent);
                break;
            case R.id.activity_training_situation_top_bj_03:
                intent =new Intent(this,CompetitionUserInfoActivity.class);
                intent.putExtra("userId",competeDetailsReponse.getRankingList().get(2).getUserId());
                intent.putExtra("id",id);
                intent.putExtra("title",competeDetailsReponse.getRankingList().get(2).getNickname());
                startActivity(intent);
                break;
            case R.id.activity_competition_details_grade_next:
                intent = new Intent(this,CompetitionGradeActivity.class);
                // When the response has no score or rank, the string "-3" is sent in their place.
                // Note that "ranking" then holds a String, not the Serializable rank object, so
                // the receiving screen must accept either type.
                intent.putExtra("userScore",competeDetailsReponse.getUserScore()==null?"-3":competeDetailsReponse.getUserScore());
                intent.putExtra("ranking",competeDetailsReponse.getUserRanking()!=null?(Serializable) competeDetailsReponse.getUserRanking():"-3");
                intent.putExtra("id",id);
                // Passes the visible "<title> Top100" text that competeDetails put on this row.
                intent.putExtra("title",activityCompetitionDetailsGradeNextName.getText().toString());
                startActivity(intent);
                break;
            case R.id.activity_competition_details_bm:
                // Debounce: the listener is removed and put back 2000 ms later, so repeated taps
                // within two seconds start only one request or screen.
                activityCompetitionDetailsBm.setOnClickListener(null);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        activityCompetitionDetailsBm.setOnClickListener(CompetitionDetailsActivity.this);
                    }
                }, 2000);
                // Users below the competition's grade limit are stopped here. Limits 1 to 5 each
                // get their own toast; any other limit returns silently. Example: user grade 2
                // with limit 3 shows the third message and sends nothing.
                if (user.getGrade()<competeDetailsReponse.getCompete().getLimitGrade()){
                    if (competeDetailsReponse.getCompete().getLimitGrade()==1){
                        ToastMessage(R.mipmap.toast_x,Toast.LENGTH_SHORT,"当前比赛限制等级为小将初征");
                    }else if (competeDetailsReponse.getCompete().getLimitGrade()==2){
                        ToastMessage(R.mipmap.toast_x,Toast.LENGTH_SHORT,"当前比赛限制等级为黑铁小将");
                    }else if (competeDetailsReponse.getCompete().getLimitGrade()==3){
                        ToastMessage(R.mipmap.toast_x,Toast.LENGTH_SHORT,"当前比赛限制等级为青铜小将");
                    }else if (competeDetailsReponse.getCompete().getLimitGrade()==4){
                        ToastMessage(R.mipmap.toast_x,Toast.LENGTH_SHORT,"当前比赛限制等级为白银小将");
                    }else if (competeDetailsReponse.getCompete().getLimitGrade()==5){
                        ToastMessage(R.mipmap.toast_x,Toast.LENGTH_SHORT,"当前比赛限制等级为黄金小将");
                    }
                    return;
                }
                // Status 0, not yet signed up. Cost type 1 signs up at once; cost type 2 first
                // shows the cost in a confirmation popup. Any other cost type does nothing.
                if (competeDetailsReponse.getCompete().getStatus()==0){//未报名
                    if (competeDetailsReponse.getCompete().getCostType()==1){
                        // Modal loading dialog shown for the request; the callback dismisses it,
                        // and the 2000 ms timer below closes it if no response arrives.
                        refreshDialog= new RefreshDialog(this);
                        refreshDialog.setCancelable(false);
                        refreshDialog.setCanceledOnTouchOutside(false);
                        refreshDialog.show();
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                if (refreshDialog.isShowing()){
                                    refreshDialog.dismiss();
                                }
                            }
                        }, 2000);
                        // Sign-up without the pay sheet, using pay type -1; the result arrives in
                        // competeDetailsPay.
                        presenter.competeDetailsPay(user.getToken(),id,-1);
                    }else if (competeDetailsReponse.getCompete().getCostType()==2){
                        // The apply cost is truncated to a whole number for the popup, for example
                        // 12.7 is shown as 12.
                        setCompeteCreatePopup((int)competeDetailsReponse.getCompete().getApplyCost());
                    }
                }else if (competeDetailsReponse.getCompete().getStatus()==1){//开始比赛
                    refreshDialog= new RefreshDialog(this);
                    refreshDialog.setCancelable(false);
                    refreshDialog.setCanceledOnTouchOutside(false);
                    refreshDialog.show();
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            if (refreshDialog.isShowing()){
                                refreshDialog.dismiss();
                            }
                        }
                    }, 2000);
                    presenter.competeStart(user.getToken(),id);
                }else if (competeDetailsReponse.getCompete().getStatus()==2){//继续比赛
                    Intent intent = new Intent(this,CompeteUpdateZoomActivity.class);
                    intent.putExtra("id",id);
                    intent.putExtra("type",2);
                    intent.putExtra("bettingCount",competeDetailsReponse.getCompete().getBettingCount());
                    intent.putExtra("time",competeDetailsReponse.getCompete().getEndTime());
                    intent.putExtra("title",competeDetailsReponse.getCompete().getTitle());
                    // The initial asset is truncated to an int for the extra, for example 10000.9
                    // becomes 10000.
                    intent.putExtra("initAsset",new Double(competeDetailsReponse.getCompete().getInitAsset()).intValue());
                    startActivity(intent);
                }
                break;
            case R.id.activity_shopping_order_pay_select_back:
                activityShoppingOrderPaySelectShow.clearAnimation();
                // Slides the sheet down by its own full height (Y goes from 0 to 1 of its own
                // size) over 400 ms.
                TranslateAnimation animation = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF,
                        0f,
                        Animation.RELATIVE_TO_SELF,
                        0f,
                        Animation.RELATIVE_TO_SELF,
                        0f,
                        Animation.RELATIVE_TO_SELF,
                        1f);
                animation.setDuration(400);
                activityShoppingOrderPaySelectShow.setVisibility(View.GONE);
                activityShoppingOrderPaySelectShow.startAnimation(animation);
                // Hides the whole overlay 500 ms later, after the 400 ms slide has finished.
                activityShoppingOrderPaySelectShow.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activityShoppingOrderPaySelect.setVisibility(View.GONE);
                    }
                }, 500);
                break;
            case R.id.activity_shopping_order_pay_select_wx:
                // WeChat selected: tick this row and clear the Alipay one; the next case does the
                // reverse for Alipay.
                payType=2;
                activityShoppingOrderPaySelectWxImg.setImageResource(R.mipmap.pay_select_yes);
                activityShoppingOrderPaySelectZfbImg.setImageResource(R.mipmap.select_no);
                break;
            case R.id.activity_shopping_order_pay_select_zfb:
                payType=1;
                activityShoppingOrderPaySelectWxImg.setImageResource(R.mipmap.select_no);
                activityShoppingOrderPaySelectZfbImg.setImageResource(R.mipmap.pay_select_yes);
                break;
            case R.id.activity_shopping_order_pay_select_pay:
                // Stops the order if the user has not picked a method yet.
                if (payType==-1){
                    ToastMessage(R.mipmap.toast_x,Toast.LENGTH_SHORT,"请选择支付方式");
                    return;
                }
                refreshDialog= new RefreshDialog(this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (refreshDialog.isShowing()){
                            refreshDialog.dismiss();
                        }
                    }
                }, 2000);
                // Code 1 goes to the Alipay order request and code 2 to the WeChat one; each
                // answer arrives in its matching callback.
                if (payType==1){//支付宝
                    presenter.competeDetailsPayZfb(user.getToken(),id,1);
                }else if (payType==2){
                    presenter.competeDetailsPayWx(user.getToken(),id,2);
                }
                break;

        }
    }

    /**
     * Shows the cost confirmation popup anchored at the screen bottom of the root layout.
     * Confirming closes it and sends the same sign-up request as cost type 1, whose answer arrives
     * in competeDetailsPay.
     */
    private void setCompeteCreatePopup(int cost) {
        competeCreatePopup = new CompeteCreatePopup(this,cost,"报名竞赛需支付");
        competeCreatePopup.showAtScreenBottom(activityCompetitionDetails);
        competeCreatePopup.setOnCheckClickListener(new CompeteCreatePopup.OnCheckOnClickListener() {
            @Override
            public void onCheckClick() {
                competeCreatePopup.dismiss();
                refreshDialog= new RefreshDialog(CompetitionDetailsActivity.this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                // Captures the dialog created just above, so the timer closes that dialog even if
                // refreshDialog is replaced by a newer one within the two seconds.
                final RefreshDialog shownDialog = refreshDialog;
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (shownDialog.isShowing()){
                            shownDialog.dismiss();
                        }
                    }
                }, 2000);
                presenter.competeDetailsPay(user.getToken(),id,-1);
            }
        });

    }


    /**
     * Renders a successful details response and caches it for the click handlers. Any other status
     * only shows the server message, and the previous cache is kept.
     */
    @Override
    public void competeDetails(BaseResponse<CompeteDetailsReponse> response) {
        if (response.getStatus()==200){
            competeDetailsReponse = response.getObj();
            // Wraps the server's HTML body in a page whose viewport matches the device width, so
            // the content is laid out at screen size.
            String yuanContent="<html><head><meta name=\"viewport\" content=\"target-densitydpi=device-dpi, width=device-width\"" +
                    "/><title>Hello</title></head><body>"+competeDetailsReponse.getCompete().getContent()+"</body></html>";
            // Gives every image tag a width of 100% and an automatic height, so pictures scale to
            // the WebView's width and keep their aspect ratio.
            yuanContent = yuanContent.replaceAll("<img", "<img width=100% height=auto").toString();
            yuanContent = yuanContent.replaceAll("<p", "<p");
            // Wide viewport, overview mode and single-column layout together fit the page to the
            // view's width and reflow text into one column.
            webHtml.getSettings().setUseWideViewPort(true);
            webHtml.getSettings().setLoadWithOverviewMode(true);
            webHtml.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            // A fixed 100% text zoom keeps the page's own font sizes regardless of the system
            // font-size setting.
            webHtml.getSettings().setTextZoom(100);//字体大小缩放百分比
            // A null base URL loads the string as a standalone document with no origin for
            // relative links.
            webHtml.loadDataWithBaseURL(null, yuanContent, "text/html", "utf-8", null);

            // Maps status to the button: 0 sign up (blue), 1 start and 2 continue (orange), 3
            // completed and 4 ended (grey and not clickable). Only status 4 shows the grade
            // section. Any other status leaves the button as it was.
            if (competeDetailsReponse.getCompete().getStatus()==0) {
                activityCompetitionDetailsBm.setText("立即报名");
                activityCompetitionDetailsBm.setBackground(getDrawable(R.drawable.fade_blue_129));
                activityCompetitionDetailsBm.setTextColor(getResources().getColor(R.color.white));
                activityCompetitionDetailsGrade.setVisibility(View.GONE);
                activityCompetitionDetailsBm.setOnClickListener(this);
            }else if (competeDetailsReponse.getCompete().getStatus()==1){
                activityCompetitionDetailsBm.setText("开始比赛");
                activityCompetitionDetailsBm.setBackground(getDrawable(R.drawable.fade_orange_left));
                activityCompetitionDetailsBm.setTextColor(getResources().getColor(R.color.white));
                activityCompetitionDetailsGrade.setVisibility(View.GONE);
                activityCompetitionDetailsBm.setOnClickListener(this);
            }else if (competeDetailsReponse.getCompete().getStatus()==2){
                activityCompetitionDetailsBm.setText("继续比赛");
                activityCompetitionDetailsBm.setBackground(getDrawable(R.drawable.fade_orange_left));
                activityCompetitionDetailsBm.setTextColor(getResources().getColor(R.color.white));
                activityCompetitionDetailsGrade.setVisibility(View.GONE);
                activityCompetitionDetailsBm.setOnClickListener(this);
            }else if (competeDetailsReponse.getCompete().getStatus()==3){
                activityCompetitionDetailsBm.setText("已完成");
                activityCompetitionDetailsBm.setBackground(getDrawable(R.drawable.shape_f5f5f5_17));
                activityCompetitionDetailsBm.setTextColor(getResources().getColor(R.color.black_3));
                activityCompetitionDetailsGrade.setVisibility(View.GONE);
                activityCompetitionDetailsBm.setOnClickListener(null);
            }else if (competeDetailsReponse.getCompete().getStatus()==4){
                activityCompetitionDetailsBm.setText("已结束");
                activityCompetitionDetailsBm.setBackground(getDrawable(R.drawable.shape_f5f5f5_17));
                activityCompetitionDetailsBm.setTextColor(getResources().getColor(R.color.black_3));
                activityCompetitionDetailsGrade.setVisibility(View.VISIBLE);
                activityCompetitionDetailsBm.setOnClickListener(null);
            }
            // The podium appears only when the ranking list has at least one entry; a list that is
            // null or empty leaves its visibility unchanged.
            if (competeDetailsReponse.getRankingList()!=null && competeDetailsReponse.getRankingList().size()>0){
                activityTrainingSituationTopBj.setVisibility(View.VISIBLE);
                // Only indexes 0 to 2 fill a slot; any further entries are ignored.
                for (int i = 0; i < competeDetailsReponse.getRankingList().size(); i++) {
                    if (i==0){
                        // An avatar is loaded only when the URL is non-empty; otherwise the slot
                        // keeps the image it already shows.
                        if (!TextUtils.isEmpty(competeDetailsReponse.getRankingList().get(i).getFaceUrl())){
                            Glide.with(this).load(competeDetailsReponse.getRankingList().get(i).getFaceUrl()).into(activityTrainingSituationTopBj01Icon);
                        }
                        activityTrainingSituationTopBj01Name.setText(competeDetailsReponse.getRankingList().get(i).getNickname());
                        activityTrainingSituationTopBj01Num.setText("NO."+competeDetailsReponse.getRankingList().get(i).getRanking());
                        activityTrainingSituationTopBj01Grade.setImageResource(GradeUtil.getGradeImg(competeDetailsReponse.getRankingList().get(i).getGrade()));
                        activityTrainingSituationTopBj01.setOnClickListener(this);
                    }else if (i==1){
                        if (!TextUtils.isEmpty(competeDetailsReponse.getRankingList().get(i).getFaceUrl())){
                            Glide.with(this).load(competeDetailsReponse.getRankingList().get(i).getFaceUrl()).into(activityTrainingSituationTopBj02Icon);
                        }
                        activityTrainingSituationTopBj02Name.setText(competeDetailsReponse.getRankingList().get(i).getNickname());
                        activityTrainingSituationTopBj02Num.setText("NO."+competeDetailsReponse.getRankingList().get(i).getRanking());
                        activityTrainingSituationTopBj02Grade.setImageResource(GradeUtil.getGradeImg(competeDetailsReponse.getRankingList().get(i).getGrade()));
                        activityTrainingSituationTopBj02.setOnClickListener(this);
                    }else if (i==2){
                        if (!TextUtils.isEmpty(competeDetailsReponse.getRankingList().get(i).getFaceUrl())){
                            Glide.with(this).load(competeDetailsReponse.getRankingList().get(i).getFaceUrl()).into(activityTrainingSituationTopBj03Icon);
                        }
                        activityTrainingSituationTopBj03Name.setText(competeDetailsReponse.getRankingList().get(i).getNickname());
                        activityTrainingSituationTopBj03Num.setText("NO."+competeDetailsReponse.getRankingList().get(i).getRanking());
                        activityTrainingSituationTopBj03Grade.setImageResource(GradeUtil.getGradeImg(competeDetailsReponse.getRankingList().get(i).getGrade()));
                        activityTrainingSituationTopBj03.setOnClickListener(this);
                    }
                }
            }
            // The own row uses the stored user's avatar, nickname and grade, not data from this
            // response.
            if (!TextUtils.isEmpty(user.getAvatar())){
                Glide.with(CompetitionDetailsActivity.this).load(user.getAvatar()).into(activityTrainingSituationMyIcon);
            }
            activityTrainingSituationMyName.setText(user.getNickName());
            activityTrainingSituationMyImg.setImageResource(GradeUtil.getGradeImg(user.getGrade()));
            // userRanking: null means the user has not entered, -1 not finished, -2 not on the
            // list. Any other value is shown as a rank, for example 7 gives "NO.7", and only then
            // is the avatar clickable.
            if (competeDetailsReponse.getUserRanking()==null){
                activityTrainingSituationMyNum.setText("未参赛");
                activityTrainingSituationMyIcon.setOnClickListener(null);
            }else {
                if (competeDetailsReponse.getUserRanking()==-1){
                    activityTrainingSituationMyNum.setText("未完成");
                    activityTrainingSituationMyIcon.setOnClickListener(null);
                }else if (competeDetailsReponse.getUserRanking()==-2){
                    activityTrainingSituationMyNum.setText("未上榜");
                    activityTrainingSituationMyIcon.setOnClickListener(null);
                }else {
                    activityTrainingSituationMyNum.setText("NO."+competeDetailsReponse.getUserRanking());
                    activityTrainingSituationMyIcon.setOnClickListener(this);
                }
            }
            // This text is later passed as the title of the grade screen.
            activityCompetitionDetailsGradeNextName.setText(competeDetailsReponse.getCompete().getTitle()+" Top100");
        }else {
            ToastMessage(R.mipmap.toast_x,Toast.LENGTH_LONG,response.getMsg());
        }

    }

    /**
     * Answer to the start request: on success opens the contest screen with type 1 and the cached
     * competition's betting count, end time, title and initial asset; otherwise shows the server
     * message.
     */
    @Override
    public void competeStart(BaseResponse response) {
        if (refreshDialog.isShowing()){
            refreshDialog.dismiss();
        }
        if (response.getStatus()==200){
            Intent intent = new Intent(CompetitionDetailsActivity.this,CompeteUpdateZoomActivity.class);
            intent.putExtra("id",id);
            intent.putExtra("type",1);
            intent.putExtra("bettingCount",competeDetailsReponse.getCompete().getBettingCount());
            intent.putExtra("time",competeDetailsReponse.getCompete().getEndTime());
            intent.putExtra("title",competeDetailsReponse.getCompete().getTitle());
            intent.putExtra("initAsset",new Double(competeDetailsReponse.getCompete().getInitAsset()).intValue());
            startActivity(intent);
        }else {
            ToastMessage(R.mipmap.toast_x,Toast.LENGTH_SHORT,response.getMsg());
        }
    }

    /**
     * Answer to the Alipay order request. On success it launches the Alipay payment, records the
     * bill id to confirm later, and slides the pay sheet away; on failure it only shows the
     * message.
     */
    @Override
    public void competeDetailsPayZfb(BaseResponse<ZFBResponse> response) {
        if (refreshDialog.isShowing()){
            refreshDialog.dismiss();
        }
        if (response.getStatus()==200){
            ZFBResponse zfbResponse =response.getObj();
            // payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map
            // is posted to mHandler, which handles it on the main thread.
            final Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(CompetitionDetailsActivity.this);
                    Map<String, String> result = alipay.payV2(zfbResponse.getPayOrderResult().getAliPayResult(), true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
            // Setting the bill id after the thread starts still comes first: mHandler runs on the
            // main thread, so it cannot handle the result until this method has returned.
            billId = zfbResponse.getUnifyPayId();
            //更改支付界面动画效果
            activityShoppingOrderPaySelectShow.clearAnimation();
            // Same slide-down as the sheet's back arrow: 400 ms down by its own height, then the
            // overlay is hidden after 500 ms.
            TranslateAnimation animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    1f);
            animation.setDuration(400);
            activityShoppingOrderPaySelectShow.setVisibility(View.GONE);
            activityShoppingOrderPaySelectShow.startAnimation(animation);
            activityShoppingOrderPaySelectShow.postDelayed(new Runnable() {
                @Override
                public void run() {
                    activityShoppingOrderPaySelect.setVisibility(View.GONE);
                }
            }, 500);
        }else {
            ToastMessage(R.mipmap.toast_x,Toast.LENGTH_SHORT,response.getMsg());
        }
    }

    /**
     * Created on the main thread, so it handles messages there; it receives the Alipay result
     * posted by the payment thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.getResult();
                payResult.getResultStatus();

                // Channel "1" matches the Alipay pay type used in the order request.
                if (!TextUtils.isEmpty(billId)){
                    presenter .orderPayQuery(user.getToken(),billId,"1");
                }
            }
        }
    };

    /**
     * Answer to the WeChat order request. On success it builds a payment request from the server's
     * signed fields, sends it to the WeChat app, records the bill id and slides the pay sheet
     * away. Confirmation comes later through the "finish4" broadcast.
     */
    @Override
    public void competeDetailsPayWx(BaseResponse<WXResponse> response) {
        if (refreshDialog.isShowing()){
            refreshDialog.dismiss();
        }
        if (response.getStatus()==200){
            wxResponse = response.getObj();
            // Stores the app id returned by the server in the shared Constant field, and registers
            // the SDK under that same id before sending.
            Constant.WX_APPID = wxResponse.getPayOrderResult().getAppId();
            IWXAPI api = WXAPIFactory.createWXAPI(CompetitionDetailsActivity.this, wxResponse.getPayOrderResult().getAppId());
            api.registerApp(wxResponse.getPayOrderResult().getAppId());
            PayReq request = new PayReq();
            request.appId = wxResponse.getPayOrderResult().getAppId();
            request.partnerId = wxResponse.getPayOrderResult().getPartnerId();
            request.prepayId= wxResponse.getPayOrderResult().getPrepayId();
            // "Sign=WXPay" is the fixed package value that the WeChat SDK expects for app
            // payments; every other field is copied from the server's order.
            request.packageValue = "Sign=WXPay";
            request.nonceStr= wxResponse.getPayOrderResult().getNonceStr();
            request.timeStamp = wxResponse.getPayOrderResult().getTimeStamp();
            request.sign= wxResponse.getPayOrderResult().getSign();
            api.sendReq(request);
            billId = wxResponse.getUnifyPayId();
            //更改支付界面动画效果
            activityShoppingOrderPaySelectShow.clearAnimation();
            TranslateAnimation animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    1f);
            animation.setDuration(400);
            activityShoppingOrderPaySelectShow.setVisibility(View.GONE);
            activityShoppingOrderPaySelectShow.startAnimation(animation);
            activityShoppingOrderPaySelectShow.postDelayed(new Runnable() {
                @Override
                public void run() {
                    activityShoppingOrderPaySelect.setVisibility(View.GONE);
                }
            }, 500);
            // Sets the app-wide PayType flag to 4 once the WeChat request has been sent.
            MyApp.PayType=4;
        }else {
            ToastMessage(R.mipmap.toast_x,Toast.LENGTH_SHORT,response.getMsg());
        }
    }

    /**
     * Answer to the sign-up request. On status 200 it switches the button to start and sets the
     * cached status to 1, so the next tap takes the start branch without waiting for a reload.
     * Status 503 opens a dialog that can lead to the wallet screen; other statuses show the server
     * message.
     */
    @Override
    public void competeDetailsPay(BaseResponse response) {
        if (refreshDialog.isShowing()){
            refreshDialog.dismiss();
        }
        if (response.getStatus()==200){
            ToastMessage(R.mipmap.toast_succee,Toast.LENGTH_SHORT,"报名成功");

            activityCompetitionDetailsBm.setText("开始比赛");
            competeDetailsReponse.getCompete().setStatus(1);
            activityCompetitionDetailsBm.setBackground(getDrawable(R.drawable.fade_orange_left));
            activityCompetitionDetailsBm.setTextColor(getResources().getColor(R.color.white));
            activityCompetitionDetailsGrade.setVisibility(View.GONE);
            activityCompetitionDetailsBm.setOnClickListener(this);

        }else if (response.getStatus()==503){
            CommonDialog commonDialog = new CommonDialog(CompetitionDetailsActivity.this);
            commonDialog.setCancelable(false);
            commonDialog.setCanceledOnTouchOutside(false);
            commonDialog.show();
            commonDialog.setCancel("风控豆不足，请兑换!","去兑换","取消", true);
            commonDialog.setBtnOkClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(CompetitionDetailsActivity.this, WalletActivity.class));
                    commonDialog.dismiss();
                }
            });
        }else {
            ToastMessage(R.mipmap.toast_x,Toast.LENGTH_SHORT,response.getMsg());
        }
    }

    /**
     * Answer to the order query from either payment path. Success is detected by the exact message
     * "支付成功", which puts the button into its start state. Any other status-200 message is shown as
     * a toast. The bill id is cleared only on status 200, so after a failed query a later
     * broadcast or Alipay result queries the same bill again.
     */
    @Override
    public void orderPayQuery(BaseResponse response) {
        if (response.getStatus()==200){
            if ("支付成功".equals(response.getMsg())){
                ToastMessage(R.mipmap.toast_succee,Toast.LENGTH_SHORT,"报名成功");
                activityCompetitionDetailsBm.setText("开始比赛");
                activityCompetitionDetailsBm.setBackground(getDrawable(R.drawable.fade_orange_left));
                activityCompetitionDetailsBm.setTextColor(getResources().getColor(R.color.white));
                activityCompetitionDetailsGrade.setVisibility(View.GONE);
                activityCompetitionDetailsBm.setOnClickListener(this);
            }else {
                ToastMessage(R.mipmap.toast_x,Toast.LENGTH_SHORT,response.getMsg());
            }
            billId = null;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @BindView field of this activity to its view in the current content view.
        ButterKnife.bind(this);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_competition_details;
    }

    @Override
    protected int getRootId() {
        // The root RelativeLayout; the same view anchors the cost confirmation popup in
        // setCompeteCreatePopup.
        return R.id.activity_competition_details;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }
}
