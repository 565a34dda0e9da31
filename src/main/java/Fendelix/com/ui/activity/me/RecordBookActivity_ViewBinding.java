/*
 * Binds the RecordBookActivity header, list and refresh views by id, and sends clicks on the back
 * and right-hand header views to onClickedView. The two clickable views are kept so that unbind
 * can detach their listeners after nulling every bound field. unbind throws if it is called a
 * second time.
 */
package Fendelix.com.ui.activity.me;

import Fendelix.com.R;
import Fendelix.com.ui.view.StatusBarHeightView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class RecordBookActivity_ViewBinding<T extends RecordBookActivity> implements Unbinder {
  protected T target;

  private View backClickView;

  private View rightClickView;

  @UiThread
  public RecordBookActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    View view;
    // Back and right share one handler, so onClickedView switches on the view id; any other id
    // bound here would fall through that switch.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickedView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClickedView'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    rightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", ConstraintLayout.class);
    // Bound as a SwipeRecyclerView because the activity installs its swipe menus on this view.
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", SwipeRecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.record = Utils.findRequiredViewAsType(source, R.id.record, "field 'record'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already released, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.statusView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.headView = null;
    target.rvRecord = null;
    target.smart = null;
    target.record = null;

    // Removing the listeners stops these views from calling onClickedView on an activity whose
    // fields are already null.
    backClickView.setOnClickListener(null);
    backClickView = null;
    rightClickView.setOnClickListener(null);
    rightClickView = null;

    this.target = null;
  }
}
