/*
 * Fills SplashActivity's five view fields with the views that have matching ids under source,
 * using ButterKnife's required lookup, which throws if a view is missing or has the wrong type. No
 * click listeners are set here, because SplashActivity registers its own in initView. unbind
 * clears the fields and can run only once per binding.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SplashActivity_ViewBinding<T extends SplashActivity> implements Unbinder {
  protected T target;

  public SplashActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.activitySplashImg01 = Utils.findRequiredViewAsType(source, R.id.activity_splash_img_01, "field 'activitySplashImg01'", ImageView.class);
    target.activitySplashImg02 = Utils.findRequiredViewAsType(source, R.id.activity_splash_img_02, "field 'activitySplashImg02'", ImageView.class);
    target.activitySplash = Utils.findRequiredViewAsType(source, R.id.activity_splash, "field 'activitySplash'", RelativeLayout.class);
    target.activitySplashImg02Linear = Utils.findRequiredViewAsType(source, R.id.activity_splash_img_02_linear, "field 'activitySplashImg02Linear'", LinearLayout.class);
    target.activitySplashSkip = Utils.findRequiredViewAsType(source, R.id.activity_splash_skip, "field 'activitySplashSkip'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activitySplashImg01 = null;
    target.activitySplashImg02 = null;
    target.activitySplash = null;
    target.activitySplashImg02Linear = null;
    target.activitySplashSkip = null;

    this.target = null;
  }
}
