/*
 * Connects `QuWeiTestActivity` to its layout with ButterKnife. The constructor looks up each
 * required view by id, casts it and stores it in the activity's field. It also routes clicks on
 * the three clickable views to `onViewClicked`. `unbind` undoes all of this: it nulls the fields,
 * detaches the listeners and marks the binding as cleared.
 */
package Fendelix.com.ui.activity.home;

import Fendelix.com.R;
import Fendelix.com.ui.view.CustomViewPager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class QuWeiTestActivity_ViewBinding<T extends QuWeiTestActivity> implements Unbinder {
  /**
   * Non-null from construction until `unbind`; null means the bindings were already cleared.
   */
  protected T target;

  /**
   * The clickable views are kept here so `unbind` can remove their listeners after the activity
   * fields are nulled.
   */
  private View ivBackView;

  private View tvBackView;

  private View tvNextView;

  @UiThread
  public QuWeiTestActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    // `findRequiredView` throws if the id is absent from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a click that arrives while a previous click is still being
    // handled, so a double tap runs `onViewClicked` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", CustomViewPager.class);
    target.qwTest = Utils.findRequiredViewAsType(source, R.id.qw_test, "field 'qwTest'", ConstraintLayout.class);
    target.tvCeshi = Utils.findRequiredViewAsType(source, R.id.tv_ceshi, "field 'tvCeshi'", TextView.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.tvIndexPosition = Utils.findRequiredViewAsType(source, R.id.tv_index_position, "field 'tvIndexPosition'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second `unbind` call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.conHead = null;
    target.viewPager = null;
    target.qwTest = null;
    target.tvCeshi = null;
    target.tvIndex = null;
    target.tvIndexPosition = null;
    target.tvBack = null;
    target.tvNext = null;

    // Removing the listeners stops the views from holding references to the activity through these
    // callbacks.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;

    this.target = null;
  }
}
