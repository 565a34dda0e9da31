/*
 * Looks up the views of an achievement screen by resource id and stores each one in a field of an
 * AchievementActivity, with no click handling. The constructor performs every lookup under a
 * single source view and fills the target's fields in a fixed order. unbind nulls exactly the same
 * fields and then drops its own reference to the target. The two methods must stay in step: a
 * field added to the constructor needs a matching line in unbind, or the activity keeps that view
 * after release.
 */
package Fendelix.com.ui.activity.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.ui.view.AvatarImageView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AchievementActivity_ViewBinding<T extends AchievementActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled at the end of unbind; null signals that the bindings are
   * gone, and a later unbind call then fails.
   */
  protected T target;

  /**
   * Unlike a binding with listeners, no anonymous class captures target here, so nothing but these
   * fields holds the views, and no private View references are kept for unbind.
   */
  public AchievementActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field from its description string, when
    // the id is absent under source or the found view is not of the requested class; earlier
    // assignments stay in place if a later one fails.
    target.activityAchievementBack = Utils.findRequiredViewAsType(source, R.id.activity_achievement_back, "field 'activityAchievementBack'", LinearLayout.class);
    target.activityAchievementHead = Utils.findRequiredViewAsType(source, R.id.activity_achievement_head, "field 'activityAchievementHead'", RelativeLayout.class);
    target.activityAchievement = Utils.findRequiredViewAsType(source, R.id.activity_achievement, "field 'activityAchievement'", RelativeLayout.class);
    // The layout must use AvatarImageView for this id; a plain ImageView there would fail the type
    // check and abort the whole constructor.
    target.activityAchievementIcon = Utils.findRequiredViewAsType(source, R.id.activity_achievement_icon, "field 'activityAchievementIcon'", AvatarImageView.class);
    target.activityAchievementName = Utils.findRequiredViewAsType(source, R.id.activity_achievement_name, "field 'activityAchievementName'", TextView.class);
    target.activityAchievementGrade = Utils.findRequiredViewAsType(source, R.id.activity_achievement_grade, "field 'activityAchievementGrade'", ImageView.class);
    target.activityAchievementLike = Utils.findRequiredViewAsType(source, R.id.activity_achievement_like, "field 'activityAchievementLike'", TextView.class);
    target.activityAchievementPeriodCount = Utils.findRequiredViewAsType(source, R.id.activity_achievement_period_count, "field 'activityAchievementPeriodCount'", TextView.class);
    target.activityAchievementCfbdCount = Utils.findRequiredViewAsType(source, R.id.activity_achievement_cfbd_count, "field 'activityAchievementCfbdCount'", TextView.class);
    target.activityAchievementFriendRank = Utils.findRequiredViewAsType(source, R.id.activity_achievement_friend_rank, "field 'activityAchievementFriendRank'", TextView.class);
    // Both leaderboard containers and the game record container are bound as LinearLayout, so the
    // layout must declare them with that class or a subclass of it.
    target.activityAchievementBangdanData = Utils.findRequiredViewAsType(source, R.id.activity_achievement_bangdan_data, "field 'activityAchievementBangdanData'", LinearLayout.class);
    target.activityAchievementFinancialFreedomCount = Utils.findRequiredViewAsType(source, R.id.activity_achievement_financial_freedom_count, "field 'activityAchievementFinancialFreedomCount'", TextView.class);
    target.activityAchievementMoney = Utils.findRequiredViewAsType(source, R.id.activity_achievement_money, "field 'activityAchievementMoney'", TextView.class);
    target.activityAchievementWinRate = Utils.findRequiredViewAsType(source, R.id.activity_achievement_win_rate, "field 'activityAchievementWinRate'", TextView.class);
    target.activityAchievementOtherBangdanData = Utils.findRequiredViewAsType(source, R.id.activity_achievement_other_bangdan_data, "field 'activityAchievementOtherBangdanData'", LinearLayout.class);
    target.activityAchievementGameRecord = Utils.findRequiredViewAsType(source, R.id.activity_achievement_game_record, "field 'activityAchievementGameRecord'", LinearLayout.class);
    // The three common role slots each bind an image, a name and a count; all nine ids must exist
    // even if the activity shows fewer slots.
    target.activityAchievementCommonRole01Img = Utils.findRequiredViewAsType(source, R.id.activity_achievement_common_role_01_img, "field 'activityAchievementCommonRole01Img'", ImageView.class);
    target.activityAchievementCommonRole01Name = Utils.findRequiredViewAsType(source, R.id.activity_achievement_common_role_01_name, "field 'activityAchievementCommonRole01Name'", TextView.class);
    target.activityAchievementCommonRole01Count = Utils.findRequiredViewAsType(source, R.id.activity_achievement_common_role_01_count, "field 'activityAchievementCommonRole01Count'", TextView.class);
    target.activityAchievementCommonRole02Img = Utils.findRequiredViewAsType(source, R.id.activity_achievement_common_role_02_img, "field 'activityAchievementCommonRole02Img'", ImageView.class);
    target.activityAchievementCommonRole02Name = Utils.findRequiredViewAsType(source, R.id.activity_achievement_common_role_02_name, "field 'activityAchievementCommonRole02Name'", TextView.class);
    target.activityAchievementCommonRole02Count = Utils.findRequiredViewAsType(source, R.id.activity_achievement_common_role_02_count, "field 'activityAchievementCommonRole02Count'", TextView.class);
    target.activityAchievementCommonRole03Img = Utils.findRequiredViewAsType(source, R.id.activity_achievement_common_role_03_img, "field 'activityAchievementCommonRole03Img'", ImageView.class);
    target.activityAchievementCommonRole03Name = Utils.findRequiredViewAsType(source, R.id.activity_achievement_common_role_03_name, "field 'activityAchievementCommonRole03Name'", TextView.class);
    target.activityAchievementCommonRole03Count = Utils.findRequiredViewAsType(source, R.id.activity_achievement_common_role_03_count, "field 'activityAchievementCommonRole03Count'", TextView.class);
    target.activityAchievementMasterRole01Img = Utils.findRequiredViewAsType(source, R.id.activity_achievement_master_role_01_img, "field 'activityAchievementMasterRole01Img'", ImageView.class);
    target.activityAchievementMasterRole01Name = Utils.findRequiredViewAsType(source, R.id.activity_achievement_master_role_01_name, "field 'activityAchievementMasterRole01Name'", TextView.class);
    target.activityAchievementMasterRole01Count = Utils.findRequiredViewAsType(source, R.id.activity_achievement_master_role_01_count, "field 'activityAchievementMasterRole01Count'", TextView.class);
    // Master role slots carry a fourth view, a win rate text, that common role slots lack, so each
    // master slot binds four ids against three for a common slot.
    target.activityAchievementMasterRole01WinRate = Utils.findRequiredViewAsType(source, R.id.activity_achievement_master_role_01_win_rate, "field 'activityAchievementMasterRole01WinRate'", TextView.class);
    target.activityAchievementMasterRole02Img = Utils.findRequiredViewAsType(source, R.id.activity_achievement_master_role_02_img, "field 'activityAchievementMasterRole02Img'", ImageView.class);
    target.activityAchievementMasterRole02Name = Utils.findRequiredViewAsType(source, R.id.activity_achievement_master_role_02_name, "field 'activityAchievementMasterRole02Name'", TextView.class);
    target.activityAchievementMasterRole02Count = Utils.findRequiredViewAsType(source, R.id.activity_achievement_master_role_02_count, "field 'activityAchievementMasterRole02Count'", TextView.class);
    target.activityAchievementMasterRole02WinRate = Utils.findRequiredViewAsType(source, R.id.activity_achievement_master_role_02_win_rate, "field 'activityAchievementMasterRole02WinRate'", TextView.class);
    target.activityAchievementMasterRole03Img = Utils.findRequiredViewAsType(source, R.id.activity_achievement_master_role_03_img, "field 'activityAchievementMasterRole03Img'", ImageView.class);
    target.activityAchievementMasterRole03Name = Utils.findRequiredViewAsType(source, R.id.activity_achievement_master_role_03_name, "field 'activityAchievementMasterRole03Name'", TextView.class);
    target.activityAchievementMasterRole03Count = Utils.findRequiredViewAsType(source, R.id.activity_achievement_master_role_03_count, "field 'activityAchievementMasterRole03Count'", TextView.class);
    target.activityAchievementMasterRole03WinRate = Utils.findRequiredViewAsType(source, R.id.activity_achievement_master_role_03_win_rate, "field 'activityAchievementMasterRole03WinRate'", TextView.class);
    // The six slot containers are bound separately from their child views, letting the activity
    // show or hide a whole slot without touching each child.
    target.activityAchievementCommonRole01 = Utils.findRequiredViewAsType(source, R.id.activity_achievement_common_role_01, "field 'activityAchievementCommonRole01'", RelativeLayout.class);
    target.activityAchievementCommonRole02 = Utils.findRequiredViewAsType(source, R.id.activity_achievement_common_role_02, "field 'activityAchievementCommonRole02'", RelativeLayout.class);
    target.activityAchievementCommonRole03 = Utils.findRequiredViewAsType(source, R.id.activity_achievement_common_role_03, "field 'activityAchievementCommonRole03'", RelativeLayout.class);
    target.activityAchievementMasterRole01 = Utils.findRequiredViewAsType(source, R.id.activity_achievement_master_role_01, "field 'activityAchievementMasterRole01'", RelativeLayout.class);
    target.activityAchievementMasterRole02 = Utils.findRequiredViewAsType(source, R.id.activity_achievement_master_role_02, "field 'activityAchievementMasterRole02'", RelativeLayout.class);
    target.activityAchievementMasterRole03 = Utils.findRequiredViewAsType(source, R.id.activity_achievement_master_role_03, "field 'activityAchievementMasterRole03'", RelativeLayout.class);
    // Bound as an untyped View, so any widget type with this id passes the lookup.
    target.activityAchievementFriendView = Utils.findRequiredView(source, R.id.activity_achievement_friend_view, "field 'activityAchievementFriendView'");
    target.activityAchievementFriend = Utils.findRequiredViewAsType(source, R.id.activity_achievement_friend, "field 'activityAchievementFriend'", LinearLayout.class);
    target.activityAchievementLikeNo = Utils.findRequiredViewAsType(source, R.id.activity_achievement_like_no, "field 'activityAchievementLikeNo'", TextView.class);
  }

  /**
   * Releases the references the constructor stored so that the activity no longer holds the views
   * after it is torn down.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second release: after the first call target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulls all forty six fields in the same order they were assigned, one line per lookup in the
    // constructor.
    target.activityAchievementBack = null;
    target.activityAchievementHead = null;
    target.activityAchievement = null;
    target.activityAchievementIcon = null;
    target.activityAchievementName = null;
    target.activityAchievementGrade = null;
    target.activityAchievementLike = null;
    target.activityAchievementPeriodCount = null;
    target.activityAchievementCfbdCount = null;
    target.activityAchievementFriendRank = null;
    target.activityAchievementBangdanData = null;
    target.activityAchievementFinancialFreedomCount = null;
    target.activityAchievementMoney = null;
    target.activityAchievementWinRate = null;
    target.activityAchievementOtherBangdanData = null;
    target.activityAchievementGameRecord = null;
    target.activityAchievementCommonRole01Img = null;
    target.activityAchievementCommonRole01Name = null;
    target.activityAchievementCommonRole01Count = null;
    target.activityAchievementCommonRole02Img = null;
    target.activityAchievementCommonRole02Name = null;
    target.activityAchievementCommonRole02Count = null;
    target.activityAchievementCommonRole03Img = null;
    target.activityAchievementCommonRole03Name = null;
    target.activityAchievementCommonRole03Count = null;
    target.activityAchievementMasterRole01Img = null;
    target.activityAchievementMasterRole01Name = null;
    target.activityAchievementMasterRole01Count = null;
    target.activityAchievementMasterRole01WinRate = null;
    target.activityAchievementMasterRole02Img = null;
    target.activityAchievementMasterRole02Name = null;
    target.activityAchievementMasterRole02Count = null;
    target.activityAchievementMasterRole02WinRate = null;
    target.activityAchievementMasterRole03Img = null;
    target.activityAchievementMasterRole03Name = null;
    target.activityAchievementMasterRole03Count = null;
    target.activityAchievementMasterRole03WinRate = null;
    target.activityAchievementCommonRole01 = null;
    target.activityAchievementCommonRole02 = null;
    target.activityAchievementCommonRole03 = null;
    target.activityAchievementMasterRole01 = null;
    target.activityAchievementMasterRole02 = null;
    target.activityAchievementMasterRole03 = null;
    target.activityAchievementFriendView = null;
    target.activityAchievementFriend = null;
    target.activityAchievementLikeNo = null;

    // Cleared last so that the guard above trips on any repeated call.
    this.target = null;
  }
}
