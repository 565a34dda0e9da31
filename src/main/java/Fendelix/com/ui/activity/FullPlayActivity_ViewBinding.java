/*
 * A Butter Knife binder for FullPlayActivity. It finds each required view in source by id and
 * assigns it to the activity's fields. The iv_back click is routed to onViewClicked through a
 * DebouncingOnClickListener, which ignores repeated taps that come in too fast. unbind clears the
 * fields and that listener.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.ui.view.StatusBarHeightView;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

public class FullPlayActivity_ViewBinding<T extends FullPlayActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the click listener it set.
   */
  private View ivBackView;

  public FullPlayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    View view;
    // iv_back is found untyped first, so the same view can be cast for the field and also given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitleHead = Utils.findRequiredViewAsType(source, R.id.tv_title_head, "field 'tvTitleHead'", TextView.class);
    target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", JzvdStd.class);
    target.fullPlay = Utils.findRequiredViewAsType(source, R.id.full_play, "field 'fullPlay'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling it a second time throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusView = null;
    target.ivBack = null;
    target.tvTitleHead = null;
    target.conHead = null;
    target.videoView = null;
    target.fullPlay = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
