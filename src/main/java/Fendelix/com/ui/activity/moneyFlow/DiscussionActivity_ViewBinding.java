/*
 * Connects DiscussionActivity's view fields to its inflated layout. The constructor finds each
 * view in source by id and stores it in the matching field, and Butter Knife's
 * findRequiredViewAsType fails if a view is missing or has the wrong type. unbind clears those
 * fields and the stored target, so that a second unbind throws an exception.
 */
package Fendelix.com.ui.activity.moneyFlow;

import Fendelix.com.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DiscussionActivity_ViewBinding<T extends DiscussionActivity> implements Unbinder {
  protected T target;

  /**
   * All eleven fields are assigned here, so they can be used only after this constructor has run
   * on the layout that holds these ids.
   */
  public DiscussionActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.activityDiscussionBack = Utils.findRequiredViewAsType(source, R.id.activity_discussion_back, "field 'activityDiscussionBack'", LinearLayout.class);
    target.activityAchievementAdd = Utils.findRequiredViewAsType(source, R.id.activity_achievement_add, "field 'activityAchievementAdd'", LinearLayout.class);
    target.discussionHotImg = Utils.findRequiredViewAsType(source, R.id.discussion_hot_img, "field 'discussionHotImg'", ImageView.class);
    target.discussionHotText = Utils.findRequiredViewAsType(source, R.id.discussion_hot_text, "field 'discussionHotText'", TextView.class);
    target.discussionHot = Utils.findRequiredViewAsType(source, R.id.discussion_hot, "field 'discussionHot'", LinearLayout.class);
    target.discussionNewImg = Utils.findRequiredViewAsType(source, R.id.discussion_new_img, "field 'discussionNewImg'", ImageView.class);
    target.discussionNewText = Utils.findRequiredViewAsType(source, R.id.discussion_new_text, "field 'discussionNewText'", TextView.class);
    target.discussionNew = Utils.findRequiredViewAsType(source, R.id.discussion_new, "field 'discussionNew'", LinearLayout.class);
    target.activityDiscussionWrap = Utils.findRequiredViewAsType(source, R.id.activity_discussion_wrap, "field 'activityDiscussionWrap'", RecyclerView.class);
    target.activityDiscussionSmart = Utils.findRequiredViewAsType(source, R.id.activity_discussion_smart, "field 'activityDiscussionSmart'", SmartRefreshLayout.class);
    target.activityDiscussion = Utils.findRequiredViewAsType(source, R.id.activity_discussion, "field 'activityDiscussion'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is set to null on the first unbind, so calling unbind twice raises
    // IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so that this binding no longer holds the
    // activity once the fields are null.
    this.target = null;

    target.activityDiscussionBack = null;
    target.activityAchievementAdd = null;
    target.discussionHotImg = null;
    target.discussionHotText = null;
    target.discussionHot = null;
    target.discussionNewImg = null;
    target.discussionNewText = null;
    target.discussionNew = null;
    target.activityDiscussionWrap = null;
    target.activityDiscussionSmart = null;
    target.activityDiscussion = null;
  }
}
