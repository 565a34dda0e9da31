/*
 * Runs a betting drill in which each bet on up or down adds a step to a climbing path drawn in one
 * of five skins, with games counted out of 10. Every network call goes through the presenter:
 * drillSnapshot restores or routes state on entry, drillStart opens a game and clears the path,
 * drillBetting settles one bet, and everyDayFinishLearn clears the guide flag. Each reply returns
 * through the DrillView callback of the same name. Balance, streaks, drawdowns and path geometry
 * are fields shared by these callbacks. Full-screen result overlays and the exit dialog send their
 * buttons through onClick, and gameStatus decides what "again" does. Touch drags and pinches move
 * and scale the path, and two Handler-driven runnables scroll it so the newest step stays in view.
 */
package Fendelix.com.ui.activity.drill;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.config.Constant;
import Fendelix.com.service.entity.drill.DrillBettingResponse;
import Fendelix.com.service.entity.drill.DrillSnapshotResponse;
import Fendelix.com.service.entity.drill.DrillStartResponse;
import Fendelix.com.service.entity.sp.Skin;
import Fendelix.com.service.presenter.drill.DrillPresenter;
import Fendelix.com.service.presenter.drill.DrillView;
import Fendelix.com.ui.activity.EvaluationResultActivity;
import Fendelix.com.ui.activity.fkxj.FkxlRoleAndAnswersActivity;
import Fendelix.com.ui.activity.wallet.WalletActivity;
import Fendelix.com.ui.adapter.drill.MyPagerAdapter;
import Fendelix.com.ui.view.AvatarImageView;
import Fendelix.com.ui.view.CommonDialog;
import Fendelix.com.ui.view.MyHorizontalScrollView;
import Fendelix.com.ui.view.MyScrollView;
import Fendelix.com.ui.view.RefreshDialog;
import Fendelix.com.ui.view.drill.MyAnimationView;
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
import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import pl.droidsonroids.gif.GifImageView;

public class DrillUpdateZoomActivity extends MyBaseActivity<DrillPresenter> implements View.OnClickListener, DrillView {

    @BindView(R.id.drill_person)
    ImageView drillPerson;

    @BindView(R.id.activity_drill_head_info_icon)
    AvatarImageView activityDrillHeadInfoIcon;
    @BindView(R.id.activity_drill_head_info_name)
    TextView activityDrillHeadInfoName;
    @BindView(R.id.activity_drill_head_info_grade)
    ImageView activityDrillHeadInfoGrade;
    @BindView(R.id.activity_drill_head_info_all_net_worth)
    TextView activityDrillHeadInfoAllNetWorth;
    @BindView(R.id.activity_drill_head_info_up_or_down)
    ImageView activityDrillHeadInfoUpOrDown;
    @BindView(R.id.activity_drill_head_info_more)
    ImageView activityDrillHeadInfoMore;
    @BindView(R.id.activity_drill_head_info_name_view)
    LinearLayout activityDrillHeadInfoNameView;

    @BindView(R.id.activity_drill_head_info_empirical_text)
    TextView activityDrillHeadInfoEmpiricalText;
    @BindView(R.id.activity_drill_head_info_empirical_view)
    RelativeLayout activityDrillHeadInfoEmpiricalView;
    @BindView(R.id.activity_drill_head_info_empirical)
    RelativeLayout activityDrillHeadInfoEmpirical;

    @BindView(R.id.activity_drill_head_info_show)
    LinearLayout activityDrillHeadInfoShow;
    @BindView(R.id.activity_drill_head_info)
    RelativeLayout activityDrillHeadInfo;
    @BindView(R.id.activity_drill_head_game_info_name)
    TextView activityDrillHeadGameInfoName;
    @BindView(R.id.activity_drill_head_game_info_sound)
    ImageView activityDrillHeadGameInfoSound;
    @BindView(R.id.activity_drill_head_game_info_peas_num)
    TextView activityDrillHeadGameInfoPeasNum;
    @BindView(R.id.activity_drill_head_game_info_net_worth)
    TextView activityDrillHeadGameInfoNetWorth;
    @BindView(R.id.activity_drill_head_game_info_loseNum)
    TextView activityDrillHeadGameInfoLoseNum;
    @BindView(R.id.activity_drill_head_game_info_winNum)
    TextView activityDrillHeadGameInfoWinNum;
    @BindView(R.id.activity_drill_head_game_info_max_retracement)
    TextView activityDrillHeadGameInfoMaxRetracement;
    @BindView(R.id.activity_drill_head_game_info_principal_max_retracement)
    TextView activityDrillHeadGameInfoPrincipalMaxRetracement;
    @BindView(R.id.activity_drill_head_game_info)
    RelativeLayout activityDrillHeadGameInfo;
    @BindView(R.id.activity_drill_head_show)
    RelativeLayout activityDrillHeadShow;
    @BindView(R.id.activity_drill_game_img)
    ImageView activityDrillGameImg;

    @BindView(R.id.activity_drill_game_platform_bj)
    LinearLayout activityDrillGamePlatformBj;
    @BindView(R.id.activity_drill_game_platform_bj_hor_one_sf_bj)
    RelativeLayout activityDrillGamePlatformBjHorOneSfBj;
    @BindView(R.id.activity_drill_game_platform_bj_hor_one_sf)
    LinearLayout activityDrillGamePlatformBjHorOneSf;
    @BindView(R.id.activity_drill_game_platform_bj_hor_one)
    LinearLayout activityDrillGamePlatformBjHorOne;
    @BindView(R.id.activity_drill_game_platform_bj_hor_one_scroll)
    MyScrollView activityDrillGamePlatformBjHorOneScroll;
    @BindView(R.id.activity_drill_game_platform_bj_hor)
    MyHorizontalScrollView activityDrillGamePlatformBjHor;
    @BindView(R.id.activity_drill_game_img_bj)
    View activityDrillGameImgBj;
    @BindView(R.id.activity_drill_game_animation_up)
    View activityDrillGameAnimationUp;
    @BindView(R.id.activity_drill_game_hor)
    RelativeLayout activityDrillGameHor;
    @BindView(R.id.activity_drill_bj)
    ImageView activityDrillBj;
    @BindView(R.id.activity_drill_game_animation)
    MyAnimationView activityDrillGamAnimation;
    @BindView(R.id.activity_drill_update_zoom_slide)
    LinearLayout activityDrillUpdateZoomSlide;

    @BindView(R.id.activity_drill_select_num_all)
    TextView activityDrillSelectNumAll;
    @BindView(R.id.activity_drill_select_num_two)
    LinearLayout activityDrillSelectNumTwo;
    @BindView(R.id.activity_drill_select_num_0)
    TextView activityDrillSelectNum0;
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
    @BindView(R.id.activity_drill_select_num_one)
    LinearLayout activityDrillSelectNumOne;
    @BindView(R.id.activity_drill_num_up_text)
    TextView activityDrillNumUpText;
    @BindView(R.id.activity_drill_num_up_img)
    ImageView activityDrillNumUpImg;
    @BindView(R.id.activity_drill_num_up)
    LinearLayout activityDrillNumUp;
    @BindView(R.id.activity_drill_num_edit)
    EditText activityDrillNumEdit;
    @BindView(R.id.activity_drill_num_down_text)
    TextView activityDrillNumDownText;
    @BindView(R.id.activity_drill_num_down_img)
    ImageView activityDrillNumDownImg;
    @BindView(R.id.activity_drill_num_down)
    LinearLayout activityDrillNumDown;
    @BindView(R.id.activity_drill_num_affirm)
    TextView activityDrillNumAffirm;
    @BindView(R.id.activity_drill_num)
    RelativeLayout activityDrillNum;

    /**
     * Direction of the next bet: 0 means none chosen yet, 1 up and 2 down. Confirming a bet
     * requires a nonzero value and sends "1" for up and "0" for down. selectUpOrDown repaints the
     * two buttons from this value, so it must be set before that call.
     */
    private int upOrDown = 0;

    /**
     * Preset stake, or -1 when the typed amount in the edit box is used instead. 0, 1, 2, 4, 6, 8,
     * 10, 15 and 20 are literal stakes. 100 means "all": the bet uses allPeasNum, not 100. Typing
     * any text resets this to -1, and choosing a preset clears the text, so only one source is
     * active at a time.
     */
    private int numSelect = -1;

    /**
     * True while the top header is expanded. It picks between the plain and "_bottom" drawables
     * for the game info bar, both when a skin is applied and when the header is toggled.
     */
    private boolean isHeadShow = true;
    /**
     * Tracks whether the more menu is open. The header collapse, skin confirm and setSelectBj all
     * force it back to false together with hiding the menu.
     */
    private boolean isMoreShow = false;
    /**
     * Gate checked before every mSoundPoll.play call. Toggling it changes only later sounds and
     * does not stop one already playing.
     */
    private boolean isSoundOpen = true;

    @BindView(R.id.drill_more_stop)
    LinearLayout drillMoreStop;
    @BindView(R.id.drill_more_show)
    LinearLayout drillMoreShow;

    /**
     * Sum of the dip2px(40) step widths added in the current game. drillSnapshot compares it with
     * the screen width to decide whether to shift the path left. drillStart and the resync path in
     * drillBetting reset it to 0.
     */
    private int startW = 0;

    /**
     * The step view most recently inflated. It is overwritten on every step and then added to
     * activityDrillGamePlatformBj, so it is only valid between inflation and addView.
     */
    private View platform;

    /**
     * Market type sent with drillStart: 1 to 4. It is set by the type picker, by a snapshot of a
     * running game, or by the "next game" dialog. The "again" paths reuse it to start the next
     * game with the same type.
     */
    private int drillType = -1;
    /**
     * Becomes 1 to 4 when a type button in the picker is tapped, and returns to -1 after a
     * successful drillStart. The start button checks it, so each new session needs a fresh pick
     * even when drillType still holds an old value.
     */
    private int drillTypeSelect = -1;
    /**
     * Current balance in beans as an int. It starts at 100 and is replaced by the snapshot's
     * residual assets or the start reply's initial asset. Each settled bet adds or subtracts
     * putPeas. It also caps the typed stake and is the stake for the "all" preset.
     */
    private int allPeasNum = 100;
    /**
     * Stake of the bet just sent. It is stored before the reply arrives because drillBetting uses
     * it to change allPeasNum, label the new step "+n" or "-n" and compute the single-bet ratio.
     */
    private int putPeas = 0;

    /**
     * Read by the exit dialog's "again" button and both single-game finish buttons: 0 only closes
     * the dialog, 1 calls drillStart with drillType, and 2 reopens the type picker.
     */
    private int gameStatus = 0;//0开始（初次）1下一局2领取结算

    /**
     * Win and loss counts for the current game, shown in the info bar. drillStart and the resync
     * path set them to 0. Each settled bet increments one, and rebuilding from a snapshot adds one
     * per log entry.
     */
    private int winNum = 0;
    private int loseNum = 0;
    /**
     * Raw text of the stake box, read when the bet is confirmed. It is parsed with
     * Integer.parseInt only on the typed-amount path.
     */
    private String peasNum;

    @BindView(R.id.drill_select_pattern_show_back)
    LinearLayout drillSelectPatternShowBack;
    @BindView(R.id.drill_select_pattern_show_ag)
    TextView drillSelectPatternShowAg;
    @BindView(R.id.drill_select_pattern_show_gg)
    TextView drillSelectPatternShowGg;
    @BindView(R.id.drill_select_pattern_show_qh)
    TextView drillSelectPatternShowQh;
    @BindView(R.id.drill_select_pattern_show_sj)
    TextView drillSelectPatternShowSj;
    @BindView(R.id.drill_select_pattern_show_qd)
    TextView drillSelectPatternShowQd;
    @BindView(R.id.drill_select_pattern_show_bj)
    LinearLayout drillSelectPatternShowBj;
    @BindView(R.id.drill_select_pattern_show)
    RelativeLayout drillSelectPatternShow;

    @BindView(R.id.drill_game_grade_show)
    RelativeLayout drillGameGradeShow;
    @BindView(R.id.drill_game_grade_gif)
    GifImageView drillGameGradeGif;
    @BindView(R.id.drill_game_grade_name_img)
    ImageView drillGameGradeNameImg;
    @BindView(R.id.drill_game_grade_name)
    TextView drillGameGradeName;
    @BindView(R.id.drill_game_grade)
    RelativeLayout drillGameGrade;
    @BindView(R.id.drill_more_skin)
    LinearLayout drillMoreSkin;

    @BindView(R.id.select_drill_bj)
    RelativeLayout selectDrillBj;
    @BindView(R.id.select_drill_bj_name)
    TextView selectDrillBjName;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.select_drill_bj_layout)
    LinearLayout selectDrillBjLayout;
    @BindView(R.id.select_drill_bj_banner)
    ViewPager selectDrillBjBanner;
    @BindView(R.id.select_drill_bj_button)
    TextView selectDrillBjButton;

    @BindView(R.id.drill_game_guide)
    RelativeLayout drillGameGuide;
    @BindView(R.id.drill_game_guide_end)
    TextView drillGameGuideEnd;
    @BindView(R.id.drill_game_guide_02)
    View drillGameGuide02;
    @BindView(R.id.drill_game_guide_03)
    View drillGameGuide03;
    @BindView(R.id.drill_game_guide_04)
    View drillGameGuide04;
    @BindView(R.id.drill_game_guide_05)
    View drillGameGuide05;
    @BindView(R.id.drill_game_guide_01_img)
    ImageView drillGameGuide01Img;
    @BindView(R.id.drill_game_guide_01_text)
    TextView drillGameGuide01Text;
    @BindView(R.id.drill_game_guide_01_end)
    TextView drillGameGuide01End;
    @BindView(R.id.drill_game_guide_01_start)
    TextView drillGameGuide01Start;

    @BindView(R.id.drill_game_guide_01)
    RelativeLayout drillGameGuide01;
    @BindView(R.id.drill_more_rule)
    LinearLayout drillMoreRule;
    @BindView(R.id.drill_game_back)
    RelativeLayout drillGameBack;
    @BindView(R.id.drill_game_back_again)
    Button drillGameBackAgain;
    @BindView(R.id.drill_game_back_look)
    Button drillGameBackLook;
    @BindView(R.id.drill_game_account_end_win)
    RelativeLayout drillGameAccountEndWin;
    @BindView(R.id.drill_game_bureau_end_win)
    RelativeLayout drillGameBureauEndWin;
    @BindView(R.id.drill_game_account_end_flat)
    RelativeLayout drillGameAccountEndFlat;
    @BindView(R.id.drill_game_account_end_blasting)
    RelativeLayout drillGameAccountEndBlasting;
    @BindView(R.id.drill_game_bureau_end_loss)
    RelativeLayout drillGameBureauEndLoss;
    @BindView(R.id.drill_game_account_finish)
    Button drillGameAccountFinish;

    @BindView(R.id.drill_game_bureau_end_win_user_name)
    TextView drillGameBureauEndWinUserName;
    @BindView(R.id.drill_game_bureau_end_win_code)
    ImageView drillGameBureauEndWinCode;
    @BindView(R.id.drill_game_bureau_end_win_rate)
    TextView drillGameBureauEndWinRate;
    @BindView(R.id.drill_game_bureau_end_win_remark)
    TextView drillGameBureauEndWinRemark;
    @BindView(R.id.drill_game_bureau_end_win_back)
    LinearLayout drillGameBureauEndWinBack;
    @BindView(R.id.drill_game_bureau_end_win_look)
    Button drillGameBureauEndWinLook;
    @BindView(R.id.drill_game_bureau_end_win_finish)
    Button drillGameBureauEndWinFinish;
    @BindView(R.id.drill_game_bureau_end_win_wx_friend)
    TextView drillGameBureauEndWinWxFriend;
    @BindView(R.id.drill_game_bureau_end_win_wx_quan)
    TextView drillGameBureauEndWinWxQuan;

    @BindView(R.id.drill_game_bureau_end_loss_user_name)
    TextView drillGameBureauEndLossUserName;
    @BindView(R.id.drill_game_bureau_end_loss_code)
    ImageView drillGameBureauEndLossCode;
    @BindView(R.id.drill_game_bureau_end_loss_rate)
    TextView drillGameBureauEndLossRate;
    @BindView(R.id.drill_game_bureau_end_loss_remark)
    TextView drillGameBureauEndLossRemark;
    @BindView(R.id.drill_game_bureau_end_loss_back)
    LinearLayout drillGameBureauEndLossBack;
    @BindView(R.id.drill_game_bureau_end_loss_look)
    Button drillGameBureauEndLossLook;
    @BindView(R.id.drill_game_bureau_end_loss_finish)
    Button drillGameBureauEndLossFinish;
    @BindView(R.id.drill_game_bureau_end_loss_wx_friend)
    TextView drillGameBureauEndLossWxFriend;
    @BindView(R.id.drill_game_bureau_end_loss_wx_quan)
    TextView drillGameBureauEndLossWxQuan;

    @BindView(R.id.drill_game_account_end_win_user_name)
    TextView drillGameAccountEndWinUserName;
    @BindView(R.id.drill_game_account_end_win_code)
    ImageView drillGameAccountEndWinCode;
    @BindView(R.id.drill_game_account_end_win_growth)
    TextView drillGameAccountEndWinGrowth;
    @BindView(R.id.drill_game_account_end_win_remark)
    TextView drillGameAccountEndWinRemark;
    @BindView(R.id.drill_game_account_end_win_back)
    LinearLayout drillGameAccountEndWinBack;
    @BindView(R.id.drill_game_account_end_win_look)
    Button drillGameAccountEndWinLook;
    @BindView(R.id.drill_game_account_end_win_again)
    Button drillGameAccountEndWinAgain;
    @BindView(R.id.drill_game_account_end_win_gif)
    GifImageView drillGameAccountEndWinGif;

    @BindView(R.id.drill_game_account_end_flat_user_name)
    TextView drillGameAccountEndFlatUserName;
    @BindView(R.id.drill_game_account_end_flat_img)
    ImageView drillGameAccountEndFlatImg;
    @BindView(R.id.drill_game_account_end_lose_growth)
    TextView drillGameAccountEndLoseGrowth;
    @BindView(R.id.drill_game_account_end_flat_remark)
    TextView drillGameAccountEndFlatRemark;
    @BindView(R.id.drill_game_account_end_flat_back)
    LinearLayout drillGameAccountEndFlatBack;
    @BindView(R.id.drill_game_account_end_flat_look)
    Button drillGameAccountEndFlatLook;
    @BindView(R.id.drill_game_account_end_flat_again)
    Button drillGameAccountEndFlatAgain;

    @BindView(R.id.drill_game_account_end_blasting_user_name)
    TextView drillGameAccountEndBlastingUserName;
    @BindView(R.id.drill_game_account_end_blasting_code)
    ImageView drillGameAccountEndBlastingCode;
    @BindView(R.id.drill_game_account_end_lose_img)
    LinearLayout drillGameAccountEndLoseImg;
    @BindView(R.id.drill_game_account_end_blasting_rate)
    TextView drillGameAccountEndBlastingRate;

    @BindView(R.id.drill_game_account_end_blasting_remark)
    TextView drillGameAccountEndBlastingRemark;
    @BindView(R.id.drill_game_account_end_blasting_back)
    LinearLayout drillGameAccountEndBlastingBack;
    @BindView(R.id.drill_game_account_end_blasting_look)
    Button drillGameAccountEndBlastingLook;
    @BindView(R.id.drill_game_account_end_blasting_wx_friend)
    TextView drillGameAccountEndBlastingWxFriend;
    @BindView(R.id.drill_game_account_end_blasting_wx_quan)
    TextView drillGameAccountEndBlastingWxQuan;

    /**
     * Reply from the last successful drillStart. Only its initial asset and cumulative multiplier
     * are read, both inside drillStart.
     */
    private DrillStartResponse drillStartResponse;
    /**
     * Reply to the last settled bet. The "look" buttons read its id, and the grade overlay's tap
     * handler reads its finish flags and texts. Both run only after at least one bet reply has
     * been stored.
     */
    private DrillBettingResponse drillBettingResponse;
    /**
     * Last snapshot. The "next game" dialog reads its type and game count when OK is tapped, so it
     * must stay set until then.
     */
    private DrillSnapshotResponse drillSnapshotResponse;

    /**
     * Loading dialog created anew before each snapshot request. It is closed by whichever comes
     * first: the 2000 ms timer or the drillSnapshot reply. drillSnapshot calls isShowing on it, so
     * the field must be set before any snapshot request.
     */
    private RefreshDialog refreshDialog;

    @BindView(R.id.ll_share_wxfriend_loss)
    LinearLayout llShareWxfriendLoss;
    @BindView(R.id.ll_share_qqkj_loss)
    LinearLayout llShareQqkjLoss;
    @BindView(R.id.ll_share_wx_loss)
    LinearLayout llShareWxLoss;
    @BindView(R.id.ll_share_sina_loss)
    LinearLayout llShareSinaLoss;

    @BindView(R.id.ll_share_wxfriend_win)
    LinearLayout llShareWxfriendWin;
    @BindView(R.id.ll_share_qqkj_win)
    LinearLayout llShareQqkjWin;
    @BindView(R.id.ll_share_wx_win)
    LinearLayout llShareWxWin;
    @BindView(R.id.ll_share_sina_win)
    LinearLayout llShareSinaWin;

    @BindView(R.id.ll_share_wxfriend)
    LinearLayout llShareWxfriend;
    @BindView(R.id.ll_share_qqkj)
    LinearLayout llShareQqkj;
    @BindView(R.id.ll_share_wx)
    LinearLayout llShareWx;
    @BindView(R.id.ll_share_sina)
    LinearLayout llShareSina;


    @BindView(R.id.drill_game_account_end_blasting_img)
    LinearLayout drillGameAccountEndBlastingImg;
    @BindView(R.id.drill_game_account_end_win_img)
    LinearLayout drillGameAccountEndWinImg;

    @BindView(R.id.drill_game_bureau_end_win_img)
    LinearLayout drillGameBureauEndWinImg;
    @BindView(R.id.drill_game_bureau_end_loss_img)
    LinearLayout drillGameBureauEndLossImg;
    /**
     * Share helper fetched once in initView and used by OnclickedView for the chat-app rows.
     */
    private WechatShareManager mShareManager;

    /**
     * DecimalFormat("#") prints no fraction digits and rounds half-even, so 100.0 gives "100",
     * 99.5 gives "100" and 98.5 gives "98". drillStart parses this output back into allPeasNum, so
     * the pattern must keep producing a plain integer.
     */
    private NumberFormat nf;

    /**
     * Screen size in pixels from Display.getSize, read once in initView. width sets the pinch
     * pivot, the threshold for shifting the path left and the horizontal auto-scroll distance.
     * hight sets the lower vertical scroll trigger.
     */
    private int width;
    private int hight;

    /**
     * Pool created in setSound and released in onDestroy. soundmap maps keys 1 to 9 to the sample
     * ids that load returns. play looks samples up by these keys, so the numbering in setSound and
     * every play call must agree.
     */
    private SoundPool mSoundPoll;
    private Map<Integer, Integer> soundmap = new HashMap<>();

    /**
     * The five arrays below, together with gameBjName, personColors, gameWireColors and
     * gameTextColors, are indexed by the same skin index selectPoistion. They must keep the same
     * length and order, or a skin would mix parts or index past the end. imageIds are the picker
     * thumbnails; bjs are the full backgrounds shown behind the game.
     */
    private int[] imageIds = new int[]{
            R.mipmap.drill_bj_sky_bj,
            R.mipmap.drill_bj_gray_bj,
            R.mipmap.drill_bj_sakura_bj,
            R.mipmap.drill_bj_starry_sky_bj,
            R.mipmap.drill_bj_sun_sandbeach_bj,
    };
    private int[] bjs = new int[]{
            R.mipmap.drill_bj_sky,
            R.mipmap.drill_bj_gray,
            R.mipmap.drill_bj_sakura,
            R.mipmap.drill_bj_starry_sky,
            R.mipmap.drill_bj_sun_sandbeach,
    };

    /**
     * Background colour of the expanded header per skin. It is applied in setSelectBj and on skin
     * confirm.
     */
    private int[] infoColors = new int[]{
            R.color.drill_bj_1,
            R.color.drill_bj_2,
            R.color.drill_bj_3,
            R.color.drill_bj_4,
            R.color.drill_bj_5,
    };

    /**
     * Info bar drawable used while the header is collapsed. gameColorsBottom below is used while
     * it is expanded, so the bar switches between the two on every header toggle.
     */
    private int[] gameColors = new int[]{
            R.drawable.shape_39649f_24,
            R.drawable.shape_828282_24,
            R.drawable.shape_fb9b93_24,
            R.drawable.shape_4e5771_24,
            R.drawable.shape_39649f_24,
    };

    private int[] gameColorsBottom = new int[]{
            R.drawable.shape_39649f_24_bottom,
            R.drawable.shape_828282_24_bottom,
            R.drawable.shape_fb9b93_24_bottom,
            R.drawable.shape_4e5771_24_bottom,
            R.drawable.shape_39649f_24_bottom,
    };

    /**
     * Skin names shown under the picker banner. onPageSelected sets the name from the page index.
     */
    private String[] gameBjName = new String[]{
            "湛蓝天空",
            "灰色轨迹",
            "落樱缤纷",
            "闪耀星空",
            "阳光沙滩",
    };

    /**
     * Figure image per skin. It is used for the static figure, the figure on the newest step and
     * the image handed to the jump animation, so all three match the chosen skin.
     */
    private int[] personColors = new int[]{
            R.mipmap.tiankong,
            R.mipmap.guidao,
            R.mipmap.yinghua,
            R.mipmap.xingkong,
            R.mipmap.shatan,
    };

    /**
     * Colour of the strip behind the path per skin. It is the one part previewed live while paging
     * the picker. Cancelling restores the saved skin's colour.
     */
    private int[] gameWireColors = new int[]{
            R.color.drill_bj_1,
            R.color.white,
            R.color.white,
            R.color.white,
            R.color.shatan,
    };

    /**
     * Text colour of the "+n" or "-n" stake label on each new step, chosen to contrast with the
     * skin.
     */
    private int[] gameTextColors = new int[]{
            R.color.black_3,
            R.color.black_3,
            R.color.black_3,
            R.color.white,
            R.color.black_3,
    };

    /**
     * Index of the dot currently drawn as focused. onPageSelected un-focuses it before storing the
     * new page. It starts at 0 to match the first dot being focused at setup.
     */
    private int oldItem = 0;

    private ArrayList<TextView> textViews;

    /**
     * Skin index in use or being previewed. Paging the picker changes it before the user confirms.
     * It goes back to the saved value only through the backdrop-cancel path, and is saved only by
     * the confirm button.
     */
    private int selectPoistion = 0;
    private ArrayList<ImageView> imageViews;

    /**
     * Persisted skin settings, loaded in setSelectBj and written back through spUtil when a skin
     * is confirmed.
     */
    private Skin skin;

    /**
     * Touch mode for onTouchEvent: 0 is idle, 1 is a one-finger drag and 2 is a two-finger pinch.
     * Any pointer lifting returns it to 0, so the remaining finger does nothing until a new
     * ACTION_DOWN.
     */
    private int moveType = 0;
    /**
     * Current zoom of the path, clamped to 0.1 to 1.5 during pinches. drillBetting puts it back to
     * 1 before drawing a step.
     */
    private float scale = 1.0f;
    /**
     * spacing is the finger distance at the previous pinch event. translationX and translationY
     * are the path's accumulated offsets, shared by the drag handler, the auto-scroll runnables
     * and the layout code, so every writer adds to the same values. movePivot is only logged.
     */
    private float spacing, movePivot, translationX, translationY;
    private float maxScale = 1.5f, minScale = 0.1f;

    /**
     * Running vertical offset of the path in dip2px units. Down steps subtract, up steps add, and
     * each new step's bottom margin is derived from it. drillStart and the resync path set it back
     * to 0.
     */
    private int h = 0;
    /**
     * Steps drawn in the current game. drillBetting increments it first and compares it with the
     * server's count, so it must always equal the number of step views after the start view.
     */
    private int number = 0;

    /**
     * Ticks run by subtract_thread since it was last started. It is set back to 0 when the
     * runnable stops, so a nonzero value means a horizontal scroll is in progress, and the
     * vertical scroll then waits 50 ms.
     */
    private int timeNum = 0;

    /**
     * timeNumyY counts ticks of subtract_threadY. skewing and skewingY are the total distances
     * each runnable spreads over 50 ticks.
     */
    private int timeNumyY = 0;
    private int skewing = 0;
    private int skewingY = 0;
    private int changeH = 1;

    /**
     * Separate handlers so the horizontal and vertical scroll runnables can be cancelled with
     * removeCallbacks independently.
     */
    Handler handler = new Handler();

    Handler handlerY = new Handler();
    /**
     * Moves the path horizontally in up to 50 steps of skewing/50 pixels each, reposting itself
     * after 1 ms. It stops early once the last step's left edge on screen is at or left of
     * dip2px(96). For example, width 1080 gives skewing -810, which moves -16 px per tick and at
     * most -800 px in total.
     */
    Runnable subtract_thread = new Runnable() {
        @Override
        public void run() {
            timeNum++;

            // The position is read before this tick's move, so the stop test uses where the last
            // step was, one tick behind.
            int[] location = new int[2];
            activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.
                    getChildCount() - 1).getLocationOnScreen(location);

            // The BigDecimal division by 50 always terminates, and intValue truncates toward zero:
            // -810/50 = -16.2 becomes -16, so up to 49 px of the requested distance is never
            // applied.
            translationX = (translationX + new BigDecimal("" + skewing).divide(new BigDecimal("50")).intValue());

            Log.i("subtract_thread", "" + translationX);
            activityDrillGamePlatformBjHor.setTranslationX(translationX);
            // Both limits end the run: the tick count caps the distance, and the position check
            // stops the scroll once the newest step has come far enough left.
            if (timeNum < 50 && location[0] > TextUtil.dip2px(DrillUpdateZoomActivity.this, 96)) {
                handler.postDelayed(this, 1);
            } else {
                // Resetting the count here marks the scroll as finished for the vertical check in
                // drillBetting.
                timeNum = 0;
            }
        }
    };

    /**
     * Vertical counterpart of subtract_thread with no position check, so it always runs 50 ticks
     * once started. The caller must set timeNumyY to 0 before posting it. If skewingY were 450 px,
     * each tick would move 9 px, 450 px in all.
     */
    Runnable subtract_threadY = new Runnable() {
        @Override
        public void run() {
            timeNumyY++;

            translationY = (translationY + new BigDecimal("" + skewingY).divide(new BigDecimal("50")).intValue());
            activityDrillGamePlatformBjHorOneScroll.setTranslationY(translationY);
            if (timeNumyY < 50) {
                handlerY.postDelayed(this, 1);
            }
        }
    };

    /**
     * Peak net value of the current game, where net value is balance/100. It starts at 1.00 for a
     * 100-bean balance and only rises.
     */
    private BigDecimal maxAsset = new BigDecimal("1.00");
    /**
     * Largest fall from the peak as a negative fraction, 0.00 when there has been none. Only a
     * more negative value replaces it, and it is shown as a positive percent.
     */
    private BigDecimal maxRetract = new BigDecimal("0.00");
    /**
     * Largest fall below the starting 100 beans, as (balance-100)/100. Only a lower value replaces
     * it.
     */
    private BigDecimal maxAssetsRetreat = new BigDecimal("0.00");
    /**
     * Multiplier from the server. The cumulative net value shown in the header is this times the
     * current net value, rounded to two places.
     */
    private BigDecimal LaterCumulativeNetValue = new BigDecimal("1.00");
    /**
     * Sum of the dip values of vertical step moves since the last reset. It is only logged and
     * reset.
     */
    private int afterY = 0;

    /**
     * Streak counters: a settled win increments continuousWin and zeroes continuousLose, and a
     * loss does the opposite. A streak of 5 or more picks the streak sound.
     */
    private int continuousWin = 0;
    private int continuousLose = 0;

    /**
     * Stake divided by the balance before the bet, rounded to two places. Both are zeroed before
     * each bet and one is set from the result. A value above 0.1 picks the large-move sound: 15 of
     * 100 gives 0.15 and plays it, while 10 of 100 gives 0.10 and does not.
     */
    private float onceWin = 0;
    private float onceLose = 0;

    /**
     * Game number within the current run of 10, drawn as "n/10" and as a bar n*72/10 dp wide. A
     * finished game increments it, an account finish puts it back to 1, and snapshots reload it
     * from the server.
     */
    private int bureauCount = 1;

    @Override
    protected DrillPresenter createPresenter() {
        return new DrillPresenter(this);
    }

    /**
     * One-time setup: screen size, the delayed initial scroll, stake entry, listeners, then
     * setSelectBj and setSound. setSelectBj ends in isShowGuide, which sends the first request, so
     * views and listeners must be ready before it runs.
     */
    @Override
    public void initView() {
        mShareManager = WechatShareManager.getInstance(this);
        // Needed before any reply arrives, because both drillSnapshot and drillStart format
        // balances with it.
        nf = new DecimalFormat("#");

        Display display = getWindowManager().getDefaultDisplay();
        Point outSize = new Point();

        display.getSize(outSize);

        // 屏幕宽度
        width = outSize.x;

        hight = outSize.y;

        // Waits 500 ms so the scroll view has laid out. It then scrolls by dip2px(6970), which
        // from the initial scroll of 0 is the same offset drillStart later sets with scrollTo.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                activityDrillGamePlatformBjHorOneScroll.scrollBy(0, TextUtil.dip2px(DrillUpdateZoomActivity.this, 6970));
            }
        }, 500);

        // Both scroll listeners only log positions; they do not affect layout.
        activityDrillGamePlatformBjHorOneScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Log.i("onScrollChange", "" + scrollX);
            }
        });

        activityDrillGamePlatformBjHor.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Log.i("onScrollChangeX", "" + scrollX);
            }
        });

        // With upOrDown still 0, this paints both direction buttons in their unselected look.
        selectUpOrDown();
        // Keeps the typed stake consistent with the presets and the balance. Typing clears the
        // selected preset, and a value above allPeasNum is replaced by allPeasNum.
        activityDrillNumEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String string = s.toString();

                // Only non-empty text clears the preset. selectNum itself calls setText(""), and
                // that empty text reaches this watcher; if it also reset numSelect, picking a
                // preset would undo itself.
                if (!TextUtils.isEmpty(string)) {
                    numSelect = -1;

                    selectNum();
                }

                // Replacing the text here calls the watcher again. The second pass sees a value no
                // larger than allPeasNum and stops. For example, with a balance of 80, typing "95"
                // becomes "80" and the recheck passes.
                if (!TextUtils.isEmpty(string) && Integer.parseInt(string) > allPeasNum) {
                    activityDrillNumEdit.setText("" + allPeasNum);
                }
                // After setText the cursor would jump, so this puts it back at the end of the
                // text.
                activityDrillNumEdit.setSelection(activityDrillNumEdit.getText().length());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Every button below routes through onClick by view id. Each clickable view needs a
        // matching case there, or the tap does nothing.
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

        drillSelectPatternShowBack.setOnClickListener(this);

        drillSelectPatternShowAg.setOnClickListener(this);
        drillSelectPatternShowGg.setOnClickListener(this);
        drillSelectPatternShowQh.setOnClickListener(this);
        drillSelectPatternShowSj.setOnClickListener(this);
        drillSelectPatternShowQd.setOnClickListener(this);

        // Setting even a null listener makes the view clickable, so a full-screen overlay consumes
        // taps instead of letting them reach views behind it. The same pattern is used for the
        // guide and every result overlay.
        drillSelectPatternShow.setOnClickListener(null);

        drillMoreSkin.setOnClickListener(this);

        selectDrillBj.setOnClickListener(this);
        selectDrillBjButton.setOnClickListener(this);

        drillGameGuide.setOnClickListener(null);
        drillGameGuide01End.setOnClickListener(this);

        drillGameGuide02.setOnClickListener(this);
        drillGameGuide03.setOnClickListener(this);
        drillGameGuide04.setOnClickListener(this);
        drillGameGuide05.setOnClickListener(this);

        drillGameGuide01Start.setOnClickListener(this);
        drillGameGuideEnd.setOnClickListener(this);

        drillGameAccountEndBlasting.setOnClickListener(null);
        drillGameAccountEndBlastingBack.setOnClickListener(this);

        drillGameAccountEndBlastingLook.setOnClickListener(this);
        drillGameAccountEndBlastingWxFriend.setOnClickListener(this);
        drillGameAccountEndBlastingWxQuan.setOnClickListener(this);

        drillGameBureauEndWin.setOnClickListener(null);
        drillGameBureauEndWinBack.setOnClickListener(this);
        drillGameBureauEndWinLook.setOnClickListener(this);

        drillGameBackLook.setOnClickListener(this);
        drillGameBack.setOnClickListener(null);
        drillGameBackAgain.setOnClickListener(this);

        drillGameBureauEndLoss.setOnClickListener(null);
        drillGameBureauEndLossBack.setOnClickListener(this);
        drillGameBureauEndLossLook.setOnClickListener(this);

        drillGameAccountEndWin.setOnClickListener(null);
        drillGameAccountEndWinBack.setOnClickListener(this);
        drillGameAccountEndWinAgain.setOnClickListener(this);
        drillGameAccountEndWinLook.setOnClickListener(this);

        drillGameAccountEndFlat.setOnClickListener(null);
        drillGameAccountEndFlatBack.setOnClickListener(this);
        drillGameAccountEndFlatAgain.setOnClickListener(this);
        drillGameAccountEndFlatLook.setOnClickListener(this);

        activityDrillSelectNum0.setOnClickListener(this);

        drillMoreRule.setOnClickListener(this);
        drillGameBureauEndLossWxFriend.setOnClickListener(this);
        drillGameBureauEndLossWxQuan.setOnClickListener(this);
        drillGameBureauEndWinWxFriend.setOnClickListener(this);
        drillGameBureauEndWinWxQuan.setOnClickListener(this);

        // Order matters: setSelectBj applies the saved skin and then calls isShowGuide, which
        // starts the first request. setSound only loads samples, and no sound is played before a
        // reply arrives.
        setSelectBj();
        setSound();
    }

    /**
     * Builds a pool for media playback of up to 100 streams and loads nine samples. load returns
     * sample ids immediately while decoding continues in the background, so a play issued before a
     * sample is ready can be silent.
     */
    private void setSound() {
        //创建音频属性
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                //设置音频流的合适属性
                .setUsage(AudioAttributes.USAGE_MEDIA)
                //设置音频的内容类型
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();
        mSoundPoll = new SoundPool.Builder()
                //设置音频池的最大音频流数目
                .setMaxStreams(100)
                //设置音频流的属性
                .setAudioAttributes(audioAttributes).build();

        // Keys: 1 ordinary jump, 2 single-game finish, 3 losing streak, 4 winning streak, 5 level
        // up, 6 blasting finish, 7 large single loss, 8 large single win, 9 account win. Every
        // play call looks up one of these keys.
        soundmap.put(1, mSoundPoll.load(this, R.raw.jump, 1));
        soundmap.put(2, mSoundPoll.load(this, R.raw.finish, 1));
        soundmap.put(3, mSoundPoll.load(this, R.raw.continuous_lose, 1));
        soundmap.put(4, mSoundPoll.load(this, R.raw.continuous_win, 1));
        soundmap.put(5, mSoundPoll.load(this, R.raw.grade_promote, 1));
        soundmap.put(6, mSoundPoll.load(this, R.raw.blasting, 1));
        soundmap.put(7, mSoundPoll.load(this, R.raw.once_lose_10, 1));
        soundmap.put(8, mSoundPoll.load(this, R.raw.once_win_10, 1));
        soundmap.put(9, mSoundPoll.load(this, R.raw.win_account, 1));
    }

    @Override
    protected void onDestroy() {
        // Frees the pool's native resources before the activity goes away. No play can run after
        // this.
        mSoundPoll.release();
        super.onDestroy();
    }

    /**
     * Loads the saved skin, applies it to every skinned view and builds the skin picker pager with
     * one page and one dot per entry in imageIds.
     */
    private void setSelectBj() {
        String skinSting = spUtil.getSkin();
        // Gson returns null for a null or empty string, and the fallback Skin is used then. Its
        // getDrillSkin must be 0 to 4, because it indexes the five-entry arrays directly.
        skin = new Gson().fromJson(skinSting, Skin.class);
        if (skin == null) {
            skin = new Skin();
        }
        selectPoistion = skin.getDrillSkin();

        activityDrillBj.setImageResource(bjs[selectPoistion]);
        Log.i("selectPoistion", selectPoistion + "");
        activityDrillHeadInfo.setBackgroundColor(getResources().getColor(infoColors[selectPoistion]));
        // The info bar's drawable depends on whether the header is expanded, so it must agree with
        // isHeadShow.
        if (isHeadShow) {
            activityDrillHeadGameInfo.setBackground(getDrawable(gameColorsBottom[selectPoistion]));
        } else {
            activityDrillHeadGameInfo.setBackground(getDrawable(gameColors[selectPoistion]));
        }
        drillPerson.setImageResource(personColors[selectPoistion]);
        activityDrillGameImgBj.setBackgroundColor(getResources().getColor(gameWireColors[selectPoistion]));

        isMoreShow = false;

        // The lists are built fresh here; textViews is indexed by page number in onPageSelected.
        imageViews = new ArrayList<>();
        textViews = new ArrayList<>();

        for (int i = 0; i < imageIds.length; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setBackgroundResource(imageIds[i]);

            imageView.setOnClickListener(this);
            imageViews.add(imageView);

            TextView tv_tips = new TextView(this);
            tv_tips.setBackgroundResource(R.drawable.dot_normal);

            // The first dot is focused because the pager starts on page 0 and oldItem is 0. The
            // dot stays in step with the page even when the saved skin is a different index.
            if (i == 0) {
                tv_tips.setBackgroundResource(R.drawable.dot_focused);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // 20 and 5 here are raw pixels, not dp.
            params.height = 20;
            params.width = 20;
            params.setMargins(5, 0, 5, 0);
            tv_tips.setLayoutParams(params);
            textViews.add(tv_tips);
            selectDrillBjLayout.addView(tv_tips);

        }
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(this, imageViews);
        selectDrillBjBanner.setAdapter(myPagerAdapter);

        selectDrillBjBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Updates the dots and previews the page's skin. Only the skin name and the path strip
            // colour change here; the background, header, bar and figure change when the confirm
            // button is tapped.
            @Override
            public void onPageSelected(int position) {
                // The modulo keeps the index within the five dots even if the adapter reports more
                // pages than images.
                final TextView tv_tips_new = textViews.get(position % textViews.size());
                final TextView tv_tips_old = textViews.get(oldItem);
                tv_tips_new.setBackgroundResource(R.drawable.dot_focused);
                tv_tips_old.setBackgroundResource(R.drawable.dot_normal);
                oldItem = position % textViews.size();

                // The preview index is taken from the pager's current item and stored in
                // selectPoistion, the field the confirm button reads.
                selectPoistion = selectDrillBjBanner.getCurrentItem() % imageIds.length;
                selectDrillBjName.setText(gameBjName[selectPoistion]);

                activityDrillGameImgBj.setBackgroundColor(getResources().getColor(gameWireColors[selectPoistion]));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Runs last so the skin and pager are ready before the guide or loading dialog covers
        // them.
        isShowGuide();
    }

    /**
     * On the first visit, shown by the stored flag, displays the guide and reports it as viewed;
     * the flag is cleared only when that report succeeds. Otherwise it shows the loading dialog
     * and requests a snapshot. On the guide path the snapshot waits until a guide end button is
     * tapped.
     */
    public void isShowGuide() {
        if (spUtil.getIsDrillGameGuide()) {
            drillGameGuide.setVisibility(View.VISIBLE);

            presenter.everyDayFinishLearn(user.getToken());
        } else {
            // The dialog cannot be cancelled by the user. The 2000 ms timer closes it if the reply
            // is slow, and drillSnapshot closes it earlier if the reply comes first.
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
            presenter.drillSnapshot(user.getToken());
        }
    }

    /**
     * Fills the user's avatar, nickname and grade, and draws the same QR image onto the five share
     * overlays, each 68 dip2px square with the share logo in the middle.
     */
    @Override
    public void initData() {

        if (!TextUtils.isEmpty(user.getAvatar())) {
            Glide.with(this).load(user.getAvatar()).into(activityDrillHeadInfoIcon);
        }
        activityDrillHeadInfoName.setText(user.getNickName());
        drillGameBureauEndLossUserName.setText(user.getNickName());
        drillGameBureauEndWinUserName.setText(user.getNickName());
        drillGameAccountEndWinUserName.setText(user.getNickName());
        drillGameAccountEndFlatUserName.setText(user.getNickName());
        drillGameAccountEndBlastingUserName.setText(user.getNickName());
        activityDrillHeadInfoGrade.setImageResource(GradeUtil.getGradeImg(user.getGrade()));

        // The five createImage calls below are identical except for their target view, so each
        // overlay gets its own bitmap.
        drillGameBureauEndLossCode.setImageBitmap(CodeUtils.createImage(Constant.ONLOAD, TextUtil.dip2px(this, 68),
                TextUtil.dip2px(this, 68), BitmapFactory.decodeResource(getResources(), R.mipmap.share_logo)));

        drillGameBureauEndWinCode.setImageBitmap(CodeUtils.createImage(Constant.ONLOAD, TextUtil.dip2px(this, 68),
                TextUtil.dip2px(this, 68), BitmapFactory.decodeResource(getResources(), R.mipmap.share_logo)));

        drillGameAccountEndBlastingCode.setImageBitmap(CodeUtils.createImage(Constant.ONLOAD, TextUtil.dip2px(this, 68),
                TextUtil.dip2px(this, 68), BitmapFactory.decodeResource(getResources(), R.mipmap.share_logo)));

        drillGameAccountEndWinCode.setImageBitmap(CodeUtils.createImage(Constant.ONLOAD, TextUtil.dip2px(this, 68),
                TextUtil.dip2px(this, 68), BitmapFactory.decodeResource(getResources(), R.mipmap.share_logo)));

        drillGameAccountEndFlatImg.setImageBitmap(CodeUtils.createImage(Constant.ONLOAD, TextUtil.dip2px(this, 68),
                TextUtil.dip2px(this, 68), BitmapFactory.decodeResource(getResources(), R.mipmap.share_logo)));
    }

    /**
     * 触碰两点间距离
     */
    private float getSpacing(MotionEvent event) {
        // The plain distance between the two pointers. Worked number: p0 = (100, 0) and p1 =
        // (300, 0) give 200. Only the ratio of two calls is used for pinch scaling. getX(1) needs
        // a second pointer, so this is called only on pointer-down and during two-finger moves.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * The activity receives only touches no child view consumed. One finger drags both path
     * containers by the raw movement, and two fingers scale the path around the screen centre. The
     * event is always passed on to super.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Masking removes the pointer index, so a second finger reports ACTION_POINTER_DOWN
        // whichever pointer it is.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            //主点按下
            case MotionEvent.ACTION_DOWN:

                // Raw screen coordinates are used so that moving the containers does not shift the
                // reference point mid-drag.
                moveType = 1;
                actionX = event.getRawX();
                actionY = event.getRawY();

                break;
            //副点按下
            case MotionEvent.ACTION_POINTER_DOWN:
                // Starts a pinch from the current finger distance; each move then scales by the
                // change in distance.
                moveType = 2;
                spacing = getSpacing(event);

                Log.i("dxtasdasa", "" + spacing);
                break;
            //抬起
            case MotionEvent.ACTION_UP:
            // Lifting any finger ends the gesture. A remaining finger moves nothing until it is
            // lifted and pressed again.
            case MotionEvent.ACTION_POINTER_UP:
                moveType = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (moveType == 1) {

                    // Each move adds the change since the last event. For example, translationX 0
                    // with actionX 500 and a new raw x of 530 gives 30. Updating actionX right
                    // after keeps the same distance from being added twice.
                    translationX = (translationX + event.getRawX() - actionX);
                    translationY = (translationY + event.getRawY() - actionY);
                    Log.i("translationX", "" + translationX);
                    activityDrillGamePlatformBjHor.setTranslationX(translationX);
                    activityDrillGamePlatformBjHorOneScroll.setTranslationY(translationY);
                    actionX = event.getRawX();
                    actionY = event.getRawY();
                } else if (moveType == 2) {
                    // 获得缩放倍数
                    scale = scale * getSpacing(event) / spacing;
                    spacing = getSpacing(event);
                    Log.i("scaleaaa", "" + scale);
                    // scale multiplies by the ratio of the current pointer spacing to the spacing
                    // at the previous event. The result is kept within 0.1 to 1.5. If the previous
                    // spacing was 0, the ratio is infinite and the clamp caps it at 1.5.
                    if (scale > maxScale) {
                        scale = maxScale;
                    }
                    if (scale < minScale) {
                        scale = minScale;
                    }
                    Log.i("activityDrillG", "" + movePivot);

                    // The pivot is the screen centre in the container's own coordinates. With
                    // width 1080 and a translation of -400, it is 400 + 540 = 940. The path and
                    // its strip share the pivot so they scale together. drillPerson keeps its
                    // default centre pivot.
                    activityDrillGamePlatformBj.setPivotX(-activityDrillGamePlatformBjHor.getTranslationX() + width / 2);
                    activityDrillGamePlatformBj.setScaleX(scale);
                    activityDrillGamePlatformBj.setScaleY(scale);

                    activityDrillGameImgBj.setPivotX(-activityDrillGamePlatformBjHor.getTranslationX() + width / 2);
                    activityDrillGameImgBj.setScaleX(scale);
                    activityDrillGameImgBj.setScaleY(scale);

                    drillPerson.setScaleX(scale);
                    drillPerson.setScaleY(scale);

                }

                break;
            default:
                break;
        }
        // super is always called. The gesture is handled here either way, and the return value
        // does not stop the drag or pinch.
        return super.onTouchEvent(event);
    }

    /**
     * Last raw pointer position, updated on ACTION_DOWN and on each drag move.
     */
    private float actionX;
    private float actionY;

    /**
     * Paints the up and down buttons for upOrDown. State 0 shows both unselected, 1 fills the up
     * button, and 2 fills the down button. Only state 1 changes which preset row is shown: it
     * shows row One and hides row Two. States 0 and 2 leave the rows as they are.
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

            activityDrillSelectNumOne.setVisibility(View.VISIBLE);
            activityDrillSelectNumTwo.setVisibility(View.GONE);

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
     * Highlights the button for numSelect and resets every other preset. Each preset branch also
     * clears the typed text so only one stake source remains. A numSelect with no case leaves
     * everything as it is.
     */
    public void selectNum() {
        if (numSelect != -1) {
            switch (numSelect) {
                case 0:
                    activityDrillSelectNum0.setBackground(getDrawable(R.drawable.shape_45a7ff_22));
                    activityDrillSelectNum0.setTextColor(getResources().getColor(R.color.white));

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

                    // Clearing the text calls the watcher with an empty string, which deliberately
                    // leaves numSelect alone. Every case below ends the same way.
                    activityDrillNumEdit.setText("");
                    break;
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
                    activityDrillSelectNum0.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum0.setTextColor(getResources().getColor(R.color.text_show));


                    activityDrillNumEdit.setText("");
                    break;
                case 2:
                    activityDrillSelectNum2.setBackground(getDrawable(R.drawable.shape_45a7ff_22));
                    activityDrillSelectNum2.setTextColor(getResources().getColor(R.color.white));

                    activityDrillSelectNum1.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum1.setTextColor(getResources().getColor(R.color.text_show));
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
                    activityDrillSelectNum0.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum0.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillNumEdit.setText("");
                    break;
                case 4:
                    activityDrillSelectNum4.setBackground(getDrawable(R.drawable.shape_45a7ff_22));
                    activityDrillSelectNum4.setTextColor(getResources().getColor(R.color.white));

                    activityDrillSelectNum1.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum1.setTextColor(getResources().getColor(R.color.text_show));
                    activityDrillSelectNum2.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum2.setTextColor(getResources().getColor(R.color.text_show));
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
                    activityDrillSelectNum0.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum0.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillNumEdit.setText("");
                    break;
                case 6:
                    activityDrillSelectNum6.setBackground(getDrawable(R.drawable.shape_45a7ff_22));
                    activityDrillSelectNum6.setTextColor(getResources().getColor(R.color.white));

                    activityDrillSelectNum1.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum1.setTextColor(getResources().getColor(R.color.text_show));
                    activityDrillSelectNum2.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum2.setTextColor(getResources().getColor(R.color.text_show));
                    activityDrillSelectNum4.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum4.setTextColor(getResources().getColor(R.color.text_show));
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
                    activityDrillSelectNum0.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum0.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillNumEdit.setText("");
                    break;
                case 8:

                    activityDrillSelectNum8.setBackground(getDrawable(R.drawable.shape_45a7ff_22));
                    activityDrillSelectNum8.setTextColor(getResources().getColor(R.color.white));

                    activityDrillSelectNum1.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum1.setTextColor(getResources().getColor(R.color.text_show));
                    activityDrillSelectNum2.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum2.setTextColor(getResources().getColor(R.color.text_show));
                    activityDrillSelectNum4.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum4.setTextColor(getResources().getColor(R.color.text_show));
                    activityDrillSelectNum6.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum6.setTextColor(getResources().getColor(R.color.text_show));
                    activityDrillSelectNum10.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum10.setTextColor(getResources().getColor(R.color.text_show));
                    activityDrillSelectNum15.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum15.setTextColor(getResources().getColor(R.color.text_show));
                    activityDrillSelectNum20.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum20.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNumAll.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNumAll.setTextColor(getResources().getColor(R.color.text_show));
                    activityDrillSelectNum0.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum0.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillNumEdit.setText("");
                    break;
                case 10:
                    activityDrillSelectNum10.setBackground(getDrawable(R.drawable.shape_45a7ff_22));
                    activityDrillSelectNum10.setTextColor(getResources().getColor(R.color.white));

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
                    activityDrillSelectNum15.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum15.setTextColor(getResources().getColor(R.color.text_show));
                    activityDrillSelectNum20.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum20.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNumAll.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNumAll.setTextColor(getResources().getColor(R.color.text_show));
                    activityDrillSelectNum0.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum0.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillNumEdit.setText("");
                    break;
                case 15:
                    activityDrillSelectNum15.setBackground(getDrawable(R.drawable.shape_45a7ff_22));
                    activityDrillSelectNum15.setTextColor(getResources().getColor(R.color.white));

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
                    activityDrillSelectNum20.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum20.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNumAll.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNumAll.setTextColor(getResources().getColor(R.color.text_show));
                    activityDrillSelectNum0.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum0.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillNumEdit.setText("");
                    break;
                case 20:
                    activityDrillSelectNum20.setBackground(getDrawable(R.drawable.shape_45a7ff_22));
                    activityDrillSelectNum20.setTextColor(getResources().getColor(R.color.white));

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
                    activityDrillSelectNum15.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum15.setTextColor(getResources().getColor(R.color.text_show));
                    activityDrillSelectNum10.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum10.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNumAll.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNumAll.setTextColor(getResources().getColor(R.color.text_show));
                    activityDrillSelectNum0.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum0.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillNumEdit.setText("");
                    break;
                // 100 is the "all" button; its stake is taken from allPeasNum when the bet is
                // confirmed.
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
                    activityDrillSelectNum0.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum0.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillNumEdit.setText("");
                    break;
            }

        } else {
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
            activityDrillSelectNum0.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum0.setTextColor(getResources().getColor(R.color.text_show));
        }
    }

    /**
     * Handles taps on the views given this listener in initView, and on the grade overlay. The
     * pager pages built in setSelectBj also use this listener but have no id, so their taps match
     * no case.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_drill_num_up:
                upOrDown = 1;
                selectUpOrDown();
                break;
            case R.id.activity_drill_num_down:
                upOrDown = 2;
                selectUpOrDown();
                break;
            // Each preset stores its stake and repaints; the amount is read only when the bet is
            // confirmed.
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
            case R.id.activity_drill_select_num_0:
                numSelect = 0;
                selectNum();
                break;
            // Collapses or expands the header with a 400 ms slide of dip2px(64). isHeadShow flips
            // at once, so a second tap during the slide starts the reverse. clearAnimation first
            // cancels any slide in progress.
            case R.id.activity_drill_head_info_up_or_down:
                if (isHeadShow) {
                    activityDrillHeadInfoShow.clearAnimation();
                    TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, -TextUtil.dip2px(this, 64));
                    translateAnimation.setDuration(400);

                    // Collapsing the header also closes the more menu, which would otherwise be
                    // left open.
                    drillMoreShow.setVisibility(View.GONE);
                    isMoreShow = false;

                    activityDrillHeadInfoShow.startAnimation(translateAnimation);

                    translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                            // The header is hidden only when the slide ends, so it stays visible
                            // while it moves. The bar switches to its collapsed drawable at the
                            // same moment.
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
                    TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, -TextUtil.dip2px(this, 64), 0);
                    translateAnimation.setDuration(400);
                    // Expanding makes the header visible before the slide, so it moves into view.
                    // The arrow icon is updated when the slide ends.
                    activityDrillHeadInfo.setVisibility(View.VISIBLE);
                    activityDrillHeadGameInfo.setBackground(getDrawable(gameColorsBottom[selectPoistion]));
                    activityDrillHeadInfoShow.startAnimation(translateAnimation);

                    translateAnimation.setAnimationListener(new Animation.AnimationListener() {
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
            // Only switches the flag and icon; later play calls check the flag.
            case R.id.activity_drill_head_game_info_sound:
                if (isSoundOpen) {
                    activityDrillHeadGameInfoSound.setImageResource(R.mipmap.drill_game_info_sound_close);
                    isSoundOpen = false;
                } else {
                    activityDrillHeadGameInfoSound.setImageResource(R.mipmap.drill_game_info_sound_open);
                    isSoundOpen = true;
                }
                break;
            // Sends one bet. The listener is removed first so extra taps cannot send more bets. It
            // is restored at once when validation fails and 500 ms after a request is sent. The
            // stake comes from "all" (allPeasNum), the typed text, or the preset. For example,
            // down with "15" typed sends direction "0" and stake "15", and sets putPeas to 15.
            case R.id.activity_drill_num_affirm:

                // Shows the path container in case it is still hidden when the first bet is
                // placed.
                activityDrillGamePlatformBjHor.setVisibility(View.VISIBLE);
                activityDrillNumAffirm.setOnClickListener(null);
                peasNum = activityDrillNumEdit.getText().toString();
                // A bet needs a direction and either typed text or a preset.
                if (upOrDown != 0 && (!TextUtils.isEmpty(peasNum) || numSelect != -1)) {
                    if (upOrDown == 1) {
                        // The "all" stake is the whole current balance, so putPeas must equal
                        // allPeasNum for the bet to settle to exactly 0 or double.
                        if (numSelect == 100) {
                            presenter.drillBetting(user.getToken(), "1", "" + allPeasNum);
                            putPeas = allPeasNum;
                        } else if (numSelect == -1) {
                            if (TextUtils.isEmpty(peasNum)) {
                                ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "请输入投入豆数量");
                                activityDrillNumAffirm.setOnClickListener(this);
                                return;
                            }
                            presenter.drillBetting(user.getToken(), "1", peasNum);
                            putPeas = Integer.parseInt(peasNum);
                        } else {
                            presenter.drillBetting(user.getToken(), "1", numSelect + "");
                            putPeas = numSelect;
                        }
                    } else if (upOrDown == 2) {
                        if (numSelect == 100) {
                            presenter.drillBetting(user.getToken(), "0", "" + allPeasNum);
                            putPeas = allPeasNum;
                        } else if (numSelect == -1) {
                            if (TextUtils.isEmpty(peasNum)) {
                                ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "请输入投入豆数量");
                                activityDrillNumAffirm.setOnClickListener(this);
                                return;
                            }
                            presenter.drillBetting(user.getToken(), "0", peasNum);
                            putPeas = Integer.parseInt(peasNum);
                        } else {
                            presenter.drillBetting(user.getToken(), "0", numSelect + "");
                            putPeas = numSelect;
                        }
                    }

                    // Re-enables the confirm button after 500 ms, whether or not the reply has
                    // arrived.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            activityDrillNumAffirm.setOnClickListener(DrillUpdateZoomActivity.this);
                        }
                    }, 500);

                } else {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "选择上下和投入风控豆数量");
                    activityDrillNumAffirm.setOnClickListener(this);
                }
                break;
            // Tapping the picker's backdrop cancels the preview: it restores the saved skin index
            // and the strip colour that onPageSelected had changed.
            case R.id.select_drill_bj:
                selectDrillBj.setVisibility(View.GONE);
                selectPoistion = skin.getDrillSkin();
                activityDrillGameImgBj.setBackgroundColor(getResources().getColor(gameWireColors[selectPoistion]));
                break;
            // The four type buttons highlight themselves, set drillType and record
            // drillTypeSelect. The start button has no highlight.
            case R.id.drill_select_pattern_show_ag:
                drillSelectPatternShowAg.setBackground(getDrawable(R.drawable.fade_orange_left));
                drillSelectPatternShowGg.setBackground(getDrawable(R.drawable.shape_ffffff_18));
                drillSelectPatternShowQh.setBackground(getDrawable(R.drawable.shape_ffffff_18));
                drillSelectPatternShowSj.setBackground(getDrawable(R.drawable.shape_ffffff_18));
                drillType = 1;
                drillTypeSelect = 1;
                break;
            case R.id.drill_select_pattern_show_gg:
                drillSelectPatternShowAg.setBackground(getDrawable(R.drawable.shape_ffffff_18));
                drillSelectPatternShowGg.setBackground(getDrawable(R.drawable.fade_orange_left));
                drillSelectPatternShowQh.setBackground(getDrawable(R.drawable.shape_ffffff_18));
                drillSelectPatternShowSj.setBackground(getDrawable(R.drawable.shape_ffffff_18));
                drillType = 2;
                drillTypeSelect = 2;
                break;
            case R.id.drill_select_pattern_show_qh:
                drillSelectPatternShowAg.setBackground(getDrawable(R.drawable.shape_ffffff_18));
                drillSelectPatternShowGg.setBackground(getDrawable(R.drawable.shape_ffffff_18));
                drillSelectPatternShowQh.setBackground(getDrawable(R.drawable.fade_orange_left));
                drillSelectPatternShowSj.setBackground(getDrawable(R.drawable.shape_ffffff_18));
                drillType = 3;
                drillTypeSelect = 3;
                break;
            case R.id.drill_select_pattern_show_sj:
                drillSelectPatternShowAg.setBackground(getDrawable(R.drawable.shape_ffffff_18));
                drillSelectPatternShowGg.setBackground(getDrawable(R.drawable.shape_ffffff_18));
                drillSelectPatternShowQh.setBackground(getDrawable(R.drawable.shape_ffffff_18));
                drillSelectPatternShowSj.setBackground(getDrawable(R.drawable.fade_orange_left));
                drillType = 4;
                drillTypeSelect = 4;
                break;
            // Starting requires a type picked since the last successful start; drillStart sets
            // drillTypeSelect back to -1.
            case R.id.drill_select_pattern_show_qd:
                if (drillTypeSelect == -1) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "请选择类型");
                } else {
                    presenter.drillStart(user.getToken(), drillType);
                }
                break;
            // Back from the type picker opens the exit dialog instead of leaving at once.
            case R.id.drill_select_pattern_show_back:
                drillGameBack.setVisibility(View.VISIBLE);
                break;
            // Overlay navigation below: each "again" hides its overlay and shows the type picker,
            // and each "back" hides it and shows the exit dialog.
            case R.id.drill_game_account_end_flat_again:
                drillGameAccountEndFlat.setVisibility(View.GONE);
                drillSelectPatternShow.setVisibility(View.VISIBLE);
                break;
            case R.id.drill_game_account_end_flat_back:
                drillGameAccountEndFlat.setVisibility(View.GONE);
                drillGameBack.setVisibility(View.VISIBLE);
                break;
            case R.id.drill_game_account_end_win_back:
                drillGameAccountEndWin.setVisibility(View.GONE);
                drillGameBack.setVisibility(View.VISIBLE);
                break;
            case R.id.drill_game_account_end_win_again:
                drillGameAccountEndWin.setVisibility(View.GONE);
                drillSelectPatternShow.setVisibility(View.VISIBLE);
                break;
            case R.id.drill_game_bureau_end_loss_back:
                drillGameBureauEndLoss.setVisibility(View.GONE);
                drillGameBack.setVisibility(View.VISIBLE);
                break;
            case R.id.drill_game_bureau_end_win_back:
                drillGameBureauEndWin.setVisibility(View.GONE);
                drillGameBack.setVisibility(View.VISIBLE);
                break;
            // The three "look" buttons below open the result screen with the id of the last bet
            // reply. They are reachable only after a bet has been settled.
            case R.id.drill_game_bureau_end_win_look:
                Intent intent = new Intent(this, EvaluationResultActivity.class);
                intent.putExtra("id", drillBettingResponse.getId());
                startActivity(intent);
                break;
            case R.id.drill_game_bureau_end_loss_look:
                Intent intent2 = new Intent(this, EvaluationResultActivity.class);
                intent2.putExtra("id", drillBettingResponse.getId());
                startActivity(intent2);
                break;
            case R.id.drill_game_account_end_blasting_back:
                drillGameAccountEndBlasting.setVisibility(View.GONE);
                drillGameBack.setVisibility(View.VISIBLE);
                break;
            case R.id.drill_game_account_end_blasting_look:
                Intent intent3 = new Intent(this, EvaluationResultActivity.class);
                intent3.putExtra("id", drillBettingResponse.getId());
                startActivity(intent3);
                break;
            // These "look" buttons do not open the result screen; they close both account overlays
            // and show the exit dialog.
            case R.id.drill_game_account_end_flat_look:
            case R.id.drill_game_account_end_win_look:
                drillGameAccountEndFlat.setVisibility(View.GONE);
                drillGameAccountEndWin.setVisibility(View.GONE);
                drillGameBack.setVisibility(View.VISIBLE);
                break;
            case R.id.drill_more_skin:
                selectDrillBj.setVisibility(View.VISIBLE);
                break;
            // Confirms the previewed skin: applies every skinned part from selectPoistion, closes
            // the menu and picker, and saves the index. The strip colour was already applied
            // during paging.
            case R.id.select_drill_bj_button:

                activityDrillBj.setImageResource(bjs[selectPoistion]);
                activityDrillHeadInfo.setBackgroundColor(getResources().getColor(infoColors[selectPoistion]));
                if (isHeadShow) {
                    activityDrillHeadGameInfo.setBackground(getDrawable(gameColorsBottom[selectPoistion]));
                } else {
                    activityDrillHeadGameInfo.setBackground(getDrawable(gameColors[selectPoistion]));
                }
                drillPerson.setImageResource(personColors[selectPoistion]);

                drillMoreShow.setVisibility(View.GONE);
                isMoreShow = false;

                selectDrillBj.setVisibility(View.GONE);
                Log.i("selectPoistion", selectPoistion + "");
                skin.setDrillSkin(selectPoistion);
                spUtil.setSkin(skin);
                break;
            // The three guide exits below do the same thing: hide the guide, show the loading
            // dialog and request the snapshot that isShowGuide skipped. Setting refreshDialog
            // first is required because drillSnapshot calls isShowing on it.
            case R.id.drill_game_guide_end:
                drillGameGuide.setVisibility(View.GONE);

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

                presenter.drillSnapshot(user.getToken());

                break;
            case R.id.drill_game_guide_01_end:
                drillGameGuide.setVisibility(View.GONE);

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
                presenter.drillSnapshot(user.getToken());
                break;
            case R.id.drill_game_guide_05:
                drillGameGuide.setVisibility(View.GONE);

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
                presenter.drillSnapshot(user.getToken());
                break;
            // The guide steps go 01, 02, 03, 04, 05. Each tap hides one panel, shows the next and
            // reveals the end button. Tapping panel 05 ends the guide like the end buttons do.
            case R.id.drill_game_guide_04:
                drillGameGuide04.setVisibility(View.GONE);
                drillGameGuide05.setVisibility(View.VISIBLE);

                drillGameGuideEnd.setVisibility(View.VISIBLE);
                break;
            case R.id.drill_game_guide_03:
                drillGameGuide03.setVisibility(View.GONE);
                drillGameGuide04.setVisibility(View.VISIBLE);

                drillGameGuideEnd.setVisibility(View.VISIBLE);
                break;
            case R.id.drill_game_guide_01_start:
                drillGameGuide01.setVisibility(View.GONE);
                drillGameGuide02.setVisibility(View.VISIBLE);

                drillGameGuideEnd.setVisibility(View.VISIBLE);
                break;
            case R.id.drill_game_guide_02:
                drillGameGuide02.setVisibility(View.GONE);
                drillGameGuide03.setVisibility(View.VISIBLE);

                drillGameGuideEnd.setVisibility(View.VISIBLE);
                break;
            // Leaves the drill from the exit dialog.
            case R.id.drill_game_back_look:
                finishActivity();
                break;
            // The "again" action depends on gameStatus: 0 continues the current game, 1 starts the
            // next game of the same type, and 2 returns to the type picker because the account run
            // is over.
            case R.id.drill_game_back_again:

                if (gameStatus == 0) {
                    drillGameBack.setVisibility(View.GONE);
                } else if (gameStatus == 1) {
                    drillGameBack.setVisibility(View.GONE);
                    presenter.drillStart(user.getToken(), drillType);
                } else if (gameStatus == 2) {
                    drillGameBack.setVisibility(View.GONE);
                    drillSelectPatternShow.setVisibility(View.VISIBLE);
                }
                break;
            // Opens the rules screen at position 1; the questions button in OnclickedView opens
            // position 0.
            case R.id.drill_more_rule:
                Intent intent4 = new Intent(this, FkxlRoleAndAnswersActivity.class);
                intent4.putExtra("position", 1);
                startActivity(intent4);
                break;
            // Each share button renders its overlay panel to a bitmap, compresses it and passes it
            // to ShareUtils. The image shows the panel as it looks when tapped.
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
            // The stop menu item opens the same exit dialog as the back key.
            case R.id.drill_more_stop:
                drillGameBack.setVisibility(View.VISIBLE);
                break;
            case R.id.drill_game_account_end_blasting_wx_friend:
                ShareUtils.sharePictureToWechatFriend(this, ImageUtil.compressBitmap(ImageUtil.createBitmap(drillGameAccountEndBlastingImg)));
                break;
            case R.id.drill_game_account_end_blasting_wx_quan:
                ShareUtils.sharePictureToWechatFriendQuan(this, ImageUtil.compressBitmap(ImageUtil.createBitmap(drillGameAccountEndBlastingImg)));
                break;
            // This runs only after a level-up response, so drillBettingResponse is set. In this
            // branch gameFinish 2 shows the blasting overlay. Under gameFinish 1, accountFinish 1
            // shows the account win, 2 shows the flat overlay, and anything else shows the
            // single-game result with gameStatus 1.
            case R.id.drill_game_grade_show:

                // Hides the grade overlay first, then shows whichever finish overlay the stored
                // reply calls for. If the reply has no finish flags, nothing else appears.
                drillGameGrade.setVisibility(View.GONE);

                if (drillBettingResponse.getGameFinish() != null && drillBettingResponse.getGameFinish() == 2) {
                    drillGameAccountEndBlastingRemark.setText("    " + drillBettingResponse.getAccountCommon());
                    drillGameAccountEndBlasting.setVisibility(View.VISIBLE);

                    // Status 2 makes "again" return to the type picker.
                    gameStatus = 2;
                    if (isSoundOpen) {
                        mSoundPoll.play(soundmap.get(6), // 播放的音乐Id
                                1, // 左声道音量
                                1, // 右声道音量
                                0, // 优先级，0最低
                                0, // 循环次数，0不循环，-1 循环
                                1); // 回放速度 ， 0.5-2.0之间。1为正常速度
                    }
                } else if (drillBettingResponse.getGameFinish() != null && drillBettingResponse.getGameFinish() == 1) {
                    if (drillBettingResponse.getAccountFinish() != null && drillBettingResponse.getAccountFinish() == 1) {
                        gameStatus = 2;
                        bureauCount = 1;
                        drillGameAccountEndWinGrowth.setText("经验值+" + drillBettingResponse.getGrowth());
                        drillGameAccountEndWinRemark.setText("    " + drillBettingResponse.getGameCommon());
                        drillGameAccountEndWin.setVisibility(View.VISIBLE);
                        if (isSoundOpen) {
                            mSoundPoll.play(soundmap.get(9), // 播放的音乐Id
                                    1, // 左声道音量
                                    1, // 右声道音量
                                    0, // 优先级，0最低
                                    0, // 循环次数，0不循环，-1 循环
                                    1); // 回放速度 ， 0.5-2.0之间。1为正常速度
                        }
                    } else if (drillBettingResponse.getAccountFinish() != null && drillBettingResponse.getAccountFinish() == 2) {
                        gameStatus = 2;
                        bureauCount = 1;
                        drillGameAccountEndLoseGrowth.setText("经验值+" + drillBettingResponse.getGrowth());
                        drillGameAccountEndFlatRemark.setText("    " + drillBettingResponse.getGameCommon());
                        drillGameAccountEndFlat.setVisibility(View.VISIBLE);
                    } else {
                        gameStatus = 1;
                        bureauCount++;
                        // 100 beans is the starting balance, so the difference is shown directly
                        // as a percent: 112 shows a 12% gain and 95 shows a 5% loss.
                        if (allPeasNum >= 100) {
                            drillGameBureauEndWinRate.setText("本局盈利" + (allPeasNum - 100) + "%");
                            drillGameBureauEndWinRemark.setText("    " + drillBettingResponse.getGameCommon());
                            drillGameBureauEndWin.setVisibility(View.VISIBLE);
                        } else {
                            drillGameBureauEndLossRate.setText("本局亏损" + (100 - allPeasNum) + "%");
                            drillGameBureauEndLossRemark.setText("    " + drillBettingResponse.getGameCommon());
                            drillGameBureauEndLoss.setVisibility(View.VISIBLE);
                        }
                        if (isSoundOpen) {
                            mSoundPoll.play(soundmap.get(2), // 播放的音乐Id
                                    1, // 左声道音量
                                    1, // 右声道音量
                                    0, // 优先级，0最低
                                    0, // 循环次数，0不循环，-1 循环
                                    1); // 回放速度 ， 0.5-2.0之间。1为正常速度
                        }
                    }
                }

                break;
        }
    }

    /**
     * The first back press opens the exit dialog. super is skipped, so the platform's default back
     * handling does not run for that press. When the dialog is already showing, super runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:

                if (drillGameBack.getVisibility() != View.VISIBLE) {
                    drillGameBack.setVisibility(View.VISIBLE);
                    return false;
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Handles the snapshot reply. It closes the loading dialog and routes by start state: 3 opens
     * the type picker, 1 rebuilds a game in progress from its log, and 2 asks whether to begin the
     * next game. Any other status shows the server message.
     */
    @Override
    public void drillSnapshot(BaseResponse<DrillSnapshotResponse> response) {

        // refreshDialog must be non-null here; every snapshot request creates it first.
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }

        if (response.getStatus() == 200) {

            // Status 0 makes "again" simply close the exit dialog while a restored game continues.
            gameStatus = 0;
            drillSnapshotResponse = response.getObj();
            // Hides the jump animation in case one was showing before the snapshot.
            activityDrillGamAnimation.setVisibility(View.INVISIBLE);

            if (drillSnapshotResponse.getStart() == 3) {
                drillSelectPatternShow.setVisibility(View.VISIBLE);
            } else if (drillSnapshotResponse.getStart() == 1) {


                // Replays each logged bet as a step, like drillBetting but with no stake label,
                // sound or animation. Win and loss counts, streaks and both drawdowns are rebuilt
                // from the log in order, so the header matches a live game.
                if (drillSnapshotResponse.getUmsEverydayLogList().size() > 0) {
                    number = 0;
                    for (int i = 0; i < drillSnapshotResponse.getUmsEverydayLogList().size(); i++) {

                        // number counts the replayed steps so later bets can compare it with the
                        // server's count.
                        number++;
                        int[] l1 = new int[2];
                        if (i == 1) {
                            activityDrillGamePlatformBj.getChildAt(0).getLocationOnScreen(l1);
                        }
                        if (drillSnapshotResponse.getUmsEverydayLogList().get(i).getResult() == 0) {
                            loseNum++;
                        } else if (drillSnapshotResponse.getUmsEverydayLogList().get(i).getResult() == 1) {
                            winNum++;
                        }
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activityDrillGameImgBj.getLayoutParams();
                        // The strip behind the path grows 40 dp per step from a 400 dp base; three
                        // steps give 520 dp.
                        layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, number * 40 + 400, getResources().getDisplayMetrics());
                        activityDrillGameImgBj.setLayoutParams(layoutParams);
                        startW += TextUtil.dip2px(this, 40);
                        // The step's shape comes from the entry's answer: 0 adds a down item and 1
                        // an up item. The result (1 win, 0 loss) picks the cushion image and
                        // updates the streaks.
                        if (drillSnapshotResponse.getUmsEverydayLogList().get(i).getAnswer() == 0) {
                            if (drillSnapshotResponse.getUmsEverydayLogList().get(i).getResult() == 1) {
                                platform = LayoutInflater.from(this).inflate(R.layout.activity_drill_game_down_platform_item, null);
                                ((ImageView) platform.findViewById(R.id.drill_game_down_platform_item_01)).setImageResource(R.mipmap.drill_err_down);
                                ((ImageView) platform.findViewById(R.id.drill_game_down_platform_item_02)).setImageResource(R.mipmap.drill_cushion_green_win);
                                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.WRAP_CONTENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT);
                                // A down step's bottom margin is h minus 40 (35 for the first
                                // step), then h drops by 38 (35). An up step uses h plus 50 (55
                                // for the first), then h rises by 38 (42). In dip2px units, a
                                // first up step gets margin 55 and h 42; a following down step
                                // gets margin 2 and h 4.
                                if (number > 1) {
                                    linearParams.setMargins(0, 0, 0, h - TextUtil.dip2px(this, 40));
                                    h -= TextUtil.dip2px(this, 38);
                                } else {
                                    linearParams.setMargins(0, 0, 0, h - TextUtil.dip2px(this, 35));
                                    h -= TextUtil.dip2px(this, 35);
                                }
                                platform.setLayoutParams(linearParams);
                                continuousLose = 0;
                                continuousWin = continuousWin + 1;
                            } else if (drillSnapshotResponse.getUmsEverydayLogList().get(i).getResult() == 0) {
                                platform = LayoutInflater.from(this).inflate(R.layout.activity_drill_game_down_platform_item, null);
                                ((ImageView) platform.findViewById(R.id.drill_game_down_platform_item_01)).setImageResource(R.mipmap.drill_err_down);
                                ((ImageView) platform.findViewById(R.id.drill_game_down_platform_item_02)).setImageResource(R.mipmap.drill_cushion_green_lose);
                                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.WRAP_CONTENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT);
                                if (number > 1) {
                                    linearParams.setMargins(0, 0, 0, h - TextUtil.dip2px(this, 40));
                                    h -= TextUtil.dip2px(this, 38);
                                } else {
                                    linearParams.setMargins(0, 0, 0, h - TextUtil.dip2px(this, 35));
                                    h -= TextUtil.dip2px(this, 35);
                                }

                                platform.setLayoutParams(linearParams);
                                continuousLose = continuousLose + 1;
                                continuousWin = 0;
                            }
                            activityDrillGamePlatformBj.addView(platform);
                        } else if (drillSnapshotResponse.getUmsEverydayLogList().get(i).getAnswer() == 1) {
                            if (drillSnapshotResponse.getUmsEverydayLogList().get(i).getResult() == 0) {
                                platform = LayoutInflater.from(this).inflate(R.layout.activity_drill_game_up_platform_item, null);
                                ((ImageView) platform.findViewById(R.id.drill_game_up_platform_item_01)).setImageResource(R.mipmap.drill_win_up);
                                ((ImageView) platform.findViewById(R.id.drill_game_up_platform_item_02)).setImageResource(R.mipmap.drill_cushion_red_lose);
                                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.WRAP_CONTENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT);
                                if (number > 1) {
                                    linearParams.setMargins(0, 0, 0, h + TextUtil.dip2px(this, 50));
                                    h += TextUtil.dip2px(this, 38);
                                } else {
                                    linearParams.setMargins(0, 0, 0, h + TextUtil.dip2px(this, 55));
                                    h += TextUtil.dip2px(this, 42);
                                }
                                platform.setLayoutParams(linearParams);
                                continuousLose = continuousLose + 1;
                                continuousWin = 0;
                            } else if (drillSnapshotResponse.getUmsEverydayLogList().get(i).getResult() == 1) {
                                platform = LayoutInflater.from(this).inflate(R.layout.activity_drill_game_up_platform_item, null);
                                ((ImageView) platform.findViewById(R.id.drill_game_up_platform_item_01)).setImageResource(R.mipmap.drill_win_up);
                                ((ImageView) platform.findViewById(R.id.drill_game_up_platform_item_02)).setImageResource(R.mipmap.drill_cushion_red_win);
                                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.WRAP_CONTENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT);
                                if (number > 1) {
                                    linearParams.setMargins(0, 0, 0, h + TextUtil.dip2px(this, 50));
                                    h += TextUtil.dip2px(this, 38);
                                } else {
                                    linearParams.setMargins(0, 0, 0, h + TextUtil.dip2px(this, 55));
                                    h += TextUtil.dip2px(this, 42);
                                }
                                platform.setLayoutParams(linearParams);
                                continuousLose = 0;
                                continuousWin = continuousWin + 1;
                            }
                            activityDrillGamePlatformBj.addView(platform);
                        }
                        // Net value is residual assets / 100 at two places, half up; 87 beans
                        // gives 0.87.
                        BigDecimal bigDecimal = new BigDecimal("" + drillSnapshotResponse.getUmsEverydayLogList().get(i).getResidualAssets()).divide(BigDecimal.valueOf(100), 2, BigDecimal.ROUND_HALF_UP);
                        // compareTo returns -1 when maxAsset is smaller, so the peak only moves
                        // up.
                        if (maxAsset.compareTo(bigDecimal) == -1) {
                            maxAsset = bigDecimal;
                        }
                        // Fall from the peak: at a peak of 1.20 and a value of 0.90, (0.90 - 1.20)
                        // / 1.20 gives -0.25, shown as "25%" after multiplying by -100 and
                        // rounding to 0 places.
                        BigDecimal retract = bigDecimal.subtract(maxAsset).divide(maxAsset, 2, BigDecimal.ROUND_HALF_UP);
                        if (retract.compareTo(maxRetract) == -1) {
                            maxRetract = retract;
                            activityDrillHeadGameInfoMaxRetracement.setText("最大回撤: " + maxRetract.multiply(new BigDecimal("-100")).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP).toString() + "%");
                        }
                        // Fall below the starting 100 beans: 87 gives (87 - 100) / 100 = -0.13,
                        // shown as "13%". Only a new low changes the label.
                        BigDecimal assetsRetreat = new BigDecimal(drillSnapshotResponse.getUmsEverydayLogList().get(i).getResidualAssets()).subtract(new BigDecimal("100")).divide(new BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP);
                        if (assetsRetreat.compareTo(maxAssetsRetreat) == -1) {
                            maxAssetsRetreat = assetsRetreat;
                            activityDrillHeadGameInfoPrincipalMaxRetracement.setText("本金最大回撤: " + maxAssetsRetreat.multiply(new BigDecimal("-100")).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP).toString() + "%");
                        }

                    }

                    // Puts the skin's figure on the last child so the restored path shows where
                    // the player stands; the static figure is hidden below.
                    if (number >= 1) {
                        activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_up_platform_item_03).setVisibility(View.VISIBLE);
                        ((ImageView) activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_up_platform_item_03)).setImageResource(personColors[selectPoistion]);
                    }

                    // If the steps are wider than the screen, the path is shifted left so the
                    // newest step sits near the left edge. For example, with width 1080, startW
                    // 1200 and dip2px(40) equal to 120, translationX becomes -1080.
                    if (startW > width) {
                        timeNum = 0;
                        skewing = startW - TextUtil.dip2px(this, 40);
                        Log.i("skewing", "" + skewing);
                        translationX = -skewing;
                        activityDrillGamePlatformBjHor.setTranslationX(translationX);
                    }

                    Log.i("scrollBy", h + "");

                    changeH = 1;

                    // The path is moved vertically only when the climb exceeds dip2px(130) either
                    // way; smaller climbs stay in view without it.
                    if (h > TextUtil.dip2px(this, 130) || h < -TextUtil.dip2px(this, 130)) {
                        translationY = h;
                        activityDrillGamePlatformBjHorOneScroll.setTranslationY(translationY);
                    }

                    activityDrillHeadGameInfoLoseNum.setText("" + loseNum);
                    activityDrillHeadGameInfoWinNum.setText("" + winNum);
                    // The figure now sits on the last step, so the static one is hidden. With an
                    // empty log the static figure stays.
                    drillPerson.setVisibility(View.INVISIBLE);
                } else {
                    drillPerson.setVisibility(View.VISIBLE);
                }

                // The bar width uses integer arithmetic: game 3 gives 216/10 = 21 dp, and game 10
                // fills 72 dp.
                bureauCount = drillSnapshotResponse.getGameCount();

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activityDrillHeadInfoEmpiricalView.getLayoutParams();
                layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, drillSnapshotResponse.getGameCount() * 72 / 10, getResources().getDisplayMetrics());
                activityDrillHeadInfoEmpiricalView.setLayoutParams(layoutParams);
                activityDrillHeadInfoEmpiricalText.setText(drillSnapshotResponse.getGameCount() + "/10");

                // Restores the type label and drillType so "again" and the next start use the same
                // type.
                if (drillSnapshotResponse.getType() == 1) {
                    activityDrillHeadGameInfoName.setText("A股");
                    drillType = 1;
                } else if (drillSnapshotResponse.getType() == 2) {
                    activityDrillHeadGameInfoName.setText("港股");
                    drillType = 2;
                } else if (drillSnapshotResponse.getType() == 3) {
                    activityDrillHeadGameInfoName.setText("期货");
                    drillType = 3;
                } else if (drillSnapshotResponse.getType() == 4) {
                    activityDrillHeadGameInfoName.setText("随机");
                    drillType = 4;
                }

                LaterCumulativeNetValue = new BigDecimal("" + drillSnapshotResponse.getLaterCumulativeNetValue());

                activityDrillHeadGameInfoNetWorth.setText("净值: " + new BigDecimal("" + drillSnapshotResponse.getResidualAssets()).divide(BigDecimal.valueOf(100), 2, BigDecimal.ROUND_HALF_UP));
                // Cumulative net is the multiplier times net value at four places, then rounded to
                // two: 1.10 × 0.9500 = 1.045 gives 1.05.
                activityDrillHeadInfoAllNetWorth.setText("累计净值 " + LaterCumulativeNetValue.multiply(new BigDecimal("" + drillSnapshotResponse.getResidualAssets()).divide(BigDecimal.valueOf(100), 4, BigDecimal.ROUND_HALF_UP)).
                        divide(new BigDecimal("1"), 2, BigDecimal.ROUND_HALF_UP));
                activityDrillHeadGameInfoPeasNum.setText("" + nf.format(drillSnapshotResponse.getResidualAssets()));
                // The cast drops any fraction, so 95.7 becomes 95. Later bets add and subtract
                // whole stakes from this.
                allPeasNum = (int) drillSnapshotResponse.getResidualAssets();

            } else if (drillSnapshotResponse.getStart() == 2) {

                // The previous game has ended but the run has not. OK starts the next game of the
                // same type and advances the counter by one; cancel leaves the drill.
                CommonDialog dailog = new CommonDialog(this);
                dailog.setCancelable(false);
                dailog.setCanceledOnTouchOutside(false);
                dailog.show();
                dailog.setCancel("是否开启下一局？", "确定", "取消", true);
                dailog.setBtnOkClick(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        // drillType and bureauCount must be set before drillStart, because its
                        // reply reads both to label the type and size the progress bar.
                        drillType = drillSnapshotResponse.getType();
                        bureauCount = drillSnapshotResponse.getGameCount() + 1;
                        presenter.drillStart(user.getToken(), drillSnapshotResponse.getType());
                        dailog.dismiss();
                    }
                });
                dailog.setCancelOkClick(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        dailog.dismiss();

                        finishActivity();
                    }
                });

                // While the dialog is up, the header still shows the finished game's count, type
                // and balance.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activityDrillHeadInfoEmpiricalView.getLayoutParams();
                layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, drillSnapshotResponse.getGameCount() * 72 / 10, getResources().getDisplayMetrics());
                activityDrillHeadInfoEmpiricalView.setLayoutParams(layoutParams);
                activityDrillHeadInfoEmpiricalText.setText(drillSnapshotResponse.getGameCount() + "/10");
                if (drillSnapshotResponse.getType() == 1) {
                    activityDrillHeadGameInfoName.setText("A股");
                } else if (drillSnapshotResponse.getType() == 2) {
                    activityDrillHeadGameInfoName.setText("港股");
                } else if (drillSnapshotResponse.getType() == 3) {
                    activityDrillHeadGameInfoName.setText("期货");
                } else if (drillSnapshotResponse.getType() == 4) {
                    activityDrillHeadGameInfoName.setText("随机");
                }

                nf = new java.text.DecimalFormat("#");
                activityDrillHeadGameInfoPeasNum.setText("" + nf.format(drillSnapshotResponse.getResidualAssets()));
                // afterY is only logged; it is set back to 0 here.
                afterY = 0;
            }
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, response.getMsg());
        }
    }

    /**
     * Handles the start reply. On success it clears the picker choice, resets every per-game
     * statistic and the path, and shows the new game's balance. Status 503 offers the wallet
     * screen. Any other failure shows the server message.
     */
    @Override
    public void drillStart(BaseResponse<DrillStartResponse> response) {
        if (response.getStatus() == 200) {

            drillSelectPatternShowAg.setBackground(getDrawable(R.drawable.shape_ffffff_18));
            drillSelectPatternShowGg.setBackground(getDrawable(R.drawable.shape_ffffff_18));
            drillSelectPatternShowQh.setBackground(getDrawable(R.drawable.shape_ffffff_18));
            drillSelectPatternShowSj.setBackground(getDrawable(R.drawable.shape_ffffff_18));
            // Clearing the pick forces a new choice before the next manual start.
            drillTypeSelect = -1;

            drillStartResponse = response.getObj();
            activityDrillGamAnimation.setVisibility(View.INVISIBLE);
            // A new game starts at a net value of 1 with no drawdown, matching a balance of 100.
            maxAsset = new BigDecimal("1");
            maxRetract = new BigDecimal("0");
            maxAssetsRetreat = new BigDecimal("0");
            afterY = 0;
            activityDrillHeadGameInfoPeasNum.setText("" + nf.format(drillStartResponse.getInitAsset()));
            activityDrillHeadGameInfoPrincipalMaxRetracement.setText("本金最大回撤: 0%");
            activityDrillHeadGameInfoMaxRetracement.setText("最大回撤: 0%");
            LaterCumulativeNetValue = new BigDecimal("" + drillStartResponse.getLaterCumulativeNetValue());
            // The initial asset is formatted without a fraction and parsed back, so 100.0 becomes
            // 100.
            allPeasNum = Integer.parseInt(nf.format(drillStartResponse.getInitAsset()));
            activityDrillHeadGameInfoNetWorth.setText("净值: " + new BigDecimal("" + allPeasNum).divide(BigDecimal.valueOf(100), 2, BigDecimal.ROUND_HALF_UP));
            // Net value is rounded to one place here before multiplying, so a balance of 95 gives
            // 1.0 (0.95 half up), not 0.95.
            activityDrillHeadInfoAllNetWorth.setText("累计净值 " + LaterCumulativeNetValue.multiply(new BigDecimal("" + allPeasNum).divide(BigDecimal.valueOf(100), 1, BigDecimal.ROUND_HALF_UP)).
                    divide(new BigDecimal("1"), 2, BigDecimal.ROUND_HALF_UP));
            drillSelectPatternShow.setVisibility(View.GONE);
            // After this, child 0 is always the start view and steps are children 1 onward.
            // drillBetting relies on this when it reads the step before the newest one.
            activityDrillGamePlatformBj.removeAllViews();

            platform = LayoutInflater.from(this).inflate(R.layout.drill_game_start, null);

            activityDrillGamePlatformBj.addView(platform);

            // The strip goes back to its 400 dp base width for an empty path.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activityDrillGameImgBj.getLayoutParams();
            layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400, getResources().getDisplayMetrics());
            activityDrillGameImgBj.setLayoutParams(layoutParams);
            startW = 0;
            gameStatus = 0;
            h = 0;
            winNum = 0;
            loseNum = 0;
            number = 0;
            continuousWin = 0;
            continuousLose = 0;

            // Both offsets are zeroed together with the views, so drags and auto-scrolls start
            // again from the origin.
            translationX = 0.0f;
            activityDrillGamePlatformBjHor.setTranslationX(translationX);
            translationY = 0.0f;
            activityDrillGamePlatformBjHorOneScroll.setTranslationY(translationY);
            // Scrolling by minus the current scroll returns the horizontal scroller to 0.
            activityDrillGamePlatformBjHor.scrollBy(-activityDrillGamePlatformBjHor.getScrollX(), 0);
            // Same starting offset as the delayed scroll in initView.
            activityDrillGamePlatformBjHorOneScroll.scrollTo(0, TextUtil.dip2px(this, 6970));

            changeH = 0;

            activityDrillHeadGameInfoLoseNum.setText("0");
            activityDrillHeadGameInfoWinNum.setText("0");
            drillPerson.setVisibility(View.VISIBLE);
            if (drillType == 1) {
                activityDrillHeadGameInfoName.setText("A股");
                drillType = 1;
            } else if (drillType == 2) {
                activityDrillHeadGameInfoName.setText("港股");
                drillType = 2;
            } else if (drillType == 3) {
                activityDrillHeadGameInfoName.setText("期货");
                drillType = 3;
            } else if (drillType == 4) {
                activityDrillHeadGameInfoName.setText("随机");
                drillType = 4;
            }

            // bureauCount was set before this call by a finish branch, the "next game" dialog or
            // the snapshot, so the bar shows the game just started.
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) activityDrillHeadInfoEmpiricalView.getLayoutParams();
            layoutParams2.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bureauCount * 72 / 10, getResources().getDisplayMetrics());
            activityDrillHeadInfoEmpiricalView.setLayoutParams(layoutParams2);
            activityDrillHeadInfoEmpiricalText.setText(bureauCount + "/10");
        } else if (response.getStatus() == 503) {
            // A 503 reply means too few beans to start. OK opens the wallet screen, and the dialog
            // offers no other handler here.
            CommonDialog dailog = new CommonDialog(this);
            dailog.setCancelable(false);
            dailog.setCanceledOnTouchOutside(false);
            dailog.show();
            dailog.setCancel("风控豆不足，请兑换!", "去兑换", "取消", true);
            dailog.setBtnOkClick(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {

                    startActivity(new Intent(DrillUpdateZoomActivity.this, WalletActivity.class));
                    dailog.dismiss();
                }
            });
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, response.getMsg());
        }
    }

    /**
     * Settles one bet. It checks the local step count against the server's, updates the balance,
     * counters and drawdowns, then either shows a finish overlay and returns, or draws the new
     * step, plays a sound and animates the figure's jump. Both auto-scrolls are scheduled after
     * the animation.
     */
    @Override
    public void drillBetting(BaseResponse<DrillBettingResponse> response) {
        if (response.getStatus() == 200) {
            drillBettingResponse = response.getObj();
            // Counting first means a match shows this bet was the next one expected.
            number = number + 1;
            // getLocationOnScreen includes view scaling, so zoom goes back to 1 before any
            // positions are read for the animation and scroll checks.
            if (scale != 1.0f) {
                activityDrillGamePlatformBj.setPivotX(-activityDrillGamePlatformBjHor.getTranslationX() + width / 2);
                activityDrillGamePlatformBj.setScaleX(1f);
                activityDrillGamePlatformBj.setScaleY(1f);

                activityDrillGameImgBj.setPivotX(-activityDrillGamePlatformBjHor.getTranslationX() + width / 2);
                activityDrillGameImgBj.setScaleX(1f);
                activityDrillGameImgBj.setScaleY(1f);

                activityDrillGameImg.setScaleX(1f);
                activityDrillGameImg.setScaleY(1f);

                drillPerson.setScaleX(1f);
                drillPerson.setScaleY(1f);

                scale = 1.0f;
            }

            // If the counts differ, the local path is out of step with the server. The game view
            // is reset and a fresh snapshot rebuilds it. For example, three local steps with a
            // server count of 5 gives number 4, which differs, so a resync runs.
            if (number != drillBettingResponse.getCount()) {

                activityDrillGamAnimation.setVisibility(View.INVISIBLE);
                maxAsset = new BigDecimal("1");
                maxRetract = new BigDecimal("0");
                maxAssetsRetreat = new BigDecimal("0");
                afterY = 0;

                drillSelectPatternShow.setVisibility(View.GONE);
                // This reset matches drillStart's so the snapshot can rebuild onto an empty path
                // with child 0 as the start view.
                activityDrillGamePlatformBj.removeAllViews();

                platform = LayoutInflater.from(this).inflate(R.layout.drill_game_start, null);

                activityDrillGamePlatformBj.addView(platform);

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activityDrillGameImgBj.getLayoutParams();
                layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400, getResources().getDisplayMetrics());
                activityDrillGameImgBj.setLayoutParams(layoutParams);
                startW = 0;
                gameStatus = 0;
                h = 0;
                winNum = 0;
                loseNum = 0;
                number = 0;
                continuousWin = 0;
                continuousLose = 0;
                translationX = 0.0f;
                activityDrillGamePlatformBjHor.setTranslationX(translationX);
                translationY = 0.0f;
                activityDrillGamePlatformBjHorOneScroll.setTranslationY(translationY);
                activityDrillGamePlatformBjHor.scrollBy(-activityDrillGamePlatformBjHor.getScrollX(), 0);
                activityDrillGamePlatformBjHorOneScroll.scrollTo(0, TextUtil.dip2px(this, 6970));
                changeH = 0;
                activityDrillHeadGameInfoLoseNum.setText("0");
                activityDrillHeadGameInfoWinNum.setText("0");
                drillPerson.setVisibility(View.VISIBLE);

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

                presenter.drillSnapshot(user.getToken());
                return;
            }

            // The static figure is hidden while the jump animation runs; the figure on the new
            // step appears when the animation ends.
            drillPerson.setVisibility(View.INVISIBLE);

            if (number == 2) {
                int[] firstLocation = new int[2];
                activityDrillGamePlatformBj.getChildAt(0).getLocationOnScreen(firstLocation);
            }

            // Both ratios are cleared so only this bet's direction can trigger a large-move sound.
            onceLose = 0;
            onceWin = 0;

            if (drillBettingResponse.getResult() == 0) {
                // The ratio uses the balance before the change: a 30-bean stake on 120 beans gives
                // 0.25.
                onceLose = new BigDecimal("" + putPeas).divide(new BigDecimal("" + allPeasNum), 2, BigDecimal.ROUND_HALF_UP).floatValue();

                allPeasNum = allPeasNum - putPeas;
                loseNum++;
            } else if (drillBettingResponse.getResult() == 1) {
                onceWin = new BigDecimal("" + putPeas).divide(new BigDecimal("" + allPeasNum), 2, BigDecimal.ROUND_HALF_UP).floatValue();
                allPeasNum = allPeasNum + putPeas;
                winNum++;
            }

            // Peak and drawdown are updated as in the snapshot replay, before any finish check, so
            // the header is current even when a finish overlay follows.
            BigDecimal bigDecimal = new BigDecimal("" + allPeasNum).divide(BigDecimal.valueOf(100), 2, BigDecimal.ROUND_HALF_UP);
            if (maxAsset.compareTo(bigDecimal) == -1) {
                maxAsset = bigDecimal;
            }
            BigDecimal retract = bigDecimal.subtract(maxAsset).divide(maxAsset, 2, BigDecimal.ROUND_HALF_UP);
            if (retract.compareTo(maxRetract) == -1) {
                maxRetract = retract;
                activityDrillHeadGameInfoMaxRetracement.setText("最大回撤: " + maxRetract.multiply(new BigDecimal("-100")).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP).toString() + "%");
            }
            // The counters and balance are shown before the finish checks below, so an overlay
            // appears over up-to-date numbers.
            activityDrillHeadGameInfoLoseNum.setText("" + loseNum);
            activityDrillHeadGameInfoWinNum.setText("" + winNum);
            activityDrillHeadGameInfoPeasNum.setText("" + allPeasNum);

            activityDrillHeadGameInfoNetWorth.setText("净值: " + bigDecimal);
            activityDrillHeadInfoAllNetWorth.setText("累计净值 " + LaterCumulativeNetValue.multiply(new BigDecimal("" + allPeasNum).divide(BigDecimal.valueOf(100), 4, BigDecimal.ROUND_HALF_UP)).
                    divide(new BigDecimal("1"), 2, BigDecimal.ROUND_HALF_UP));

            // On a level-up, the grade overlay is shown. If the bet also finishes a game, this
            // response returns early: no step is drawn, no jump animation runs and no finish
            // overlay appears. Finish states for this bet are resolved later, when
            // drill_game_grade_show is tapped. That listener is attached only here.
            if (drillBettingResponse.getGrade() != null) {
                drillGameGrade.setVisibility(View.VISIBLE);

                drillGameGradeGif.setVisibility(View.VISIBLE);
                // The level-up GIF hides itself after 7000 ms if it is still visible; the overlay
                // stays until tapped.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (drillGameGradeGif != null) {
                            if (drillGameGradeGif.getVisibility() == View.VISIBLE) {
                                drillGameGradeGif.setVisibility(View.GONE);
                            }
                        }
                    }
                }, 7000);
                drillGameGradeName.setText(GradeUtil.getGradeName(drillBettingResponse.getGrade()));
                drillGameGradeNameImg.setImageResource(GradeUtil.getDrillGradeImg(drillBettingResponse.getGrade()));

                drillGameGradeShow.setOnClickListener(this);
                if (isSoundOpen) {
                    mSoundPoll.play(soundmap.get(5), // 播放的音乐Id
                            1, // 左声道音量
                            1, // 右声道音量
                            0, // 优先级，0最低
                            0, // 循环次数，0不循环，-1 循环
                            1); // 回放速度 ， 0.5-2.0之间。1为正常速度
                }

                activityDrillHeadInfoGrade.setImageResource(GradeUtil.getGradeImg(drillBettingResponse.getGrade()));
                // The new grade is saved with the stored user, so initData shows it on later
                // visits.
                user.setGrade(drillBettingResponse.getGrade());
                spUtil.setLoginUser(user);
                if (drillBettingResponse.getGameFinish() != null && (drillBettingResponse.getGameFinish() == 1 || drillBettingResponse.getGameFinish() == 2)) {
                    return;
                }
            } else {
                // With no level-up, finish flags are handled here. Account finishes 1, 2 and 3
                // show the win, flat and blasting overlays respectively. Each sets gameStatus 2,
                // resets the game counter and returns before any step is drawn.
                drillGameGrade.setVisibility(View.GONE);

                drillGameGradeGif.setVisibility(View.GONE);
                if (drillGameGradeGif != null) {
                    if (drillGameGradeGif.getVisibility() == View.VISIBLE) {
                        drillGameGradeGif.setVisibility(View.GONE);
                    }
                }

                if (drillBettingResponse.getAccountFinish() != null && drillBettingResponse.getAccountFinish() == 1) {
                    gameStatus = 2;
                    drillGameAccountEndWinGrowth.setText("经验值+" + drillBettingResponse.getGrowth());
                    drillGameAccountEndWinRemark.setText("    " + drillBettingResponse.getAccountCommon());
                    drillGameAccountEndWin.setVisibility(View.VISIBLE);

                    // Same self-hiding GIF pattern as the level-up: visible for 7000 ms unless
                    // hidden earlier.
                    drillGameAccountEndWinGif.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (drillGameAccountEndWinGif != null) {
                                if (drillGameAccountEndWinGif.getVisibility() == View.VISIBLE) {
                                    drillGameAccountEndWinGif.setVisibility(View.GONE);
                                }
                            }
                        }
                    }, 7000);

                    if (isSoundOpen) {
                        mSoundPoll.play(soundmap.get(9), // 播放的音乐Id
                                1, // 左声道音量
                                1, // 右声道音量
                                0, // 优先级，0最低
                                0, // 循环次数，0不循环，-1 循环
                                1); // 回放速度 ， 0.5-2.0之间。1为正常速度
                    }
                    bureauCount = 1;
                    return;
                } else if (drillBettingResponse.getAccountFinish() != null && drillBettingResponse.getAccountFinish() == 2) {
                    gameStatus = 2;
                    drillGameAccountEndLoseGrowth.setText("经验值+" + drillBettingResponse.getGrowth());
                    drillGameAccountEndFlatRemark.setText("    " + drillBettingResponse.getAccountCommon());
                    drillGameAccountEndFlat.setVisibility(View.VISIBLE);

                    bureauCount = 1;
                    return;
                } else if (drillBettingResponse.getAccountFinish() != null && drillBettingResponse.getAccountFinish() == 3) {
                    drillGameAccountEndBlastingRemark.setText("    " + drillBettingResponse.getAccountCommon());
                    drillGameAccountEndBlasting.setVisibility(View.VISIBLE);

                    gameStatus = 2;
                    if (isSoundOpen) {
                        mSoundPoll.play(soundmap.get(6), // 播放的音乐Id
                                1, // 左声道音量
                                1, // 右声道音量
                                0, // 优先级，0最低
                                0, // 循环次数，0不循环，-1 循环
                                1); // 回放速度 ， 0.5-2.0之间。1为正常速度
                    }

                    bureauCount = 1;
                    return;
                }

                // A finished single game shows gain or loss relative to 100 beans, sets gameStatus
                // 1 so "again" starts the next game, and advances the counter. No step is drawn
                // for this bet.
                if (drillBettingResponse.getGameFinish() != null && drillBettingResponse.getGameFinish() == 1) {
                    gameStatus = 1;
                    // An end balance of 88 shows a 12% loss; 100 or more goes to the gain overlay.
                    if (allPeasNum - 100 < 0) {
                        drillGameBureauEndLossRate.setText("本局亏损" + (100 - allPeasNum) + "%");
                        drillGameBureauEndLossRemark.setText("    " + drillBettingResponse.getGameCommon());
                        drillGameBureauEndLoss.setVisibility(View.VISIBLE);

                        if (isSoundOpen) {
                            mSoundPoll.play(soundmap.get(2), // 播放的音乐Id
                                    1, // 左声道音量
                                    1, // 右声道音量
                                    0, // 优先级，0最低
                                    0, // 循环次数，0不循环，-1 循环
                                    1); // 回放速度 ， 0.5-2.0之间。1为正常速度
                        }
                        bureauCount++;

                    } else {
                        drillGameBureauEndWinRate.setText("本局盈利" + (allPeasNum - 100) + "%");
                        drillGameBureauEndWinRemark.setText("    " + drillBettingResponse.getGameCommon());
                        drillGameBureauEndWin.setVisibility(View.VISIBLE);

                        if (isSoundOpen) {
                            mSoundPoll.play(soundmap.get(2), // 播放的音乐Id
                                    1, // 左声道音量
                                    1, // 右声道音量
                                    0, // 优先级，0最低
                                    0, // 循环次数，0不循环，-1 循环
                                    1); // 回放速度 ， 0.5-2.0之间。1为正常速度
                        }
                        bureauCount++;
                    }
                    return;
                }
            }

            // The principal drawdown is updated only for bets that reach the drawing code; bets
            // that end a game or account return before this point.
            BigDecimal assetsRetreat = new BigDecimal("" + allPeasNum).subtract(new BigDecimal("100")).divide(new BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP);
            if (assetsRetreat.compareTo(maxAssetsRetreat) == -1) {
                maxAssetsRetreat = assetsRetreat;
                activityDrillHeadGameInfoPrincipalMaxRetracement.setText("本金最大回撤: " + maxAssetsRetreat.multiply(new BigDecimal("-100")).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP).toString() + "%");
            }

            // The strip widens by 40 dp per step, as in the snapshot replay.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activityDrillGameImgBj.getLayoutParams();
            layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, number * 40 + 400, getResources().getDisplayMetrics());
            activityDrillGameImgBj.setLayoutParams(layoutParams);
            startW += TextUtil.dip2px(this, 40);

            // Step shape and label come from direction and result. Up with a loss gives a down
            // step labelled "-n"; up with a win gives an up step "+n"; down with a win gives a
            // down step "+n"; down with a loss gives an up step "-n". The gain icon shows only on
            // wins.
            if (upOrDown == 1) {
                if (drillBettingResponse.getResult() == 0) {
                    platform = LayoutInflater.from(this).inflate(R.layout.activity_drill_game_down_platform_item, null);
                    ((ImageView) platform.findViewById(R.id.drill_game_down_platform_item_01)).setImageResource(R.mipmap.drill_err_down);
                    ((ImageView) platform.findViewById(R.id.drill_game_down_platform_item_02)).setImageResource(R.mipmap.drill_cushion_green_lose);

                    ((TextView) platform.findViewById(R.id.drill_game_down_platform_item_rela_text)).setText("-" + putPeas);
                    ((TextView) platform.findViewById(R.id.drill_game_down_platform_item_rela_text)).setTextColor(getResources().getColor(gameTextColors[selectPoistion]));
                    ((ImageView) platform.findViewById(R.id.drill_game_down_platform_item_rela_img)).setVisibility(View.INVISIBLE);

                    ((ImageView) platform.findViewById(R.id.drill_game_up_platform_item_03)).setImageResource(personColors[selectPoistion]);

                    LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    // The margin rules match the snapshot replay, but afterY also records each
                    // move in dips.
                    if (number > 1) {
                        linearParams.setMargins(0, 0, 0, h - TextUtil.dip2px(this, 40));
                        h -= TextUtil.dip2px(this, 38);
                        afterY -= 38;
                    } else {
                        linearParams.setMargins(0, 0, 0, h - TextUtil.dip2px(this, 35));
                        h -= TextUtil.dip2px(this, 35);
                        afterY -= 35;
                    }
                    // When number > 1 the last child is the previous step, not the start view. Its
                    // figure and stake label are hidden so only the newest step shows them.
                    if (number > 1) {
                        activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_up_platform_item_03).setVisibility(View.INVISIBLE);

                        activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_down_platform_item_rela).setVisibility(View.INVISIBLE);

                    }
                    platform.setLayoutParams(linearParams);

                } else if (drillBettingResponse.getResult() == 1) {
                    platform = LayoutInflater.from(this).inflate(R.layout.activity_drill_game_up_platform_item, null);
                    ((ImageView) platform.findViewById(R.id.drill_game_up_platform_item_01)).setImageResource(R.mipmap.drill_win_up);
                    ((ImageView) platform.findViewById(R.id.drill_game_up_platform_item_02)).setImageResource(R.mipmap.drill_cushion_red_win);

                    ((TextView) platform.findViewById(R.id.drill_game_down_platform_item_rela_text)).setText("+" + putPeas);
                    ((TextView) platform.findViewById(R.id.drill_game_down_platform_item_rela_text)).setTextColor(getResources().getColor(gameTextColors[selectPoistion]));
                    ((ImageView) platform.findViewById(R.id.drill_game_down_platform_item_rela_img)).setVisibility(View.VISIBLE);

                    ((ImageView) platform.findViewById(R.id.drill_game_up_platform_item_03)).setImageResource(personColors[selectPoistion]);

                    LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);

                    // The first up step here uses a 57 margin against 55 in the snapshot replay,
                    // and adds 30 to afterY while h rises by 42.
                    if (number > 1) {
                        linearParams.setMargins(0, 0, 0, h + TextUtil.dip2px(this, 50));
                        h += TextUtil.dip2px(this, 38);
                        afterY += 38;
                    } else {
                        linearParams.setMargins(0, 0, 0, h + TextUtil.dip2px(this, 57));
                        h += TextUtil.dip2px(this, 42);
                        afterY += 30;
                    }
                    if (number > 1) {
                        activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_up_platform_item_03).setVisibility(View.INVISIBLE);

                        activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_down_platform_item_rela).setVisibility(View.INVISIBLE);

                    }
                    platform.setLayoutParams(linearParams);
                }
                // The step is added after the previous one is hidden, so it becomes the new last
                // child for the animation and scroll code.
                activityDrillGamePlatformBj.addView(platform);
            } else if (upOrDown == 2) {
                if (drillBettingResponse.getResult() == 1) {
                    platform = LayoutInflater.from(this).inflate(R.layout.activity_drill_game_down_platform_item, null);
                    ((ImageView) platform.findViewById(R.id.drill_game_down_platform_item_01)).setImageResource(R.mipmap.drill_err_down);
                    ((ImageView) platform.findViewById(R.id.drill_game_down_platform_item_02)).setImageResource(R.mipmap.drill_cushion_green_win);

                    ((TextView) platform.findViewById(R.id.drill_game_down_platform_item_rela_text)).setText("+" + putPeas);
                    ((TextView) platform.findViewById(R.id.drill_game_down_platform_item_rela_text)).setTextColor(getResources().getColor(gameTextColors[selectPoistion]));
                    ((ImageView) platform.findViewById(R.id.drill_game_down_platform_item_rela_img)).setVisibility(View.VISIBLE);

                    ((ImageView) platform.findViewById(R.id.drill_game_up_platform_item_03)).setImageResource(personColors[selectPoistion]);

                    LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    if (number > 1) {
                        linearParams.setMargins(0, 0, 0, h - TextUtil.dip2px(this, 40));
                        h -= TextUtil.dip2px(this, 38);
                        afterY -= 38;
                    } else {
                        linearParams.setMargins(0, 0, 0, h - TextUtil.dip2px(this, 35));
                        h -= TextUtil.dip2px(this, 35);
                        afterY -= 35;
                    }
                    if (number > 1) {
                        activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_up_platform_item_03).setVisibility(View.INVISIBLE);

                        activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_down_platform_item_rela).setVisibility(View.INVISIBLE);
                    }

                    platform.setLayoutParams(linearParams);
                } else if (drillBettingResponse.getResult() == 0) {
                    platform = LayoutInflater.from(this).inflate(R.layout.activity_drill_game_up_platform_item, null);
                    ((ImageView) platform.findViewById(R.id.drill_game_up_platform_item_01)).setImageResource(R.mipmap.drill_win_up);
                    ((ImageView) platform.findViewById(R.id.drill_game_up_platform_item_02)).setImageResource(R.mipmap.drill_cushion_red_lose);

                    ((TextView) platform.findViewById(R.id.drill_game_down_platform_item_rela_text)).setText("-" + putPeas);
                    ((TextView) platform.findViewById(R.id.drill_game_down_platform_item_rela_text)).setTextColor(getResources().getColor(gameTextColors[selectPoistion]));
                    ((ImageView) platform.findViewById(R.id.drill_game_down_platform_item_rela_img)).setVisibility(View.INVISIBLE);

                    ((ImageView) platform.findViewById(R.id.drill_game_up_platform_item_03)).setImageResource(personColors[selectPoistion]);

                    LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    if (number > 1) {
                        linearParams.setMargins(0, 0, 0, h + TextUtil.dip2px(this, 50));
                        h += TextUtil.dip2px(this, 38);
                        afterY += 38;
                    } else {
                        linearParams.setMargins(0, 0, 0, h + TextUtil.dip2px(this, 57));
                        h += TextUtil.dip2px(this, 42);
                        afterY += 30;
                    }
                    platform.setLayoutParams(linearParams);
                }

                // For the down direction, the previous step is hidden after the branch, so both
                // results clear it before the new step is added.
                if (number > 1) {
                    activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_up_platform_item_03).setVisibility(View.INVISIBLE);

                    activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_down_platform_item_rela).setVisibility(View.INVISIBLE);
                }

                activityDrillGamePlatformBj.addView(platform);
            }

            // Anchor for the jump. For later steps it is the previous step's screen position, that
            // is child count - 2 after the add. For the first step it is the static figure's
            // position.
            int[] l1 = new int[2];

            if (number > 1) {


                activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 2).getLocationOnScreen(l1);

                // The animation view gets three points offset from the anchor plus the skin's
                // figure image. Only the offsets change between cases.
                activityDrillGamAnimation.setVisibility(View.VISIBLE);
                Log.i("location", "location[0]: " + l1[0] + "location[1]: " + l1[1]);
                // Down-shaped steps (up with a loss, down with a win) use the same offsets, as do
                // up-shaped steps (down with a loss, up with a win). The offsets follow the new
                // step's shape.
                if (drillBettingResponse.getResult() == 0) {
                    if (upOrDown == 1) {
                        activityDrillGamAnimation.setCoord(l1[0] + TextUtil.dip2px(DrillUpdateZoomActivity.this, 22),
                                l1[1] - TextUtil.dip2px(DrillUpdateZoomActivity.this, 73),
                                l1[0] + TextUtil.dip2px(DrillUpdateZoomActivity.this, 63),
                                l1[1] - TextUtil.dip2px(DrillUpdateZoomActivity.this, 33),
                                l1[0] + TextUtil.dip2px(DrillUpdateZoomActivity.this, 35),
                                l1[1] - TextUtil.dip2px(DrillUpdateZoomActivity.this, 110),
                                personColors[selectPoistion]);
                    } else if (upOrDown == 2) {
                        activityDrillGamAnimation.setCoord(l1[0] + TextUtil.dip2px(DrillUpdateZoomActivity.this, 22), l1[1] - TextUtil.dip2px(DrillUpdateZoomActivity.this, 73),
                                l1[0] + TextUtil.dip2px(DrillUpdateZoomActivity.this, 63), l1[1] - TextUtil.dip2px(DrillUpdateZoomActivity.this, 111),
                                l1[0] + +TextUtil.dip2px(DrillUpdateZoomActivity.this, 45), l1[1] - TextUtil.dip2px(DrillUpdateZoomActivity.this, 148),
                                personColors[selectPoistion]);
                    }
                    continuousLose = continuousLose + 1;
                    continuousWin = 0;
                } else if (drillBettingResponse.getResult() == 1) {
                    if (upOrDown == 1) {
                        activityDrillGamAnimation.setCoord(l1[0] + TextUtil.dip2px(DrillUpdateZoomActivity.this, 22),
                                l1[1] - TextUtil.dip2px(DrillUpdateZoomActivity.this, 73),
                                l1[0] + TextUtil.dip2px(DrillUpdateZoomActivity.this, 63),
                                l1[1] - TextUtil.dip2px(DrillUpdateZoomActivity.this, 111),
                                l1[0] + TextUtil.dip2px(DrillUpdateZoomActivity.this, 45),
                                l1[1] - TextUtil.dip2px(DrillUpdateZoomActivity.this, 148),
                                personColors[selectPoistion]);
                    } else if (upOrDown == 2) {
                        activityDrillGamAnimation.setCoord(l1[0] + TextUtil.dip2px(DrillUpdateZoomActivity.this, 22), l1[1] - TextUtil.dip2px(DrillUpdateZoomActivity.this, 73),
                                l1[0] + TextUtil.dip2px(DrillUpdateZoomActivity.this, 63), l1[1] - TextUtil.dip2px(DrillUpdateZoomActivity.this, 33),
                                l1[0] + +TextUtil.dip2px(DrillUpdateZoomActivity.this, 35), l1[1] - TextUtil.dip2px(DrillUpdateZoomActivity.this, 110),
                                personColors[selectPoistion]);
                    }
                    continuousLose = 0;
                    continuousWin = continuousWin + 1;
                }
            } else {
                // The first step has no previous step, so the static figure, still in place before
                // it is hidden, gives the anchor.
                drillPerson.getLocationOnScreen(l1);

                activityDrillGamAnimation.setVisibility(View.VISIBLE);
                Log.i("location", "location[1]:" + l1[1]);
                if (drillBettingResponse.getResult() == 0) {
                    if (upOrDown == 1) {
                        activityDrillGamAnimation.setCoord(l1[0], l1[1] - TextUtil.dip2px(DrillUpdateZoomActivity.this, 94),
                                l1[0] + TextUtil.dip2px(DrillUpdateZoomActivity.this, 40), l1[1] - TextUtil.dip2px(DrillUpdateZoomActivity.this, 64),
                                l1[0] + +TextUtil.dip2px(DrillUpdateZoomActivity.this, 15), l1[1] - TextUtil.dip2px(DrillUpdateZoomActivity.this, 110),
                                personColors[selectPoistion]);
                    } else if (upOrDown == 2) {
                        activityDrillGamAnimation.setCoord(l1[0], l1[1] - TextUtil.dip2px(DrillUpdateZoomActivity.this, 94),
                                l1[0] + TextUtil.dip2px(DrillUpdateZoomActivity.this, 40), l1[1] - TextUtil.dip2px(DrillUpdateZoomActivity.this, 132),
                                l1[0] + +TextUtil.dip2px(DrillUpdateZoomActivity.this, 25), l1[1] - TextUtil.dip2px(DrillUpdateZoomActivity.this, 148),
                                personColors[selectPoistion]);
                    }
                    continuousLose = continuousLose + 1;
                    continuousWin = 0;
                } else if (drillBettingResponse.getResult() == 1) {
                    if (upOrDown == 1) {
                        activityDrillGamAnimation.setCoord(l1[0], l1[1] - TextUtil.dip2px(DrillUpdateZoomActivity.this, 94),
                                l1[0] + TextUtil.dip2px(DrillUpdateZoomActivity.this, 40), l1[1] - TextUtil.dip2px(DrillUpdateZoomActivity.this, 132),
                                l1[0] + +TextUtil.dip2px(DrillUpdateZoomActivity.this, 25), l1[1] - TextUtil.dip2px(DrillUpdateZoomActivity.this, 148),
                                personColors[selectPoistion]);
                    } else if (upOrDown == 2) {
                        activityDrillGamAnimation.setCoord(l1[0], l1[1] - TextUtil.dip2px(DrillUpdateZoomActivity.this, 94),
                                l1[0] + TextUtil.dip2px(DrillUpdateZoomActivity.this, 40), l1[1] - TextUtil.dip2px(DrillUpdateZoomActivity.this, 64),
                                l1[0] + +TextUtil.dip2px(DrillUpdateZoomActivity.this, 15), l1[1] - TextUtil.dip2px(DrillUpdateZoomActivity.this, 110),
                                personColors[selectPoistion]);
                    }
                    continuousLose = 0;
                    continuousWin = continuousWin + 1;
                }
            }

            // Exactly one sound plays, chosen in this order: a winning streak of 5 or more, a
            // losing streak of 5 or more, a single loss over 10% of the balance, a single win over
            // 10%, and otherwise the ordinary jump.
            if (isSoundOpen) {
                if (continuousWin >= 5) {
                    mSoundPoll.play(soundmap.get(4), // 播放的音乐Id
                            1, // 左声道音量
                            1, // 右声道音量
                            0, // 优先级，0最低
                            0, // 循环次数，0不循环，-1 循环
                            1); // 回放速度 ， 0.5-2.0之间。1为正常速度
                } else if (continuousLose >= 5) {
                    mSoundPoll.play(soundmap.get(3), // 播放的音乐Id
                            1, // 左声道音量
                            1, // 右声道音量
                            0, // 优先级，0最低
                            0, // 循环次数，0不循环，-1 循环
                            1); // 回放速度 ， 0.5-2.0之间。1为正常速度

                } else if (onceLose > 0.1) {
                    mSoundPoll.play(soundmap.get(7), // 播放的音乐Id
                            1, // 左声道音量
                            1, // 右声道音量
                            0, // 优先级，0最低
                            0, // 循环次数，0不循环，-1 循环
                            1); // 回放速度 ， 0.5-2.0之间。1为正常速度
                } else if (onceWin > 0.1) {
                    mSoundPoll.play(soundmap.get(8), // 播放的音乐Id
                            1, // 左声道音量
                            1, // 右声道音量
                            0, // 优先级，0最低
                            0, // 循环次数，0不循环，-1 循环
                            1); // 回放速度 ， 0.5-2.0之间。1为正常速度
                } else {
                    mSoundPoll.play(soundmap.get(1), // 播放的音乐Id
                            1, // 左声道音量
                            1, // 右声道音量
                            0, // 优先级，0最低
                            0, // 循环次数，0不循环，-1 循环
                            1); // 回放速度 ， 0.5-2.0之间。1为正常速度
                }
            }

            // After 300 ms the new step's stake label grows in over 800 ms, the figure appears on
            // the step and the flying figure is hidden. After a further 800 ms the scroll checks
            // run on the settled layout.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Animation animation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
                            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    animation.setDuration(800);//设置动画持续时间
                    activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_down_platform_item_rela).startAnimation(animation);

                    activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_up_platform_item_03).setVisibility(View.VISIBLE);

                    activityDrillGamAnimation.setVisibility(View.INVISIBLE);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // l1 holds the anchor read before the step was added. If it lies
                            // within dip2px(96) of the right edge, the path scrolls left by three
                            // quarters of the screen width; any scroll still running is cancelled
                            // first.
                            if (l1[0] >= width - TextUtil.dip2px(DrillUpdateZoomActivity.this, 96)) {
                                timeNum = 0;

                                skewing = -(width * 3 / 4);
                                handler.removeCallbacks(subtract_thread);
                                handler.postDelayed(subtract_thread, 1);
                            }

                            Log.i("getChildCount", afterY + "");

                            // The vertical checks read the newest step's position, so they run
                            // only once there is a previous step to compare against.
                            if (number > 1) {

                                int[] location = new int[2];
                                activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.
                                        getChildCount() - 1).getLocationOnScreen(location);
                                Log.i("location[y]", location[1] + "");
                                // Near the top edge, the path moves down by dip2px(150) over 50
                                // ticks. If a horizontal scroll is in progress, the start is
                                // delayed by 50 ms.
                                if (location[1] < TextUtil.dip2px(DrillUpdateZoomActivity.this, 100)) {
                                    timeNumyY = 0;

                                    skewingY = TextUtil.dip2px(DrillUpdateZoomActivity.this, 150);
                                    handlerY.removeCallbacks(subtract_threadY);

                                    if (timeNum != 0) {
                                        handlerY.postDelayed(subtract_threadY, 50);
                                    } else {
                                        handlerY.postDelayed(subtract_threadY, 1);
                                    }

                                    afterY = 0;
                                } else if (location[1] > hight - TextUtil.dip2px(DrillUpdateZoomActivity.this, 250)) {
                                    timeNumyY = 0;
                                    skewingY = -TextUtil.dip2px(DrillUpdateZoomActivity.this, 200);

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
                    }, 800);

                }
            }, 300);

        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, response.getMsg());
        }
    }

    /**
     * The guide flag is cleared only on status 200, so after a failed report the guide shows again
     * on the next visit.
     */
    @Override
    public void everyDayFinishLearn(BaseResponse response) {
        if (response.getStatus() == 200) {
            spUtil.isDrillGameGuide(false);
        }
    }

    @Override
    protected boolean isBlack() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_drill_update_zoom;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_drill;
    }

    @Override
    protected Activity getActivity() {
        return DrillUpdateZoomActivity.this;
    }

    /**
     * Handles taps by view id for the share rows and some close buttons; the views wired in
     * initView do not come here. Rows for the chat app first check the app is installed, then send
     * the rendered panel through WechatShareManager. The other rows pass a compressed bitmap to
     * ShareFileUtils.
     */
    public void OnclickedView(View view) {
        switch (view.getId()) {
            case R.id.ll_share_wxfriend_loss: // 微信好友
                if (WechatShareManager.isWeixinAvilible(this)) {
                    // The second argument is 1 on the rows commented as friend shares and 0 on the
                    // rows commented as timeline shares. The panel is rendered as it looks at the
                    // moment of the tap.
                    mShareManager.shareByWebchat(
                            mShareManager.getShareContentPicture(1),
                            1,
                            ImageUtil.compressImage(ImageUtil.createBitmap(drillGameBureauEndLossImg), 1024));
                } else {
                    Toast.makeText(this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_share_qqkj_loss: // QQ空间
                ShareFileUtils.getInstance().shareImageToQZone(getActivity(), ImageUtil.compressBitmap(ImageUtil.createBitmap(drillGameBureauEndLossImg)));
                break;
            case R.id.ll_share_wx_loss: // 朋友圈
                if (WechatShareManager.isWeixinAvilible(this)) {
                    mShareManager.shareByWebchat(
                            mShareManager.getShareContentPicture(1),
                            0,
                            ImageUtil.compressImage(ImageUtil.createBitmap(drillGameBureauEndLossImg), 1024));
                } else {
                    Toast.makeText(this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();

                }
                break;
            case R.id.ll_share_sina_loss:

                ShareFileUtils.getInstance().shareImageToWeibo(getActivity(), ImageUtil.compressBitmap(ImageUtil.createBitmap(drillGameBureauEndLossImg)));
                break;

            case R.id.ll_share_wxfriend_win: // 微信好友
                if (WechatShareManager.isWeixinAvilible(this)) {
                    mShareManager.shareByWebchat(
                            mShareManager.getShareContentPicture(1),
                            1,
                            ImageUtil.compressImage(ImageUtil.createBitmap(drillGameBureauEndWinImg), 1024));
                } else {
                    Toast.makeText(this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_share_qqkj_win: // QQ空间
                ShareFileUtils.getInstance().shareImageToQZone(getActivity(), ImageUtil.compressBitmap(ImageUtil.createBitmap(drillGameBureauEndWinImg)));
                break;
            case R.id.ll_share_wx_win: // 朋友圈
                if (WechatShareManager.isWeixinAvilible(this)) {
                    mShareManager.shareByWebchat(
                            mShareManager.getShareContentPicture(1),
                            0,
                            ImageUtil.compressImage(ImageUtil.createBitmap(drillGameBureauEndWinImg), 1024));
                } else {
                    Toast.makeText(this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();

                }
                break;
            case R.id.ll_share_sina_win:

                ShareFileUtils.getInstance().shareImageToWeibo(getActivity(), ImageUtil.compressBitmap(ImageUtil.createBitmap(drillGameBureauEndWinImg)));
                break;

            case R.id.ll_share_wxfriend: // 微信好友
                if (WechatShareManager.isWeixinAvilible(this)) {
                    mShareManager.shareByWebchat(
                            mShareManager.getShareContentPicture(1),
                            1,
                            ImageUtil.compressImage(ImageUtil.createBitmap(drillGameAccountEndBlastingImg), 1024));
                } else {
                    Toast.makeText(this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.ll_share_qqkj: // QQ空间
                ShareFileUtils.getInstance().shareImageToQZone(getActivity(), ImageUtil.compressBitmap(ImageUtil.createBitmap(drillGameAccountEndBlastingImg)));
                break;
            case R.id.ll_share_wx: // 朋友圈
                if (WechatShareManager.isWeixinAvilible(this)) {
                    mShareManager.shareByWebchat(
                            mShareManager.getShareContentPicture(1),
                            0,
                            ImageUtil.compressImage(ImageUtil.createBitmap(drillGameAccountEndBlastingImg), 1024));
                } else {
                    Toast.makeText(this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();

                }
                break;
            case R.id.ll_share_sina:

                ShareFileUtils.getInstance().shareImageToWeibo(getActivity(), ImageUtil.compressBitmap(ImageUtil.createBitmap(drillGameAccountEndBlastingImg)));
                break;


            // The account-win panel's own share rows follow the same pattern as the blocks above,
            // using its image panel.
            case R.id.drill_game_account_end_win_share_wxfriend_win: // 微信好友
                if (WechatShareManager.isWeixinAvilible(this)) {
                    mShareManager.shareByWebchat(
                            mShareManager.getShareContentPicture(1),
                            1,
                            ImageUtil.compressImage(ImageUtil.createBitmap(drillGameAccountEndWinImg), 1024));
                } else {
                    Toast.makeText(this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.drill_game_account_end_win_share_qqkj_win: // QQ空间
                ShareFileUtils.getInstance().shareImageToQZone(getActivity(), ImageUtil.compressBitmap(ImageUtil.createBitmap(drillGameAccountEndWinImg)));
                break;
            case R.id.drill_game_account_end_win_share_wx_win: // 朋友圈
                if (WechatShareManager.isWeixinAvilible(this)) {
                    mShareManager.shareByWebchat(
                            mShareManager.getShareContentPicture(1),
                            0,
                            ImageUtil.compressImage(ImageUtil.createBitmap(drillGameAccountEndWinImg), 1024));
                } else {
                    Toast.makeText(this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();

                }
                break;
            case R.id.drill_game_account_end_win_share_sina_win:

                ShareFileUtils.getInstance().shareImageToWeibo(getActivity(), ImageUtil.compressBitmap(ImageUtil.createBitmap(drillGameAccountEndWinImg)));
                break;


            // The flat panel's share rows render drillGameAccountEndLoseImg, the image panel
            // inside the flat overlay.
            case R.id.drill_game_account_end_flat_share_wxfriend_win: // 微信好友
                if (WechatShareManager.isWeixinAvilible(this)) {
                    mShareManager.shareByWebchat(
                            mShareManager.getShareContentPicture(1),
                            1,
                            ImageUtil.compressImage(ImageUtil.createBitmap(drillGameAccountEndLoseImg), 1024));
                } else {
                    Toast.makeText(this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.drill_game_account_end_flat_win_share_qqkj_win: // QQ空间
                ShareFileUtils.getInstance().shareImageToQZone(getActivity(), ImageUtil.compressBitmap(ImageUtil.createBitmap(drillGameAccountEndLoseImg)));
                break;
            case R.id.drill_game_account_end_flat_share_wx_win: // 朋友圈
                if (WechatShareManager.isWeixinAvilible(this)) {
                    mShareManager.shareByWebchat(
                            mShareManager.getShareContentPicture(1),
                            0,
                            ImageUtil.compressImage(ImageUtil.createBitmap(drillGameAccountEndLoseImg), 1024));
                } else {
                    Toast.makeText(this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();

                }
                break;
            case R.id.drill_game_account_end_flat_share_sina_win:

                ShareFileUtils.getInstance().shareImageToWeibo(getActivity(), ImageUtil.compressBitmap(ImageUtil.createBitmap(drillGameAccountEndLoseImg)));
                break;

            // Closing the blasting overlay returns to the type picker, because the account run is
            // over.
            case R.id.drill_game_account_finish: // 关闭
                drillGameAccountEndBlasting.setVisibility(View.GONE);
                drillSelectPatternShow.setVisibility(View.VISIBLE);
                break;
            // Both single-game finish buttons close both overlays and then apply the same
            // gameStatus rules as the exit dialog's "again". After a game finish, status 1 starts
            // the next game at once.
            case R.id.drill_game_bureau_end_loss_finish:
            case R.id.drill_game_bureau_end_win_finish:
                drillGameBureauEndLoss.setVisibility(View.GONE);
                drillGameBureauEndWin.setVisibility(View.GONE);

                if (gameStatus == 0) {
                    drillGameBack.setVisibility(View.GONE);
                } else if (gameStatus == 1) {
                    drillGameBack.setVisibility(View.GONE);
                    presenter.drillStart(user.getToken(), drillType);
                } else if (gameStatus == 2) {
                    drillGameBack.setVisibility(View.GONE);
                    drillSelectPatternShow.setVisibility(View.VISIBLE);
                }
                break;
            // Opens the rules screen at position 0, while the rule menu item opens position 1.
            case R.id.drill_more_questions:
                Intent intent = new Intent(this, FkxlRoleAndAnswersActivity.class);
                intent.putExtra("position", 0);
                startActivity(intent);
                break;
        }


    }
}
