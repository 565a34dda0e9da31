/*
 * Wires HomeSubActivity's view fields to its layout by id and routes clicks on the back button,
 * the history icon and the search box to onViewClicked. Each clickable view gets a
 * DebouncingOnClickListener, which drops a click that follows another too quickly, and is kept in
 * a field so unbind can detach its listener. The search box has no field in the activity and is
 * bound only for its click.
 */
package Fendelix.com.ui.activity.home;

import Fendelix.com.R;

import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

public class HomeSubActivity_ViewBinding<T extends HomeSubActivity> implements Unbinder {
  protected T target;

  /**
   * These three fields exist only so unbind can remove the listeners; they hold the views for
   * iv_back, tv_history and et_search, in that order.
   */
  private View view2131298471;

  private View view2131299086;

  private View view2131298041;

  /**
   * target is final because the anonymous listeners capture it and call onViewClicked on it.
   */
  public HomeSubActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is used here instead of findRequiredViewAsType,
    // because the same View object is also needed for the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131298471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_history, "field 'tvHistory' and method 'onViewClicked'");
    target.tvHistory = Utils.castView(view, R.id.tv_history, "field 'tvHistory'", ImageView.class);
    view2131299086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vpHomeSub = Utils.findRequiredViewAsType(source, R.id.vp_home_sub, "field 'vpHomeSub'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.et_search, "method 'onViewClicked'");
    view2131298041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.tvHistory = null;
    target.conHead = null;
    target.tabLayout = null;
    target.vpHomeSub = null;

    // The listeners are removed here so these views no longer call into the activity after unbind.
    view2131298471.setOnClickListener(null);
    view2131298471 = null;
    view2131299086.setOnClickListener(null);
    view2131299086 = null;
    view2131298041.setOnClickListener(null);
    view2131298041 = null;

    this.target = null;
  }
}
