/*
 * Sets three of TuiJianFragment's view fields from the given source view when constructed. unbind
 * sets those fields and the stored target to null, and a second call throws IllegalStateException.
 */
package Fendelix.com.ui.fragment.home;

import Fendelix.com.R;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TuiJianFragment_ViewBinding<T extends TuiJianFragment> implements Unbinder {
  protected T target;

  public TuiJianFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, and its
    // message names the field.
    target.layout = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'layout'", LinearLayout.class);
    target.fragmentTuijianSmart = Utils.findRequiredViewAsType(source, R.id.fragment_tuijian_smart, "field 'fragmentTuijianSmart'", SmartRefreshLayout.class);
    target.con_tuijian_fm = Utils.findRequiredViewAsType(source, R.id.con_tuijian_fm, "field 'con_tuijian_fm'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layout = null;
    target.fragmentTuijianSmart = null;
    target.con_tuijian_fm = null;

    this.target = null;
  }
}
