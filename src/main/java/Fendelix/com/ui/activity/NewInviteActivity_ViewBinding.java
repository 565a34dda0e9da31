/*
 * Looks up fourteen views by resource ID in the given source view and stores each in a matching
 * field of a NewInviteActivity, then clears those fields again on unbind. The constructor fills
 * every field in one pass, and unbind undoes it. Unbind may be called only once, because the first
 * call nulls the stored target and any later call throws.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.ui.view.AvatarImageView;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewInviteActivity_ViewBinding<T extends NewInviteActivity> implements Unbinder {
  /**
   * Holds the activity whose fields were filled; a null value here marks the bindings as already
   * cleared.
   */
  protected T target;

  /**
   * Butter Knife's Utils.findRequiredViewAsType throws if the ID is absent from the source view or
   * the view has a different class. The quoted text names the field in that error message, so a
   * layout change that drops or retypes a view fails here rather than later in the activity.
   */
  public NewInviteActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.activityNewCompetitionBack = Utils.findRequiredViewAsType(source, R.id.activity_new_competition_back, "field 'activityNewCompetitionBack'", ImageView.class);
    target.rvNewInvide = Utils.findRequiredViewAsType(source, R.id.rv_new_invide, "field 'rvNewInvide'", RecyclerView.class);
    target.fragmentTuijianSmart = Utils.findRequiredViewAsType(source, R.id.fragment_tuijian_smart, "field 'fragmentTuijianSmart'", SmartRefreshLayout.class);
    target.activityNewInvite = Utils.findRequiredViewAsType(source, R.id.activity_new_invite, "field 'activityNewInvite'", RelativeLayout.class);
    target.activityInviteInviteShowImg = Utils.findRequiredViewAsType(source, R.id.activity_invite_invite_show_img, "field 'activityInviteInviteShowImg'", ImageView.class);
    target.activityInviteInviteShowIcon = Utils.findRequiredViewAsType(source, R.id.activity_invite_invite_show_icon, "field 'activityInviteInviteShowIcon'", AvatarImageView.class);
    target.activityInviteInviteShowName = Utils.findRequiredViewAsType(source, R.id.activity_invite_invite_show_name, "field 'activityInviteInviteShowName'", TextView.class);
    target.activityInviteInviteShowCode = Utils.findRequiredViewAsType(source, R.id.activity_invite_invite_show_code, "field 'activityInviteInviteShowCode'", ImageView.class);
    target.activityInviteInviteShowConcent = Utils.findRequiredViewAsType(source, R.id.activity_invite_invite_show_concent, "field 'activityInviteInviteShowConcent'", LinearLayout.class);
    target.activityInviteInviteShowBack = Utils.findRequiredViewAsType(source, R.id.activity_invite_invite_show_back, "field 'activityInviteInviteShowBack'", LinearLayout.class);
    target.activityInviteInviteShowWx = Utils.findRequiredViewAsType(source, R.id.activity_invite_invite_show_wx, "field 'activityInviteInviteShowWx'", LinearLayout.class);
    target.activityInviteInviteShowWxQuan = Utils.findRequiredViewAsType(source, R.id.activity_invite_invite_show_wx_quan, "field 'activityInviteInviteShowWxQuan'", LinearLayout.class);
    target.activityInviteInviteShow = Utils.findRequiredViewAsType(source, R.id.activity_invite_invite_show, "field 'activityInviteInviteShow'", RelativeLayout.class);
    // The ID here starts with activity_new_invite_no, not the activity_invite_invite prefix that
    // the field name suggests, so search by ID when renaming this layout entry.
    target.activityInviteInviteNo = Utils.findRequiredViewAsType(source, R.id.activity_new_invite_no, "field 'activityInviteInviteNo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying the target to a local before the null check makes a repeated unbind fail loudly
    // instead of silently doing nothing.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the activity's references to the views, so the view hierarchy is
    // not kept reachable through these fields after unbinding.
    target.activityNewCompetitionBack = null;
    target.rvNewInvide = null;
    target.fragmentTuijianSmart = null;
    target.activityNewInvite = null;
    target.activityInviteInviteShowImg = null;
    target.activityInviteInviteShowIcon = null;
    target.activityInviteInviteShowName = null;
    target.activityInviteInviteShowCode = null;
    target.activityInviteInviteShowConcent = null;
    target.activityInviteInviteShowBack = null;
    target.activityInviteInviteShowWx = null;
    target.activityInviteInviteShowWxQuan = null;
    target.activityInviteInviteShow = null;
    target.activityInviteInviteNo = null;

    // Clearing the target last is what makes any later unbind call throw.
    this.target = null;
  }
}
