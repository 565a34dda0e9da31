/*
 * ButterKnife binder that looks up the fragment's two required views by id when constructed and
 * assigns them to its fields, then clears those fields again on unbind.
 */
package Fendelix.com.ui.fragment.found;

import Fendelix.com.R;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TjFragment_ViewBinding<T extends TjFragment> implements Unbinder {
  protected T target;

  @UiThread
  public TjFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // and the quoted name appears in that error.
    target.rvShareJingxuan = Utils.findRequiredViewAsType(source, R.id.rv_share_jingxuan, "field 'rvShareJingxuan'", RecyclerView.class);
    target.fragmentTuijianSmart = Utils.findRequiredViewAsType(source, R.id.fragment_tuijian_smart, "field 'fragmentTuijianSmart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvShareJingxuan = null;
    target.fragmentTuijianSmart = null;

    this.target = null;
  }
}
