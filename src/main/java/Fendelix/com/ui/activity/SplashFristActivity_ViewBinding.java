/*
 * Binds SplashFristActivity's six view fields by id, using ButterKnife's required lookups, which
 * throw on a missing or wrongly typed view. The skip view is looked up once and used both as a
 * field and as the click source. Its listener is a debouncing one that forwards to onClickedView,
 * and the view is kept in viewActivitySplashSkip so that unbind can detach the listener. unbind
 * clears every field and may run only once.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SplashFristActivity_ViewBinding<T extends SplashFristActivity> implements Unbinder {
  protected T target;

  private View viewActivitySplashSkip;

  public SplashFristActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.conSplash1 = Utils.findRequiredViewAsType(source, R.id.con_splash1, "field 'conSplash1'", ConstraintLayout.class);
    target.ivSplash2 = Utils.findRequiredViewAsType(source, R.id.iv_splash2, "field 'ivSplash2'", ImageView.class);
    target.splashLog = Utils.findRequiredViewAsType(source, R.id.splash_log, "field 'splashLog'", ImageView.class);
    target.tvLogTxt = Utils.findRequiredViewAsType(source, R.id.tv_log_txt, "field 'tvLogTxt'", TextView.class);
    // Looked up as a plain View and then cast, so the same instance serves as the field and as the
    // view that gets the listener.
    View view = Utils.findRequiredView(source, R.id.activity_splash_skip, "field 'activitySplashSkip' and method 'onClickedView'");
    target.activitySplashSkip = Utils.castView(view, R.id.activity_splash_skip, "field 'activitySplashSkip'", TextView.class);
    viewActivitySplashSkip = view;
    // ButterKnife's debouncing listener swallows rapid repeat clicks, so a double tap does not
    // start MainActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedView(clicked);
      }
    });
    target.activitySplash = Utils.findRequiredViewAsType(source, R.id.activity_splash, "field 'activitySplash'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.conSplash1 = null;
    target.ivSplash2 = null;
    target.splashLog = null;
    target.tvLogTxt = null;
    target.activitySplashSkip = null;
    target.activitySplash = null;

    // Detaching the listener drops the view's reference back to the activity through the anonymous
    // listener.
    viewActivitySplashSkip.setOnClickListener(null);
    viewActivitySplashSkip = null;

    this.target = null;
  }
}
