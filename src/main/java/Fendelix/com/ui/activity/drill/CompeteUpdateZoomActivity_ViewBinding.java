/*
 * Connects a CompeteUpdateZoomActivity instance to the views of its inflated layout, and later
 * undoes that connection. The constructor looks up each view by its R.id under the given root,
 * casts it to the declared field type and stores it in the activity's fields. It then registers a
 * debounced click listener on twelve share views, all of which forward to the activity's
 * OnclickedView method. unbind reverses both steps: it clears the activity's view fields, detaches
 * the twelve listeners and drops the reference to the activity. The object must be built once the
 * layout exists and unbound at most once, because a second unbind throws.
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

/**
 * Implements butterknife's Unbinder so the activity can keep this object and call unbind when its
 * views should be released. Every assignment goes through the type parameter T, so any subclass of
 * CompeteUpdateZoomActivity can be bound by the same code.
 */
public class CompeteUpdateZoomActivity_ViewBinding<T extends CompeteUpdateZoomActivity> implements Unbinder {
    /**
     * The bound activity. It is non-null from construction until unbind, which sets it to null and
     * then treats that null as the sign that the bindings were already cleared.
     */
    protected T target;
    /**
     * Each of these twelve fields keeps one share view that was given a click listener, so unbind
     * can reach the same view again and remove its listener without a second lookup. They are set
     * only in the constructor and nulled only in unbind.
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
     * Must run after the layout has been inflated under source, because every lookup is required.
     * A missing id, or a view of the wrong class, makes the butterknife helper throw an
     * IllegalStateException that quotes the description string, and construction stops at that
     * line. target is final because the anonymous click listeners below capture it.
     */
    public CompeteUpdateZoomActivity_ViewBinding(final T target, View source) {
        // Saved for unbind, which takes no parameter and reads the activity back from this field.
        this.target = target;

        // Each line writes straight into a field of the activity, so those fields cannot be
        // private. Renaming a field or an id requires changing both the matching line here and the
        // one in unbind.
        target.activityCompeteBack = Utils.findRequiredViewAsType(source, R.id.activity_compete_back, "field 'activityCompeteBack'", ImageView.class);
        target.activityCompeteTitle = Utils.findRequiredViewAsType(source, R.id.activity_compete_title, "field 'activityCompeteTitle'", TextView.class);
        target.activityDrillBj = Utils.findRequiredViewAsType(source, R.id.activity_drill_bj, "field 'activityDrillBj'", ImageView.class);
        // AvatarImageView is a class of this project, so the cast succeeds only when the layout
        // element is that class or a subclass of it.
        target.activityDrillHeadInfoIcon = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_info_icon, "field 'activityDrillHeadInfoIcon'", AvatarImageView.class);
        target.activityDrillHeadInfoNameView = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_info_name_view, "field 'activityDrillHeadInfoNameView'", LinearLayout.class);
        target.activityDrillHeadInfoName = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_info_name, "field 'activityDrillHeadInfoName'", TextView.class);
        target.activityDrillHeadInfoGrade = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_info_grade, "field 'activityDrillHeadInfoGrade'", ImageView.class);
        target.activityDrillHeadInfoMore = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_info_more, "field 'activityDrillHeadInfoMore'", ImageView.class);
        target.activityDrillHeadInfo = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_info, "field 'activityDrillHeadInfo'", RelativeLayout.class);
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
        target.drillMoreRule = Utils.findRequiredViewAsType(source, R.id.drill_more_rule, "field 'drillMoreRule'", LinearLayout.class);
        target.drillMoreSkin = Utils.findRequiredViewAsType(source, R.id.drill_more_skin, "field 'drillMoreSkin'", LinearLayout.class);
        target.drillMoreStop = Utils.findRequiredViewAsType(source, R.id.drill_more_stop, "field 'drillMoreStop'", LinearLayout.class);
        target.drillMoreShow = Utils.findRequiredViewAsType(source, R.id.drill_more_show, "field 'drillMoreShow'", LinearLayout.class);
        target.activityDrillHeadShow = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_show, "field 'activityDrillHeadShow'", RelativeLayout.class);
        // This lookup has no type argument, unlike its neighbours, so the value is a plain View
        // and no cast check is made. Any view class placed under that id in the layout will bind
        // here.
        target.activityDrillGameImgBj = Utils.findRequiredView(source, R.id.activity_drill_game_img_bj, "field 'activityDrillGameImgBj'");
        target.activityDrillGameImg = Utils.findRequiredViewAsType(source, R.id.activity_drill_game_img, "field 'activityDrillGameImg'", ImageView.class);
        target.activityDrillGamePlatformBj = Utils.findRequiredViewAsType(source, R.id.activity_drill_game_platform_bj, "field 'activityDrillGamePlatformBj'", LinearLayout.class);
        target.drillGameUpPlatformItemPerson = Utils.findRequiredViewAsType(source, R.id.drill_game_up_platform_item_person, "field 'drillGameUpPlatformItemPerson'", ImageView.class);
        target.activityDrillGamePlatformBjHorOneSfBj = Utils.findRequiredViewAsType(source, R.id.activity_drill_game_platform_bj_hor_one_sf_bj, "field 'activityDrillGamePlatformBjHorOneSfBj'", RelativeLayout.class);
        target.activityDrillGamePlatformBjHorOneSf = Utils.findRequiredViewAsType(source, R.id.activity_drill_game_platform_bj_hor_one_sf, "field 'activityDrillGamePlatformBjHorOneSf'", LinearLayout.class);
        // MyScrollView and MyHorizontalScrollView on the next lines are project classes, so the
        // layout must declare those classes or subclasses for the casts to pass.
        target.activityDrillGamePlatformBjHorOneScroll = Utils.findRequiredViewAsType(source, R.id.activity_drill_game_platform_bj_hor_one_scroll, "field 'activityDrillGamePlatformBjHorOneScroll'", MyScrollView.class);
        target.activityDrillGamePlatformBjHorOne = Utils.findRequiredViewAsType(source, R.id.activity_drill_game_platform_bj_hor_one, "field 'activityDrillGamePlatformBjHorOne'", LinearLayout.class);
        target.activityDrillGamePlatformBjHor = Utils.findRequiredViewAsType(source, R.id.activity_drill_game_platform_bj_hor, "field 'activityDrillGamePlatformBjHor'", MyHorizontalScrollView.class);
        target.activityDrillGameHor = Utils.findRequiredViewAsType(source, R.id.activity_drill_game_hor, "field 'activityDrillGameHor'", RelativeLayout.class);
        target.activityDrillNumUpImg = Utils.findRequiredViewAsType(source, R.id.activity_drill_num_up_img, "field 'activityDrillNumUpImg'", ImageView.class);
        target.activityDrillNumUpText = Utils.findRequiredViewAsType(source, R.id.activity_drill_num_up_text, "field 'activityDrillNumUpText'", TextView.class);
        target.activityDrillNumUp = Utils.findRequiredViewAsType(source, R.id.activity_drill_num_up, "field 'activityDrillNumUp'", LinearLayout.class);
        // The EditText is only stored here. No listener or text watcher is attached to it in this
        // class, so any input handling is outside this binding.
        target.activityDrillNumEdit = Utils.findRequiredViewAsType(source, R.id.activity_drill_num_edit, "field 'activityDrillNumEdit'", EditText.class);
        target.activityDrillNumAffirm = Utils.findRequiredViewAsType(source, R.id.activity_drill_num_affirm, "field 'activityDrillNumAffirm'", TextView.class);
        target.activityDrillNumDownImg = Utils.findRequiredViewAsType(source, R.id.activity_drill_num_down_img, "field 'activityDrillNumDownImg'", ImageView.class);
        target.activityDrillNumDownText = Utils.findRequiredViewAsType(source, R.id.activity_drill_num_down_text, "field 'activityDrillNumDownText'", TextView.class);
        target.activityDrillNumDown = Utils.findRequiredViewAsType(source, R.id.activity_drill_num_down, "field 'activityDrillNumDown'", LinearLayout.class);
        // The select-number views are bound one field per option (1, 2, 4, 6, 8, 10, 15, 20 and
        // All). Adding an option needs a new activity field, a lookup here and a matching null
        // assignment in unbind.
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
        // These Buttons, like the other views bound in this block, get no listener here. Only the
        // twelve share views further down receive click handling from this class.
        target.drillGameBackAgain = Utils.findRequiredViewAsType(source, R.id.drill_game_back_again, "field 'drillGameBackAgain'", Button.class);
        target.drillGameBackLook = Utils.findRequiredViewAsType(source, R.id.drill_game_back_look, "field 'drillGameBackLook'", Button.class);
        target.drillGameBack = Utils.findRequiredViewAsType(source, R.id.drill_game_back, "field 'drillGameBack'", RelativeLayout.class);
        target.drillGameGradeName = Utils.findRequiredViewAsType(source, R.id.drill_game_grade_name, "field 'drillGameGradeName'", TextView.class);
        target.drillGameGradeNameImg = Utils.findRequiredViewAsType(source, R.id.drill_game_grade_name_img, "field 'drillGameGradeNameImg'", ImageView.class);
        target.drillGameGradeShow = Utils.findRequiredViewAsType(source, R.id.drill_game_grade_show, "field 'drillGameGradeShow'", RelativeLayout.class);
        target.drillGameGrade = Utils.findRequiredViewAsType(source, R.id.drill_game_grade, "field 'drillGameGrade'", RelativeLayout.class);
        // The ViewPager is the support-library class imported above, so the layout must declare
        // that class or a subclass of it, not another pager class, for the cast to succeed.
        target.selectDrillBjBanner = Utils.findRequiredViewAsType(source, R.id.select_drill_bj_banner, "field 'selectDrillBjBanner'", ViewPager.class);
        target.selectDrillBjLayout = Utils.findRequiredViewAsType(source, R.id.select_drill_bj_layout, "field 'selectDrillBjLayout'", LinearLayout.class);
        target.selectDrillBjName = Utils.findRequiredViewAsType(source, R.id.select_drill_bj_name, "field 'selectDrillBjName'", TextView.class);
        target.selectDrillBjButton = Utils.findRequiredViewAsType(source, R.id.select_drill_bj_button, "field 'selectDrillBjButton'", TextView.class);
        target.selectDrillBj = Utils.findRequiredViewAsType(source, R.id.select_drill_bj, "field 'selectDrillBj'", RelativeLayout.class);
        target.activityDrillGameAnimation = Utils.findRequiredViewAsType(source, R.id.activity_drill_game_animation, "field 'activityDrillGameAnimation'", MyAnimationView.class);
        target.drillGameAccountEndBlastingRate = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_blasting_rate, "field 'drillGameAccountEndBlastingRate'", TextView.class);
        target.drillGameAccountEndBlastingRemark = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_blasting_remark, "field 'drillGameAccountEndBlastingRemark'", TextView.class);
        target.drillGameAccountEndBlastingBack = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_blasting_back, "field 'drillGameAccountEndBlastingBack'", LinearLayout.class);
        target.drillGameAccountEndBlasting = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_blasting, "field 'drillGameAccountEndBlasting'", RelativeLayout.class);
        target.activityCompeteGameEndBack = Utils.findRequiredViewAsType(source, R.id.activity_compete_game_end_back, "field 'activityCompeteGameEndBack'", Button.class);
        target.activityCompeteGameEnd = Utils.findRequiredViewAsType(source, R.id.activity_compete_game_end, "field 'activityCompeteGameEnd'", RelativeLayout.class);
        // Lookups run in the listed order, and the first one that fails throws and stops the
        // constructor. The order therefore decides only which missing or mistyped view is reported
        // first.
        target.activityDrillHeadInfoTime = Utils.findRequiredViewAsType(source, R.id.activity_drill_head_info_time, "field 'activityDrillHeadInfoTime'", TextView.class);
        // Changing this view's class in the layout requires the type argument here and the field
        // type in the activity to change together, or the cast fails at this line.
        target.activityDrillUpdateZoomSlide = Utils.findRequiredViewAsType(source, R.id.activity_drill_update_zoom_slide, "field 'activityDrillUpdateZoomSlide'", LinearLayout.class);
        target.drillGameAccountEndBlastingRateGrade = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_blasting_rate_grade, "field 'drillGameAccountEndBlastingRateGrade'", TextView.class);
        target.drillGameBureauEndWinCode = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_win_code, "field 'drillGameBureauEndWinCode'", ImageView.class);
        target.drillGameBureauEndWinRate = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_win_rate, "field 'drillGameBureauEndWinRate'", TextView.class);
        target.drillGameBureauEndWinAgain = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_win_again, "field 'drillGameBureauEndWinAgain'", Button.class);
        target.drillGameBureauEndWinLook = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_win_look, "field 'drillGameBureauEndWinLook'", Button.class);
        target.drillGameBureauEndWinWxFriend = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_win_wx_friend, "field 'drillGameBureauEndWinWxFriend'", TextView.class);
        target.drillGameBureauEndWinWxQuan = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_win_wx_quan, "field 'drillGameBureauEndWinWxQuan'", TextView.class);
        target.drillGameBureauEndWinImg = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_win_img, "field 'drillGameBureauEndWinImg'", LinearLayout.class);
        target.drillGameBureauEndWinBack = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_win_back, "field 'drillGameBureauEndWinBack'", LinearLayout.class);
        target.drillGameBureauEndWin = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_win, "field 'drillGameBureauEndWin'", RelativeLayout.class);
        target.activityCompeteUpdate = Utils.findRequiredViewAsType(source, R.id.activity_compete_update, "field 'activityCompeteUpdate'", RelativeLayout.class);
        target.drillGameBureauEndLossCode = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_loss_code, "field 'drillGameBureauEndLossCode'", ImageView.class);
        target.drillGameBureauEndLossRate = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_loss_rate, "field 'drillGameBureauEndLossRate'", TextView.class);
        target.drillGameBureauEndLossAgain = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_loss_again, "field 'drillGameBureauEndLossAgain'", Button.class);
        target.drillGameBureauEndLossLook = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_loss_look, "field 'drillGameBureauEndLossLook'", Button.class);
        target.drillGameBureauEndLossWxFriend = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_loss_wx_friend, "field 'drillGameBureauEndLossWxFriend'", TextView.class);
        target.drillGameBureauEndLossWxQuan = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_loss_wx_quan, "field 'drillGameBureauEndLossWxQuan'", TextView.class);
        target.drillGameBureauEndLossImg = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_loss_img, "field 'drillGameBureauEndLossImg'", LinearLayout.class);
        target.drillGameBureauEndLossBack = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_loss_back, "field 'drillGameBureauEndLossBack'", LinearLayout.class);
        target.drillGameBureauEndLoss = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_loss, "field 'drillGameBureauEndLoss'", RelativeLayout.class);
        target.drillGameBureauEndWinText = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_win_text, "field 'drillGameBureauEndWinText'", TextView.class);
        target.drillGameBureauEndLossText = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_loss_text, "field 'drillGameBureauEndLossText'", TextView.class);
        target.drillGameAccountEndBlastingText = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_blasting_text, "field 'drillGameAccountEndBlastingText'", TextView.class);
        target.drillGameAccountEndBlastingCode = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_blasting_code, "field 'drillGameAccountEndBlastingCode'", ImageView.class);
        target.drillGameAccountEndBlastingWxFriend = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_blasting_wx_friend, "field 'drillGameAccountEndBlastingWxFriend'", TextView.class);
        target.drillGameAccountEndBlastingWxQuan = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_blasting_wx_quan, "field 'drillGameAccountEndBlastingWxQuan'", TextView.class);
        target.drillGameAccountEndBlastingImg = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_blasting_img, "field 'drillGameAccountEndBlastingImg'", LinearLayout.class);
        target.drillGameBureauEndLossUserName = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_loss_user_name, "field 'drillGameBureauEndLossUserName'", TextView.class);
        target.drillGameBureauEndWinUserName = Utils.findRequiredViewAsType(source, R.id.drill_game_bureau_end_win_user_name, "field 'drillGameBureauEndWinUserName'", TextView.class);
        target.drillGameAccountEndBlastingUserName = Utils.findRequiredViewAsType(source, R.id.drill_game_account_end_blasting_user_name, "field 'drillGameAccountEndBlastingUserName'", TextView.class);
        // From here on the share views are not stored in the activity. They are kept in this
        // object's own fields only so their listeners can be removed in unbind. The description
        // names the method, so a missing id here is reported against OnclickedView rather than a
        // field.
        view2131298614 = Utils.findRequiredView(source, R.id.ll_share_wx, "method 'OnclickedView'");
        // butterknife's DebouncingOnClickListener keeps one static enabled flag that all its
        // instances share. It clears the flag on a click and re-enables it by posting to the view,
        // so a second tap on any share view before that post runs is ignored.
        view2131298614.setOnClickListener(new DebouncingOnClickListener() {
            // doClick is the hook the debouncing base class calls once a click passes its check,
            // so the forwarding goes here rather than in onClick.
            @Override
            public void doClick(View clicked) {
                // Passes the clicked view through unchanged. Every share view calls this same
                // method, so OnclickedView must tell them apart by the view it receives.
                target.OnclickedView(clicked);
            }
        });
        view2131298617 = Utils.findRequiredView(source, R.id.ll_share_wxfriend, "method 'OnclickedView'");
        view2131298617.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnclickedView(clicked);
            }
        });
        // Each block repeats one pattern: a required lookup, storage in a field, and a listener
        // that forwards to OnclickedView. A new share view needs all three plus its two lines in
        // unbind.
        view2131298608 = Utils.findRequiredView(source, R.id.ll_share_qqkj, "method 'OnclickedView'");
        view2131298608.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnclickedView(clicked);
            }
        });
        view2131298611 = Utils.findRequiredView(source, R.id.ll_share_sina, "method 'OnclickedView'");
        view2131298611.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnclickedView(clicked);
            }
        });
        // The _loss ids form a second group of four share views wired exactly like the first. They
        // share the handler, so any id checks in OnclickedView must also cover these ids.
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
        // The _win ids form the third group of four. Together the three groups account for all
        // twelve listener fields declared above.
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
        // Last registration. Once this line completes, every required lookup has succeeded, so all
        // the activity's bound fields are non-null.
        view2131298613 = Utils.findRequiredView(source, R.id.ll_share_sina_win, "method 'OnclickedView'");
        view2131298613.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnclickedView(clicked);
            }
        });
    }

    /**
     * Releases everything the constructor set up. The first call clears the activity fields, the
     * listeners and this object's reference; a later call finds target null and throws.
     */
    @Override
    public void unbind() {
        // The local copy lets the rest of the method keep using the activity, because this.target
        // is set to null only as the final step.
        T target = this.target;
        // Guards against a second unbind. Without it, the assignments below would fail with a
        // NullPointerException instead of this clear message.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Every field assigned in the constructor is nulled here, so the activity stops referring
        // to views it may no longer display. A field added in the constructor but left out here
        // keeps that view reachable from the activity.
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
        // This plain View field is cleared like the typed ones; nothing in unbind depends on its
        // class.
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
        target.drillGameAccountEndBlastingRateGrade = null;
        target.drillGameBureauEndWinCode = null;
        target.drillGameBureauEndWinRate = null;
        target.drillGameBureauEndWinAgain = null;
        target.drillGameBureauEndWinLook = null;
        target.drillGameBureauEndWinWxFriend = null;
        target.drillGameBureauEndWinWxQuan = null;
        target.drillGameBureauEndWinImg = null;
        target.drillGameBureauEndWinBack = null;
        target.drillGameBureauEndWin = null;
        target.activityCompeteUpdate = null;
        target.drillGameBureauEndLossCode = null;
        target.drillGameBureauEndLossRate = null;
        target.drillGameBureauEndLossAgain = null;
        target.drillGameBureauEndLossLook = null;
        target.drillGameBureauEndLossWxFriend = null;
        target.drillGameBureauEndLossWxQuan = null;
        target.drillGameBureauEndLossImg = null;
        target.drillGameBureauEndLossBack = null;
        target.drillGameBureauEndLoss = null;
        target.drillGameBureauEndWinText = null;
        target.drillGameBureauEndLossText = null;
        target.drillGameAccountEndBlastingText = null;
        target.drillGameAccountEndBlastingCode = null;
        target.drillGameAccountEndBlastingWxFriend = null;
        target.drillGameAccountEndBlastingWxQuan = null;
        target.drillGameAccountEndBlastingImg = null;
        target.drillGameBureauEndLossUserName = null;
        target.drillGameBureauEndWinUserName = null;
        target.drillGameAccountEndBlastingUserName = null;

        // Listeners are removed before each field is dropped. Each anonymous listener holds the
        // activity, so one left on its view would keep the activity reachable through that view. A
        // later click would also call OnclickedView after the view fields above were set to null.
        view2131298614.setOnClickListener(null);
        // Nulling the field releases this object's own hold on the view. It must come after the
        // removal line, because the field is the only way this method can reach that view.
        view2131298614 = null;
        view2131298617.setOnClickListener(null);
        view2131298617 = null;
        view2131298608.setOnClickListener(null);
        view2131298608 = null;
        view2131298611.setOnClickListener(null);
        view2131298611 = null;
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

        // Cleared last, after all other work. This null is what the check at the top of unbind
        // detects on a later call, and it also drops this object's reference to the activity.
        this.target = null;
    }
}
