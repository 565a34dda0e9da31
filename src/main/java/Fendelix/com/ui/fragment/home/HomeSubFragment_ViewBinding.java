/*
 * Binds the fragment's views from the inflated layout, wires up its tab clicks, and releases both
 * again in unbind. The constructor looks up each required view by id, casts it into the matching
 * field of the target, and gives each of the three tabs a DebouncingOnClickListener that forwards
 * to onViewClicked. unbind nulls those fields, detaches the three listeners and drops the target,
 * so a second call throws IllegalStateException.
 */
package Fendelix.com.ui.fragment.home;

import Fendelix.com.R;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeSubFragment_ViewBinding<T extends HomeSubFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can clear the click listener of tv_all_book; the next two fields do the
   * same for tv_read and tv_un_read.
   */
  private View view2131299021;

  private View view2131299122;

  private View view2131299162;

  public HomeSubFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, findRequiredView fails with an error that quotes this
    // description, naming both the field and the click method that depend on the view.
    view = Utils.findRequiredView(source, R.id.tv_all_book, "field 'tvAllBook' and method 'onViewClicked'");
    target.tvAllBook = Utils.castView(view, R.id.tv_all_book, "field 'tvAllBook'", TextView.class);
    view2131299021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_read, "field 'tvRead' and method 'onViewClicked'");
    target.tvRead = Utils.castView(view, R.id.tv_read, "field 'tvRead'", TextView.class);
    view2131299122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_un_read, "field 'tvUnRead' and method 'onViewClicked'");
    target.tvUnRead = Utils.castView(view, R.id.tv_un_read, "field 'tvUnRead'", TextView.class);
    view2131299162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.conTab = Utils.findRequiredViewAsType(source, R.id.con_tab, "field 'conTab'", ConstraintLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_book, "field 'rv'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvAllBook = null;
    target.tvRead = null;
    target.tvUnRead = null;
    target.conTab = null;
    target.rv = null;
    target.smart = null;

    view2131299021.setOnClickListener(null);
    view2131299021 = null;
    view2131299122.setOnClickListener(null);
    view2131299122 = null;
    view2131299162.setOnClickListener(null);
    view2131299162 = null;

    this.target = null;
  }
}
