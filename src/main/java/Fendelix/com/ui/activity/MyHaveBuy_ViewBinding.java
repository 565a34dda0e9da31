/*
 * Binds MyHaveBuy's views into its fields with Butter Knife and wires the back button to
 * onClickedView. The back button view is also kept in a field, because unbind must remove its
 * click listener as well as null the target's fields. The other three views need only their fields
 * cleared. A second unbind throws IllegalStateException, since the first one sets target to null.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyHaveBuy_ViewBinding<T extends MyHaveBuy> implements Unbinder {
  protected T target;

  private View view2131297085;

  public MyHaveBuy_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.activity_new_competition_back, "field 'activityNewCompetitionBack' and method 'onClickedView'");
    target.activityNewCompetitionBack = Utils.castView(view, R.id.activity_new_competition_back, "field 'activityNewCompetitionBack'", ImageView.class);
    view2131297085 = view;
    // Clicks reach onClickedView through Butter Knife's debouncing listener, which drops clicks
    // that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.rvNewInvide = Utils.findRequiredViewAsType(source, R.id.rv_new_invide, "field 'rvNewInvide'", RecyclerView.class);
    target.fragmentTuijianSmart = Utils.findRequiredViewAsType(source, R.id.fragment_tuijian_smart, "field 'fragmentTuijianSmart'", SmartRefreshLayout.class);
    target.activityMyHaveBuy = Utils.findRequiredViewAsType(source, R.id.activity_my_have_buy, "field 'activityMyHaveBuy'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activityNewCompetitionBack = null;
    target.rvNewInvide = null;
    target.fragmentTuijianSmart = null;
    target.activityMyHaveBuy = null;

    // Removing the listener drops the view's reference to the target activity once bindings are
    // cleared.
    view2131297085.setOnClickListener(null);
    view2131297085 = null;

    this.target = null;
  }
}
