/*
 * Connects HuDongNoticeActivity's view fields to the views in a given source layout and wires its
 * back button to onViewClicked. unbind undoes all of it. The constructor looks up each id in
 * source and casts the view to the field's type. unbind nulls the same fields and detaches the
 * click listener, and it may run only once per binding.
 */
package Fendelix.com.ui.activity.home;

import Fendelix.com.R;
import Fendelix.com.ui.view.StatusBarHeightView;

import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

public class HuDongNoticeActivity_ViewBinding<T extends HuDongNoticeActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back button so unbind can remove its click listener after the target's fields are
   * cleared.
   */
  private View view2131298471;

  public HuDongNoticeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view has another type. A
    // layout missing any of these ids therefore fails here at binding time rather than later with
    // a null field.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131298471 = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after one it has just handled,
    // so a fast double tap on back reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", ConstraintLayout.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vpNotice = Utils.findRequiredViewAsType(source, R.id.vp_notice, "field 'vpNotice'", ViewPager.class);
    target.hudong = Utils.findRequiredViewAsType(source, R.id.hudong, "field 'hudong'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.headView = null;
    target.line = null;
    target.tabLayout = null;
    target.vpNotice = null;
    target.hudong = null;

    view2131298471.setOnClickListener(null);
    view2131298471 = null;

    this.target = null;
  }
}
