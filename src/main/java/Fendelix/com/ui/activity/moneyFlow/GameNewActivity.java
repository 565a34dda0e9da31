/*
 * Runs one single-player round of a cash-flow board game. Pressing the dice button animates three
 * dice; releasing it asks the server for a roll, and the board list then scrolls one square per
 * step before the landing square's event pop opens. SingleGamePresenter sends the requests and
 * answers through the SingleGameView callbacks here, and most of them swap in the returned room
 * state and redraw the side panels and bottom totals through updateData. The isTouch flag gates
 * the dice: it is cleared when a roll is answered and set again when a deal answers or an event
 * pop that ends the turn is closed. After every redraw a delayed check opens the result pop once
 * the room status reports a finished game.
 */
package Fendelix.com.ui.activity.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.service.entity.moneyFlow.ArticleDto;
import Fendelix.com.service.entity.moneyFlow.Child;
import Fendelix.com.service.entity.moneyFlow.CompanyDto;
import Fendelix.com.service.entity.moneyFlow.DiceResponse;
import Fendelix.com.service.entity.moneyFlow.EpisodeVo;
import Fendelix.com.service.entity.moneyFlow.EquityDto;
import Fendelix.com.service.entity.moneyFlow.FuturesDto;
import Fendelix.com.service.entity.moneyFlow.GameResponse;
import Fendelix.com.service.entity.moneyFlow.HouseDto;
import Fendelix.com.service.entity.moneyFlow.IdCountParams;
import Fendelix.com.service.entity.moneyFlow.LoseCauseVo;
import Fendelix.com.service.entity.moneyFlow.MarketVo;
import Fendelix.com.service.entity.moneyFlow.RaisesVo;
import Fendelix.com.service.entity.moneyFlow.RequestBuy;
import Fendelix.com.service.entity.moneyFlow.RoomInfoResponse;
import Fendelix.com.service.entity.moneyFlow.SelectChancelResponse;
import Fendelix.com.service.entity.moneyFlow.SkillResponse;
import Fendelix.com.service.entity.moneyFlow.SpeculateDto;
import Fendelix.com.service.entity.moneyFlow.StockDto;
import Fendelix.com.service.presenter.moneyFlow.SingleGamePresenter;
import Fendelix.com.service.presenter.moneyFlow.SingleGameView;
import Fendelix.com.ui.adapter.gson.GsonTypeAdapter;
import Fendelix.com.ui.adapter.moneyFlow.GameIncidentAdapter;
import Fendelix.com.ui.view.AvatarImageView;
import Fendelix.com.ui.view.NumberFlipView;
import Fendelix.com.ui.view.RefreshDialog;
import Fendelix.com.ui.view.SpaceItemDecoration;
import Fendelix.com.ui.view.moneyFlow.GameBank;
import Fendelix.com.ui.view.moneyFlow.GameIncidentSelect;
import Fendelix.com.ui.view.moneyFlow.MyFlowAnimationView;
import Fendelix.com.ui.view.popup.moneyFlow.GameAudioPop;
import Fendelix.com.ui.view.popup.moneyFlow.GameBankPop;
import Fendelix.com.ui.view.popup.moneyFlow.GameIncidentArticleBuyPop;
import Fendelix.com.ui.view.popup.moneyFlow.GameIncidentArticlePop;
import Fendelix.com.ui.view.popup.moneyFlow.GameIncidentArticleSellPop;
import Fendelix.com.ui.view.popup.moneyFlow.GameIncidentAskHousePop;
import Fendelix.com.ui.view.popup.moneyFlow.GameIncidentBackPop;
import Fendelix.com.ui.view.popup.moneyFlow.GameIncidentChildPop;
import Fendelix.com.ui.view.popup.moneyFlow.GameIncidentCompanySellPop;
import Fendelix.com.ui.view.popup.moneyFlow.GameIncidentDockPop;
import Fendelix.com.ui.view.popup.moneyFlow.GameIncidentEquityBuyPop;
import Fendelix.com.ui.view.popup.moneyFlow.GameIncidentEquityPop;
import Fendelix.com.ui.view.popup.moneyFlow.GameIncidentEquitySellPop;
import Fendelix.com.ui.view.popup.moneyFlow.GameIncidentFuturesBuyPop;
import Fendelix.com.ui.view.popup.moneyFlow.GameIncidentFuturesPop;
import Fendelix.com.ui.view.popup.moneyFlow.GameIncidentFuturesSellPop;
import Fendelix.com.ui.view.popup.moneyFlow.GameIncidentHousePop;
import Fendelix.com.ui.view.popup.moneyFlow.GameIncidentHouseSellPop;
import Fendelix.com.ui.view.popup.moneyFlow.GameIncidentLifePop;
import Fendelix.com.ui.view.popup.moneyFlow.GameIncidentLoansPop;
import Fendelix.com.ui.view.popup.moneyFlow.GameIncidentMarketPop;
import Fendelix.com.ui.view.popup.moneyFlow.GameIncidentPromotionHighPop;
import Fendelix.com.ui.view.popup.moneyFlow.GameIncidentPromotionPop;
import Fendelix.com.ui.view.popup.moneyFlow.GameIncidentSelectPop;
import Fendelix.com.ui.view.popup.moneyFlow.GameIncidentSkillPop;
import Fendelix.com.ui.view.popup.moneyFlow.GameIncidentSpeculateBuyPop;
import Fendelix.com.ui.view.popup.moneyFlow.GameIncidentSpeculatePop;
import Fendelix.com.ui.view.popup.moneyFlow.GameIncidentStockBuyPop;
import Fendelix.com.ui.view.popup.moneyFlow.GameIncidentStockPop;
import Fendelix.com.ui.view.popup.moneyFlow.GameIncidentStockSellPop;
import Fendelix.com.ui.view.popup.moneyFlow.GameResultFreedomPop;
import Fendelix.com.ui.view.popup.moneyFlow.GameStatementPop;
import Fendelix.com.util.GameDataUtils;
import Fendelix.com.util.TextUtil;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.lljjcoder.citylist.Toast.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves both as the presenter's view and as the shared OnClickListener, and onClick tells its
 * sources apart by view id. The presenter callbacks change views directly, and Android allows view
 * changes only on the main thread. Most event pops are created on first use and then reused, with
 * a new listener bound on every show so that it captures that call's data.
 */
public class GameNewActivity extends MyBaseActivity<SingleGamePresenter> implements SingleGameView, View.OnClickListener {

    RelativeLayout activityGame;
    MyFlowAnimationView activityGameCashPersonAnimation;
    TextView activityGamePart;
    /**
     * DOF自由度
     */
    TextView activityGameDofText;
    TextView activityGameBout;
    AvatarImageView activityGameIcon;
    TextView activityGameName;
    View activityGameDofView;
    ImageView activityGameCashPerson;
    ImageView activityGameSkinShowQuxiao;
    ImageView activityGameSkinShowQueding;
    RelativeLayout activityGameSkinShow01;
    RelativeLayout activityGameSkinShow02;
    RelativeLayout activityGameSkinShow03;
    RelativeLayout activityGameSkinShow04;
    ImageView activityGameSkinShow01Img;
    View activityGameSkinShow01View;
    ImageView activityGameSkinShow02Img;
    View activityGameSkinShow02View;
    ImageView activityGameSkinShow03Img;
    View activityGameSkinShow03View;
    ImageView activityGameSkinShow04Img;
    View activityGameSkinShow04View;
    RelativeLayout activityGameSkinShow;
    ImageView activityGameSet;
    LinearLayout activityGameSetShow;
    LinearLayout activityGameSetShowGuize;
    LinearLayout activityGameSetShowHuanfu;
    LinearLayout activityGameSetShowShenyin;
    LinearLayout activityGameSetShowTuichu;
    LinearLayout activityGameSetShowWenda;
    ImageView activityGameBank;
    ImageView activityGameStatement;
    /**
     * 被动收入
     */
    private TextView activityGameMonthPassivityMoney;
    /**
     * 主动收入
     */
    private TextView activityGameMonthInitiativeMoney;
    /**
     * 支出合计
     */
    private TextView activityGameMonthAllExpendMoney;
    /**
     * 荣誉债务
     */
    private TextView activityGameDebtOfHonor;
    /**
     * 月现金流
     */
    private TextView activityGameMonthlyCashFlow;
    /**
     * 现金
     */
    private TextView activityGameCash;

    private GameIncidentAdapter gameIncidentAdapter;
    private View gameBottomShow;

    /**
     * Gate for the dice button: onTouch starts a roll only while this is true. It becomes true
     * once room info loads, after each deal, abandon or payment answer, and when an event pop that
     * ends the turn is closed. It becomes false as soon as a roll is answered and again on every
     * board step of the walk.
     */
    private boolean isTouch = false;
    /**
     * Effect player built in setSound. Its sound ids are kept in soundmap under the keys 1 to 16.
     */
    private SoundPool mSoundPoll;
    /**
     * Stream id of the looping dice-roll sound, or null when no loop is playing. The sound plays
     * with loop -1, so it repeats until stop is called with this id. That is why the id is kept.
     */
    private Integer audioPlayId;
    private Integer gameAudioPlayId;
    /**
     * Maps the fixed keys used throughout this class to SoundPool sound ids, as filled in
     * setSound. For example, 1 is the step sound, 2 month-end, 5 incident and 12 the dice roll.
     */
    private Map<Integer, Integer> soundmap = new HashMap<>();
    /**
     * Skin tables. This array and each skin array below is indexed by skinPosition, which runs 0
     * to 3, so every table must keep four entries in the same order.
     */
    private int[] personSkin = {R.mipmap.cash_game_person_01, R.mipmap.cash_game_person_02, R.mipmap.cash_game_person_03, R.mipmap.cash_game_person_04};
    private int[] setSkin = {R.mipmap.game_set, R.mipmap.game_set_02, R.mipmap.game_set_03, R.mipmap.game_set_04};

    private GameIncidentSelectPop gameIncidentSelectPop;
    private GameIncidentStockPop gameIncidentStockPop;
    private GameIncidentStockBuyPop gameIncidentStockBuyPop;
    private GameIncidentStockSellPop gameIncidentStockSellPop;
    private GameIncidentHousePop gameIncidentHousePop;
    private GameIncidentFuturesPop gameIncidentFuturesPop;
    private GameIncidentFuturesBuyPop gameIncidentFuturesBuyPop;
    private GameIncidentFuturesSellPop gameIncidentFuturesSellPop;
    private GameIncidentEquityPop gameIncidentEquityPop;
    private GameIncidentEquityBuyPop gameIncidentEquityBuyPop;
    private GameIncidentArticlePop gameIncidentArticlePop;
    private GameIncidentArticleBuyPop gameIncidentArticleBuyPop;
    private GameIncidentAskHousePop gameIncidentAskHousePop;
    private GameIncidentChildPop gameIncidentChildPop;
    private GameIncidentBackPop gameIncidentBackPop;
    private GameIncidentSpeculatePop gameIncidentSpeculatePop;
    private GameIncidentSpeculateBuyPop gameIncidentSpeculateBuyPop;
    private GameIncidentHouseSellPop gameIncidentHouseSellPop;
    private GameIncidentCompanySellPop gameIncidentCompanySellPop;
    private GameIncidentArticleSellPop gameIncidentArticleSellPop;
    private GameIncidentEquitySellPop gameIncidentEquitySellPop;
    private GameIncidentMarketPop gameIncidentMarketPop;
    private GameIncidentSkillPop gameIncidentSkillPop;
    private GameIncidentDockPop gameIncidentDockPop;
    private GameIncidentPromotionPop gameIncidentPromotionPop;
    private GameIncidentPromotionHighPop gameIncidentPromotionHighPop;
    private GameIncidentLifePop gameIncidentLifePop;
    private GameIncidentSelect gameIncidentSelectDailog;
    private RefreshDialog refreshDialog;
    private Gson gson;
    /**
     * roomInfoResponse is the current room state that every event, cost check and result check
     * reads. roomInfoResponseStatement is what the statement pop shows: getDice sets it to the
     * state before the roll, and updateData moves it to the state just drawn.
     */
    private RoomInfoResponse roomInfoResponse = null, roomInfoResponseStatement = null;
    /**
     * Last roll answer. After the walk ends, sifter reads its payload, and the close handlers of
     * the market, dock and promotion pops redraw from its room.
     */
    private DiceResponse diceResponse = null;
    /**
     * Last chance-card answer. Each show method (stockShow, houseShow and the rest) parses its
     * untyped object again, including when a buy or sell pop goes back to its parent pop.
     */
    private SelectChancelResponse selectChancelResponse = null;

    /**
     * Squares still to walk for the current roll. getDice sets it from the dice number, and
     * recycle_thread counts it down to 0.
     */
    int remainingSteps = 0;
    private Intent intent, intent1;

    RecyclerView activityGameIncidentRecycle;
    /**
     * Set to the buy direction on each futuresBuyShow call. The deal request uses the captured
     * parameter instead.
     */
    private int futuresType;
    /**
     * Room id from the launching intent. It is sent with gameSoleStart and passed on to
     * GameStartActivity when the player restarts.
     */
    private String id;
    private GameBankPop gameBankPop;
    private GameBank gameBank;
    ImageView gameIncidentJump;
    View activityGameIncidentView;
    /**
     * handler drives the dice-face flipping, the delayed sound stops and the result checks.
     * recycleHandler only drives the board walk. onDestroy clears both.
     */
    Handler handler = new Handler();
    Handler recycleHandler = new Handler();
    LinearLayout activityGameInvest;
    LinearLayout gameBottom;
    NumberFlipView gameIncidentJumpNum01;
    NumberFlipView gameIncidentJumpNum02;
    NumberFlipView gameIncidentJumpNum03;
    private View gameLeftFrame31Left;
    private View gameLeftFrame31Right;
    private View gameLeftFrame3View;
    private TextView gameLeftFrame3Text;
    LinearLayout gameLeftFrame1;
    LinearLayout gameLeftFrame2;
    LinearLayout gameLeftFrame3;
    RelativeLayout gameLeftBj;
    RelativeLayout gameRightBj;
    RelativeLayout activityGameDof;
    private TextView gameLeftFrame31;
    private TextView gameLeftFrame32;
    private View gameLeftFrame32Left;
    private View gameLeftFrame32Right;
    private TextView gameLeftFrame33;
    private View gameLeftFrame33Left;
    private View gameLeftFrame33Right;
    private TextView gameLeftFrame34;
    private View gameLeftFrame34Left;
    private View gameLeftFrame34Right;
    private TextView gameLeftFrame35;
    private View gameLeftFrame35Left;
    private View gameLeftFrame35Right;
    private TextView gameLeftFrame36;
    private View gameLeftFrame36Left;
    private View gameLeftFrame36Right;
    private TextView gameLeftFrame37;
    private View gameLeftFrame37Left;
    private View gameLeftFrame37Right;
    private TextView gameLeftFrame1Text;
    private View gameLeftFrame1View;
    private TextView gameLeftFrame2Text;
    private LinearLayout activityGameSkill;
    private ImageView activityGameChildImg01;
    private ImageView activityGameChildImg02;
    private ImageView activityGameChildImg03;
    private LinearLayout activityGameFundLin;
    private LinearLayout activityGameFundStockLin;
    private LinearLayout activityGameReitsLin;
    private LinearLayout activityGameRealEstateLin;
    private LinearLayout activityGameEnterpriseLin;
    private LinearLayout activityGameStockRightsLin;
    private LinearLayout activityGameOtherLin;
    /**
     * isAudioPlay switches the effect sounds and isGameAudioPlay switches the looping background
     * music. The sound pop changes both.
     */
    private boolean isAudioPlay = true;
    private boolean isGameAudioPlay = true;
    private MediaPlayer mediaPlayer;
    private int[] leftBjSkin = {R.mipmap.game_bj_left, R.mipmap.game_bj_left_2, R.mipmap.game_bj_left_3, R.mipmap.game_bj_left_4};
    private int[] rightBjSkin = {R.mipmap.game_bj_right, R.mipmap.game_bj_right_2, R.mipmap.game_bj_right_3, R.mipmap.game_bj_right_4};
    private int[] leftFrameSkin = {R.drawable.shape_302365_4_no, R.drawable.shape_d3d9e1_4_no, R.drawable.shape_4f565d_4_no, R.drawable.shape_ffe8f3_4_no};
    private int[] leftFrameViewSkin = {R.color.ff754cf6, R.color.ff6e798a, R.color.ff69727a, R.color.fff859a3};
    /**
     * Choice made in the select pop (case 1 of sifter). selectChancel sends it, and the house and
     * company pops receive it later. It starts at 1.
     */
    private int isMinOrMax = 1;
    private GameStatementPop gameStatementPop;
    private GameAudioPop gameAudioPop;
    private int[] leftFrameTextLiftSkin = {R.color.white, R.color.ff385b92, R.color.white, R.color.fff859a3};
    private int[] leftFrameTextRightSkin = {R.color.d503, R.color.ffff7003, R.color.d503, R.color.ff0368ff};
    private GameResultFreedomPop gameResultFreedomPop;
    private GameIncidentLoansPop gameIncidentLoansPop;
    LinearLayout gameIncidentJumpLin;
    /**
     * Index into the skin tables, from 0 to 3. setSet loads it from preferences, the skin tiles
     * change it while the picker is open, and only confirm writes it back.
     */
    private int skinPosition = 0;

    @Override
    protected SingleGamePresenter createPresenter() {
        // The presenter sends every game request made here and answers through the SingleGameView
        // methods of this class.
        return new SingleGamePresenter(this);
    }

    @Override
    protected boolean isBlack() {
        return false;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_game;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_game;
    }

    @Override
    protected void onResume() {
        // On each resume the buy pops and bank dialog are pre-created, the avatar and nickname are
        // redrawn, and the background music resumes if it is switched on.
        super.onResume();
        onInvitePop();
        // Glide is asked to load only when an avatar URL exists, so an empty value leaves the
        // image view as it was.
        if (!TextUtils.isEmpty(user.getAvatar()))
            Glide.with(GameNewActivity.this).load(user.getAvatar()).into(activityGameIcon);
        activityGameName.setText(user.getNickName());
        if (isGameAudioPlay) {
            // The music player is created once and kept. onStop pauses it, and onDestroy stops and
            // releases it.
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer.create(GameNewActivity.this, R.raw.game_ing);
                mediaPlayer.setLooping(true);//循环播放
            }
            mediaPlayer.start();
        }
    }

    @Override
    public void initData() {
        // Asks the server to open a game for the room id read in initView. The answer arrives in
        // gameSoleStart, which then fetches room info.
        presenter.gameSoleStart(user.getToken(), id);
    }

    @Override
    public void initView() {
        // The room id must come with the intent under "id". It is used here, in initData and again
        // on restart.
        id = getIntent().getStringExtra("id");
        // This Gson has GsonTypeAdapter registered for Map<String, Object>. Every chance-card
        // parser below (stockShow, houseShow, futuresShow and the rest) uses this instance.
        gson = new GsonBuilder().registerTypeAdapter(new TypeToken<Map<String, Object>>() {
        }.getType(), new GsonTypeAdapter()).create();
        // The dice button gets the press-and-release listener. The incident view gets a listener
        // that consumes every touch.
        activityGameIncidentView.setOnTouchListener(onViewTouch);
        gameIncidentJump.setOnTouchListener(onTouch);
        activityGameBank.setOnClickListener(this);
        activityGameStatement.setOnClickListener(this);
        // gameLiftShow and gameBottomShow must run before setSet. setSkin colors the frame views
        // they inflate and would otherwise meet null fields. At that point roomInfoResponse is
        // still null, so setSkin only empties the skill and investment panels.
        gameLiftShow();
        gameBottomShow();
        setIncident();
        setSet();
        setSound();
    }

    /**
     * 底部布局
     */
    private void gameBottomShow() {
        // Inflates the bottom bar again after clearing any earlier copy. It keeps references to
        // the six amount fields that setBottomData and getDice write.
        gameBottom.removeAllViews();
        gameBottomShow = LayoutInflater.from(this).inflate(R.layout.game_bottom_show, null);
        activityGameMonthPassivityMoney = gameBottomShow.findViewById(R.id.activity_game_month_passivity_money);
        activityGameMonthInitiativeMoney = gameBottomShow.findViewById(R.id.activity_game_month_initiative_money);
        activityGameMonthAllExpendMoney = gameBottomShow.findViewById(R.id.activity_game_month_all_expend_money);
        activityGameDebtOfHonor = gameBottomShow.findViewById(R.id.activity_game_debt_of_honor);
        activityGameMonthlyCashFlow = gameBottomShow.findViewById(R.id.activity_game_monthly_cash_flow);
        activityGameCash = gameBottomShow.findViewById(R.id.activity_game_cash);
        gameBottom.addView(gameBottomShow);
    }

    /**
     * 左侧三个模块
     */
    private void gameLiftShow() {
        // Rebuilds the three left panels: skills, child icons, and the investment groups with
        // their headings. setSkill, setChild, setInvest and setSkin draw into the references kept
        // here, so this must run before any of them.
        gameLeftFrame1.removeAllViews();
        View view1 = LayoutInflater.from(this).inflate(R.layout.game_lift_show_1, null);
        activityGameSkill = view1.findViewById(R.id.activity_game_skill);
        gameLeftFrame1View = view1.findViewById(R.id.game_left_frame_1_view);
        gameLeftFrame1Text = view1.findViewById(R.id.game_left_frame_1_text);
        gameLeftFrame1.addView(view1);
        gameLeftFrame2.removeAllViews();
        View view2 = LayoutInflater.from(this).inflate(R.layout.game_lift_show_2, null);
        activityGameChildImg01 = view2.findViewById(R.id.activity_game_child_img_01);
        activityGameChildImg02 = view2.findViewById(R.id.activity_game_child_img_02);
        activityGameChildImg03 = view2.findViewById(R.id.activity_game_child_img_03);
        gameLeftFrame2Text = view2.findViewById(R.id.game_left_frame_2_text);
        gameLeftFrame2.addView(view2);
        gameLeftFrame3.removeAllViews();
        View view3 = LayoutInflater.from(this).inflate(R.layout.game_lift_show_3, null);
        activityGameFundLin = view3.findViewById(R.id.activity_game_fund_lin);
        activityGameFundStockLin = view3.findViewById(R.id.activity_game_fund_stock_lin);
        activityGameReitsLin = view3.findViewById(R.id.activity_game_reits_lin);
        activityGameRealEstateLin = view3.findViewById(R.id.activity_game_real_estate_lin);
        activityGameEnterpriseLin = view3.findViewById(R.id.activity_game_enterprise_lin);
        activityGameStockRightsLin = view3.findViewById(R.id.activity_game_stock_rights_lin);
        activityGameOtherLin = view3.findViewById(R.id.activity_game_other_lin);

        // Each of the seven group headings has a bar on its left and right. setSkin colors all
        // twenty-one of these views with the skin's accent color.
        gameLeftFrame31Left = view3.findViewById(R.id.game_left_frame_3_1_left);
        gameLeftFrame31 = view3.findViewById(R.id.game_left_frame_3_1);
        gameLeftFrame31Right = view3.findViewById(R.id.game_left_frame_3_1_right);

        gameLeftFrame32Left = view3.findViewById(R.id.game_left_frame_3_2_left);
        gameLeftFrame32 = view3.findViewById(R.id.game_left_frame_3_2);
        gameLeftFrame32Right = view3.findViewById(R.id.game_left_frame_3_2_right);

        gameLeftFrame33Left = view3.findViewById(R.id.game_left_frame_3_3_left);
        gameLeftFrame33 = view3.findViewById(R.id.game_left_frame_3_3);
        gameLeftFrame33Right = view3.findViewById(R.id.game_left_frame_3_3_right);

        gameLeftFrame34Left = view3.findViewById(R.id.game_left_frame_3_4_left);
        gameLeftFrame34 = view3.findViewById(R.id.game_left_frame_3_4);
        gameLeftFrame34Right = view3.findViewById(R.id.game_left_frame_3_4_right);

        gameLeftFrame35Left = view3.findViewById(R.id.game_left_frame_3_5_left);
        gameLeftFrame35 = view3.findViewById(R.id.game_left_frame_3_5);
        gameLeftFrame35Right = view3.findViewById(R.id.game_left_frame_3_5_right);

        gameLeftFrame36Left = view3.findViewById(R.id.game_left_frame_3_6_left);
        gameLeftFrame36 = view3.findViewById(R.id.game_left_frame_3_6);
        gameLeftFrame36Right = view3.findViewById(R.id.game_left_frame_3_6_right);

        gameLeftFrame37Left = view3.findViewById(R.id.game_left_frame_3_7_left);
        gameLeftFrame37 = view3.findViewById(R.id.game_left_frame_3_7);
        gameLeftFrame37Right = view3.findViewById(R.id.game_left_frame_3_7_right);

        gameLeftFrame3View = view3.findViewById(R.id.game_left_frame_3_view);
        gameLeftFrame3Text = view3.findViewById(R.id.game_left_frame_3_text);
        gameLeftFrame3.addView(view3);
    }

    /**
     * 音频
     */
    private void setSound() {
        // Effect sounds play with media usage as music content. Up to 100 streams may sound at
        // once.
        AudioAttributes att = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();
        mSoundPoll = new SoundPool.Builder().setMaxStreams(100).setAudioAttributes(att).build();
        // SoundPool loads asynchronously, so a play call made before a load finishes can stay
        // silent. The keys match the raw resource names: 1 jump, 2 close_an_account, 3 child, 4
        // raises, 5 incident, 6 game_broke, 7 game_result, 8 blasting, 9 market_good, 10
        // win_account, 12 sifter and so on up to 16.
        soundmap.put(1, mSoundPoll.load(this, R.raw.jump, 1));
        soundmap.put(2, mSoundPoll.load(this, R.raw.close_an_account, 1));
        soundmap.put(3, mSoundPoll.load(this, R.raw.child, 1));
        soundmap.put(4, mSoundPoll.load(this, R.raw.raises, 1));
        soundmap.put(5, mSoundPoll.load(this, R.raw.incident, 1));
        soundmap.put(6, mSoundPoll.load(this, R.raw.game_broke, 1));
        soundmap.put(7, mSoundPoll.load(this, R.raw.game_result, 1));
        soundmap.put(8, mSoundPoll.load(this, R.raw.blasting, 1));
        soundmap.put(9, mSoundPoll.load(this, R.raw.market_good, 1));
        soundmap.put(10, mSoundPoll.load(this, R.raw.win_account, 1));
        soundmap.put(11, mSoundPoll.load(this, R.raw.once_lose_10, 1));
        soundmap.put(12, mSoundPoll.load(this, R.raw.sifter, 1));
        soundmap.put(13, mSoundPoll.load(this, R.raw.game_ing, 1));
        soundmap.put(14, mSoundPoll.load(this, R.raw.skill_avoid, 1));
        soundmap.put(15, mSoundPoll.load(this, R.raw.have_skill_to_buy, 1));
        soundmap.put(16, mSoundPoll.load(this, R.raw.small_max, 1));
    }

    /**
     * 显示小孩，最多三个
     * @param roomInfoResponse
     */
    private void setChild(RoomInfoResponse roomInfoResponse){
        // Shows one, two or three child icons for counts 1 to 3. A count of 0 or above 3 changes
        // nothing, and this method only makes icons visible; it never hides them.
        if (roomInfoResponse != null) {
            if (roomInfoResponse.getExpendChildrenCount() == 1) {
                activityGameChildImg01.setVisibility(View.VISIBLE);
            } else if (roomInfoResponse.getExpendChildrenCount() == 2) {
                activityGameChildImg01.setVisibility(View.VISIBLE);
                activityGameChildImg02.setVisibility(View.VISIBLE);
            } else if (roomInfoResponse.getExpendChildrenCount() == 3) {
                activityGameChildImg01.setVisibility(View.VISIBLE);
                activityGameChildImg02.setVisibility(View.VISIBLE);
                activityGameChildImg03.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 显示技能
     * @param roomInfoResponse
     */
    private void setSkill(RoomInfoResponse roomInfoResponse){
        // Clears the panel, then adds one text row per skill, so repeated calls never duplicate
        // rows. With a null room the panel stays empty; otherwise the room's skill list must not
        // be null.
        activityGameSkill.removeAllViews();
        if (roomInfoResponse != null) {
            for (int i = 0; i < roomInfoResponse.getSkillList().size(); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.activity_game_skill_item, null);
                TextView activityGameSkillItemContent = view.findViewById(R.id.activity_game_skill_item_content);
                // The row color depends on the current skin, which is why setSkin calls this again
                // after a skin change.
                activityGameSkillItemContent.setTextColor(getResources().getColor(leftFrameTextLiftSkin[skinPosition]));
                activityGameSkillItemContent.setText(roomInfoResponse.getSkillList().get(i).getName());
                activityGameSkill.addView(view);
            }
        }
    }

    /**
     * 开始设置换肤
     */
    public void setSkin() {
        // Applies skinPosition to the figure, the settings icon, the backgrounds, frames, bars and
        // headings. A skinPosition outside 0 to 3 throws ArrayIndexOutOfBoundsException here,
        // before anything changes.
        activityGameCashPerson.setImageResource(personSkin[skinPosition]);
        activityGameSet.setImageResource(setSkin[skinPosition]);
        gameLeftBj.setBackgroundResource(leftBjSkin[skinPosition]);
        gameRightBj.setBackgroundResource(rightBjSkin[skinPosition]);
        gameLeftFrame1.setBackground(getDrawable(leftFrameSkin[skinPosition]));
        gameLeftFrame2.setBackground(getDrawable(leftFrameSkin[skinPosition]));
        gameLeftFrame3.setBackground(getDrawable(leftFrameSkin[skinPosition]));

        gameLeftFrame1View.setBackgroundColor(getResources().getColor(leftFrameViewSkin[skinPosition]));

        gameLeftFrame31Left.setBackgroundColor(getResources().getColor(leftFrameViewSkin[skinPosition]));
        gameLeftFrame32Left.setBackgroundColor(getResources().getColor(leftFrameViewSkin[skinPosition]));
        gameLeftFrame33Left.setBackgroundColor(getResources().getColor(leftFrameViewSkin[skinPosition]));
        gameLeftFrame34Left.setBackgroundColor(getResources().getColor(leftFrameViewSkin[skinPosition]));
        gameLeftFrame35Left.setBackgroundColor(getResources().getColor(leftFrameViewSkin[skinPosition]));
        gameLeftFrame36Left.setBackgroundColor(getResources().getColor(leftFrameViewSkin[skinPosition]));
        gameLeftFrame37Left.setBackgroundColor(getResources().getColor(leftFrameViewSkin[skinPosition]));

        gameLeftFrame31Right.setBackgroundColor(getResources().getColor(leftFrameViewSkin[skinPosition]));
        gameLeftFrame32Right.setBackgroundColor(getResources().getColor(leftFrameViewSkin[skinPosition]));
        gameLeftFrame33Right.setBackgroundColor(getResources().getColor(leftFrameViewSkin[skinPosition]));
        gameLeftFrame34Right.setBackgroundColor(getResources().getColor(leftFrameViewSkin[skinPosition]));
        gameLeftFrame35Right.setBackgroundColor(getResources().getColor(leftFrameViewSkin[skinPosition]));
        gameLeftFrame36Right.setBackgroundColor(getResources().getColor(leftFrameViewSkin[skinPosition]));
        gameLeftFrame37Right.setBackgroundColor(getResources().getColor(leftFrameViewSkin[skinPosition]));

        gameLeftFrame3View.setBackgroundColor(getResources().getColor(leftFrameViewSkin[skinPosition]));

        gameLeftFrame31.setTextColor(getResources().getColor(leftFrameViewSkin[skinPosition]));
        gameLeftFrame32.setTextColor(getResources().getColor(leftFrameViewSkin[skinPosition]));
        gameLeftFrame33.setTextColor(getResources().getColor(leftFrameViewSkin[skinPosition]));
        gameLeftFrame34.setTextColor(getResources().getColor(leftFrameViewSkin[skinPosition]));
        gameLeftFrame35.setTextColor(getResources().getColor(leftFrameViewSkin[skinPosition]));
        gameLeftFrame36.setTextColor(getResources().getColor(leftFrameViewSkin[skinPosition]));
        gameLeftFrame37.setTextColor(getResources().getColor(leftFrameViewSkin[skinPosition]));

        gameLeftFrame1Text.setTextColor(getResources().getColor(leftFrameViewSkin[skinPosition]));
        gameLeftFrame2Text.setTextColor(getResources().getColor(leftFrameViewSkin[skinPosition]));
        gameLeftFrame3Text.setTextColor(getResources().getColor(leftFrameViewSkin[skinPosition]));
        // The investment and skill rows carry per-skin text colors, so they are rebuilt from the
        // current room instead of being recolored in place.
        setInvest(roomInfoResponse);
        setSkill(roomInfoResponse);
    }

    private void setSet() {
        // Loads the saved skin and applies it before any click listener is attached.
        skinPosition = spUtil.getGameSingleSkin();
        setSkin();
        activityGameSet.setOnClickListener(this);
        activityGameSetShowHuanfu.setOnClickListener(this);
        activityGameSkinShowQuxiao.setOnClickListener(this);
        activityGameSkinShowQueding.setOnClickListener(this);
        activityGameSkinShow01.setOnClickListener(this);
        activityGameSkinShow02.setOnClickListener(this);
        activityGameSkinShow03.setOnClickListener(this);
        activityGameSkinShow04.setOnClickListener(this);
        // View.setOnClickListener marks the view clickable even when given null. Taps on the
        // picker background are therefore consumed and do not reach the views behind it.
        activityGameSkinShow.setOnClickListener(null);
        activityGameSetShowTuichu.setOnClickListener(this);
        activityGameSetShowShenyin.setOnClickListener(this);
        activityGameSetShowWenda.setOnClickListener(this);
        activityGameSetShowGuize.setOnClickListener(this);
    }

    /**
     * Highlights only the tile at index i by showing its image and overlay and hiding the other
     * three. It applies no skin. Values outside 0 to 3 leave every tile as it was.
     */
    private void setSkin(int i) {
        switch (i) {
            case 0:
                activityGameSkinShow01Img.setVisibility(View.VISIBLE);
                activityGameSkinShow01View.setVisibility(View.VISIBLE);
                activityGameSkinShow02Img.setVisibility(View.GONE);
                activityGameSkinShow02View.setVisibility(View.GONE);
                activityGameSkinShow03Img.setVisibility(View.GONE);
                activityGameSkinShow03View.setVisibility(View.GONE);
                activityGameSkinShow04Img.setVisibility(View.GONE);
                activityGameSkinShow04View.setVisibility(View.GONE);
                break;
            case 1:
                activityGameSkinShow01Img.setVisibility(View.GONE);
                activityGameSkinShow01View.setVisibility(View.GONE);
                activityGameSkinShow02Img.setVisibility(View.VISIBLE);
                activityGameSkinShow02View.setVisibility(View.VISIBLE);
                activityGameSkinShow03Img.setVisibility(View.GONE);
                activityGameSkinShow03View.setVisibility(View.GONE);
                activityGameSkinShow04Img.setVisibility(View.GONE);
                activityGameSkinShow04View.setVisibility(View.GONE);
                break;
            case 2:
                activityGameSkinShow01Img.setVisibility(View.GONE);
                activityGameSkinShow01View.setVisibility(View.GONE);
                activityGameSkinShow02Img.setVisibility(View.GONE);
                activityGameSkinShow02View.setVisibility(View.GONE);
                activityGameSkinShow03Img.setVisibility(View.VISIBLE);
                activityGameSkinShow03View.setVisibility(View.VISIBLE);
                activityGameSkinShow04Img.setVisibility(View.GONE);
                activityGameSkinShow04View.setVisibility(View.GONE);
                break;
            case 3:
                activityGameSkinShow01Img.setVisibility(View.GONE);
                activityGameSkinShow01View.setVisibility(View.GONE);
                activityGameSkinShow02Img.setVisibility(View.GONE);
                activityGameSkinShow02View.setVisibility(View.GONE);
                activityGameSkinShow03Img.setVisibility(View.GONE);
                activityGameSkinShow03View.setVisibility(View.GONE);
                activityGameSkinShow04Img.setVisibility(View.VISIBLE);
                activityGameSkinShow04View.setVisibility(View.VISIBLE);
                break;
        }
    }


    @Override
    public void gameSoleStart(BaseResponse baseResponse) {
        // Status 200 means the game was opened, and room info is fetched next; only that answer
        // unlocks the dice. Any other status shows the server message and leaves the dice locked.
        if (baseResponse.getStatus() == 200) {//开局成功
            presenter.gameSoleRoomInfo(user.getToken());
        } else {
            ToastUtils.showShortToast(GameNewActivity.this, baseResponse.getMsg());
        }
    }

    /**
     * Returns true for every event, so the incident view consumes each touch that reaches it.
     */
    public View.OnTouchListener onViewTouch = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return true;
        }
    };

    @Override
    public void gameSoleRoomInfo(BaseResponse<RoomInfoResponse> baseResponse) {
        // Success replaces the current room, unlocks the dice and redraws everything through
        // updateData. A failure only shows the message.
        if (baseResponse.getStatus() == 200) {//更新房间信息
            isTouch = true;
            roomInfoResponse = baseResponse.getObj();
            updateData(roomInfoResponse);
        } else {
            ToastUtils.showShortToast(GameNewActivity.this, baseResponse.getMsg());
        }
    }

    private boolean subtract_thread_start = false;

    public View.OnTouchListener onTouch = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // A press starts the dice flipping and the roll loop, and a release requests the roll.
            // Both steps check isTouch, so a press during a walk or while an event is open does
            // nothing. Every event is consumed.
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    Log.d("TAG", "onTouch11111111111111111: "+isTouch);
                    if (isTouch) {
                        subtract_thread_start = true;
                        if (isAudioPlay) {
                            // Any roll loop still playing is stopped first, so two loops never
                            // overlap.
                            if (audioPlayId != null) {
                                mSoundPoll.stop(audioPlayId);
                                audioPlayId = null;
                            }
                            // Loop -1 repeats the sound until stopped. getDice, gameResult or the
                            // failure path stop it through audioPlayId.
                            audioPlayId = mSoundPoll.play(soundmap.get(12), 1, 1, 1, -1, 1);
                        }
                        // The 1 ms delay starts the flipping almost at once, and subtract_thread
                        // then keeps re-posting itself.
                        handler.postDelayed(subtract_thread, 1);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    Log.d("TAG", "onTouch222222222222222222222: "+isTouch);

                    if (isTouch) {
                        // The roll request goes out on release. Its answer, in getDice, stops the
                        // flipping and starts the walk.
                        presenter.getDice(user.getToken());
                    }
                    break;
            }
            return true;
        }
    };

    /**
     * Walks the figure one square per run. Each run scrolls the board by 130 dp, swaps the still
     * figure for the jump animation and posts itself again 500 ms later. When remainingSteps
     * reaches 0, the run opens the square's event through sifter. For a roll of 3, the runs at
     * 800, 1300 and 1800 ms move three squares, and the run at 2300 ms calls sifter.
     */
    Runnable recycle_thread = new Runnable() {
        @Override
        public void run() {
            if (remainingSteps > 0) {
                // The dice stays locked for the whole walk. The event that sifter opens, or its
                // default branch, unlocks it.
                isTouch = false;
                remainingSteps = remainingSteps - 1;
                // A negative dy scrolls the vertical list toward lower positions, which is the
                // direction the board advances from its start position.
                activityGameIncidentRecycle.smoothScrollBy(0, -TextUtil.dip2px(GameNewActivity.this, 130));

                // The figure's screen position is read before the figure is hidden. The animation
                // view gets that point, a point 200 px higher and the figure image of the current
                // skin.
                int[] location = new int[2];
                activityGameCashPerson.getLocationOnScreen(location);

                if (activityGameCashPerson.getVisibility() == View.VISIBLE) {
                    activityGameCashPerson.setVisibility(View.INVISIBLE);
                }
                if (activityGameCashPersonAnimation.getVisibility() == View.INVISIBLE) {
                    activityGameCashPersonAnimation.setVisibility(View.VISIBLE);
                }

                if (isAudioPlay)
                    mSoundPoll.play(soundmap.get(1), 1, 1, 0, 0, 1);
                activityGameCashPersonAnimation.setCoord(location[0], location[1], location[0], location[1], location[0], (location[1] - 200), personSkin[skinPosition]);
                recycleHandler.postDelayed(recycle_thread, 500);
            } else {
                // getDice stores diceResponse before it first posts this runnable, so the map type
                // is available here.
                sifter(diceResponse.getMapType());//执行被筛子的方法
            }
        }
    };

    /**
     * Each run puts GameDataUtils.getRandom(1, 6) on each of the three dice and re-posts itself 1
     * ms later while subtract_thread_start is set. getDice and speculateBuy clear the flag and
     * also remove any pending run from the handler.
     */
    Runnable subtract_thread = new Runnable() {
        @Override
        public void run() {
            if (subtract_thread_start) {
                gameIncidentJumpNum01.jumpNumber(GameDataUtils.getRandom(1, 6), 50);
                gameIncidentJumpNum02.jumpNumber(GameDataUtils.getRandom(1, 6), 50);
                gameIncidentJumpNum03.jumpNumber(GameDataUtils.getRandom(1, 6), 50);
                handler.postDelayed(subtract_thread, 1);
            }
        }
    };

    @Override
    public void getDice(BaseResponse<DiceResponse> baseResponse) {
        // Any answer ends the press animation. The dice locks, the flip flag clears and pending
        // flip runs are removed before the answer is handled.
        isTouch = false;
        subtract_thread_start = false;
        handler.removeCallbacks(subtract_thread);
        if (baseResponse.getStatus() == 200) {
            diceResponse = baseResponse.getObj();
            // On month-end settlement the cash field at once shows current cash plus monthly cash
            // flow. For example, 5000 cash and 1200 flow give 6200, passed through addComma. The
            // flag is then cleared on the stored response.
            if (diceResponse != null && diceResponse.getIsClearing() == 1) {
                if (isAudioPlay)
                    mSoundPoll.play(soundmap.get(2), 1, 1, 0, 0, 1);
                diceResponse.setIsClearing(0);
                ToastUtils.showShortToast(GameNewActivity.this, "月底结算");
                activityGameCash.setText(GameDataUtils.addComma(new BigDecimal(roomInfoResponse.getAssetCash()).add(new BigDecimal(roomInfoResponse.getCashFlow())).toString()));
            }
            // The room from before the roll is kept for the statement pop, and the returned room
            // becomes current. The panels are redrawn only when the square's event calls
            // updateData.
            if (diceResponse.getSoleRoom() != null) {
                roomInfoResponseStatement = roomInfoResponse;
                roomInfoResponse = diceResponse.getSoleRoom();//更新数据
            }
            // All three dice are set to the same server number.
            gameIncidentJumpNum01.jumpNumber(diceResponse.getDiceNumber(), 100);
            gameIncidentJumpNum02.jumpNumber(diceResponse.getDiceNumber(), 100);
            gameIncidentJumpNum03.jumpNumber(diceResponse.getDiceNumber(), 100);
            // The roll loop is stopped 200 ms after the final faces are set.
            if (isAudioPlay) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (audioPlayId != null) {
                            mSoundPoll.stop(audioPlayId);
                            audioPlayId = null;
                        }
                    }
                }, 200);
            }
            // The walk starts 800 ms later. See recycle_thread for the timing of each step.
            remainingSteps = diceResponse.getDiceNumber();
            recycleHandler.postDelayed(recycle_thread, 800);
        } else {
            // A failed roll unlocks the dice and stops the roll loop, so the player can press
            // again.
            isTouch = true;
            if (isAudioPlay) {
                if (audioPlayId != null) {
                    mSoundPoll.stop(audioPlayId);
                    audioPlayId = null;
                }
            }
            ToastUtils.showShortToast(GameNewActivity.this, baseResponse.getMsg());
        }
    }

    @Override
    public void selectChancel(BaseResponse<SelectChancelResponse> baseResponse) {
        // The event pop is built before the room is replaced. It therefore reads cash, skills and
        // holdings as they stood before this answer. updateData then does nothing if the answer
        // carries no room.
        if (baseResponse.getStatus() == 200) {//返回事件类型成功
            selectChancelResponse = baseResponse.getObj();
            changeShow(selectChancelResponse.getIncidentType());
            if (selectChancelResponse.getSoleRoom() != null) {
                roomInfoResponse = selectChancelResponse.getSoleRoom();
            }
            updateData(selectChancelResponse.getSoleRoom());
        } else {
            ToastUtils.showShortToast(GameNewActivity.this, baseResponse.getMsg());
        }
    }

    @Override
    public void stockDeal(BaseResponse<GameResponse> baseResponse) {
        // All the deal answers below follow this pattern. They unlock the dice and take the
        // returned room. If no room came back, they add one to the local turn count and show it,
        // so 12 becomes 13回合. updateData then skips the null room.
        if (baseResponse.getStatus() == 200) {
            ToastUtils.showShortToast(GameNewActivity.this, "操作成功");
            isTouch = true;
            if (baseResponse.getObj().getSoleRoom() != null) {
                roomInfoResponse = baseResponse.getObj().getSoleRoom();
            } else {
                roomInfoResponse.setBoutCount(roomInfoResponse.getBoutCount() + 1);
                activityGameBout.setText(roomInfoResponse.getBoutCount() + "回合");
            }
            updateData(baseResponse.getObj().getSoleRoom());
        } else {
            ToastUtils.showShortToast(GameNewActivity.this, baseResponse.getMsg());
        }
    }

    @Override
    public void abandon(BaseResponse<GameResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            isTouch = true;
            if (baseResponse.getObj().getSoleRoom() != null) {
                roomInfoResponse = baseResponse.getObj().getSoleRoom();
            } else {
                roomInfoResponse.setBoutCount(roomInfoResponse.getBoutCount() + 1);
                activityGameBout.setText(roomInfoResponse.getBoutCount() + "回合");
            }
            updateData(baseResponse.getObj().getSoleRoom());
        } else {
            ToastUtils.showShortToast(GameNewActivity.this, baseResponse.getMsg());
        }
    }

    @Override
    public void houseBuy(BaseResponse<GameResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            isTouch = true;
            if (baseResponse.getObj().getSoleRoom() != null) {
                roomInfoResponse = baseResponse.getObj().getSoleRoom();
            } else {
                roomInfoResponse.setBoutCount(roomInfoResponse.getBoutCount() + 1);
                activityGameBout.setText(roomInfoResponse.getBoutCount() + "回合");
            }
            updateData(baseResponse.getObj().getSoleRoom());
        } else {
            ToastUtils.showShortToast(GameNewActivity.this, baseResponse.getMsg());
        }
    }

    @Override
    public void companyBuy(BaseResponse<GameResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            isTouch = true;
            if (baseResponse.getObj().getSoleRoom() != null) {
                roomInfoResponse = baseResponse.getObj().getSoleRoom();
            } else {
                roomInfoResponse.setBoutCount(roomInfoResponse.getBoutCount() + 1);
                activityGameBout.setText(roomInfoResponse.getBoutCount() + "回合");
            }
            updateData(baseResponse.getObj().getSoleRoom());
        } else {
            ToastUtils.showShortToast(GameNewActivity.this, baseResponse.getMsg());
        }
    }

    @Override
    public void bankLoan(BaseResponse<GameResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            isTouch = true;
            ToastUtils.showShortToast(GameNewActivity.this, "操作成功");
            if (baseResponse.getObj().getSoleRoom() != null) {
                roomInfoResponse = baseResponse.getObj().getSoleRoom();
            } else {
                roomInfoResponse.setBoutCount(roomInfoResponse.getBoutCount() + 1);
                activityGameBout.setText(roomInfoResponse.getBoutCount() + "回合");
            }
            // The bank dialog receives the current room and is then closed. updateData redraws the
            // panels only when the answer carried a room.
            gameBank.bankLoan(roomInfoResponse);
            gameBank.dismiss();
            updateData(baseResponse.getObj().getSoleRoom());
        } else {
            ToastUtils.showShortToast(GameNewActivity.this, baseResponse.getMsg());
        }
    }

    @Override
    public void futuresDeal(BaseResponse<GameResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            isTouch = true;
            ToastUtils.showShortToast(GameNewActivity.this, "操作成功");
            if (baseResponse.getObj().getSoleRoom() != null) {
                roomInfoResponse = baseResponse.getObj().getSoleRoom();
            } else {
                roomInfoResponse.setBoutCount(roomInfoResponse.getBoutCount() + 1);
                activityGameBout.setText(roomInfoResponse.getBoutCount() + "回合");
            }
            updateData(baseResponse.getObj().getSoleRoom());
        } else {
            ToastUtils.showShortToast(GameNewActivity.this, baseResponse.getMsg());
        }
    }

    @Override
    public void equityBuy(BaseResponse<GameResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            isTouch = true;
            ToastUtils.showShortToast(GameNewActivity.this, "购买成功");
            if (baseResponse.getObj().getSoleRoom() != null) {
                roomInfoResponse = baseResponse.getObj().getSoleRoom();
            } else {
                roomInfoResponse.setBoutCount(roomInfoResponse.getBoutCount() + 1);
                activityGameBout.setText(roomInfoResponse.getBoutCount() + "回合");
            }
            updateData(baseResponse.getObj().getSoleRoom());
        } else {
            ToastUtils.showShortToast(GameNewActivity.this, baseResponse.getMsg());
        }
    }

    @Override
    public void articleBuy(BaseResponse<GameResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            // The article buy pop is closed here, only on success, because articleBuyShow leaves
            // it open while the request runs. A failed purchase keeps it on screen with the
            // entered count.
            gameIncidentArticleBuyPop.close();
            isTouch = true;
            ToastUtils.showShortToast(GameNewActivity.this, "购买成功");
            if (baseResponse.getObj().getSoleRoom() != null) {
                roomInfoResponse = baseResponse.getObj().getSoleRoom();
            } else {
                roomInfoResponse.setBoutCount(roomInfoResponse.getBoutCount() + 1);
                activityGameBout.setText(roomInfoResponse.getBoutCount() + "回合");
            }
            updateData(baseResponse.getObj().getSoleRoom());
        } else {
            ToastUtils.showShortToast(GameNewActivity.this, baseResponse.getMsg());
        }
    }

    @Override
    public void speculateBuy(BaseResponse<DiceResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            ToastUtils.showShortToast(GameNewActivity.this, "操作成功");
            // 播放两秒钟音
            subtract_thread_start = true;
            // The roll animation replays with the loop sound at priority 2 and rate 2, which is
            // double speed, for a fixed 2000 ms before the outcome is shown.
            if (isAudioPlay) {
                audioPlayId = mSoundPoll.play(soundmap.get(12), 1, 1, 2, -1, 2);
            }
            handler.postDelayed(subtract_thread, 1);

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // After 2 s the flipping stops. Each die then gets five jumpNumber calls with
                    // second arguments 100 to 500: three random faces, then the result plus one,
                    // then the result. For a result of 4 the last two are 5 and 4. The second and
                    // third dice start 100 and 300 ms after the first.
                    subtract_thread_start = false;
                    handler.removeCallbacks(subtract_thread);
                    // 最终停留的点数
                    for (int i = 0; i < 5; i++) {
                        if (i == 4) {
                            gameIncidentJumpNum01.jumpNumber(baseResponse.getObj().getDiceNumber(), (i + 1) * 100);
                        } else if (i == 3) {
                            gameIncidentJumpNum01.jumpNumber(baseResponse.getObj().getDiceNumber() + 1, (i + 1) * 100);
                        } else {
                            gameIncidentJumpNum01.jumpNumber(GameDataUtils.getRandom(1, 6), (i + 1) * 100);
                        }
                    }
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            for (int i = 0; i < 5; i++) {
                                if (i == 4) {
                                    gameIncidentJumpNum02.jumpNumber(baseResponse.getObj().getDiceNumber(), (i + 1) * 100);
                                } else if (i == 3) {
                                    gameIncidentJumpNum02.jumpNumber(baseResponse.getObj().getDiceNumber() + 1, (i + 1) * 100);
                                } else {
                                    gameIncidentJumpNum02.jumpNumber(GameDataUtils.getRandom(1, 6), (i + 1) * 100);
                                }
                            }
                        }
                    }, 100);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            for (int i = 0; i < 5; i++) {
                                if (i == 4) {
                                    gameIncidentJumpNum03.jumpNumber(baseResponse.getObj().getDiceNumber(), (i + 1) * 100);
                                } else if (i == 3) {
                                    gameIncidentJumpNum03.jumpNumber(baseResponse.getObj().getDiceNumber() + 1, (i + 1) * 100);
                                } else {
                                    gameIncidentJumpNum03.jumpNumber(GameDataUtils.getRandom(1, 6), (i + 1) * 100);
                                }
                            }
                            // The room or turn count is taken at the 300 ms step, together with
                            // the unlock and the stop of the loop. The redraw follows at 500 ms.
                            if (baseResponse.getObj().getSoleRoom() != null) {
                                roomInfoResponse = baseResponse.getObj().getSoleRoom();
                            } else {
                                roomInfoResponse.setBoutCount(roomInfoResponse.getBoutCount() + 1);
                                activityGameBout.setText(roomInfoResponse.getBoutCount() + "回合");
                            }
                            isTouch = true;
                            if (isAudioPlay) {
                                mSoundPoll.stop(audioPlayId);
                                audioPlayId = null;
                            }
                        }
                    }, 300);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            updateData(baseResponse.getObj().getSoleRoom());
                        }
                    }, 500);
                }
            }, 2000);
        } else {
            ToastUtils.showShortToast(GameNewActivity.this, baseResponse.getMsg());
        }
    }

    @Override
    public void houseSell(BaseResponse<GameResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            isTouch = true;
            ToastUtils.showShortToast(GameNewActivity.this, "售卖成功");
            if (baseResponse.getObj().getSoleRoom() != null) {
                roomInfoResponse = baseResponse.getObj().getSoleRoom();
            } else {
                roomInfoResponse.setBoutCount(roomInfoResponse.getBoutCount() + 1);
                activityGameBout.setText(roomInfoResponse.getBoutCount() + "回合");
            }
            updateData(baseResponse.getObj().getSoleRoom());
        } else {
            ToastUtils.showShortToast(GameNewActivity.this, baseResponse.getMsg());
        }
    }

    @Override
    public void companySell(BaseResponse<GameResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            isTouch = true;
            ToastUtils.showShortToast(GameNewActivity.this, "售卖成功");
            if (baseResponse.getObj().getSoleRoom() != null) {
                roomInfoResponse = baseResponse.getObj().getSoleRoom();
            } else {
                roomInfoResponse.setBoutCount(roomInfoResponse.getBoutCount() + 1);
                activityGameBout.setText(roomInfoResponse.getBoutCount() + "回合");
            }
            updateData(baseResponse.getObj().getSoleRoom());
        } else {
            ToastUtils.showShortToast(GameNewActivity.this, baseResponse.getMsg());
        }
    }

    @Override
    public void articleSell(BaseResponse<GameResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            isTouch = true;
            ToastUtils.showShortToast(GameNewActivity.this, "售卖成功");
            if (baseResponse.getObj().getSoleRoom() != null) {
                roomInfoResponse = baseResponse.getObj().getSoleRoom();
            } else {
                roomInfoResponse.setBoutCount(roomInfoResponse.getBoutCount() + 1);
                activityGameBout.setText(roomInfoResponse.getBoutCount() + "回合");
            }
            updateData(baseResponse.getObj().getSoleRoom());
        } else {
            ToastUtils.showShortToast(GameNewActivity.this, baseResponse.getMsg());
        }
    }

    @Override
    public void equitySell(BaseResponse<GameResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            isTouch = true;
            ToastUtils.showShortToast(GameNewActivity.this, "售卖成功");
            if (baseResponse.getObj().getSoleRoom() != null) {
                roomInfoResponse = baseResponse.getObj().getSoleRoom();
            } else {
                roomInfoResponse.setBoutCount(roomInfoResponse.getBoutCount() + 1);
                activityGameBout.setText(roomInfoResponse.getBoutCount() + "回合");
            }
            updateData(baseResponse.getObj().getSoleRoom());
        } else {
            ToastUtils.showShortToast(GameNewActivity.this, baseResponse.getMsg());
        }
    }

    @Override
    public void skillBuy(BaseResponse<GameResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            isTouch = true;
            ToastUtils.showShortToast(GameNewActivity.this, "购买成功");
            if (baseResponse.getObj().getSoleRoom() != null) {
                roomInfoResponse = baseResponse.getObj().getSoleRoom();
            } else {
                roomInfoResponse.setBoutCount(roomInfoResponse.getBoutCount() + 1);
                activityGameBout.setText(roomInfoResponse.getBoutCount() + "回合");
            }
            updateData(baseResponse.getObj().getSoleRoom());
        } else {
            ToastUtils.showShortToast(GameNewActivity.this, baseResponse.getMsg());
        }
    }

    @Override
    public void lifeBuy(BaseResponse<GameResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            isTouch = true;
            ToastUtils.showShortToast(GameNewActivity.this, "支付成功");
            if (baseResponse.getObj().getSoleRoom() != null) {
                roomInfoResponse = baseResponse.getObj().getSoleRoom();
            } else {
                roomInfoResponse.setBoutCount(roomInfoResponse.getBoutCount() + 1);
                activityGameBout.setText(roomInfoResponse.getBoutCount() + "回合");
            }
            updateData(baseResponse.getObj().getSoleRoom());
        } else {
            ToastUtils.showShortToast(GameNewActivity.this, baseResponse.getMsg());
        }
    }

    @Override
    public void gameExit(BaseResponse baseResponse) {

    }

    private void setIncident() {
        // The board cells come from GameDataUtils.getGameIncidentSoloList, with four more values
        // appended at its end before the adapter is built.
        List<Integer> gameIncidentJumpList = GameDataUtils.getGameIncidentSoloList();
        gameIncidentJumpList.add(0);
        gameIncidentJumpList.add(-1);
        gameIncidentJumpList.add(-1);
        gameIncidentJumpList.add(-1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        activityGameIncidentRecycle.setLayoutManager(layoutManager);
        activityGameIncidentRecycle.addItemDecoration(new SpaceItemDecoration(1, 0, false, false));
        gameIncidentAdapter = new GameIncidentAdapter(getActivity(), gameIncidentJumpList);
        activityGameIncidentRecycle.setAdapter(gameIncidentAdapter);
        // The list opens at this fixed position. Each step in recycle_thread then scrolls toward
        // lower positions from there.
        activityGameIncidentRecycle.scrollToPosition(786);
    }

    /**
     * 设置投资
     * @param roomInfoResponse
     */
    private void setInvest(RoomInfoResponse roomInfoResponse){
        // Clears all seven groups and rebuilds them from the room. With a null room the groups
        // stay empty; otherwise all six asset lists read below must be non-null.
        activityGameFundLin.removeAllViews();
        activityGameFundStockLin.removeAllViews();
        activityGameReitsLin.removeAllViews();
        activityGameRealEstateLin.removeAllViews();
        activityGameEnterpriseLin.removeAllViews();
        activityGameStockRightsLin.removeAllViews();
        activityGameOtherLin.removeAllViews();
        if (roomInfoResponse != null) {
            for (int i = 0; i < roomInfoResponse.getAssetStockList().size(); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.activity_game_invest_item, null);
                TextView activityGameInvestItemName = view.findViewById(R.id.activity_game_invest_item_name);
                TextView activityGameInvestItemMoney = view.findViewById(R.id.activity_game_invest_item_money);
                activityGameInvestItemName.setTextColor(getResources().getColor(leftFrameTextLiftSkin[skinPosition]));
                activityGameInvestItemMoney.setTextColor(getResources().getColor(leftFrameTextRightSkin[skinPosition]));
                activityGameInvestItemName.setText(roomInfoResponse.getAssetStockList().get(i).getName());
                activityGameInvestItemMoney.setText((GameDataUtils.moneyToWan(new BigDecimal(roomInfoResponse.getAssetStockList().get(i).getTotalPrice()))));
                // Stock entries are sorted by type: 2 goes to the fund group, 1 to the fund-stock
                // group and 3 to the REITs group. A row with any other type is inflated but never
                // added, so it is not shown.
                if (roomInfoResponse.getAssetStockList().get(i).getType() == 2) {
                    activityGameFundLin.addView(view);
                } else if (roomInfoResponse.getAssetStockList().get(i).getType() == 1) {
                    activityGameFundStockLin.addView(view);
                } else if (roomInfoResponse.getAssetStockList().get(i).getType() == 3) {
                    activityGameReitsLin.addView(view);
                }
            }
            // Houses and companies show their total price as given. Equities, articles and futures
            // are valued below as a unit price times a count.
            for (int i = 0; i < roomInfoResponse.getAssetHouseList().size(); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.activity_game_invest_item, null);
                TextView activityGameInvestItemName = view.findViewById(R.id.activity_game_invest_item_name);
                TextView activityGameInvestItemMoney = view.findViewById(R.id.activity_game_invest_item_money);
                activityGameInvestItemName.setTextColor(getResources().getColor(leftFrameTextLiftSkin[skinPosition]));
                activityGameInvestItemMoney.setTextColor(getResources().getColor(leftFrameTextRightSkin[skinPosition]));
                activityGameInvestItemName.setText(roomInfoResponse.getAssetHouseList().get(i).getName());
                activityGameInvestItemMoney.setText(GameDataUtils.moneyToWan(new BigDecimal(roomInfoResponse.getAssetHouseList().get(i).getTotalPrice())));
                activityGameRealEstateLin.addView(view);
            }
            for (int i = 0; i < roomInfoResponse.getAssetCompanyList().size(); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.activity_game_invest_item, null);
                TextView activityGameInvestItemName = view.findViewById(R.id.activity_game_invest_item_name);
                TextView activityGameInvestItemMoney = view.findViewById(R.id.activity_game_invest_item_money);
                activityGameInvestItemName.setTextColor(getResources().getColor(leftFrameTextLiftSkin[skinPosition]));
                activityGameInvestItemMoney.setTextColor(getResources().getColor(leftFrameTextRightSkin[skinPosition]));
                activityGameInvestItemName.setText(roomInfoResponse.getAssetCompanyList().get(i).getName());
                activityGameInvestItemMoney.setText(GameDataUtils.moneyToWan(new BigDecimal(roomInfoResponse.getAssetCompanyList().get(i).getTotalPrice())));
                activityGameEnterpriseLin.addView(view);
            }
            // An equity is valued as each price times count. For example, 2000 × 3 gives 6000
            // before moneyToWan formats it.
            for (int i = 0; i < roomInfoResponse.getAssetEquityList().size(); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.activity_game_invest_item, null);
                TextView activityGameInvestItemName = view.findViewById(R.id.activity_game_invest_item_name);
                TextView activityGameInvestItemMoney = view.findViewById(R.id.activity_game_invest_item_money);
                activityGameInvestItemName.setTextColor(getResources().getColor(leftFrameTextLiftSkin[skinPosition]));
                activityGameInvestItemMoney.setTextColor(getResources().getColor(leftFrameTextRightSkin[skinPosition]));
                activityGameInvestItemName.setText(roomInfoResponse.getAssetEquityList().get(i).getName());
                activityGameInvestItemMoney.setText(GameDataUtils.moneyToWan(new BigDecimal(roomInfoResponse.getAssetEquityList().get(i).getEachPrice()).multiply(new BigDecimal(roomInfoResponse.getAssetEquityList().get(i).getCount()))));
                activityGameStockRightsLin.addView(view);
            }
            // Articles and futures both go into the "other" group, each valued as price times
            // count.
            for (int i = 0; i < roomInfoResponse.getAssetArticleList().size(); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.activity_game_invest_item, null);
                TextView activityGameInvestItemName = view.findViewById(R.id.activity_game_invest_item_name);
                TextView activityGameInvestItemMoney = view.findViewById(R.id.activity_game_invest_item_money);
                activityGameInvestItemName.setTextColor(getResources().getColor(leftFrameTextLiftSkin[skinPosition]));
                activityGameInvestItemMoney.setTextColor(getResources().getColor(leftFrameTextRightSkin[skinPosition]));
                activityGameInvestItemName.setText(roomInfoResponse.getAssetArticleList().get(i).getName());
                activityGameInvestItemMoney.setText(GameDataUtils.moneyToWan(new BigDecimal(roomInfoResponse.getAssetArticleList().get(i).getPrice()).multiply(new BigDecimal(roomInfoResponse.getAssetArticleList().get(i).getCount()))));
                activityGameOtherLin.addView(view);
            }
            for (int i = 0; i < roomInfoResponse.getAssetFuturesList().size(); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.activity_game_invest_item, null);
                TextView activityGameInvestItemName = view.findViewById(R.id.activity_game_invest_item_name);
                TextView activityGameInvestItemMoney = view.findViewById(R.id.activity_game_invest_item_money);
                activityGameInvestItemName.setTextColor(getResources().getColor(leftFrameTextLiftSkin[skinPosition]));
                activityGameInvestItemMoney.setTextColor(getResources().getColor(leftFrameTextRightSkin[skinPosition]));
                activityGameInvestItemName.setText(roomInfoResponse.getAssetFuturesList().get(i).getName());
                activityGameInvestItemMoney.setText(GameDataUtils.moneyToWan(new BigDecimal(roomInfoResponse.getAssetFuturesList().get(i).getPrice()).multiply(new BigDecimal(roomInfoResponse.getAssetFuturesList().get(i).getCount()))));
                activityGameOtherLin.addView(view);
            }
        }
    }

    /**
     * Opens the event for the board square the dice landed on. Payloads arrive untyped and are
     * turned into DTOs through a fastjson write and read. Map type 7 and any other unlisted value
     * only re-enable the dice.
     */
    public void sifter(int mapType) {
        switch (mapType) {
            case 1:
                // The select pop is built new on every visit and receives the sound pool and the
                // sound flag. The pick is stored in isMinOrMax before selectChancel sends it, and
                // that answer opens the matching chance pop through changeShow.
                gameIncidentSelectPop = new GameIncidentSelectPop(activityGame, getWindowManager().getDefaultDisplay().getWidth(), getWindowManager().getDefaultDisplay().getHeight(), this, mSoundPoll, soundmap, isAudioPlay);
                gameIncidentSelectPop.setBackgroundDrawable(null);
                gameIncidentSelectPop.setOnSelectClickListener(new GameIncidentSelectPop.OnSelectOnClickListener() {
                    @Override
                    public void onSelectClick(int selectData) {
                        isMinOrMax = selectData;
                        gameIncidentSelectPop.dismiss();
                        presenter.selectChancel(user.getToken(), selectData);
                    }
                });
                gameIncidentSelectPop.showReveal();
                break;
            case 2:
                try {
                    // The untyped payload is written to JSON and read back as MarketVo. A parse
                    // failure or a null result is caught and only logged, and the dice stays
                    // locked.
                    MarketVo marketVo = JSONObject.parseObject(JSON.toJSONString(diceResponse.getObject()), MarketVo.class);
                    // Market type 1 is a request to buy the player's assets. Types 2 and 3 open
                    // the market pop, and type 2 plays its own sound. Any other type opens
                    // nothing, and the dice stays locked.
                    if (marketVo.getMarketType() == 1) {
                        if (isAudioPlay)
                            mSoundPoll.play(soundmap.get(5), 1, 1, 0, 0, 1);
                        askHouseShow(marketVo);
                        updateData(diceResponse.getSoleRoom());
                    } else if (marketVo.getMarketType() == 2) {
                        if (isAudioPlay)
                            mSoundPoll.play(soundmap.get(9), 1, 1, 0, 0, 1);
                        marketShow(marketVo);
                    } else if (marketVo.getMarketType() == 3) {
                        marketShow(marketVo);
                    }

                } catch (Exception e) {
                    Log.d("TAG", "sifter: " + e.toString());
                }
                break;
            case 3:
                try {
                    if (isAudioPlay)
                        mSoundPoll.play(soundmap.get(5), 1, 1, 0, 0, 1);
                    // A life episode is charged or declined in lifeShow. The room redraw here
                    // happens while the pop is still open.
                    EpisodeVo episodeVo = JSONObject.parseObject(JSON.toJSONString(diceResponse.getObject()), EpisodeVo.class);
                    lifeShow(episodeVo);
                    updateData(diceResponse.getSoleRoom());
                } catch (Exception e) {
                    Log.d("TAG", "sifter: " + e.toString());
                }
                break;
            case 4:
                try {
                    // Above three children the event is skipped and the dice unlocks at once. Up
                    // to three, the child pop opens and unlocks the dice when closed.
                    if (roomInfoResponse.getExpendChildrenCount() > 3) {
                        isTouch = true;
                        return;
                    }
                    if (isAudioPlay)
                        mSoundPoll.play(soundmap.get(3), 1, 1, 0, 0, 1);
                    Child child = JSONObject.parseObject(JSON.toJSONString(diceResponse.getObject()), Child.class);
                    childShow(child);
                    updateData(diceResponse.getSoleRoom());
                } catch (Exception e) {
                    Log.d("TAG", "sifter: " + e.toString());
                }
                break;
            case 5:
                try {
                    if (isAudioPlay)
                        mSoundPoll.play(soundmap.get(4), 1, 1, 0, 0, 1);
                    RaisesVo raisesVo = JSONObject.parseObject(JSON.toJSONString(diceResponse.getObject()), RaisesVo.class);
                    // A null RaisesVo and an isRaises other than 1 both open the high-promotion
                    // pop.
                    if (raisesVo != null && raisesVo.getIsRaises() == 1) {
                        promotionShow(raisesVo);
                    } else {
                        promotionShowHigh();
                    }
                } catch (Exception e) {
                    Log.d("TAG", "sifter: " + e.toString());
                }
                break;
            case 6:
                try {
                    if (isAudioPlay)
                        mSoundPoll.play(soundmap.get(5), 1, 1, 0, 0, 1);
                    Log.d("TAG", "sifter: " + JSON.toJSONString(diceResponse.getObject()));
                    SkillResponse skillDto = JSONObject.parseObject(JSON.toJSONString(diceResponse.getObject()), SkillResponse.class);
                    skillShow(skillDto);
                    updateData(diceResponse.getSoleRoom());
                } catch (Exception e) {
                    Log.d("TAG", "sifter: " + e.toString());
                }
                break;
            case 8:
                if (isAudioPlay)
                    mSoundPoll.play(soundmap.get(8), 1, 1, 0, 0, 1);
                // The dock pop unlocks the dice and redraws from the roll's room when the player
                // closes it.
                LoseCauseVo loseCauseVo = JSONObject.parseObject(JSON.toJSONString(diceResponse.getObject()), LoseCauseVo.class);
                dockShow(loseCauseVo);
                break;
            default:
                isTouch = true;
                break;

        }
    }

    public void stockSellShow(StockDto stockDto) {
        // The pop is created once and reused. The listener is bound again on every show, so it
        // captures this call's stockDto.
        if (gameIncidentStockSellPop == null) {
            gameIncidentStockSellPop = new GameIncidentStockSellPop(this);
            gameIncidentStockSellPop.setBackgroundDrawable(null);
            gameIncidentStockSellPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            gameIncidentStockSellPop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        }
        gameIncidentStockSellPop.setOnClickClickListener(new GameIncidentStockSellPop.OnClickOnClickListener() {
            @Override
            public void onClickClick(int type, int number) {
                // Zero and counts under 100 are refused with a toast. Larger counts are rounded
                // down to whole hundreds, so 250 sells 200. Type 2 goes back to the stock pop.
                if (type == 1) {
                    // 出售股票
                    if (number == 0) {
                        ToastUtils.showShortToast(GameNewActivity.this, "请选择出售的数量");
                    } else if (number < 100) {
                        ToastUtils.showShortToast(GameNewActivity.this, "最多出售100股");
                    } else {
                        gameIncidentStockSellPop.dismiss();
                        // Deal type 2 sells and stockBuyShow sends type 1 to buy. The answer
                        // arrives in stockDeal.
                        presenter.stockDeal(user.getToken(), 2, (number / 100) * 100);
                    }
                } else if (type == 2) {
                    gameIncidentStockSellPop.dismiss();
                    stockShow();
                }
            }
        });
        gameIncidentStockSellPop.stockSellShow(stockDto, roomInfoResponse.getAssetStockList(), 0.3, 0.5, 1.0);
        gameIncidentStockSellPop.showReveal();
    }

    public void stockBuyShow(StockDto stockDto) {
        if (gameIncidentStockBuyPop == null) {
            gameIncidentStockBuyPop = new GameIncidentStockBuyPop(this);
            gameIncidentStockBuyPop.setFocusable(true);
            gameIncidentStockBuyPop.setBackgroundDrawable(null);
            gameIncidentStockBuyPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            gameIncidentStockBuyPop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

        }
        gameIncidentStockBuyPop.setOnClickClickListener(new GameIncidentStockBuyPop.OnClickOnClickListener() {
            @Override
            public void onClickClick(int type, int number) {
                if (type == 1) {
                    // The count is rounded down to whole hundreds before the cost check. For
                    // example, price 12.5 and 350 entered give 300 shares costing 3750. With 3000
                    // cash, the loan prompt opens for 750 with type code 1 and nothing is bought
                    // yet.
                    int numberAll = (number / 100) * 100;
                    // 买入股票
                    if (number < 100) {
                        ToastUtils.showShortToast(GameNewActivity.this, "股票100股起购");
                    } else if (stockDto.getPrice().multiply(new BigDecimal("" + numberAll)).compareTo(new BigDecimal(roomInfoResponse.getAssetCash())) > 0) {
                        loansShow(stockDto, stockDto.getPrice().multiply(new BigDecimal("" + numberAll)).subtract(new BigDecimal(roomInfoResponse.getAssetCash())).intValue(), 1);
                    } else {
                        gameIncidentStockBuyPop.close();
                        presenter.stockDeal(user.getToken(), 1, numberAll);
                    }
                } else if (type == 2) {
                    gameIncidentStockBuyPop.close();
                    stockShow();
                }
            }
        });
        // The buy pop receives current cash and the values 30, 50 and 100.
        gameIncidentStockBuyPop.stockBuyShow(stockDto, roomInfoResponse.getAssetCash(), 30, 50, 100);
        gameIncidentStockBuyPop.showReveal();
    }

    public void stockShow() {
        // The payload's toString is parsed with every space removed, including any inside string
        // values. The DTO therefore depends on that text form of the object.
        StockDto stockDto = gson.fromJson(selectChancelResponse.getObject().toString().replace(" ", ""), StockDto.class);
        if (gameIncidentStockPop == null) {
            gameIncidentStockPop = new GameIncidentStockPop(this);
            gameIncidentStockPop.setBackgroundDrawable(null);
        }
        gameIncidentStockPop.setOnClickClickListener(new GameIncidentStockPop.OnClickOnClickListener() {
            @Override
            public void onClickClick(int type) {
                // The pop is dismissed in every case. Type 1 opens the buy pop, 2 the sell pop,
                // and 3 abandons the card, which ends the turn through the abandon answer.
                gameIncidentStockPop.dismiss();
                if (type == 1) {
                    stockBuyShow(stockDto);
                } else if (type == 2) {
                    stockSellShow(stockDto);
                } else if (type == 3) {
                    presenter.abandon(user.getToken());
                }
            }
        });
        gameIncidentStockPop.stockShow(stockDto, roomInfoResponse.getSkillList(), roomInfoResponse.getAssetStockList(), mSoundPoll, soundmap, isAudioPlay);
        gameIncidentStockPop.showReveal();
    }

    public void houseShow() {
        // Unlike the stock branch, the house branch plays its incident sound here rather than in
        // changeShow.
        if (isAudioPlay)
            mSoundPoll.play(soundmap.get(5), 1, 1, 0, 0, 1);
        HouseDto houseDto = gson.fromJson(selectChancelResponse.getObject().toString().replace(" ", ""), HouseDto.class);
        if (gameIncidentHousePop == null) {
            gameIncidentHousePop = new GameIncidentHousePop(this);
            gameIncidentHousePop.setBackgroundDrawable(null);
        }
        gameIncidentHousePop.setOnClickClickListener(new GameIncidentHousePop.OnClickOnClickListener() {
            @Override
            public void onClickClick(int type) {
                // Buying needs cash of at least the first price. For example, a first price of
                // 20000 with 15000 cash opens the loan prompt for 5000 with type code 3 and leaves
                // the pop open.
                if (type == 1) {
                    // 购买房产
                    if (roomInfoResponse.getAssetCash() < houseDto.getFirstPrice()) {
                        loansShow(null, houseDto.getFirstPrice() - roomInfoResponse.getAssetCash(), 3);
                    } else {
                        gameIncidentHousePop.dismiss();
                        presenter.houseBuy(user.getToken());
                    }
                } else if (type == 2) {
                    gameIncidentHousePop.dismiss();
                    presenter.abandon(user.getToken());
                }
            }
        });
        // Kind 1 marks a house. companyShow passes 2 through the same pop, along with the select
        // choice and the company holdings.
        gameIncidentHousePop.houseShow(houseDto, roomInfoResponse.getSkillList(), 1, isMinOrMax, mSoundPoll, soundmap, isAudioPlay,roomInfoResponse.getAssetCompanyList());
        gameIncidentHousePop.showReveal();
    }

    public void companyShow() {
        // Shares gameIncidentHousePop with houseShow. Because the listener is replaced on each
        // show, the buy branch of the latest caller is the one that runs, here with loan type code
        // 4 and companyBuy.
        CompanyDto companyDto = gson.fromJson(selectChancelResponse.getObject().toString().replace(" ", ""), CompanyDto.class);
        if (gameIncidentHousePop == null) {
            gameIncidentHousePop = new GameIncidentHousePop(this);
            gameIncidentHousePop.setBackgroundDrawable(null);
        }
        gameIncidentHousePop.setOnClickClickListener(new GameIncidentHousePop.OnClickOnClickListener() {
            @Override
            public void onClickClick(int type) {
                if (type == 1) {
                    // 购买企业
                    if (roomInfoResponse.getAssetCash() < companyDto.getFirstPrice()) {
                        loansShow(null, companyDto.getFirstPrice() - roomInfoResponse.getAssetCash(), 4);
                    } else {
                        gameIncidentHousePop.dismiss();
                        presenter.companyBuy(user.getToken());
                    }
                } else if (type == 2) {
                    gameIncidentHousePop.dismiss();
                    presenter.abandon(user.getToken());
                }
            }
        });
        gameIncidentHousePop.houseShow(companyDto, roomInfoResponse.getSkillList(), 2,isMinOrMax,mSoundPoll, soundmap, isAudioPlay,roomInfoResponse.getAssetCompanyList());
        gameIncidentHousePop.showReveal();
    }

    public void futuresShow() {
        FuturesDto futuresDto = gson.fromJson(selectChancelResponse.getObject().toString().replace(" ", ""), FuturesDto.class);
        if (gameIncidentFuturesPop == null) {
            gameIncidentFuturesPop = new GameIncidentFuturesPop(this);
            gameIncidentFuturesPop.setBackgroundDrawable(null);
        }
        gameIncidentFuturesPop.setOnClickClickListener(new GameIncidentFuturesPop.OnClickOnClickListener() {
            @Override
            public void onClickClick(int type) {
                // The pop is dismissed first. Types 1 and 2 both open the buy pop and pass that
                // type on as the deal type, 3 opens the sell pop and 4 abandons.
                gameIncidentFuturesPop.dismiss();
                if (type == 1) {
                    futuresBuyShow(futuresDto, 1);
                } else if (type == 2) {
                    futuresBuyShow(futuresDto, 2);
                } else if (type == 3) {
                    // 出售期货
                    futuresSellShow(futuresDto);
                } else if (type == 4) {
                    // 放弃
                    presenter.abandon(user.getToken());
                }
            }
        });
        gameIncidentFuturesPop.futuresShow(futuresDto, roomInfoResponse.getAssetFuturesList());
        gameIncidentFuturesPop.showReveal();
    }

    public void futuresBuyShow(FuturesDto futuresDto, int type) {
        this.futuresType = type;
        if (gameIncidentFuturesBuyPop == null) {
            gameIncidentFuturesBuyPop = new GameIncidentFuturesBuyPop(this);
            gameIncidentFuturesBuyPop.setFocusable(true);
            gameIncidentFuturesBuyPop.setBackgroundDrawable(null);
            gameIncidentFuturesBuyPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            gameIncidentFuturesBuyPop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        }
        gameIncidentFuturesBuyPop.setOnClickClickListener(new GameIncidentFuturesBuyPop.OnClickOnClickListener() {
            @Override
            public void onClickClick(int eventType, int number) {
                // The captured parameter type is what futuresDeal receives; eventType only
                // separates confirm (1) from back (2). The cost is price times lots: 300 × 5 =
                // 1500 against 1000 cash opens the loan prompt for 500 with type code 2.
                if (eventType == 1) {
                    if (number <= 0) {
                        ToastUtils.showShortToast(GameNewActivity.this, "请填写需要操作的手数");
                    } else if (roomInfoResponse.getAssetCash() < (futuresDto.getPrice() * number)) {
                        loansShow(futuresDto, futuresDto.getPrice() * number - roomInfoResponse.getAssetCash(), 2);
                    } else {
                        gameIncidentFuturesBuyPop.close();
                        // Buy deals send an empty id list. The sell path sends type 3, -1 lots and
                        // the chosen ids.
                        presenter.futuresDeal(user.getToken(), type, number, new ArrayList<>());
                    }
                } else if (eventType == 2) {
                    gameIncidentFuturesBuyPop.close();
                    futuresShow();
                }
            }
        });
        // The buy pop gets the current cash, the buy direction and the values 30, 50 and 100.
        gameIncidentFuturesBuyPop.futuresBuyShow(futuresDto, roomInfoResponse.getAssetCash(), type, 30, 50, 100);
        gameIncidentFuturesBuyPop.showReveal();
    }

    public void futuresSellShow(FuturesDto futuresDto) {
        if (gameIncidentFuturesSellPop == null) {
            gameIncidentFuturesSellPop = new GameIncidentFuturesSellPop(this);
            gameIncidentFuturesSellPop.setBackgroundDrawable(null);
            gameIncidentFuturesSellPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            gameIncidentFuturesSellPop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        }
        gameIncidentFuturesSellPop.setOnClickClickListener(new GameIncidentFuturesSellPop.OnClickOnClickListener() {
            @Override
            public void onClickClick(int type, ArrayList<IdCountParams> idCountParamsList) {
                // An empty selection is refused. Otherwise the chosen futures and their counts are
                // sold as deal type 3 with -1 lots.
                if (type == 1) {
                    if (idCountParamsList.size() == 0) {
                        ToastUtils.showShortToast(GameNewActivity.this, "请选择出售的股指期货和份数");
                    } else {
                        gameIncidentFuturesSellPop.dismiss();
                        presenter.futuresDeal(user.getToken(), 3, -1, idCountParamsList);
                    }
                } else if (type == 2) {
                    gameIncidentFuturesSellPop.dismiss();
                    futuresShow();
                }
            }
        });
        gameIncidentFuturesSellPop.showFuturesSell(futuresDto, roomInfoResponse.getAssetFuturesList());
        gameIncidentFuturesSellPop.showReveal();
    }

    public void equityShow() {
        // Parsed from the chance payload with spaces removed, like the other cards. Type 1 opens
        // the buy pop and 2 abandons the card.
        EquityDto equityDto = gson.fromJson(selectChancelResponse.getObject().toString().replace(" ", ""), EquityDto.class);
        if (gameIncidentEquityPop == null) {
            gameIncidentEquityPop = new GameIncidentEquityPop(this);
            gameIncidentEquityPop.setBackgroundDrawable(null);
        }
        gameIncidentEquityPop.setOnClickClickListener(new GameIncidentEquityPop.OnClickOnClickListener() {
            @Override
            public void onClickClick(int type) {
                gameIncidentEquityPop.dismiss();
                if (type == 1) {
                    // 购买股权
                    equityBuyShow(equityDto);
                } else if (type == 2) {
                    // 放弃
                    presenter.abandon(user.getToken());
                }
            }
        });
        gameIncidentEquityPop.showEquity(equityDto, roomInfoResponse.getSkillList(),mSoundPoll, soundmap, isAudioPlay);
        gameIncidentEquityPop.showReveal();
    }

    public void equityBuyShow(EquityDto equityDto) {
        if (gameIncidentEquityBuyPop == null) {
            gameIncidentEquityBuyPop = new GameIncidentEquityBuyPop(this);
            gameIncidentEquityBuyPop.setFocusable(true);
            gameIncidentEquityBuyPop.setBackgroundDrawable(null);
            gameIncidentEquityBuyPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            gameIncidentEquityBuyPop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        }
        gameIncidentEquityBuyPop.setOnClickClickListener(new GameIncidentEquityBuyPop.OnClickOnClickListener() {
            @Override
            public void onClickClick(int type, int number) {
                // A count of 0 or less is refused. Cost is each price times count: 2000 × 3 = 6000
                // against 5000 cash opens the loan prompt for 1000 with type code 5.
                if (type == 1) {
                    if (number <= 0) {
                        ToastUtils.showShortToast(GameNewActivity.this, "请输入购买数量");
                    } else if (roomInfoResponse.getAssetCash() < (equityDto.getEachPrice() * number)) {
                        loansShow(null, number * equityDto.getEachPrice() - roomInfoResponse.getAssetCash(), 5);
                    } else {
                        gameIncidentEquityBuyPop.close();
                        presenter.equityBuy(user.getToken(), number);
                    }
                } else if (type == 2) {
                    gameIncidentEquityBuyPop.close();
                    equityShow();
                }
            }
        });
        // The buy pop also receives the player's current equity holdings.
        gameIncidentEquityBuyPop.showEquityBuy(equityDto, roomInfoResponse.getAssetEquityList());
        gameIncidentEquityBuyPop.showReveal();
    }

    public void articleShow() {
        // Parsed the same way as the other cards. The article type inside the DTO decides which
        // count rule articleBuyShow applies.
        ArticleDto articleDto = gson.fromJson(selectChancelResponse.getObject().toString().replace(" ", ""), ArticleDto.class);
        if (gameIncidentArticlePop == null) {
            gameIncidentArticlePop = new GameIncidentArticlePop(this);
            gameIncidentArticlePop.setBackgroundDrawable(null);
        }
        gameIncidentArticlePop.setOnClickClickListener(new GameIncidentArticlePop.OnClickOnClickListener() {
            @Override
            public void onClickClick(int type) {
                gameIncidentArticlePop.dismiss();
                if (type == 1) {
                    // 购买物品
                    articleBuyShow(articleDto);
                } else if (type == 2) {
                    // 放弃
                    presenter.abandon(user.getToken());
                }
            }
        });
        gameIncidentArticlePop.showArticle(articleDto);
        gameIncidentArticlePop.showReveal();
    }

    public void articleBuyShow(ArticleDto articleDto) {
        if (gameIncidentArticleBuyPop == null) {
            gameIncidentArticleBuyPop = new GameIncidentArticleBuyPop(this);
            gameIncidentArticleBuyPop.setFocusable(true);
            gameIncidentArticleBuyPop.setBackgroundDrawable(null);
            gameIncidentArticleBuyPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            gameIncidentArticleBuyPop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        }
        gameIncidentArticleBuyPop.setOnClickClickListener(new GameIncidentArticleBuyPop.OnClickOnClickListener() {
            @Override
            public void onClickClick(int type, int number) {
                if (type == 1) {
                    // The count rules depend on article type. Type 1 needs at least 2, type 2
                    // takes 1 to 3, type 3 needs at least 1, and other types skip the count check.
                    // A refused count returns before the cash check.
                    if (articleDto.getType() == 1) {
                        if (number < 2) {
                            ToastUtils.showShortToast(GameNewActivity.this, "黄金2根起卖");
                            return;
                        }
                    } else if (articleDto.getType() == 2) {
                        if (number < 1 || number > 3) {
                            ToastUtils.showShortToast(GameNewActivity.this, "邮票共3套，1套起卖");
                            return;
                        }
                    } else if (articleDto.getType() == 3) {
                        if (number < 1) {
                            ToastUtils.showShortToast(GameNewActivity.this, "请输入购买数量");
                            return;
                        }
                    }
                    // Price times count above cash opens the loan prompt with type code 6 for the
                    // difference.
                    if (roomInfoResponse.getAssetCash() < (articleDto.getPrice() * number)) {
                        loansShow(null, number * articleDto.getPrice() - roomInfoResponse.getAssetCash(), 6);
                    } else {
                        // The pop stays open here. articleBuy closes it when the purchase
                        // succeeds.
                        presenter.articleBuy(user.getToken(), number);
                    }
                } else if (type == 2) {
                    gameIncidentArticleBuyPop.close();
                    articleShow();
                }
            }
        });
        gameIncidentArticleBuyPop.showArticleBuy(articleDto);
        gameIncidentArticleBuyPop.showReveal();
    }

    public void speclateShow() {
        // Type 1 opens the amount pop and 2 abandons. The payload is parsed like every other card.
        SpeculateDto speculateDto = gson.fromJson(selectChancelResponse.getObject().toString().replace(" ", ""), SpeculateDto.class);
        if (gameIncidentSpeculatePop == null) {
            gameIncidentSpeculatePop = new GameIncidentSpeculatePop(this);
            gameIncidentSpeculatePop.setBackgroundDrawable(null);
        }
        gameIncidentSpeculatePop.setOnClickClickListener(new GameIncidentSpeculatePop.OnClickOnClickListener() {
            @Override
            public void onClickClick(int type) {
                gameIncidentSpeculatePop.dismiss();
                if (type == 1) {
                    speclateBuyShow(speculateDto);
                } else if (type == 2) {
                    // 放弃
                    presenter.abandon(user.getToken());
                }
            }
        });
        gameIncidentSpeculatePop.showSpeculate(speculateDto);
        gameIncidentSpeculatePop.showReveal();
    }

    public void speclateBuyShow(SpeculateDto speculateDto) {
        if (gameIncidentSpeculateBuyPop == null) {
            gameIncidentSpeculateBuyPop = new GameIncidentSpeculateBuyPop(this);
            gameIncidentSpeculateBuyPop.setFocusable(true);
            gameIncidentSpeculateBuyPop.setBackgroundDrawable(null);
            gameIncidentSpeculateBuyPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            gameIncidentSpeculateBuyPop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        }
        gameIncidentSpeculateBuyPop.setOnClickClickListener(new GameIncidentSpeculateBuyPop.OnClickOnClickListener() {
            @Override
            public void onClickClick(int type, BigDecimal number) {
                if (type == 1) {
                    // Amounts under 1000 are refused. Cash is compared as BigDecimal, and a
                    // shortfall opens the loan prompt with type code 7. The request sends
                    // number.intValue(), so any fraction is dropped: 1500.7 is sent as 1500.
                    if (number.compareTo(new BigDecimal("1000")) < 0) {
                        ToastUtils.showShortToast(GameNewActivity.this, "最低金额为1000");
                    } else if (new BigDecimal("" + roomInfoResponse.getAssetCash()).compareTo(number) < 0) {
                        loansShow(speculateDto, number.subtract(new BigDecimal("" + roomInfoResponse.getAssetCash())).intValue(), 7);
                    } else {
                        gameIncidentSpeculateBuyPop.close();
                        presenter.speculateBuy(user.getToken(), number.intValue());
                    }
                } else if (type == 2) {
                    gameIncidentSpeculateBuyPop.close();
                    speclateShow();
                }
            }
        });
        // Unlike the other buy pops, this one is given no data before it is shown and only returns
        // the amount entered.
        gameIncidentSpeculateBuyPop.showReveal();
    }

    public void changeShow(int incidentType) {
        // Incident types from selectChancel: 1 stock, 2 futures, 3 house, 4 company, 5 equity, 6
        // article, 7 speculation. Any other value opens nothing and leaves the dice locked. Types
        // 2, 6 and 7 play the incident sound here, and houseShow plays its own.
        switch (incidentType) {
            case 1:
                // 股票
                stockShow();
                break;
            case 2:
                // 期货
                if (isAudioPlay)
                    mSoundPoll.play(soundmap.get(5), 1, 1, 0, 0, 1);
                futuresShow();
                break;
            case 3:
                // 房产
                houseShow();
                break;
            case 4:
                // 公司
                companyShow();
                break;
            case 5:
                // 股权
                equityShow();
                break;
            case 6:
                // 物品
                if (isAudioPlay)
                    mSoundPoll.play(soundmap.get(5), 1, 1, 0, 0, 1);
                articleShow();
                break;
            case 7:
                // 投机
                if (isAudioPlay)
                    mSoundPoll.play(soundmap.get(5), 1, 1, 0, 0, 1);
                speclateShow();
                break;
            default:
                break;
        }
    }

    public void askHouseShow(MarketVo marketVo) {
        // Collects the player's assets of the requested big type whose type matches any listed
        // small type. For example, small types [2, 5] with houses of types 2, 3 and 5 collect two
        // houses, so number is 2. A small type listed twice adds its matches twice, and an empty
        // list leaves number at 0.
        RequestBuy requestBuy = JSONObject.parseObject(JSON.toJSONString(marketVo.getObject()), RequestBuy.class);
        int number = 0;
        List<HouseDto> haveHouseList = new ArrayList<>();
        List<CompanyDto> haveCompanyList = new ArrayList<>();
        List<ArticleDto> haveArtivleList = new ArrayList<>();
        List<EquityDto> haveEquityList = new ArrayList<>();
        for (int i = 0; i < requestBuy.getSmallTypeList().size(); i++) {
            int index = i;
            if (requestBuy.getBigType() == 1) {// 如果是房产
                roomInfoResponse.getAssetHouseList().forEach(houseDto -> {
                    if (houseDto.getType() == requestBuy.getSmallTypeList().get(index).intValue()) {
                        haveHouseList.add(houseDto);
                    }
                });
                // number is overwritten on each pass with the size of the list collected so far,
                // so after the loop it holds the full count.
                number = haveHouseList.size();
            } else if (requestBuy.getBigType() == 2) {
                roomInfoResponse.getAssetCompanyList().forEach(companyDto -> {
                    if (companyDto.getSmallType() == requestBuy.getSmallTypeList().get(index).intValue()) {
                        haveCompanyList.add(companyDto);
                    }
                });
                number = haveCompanyList.size();
            } else if (requestBuy.getBigType() == 3) {
                roomInfoResponse.getAssetEquityList().forEach(equityDto -> {
                    if (equityDto.getType() == requestBuy.getSmallTypeList().get(index).intValue()) {
                        haveEquityList.add(equityDto);
                    }
                });
                number = haveEquityList.size();

            } else if (requestBuy.getBigType() == 4) {
                roomInfoResponse.getAssetArticleList().forEach(articleDto -> {
                    if (articleDto.getType() == requestBuy.getSmallTypeList().get(index).intValue()) {
                        haveArtivleList.add(articleDto);
                    }
                });
                number = haveArtivleList.size();

            }
        }
        // The ask pop is built once. The listener below is bound again on every call, so it refers
        // to this call's lists and marketVo.
        if (gameIncidentAskHousePop == null) {
            gameIncidentAskHousePop = new GameIncidentAskHousePop(this);
            gameIncidentAskHousePop.setBackgroundDrawable(null);
        }
        gameIncidentAskHousePop.setOnClickClickListener(new GameIncidentAskHousePop.OnClickOnClickListener() {
            @Override
            public void onClickClick(int type, int number) {
                if (type == 1) {
                    // The count checked here is the one the pop passes back, which hides the local
                    // number. At zero, a toast appears instead of a sell pop.
                    if (number > 0) {
                        gameIncidentAskHousePop.dismiss();
                        if (requestBuy.getBigType() == 1) {
                            houseSellShow(haveHouseList, marketVo);
                        } else if (requestBuy.getBigType() == 2) {
                            companySellShow(haveCompanyList, marketVo);
                        } else if (requestBuy.getBigType() == 3) {
                            equitySellShow(haveEquityList, marketVo);
                        } else if (requestBuy.getBigType() == 4) {
                            articleSellShow(haveArtivleList, marketVo);
                        }
                    } else {
                        ToastUtils.showShortToast(GameNewActivity.this, "当前没有资产售卖");
                    }
                } else if (type == 2) {
                    gameIncidentAskHousePop.dismiss();
                    presenter.abandon(user.getToken());
                }
            }
        });
        // The pop receives the request and the collected count, which it can pass back through the
        // listener.
        gameIncidentAskHousePop.askHouseShow(requestBuy, number);
        gameIncidentAskHousePop.showReveal();
    }

    public void houseSellShow(List<HouseDto> haveHouseList, MarketVo marketVo) {
        if (gameIncidentHouseSellPop == null) {
            gameIncidentHouseSellPop = new GameIncidentHouseSellPop(this);
            gameIncidentHouseSellPop.setBackgroundDrawable(null);
        }
        gameIncidentHouseSellPop.setOnClickClickListener(new GameIncidentHouseSellPop.OnClickOnClickListener() {
            @Override
            public void onClickClick(int type, ArrayList<Integer> selectList) {
                if (type == 1) {
                    if (selectList.size() == 0) {
                        ToastUtils.showShortToast(GameNewActivity.this, "请选择出售的房产");
                    } else {
                        gameIncidentHouseSellPop.dismiss();
                        presenter.houseSell(user.getToken(), selectList);
                    }
                } else if (type == 2) {
                    // Back reopens the ask pop, which rebuilds the owned lists from the current
                    // room.
                    gameIncidentHouseSellPop.dismiss();
                    askHouseShow(marketVo);
                }
            }
        });
        // Houses are sold by the ids the pop returns. The answer arrives in houseSell, which
        // unlocks the dice.
        gameIncidentHouseSellPop.showHouseSell(haveHouseList);
        gameIncidentHouseSellPop.showReveal();
    }

    public void companySellShow(List<CompanyDto> haveCompanyList, MarketVo marketVo) {
        if (gameIncidentCompanySellPop == null) {
            gameIncidentCompanySellPop = new GameIncidentCompanySellPop(this);
            gameIncidentCompanySellPop.setBackgroundDrawable(null);
            gameIncidentCompanySellPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            gameIncidentCompanySellPop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        }
        gameIncidentCompanySellPop.setOnClickClickListener(new GameIncidentCompanySellPop.OnClickOnClickListener() {
            @Override
            public void onClickClick(int type, ArrayList<Integer> selectList) {
                if (type == 1) {
                    if (selectList.size() == 0) {
                        ToastUtils.showShortToast(GameNewActivity.this, "请选择出售的企业");
                    } else {
                        gameIncidentCompanySellPop.dismiss();
                        presenter.companySell(user.getToken(), selectList);
                    }
                } else if (type == 2) {
                    gameIncidentCompanySellPop.dismiss();
                    askHouseShow(marketVo);
                }
            }
        });
        // Company, article and equity sales reuse the same showHouseSell call name on their own
        // pop types.
        gameIncidentCompanySellPop.showHouseSell(haveCompanyList);
        gameIncidentCompanySellPop.showReveal();
    }

    public void articleSellShow(List<ArticleDto> haveArtivleList, MarketVo marketVo) {
        if (gameIncidentArticleSellPop == null) {
            gameIncidentArticleSellPop = new GameIncidentArticleSellPop(this);
            gameIncidentArticleSellPop.setBackgroundDrawable(null);
            gameIncidentArticleSellPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            gameIncidentArticleSellPop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        }
        gameIncidentArticleSellPop.setOnClickClickListener(new GameIncidentArticleSellPop.OnClickOnClickListener() {
            @Override
            public void onClickClick(int type, ArrayList<IdCountParams> selectList) {
                if (type == 1) {
                    if (selectList.size() == 0) {
                        ToastUtils.showShortToast(GameNewActivity.this, "请选择出售的物品");
                    } else {
                        gameIncidentArticleSellPop.dismiss();
                        presenter.articleSell(user.getToken(), selectList);
                    }
                } else if (type == 2) {
                    gameIncidentArticleSellPop.dismiss();
                    askHouseShow(marketVo);
                }
            }
        });
        gameIncidentArticleSellPop.showHouseSell(haveArtivleList);
        gameIncidentArticleSellPop.showReveal();
    }

    public void equitySellShow(List<EquityDto> haveEquityList, MarketVo marketVo) {
        if (gameIncidentEquitySellPop == null) {
            gameIncidentEquitySellPop = new GameIncidentEquitySellPop(this);
            gameIncidentEquitySellPop.setBackgroundDrawable(null);
            gameIncidentEquitySellPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            gameIncidentEquitySellPop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        }
        gameIncidentEquitySellPop.setOnClickClickListener(new GameIncidentEquitySellPop.OnClickOnClickListener() {
            @Override
            public void onClickClick(int type, ArrayList<IdCountParams> selectList) {
                if (type == 1) {
                    if (selectList.size() == 0) {
                        ToastUtils.showShortToast(GameNewActivity.this, "请选择出售的股权和其百分比");
                    } else {
                        gameIncidentEquitySellPop.dismiss();
                        presenter.equitySell(user.getToken(), selectList);
                    }
                } else if (type == 2) {
                    gameIncidentEquitySellPop.dismiss();
                    askHouseShow(marketVo);
                }
            }
        });
        gameIncidentEquitySellPop.showHouseSell(haveEquityList);
        gameIncidentEquitySellPop.showReveal();
    }

    public void marketShow(MarketVo marketVo) {
        if (gameIncidentMarketPop == null) {
            gameIncidentMarketPop = new GameIncidentMarketPop(this);
            gameIncidentMarketPop.setBackgroundDrawable(null);
        }
        gameIncidentMarketPop.setOnClickClickListener(new GameIncidentMarketPop.OnClickOnClickListener() {
            @Override
            public void onClickClick() {
                // Closing redraws from the roll's room and only then unlocks the dice. The
                // promotion and dock pops do the same.
                gameIncidentMarketPop.dismiss();
                updateData(diceResponse.getSoleRoom());
                isTouch = true;
            }
        });
        gameIncidentMarketPop.showMarket(marketVo, roomInfoResponse.getSkillList(),mSoundPoll, soundmap, isAudioPlay);
        gameIncidentMarketPop.showReveal();
    }

    public void skillShow(SkillResponse skillDto) {
        if (gameIncidentSkillPop == null) {
            gameIncidentSkillPop = new GameIncidentSkillPop(this);
            gameIncidentSkillPop.setBackgroundDrawable(null);
        }
        gameIncidentSkillPop.setOnClickClickListener(new GameIncidentSkillPop.OnClickOnClickListener() {
            @Override
            public void onClickClick(int type) {
                // The skill price is compared with cash as BigDecimal. A shortfall opens the loan
                // prompt with type code 8 and leaves the pop open. Types 2 and 3 both abandon.
                if (type == 1) {
                    // 购买
                    if (new BigDecimal("" + roomInfoResponse.getAssetCash()).compareTo(new BigDecimal("" + skillDto.getSkill().getPrice())) < 0) {
                        loansShow(skillDto, new BigDecimal("" + skillDto.getSkill().getPrice()).subtract(new BigDecimal("" + roomInfoResponse.getAssetCash())).intValue(), 8);
                    } else {
                        gameIncidentSkillPop.dismiss();
                        presenter.skillBuy(user.getToken());
                    }
                } else if (type == 2 || type == 3) {
                    gameIncidentSkillPop.dismiss();
                    presenter.abandon(user.getToken());
                }
            }
        });
        gameIncidentSkillPop.skillShow(skillDto, roomInfoResponse.getSkillList());
        gameIncidentSkillPop.showReveal();
    }

    public void childShow(Child child) {
        if (gameIncidentChildPop == null) {
            gameIncidentChildPop = new GameIncidentChildPop(this);
            gameIncidentChildPop.setBackgroundDrawable(null);
        }
        gameIncidentChildPop.setOnClickClickListener(new GameIncidentChildPop.OnClickOnClickListener() {
            @Override
            public void onClickClick() {
                // The child pop only unlocks the dice. The room from the roll was already drawn in
                // sifter.
                isTouch = true;
                gameIncidentChildPop.dismiss();
            }
        });
        gameIncidentChildPop.childShow(child);
        gameIncidentChildPop.showReveal();
    }

    public void dockShow(LoseCauseVo loseCauseVo) {
        if (gameIncidentDockPop == null) {
            gameIncidentDockPop = new GameIncidentDockPop(this);
            gameIncidentDockPop.setBackgroundDrawable(null);
        }
        gameIncidentDockPop.setOnClickClickListener(new GameIncidentDockPop.OnClickOnClickListener() {
            @Override
            public void onClickClick() {
                gameIncidentDockPop.dismiss();
                updateData(diceResponse.getSoleRoom());
                isTouch = true;
            }
        });
        gameIncidentDockPop.dockShow(loseCauseVo);
        gameIncidentDockPop.showReveal();
    }

    public void promotionShow(RaisesVo raisesVo) {
        if (gameIncidentPromotionPop == null) {
            gameIncidentPromotionPop = new GameIncidentPromotionPop(this);
            gameIncidentPromotionPop.setBackgroundDrawable(null);
        }
        gameIncidentPromotionPop.setOnClickClickListener(new GameIncidentPromotionPop.OnClickOnClickListener() {
            @Override
            public void onClickClick() {
                gameIncidentPromotionPop.dismiss();
                updateData(diceResponse.getSoleRoom());
                isTouch = true;
            }
        });
        gameIncidentPromotionPop.promotionShow(raisesVo);
        gameIncidentPromotionPop.showReveal();
    }

    public void promotionShowHigh() {

        if (gameIncidentPromotionHighPop == null) {
            gameIncidentPromotionHighPop = new GameIncidentPromotionHighPop(this);
            gameIncidentPromotionHighPop.setBackgroundDrawable(null);
        }
        gameIncidentPromotionHighPop.setOnClickClickListener(new GameIncidentPromotionHighPop.OnClickOnClickListener() {
            @Override
            public void onClickClick() {
                gameIncidentPromotionHighPop.dismiss();
                updateData(diceResponse.getSoleRoom());
                isTouch = true;
            }
        });
        gameIncidentPromotionHighPop.showReveal();
    }

    public void lifeShow(EpisodeVo episodeVo) {
        if (gameIncidentLifePop == null) {
            gameIncidentLifePop = new GameIncidentLifePop(this);
            gameIncidentLifePop.setBackgroundDrawable(null);
        }
        gameIncidentLifePop.setOnClickClickListener(new GameIncidentLifePop.OnClickOnClickListener() {
            @Override
            public void onClickClick(int type) {
                // Type 1 pays only when cash covers the episode price; otherwise the loan prompt
                // opens for the shortfall with type code 9. Any other type goes straight to
                // lifeBuy with that type and no cash check.
                if (type == 1) {
                    // 购买
                    if (new BigDecimal("" + roomInfoResponse.getAssetCash()).compareTo(new BigDecimal("" + episodeVo.getEpisode().getPrice())) < 0) {
                        loansShow(episodeVo, new BigDecimal("" + episodeVo.getEpisode().getPrice()).subtract(new BigDecimal("" + roomInfoResponse.getAssetCash())).intValue(), 9);
                    } else {
                        gameIncidentLifePop.dismiss();
                        presenter.lifeBuy(user.getToken(), type);
                    }
                } else {
                    gameIncidentLifePop.dismiss();
                    presenter.lifeBuy(user.getToken(), type);
                }
            }
        });
        gameIncidentLifePop.lifeShow(episodeVo.getEpisode());
        gameIncidentLifePop.showReveal();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // While the result pop or the exit pop is showing, returning false drops every touch on
        // the activity window, so the board and dice cannot be used behind them.
        if (gameResultFreedomPop != null && gameResultFreedomPop.isShowing()) {
            return false;
        } else if (gameIncidentBackPop != null && gameIncidentBackPop.isShowing()) {
            return false;
        } else {
            return super.dispatchTouchEvent(event);
        }
    }

    public void backShow(boolean isCanClose) {
        if (gameIncidentBackPop == null) {
            gameIncidentBackPop = new GameIncidentBackPop(this);
            gameIncidentBackPop.setBackgroundDrawable(null);
            // The exit pop is neither focusable nor closed by outside taps. dispatchTouchEvent
            // keeps the screen behind it inert.
            gameIncidentBackPop.setOutsideTouchable(false);
            gameIncidentBackPop.setFocusable(false);
        }
        gameIncidentBackPop.setOnClickClickListener(new GameIncidentBackPop.OnClickOnClickListener() {
            @Override
            public void onClickClick(int type) {
                gameIncidentBackPop.dismiss();
                // Type 2 confirms the exit. Every pop and dialog is closed first, then the server
                // is told and the activity finishes. Any other type only closes the pop.
                if (type == 2) {
                    closeDialog();
                    presenter.gameExit(user.getToken());
                    finishActivity();
                }
            }
        });
        gameIncidentBackPop.backShow(isCanClose);
        gameIncidentBackPop.showReveal();
    }

    /**
     * Offers a loan for a shortfall given as price. The listener's own type argument hides this
     * method's type, so choosing 1 in the prompt opens the bank with the amount preset, and any
     * other choice only closes the prompt.
     */
    public void loansShow(Object object, int price, int type) {
        if (gameIncidentLoansPop == null) {
            gameIncidentLoansPop = new GameIncidentLoansPop(this);
            gameIncidentLoansPop.setBackgroundDrawable(null);
        }
        gameIncidentLoansPop.setOnClickClickListener(new GameIncidentLoansPop.OnClickOnClickListener() {
            @Override
            public void onClickClick(int type) {
                gameIncidentLoansPop.dismiss();
                if (type == 1) {// 贷款
                    showBank();
                    // setPrice runs after showBank because showBank creates the bank dialog if
                    // needed and loads the current room into it.
                    gameBank.setPrice(price);
                }
            }
        });
        gameIncidentLoansPop.loansShow(price);
        gameIncidentLoansPop.showReveal();
    }

    private void setBottomData(RoomInfoResponse roomInfoResponse) {
        // A null room leaves all six totals unchanged. Each value is turned into a string and
        // formatted by addComma.
        if (roomInfoResponse != null) {
            //更新底部数据
            activityGameMonthPassivityMoney.setText(GameDataUtils.addComma(roomInfoResponse.getPassiveIncome() + ""));
            activityGameMonthInitiativeMoney.setText(GameDataUtils.addComma(roomInfoResponse.getAccordIncome() + ""));
            activityGameMonthAllExpendMoney.setText(GameDataUtils.addComma(roomInfoResponse.getTotalExpend() + ""));
            activityGameDebtOfHonor.setText(GameDataUtils.addComma(roomInfoResponse.getLoanBank() + ""));
            activityGameMonthlyCashFlow.setText(GameDataUtils.addComma(roomInfoResponse.getCashFlow() + ""));
            activityGameCash.setText(GameDataUtils.addComma(roomInfoResponse.getAssetCash() + ""));
            Log.d("TAG", "setBottomData: " + activityGameMonthPassivityMoney.getText() + "---" + activityGameCash.getText());
        }
    }

    /**
     * Redraws role, freedom bar, turn count and every panel from the given room, then checks the
     * result 500 ms later. It does not replace roomInfoResponse; callers set that field first, and
     * gameResult reads it. A null room does nothing, which the deal answers rely on when no room
     * comes back.
     */
    public void updateData(RoomInfoResponse roomInfoResponse) {
        if (roomInfoResponse != null) {
            roomInfoResponseStatement = roomInfoResponse;
            activityGamePart.setText(roomInfoResponse.getRoleName());
            ViewGroup.LayoutParams layoutParams = activityGameDofView.getLayoutParams();
            // The freedom rate is shown as a whole percent, rounded half-up, so 0.456 becomes 46%.
            activityGameDofText.setText(roomInfoResponse.getLibertyRate().multiply(new BigDecimal("100")).divide(new BigDecimal(1), 0, BigDecimal.ROUND_HALF_UP).toString() + "%");
            // The bar is 111 dp at full. Above a rate of 1 it stays at 111. Otherwise the rate is
            // rounded to two places and scaled: 0.456 gives 0.46 × 111 = 51.06, cut to 51 dp.
            if (roomInfoResponse.getLibertyRate().doubleValue() > 1) {
                layoutParams.width = TextUtil.dip2px(GameNewActivity.this, 111);
            } else {
                layoutParams.width = TextUtil.dip2px(GameNewActivity.this, roomInfoResponse.getLibertyRate().divide(new BigDecimal("1"), 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal("111")).intValue());
            }
            activityGameDofView.setLayoutParams(layoutParams);
            activityGameBout.setText(roomInfoResponse.getBoutCount() + "回合");

            //技能
            setSkill(roomInfoResponse);
            //小孩
            setChild(roomInfoResponse);
            //投资
            setInvest(roomInfoResponse);
            //底部数据
            setBottomData(roomInfoResponse);

            // Each redraw posts its own result check, so a finished room shows the result pop
            // again after every later update.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    gameResult();
                }
            }, 500);
        }
    }

    /**
     * Status 1 opens result kind 2 with the win sound, status 2 opens kind 1 with the result
     * sound, and status 3, bankruptcy, opens kind 3 with the broke sound. Other statuses show
     * nothing. Any roll loop still playing is stopped in every case.
     */
    private void gameResult() {
        //游戏结果
        if (roomInfoResponse.getStatus() == 1) {
            if (isAudioPlay)
                mSoundPoll.play(soundmap.get(10), 1, 1, 0, 0, 1);
            gameResultShow(2);
        } else if (roomInfoResponse.getStatus() == 2) {
            if (isAudioPlay)
                mSoundPoll.play(soundmap.get(7), 1, 1, 0, 0, 1);
            gameResultShow(1);
        } else if (roomInfoResponse.getStatus() == 3) {//破产
            if (isAudioPlay)
                mSoundPoll.play(soundmap.get(6), 1, 1, 0, 0, 1);
            gameResultShow(3);
        }
        if (audioPlayId != null) {
            mSoundPoll.stop(audioPlayId);
            audioPlayId = null;
        }
    }

    public void gameResultShow(int type) {
        // closeDialog runs first and also dismisses this pop if it is already showing, before the
        // pop is bound again and shown.
        closeDialog();
        if (gameResultFreedomPop == null) {
            gameResultFreedomPop = new GameResultFreedomPop(this);
            gameResultFreedomPop.setBackgroundDrawable(null);
            gameResultFreedomPop.setOutsideTouchable(false);
            gameResultFreedomPop.setFocusable(false);
        }
        gameResultFreedomPop.setOnClickClickListener(new GameResultFreedomPop.OnClickOnClickListener() {
            @Override
            public void onClickClick(int type) {
                gameResultFreedomPop.stopDismiss();
                // Choice 1 opens career details and keeps the pop. Choice 2 quits. Choice 3
                // restarts through GameStartActivity with the same room id and then finishes this
                // activity.
                if (type == 1) {// 详情
                    intent1 = new Intent(GameNewActivity.this, CareerDetailsActivity.class);
                    intent1.putExtra("id", roomInfoResponse.getId());
                    intent1.putExtra("soleType", 0);
                    intent1.putExtra("userId", roomInfoResponse.getUserId().toString());
                    startActivity(intent1);
                } else if (type == 2) {// 退出
                    gameResultFreedomPop.dismiss();
                    finishActivity();
                    finish();
                } else if (type == 3) {// 重开
                    gameResultFreedomPop.dismiss();
                    intent = new Intent(GameNewActivity.this, GameStartActivity.class);
                    intent.putExtra("id", id);
                    startActivity(intent);
                    finishActivity();
                    finish();
                }
            }
        });
        gameResultFreedomPop.resultShow(type, user);
        gameResultFreedomPop.showReveal();
    }

    public void audioShow() {
        // The settings menu hides when the sound pop opens.
        activityGameSetShow.setVisibility(View.GONE);
        if (gameAudioPop == null) {
            gameAudioPop = new GameAudioPop(this);
            gameAudioPop.setBackgroundDrawable(null);
        }
        gameAudioPop.setOnClickClickListener(new GameAudioPop.OnClickOnClickListener() {
            @Override
            public void onClickClick(int type, boolean isPlay) {
                // Type 1 closes the pop, type 2 sets effect sounds, and type 3 starts or pauses
                // the background music. The effect flag is read at each later play call, so sounds
                // already playing go on.
                if (type == 1) {
                    gameAudioPop.dismiss();
                } else if (type == 2) {
                    isAudioPlay = isPlay;
                } else if (type == 3) {
                    isGameAudioPlay = isPlay;
                    if (isGameAudioPlay) {
                        if (mediaPlayer == null) {
                            mediaPlayer = MediaPlayer.create(GameNewActivity.this, R.raw.game_ing);
                            mediaPlayer.setLooping(true);//循环播放
                        }
                        mediaPlayer.start();
                    } else {
                        mediaPlayer.pause();
                    }
                }
            }
        });
        gameAudioPop.gameAudioShow(isGameAudioPlay, isAudioPlay);
        gameAudioPop.showReveal();
    }

    @Override
    protected void onStop() {
        // Music pauses whenever the activity stops. onResume starts it again if it is enabled.
        super.onStop();
        mediaPlayer.pause();
    }

    @Override
    protected void onDestroy() {
        // Pending runnables are removed before the sound pool and player are released, so no walk
        // step, face flip or delayed stop runs against released players afterwards.
        handler.removeCallbacksAndMessages(null);
        recycleHandler.removeCallbacksAndMessages(null);
        mSoundPoll.release();
        mediaPlayer.stop();
        mediaPlayer.release();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // super is not called for the back key, so the default back handling does not run.
                // Instead the exit pop opens, unless the result pop is showing.
                if ((gameResultFreedomPop == null || !gameResultFreedomPop.isShowing())) {
                    backShow(true);
                }
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Dismisses every pop and the bank dialog that has been created. The buy pops are closed with
     * close(), as they are everywhere else in this class. It runs before the result pop is shown
     * and before exiting.
     */
    public void closeDialog() {
        if (gameIncidentSelectPop != null) {
            gameIncidentSelectPop.dismiss();
        }
        if (gameIncidentStockPop != null) {
            gameIncidentStockPop.dismiss();
        }
        if (gameIncidentStockBuyPop != null) {
            gameIncidentStockBuyPop.close();
        }
        if (gameIncidentStockSellPop != null) {
            gameIncidentStockSellPop.dismiss();
        }
        if (gameIncidentHousePop != null) {
            gameIncidentHousePop.dismiss();
        }
        if (gameIncidentFuturesPop != null) {
            gameIncidentFuturesPop.dismiss();
        }
        if (gameIncidentFuturesBuyPop != null) {
            gameIncidentFuturesBuyPop.close();
        }
        if (gameIncidentFuturesSellPop != null) {
            gameIncidentFuturesSellPop.dismiss();
        }
        if (gameIncidentEquityPop != null) {
            gameIncidentEquityPop.dismiss();
        }
        if (gameIncidentEquityBuyPop != null) {
            gameIncidentEquityBuyPop.close();
        }
        if (gameIncidentArticlePop != null) {
            gameIncidentArticlePop.dismiss();
        }
        if (gameIncidentArticleBuyPop != null) {
            gameIncidentArticleBuyPop.close();
        }
        if (gameIncidentSpeculatePop != null) {
            gameIncidentSpeculatePop.dismiss();
        }
        if (gameIncidentSpeculateBuyPop != null) {
            gameIncidentSpeculateBuyPop.close();
        }
        if (gameIncidentAskHousePop != null) {
            gameIncidentAskHousePop.dismiss();
        }
        if (gameIncidentHouseSellPop != null) {
            gameIncidentHouseSellPop.dismiss();
        }
        if (gameIncidentCompanySellPop != null) {
            gameIncidentCompanySellPop.dismiss();
        }
        if (gameIncidentArticleSellPop != null) {
            gameIncidentArticleSellPop.dismiss();
        }
        if (gameIncidentEquitySellPop != null) {
            gameIncidentEquitySellPop.dismiss();
        }
        if (gameIncidentMarketPop != null) {
            gameIncidentMarketPop.dismiss();
        }
        if (gameIncidentSkillPop != null) {
            gameIncidentSkillPop.dismiss();
        }
        if (gameIncidentChildPop != null) {
            gameIncidentChildPop.dismiss();
        }
        if (gameIncidentDockPop != null) {
            gameIncidentDockPop.dismiss();
        }
        if (gameIncidentPromotionPop != null) {
            gameIncidentPromotionPop.dismiss();
        }
        if (gameIncidentPromotionHighPop != null) {
            gameIncidentPromotionHighPop.dismiss();
        }
        if (gameIncidentLifePop != null) {
            gameIncidentLifePop.dismiss();
        }
        if (gameIncidentBackPop != null) {
            gameIncidentBackPop.dismiss();
        }
        if (gameResultFreedomPop != null) {
            gameResultFreedomPop.dismiss();
        }
        if (gameIncidentLoansPop != null) {
            gameIncidentLoansPop.dismiss();
        }
        if (gameBank != null) {
            gameBank.dismiss();
        }
        if (gameStatementPop != null) {
            gameStatementPop.dismiss();
        }
        if (gameAudioPop != null) {
            gameAudioPop.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // Tile taps, cancel and confirm together form the skin picker. The picker changes the
        // visible skin only on confirm.
        switch (v.getId()) {
            case R.id.activity_game_bank:
                showBank();
                break;
            case R.id.activity_game_statement:
                showStatement();
                break;
            case R.id.activity_game_set:
                if (activityGameSetShow.getVisibility() == View.VISIBLE) {
                    activityGameSetShow.setVisibility(View.GONE);
                } else {
                    activityGameSetShow.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.activity_game_skin_show_quxiao:
                activityGameSkinShow.setVisibility(View.GONE);
                // Cancel restores the saved skin index without redrawing, since tile taps only
                // moved the highlight.
                skinPosition = spUtil.getGameSingleSkin();
                break;
            case R.id.activity_game_skin_show_queding:
                // Confirm applies the picked skin to every view and then saves its index.
                setSkin();
                activityGameSkinShow.setVisibility(View.GONE);
                spUtil.setGameSingleSkin(skinPosition);
                break;
            case R.id.activity_game_set_show_huanfu:
                // Opening the picker closes the menu and highlights the current skin's tile.
                activityGameSkinShow.setVisibility(View.VISIBLE);
                activityGameSetShow.setVisibility(View.GONE);
                setSkin(skinPosition);
                break;
            // Tile taps only change skinPosition and the highlight. Nothing is redrawn until
            // confirm.
            case R.id.activity_game_skin_show_01:
                skinPosition = 0;
                setSkin(skinPosition);
                break;
            case R.id.activity_game_skin_show_02:
                skinPosition = 1;
                setSkin(skinPosition);
                break;
            case R.id.activity_game_skin_show_03:
                skinPosition = 2;
                setSkin(skinPosition);
                break;
            case R.id.activity_game_skin_show_04:
                skinPosition = 3;
                setSkin(skinPosition);
                break;
            case R.id.activity_game_set_show_tuichu:
                backShow(true);
                break;
            case R.id.activity_game_set_show_shenyin:
                audioShow();
                break;
            case R.id.activity_game_set_show_wenda:
                intent = new Intent(GameNewActivity.this, CareerActivity.class);
                intent.putExtra("soure", 1);
                startActivity(intent);
                break;
            case R.id.activity_game_set_show_guize:
                intent = new Intent(GameNewActivity.this, MoneyFlowRoleAndAnswersActivity.class);
                intent.putExtra("position", 3);
                startActivity(intent);
                break;
        }
    }

    public void showStatement() {
        // A new statement pop is built on every tap. It shows roomInfoResponseStatement, which
        // during a walk is still the room from before the roll.
        gameStatementPop = new GameStatementPop(this);
        gameStatementPop.setBackgroundDrawable(null);
        gameStatementPop.setStatement(roomInfoResponseStatement);
        gameStatementPop.showReveal();
    }

    public void showBank() {
        if (gameBank == null) {
            // The bank dialog is created once, with the presenter and user, so it can send loan
            // requests itself. bankLoan closes it after a loan.
            gameBank = new GameBank(GameNewActivity.this, R.style.dialog, presenter, user);
        }
        // Back and outside taps cannot close the bank. It is loaded with the current room after
        // show().
        gameBank.setCancelable(false);
        gameBank.setCanceledOnTouchOutside(false);
        gameBank.show();
        gameBank.setBank(roomInfoResponse);
    }

    public void onInvitePop() {
        // Pre-builds the five buy pops and the bank dialog with the same settings the show methods
        // use when they create them. The null checks make repeat calls from onResume do nothing.
        // Focusable pops with INPUT_METHOD_NEEDED and ADJUST_PAN let the soft keyboard serve their
        // amount fields.
        if (gameIncidentArticleBuyPop == null) {
            gameIncidentArticleBuyPop = new GameIncidentArticleBuyPop(GameNewActivity.this);
            gameIncidentArticleBuyPop.setFocusable(true);
            gameIncidentArticleBuyPop.setBackgroundDrawable(null);
            gameIncidentArticleBuyPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            gameIncidentArticleBuyPop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        }
        if (gameIncidentEquityBuyPop == null) {
            gameIncidentEquityBuyPop = new GameIncidentEquityBuyPop(GameNewActivity.this);
            gameIncidentEquityBuyPop.setFocusable(true);
            gameIncidentEquityBuyPop.setBackgroundDrawable(null);
            gameIncidentEquityBuyPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            gameIncidentEquityBuyPop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        }
        if (gameIncidentFuturesBuyPop == null) {
            gameIncidentFuturesBuyPop = new GameIncidentFuturesBuyPop(GameNewActivity.this);
            gameIncidentFuturesBuyPop.setFocusable(true);
            gameIncidentFuturesBuyPop.setBackgroundDrawable(null);
            gameIncidentFuturesBuyPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            gameIncidentFuturesBuyPop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        }
        if (gameIncidentSpeculateBuyPop == null) {
            gameIncidentSpeculateBuyPop = new GameIncidentSpeculateBuyPop(GameNewActivity.this);
            gameIncidentSpeculateBuyPop.setFocusable(true);
            gameIncidentSpeculateBuyPop.setBackgroundDrawable(null);
            gameIncidentSpeculateBuyPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            gameIncidentSpeculateBuyPop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        }
        if (gameIncidentStockBuyPop == null) {
            gameIncidentStockBuyPop = new GameIncidentStockBuyPop(GameNewActivity.this);
            gameIncidentStockBuyPop.setFocusable(true);
            gameIncidentStockBuyPop.setBackgroundDrawable(null);
            gameIncidentStockBuyPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            gameIncidentStockBuyPop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        }
        if (gameBank == null) {
            gameBank = new GameBank(GameNewActivity.this, R.style.dialog, presenter, user);
        }
    }
}
