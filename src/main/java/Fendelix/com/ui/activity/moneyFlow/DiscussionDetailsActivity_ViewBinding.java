/*
 * Connects the views of a discussion details screen to the fields of DiscussionDetailsActivity and
 * later releases them, following the ButterKnife Unbinder contract. The constructor looks up each
 * view by resource id inside the supplied root view and writes it into the matching field of the
 * target, so those fields are filled once the constructor returns. unbind reverses this by setting
 * the same fields to null and then dropping the stored target. Binding must come first and unbind
 * may succeed only once per instance, because a second call finds no target and throws.
 */
package Fendelix.com.ui.activity.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.ui.view.AvatarImageView;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The type parameter lets a subclass of DiscussionDetailsActivity be bound under its own static
 * type, while the code touches only fields declared on DiscussionDetailsActivity.
 */
public class DiscussionDetailsActivity_ViewBinding<T extends DiscussionDetailsActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how a repeated unbind call
   * is detected.
   */
  protected T target;

  /**
   * source is the root of the view tree searched for every id, and target receives the results. If
   * any lookup throws, the constructor stops partway, leaving the earlier fields assigned and the
   * later ones untouched.
   */
  public DiscussionDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The description string is used by ButterKnife only in its error message.
    // findRequiredViewAsType throws IllegalStateException when the id is absent under source or
    // when the found view cannot be cast to the requested class, so every view in this list must
    // exist in the layout.
    target.activityDiscussionDetailsBack = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_back, "field 'activityDiscussionDetailsBack'", LinearLayout.class);
    target.activityAchievementAdd = Utils.findRequiredViewAsType(source, R.id.activity_achievement_add, "field 'activityAchievementAdd'", LinearLayout.class);
    target.activityDiscussionDetailsIcon = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_icon, "field 'activityDiscussionDetailsIcon'", AvatarImageView.class);
    target.activityDiscussionDetailsName = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_name, "field 'activityDiscussionDetailsName'", TextView.class);
    target.activityDiscussionDetailsTime = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_time, "field 'activityDiscussionDetailsTime'", TextView.class);
    target.activityDiscussionDetailsReport = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_report, "field 'activityDiscussionDetailsReport'", ImageView.class);
    target.activityDiscussionDetailsContent = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_content, "field 'activityDiscussionDetailsContent'", TextView.class);
    // The list and refresh container for the main discussion are bound here. A separate
    // RecyclerView and SmartRefreshLayout pair is bound further down for the comment-detail group,
    // so code must use the field that belongs to the panel it works on.
    target.activityDiscussionDetailsWrap = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_wrap, "field 'activityDiscussionDetailsWrap'", RecyclerView.class);
    target.activityDiscussionDetailsSmart = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_smart, "field 'activityDiscussionDetailsSmart'", SmartRefreshLayout.class);
    // The cast only needs the requested class to be the view's own class or a supertype of it.
    // That is why this comment input can be typed as TextView while later inputs are requested as
    // EditText. Changing a requested class here must stay consistent with both the field
    // declaration and the view class used in the layout.
    target.activityDiscussionDetailsCommentEdit = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_comment_edit, "field 'activityDiscussionDetailsCommentEdit'", TextView.class);
    target.activityDiscussionDetailsCommentSend = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_comment_send, "field 'activityDiscussionDetailsCommentSend'", TextView.class);
    target.activityDiscussionDetailsCommentLike = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_comment_like, "field 'activityDiscussionDetailsCommentLike'", ImageView.class);
    target.activityDiscussionDetailsCommentLikeCount = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_comment_like_count, "field 'activityDiscussionDetailsCommentLikeCount'", TextView.class);
    target.activityDiscussionDetailsCommentComment = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_comment_comment, "field 'activityDiscussionDetailsCommentComment'", ImageView.class);
    target.activityDiscussionDetailsCommentCommentCount = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_comment_comment_count, "field 'activityDiscussionDetailsCommentCommentCount'", TextView.class);
    target.activityDiscussionDetailsComment = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_comment, "field 'activityDiscussionDetailsComment'", LinearLayout.class);
    // Outer containers are looked up the same way as leaf views. findViewById returns the first
    // match for an id, so each id should be unique under source or the wrong view may be assigned.
    target.activityDiscussionDetails = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details, "field 'activityDiscussionDetails'", RelativeLayout.class);
    // From here on the ids share the comment_details_show prefix. This second group repeats the
    // back button, avatar, name, time, content, list, refresh, input and like views of the main
    // group above, each under its own id.
    target.activityDiscussionDetailsCommentDetailsShowBack = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_comment_details_show_back, "field 'activityDiscussionDetailsCommentDetailsShowBack'", LinearLayout.class);
    target.activityDiscussionDetailsCommentDetailsShowIcon = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_comment_details_show_icon, "field 'activityDiscussionDetailsCommentDetailsShowIcon'", AvatarImageView.class);
    target.activityDiscussionDetailsCommentDetailsShowName = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_comment_details_show_name, "field 'activityDiscussionDetailsCommentDetailsShowName'", TextView.class);
    target.activityDiscussionDetailsCommentDetailsShowTime = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_comment_details_show_time, "field 'activityDiscussionDetailsCommentDetailsShowTime'", TextView.class);
    target.activityDiscussionDetailsCommentDetailsShowContent = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_comment_details_show_content, "field 'activityDiscussionDetailsCommentDetailsShowContent'", TextView.class);
    target.activityDiscussionDetailsCommentDetailsShowWrap = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_comment_details_show_wrap, "field 'activityDiscussionDetailsCommentDetailsShowWrap'", RecyclerView.class);
    target.activityDiscussionDetailsCommentDetailsShowSmart = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_comment_details_show_smart, "field 'activityDiscussionDetailsCommentDetailsShowSmart'", SmartRefreshLayout.class);
    target.activityDiscussionDetailsCommentDetailsShowEdit = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_comment_details_show_edit, "field 'activityDiscussionDetailsCommentDetailsShowEdit'", TextView.class);
    target.activityDiscussionDetailsCommentDetailsShowSend = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_comment_details_show_send, "field 'activityDiscussionDetailsCommentDetailsShowSend'", TextView.class);
    target.activityDiscussionDetailsCommentDetailsShowLike = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_comment_details_show_like, "field 'activityDiscussionDetailsCommentDetailsShowLike'", ImageView.class);
    target.activityDiscussionDetailsCommentDetailsShowLikeCount = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_comment_details_show_like_count, "field 'activityDiscussionDetailsCommentDetailsShowLikeCount'", TextView.class);
    target.activityDiscussionDetailsCommentDetailsShowComment = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_comment_details_show_comment, "field 'activityDiscussionDetailsCommentDetailsShowComment'", LinearLayout.class);
    // The two containers for the comment-detail group are bound after their children, but lookup
    // order has no effect because each search starts again from source.
    target.activityDiscussionDetailsCommentDetailsShow = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_comment_details_show, "field 'activityDiscussionDetailsCommentDetailsShow'", RelativeLayout.class);
    target.activityDiscussionDetailsCommentDetails = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_comment_details, "field 'activityDiscussionDetailsCommentDetails'", RelativeLayout.class);
    // This lookup and the comment_details_show_comment_edit lookup are the only two requested as
    // EditText, so those fields expose editable text without a further cast.
    target.activityDiscussionDetailsCommentShowEdit = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_comment_show_edit, "field 'activityDiscussionDetailsCommentShowEdit'", EditText.class);
    target.activityDiscussionDetailsCommentShowSend = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_comment_show_send, "field 'activityDiscussionDetailsCommentShowSend'", TextView.class);
    target.activityDiscussionDetailsCommentShow = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_comment_show, "field 'activityDiscussionDetailsCommentShow'", LinearLayout.class);
    target.activityDiscussionDetailsCommentDetailsShowCommentEdit = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_comment_details_show_comment_edit, "field 'activityDiscussionDetailsCommentDetailsShowCommentEdit'", EditText.class);
    target.activityDiscussionDetailsCommentDetailsShowCommentSend = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_comment_details_show_comment_send, "field 'activityDiscussionDetailsCommentDetailsShowCommentSend'", TextView.class);
    target.activityDiscussionDetailsCommentDetailsShowCommentShow = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_comment_details_show_comment_show, "field 'activityDiscussionDetailsCommentDetailsShowCommentShow'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads the field into a local so the null check and every assignment below use one consistent
    // reference.
    T target = this.target;
    // A second call finds target already null and throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each field assigned in the constructor is cleared in this block. A new binding added above
    // needs a matching null assignment here, or the activity keeps holding a reference to that
    // view.
    target.activityDiscussionDetailsBack = null;
    target.activityAchievementAdd = null;
    target.activityDiscussionDetailsIcon = null;
    target.activityDiscussionDetailsName = null;
    target.activityDiscussionDetailsTime = null;
    target.activityDiscussionDetailsReport = null;
    target.activityDiscussionDetailsContent = null;
    target.activityDiscussionDetailsWrap = null;
    target.activityDiscussionDetailsSmart = null;
    target.activityDiscussionDetailsCommentEdit = null;
    target.activityDiscussionDetailsCommentSend = null;
    target.activityDiscussionDetailsCommentLike = null;
    target.activityDiscussionDetailsCommentLikeCount = null;
    target.activityDiscussionDetailsCommentComment = null;
    target.activityDiscussionDetailsCommentCommentCount = null;
    target.activityDiscussionDetailsComment = null;
    target.activityDiscussionDetails = null;
    target.activityDiscussionDetailsCommentDetailsShowBack = null;
    target.activityDiscussionDetailsCommentDetailsShowIcon = null;
    target.activityDiscussionDetailsCommentDetailsShowName = null;
    target.activityDiscussionDetailsCommentDetailsShowTime = null;
    target.activityDiscussionDetailsCommentDetailsShowContent = null;
    target.activityDiscussionDetailsCommentDetailsShowWrap = null;
    target.activityDiscussionDetailsCommentDetailsShowSmart = null;
    target.activityDiscussionDetailsCommentDetailsShowEdit = null;
    target.activityDiscussionDetailsCommentDetailsShowSend = null;
    target.activityDiscussionDetailsCommentDetailsShowLike = null;
    target.activityDiscussionDetailsCommentDetailsShowLikeCount = null;
    target.activityDiscussionDetailsCommentDetailsShowComment = null;
    target.activityDiscussionDetailsCommentDetailsShow = null;
    target.activityDiscussionDetailsCommentDetails = null;
    target.activityDiscussionDetailsCommentShowEdit = null;
    target.activityDiscussionDetailsCommentShowSend = null;
    target.activityDiscussionDetailsCommentShow = null;
    target.activityDiscussionDetailsCommentDetailsShowCommentEdit = null;
    target.activityDiscussionDetailsCommentDetailsShowCommentSend = null;
    target.activityDiscussionDetailsCommentDetailsShowCommentShow = null;

    // Cleared last, after the fields, so the state check at the top of this method rejects any
    // later call.
    this.target = null;
  }
}
