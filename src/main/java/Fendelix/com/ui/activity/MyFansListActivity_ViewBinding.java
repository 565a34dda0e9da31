/*
 * Binds the four views of MyFansListActivity's layout into its package-visible fields with Butter
 * Knife, and unbind clears them again. The constructor must run against the inflated layout,
 * because findRequiredViewAsType throws when an id is missing or the view has another type.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyFansListActivity_ViewBinding<T extends MyFansListActivity> implements Unbinder {
  protected T target;

  public MyFansListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.activityMyFansListBack = Utils.findRequiredViewAsType(source, R.id.activity_my_fans_list_back, "field 'activityMyFansListBack'", ImageView.class);
    target.activityMyFansListWrap = Utils.findRequiredViewAsType(source, R.id.activity_my_fans_list_wrap, "field 'activityMyFansListWrap'", RecyclerView.class);
    target.activityMyFansListSmart = Utils.findRequiredViewAsType(source, R.id.activity_my_fans_list_smart, "field 'activityMyFansListSmart'", SmartRefreshLayout.class);
    target.fragmentFansBj = Utils.findRequiredViewAsType(source, R.id.fragment_fans_bj, "field 'fragmentFansBj'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activityMyFansListBack = null;
    target.activityMyFansListWrap = null;
    target.activityMyFansListSmart = null;
    target.fragmentFansBj = null;

    // Clearing target is what makes a second unbind throw IllegalStateException.
    this.target = null;
  }
}
