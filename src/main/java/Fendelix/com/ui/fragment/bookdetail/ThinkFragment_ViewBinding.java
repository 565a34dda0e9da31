/*
 * Butter Knife binding for ThinkFragment. The constructor looks up the thought list and the edit
 * icon in the inflated layout and assigns them to the fragment's fields, and unbind nulls both
 * fields.
 */
package Fendelix.com.ui.fragment.bookdetail;

import Fendelix.com.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ThinkFragment_ViewBinding<T extends ThinkFragment> implements Unbinder {
  protected T target;

  public ThinkFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if a required id is missing or the view is not the declared type.
    target.rvThink = Utils.findRequiredViewAsType(source, R.id.rv_think, "field 'rvThink'", RecyclerView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After the first unbind target is null, so calling unbind again fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvThink = null;
    target.ivEdit = null;

    this.target = null;
  }
}
