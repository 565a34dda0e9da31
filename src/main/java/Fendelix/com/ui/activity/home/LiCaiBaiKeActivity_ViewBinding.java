/*
 * Binds LiCaiBaiKeActivity's four view fields from a source layout and sends back-button clicks to
 * onViewClicked through a debouncing listener. unbind clears all of these again and throws if it
 * is called a second time.
 */
package Fendelix.com.ui.activity.home;

import Fendelix.com.R;

import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

public class LiCaiBaiKeActivity_ViewBinding<T extends LiCaiBaiKeActivity> implements Unbinder {
  protected T target;

  private View view2131298471;

  public LiCaiBaiKeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The back button view is stored so unbind can detach its click listener.
    view2131298471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Each lookup throws at binding time if its id is missing from source or the view there has a
    // different type.
    target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vpBaike = Utils.findRequiredViewAsType(source, R.id.vp_baike, "field 'vpBaike'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.conHead = null;
    target.tabLayout = null;
    target.vpBaike = null;

    view2131298471.setOnClickListener(null);
    view2131298471 = null;

    this.target = null;
  }
}
