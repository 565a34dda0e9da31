/*
 * Finds the refresh layout and the list view of a LiCaiBaikeFragment by id in its inflated view,
 * failing if either is missing or of another type; unbind nulls both fields and the target.
 */
package Fendelix.com.ui.fragment.home;

import Fendelix.com.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiCaiBaikeFragment_ViewBinding<T extends LiCaiBaikeFragment> implements Unbinder {
  protected T target;

  public LiCaiBaikeFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_tuijian_smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rvBaiKe = Utils.findRequiredViewAsType(source, R.id.rv_baike, "field 'rvBaiKe'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.smartRefreshLayout = null;
    target.rvBaiKe = null;

    this.target = null;
  }
}
