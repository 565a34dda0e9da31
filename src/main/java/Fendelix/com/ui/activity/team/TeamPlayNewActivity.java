/*
 * Runs one player's team contest round as an Android screen: the player picks up or down and a
 * bean stake, the presenter places the bet, and each result is drawn as a new step in a pannable,
 * pinch-zoomable staircase with running win/lose counts, net value and drawdown figures. Startup
 * goes through initView (extras, countdown, input watcher, skin pager, sounds, listeners) and then
 * setSelectBj and isShowGuide, which requests a snapshot; its teamSnapshot callback rebuilds the
 * steps already played. Each teamBetting reply either appends one step or, when the local step
 * count disagrees with the server's, clears all game state and reloads the snapshot. Fields such
 * as allPeasNum, number, h, startW, translationX/Y and scale are shared by these callbacks, the
 * touch handler and the posted runnables, so a change to one path has to keep the others in step.
 */
package Fendelix.com.ui.activity.team;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.config.Constant;
import Fendelix.com.service.entity.drill.DrillBettingResponse;
import Fendelix.com.service.entity.sp.Skin;
import Fendelix.com.service.entity.team.TeamSnapshotResponse;
import Fendelix.com.service.presenter.team.TeamDrillPresenter;
import Fendelix.com.service.presenter.team.TeamDrillView;
import Fendelix.com.ui.activity.H5Activity;
import Fendelix.com.ui.adapter.drill.MyPagerAdapter;
import Fendelix.com.ui.view.AvatarImageView;
import Fendelix.com.ui.view.CommonDialog;
import Fendelix.com.ui.view.MyHorizontalScrollView;
import Fendelix.com.ui.view.MyScrollView;
import Fendelix.com.ui.view.RefreshDialog;
import Fendelix.com.ui.view.drill.MyAnimationView;
import Fendelix.com.util.DateUtil;
import Fendelix.com.util.GradeUtil;
import Fendelix.com.util.ImageUtil;
import Fendelix.com.util.ShareFileUtils;
import Fendelix.com.util.ShareUtils;
import Fendelix.com.util.TextUtil;
import Fendelix.com.util.WechatShareManager;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Acts as the single click listener for the buttons wired in setClickListener and as the
 * TeamDrillView that receives the presenter's teamSnapshot and teamBetting replies; the presenter
 * comes from createPresenter below.
 */
public class TeamPlayNewActivity
        extends MyBaseActivity<TeamDrillPresenter>
        implements View.OnClickListener, TeamDrillView {

    ImageView activityCompeteBack;
    ViewPager selectDrillBjBanner;

    LinearLayout selectDrillBjLayout;
    TextView selectDrillBjName;

    RelativeLayout activityDrillHeadGameInfo;
    LinearLayout drillMoreStop;
    RelativeLayout drillGameBack;
    Button drillGameBackAgain;
    Button drillGameBackLook;
    RelativeLayout drillGameAccountEndBlasting;
    LinearLayout drillGameAccountEndBlastingBack;
    RelativeLayout drillGameGrade;
    TextView drillGameGradeName;
    ImageView drillGameGradeNameImg;
    RelativeLayout drillGameGradeShow;

    MyScrollView activityDrillGamePlatformBjHorOneScroll;
    LinearLayout activityDrillGamePlatformBjHorOne;
    /**
     * Chosen direction: 0 until the player picks one, 1 for up and 2 for down. selectUpOrDown
     * paints the buttons from it, onClick refuses to bet while it is 0, and teamBetting combines
     * it with the result to decide whether the new step goes up or down.
     */
    private int upOrDown = 0;
    /**
     * Preset stake: 0 means no preset and the typed value is used, 100 is the all-in marker that
     * sends the whole balance, and any other value is the stake itself, e.g. 15 sends 15 beans.
     */
    private int numSelect = 0;
    RelativeLayout selectDrillBj;
    TextView selectDrillBjButton;
    /**
     * Whether the info header is expanded; when true the win/lose bar uses gameColorsBottom,
     * otherwise gameColors, both indexed by the current skin.
     */
    private boolean isHeadShow = true;
    /**
     * isSoundOpen is checked before every mSoundPoll.play call in this class; the sound button
     * only flips this flag and swaps the icon. isMoreShow mirrors whether the more menu is
     * visible.
     */
    private boolean isMoreShow = false, isSoundOpen = true;
    RelativeLayout activityTeamPlay;
    LinearLayout drillMoreShow;

    // 头部右侧按钮
    ImageView activityDrillHeadInfoUpOrDown, activityDrillHeadInfoMore, activityDrillHeadGameInfoSound;
    // 上涨、下跌按钮及更多菜单项
    LinearLayout activityDrillNumDown, activityDrillNumUp, drillMoreSkin, drillMoreRule;
    TextView activityDrillNumUpText, activityDrillNumDownText;
    ImageView activityDrillNumUpImg, activityDrillNumDownImg;
    TextView activityDrillHeadGameInfoNetWorth, activityDrillHeadGameInfoMaxRetracement, activityDrillHeadGameInfoWinNum,
            activityDrillHeadGameInfoLoseNum, activityDrillHeadGameInfoPeasNum, activityDrillHeadGameInfoPrincipalMaxRetracement;
    TextView activityCompeteTitle;
    private WechatShareManager mShareManager;
    /**
     * Raw screen position of the previous touch event; a pan adds the difference from it and then
     * overwrites it, so each move applies only the movement since the last event.
     */
    private float actionX, actionY;
    /**
     * Gesture mode: 1 while one finger pans, 2 after a second finger lands and pinches, 0 once any
     * finger lifts.
     */
    private int moveType;
    TextView activityDrillSelectNum1,
            activityDrillSelectNum10,
            activityDrillSelectNum15,
            activityDrillSelectNum2,
            activityDrillSelectNum20,
            activityDrillSelectNum4,
            activityDrillSelectNum6,
            activityDrillSelectNum8,
            activityDrillSelectNumAll;

    ImageView activityDrillBj;

    LinearLayout activityDrillGamePlatformBj;
    LinearLayout activityDrillHeadInfoShow, activityDrillHeadInfoNameView;
    RelativeLayout activityDrillHeadInfo, activityDrillGameHor, activityDrillNum, activityDrillHeadShow;
    View activityDrillGameImgBj;

    ImageView activityDrillGameImg, drillGameUpPlatformItemPerson,
            drillGameBureauEndWinCode, drillGameBureauEndLossCode, drillGameAccountEndBlastingCode,
            activityDrillHeadInfoGrade;
    AvatarImageView activityDrillHeadInfoIcon;
    TextView drillGameAccountEndBlastingRate,
            drillGameAccountEndBlastingRateGrade,
            drillGameAccountEndBlastingRemark,
            activityDrillHeadInfoName,
            activityDrillHeadInfoTime,
            drillGameAccountEndBlastingText,
            drillGameBureauEndBlastingUserName,
            drillGameBureauEndLossRate,
            drillGameBureauEndLossText,
            drillGameBureauEndLossUserName,
            drillGameBureauEndWinText,
            drillGameBureauEndWinUserName,
            drillGameBureauEndWinRate,
            activityDrillNumAffirm;

    MyHorizontalScrollView activityDrillGamePlatformBjHor;
    LinearLayout activityDrillGamePlatformBjHorOneSf, activityDrillUpdateZoomSlide;
    RelativeLayout activityDrillGamePlatformBjHorOneSfBj;
    MyAnimationView activityDrillGameAnimation;
    /**
     * Pattern "#" prints the residual assets as a whole number, with no decimals or grouping.
     */
    private NumberFormat nf;
    RelativeLayout drillGameBureauEndLoss, drillGameBureauEndWin, activityCompeteGameEnd;
    Button activityCompeteGameEndBack;

    /**
     * peasNum holds the edit box text at the moment of confirming a bet; endTime is the contest
     * end as yyyy-MM-dd HH:mm:ss, parsed once in initView for the countdown.
     */
    private String peasNum, endTime;
    EditText activityDrillNumEdit;
    LinearLayout drillGameAccountEndBlastingImg, drillGameBureauEndLossImg, drillGameBureauEndWinImg;
    LinearLayout drillGameBureauEndLossBack, drillGameBureauEndWinBack;
    TextView drillGameAccountEndBlastingWxQuan, drillGameAccountEndBlastingWxFriend;
    TextView drillGameBureauEndLossWxQuan, drillGameBureauEndLossWxFriend, drillGameBureauEndWinWxQuan, drillGameBureauEndWinWxFriend;
    Button drillGameBureauEndLossLook, drillGameBureauEndWinLook, drillGameBureauEndLossAgain, drillGameBureauEndWinAgain;
    /**
     * Total width of the drawn steps in pixels; each step adds 40 dp, both when replayed from the
     * snapshot and when a bet reply lands, and a reset sets it back to 0.
     */
    private int startW = 0; //左移动
    private int drillType = -1;
    /**
     * Current bean balance: starts at 100, is replaced by the snapshot's residual assets, moves by
     * putPeas on every bet result, caps the edit box and is the stake sent for the all-in preset.
     */
    private int allPeasNum = 100; //账户资金
    /**
     * Stake of the bet just sent, stored in onClick along with the request so teamBetting can add
     * or subtract it and print it on the new step.
     */
    private int putPeas = 0; //投入的豆数量
    /**
     * Id of the finished game taken from the bet reply and passed to TeamResultActivity from the
     * end panels.
     */
    private String resultId;
    /**
     * Reset to 0 by each snapshot and each reset in teamBetting, set to 2 whenever the blasting
     * panel is shown; the exit confirmation reads it.
     */
    private int gameStatus = 0; // 游戏状态：0、进行中 2、爆仓
    private int winNum = 0;  //赢的次数
    private int loseNum = 0;   //输的次数
    private TeamSnapshotResponse teamSnapshotResponse = new TeamSnapshotResponse();   //快照
    /**
     * Latest bet reply; the grade overlay click reads it again to show an end panel that
     * teamBetting held back.
     */
    private DrillBettingResponse drillBettingResponse = new DrillBettingResponse();  //投注结果

    /**
     * id is the contest id from the launching intent and goes with every snapshot and bet request;
     * str keeps the last countdown text, which is shown again when no new text is formed.
     */
    private String id, str;
    private Intent intent;
    private Integer type;
    private View platform;
    /**
     * Loading dialog shown while a snapshot is requested; a new one is created for each request,
     * either in isShowGuide or in the reset path of teamBetting.
     */
    private RefreshDialog refreshDialog;
    /**
     * Dialog shown when the countdown reaches zero; its OK button finishes the screen.
     */
    private CommonDialog dailog;


    /**
     * Current pinch zoom factor, kept between minScale and maxScale by onTouchEvent and set back
     * to 1 before each bet reply is drawn.
     */
    private float scale = 1;
    /**
     * 缩放的最大值
     */
    private float maxScale = 1.5f;

    /**
     * 缩放的最小值
     */
    private float minScale = 0.5f;

    /*平移*/
    private float translationX, translationY;
    /**
     * Finger distance measured when the second finger lands; each pinch move scales by the current
     * distance over this one.
     */
    private float spacing;

    /**
     * Sound pool built in setSound and released in onDestroy; soundmap maps keys 1 to 9 to the
     * sample ids that load returned.
     */
    private SoundPool mSoundPoll;
    private Map<Integer, Integer> soundmap = new HashMap<>();

    /**
     * Saved skin choice, read from spUtil in setSelectBj and written back when the skin button
     * confirms a new choice.
     */
    private Skin skin;

    // 皮肤预览图
    private int[] imageIds = new int[]{
            R.mipmap.drill_bj_sky_bj,
            R.mipmap.drill_bj_gray_bj,
            R.mipmap.drill_bj_sakura_bj,
            R.mipmap.drill_bj_starry_sky_bj,
            R.mipmap.drill_bj_sun_sandbeach_bj};
    // 背景图
    private int[] bjs = new int[]{
            R.mipmap.drill_bj_sky,
            R.mipmap.drill_bj_gray,
            R.mipmap.drill_bj_sakura,
            R.mipmap.drill_bj_starry_sky,
            R.mipmap.drill_bj_sun_sandbeach};
    // 对战信息颜色
    private int[] infoColors = new int[]{
            R.color.drill_bj_1,
            R.color.drill_bj_2,
            R.color.drill_bj_3,
            R.color.drill_bj_4,
            R.color.drill_bj_5};
    // 输赢栏背景（对战信息隐藏时）
    private int[] gameColors = new int[]{
            R.drawable.shape_39649f_24,
            R.drawable.shape_828282_24,
            R.drawable.shape_fb9b93_24,
            R.drawable.shape_4e5771_24,
            R.drawable.shape_39649f_24};
    // 输赢栏背景（对战信息展开时）
    private int[] gameColorsBottom = new int[]{
            R.drawable.shape_39649f_24_bottom,
            R.drawable.shape_828282_24_bottom,
            R.drawable.shape_fb9b93_24_bottom,
            R.drawable.shape_4e5771_24_bottom,
            R.drawable.shape_39649f_24_bottom};
    // 背景名称
    private String[] gameBjName = new String[]{
            "湛蓝天空",
            "灰色轨迹",
            "落樱缤纷",
            "闪耀星空",
            "阳光沙滩"};
    // 滑块颜色
    private int[] personColors = new int[]{
            R.mipmap.tiankong,
            R.mipmap.guidao,
            R.mipmap.yinghua,
            R.mipmap.xingkong,
            R.mipmap.shatan};
    // 中间线颜色
    private int[] gameWireColors = new int[]{
            R.color.drill_bj_1,
            R.color.white,
            R.color.white,
            R.color.white,
            R.color.shatan};
    // 台阶上投入豆数的文字颜色
    private int[] gameTextColors = new int[]{
            R.color.black_3,
            R.color.black_3,
            R.color.black_3,
            R.color.white,
            R.color.black_3};

    /**
     * selectPoistion indexes every five-entry skin array above, so it must stay within 0..4 and
     * all those arrays must keep the same length; oldItem is the pager page whose dot is currently
     * focused.
     */
    private int oldItem = 0, selectPoistion = 0;

    /**
     * Pager pages and their indicator dots, built together in setSelectBj with one of each per
     * preview image, so an index into one fits the other.
     */
    private ArrayList<ImageView> imageViews;
    private ArrayList<TextView> textViews;
    // 台阶累计的垂直偏移
    private int h = 0;

    /**
     * Steps in the current game: counted up for each snapshot log entry and for each bet reply,
     * compared with the server's count in teamBetting, and zeroed on a reset.
     */
    private int number = 0;

    /**
     * Tick counters and total offsets for the two smooth-scroll runnables; each tick moves by one
     * fiftieth of skewing or skewingY, for at most 50 ticks.
     */
    private int timeNum = 0, timeNumyY = 0, skewing = 0, skewingY = 0;

    /**
     * Screen size in pixels, read once in initView from the default display.
     */
    private int width, hight;

    private int changeH = 1;

    // 匀速移动
    Handler handler = new Handler();
    /**
     * handler drives subtract_thread (horizontal scroll), handlerY drives subtract_threadY
     * (vertical scroll) and handlerTime drives the once-a-second countdown, whose callbacks
     * onDestroy removes.
     */
    Handler handlerY = new Handler();
    Handler handlerTime = new Handler();

    /**
     * Slides the horizontal step container left in up to 50 ticks posted 1 ms apart, each adding
     * skewing / 50 to translationX. Example: a 1080 px screen gives skewing -810, so each tick
     * adds -16 (16.2 truncated) and a full run moves 800 px. The run stops early once the last
     * step's left edge, read before that tick's move, is at or left of 96 dp.
     */
    Runnable subtract_thread = new Runnable() {
        @Override
        public void run() {
            timeNum++;
            int[] location = new int[2];
            activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).getLocationOnScreen(location);
            // Dividing by 50 always terminates, so BigDecimal.divide needs no scale here; intValue
            // then drops the fraction toward zero.
            translationX = translationX + (new BigDecimal("" + skewing).divide(new BigDecimal("50")).intValue()); //负数+负数
            Log.i("subtract_thread", translationX + "");
            activityDrillGamePlatformBjHor.setTranslationX(translationX);
            // Setting timeNum back to 0 marks the run as finished; teamBetting checks timeNum
            // against 0 to learn whether a horizontal run is still going.
            if (timeNum >= 50 || location[0] <= TextUtil.dip2px(TeamPlayNewActivity.this,96)) {
                timeNum = 0;
            } else {
                handler.postDelayed(this, 1);
            }
        }
    };
    /**
     * Vertical counterpart: adds skewingY / 50 to translationY for 50 ticks with no
     * screen-position stop; it leaves timeNumyY at 50, so every caller resets it to 0 before
     * posting.
     */
    Runnable subtract_threadY = new Runnable() {
        @Override
        public void run() {
            timeNumyY++;
            translationY = translationY + (new BigDecimal("" + skewingY).divide(new BigDecimal("50")).intValue());
            activityDrillGamePlatformBjHorOneScroll.setTranslationY(translationY);
            if (timeNumyY < 50) {
                handlerY.postDelayed(this, 1);
            }
        }
    };
    /**
     * s is the number of seconds left before endTime; day, hour and min are recomputed from it on
     * each countdown tick.
     */
    private long s = 0, min = 0, hour = 0, day = 0;

    /**
     * Countdown tick, first posted one second after initView. It splits s into days, hours,
     * minutes and seconds; when all are zero it shows the end dialog and does not repost.
     * Otherwise it shows days and hours while at least an hour remains, else minutes and seconds,
     * each padded to two digits, then decrements s and reposts after 1000 ms. Example: s = 90061
     * shows 01天01小时 and s = 125 shows 02分05秒.
     */
    Runnable time_thread = new Runnable() {
        @Override

        public void run() {
            day = s / (60 * 60 * 24);
            min = (s % (60 * 60 * 24)) % (60 * 60) / 60;
            hour = (s % (60 * 60 * 24)) / (60 * 60);
            long second = ((s % (60 * 60 * 24)) % (60 * 60)) % 60;
            if (second == 0 && min == 0 && hour == 0 && day == 0) {
                // Back and outside taps cannot close this dialog, so its OK button, which finishes
                // the screen, is the only way out.
                dailog = new CommonDialog(TeamPlayNewActivity.this);
                dailog.setCancelable(false);
                dailog.setCanceledOnTouchOutside(false);
                dailog.show();
                dailog.setCancel("该竞赛已结束？", "确定", "", true);
                dailog.setShowCancel(false);
                dailog.setBtnOkClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finishActivity();
                        dailog.dismiss();
                    }
                });
            } else {
                if (day > 0 || hour > 0) {
                    if (hour < 10 && day < 10) {
                        str = "0" + day + "天" + "0" + hour + "小时";
                    } else if (hour >= 10 && day < 10) {
                        str = "0" + day + "天" + hour + "小时";
                    } else if (hour < 10 && day >= 10) {
                        str = day + "天" + "0" + hour + "小时";
                    } else if (hour >= 10 && day >= 10) {
                        str = day + "天" + hour + "小时";
                    }
                } else if (min > 0 || second > 0) {
                    if (min < 10 && second < 10) {
                        str = "0" + min + "分" + "0" + second + "秒";
                    } else if (min >= 10 && second < 10) {
                        str = min + "分" + "0" + second + "秒";
                    } else if (min < 10 && second >= 10) {
                        str = "0" + min + "分" + second + "秒";
                    } else if (min >= 10 && second >= 10) {
                        str = min + "分" + second + "秒";
                    }
                }
                // Decrementing after formatting means the first value shown is the full s computed
                // in initView.
                s--;
                activityDrillHeadInfoTime.setText(str);
                handlerTime.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Highest net value (balance / 100 at two decimals) seen in this game, starting at 1.00 for
     * 100 beans; the drawdown is measured from it.
     */
    private BigDecimal maxAsset = new BigDecimal("1.00");
    /**
     * Most negative (net value - peak) / peak seen so far; the header shows it as a positive whole
     * percent.
     */
    private BigDecimal maxRetract = new BigDecimal("0.00");
    /**
     * Most negative (balance - 100) / 100 seen so far, the deepest drop below the starting 100
     * beans, also shown as a positive percent.
     */
    private BigDecimal maxAssetsRetreat = new BigDecimal("0.00");
    private BigDecimal LaterCumulativeNetValue = new BigDecimal("1.00");

    /**
     * Adds 38 or 30 per drawn step in the step's direction and is zeroed when a vertical scroll
     * starts; its value is written to the log before that check.
     */
    private int afterY = 0;
    /**
     * Streak and single-bet figures that choose the sound in teamBetting: continuousWin and
     * continuousLose count consecutive results, while onceWin and onceLose hold the stake as a
     * percent of the balance before that bet, the other one set to 0.
     */
    private int continuousWin = 0, continuousLose = 0, onceWin = 0, onceLose = 0;
    /**
     * 初始化P
     */
    @Override
    protected TeamDrillPresenter createPresenter() {
        // The presenter returns its snapshot and betting results through the TeamDrillView methods
        // teamSnapshot and teamBetting below.
        return new TeamDrillPresenter(this);
    }
    /**
     * Reads the launch extras, starts the countdown when an end time came with the intent,
     * measures the screen and wires the inputs; setSelectBj near the end also starts the first
     * snapshot request through isShowGuide.
     */
    @Override
    public void initView() {
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        type = intent.getIntExtra("type", -1);
        String title = intent.getStringExtra("title");
        endTime = intent.getStringExtra("time");
        mShareManager = WechatShareManager.getInstance(this);
        Log.i("time", DateUtil.getDateDifference(new Date(), DateUtil.getDate(endTime, "yyyy-MM-dd HH:mm:ss")));
        if (!TextUtils.isEmpty(endTime)) {
            // Seconds from now until endTime, from DateUtil.getDateS; the first tick runs one
            // second later and counts down from this value.
            s = DateUtil.getDateS(new Date(), DateUtil.getDate(endTime, "yyyy-MM-dd HH:mm:ss"));
            handlerTime.postDelayed(time_thread, 1000);
        }
        if (!TextUtils.isEmpty(title)) {
            activityCompeteTitle.setText(title);
        } else {
            activityCompeteTitle.setText("竞赛");
        }
        nf = new DecimalFormat("#");
        // Screen size in pixels: width centers the zoom pivot and sets the horizontal auto-scroll
        // threshold and distance, hight sets the lower vertical auto-scroll threshold.
        WindowManager wm = getWindowManager();
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        width = size.x;
        hight = size.y;
        // Returning false leaves every touch on this scroll view to its own handling.
        activityDrillGamePlatformBjHorOneScroll.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // After 500 ms, scrolls the inner vertical view 21420 dp down; a reset in teamBetting
        // returns it to a nearby point with scrollTo(0, 21470 dp).
        new Handler().postDelayed(new Runnable() {
            public void run() {
                activityDrillGamePlatformBjHorOneScroll.scrollBy(0, TextUtil.dip2px(TeamPlayNewActivity.this, 21420));
            }
        }, 500);
        // 选择上涨或下跌
        selectUpOrDown();
        // Typing a stake clears any highlighted preset and then caps the typed value at the
        // current balance.
        activityDrillNumEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String edit = s.toString();

                if (!TextUtils.isEmpty(edit)) {
                    // selectNum with 0 repaints every preset as unselected and, unlike every other
                    // branch, leaves the edit text alone, so calling it from inside this watcher
                    // does not feed back into it.
                    numSelect = 0;
                    selectNum();
                }

                if (!TextUtils.isEmpty(edit)) {
                    // Example: with allPeasNum 80, typing 120 rewrites the box to 80; that setText
                    // re-enters this watcher, and since 80 is not above 80 it stops there.
                    if (Integer.parseInt(edit) > allPeasNum) {
                        activityDrillNumEdit.setText(allPeasNum + "");
                    }
                }
                // Moves the cursor to the end, which a setText in this watcher would otherwise
                // move back to the start.
                activityDrillNumEdit.setSelection(activityDrillNumEdit.getText().length());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        setSelectBj();
        setSound();
        // 设置监听
        setClickListener();
        // The three result cards carry the player's nickname, so the images rendered from them for
        // sharing show it.
        drillGameBureauEndLossUserName.setText(user.getNickName());
        drillGameBureauEndWinUserName.setText(user.getNickName());
        drillGameBureauEndBlastingUserName.setText(user.getNickName());

    }

    /**
     * 同时有两个触点的距离
     * @param event
     * @return
     */
    private float getSpacing(MotionEvent event) {
        // Needs at least two pointers because index 1 is read; it is called only on
        // ACTION_POINTER_DOWN and on moves while moveType is 2. Example: pointers at (100, 100)
        // and (400, 500) give 500.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);

        //勾股定理
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Receives touches that no view consumed. One finger pans the horizontal and vertical
     * containers; two fingers zoom the step container, the wire and the standalone slider
     * together. The translationX and translationY it changes are the same fields the scroll
     * runnables and teamBetting move.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // ACTION_MASK strips the pointer index bits, so second-finger down and up events match
        // their own cases.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                //单点触摸
                moveType = 1;
                //记住当前x，y坐标
                actionX = event.getRawX() ;
                actionY = event.getRawY() ;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                //多点触摸
                moveType = 2;
                // Baseline distance for the pinch ratio; it stays fixed while the fingers move.
                spacing = getSpacing(event);
                Log.i("dxtasdasa", "" + spacing);
                break;
            // Lifting either finger ends the gesture, so the finger left down does not pan until a
            // new ACTION_DOWN.
            case MotionEvent.ACTION_POINTER_UP:
                moveType = 0;
                break;
            case MotionEvent.ACTION_UP:
                moveType = 0;
                break;

            case MotionEvent.ACTION_MOVE:
                // Pan example: translationX -300, previous raw x 500 and current raw x 540 give
                // -260; the vertical offset moves the same way.
                if (moveType == 1) {
                    //平移
                    translationX = translationX + event.getRawX() - actionX;
                    translationY = translationY + event.getRawY() - actionY;
                    Log.i("translationX", "" + translationX);
                    activityDrillGamePlatformBjHor.setTranslationX(translationX);//左右偏移
                    activityDrillGamePlatformBjHorOneScroll.setTranslationY(translationY);//上下偏移
                    actionX = event.getRawX();
                    actionY = event.getRawY();

                } else if (moveType == 2) {
                    //计算缩放值
                    scale = scale * getSpacing(event) / spacing;
                    Log.i("scaleaaa", scale + "");
                    // Example: scale 1, spacing 200 px and a current distance of 260 px give 1.3;
                    // these two checks clamp the result to 0.5..1.5.
                    if (scale > maxScale) {
                        scale = maxScale;
                    }
                    if (scale < minScale) {
                        scale = minScale;
                    }
                    //然后调用setScaleX和setScaleY方法缩放我的物体
                    activityDrillGamePlatformBj.setPivotX(-activityDrillGamePlatformBjHor.getTranslationX() + width / 2);
                    activityDrillGamePlatformBj.setScaleX(scale);
                    activityDrillGamePlatformBj.setScaleY(scale);
                    // Both pivots are the screen center in the containers' own coordinates: with
                    // width 1080 and translation -400 the pivot is 940, so the zoom centers on
                    // what is in the middle of the screen.
                    activityDrillGameImgBj.setPivotX(-activityDrillGamePlatformBjHor.getTranslationX() + width / 2);
                    activityDrillGameImgBj.setScaleX(scale);
                    activityDrillGameImgBj.setScaleY(scale);
                    drillGameUpPlatformItemPerson.setScaleX(scale);
                    drillGameUpPlatformItemPerson.setScaleY(scale);
                }

                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 设置监听
     */
    private void setClickListener() {
        // 返回
        activityCompeteBack.setOnClickListener(this);
        // 上涨
        activityDrillNumUp.setOnClickListener(this);
        // 下跌
        activityDrillNumDown.setOnClickListener(this);
        // 豆数
        activityDrillSelectNum1.setOnClickListener(this);
        // Every preset routes to onClick, which sets numSelect to that button's amount (100 for
        // the all-in one) and repaints through selectNum.
        activityDrillSelectNum2.setOnClickListener(this);
        activityDrillSelectNum4.setOnClickListener(this);
        activityDrillSelectNum6.setOnClickListener(this);
        activityDrillSelectNum8.setOnClickListener(this);
        activityDrillSelectNum10.setOnClickListener(this);
        activityDrillSelectNum15.setOnClickListener(this);
        activityDrillSelectNum20.setOnClickListener(this);
        activityDrillSelectNumAll.setOnClickListener(this);
        // 转换头
        activityDrillHeadInfoUpOrDown.setOnClickListener(this);
        // 更多按钮
        activityDrillHeadInfoMore.setOnClickListener(this);
        // 结束游戏
        drillMoreStop.setOnClickListener(this);
        // 声音开关
        activityDrillHeadGameInfoSound.setOnClickListener(this);
        // 确认投注
        activityDrillNumAffirm.setOnClickListener(this);
        // 皮肤
        drillMoreSkin.setOnClickListener(this);
        // 背景
        selectDrillBj.setOnClickListener(this);
        selectDrillBjButton.setOnClickListener(this);
        // 爆仓
        drillGameAccountEndBlasting.setOnClickListener(null);
        drillGameAccountEndBlastingBack.setOnClickListener(this);
        // 本局亏损
        drillGameBureauEndLoss.setOnClickListener(null);
        // 本局盈利
        drillGameBureauEndWin.setOnClickListener(null);
        // 退出确认
        drillGameBackLook.setOnClickListener(this);
        // A null listener still marks the overlay clickable, since View.setOnClickListener makes
        // the view clickable, so taps on these overlays are consumed instead of reaching the game
        // below.
        drillGameBack.setOnClickListener(null);
        drillGameBackAgain.setOnClickListener(this);
        //竞赛结束
        activityCompeteGameEnd.setOnClickListener(null);
        activityCompeteGameEndBack.setOnClickListener(this);
        //规则
        drillMoreRule.setOnClickListener(this);
        drillGameAccountEndBlastingRateGrade.setOnClickListener(this);
        // 本局结算按钮
        drillGameBureauEndLossLook.setOnClickListener(this);
        drillGameBureauEndWinLook.setOnClickListener(this);
        drillGameBureauEndWinBack.setOnClickListener(this);
        drillGameBureauEndLossBack.setOnClickListener(this);
        drillGameBureauEndWinAgain.setOnClickListener(this);
        drillGameBureauEndLossAgain.setOnClickListener(this);
        // 微信分享本局结算
        drillGameBureauEndWinWxQuan.setOnClickListener(this);
        drillGameBureauEndWinWxFriend.setOnClickListener(this);
        drillGameBureauEndLossWxFriend.setOnClickListener(this);
        drillGameBureauEndLossWxQuan.setOnClickListener(this);
        // 微信分享账户爆仓
        drillGameAccountEndBlastingWxFriend.setOnClickListener(this);
        // drill_game_grade_show is not wired here; teamBetting attaches this activity to it each
        // time a reply brings a new grade.
        drillGameAccountEndBlastingWxQuan.setOnClickListener(this);
    }


    /**
     * Builds a pool of up to 100 concurrent streams with media and music attributes and loads nine
     * samples under keys 1 to 9. load returns an id at once while decoding continues, so a play
     * issued before a sample is ready makes no sound instead of failing.
     */
    private void setSound() {
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();
        mSoundPoll = new SoundPool.Builder().setMaxStreams(100).setAudioAttributes(audioAttributes).build();
        // 上升或下跌声音
        soundmap.put(1, mSoundPoll.load(this, R.raw.jump, 1));
        // 本局结束
        soundmap.put(2, mSoundPoll.load(this, R.raw.finish, 1));
        // 连续输
        soundmap.put(3, mSoundPoll.load(this, R.raw.continuous_lose, 1));
        // 连续赢
        soundmap.put(4, mSoundPoll.load(this, R.raw.continuous_win, 1));
        // 升级
        soundmap.put(5, mSoundPoll.load(this, R.raw.grade_promote, 1));
        // 爆仓
        soundmap.put(6, mSoundPoll.load(this, R.raw.blasting, 1));
        // 单注亏损10%
        soundmap.put(7, mSoundPoll.load(this, R.raw.once_lose_10, 1));
        // 单注赢10%
        soundmap.put(8, mSoundPoll.load(this, R.raw.once_win_10, 1));
        // 账户盈利
        soundmap.put(9, mSoundPoll.load(this, R.raw.win_account, 1));

    }

    /**
     * Stops the countdown so time_thread no longer updates views after this screen is gone, then
     * frees the sound pool's samples.
     */
    @Override
    protected void onDestroy() {
        handlerTime.removeCallbacks(time_thread);
        mSoundPoll.release();
        super.onDestroy();
    }

    /**
     * Applies the saved skin to background, header, bar, slider and wire, then builds the skin
     * preview pager. When Gson yields null a new Skin is used, and whatever index getTeamSkin
     * returns must lie in 0..4 for the array lookups.
     */
    private void setSelectBj() {
        // 本地保存的背景图片
        String localSkin = spUtil.getSkin();
        skin = new Gson().fromJson(localSkin, Skin.class);
        // 判断皮肤
        if (skin == null) {
            skin = new Skin();
        }
        // 当前皮肤序号
        selectPoistion = skin.getTeamSkin();
        // 设置背景图片
        activityDrillBj.setImageResource(bjs[selectPoistion]);
        // 设置对战头颜色
        activityDrillHeadInfo.setBackgroundColor(getResources().getColor(infoColors[selectPoistion]));
        // 设置输赢颜色颜色
        if (isHeadShow) {
            activityDrillHeadGameInfo.setBackground(getDrawable(gameColorsBottom[selectPoistion]));
        } else {
            activityDrillHeadGameInfo.setBackground(getDrawable(gameColors[selectPoistion]));
        }
        // 设置滑块颜色
        drillGameUpPlatformItemPerson.setImageResource(personColors[selectPoistion]);
        // 设置中间线颜色
        activityDrillGameImgBj.setBackgroundColor(getResources().getColor(gameWireColors[selectPoistion]));
        // 默认不弹出
        isMoreShow = false;
        imageViews = new ArrayList<>();
        textViews = new ArrayList<>();
        // One page and one indicator dot per preview image; dot 0 starts focused whatever skin is
        // saved, matching oldItem's starting value of 0.
        for (int i = 0; i < imageIds.length; i++) {
            // 创建imageView加入到集合
            ImageView imageView = new ImageView(this);
            imageView.setBackgroundResource(imageIds[i]);
            imageView.setOnClickListener(this);
            imageViews.add(imageView);
            // 创建textView加入到集合
            TextView textView = new TextView(this);
            textView.setBackgroundResource(R.drawable.dot_normal);
            if (i == 0)
                textView.setBackgroundResource(R.drawable.dot_focused);
            //指定小白点的宽高
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Dot size and margins are set in raw pixels, not dp, so they look smaller on denser
            // screens.
            layoutParams.height = 20;
            layoutParams.width = 20;
            layoutParams.setMargins(5, 0, 5, 0);
            textView.setLayoutParams(layoutParams);
            textViews.add(textView);
            selectDrillBjLayout.addView(textView);
        }
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(this, imageViews);
        selectDrillBjBanner.setAdapter(myPagerAdapter);
        selectDrillBjBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            //当页面滚动的时候调用的方法，position当前页面，positionOffset偏移百分比，positionOffsetPixels偏移像素值
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            //当前页面被选中调用的函数
            @Override
            public void onPageSelected(int position) {
                //获取当前读取到那个小圆点
                TextView ivNow = textViews.get(position % textViews.size());
                //取出以前的小圆点
                TextView ivOld = textViews.get(oldItem);
                //将新的小圆点呈现
                ivNow.setBackgroundResource(R.drawable.dot_focused);
                //将旧的小圆点呈现
                ivOld.setBackgroundResource(R.drawable.dot_normal);
                //更新旧的位置
                oldItem = position % textViews.size();
                // The modulo keeps the index in range even if the adapter reports more pages than
                // images. Selecting a page only previews the skin: name and slider change here,
                // while background, colors and saving wait for select_drill_bj_button.
                selectPoistion = selectDrillBjBanner.getCurrentItem() % imageIds.length;
                selectDrillBjName.setText(gameBjName[selectPoistion]);
                drillGameUpPlatformItemPerson.setImageResource(personColors[selectPoistion]);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Requests the first snapshot only after the skin and pager are in place, so the steps it
        // draws use the current skin.
        isShowGuide();
    }

    /**
     * Shows a loading dialog that back and outside taps cannot close and requests the snapshot;
     * the dialog closes on the teamSnapshot reply or after 2 s, whichever comes first, and the
     * isShowing checks turn the later close into a no-op.
     */
    public void isShowGuide() {
        refreshDialog = new RefreshDialog(TeamPlayNewActivity.this);
        refreshDialog.setCancelable(false);
        refreshDialog.setCanceledOnTouchOutside(false);
        refreshDialog.show();
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (refreshDialog.isShowing()) {
                    refreshDialog.dismiss();
                }
            }
        }, 2000);
        presenter.teamSnapshot(user.getToken(), id);
    }

    /**
     * Fills the header with avatar (loaded with Glide only when the user has one), nickname and
     * grade icon, and renders the same QR image of Constant.ONLOAD, with the share logo, into each
     * of the three result cards.
     */
    @Override
    public void initData() {
        // 设置图片
        if (!TextUtils.isEmpty(user.getAvatar())) {
            Glide.with(this).load(user.getAvatar()).into(activityDrillHeadInfoIcon);
        }
        // 设置昵称
        activityDrillHeadInfoName.setText(user.getNickName());
        // 设置图标
        activityDrillHeadInfoGrade.setImageResource(GradeUtil.getGradeImg(user.getGrade()));

        // This local width (68 dp in pixels) is the QR size and shadows the screen-width field
        // only inside initData.
        int width = TextUtil.dip2px(this, 68);

        drillGameBureauEndLossCode.setImageBitmap(CodeUtils.createImage(Constant.ONLOAD, width, width, BitmapFactory.decodeResource(
                this.getResources(), R.mipmap.share_logo)));
        drillGameBureauEndWinCode.setImageBitmap(CodeUtils.createImage(Constant.ONLOAD, width, width, BitmapFactory.decodeResource(
                this.getResources(), R.mipmap.share_logo)));
        drillGameAccountEndBlastingCode.setImageBitmap(CodeUtils.createImage(Constant.ONLOAD, width, width, BitmapFactory.decodeResource(
                this.getResources(), R.mipmap.share_logo)));
    }

    /**
     * 选择上涨和下跌
     */
    public void selectUpOrDown() {
        // 0 shows both buttons unselected, 1 fills the up button and outlines down, 2 the reverse;
        // any other value leaves the buttons as they are.
        if (upOrDown == 0) {
            activityDrillNumUp.setBackground(getDrawable(R.drawable.shape_ff5a3e_20_no));
            activityDrillNumUpImg.setImageResource(R.mipmap.drill_num_up_no);
            activityDrillNumUpText.setTextColor(getResources().getColor(R.color.drill_up));
            activityDrillNumDown.setBackground(getDrawable(R.drawable.shape_7ed321_20_no));
            activityDrillNumDownImg.setImageResource(R.mipmap.drill_num_down_no);
            activityDrillNumDownText.setTextColor(getResources().getColor(R.color.drill_down));
        } else if (upOrDown == 1) {
            activityDrillNumUp.setBackground(getDrawable(R.drawable.shape_ff5a3e_20));
            activityDrillNumUpImg.setImageResource(R.mipmap.drill_num_up);
            activityDrillNumUpText.setTextColor(getResources().getColor(R.color.white));
            activityDrillNumDown.setBackground(getDrawable(R.drawable.shape_7ed321_20_no));
            activityDrillNumDownImg.setImageResource(R.mipmap.drill_num_down_no);
            activityDrillNumDownText.setTextColor(getResources().getColor(R.color.drill_down));
        } else if (upOrDown == 2) {
            activityDrillNumUp.setBackground(getDrawable(R.drawable.shape_ff5a3e_20_no));
            activityDrillNumUpImg.setImageResource(R.mipmap.drill_num_up_no);
            activityDrillNumUpText.setTextColor(getResources().getColor(R.color.drill_up));
            activityDrillNumDown.setBackground(getDrawable(R.drawable.shape_7ed321_20));
            activityDrillNumDownImg.setImageResource(R.mipmap.drill_num_down);
            activityDrillNumDownText.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * 选择竞赛豆数量
     */
    public void selectNum() {
        // 0 clears every highlight and keeps the typed text; each other handled value highlights
        // its own button and clears the edit box, so a preset and a typed stake are not both set
        // at once. A value with no branch changes nothing.
        if (numSelect == 0) {
            activityDrillSelectNum1.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum1.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNum2.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum2.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNum4.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum4.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNum6.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum6.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNum8.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum8.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNum10.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum10.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNum15.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum15.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNum20.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum20.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNumAll.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNumAll.setTextColor(getResources().getColor(R.color.text_show));
        } else if (numSelect == 1) {
            activityDrillSelectNum1.setBackground(getDrawable(R.drawable.shape_45a7ff_22));
            activityDrillSelectNum1.setTextColor(getResources().getColor(R.color.white));
            activityDrillSelectNum2.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum2.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNum4.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum4.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNum6.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum6.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNum8.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum8.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNum10.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum10.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNum15.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum15.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNum20.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum20.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNumAll.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNumAll.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillNumEdit.setText("");
        } else if (numSelect == 2) {
            activityDrillSelectNum1.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum1.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNum2.setBackground(getDrawable(R.drawable.shape_45a7ff_22));
            activityDrillSelectNum2.setTextColor(getResources().getColor(R.color.white));
            activityDrillSelectNum4.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum4.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNum6.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum6.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNum8.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum8.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNum10.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum10.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNum15.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum15.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNum20.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum20.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNumAll.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNumAll.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillNumEdit.setText("");
        } else if (numSelect == 4) {
            activityDrillSelectNum1.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum1.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNum2.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum2.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNum4.setBackground(getDrawable(R.drawable.shape_45a7ff_22));
            activityDrillSelectNum4.setTextColor(getResources().getColor(R.color.white));
            activityDrillSelectNum6.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum6.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNum8.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum8.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNum10.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum10.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNum15.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum15.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNum20.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum20.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNumAll.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNumAll.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillNumEdit.setText("");
        } else if (numSelect == 6) {
            activityDrillSelectNum1.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum1.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNum2.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum2.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNum4.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum4.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNum6.setBackground(getDrawable(R.drawable.shape_45a7ff_22));
            activityDrillSelectNum6.setTextColor(getResources().getColor(R.color.white));
            activityDrillSelectNum8.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum8.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNum10.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum10.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNum15.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum15.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNum20.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum20.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNumAll.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNumAll.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillNumEdit.setText("");
        } else if (numSelect == 8) {
            activityDrillSelectNum1.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum1.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNum2.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum2.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNum4.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum4.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNum6.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum6.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNum8.setBackground(getDrawable(R.drawable.shape_45a7ff_22));
            activityDrillSelectNum8.setTextColor(getResources().getColor(R.color.white));
            activityDrillSelectNum10.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum10.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNum15.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum15.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNum20.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum20.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNumAll.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNumAll.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillNumEdit.setText("");
        } else if (numSelect == 10) {
            activityDrillSelectNum1.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum1.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNum2.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum2.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNum4.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum4.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNum6.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum6.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNum8.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum8.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNum10.setBackground(getDrawable(R.drawable.shape_45a7ff_22));
            activityDrillSelectNum10.setTextColor(getResources().getColor(R.color.white));
            activityDrillSelectNum15.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum15.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNum20.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum20.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNumAll.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNumAll.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillNumEdit.setText("");
        } else if (numSelect == 15) {
            activityDrillSelectNum1.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum1.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNum2.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum2.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNum4.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum4.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNum6.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum6.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNum8.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum8.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNum10.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum10.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNum15.setBackground(getDrawable(R.drawable.shape_45a7ff_22));
            activityDrillSelectNum15.setTextColor(getResources().getColor(R.color.white));
            activityDrillSelectNum20.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum20.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNumAll.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNumAll.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillNumEdit.setText("");
        } else if (numSelect == 20) {
            activityDrillSelectNum1.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum1.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNum2.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum2.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNum4.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum4.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNum6.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum6.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNum8.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum8.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNum10.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum10.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNum15.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum15.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNum20.setBackground(getDrawable(R.drawable.shape_45a7ff_22));
            activityDrillSelectNum20.setTextColor(getResources().getColor(R.color.white));
            activityDrillSelectNumAll.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNumAll.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillNumEdit.setText("");
        } else if (numSelect == 100) {
            activityDrillSelectNum1.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum1.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNum2.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum2.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNum4.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum4.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNum6.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum6.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNum8.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum8.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNum10.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum10.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNum15.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum15.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNum20.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum20.setTextColor(getResources().getColor(R.color.text_show));
            activityDrillSelectNumAll.setBackground(getDrawable(R.drawable.shape_45a7ff_22));
            activityDrillSelectNumAll.setTextColor(getResources().getColor(R.color.white));
            activityDrillNumEdit.setText("");
        }
    }

    /**
     * One switch over view ids for every listener wired in setClickListener and for the grade
     * overlay attached in teamBetting.
     */
    @Override
    public void onClick(View v) {
        // Direction values sent to teamBetting: 1 for up and 0 for down, unlike upOrDown, which
        // uses 1 for up and 2 for down.
        Integer upType = 1;
        Integer downType = 0;
        switch (v.getId()) {
            // 返回按钮或者暂停按钮
            case R.id.activity_compete_back:
            // Both buttons only open the exit confirmation; actually leaving happens from
            // drill_game_back_look.
            case R.id.drill_more_stop:
                // 显示退出确认
                drillGameBack.setVisibility(View.VISIBLE);
                break;
            // 竞赛结束返回
            case R.id.activity_compete_game_end_back:
                finishActivity();
                break;
            // 声音开关
            case R.id.activity_drill_head_game_info_sound:
                if (isSoundOpen) {
                    // 切换图标
                    activityDrillHeadGameInfoSound.setImageResource(R.mipmap.drill_game_info_sound_close);
                    isSoundOpen = false;
                } else {
                    // 切换图标
                    activityDrillHeadGameInfoSound.setImageResource(R.mipmap.drill_game_info_sound_open);
                    isSoundOpen = true;
                }
                break;
            // 显隐对战信息
            case R.id.activity_drill_head_info_up_or_down:
                // Hides the header by sliding it up 64 dp over 400 ms and closes the more menu;
                // the end listener then hides the info bar, swaps the bar to its rounded variant
                // and flips the arrow. isHeadShow flips as the slide starts, not when it ends.
                if (isHeadShow) {
                    activityDrillHeadInfoShow.clearAnimation();
                    TranslateAnimation translateAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, -TextUtil.dip2px(this,64));
                    translateAnimation.setDuration(400);// 设置动画持续时间
                    drillMoreShow.setVisibility(View.GONE);
                    isMoreShow = false;
                    activityDrillHeadInfoShow.startAnimation(translateAnimation);
                    translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        //动画结束事件
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            activityDrillHeadInfo.setVisibility(View.GONE);
                            activityDrillHeadGameInfo.setBackground(getDrawable(gameColors[selectPoistion]));
                            activityDrillHeadInfoUpOrDown.setImageResource(R.mipmap.drill_up);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    isHeadShow = false;
                } else {
                    activityDrillHeadInfoShow.clearAnimation();
                    // The info bar is made visible before it slides in from 64 dp above, so the
                    // slide is seen; the arrow icon changes only when the slide ends.
                    TranslateAnimation translateAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, -TextUtil.dip2px(this,64), Animation.ABSOLUTE, 0);
                    translateAnimation.setDuration(400);// 设置动画持续时间

                    activityDrillHeadInfo.setVisibility(View.VISIBLE);
                    activityDrillHeadGameInfo.setBackground(getDrawable(gameColorsBottom[selectPoistion]));
                    activityDrillHeadInfoShow.startAnimation(translateAnimation);
                    translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        //动画结束事件
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            activityDrillHeadInfoUpOrDown.setImageResource(R.mipmap.drill_down);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    isHeadShow = true;
                }
                break;
            // 显隐更多按钮
            case R.id.activity_drill_head_info_more:
                if (isMoreShow) {
                    drillMoreShow.setVisibility(View.GONE);
                    isMoreShow = false;
                } else {
                    drillMoreShow.setVisibility(View.VISIBLE);
                    isMoreShow = true;
                }
                break;
            // 上涨点击事件
            case R.id.activity_drill_num_up:
                upOrDown = 1;
                selectUpOrDown();
                break;
            // 下跌点击事件
            case R.id.activity_drill_num_down:
                upOrDown = 2;
                selectUpOrDown();
                break;
            // 选择豆数
            case R.id.activity_drill_select_num_1:
                numSelect = 1;
                selectNum();
                break;
            case R.id.activity_drill_select_num_2:
                numSelect = 2;
                selectNum();
                break;
            case R.id.activity_drill_select_num_4:
                numSelect = 4;
                selectNum();
                break;
            case R.id.activity_drill_select_num_6:
                numSelect = 6;
                selectNum();
                break;
            case R.id.activity_drill_select_num_8:
                numSelect = 8;
                selectNum();
                break;
            case R.id.activity_drill_select_num_10:
                numSelect = 10;
                selectNum();
                break;
            case R.id.activity_drill_select_num_15:
                numSelect = 15;
                selectNum();
                break;
            case R.id.activity_drill_select_num_20:
                numSelect = 20;
                selectNum();
                break;
            case R.id.activity_drill_select_num_all:
                numSelect = 100;
                selectNum();
                break;
            // 确认上涨或者下跌下主
            case R.id.activity_drill_num_affirm:
                // Confirm detaches its own listener so repeated taps do not send more bets; it is
                // reattached 500 ms after a request or at once when the check fails. A bet needs a
                // direction plus either typed text or a preset.
                activityDrillGamePlatformBjHor.setVisibility(View.VISIBLE);
                activityDrillNumAffirm.setOnClickListener(null);
                peasNum = activityDrillNumEdit.getText().toString();
                if (upOrDown != 0 && (!TextUtils.isEmpty(peasNum) || numSelect != 0)) {
                    if (upOrDown == 1) {
                        // Stake rule: preset 100 bets the whole balance, preset 0 uses the typed
                        // number, any other preset is the stake. Example: balance 80 with the
                        // all-in preset sends teamBetting(token, 1, 80, id) and sets putPeas to
                        // 80.
                        if (numSelect == 100) {
                            presenter.teamBetting(user.getToken(), upType, allPeasNum, id);//上涨投全部
                            putPeas = allPeasNum;
                        } else {

                            if (numSelect == 0) {
                                if (TextUtils.isEmpty(peasNum)) {
                                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "请输入投入豆数量");
                                    activityDrillNumAffirm.setOnClickListener(this);
                                    return;
                                } else {
                                    presenter.teamBetting(user.getToken(), upType, Integer.parseInt(peasNum), id);//上涨
                                    putPeas = Integer.parseInt(peasNum);
                                }
                            } else {
                                presenter.teamBetting(user.getToken(), upType, numSelect, id);//上涨
                                putPeas = numSelect;
                            }
                        }
                    } else if (upOrDown == 2) {
                        if (numSelect == 100) {
                            presenter.teamBetting(user.getToken(), downType, allPeasNum, id);//下跌投全部
                            putPeas = allPeasNum;
                        } else {

                            if (numSelect == 0) {
                                if (TextUtils.isEmpty(peasNum)) {
                                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "请输入投入豆数量");
                                    activityDrillNumAffirm.setOnClickListener(this);
                                    return;
                                } else {
                                    presenter.teamBetting(user.getToken(), downType, Integer.parseInt(peasNum), id);//下跌
                                    putPeas = Integer.parseInt(peasNum);
                                }
                            } else {
                                presenter.teamBetting(user.getToken(), downType, numSelect, id);//下跌
                                putPeas = numSelect;
                            }
                        }
                    }
                    // Re-enables confirm 500 ms after sending, whether or not the reply has
                    // arrived by then.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            activityDrillNumAffirm.setOnClickListener(TeamPlayNewActivity.this);
                        }
                    }, 500);

                } else {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "选择上下和投入风控豆数量");
                    activityDrillNumAffirm.setOnClickListener(this);
                }
                break;
            // 设置皮肤
            case R.id.drill_more_skin:
                selectDrillBj.setVisibility(View.VISIBLE);
                break;
            // 隐藏皮肤界面
            case R.id.select_drill_bj:
                // Closing the panel without confirming puts the slider back to the saved skin,
                // undoing the pager preview.
                selectDrillBj.setVisibility(View.GONE);
                selectPoistion = skin.getTeamSkin();
                drillGameUpPlatformItemPerson.setImageResource(personColors[selectPoistion]);
                break;
            // 切换背景
            case R.id.select_drill_bj_button:
                // 切换背景图片
                activityDrillBj.setImageResource(bjs[selectPoistion]);
                // 设置对战头颜色
                activityDrillHeadInfo.setBackgroundColor(getResources().getColor(infoColors[selectPoistion]));
                // 设置输赢颜色颜色
                if (isHeadShow) {
                    activityDrillHeadGameInfo.setBackground(getDrawable(gameColorsBottom[selectPoistion]));
                } else {
                    activityDrillHeadGameInfo.setBackground(getDrawable(gameColors[selectPoistion]));
                }
                // Confirm applies the previewed index to background, header, bar and wire, and
                // closes the more menu and the skin panel; the slider already shows this skin from
                // the pager preview.
                activityDrillGameImgBj.setBackgroundColor(getResources().getColor(gameWireColors[selectPoistion]));
                // 隐藏更多
                drillMoreShow.setVisibility(View.GONE);
                isMoreShow = false;
                // 隐藏皮肤
                selectDrillBj.setVisibility(View.GONE);
                // 保存背景图片
                skin.setTeamSkin(selectPoistion);
                // Persists the index so setSelectBj restores it on the next launch; closing with
                // select_drill_bj instead reverts to this saved value.
                spUtil.setSkin(skin);
                break;
            // 等级图标点击事件
            case R.id.drill_game_grade_show:
                // The grade overlay appears after a reply that changed the player's grade; tapping
                // it hides it, then shows the end panel held back when that same reply also ended
                // the game: 2 shows the blasting panel with the comment in its remark field and
                // sets status 2, 1 shows the contest-end panel. Each sound plays only when sound
                // is on.
                drillGameGrade.setVisibility(View.GONE);
                if (drillBettingResponse.getGameFinish() != null && drillBettingResponse.getGameFinish() == 2) {
                    // 设置游戏大结局  2、爆仓 1、结束
                    if (!TextUtils.isEmpty(drillBettingResponse.getComment())) {
                        drillGameAccountEndBlastingRemark.setText("  " + drillBettingResponse.getComment());
                    }
                    drillGameAccountEndBlasting.setVisibility(View.VISIBLE);
                    gameStatus = 2;
                    // 播放声音
                    if (isSoundOpen)
                        mSoundPoll.play(soundmap.get(6), 1, 1, 0, 0, 1);
                } else if (drillBettingResponse.getGameFinish() != null && drillBettingResponse.getGameFinish() == 1) {
                    // 设置游戏大结局 1、结束
                    activityCompeteGameEnd.setVisibility(View.VISIBLE);
                    // 播放声音
                    if (isSoundOpen)
                        mSoundPoll.play(soundmap.get(2), 1, 1, 0, 0, 1);
                }
                break;
            // 规则说明
            case R.id.drill_more_rule:
                // Opens the rules page in H5Activity, passing Constant.TEAM_RULE as the url extra.
                intent = new Intent(getActivity(), H5Activity.class);
                intent.putExtra("url", Constant.TEAM_RULE);
                startActivity(intent);
                break;
            // 爆仓结算返回
            case R.id.drill_game_account_end_blasting_back:
                finishActivity();
                break;
            // 退出确认：离开
            case R.id.drill_game_back_look:
                finishActivity();
                break;
            // 退出确认：继续
            case R.id.drill_game_back_again:
                // Every handled status just hides the confirmation and returns to the game.
                if (gameStatus == 0) {
                    drillGameBack.setVisibility(View.GONE);
                } else if (gameStatus == 1) {
                    drillGameBack.setVisibility(View.GONE);
                } else if (gameStatus == 2) {
                    drillGameBack.setVisibility(View.GONE);
                }

                break;
            // 查看本局结果
            case R.id.drill_game_account_end_blasting_rate_grade:
            case R.id.drill_game_bureau_end_loss_again:
            case R.id.drill_game_bureau_end_win_again:
                // Opens the result page with the user id and resultId; teamBetting sets resultId
                // before it shows any end panel or holds one back.
                intent = new Intent(TeamPlayNewActivity.this, TeamResultActivity.class);
                intent.putExtra("userId", user.getId());
                intent.putExtra("id", resultId);
                startActivity(intent);
                break;
            // 本局结算返回
            case R.id.drill_game_bureau_end_loss_look:
            case R.id.drill_game_bureau_end_win_look:
            case R.id.drill_game_bureau_end_loss_back:
            case R.id.drill_game_bureau_end_win_back:
                // All four end-panel exits close the screen.
                finishActivity();
                break;
            // 微信分享
            case R.id.drill_game_account_end_blasting_wx_friend:
                // Renders the card layout to a bitmap, compresses it and hands it to the share
                // helper; the loss and win card cases below follow the same pattern.
                ShareUtils.sharePictureToWechatFriend(this, ImageUtil.compressBitmap(ImageUtil.createBitmap(drillGameAccountEndBlastingImg)));
                break;
            case R.id.drill_game_account_end_blasting_wx_quan:
                ShareUtils.sharePictureToWechatFriendQuan(this, ImageUtil.compressBitmap(ImageUtil.createBitmap(drillGameAccountEndBlastingImg)));
                break;
            case R.id.drill_game_bureau_end_loss_wx_friend:
                ShareUtils.sharePictureToWechatFriend(this, ImageUtil.compressBitmap(ImageUtil.createBitmap(drillGameBureauEndLossImg)));
                break;
            case R.id.drill_game_bureau_end_loss_wx_quan:
                ShareUtils.sharePictureToWechatFriendQuan(this, ImageUtil.compressBitmap(ImageUtil.createBitmap(drillGameBureauEndLossImg)));
                break;
            case R.id.drill_game_bureau_end_win_wx_friend:
                ShareUtils.sharePictureToWechatFriend(this, ImageUtil.compressBitmap(ImageUtil.createBitmap(drillGameBureauEndWinImg)));
                break;
            case R.id.drill_game_bureau_end_win_wx_quan:
                ShareUtils.sharePictureToWechatFriendQuan(this, ImageUtil.compressBitmap(ImageUtil.createBitmap(drillGameBureauEndWinImg)));
                break;
        }
    }

    /**
     * 返回键弹出退出确认
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press opens the exit confirmation and returns without calling super, so
        // the default back handling, which starts in super.onKeyDown, does not run; a press while
        // the confirmation is already visible goes to super as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && drillGameBack.getVisibility() != View.VISIBLE) {
            drillGameBack.setVisibility(View.VISIBLE);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Rebuilds the current game from the server log. It appends to the container and adds to
     * number, winNum, loseNum, h, startW and the streaks without clearing them, so the caller
     * resets that state first, as the reload in teamBetting does; on the first call they still
     * hold their starting values.
     */
    @Override
    public void teamSnapshot(BaseResponse<TeamSnapshotResponse> baseResponse) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (baseResponse.getStatus() == 200) {
            teamSnapshotResponse = baseResponse.getObj();
            gameStatus = 0;
            activityDrillGameAnimation.setVisibility(View.GONE);
            // An empty log skips the steps and statistics; the net value and balance after this
            // block are still taken from the snapshot.
            if (teamSnapshotResponse.getUmsTeamLogList().size() > 0) {
                number = 0;
                for (int i = 0; i < teamSnapshotResponse.getUmsTeamLogList().size(); i++) {
                    number++;
                    if (i == 1) {
                        int[] location = new int[2];
                        activityDrillGamePlatformBj.getChildAt(0).getLocationOnScreen(location);
                    }
                    // 判断是赢还是输
                    if (teamSnapshotResponse.getUmsTeamLogList().get(i).getResult() == 0) {
                        // result 0 counts a loss and 1 a win; any other value counts as neither.
                        loseNum++;
                    } else if (teamSnapshotResponse.getUmsTeamLogList().get(i).getResult() == 1) {
                        winNum++;
                    }
                    // 每个板变长
                    RelativeLayout.LayoutParams paramsUpsp = (RelativeLayout.LayoutParams) activityDrillGameImgBj.getLayoutParams();
                    // The wire grows to number * 40 + 400 dp, e.g. 5 entries give 600 dp.
                    paramsUpsp.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, number * 40 + 400, getResources().getDisplayMetrics());
                    activityDrillGameImgBj.setLayoutParams(paramsUpsp);
                    // 背景图向左移动
                    startW = startW + TextUtil.dip2px(this,40);
                    // answer picks the step direction, 0 drawing a down step and 1 an up step,
                    // while result picks the cushion: down steps use green cushions and up steps
                    // red ones. Any other answer adds no step and shows the standalone slider
                    // instead.
                    if (teamSnapshotResponse.getUmsTeamLogList().get(i).getAnswer() == 0) {
                        if (teamSnapshotResponse.getUmsTeamLogList().get(i).getResult() == 1) {
                            platform = LayoutInflater.from(TeamPlayNewActivity.this).inflate(R.layout.activity_drill_game_down_platform_item, null);
                            ((ImageView) platform.findViewById(R.id.drill_game_down_platform_item_01)).setImageResource(R.mipmap.drill_err_down);
                            ((ImageView) platform.findViewById(R.id.drill_game_down_platform_item_02)).setImageResource(R.mipmap.drill_cushion_green_win);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            // Down step: bottom margin h - 40 dp and h drops 38 dp, or h - 35 dp
                            // and 35 dp for the first step. Up steps use h + 50 dp and +38 dp, or
                            // h + 55 dp and +42 dp first. Example: up then down gives margins of
                            // 55 dp and 2 dp and leaves h at 4 dp.
                            if (number > 1) {
                                layoutParams.setMargins(0, 0, 0, h - TextUtil.dip2px(this,40));
                                h = h - TextUtil.dip2px(this,38);
                            } else {
                                layoutParams.setMargins(0, 0, 0, h - TextUtil.dip2px(this,35));
                                h = h - TextUtil.dip2px(this,35);
                            }
                            platform.setLayoutParams(layoutParams);
                            continuousLose = 0;
                            continuousWin++;
                        } else if (teamSnapshotResponse.getUmsTeamLogList().get(i).getResult() == 0) {
                            platform = LayoutInflater.from(TeamPlayNewActivity.this).inflate(R.layout.activity_drill_game_down_platform_item, null);
                            ((ImageView) platform.findViewById(R.id.drill_game_down_platform_item_01)).setImageResource(R.mipmap.drill_err_down);
                            ((ImageView) platform.findViewById(R.id.drill_game_down_platform_item_02)).setImageResource(R.mipmap.drill_cushion_green_lose);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            if (number > 1) {
                                layoutParams.setMargins(0, 0, 0, h - TextUtil.dip2px(this,40));
                                h = h - TextUtil.dip2px(this,38);
                            } else {
                                layoutParams.setMargins(0, 0, 0, h - TextUtil.dip2px(this,35));
                                h = h - TextUtil.dip2px(this,35);
                            }
                            platform.setLayoutParams(layoutParams);
                            continuousLose++;
                            continuousWin = 0;
                        }
                        // The slider is drawn on the steps themselves, so the standalone slider
                        // view hides once a step is added.
                        activityDrillGamePlatformBj.addView(platform);
                        // 滑块不显示
                        drillGameUpPlatformItemPerson.setVisibility(View.INVISIBLE);
                    } else if (teamSnapshotResponse.getUmsTeamLogList().get(i).getAnswer() == 1) {
                        if (teamSnapshotResponse.getUmsTeamLogList().get(i).getResult() == 0) {
                            platform = LayoutInflater.from(TeamPlayNewActivity.this).inflate(R.layout.activity_drill_game_up_platform_item, null);
                            ((ImageView) platform.findViewById(R.id.drill_game_up_platform_item_01)).setImageResource(R.mipmap.drill_win_up);
                            ((ImageView) platform.findViewById(R.id.drill_game_up_platform_item_02)).setImageResource(R.mipmap.drill_cushion_red_lose);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            if (number > 1) {
                                layoutParams.setMargins(0, 0, 0, h + TextUtil.dip2px(this,50));
                                h = h + TextUtil.dip2px(this,38);
                            } else {
                                layoutParams.setMargins(0, 0, 0, h + TextUtil.dip2px(this,55));
                                h = h + TextUtil.dip2px(this,42);
                            }
                            platform.setLayoutParams(layoutParams);
                            continuousLose++;
                            continuousWin = 0;
                        } else if (teamSnapshotResponse.getUmsTeamLogList().get(i).getResult() == 1) {
                            platform = LayoutInflater.from(TeamPlayNewActivity.this).inflate(R.layout.activity_drill_game_up_platform_item, null);
                            ((ImageView) platform.findViewById(R.id.drill_game_up_platform_item_01)).setImageResource(R.mipmap.drill_win_up);
                            ((ImageView) platform.findViewById(R.id.drill_game_up_platform_item_02)).setImageResource(R.mipmap.drill_cushion_red_win);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            if (number > 1) {
                                layoutParams.setMargins(0, 0, 0, h + TextUtil.dip2px(this,50));
                                h = h + TextUtil.dip2px(this,38);
                            } else {
                                layoutParams.setMargins(0, 0, 0, h + TextUtil.dip2px(this,55));
                                h = h + TextUtil.dip2px(this,42);
                            }
                            platform.setLayoutParams(layoutParams);
                            continuousLose = 0;
                            continuousWin++;
                        }
                        activityDrillGamePlatformBj.addView(platform);
                        // 滑块不显示
                        drillGameUpPlatformItemPerson.setVisibility(View.INVISIBLE);
                    } else {
                        drillGameUpPlatformItemPerson.setVisibility(View.VISIBLE);
                    }
                    // Net value for each entry is residual assets / 100 at two decimals, e.g. 118
                    // beans give 1.18.
                    BigDecimal profitAssets = new BigDecimal("" + teamSnapshotResponse.getUmsTeamLogList().get(i).getResidualAssets()).divide(BigDecimal.valueOf(100), 2, BigDecimal.ROUND_HALF_UP);

                    // compareTo returns -1 when maxAsset is the smaller value, so the peak rises
                    // to the new net value.
                    if (maxAsset.compareTo(profitAssets) == -1) {
                        maxAsset = profitAssets;
                    }
                    //最大回撤:=（当前资产-最大资产）/最大资产
                    BigDecimal maxRetractNew = profitAssets.subtract(maxAsset).divide(maxAsset, 2, BigDecimal.ROUND_HALF_UP);
                    // Example: peak 1.20 and current 0.90 give -0.25, shown as 25%; only a deeper
                    // value than the stored one replaces it and updates the label.
                    if (maxRetractNew.compareTo(maxRetract) == -1) {
                        maxRetract = maxRetractNew;
                        activityDrillHeadGameInfoMaxRetracement.setText("最大回撤: " + maxRetract.multiply(new BigDecimal("-100")).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP).toString() + "%");
                    }

                    // 本金最大回撤
                    BigDecimal assetsRetreat = new BigDecimal(teamSnapshotResponse.getUmsTeamLogList().get(i).getResidualAssets()).subtract(new BigDecimal("100")).divide(new BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP);
                    if (assetsRetreat.compareTo(maxAssetsRetreat) == -1) {
                        maxAssetsRetreat = assetsRetreat;
                        activityDrillHeadGameInfoPrincipalMaxRetracement.setText("本金最大回撤: " + maxAssetsRetreat.multiply(new BigDecimal("-100")).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP).toString() + "%");
                    }
                }
                // 滑块永远在最后
                if (number >= 1) {
                    // With at least one step, the slider image in the current skin is shown on
                    // the last step.
                    activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_up_platform_item_03).setVisibility(View.VISIBLE);
                    ((ImageView) activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_up_platform_item_03)).setImageResource(personColors[selectPoistion]);
                }
                // 左边移动
                if (startW > width) {
                    // When the steps are wider than the screen, the container jumps left so the
                    // newest steps show. Example: 30 steps at 3 px per dp give startW 3600 px; on
                    // a 1080 px screen translationX becomes -(3600 - 120) = -3480.
                    timeNum = 0;
                    skewing = (startW - TextUtil.dip2px(this,40));
                    Log.i("skewing", skewing + "");
                    translationX = -skewing;
                    activityDrillGamePlatformBjHor.setTranslationX(translationX);
                }
                // 上下移动
                Log.i("scrollBy", h + "");
                changeH = 1;
                // A stacked vertical offset beyond 130 dp either way is applied 500 ms later as
                // translationY = h.
                if (h > TextUtil.dip2px(this,130) || h < -TextUtil.dip2px(this,130)) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            translationY = h;
                            activityDrillGamePlatformBjHorOneScroll.setTranslationY(translationY);//上下偏移
                        }
                    }, 500);
                }
                // 胜负次数
                activityDrillHeadGameInfoLoseNum.setText(loseNum + "");
                activityDrillHeadGameInfoWinNum.setText(winNum + "");
            }
            LaterCumulativeNetValue = new BigDecimal("1");

            // 用户净值
            activityDrillHeadGameInfoNetWorth.setText("净值: " + new BigDecimal("" + teamSnapshotResponse.getResidualAssets()).divide(BigDecimal.valueOf(100), 2, BigDecimal.ROUND_HALF_UP));
            // 用户豆数
            activityDrillHeadGameInfoPeasNum.setText(nf.format(teamSnapshotResponse.getResidualAssets()) + "");
            // nf rounds the bean text for display, while the int cast for allPeasNum drops any
            // fraction.
            allPeasNum = (int) teamSnapshotResponse.getResidualAssets();
        } else {
            this.ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, baseResponse.getMsg());
        }
    }

    /**
     * Handles a bet reply: on a step-count mismatch it resets everything and reloads the snapshot;
     * otherwise it settles the stake, updates the statistics, shows grade or end panels (returning
     * early for end panels), draws the new step, plays sounds and schedules the pop-in and the
     * auto-scroll.
     */
    @Override
    public void teamBetting(BaseResponse<DrillBettingResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            drillBettingResponse = baseResponse.getObj();
            // The reply counts as one more step before it is compared with the server's count.
            number++;
            // 还原缩放
            if (scale != 1) {
                // Zoom returns to 1 before the new step is drawn and its screen positions are read
                // for the animation and scrolling.
                activityDrillGamePlatformBj.setPivotX(-activityDrillGamePlatformBjHor.getTranslationX() + width / 2);
                activityDrillGamePlatformBj.setScaleX(1);
                activityDrillGamePlatformBj.setScaleY(1);
                activityDrillGameImgBj.setPivotX(-activityDrillGamePlatformBjHor.getTranslationX() + width / 2);
                activityDrillGameImgBj.setScaleX(1);
                activityDrillGameImgBj.setScaleY(1);
                activityDrillGameImg.setScaleX(1);
                activityDrillGameImg.setScaleY(1);
                drillGameUpPlatformItemPerson.setScaleX(1);
                drillGameUpPlatformItemPerson.setScaleY(1);
                scale = 1;
            }

            // A server count that differs from the local step number means the drawn game no
            // longer matches the server, so all game state is reset here before teamSnapshot,
            // which only appends.
            if (number != drillBettingResponse.getCount()) {
                // 动画掩藏
                activityDrillGameAnimation.setVisibility(View.GONE);
                // 数据初始化
                maxAsset = new BigDecimal("1");
                maxRetract = new BigDecimal("0");
                maxAssetsRetreat = new BigDecimal("0");
                afterY = 0;
                // After the reset the container holds only the start item, and the wire goes back
                // to 400 dp.
                activityDrillGamePlatformBj.removeAllViews();
                platform = LayoutInflater.from(TeamPlayNewActivity.this).inflate(R.layout.drill_game_start, null);
                activityDrillGamePlatformBj.addView(platform);

                // 每个板长
                RelativeLayout.LayoutParams paramsUpsp = (RelativeLayout.LayoutParams) activityDrillGameImgBj.getLayoutParams();
                paramsUpsp.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400, getResources().getDisplayMetrics());
                activityDrillGameImgBj.setLayoutParams(paramsUpsp);

                startW = 0;
                translationX = 0;
                translationY = 0;
                activityDrillGamePlatformBjHor.setTranslationX(translationX);
                activityDrillGamePlatformBjHorOneScroll.setTranslationY(translationY);
                gameStatus = 0;
                h = 0;
                winNum = 0;
                loseNum = 0;
                number = 0;
                continuousWin = 0;
                continuousLose = 0;
                // Scrolling by minus the current scrollX returns the horizontal view to x 0.
                activityDrillGamePlatformBjHor.scrollBy(-activityDrillGamePlatformBjHor.getScrollX(), 0);
                activityDrillGamePlatformBjHorOneScroll.scrollTo(0, TextUtil.dip2px(this,21470));
                changeH = 0;
                activityDrillHeadGameInfoLoseNum.setText("0");
                activityDrillHeadGameInfoWinNum.setText("0");
                // 滑块显示
                drillGameUpPlatformItemPerson.setVisibility(View.VISIBLE);
                // 显示加载框
                refreshDialog = new RefreshDialog(TeamPlayNewActivity.this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                // 时间
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (refreshDialog.isShowing()) {
                            refreshDialog.dismiss();
                        }
                    }
                }, 2000);

                // The reply itself is not drawn here; the reloaded snapshot supplies the steps.
                presenter.teamSnapshot(user.getToken(), id);
                return;
            } else {
                // 滑块不显示
                drillGameUpPlatformItemPerson.setVisibility(View.INVISIBLE);
            }
            if (number == 2) {
                int[] location = new int[2];
                activityDrillGamePlatformBj.getChildAt(0).getLocationOnScreen(location);

            }
            // 判断是赢还是输
            if (drillBettingResponse.getResult() == 0) {
                // The percent uses the balance before the stake moves, which is why it precedes
                // the balance update. Example: a 15-bean win on 100 gives onceWin 15 and a balance
                // of 115.
                onceLose = new BigDecimal("" + putPeas).multiply(new BigDecimal("100")).divide(new BigDecimal("" + allPeasNum), 0, BigDecimal.ROUND_HALF_UP).intValue();
                onceWin = 0;
                allPeasNum = allPeasNum - putPeas;
                loseNum++;
            } else if (drillBettingResponse.getResult() == 1) {
                onceWin = new BigDecimal("" + putPeas).multiply(new BigDecimal("100")).divide(new BigDecimal("" + allPeasNum), 0, BigDecimal.ROUND_HALF_UP).intValue();
                onceLose = 0;
                allPeasNum = allPeasNum + putPeas;
                winNum++;
            }

            //净值=当前资产/100
            BigDecimal profitAssets = new BigDecimal("" + allPeasNum).divide(BigDecimal.valueOf(100), 2, BigDecimal.ROUND_HALF_UP);
            // Same peak and drawdown rule as the snapshot loop, applied to the new balance.
            if (maxAsset.compareTo(profitAssets) == -1) {
                maxAsset = profitAssets;
            }
            //最大回撤:=（当前资产-最大资产）/最大资产
            BigDecimal maxRetractNew = profitAssets.subtract(maxAsset).divide(maxAsset, 2, BigDecimal.ROUND_HALF_UP);
            if (maxRetractNew.compareTo(maxRetract) == -1) {
                maxRetract = maxRetractNew;
                activityDrillHeadGameInfoMaxRetracement.setText("最大回撤: " + maxRetract.multiply(new BigDecimal("-100")).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP).toString() + "%");
            }

            activityDrillHeadGameInfoLoseNum.setText(loseNum + "");
            activityDrillHeadGameInfoWinNum.setText(winNum + "");
            // 豆数
            activityDrillHeadGameInfoPeasNum.setText(allPeasNum + "");
            // 用户净值
            activityDrillHeadGameInfoNetWorth.setText("净值: " + profitAssets);

            // 升级
            if (drillBettingResponse.getGrade() != null) {
                // 设置等级
                drillGameGrade.setVisibility(View.VISIBLE);
                // A reply with a grade shows the grade overlay, updates the header icon and saves
                // the new grade into the stored user.
                drillGameGradeName.setText(GradeUtil.getGradeName(drillBettingResponse.getGrade()));
                drillGameGradeNameImg.setImageResource(GradeUtil.getDrillGradeImg(drillBettingResponse.getGrade()));
                // 设置点击事件
                drillGameGradeShow.setOnClickListener(this);
                // 播放声音
                if (isSoundOpen)
                    mSoundPoll.play(soundmap.get(5), 1, 1, 0, 0, 1);

                //对战头部等级图标
                activityDrillHeadInfoGrade.setImageResource(GradeUtil.getGradeImg(drillBettingResponse.getGrade()));
                // 存储用户信息
                user.setGrade(drillBettingResponse.getGrade());
                // 刷新本地用户信息
                spUtil.setLoginUser(user);
                // A finished game returns here, skipping the principal drawdown and the drawing of
                // the new step; its end-of-game panel is shown later from the drill_game_grade_show
                // click instead. Otherwise the new step is drawn below.
                if (drillBettingResponse.getGameFinish() != null && (drillBettingResponse.getGameFinish() == 1 || drillBettingResponse.getGameFinish() == 2)) {
                    resultId = drillBettingResponse.getId();
                    return;
                }
            } else {
                // 设置等级
                drillGameGrade.setVisibility(View.GONE);
                // Blasting records resultId, shows the blasting panel with the reply's comment,
                // sets status 2 and returns before the step is drawn.
                if (drillBettingResponse.getGameFinish() != null && drillBettingResponse.getGameFinish() == 2) {
                    // 设置游戏大结局  2、爆仓 1、结束
                    resultId = drillBettingResponse.getId();
                    if (!TextUtils.isEmpty(drillBettingResponse.getComment())) {
                        drillGameAccountEndBlastingText.setText("    " + drillBettingResponse.getComment());
                    }
                    drillGameAccountEndBlasting.setVisibility(View.VISIBLE);
                    gameStatus = 2;
                    // 播放声音
                    if (isSoundOpen)
                        mSoundPoll.play(soundmap.get(6), 1, 1, 0, 0, 1);
                    return;
                } else if (drillBettingResponse.getGameFinish() != null && drillBettingResponse.getGameFinish() == 1) {
                    // 设置游戏大结局  2、爆仓 1、结束
                    resultId = drillBettingResponse.getId();
                    // A finished game is a loss when the balance ends below the starting 100.
                    // Example: 73 beans give (100 - 73) / 100 = 0.27, shown as 27%; 100 or more
                    // shows the win panel, with 100 giving 0%.
                    if (allPeasNum - 100 < 0) {
                        // 本局亏损比例
                        drillGameBureauEndLossRate.setText("本局亏损" + new BigDecimal("" + (100 - allPeasNum)).divide(new BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP).
                                multiply(new BigDecimal("100")).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP) + "%");
                        drillGameBureauEndLoss.setVisibility(View.VISIBLE);
                        drillGameBureauEndLossText.setText("    " + drillBettingResponse.getGameCommon());
                        // 播放声音
                        if (isSoundOpen)
                            mSoundPoll.play(soundmap.get(2), 1, 1, 0, 0, 1);
                    } else {
                        // 本局盈利比例
                        drillGameBureauEndWinRate.setText("本局盈利" + new BigDecimal(""+(allPeasNum - 100)).divide(new BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP).
                                multiply(new BigDecimal("100")).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP) + "%");
                        drillGameBureauEndWinText.setText("    " + drillBettingResponse.getGameCommon());
                        drillGameBureauEndWin.setVisibility(View.VISIBLE);
                        // 播放声音
                        if (isSoundOpen)
                            mSoundPoll.play(soundmap.get(2), 1, 1, 0, 0, 1);
                    }
                    // 本局结束
                    return;
                }
                //本金最大回撤=（后来资产-100）/100
                BigDecimal assetsRetreat =new BigDecimal("" + allPeasNum).subtract(new BigDecimal("100")).divide(new BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP);
                // This is reached only when no grade arrived and the game continues, so a reply
                // that carries a grade leaves the principal drawdown as it was.
                if (assetsRetreat.compareTo(maxAssetsRetreat) == -1) {
                    maxAssetsRetreat = assetsRetreat;
                    activityDrillHeadGameInfoPrincipalMaxRetracement.setText("本金最大回撤: " + maxAssetsRetreat.multiply(new BigDecimal("-100")).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP).toString() + "%");
                }
            }
            // 每个板长
            RelativeLayout.LayoutParams paramsUpsp = (RelativeLayout.LayoutParams) activityDrillGameImgBj.getLayoutParams();
            // The wire grows to number * 40 + 400 dp, e.g. 3 steps give 520 dp.
            paramsUpsp.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, number * 40 + 400, getResources().getDisplayMetrics());
            activityDrillGameImgBj.setLayoutParams(paramsUpsp);
            // 背景图向左移动
            startW = startW + TextUtil.dip2px(this,40);

            // The drawn direction follows the price move, not the bet: an up bet that loses or a
            // down bet that wins draws a down step with a green cushion, and an up bet that wins
            // or a down bet that loses draws an up step with a red one. Each step shows -putPeas
            // or +putPeas in the skin's text color, with the profit icon only on wins.
            if (upOrDown == 1) {
                if (drillBettingResponse.getResult() == 0) {
                    platform = LayoutInflater.from(TeamPlayNewActivity.this).inflate(R.layout.activity_drill_game_down_platform_item, null);
                    ((ImageView) platform.findViewById(R.id.drill_game_down_platform_item_01)).setImageResource(R.mipmap.drill_err_down);
                    ((ImageView) platform.findViewById(R.id.drill_game_down_platform_item_02)).setImageResource(R.mipmap.drill_cushion_green_lose);
                    // 投了多少豆
                    ((TextView) platform.findViewById(R.id.drill_game_down_platform_item_rela_text)).setText("-" + putPeas);
                    ((TextView) platform.findViewById(R.id.drill_game_down_platform_item_rela_text)).setTextColor(getResources().getColor(gameTextColors[selectPoistion]));
                    // 不赚钱
                    ((ImageView) platform.findViewById(R.id.drill_game_down_platform_item_rela_img)).setVisibility(View.INVISIBLE);
                    ((ImageView) platform.findViewById(R.id.drill_game_up_platform_item_03)).setImageResource(personColors[selectPoistion]);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Same stacking margins as the snapshot loop; afterY moves 38 per step, or 30
                    // for the first.
                    if (number > 1) {
                        layoutParams.setMargins(0, 0, 0, h - TextUtil.dip2px(this,40));
                        h = h - TextUtil.dip2px(this,38);
                        afterY = afterY - 38;
                    } else {
                        layoutParams.setMargins(0, 0, 0, h - TextUtil.dip2px(this,35));
                        h = h - TextUtil.dip2px(this,35);
                        afterY = afterY - 30;
                    }
                    // Before the new step is added, the previous last step loses its slider and
                    // amount label, so only the newest step shows them.
                    if (number > 1) {
                        activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_up_platform_item_03).setVisibility(View.INVISIBLE);
                        activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_down_platform_item_rela).setVisibility(View.INVISIBLE);
                    }
                    platform.setLayoutParams(layoutParams);
                } else if (drillBettingResponse.getResult() == 1) {
                    platform = LayoutInflater.from(TeamPlayNewActivity.this).inflate(R.layout.activity_drill_game_up_platform_item, null);
                    ((ImageView) platform.findViewById(R.id.drill_game_up_platform_item_01)).setImageResource(R.mipmap.drill_win_up);
                    ((ImageView) platform.findViewById(R.id.drill_game_up_platform_item_02)).setImageResource(R.mipmap.drill_cushion_red_win);
                    // 投了多少豆
                    ((TextView) platform.findViewById(R.id.drill_game_down_platform_item_rela_text)).setText("+" + putPeas);
                    ((TextView) platform.findViewById(R.id.drill_game_down_platform_item_rela_text)).setTextColor(getResources().getColor(gameTextColors[selectPoistion]));
                    // 赚钱
                    ((ImageView) platform.findViewById(R.id.drill_game_down_platform_item_rela_img)).setVisibility(View.VISIBLE);
                    ((ImageView) platform.findViewById(R.id.drill_game_up_platform_item_03)).setImageResource(personColors[selectPoistion]);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    if (number > 1) {
                        layoutParams.setMargins(0, 0, 0, h + TextUtil.dip2px(this,50));
                        h = h + TextUtil.dip2px(this,38);
                        afterY = afterY + 38;
                    } else {
                        layoutParams.setMargins(0, 0, 0, h + TextUtil.dip2px(this,55));
                        h = h + TextUtil.dip2px(this,42);
                        afterY = afterY + 30;
                    }
                    if (number > 1) {
                        activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_up_platform_item_03).setVisibility(View.INVISIBLE);
                        activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_down_platform_item_rela).setVisibility(View.INVISIBLE);
                    }
                    platform.setLayoutParams(layoutParams);
                }
                activityDrillGamePlatformBj.addView(platform);
            } else if (upOrDown == 2) {
                if (drillBettingResponse.getResult() == 1) {
                    platform = LayoutInflater.from(TeamPlayNewActivity.this).inflate(R.layout.activity_drill_game_down_platform_item, null);
                    ((ImageView) platform.findViewById(R.id.drill_game_down_platform_item_01)).setImageResource(R.mipmap.drill_err_down);
                    ((ImageView) platform.findViewById(R.id.drill_game_down_platform_item_02)).setImageResource(R.mipmap.drill_cushion_green_win);
                    // 投了多少豆
                    ((TextView) platform.findViewById(R.id.drill_game_down_platform_item_rela_text)).setText("+" + putPeas);
                    ((TextView) platform.findViewById(R.id.drill_game_down_platform_item_rela_text)).setTextColor(getResources().getColor(gameTextColors[selectPoistion]));
                    // 赚钱
                    ((ImageView) platform.findViewById(R.id.drill_game_down_platform_item_rela_img)).setVisibility(View.VISIBLE);
                    ((ImageView) platform.findViewById(R.id.drill_game_up_platform_item_03)).setImageResource(personColors[selectPoistion]);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    if (number > 1) {
                        layoutParams.setMargins(0, 0, 0, h - TextUtil.dip2px(this,40));
                        h = h - TextUtil.dip2px(this,38);
                        afterY = afterY - 38;
                    } else {
                        layoutParams.setMargins(0, 0, 0, h - TextUtil.dip2px(this,35));
                        h = h - TextUtil.dip2px(this,35);
                        afterY = afterY - 30;
                    }
                    if (number > 1) {
                        activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_up_platform_item_03).setVisibility(View.INVISIBLE);
                        activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_down_platform_item_rela).setVisibility(View.INVISIBLE);
                    }
                    platform.setLayoutParams(layoutParams);
                } else if (drillBettingResponse.getResult() == 0) {
                    platform = LayoutInflater.from(TeamPlayNewActivity.this).inflate(R.layout.activity_drill_game_up_platform_item, null);
                    ((ImageView) platform.findViewById(R.id.drill_game_up_platform_item_01)).setImageResource(R.mipmap.drill_win_up);
                    ((ImageView) platform.findViewById(R.id.drill_game_up_platform_item_02)).setImageResource(R.mipmap.drill_cushion_red_lose);
                    // 投了多少豆
                    ((TextView) platform.findViewById(R.id.drill_game_down_platform_item_rela_text)).setText("-" + putPeas);
                    ((TextView) platform.findViewById(R.id.drill_game_down_platform_item_rela_text)).setTextColor(getResources().getColor(gameTextColors[selectPoistion]));
                    // 不赚钱
                    ((ImageView) platform.findViewById(R.id.drill_game_down_platform_item_rela_img)).setVisibility(View.INVISIBLE);
                    ((ImageView) platform.findViewById(R.id.drill_game_up_platform_item_03)).setImageResource(personColors[selectPoistion]);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    if (number > 1) {
                        layoutParams.setMargins(0, 0, 0, h + TextUtil.dip2px(this,50));
                        h = h + TextUtil.dip2px(this,38);
                        afterY = afterY + 38;
                    } else {
                        layoutParams.setMargins(0, 0, 0, h + TextUtil.dip2px(this,55));
                        h = h + TextUtil.dip2px(this,42);
                        afterY = afterY + 30;
                    }
                    platform.setLayoutParams(layoutParams);
                }
                // For down bets this hides the previous step's slider and label for both results.
                if (number > 1) {
                    activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_up_platform_item_03).setVisibility(View.INVISIBLE);
                    activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_down_platform_item_rela).setVisibility(View.INVISIBLE);
                }
                activityDrillGamePlatformBj.addView(platform);
            }
            // location receives the screen position of the step before the new one, or of the
            // standalone slider on the first step, and the runnables below still read it for the
            // horizontal check.
            int[] location = new int[2];
            if (number > 1) {
                activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 2).getLocationOnScreen(location);

                // The flying slider animation gets three coordinate pairs offset from that
                // position plus the skin's slider image; the offsets differ between up-step and
                // down-step moves.
                activityDrillGameAnimation.setVisibility(View.VISIBLE);
                if (drillBettingResponse.getResult() == 0) {
                    if (upOrDown == 1) {
                        activityDrillGameAnimation.setCoord(location[0] + TextUtil.dip2px(this,22), location[1] - TextUtil.dip2px(this, 103), location[0] + TextUtil.dip2px(this, 63), location[1] - TextUtil.dip2px(this, 63), location[0] + TextUtil.dip2px(this, 35), location[1] - TextUtil.dip2px(this, 140), personColors[selectPoistion]);
                    } else if (upOrDown == 2) {
                        activityDrillGameAnimation.setCoord(location[0] + TextUtil.dip2px(this, 22), location[1] - TextUtil.dip2px(this, 103), location[0] + TextUtil.dip2px(this, 63), location[1] - TextUtil.dip2px(this, 141), location[0] + TextUtil.dip2px(this, 45), location[1] - TextUtil.dip2px(this, 178), personColors[selectPoistion]);
                    }
                    // Streaks update here, after the early returns, so blasting or finishing
                    // replies do not change them.
                    continuousLose++;
                    continuousWin = 0;
                } else if (drillBettingResponse.getResult() == 1) {
                    if (upOrDown == 1) {
                        activityDrillGameAnimation.setCoord(location[0] + TextUtil.dip2px(this, 22), location[1] - TextUtil.dip2px(this, 103), location[0] + TextUtil.dip2px(this, 63), location[1] - TextUtil.dip2px(this, 141), location[0] + TextUtil.dip2px(this, 45), location[1] - TextUtil.dip2px(this, 178), personColors[selectPoistion]);
                    } else if (upOrDown == 2) {
                        activityDrillGameAnimation.setCoord(location[0] + TextUtil.dip2px(this, 22), location[1] - TextUtil.dip2px(this, 103), location[0] + TextUtil.dip2px(this, 63), location[1] - TextUtil.dip2px(this, 63), location[0] + TextUtil.dip2px(this, 35), location[1] - TextUtil.dip2px(this, 140), personColors[selectPoistion]);
                    }
                    continuousLose = 0;
                    continuousWin++;
                }
            } else {
                drillGameUpPlatformItemPerson.getLocationOnScreen(location);

                activityDrillGameAnimation.setVisibility(View.VISIBLE);
                if (drillBettingResponse.getResult() == 0) {
                    if (upOrDown == 1) {
                        activityDrillGameAnimation.setCoord(location[0], location[1] - TextUtil.dip2px(this, 124), location[0] + TextUtil.dip2px(this, 42), location[1] - TextUtil.dip2px(this, 94), location[0] + TextUtil.dip2px(this, 15), location[1] - TextUtil.dip2px(this, 140), personColors[selectPoistion]);
                    } else if (upOrDown == 2) {
                        activityDrillGameAnimation.setCoord(location[0], location[1] - TextUtil.dip2px(this, 124), location[0] + TextUtil.dip2px(this, 42), location[1] - TextUtil.dip2px(this, 164), location[0] + TextUtil.dip2px(this, 25), location[1] - TextUtil.dip2px(this, 178), personColors[selectPoistion]);
                    }
                    continuousLose++;
                    continuousWin = 0;
                } else if (drillBettingResponse.getResult() == 1) {
                    if (upOrDown == 1) {
                        activityDrillGameAnimation.setCoord(location[0], location[1] - TextUtil.dip2px(this, 124), location[0] + TextUtil.dip2px(this, 42), location[1] - TextUtil.dip2px(this, 164), location[0] + TextUtil.dip2px(this, 25), location[1] - TextUtil.dip2px(this, 178), personColors[selectPoistion]);
                    } else if (upOrDown == 2) {
                        activityDrillGameAnimation.setCoord(location[0], location[1] - TextUtil.dip2px(this, 124), location[0] + TextUtil.dip2px(this, 42), location[1] - TextUtil.dip2px(this, 94), location[0] + TextUtil.dip2px(this, 15), location[1] - TextUtil.dip2px(this, 140), personColors[selectPoistion]);
                    }
                    continuousLose = 0;
                    continuousWin++;
                }
            }

            // 播放声音
            if (isSoundOpen) {
                // Only one of these plays, by priority: 5 or more wins in a row, 5 or more losses
                // in a row, a single loss of 10% or more, a single win of 10% or more, else the
                // plain step sound. Example: a fifth straight win with onceWin 20 plays only the
                // win-streak sound.
                if (continuousWin >= 5) {
                    mSoundPoll.play(soundmap.get(4), 1, 1, 0, 0, 1);
                } else if (continuousLose >= 5) {
                    mSoundPoll.play(soundmap.get(3), 1, 1, 0, 0, 1);
                } else if (onceLose >= 10) {
                    mSoundPoll.play(soundmap.get(7), 1, 1, 0, 0, 1);
                } else if (onceWin >= 10) {
                    mSoundPoll.play(soundmap.get(8), 1, 1, 0, 0, 1);
                } else {
                    mSoundPoll.play(soundmap.get(1), 1, 1, 0, 0, 1);
                }

                // Inside the sound branch, a grade again shows the overlay, sets the header icon
                // and saves the grade, and the grade sound plays after the step sound; with no
                // grade the overlay is hidden. With sound off only the earlier grade block runs.
                if (drillBettingResponse.getGrade() != null) {
                    // 设置等级
                    drillGameGrade.setVisibility(View.VISIBLE);
                    drillGameGradeName.setText(GradeUtil.getGradeName(drillBettingResponse.getGrade()));
                    drillGameGradeNameImg.setImageResource(GradeUtil.getDrillGradeImg(drillBettingResponse.getGrade()));
                    // 设置点击事件
                    drillGameGradeShow.setOnClickListener(this);
                    mSoundPoll.play(soundmap.get(5), 1, 1, 0, 0, 1);

                    //对战头部等级图标
                    activityDrillHeadInfoGrade.setImageResource(GradeUtil.getGradeImg(drillBettingResponse.getGrade()));
                    // 存储用户信息
                    user.setGrade(drillBettingResponse.getGrade());
                    // 刷新本地用户信息
                    spUtil.setLoginUser(user);
                } else {
                    // 设置等级
                    drillGameGrade.setVisibility(View.GONE);
                }

            }

            // After 300 ms the new step's amount label pops in with a 400 ms scale from 0 around
            // its center, the slider appears on it and the flying animation hides; 400 ms later
            // the auto-scroll checks run.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ScaleAnimation scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    scaleAnimation.setDuration(400);//设置一种动画效果
                    // 最后一个节点展示
                    activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_down_platform_item_rela).startAnimation(scaleAnimation);
                    activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_up_platform_item_03).setVisibility(View.VISIBLE);
                    activityDrillGameAnimation.setVisibility(View.GONE);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            // Horizontal: if the step before the new one sat within 96 dp of the
                            // right edge, subtract_thread restarts with skewing of three quarters
                            // of the screen width leftward, e.g. -810 px on a 1080 px screen; any
                            // pending run is removed first.
                            if (location[0] >= width - TextUtil.dip2px(TeamPlayNewActivity.this,96)) {
                                timeNum = 0;
                                skewing = -width * 3 / 4;
                                handler.removeCallbacks(subtract_thread);
                                handler.postDelayed(subtract_thread, 1);
                            }
                            Log.i("getChildCount", afterY + "");
                            // Only from the second step on, location is re-read for the new last
                            // step at its current position and checked against the top and bottom
                            // thresholds.
                            if (number > 1) {
                                // 滑动距离
                                activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).getLocationOnScreen(location);
                                Log.i("location[y]", location[1] + "");
                                // Above 100 dp from the top the staircase slides down 150 dp;
                                // below hight - 250 dp it slides up 200 dp. While a horizontal run
                                // is still going (timeNum not 0) the vertical one starts after 50
                                // ms instead of 1 ms.
                                if (location[1] < TextUtil.dip2px(TeamPlayNewActivity.this,100)) {
                                    timeNumyY = 0;
                                    skewingY = TextUtil.dip2px(TeamPlayNewActivity.this,150);
                                    handlerY.removeCallbacks(subtract_threadY);
                                    if (timeNum != 0) {
                                        handlerY.postDelayed(subtract_threadY, 50);
                                    } else {
                                        handlerY.postDelayed(subtract_threadY, 1);
                                    }
                                    afterY = 0;
                                } else if (location[1] > hight - TextUtil.dip2px(TeamPlayNewActivity.this,250)) {
                                    timeNumyY = 0;
                                    skewingY = -TextUtil.dip2px(TeamPlayNewActivity.this,200);
                                    handlerY.removeCallbacks(subtract_threadY);
                                    if (timeNum != 0) {
                                        handlerY.postDelayed(subtract_threadY, 50);
                                    } else {
                                        handlerY.postDelayed(subtract_threadY, 1);
                                    }
                                    afterY = 0;
                                }
                            }
                        }
                    }, 400);
                }
            }, 300);
        } else {
            // A non-200 reply only shows the server message; the confirm button comes back through
            // onClick's own 500 ms timer.
            this.ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, baseResponse.getMsg());
        }
    }


    /**
     * Base-class hooks: this activity as the context, its layout, its root view id, and true for
     * isBlack.
     */
    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_play_new;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_team_play;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    /**
     * Share handler keyed by view id: ids ending in _loss use the loss card, ids ending in _win
     * the win card, and the others the blasting card. Two targets go through ShareFileUtils; the
     * WeChat targets first check that the app is installed, show a toast when it is not, and
     * otherwise pass 0 or 1 as the second argument (the _wxfriend ids use 1) along with the card
     * bitmap compressed with compressImage(..., 1024).
     */
    public void OnclickedView(View v) {
        switch (v.getId()) {
            case R.id.ll_share_qqkj_loss:
                ShareFileUtils.getInstance().shareImageToQZone(getActivity(), ImageUtil.compressBitmap(ImageUtil.createBitmap(drillGameBureauEndLossImg)));
                break;
            case R.id.ll_share_qqkj_win:
                ShareFileUtils.getInstance().shareImageToQZone(getActivity(), ImageUtil.compressBitmap(ImageUtil.createBitmap(drillGameBureauEndWinImg)));
                break;
            case R.id.ll_share_qqkj:
                ShareFileUtils.getInstance().shareImageToQZone(getActivity(), ImageUtil.compressBitmap(ImageUtil.createBitmap(drillGameAccountEndBlastingImg)));
                break;
            case R.id.ll_share_sina_loss:
                ShareFileUtils.getInstance().shareImageToWeibo(getActivity(), ImageUtil.compressBitmap(ImageUtil.createBitmap(drillGameBureauEndLossImg)));
                break;
            case R.id.ll_share_sina_win:
                ShareFileUtils.getInstance().shareImageToWeibo(getActivity(), ImageUtil.compressBitmap(ImageUtil.createBitmap(drillGameBureauEndWinImg)));
                break;
            case R.id.ll_share_sina:
                ShareFileUtils.getInstance().shareImageToWeibo(getActivity(), ImageUtil.compressBitmap(ImageUtil.createBitmap(drillGameAccountEndBlastingImg)));
                break;
            case R.id.ll_share_wx_loss:
                if (WechatShareManager.isWeixinAvilible(this)) {
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 0, ImageUtil.compressImage(ImageUtil.createBitmap(drillGameBureauEndLossImg), 1024));
                } else {
                    Toast.makeText(this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_share_wxfriend_loss:
                if (WechatShareManager.isWeixinAvilible(this)) {
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 1, ImageUtil.compressImage(ImageUtil.createBitmap(drillGameBureauEndLossImg), 1024));
                } else {
                    Toast.makeText(this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_share_wx_win:
                if (WechatShareManager.isWeixinAvilible(this)) {
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 0, ImageUtil.compressImage(ImageUtil.createBitmap(drillGameBureauEndWinImg), 1024));
                } else {
                    Toast.makeText(this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_share_wxfriend_win:
                if (WechatShareManager.isWeixinAvilible(this)) {
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 1, ImageUtil.compressImage(ImageUtil.createBitmap(drillGameBureauEndWinImg), 1024));
                } else {
                    Toast.makeText(this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_share_wx:
                if (WechatShareManager.isWeixinAvilible(this)) {
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 0, ImageUtil.compressImage(ImageUtil.createBitmap(drillGameAccountEndBlastingImg), 1024));
                } else {
                    Toast.makeText(this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_share_wxfriend:
                if (WechatShareManager.isWeixinAvilible(this)) {
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 1, ImageUtil.compressImage(ImageUtil.createBitmap(drillGameAccountEndBlastingImg), 1024));
                } else {
                    Toast.makeText(this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }
}
