/*
 * A Butter Knife binder for FriendDetailsActivity. Its constructor looks up each view in source by
 * id, checks that view's class, and assigns it to the matching package-visible field of the
 * activity. unbind sets those fields back to null and then clears its own reference to the
 * activity, so it can run only once.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.ui.view.AvatarImageView;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * No click listeners are bound here, because the activity registers its own in initView and
 * friendDetails.
 */
public class FriendDetailsActivity_ViewBinding<T extends FriendDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws if the id is missing from source or the view is not of the given class; the
   * quoted text names the field in that error.
   */
  public FriendDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.activityFriendDetailsBack = Utils.findRequiredViewAsType(source, R.id.activity_friend_details_back, "field 'activityFriendDetailsBack'", ImageView.class);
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
    target.activityFriendDetailsWinNumDetails = Utils.findRequiredViewAsType(source, R.id.activity_friend_details_win_num_details, "field 'activityFriendDetailsWinNumDetails'", TextView.class);
    target.activityFriendDetailsTitle = Utils.findRequiredViewAsType(source, R.id.activity_friend_details_title, "field 'activityFriendDetailsTitle'", TextView.class);
    target.infoOpenOrClose = Utils.findRequiredViewAsType(source, R.id.info_open_or_close, "field 'infoOpenOrClose'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.llOpen = Utils.findRequiredViewAsType(source, R.id.ll_open, "field 'llOpen'", LinearLayout.class);
    // The grade badge view is bound last, but its order doesn't matter because each lookup is
    // independent.
    target.activityFriendGradeImg = Utils.findRequiredViewAsType(source, R.id.activity_friend_grade_img, "field 'activityFriendGradeImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activityFriendDetailsBack = null;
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
    target.activityFriendDetailsWinNumDetails = null;
    target.activityFriendDetailsTitle = null;
    target.infoOpenOrClose = null;
    target.tv1 = null;
    target.llOpen = null;
    target.activityFriendGradeImg = null;

    // Clearing target marks this binder as used, which is what the null check above detects.
    this.target = null;
  }
}
