/*
 * Connects the settings screen's widgets to their fields. The constructor looks up nine views by
 * id inside source, casts each one to its declared type and stores it on target. unbind later
 * clears those same fields. The binding holds target from construction until unbind, so the two
 * calls must run in that order, and unbind must run only once.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MySetActivity_ViewBinding<T extends MySetActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws an exception naming the field if source has no view with that id or if the
   * view has a different type, so the layout must contain all nine ids.
   */
  public MySetActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.activityMySetBack = Utils.findRequiredViewAsType(source, R.id.activity_my_set_back, "field 'activityMySetBack'", ImageView.class);
    target.activityMySetInfo = Utils.findRequiredViewAsType(source, R.id.activity_my_set_info, "field 'activityMySetInfo'", LinearLayout.class);
    target.activityMySetAboutUs = Utils.findRequiredViewAsType(source, R.id.activity_my_set_about_us, "field 'activityMySetAboutUs'", LinearLayout.class);
    target.activityMySetFeedback = Utils.findRequiredViewAsType(source, R.id.activity_my_set_feedback, "field 'activityMySetFeedback'", LinearLayout.class);
    target.activityMySetPrivacy = Utils.findRequiredViewAsType(source, R.id.activity_my_set_privacy, "field 'activityMySetPrivacy'", LinearLayout.class);
    target.activityMySetQuitUser = Utils.findRequiredViewAsType(source, R.id.activity_my_set_quit_user, "field 'activityMySetQuitUser'", Button.class);
    target.activityMySetPrivacyImg = Utils.findRequiredViewAsType(source, R.id.activity_my_set_privacy_img, "field 'activityMySetPrivacyImg'", ImageView.class);
    target.activityMySetVersionNum = Utils.findRequiredViewAsType(source, R.id.activity_my_set_version_num, "field 'activityMySetVersionNum'", TextView.class);
    target.activityMySetVersion = Utils.findRequiredViewAsType(source, R.id.activity_my_set_version, "field 'activityMySetVersion'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activityMySetBack = null;
    target.activityMySetInfo = null;
    target.activityMySetAboutUs = null;
    target.activityMySetFeedback = null;
    target.activityMySetPrivacy = null;
    target.activityMySetQuitUser = null;
    target.activityMySetPrivacyImg = null;
    target.activityMySetVersionNum = null;
    target.activityMySetVersion = null;

    // The reference is dropped last so the activity can be collected, and so this binding counts
    // as spent for the null check above.
    this.target = null;
  }
}
