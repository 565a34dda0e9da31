/*
 * Butter Knife binding for QuWeiTestFragment. The constructor finds the subject text and option
 * list in the inflated view and assigns them to the fragment's fields, and unbind sets both fields
 * back to null.
 */
package Fendelix.com.ui.fragment.bookdetail;

import Fendelix.com.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class QuWeiTestFragment_ViewBinding<T extends QuWeiTestFragment> implements Unbinder {
  protected T target;

  public QuWeiTestFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type.
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.rvOption = Utils.findRequiredViewAsType(source, R.id.rv_option, "field 'rvOption'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSubject = null;
    target.rvOption = null;

    this.target = null;
  }
}
