/*
 * Links the two @BindView fields of GuanDianFragment to their layout ids and clears them again.
 * unbind nulls the fields and may run only once.
 */
package Fendelix.com.ui.fragment.found;

import Fendelix.com.R;

import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GuanDianFragment_ViewBinding<T extends GuanDianFragment> implements Unbinder {
  protected T target;

  public GuanDianFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from source or the
    // view has another type.
    target.rvGuandian = Utils.findRequiredViewAsType(source, R.id.rv_guandian, "field 'rvGuandian'", RecyclerView.class);
    target.fragmentTuijianSmart = Utils.findRequiredViewAsType(source, R.id.fragment_tuijian_smart, "field 'fragmentTuijianSmart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvGuandian = null;
    target.fragmentTuijianSmart = null;

    this.target = null;
  }
}
