/*
 * ButterKnife binding for ListenBookListActivity. The constructor fills each @BindView field from
 * the inflated view tree and routes clicks on the back button to onViewClicked. unbind nulls those
 * fields and removes the click listener, so it may be called only once after construction.
 */
package Fendelix.com.ui.activity.listenbook;

import Fendelix.com.R;
import Fendelix.com.ui.view.StatusBarHeightView;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ListenBookListActivity_ViewBinding<T extends ListenBookListActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back button separately so that unbind can detach its listener after the target's
   * field is cleared.
   */
  private View ivBackView;

  @UiThread
  public ListenBookListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the layout or the view has a
    // different type, so a layout change shows up at bind time rather than as a later null.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a double tap on back calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.rvBook = Utils.findRequiredViewAsType(source, R.id.rv_book, "field 'rvBook'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.listBook = Utils.findRequiredViewAsType(source, R.id.list_book, "field 'listBook'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, which marks the bindings as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.conHead = null;
    target.line = null;
    target.rvBook = null;
    target.smart = null;
    target.listBook = null;

    // Removing the listener drops the reference to target held by the anonymous click handler.
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
