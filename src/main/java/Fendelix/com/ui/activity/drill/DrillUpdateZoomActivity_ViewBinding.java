/*
 * Connects the views of the DrillUpdateZoomActivity layout to that activity's fields and click
 * handling, and disconnects them again. The constructor looks up every id in the given root view,
 * casts it to the field's type and writes it straight into the target. For 23 clickable views it
 * also installs a listener that hands the clicked view to target.OnclickedView, and it keeps that
 * view in a private field of this class. unbind may run at most once after construction: it nulls
 * every target field it set, removes each stored listener and drops the target, and a second call
 * throws. Every lookup fails fast, so the view tree must contain every id named here.
 */
package Fendelix.com.ui.activity.drill;

import Fendelix.com.R;
import Fendelix.com.ui.view.AvatarImageView;
import Fendelix.com.ui.view.MyHorizontalScrollView;
import Fendelix.com.ui.view.MyScrollView;
import Fendelix.com.ui.view.drill.MyAnimationView;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.droidsonroids.gif.GifImageView;

/**
 * Typed on T rather than on the activity itself, so a subclass of DrillUpdateZoomActivity can use
 * this same binding and still keep its own type in target. Every assignment below writes a field
 * of T directly, and every listener calls OnclickedView on it. Those fields and that method must
 * therefore stay visible to this package; making one of them private would stop this class
 * compiling.
 */
public class DrillUpdateZoomActivity_ViewBinding<T extends DrillUpdateZoomActivity> implements Unbinder {
  /**
   * The object whose fields are filled in. It is set once in the constructor and nulled as the
   * very last step of unbind, which is what lets unbind detect a second call.
   */
  protected T target;

  /**
   * Each private View field from here down holds one view that was given a click listener in the
   * constructor. The target keeps only some of these views as fields; the last eight exist only
   * here. These references let unbind find every such view again and remove its listener.
   */
  private View drillGameBureauEndLossFinishView;

  private View llShareWxLossView;

  private View llShareWxfriendLossView;

  private View llShareQqkjLossView;

  private View llShareSinaLossView;

  /**
   * Same role as the loss group above, for the bureau-win panel: its finish button and its four
   * share rows.
   */
  private View drillGameBureauEndWinFinishView;

  private View llShareWxWinView;

  private View llShareWxfriendWinView;

  private View llShareQqkjWinView;

  private View llShareSinaWinView;

  /**
   * Finish button and four share rows of a third group, whose share ids carry no loss or win
   * suffix.
   */
  private View drillGameAccountFinishView;

  private View llShareWxView;

  private View llShareWxfriendView;

  private View llShareQqkjView;

  private View llShareSinaView;

  /**
   * Click-only views start here. drill_more_questions and the account-end share views are wired to
   * OnclickedView but never get a field on target, so this binding holds its own reference to each
   * of them.
   */
  private View drillMoreQuestionsView;

  private View drillGameAccountEndWinShareWxWinView;

  private View drillGameAccountEndWinShareWxfriendWinView;

  private View drillGameAccountEndWinShareQqkjWinView;

  private View drillGameAccountEndWinShareSinaWinView;

  /**
   * The flat group has three share views (wx, qqkj, sina), while the win group above has four. The
   * qqkj field and its id read 'flat_win' where the other two read 'flat', so search for both
   * spellings when changing this group.
   */
  private View drillGameAccountEndFlatShareWxWinView;

  private View drillGameAccountEndFlatWinShareQqkjWinView;

  private View drillGameAccountEndFlatShareSinaWinView;

  /**
   * Binds everything eagerly in a single pass, and every lookup is required. If any lookup or cast
   * fails, an IllegalStateException leaves the constructor and no binding object exists to unbind.
   * Fields and listeners set before the failing line stay in place on the target.
   */
  public DrillUpdateZoomActivity_ViewBinding(final T target, View source) {
    // Stored first so unbind can reach the target later. The anonymous listeners below do not read
    // this field; they capture the final parameter directly.
    this.target = target;

    // Scratch variable reused for every view that gets a listener. Within one block it carries the
    // found view through the cast, into the private field and into setOnClickListener, and the
    // next block then overwrites it.
    View view;
    // findRequiredViewAsType looks the id up under source and casts the result to the given class.
    // A missing view, or a view of another class, raises IllegalStateException whose message
    // includes the quoted description, so that string names the field to check. Each lookup reads
    // source independently, so these lines work in any order; for example,
    // drillGameAccountEndWinCode sits among the bureau-loss fields.
    target.activityDrillHeadInfoIcon = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_info_icon, "field 'activityDrillHeadInfoIcon'", AvatarImageView.class);
    target.activityDrillHeadInfoName = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_info_name, "field 'activityDrillHeadInfoName'", TextView.class);
    target.activityDrillHeadInfoGrade = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_info_grade, "field 'activityDrillHeadInfoGrade'", ImageView.class);
    target.activityDrillHeadInfoNameView = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_info_name_view, "field 'activityDrillHeadInfoNameView'", LinearLayout.class);
    target.activityDrillHeadInfoAllNetWorth = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_info_all_net_worth, "field 'activityDrillHeadInfoAllNetWorth'", TextView.class);
    target.activityDrillHeadInfoMore = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_info_more, "field 'activityDrillHeadInfoMore'", ImageView.class);
    target.activityDrillHeadInfoEmpiricalView = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_info_empirical_view, "field 'activityDrillHeadInfoEmpiricalView'", RelativeLayout.class);
    target.activityDrillHeadInfoEmpiricalText = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_info_empirical_text, "field 'activityDrillHeadInfoEmpiricalText'", TextView.class);
    target.activityDrillHeadInfoEmpirical = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_info_empirical, "field 'activityDrillHeadInfoEmpirical'", RelativeLayout.class);
    target.activityDrillHeadInfo = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_info, "field 'activityDrillHeadInfo'", RelativeLayout.class);
    // Game-info strip: name, win and lose counts, the peas count, the sound image, two retracement
    // labels and net worth, followed by their container. Only the view references are stored here;
    // this class never sets their content.
    target.activityDrillHeadGameInfoName = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_game_info_name, "field 'activityDrillHeadGameInfoName'", TextView.class);
    target.activityDrillHeadGameInfoWinNum = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_game_info_win_num, "field 'activityDrillHeadGameInfoWinNum'", TextView.class);
    target.activityDrillHeadGameInfoLoseNum = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_game_info_lose_num, "field 'activityDrillHeadGameInfoLoseNum'", TextView.class);
    target.activityDrillHeadGameInfoPeasNum = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_game_info_peas_num, "field 'activityDrillHeadGameInfoPeasNum'", TextView.class);
    target.activityDrillHeadGameInfoSound = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_game_info_sound, "field 'activityDrillHeadGameInfoSound'", ImageView.class);
    target.activityDrillHeadGameInfoPrincipalMaxRetracement = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_game_info_principal_max_retracement, "field 'activityDrillHeadGameInfoPrincipalMaxRetracement'", TextView.class);
    target.activityDrillHeadGameInfoMaxRetracement = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_game_info_max_retracement, "field 'activityDrillHeadGameInfoMaxRetracement'", TextView.class);
    target.activityDrillHeadGameInfoNetWorth = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_game_info_net_worth, "field 'activityDrillHeadGameInfoNetWorth'", TextView.class);
    target.activityDrillHeadGameInfo = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_game_info, "field 'activityDrillHeadGameInfo'", RelativeLayout.class);
    target.activityDrillHeadInfoUpOrDown = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_info_up_or_down, "field 'activityDrillHeadInfoUpOrDown'", ImageView.class);
    target.activityDrillGameImg = Utils.findRequiredViewAsType(source, R.id.activity_drill_game_img, "field 'activityDrillGameImg'", ImageView.class);
    // The up and down rows, with the numeric EditText and its affirm label bound between them. The
    // EditText is cast to EditText, so the layout must use that widget or a subclass of it.
    target.activityDrillNumUp = Utils.findRequiredViewAsType(source, R.id.activity_drill_num_up, "field 'activityDrillNumUp'", LinearLayout.class);
    target.activityDrillNumEdit = Utils.findRequiredViewAsType(source, R.id.activity_drill_num_edit, "field 'activityDrillNumEdit'", EditText.class);
    target.activityDrillNumAffirm = Utils.findRequiredViewAsType(source, R.id.activity_drill_num_affirm, "field 'activityDrillNumAffirm'", TextView.class);
    target.activityDrillNumDown = Utils.findRequiredViewAsType(source, R.id.activity_drill_num_down, "field 'activityDrillNumDown'", LinearLayout.class);
    // One TextView per preset option. The numbers in these ids and fields (1, 2, 4, 6, 8, 10, 15,
    // 20) and 'All' must match between layout and activity; renaming one side without the other
    // makes the lookup throw during construction.
    target.activityDrillSelectNum1 = Utils.findRequiredViewAsType(source, R.id.activity_drill_select_num_1, "field 'activityDrillSelectNum1'", TextView.class);
    target.activityDrillSelectNum2 = Utils.findRequiredViewAsType(source, R.id.activity_drill_select_num_2, "field 'activityDrillSelectNum2'", TextView.class);
    target.activityDrillSelectNum4 = Utils.findRequiredViewAsType(source, R.id.activity_drill_select_num_4, "field 'activityDrillSelectNum4'", TextView.class);
    target.activityDrillSelectNum6 = Utils.findRequiredViewAsType(source, R.id.activity_drill_select_num_6, "field 'activityDrillSelectNum6'", TextView.class);
    target.activityDrillSelectNum8 = Utils.findRequiredViewAsType(source, R.id.activity_drill_select_num_8, "field 'activityDrillSelectNum8'", TextView.class);
    target.activityDrillSelectNum10 = Utils.findRequiredViewAsType(source, R.id.activity_drill_select_num_10, "field 'activityDrillSelectNum10'", TextView.class);
    target.activityDrillSelectNum15 = Utils.findRequiredViewAsType(source, R.id.activity_drill_select_num_15, "field 'activityDrillSelectNum15'", TextView.class);
    target.activityDrillSelectNum20 = Utils.findRequiredViewAsType(source, R.id.activity_drill_select_num_20, "field 'activityDrillSelectNum20'", TextView.class);
    target.activityDrillSelectNumAll = Utils.findRequiredViewAsType(source, R.id.activity_drill_select_num_all, "field 'activityDrillSelectNumAll'", TextView.class);
    target.activityDrillNum = Utils.findRequiredViewAsType(source, R.id.activity_drill_num, "field 'activityDrillNum'", RelativeLayout.class);
    // The image and text parts inside the up and down rows, bound separately from the row
    // LinearLayouts above so each part can be reached on its own.
    target.activityDrillNumUpImg = Utils.findRequiredViewAsType(source, R.id.activity_drill_num_up_img, "field 'activityDrillNumUpImg'", ImageView.class);
    target.activityDrillNumUpText = Utils.findRequiredViewAsType(source, R.id.activity_drill_num_up_text, "field 'activityDrillNumUpText'", TextView.class);
    target.activityDrillNumDownImg = Utils.findRequiredViewAsType(source, R.id.activity_drill_num_down_img, "field 'activityDrillNumDownImg'", ImageView.class);
    target.activityDrillNumDownText = Utils.findRequiredViewAsType(source, R.id.activity_drill_num_down_text, "field 'activityDrillNumDownText'", TextView.class);
    target.activityDrillHeadShow = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_show, "field 'activityDrillHeadShow'", RelativeLayout.class);
    target.activityDrillHeadInfoShow = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_info_show, "field 'activityDrillHeadInfoShow'", LinearLayout.class);
    // Rows of the 'more' panel plus the panel itself. drill_more_questions, which belongs to the
    // same id family, is bound much later as a click-only view and gets no field.
    target.drillMoreRule = Utils.findRequiredViewAsType(source, R.id.drill_more_rule, "field 'drillMoreRule'", LinearLayout.class);
    target.drillMoreSkin = Utils.findRequiredViewAsType(source, R.id.drill_more_skin, "field 'drillMoreSkin'", LinearLayout.class);
    target.drillMoreStop = Utils.findRequiredViewAsType(source, R.id.drill_more_stop, "field 'drillMoreStop'", LinearLayout.class);
    target.drillMoreShow = Utils.findRequiredViewAsType(source, R.id.drill_more_show, "field 'drillMoreShow'", LinearLayout.class);
    target.activityDrillGamePlatformBj = Utils.findRequiredViewAsType(source, R.id.activity_drill_game_platform_bj, "field 'activityDrillGamePlatformBj'", LinearLayout.class);
    // Cast to the project's MyHorizontalScrollView, and the scroll view further down to
    // MyScrollView. The cast accepts those classes or their subclasses, so the layout cannot use
    // the plain framework scroll views here.
    target.activityDrillGamePlatformBjHor = Utils.findRequiredViewAsType(source, R.id.activity_drill_game_platform_bj_hor, "field 'activityDrillGamePlatformBjHor'", MyHorizontalScrollView.class);
    target.activityDrillGameHor = Utils.findRequiredViewAsType(source, R.id.activity_drill_game_hor, "field 'activityDrillGameHor'", RelativeLayout.class);
    // findRequiredView without a class argument stores the view as a plain View with no cast. Any
    // widget type in the layout satisfies this field.
    target.activityDrillGameImgBj = Utils.findRequiredView(source, R.id.activity_drill_game_img_bj, "field 'activityDrillGameImgBj'");
    target.activityDrillGamePlatformBjHorOne = Utils.findRequiredViewAsType(source, R.id.activity_drill_game_platform_bj_hor_one, "field 'activityDrillGamePlatformBjHorOne'", LinearLayout.class);
    target.activityDrillGamePlatformBjHorOneSf = Utils.findRequiredViewAsType(source, R.id.activity_drill_game_platform_bj_hor_one_sf, "field 'activityDrillGamePlatformBjHorOneSf'", LinearLayout.class);
    target.activityDrillGamePlatformBjHorOneScroll = Utils.findRequiredViewAsType(source, R.id.activity_drill_game_platform_bj_hor_one_scroll, "field 'activityDrillGamePlatformBjHorOneScroll'", MyScrollView.class);
    // Five pattern choices as TextViews, then their background row, back row and container.
    target.drillSelectPatternShowAg = Utils.findRequiredViewAsType(source, R.id.drill_select_pattern_show_ag, "field 'drillSelectPatternShowAg'", TextView.class);
    target.drillSelectPatternShowGg = Utils.findRequiredViewAsType(source, R.id.drill_select_pattern_show_gg, "field 'drillSelectPatternShowGg'", TextView.class);
    target.drillSelectPatternShowQh = Utils.findRequiredViewAsType(source, R.id.drill_select_pattern_show_qh, "field 'drillSelectPatternShowQh'", TextView.class);
    target.drillSelectPatternShowSj = Utils.findRequiredViewAsType(source, R.id.drill_select_pattern_show_sj, "field 'drillSelectPatternShowSj'", TextView.class);
    target.drillSelectPatternShowQd = Utils.findRequiredViewAsType(source, R.id.drill_select_pattern_show_qd, "field 'drillSelectPatternShowQd'", TextView.class);
    target.drillSelectPatternShowBj = Utils.findRequiredViewAsType(source, R.id.drill_select_pattern_show_bj, "field 'drillSelectPatternShowBj'", LinearLayout.class);
    target.drillSelectPatternShowBack = Utils.findRequiredViewAsType(source, R.id.drill_select_pattern_show_back, "field 'drillSelectPatternShowBack'", LinearLayout.class);
    target.drillSelectPatternShow = Utils.findRequiredViewAsType(source, R.id.drill_select_pattern_show, "field 'drillSelectPatternShow'", RelativeLayout.class);
    target.activityDrillGamePlatformBjHorOneSfBj = Utils.findRequiredViewAsType(source, R.id.activity_drill_game_platform_bj_hor_one_sf_bj, "field 'activityDrillGamePlatformBjHorOneSfBj'", RelativeLayout.class);
    // Cast to the support library's ViewPager, so the layout must use
    // android.support.v4.view.ViewPager or a subclass of it; a framework or AndroidX pager fails
    // the cast.
    target.selectDrillBjBanner = Utils.findRequiredViewAsType(source, R.id.select_drill_bj_banner, "field 'selectDrillBjBanner'", ViewPager.class);
    target.selectDrillBjName = Utils.findRequiredViewAsType(source, R.id.select_drill_bj_name, "field 'selectDrillBjName'", TextView.class);
    target.selectDrillBjButton = Utils.findRequiredViewAsType(source, R.id.select_drill_bj_button, "field 'selectDrillBjButton'", TextView.class);
    target.selectDrillBj = Utils.findRequiredViewAsType(source, R.id.select_drill_bj, "field 'selectDrillBj'", RelativeLayout.class);
    target.selectDrillBjLayout = Utils.findRequiredViewAsType(source, R.id.select_drill_bj_layout, "field 'selectDrillBjLayout'", LinearLayout.class);
    target.activityDrillBj = Utils.findRequiredViewAsType(source, R.id.activity_drill_bj, "field 'activityDrillBj'", ImageView.class);
    // Guide step 01 is bound in detail (image, text, start, end and container). Steps 02 to 05, at
    // the end of this group, are bound as plain Views with no cast.
    target.drillGameGuide01Img = Utils.findRequiredViewAsType(source, R.id.drill_game_guide_01_img, "field 'drillGameGuide01Img'", ImageView.class);
    target.drillGameGuide01Text = Utils.findRequiredViewAsType(source, R.id.drill_game_guide_01_text, "field 'drillGameGuide01Text'", TextView.class);
    target.drillGameGuide01Start = Utils.findRequiredViewAsType(source, R.id.drill_game_guide_01_start, "field 'drillGameGuide01Start'", TextView.class);
    target.drillGameGuide01End = Utils.findRequiredViewAsType(source, R.id.drill_game_guide_01_end, "field 'drillGameGuide01End'", TextView.class);
    target.drillGameGuide01 = Utils.findRequiredViewAsType(source, R.id.drill_game_guide_01, "field 'drillGameGuide01'", RelativeLayout.class);
    target.drillGameGuide = Utils.findRequiredViewAsType(source, R.id.drill_game_guide, "field 'drillGameGuide'", RelativeLayout.class);
    target.drillGameGuideEnd = Utils.findRequiredViewAsType(source, R.id.drill_game_guide_end, "field 'drillGameGuideEnd'", TextView.class);
    target.drillGameGuide02 = Utils.findRequiredView(source, R.id.drill_game_guide_02, "field 'drillGameGuide02'");
    target.drillGameGuide03 = Utils.findRequiredView(source, R.id.drill_game_guide_03, "field 'drillGameGuide03'");
    target.drillGameGuide04 = Utils.findRequiredView(source, R.id.drill_game_guide_04, "field 'drillGameGuide04'");
    target.drillGameGuide05 = Utils.findRequiredView(source, R.id.drill_game_guide_05, "field 'drillGameGuide05'");
    // Bureau-loss panel: code image, rate label, look button, remark, two share labels, back row
    // and container. The win panel that follows uses the same set of types.
    target.drillGameBureauEndLossCode = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_loss_code, "field 'drillGameBureauEndLossCode'", ImageView.class);
    target.drillGameAccountEndWinCode = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_win_code, "field 'drillGameAccountEndWinCode'", ImageView.class);
    target.drillGameBureauEndLossRate = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_loss_rate, "field 'drillGameBureauEndLossRate'", TextView.class);
    // The look controls are cast to Button, unlike the TextView labels around them. Changing the
    // widget in the layout means changing the class here too, or construction throws.
    target.drillGameBureauEndLossLook = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_loss_look, "field 'drillGameBureauEndLossLook'", Button.class);
    target.drillGameBureauEndLossRemark = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_loss_remark, "field 'drillGameBureauEndLossRemark'", TextView.class);
    target.drillGameBureauEndLossWxFriend = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_loss_wx_friend, "field 'drillGameBureauEndLossWxFriend'", TextView.class);
    target.drillGameBureauEndLossWxQuan = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_loss_wx_quan, "field 'drillGameBureauEndLossWxQuan'", TextView.class);
    target.drillGameBureauEndLossBack = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_loss_back, "field 'drillGameBureauEndLossBack'", LinearLayout.class);
    target.drillGameBureauEndLoss = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_loss, "field 'drillGameBureauEndLoss'", RelativeLayout.class);
    target.drillGameBureauEndWinCode = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_win_code, "field 'drillGameBureauEndWinCode'", ImageView.class);
    target.drillGameBureauEndWinRate = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_win_rate, "field 'drillGameBureauEndWinRate'", TextView.class);
    target.drillGameBureauEndWinLook = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_win_look, "field 'drillGameBureauEndWinLook'", Button.class);
    target.drillGameBureauEndWinRemark = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_win_remark, "field 'drillGameBureauEndWinRemark'", TextView.class);
    target.drillGameBureauEndWinWxFriend = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_win_wx_friend, "field 'drillGameBureauEndWinWxFriend'", TextView.class);
    target.drillGameBureauEndWinWxQuan = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_win_wx_quan, "field 'drillGameBureauEndWinWxQuan'", TextView.class);
    target.drillGameBureauEndWinBack = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_win_back, "field 'drillGameBureauEndWinBack'", LinearLayout.class);
    target.drillGameBureauEndWin = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_win, "field 'drillGameBureauEndWin'", RelativeLayout.class);
    // Account-end win group: again and look Buttons, remark, back row and container.
    target.drillGameAccountEndWinAgain = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_win_again, "field 'drillGameAccountEndWinAgain'", Button.class);
    target.drillGameAccountEndWinLook = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_win_look, "field 'drillGameAccountEndWinLook'", Button.class);
    target.drillGameAccountEndWinRemark = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_win_remark, "field 'drillGameAccountEndWinRemark'", TextView.class);
    target.drillGameAccountEndWinBack = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_win_back, "field 'drillGameAccountEndWinBack'", LinearLayout.class);
    target.drillGameAccountEndWin = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_win, "field 'drillGameAccountEndWin'", RelativeLayout.class);
    // This field takes its view from activity_game_cash_gif, not from an id built from the field
    // name, and casts it to the GIF library's GifImageView. Renaming the field or the id means
    // editing the id, the field and the description string together.
    target.drillGameAccountEndWinGif = Utils.findRequiredViewAsType(source, R.id.activity_game_cash_gif, "field 'drillGameAccountEndWinGif'", GifImageView.class);
    target.drillGameAccountEndFlatAgain = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_flat_again, "field 'drillGameAccountEndFlatAgain'", Button.class);
    target.drillGameAccountEndFlatLook = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_flat_look, "field 'drillGameAccountEndFlatLook'", Button.class);
    target.drillGameAccountEndFlatRemark = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_flat_remark, "field 'drillGameAccountEndFlatRemark'", TextView.class);
    target.drillGameAccountEndFlatBack = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_flat_back, "field 'drillGameAccountEndFlatBack'", LinearLayout.class);
    target.drillGameAccountEndFlat = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_flat, "field 'drillGameAccountEndFlat'", RelativeLayout.class);
    // Blasting group, the third account_end group after win and flat. Its code image, share labels
    // and image row are bound further down, after the animation views.
    target.drillGameAccountEndBlastingRate = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_blasting_rate, "field 'drillGameAccountEndBlastingRate'", TextView.class);
    target.drillGameAccountEndBlastingLook = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_blasting_look, "field 'drillGameAccountEndBlastingLook'", Button.class);
    target.drillGameAccountEndBlastingRemark = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_blasting_remark, "field 'drillGameAccountEndBlastingRemark'", TextView.class);
    target.drillGameAccountEndBlastingBack = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_blasting_back, "field 'drillGameAccountEndBlastingBack'", LinearLayout.class);
    target.drillGameAccountEndBlasting = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_blasting, "field 'drillGameAccountEndBlasting'", RelativeLayout.class);
    // drill_game_back group: again and look Buttons and their container.
    target.drillGameBackAgain = Utils.findRequiredViewAsType(source, R.id.drill_game_back_again, "field 'drillGameBackAgain'", Button.class);
    target.drillGameBackLook = Utils.findRequiredViewAsType(source, R.id.drill_game_back_look, "field 'drillGameBackLook'", Button.class);
    target.drillGameBack = Utils.findRequiredViewAsType(source, R.id.drill_game_back, "field 'drillGameBack'", RelativeLayout.class);
    // Growth labels for the win and lose account-end groups, bound as plain TextViews.
    target.drillGameAccountEndWinGrowth = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_win_growth, "field 'drillGameAccountEndWinGrowth'", TextView.class);
    target.drillGameAccountEndLoseGrowth = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_lose_growth, "field 'drillGameAccountEndLoseGrowth'", TextView.class);
    // drillPerson is found through drill_game_up_platform_item_person, so a view with that id must
    // be reachable from source itself, not only exist in some separately inflated layout.
    target.drillPerson = Utils.findRequiredViewAsType(source, R.id.drill_game_up_platform_item_person, "field 'drillPerson'", ImageView.class);
    // Cast to the project's MyAnimationView. The field name reads 'Gam' while the id reads 'game'.
    target.activityDrillGamAnimation = Utils.findRequiredViewAsType(source, R.id.activity_drill_game_animation, "field 'activityDrillGamAnimation'", MyAnimationView.class);
    target.drillGameGradeName = Utils.findRequiredViewAsType(source, R.id.drill_game_grade_name, "field 'drillGameGradeName'", TextView.class);
    target.drillGameGradeNameImg = Utils.findRequiredViewAsType(source, R.id.drill_game_grade_name_img, "field 'drillGameGradeNameImg'", ImageView.class);
    target.drillGameGrade = Utils.findRequiredViewAsType(source, R.id.drill_game_grade, "field 'drillGameGrade'", RelativeLayout.class);
    // A second GifImageView, this one inside the grade group, together with the grade name, its
    // image and two containers.
    target.drillGameGradeGif = Utils.findRequiredViewAsType(source, R.id.drill_game_grade_gif, "field 'drillGameGradeGif'", GifImageView.class);
    target.drillGameGradeShow = Utils.findRequiredViewAsType(source, R.id.drill_game_grade_show, "field 'drillGameGradeShow'", RelativeLayout.class);
    // The select-num '0' option sits between two LinearLayout rows named One and Two. These are
    // bound separately from the preset TextViews earlier in the constructor.
    target.activityDrillSelectNumOne = Utils.findRequiredViewAsType(source, R.id.activity_drill_select_num_one, "field 'activityDrillSelectNumOne'", LinearLayout.class);
    target.activityDrillSelectNum0 = Utils.findRequiredViewAsType(source, R.id.activity_drill_select_num_0, "field 'activityDrillSelectNum0'", TextView.class);
    target.activityDrillSelectNumTwo = Utils.findRequiredViewAsType(source, R.id.activity_drill_select_num_two, "field 'activityDrillSelectNumTwo'", LinearLayout.class);
    target.drillGameBureauEndLossImg = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_loss_img, "field 'drillGameBureauEndLossImg'", LinearLayout.class);
    target.drillGameBureauEndWinImg = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_win_img, "field 'drillGameBureauEndWinImg'", LinearLayout.class);
    // Another plain View with no cast, so any widget type in the layout fits.
    target.activityDrillGameAnimationUp = Utils.findRequiredView(source, R.id.activity_drill_game_animation_up, "field 'activityDrillGameAnimationUp'");
    target.activityDrillUpdateZoomSlide = Utils.findRequiredViewAsType(source, R.id.activity_drill_update_zoom_slide, "field 'activityDrillUpdateZoomSlide'", LinearLayout.class);
    // Remaining parts of the blasting group: code image, two share labels and its image row.
    target.drillGameAccountEndBlastingCode = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_blasting_code, "field 'drillGameAccountEndBlastingCode'", ImageView.class);
    target.drillGameAccountEndBlastingWxFriend = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_blasting_wx_friend, "field 'drillGameAccountEndBlastingWxFriend'", TextView.class);
    target.drillGameAccountEndBlastingWxQuan = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_blasting_wx_quan, "field 'drillGameAccountEndBlastingWxQuan'", TextView.class);
    target.drillGameAccountEndBlastingImg = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_blasting_img, "field 'drillGameAccountEndBlastingImg'", LinearLayout.class);
    // From here a view both fills a field and gets a click handler. Lookup and cast are split so
    // the uncast View can be kept for unbind and given a listener. The description names the
    // method as well, so a failed lookup reports both the field and OnclickedView.
    view = Utils.findRequiredView(source, R.id.drill_game_bureau_end_loss_finish, "field 'drillGameBureauEndLossFinish' and method 'OnclickedView'");
    // castView checks the found view against Button and throws IllegalStateException with the
    // field description on a mismatch. This happens before any listener is attached to it.
    target.drillGameBureauEndLossFinish = Utils.castView(view, R.id.drill_game_bureau_end_loss_finish, "field 'drillGameBureauEndLossFinish'", Button.class);
    // Kept so unbind can remove this listener; by the time it does, the target field has already
    // been nulled.
    drillGameBureauEndLossFinishView = view;
    // The binding library's DebouncingOnClickListener ignores a click that arrives before the main
    // thread has run the re-enable step posted by the previously accepted click. A fast double tap
    // therefore reaches OnclickedView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same OnclickedView and passes only the
        // clicked view. Telling the 23 views apart is left to that method.
        target.OnclickedView(p0);
      }
    });
    // tv2 is a plain field with no listener, bound between the loss finish button and the loss
    // share rows.
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    // The four loss share rows follow the same steps: find, cast to LinearLayout, keep the view,
    // and attach a listener that forwards to OnclickedView.
    view = Utils.findRequiredView(source, R.id.ll_share_wx_loss, "field 'llShareWxLoss' and method 'OnclickedView'");
    target.llShareWxLoss = Utils.castView(view, R.id.ll_share_wx_loss, "field 'llShareWxLoss'", LinearLayout.class);
    llShareWxLossView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_wxfriend_loss, "field 'llShareWxfriendLoss' and method 'OnclickedView'");
    target.llShareWxfriendLoss = Utils.castView(view, R.id.ll_share_wxfriend_loss, "field 'llShareWxfriendLoss'", LinearLayout.class);
    llShareWxfriendLossView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_qqkj_loss, "field 'llShareQqkjLoss' and method 'OnclickedView'");
    target.llShareQqkjLoss = Utils.castView(view, R.id.ll_share_qqkj_loss, "field 'llShareQqkjLoss'", LinearLayout.class);
    llShareQqkjLossView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_sina_loss, "field 'llShareSinaLoss' and method 'OnclickedView'");
    target.llShareSinaLoss = Utils.castView(view, R.id.ll_share_sina_loss, "field 'llShareSinaLoss'", LinearLayout.class);
    llShareSinaLossView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickedView(p0);
      }
    });
    // Win block, in the same shape as the loss block: finish Button, tv3, then four share rows.
    view = Utils.findRequiredView(source, R.id.drill_game_bureau_end_win_finish, "field 'drillGameBureauEndWinFinish' and method 'OnclickedView'");
    target.drillGameBureauEndWinFinish = Utils.castView(view, R.id.drill_game_bureau_end_win_finish, "field 'drillGameBureauEndWinFinish'", Button.class);
    drillGameBureauEndWinFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickedView(p0);
      }
    });
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_share_wx_win, "field 'llShareWxWin' and method 'OnclickedView'");
    target.llShareWxWin = Utils.castView(view, R.id.ll_share_wx_win, "field 'llShareWxWin'", LinearLayout.class);
    llShareWxWinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_wxfriend_win, "field 'llShareWxfriendWin' and method 'OnclickedView'");
    target.llShareWxfriendWin = Utils.castView(view, R.id.ll_share_wxfriend_win, "field 'llShareWxfriendWin'", LinearLayout.class);
    llShareWxfriendWinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_qqkj_win, "field 'llShareQqkjWin' and method 'OnclickedView'");
    target.llShareQqkjWin = Utils.castView(view, R.id.ll_share_qqkj_win, "field 'llShareQqkjWin'", LinearLayout.class);
    llShareQqkjWinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_sina_win, "field 'llShareSinaWin' and method 'OnclickedView'");
    target.llShareSinaWin = Utils.castView(view, R.id.ll_share_sina_win, "field 'llShareSinaWin'", LinearLayout.class);
    llShareSinaWinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickedView(p0);
      }
    });
    // Third block of the same shape: finish Button, tv1, then four share rows whose ids have no
    // loss or win suffix.
    view = Utils.findRequiredView(source, R.id.drill_game_account_finish, "field 'drillGameAccountFinish' and method 'OnclickedView'");
    target.drillGameAccountFinish = Utils.castView(view, R.id.drill_game_account_finish, "field 'drillGameAccountFinish'", Button.class);
    drillGameAccountFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickedView(p0);
      }
    });
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_share_wx, "field 'llShareWx' and method 'OnclickedView'");
    target.llShareWx = Utils.castView(view, R.id.ll_share_wx, "field 'llShareWx'", LinearLayout.class);
    llShareWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_wxfriend, "field 'llShareWxfriend' and method 'OnclickedView'");
    target.llShareWxfriend = Utils.castView(view, R.id.ll_share_wxfriend, "field 'llShareWxfriend'", LinearLayout.class);
    llShareWxfriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_qqkj, "field 'llShareQqkj' and method 'OnclickedView'");
    target.llShareQqkj = Utils.castView(view, R.id.ll_share_qqkj, "field 'llShareQqkj'", LinearLayout.class);
    llShareQqkjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_sina, "field 'llShareSina' and method 'OnclickedView'");
    target.llShareSina = Utils.castView(view, R.id.ll_share_sina, "field 'llShareSina'", LinearLayout.class);
    llShareSinaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickedView(p0);
      }
    });
    target.drillGameAccountEndWinImg = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_win_img, "field 'drillGameAccountEndWinImg'", LinearLayout.class);
    target.drillGameAccountEndLoseImg = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_lose_img, "field 'drillGameAccountEndLoseImg'", LinearLayout.class);
    // drillGameAccountEndFlatImg is an ImageView taken from the flat_code id, while its win and
    // lose neighbours are LinearLayouts taken from _img ids. Keep that difference in mind when the
    // activity uses these three together.
    target.drillGameAccountEndFlatImg = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_flat_code, "field 'drillGameAccountEndFlatImg'", ImageView.class);
    // User-name labels, one for each end panel: bureau loss, bureau win, account win, flat and
    // blasting.
    target.drillGameBureauEndLossUserName = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_loss_user_name, "field 'drillGameBureauEndLossUserName'", TextView.class);
    target.drillGameBureauEndWinUserName = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_win_user_name, "field 'drillGameBureauEndWinUserName'", TextView.class);
    target.drillGameAccountEndWinUserName = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_win_user_name, "field 'drillGameAccountEndWinUserName'", TextView.class);
    target.drillGameAccountEndFlatUserName = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_flat_user_name, "field 'drillGameAccountEndFlatUserName'", TextView.class);
    target.drillGameAccountEndBlastingUserName = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_blasting_user_name, "field 'drillGameAccountEndBlastingUserName'", TextView.class);
    // Click-only binding. There is no target field, so the description names just the method, and
    // the view is never cast, so any View type works. The private field is the only reference this
    // binding keeps to it.
    view = Utils.findRequiredView(source, R.id.drill_more_questions, "method 'OnclickedView'");
    drillMoreQuestionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickedView(p0);
      }
    });
    // The four share views of the account-end win group, wired to OnclickedView like all the
    // others.
    view = Utils.findRequiredView(source, R.id.drill_game_account_end_win_share_wx_win, "method 'OnclickedView'");
    drillGameAccountEndWinShareWxWinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drill_game_account_end_win_share_wxfriend_win, "method 'OnclickedView'");
    drillGameAccountEndWinShareWxfriendWinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drill_game_account_end_win_share_qqkj_win, "method 'OnclickedView'");
    drillGameAccountEndWinShareQqkjWinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drill_game_account_end_win_share_sina_win, "method 'OnclickedView'");
    drillGameAccountEndWinShareSinaWinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickedView(p0);
      }
    });
    // The three share views of the flat group. The qqkj id uses 'flat_win' while the wx and sina
    // ids use 'flat'.
    view = Utils.findRequiredView(source, R.id.drill_game_account_end_flat_share_wx_win, "method 'OnclickedView'");
    drillGameAccountEndFlatShareWxWinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drill_game_account_end_flat_win_share_qqkj_win, "method 'OnclickedView'");
    drillGameAccountEndFlatWinShareQqkjWinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drill_game_account_end_flat_share_sina_win, "method 'OnclickedView'");
    drillGameAccountEndFlatShareSinaWinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickedView(p0);
      }
    });
  }

  /**
   * Call at most once, after the last use of the bound views. Afterwards every field this class
   * assigned on target is null, and every stored view has no click listener. Activity code that
   * reads these fields after this call sees null.
   */
  @Override
  public void unbind() {
    // Read once into a local variable so the check and all the clears below use one reference.
    // this.target itself is nulled only at the end.
    T target = this.target;
    // Because this.target is set to null as the last step, this check rejects a second call before
    // anything else is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are cleared in the order the constructor assigned them. A field added there needs a
    // matching null here; a field left out keeps its view reachable from the target after unbind.
    target.activityDrillHeadInfoIcon = null;
    target.activityDrillHeadInfoName = null;
    target.activityDrillHeadInfoGrade = null;
    target.activityDrillHeadInfoNameView = null;
    target.activityDrillHeadInfoAllNetWorth = null;
    target.activityDrillHeadInfoMore = null;
    target.activityDrillHeadInfoEmpiricalView = null;
    target.activityDrillHeadInfoEmpiricalText = null;
    target.activityDrillHeadInfoEmpirical = null;
    target.activityDrillHeadInfo = null;
    target.activityDrillHeadGameInfoName = null;
    target.activityDrillHeadGameInfoWinNum = null;
    target.activityDrillHeadGameInfoLoseNum = null;
    target.activityDrillHeadGameInfoPeasNum = null;
    target.activityDrillHeadGameInfoSound = null;
    target.activityDrillHeadGameInfoPrincipalMaxRetracement = null;
    target.activityDrillHeadGameInfoMaxRetracement = null;
    target.activityDrillHeadGameInfoNetWorth = null;
    target.activityDrillHeadGameInfo = null;
    target.activityDrillHeadInfoUpOrDown = null;
    target.activityDrillGameImg = null;
    target.activityDrillNumUp = null;
    target.activityDrillNumEdit = null;
    target.activityDrillNumAffirm = null;
    target.activityDrillNumDown = null;
    target.activityDrillSelectNum1 = null;
    target.activityDrillSelectNum2 = null;
    target.activityDrillSelectNum4 = null;
    target.activityDrillSelectNum6 = null;
    target.activityDrillSelectNum8 = null;
    target.activityDrillSelectNum10 = null;
    target.activityDrillSelectNum15 = null;
    target.activityDrillSelectNum20 = null;
    target.activityDrillSelectNumAll = null;
    target.activityDrillNum = null;
    target.activityDrillNumUpImg = null;
    target.activityDrillNumUpText = null;
    target.activityDrillNumDownImg = null;
    target.activityDrillNumDownText = null;
    target.activityDrillHeadShow = null;
    target.activityDrillHeadInfoShow = null;
    target.drillMoreRule = null;
    target.drillMoreSkin = null;
    target.drillMoreStop = null;
    target.drillMoreShow = null;
    target.activityDrillGamePlatformBj = null;
    target.activityDrillGamePlatformBjHor = null;
    target.activityDrillGameHor = null;
    target.activityDrillGameImgBj = null;
    target.activityDrillGamePlatformBjHorOne = null;
    target.activityDrillGamePlatformBjHorOneSf = null;
    target.activityDrillGamePlatformBjHorOneScroll = null;
    target.drillSelectPatternShowAg = null;
    target.drillSelectPatternShowGg = null;
    target.drillSelectPatternShowQh = null;
    target.drillSelectPatternShowSj = null;
    target.drillSelectPatternShowQd = null;
    target.drillSelectPatternShowBj = null;
    target.drillSelectPatternShowBack = null;
    target.drillSelectPatternShow = null;
    target.activityDrillGamePlatformBjHorOneSfBj = null;
    target.selectDrillBjBanner = null;
    target.selectDrillBjName = null;
    target.selectDrillBjButton = null;
    target.selectDrillBj = null;
    target.selectDrillBjLayout = null;
    target.activityDrillBj = null;
    target.drillGameGuide01Img = null;
    target.drillGameGuide01Text = null;
    target.drillGameGuide01Start = null;
    target.drillGameGuide01End = null;
    target.drillGameGuide01 = null;
    target.drillGameGuide = null;
    target.drillGameGuideEnd = null;
    target.drillGameGuide02 = null;
    target.drillGameGuide03 = null;
    target.drillGameGuide04 = null;
    target.drillGameGuide05 = null;
    target.drillGameBureauEndLossCode = null;
    target.drillGameAccountEndWinCode = null;
    target.drillGameBureauEndLossRate = null;
    target.drillGameBureauEndLossLook = null;
    target.drillGameBureauEndLossRemark = null;
    target.drillGameBureauEndLossWxFriend = null;
    target.drillGameBureauEndLossWxQuan = null;
    target.drillGameBureauEndLossBack = null;
    target.drillGameBureauEndLoss = null;
    target.drillGameBureauEndWinCode = null;
    target.drillGameBureauEndWinRate = null;
    target.drillGameBureauEndWinLook = null;
    target.drillGameBureauEndWinRemark = null;
    target.drillGameBureauEndWinWxFriend = null;
    target.drillGameBureauEndWinWxQuan = null;
    target.drillGameBureauEndWinBack = null;
    target.drillGameBureauEndWin = null;
    target.drillGameAccountEndWinAgain = null;
    target.drillGameAccountEndWinLook = null;
    target.drillGameAccountEndWinRemark = null;
    target.drillGameAccountEndWinBack = null;
    target.drillGameAccountEndWin = null;
    target.drillGameAccountEndWinGif = null;
    target.drillGameAccountEndFlatAgain = null;
    target.drillGameAccountEndFlatLook = null;
    target.drillGameAccountEndFlatRemark = null;
    target.drillGameAccountEndFlatBack = null;
    target.drillGameAccountEndFlat = null;
    target.drillGameAccountEndBlastingRate = null;
    target.drillGameAccountEndBlastingLook = null;
    target.drillGameAccountEndBlastingRemark = null;
    target.drillGameAccountEndBlastingBack = null;
    target.drillGameAccountEndBlasting = null;
    target.drillGameBackAgain = null;
    target.drillGameBackLook = null;
    target.drillGameBack = null;
    target.drillGameAccountEndWinGrowth = null;
    target.drillGameAccountEndLoseGrowth = null;
    target.drillPerson = null;
    target.activityDrillGamAnimation = null;
    target.drillGameGradeName = null;
    target.drillGameGradeNameImg = null;
    target.drillGameGrade = null;
    target.drillGameGradeGif = null;
    target.drillGameGradeShow = null;
    target.activityDrillSelectNumOne = null;
    target.activityDrillSelectNum0 = null;
    target.activityDrillSelectNumTwo = null;
    target.drillGameBureauEndLossImg = null;
    target.drillGameBureauEndWinImg = null;
    target.activityDrillGameAnimationUp = null;
    target.activityDrillUpdateZoomSlide = null;
    target.drillGameAccountEndBlastingCode = null;
    target.drillGameAccountEndBlastingWxFriend = null;
    target.drillGameAccountEndBlastingWxQuan = null;
    target.drillGameAccountEndBlastingImg = null;
    // Fields that also got listeners are cleared here like the rest. Their listeners are removed
    // below through the private View copies, because the target fields are already null by then.
    target.drillGameBureauEndLossFinish = null;
    target.tv2 = null;
    target.llShareWxLoss = null;
    target.llShareWxfriendLoss = null;
    target.llShareQqkjLoss = null;
    target.llShareSinaLoss = null;
    target.drillGameBureauEndWinFinish = null;
    target.tv3 = null;
    target.llShareWxWin = null;
    target.llShareWxfriendWin = null;
    target.llShareQqkjWin = null;
    target.llShareSinaWin = null;
    target.drillGameAccountFinish = null;
    target.tv1 = null;
    target.llShareWx = null;
    target.llShareWxfriend = null;
    target.llShareQqkj = null;
    target.llShareSina = null;
    target.drillGameAccountEndWinImg = null;
    target.drillGameAccountEndLoseImg = null;
    target.drillGameAccountEndFlatImg = null;
    target.drillGameBureauEndLossUserName = null;
    target.drillGameBureauEndWinUserName = null;
    target.drillGameAccountEndWinUserName = null;
    target.drillGameAccountEndFlatUserName = null;
    target.drillGameAccountEndBlastingUserName = null;

    // Each stored view loses its listener first, then the reference is dropped. The anonymous
    // listeners hold the target and this binding, so a view that lives on would otherwise keep
    // both reachable; after this, clicking the view does nothing. These calls rely on every field
    // having been set, which holds for any binding whose constructor returned.
    drillGameBureauEndLossFinishView.setOnClickListener(null);
    drillGameBureauEndLossFinishView = null;
    llShareWxLossView.setOnClickListener(null);
    llShareWxLossView = null;
    llShareWxfriendLossView.setOnClickListener(null);
    llShareWxfriendLossView = null;
    llShareQqkjLossView.setOnClickListener(null);
    llShareQqkjLossView = null;
    llShareSinaLossView.setOnClickListener(null);
    llShareSinaLossView = null;
    drillGameBureauEndWinFinishView.setOnClickListener(null);
    drillGameBureauEndWinFinishView = null;
    llShareWxWinView.setOnClickListener(null);
    llShareWxWinView = null;
    llShareWxfriendWinView.setOnClickListener(null);
    llShareWxfriendWinView = null;
    llShareQqkjWinView.setOnClickListener(null);
    llShareQqkjWinView = null;
    llShareSinaWinView.setOnClickListener(null);
    llShareSinaWinView = null;
    drillGameAccountFinishView.setOnClickListener(null);
    drillGameAccountFinishView = null;
    llShareWxView.setOnClickListener(null);
    llShareWxView = null;
    llShareWxfriendView.setOnClickListener(null);
    llShareWxfriendView = null;
    llShareQqkjView.setOnClickListener(null);
    llShareQqkjView = null;
    llShareSinaView.setOnClickListener(null);
    llShareSinaView = null;
    // Click-only views. Only this binding's private fields reference them, so this is where their
    // listeners get removed.
    drillMoreQuestionsView.setOnClickListener(null);
    drillMoreQuestionsView = null;
    drillGameAccountEndWinShareWxWinView.setOnClickListener(null);
    drillGameAccountEndWinShareWxWinView = null;
    drillGameAccountEndWinShareWxfriendWinView.setOnClickListener(null);
    drillGameAccountEndWinShareWxfriendWinView = null;
    drillGameAccountEndWinShareQqkjWinView.setOnClickListener(null);
    drillGameAccountEndWinShareQqkjWinView = null;
    drillGameAccountEndWinShareSinaWinView.setOnClickListener(null);
    drillGameAccountEndWinShareSinaWinView = null;
    drillGameAccountEndFlatShareWxWinView.setOnClickListener(null);
    drillGameAccountEndFlatShareWxWinView = null;
    drillGameAccountEndFlatWinShareQqkjWinView.setOnClickListener(null);
    drillGameAccountEndFlatWinShareQqkjWinView = null;
    drillGameAccountEndFlatShareSinaWinView.setOnClickListener(null);
    drillGameAccountEndFlatShareSinaWinView = null;

    // Cleared last, after all fields and listeners. This is what makes the check at the top reject
    // a second unbind.
    this.target = null;
  }
}
