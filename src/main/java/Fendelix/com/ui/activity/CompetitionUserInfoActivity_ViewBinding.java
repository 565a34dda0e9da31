/*
 * Looks up every view the CompetitionUserInfoActivity screen needs under a root view, stores each
 * in the matching field of the activity, and clears those fields again on unbind. The constructor
 * does all lookups in one pass through ButterKnife's Utils. Utils throws IllegalStateException
 * naming the field when an id is missing under the root or its view is not of the requested class.
 * So a layout edit that drops or retypes one of these ids fails when the screen is bound rather
 * than later. unbind is the only other entry point and works once per binding.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.ui.view.AvatarImageView;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;

public class CompetitionUserInfoActivity_ViewBinding<T extends CompetitionUserInfoActivity> implements Unbinder {
  /**
   * Activity whose fields are filled; it becomes null once unbind has run, which is how a second
   * unbind call is detected.
   */
  protected T target;

  /**
   * source is the root that is searched, and each id must resolve somewhere under it. The quoted
   * strings are used only in the exception message, so they name the field rather than the id.
   */
  public CompetitionUserInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.activityCompetitionUserInfoBack = Utils.findRequiredViewAsType(source, R.id.activity_competition_user_info_back, "field 'activityCompetitionUserInfoBack'", ImageView.class);
    target.activityCompetitionUserInfoCjName = Utils.findRequiredViewAsType(source, R.id.activity_competition_user_info_cj_name, "field 'activityCompetitionUserInfoCjName'", TextView.class);
    // findRequiredView, unlike findRequiredViewAsType, returns a plain View with no cast, so any
    // view class is accepted for this id and for the one bound into
    // activityCompetitionUserInfoInfoView.
    target.activityCompetitionUserInfoCjView = Utils.findRequiredView(source, R.id.activity_competition_user_info_cj_view, "field 'activityCompetitionUserInfoCjView'");
    target.activityCompetitionUserInfoCj = Utils.findRequiredViewAsType(source, R.id.activity_competition_user_info_cj, "field 'activityCompetitionUserInfoCj'", LinearLayout.class);
    target.activityCompetitionUserInfoInfoName = Utils.findRequiredViewAsType(source, R.id.activity_competition_user_info_info_name, "field 'activityCompetitionUserInfoInfoName'", TextView.class);
    target.activityCompetitionUserInfoInfoView = Utils.findRequiredView(source, R.id.activity_competition_user_info_info_view, "field 'activityCompetitionUserInfoInfoView'");
    target.activityCompetitionUserInfoInfo = Utils.findRequiredViewAsType(source, R.id.activity_competition_user_info_info, "field 'activityCompetitionUserInfoInfo'", LinearLayout.class);
    // Field and id names differ here (chart versus chart1); the message still names the field, so
    // a missing chart1 is reported as field 'chart'.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart'", LineChart.class);
    target.activityCompetitionUserInfoCjScroll = Utils.findRequiredViewAsType(source, R.id.activity_competition_user_info_cj_scroll, "field 'activityCompetitionUserInfoCjScroll'", ScrollView.class);
    // From here through the attention Button, the ids carry the activity_friend_details prefix, so
    // this screen's layout must contain those ids too. The binding only needs them to be found
    // under source, not declared in any particular layout file.
    target.activityFriendDetailsIcon = Utils.findRequiredViewAsType(source, R.id.activity_friend_details_icon, "field 'activityFriendDetailsIcon'", AvatarImageView.class);
    target.activityFriendDetailsName = Utils.findRequiredViewAsType(source, R.id.activity_friend_details_name, "field 'activityFriendDetailsName'", TextView.class);
    target.activityFriendDetailsImg = Utils.findRequiredViewAsType(source, R.id.activity_friend_details_img, "field 'activityFriendDetailsImg'", ImageView.class);
    target.activityFriendDetailsSignature = Utils.findRequiredViewAsType(source, R.id.activity_friend_details_signature, "field 'activityFriendDetailsSignature'", TextView.class);
    target.activityFriendDetailsAttentionNum = Utils.findRequiredViewAsType(source, R.id.activity_friend_details_attention_num, "field 'activityFriendDetailsAttentionNum'", TextView.class);
    target.activityFriendDetailsFansNum = Utils.findRequiredViewAsType(source, R.id.activity_friend_details_fans_num, "field 'activityFriendDetailsFansNum'", TextView.class);
    target.activityFriendDetailsWinNum = Utils.findRequiredViewAsType(source, R.id.activity_friend_details_win_num, "field 'activityFriendDetailsWinNum'", TextView.class);
    target.activityFriendDetailsSumWinNum = Utils.findRequiredViewAsType(source, R.id.activity_friend_details_sum_win_num, "field 'activityFriendDetailsSumWinNum'", TextView.class);
    target.activityFriendDetailsRecycle = Utils.findRequiredViewAsType(source, R.id.activity_friend_details_recycle, "field 'activityFriendDetailsRecycle'", RecyclerView.class);
    target.activityFriendDetailsAttention = Utils.findRequiredViewAsType(source, R.id.activity_friend_details_attention, "field 'activityFriendDetailsAttention'", Button.class);
    target.activityCompetitionUserInfoInfoScroll = Utils.findRequiredViewAsType(source, R.id.activity_competition_user_info_info_scroll, "field 'activityCompetitionUserInfoInfoScroll'", ScrollView.class);
    // The six compete_ text views use camel-case ids exactly as written, so renaming one in the
    // layout means changing it here as well.
    target.competeTotalProfit = Utils.findRequiredViewAsType(source, R.id.compete_totalProfit, "field 'competeTotalProfit'", TextView.class);
    target.competeNetValue = Utils.findRequiredViewAsType(source, R.id.compete_netValue, "field 'competeNetValue'", TextView.class);
    target.competeMaxRetreat = Utils.findRequiredViewAsType(source, R.id.compete_maxRetreat, "field 'competeMaxRetreat'", TextView.class);
    target.competeMaxNetValue = Utils.findRequiredViewAsType(source, R.id.compete_maxNetValue, "field 'competeMaxNetValue'", TextView.class);
    target.competeWinRate = Utils.findRequiredViewAsType(source, R.id.compete_winRate, "field 'competeWinRate'", TextView.class);
    target.competeProfitLoss = Utils.findRequiredViewAsType(source, R.id.compete_profitLoss, "field 'competeProfitLoss'", TextView.class);
    target.activityFriendDetailsWinNumDetails = Utils.findRequiredViewAsType(source, R.id.activity_friend_details_win_num_details, "field 'activityFriendDetailsWinNumDetails'", TextView.class);
    target.activityCompetitionUserInfoTitle = Utils.findRequiredViewAsType(source, R.id.activity_competition_user_info_title, "field 'activityCompetitionUserInfoTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // Read into a local so the null check and every assignment below use the same reference.
    T target = this.target;
    // A second unbind call ends here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping each reference lets the views be released while the activity object lives on; the
    // activity must not use these fields after this point or it gets a NullPointerException.
    target.activityCompetitionUserInfoBack = null;
    target.activityCompetitionUserInfoCjName = null;
    target.activityCompetitionUserInfoCjView = null;
    target.activityCompetitionUserInfoCj = null;
    target.activityCompetitionUserInfoInfoName = null;
    target.activityCompetitionUserInfoInfoView = null;
    target.activityCompetitionUserInfoInfo = null;
    target.chart = null;
    target.activityCompetitionUserInfoCjScroll = null;
    target.activityFriendDetailsIcon = null;
    target.activityFriendDetailsName = null;
    target.activityFriendDetailsImg = null;
    target.activityFriendDetailsSignature = null;
    target.activityFriendDetailsAttentionNum = null;
    target.activityFriendDetailsFansNum = null;
    target.activityFriendDetailsWinNum = null;
    target.activityFriendDetailsSumWinNum = null;
    target.activityFriendDetailsRecycle = null;
    target.activityFriendDetailsAttention = null;
    target.activityCompetitionUserInfoInfoScroll = null;
    target.competeTotalProfit = null;
    target.competeNetValue = null;
    target.competeMaxRetreat = null;
    target.competeMaxNetValue = null;
    target.competeWinRate = null;
    target.competeProfitLoss = null;
    target.activityFriendDetailsWinNumDetails = null;
    target.activityCompetitionUserInfoTitle = null;

    // Cleared last, so the guard above trips on the next call.
    this.target = null;
  }
}
