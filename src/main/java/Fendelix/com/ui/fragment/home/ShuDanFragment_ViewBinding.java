/*
 * Fills the fragment's content container and refresh layout from its inflated view, and sets both
 * fields back to null on unbind.
 */
package Fendelix.com.ui.fragment.home;

import Fendelix.com.R;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Connects the two @BindView fields of ShuDanFragment to the views in its layout and clears them
 * again.
 */
public class ShuDanFragment_ViewBinding<T extends ShuDanFragment> implements Unbinder {
  protected T target;

  public ShuDanFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout, naming the quoted field
    // in the message.
    target.layout = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'layout'", LinearLayout.class);
    target.fragmentTuijianSmart = Utils.findRequiredViewAsType(source, R.id.fragment_tuijian_smart, "field 'fragmentTuijianSmart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so unbind must run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layout = null;
    target.fragmentTuijianSmart = null;

    this.target = null;
  }
}
