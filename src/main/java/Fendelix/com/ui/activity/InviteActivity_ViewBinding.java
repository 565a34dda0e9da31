/*
 * Binds the views of InviteActivity's layout to its package-private fields and clears them again,
 * in the ButterKnife Unbinder form. The constructor must run on the inflated root before
 * InviteActivity touches any of these fields. unbind nulls them all and can succeed only once per
 * binding.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.ui.view.AvatarImageView;
import Fendelix.com.ui.view.HeaderRecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Generic in T so the same binder can fill an InviteActivity or any subclass of it.
 */
public class InviteActivity_ViewBinding<T extends InviteActivity> implements Unbinder {
  protected T target;

  public InviteActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent from source or the
    // view has another class, so the layout and these fields must stay in step.
    target.activityInviteBack = Utils.findRequiredViewAsType(source, R.id.activity_invite_back, "field 'activityInviteBack'", ImageView.class);
    target.activityInvitePrize = Utils.findRequiredViewAsType(source, R.id.activity_invite_prize, "field 'activityInvitePrize'", TextView.class);
    target.activityInviteWrap = Utils.findRequiredViewAsType(source, R.id.activity_invite_wrap, "field 'activityInviteWrap'", HeaderRecyclerView.class);
    target.activityInviteSmart = Utils.findRequiredViewAsType(source, R.id.activity_invite_smart, "field 'activityInviteSmart'", SmartRefreshLayout.class);
    target.activityInviteInviteShowImg = Utils.findRequiredViewAsType(source, R.id.activity_invite_invite_show_img, "field 'activityInviteInviteShowImg'", ImageView.class);
    target.activityInviteInviteShowBack = Utils.findRequiredViewAsType(source, R.id.activity_invite_invite_show_back, "field 'activityInviteInviteShowBack'", LinearLayout.class);
    target.activityInviteInviteShowWx = Utils.findRequiredViewAsType(source, R.id.activity_invite_invite_show_wx, "field 'activityInviteInviteShowWx'", LinearLayout.class);
    target.activityInviteInviteShowWxQuan = Utils.findRequiredViewAsType(source, R.id.activity_invite_invite_show_wx_quan, "field 'activityInviteInviteShowWxQuan'", LinearLayout.class);
    target.activityInviteInviteShow = Utils.findRequiredViewAsType(source, R.id.activity_invite_invite_show, "field 'activityInviteInviteShow'", RelativeLayout.class);
    target.activityInviteInviteShowIcon = Utils.findRequiredViewAsType(source, R.id.activity_invite_invite_show_icon, "field 'activityInviteInviteShowIcon'", AvatarImageView.class);
    target.activityInviteInviteShowName = Utils.findRequiredViewAsType(source, R.id.activity_invite_invite_show_name, "field 'activityInviteInviteShowName'", TextView.class);
    target.activityInviteInviteShowCode = Utils.findRequiredViewAsType(source, R.id.activity_invite_invite_show_code, "field 'activityInviteInviteShowCode'", ImageView.class);
    target.activityInviteInviteShowConcent = Utils.findRequiredViewAsType(source, R.id.activity_invite_invite_show_concent, "field 'activityInviteInviteShowConcent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping these references lets the views be collected even while the activity object is
    // still held.
    target.activityInviteBack = null;
    target.activityInvitePrize = null;
    target.activityInviteWrap = null;
    target.activityInviteSmart = null;
    target.activityInviteInviteShowImg = null;
    target.activityInviteInviteShowBack = null;
    target.activityInviteInviteShowWx = null;
    target.activityInviteInviteShowWxQuan = null;
    target.activityInviteInviteShow = null;
    target.activityInviteInviteShowIcon = null;
    target.activityInviteInviteShowName = null;
    target.activityInviteInviteShowCode = null;
    target.activityInviteInviteShowConcent = null;

    // Clearing target is what makes a later unbind call fail at the check above.
    this.target = null;
  }
}
