/*
 * Assigns the two views of the role selection layout to a RoleSelectFragment and clears them again
 * on unbind.
 */
package Fendelix.com.ui.fragment;

import Fendelix.com.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RoleSelectFragment_ViewBinding<T extends RoleSelectFragment> implements Unbinder {
  protected T target;

  /**
   * Both ids must exist under source with matching types, or the lookup throws
   * IllegalStateException.
   */
  public RoleSelectFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.roleSelectFragmentImg = Utils.findRequiredViewAsType(source, R.id.role_select_fragment_img, "field 'roleSelectFragmentImg'", ImageView.class);
    target.roleSelectFragment = Utils.findRequiredViewAsType(source, R.id.role_select_fragment, "field 'roleSelectFragment'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.roleSelectFragmentImg = null;
    target.roleSelectFragment = null;

    this.target = null;
  }
}
