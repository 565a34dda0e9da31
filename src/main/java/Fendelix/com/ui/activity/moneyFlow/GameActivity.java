/*
 * Runs a single-player board game screen. It asks the presenter to start a session, keeps the
 * latest room state from each server callback in roomInfoResponse, and redraws the header, left
 * asset panel, skill and child markers and bottom figures from it through updateData. Pressing the
 * dice button starts a random face-flipping loop, and releasing it asks for a roll; the step count
 * drives recycle_thread, which scrolls the board one square per tick and then passes the landing
 * square's map type to sifter. sifter and changeShow open lazily created dialogs whose buttons
 * send buy, sell, loan or abandon requests to the presenter, or step back to the previous dialog.
 * The isTouch flag gates rolling: whatever ends a turn sets it back to true, and every room update
 * schedules a status check that can end the game.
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
import Fendelix.com.ui.view.moneyFlow.GameAudio;
import Fendelix.com.ui.view.moneyFlow.GameBank;
import Fendelix.com.ui.view.moneyFlow.GameIncidentArticle;
import Fendelix.com.ui.view.moneyFlow.GameIncidentArticleBuy;
import Fendelix.com.ui.view.moneyFlow.GameIncidentArticleSell;
import Fendelix.com.ui.view.moneyFlow.GameIncidentAskHouse;
import Fendelix.com.ui.view.moneyFlow.GameIncidentBack;
import Fendelix.com.ui.view.moneyFlow.GameIncidentChild;
import Fendelix.com.ui.view.moneyFlow.GameIncidentCompanySell;
import Fendelix.com.ui.view.moneyFlow.GameIncidentDock;
import Fendelix.com.ui.view.moneyFlow.GameIncidentEquity;
import Fendelix.com.ui.view.moneyFlow.GameIncidentEquityBuy;
import Fendelix.com.ui.view.moneyFlow.GameIncidentEquitySell;
import Fendelix.com.ui.view.moneyFlow.GameIncidentFutures;
import Fendelix.com.ui.view.moneyFlow.GameIncidentFuturesBuy;
import Fendelix.com.ui.view.moneyFlow.GameIncidentFuturesSell;
import Fendelix.com.ui.view.moneyFlow.GameIncidentHouse;
import Fendelix.com.ui.view.moneyFlow.GameIncidentHouseSell;
import Fendelix.com.ui.view.moneyFlow.GameIncidentLife;
import Fendelix.com.ui.view.moneyFlow.GameIncidentLoans;
import Fendelix.com.ui.view.moneyFlow.GameIncidentMarket;
import Fendelix.com.ui.view.moneyFlow.GameIncidentPromotion;
import Fendelix.com.ui.view.moneyFlow.GameIncidentPromotionHigh;
import Fendelix.com.ui.view.moneyFlow.GameIncidentSelect;
import Fendelix.com.ui.view.moneyFlow.GameIncidentSkill;
import Fendelix.com.ui.view.moneyFlow.GameIncidentSpeculate;
import Fendelix.com.ui.view.moneyFlow.GameIncidentSpeculateBuy;
import Fendelix.com.ui.view.moneyFlow.GameIncidentStock;
import Fendelix.com.ui.view.moneyFlow.GameIncidentStockBuy;
import Fendelix.com.ui.view.moneyFlow.GameIncidentStockSell;
import Fendelix.com.ui.view.moneyFlow.GameResultFreedom;
import Fendelix.com.ui.view.moneyFlow.GameStatement;
import Fendelix.com.ui.view.moneyFlow.MyFlowAnimationView;
import Fendelix.com.util.GameDataUtils;
import Fendelix.com.util.TextUtil;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioAttributes;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import butterknife.BindView;

//单人的
public class GameActivity extends MyBaseActivity<SingleGamePresenter> implements View.OnClickListener, SingleGameView {

    /**
     * Holds the type argument of the most recent futuresBuyShow call; it is written before that
     * dialog is shown.
     */
    private int futuresType;
    @BindView(R.id.activity_game)
    RelativeLayout activityGame;

    /**
     * Static player token. recycle_thread hides it while the animated copy below walks, and
     * setSkin swaps its image by skin.
     */
    @BindView(R.id.activity_game_cash_person)
    ImageView activityGameCashPerson;
    /**
     * Animated copy of the player token. It is made visible on the first walking step and
     * positioned from the static token's screen location.
     */
    @BindView(R.id.activity_game_cash_person_animation)
    MyFlowAnimationView activityGameCashPersonAnimation;
    /**
     * Liberty-rate readout. updateData writes the percentage text here and sizes
     * activityGameDofView between 0 and 111 dp to match.
     */
    @BindView(R.id.activity_game_dof_text)
    TextView activityGameDofText;
    /**
     * Bout counter, written as the count followed by 回合. updateData writes it, and so do the
     * response callbacks that bump the count locally when the server sends no room.
     */
    @BindView(R.id.activity_game_bout)
    TextView activityGameBout;
    @BindView(R.id.activity_game_dof_view)
    View activityGameDofView;
    @BindView(R.id.activity_game_dof)
    RelativeLayout activityGameDof;
    @BindView(R.id.activity_game_set)
    ImageView activityGameSet;
    /**
     * Overlay above the board that gets onViewTouch, which swallows every touch.
     */
    @BindView(R.id.activity_game_incident_view)
    View activityGameIncidentView;
    /**
     * Vertical list that draws the board; setIncident fills it, and recycle_thread scrolls it one
     * square per step.
     */
    @BindView(R.id.activity_game_incident_recycle)
    RecyclerView activityGameIncidentRecycle;
    @BindView(R.id.activity_game_bank)
    ImageView activityGameBank;
    @BindView(R.id.activity_game_statement)
    ImageView activityGameStatement;
    @BindView(R.id.activity_game_icon)
    AvatarImageView activityGameIcon;

    @BindView(R.id.activity_game_name)
    TextView activityGameName;
    private LinearLayout activityGameSkill;
    @BindView(R.id.activity_game_part)
    TextView activityGamePart;
    private ImageView activityGameChildImg01;
    private ImageView activityGameChildImg02;
    private ImageView activityGameChildImg03;
    @BindView(R.id.activity_game_invest)
    LinearLayout activityGameInvest;
    private LinearLayout activityGameFundLin;
    private LinearLayout activityGameRealEstateLin;
    private LinearLayout activityGameEnterpriseLin;
    private LinearLayout activityGameStockRightsLin;
    private LinearLayout activityGameFundStockLin;
    private LinearLayout activityGameOtherLin;
    private LinearLayout activityGameReitsLin;
    private View gameLeftFrame1View;
    private View gameLeftFrame3View;
    private TextView gameLeftFrame31;
    private TextView gameLeftFrame32;
    private TextView gameLeftFrame33;
    private TextView gameLeftFrame34;
    private TextView gameLeftFrame35;
    private TextView gameLeftFrame36;
    private TextView gameLeftFrame37;

    @BindView(R.id.game_bottom)
    LinearLayout gameBottom;
    /**
     * Bottom-bar text views, looked up by gameBottomShow from the layout it inflates and later
     * written by setBottomData.
     */
    private TextView activityGameMonthPassivityMoney;
    private TextView activityGameMonthInitiativeMoney;
    private TextView activityGameMonthAllExpendMoney;
    private TextView activityGameDebtOfHonor;
    private TextView activityGameMonthlyCashFlow;
    private TextView activityGameCash;

    /**
     * Settings menu toggled by the gear button; its rows open the skin chooser, the sound dialog,
     * the help pages and the exit dialog.
     */
    @BindView(R.id.activity_game_set_show)
    LinearLayout activityGameSetShow;
    @BindView(R.id.activity_game_set_show_huanfu)
    LinearLayout activityGameSetShowHuanfu;
    @BindView(R.id.activity_game_set_show_shenyin)
    LinearLayout activityGameSetShowShenyin;
    @BindView(R.id.activity_game_set_show_wenda)
    LinearLayout activityGameSetShowWenda;
    @BindView(R.id.activity_game_set_show_guize)
    LinearLayout activityGameSetShowGuize;
    @BindView(R.id.activity_game_set_show_tuichu)
    LinearLayout activityGameSetShowTuichu;
    /**
     * Skin chooser overlay. Tiles 01 to 04 set skinPosition to 0 to 3, and the _img and _view
     * children mark the current pick.
     */
    @BindView(R.id.activity_game_skin_show)
    RelativeLayout activityGameSkinShow;
    @BindView(R.id.activity_game_skin_show_01)
    RelativeLayout activityGameSkinShow01;
    @BindView(R.id.activity_game_skin_show_01_img)
    ImageView activityGameSkinShow01Img;
    @BindView(R.id.activity_game_skin_show_02)
    RelativeLayout activityGameSkinShow02;
    @BindView(R.id.activity_game_skin_show_02_img)
    ImageView activityGameSkinShow02Img;
    @BindView(R.id.activity_game_skin_show_03)
    RelativeLayout activityGameSkinShow03;
    @BindView(R.id.activity_game_skin_show_03_img)
    ImageView activityGameSkinShow03Img;
    @BindView(R.id.activity_game_skin_show_04)
    RelativeLayout activityGameSkinShow04;
    @BindView(R.id.activity_game_skin_show_04_img)
    ImageView activityGameSkinShow04Img;
    @BindView(R.id.activity_game_skin_show_quxiao)
    ImageView activityGameSkinShowQuxiao;
    @BindView(R.id.activity_game_skin_show_queding)
    ImageView activityGameSkinShowQueding;
    @BindView(R.id.activity_game_skin_show_01_view)
    View activityGameSkinShow01View;
    @BindView(R.id.activity_game_skin_show_02_view)
    View activityGameSkinShow02View;
    @BindView(R.id.activity_game_skin_show_03_view)
    View activityGameSkinShow03View;
    @BindView(R.id.activity_game_skin_show_04_view)
    View activityGameSkinShow04View;

    /**
     * The three framed boxes of the left panel, whose backgrounds setSkin takes from
     * leftFrameSkin.
     */
    @BindView(R.id.game_left_frame_1)
    LinearLayout gameLeftFrame1;
    @BindView(R.id.game_left_frame_2)
    LinearLayout gameLeftFrame2;
    @BindView(R.id.game_left_frame_3)
    LinearLayout gameLeftFrame3;
    private View gameLeftFrame31Left;
    private View gameLeftFrame32Left;
    private View gameLeftFrame33Left;
    private View gameLeftFrame34Left;
    private View gameLeftFrame35Left;
    private View gameLeftFrame36Left;
    private View gameLeftFrame37Left;
    private View gameLeftFrame31Right;
    private View gameLeftFrame32Right;
    private View gameLeftFrame33Right;
    private View gameLeftFrame34Right;
    private View gameLeftFrame35Right;
    private View gameLeftFrame36Right;
    private View gameLeftFrame37Right;
    @BindView(R.id.game_left_bj)
    RelativeLayout gameLeftBj;
    @BindView(R.id.game_right_bj)
    RelativeLayout gameRightBj;

    private TextView gameLeftFrame1Text;
    private TextView gameLeftFrame2Text;
    private TextView gameLeftFrame3Text;


    /**
     * Three dice displays. getDice shows the same rolled number on all three, while
     * subtract_thread shows independent random faces.
     */
    @BindView(R.id.activity_game_incident_jump_num_01)
    NumberFlipView gameIncidentJumpNum01;
    @BindView(R.id.activity_game_incident_jump_num_02)
    NumberFlipView gameIncidentJumpNum02;
    @BindView(R.id.activity_game_incident_jump_num_03)
    NumberFlipView gameIncidentJumpNum03;
    @BindView(R.id.activity_game_incident_jump_lin)
    LinearLayout gameIncidentJumpLin;
    /**
     * Dice button. onTouch starts the shake on press and sends the roll request on release.
     */
    @BindView(R.id.activity_game_incident_jump)
    ImageView gameIncidentJump;
    private GameIncidentAdapter gameIncidentAdapter;
    /**
     * Gate for rolling. It is false from the roll reply until the landing square's event is
     * finished, and onTouch ignores presses and releases while it is false.
     */
    private boolean isTouch = false;
    /**
     * Index into every skin array, from 0 to 3. While the chooser is open it can hold a previewed
     * value that is either confirmed and saved or reset from storage.
     */
    private int skinPosition = 0;
    /**
     * Last option picked in the select dialog, default 1. houseShow and companyShow pass it to the
     * shared property dialog.
     */
    private int isMinOrMax = 1;
    /**
     * Reused for each help-page launch from the settings menu.
     */
    private Intent intent;
    /**
     * Maps the small keys 1 to 16 used throughout this class to the sample ids that SoundPool.load
     * returned in setSound.
     */
    private Map<Integer, Integer> soundmap = new HashMap<>();
    private SoundPool mSoundPoll;

    private boolean isGameAudioPlay = true;//背景音乐
    private boolean isAudioPlay = true;//音效
    /**
     * Sound-settings dialog, created on first use in audioShow.
     */
    private GameAudio gameAudio;
    /**
     * Stream id of the looping dice-shake sound (key 12). It is kept so the loop can be stopped
     * when a roll reply arrives.
     */
    private Integer audioPlayId;
    /**
     * Stream id of the background music loop (key 13), used by audioShow to stop it.
     */
    private Integer gameAudioPlayId;
    /**
     * The skin arrays from here on are parallel: entry n of each belongs to skin n, and every
     * array has four entries. skinPosition must therefore stay within 0 to 3.
     */
    private int[] personSkin = {
            R.mipmap.cash_game_person_01,
            R.mipmap.cash_game_person_02,
            R.mipmap.cash_game_person_03,
            R.mipmap.cash_game_person_04
    };
    private int[] setSkin = {
            R.mipmap.game_set,
            R.mipmap.game_set_02,
            R.mipmap.game_set_03,
            R.mipmap.game_set_04
    };
    private int[] leftBjSkin = {
            R.mipmap.game_bj_left,
            R.mipmap.game_bj_left_2,
            R.mipmap.game_bj_left_3,
            R.mipmap.game_bj_left_4
    };
    private int[] rightBjSkin = {
            R.mipmap.game_bj_right,
            R.mipmap.game_bj_right_2,
            R.mipmap.game_bj_right_3,
            R.mipmap.game_bj_right_4
    };
    private int[] leftFrameSkin = {
            R.drawable.shape_302365_4_no,
            R.drawable.shape_d3d9e1_4_no,
            R.drawable.shape_4f565d_4_no,
            R.drawable.shape_ffe8f3_4_no
    };
    private int[] leftFrameViewSkin = {
            R.color.white,
            R.color.ff6e798a,
            R.color.ff69727a,
            R.color.fff859a3
    };
    /**
     * Colours for name text (skills, asset names); the next array colours the amount text beside
     * each asset.
     */
    private int[] leftFrameTextLiftSkin = {
            R.color.white,
            R.color.ff385b92,
            R.color.white,
            R.color.fff859a3
    };
    private int[] leftFrameTextRightSkin = {
            R.color.d503,
            R.color.ffff7003,
            R.color.d503,
            R.color.ff0368ff
    };
    /**
     * Latest room state. It is null until gameSoleRoomInfo succeeds, then replaced whenever a
     * response carries a room. Dialogs, loan checks and gameResult all read this field.
     */
    private RoomInfoResponse roomInfoResponse = null;
    /**
     * Last roll reply. sifter reads its object and map type, several close buttons redraw from its
     * room, and setBottomData consumes its clearing flag.
     */
    private DiceResponse diceResponse = null;

    /**
     * Returning true consumes every touch on the board overlay, so the board cannot be dragged by
     * hand.
     */
    public View.OnTouchListener onViewTouch = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return true;
        }
    };
    private RefreshDialog refreshDialog;

    /**
     * Press-and-release handler for the dice button.
     */
    public View.OnTouchListener onTouch = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // ACTION_DOWN starts the visual shake and ACTION_UP sends the roll request; both do
            // nothing while isTouch is false.
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    Log.d("TAG", "onTouch222222222222222222222: " + isTouch);
                    if (isTouch) {
                        // The reply arrives in getDice(BaseResponse), which clears isTouch and
                        // stops the shake started on ACTION_DOWN.
                        presenter.getDice(user.getToken());
                    }
                    break;
                case MotionEvent.ACTION_DOWN:
                    Log.d("TAG", "onTouch11111111111111111: " + isTouch);
                    if (isTouch) {
                        // Must be set before the runnable is posted, because subtract_thread only
                        // reposts itself while this flag is true.
                        subtract_thread_start = true;
                        if (isAudioPlay) {
                            if (audioPlayId != null) {
                                // Stops any previous shake stream so two looping copies never play
                                // together.
                                mSoundPoll.stop(audioPlayId);
                            }
                            // Plays sample 12 with loop -1 (until stopped) at playback rate 2 and
                            // priority 1, keeping the stream id for getDice to stop.
                            audioPlayId = mSoundPoll.play(soundmap.get(12), 1, 1, 1, -1, 2);
                        }
                        handler.postDelayed(subtract_thread, 1);
                    }
                    break;
            }
            // Returning true claims the gesture at ACTION_DOWN, which is what lets this listener
            // receive the matching ACTION_UP.
            return true;
        }
    };
    /**
     * Reply to the select-dialog request. Every show method reached from changeShow parses its
     * object, and their back buttons parse it again, so it must be set before any of them runs.
     */
    private SelectChancelResponse selectChancelResponse = null;

    /**
     * The presenter gets this activity as its view, and its replies come back through the
     * SingleGameView callbacks further down.
     */
    @Override
    protected SingleGamePresenter createPresenter() {
        return new SingleGamePresenter(this);
    }

    @Override
    protected boolean isBlack() {
        return false;
    }

    /**
     * Refreshes the avatar and nickname on every resume. Glide is skipped when the avatar text is
     * empty, so the previous image stays.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //标题栏
        if (!TextUtils.isEmpty(user.getAvatar())) {
            Glide.with(this).load(user.getAvatar()).into(activityGameIcon);
        }
        activityGameName.setText(user.getNickName());
    }

    /**
     * Room id read from the launching intent's "id" extra in initView and sent with gameSoleStart.
     */
    private String id;
    /**
     * Gson used for selectChancelResponse payloads, with GsonTypeAdapter registered for
     * Map<String, Object>. Roll payloads go through fastjson instead.
     */
    private Gson gson;
    //----------------------------------------------------------------------------------------------
    @Override
    public void initData() {
        // Starts the session chain: gameSoleStart's reply requests the room info, and that reply
        // unlocks rolling. id comes from initView, so this relies on initView having run first.
        presenter.gameSoleStart(user.getToken(), id);


    }

    /**
     * Wires touch and click listeners, builds the left and bottom panels, the board, the settings
     * and skin state, and the sounds.
     */
    @Override
    public void initView() {
        id = getIntent().getStringExtra("id");
        // The anonymous TypeToken subclass captures the generic type Map<String, Object>, so the
        // adapter applies only to that exact type.
        gson = new GsonBuilder()
                .registerTypeAdapter(new TypeToken<Map<String, Object>>() {
                }.getType(), new GsonTypeAdapter())
                .create();

        // The board overlay swallows touches, while the dice button gets the press-and-release
        // logic.
        activityGameIncidentView.setOnTouchListener(onViewTouch);
        gameIncidentJump.setOnTouchListener(onTouch);
        activityGameBank.setOnClickListener(this);
        activityGameStatement.setOnClickListener(this);
        // gameLiftShow and gameBottomShow must run before setSet, because setSet calls setSkin,
        // which colours views these two look up.
        gameLiftShow();
        gameBottomShow();
        setIncident();
        setSet();
        setSound();
    }

    /**
     * Replaces the bottom bar's content with a fresh inflation and keeps references to its six
     * figures for setBottomData.
     */
    private void gameBottomShow() {
        gameBottom.removeAllViews();
        // With a null parent the root's layout_* attributes are dropped, so the view takes
        // gameBottom's default layout params when added.
        View view = LayoutInflater.from(this).inflate(R.layout.game_bottom_show, null);
        activityGameMonthPassivityMoney = view.findViewById(R.id.activity_game_month_passivity_money);
        activityGameMonthInitiativeMoney = view.findViewById(R.id.activity_game_month_initiative_money);
        activityGameMonthAllExpendMoney = view.findViewById(R.id.activity_game_month_all_expend_money);
        activityGameDebtOfHonor = view.findViewById(R.id.activity_game_debt_of_honor);
        activityGameMonthlyCashFlow = view.findViewById(R.id.activity_game_monthly_cash_flow);
        activityGameCash = view.findViewById(R.id.activity_game_cash);
        gameBottom.addView(view);
    }

    /**
     * Replaces the left panel's content with a fresh inflation and stores every child that
     * setSkin, setSkill, setChild and setInvest later write to.
     */
    private void gameLiftShow() {
        activityGameInvest.removeAllViews();
        View view = LayoutInflater.from(this).inflate(R.layout.game_lift_show_1, null);
        activityGameSkill = view.findViewById(R.id.activity_game_skill);
        activityGameChildImg01 = view.findViewById(R.id.activity_game_child_img_01);
        activityGameChildImg02 = view.findViewById(R.id.activity_game_child_img_02);
        activityGameChildImg03 = view.findViewById(R.id.activity_game_child_img_03);
        activityGameFundLin = view.findViewById(R.id.activity_game_fund_lin);
        activityGameFundStockLin = view.findViewById(R.id.activity_game_fund_stock_lin);
        activityGameReitsLin = view.findViewById(R.id.activity_game_reits_lin);
        activityGameRealEstateLin = view.findViewById(R.id.activity_game_real_estate_lin);
        activityGameEnterpriseLin = view.findViewById(R.id.activity_game_enterprise_lin);
        activityGameStockRightsLin = view.findViewById(R.id.activity_game_stock_rights_lin);
        activityGameOtherLin = view.findViewById(R.id.activity_game_other_lin);
        gameLeftFrame1View = view.findViewById(R.id.game_left_frame_1_view);
        gameLeftFrame31Left = view.findViewById(R.id.game_left_frame_3_1_left);
        gameLeftFrame31 = view.findViewById(R.id.game_left_frame_3_1);
        gameLeftFrame31Right = view.findViewById(R.id.game_left_frame_3_1_right);
        gameLeftFrame32Left = view.findViewById(R.id.game_left_frame_3_2_left);
        gameLeftFrame32 = view.findViewById(R.id.game_left_frame_3_2);
        gameLeftFrame32Right = view.findViewById(R.id.game_left_frame_3_2_right);
        gameLeftFrame33Left = view.findViewById(R.id.game_left_frame_3_3_left);
        gameLeftFrame33 = view.findViewById(R.id.game_left_frame_3_3);
        gameLeftFrame33Right = view.findViewById(R.id.game_left_frame_3_3_right);
        gameLeftFrame34Left = view.findViewById(R.id.game_left_frame_3_4_left);
        gameLeftFrame34 = view.findViewById(R.id.game_left_frame_3_4);
        gameLeftFrame34Right = view.findViewById(R.id.game_left_frame_3_4_right);
        gameLeftFrame35Left = view.findViewById(R.id.game_left_frame_3_5_left);
        gameLeftFrame35 = view.findViewById(R.id.game_left_frame_3_5);
        gameLeftFrame35Right = view.findViewById(R.id.game_left_frame_3_5_right);
        gameLeftFrame36Left = view.findViewById(R.id.game_left_frame_3_6_left);
        gameLeftFrame36 = view.findViewById(R.id.game_left_frame_3_6);
        gameLeftFrame36Right = view.findViewById(R.id.game_left_frame_3_6_right);
        gameLeftFrame37Left = view.findViewById(R.id.game_left_frame_3_7_left);
        gameLeftFrame37 = view.findViewById(R.id.game_left_frame_3_7);
        gameLeftFrame37Right = view.findViewById(R.id.game_left_frame_3_7_right);
        gameLeftFrame3View = view.findViewById(R.id.game_left_frame_3_view);


        gameLeftFrame1Text = view.findViewById(R.id.game_left_frame_1_text);
        gameLeftFrame2Text = view.findViewById(R.id.game_left_frame_2_text);
        gameLeftFrame3Text = view.findViewById(R.id.game_left_frame_3_text);

        activityGameInvest.addView(view);
    }

    /**
     * Builds the SoundPool, loads all sixteen samples under keys 1 to 16, and starts the
     * background loop after a delay.
     */
    private void setSound() {
        // SDK版本>21
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();

        // Up to 100 streams may play at once; beyond that SoundPool stops lower-priority streams.
        mSoundPoll = new SoundPool.Builder().
                setMaxStreams(100).//此处可以设置最大音频数
                        setAudioAttributes(attributes)
                .build();


        //声音
        soundmap.put(1, mSoundPoll.load(this, R.raw.jump, 1));//丢筛子
        soundmap.put(2, mSoundPoll.load(this, R.raw.close_an_account, 1));//月底结算
        soundmap.put(3, mSoundPoll.load(this, R.raw.child, 1));//小孩子
        soundmap.put(4, mSoundPoll.load(this, R.raw.raises, 1));//加薪
        soundmap.put(5, mSoundPoll.load(this, R.raw.incident, 1));//警报
        soundmap.put(6, mSoundPoll.load(this, R.raw.game_broke, 1));//破产
        soundmap.put(7, mSoundPoll.load(this, R.raw.game_result, 1));//结束
        soundmap.put(8, mSoundPoll.load(this, R.raw.blasting, 1));//爆炸
        soundmap.put(9, mSoundPoll.load(this, R.raw.market_good, 1));//利好
        soundmap.put(10, mSoundPoll.load(this, R.raw.win_account, 1));//财富自由
        soundmap.put(11, mSoundPoll.load(this, R.raw.once_lose_10, 1));//炒股损失
        soundmap.put(12, mSoundPoll.load(this, R.raw.sifter, 1));//摇骰子
        soundmap.put(13, mSoundPoll.load(this, R.raw.game_ing, 1));//背景音乐
        soundmap.put(14, mSoundPoll.load(this, R.raw.skill_avoid, 1));
        soundmap.put(15, mSoundPoll.load(this, R.raw.have_skill_to_buy, 1));
        soundmap.put(16, mSoundPoll.load(this, R.raw.small_max, 1));
        // SoundPool.load returns before a sample is decoded, and the 3000 ms delay leaves the
        // background sample time to load before play. This runnable is on its own Handler, which
        // onDestroy's removeCallbacksAndMessages calls do not cover.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isGameAudioPlay) {
                    // Loop -1 repeats the background music until it is stopped, and priority 0 is
                    // the lowest.
                    gameAudioPlayId=    mSoundPoll.play(soundmap.get(13), 1, 1, 0, -1, 1);
                }
            }
        }, 3000);
    }

    //子女
    private void setChild(RoomInfoResponse roomInfoResponse) {
        // Only makes markers visible: counts 1, 2 and 3 show that many, while any other count,
        // including 0, changes nothing, and a marker already shown is never hidden here.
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
     * Rebuilds the skill list. A null room, as during initView, only clears it.
     */
    private void setSkill(RoomInfoResponse roomInfoResponse) {
        activityGameSkill.removeAllViews();
        if (roomInfoResponse != null) {
            // Assumes getSkillList() is non-null whenever the room is.
            for (int i = 0; i < roomInfoResponse.getSkillList().size(); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.activity_game_skill_item, null);
                TextView activityGameSkillItem = view.findViewById(R.id.activity_game_skill_item_content);
                // The colour is fixed when the row is created, so a skin change must call setSkill
                // again, as setSkin does.
                activityGameSkillItem.setTextColor(getResources().getColor(leftFrameTextLiftSkin[skinPosition]));
                activityGameSkillItem.setText(roomInfoResponse.getSkillList().get(i).getName());
                activityGameSkill.addView(view);
            }
        }
    }

    /**
     * Applies skin skinPosition to the token, gear, backgrounds, frames, divider views and labels,
     * then rebuilds the asset and skill rows in the new colours.
     */
    public void setSkin() {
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
        // Asset and skill rows take their colours when created, so they are rebuilt here. With a
        // null room, as during initView, both only clear their containers.
        setInvest(roomInfoResponse);
        setSkill(roomInfoResponse);
    }

    /**
     * Loads the saved skin, applies it, and registers this activity as click listener for the
     * settings and chooser controls.
     */
    private void setSet() {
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
        // Setting even a null click listener makes the overlay clickable, so taps on its
        // background are consumed instead of reaching the game underneath.
        activityGameSkinShow.setOnClickListener(null);
        activityGameSetShowTuichu.setOnClickListener(this);
        activityGameSetShowShenyin.setOnClickListener(this);
        activityGameSetShowWenda.setOnClickListener(this);
        activityGameSetShowGuize.setOnClickListener(this);
    }

    /**
     * Only moves the selection mark in the chooser; the skin is applied only when the confirm
     * button calls setSkin().
     */
    private void setSkin(int position) {
        switch (position) {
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

    /**
     * Select dialog, created on first use and reused; its listener is replaced on each show.
     */
    private GameIncidentSelect gameIncidentSelectDailog;

    /**
     * Runs when the walk ends and opens the event for the square's map type. Event payloads arrive
     * as untyped objects, and each one is round-tripped through fastjson text into its typed
     * class. Parse errors inside the try blocks are only logged. Map type 7 only re-enables rolling.
     */
    public void sifter(int mapType) {
        switch (mapType) {
            case 1:
                // Created with the shared SoundPool, the sound map and the current sound-effects
                // flag so it can play its own sounds.
                if (gameIncidentSelectDailog == null) {
                    gameIncidentSelectDailog = new GameIncidentSelect(GameActivity.this, R.style.dialog, mSoundPoll, soundmap, isAudioPlay);
                }
                gameIncidentSelectDailog.show();
                gameIncidentSelectDailog.setOnSelectClickListener(new GameIncidentSelect.OnSelectOnClickListener() {
                    @Override
                    public void onSelectClick(int position) {
                        // The chosen option is kept for the property dialogs; selectChancel's
                        // reply then opens the matching incident through changeShow.
                        isMinOrMax = position;
                        gameIncidentSelectDailog.dismiss();
                        presenter.selectChancel(user.getToken(), position);
                    }
                });

                // Draws the room from the roll now. isTouch stays false until the incident chosen
                // next ends.
                updateData(diceResponse.getSoleRoom());
                break;
            case 2:
                try {
                    MarketVo marketVo = JSONObject.parseObject(JSON.toJSONString(diceResponse.getObject()), MarketVo.class);
                    // Market type 1 plays the alert and asks the player to sell; type 2 plays
                    // sample 9 and opens the market dialog; type 3 opens that dialog silently. Any
                    // other type opens nothing and leaves rolling locked.
                    if (marketVo.getMarketType() == 1) {
                        if (isAudioPlay) {
                            mSoundPoll.play(soundmap.get(5), 1, 1, 0, 0, 1);
                        }
                        askHouseShow(marketVo);
                        // Only type 1 redraws here; for types 2 and 3, marketShow redraws when its
                        // dialog is closed.
                        updateData(diceResponse.getSoleRoom());
                    } else if (marketVo.getMarketType() == 2) {
                        if (isAudioPlay) {
                            mSoundPoll.play(soundmap.get(9), 1, 1, 0, 0, 1);
                        }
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
                    if (isAudioPlay) {
                        mSoundPoll.play(soundmap.get(5), 1, 1, 0, 0, 1);
                    }
                    EpisodeVo episodeDto = JSONObject.parseObject(JSON.toJSONString(diceResponse.getObject()), EpisodeVo.class);
                    lifeShow(episodeDto);
                    updateData(diceResponse.getSoleRoom());
                } catch (Exception e) {
                    Log.d("TAG", "sifter: " + e.toString());
                }
                break;
            case 4:
                try {
                    // Uses the room from the roll. With three children already, no dialog opens,
                    // rolling is unlocked at once and the room is not redrawn.
                    if (roomInfoResponse.getExpendChildrenCount() >= 3) {
                        isTouch = true;
                        return;
                    }
                    if (isAudioPlay) {
                        mSoundPoll.play(soundmap.get(3), 1, 1, 0, 0, 1);
                    }
                    // The child dialog unlocks rolling on close and does not redraw, so the redraw
                    // happens here.
                    Child childExpend = JSONObject.parseObject(JSON.toJSONString(diceResponse.getObject()), Child.class);
                    childShow(childExpend);
                    updateData(diceResponse.getSoleRoom());
                } catch (Exception e) {
                    Log.d("TAG", "sifter: " + e.toString());
                }
                break;
            case 5:
                try {
                    if (isAudioPlay) {
                        mSoundPoll.play(soundmap.get(4), 1, 1, 0, 0, 1);
                    }
                    RaisesVo raisesVo = JSONObject.parseObject(JSON.toJSONString(diceResponse.getObject()), RaisesVo.class);
                    // isRaises 1 opens the promotion dialog; anything else, including a null
                    // payload, opens the high variant. Both redraw and unlock only when closed.
                    if (raisesVo != null && raisesVo.getIsRaises() == 1) {
                        promotionShow();
                    } else {
                        promotionShowHigh();
                    }
                } catch (Exception e) {
                    Log.d("TAG", "sifter: " + e.toString());
                }
                break;
            case 6:
                try {
                    if (isAudioPlay) {
                        mSoundPoll.play(soundmap.get(5), 1, 1, 0, 0, 1);
                    }
                    // Logs the raw skill payload before parsing.
                    Log.d("TAG", "sifter: " + JSON.toJSONString(diceResponse.getObject()));
                    SkillResponse skillResponse = JSONObject.parseObject(JSON.toJSONString(diceResponse.getObject()), SkillResponse.class);
                    skillShow(skillResponse);
                    updateData(diceResponse.getSoleRoom());
                } catch (Exception e) {
                    Log.d("TAG", "sifter: " + e.toString());
                }
                break;
            case 7:
                isTouch = true;
                break;
            // Plays sample 8 and opens the dock dialog, which redraws and unlocks when closed.
            case 8:
                if (isAudioPlay) {
                    mSoundPoll.play(soundmap.get(8), 1, 1, 0, 0, 1);
                }
                dockShow();
                break;
        }
    }

    private GameIncidentStockSell gameIncidentStockSell;

    /**
     * Sell dialog for a stock event, opened from stockShow with the parsed StockDto.
     */
    public void stockSellShow(StockDto stockDto) {
        if (gameIncidentStockSell == null) {
            gameIncidentStockSell = new GameIncidentStockSell(GameActivity.this, R.style.dialog);
        }
        gameIncidentStockSell.show();
        // Passes the player's current stock holdings and the fixed values 0.3, 0.5 and 1.0; the
        // buy dialog gets 30, 50 and 100 in the same slots.
        gameIncidentStockSell.stockSellShow(stockDto, roomInfoResponse.getAssetStockList(), 0.3, 0.5, 1.0);
        gameIncidentStockSell.setOnClickClickListener(new GameIncidentStockSell.OnClickOnClickListener() {
            @Override
            public void onClickClick(int position, int price) {
                // Position 1 confirms and 2 goes back. A count of 0 is rejected with one toast and
                // counts 1 to 99 with another, so only 100 or more reaches stockDeal.
                if (position == 1) {
                    if (price == 0) {
                        ToastUtils.showShortToast(GameActivity.this, "请选择出售的数量");
                        return;
                    }
                    if (price < 100) {
                        ToastUtils.showShortToast(GameActivity.this, "最多出售100股");
                        return;
                    }
                    gameIncidentStockSell.dismiss();
                    // Deal type 2 is a sale; stockBuyShow sends type 1.
                    presenter.stockDeal(user.getToken(), 2, price);
                } else if (position == 2) {
                    gameIncidentStockSell.dismiss();
                    // Going back calls stockShow, which parses selectChancelResponse again and
                    // reopens the stock dialog.
                    stockShow();
                }
            }
        });
    }

    private GameIncidentStockBuy gameIncidentStockBuy;

    /**
     * Buy dialog for a stock event, given the current cash and the fixed values 30, 50 and 100.
     */
    public void stockBuyShow(StockDto stockDto) {
        if (gameIncidentStockBuy == null) {
            gameIncidentStockBuy = new GameIncidentStockBuy(GameActivity.this, R.style.dialog);
        }
        gameIncidentStockBuy.show();
        gameIncidentStockBuy.stockBuyShow(stockDto, roomInfoResponse.getAssetCash(), 30, 50, 100);
        gameIncidentStockBuy.setOnClickClickListener(new GameIncidentStockBuy.OnClickOnClickListener() {
            @Override
            public void onClickClick(int position, int price) {
                if (position == 1) {
                    // Integer division rounds the count down to whole hundreds, for example 250 to
                    // 200 and 99 to 0; a result under 100 is rejected.
                    price = price / 100 * 100;
                    if (price < 100) {
                        ToastUtils.showShortToast(GameActivity.this, "股票100股起购");
                        return;
                    }
                    // The cost is computed in BigDecimal. For example, at price 12.5 a count of
                    // 200 costs 2500, which exceeds cash of 2000.
                    if (stockDto.getPrice().multiply(new BigDecimal("" + price)).compareTo(new BigDecimal(roomInfoResponse.getAssetCash())) > 0) {//等于 price>钱
                        // The shortfall is cut to an int (2500 - 2000 = 500) and goes to the loan
                        // dialog. The buy dialog stays open underneath so the player can confirm
                        // again after borrowing.
                        loansShow(stockDto, stockDto.getPrice().multiply(new BigDecimal("" + price)).subtract(new BigDecimal(roomInfoResponse.getAssetCash())).intValue(), 1);//钱数, 1股票2期货3房产4公司5股权6物品7投机8技能9人生
                        return;
                    }
                    gameIncidentStockBuy.dismiss();
                    presenter.stockDeal(user.getToken(), 1, price);
                } else if (position == 2) {
                    gameIncidentStockBuy.dismiss();
                    stockShow();
                }
            }
        });
    }

    private GameIncidentStock gameIncidentStock;

    /**
     * Parses the stock payload on every call, so each reopen from a back button works on fresh
     * data.
     */
    public void stockShow() {
        // Parses the text of getObject().toString() after removing every space character,
        // including any inside values.
        StockDto stockDto = gson.fromJson(selectChancelResponse.getObject().toString().replace(" ", ""), StockDto.class);

        if (gameIncidentStock == null) {
            gameIncidentStock = new GameIncidentStock(GameActivity.this, R.style.dialog);
        }
        gameIncidentStock.show();
        // Hands the dialog the skill list, current holdings and the shared sound objects, which it
        // uses for its own sound effects.
        gameIncidentStock.stockShow(stockDto, roomInfoResponse.getSkillList(), roomInfoResponse.getAssetStockList(), mSoundPoll, soundmap, isAudioPlay);
        gameIncidentStock.setOnClickClickListener(new GameIncidentStock.OnClickOnClickListener() {
            @Override
            public void onClickClick(int position) {
                gameIncidentStock.dismiss();
                // The dialog closes first. Position 1 opens buying, 2 selling and 3 abandons the
                // turn; any other position just closes it.
                if (position == 1) {
                    stockBuyShow(stockDto);
                } else if (position == 2) {
                    stockSellShow(stockDto);
                } else if (position == 3) {
                    presenter.abandon(user.getToken());
                }
            }
        });
    }

    private GameIncidentHouse gameIncidentHouse;

    /**
     * Property dialog for a house event, opened by changeShow for incident type 3 after the alert
     * sound.
     */
    public void houseShow() {
        if (isAudioPlay) {
            mSoundPoll.play(soundmap.get(5), 1, 1, 0, 0, 1);
        }
        HouseDto houseDto = gson.fromJson(selectChancelResponse.getObject().toString().replace(" ", ""), HouseDto.class);

        if (gameIncidentHouse == null) {
            gameIncidentHouse = new GameIncidentHouse(GameActivity.this, R.style.dialog);
        }
        gameIncidentHouse.show();
        // Mode 1 marks a house. companyShow reuses this same dialog instance with mode 2.
        gameIncidentHouse.houseShow(houseDto, roomInfoResponse.getSkillList(), 1, isMinOrMax, mSoundPoll, soundmap, isAudioPlay, roomInfoResponse.getAssetCompanyList());
        gameIncidentHouse.setOnClickClickListener(new GameIncidentHouse.OnClickOnClickListener() {
            @Override
            public void onClickClick(int position) {
                if (position == 1) {
                    // Compares the down payment with cash. For example, a first price of 30000
                    // against cash of 12000 opens the loan dialog for 18000 with type 3 and keeps
                    // this dialog open.
                    if (roomInfoResponse.getAssetCash() < houseDto.getFirstPrice()) {
                        loansShow(null, houseDto.getFirstPrice() - roomInfoResponse.getAssetCash(), 3);
                        return;
                    }
                    gameIncidentHouse.dismiss();
                    presenter.houseBuy(user.getToken());
                } else if (position == 2) {
                    gameIncidentHouse.dismiss();
                    presenter.abandon(user.getToken());
                }
            }
        });
    }

    /**
     * Company event, shown in the shared gameIncidentHouse dialog, so closeDialog covers both
     * through that one field.
     */
    public void companyShow() {
        CompanyDto companyDto = gson.fromJson(selectChancelResponse.getObject().toString().replace(" ", ""), CompanyDto.class);

        if (gameIncidentHouse == null) {
            gameIncidentHouse = new GameIncidentHouse(GameActivity.this, R.style.dialog);
        }
        gameIncidentHouse.show();
        gameIncidentHouse.houseShow(companyDto, roomInfoResponse.getSkillList(), 2, isMinOrMax, mSoundPoll, soundmap, isAudioPlay, roomInfoResponse.getAssetCompanyList());
        gameIncidentHouse.setOnClickClickListener(new GameIncidentHouse.OnClickOnClickListener() {
            @Override
            public void onClickClick(int position) {
                if (position == 1) {
                    // Same down-payment check as houseShow, with loan type 4.
                    if (roomInfoResponse.getAssetCash() < companyDto.getFirstPrice()) {
                        loansShow(null, companyDto.getFirstPrice() - roomInfoResponse.getAssetCash(), 4);
                        return;
                    }
                    gameIncidentHouse.dismiss();
                    presenter.companyBuy(user.getToken());
                } else if (position == 2) {
                    gameIncidentHouse.dismiss();
                    presenter.abandon(user.getToken());
                }
            }
        });
    }

    private GameIncidentFutures gameIncidentFutures;

    /**
     * Futures event dialog. Its choices lead to opening a position, closing held positions, or
     * abandoning.
     */
    public void futuresShow() {
        FuturesDto futuresDto = gson.fromJson(selectChancelResponse.getObject().toString().replace(" ", ""), FuturesDto.class);

        if (gameIncidentFutures == null) {
            gameIncidentFutures = new GameIncidentFutures(GameActivity.this, R.style.dialog);
        }
        gameIncidentFutures.show();
        gameIncidentFutures.futuresShow(futuresDto, roomInfoResponse.getAssetFuturesList());
        gameIncidentFutures.setOnClickClickListener(new GameIncidentFutures.OnClickOnClickListener() {
            @Override
            public void onClickClick(int position) {
                gameIncidentFutures.dismiss();
                if (position == 1) {//买
                    futuresBuyShow(futuresDto, 1);
                } else if (position == 2) {//卖
                    futuresBuyShow(futuresDto, 2);
                } else if (position == 3) {//卖出
                    futuresSellShow(futuresDto);
                } else if (position == 4) {//放弃
                    presenter.abandon(user.getToken());
                }
            }
        });
    }

    private GameIncidentFuturesBuy gameIncidentFuturesBuy;

    /**
     * Quantity dialog for opening a futures position, with the direction passed through to
     * futuresDeal.
     */
    public void futuresBuyShow(FuturesDto futuresDto, int type) {//买1 卖2
        futuresType = type;
        if (gameIncidentFuturesBuy == null) {
            gameIncidentFuturesBuy = new GameIncidentFuturesBuy(GameActivity.this, R.style.dialog);
        }
        gameIncidentFuturesBuy.show();
        gameIncidentFuturesBuy.futuresBuyShow(futuresDto, roomInfoResponse.getAssetCash(), type, 30, 50, 100);
        gameIncidentFuturesBuy.setOnClickClickListener(new GameIncidentFuturesBuy.OnClickOnClickListener() {
            @Override
            public void onClickClick(int position, int price) {
                if (position == 1) {
                    // A quantity of zero or less is rejected before any cash check.
                    if (price <= 0) {
                        ToastUtils.showShortToast(GameActivity.this, "请填写需要操作的手数");
                        return;
                    }
                    // The cost is an int product. For example, price 500 with 3 lots is 1500;
                    // against cash of 1000 the loan dialog opens for 500 with type 2.
                    if (roomInfoResponse.getAssetCash() < futuresDto.getPrice() * price) {
                        loansShow(futuresDto, futuresDto.getPrice() * price - roomInfoResponse.getAssetCash(), 2);//钱数, 1股票2期货3房产4公司5股权6物品7投机8技能9人生
                        return;
                    }
                    gameIncidentFuturesBuy.dismiss();
                    // Opening a position sends the direction with the lot count and an empty list;
                    // futuresSellShow sends type 3, count -1 and the chosen positions instead.
                    presenter.futuresDeal(user.getToken(), type, price, new ArrayList<IdCountParams>());
                } else if (position == 2) {
                    gameIncidentFuturesBuy.dismiss();
                    futuresShow();
                }
            }
        });
    }

    private GameIncidentFuturesSell gameIncidentFuturesSell;

    /**
     * Lets the player pick held futures positions to close. The choices come back as IdCountParams
     * entries.
     */
    public void futuresSellShow(FuturesDto futuresDto) {
        if (gameIncidentFuturesSell == null) {
            gameIncidentFuturesSell = new GameIncidentFuturesSell(GameActivity.this, R.style.dialog);
        }
        gameIncidentFuturesSell.show();
        gameIncidentFuturesSell.showFuturesSell(futuresDto, roomInfoResponse.getAssetFuturesList());
        gameIncidentFuturesSell.setOnClickClickListener(new GameIncidentFuturesSell.OnClickOnClickListener() {
            @Override
            public void onClickClick(int position, ArrayList<IdCountParams> futuresList) {
                if (position == 1) {
                    // An empty selection is rejected, and the dialog stays open.
                    if (futuresList.size() == 0) {
                        ToastUtils.showShortToast(GameActivity.this, "请选择出售的股指期货");
                        return;
                    }
                    gameIncidentFuturesSell.dismiss();
                    presenter.futuresDeal(user.getToken(), 3, -1, futuresList);
                } else if (position == 2) {
                    gameIncidentFuturesSell.dismiss();
                    futuresShow();
                }
            }
        });
    }

    private GameIncidentEquity gameIncidentEquity;

    /**
     * Equity event dialog: position 1 goes to the quantity dialog, 2 abandons the turn.
     */
    public void equityShow() {
        EquityDto equityDto = gson.fromJson(selectChancelResponse.getObject().toString().replace(" ", ""), EquityDto.class);

        if (gameIncidentEquity == null) {
            gameIncidentEquity = new GameIncidentEquity(GameActivity.this, R.style.dialog);
        }
        gameIncidentEquity.show();
        gameIncidentEquity.showEquity(equityDto, roomInfoResponse.getSkillList(), mSoundPoll, soundmap, isAudioPlay);
        gameIncidentEquity.setOnClickClickListener(new GameIncidentEquity.OnClickOnClickListener() {
            @Override
            public void onClickClick(int position) {
                gameIncidentEquity.dismiss();
                if (position == 1) {
                    equityBuyShow(equityDto);
                } else if (position == 2) {
                    presenter.abandon(user.getToken());
                }
            }
        });
    }

    private GameIncidentEquityBuy gameIncidentEquityBuy;

    /**
     * Quantity dialog for buying equity, given the player's current equity holdings.
     */
    public void equityBuyShow(EquityDto equityDto) {
        if (gameIncidentEquityBuy == null) {
            gameIncidentEquityBuy = new GameIncidentEquityBuy(GameActivity.this, R.style.dialog);
        }
        gameIncidentEquityBuy.show();
        gameIncidentEquityBuy.showEquityBuy(equityDto, roomInfoResponse.getAssetEquityList());
        gameIncidentEquityBuy.setOnClickClickListener(new GameIncidentEquityBuy.OnClickOnClickListener() {
            @Override
            public void onClickClick(int position, int price) {
                if (position == 1) {
                    if (price <= 0) {
                        ToastUtils.showShortToast(GameActivity.this, "请输入购买数量");
                        return;
                    }
                    // The cost is eachPrice times count. For example, 5000 × 3 = 15000 against
                    // cash of 10000 opens the loan dialog for 5000 and keeps this dialog open.
                    if (roomInfoResponse.getAssetCash() < equityDto.getEachPrice() * price) {
                        loansShow(null, equityDto.getEachPrice() * price - roomInfoResponse.getAssetCash(), 5);//钱数, 1股票2期货3房产4公司5股权6物品7投机8技能9人生
                        return;
                    }

                    gameIncidentEquityBuy.dismiss();
                    presenter.equityBuy(user.getToken(), price);
                } else if (position == 2) {
                    gameIncidentEquityBuy.dismiss();
                    equityShow();
                }
            }
        });
    }

    private GameIncidentArticle gameIncidentArticle;

    /**
     * Article event dialog: position 1 goes to the quantity dialog, 2 abandons the turn.
     */
    public void articleShow() {
        ArticleDto articleDto = gson.fromJson(selectChancelResponse.getObject().toString().replace(" ", ""), ArticleDto.class);

        if (gameIncidentArticle == null) {
            gameIncidentArticle = new GameIncidentArticle(GameActivity.this, R.style.dialog);
        }
        gameIncidentArticle.show();
        gameIncidentArticle.showArticle(articleDto);
        gameIncidentArticle.setOnClickClickListener(new GameIncidentArticle.OnClickOnClickListener() {
            @Override
            public void onClickClick(int position) {
                gameIncidentArticle.dismiss();
                if (position == 1) {
                    articleBuyShow(articleDto);
                } else if (position == 2) {
                    presenter.abandon(user.getToken());
                }
            }
        });
    }

    private GameIncidentArticleBuy gameIncidentArticleBuy;

    /**
     * Quantity dialog for buying an article, with a minimum or range that depends on the article
     * type.
     */
    public void articleBuyShow(ArticleDto articleDto) {
        if (gameIncidentArticleBuy == null) {
            gameIncidentArticleBuy = new GameIncidentArticleBuy(GameActivity.this, R.style.dialog);
        }
        gameIncidentArticleBuy.show();
        gameIncidentArticleBuy.showArticleBuy(articleDto);
        gameIncidentArticleBuy.setOnClickClickListener(new GameIncidentArticleBuy.OnClickOnClickListener() {
            @Override
            public void onClickClick(int position, int buyNum) {
                if (position == 1) {
                    // Type 1 requires at least 2, type 2 requires 1 to 3, and type 3 requires at
                    // least 1. Other types skip the count check and go straight to the cash check.
                    if (articleDto.getType() == 1) {
                        if (buyNum < 2) {// 黄金2根起卖
                            ToastUtils.showShortToast(GameActivity.this, "黄金2根起卖");
                            return;
                        }
                    } else if (articleDto.getType() == 2) {
                        if (buyNum < 1 || buyNum > 3) {//最多邮票3套，1套起卖
                            ToastUtils.showShortToast(GameActivity.this, "邮票共3套，1套起卖");
                            return;
                        }
                    } else if (articleDto.getType() == 3) {
                        if (buyNum < 1) {
                            ToastUtils.showShortToast(GameActivity.this, "请输入购买数量");
                            return;
                        }
                    }
                    //判断钱够不够
                    if (roomInfoResponse.getAssetCash() < (articleDto.getPrice() * buyNum)) {
                        //钱不够
                        loansShow(null, articleDto.getPrice() * buyNum - roomInfoResponse.getAssetCash(), 6);//钱数, 1股票2期货3房产4公司5股权6物品7投机8技能9人生
                        return;
                    }
                    gameIncidentArticleBuy.dismiss();
                    presenter.articleBuy(user.getToken(), buyNum);
                } else if (position == 2) {
                    gameIncidentArticleBuy.dismiss();
                    articleShow();
                }
            }
        });
    }

    private GameIncidentSpeculate gameIncidentSpeculate;

    /**
     * Speculation event dialog: position 1 goes to the amount dialog, 2 abandons the turn.
     */
    public void speclateShow() {
        SpeculateDto speculateDto = gson.fromJson(selectChancelResponse.getObject().toString().replace(" ", ""), SpeculateDto.class);

        if (gameIncidentSpeculate == null) {
            gameIncidentSpeculate = new GameIncidentSpeculate(GameActivity.this, R.style.dialog);
        }
        gameIncidentSpeculate.show();
        gameIncidentSpeculate.showSpeculate(speculateDto);
        gameIncidentSpeculate.setOnClickClickListener(new GameIncidentSpeculate.OnClickOnClickListener() {
            @Override
            public void onClickClick(int position) {
                gameIncidentSpeculate.dismiss();
                if (position == 1) {
                    speclateBuyShow(speculateDto);
                } else if (position == 2) {
                    presenter.abandon(user.getToken());
                }
            }
        });
    }

    private GameIncidentSpeculateBuy gameIncidentSpeculateBuy;

    /**
     * Amount dialog for a speculation. The dialog receives no event data, and the amount comes
     * back as a BigDecimal.
     */
    public void speclateBuyShow(SpeculateDto speculateDto) {
        if (gameIncidentSpeculateBuy == null) {
            gameIncidentSpeculateBuy = new GameIncidentSpeculateBuy(GameActivity.this, R.style.dialog);
        }
        gameIncidentSpeculateBuy.show();
        gameIncidentSpeculateBuy.setOnClickClickListener(new GameIncidentSpeculateBuy.OnClickOnClickListener() {
            @Override
            public void onClickClick(int position, BigDecimal price1) {
                if (position == 1) {
                    // Amounts below 1000, such as 999.5, are rejected.
                    if (price1.compareTo(new BigDecimal("1000")) < 0) {
                        ToastUtils.showShortToast(GameActivity.this, "最低金额为1000");
                        return;
                    }
                    //金额够不够
                    if (new BigDecimal("" + roomInfoResponse.getAssetCash()).compareTo(price1) < 0) {
                        loansShow(speculateDto, price1.subtract(new BigDecimal("" + roomInfoResponse.getAssetCash())).intValue(), 7);
                        return;
                    }
                    gameIncidentSpeculateBuy.dismiss();
                    // intValue drops any fraction, so 1500.7 is sent as 1500.
                    presenter.speculateBuy(user.getToken(), price1.intValue());
                } else if (position == 2) {
                    gameIncidentSpeculateBuy.dismiss();
                    speclateShow();
                }
            }
        });
    }


    /**
     * Maps the incident type from selectChancel to its dialog. Types 2, 6 and 7 play the alert
     * here, while houseShow plays its own. Unknown types open nothing and leave rolling locked.
     */
    public void changeShow(int incidentType) {
        switch (incidentType) {
            case 1:
                stockShow();
                break;
            case 2:
                if (isAudioPlay) {
                    mSoundPoll.play(soundmap.get(5), 1, 1, 0, 0, 1);
                }
                futuresShow();
                break;
            case 3:
                houseShow();
                break;
            case 4:
                companyShow();
                break;
            case 5:
                equityShow();
                break;
            case 6:
                if (isAudioPlay) {
                    mSoundPoll.play(soundmap.get(5), 1, 1, 0, 0, 1);
                }
                articleShow();
                break;
            case 7:
                if (isAudioPlay) {
                    mSoundPoll.play(soundmap.get(5), 1, 1, 0, 0, 1);
                }
                speclateShow();
                break;
        }
    }

    //_______________________________________事件______________________________________________________
    private GameIncidentAskHouse gameIncidentAskHouse;

    /**
     * Asks the player to sell owned assets that match the request. Big type 1 checks houses, 2
     * companies, 3 equity and 4 articles, and each small type in the request filters that one
     * list.
     */
    public void askHouseShow(MarketVo marketVo) {
        RequestBuy requestBuy = JSONObject.parseObject(JSON.toJSONString(marketVo.getObject()), RequestBuy.class);
        List<HouseDto> haveHouseList = new ArrayList();
        List<CompanyDto> haveCompanyList = new ArrayList();
        List<ArticleDto> haveArtivleList = new ArrayList();
        List<EquityDto> haveEquityList = new ArrayList();
        int num = 0;
        // The matches lists are never cleared between small types, so they gather matches for all
        // of them. For example, with small types [1, 2] and houses of types 1, 1 and 2,
        // haveHouseList ends with 3 entries; a repeated small type adds the same assets again.
        for (int i = 0; i < requestBuy.getSmallTypeList().size(); i++) {
            int index = i;
            if (requestBuy.getBigType() == 1) {
                roomInfoResponse.getAssetHouseList().forEach(houseDto -> {
                    if (houseDto.getType().intValue() == requestBuy.getSmallTypeList().get(index).intValue()) {
                        haveHouseList.add(houseDto);
                    }
                });
                // num is reassigned to the list's running size on each pass, so after the loop it
                // is the total number of matches.
                num = haveHouseList.size();
            } else if (requestBuy.getBigType() == 2) {
                roomInfoResponse.getAssetCompanyList().forEach(companyDto -> {
                    if (companyDto.getSmallType().intValue() == requestBuy.getSmallTypeList().get(index).intValue()) {
                        haveCompanyList.add(companyDto);
                    }
                });
                num = haveCompanyList.size();
            } else if (requestBuy.getBigType() == 3) {
                roomInfoResponse.getAssetEquityList().forEach(equityDto -> {
                    if (equityDto.getType().intValue() == requestBuy.getSmallTypeList().get(index).intValue()) {
                        haveEquityList.add(equityDto);
                    }
                });
                num = haveEquityList.size();
            } else if (requestBuy.getBigType() == 4) {
                roomInfoResponse.getAssetArticleList().forEach(articleDto -> {
                    if (articleDto.getType().intValue() == requestBuy.getSmallTypeList().get(index).intValue()) {
                        haveArtivleList.add(articleDto);
                    }
                });
                num = haveArtivleList.size();
            }
        }
        //显示
        if (gameIncidentAskHouse == null) {
            gameIncidentAskHouse = new GameIncidentAskHouse(GameActivity.this, R.style.dialog);
        }
        gameIncidentAskHouse.show();
        gameIncidentAskHouse.askHouseShow(requestBuy, num);
        // Copied into an effectively final local so the anonymous listener can capture it.
        int finalNum = num;
        gameIncidentAskHouse.setOnClickClickListener(new GameIncidentAskHouse.OnClickOnClickListener() {
            @Override
            public void onClickClick(int position) {
                if (position == 1) {
                    // With no matching assets, the confirm button only shows a toast and the
                    // dialog stays open.
                    if (finalNum > 0) {
                        gameIncidentAskHouse.dismiss();
                        if (requestBuy.getBigType() == 1) {//房
                            houseSellShow(haveHouseList, marketVo);
                        } else if (requestBuy.getBigType() == 2) {//公
                            companySellShow(haveCompanyList, marketVo);
                        } else if (requestBuy.getBigType() == 3) {//股
                            equitySellShow(haveEquityList, marketVo);
                        } else if (requestBuy.getBigType() == 4) {//物
                            articleSellShow(haveArtivleList, marketVo);
                        }
                    } else {
                        ToastUtils.showShortToast(GameActivity.this, "当前没有资产售卖");
                    }
                } else if (position == 2) {
                    gameIncidentAskHouse.dismiss();
                    presenter.abandon(user.getToken());
                }
            }
        });
    }

    private GameIncidentHouseSell gameIncidentHouseSell;

    /**
     * Lets the player pick houses to sell from the matches found by askHouseShow.
     */
    public void houseSellShow(List<HouseDto> houseDtoArrayList, MarketVo marketVo) {
        if (gameIncidentHouseSell == null) {
            gameIncidentHouseSell = new GameIncidentHouseSell(GameActivity.this, R.style.dialog);
        }
        gameIncidentHouseSell.show();
        gameIncidentHouseSell.showHouseSell(houseDtoArrayList);
        gameIncidentHouseSell.setOnClickClickListener(new GameIncidentHouseSell.OnClickOnClickListener() {
            @Override
            public void onClickClick(int position, ArrayList<Integer> idList) {
                if (position == 1) {
                    // An empty selection is rejected and the dialog stays open.
                    if (idList.size() == 0) {
                        ToastUtils.showShortToast(GameActivity.this, "请选择出售的房产");
                        return;
                    }
                    gameIncidentHouseSell.dismiss();
                    presenter.houseSell(user.getToken(), idList);
                } else if (position == 2) {
                    gameIncidentHouseSell.dismiss();
                    // Going back rebuilds the ask dialog from marketVo and the current room, so
                    // the matches are computed again.
                    askHouseShow(marketVo);
                }
            }
        });
    }

    private GameIncidentCompanySell gameIncidentCompanySell;

    /**
     * Same flow as houseSellShow for companies, sending the chosen ids to companySell.
     */
    public void companySellShow(List<CompanyDto> companyDtoArrayList, MarketVo marketVo) {
        if (gameIncidentCompanySell == null) {
            gameIncidentCompanySell = new GameIncidentCompanySell(GameActivity.this, R.style.dialog);
        }
        gameIncidentCompanySell.show();
        gameIncidentCompanySell.showHouseSell(companyDtoArrayList);
        gameIncidentCompanySell.setOnClickClickListener(new GameIncidentCompanySell.OnClickOnClickListener() {
            @Override
            public void onClickClick(int position, ArrayList<Integer> idList) {
                if (position == 1) {
                    if (idList.size() == 0) {
                        ToastUtils.showShortToast(GameActivity.this, "请选择出售的企业");
                        return;
                    }
                    gameIncidentCompanySell.dismiss();
                    presenter.companySell(user.getToken(), idList);
                } else if (position == 2) {
                    gameIncidentCompanySell.dismiss();
                    askHouseShow(marketVo);
                }
            }
        });
    }

    private GameIncidentArticleSell gameIncidentArticleSell;

    /**
     * Same flow for articles, but the selection carries IdCountParams entries rather than plain
     * ids.
     */
    public void articleSellShow(List<ArticleDto> articleDtoArrayList, MarketVo marketVo) {
        if (gameIncidentArticleSell == null) {
            gameIncidentArticleSell = new GameIncidentArticleSell(GameActivity.this, R.style.dialog);
        }
        gameIncidentArticleSell.show();
        gameIncidentArticleSell.showHouseSell(articleDtoArrayList);
        gameIncidentArticleSell.setOnClickClickListener(new GameIncidentArticleSell.OnClickOnClickListener() {
            @Override
            public void onClickClick(int position, ArrayList<IdCountParams> idList) {
                if (position == 1) {
                    if (idList.size() == 0) {
                        ToastUtils.showShortToast(GameActivity.this, "请选择出售的物品");
                        return;
                    }
                    gameIncidentArticleSell.dismiss();
                    presenter.articleSell(user.getToken(), idList);
                } else if (position == 2) {
                    gameIncidentArticleSell.dismiss();
                    askHouseShow(marketVo);
                }
            }
        });
    }

    private GameIncidentEquitySell gameIncidentEquitySell;

    /**
     * Same flow for equity, with IdCountParams entries sent to equitySell.
     */
    public void equitySellShow(List<EquityDto> equityDtoArrayList, MarketVo marketVo) {
        if (gameIncidentEquitySell == null) {
            gameIncidentEquitySell = new GameIncidentEquitySell(GameActivity.this, R.style.dialog);
        }
        gameIncidentEquitySell.show();
        gameIncidentEquitySell.showHouseSell(equityDtoArrayList);
        gameIncidentEquitySell.setOnClickClickListener(new GameIncidentEquitySell.OnClickOnClickListener() {
            @Override
            public void onClickClick(int position, ArrayList<IdCountParams> idList) {
                if (position == 1) {
                    if (idList.size() == 0) {
                        ToastUtils.showShortToast(GameActivity.this, "请选择出售的股权");
                        return;
                    }
                    gameIncidentEquitySell.dismiss();
                    presenter.equitySell(user.getToken(), idList);
                } else if (position == 2) {
                    gameIncidentEquitySell.dismiss();
                    askHouseShow(marketVo);
                }
            }
        });
    }

    private GameIncidentMarket gameIncidentMarket;

    /**
     * Market news dialog. Its single button redraws from the roll's room and unlocks rolling.
     */
    public void marketShow(MarketVo marketVo) {
        if (gameIncidentMarket == null) {
            gameIncidentMarket = new GameIncidentMarket(GameActivity.this, R.style.dialog);
        }
        gameIncidentMarket.show();
        gameIncidentMarket.showMarket(marketVo, roomInfoResponse.getSkillList(), mSoundPoll, soundmap, isAudioPlay);
        gameIncidentMarket.setOnClickClickListener(new GameIncidentMarket.OnClickOnClickListener() {
            @Override
            public void onClickClick() {
                gameIncidentMarket.dismiss();
                updateData(diceResponse.getSoleRoom());
                isTouch = true;
            }
        });
    }

    private GameIncidentSkill gameIncidentSkill;

    /**
     * Skill offer. Position 1 buys, with a cash check; 2 and 3 both abandon the turn.
     */
    public void skillShow(SkillResponse skillDto) {
        if (gameIncidentSkill == null) {
            gameIncidentSkill = new GameIncidentSkill(GameActivity.this, R.style.dialog);
        }
        gameIncidentSkill.show();
        gameIncidentSkill.skillShow(skillDto, roomInfoResponse.getSkillList());
        gameIncidentSkill.setOnClickClickListener(new GameIncidentSkill.OnClickOnClickListener() {
            @Override
            public void onClickClick(int position) {
                if (position == 1) {

                    // Both sides go through BigDecimal built from their string forms. When cash is
                    // short, the int shortfall goes to the loan dialog with type 8, and this
                    // dialog stays open.
                    if (new BigDecimal("" + roomInfoResponse.getAssetCash()).compareTo(new BigDecimal("" + skillDto.getSkill().getPrice())) < 0) {//钱不够
                        loansShow(skillDto, new BigDecimal("" + skillDto.getSkill().getPrice()).subtract(new BigDecimal("" + roomInfoResponse.getAssetCash())).intValue(), 8);//钱数, 1股票2期货3房产4公司5股权6物品7投机8技能9人生
                        return;
                    }


                    gameIncidentSkill.dismiss();
                    presenter.skillBuy(user.getToken());
                } else if (position == 2 || position == 3) {
                    gameIncidentSkill.dismiss();
                    presenter.abandon(user.getToken());
                }
            }
        });
    }

    private GameIncidentChild gameIncidentChild;

    /**
     * Child event. Its button only unlocks rolling, because sifter already redrew the room.
     */
    public void childShow(Child childExpend) {
        if (gameIncidentChild == null) {
            gameIncidentChild = new GameIncidentChild(GameActivity.this, R.style.dialog);
        }
        gameIncidentChild.show();
        gameIncidentChild.childShow(childExpend);
        gameIncidentChild.setOnClickClickListener(new GameIncidentChild.OnClickOnClickListener() {
            @Override
            public void onClickClick() {
                isTouch = true;
                gameIncidentChild.dismiss();
            }
        });
    }

    private GameIncidentDock gameIncidentDock;

    /**
     * Dock event, shown after the explosion sound. Closing it redraws from the roll's room and
     * unlocks rolling.
     */
    public void dockShow() {
        if (gameIncidentDock == null) {
            gameIncidentDock = new GameIncidentDock(GameActivity.this, R.style.dialog);
        }
        gameIncidentDock.show();
        gameIncidentDock.setOnClickClickListener(new GameIncidentDock.OnClickOnClickListener() {
            @Override
            public void onClickClick() {
                updateData(diceResponse.getSoleRoom());
                isTouch = true;
                gameIncidentDock.dismiss();
            }
        });
    }

    private GameIncidentPromotion gameIncidentPromotion;

    /**
     * Ordinary raise. Closing it redraws from the roll's room and unlocks rolling.
     */
    public void promotionShow() {
        if (gameIncidentPromotion == null) {
            gameIncidentPromotion = new GameIncidentPromotion(GameActivity.this, R.style.dialog);
        }
        gameIncidentPromotion.show();
        gameIncidentPromotion.setOnClickClickListener(new GameIncidentPromotion.OnClickOnClickListener() {
            @Override
            public void onClickClick() {
                updateData(diceResponse.getSoleRoom());
                isTouch = true;
                gameIncidentPromotion.dismiss();
            }
        });
    }

    private GameIncidentPromotionHigh gameIncidentPromotionHigh;

    /**
     * Alternative raise dialog, chosen when isRaises is not 1; it closes the same way.
     */
    public void promotionShowHigh() {
        if (gameIncidentPromotionHigh == null) {
            gameIncidentPromotionHigh = new GameIncidentPromotionHigh(GameActivity.this, R.style.dialog);
        }
        gameIncidentPromotionHigh.show();
        gameIncidentPromotionHigh.setOnClickClickListener(new GameIncidentPromotionHigh.OnClickOnClickListener() {
            @Override
            public void onClickClick() {
                updateData(diceResponse.getSoleRoom());
                isTouch = true;
                gameIncidentPromotionHigh.dismiss();
            }
        });
    }

    private GameIncidentLife gameIncidentLife;

    /**
     * Life event. The chosen position is sent to lifeBuy as it is.
     */
    public void lifeShow(EpisodeVo episodeDto) {
        if (gameIncidentLife == null) {
            gameIncidentLife = new GameIncidentLife(GameActivity.this, R.style.dialog);
        }
        gameIncidentLife.show();
        gameIncidentLife.lifeShow(episodeDto.getEpisode());
        gameIncidentLife.setOnClickClickListener(new GameIncidentLife.OnClickOnClickListener() {
            @Override
            public void onClickClick(int position) {
                // Only position 1 is checked against cash; a shortfall opens the loan dialog with
                // type 9 and keeps this dialog open. Every other position goes straight to the
                // server.
                if (position == 1) {
                    if (new BigDecimal("" + roomInfoResponse.getAssetCash()).compareTo(new BigDecimal("" + episodeDto.getEpisode().getPrice())) < 0) {//钱不够
                        loansShow(episodeDto, new BigDecimal("" + episodeDto.getEpisode().getPrice()).subtract(new BigDecimal("" + roomInfoResponse.getAssetCash())).intValue(), 9);//钱数, 1股票2期货3房产4公司5股权6物品7投机8技能9人生
                        return;
                    }
                }
                gameIncidentLife.dismiss();
                presenter.lifeBuy(user.getToken(), position);
            }
        });
    }

    private GameIncidentBack gameIncidentBack;
    private GameIncidentLoans gameIncidentLoans;

    /**
     * Exit dialog. It ignores back presses and outside taps; position 2 finishes the activity, and
     * any other position only closes it.
     */
    public void backShow(boolean isCanClose) {
        if (gameIncidentBack == null) {
            gameIncidentBack = new GameIncidentBack(GameActivity.this, R.style.dialog);
        }
        gameIncidentBack.setCancelable(false);
        gameIncidentBack.setCanceledOnTouchOutside(false);
        gameIncidentBack.show();
        gameIncidentBack.backShow(isCanClose);
        gameIncidentBack.setOnClickClickListener(new GameIncidentBack.OnClickOnClickListener() {
            @Override
            public void onClickClick(int position) {
                gameIncidentBack.dismiss();
                if (position == 2) {
                    finishActivity();
                }
            }
        });
    }

    //_________________________________________------------------_______________________________________

    public void loansShow(Object object, int price, int type) {
        // Shows the amount still needed, using style dialog2. Position 1 opens the bank with that
        // amount filled in. The purchase dialog that called this stays open, so the player can
        // confirm again after borrowing.
        if (gameIncidentLoans == null) {
            gameIncidentLoans = new GameIncidentLoans(GameActivity.this, R.style.dialog2);
        }
        gameIncidentLoans.setCancelable(false);
        gameIncidentLoans.setCanceledOnTouchOutside(false);
        gameIncidentLoans.show();
        gameIncidentLoans.loansShow(price);
        gameIncidentLoans.setOnClickClickListener(new GameIncidentLoans.OnClickOnClickListener() {
            @Override
            public void onClickClick(int position) {
                gameIncidentLoans.dismiss();
                if (position == 1) {
                    showBank();
                    // Runs after showBank, because showBank creates gameBank on first use.
                    gameBank.setPrice(price);
                }
            }
        });
    }

    /**
     * Builds the board list and starts it scrolled to position 786; each step in recycle_thread
     * then scrolls toward lower positions.
     */
    private void setIncident() {
        // Appends one 0 and three -1 entries to the list returned by GameDataUtils;
        // GameIncidentAdapter decides how these render.
        List<Integer> data = GameDataUtils.getGameIncidentSoloList();
        data.add(0);
        data.add(-1);
        data.add(-1);
        data.add(-1);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        activityGameIncidentRecycle.setLayoutManager(manager);
        activityGameIncidentRecycle.addItemDecoration(new SpaceItemDecoration(1, 0, false, false));
        gameIncidentAdapter = new GameIncidentAdapter(getActivity(), data);
        activityGameIncidentRecycle.setAdapter(gameIncidentAdapter);
        activityGameIncidentRecycle.scrollToPosition(786);
    }

    /**
     * Clears the seven asset containers, then refills them from the room, one row per holding,
     * coloured for the current skin.
     */
    private void setInvest(RoomInfoResponse roomInfoResponse) {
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
                activityGameInvestItemMoney.setText(GameDataUtils.moneyToWan(new BigDecimal(roomInfoResponse.getAssetStockList().get(i).getTotalPrice())));

                // Type 2 goes to the fund box, 1 to the stock box and 3 to the REIT box; a holding
                // of any other type is inflated but never added.
                if (roomInfoResponse.getAssetStockList().get(i).getType() == 2) {//基金
                    activityGameFundLin.addView(view);
                } else if (roomInfoResponse.getAssetStockList().get(i).getType() == 1) {//股票
                    activityGameFundStockLin.addView(view);
                } else if (roomInfoResponse.getAssetStockList().get(i).getType() == 3) {//reits
                    activityGameReitsLin.addView(view);
                }
            }

            // Houses are listed at their total price, shortened by GameDataUtils.moneyToWan.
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

            for (int i = 0; i < roomInfoResponse.getAssetEquityList().size(); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.activity_game_invest_item, null);
                TextView activityGameInvestItemName = view.findViewById(R.id.activity_game_invest_item_name);
                TextView activityGameInvestItemMoney = view.findViewById(R.id.activity_game_invest_item_money);

                activityGameInvestItemName.setTextColor(getResources().getColor(leftFrameTextLiftSkin[skinPosition]));
                activityGameInvestItemMoney.setTextColor(getResources().getColor(leftFrameTextRightSkin[skinPosition]));

                activityGameInvestItemName.setText(roomInfoResponse.getAssetEquityList().get(i).getName());
                // Equity shows eachPrice times count. For example, 5000 × 3 gives 15000 before
                // moneyToWan.
                activityGameInvestItemMoney.setText(GameDataUtils.moneyToWan(new BigDecimal(roomInfoResponse.getAssetEquityList().get(i).getEachPrice()).multiply(new BigDecimal(roomInfoResponse.getAssetEquityList().get(i).getCount()))));
                activityGameStockRightsLin.addView(view);
            }

            for (int i = 0; i < roomInfoResponse.getAssetArticleList().size(); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.activity_game_invest_item, null);
                TextView activityGameInvestItemName = view.findViewById(R.id.activity_game_invest_item_name);
                TextView activityGameInvestItemMoney = view.findViewById(R.id.activity_game_invest_item_money);

                activityGameInvestItemName.setTextColor(getResources().getColor(leftFrameTextLiftSkin[skinPosition]));
                activityGameInvestItemMoney.setTextColor(getResources().getColor(leftFrameTextRightSkin[skinPosition]));

                activityGameInvestItemName.setText(roomInfoResponse.getAssetArticleList().get(i).getName());
                // Articles and futures, below, both go into the "other" box, valued at price times
                // count.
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

    private GameBank gameBank;

    /**
     * Bank dialog, created once with the presenter and user so it can send loan requests. Each
     * opening refreshes it with the current room.
     */
    public void showBank() {
        if (gameBank == null) {
            gameBank = new GameBank(this, R.style.dialog, presenter, user);
        }
        gameBank.setCancelable(false);
        gameBank.setCanceledOnTouchOutside(false);
        gameBank.show();
        gameBank.setBank(roomInfoResponse);
    }

    private GameStatement gameStatement;

    /**
     * Statement dialog, created once and refreshed with the current room each time it opens.
     */
    public void showStatement() {
        if (gameStatement == null) {
            gameStatement = new GameStatement(this, R.style.dialog, presenter, user);
        }
        gameStatement.setCancelable(false);
        gameStatement.setCanceledOnTouchOutside(false);
        gameStatement.show();
        gameStatement.setStatement(roomInfoResponse);
    }

    /**
     * Dispatches the settings menu, chooser tiles, bank and statement clicks registered in
     * initView and setSet.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The gear toggles the settings menu open and closed.
            case R.id.activity_game_set:
                if (activityGameSetShow.getVisibility() == View.VISIBLE) {
                    activityGameSetShow.setVisibility(View.GONE);
                } else {
                    activityGameSetShow.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.activity_game_set_show_tuichu:
                backShow(true);
                break;
            case R.id.activity_game_set_show_shenyin:
                audioShow();
                break;
            case R.id.activity_game_set_show_wenda:
                intent = new Intent(this, MoneyFlowRoleAndAnswersActivity.class);
                intent.putExtra("position", 2);
                startActivity(intent);
                break;
            case R.id.activity_game_set_show_guize:
                intent = new Intent(this, MoneyFlowRoleAndAnswersActivity.class);
                intent.putExtra("position", 3);
                startActivity(intent);
                break;
            case R.id.activity_game_bank:
                showBank();
                break;
            // Opens the chooser with the current skin marked and closes the menu.
            case R.id.activity_game_set_show_huanfu:
                activityGameSkinShow.setVisibility(View.VISIBLE);
                activityGameSetShow.setVisibility(View.GONE);
                setSkin(skinPosition);
                break;
            case R.id.activity_game_skin_show_quxiao:
                activityGameSkinShow.setVisibility(View.GONE);
                // Cancelling drops any previewed pick by reloading the saved skin; nothing was
                // applied, so the screen needs no redraw.
                skinPosition = spUtil.getGameSingleSkin();
                break;
            case R.id.activity_game_skin_show_queding:
                // Confirming applies the previewed skin, then saves it so the next session starts
                // with it.
                setSkin();
                activityGameSkinShow.setVisibility(View.GONE);
                spUtil.setGameSingleSkin(skinPosition);
                break;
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
            case R.id.activity_game_statement:
                showStatement();
                break;
        }
    }

    @Override
    public void gameExit(BaseResponse response) {

    }

    /**
     * A successful start requests the room info; a failure only shows the server message, and
     * rolling stays locked.
     */
    @Override
    public void gameSoleStart(BaseResponse response) {
        if (response.getStatus() == 200) {
            presenter.gameSoleRoomInfo(user.getToken());
        } else {
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }

    /**
     * The first room of the session: it is stored, drawn, and rolling is unlocked.
     */
    @Override
    public void gameSoleRoomInfo(BaseResponse<RoomInfoResponse> response) {
        if (response.getStatus() == 200) {
            isTouch = true;
            roomInfoResponse = response.getObj();
            updateData(roomInfoResponse);
        } else {
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }

    /**
     * Reply to a roll request.
     */
    @Override
    public void getDice(BaseResponse<DiceResponse> response) {
        // Stops the shake loop for both outcomes. isTouch stays false until the walk and its event
        // finish.
        isTouch = false;
        subtract_thread_start = false;
        handler.removeCallbacks(subtract_thread);
        if (response.getStatus() == 200) {
            diceResponse = response.getObj();
            if (diceResponse.getSoleRoom() != null) {
                roomInfoResponse = diceResponse.getSoleRoom();
            }
            // A status other than 0 skips the walk and goes straight to the end-of-game dialog.
            if (roomInfoResponse.getStatus() != 0) {//游戏未进行中直接走
                gameResult();
                return;
            }

            // All three displays show the same rolled number.
            gameIncidentJumpNum01.jumpNumber(diceResponse.getDiceNumber(), 100);
            gameIncidentJumpNum02.jumpNumber(diceResponse.getDiceNumber(), 100);
            gameIncidentJumpNum03.jumpNumber(diceResponse.getDiceNumber(), 100);
            if (isAudioPlay) {
                mSoundPoll.stop(audioPlayId);
            }
            // The walk starts 800 ms later and takes one step per 500 ms, so a roll of 5 lands
            // after about 2.8 s.
            stepsLeft = diceResponse.getDiceNumber();
            recycleHandler.postDelayed(recycle_thread, 800);
        } else {
            // A failed roll unlocks rolling again and stops the shake sound before showing the
            // message.
            isTouch = true;
            if (isAudioPlay) {
                mSoundPoll.stop(audioPlayId);
            }
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }

    /**
     * Reply to the select-dialog choice.
     */
    @Override
    public void selectChancel(BaseResponse<SelectChancelResponse> response) {
        if (response.getStatus() == 200) {
            selectChancelResponse = response.getObj();
            // changeShow runs before roomInfoResponse is replaced, so values the dialogs read
            // while opening (such as cash) come from the room before this reply. Their click
            // handlers read the field later and see the new one.
            changeShow(selectChancelResponse.getIncidentType());
            if (selectChancelResponse.getSoleRoom() != null) {
                roomInfoResponse = selectChancelResponse.getSoleRoom();
            }
            // updateData ignores null, so a reply without a room leaves the screen as it was.
            updateData(selectChancelResponse.getSoleRoom());

        } else {
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }

    /**
     * Ends the turn. A reply with a room replaces and redraws the room; one without a room only
     * bumps the local bout count, for example from 12 to 13, and updateData(null) then does
     * nothing.
     */
    @Override
    public void abandon(BaseResponse<GameResponse> response) {
        if (response.getStatus() == 200) {
            isTouch = true;
            if (response.getObj().getSoleRoom() != null) {
                roomInfoResponse = response.getObj().getSoleRoom();
            } else {
                roomInfoResponse.setBoutCount(roomInfoResponse.getBoutCount() + 1);
                activityGameBout.setText(roomInfoResponse.getBoutCount() + "回合");
            }
            updateData(response.getObj().getSoleRoom());
        } else {
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }

    /**
     * Same end-of-turn handling as abandon, for stock deals.
     */
    @Override
    public void stockDeal(BaseResponse<GameResponse> response) {
        if (response.getStatus() == 200) {
            isTouch = true;
            if (response.getObj().getSoleRoom() != null) {
                roomInfoResponse = response.getObj().getSoleRoom();
            } else {
                roomInfoResponse.setBoutCount(roomInfoResponse.getBoutCount() + 1);
                activityGameBout.setText(roomInfoResponse.getBoutCount() + "回合");
            }
            updateData(response.getObj().getSoleRoom());
        } else {
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }

    /**
     * Same end-of-turn handling as abandon, after a house purchase.
     */
    @Override
    public void houseBuy(BaseResponse<GameResponse> response) {
        if (response.getStatus() == 200) {
            isTouch = true;
            if (response.getObj().getSoleRoom() != null) {
                roomInfoResponse = response.getObj().getSoleRoom();
            } else {
                roomInfoResponse.setBoutCount(roomInfoResponse.getBoutCount() + 1);
                activityGameBout.setText(roomInfoResponse.getBoutCount() + "回合");
            }
            updateData(response.getObj().getSoleRoom());
        } else {
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }

    /**
     * Same end-of-turn handling, after a company purchase.
     */
    @Override
    public void companyBuy(BaseResponse<GameResponse> response) {
        if (response.getStatus() == 200) {
            isTouch = true;
            if (response.getObj().getSoleRoom() != null) {
                roomInfoResponse = response.getObj().getSoleRoom();
            } else {
                roomInfoResponse.setBoutCount(roomInfoResponse.getBoutCount() + 1);
                activityGameBout.setText(roomInfoResponse.getBoutCount() + "回合");
            }
            updateData(response.getObj().getSoleRoom());
        } else {
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }

    /**
     * Besides the usual end-of-turn handling, refreshes the bank dialog. gameBank is used without
     * a null check, so this reply expects showBank to have created it.
     */
    @Override
    public void bankLoan(BaseResponse<GameResponse> response) {
        if (response.getStatus() == 200) {
            isTouch = true;
            ToastUtils.showShortToast(this, "操作成功");
            if (response.getObj().getSoleRoom() != null) {
                roomInfoResponse = response.getObj().getSoleRoom();
            } else {
                roomInfoResponse.setBoutCount(roomInfoResponse.getBoutCount() + 1);
                activityGameBout.setText(roomInfoResponse.getBoutCount() + "回合");
            }
            gameBank.bankLoan(roomInfoResponse);
            updateData(response.getObj().getSoleRoom());
        } else {
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }

    /**
     * Same end-of-turn handling with a success toast, for futures deals.
     */
    @Override
    public void futuresDeal(BaseResponse<GameResponse> response) {
        if (response.getStatus() == 200) {
            isTouch = true;
            ToastUtils.showShortToast(this, "操作成功");
            if (response.getObj().getSoleRoom() != null) {
                roomInfoResponse = response.getObj().getSoleRoom();
            } else {
                roomInfoResponse.setBoutCount(roomInfoResponse.getBoutCount() + 1);
                activityGameBout.setText(roomInfoResponse.getBoutCount() + "回合");
            }
            updateData(response.getObj().getSoleRoom());
        } else {
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }

    /**
     * Same handling with a purchase toast, for equity.
     */
    @Override
    public void equityBuy(BaseResponse<GameResponse> response) {
        if (response.getStatus() == 200) {
            isTouch = true;
            ToastUtils.showShortToast(this, "购买成功");
            if (response.getObj().getSoleRoom() != null) {
                roomInfoResponse = response.getObj().getSoleRoom();
            } else {
                roomInfoResponse.setBoutCount(roomInfoResponse.getBoutCount() + 1);
                activityGameBout.setText(roomInfoResponse.getBoutCount() + "回合");
            }
            updateData(response.getObj().getSoleRoom());
        } else {
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }

    /**
     * Same handling with a purchase toast, for articles.
     */
    @Override
    public void articleBuy(BaseResponse<GameResponse> response) {
        if (response.getStatus() == 200) {
            isTouch = true;
            ToastUtils.showShortToast(this, "购买成功");
            if (response.getObj().getSoleRoom() != null) {
                roomInfoResponse = response.getObj().getSoleRoom();
            } else {
                roomInfoResponse.setBoutCount(roomInfoResponse.getBoutCount() + 1);
                activityGameBout.setText(roomInfoResponse.getBoutCount() + "回合");
            }
            updateData(response.getObj().getSoleRoom());
        } else {
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }

    /**
     * Reply to a speculation, played as a scripted dice sequence before the room is updated.
     */
    @Override
    public void speculateBuy(BaseResponse<DiceResponse> response) {
        if (response.getStatus() == 200) {
            ToastUtils.showShortToast(this, "操作成功");
            // Restarts the shake loop and sound as on a button press, because this outcome is
            // shown as a dice throw.
            subtract_thread_start = true;
            if (isAudioPlay) {
                audioPlayId = mSoundPoll.play(soundmap.get(12), 1, 1, 1, -1, 2);
            }
            handler.postDelayed(subtract_thread, 1);
            // After 2000 ms of random faces the shake stops and the displays settle on the
            // returned number.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    subtract_thread_start = false;
                    handler.removeCallbacks(subtract_thread);


                    // Five calls per display, with second arguments 100, 200, 300, 400 and 500.
                    // The first three use random faces, the fourth uses the number plus one, and
                    // the last uses the number, so a roll of 4 ends with 5 then 4.
                    for (int i = 0; i < 5; i++) {
                        if (i == 4) {
                            gameIncidentJumpNum01.jumpNumber(response.getObj().getDiceNumber(), (i + 1) * 100);
                        } else if (i == 3) {
                            gameIncidentJumpNum01.jumpNumber(response.getObj().getDiceNumber() + 1, (i + 1) * 100);
                        } else {
                            gameIncidentJumpNum01.jumpNumber(GameDataUtils.getRandom(1, 6), (i + 1) * 100);
                        }
                    }
                    // The second display follows 100 ms later and the third 300 ms later, which
                    // staggers the three settles.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            for (int i = 0; i < 5; i++) {
                                if (i == 4) {
                                    gameIncidentJumpNum02.jumpNumber(response.getObj().getDiceNumber(), (i + 1) * 100);
                                } else if (i == 3) {
                                    gameIncidentJumpNum02.jumpNumber(response.getObj().getDiceNumber() + 1, (i + 1) * 100);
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
                                    gameIncidentJumpNum03.jumpNumber(response.getObj().getDiceNumber(), (i + 1) * 100);
                                } else if (i == 3) {
                                    gameIncidentJumpNum03.jumpNumber(response.getObj().getDiceNumber() + 1, (i + 1) * 100);
                                } else {
                                    gameIncidentJumpNum03.jumpNumber(GameDataUtils.getRandom(1, 6), (i + 1) * 100);
                                }
                            }
                            // The room is updated only in this last runnable, about 2.3 s after
                            // the reply, so rolling stays locked until then.
                            if (response.getObj().getSoleRoom() != null) {
                                roomInfoResponse = response.getObj().getSoleRoom();
                            } else {
                                roomInfoResponse.setBoutCount(roomInfoResponse.getBoutCount() + 1);
                                activityGameBout.setText(roomInfoResponse.getBoutCount() + "回合");
                            }
                            isTouch = true;
                            updateData(response.getObj().getSoleRoom());

                            // Stops the shake sound restarted at the top of this reply.
                            if (isAudioPlay) {
                                mSoundPoll.stop(audioPlayId);
                            }
                        }
                    }, 300);
                }
            }, 2000);
        } else {
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }

    /**
     * Same end-of-turn handling with a sale toast, for houses.
     */
    @Override
    public void houseSell(BaseResponse<GameResponse> response) {
        if (response.getStatus() == 200) {
            isTouch = true;
            ToastUtils.showShortToast(this, "售卖成功");
            if (response.getObj().getSoleRoom() != null) {
                roomInfoResponse = response.getObj().getSoleRoom();
            } else {
                roomInfoResponse.setBoutCount(roomInfoResponse.getBoutCount() + 1);
                activityGameBout.setText(roomInfoResponse.getBoutCount() + "回合");
            }
            updateData(response.getObj().getSoleRoom());
        } else {
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }

    /**
     * Same handling with a sale toast, for companies.
     */
    @Override
    public void companySell(BaseResponse<GameResponse> response) {
        if (response.getStatus() == 200) {
            isTouch = true;
            ToastUtils.showShortToast(this, "售卖成功");
            if (response.getObj().getSoleRoom() != null) {
                roomInfoResponse = response.getObj().getSoleRoom();
            } else {
                roomInfoResponse.setBoutCount(roomInfoResponse.getBoutCount() + 1);
                activityGameBout.setText(roomInfoResponse.getBoutCount() + "回合");
            }
            updateData(response.getObj().getSoleRoom());
        } else {
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }

    /**
     * Same handling with a sale toast, for articles.
     */
    @Override
    public void articleSell(BaseResponse<GameResponse> response) {
        if (response.getStatus() == 200) {
            isTouch = true;
            ToastUtils.showShortToast(this, "售卖成功");
            if (response.getObj().getSoleRoom() != null) {
                roomInfoResponse = response.getObj().getSoleRoom();
            } else {
                roomInfoResponse.setBoutCount(roomInfoResponse.getBoutCount() + 1);
                activityGameBout.setText(roomInfoResponse.getBoutCount() + "回合");
            }
            updateData(response.getObj().getSoleRoom());
        } else {
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }

    /**
     * Same handling with a sale toast, for equity.
     */
    @Override
    public void equitySell(BaseResponse<GameResponse> response) {
        if (response.getStatus() == 200) {
            isTouch = true;
            ToastUtils.showShortToast(this, "售卖成功");
            if (response.getObj().getSoleRoom() != null) {
                roomInfoResponse = response.getObj().getSoleRoom();
            } else {
                roomInfoResponse.setBoutCount(roomInfoResponse.getBoutCount() + 1);
                activityGameBout.setText(roomInfoResponse.getBoutCount() + "回合");
            }
            updateData(response.getObj().getSoleRoom());
        } else {
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }

    /**
     * Same handling with a purchase toast, for skills.
     */
    @Override
    public void skillBuy(BaseResponse<GameResponse> response) {
        if (response.getStatus() == 200) {
            isTouch = true;
            ToastUtils.showShortToast(this, "购买成功");
            if (response.getObj().getSoleRoom() != null) {
                roomInfoResponse = response.getObj().getSoleRoom();
            } else {
                roomInfoResponse.setBoutCount(roomInfoResponse.getBoutCount() + 1);
                activityGameBout.setText(roomInfoResponse.getBoutCount() + "回合");
            }
            updateData(response.getObj().getSoleRoom());
        } else {
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }

    /**
     * Same handling with a payment toast, for life events.
     */
    @Override
    public void lifeBuy(BaseResponse<GameResponse> response) {
        if (response.getStatus() == 200) {
            isTouch = true;
            ToastUtils.showShortToast(this, "支付成功");
            if (response.getObj().getSoleRoom() != null) {
                roomInfoResponse = response.getObj().getSoleRoom();
            } else {
                roomInfoResponse.setBoutCount(roomInfoResponse.getBoutCount() + 1);
                activityGameBout.setText(roomInfoResponse.getBoutCount() + "回合");
            }
            updateData(response.getObj().getSoleRoom());
        } else {
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }

    /**
     * Writes the five monthly figures and the cash, each with thousands separators from
     * GameDataUtils.addComma.
     */
    private void setBottomData(RoomInfoResponse roomInfoResponse) {
        if (roomInfoResponse != null) {
            activityGameMonthPassivityMoney.setText(GameDataUtils.addComma("" + roomInfoResponse.getPassiveIncome()));
            activityGameMonthInitiativeMoney.setText(GameDataUtils.addComma("" + roomInfoResponse.getAccordIncome()));
            activityGameMonthAllExpendMoney.setText(GameDataUtils.addComma("" + roomInfoResponse.getTotalExpend()));
            activityGameDebtOfHonor.setText(GameDataUtils.addComma("" + roomInfoResponse.getLoanBank()));
            activityGameMonthlyCashFlow.setText(GameDataUtils.addComma("" + roomInfoResponse.getCashFlow()));
            // The month-end flag comes from the last roll. It is reset to 0 after announcing, so
            // the many later redraws from the same roll do not repeat the sound and toast.
            if (diceResponse != null && diceResponse.getIsClearing() == 1) {
                if (isAudioPlay) {
                    mSoundPoll.play(soundmap.get(2), 1, 1, 0, 0, 1);
                }
                diceResponse.setIsClearing(0);
                ToastUtils.showShortToast(this, "月底结算");
            }
            activityGameCash.setText(GameDataUtils.addComma("" + roomInfoResponse.getAssetCash()));
        }
    }

    /**
     * Redraws every room-driven part of the screen from the given room and does nothing for null.
     * It draws from the argument, not from the field.
     */
    public void updateData(RoomInfoResponse roomInfoResponse) {
        if (roomInfoResponse != null) {
            activityGamePart.setText(roomInfoResponse.getRoleName());//身份

            ViewGroup.LayoutParams layoutParams = activityGameDofView.getLayoutParams();
            // BigDecimal keeps the scale, so a rate of 0.456 shows as 45.600%.
            activityGameDofText.setText(roomInfoResponse.getLibertyRate().multiply(new BigDecimal("100")).toString() + "%");
            if (roomInfoResponse.getLibertyRate().doubleValue() > 1) {//大于一全满
                layoutParams.width = TextUtil.dip2px(this, 111);
            } else {
                // The rate is rounded half-up to two places and scaled to 111 dp. For example,
                // 0.456 becomes 0.46, times 111 is 51.06, cut to 51 dp; rates above 1 fill the
                // full 111 dp.
                layoutParams.width = TextUtil.dip2px(this, roomInfoResponse.getLibertyRate().divide(new BigDecimal("1"), 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal("111")).intValue());
            }
            activityGameDofView.setLayoutParams(layoutParams);
            activityGameBout.setText(roomInfoResponse.getBoutCount() + "回合");
            //技能
            setSkill(roomInfoResponse);
            //子女
            setChild(roomInfoResponse);
            //资产显示
            setInvest(roomInfoResponse);
            //底部栏
            setBottomData(roomInfoResponse);
            // Every non-null redraw schedules a status check 1000 ms later on handler. The check
            // reads the roomInfoResponse field.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    gameResult();
                }
            }, 1000);
        }
    }

    /**
     * Status 0 does nothing. Statuses 1, 2 and 3 play samples 10, 7 and 6 and open the result
     * dialog with codes 2, 1 and 3, so the status codes and the dialog codes differ.
     */
    private void gameResult() {
        if (roomInfoResponse.getStatus() == 1) {//1财富自由2结束3破产
            if (isAudioPlay) {
                mSoundPoll.play(soundmap.get(10), 1, 1, 0, 0, 1);
            }
            ToastUtils.showShortToast(this, "财富自由");
            gameResultShow(2);

        } else if (roomInfoResponse.getStatus() == 2) {
            if (isAudioPlay) {
                mSoundPoll.play(soundmap.get(7), 1, 1, 0, 0, 1);
            }
            ToastUtils.showShortToast(this, "结束");
            gameResultShow(1);
        } else if (roomInfoResponse.getStatus() == 3) {
            if (isAudioPlay) {
                mSoundPoll.play(soundmap.get(6), 1, 1, 0, 0, 1);
            }
            ToastUtils.showShortToast(this, "破产");
            gameResultShow(3);
        }
    }

    private GameResultFreedom gameResultFreedom;

    /**
     * @param i 1结束2财富自由3破产
     */
    public void gameResultShow(int i) {
        // Dismisses every open dialog first, including an earlier copy of this one, so the result
        // is the only dialog left.
        closeDialog();
        if (gameResultFreedom == null) {
            gameResultFreedom = new GameResultFreedom(GameActivity.this, R.style.dialog);
        }
        gameResultFreedom.setCancelable(false);
        gameResultFreedom.setCanceledOnTouchOutside(false);
        gameResultFreedom.show();
        gameResultFreedom.resultShow(i, user);
        gameResultFreedom.setOnClickClickListener(new GameResultFreedom.OnClickOnClickListener() {
            @Override
            public void onClickClick(int position) {
                gameResultFreedom.dismiss();
                // Position 2 leaves the game; position 3 opens GameStartActivity and then
                // finishes. Any other position only closes the dialog.
                if (position == 2) {
                    finishActivity();
                } else if (position == 3) {
                    startActivity(new Intent(GameActivity.this, GameStartActivity.class));
                    finishActivity();
                }
            }
        });
    }

    /**
     * Sound settings, opened from the menu, which it closes.
     */
    public void audioShow() {
        activityGameSetShow.setVisibility(View.GONE);
        if (gameAudio == null) {
            gameAudio = new GameAudio(this, R.style.dialog);
        }
        gameAudio.setCancelable(false);
        gameAudio.setCanceledOnTouchOutside(false);
        gameAudio.show();
        gameAudio.gameAudioShow(isGameAudioPlay, isAudioPlay);
        gameAudio.setOnClickClickListener(new GameAudio.OnClickOnClickListener() {
            @Override
            public void onClickClick(int position, boolean isPlay) {
                // Position 1 closes. Position 2 sets the effects flag, which only affects later
                // plays. Position 3 starts or stops the background loop at once and keeps the new
                // stream id.
                if (position == 1) {
                    gameAudio.dismiss();
                } else if (position == 2) {
                    isAudioPlay = isPlay;
                } else if (position == 3) {
                    isGameAudioPlay = isPlay;
                    if (isGameAudioPlay) {
                        gameAudioPlayId=mSoundPoll.play(soundmap.get(13), 1, 1, 0, -1, 1);
                    } else {
                        mSoundPoll.stop(gameAudioPlayId);
                    }
                }
            }
        });
    }

    /**
     * Clears both handlers before releasing the pool, so no queued step, shake or status check
     * runs against released sounds.
     */
    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        recycleHandler.removeCallbacksAndMessages(null);
        mSoundPoll.release();
        super.onDestroy();
    }

    /**
     * A back press opens the exit dialog instead of calling super.onKeyDown, so the activity is
     * only left through that dialog. Other keys keep their default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        backShow(true);//显示
        return false;
    }

    /**
     * Dismisses every dialog that has been created; fields still null were never shown.
     */
    public void closeDialog() {
        if (gameIncidentSelectDailog != null) {
            gameIncidentSelectDailog.dismiss();
        }
        if (gameIncidentStock != null) {
            gameIncidentStock.dismiss();
        }
        if (gameIncidentStockBuy != null) {
            gameIncidentStockBuy.dismiss();
        }
        if (gameIncidentStockSell != null) {
            gameIncidentStockSell.dismiss();
        }
        if (gameIncidentHouse != null) {
            gameIncidentHouse.dismiss();
        }
        if (gameIncidentFutures != null) {
            gameIncidentFutures.dismiss();
        }
        if (gameIncidentFuturesBuy != null) {
            gameIncidentFuturesBuy.dismiss();
        }
        if (gameIncidentFuturesSell != null) {
            gameIncidentFuturesSell.dismiss();
        }
        if (gameIncidentEquity != null) {
            gameIncidentEquity.dismiss();
        }
        if (gameIncidentEquityBuy != null) {
            gameIncidentEquityBuy.dismiss();
        }
        if (gameIncidentArticle != null) {
            gameIncidentArticle.dismiss();
        }
        if (gameIncidentArticleBuy != null) {
            gameIncidentArticleBuy.dismiss();
        }
        if (gameIncidentSpeculate != null) {
            gameIncidentSpeculate.dismiss();
        }
        if (gameIncidentSpeculateBuy != null) {
            gameIncidentSpeculateBuy.dismiss();
        }
        if (gameIncidentAskHouse != null) {
            gameIncidentAskHouse.dismiss();
        }
        if (gameIncidentHouseSell != null) {
            gameIncidentHouseSell.dismiss();
        }
        if (gameIncidentCompanySell != null) {
            gameIncidentCompanySell.dismiss();
        }
        if (gameIncidentArticleSell != null) {
            gameIncidentArticleSell.dismiss();
        }
        if (gameIncidentEquitySell != null) {
            gameIncidentEquitySell.dismiss();
        }
        if (gameIncidentMarket != null) {
            gameIncidentMarket.dismiss();
        }
        if (gameIncidentSkill != null) {
            gameIncidentSkill.dismiss();
        }
        if (gameIncidentChild != null) {
            gameIncidentChild.dismiss();
        }
        if (gameIncidentDock != null) {
            gameIncidentDock.dismiss();
        }
        if (gameIncidentPromotion != null) {
            gameIncidentPromotion.dismiss();
        }
        if (gameIncidentPromotionHigh != null) {
            gameIncidentPromotionHigh.dismiss();
        }
        if (gameIncidentLife != null) {
            gameIncidentLife.dismiss();
        }
        if (gameIncidentBack != null) {
            gameIncidentBack.dismiss();
        }
        if (gameResultFreedom != null) {
            gameResultFreedom.dismiss();
        }
        if (gameIncidentLoans != null) {
            gameIncidentLoans.dismiss();
        }
        if (gameBank != null) {
            gameBank.dismiss();
        }
        if (gameStatement != null) {
            gameStatement.dismiss();
        }
        if (gameAudio != null) {
            gameAudio.dismiss();
        }
    }

    //----------------------------------------------------------------------------------------------
    @Override
    protected Activity getActivity() {
        return GameActivity.this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_game;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_game;
    }

    /**
     * Squares left to walk in the current move; getDice sets it and recycle_thread counts it down.
     */
    int stepsLeft = 0;

    /**
     * handler runs the shake loop, the speculation sequence and the status checks; recycleHandler
     * runs only the walk.
     */
    Handler handler = new Handler();
    Handler recycleHandler = new Handler();
    /**
     * Walks one square per run, reposting itself every 500 ms until stepsLeft reaches 0, then
     * resolves the landing square through sifter.
     */
    Runnable recycle_thread = new Runnable() {

        public void run() {
            //编写移动代码
            if (stepsLeft > 0) {
                isTouch = false;
                stepsLeft--;
                // Scrolls up by 130 dp per square, so a roll of 5 moves the board 650 dp over five
                // runs.
                activityGameIncidentRecycle.smoothScrollBy(0, -TextUtil.dip2px(GameActivity.this, 130));
                int[] location = new int[2];
                // The location is read before the static token is hidden, so the animation starts
                // where the token stood.
                activityGameCashPerson.getLocationOnScreen(location);
                if (activityGameCashPerson.getVisibility() == View.VISIBLE) {
                    activityGameCashPerson.setVisibility(View.INVISIBLE);
                }
                if (activityGameCashPersonAnimation.getVisibility() == View.INVISIBLE) {
                    activityGameCashPersonAnimation.setVisibility(View.VISIBLE);
                }
                if (isAudioPlay) {
                    mSoundPoll.play(soundmap.get(1), 1, 1, 0, 0, 1);
                }
                // Passes the token's screen coordinates, with the last pair 200 px higher, plus
                // the token image of the current skin.
                activityGameCashPersonAnimation
                        .setCoord(location[0], location[1], location[0], location[1], location[0], location[1] - 200, personSkin[skinPosition]);
                recycleHandler.postDelayed(recycle_thread, 500);
            } else {
                //动画结束
                sifter(diceResponse.getMapType());
            }
        }
    };

    /**
     * Keeps subtract_thread running; onTouch and speculateBuy set it, and getDice and the
     * speculation sequence clear it.
     */
    private boolean subtract_thread_start = false;
    /**
     * Shows a new random face from 1 to 6 on each display and reposts itself 1 ms later for as
     * long as the flag stays true.
     */
    Runnable subtract_thread = new Runnable() {

        public void run() {
            if (subtract_thread_start) {
                gameIncidentJumpNum01.jumpNumber(GameDataUtils.getRandom(1, 6), 50);
                gameIncidentJumpNum02.jumpNumber(GameDataUtils.getRandom(1, 6), 50);
                gameIncidentJumpNum03.jumpNumber(GameDataUtils.getRandom(1, 6), 50);
                // Reposting happens only while the flag is true, so clearing it ends the loop even
                // without removeCallbacks.
                handler.postDelayed(subtract_thread, 1);
            }
        }
    };
}
