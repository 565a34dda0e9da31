/*
 * Connects a TeamPlayNewActivity to the views of its inflated layout, and later disconnects it.
 * The constructor looks up each view by its R.id inside the given source view and stores it in a
 * field of the activity. It also installs click listeners on twelve share views, and each listener
 * passes the click to the activity's OnclickedView method. unbind undoes all of this: it nulls
 * every field it set, removes the listeners, and drops its own reference. The constructor must run
 * before the activity reads any bound field, and unbind may be called only once per binding.
 */
package Fendelix.com.ui.activity.team;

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

/**
 * Implements Unbinder so the owner can release the views through one unbind call. The type bound T
 * extends TeamPlayNewActivity lets the same binding serve any subclass of that activity, because
 * every assignment goes through fields declared on TeamPlayNewActivity.
 */
public class TeamPlayNewActivity_ViewBinding<T extends TeamPlayNewActivity> implements Unbinder {
    /**
     * Holds the activity whose fields are filled in. It is non-null from construction until unbind
     * runs, and unbind uses null here to detect a second call.
     */
    protected T target;

    /**
     * These twelve views carry click listeners. They are kept so that unbind can remove those
     * listeners later; the plain fields on the target are only nulled and never have listeners to
     * detach.
     */
    private View view2131298614;
    private View view2131298617;
    private View view2131298608;
    private View view2131298611;
    private View view2131298615;
    private View view2131298618;
    private View view2131298609;
    private View view2131298612;
    private View view2131298616;
    private View view2131298619;
    private View view2131298610;
    private View view2131298613;

    /**
     * Performs all lookups during construction, so a fully built binding means every required view
     * was found. If any lookup fails, the constructor throws part way through. The fields assigned
     * before that point stay set on the target, and no Unbinder is returned to clear them.
     */
    public TeamPlayNewActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType searches source for the id and casts the result to the
        // given class. It throws IllegalStateException if the id is absent or the view has another
        // type. The quoted text names the field in that error. For example, a layout without
        // R.id.activity_compete_back fails here with a message naming field 'activityCompeteBack'.
        target.activityCompeteBack = Utils.findRequiredViewAsType(source, R.id.activity_compete_back, "field 'activityCompeteBack'", ImageView.class);
        target.activityCompeteTitle = Utils.findRequiredViewAsType(source, R.id.activity_compete_title, "field 'activityCompeteTitle'", TextView.class);
        target.activityDrillBj = Utils.findRequiredViewAsType(source, R.id.activity_drill_bj, "field 'activityDrillBj'", ImageView.class);
        // The avatar uses the app's own AvatarImageView class, so the view in the layout must be
        // that class or a subclass, or the cast check fails.
        target.activityDrillHeadInfoIcon = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_info_icon, "field 'activityDrillHeadInfoIcon'", AvatarImageView.class);
        target.activityDrillHeadInfoNameView = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_info_name_view, "field 'activityDrillHeadInfoNameView'", LinearLayout.class);
        target.activityDrillHeadInfoName = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_info_name, "field 'activityDrillHeadInfoName'", TextView.class);
        target.activityDrillHeadInfoGrade = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_info_grade, "field 'activityDrillHeadInfoGrade'", ImageView.class);
        target.activityDrillHeadInfoMore = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_info_more, "field 'activityDrillHeadInfoMore'", ImageView.class);
        target.activityDrillHeadInfo = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_info, "field 'activityDrillHeadInfo'", RelativeLayout.class);
        // The win, lose, peas, retracement and net-worth values are bound as TextViews, so the
        // activity writes them as text. Only the sound toggle in this group is an ImageView.
        target.activityDrillHeadGameInfoWinNum = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_game_info_win_num, "field 'activityDrillHeadGameInfoWinNum'", TextView.class);
        target.activityDrillHeadGameInfoLoseNum = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_game_info_lose_num, "field 'activityDrillHeadGameInfoLoseNum'", TextView.class);
        target.activityDrillHeadGameInfoPeasNum = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_game_info_peas_num, "field 'activityDrillHeadGameInfoPeasNum'", TextView.class);
        target.activityDrillHeadGameInfoSound = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_game_info_sound, "field 'activityDrillHeadGameInfoSound'", ImageView.class);
        target.activityDrillHeadGameInfoPrincipalMaxRetracement = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_game_info_principal_max_retracement, "field 'activityDrillHeadGameInfoPrincipalMaxRetracement'", TextView.class);
        target.activityDrillHeadGameInfoMaxRetracement = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_game_info_max_retracement, "field 'activityDrillHeadGameInfoMaxRetracement'", TextView.class);
        target.activityDrillHeadGameInfoNetWorth = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_game_info_net_worth, "field 'activityDrillHeadGameInfoNetWorth'", TextView.class);
        target.activityDrillHeadGameInfo = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_game_info, "field 'activityDrillHeadGameInfo'", RelativeLayout.class);
        target.activityDrillHeadInfoShow = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_info_show, "field 'activityDrillHeadInfoShow'", LinearLayout.class);
        target.activityDrillHeadInfoUpOrDown = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_info_up_or_down, "field 'activityDrillHeadInfoUpOrDown'", ImageView.class);
        // The four drillMore rows are LinearLayouts and get no listener in this binding. Any click
        // handling for them must be set up by the activity itself.
        target.drillMoreRule = Utils.findRequiredViewAsType(source, R.id.drill_more_rule, "field 'drillMoreRule'", LinearLayout.class);
        target.drillMoreSkin = Utils.findRequiredViewAsType(source, R.id.drill_more_skin, "field 'drillMoreSkin'", LinearLayout.class);
        target.drillMoreStop = Utils.findRequiredViewAsType(source, R.id.drill_more_stop, "field 'drillMoreStop'", LinearLayout.class);
        target.drillMoreShow = Utils.findRequiredViewAsType(source, R.id.drill_more_show, "field 'drillMoreShow'", LinearLayout.class);
        target.activityDrillHeadShow = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_show, "field 'activityDrillHeadShow'", RelativeLayout.class);
        // This is the only lookup that uses findRequiredView without a type. It still fails if the
        // id is missing, but it accepts any View subclass, so the matching field must be declared
        // as View or a supertype that the returned value fits.
        target.activityDrillGameImgBj = Utils.findRequiredView(source, R.id.activity_drill_game_img_bj, "field 'activityDrillGameImgBj'");
        target.activityDrillGameImg = Utils.findRequiredViewAsType(source, R.id.activity_drill_game_img, "field 'activityDrillGameImg'", ImageView.class);
        target.activityDrillGamePlatformBj = Utils.findRequiredViewAsType(source, R.id.activity_drill_game_platform_bj, "field 'activityDrillGamePlatformBj'", LinearLayout.class);
        target.drillGameUpPlatformItemPerson = Utils.findRequiredViewAsType(source, R.id.drill_game_up_platform_item_person, "field 'drillGameUpPlatformItemPerson'", ImageView.class);
        target.activityDrillGamePlatformBjHorOneSfBj = Utils.findRequiredViewAsType(source, R.id.activity_drill_game_platform_bj_hor_one_sf_bj, "field 'activityDrillGamePlatformBjHorOneSfBj'", RelativeLayout.class);
        target.activityDrillGamePlatformBjHorOneSf = Utils.findRequiredViewAsType(source, R.id.activity_drill_game_platform_bj_hor_one_sf, "field 'activityDrillGamePlatformBjHorOneSf'", LinearLayout.class);
        // These use the app's MyScrollView and MyHorizontalScrollView classes rather than the
        // platform scroll views. Replacing them in the layout with stock ScrollView or
        // HorizontalScrollView would fail the cast check here.
        target.activityDrillGamePlatformBjHorOneScroll = Utils.findRequiredViewAsType(source, R.id.activity_drill_game_platform_bj_hor_one_scroll, "field 'activityDrillGamePlatformBjHorOneScroll'", MyScrollView.class);
        target.activityDrillGamePlatformBjHorOne = Utils.findRequiredViewAsType(source, R.id.activity_drill_game_platform_bj_hor_one, "field 'activityDrillGamePlatformBjHorOne'", LinearLayout.class);
        target.activityDrillGamePlatformBjHor = Utils.findRequiredViewAsType(source, R.id.activity_drill_game_platform_bj_hor, "field 'activityDrillGamePlatformBjHor'", MyHorizontalScrollView.class);
        target.activityDrillGameHor = Utils.findRequiredViewAsType(source, R.id.activity_drill_game_hor, "field 'activityDrillGameHor'", RelativeLayout.class);
        target.activityDrillNumUpImg = Utils.findRequiredViewAsType(source, R.id.activity_drill_num_up_img, "field 'activityDrillNumUpImg'", ImageView.class);
        target.activityDrillNumUpText = Utils.findRequiredViewAsType(source, R.id.activity_drill_num_up_text, "field 'activityDrillNumUpText'", TextView.class);
        target.activityDrillNumUp = Utils.findRequiredViewAsType(source, R.id.activity_drill_num_up, "field 'activityDrillNumUp'", LinearLayout.class);
        // The amount entry is an EditText. The up and down controls on either side of it are
        // separate LinearLayout, ImageView and TextView fields, so reading or changing the entered
        // number is left entirely to the activity.
        target.activityDrillNumEdit = Utils.findRequiredViewAsType(source, R.id.activity_drill_num_edit, "field 'activityDrillNumEdit'", EditText.class);
        target.activityDrillNumAffirm = Utils.findRequiredViewAsType(source, R.id.activity_drill_num_affirm, "field 'activityDrillNumAffirm'", TextView.class);
        target.activityDrillNumDownImg = Utils.findRequiredViewAsType(source, R.id.activity_drill_num_down_img, "field 'activityDrillNumDownImg'", ImageView.class);
        target.activityDrillNumDownText = Utils.findRequiredViewAsType(source, R.id.activity_drill_num_down_text, "field 'activityDrillNumDownText'", TextView.class);
        target.activityDrillNumDown = Utils.findRequiredViewAsType(source, R.id.activity_drill_num_down, "field 'activityDrillNumDown'", LinearLayout.class);
        // The preset amount buttons are TextViews for 1, 2, 4, 6, 8, 10, 15 and 20, plus an "all"
        // entry. There are no ids for 3, 5 or other values, so adding a preset needs a new layout
        // id, a new activity field, a lookup here and a matching null in unbind.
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
        target.drillGameBackAgain = Utils.findRequiredViewAsType(source, R.id.drill_game_back_again, "field 'drillGameBackAgain'", Button.class);
        target.drillGameBackLook = Utils.findRequiredViewAsType(source, R.id.drill_game_back_look, "field 'drillGameBackLook'", Button.class);
        target.drillGameBack = Utils.findRequiredViewAsType(source, R.id.drill_game_back, "field 'drillGameBack'", RelativeLayout.class);
        target.drillGameGradeName = Utils.findRequiredViewAsType(source, R.id.drill_game_grade_name, "field 'drillGameGradeName'", TextView.class);
        target.drillGameGradeNameImg = Utils.findRequiredViewAsType(source, R.id.drill_game_grade_name_img, "field 'drillGameGradeNameImg'", ImageView.class);
        target.drillGameGradeShow = Utils.findRequiredViewAsType(source, R.id.drill_game_grade_show, "field 'drillGameGradeShow'", RelativeLayout.class);
        target.drillGameGrade = Utils.findRequiredViewAsType(source, R.id.drill_game_grade, "field 'drillGameGrade'", RelativeLayout.class);
        // The banner is bound as android.support.v4.view.ViewPager, the support-library class. The
        // layout must use that class (or a subclass) and not another pager implementation.
        target.selectDrillBjBanner = Utils.findRequiredViewAsType(source, R.id.select_drill_bj_banner, "field 'selectDrillBjBanner'", ViewPager.class);
        target.selectDrillBjLayout = Utils.findRequiredViewAsType(source, R.id.select_drill_bj_layout, "field 'selectDrillBjLayout'", LinearLayout.class);
        target.selectDrillBjName = Utils.findRequiredViewAsType(source, R.id.select_drill_bj_name, "field 'selectDrillBjName'", TextView.class);
        target.selectDrillBjButton = Utils.findRequiredViewAsType(source, R.id.select_drill_bj_button, "field 'selectDrillBjButton'", TextView.class);
        target.selectDrillBj = Utils.findRequiredViewAsType(source, R.id.select_drill_bj, "field 'selectDrillBj'", RelativeLayout.class);
        // The animation surface is the app's MyAnimationView from the drill package; like the
        // other custom views it must match that class exactly or by inheritance.
        target.activityDrillGameAnimation = Utils.findRequiredViewAsType(source, R.id.activity_drill_game_animation, "field 'activityDrillGameAnimation'", MyAnimationView.class);
        target.drillGameAccountEndBlastingRate = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_blasting_rate, "field 'drillGameAccountEndBlastingRate'", TextView.class);
        target.drillGameAccountEndBlastingRemark = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_blasting_remark, "field 'drillGameAccountEndBlastingRemark'", TextView.class);
        target.drillGameAccountEndBlastingBack = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_blasting_back, "field 'drillGameAccountEndBlastingBack'", LinearLayout.class);
        target.drillGameAccountEndBlasting = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_blasting, "field 'drillGameAccountEndBlasting'", RelativeLayout.class);
        // Three end panels are bound from here on: the account-end "Blasting" panel, the
        // bureau-end loss panel and the bureau-end win panel. Each has its own rate, text, code
        // image, share entries and back control. None of them gets a listener here.
        target.activityCompeteGameEndBack = Utils.findRequiredViewAsType(source, R.id.activity_compete_game_end_back, "field 'activityCompeteGameEndBack'", Button.class);
        target.activityCompeteGameEnd = Utils.findRequiredViewAsType(source, R.id.activity_compete_game_end, "field 'activityCompeteGameEnd'", RelativeLayout.class);
        target.activityDrillHeadInfoTime = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_info_time, "field 'activityDrillHeadInfoTime'", TextView.class);
        target.activityDrillUpdateZoomSlide = Utils.findRequiredViewAsType(source, R.id.activity_drill_update_zoom_slide, "field 'activityDrillUpdateZoomSlide'", LinearLayout.class);
        // The loss panel and the win panel starting at R.id.drill_game_bureau_end_win_code use
        // parallel id and field names. Each field in one group has a twin in the other, so a
        // change to one panel usually needs the same change to the other.
        target.drillGameBureauEndLossCode = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_loss_code, "field 'drillGameBureauEndLossCode'", ImageView.class);
        target.drillGameBureauEndLossRate = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_loss_rate, "field 'drillGameBureauEndLossRate'", TextView.class);
        target.drillGameBureauEndLossAgain = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_loss_again, "field 'drillGameBureauEndLossAgain'", Button.class);
        target.drillGameBureauEndLossLook = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_loss_look, "field 'drillGameBureauEndLossLook'", Button.class);
        target.drillGameBureauEndLossText = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_loss_text, "field 'drillGameBureauEndLossText'", TextView.class);
        target.drillGameBureauEndLossWxFriend = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_loss_wx_friend, "field 'drillGameBureauEndLossWxFriend'", TextView.class);
        target.drillGameBureauEndLossWxQuan = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_loss_wx_quan, "field 'drillGameBureauEndLossWxQuan'", TextView.class);
        target.drillGameBureauEndLossImg = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_loss_img, "field 'drillGameBureauEndLossImg'", LinearLayout.class);
        target.drillGameBureauEndLossBack = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_loss_back, "field 'drillGameBureauEndLossBack'", LinearLayout.class);
        target.drillGameBureauEndLoss = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_loss, "field 'drillGameBureauEndLoss'", RelativeLayout.class);
        target.drillGameBureauEndWinCode = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_win_code, "field 'drillGameBureauEndWinCode'", ImageView.class);
        target.drillGameBureauEndWinRate = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_win_rate, "field 'drillGameBureauEndWinRate'", TextView.class);
        target.drillGameBureauEndWinAgain = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_win_again, "field 'drillGameBureauEndWinAgain'", Button.class);
        target.drillGameBureauEndWinLook = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_win_look, "field 'drillGameBureauEndWinLook'", Button.class);
        target.drillGameBureauEndWinText = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_win_text, "field 'drillGameBureauEndWinText'", TextView.class);
        target.drillGameBureauEndWinWxFriend = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_win_wx_friend, "field 'drillGameBureauEndWinWxFriend'", TextView.class);
        target.drillGameBureauEndWinWxQuan = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_win_wx_quan, "field 'drillGameBureauEndWinWxQuan'", TextView.class);
        target.drillGameBureauEndWinImg = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_win_img, "field 'drillGameBureauEndWinImg'", LinearLayout.class);
        target.drillGameBureauEndWinBack = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_win_back, "field 'drillGameBureauEndWinBack'", LinearLayout.class);
        target.drillGameBureauEndWin = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_win, "field 'drillGameBureauEndWin'", RelativeLayout.class);
        target.activityTeamPlay = Utils.findRequiredViewAsType(source, R.id.activity_team_play, "field 'activityTeamPlay'", RelativeLayout.class);
        // These Blasting-panel fields are bound after activityTeamPlay rather than next to the
        // rest of their group. Order matters only for which missing id is reported first, because
        // each lookup is independent.
        target.drillGameAccountEndBlastingRateGrade = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_blasting_rate_grade, "field 'drillGameAccountEndBlastingRateGrade'", TextView.class);
        target.drillGameAccountEndBlastingText = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_blasting_text, "field 'drillGameAccountEndBlastingText'", TextView.class);
        target.drillGameAccountEndBlastingCode = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_blasting_code, "field 'drillGameAccountEndBlastingCode'", ImageView.class);
        target.drillGameAccountEndBlastingWxFriend = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_blasting_wx_friend, "field 'drillGameAccountEndBlastingWxFriend'", TextView.class);
        target.drillGameAccountEndBlastingWxQuan = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_blasting_wx_quan, "field 'drillGameAccountEndBlastingWxQuan'", TextView.class);
        target.drillGameAccountEndBlastingImg = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_blasting_img, "field 'drillGameAccountEndBlastingImg'", LinearLayout.class);
        target.drillGameBureauEndLossUserName = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_loss_user_name, "field 'drillGameBureauEndLossUserName'", TextView.class);
        target.drillGameBureauEndWinUserName = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_win_user_name, "field 'drillGameBureauEndWinUserName'", TextView.class);
        // The field name drillGameBureauEndBlastingUserName does not follow its id,
        // R.id.drill_game_account_end_blasting_user_name. The error text uses the field name, so a
        // missing-id failure here names the field, not the id.
        target.drillGameBureauEndBlastingUserName = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_blasting_user_name, "field 'drillGameBureauEndBlastingUserName'", TextView.class);
        // The description "method 'OnclickedView'" is used only in the error if R.id.ll_share_wx
        // is missing. The view is found as plain View because only setOnClickListener is needed on
        // it.
        view2131298614 = Utils.findRequiredView(source, R.id.ll_share_wx, "method 'OnclickedView'");
        // DebouncingOnClickListener calls doClick for a click and ignores further clicks that
        // arrive before it is re-enabled on a later main-thread post. Two fast taps, even on two
        // different share views, produce a single OnclickedView call.
        view2131298614.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Passes the tapped view itself, so OnclickedView must tell the twelve share
                // entries apart by their id. A tap on R.id.ll_share_wx arrives with
                // clicked.getId() equal to R.id.ll_share_wx.
                target.OnclickedView(clicked);
            }
        });
        // The ll_share_wx, ll_share_wxfriend, ll_share_qqkj and ll_share_sina group has no suffix.
        // The next two groups repeat the same four names with _loss and _win added, which gives
        // twelve bindings, all routed to the same method.
        view2131298617 = Utils.findRequiredView(source, R.id.ll_share_wxfriend, "method 'OnclickedView'");
        view2131298617.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnclickedView(clicked);
            }
        });
        // The anonymous listener captures the final constructor parameter target, not the field
        // this.target. It keeps calling that activity even after unbind nulls the field, which is
        // why unbind also detaches every listener.
        view2131298608 = Utils.findRequiredView(source, R.id.ll_share_qqkj, "method 'OnclickedView'");
        view2131298608.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnclickedView(clicked);
            }
        });
        // This is the last entry of the unsuffixed group. All four entries in the group share one
        // code path in the activity, chosen only by view id.
        view2131298611 = Utils.findRequiredView(source, R.id.ll_share_sina, "method 'OnclickedView'");
        view2131298611.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnclickedView(clicked);
            }
        });
        // The _loss variants are looked up the same way. If any one is missing, the constructor
        // throws even when the loss panel is never shown, because all lookups are eager and
        // required.
        view2131298615 = Utils.findRequiredView(source, R.id.ll_share_wx_loss, "method 'OnclickedView'");
        view2131298615.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnclickedView(clicked);
            }
        });
        view2131298618 = Utils.findRequiredView(source, R.id.ll_share_wxfriend_loss, "method 'OnclickedView'");
        view2131298618.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnclickedView(clicked);
            }
        });
        // The field name suffixes do not follow the order of the ids. Here R.id.ll_share_qqkj_loss
        // is stored in view2131298609, so always follow the id argument, not the field name, when
        // matching a field to its view.
        view2131298609 = Utils.findRequiredView(source, R.id.ll_share_qqkj_loss, "method 'OnclickedView'");
        view2131298609.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnclickedView(clicked);
            }
        });
        view2131298612 = Utils.findRequiredView(source, R.id.ll_share_sina_loss, "method 'OnclickedView'");
        view2131298612.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnclickedView(clicked);
            }
        });
        // The _win group completes the twelve listener bindings. Each one is paired with a
        // setOnClickListener(null) and a null assignment in unbind.
        view2131298616 = Utils.findRequiredView(source, R.id.ll_share_wx_win, "method 'OnclickedView'");
        view2131298616.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnclickedView(clicked);
            }
        });
        view2131298619 = Utils.findRequiredView(source, R.id.ll_share_wxfriend_win, "method 'OnclickedView'");
        view2131298619.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnclickedView(clicked);
            }
        });
        view2131298610 = Utils.findRequiredView(source, R.id.ll_share_qqkj_win, "method 'OnclickedView'");
        view2131298610.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnclickedView(clicked);
            }
        });
        // This is the final binding. After it returns, every field and every listener this class
        // manages is set, and the activity may use them.
        view2131298613 = Utils.findRequiredView(source, R.id.ll_share_sina_win, "method 'OnclickedView'");
        view2131298613.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnclickedView(clicked);
            }
        });
    }

    /**
     * Must be called at most once, after the constructor has completed. It clears every reference
     * that the constructor set on the activity and on the share views, so the activity can be
     * collected once nothing else holds it.
     */
    @Override
    public void unbind() {
        // Reads the field into a local once so that the null check and all the later assignments
        // act on the same object.
        T target = this.target;
        // A second unbind finds this.target already null and throws instead of doing nothing.
        // Callers must track whether they have already unbound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulls each field in the same order it was bound. After this, any activity code that
        // reads one of these fields gets null, so view access must stop before unbind or be
        // guarded.
        target.activityCompeteBack = null;
        target.activityCompeteTitle = null;
        target.activityDrillBj = null;
        target.activityDrillHeadInfoIcon = null;
        target.activityDrillHeadInfoNameView = null;
        target.activityDrillHeadInfoName = null;
        target.activityDrillHeadInfoGrade = null;
        target.activityDrillHeadInfoMore = null;
        target.activityDrillHeadInfo = null;
        target.activityDrillHeadGameInfoWinNum = null;
        target.activityDrillHeadGameInfoLoseNum = null;
        target.activityDrillHeadGameInfoPeasNum = null;
        target.activityDrillHeadGameInfoSound = null;
        target.activityDrillHeadGameInfoPrincipalMaxRetracement = null;
        target.activityDrillHeadGameInfoMaxRetracement = null;
        target.activityDrillHeadGameInfoNetWorth = null;
        target.activityDrillHeadGameInfo = null;
        target.activityDrillHeadInfoShow = null;
        target.activityDrillHeadInfoUpOrDown = null;
        target.drillMoreRule = null;
        target.drillMoreSkin = null;
        target.drillMoreStop = null;
        target.drillMoreShow = null;
        target.activityDrillHeadShow = null;
        // This plain View field is cleared the same way as the typed ones. Nulling ignores the
        // declared type, so the whole list simply has to match the constructor one for one.
        target.activityDrillGameImgBj = null;
        target.activityDrillGameImg = null;
        target.activityDrillGamePlatformBj = null;
        target.drillGameUpPlatformItemPerson = null;
        target.activityDrillGamePlatformBjHorOneSfBj = null;
        target.activityDrillGamePlatformBjHorOneSf = null;
        target.activityDrillGamePlatformBjHorOneScroll = null;
        target.activityDrillGamePlatformBjHorOne = null;
        target.activityDrillGamePlatformBjHor = null;
        target.activityDrillGameHor = null;
        target.activityDrillNumUpImg = null;
        target.activityDrillNumUpText = null;
        target.activityDrillNumUp = null;
        target.activityDrillNumEdit = null;
        target.activityDrillNumAffirm = null;
        target.activityDrillNumDownImg = null;
        target.activityDrillNumDownText = null;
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
        target.drillGameBackAgain = null;
        target.drillGameBackLook = null;
        target.drillGameBack = null;
        target.drillGameGradeName = null;
        target.drillGameGradeNameImg = null;
        target.drillGameGradeShow = null;
        target.drillGameGrade = null;
        target.selectDrillBjBanner = null;
        target.selectDrillBjLayout = null;
        target.selectDrillBjName = null;
        target.selectDrillBjButton = null;
        target.selectDrillBj = null;
        target.activityDrillGameAnimation = null;
        target.drillGameAccountEndBlastingRate = null;
        target.drillGameAccountEndBlastingRemark = null;
        target.drillGameAccountEndBlastingBack = null;
        target.drillGameAccountEndBlasting = null;
        target.activityCompeteGameEndBack = null;
        target.activityCompeteGameEnd = null;
        target.activityDrillHeadInfoTime = null;
        target.activityDrillUpdateZoomSlide = null;
        target.drillGameBureauEndLossCode = null;
        target.drillGameBureauEndLossRate = null;
        target.drillGameBureauEndLossAgain = null;
        target.drillGameBureauEndLossLook = null;
        target.drillGameBureauEndLossText = null;
        target.drillGameBureauEndLossWxFriend = null;
        target.drillGameBureauEndLossWxQuan = null;
        target.drillGameBureauEndLossImg = null;
        target.drillGameBureauEndLossBack = null;
        target.drillGameBureauEndLoss = null;
        target.drillGameBureauEndWinCode = null;
        target.drillGameBureauEndWinRate = null;
        target.drillGameBureauEndWinAgain = null;
        target.drillGameBureauEndWinLook = null;
        target.drillGameBureauEndWinText = null;
        target.drillGameBureauEndWinWxFriend = null;
        target.drillGameBureauEndWinWxQuan = null;
        target.drillGameBureauEndWinImg = null;
        target.drillGameBureauEndWinBack = null;
        target.drillGameBureauEndWin = null;
        target.activityTeamPlay = null;
        target.drillGameAccountEndBlastingRateGrade = null;
        target.drillGameAccountEndBlastingText = null;
        target.drillGameAccountEndBlastingCode = null;
        target.drillGameAccountEndBlastingWxFriend = null;
        target.drillGameAccountEndBlastingWxQuan = null;
        target.drillGameAccountEndBlastingImg = null;
        target.drillGameBureauEndLossUserName = null;
        target.drillGameBureauEndWinUserName = null;
        target.drillGameBureauEndBlastingUserName = null;

        // Detaching the listener removes the view's link to the anonymous listener and through it
        // to the captured activity. If this step were skipped, a share view that stays alive
        // longer than the activity would keep the activity reachable and could still call
        // OnclickedView on it.
        view2131298614.setOnClickListener(null);
        // Nulling the stored view comes after the listener is removed, because
        // setOnClickListener(null) needs the reference. Reversing the two lines would cause a
        // NullPointerException.
        view2131298614 = null;
        view2131298617.setOnClickListener(null);
        view2131298617 = null;
        view2131298608.setOnClickListener(null);
        view2131298608 = null;
        view2131298611.setOnClickListener(null);
        view2131298611 = null;
        // The _loss and _win views are detached in the same order as the constructor bound them.
        // Every field set in the constructor has exactly one clearing pair here.
        view2131298615.setOnClickListener(null);
        view2131298615 = null;
        view2131298618.setOnClickListener(null);
        view2131298618 = null;
        view2131298609.setOnClickListener(null);
        view2131298609 = null;
        view2131298612.setOnClickListener(null);
        view2131298612 = null;
        view2131298616.setOnClickListener(null);
        view2131298616 = null;
        view2131298619.setOnClickListener(null);
        view2131298619 = null;
        view2131298610.setOnClickListener(null);
        view2131298610 = null;
        view2131298613.setOnClickListener(null);
        view2131298613 = null;

        // Cleared last, so that the unbind code above still works on the captured local copy. From
        // this point the binding is spent and another unbind call throws IllegalStateException.
        this.target = null;
    }
}
