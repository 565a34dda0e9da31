/*
 * Runs one contest screen in which the player stakes part of a balance on an up or down move and
 * watches a figure hop along a staircase of platforms. On start, initView reads the intent extras,
 * starts a per-second countdown to the end time, builds the skin picker and asks the presenter for
 * a snapshot; competeSnapshot then rebuilds every past round as a platform and seeds the balance,
 * the counters and both drawdown figures. Each confirm tap sends competeBetting through the
 * presenter. The competeBetting callback updates the balance, appends one platform, animates the
 * jump and pans the board, or reloads the snapshot when its round count disagrees with the
 * server's. The fields number, h, startW, allPeasNum, translationX/translationY and scale are
 * shared by the snapshot, betting, touch and pan code, so a reset must clear them together; end
 * panels, a grade overlay, skin saving and image sharing all go through the single onClick
 * handler.
 */
package Fendelix.com.ui.activity.drill;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.config.Constant;
import Fendelix.com.service.entity.compete.CompeteSnapshotResponse;
import Fendelix.com.service.entity.drill.DrillBettingResponse;
import Fendelix.com.service.entity.sp.Skin;
import Fendelix.com.service.presenter.compete.CompeteGamePresenter;
import Fendelix.com.service.presenter.compete.CompeteGameView;
import Fendelix.com.ui.activity.CompetitionResultActivity;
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
import android.graphics.Bitmap;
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

import butterknife.BindView;

/**
 * Acts as the CompeteGameView that CompeteGamePresenter reports to, through competeSnapshot and
 * competeBetting, and as the single OnClickListener that setClickListener and setSelectBj attach
 * to tappable views, so onClick tells the sources apart by view id.
 */
public class CompeteUpdateZoomActivity extends MyBaseActivity<CompeteGamePresenter> implements CompeteGameView, View.OnClickListener {
    @BindView(R.id.activity_compete_title)
    TextView activityCompeteTitle;
    @BindView(R.id.activity_compete_back)
    ImageView activityCompeteBack;
    @BindView(R.id.activity_drill_head_info_name_view)
    LinearLayout activityDrillHeadInfoNameView;
    @BindView(R.id.activity_drill_head_info_icon)
    AvatarImageView activityDrillHeadInfoIcon;
    @BindView(R.id.activity_drill_head_info_name)
    TextView activityDrillHeadInfoName;
    @BindView(R.id.activity_drill_head_info_grade)
    ImageView activityDrillHeadInfoGrade;
    @BindView(R.id.activity_drill_head_info_time)
    TextView activityDrillHeadInfoTime;
    @BindView(R.id.activity_drill_head_info)
    RelativeLayout activityDrillHeadInfo;
    @BindView(R.id.activity_drill_head_game_info_net_worth)
    TextView activityDrillHeadGameInfoNetWorth;
    @BindView(R.id.activity_drill_head_game_info_peas_num)
    TextView activityDrillHeadGameInfoPeasNum;
    @BindView(R.id.activity_drill_head_game_info_max_retracement)
    TextView activityDrillHeadGameInfoMaxRetracement;
    @BindView(R.id.activity_drill_head_game_info_principal_max_retracement)
    TextView activityDrillHeadGameInfoPrincipalMaxRetracement;
    @BindView(R.id.activity_drill_head_game_info_win_num)
    TextView activityDrillHeadGameInfoWinNum;
    @BindView(R.id.activity_drill_head_game_info_lose_num)
    TextView activityDrillHeadGameInfoLoseNum;

    @BindView(R.id.activity_drill_head_game_info)
    RelativeLayout activityDrillHeadGameInfo;
    @BindView(R.id.activity_drill_game_img_bj)
    View activityDrillGameImgBj;
    @BindView(R.id.activity_drill_game_img)
    ImageView activityDrillGameImg;
    /**
     * Overlay that draws the jump between platforms; competeBetting feeds it three screen points
     * and the skin's figure through setCoord and hides it again 300 ms later.
     */
    @BindView(R.id.activity_drill_game_animation)
    MyAnimationView activityDrillGameAnimation;
    @BindView(R.id.activity_drill_game_platform_bj_hor_one_sf)
    LinearLayout activityDrillGamePlatformBjHorOneSf;
    /**
     * Horizontal row holding one inflated platform view per round; its last child is the newest
     * platform, which the pan runnables and the bet callback read by index.
     */
    @BindView(R.id.activity_drill_game_platform_bj)
    LinearLayout activityDrillGamePlatformBj;
    /**
     * Horizontal scroller that the board moves with setTranslationX rather than by scrolling;
     * translationX mirrors its current offset.
     */
    @BindView(R.id.activity_drill_game_platform_bj_hor)
    MyHorizontalScrollView activityDrillGamePlatformBjHor;
    @BindView(R.id.activity_drill_game_platform_bj_hor_one_sf_bj)
    RelativeLayout activityDrillGamePlatformBjHorOneSfBj;
    @BindView(R.id.activity_drill_game_hor)
    RelativeLayout activityDrillGameHor;
    @BindView(R.id.activity_drill_update_zoom_slide)
    LinearLayout activityDrillUpdateZoomSlide;
    @BindView(R.id.activity_drill_game_platform_bj_hor_one)
    LinearLayout activityDrillGamePlatformBjHorOne;
    /**
     * Vertical scroller moved with setTranslationY; translationY mirrors its offset, and both
     * initView and the reset path in competeBetting scroll it far down before rounds are drawn.
     */
    @BindView(R.id.activity_drill_game_platform_bj_hor_one_scroll)
    MyScrollView activityDrillGamePlatformBjHorOneScroll;
    /**
     * Standalone figure shown before any platform carries one; competeBetting hides it once a bet
     * lands and uses its screen position as the jump origin for the first round.
     */
    @BindView(R.id.activity_drill_game_platform_bj_hor_one_scroll_item_person)
    ImageView drillGameUpPlatformItemPerson;
    @BindView(R.id.activity_drill_head_info_show)
    LinearLayout activityDrillHeadInfoShow;
    @BindView(R.id.activity_drill_head_info_up_or_down)
    ImageView activityDrillHeadInfoUpOrDown;
    @BindView(R.id.activity_drill_head_info_more)
    ImageView activityDrillHeadInfoMore;
    @BindView(R.id.activity_drill_head_game_info_sound)
    ImageView activityDrillHeadGameInfoSound;
    @BindView(R.id.activity_drill_num_up)
    LinearLayout activityDrillNumUp;
    @BindView(R.id.activity_drill_num_up_img)
    ImageView activityDrillNumUpImg;
    @BindView(R.id.activity_drill_num_up_text)
    TextView activityDrillNumUpText;
    @BindView(R.id.activity_drill_num_down)
    LinearLayout activityDrillNumDown;
    @BindView(R.id.activity_drill_num_down_img)
    ImageView activityDrillNumDownImg;
    @BindView(R.id.activity_drill_num_down_text)
    TextView activityDrillNumDownText;
    /**
     * Free amount entry; the TextWatcher added in initView clears the chip selection and caps the
     * value at allPeasNum.
     */
    @BindView(R.id.activity_drill_num_edit)
    EditText activityDrillNumEdit;
    @BindView(R.id.activity_drill_num_affirm)
    TextView activityDrillNumAffirm;
    @BindView(R.id.activity_drill_num)
    RelativeLayout activityDrillNum;
    @BindView(R.id.activity_drill_select_num_1)
    TextView activityDrillSelectNum1;
    @BindView(R.id.activity_drill_select_num_2)
    TextView activityDrillSelectNum2;
    @BindView(R.id.activity_drill_select_num_4)
    TextView activityDrillSelectNum4;
    @BindView(R.id.activity_drill_select_num_6)
    TextView activityDrillSelectNum6;
    @BindView(R.id.activity_drill_select_num_8)
    TextView activityDrillSelectNum8;
    @BindView(R.id.activity_drill_select_num_10)
    TextView activityDrillSelectNum10;
    @BindView(R.id.activity_drill_select_num_15)
    TextView activityDrillSelectNum15;
    @BindView(R.id.activity_drill_select_num_20)
    TextView activityDrillSelectNum20;
    @BindView(R.id.activity_drill_select_num_all)
    TextView activityDrillSelectNumAll;
    @BindView(R.id.activity_drill_bj)
    ImageView activityDrillBj;
    @BindView(R.id.drill_more_stop)
    LinearLayout drillMoreStop;
    @BindView(R.id.drill_more_skin)
    LinearLayout drillMoreSkin;
    @BindView(R.id.drill_more_rule)
    LinearLayout drillMoreRule;
    @BindView(R.id.drill_more_show)
    LinearLayout drillMoreShow;
    @BindView(R.id.select_drill_bj_layout)
    LinearLayout selectDrillBjLayout;
    @BindView(R.id.select_drill_bj_button)
    TextView selectDrillBjButton;
    @BindView(R.id.select_drill_bj_name)
    TextView selectDrillBjName;
    /**
     * Skin picker pager; a page change only previews the skin name and figure, and the choice is
     * applied by select_drill_bj_button.
     */
    @BindView(R.id.select_drill_bj_banner)
    ViewPager selectDrillBjBanner;
    @BindView(R.id.select_drill_bj)
    RelativeLayout selectDrillBj;
    /**
     * Exit confirmation panel, opened by the back arrow, the stop menu entry and the hardware back
     * key.
     */
    @BindView(R.id.drill_game_back)
    RelativeLayout drillGameBack;
    @BindView(R.id.drill_game_back_look)
    Button drillGameBackLook;
    @BindView(R.id.drill_game_back_again)
    Button drillGameBackAgain;
    @BindView(R.id.drill_game_account_end_blasting_text)
    TextView drillGameAccountEndBlastingText;
    @BindView(R.id.drill_game_account_end_blasting_rate)
    TextView drillGameAccountEndBlastingRate;
    @BindView(R.id.drill_game_account_end_blasting_rate_grade)
    TextView drillGameAccountEndBlastingRateGrade;
    /**
     * Container rendered into a bitmap when the blow-up panel is shared, both from onClick and
     * from OnclickedView.
     */
    @BindView(R.id.drill_game_account_end_blasting_img)
    LinearLayout drillGameAccountEndBlastingImg;
    /**
     * Panel shown when a bet reports gameFinish 2, either directly from competeBetting or after
     * the grade overlay is tapped.
     */
    @BindView(R.id.drill_game_account_end_blasting)
    RelativeLayout drillGameAccountEndBlasting;
    @BindView(R.id.drill_game_account_end_blasting_back)
    LinearLayout drillGameAccountEndBlastingBack;
    @BindView(R.id.activity_drill_head_game_info_show)
    RelativeLayout activityDrillHeadShow;
    @BindView(R.id.activity_compete_game_end_back)
    Button activityCompeteGameEndBack;
    /**
     * Generic end panel, shown from the grade overlay's click when the bet that brought a new
     * grade also carried gameFinish 1.
     */
    @BindView(R.id.activity_compete_game_end)
    RelativeLayout activityCompeteGameEnd;

    @BindView(R.id.activity_compete_update)
    RelativeLayout activityCompeteUpdate;

    /**
     * Grade-up overlay; its inner drill_game_grade_show view only gets a click listener when a bet
     * response carries a grade.
     */
    @BindView(R.id.drill_game_grade)
    RelativeLayout drillGameGrade;
    @BindView(R.id.drill_game_grade_name)
    TextView drillGameGradeName;
    @BindView(R.id.drill_game_grade_name_img)
    ImageView drillGameGradeNameImg;
    @BindView(R.id.drill_game_grade_show)
    RelativeLayout drillGameGradeShow;
    @BindView(R.id.drill_game_account_end_blasting_wx_quan)
    TextView drillGameAccountEndBlastingWxQuan;
    @BindView(R.id.drill_game_account_end_blasting_wx_friend)
    TextView drillGameAccountEndBlastingWxFriend;
    @BindView(R.id.drill_game_bureau_end_loss_wx_friend)
    TextView drillGameBureauEndLossWxFriend;
    @BindView(R.id.drill_game_bureau_end_loss_wx_quan)
    TextView drillGameBureauEndLossWxQuan;
    @BindView(R.id.drill_game_bureau_end_win_wx_quan)
    TextView drillGameBureauEndWinWxQuan;
    @BindView(R.id.drill_game_bureau_end_win_wx_friend)
    TextView drillGameBureauEndWinWxFriend;
    @BindView(R.id.drill_game_account_end_blasting_user_name)
    TextView drillGameAccountEndBlastingUserName;
    @BindView(R.id.drill_game_bureau_end_loss_img)
    LinearLayout drillGameBureauEndLossImg;
    /**
     * Loss panel for gameFinish 1 when the balance ended below initAsset; its image container is
     * what the loss share buttons render.
     */
    @BindView(R.id.drill_game_bureau_end_loss)
    RelativeLayout drillGameBureauEndLoss;
    @BindView(R.id.drill_game_bureau_end_loss_back)
    LinearLayout drillGameBureauEndLossBack;
    @BindView(R.id.drill_game_bureau_end_loss_look)
    Button drillGameBureauEndLossLook;
    @BindView(R.id.drill_game_bureau_end_loss_again)
    Button drillGameBureauEndLossAgain;
    @BindView(R.id.drill_game_bureau_end_loss_user_name)
    TextView drillGameBureauEndLossUserName;
    @BindView(R.id.drill_game_bureau_end_loss_rate)
    TextView drillGameBureauEndLossRate;
    @BindView(R.id.drill_game_bureau_end_loss_text)
    TextView drillGameBureauEndLossText;
    @BindView(R.id.drill_game_bureau_end_loss_code)
    ImageView drillGameBureauEndLossCode;
    /**
     * Win panel for gameFinish 1 when the balance ended at or above initAsset.
     */
    @BindView(R.id.drill_game_bureau_end_win)
    RelativeLayout drillGameBureauEndWin;
    @BindView(R.id.drill_game_bureau_end_win_back)
    LinearLayout drillGameBureauEndWinBack;
    @BindView(R.id.drill_game_bureau_end_win_look)
    Button drillGameBureauEndWinLook;
    @BindView(R.id.drill_game_bureau_end_win_again)
    Button drillGameBureauEndWinAgain;
    @BindView(R.id.drill_game_bureau_end_win_img)
    LinearLayout drillGameBureauEndWinImg;
    @BindView(R.id.drill_game_bureau_end_win_user_name)
    TextView drillGameBureauEndWinUserName;
    @BindView(R.id.drill_game_bureau_end_win_rate)
    TextView drillGameBureauEndWinRate;
    @BindView(R.id.drill_game_bureau_end_win_text)
    TextView drillGameBureauEndWinText;
    @BindView(R.id.drill_game_bureau_end_win_code)
    ImageView drillGameBureauEndWinCode;
    @BindView(R.id.drill_game_account_end_blasting_code)
    ImageView drillGameAccountEndBlastingCode;
    @BindView(R.id.drill_game_account_end_blasting_remark)
    TextView drillGameAccountEndBlastingRemark;

    /**
     * Shared by the result and rule screens in onClick; each use assigns a freshly built Intent.
     */
    private Intent intent;
    /**
     * Set to DecimalFormat("#") in initView, so the snapshot balance shows without fraction
     * digits, for example 123.6 prints as 124.
     */
    private NumberFormat nf;
    /**
     * Contest id from the intent extra "id"; sent with every snapshot and betting request and
     * passed on to CompetitionResultActivity.
     */
    private String id;
    private Integer type;
    private int bettingCount;
    /**
     * Chosen direction: 0 none yet, 1 up, 2 down. The confirm handler refuses to send while it is
     * 0 and maps 1 to the request value 1 and 2 to the request value 0.
     */
    private int upOrDown = 0;
    /**
     * Selected amount chip: 0 means the typed amount is used, 100 stands for the whole balance
     * (allPeasNum, not 100), and 1, 2, 4, 6, 8, 10, 15 and 20 are sent as they are.
     */
    private int numSelect = 0;
    private int drillType = -1;
    /**
     * Current balance in whole units. Starts at 100, is replaced by the snapshot's residual
     * assets, then moves by putPeas on each settled bet; it also caps the typed amount in the
     * TextWatcher.
     */
    private int allPeasNum = 100;
    /**
     * Raw text of the amount field read at confirm time; it is empty when a chip is selected,
     * because selecting a chip clears the field.
     */
    private String peasNum;
    /**
     * Stake of the most recent request, recorded in onClick and read by competeBetting to adjust
     * allPeasNum, compute the stake fraction and label the new platform.
     */
    private int putPeas = 0;
    /**
     * Set to 0 when a snapshot loads or the board resets and to 2 once a blow-up panel is shown;
     * drill_game_back_again closes the exit panel for each value it checks.
     */
    private int gameStatus = 0;
    /**
     * Win and lose counts shown in the header; rebuilt from the snapshot log, bumped per settled
     * bet and zeroed only by the reset path in competeBetting.
     */
    private int winNum = 0;
    private int loseNum = 0;
    /**
     * Screen height in pixels from the default display; a newest platform lower than hight minus
     * 250 dp triggers an upward pan.
     */
    private int hight;
    /**
     * Starting balance from the intent extra "initAsset" (−1 when absent); the gameFinish 1 panels
     * report profit or loss as a percentage of it.
     */
    private int initAsset = 0;
    /**
     * Screen width in pixels; used for the pinch pivot, the horizontal pan trigger and the
     * horizontal pan distance.
     */
    private int width;
    /**
     * Pointer distance from the previous pinch step; each move multiplies scale by the new
     * distance over this one.
     */
    private float spacing;
    /**
     * Raw screen position of the previous drag event, so each move adds only the delta since the
     * last event.
     */
    private float actionX;
    private float actionY;
    /**
     * Gesture mode: 1 after ACTION_DOWN (drag), 2 after a second pointer lands (pinch), 0 after
     * any pointer lifts, which also stops a drag until the next ACTION_DOWN.
     */
    private int moveType;
    /**
     * Accumulated pan offsets in pixels for the horizontal and vertical scrollers. Drag, both pan
     * runnables, the snapshot and the bet reset all write them, and each applies the view
     * translation right after changing the field, so field and view stay equal.
     */
    private float translationX;
    private float translationY;
    /**
     * Current zoom of the platform row, the background line and the figure, held within
     * minScale..maxScale by the pinch code and put back to 1 before each bet is drawn.
     */
    private float scale = 1;
    private float maxScale = 1.5f;
    private float minScale = 0.1f;

    /**
     * Saved skin choice, read from spUtil as JSON; competeSkin indexes every skin array below, so
     * it must lie in 0..4.
     */
    private Skin skin;
    /**
     * Last successful snapshot; replaced on each response with status 200.
     */
    private CompeteSnapshotResponse competeSnapshotResponse = new CompeteSnapshotResponse();
    /**
     * Last bet response; the grade overlay's click also reads it to decide which end panel to
     * show.
     */
    private DrillBettingResponse drillBettingResponse = new DrillBettingResponse();
    private WechatShareManager mShareManager;
    /**
     * Plays the short effects; SoundPool loads samples asynchronously, so a play request issued
     * before loading finishes produces no sound. Released in onDestroy.
     */
    private SoundPool mSoundPoll;
    /**
     * Maps the effect keys used by the play calls to the sample ids returned by SoundPool.load.
     */
    private Map<Integer, Integer> soundmap = new HashMap<Integer, Integer>();
    /**
     * First of the per-skin arrays indexed by selectPoistion: board background, header color, two
     * game-info backgrounds, names, figures, line colors, platform label colors and picker pages.
     * Each holds five entries, so a new skin needs an entry in every array.
     */
    private int[] bjs = {R.mipmap.drill_bj_sky, R.mipmap.drill_bj_gray, R.mipmap.drill_bj_sakura,
            R.mipmap.drill_bj_starry_sky, R.mipmap.drill_bj_sun_sandbeach};
    private int[] infoColors = {R.color.drill_bj_1, R.color.drill_bj_2, R.color.drill_bj_3,
            R.color.drill_bj_4, R.color.drill_bj_5};
    /**
     * gameColors is used while the header is hidden and gameColorsBottom while it is shown, both
     * in setSelectBj, the header toggle and the skin confirm button.
     */
    private int[] gameColors = {R.drawable.shape_39649f_24, R.drawable.shape_828282_24,
            R.drawable.shape_fb9b93_24, R.drawable.shape_4e5771_24,
            R.drawable.shape_39649f_24};
    private int[] gameColorsBottom = {R.drawable.shape_39649f_24_bottom, R.drawable.shape_828282_24_bottom,
            R.drawable.shape_fb9b93_24_bottom, R.drawable.shape_4e5771_24_bottom,
            R.drawable.shape_39649f_24_bottom};
    private String[] gameBjName = {"湛蓝天空", "灰色轨迹", "落樱缤纷",
            "闪耀星空", "阳光沙滩"};
    private int[] personColors = {R.mipmap.tiankong, R.mipmap.guidao, R.mipmap.yinghua,
            R.mipmap.xingkong, R.mipmap.shatan};
    private int[] gameWireColors = {R.color.drill_bj_1, R.color.white, R.color.white,
            R.color.white, R.color.shatan};
    private int[] gameTextColors = {R.color.black_3, R.color.black_3, R.color.black_3,
            R.color.white, R.color.black_3};
    private int[] imageIds = new int[]{R.mipmap.drill_bj_sky_bj, R.mipmap.drill_bj_gray_bj, R.mipmap.drill_bj_sakura_bj,
            R.mipmap.drill_bj_starry_sky_bj, R.mipmap.drill_bj_sun_sandbeach_bj};
    /**
     * Index of the picker dot currently drawn as focused, so the next page change can switch it
     * back to normal.
     */
    private int oldItem = 0;
    private ArrayList<ImageView> imageViews;
    private ArrayList<TextView> textViews;
    /**
     * Skin index in 0..4. Each picker page change overwrites it as a preview; tapping outside the
     * picker restores the saved value, and the confirm button saves it.
     */
    private int selectPoistion = 0;
    /**
     * Header visibility flag, flipped as soon as the toggle animation starts, so background
     * choices made during the animation already match the final state.
     */
    private boolean isHeadShow = true;
    private boolean isMoreShow = false;
    /**
     * Checked before each effect plays; the sound button only flips it and swaps the icon.
     */
    private boolean isSoundOpen = true;
    /**
     * Most recently inflated platform view; each drawing branch builds it and then adds it to the
     * row.
     */
    private View platform;
    /**
     * Running vertical offset of the staircase in pixels. A down platform lowers it by 35 dp for
     * the first round and 38 dp after; an up platform raises it by 42 dp then 38 dp, and each new
     * platform's bottom margin comes from h before the change. Example at 1 px per dp: up then up
     * gives margins 55 and 92 and leaves h at 80.
     */
    private int h = 0;
    /**
     * Pixels of platform width drawn so far, 40 dp per round; when it passes the screen width the
     * snapshot shifts the row left.
     */
    private int startW = 0;
    /**
     * Rounds drawn on the board. The bet callback increments it first and compares it with the
     * server's count, so after a snapshot it must equal the number of log entries.
     */
    private int number = 0;
    /**
     * Step counter of the horizontal pan; the pan stops after 50 steps and resets it to 0.
     */
    private int timeNum = 0;
    /**
     * Step counter of the vertical pan; callers zero it before posting subtract_threadY.
     */
    private int timeNumyY = 0;
    /**
     * Total pixel distance of the horizontal pan; each of its 50 steps moves by one fiftieth,
     * truncated toward zero.
     */
    private int skewing = 0;
    /**
     * Total pixel distance of the vertical pan, split into 50 steps like skewing.
     */
    private int skewingY = 0;
    /**
     * Last countdown text built by time_thread.
     */
    private String str;
    /**
     * End time in yyyy-MM-dd HH:mm:ss form from the intent extra "time".
     */
    private String endTime;
    private int changeH = 1;
    /**
     * Created while the activity is constructed on the main thread, so all three post to the UI
     * thread: handler runs the horizontal pan, handlerY the vertical pan and handlerTime the
     * countdown, which lets each be cancelled on its own.
     */
    Handler handler = new Handler();
    Handler handlerY = new Handler();
    Handler handlerTime = new Handler();

    /**
     * Horizontal pan step, reposted every 1 ms: moves translationX by skewing/50 and continues
     * until 50 steps have run or the newest platform's left edge is no more than 96 dp from the
     * screen's left, then resets timeNum. Example: skewing −810 gives −16 per step, about −800 px
     * in total.
     */
    Runnable subtract_thread = new Runnable() {
        @Override
        public void run() {
            timeNum++;

            int[] location = new int[2];
            // Measured before this step's translation is applied, so the stop test sees the
            // position left by the previous step.
            activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).getLocationOnScreen(location);
            // BigDecimal division without a scale is exact here because 50 has only the factors 2
            // and 5; intValue then drops the fraction, so −16.2 becomes −16.
            translationX += new BigDecimal("" + skewing).divide(new BigDecimal("50")).intValue();
            Log.i("subtract_thread", "" + translationX);
            activityDrillGamePlatformBjHor.setTranslationX(translationX);
            if (timeNum < 50 && location[0] > TextUtil.dip2px(CompeteUpdateZoomActivity.this, 96)) {
                handler.postDelayed(subtract_thread, 1);
            } else {
                // Resetting here lets competeBetting's later timeNum test tell an idle pan (0)
                // from one that is still stepping.
                timeNum = 0;
            }

        }
    };
    /**
     * Vertical pan step: adds skewingY/50 to translationY every 1 ms for 50 steps. timeNumyY is
     * not reset here, so each caller zeroes it before posting. Example: skewingY of 300 px moves 6
     * px per step, 300 px in total.
     */
    Runnable subtract_threadY = new Runnable() {
        @Override
        public void run() {
            timeNumyY++;
            translationY += new BigDecimal("" + skewingY).divide(new BigDecimal("50")).intValue();
            activityDrillGamePlatformBjHorOneScroll.setTranslationY(translationY);
            if (timeNumyY < 50) {
                handlerY.postDelayed(subtract_threadY, 1);
            }
        }
    };

    /**
     * Remaining time split by time_thread: s is the seconds left and drops by one per tick, and
     * day, hour and min are derived from it on every tick.
     */
    private long s = 0;
    private long min = 0;
    private long hour = 0;
    private long day = 0;
    /**
     * Countdown tick on handlerTime, once per second. When s is exactly zero it shows a dialog
     * whose only exit is its OK button, which finishes the activity; otherwise it formats the
     * remaining time, decrements s and reposts itself. Example: s = 3725 gives hour 1, min 2 and
     * the text 01小时02分; s = 125 gives 02分05秒.
     */
    Runnable time_thread = new Runnable() {
        @Override
        public void run() {
            day = s / 86400;
            min = s % 86400 % 3600 / 60;
            hour = s % 86400 / 3600;

            long seconds = s % 86400 % 3600 % 60;
            // This branch does not repost, so the countdown stops once the dialog is shown.
            if (seconds == 0 && min == 0 && hour == 0 && day == 0) {
                dailog = new CommonDialog(CompeteUpdateZoomActivity.this);
                // Not cancellable and not closed by an outside tap, so the OK button is the only
                // way out of the dialog.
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
                // With an hour or more left only hours and minutes are shown; under an hour,
                // minutes and seconds. The four branches add a leading zero to each part below 10.
                if (hour > 0) {
                    if (hour < 10 && min < 10) {
                        str = "0" + hour + "小时0" + min + "分";
                    } else if (hour >= 10 && min < 10) {
                        str = hour + "小时0" + min + "分";
                    } else if (hour < 10 && min >= 10) {
                        str = "0" + hour + "小时" + min + "分";
                    } else if (hour >= 10 && min >= 10) {
                        str = hour + "小时" + min + "分";
                    }
                } else {
                    if (min < 10 && seconds < 10) {
                        str = "0" + min + "分0" + seconds + "秒";
                    } else if (min >= 10 && seconds < 10) {
                        str = min + "分0" + seconds + "秒";
                    } else if (min < 10 && seconds >= 10) {
                        str = "0" + min + "分" + seconds + "秒";
                    } else if (min >= 10 && seconds >= 10) {
                        str = min + "分" + seconds + "秒";
                    }
                }
                // When no text has been built, s is recomputed from the current time and endTime.
                if(TextUtils.isEmpty(str)){
                    s = DateUtil.getDateS(new Date(), DateUtil.getDate(endTime, "yyyy-MM-dd HH:mm:ss"));
                }
                // s drops after the text is built, so the zero test above fires on the tick that
                // begins with s at 0.
                s--;
                activityDrillHeadInfoTime.setText(str);
                // Reposts one second later; onDestroy removes this callback, which ends the chain.
                handlerTime.postDelayed(time_thread, 1000);
            }

        }
    };

    /**
     * Drawdown tracking in net-value units (balance/100): maxAsset is the running peak and
     * maxRetract the most negative (value − peak)/peak. Both minima are shown as positive whole
     * percentages.
     */
    private BigDecimal maxAsset = new BigDecimal("1.00");
    private BigDecimal maxRetract = new BigDecimal("0.00");
    /**
     * Most negative (balance − 100)/100 seen, measured against a fixed base of 100 rather than the
     * peak.
     */
    private BigDecimal maxAssetsRetreat = new BigDecimal("0.00");
    private BigDecimal LaterCumulativeNetValue = new BigDecimal("1.00");
    /**
     * Vertical drift since the last vertical pan in raw steps of ±38, or ±30 for the first round;
     * reset after each vertical pan and otherwise only logged.
     */
    private int afterY = 0;
    /**
     * Consecutive wins and losses; five or more in a row selects a streak sound ahead of any other
     * effect.
     */
    private int continuousWin = 0;
    private int continuousLose = 0;
    /**
     * Stake as a fraction of the pre-bet balance, rounded to two places, for the last win or loss;
     * above 0.10 it selects the single big win or loss sound.
     */
    private float onceWin = 0;
    private float onceLose = 0;
    /**
     * Contest-over dialog built by time_thread; its OK listener reads this field to dismiss it.
     */
    private CommonDialog dailog;

    /**
     * Supplies the presenter that the base class keeps as presenter; it receives this activity as
     * its CompeteGameView.
     */
    @Override
    protected CompeteGamePresenter createPresenter() {
        return new CompeteGamePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_compete_update_zoom;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_compete_update;
    }

    /**
     * Runs setup in a fixed order: intent extras and countdown, title, number format, screen size,
     * amount watcher, then setSelectBj, which loads the skin and fires the first snapshot request,
     * and finally the sounds and click listeners.
     */
    @Override
    public void initView() {
        initAsset = getIntent().getIntExtra("initAsset", -1);
        mShareManager = WechatShareManager.getInstance(this);
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        type = intent.getIntExtra("type", -1);
        bettingCount = intent.getIntExtra("bettingCount", -1);
        String title = intent.getStringExtra("title");
        endTime = intent.getStringExtra("time");
        Log.i("time", DateUtil.getDateDifference(new Date(), DateUtil.getDate(endTime, "yyyy-MM-dd HH:mm:ss")));
        // The countdown starts only when an end time was passed, and its first tick runs one
        // second later.
        if(!TextUtils.isEmpty(endTime)){
            s = DateUtil.getDateS(new Date(), DateUtil.getDate(endTime, "yyyy-MM-dd HH:mm:ss"));
            handlerTime.postDelayed(time_thread, 1000);
        }

        // Falls back to a fixed title when the extra is missing or empty.
        if (!TextUtils.isEmpty(title)) {
            activityCompeteTitle.setText(title);
        } else {
            activityCompeteTitle.setText("竞赛");
        }

        nf = new DecimalFormat("#");

        // Display.getSize gives the size in pixels; width and hight feed the zoom pivot and both
        // pan triggers.
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getSize(point);
        width = point.x;
        hight = point.y;

        // Returning false leaves every touch to the scroll view's own handling.
        activityDrillGamePlatformBjHorOneScroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // Deferred by 500 ms, after the first layout pass; the reset path in competeBetting uses
        // scrollTo with 21470 dp for the same scroller.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                activityDrillGamePlatformBjHorOneScroll.scrollBy(0, TextUtil.dip2px(CompeteUpdateZoomActivity.this, 21420));
            }
        }, 500);

        // Draws both direction buttons unselected, since upOrDown starts at 0.
        selectUpOrDown();

        activityDrillNumEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String sTemp = s.toString();
                if (!TextUtils.isEmpty(sTemp)) {
                    numSelect = 0;
                    selectNum();
                }
                if (!TextUtils.isEmpty(sTemp)) {
                    int peasNum = Integer.parseInt(sTemp);
                    if (peasNum > allPeasNum) {
                        activityDrillNumEdit.setText("" + allPeasNum);
                    }
                }
                activityDrillNumEdit.setSelection(activityDrillNumEdit.getText().length());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Reads the saved skin, paints the board with it and starts the first snapshot request, so
        // it must run after the views are bound.
        setSelectBj();

        // Loads the sound samples before any bet can be confirmed, since the click listeners are
        // attached only afterwards.
        setSound();
        setClickListener();
    }

    /**
     * Reference value for pinch scaling. It is the distance p0 − p1 between the two pointers, so
     * pointers at (100, 0) and (300, 0) give 200. Only the ratio between successive values
     * affects the zoom.
     */
    private float getSpacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Receives only touches that no child view consumed. One finger drags the board by moving both
     * scrollers' translations by the raw-coordinate delta; a second finger switches to pinch zoom
     * for the rest of the gesture. The event is still passed to super for the default Activity
     * handling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // ACTION_MASK strips the pointer index bits, so POINTER_DOWN and POINTER_UP match
        // whichever finger changed.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                moveType = 1;//移动
                actionX = event.getRawX();
                actionY = event.getRawY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                moveType = 2;//缩放
                // Baseline distance for the first pinch step; later steps compare against the
                // value stored by the previous move.
                spacing = getSpacing(event);//获取距离

                Log.i("dxtasdasa", "" + spacing);
                break;
            case MotionEvent.ACTION_MOVE:
                if (moveType == 1) {
                    // Raw coordinates are used because the dragged views themselves move, which
                    // would shift view-relative positions under the finger.
                    translationX += event.getRawX() - actionX;
                    translationY += event.getRawY() - actionY;
                    Log.i("translationX", "" + translationX);
                    activityDrillGamePlatformBjHor.setTranslationX(translationX);
                    activityDrillGamePlatformBjHorOneScroll.setTranslationY(translationY);
                    actionX = event.getRawX();
                    actionY = event.getRawY();
                } else if (moveType == 2) {
                    // spacing holds the value from ACTION_POINTER_DOWN or the previous move, so
                    // each move multiplies scale by the ratio to that value. The result is clamped
                    // to 0.1..1.5.
                    float newSpacing = getSpacing(event);
                    scale *= newSpacing / spacing;//数据转换
                    spacing = newSpacing;
                    Log.i("scaleaaa", "" + scale);
                    //判断限制范围
                    if (scale > maxScale) {
                        scale = maxScale;
                    }
                    if (scale < minScale) {
                        scale = minScale;
                    }

                    // The pivot is the content x currently at the screen's horizontal center: the
                    // row is shifted by its translation, so −translationX + width/2. Example:
                    // translationX −600 and width 1080 give pivot 1140.
                    activityDrillGamePlatformBj.setPivotX(-activityDrillGamePlatformBjHor.getTranslationX() + width / 2);
                    activityDrillGamePlatformBj.setScaleX(scale);
                    activityDrillGamePlatformBj.setScaleY(scale);

                    activityDrillGameImgBj.setPivotX(-activityDrillGamePlatformBjHor.getTranslationX() + width / 2);
                    activityDrillGameImgBj.setScaleX(scale);
                    activityDrillGameImgBj.setScaleY(scale);

                    // The standalone figure keeps its own pivot, which is its center by default.
                    drillGameUpPlatformItemPerson.setScaleX(scale);
                    drillGameUpPlatformItemPerson.setScaleY(scale);
                }
                break;
            // Lifting any finger ends the gesture; the remaining finger does not drag until a new
            // ACTION_DOWN.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                moveType = 0;
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Routes every button to onClick. Overlay roots get a null listener: setOnClickListener marks
     * a view clickable even with null, so the overlay swallows taps instead of letting them reach
     * the board beneath.
     */
    private void setClickListener() {
        activityCompeteBack.setOnClickListener(this);
        activityDrillNumUp.setOnClickListener(this);
        activityDrillNumDown.setOnClickListener(this);
        activityDrillSelectNum1.setOnClickListener(this);
        activityDrillSelectNum2.setOnClickListener(this);
        activityDrillSelectNum4.setOnClickListener(this);
        activityDrillSelectNum6.setOnClickListener(this);
        activityDrillSelectNum8.setOnClickListener(this);
        activityDrillSelectNum10.setOnClickListener(this);
        activityDrillSelectNum15.setOnClickListener(this);
        activityDrillSelectNum20.setOnClickListener(this);
        activityDrillSelectNumAll.setOnClickListener(this);
        activityDrillHeadInfoUpOrDown.setOnClickListener(this);
        activityDrillHeadInfoMore.setOnClickListener(this);
        drillMoreStop.setOnClickListener(this);
        activityDrillHeadGameInfoSound.setOnClickListener(this);
        activityDrillNumAffirm.setOnClickListener(this);
        drillMoreSkin.setOnClickListener(this);
        selectDrillBj.setOnClickListener(this);
        selectDrillBjButton.setOnClickListener(this);
        drillGameAccountEndBlasting.setOnClickListener(null);
        drillGameAccountEndBlastingBack.setOnClickListener(this);
        drillGameBackLook.setOnClickListener(this);
        drillGameBack.setOnClickListener(null);
        drillGameBackAgain.setOnClickListener(this);
        activityCompeteGameEnd.setOnClickListener(null);
        activityCompeteGameEndBack.setOnClickListener(this);
        drillMoreRule.setOnClickListener(this);
        // The rate-grade text on the blow-up panel opens the results screen, like the again
        // buttons on the win and loss panels.
        drillGameAccountEndBlastingRateGrade.setOnClickListener(this);
        drillGameBureauEndLossLook.setOnClickListener(this);
        drillGameBureauEndLoss.setOnClickListener(null);
        drillGameBureauEndWin.setOnClickListener(null);
        drillGameBureauEndWinLook.setOnClickListener(this);
        drillGameBureauEndWinBack.setOnClickListener(this);
        drillGameBureauEndLossBack.setOnClickListener(this);
        drillGameBureauEndWinAgain.setOnClickListener(this);
        drillGameBureauEndLossAgain.setOnClickListener(this);

        drillGameBureauEndWinWxQuan.setOnClickListener(this);
        drillGameBureauEndWinWxFriend.setOnClickListener(this);
        drillGameBureauEndLossWxFriend.setOnClickListener(this);
        drillGameBureauEndLossWxQuan.setOnClickListener(this);
        drillGameAccountEndBlastingWxFriend.setOnClickListener(this);
        drillGameAccountEndBlastingWxQuan.setOnClickListener(this);

    }

    /**
     * Builds a media-usage SoundPool and loads nine samples under keys 1 to 9. The play calls use
     * 1 for an ordinary jump, 2 for a round end, 3 for a losing streak, 4 for a winning streak, 5
     * for a grade up, 6 for a blow-up, 7 for a single big loss and 8 for a single big win.
     */
    private void setSound() {
        AudioAttributes abs = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();
        mSoundPoll = new SoundPool.Builder()
                .setMaxStreams(100) // 设置允许同时播放的流的最大值
                .setAudioAttributes(abs)
                .build();
        soundmap.put(1, mSoundPoll.load(this, R.raw.jump, 1));//载入音频文件
        soundmap.put(2, mSoundPoll.load(this, R.raw.finish, 1));//载入音频文件
        soundmap.put(3, mSoundPoll.load(this, R.raw.continuous_lose, 1));//载入音频文件
        soundmap.put(4, mSoundPoll.load(this, R.raw.continuous_win, 1));//载入音频文件
        soundmap.put(5, mSoundPoll.load(this, R.raw.grade_promote, 1));//载入音频文件
        soundmap.put(6, mSoundPoll.load(this, R.raw.blasting, 1));//载入音频文件
        soundmap.put(7, mSoundPoll.load(this, R.raw.once_lose_10, 1));//载入音频文件
        soundmap.put(8, mSoundPoll.load(this, R.raw.once_win_10, 1));//载入音频文件
        soundmap.put(9, mSoundPoll.load(this, R.raw.win_account, 1));//载入音频文件

    }

    @Override
    protected void onDestroy() {
        handlerTime.removeCallbacks(time_thread);
        mSoundPoll.release();
        super.onDestroy();
    }

    /**
     * Applies the saved skin to the board and header, then builds the picker: one page image and
     * one 20 × 20 px dot per skin, with the first dot focused. The pager listener only moves the
     * focused dot and previews the name and figure; everything else changes on
     * select_drill_bj_button. Ends with isShowGuide, which requests the first snapshot.
     */
    private void setSelectBj() {
        String skinStr = spUtil.getSkin();
        // Gson returns null for a null or empty string, so a missing saved skin falls back to a
        // new Skin.
        skin = new Gson().fromJson(skinStr, Skin.class);
        if (skin == null) {
            skin = new Skin();
        }
        selectPoistion = skin.getCompeteSkin();
        activityDrillBj.setImageResource(bjs[selectPoistion]);
        activityDrillHeadInfo.setBackgroundColor(getResources().getColor(infoColors[selectPoistion]));
        // isHeadShow is true on the first call, so the start screen uses the bottom variant.
        if (isHeadShow) {
            activityDrillHeadGameInfo.setBackground(getDrawable(gameColorsBottom[selectPoistion]));
        } else {
            activityDrillHeadGameInfo.setBackground(getDrawable(gameColors[selectPoistion]));
        }
        drillGameUpPlatformItemPerson.setImageResource(personColors[selectPoistion]);
        activityDrillGameImgBj.setBackgroundColor(getResources().getColor(gameWireColors[selectPoistion]));

        // Closes the more menu flag, so the first tap on the more button opens the menu.
        isMoreShow = false;


        imageViews = new ArrayList<>();
        textViews = new ArrayList<>();

        for (int i = 0; i < imageIds.length; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setBackgroundResource(imageIds[i]);
            imageView.setOnClickListener(this);
            imageViews.add(imageView);

            TextView textView = new TextView(this);
            textView.setBackgroundResource(R.drawable.dot_normal);
            // Only dot 0 starts focused, matching oldItem = 0 and the pager's first page.
            if (i == 0) textView.setBackgroundResource(R.drawable.dot_focused);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.height = 20;
            lp.width = 20;
            // Margins and size are in raw pixels, not dp, so the dots look smaller on denser
            // screens.
            lp.setMargins(5, 0, 5, 0);
            textView.setLayoutParams(lp);
            textViews.add(textView);
            selectDrillBjLayout.addView(textView);

        }


        MyPagerAdapter adapter = new MyPagerAdapter(this, imageViews);
        selectDrillBjBanner.setAdapter(adapter);
        selectDrillBjBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Indices are taken modulo the list sizes, so they stay in 0..4 even if the
                // adapter reports more pages than skins.
                TextView textView = textViews.get(position % textViews.size());
                TextView least = textViews.get(oldItem);
                textView.setBackgroundResource(R.drawable.dot_focused);
                least.setBackgroundResource(R.drawable.dot_normal);
                oldItem = position % textViews.size();
                // Reads getCurrentItem rather than position; inside onPageSelected both name the
                // newly selected page.
                selectPoistion = selectDrillBjBanner.getCurrentItem() % imageIds.length;
                selectDrillBjName.setText(gameBjName[selectPoistion]);
                drillGameUpPlatformItemPerson.setImageResource(personColors[selectPoistion]);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        isShowGuide();
    }

    /**
     * Loading dialog shared by isShowGuide and the bet reset path; each show replaces the field,
     * so the dismiss checks act on the latest dialog.
     */
    private RefreshDialog refreshDialog;

    /**
     * Shows a non-cancellable loading dialog and requests a snapshot. The dialog closes on
     * whichever comes first, the 2-second timer or the snapshot response, and both check isShowing
     * so a second dismiss is skipped.
     */
    public void isShowGuide() {
        refreshDialog = new RefreshDialog(this);
        refreshDialog.setCancelable(false);
        refreshDialog.setCanceledOnTouchOutside(false);
        refreshDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (refreshDialog.isShowing()) {
                    refreshDialog.dismiss();
                }
            }
        }, 2000);
        presenter.competeSnapshot(user.getToken(), id);
    }

    @Override
    public void initData() {
        // Glide is skipped for an empty avatar, leaving the view's default image in place.
        if (!TextUtils.isEmpty(user.getAvatar())) {
            Glide.with(this).load(user.getAvatar()).into(activityDrillHeadInfoIcon);
        }
        activityDrillHeadInfoName.setText(user.getNickName());
        activityDrillHeadInfoName.setText(user.getNickName());
        drillGameBureauEndLossUserName.setText(user.getNickName());
        drillGameBureauEndWinUserName.setText(user.getNickName());
        drillGameAccountEndBlastingUserName.setText(user.getNickName());

        activityDrillHeadInfoGrade.setImageResource(GradeUtil.getGradeImg(user.getGrade()));
        Bitmap codeBitMap = CodeUtils.createImage(Constant.ONLOAD, TextUtil.dip2px(this, 68), TextUtil.dip2px(this, 68), BitmapFactory.decodeResource(this.getResources(), R.mipmap.share_logo));
        drillGameBureauEndLossCode.setImageBitmap(codeBitMap);
        Bitmap codeBitMap2 = CodeUtils.createImage(Constant.ONLOAD, TextUtil.dip2px(this, 68), TextUtil.dip2px(this, 68), BitmapFactory.decodeResource(this.getResources(), R.mipmap.share_logo));
        drillGameBureauEndWinCode.setImageBitmap(codeBitMap2);
        Bitmap codeBitMap3 = CodeUtils.createImage(Constant.ONLOAD, TextUtil.dip2px(this, 68), TextUtil.dip2px(this, 68), BitmapFactory.decodeResource(this.getResources(), R.mipmap.share_logo));
        drillGameAccountEndBlastingCode.setImageBitmap(codeBitMap3);
    }

    /**
     * Paints the up and down buttons from upOrDown: 0 both unselected, 1 up filled with white
     * text, 2 down filled with white text. Any other value leaves the buttons as they are.
     */
    public void selectUpOrDown() {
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
     * Highlights the chip matching numSelect and resets the other eight. Each chip case also
     * empties the amount field, so a chip and a typed amount are never both active; the watcher
     * call this triggers sees empty text and keeps numSelect. The default case, reached with 0
     * from the watcher, resets all chips without touching the text, which would otherwise wipe
     * what is being typed.
     */
    public void selectNum() {
        switch (numSelect) {
            case 1:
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
                break;
            case 2:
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
                break;
            case 4:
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
                break;
            case 6:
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
                break;
            case 8:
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
                break;
            case 10:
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
                break;
            case 15:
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
                break;
            case 20:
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
                break;
            case 100:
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
                break;
            default:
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
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The back arrow only opens the exit panel; leaving goes through the panel's buttons.
            case R.id.activity_compete_back:
                drillGameBack.setVisibility(View.VISIBLE);
                break;
            case R.id.activity_drill_num_up:
                upOrDown = 1;
                selectUpOrDown();
                break;
            case R.id.activity_drill_num_down:
                upOrDown = 2;
                selectUpOrDown();
                break;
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
                // 100 is a marker for the whole balance; the confirm handler replaces it with
                // allPeasNum.
                numSelect = 100;
                selectNum();
                break;
            case R.id.activity_drill_head_info_up_or_down:
                // Slides the header up by 64 dp over 400 ms and closes the more menu. Only when
                // the animation ends is the header hidden and the game-info block given its
                // stand-alone background; without fillAfter the view snaps back, so that hide is
                // what keeps it out of view.
                if (isHeadShow) {
                    activityDrillHeadInfoShow.clearAnimation();
                    TranslateAnimation animation = new TranslateAnimation(0,0,0,-TextUtil.dip2px(this,64));
                    animation.setDuration(400);
                    drillMoreShow.setVisibility(View.GONE);
                    isMoreShow = false;
                    activityDrillHeadInfoShow.startAnimation(animation);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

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

                    // Shows the header before sliding it down from −64 dp, so it is visible for
                    // the whole animation, and switches the game-info background at once.
                    activityDrillHeadInfoShow.clearAnimation();
                    TranslateAnimation animation = new TranslateAnimation(0,0,-TextUtil.dip2px(this,64),0);
                    animation.setDuration(400);
                    activityDrillHeadInfo.setVisibility(View.VISIBLE);
                    activityDrillHeadGameInfo.setBackground(getDrawable(gameColorsBottom[selectPoistion]));
                    activityDrillHeadInfoShow.startAnimation(animation);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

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
            case R.id.activity_drill_head_info_more:
                if (isMoreShow) {
                    drillMoreShow.setVisibility(View.GONE);
                    isMoreShow = false;
                } else {
                    drillMoreShow.setVisibility(View.VISIBLE);
                    isMoreShow = true;

                }
                break;
            case R.id.drill_more_stop:
                drillGameBack.setVisibility(View.VISIBLE);
                break;
            case R.id.activity_drill_head_game_info_sound:
                // Only flips the flag and the icon; each play call checks isSoundOpen itself.
                if (isSoundOpen) {
                    activityDrillHeadGameInfoSound.setImageResource(R.mipmap.drill_game_info_sound_close);
                    isSoundOpen = false;
                } else {
                    activityDrillHeadGameInfoSound.setImageResource(R.mipmap.drill_game_info_sound_open);
                    isSoundOpen = true;
                }
                break;
            case R.id.activity_drill_num_affirm:
                // Removing this listener until the request is sent or rejected keeps double taps
                // from placing two bets. The sending paths restore it after 500 ms and each
                // rejection restores it at once.
                activityDrillGamePlatformBjHor.setVisibility(View.VISIBLE);
                activityDrillNumAffirm.setOnClickListener(null);

                peasNum = activityDrillNumEdit.getText().toString();

                // A direction is required, plus either typed text or a chip. Direction 1 is sent
                // as 1 and direction 2 as 0; the stake is allPeasNum for the all chip, the parsed
                // text when numSelect is 0, otherwise the chip value. Only typed amounts pass
                // through the watcher's cap.
                if (upOrDown != 0 && (!TextUtils.isEmpty(peasNum) || numSelect != 0)) {
                    if (upOrDown == 1) {
                        if (numSelect == 100) {
                            presenter.competeBetting(user.getToken(), 1, allPeasNum, id);
                            putPeas = allPeasNum;
                        } else if (numSelect == 0) {
                            if (!TextUtils.isEmpty(peasNum)) {
                                presenter.competeBetting(user.getToken(), 1, Integer.parseInt(peasNum), id);
                                putPeas = Integer.parseInt(peasNum);
                            } else {
                                ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "请输入投入豆数量");
                                activityDrillNumAffirm.setOnClickListener(this);
                                return;
                            }
                        } else {
                            presenter.competeBetting(user.getToken(), 1, numSelect, id);
                            putPeas = numSelect;
                        }
                    } else if (upOrDown == 2) {
                        if (numSelect == 100) {
                            presenter.competeBetting(user.getToken(), 0, allPeasNum, id);
                            putPeas = allPeasNum;
                        } else if (numSelect == 0) {
                            if (!TextUtils.isEmpty(peasNum)) {
                                presenter.competeBetting(user.getToken(), 0, Integer.parseInt(peasNum), id);
                                putPeas = Integer.parseInt(peasNum);
                            } else {
                                ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "请输入投入豆数量");
                                activityDrillNumAffirm.setOnClickListener(this);
                                return;
                            }

                        } else {
                            presenter.competeBetting(user.getToken(), 0, numSelect, id);
                            putPeas = numSelect;
                        }
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            activityDrillNumAffirm.setOnClickListener(CompeteUpdateZoomActivity.this);
                        }
                    }, 500);

                } else {
                    // Rejected when no direction was chosen or neither a chip nor an amount was
                    // given; nothing is sent.
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "选择上下和投入风控豆数量");
                    activityDrillNumAffirm.setOnClickListener(this);
                    return;
                }
                break;
            case R.id.drill_more_skin:
                selectDrillBj.setVisibility(View.VISIBLE);
                break;
            // Tapping outside the picker discards the preview: selectPoistion and the figure go
            // back to the saved skin.
            case R.id.select_drill_bj:
                selectDrillBj.setVisibility(View.GONE);
                selectPoistion = skin.getCompeteSkin();
                drillGameUpPlatformItemPerson.setImageResource(personColors[selectPoistion]);
                break;
            case R.id.select_drill_bj_button:
                // Applies the previewed skin to the board and header, closes both menus and saves
                // the index through spUtil, so setSelectBj restores it on the next start.
                activityDrillBj.setImageResource(bjs[selectPoistion]);
                activityDrillHeadInfo.setBackgroundColor(getResources().getColor(infoColors[selectPoistion]));
                if (isHeadShow) {
                    activityDrillHeadGameInfo.setBackground(getDrawable(gameColorsBottom[selectPoistion]));
                } else {
                    activityDrillHeadGameInfo.setBackground(getDrawable(gameColors[selectPoistion]));
                }
                activityDrillGameImgBj.setBackgroundColor(getResources().getColor(gameWireColors[selectPoistion]));
                drillMoreShow.setVisibility(View.GONE);
                isMoreShow = false;
                selectDrillBj.setVisibility(View.GONE);
                skin.setCompeteSkin(selectPoistion);
                spUtil.setSkin(skin);
                break;
            case R.id.drill_game_account_end_blasting_back:
            // Each close and look button leaves the screen through the base class's
            // finishActivity.
            case R.id.activity_compete_game_end_back:
            case R.id.drill_game_back_look:
            case R.id.drill_game_bureau_end_loss_look:
            case R.id.drill_game_bureau_end_win_look:
            case R.id.drill_game_bureau_end_loss_back:
            case R.id.drill_game_bureau_end_win_back:
                finishActivity();
                break;
            case R.id.drill_game_bureau_end_win_again:
            // Opens the results screen with the user id and this contest id.
            case R.id.drill_game_bureau_end_loss_again:
            case R.id.drill_game_account_end_blasting_rate_grade:
                intent = new Intent(this, CompetitionResultActivity.class);
                intent.putExtra("userId", user.getId());
                intent.putExtra("id", id);
                startActivity(intent);
                break;
            case R.id.drill_game_back_again:
                // Each checked status only closes the exit panel and returns to the board.
                if (gameStatus == 0) {
                    drillGameBack.setVisibility(View.GONE);

                } else if (gameStatus == 1) {
                    drillGameBack.setVisibility(View.GONE);

                } else if (gameStatus == 2) {
                    drillGameBack.setVisibility(View.GONE);
                }
                break;
            case R.id.drill_more_rule:
                // Opens the rules page in H5Activity with Constant.GAME_RULE as its url extra.
                intent = new Intent(getActivity(), H5Activity.class);
                intent.putExtra("url", Constant.GAME_RULE);
                startActivity(intent);
                break;
            case R.id.drill_game_bureau_end_win_wx_quan:
                // Each share renders a panel's content view to a bitmap, compresses it and hands
                // it to ShareUtils; the win, loss and blow-up panels each share their own
                // container.
                ShareUtils.sharePictureToWechatFriendQuan(this, ImageUtil.compressBitmap(ImageUtil.createBitmap(drillGameBureauEndWinImg)));
                break;
            case R.id.drill_game_bureau_end_win_wx_friend:
                ShareUtils.sharePictureToWechatFriend(this, ImageUtil.compressBitmap(ImageUtil.createBitmap(drillGameBureauEndWinImg)));
                break;
            case R.id.drill_game_bureau_end_loss_wx_friend:
                ShareUtils.sharePictureToWechatFriend(this, ImageUtil.compressBitmap(ImageUtil.createBitmap(drillGameBureauEndLossImg)));
                break;
            case R.id.drill_game_bureau_end_loss_wx_quan:
                ShareUtils.sharePictureToWechatFriendQuan(this, ImageUtil.compressBitmap(ImageUtil.createBitmap(drillGameBureauEndLossImg)));
                break;
            case R.id.drill_game_account_end_blasting_wx_friend:
                ShareUtils.sharePictureToWechatFriend(this, ImageUtil.compressBitmap(ImageUtil.createBitmap(drillGameAccountEndBlastingImg)));
                break;
            case R.id.drill_game_account_end_blasting_wx_quan:
                ShareUtils.sharePictureToWechatFriendQuan(this, ImageUtil.compressBitmap(ImageUtil.createBitmap(drillGameAccountEndBlastingImg)));
                break;

            // Reached after a grade-up overlay is tapped. Shows the end panel that competeBetting
            // held back: gameFinish 2 shows the blow-up panel with the comment in its remark view
            // and sets gameStatus 2, gameFinish 1 shows the generic end panel. With any other
            // value only the overlay closes.
            case R.id.drill_game_grade_show:
                drillGameGrade.setVisibility(View.GONE);
                if (drillBettingResponse.getGameFinish() != null && drillBettingResponse.getGameFinish() == 2) {
                    if (!TextUtils.isEmpty(drillBettingResponse.getComment()))
                        drillGameAccountEndBlastingRemark.setText("  " + drillBettingResponse.getComment());
                    drillGameAccountEndBlasting.setVisibility(View.VISIBLE);
                    gameStatus = 2;
                    if (isSoundOpen)
                        mSoundPoll.play(soundmap.get(6), 1.0f, 1.0f, 0, 0, 1.0f);
                } else if (drillBettingResponse.getGameFinish() != null && drillBettingResponse.getGameFinish() == 1) {
                    activityCompeteGameEnd.setVisibility(View.VISIBLE);
                    if (isSoundOpen)
                        mSoundPoll.play(soundmap.get(2), 1.0f, 1.0f, 0, 0, 1.0f);
                }
                break;

        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (drillGameBack.getVisibility() != View.VISIBLE) {
                drillGameBack.setVisibility(View.VISIBLE);
                return false;
            }

        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    public void competeSnapshot(BaseResponse<CompeteSnapshotResponse> response) {
        // The timer started in isShowGuide may already have closed it.
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (response.getStatus() == 200) {
            competeSnapshotResponse = response.getObj();
            gameStatus = 0;
            activityDrillGameAnimation.setVisibility(View.GONE);
            if (competeSnapshotResponse.getUmsEverydayLogList().size() > 0) {
                // number restarts at 0 and counts the entries, ready for competeBetting's count
                // check.
                number = 0;
                for (int i = 0; i < competeSnapshotResponse.getUmsEverydayLogList().size(); i++) {
                    number++;
                    if (i == 1) {
                        int[] location = new int[2];
                        activityDrillGamePlatformBj.getChildAt(0).getLocationOnScreen(location);
                    }
                    // Counts add to the current fields, which are zero at start and after the bet
                    // reset path.
                    if (competeSnapshotResponse.getUmsEverydayLogList().get(i).getResult() == 0) {
                        loseNum++;
                    } else if (competeSnapshotResponse.getUmsEverydayLogList().get(i).getResult() == 1) {
                        winNum++;
                    }
                    RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) activityDrillGameImgBj.getLayoutParams();
                    // Background line width is 400 dp plus 40 dp per round, so 10 rounds give 800
                    // dp.
                    linearParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, number * 40 + 400, getResources().getDisplayMetrics());
                    activityDrillGameImgBj.setLayoutParams(linearParams);
                    startW += TextUtil.dip2px(this, 40);
                    // Answer 0 draws a down platform and answer 1 an up platform; result only
                    // picks the win or lose cushion image and the streak. Any other answer adds no
                    // platform and shows the standalone figure.
                    if (competeSnapshotResponse.getUmsEverydayLogList().get(i).getAnswer() == 0) {
                        if (competeSnapshotResponse.getUmsEverydayLogList().get(i).getResult() == 1) {
                            platform = LayoutInflater.from(this).inflate(R.layout.activity_drill_game_down_platform_item, null);
                            ImageView imageView = platform.findViewById(R.id.drill_game_down_platform_item_01);
                            imageView.setImageResource(R.mipmap.drill_err_down);
                            ImageView imageView1 = platform.findViewById(R.id.drill_game_down_platform_item_02);
                            imageView1.setImageResource(R.mipmap.drill_cushion_green_win);
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            if (number > 1) {
                                // First platform: margin h − 35 dp and h falls by 35 dp; later
                                // ones: margin h − 40 dp and h falls by 38 dp. Example at 1 px per
                                // dp from h 0: down, down gives margins −35 and −75, with h ending
                                // at −73.
                                lp.setMargins(0, 0, 0, h - TextUtil.dip2px(this, 40));
                                h -= TextUtil.dip2px(this, 38);
                            } else {
                                lp.setMargins(0, 0, 0, h - TextUtil.dip2px(this, 35));
                                h -= TextUtil.dip2px(this, 35);
                            }
                            platform.setLayoutParams(lp);
                            continuousLose = 0;
                            continuousWin++;
                        } else if (competeSnapshotResponse.getUmsEverydayLogList().get(i).getResult() == 0) {
                            platform = LayoutInflater.from(this).inflate(R.layout.activity_drill_game_down_platform_item, null);
                            ImageView imageView = platform.findViewById(R.id.drill_game_down_platform_item_01);
                            imageView.setImageResource(R.mipmap.drill_err_down);
                            ImageView imageView1 = platform.findViewById(R.id.drill_game_down_platform_item_02);
                            imageView1.setImageResource(R.mipmap.drill_cushion_green_lose);

                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            if (number > 1) {
                                lp.setMargins(0, 0, 0, h - TextUtil.dip2px(this, 40));
                                h -= TextUtil.dip2px(this, 38);
                            } else {
                                lp.setMargins(0, 0, 0, h - TextUtil.dip2px(this, 35));
                                h -= TextUtil.dip2px(this, 35);
                            }
                            platform.setLayoutParams(lp);
                            continuousLose++;
                            continuousWin = 0;
                        }
                        activityDrillGamePlatformBj.addView(platform);
                    } else if (competeSnapshotResponse.getUmsEverydayLogList().get(i).getAnswer() == 1) {
                        if (competeSnapshotResponse.getUmsEverydayLogList().get(i).getResult() == 0) {
                            platform = LayoutInflater.from(this).inflate(R.layout.activity_drill_game_up_platform_item, null);
                            ImageView imageView = platform.findViewById(R.id.drill_game_up_platform_item_01);
                            imageView.setImageResource(R.mipmap.drill_win_up);
                            ImageView imageView1 = platform.findViewById(R.id.drill_game_up_platform_item_02);
                            imageView1.setImageResource(R.mipmap.drill_cushion_red_lose);
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            if (number > 1) {
                                // Up platforms: the first gets h + 55 dp and raises h by 42 dp,
                                // later ones h + 50 dp and +38 dp.
                                lp.setMargins(0, 0, 0, h + TextUtil.dip2px(this, 50));
                                h += TextUtil.dip2px(this, 38);
                            } else {
                                lp.setMargins(0, 0, 0, h + TextUtil.dip2px(this, 55));
                                h += TextUtil.dip2px(this, 42);
                            }
                            platform.setLayoutParams(lp);
                            continuousLose++;
                            continuousWin = 0;
                        } else if (competeSnapshotResponse.getUmsEverydayLogList().get(i).getResult() == 1) {
                            platform = LayoutInflater.from(this).inflate(R.layout.activity_drill_game_up_platform_item, null);
                            ImageView imageView = platform.findViewById(R.id.drill_game_up_platform_item_01);
                            imageView.setImageResource(R.mipmap.drill_win_up);
                            ImageView imageView1 = platform.findViewById(R.id.drill_game_up_platform_item_02);
                            imageView1.setImageResource(R.mipmap.drill_cushion_red_win);
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            if (number > 1) {
                                lp.setMargins(0, 0, 0, h + TextUtil.dip2px(this, 50));
                                h += TextUtil.dip2px(this, 38);
                            } else {
                                lp.setMargins(0, 0, 0, h + TextUtil.dip2px(this, 55));
                                h += TextUtil.dip2px(this, 42);
                            }
                            platform.setLayoutParams(lp);
                            continuousLose = 0;
                            continuousWin++;
                        }
                        activityDrillGamePlatformBj.addView(platform);
                        // Hidden when an up platform is added and shown again for an entry with
                        // any other answer.
                        drillGameUpPlatformItemPerson.setVisibility(View.INVISIBLE);
                    } else {
                        drillGameUpPlatformItemPerson.setVisibility(View.VISIBLE);
                    }
                    // Balance in net-value units: residual assets / 100 rounded half-up to two
                    // places, so 87 becomes 0.87.
                    BigDecimal residualAssets = new BigDecimal("" + competeSnapshotResponse.getUmsEverydayLogList().get(i).getResidualAssets()).divide(BigDecimal.valueOf(100), 2, BigDecimal.ROUND_HALF_UP);
                    // compareTo returns −1 when maxAsset is smaller, so maxAsset becomes the
                    // running peak.
                    if (maxAsset.compareTo(residualAssets) == -1) {
                        maxAsset = residualAssets;
                    }
                    // Drawdown from the peak, never above 0. Example: peak 1.20 and value 0.90
                    // give −0.25, shown as 25%.
                    BigDecimal retract = (residualAssets.subtract(maxAsset)).divide(maxAsset, 2, BigDecimal.ROUND_HALF_UP);
                    if (retract.compareTo(maxRetract) == -1) {
                        maxRetract = retract;
                        activityDrillHeadGameInfoMaxRetracement.setText("最大回撤: " + maxRetract.multiply(new BigDecimal("-100")).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP).toString() + "%");
                    }
                    // Principal drawdown against a fixed base of 100: a residual of 85 gives −0.15
                    // and shows 15%. Only a new minimum updates the label.
                    BigDecimal retreat = (new BigDecimal(competeSnapshotResponse.getUmsEverydayLogList().get(i).getResidualAssets()).subtract(new BigDecimal("100"))).divide(new BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP);
                    if (retreat.compareTo(maxAssetsRetreat) == -1) {
                        maxAssetsRetreat = retreat;
                        activityDrillHeadGameInfoPrincipalMaxRetracement.setText("本金最大回撤: " + maxAssetsRetreat.multiply(new BigDecimal("-100")).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP).toString() + "%");
                    }
                }

                // With at least one item, the figure is shown on the last platform and tinted
                // with the current skin. Both item layouts carry drill_game_up_platform_item_03.
                if (number >= 1) {
                    View childViewPerson = activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_up_platform_item_03);
                    childViewPerson.setVisibility(View.VISIBLE);
                    ImageView ivUpPlatformPerson = activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_up_platform_item_03);
                    ivUpPlatformPerson.setImageResource(personColors[selectPoistion]);

                }
                // When the drawn width exceeds the screen, the row jumps left by all but the last
                // 40 dp. Example at 3 px per dp with 30 rounds: startW 3600 px gives translationX
                // −3480.
                if (startW > width) {
                    timeNum = 0;
                    skewing = startW - TextUtil.dip2px(this, 40);
                    Log.i("skewing", "" + skewing);
                    translationX = -skewing;
                    activityDrillGamePlatformBjHor.setTranslationX(translationX);
                }
                Log.i("scrollBy", "" + h);

                changeH = 1;
                // If the staircase has climbed or fallen more than 130 dp, the column is shifted
                // by h 500 ms later, which also replaces any earlier vertical translation.
                if (h > TextUtil.dip2px(this, 130) || h < -TextUtil.dip2px(this, 130)) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            translationY = h;
                            activityDrillGamePlatformBjHorOneScroll.setTranslationY(translationY);
                        }
                    }, 500);
                }
                activityDrillHeadGameInfoLoseNum.setText("" + loseNum);
                activityDrillHeadGameInfoWinNum.setText("" + winNum);
            }
            LaterCumulativeNetValue = new BigDecimal("1");
            // Net value is residual assets / 100 to two places; the balance text drops the
            // fraction through nf.
            activityDrillHeadGameInfoNetWorth.setText("净值: " + new BigDecimal("" + competeSnapshotResponse.getResidualAssets()).divide(BigDecimal.valueOf(100), 2, BigDecimal.ROUND_HALF_UP));
            activityDrillHeadGameInfoPeasNum.setText("" + nf.format(competeSnapshotResponse.getResidualAssets()));
            // The int cast truncates, so 99.9 becomes 99; later bets adjust this local value.
            allPeasNum = ((int) competeSnapshotResponse.getResidualAssets());
        } else {
            // On failure the board, counters and balance keep their previous state.
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, response.getMsg());
        }
    }


    @Override
    public void competeBetting(BaseResponse<DrillBettingResponse> response) {
        if (response.getStatus() == 200) {
            drillBettingResponse = response.getObj();
            // number now counts the round just settled and must match the server's count for the
            // board to stay in step.
            number++;
            onceLose = 0;
            onceWin = 0;
            // Any pinch zoom is undone before drawing, using the same pivot rule as the pinch
            // code.
            if (scale != 1) {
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
            // A mismatch, for example a local number of 4 against a server count of 6, clears the
            // board back to its start view, resets all counters, pans, offsets and scrolls, and
            // lets a fresh snapshot redraw everything and supply the balance; this bet's result is
            // not applied locally.
            if (number != drillBettingResponse.getCount()) {
                activityDrillGameAnimation.setVisibility(View.GONE);
                maxAsset = new BigDecimal("1");
                maxRetract = new BigDecimal("0");
                maxAssetsRetreat = new BigDecimal("0");
                afterY = 0;
                activityDrillGamePlatformBj.removeAllViews();
                platform = LayoutInflater.from(this).inflate(R.layout.drill_game_start, null);
                activityDrillGamePlatformBj.addView(platform);

                RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) activityDrillGameImgBj.getLayoutParams();
                linearParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400, getResources().getDisplayMetrics());
                activityDrillGameImgBj.setLayoutParams(linearParams);
                startW = 0;
                gameStatus = 0;
                h = 0;
                winNum = 0;
                loseNum = 0;
                number = 0;
                continuousWin = 0;
                continuousLose = 0;
                // Pending pan steps are cancelled before the translations are zeroed, so no queued
                // step moves the board afterwards.
                handler.removeCallbacks(subtract_thread);
                handlerY.removeCallbacks(subtract_threadY);
                translationX = 0;
                translationY = 0;
                activityDrillGamePlatformBjHor.setTranslationX(translationX);
                activityDrillGamePlatformBjHorOneScroll.setTranslationY(translationY);
                // scrollBy with the negated scroll position brings the horizontal scroller back to
                // x 0.
                activityDrillGamePlatformBjHor.scrollBy(-activityDrillGamePlatformBjHor.getScrollX(), 0);
                activityDrillGamePlatformBjHorOneScroll.scrollTo(0, TextUtil.dip2px(this, 21470));
                changeH = 0;
                activityDrillHeadGameInfoLoseNum.setText("0");
                activityDrillHeadGameInfoWinNum.setText("0");
                drillGameUpPlatformItemPerson.setVisibility(View.VISIBLE);

                // Same loading dialog and request as isShowGuide; competeSnapshot dismisses it
                // when the data arrives.
                refreshDialog = new RefreshDialog(this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshDialog.isShowing()) {
                            refreshDialog.dismiss();
                        }
                    }
                }, 2000);
                presenter.competeSnapshot(user.getToken(), id);
                return;
            }
            drillGameUpPlatformItemPerson.setVisibility(View.INVISIBLE);
            if (number == 2) {
                int[] location = new int[2];
                activityDrillGamePlatformBj.getChildAt(0).getLocationOnScreen(location);
            }
            // The stake fraction is taken before the balance changes. Example: staking 15 of 100
            // and losing gives onceLose 0.15 and a balance of 85.
            if (drillBettingResponse.getResult() == 0) {
                onceLose = new BigDecimal("" + putPeas).divide(new BigDecimal("" + allPeasNum), 2, BigDecimal.ROUND_HALF_UP).floatValue();
                allPeasNum -= putPeas;
                loseNum++;
            } else if (drillBettingResponse.getResult() == 1) {
                // Example: staking 12 of 100 and winning gives onceWin 0.12 and a balance of 112.
                onceWin = new BigDecimal("" + putPeas).divide(new BigDecimal("" + allPeasNum), 2, BigDecimal.ROUND_HALF_UP).floatValue();
                allPeasNum += putPeas;
                winNum++;
            }
            BigDecimal residualAssets = new BigDecimal("" + allPeasNum).divide(BigDecimal.valueOf(100), 2, BigDecimal.ROUND_HALF_UP);
            if (maxAsset.compareTo(residualAssets) == -1) {
                maxAsset = residualAssets;
            }
            // Same peak and drawdown rule as the snapshot, applied to the new local balance.
            BigDecimal retract = (residualAssets.subtract(maxAsset)).divide(maxAsset, 2, BigDecimal.ROUND_HALF_UP);
            if (retract.compareTo(maxRetract) == -1) {
                maxRetract = retract;
                activityDrillHeadGameInfoMaxRetracement.setText("最大回撤: " + maxRetract.multiply(new BigDecimal("-100")).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP).toString() + "%");
            }

            // Header labels show the local state right away, before any platform or animation is
            // drawn.
            activityDrillHeadGameInfoLoseNum.setText("" + loseNum);
            activityDrillHeadGameInfoWinNum.setText("" + winNum);
            activityDrillHeadGameInfoPeasNum.setText("" + allPeasNum);
            activityDrillHeadGameInfoNetWorth.setText("净值: " + residualAssets);

            // A new grade with a finishing bet returns here, before the finish checks and before
            // the new platform is drawn. The end panel for this bet is chosen only when the grade
            // overlay is tapped, in the drill_game_grade_show case of onClick, which reads the
            // same drillBettingResponse.
            if (drillBettingResponse.getGrade() != null) {
                drillGameGrade.setVisibility(View.VISIBLE);
                drillGameGradeName.setText(GradeUtil.getGradeName(drillBettingResponse.getGrade()));
                drillGameGradeNameImg.setImageResource(GradeUtil.getDrillGradeImg(drillBettingResponse.getGrade()));
                drillGameGradeShow.setOnClickListener(this);
                if (isSoundOpen)
                    mSoundPoll.play(soundmap.get(5), 1.0f, 1.0f, 0, 0, 1.0f);
                activityDrillHeadInfoGrade.setImageResource(GradeUtil.getGradeImg(drillBettingResponse.getGrade()));
                // Stores the new grade on the user and saves it through spUtil.
                user.setGrade(drillBettingResponse.getGrade());
                spUtil.setLoginUser(user);
                if (drillBettingResponse.getGameFinish() != null && (drillBettingResponse.getGameFinish() == 1 || drillBettingResponse.getGameFinish() == 2)) {
                    return;
                }
            } else {
                drillGameGrade.setVisibility(View.GONE);
            }

            // A blow-up stops here, so no platform or jump is drawn for this bet.
            if (drillBettingResponse.getGameFinish() != null && drillBettingResponse.getGameFinish() == 2) {
                if (!TextUtils.isEmpty(drillBettingResponse.getComment()))
                    drillGameAccountEndBlastingText.setText("    " + drillBettingResponse.getComment());
                drillGameAccountEndBlasting.setVisibility(View.VISIBLE);
                gameStatus = 2;
                if (isSoundOpen)
                    mSoundPoll.play(soundmap.get(6), 1.0f, 1.0f, 0, 0, 1.0f);
                return;
            } else if (drillBettingResponse.getGameFinish() != null && drillBettingResponse.getGameFinish() == 1) {
                // Round result against initAsset, rounded to two places before becoming a
                // percentage. Example: initAsset 100 and balance 73 give a loss of 27%; a balance
                // equal to initAsset takes the profit branch with 0%.
                if (allPeasNum - initAsset < 0) {
                    drillGameBureauEndLossRate.setText("本局亏损" + new BigDecimal("" + (initAsset - allPeasNum)).divide(new BigDecimal("" + initAsset), 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal("100")).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP) + "%");
                    drillGameBureauEndLoss.setVisibility(View.VISIBLE);
                    drillGameBureauEndLossText.setText("    " + drillBettingResponse.getGameCommon());
                    if (isSoundOpen)
                        mSoundPoll.play(soundmap.get(2), 1.0f, 1.0f, 0, 0, 1.0f);
                } else {
                    drillGameBureauEndWinRate.setText("本局盈利" + new BigDecimal("" + (allPeasNum - initAsset)).divide(new BigDecimal("" + initAsset), 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal("100")).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP) + "%");
                    drillGameBureauEndWinText.setText("    " + drillBettingResponse.getGameCommon());
                    drillGameBureauEndWin.setVisibility(View.VISIBLE);
                    if (isSoundOpen)
                        mSoundPoll.play(soundmap.get(2), 1.0f, 1.0f, 0, 0, 1.0f);
                }
                return;
            } else {
                // The principal drawdown is updated only for a bet that does not end the round.
                BigDecimal retreat = (new BigDecimal("" + allPeasNum).subtract(new BigDecimal("100"))).divide(new BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP);
                if (retreat.compareTo(maxAssetsRetreat) == -1) {
                    maxAssetsRetreat = retreat;
                    activityDrillHeadGameInfoPrincipalMaxRetracement.setText("本金最大回撤: " + maxAssetsRetreat.multiply(new BigDecimal("-100")).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP).toString() + "%");
                }
            }

            // Widens the background line to 400 dp plus 40 dp per round, as in the snapshot.
            RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) activityDrillGameImgBj.getLayoutParams();
            linearParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, number * 40 + 400, getResources().getDisplayMetrics());
            activityDrillGameImgBj.setLayoutParams(linearParams);
            startW += TextUtil.dip2px(this, 40);
            // The platform follows the actual move: an up bet that wins or a down bet that loses
            // adds an up platform, and the other two outcomes add a down platform. The label shows
            // +stake or −stake in the skin's text color, and the extra image is visible only for
            // wins.
            if (upOrDown == 1) {
                if (drillBettingResponse.getResult() == 0) {
                    platform = LayoutInflater.from(this).inflate(R.layout.activity_drill_game_down_platform_item, null);
                    ImageView imageView = platform.findViewById(R.id.drill_game_down_platform_item_01);
                    imageView.setImageResource(R.mipmap.drill_err_down);
                    ImageView imageView1 = platform.findViewById(R.id.drill_game_down_platform_item_02);
                    imageView1.setImageResource(R.mipmap.drill_cushion_green_lose);
                    ((TextView) platform.findViewById(R.id.drill_game_down_platform_item_rela_text)).setText("-" + putPeas);
                    ((TextView) platform.findViewById(R.id.drill_game_down_platform_item_rela_text)).setTextColor(getResources().getColor(gameTextColors[selectPoistion]));
                    ((ImageView) platform.findViewById(R.id.drill_game_down_platform_item_rela_img)).setVisibility(View.INVISIBLE);
                    ImageView ivUpPlatformPerson = platform.findViewById(R.id.drill_game_up_platform_item_03);
                    ivUpPlatformPerson.setImageResource(personColors[selectPoistion]);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // Same margin steps as the snapshot; afterY moves by ±38 or ±30 alongside h.
                    if (number > 1) {
                        lp.setMargins(0, 0, 0, h - TextUtil.dip2px(this, 40));
                        h -= TextUtil.dip2px(this, 38);
                        afterY -= 38;
                    } else {
                        lp.setMargins(0, 0, 0, h - TextUtil.dip2px(this, 35));
                        h -= TextUtil.dip2px(this, 35);
                        afterY -= 30;
                    }
                    // From the second round on, the previous platform's figure and
                    // drill_game_down_platform_item_rela view are hidden, so only the newest
                    // platform shows them; the previous one is still the last child because the
                    // new one is not yet added.
                    if (number > 1) {
                        View childViewPerson = activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_up_platform_item_03);
                        childViewPerson.setVisibility(View.INVISIBLE);
                        View childViews = activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_down_platform_item_rela);
                        childViews.setVisibility(View.INVISIBLE);
                    }
                    platform.setLayoutParams(lp);
                } else if (drillBettingResponse.getResult() == 1) {
                    platform = LayoutInflater.from(this).inflate(R.layout.activity_drill_game_up_platform_item, null);
                    ImageView imageView = platform.findViewById(R.id.drill_game_up_platform_item_01);
                    imageView.setImageResource(R.mipmap.drill_win_up);

                    ImageView imageView1 = platform.findViewById(R.id.drill_game_up_platform_item_02);
                    imageView1.setImageResource(R.mipmap.drill_cushion_red_win);

                    ((TextView) platform.findViewById(R.id.drill_game_down_platform_item_rela_text)).setText("+" + putPeas);
                    ((TextView) platform.findViewById(R.id.drill_game_down_platform_item_rela_text)).setTextColor(getResources().getColor(gameTextColors[selectPoistion]));

                    ((ImageView) platform.findViewById(R.id.drill_game_down_platform_item_rela_img)).setVisibility(View.VISIBLE);
                    ImageView ivUpPlatformPerson = platform.findViewById(R.id.drill_game_up_platform_item_03);
                    ivUpPlatformPerson.setImageResource(personColors[selectPoistion]);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    if (number > 1) {
                        lp.setMargins(0, 0, 0, h + TextUtil.dip2px(this, 50));
                        h += TextUtil.dip2px(this, 38);
                        afterY += 38;
                    } else {
                        lp.setMargins(0, 0, 0, h + TextUtil.dip2px(this, 55));
                        h += TextUtil.dip2px(this, 42);
                        afterY += 30;
                    }
                    if (number > 1) {
                        View childViewPerson = activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_up_platform_item_03);
                        childViewPerson.setVisibility(View.INVISIBLE);
                        View childViews = activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_down_platform_item_rela);
                        childViews.setVisibility(View.INVISIBLE);
                    }
                    platform.setLayoutParams(lp);
                }
                activityDrillGamePlatformBj.addView(platform);
            } else if (upOrDown == 2) {
                if (drillBettingResponse.getResult() == 1) {
                    platform = LayoutInflater.from(this).inflate(R.layout.activity_drill_game_down_platform_item, null);
                    ImageView imageView = platform.findViewById(R.id.drill_game_down_platform_item_01);
                    imageView.setImageResource(R.mipmap.drill_err_down);

                    ImageView imageView1 = platform.findViewById(R.id.drill_game_down_platform_item_02);
                    imageView1.setImageResource(R.mipmap.drill_cushion_green_win);

                    ((TextView) platform.findViewById(R.id.drill_game_down_platform_item_rela_text)).setText("+" + putPeas);
                    ((TextView) platform.findViewById(R.id.drill_game_down_platform_item_rela_text)).setTextColor(getResources().getColor(gameTextColors[selectPoistion]));

                    ((ImageView) platform.findViewById(R.id.drill_game_down_platform_item_rela_img)).setVisibility(View.VISIBLE);
                    ImageView ivUpPlatformPerson = platform.findViewById(R.id.drill_game_up_platform_item_03);
                    ivUpPlatformPerson.setImageResource(personColors[selectPoistion]);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    if (number > 1) {
                        lp.setMargins(0, 0, 0, h - TextUtil.dip2px(this, 40));
                        h -= TextUtil.dip2px(this, 38);
                        afterY -= 38;
                    } else {
                        lp.setMargins(0, 0, 0, h - TextUtil.dip2px(this, 35));
                        h -= TextUtil.dip2px(this, 35);
                        afterY -= 30;
                    }
                    if (number > 1) {
                        View childViewPerson = activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_up_platform_item_03);
                        childViewPerson.setVisibility(View.INVISIBLE);
                        View childViews = activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_down_platform_item_rela);
                        childViews.setVisibility(View.INVISIBLE);
                    }
                    platform.setLayoutParams(lp);

                } else if (drillBettingResponse.getResult() == 0) {
                    platform = LayoutInflater.from(this).inflate(R.layout.activity_drill_game_up_platform_item, null);
                    ImageView imageView = platform.findViewById(R.id.drill_game_up_platform_item_01);
                    imageView.setImageResource(R.mipmap.drill_win_up);

                    ImageView imageView1 = platform.findViewById(R.id.drill_game_up_platform_item_02);
                    imageView1.setImageResource(R.mipmap.drill_cushion_red_lose);

                    ((TextView) platform.findViewById(R.id.drill_game_down_platform_item_rela_text)).setText("-" + putPeas);
                    ((TextView) platform.findViewById(R.id.drill_game_down_platform_item_rela_text)).setTextColor(getResources().getColor(gameTextColors[selectPoistion]));

                    ((ImageView) platform.findViewById(R.id.drill_game_down_platform_item_rela_img)).setVisibility(View.INVISIBLE);
                    ImageView ivUpPlatformPerson = platform.findViewById(R.id.drill_game_up_platform_item_03);
                    ivUpPlatformPerson.setImageResource(personColors[selectPoistion]);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    if (number > 1) {
                        lp.setMargins(0, 0, 0, h + TextUtil.dip2px(this, 50));
                        h += TextUtil.dip2px(this, 38);
                        afterY += 38;
                    } else {
                        lp.setMargins(0, 0, 0, h + TextUtil.dip2px(this, 55));
                        h += TextUtil.dip2px(this, 42);
                        afterY += 30;
                    }
                    platform.setLayoutParams(lp);
                }
                // Hides the previous platform's figure and label view for either outcome of a down
                // bet.
                if (number > 1) {
                    View childViewPerson = activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_up_platform_item_03);
                    childViewPerson.setVisibility(View.INVISIBLE);
                    View childViews = activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_down_platform_item_rela);
                    childViews.setVisibility(View.INVISIBLE);
                }
                activityDrillGamePlatformBj.addView(platform);
            }

            // location becomes the jump origin: the previous platform's screen position from round
            // two on, or the standalone figure's position in the first round. The delayed
            // runnables below reuse this same array.
            int[] location = new int[2];
            if (number > 1) {
                activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 2).getLocationOnScreen(location);
                activityDrillGameAnimation.setVisibility(View.VISIBLE);
                if (drillBettingResponse.getResult() == 0) {
                    if (upOrDown == 1) {
                        // setCoord gets three points offset from the origin plus the skin's
                        // figure. Falling moves use offsets ending 140 dp above the origin and
                        // rising moves offsets ending 178 dp above it.
                        activityDrillGameAnimation.setCoord(location[0] + TextUtil.dip2px(this, 22), location[1] - TextUtil.dip2px(this, 103),
                                location[0] + TextUtil.dip2px(this, 63), location[1] - TextUtil.dip2px(this, 63),
                                location[0] + TextUtil.dip2px(this, 35), location[1] - TextUtil.dip2px(this, 140), personColors[selectPoistion]);
                    } else if (upOrDown == 2) {
                        activityDrillGameAnimation.setCoord(location[0] + TextUtil.dip2px(this, 22), location[1] - TextUtil.dip2px(this, 103),
                                location[0] + TextUtil.dip2px(this, 63), location[1] - TextUtil.dip2px(this, 141),
                                location[0] + TextUtil.dip2px(this, 45), location[1] - TextUtil.dip2px(this, 178), personColors[selectPoistion]);
                    }
                    // Streaks are counted here, after the platform is placed, in both the
                    // first-round and later branches.
                    continuousLose++;
                    continuousWin = 0;

                } else if (drillBettingResponse.getResult() == 1) {
                    if (upOrDown == 1) {
                        activityDrillGameAnimation.setCoord(location[0] + TextUtil.dip2px(this, 22), location[1] - TextUtil.dip2px(this, 103),
                                location[0] + TextUtil.dip2px(this, 63), location[1] - TextUtil.dip2px(this, 141),
                                location[0] + TextUtil.dip2px(this, 45), location[1] - TextUtil.dip2px(this, 178), personColors[selectPoistion]);
                    } else if (upOrDown == 2) {
                        activityDrillGameAnimation.setCoord(location[0] + TextUtil.dip2px(this, 22), location[1] - TextUtil.dip2px(this, 103),
                                location[0] + TextUtil.dip2px(this, 63), location[1] - TextUtil.dip2px(this, 63),
                                location[0] + TextUtil.dip2px(this, 35), location[1] - TextUtil.dip2px(this, 140), personColors[selectPoistion]);
                    }
                    continuousLose = 0;
                    continuousWin++;

                }
            } else {
                // With no earlier platform to start from, the jump is measured from the standalone
                // figure with its own offset set.
                drillGameUpPlatformItemPerson.getLocationOnScreen(location);
                activityDrillGameAnimation.setVisibility(View.VISIBLE);

                if (drillBettingResponse.getResult() == 0) {
                    if (upOrDown == 1) {
                        activityDrillGameAnimation.setCoord(location[0], location[1] - TextUtil.dip2px(this, 124),
                                location[0] + TextUtil.dip2px(this, 42), location[1] - TextUtil.dip2px(this, 94),
                                location[0] + TextUtil.dip2px(this, 15), location[1] - TextUtil.dip2px(this, 140), personColors[selectPoistion]);
                    } else if (upOrDown == 2) {
                        activityDrillGameAnimation.setCoord(location[0], location[1] - TextUtil.dip2px(this, 124),
                                location[0] + TextUtil.dip2px(this, 42), location[1] - TextUtil.dip2px(this, 164),
                                location[0] + TextUtil.dip2px(this, 25), location[1] - TextUtil.dip2px(this, 178), personColors[selectPoistion]);
                    }
                    continuousLose++;
                    continuousWin = 0;

                } else if (drillBettingResponse.getResult() == 1) {
                    if (upOrDown == 1) {
                        activityDrillGameAnimation.setCoord(location[0], location[1] - TextUtil.dip2px(this, 124),
                                location[0] + TextUtil.dip2px(this, 42), location[1] - TextUtil.dip2px(this, 164),
                                location[0] + TextUtil.dip2px(this, 25), location[1] - TextUtil.dip2px(this, 178), personColors[selectPoistion]);
                    } else if (upOrDown == 2) {
                        activityDrillGameAnimation.setCoord(location[0], location[1] - TextUtil.dip2px(this, 124),
                                location[0] + TextUtil.dip2px(this, 42), location[1] - TextUtil.dip2px(this, 94),
                                location[0] + TextUtil.dip2px(this, 15), location[1] - TextUtil.dip2px(this, 140), personColors[selectPoistion]);
                    }
                    continuousLose = 0;
                    continuousWin++;
                }
            }

            // One effect per bet, first match wins: five wins in a row, five losses in a row, a
            // loss above 10% of the balance, a win above 10%, otherwise the ordinary jump.
            // Example: winning 12 of 100 on a two-win streak plays the big-win sound; staking
            // exactly 10 of 100 gives 0.10, which is not above the limit.
            if (isSoundOpen) {
                if (continuousWin >= 5) {
                    mSoundPoll.play(soundmap.get(4), 1.0f, 1.0f, 0, 0, 1.0f);

                } else if (continuousLose >= 5) {
                    mSoundPoll.play(soundmap.get(3), 1.0f, 1.0f, 0, 0, 1.0f);

                } else if (onceLose > 0.10) {
                    mSoundPoll.play(soundmap.get(7), 1.0f, 1.0f, 0, 0, 1.0f);
                } else if (onceWin > 0.10) {
                    mSoundPoll.play(soundmap.get(8), 1.0f, 1.0f, 0, 0, 1.0f);
                } else {
                    mSoundPoll.play(soundmap.get(1), 1.0f, 1.0f, 0, 0, 1.0f);
                }

                // Runs only with sound on; for a bet that carries a grade and does not end the
                // round, it shows the overlay, plays the grade sound and saves the grade as the
                // block above did.
                if (drillBettingResponse.getGrade() != null) {
                    drillGameGrade.setVisibility(View.VISIBLE);
                    drillGameGradeName.setText(GradeUtil.getGradeName(drillBettingResponse.getGrade()));
                    drillGameGradeNameImg.setImageResource(GradeUtil.getDrillGradeImg(drillBettingResponse.getGrade()));
                    drillGameGradeShow.setOnClickListener(this);
                    mSoundPoll.play(soundmap.get(5), 1.0f, 1.0f, 0, 0, 1.0f);
                    activityDrillHeadInfoGrade.setImageResource(GradeUtil.getGradeImg(drillBettingResponse.getGrade()));
                    user.setGrade(drillBettingResponse.getGrade());
                    spUtil.setLoginUser(user);
                } else {
                    drillGameGrade.setVisibility(View.GONE);
                }
            }
            // Timeline after the response: at 300 ms the new platform's label pops in with a 400
            // ms scale animation, its figure appears and the jump overlay hides; 400 ms later the
            // pan checks run.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Scales from 0 to 1 about the view's own center.
                    Animation animation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f
                            , Animation.RELATIVE_TO_SELF, 0.5f);
                    animation.setDuration(400);
                    activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_down_platform_item_rela).startAnimation(animation);
                    activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_up_platform_item_03).setVisibility(View.VISIBLE);
                    activityDrillGameAnimation.setVisibility(View.GONE);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // location still holds the jump origin. If it lies within 96 dp of the
                            // right edge, the row pans left by three quarters of the screen,
                            // cancelling any pan still queued. Example: width 1080 px at 3 px per
                            // dp gives a threshold of 792 px and skewing −810.
                            if (location[0] >= width - TextUtil.dip2px(CompeteUpdateZoomActivity.this, 96)) {
                                timeNum = 0;
                                skewing = -width * 3 / 4;
                                handler.removeCallbacks(subtract_thread);
                                handler.postDelayed(subtract_thread, 1);
                            }
                            Log.i("getChildCount", "" + afterY);
                            if (number > 1) {
                                // Re-measures into the same array, now the newest platform's
                                // position.
                                activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).getLocationOnScreen(location);
                                Log.i("location[y]", "" + location[1]);
                                // Higher than 100 dp from the top, the column moves down by 150
                                // dp; lower than hight − 250 dp, it moves up by 200 dp. Either way
                                // a queued vertical pan is cancelled first and afterY restarts at
                                // 0.
                                if (location[1] < TextUtil.dip2px(CompeteUpdateZoomActivity.this, 100)) {
                                    timeNumyY = 0;
                                    skewingY = TextUtil.dip2px(CompeteUpdateZoomActivity.this, 150);
                                    handlerY.removeCallbacks(subtract_threadY);
                                    // The vertical pan starts after 50 ms if a horizontal pan is
                                    // still stepping, otherwise after 1 ms.
                                    if (timeNum != 0) {
                                        handlerY.postDelayed(subtract_threadY, 50);
                                    } else {
                                        handlerY.postDelayed(subtract_threadY, 1);
                                    }
                                    afterY = 0;
                                } else if (location[1] > hight - TextUtil.dip2px(CompeteUpdateZoomActivity.this, 250)) {
                                    timeNumyY = 0;
                                    skewingY = -TextUtil.dip2px(CompeteUpdateZoomActivity.this, 200);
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
            // Only the server message is shown; the confirm button was already re-enabled by its
            // own timer.
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, response.getMsg());
        }
    }

    /**
     * Share handler with the public void (View) signature that a layout android:onClick attribute
     * requires; its ids are not wired in setClickListener. Each group of four ids shares one
     * panel's bitmap: the plain ids the blow-up panel, the _win ids the win panel, the _loss ids
     * the loss panel.
     */
    public void OnclickedView(View view) {
        switch (view.getId()) {
            case R.id.ll_share_wxfriend:
                // Checks that the client app is installed and shows a toast when it is not;
                // shareByWebchat gets 1 for the first id of each pair and 0 for the second, with
                // the image passed through ImageUtil.compressImage with the argument 1024.
                if (WechatShareManager.isWeixinAvilible(this)) {
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1)
                            , 1, ImageUtil.compressImage(ImageUtil.createBitmap(drillGameAccountEndBlastingImg), 1024));
                } else {
                    Toast.makeText(this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.ll_share_wx:
                if (WechatShareManager.isWeixinAvilible(this)) {
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1)
                            , 0, ImageUtil.compressImage(ImageUtil.createBitmap(drillGameAccountEndBlastingImg), 1024));
                } else {
                    Toast.makeText(this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_share_sina:
                // The other two targets go through ShareFileUtils with the compressBitmap result
                // and no installation check.
                ShareFileUtils.getInstance().shareImageToWeibo(getActivity(), ImageUtil.compressBitmap(ImageUtil.createBitmap(drillGameAccountEndBlastingImg)));
                break;
            case R.id.ll_share_qqkj:
                ShareFileUtils.getInstance().shareImageToQZone(getActivity(), ImageUtil.compressBitmap(ImageUtil.createBitmap(drillGameAccountEndBlastingImg)));
                break;

            case R.id.ll_share_wxfriend_win:
                if (WechatShareManager.isWeixinAvilible(this)) {
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1)
                            , 1, ImageUtil.compressImage(ImageUtil.createBitmap(drillGameBureauEndWinImg), 1024));
                } else {
                    Toast.makeText(this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.ll_share_wx_win:
                if (WechatShareManager.isWeixinAvilible(this)) {
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1)
                            , 0, ImageUtil.compressImage(ImageUtil.createBitmap(drillGameBureauEndWinImg), 1024));
                } else {
                    Toast.makeText(this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_share_sina_win:
                ShareFileUtils.getInstance().shareImageToWeibo(getActivity(), ImageUtil.compressBitmap(ImageUtil.createBitmap(drillGameBureauEndWinImg)));
                break;
            case R.id.ll_share_qqkj_win:
                ShareFileUtils.getInstance().shareImageToQZone(getActivity(), ImageUtil.compressBitmap(ImageUtil.createBitmap(drillGameBureauEndWinImg)));
                break;
            case R.id.ll_share_wxfriend_loss:
                if (WechatShareManager.isWeixinAvilible(this)) {
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1)
                            , 1, ImageUtil.compressImage(ImageUtil.createBitmap(drillGameBureauEndLossImg), 1024));
                } else {
                    Toast.makeText(this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.ll_share_wx_loss:
                if (WechatShareManager.isWeixinAvilible(this)) {
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1)
                            , 0, ImageUtil.compressImage(ImageUtil.createBitmap(drillGameBureauEndLossImg), 1024));
                } else {
                    Toast.makeText(this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_share_sina_loss:
                ShareFileUtils.getInstance().shareImageToWeibo(getActivity(), ImageUtil.compressBitmap(ImageUtil.createBitmap(drillGameBureauEndLossImg)));
                break;
            case R.id.ll_share_qqkj_loss:
                ShareFileUtils.getInstance().shareImageToQZone(getActivity(), ImageUtil.compressBitmap(ImageUtil.createBitmap(drillGameBureauEndLossImg)));
                break;

        }
    }

}
