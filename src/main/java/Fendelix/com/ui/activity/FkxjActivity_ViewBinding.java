/*
 * Binds five FkxjActivity fields to views in its layout and clears them in unbind; it fails if a
 * view is missing or has another type, or if the binding was already cleared.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.ui.view.HeaderRecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FkxjActivity_ViewBinding<T extends FkxjActivity> implements Unbinder {
  protected T target;

  public FkxjActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.fragmentHomeWrap = Utils.findRequiredViewAsType(source, R.id.fragment_home_wrap, "field 'fragmentHomeWrap'", HeaderRecyclerView.class);
    target.fragmentHomeSmart = Utils.findRequiredViewAsType(source, R.id.fragment_home_smart, "field 'fragmentHomeSmart'", SmartRefreshLayout.class);
    target.fragmnetHomeLogin = Utils.findRequiredViewAsType(source, R.id.fragmnet_home_login, "field 'fragmnetHomeLogin'", LinearLayout.class);
    // The field name iconNews differs from its id fragment_home_icon_news, so renaming either must
    // be mirrored here. The same holds for the other ids as they stand, such as
    // fragmnet_home_login.
    target.iconNews = Utils.findRequiredViewAsType(source, R.id.fragment_home_icon_news, "field 'iconNews'", ImageView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were cleared before, so the repeated call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragmentHomeWrap = null;
    target.fragmentHomeSmart = null;
    target.fragmnetHomeLogin = null;
    target.iconNews = null;
    target.back = null;

    // Cleared last so the check above catches later calls.
    this.target = null;
  }
}
