/*
 * Finds the back button, list, refresh layout and root layout of OraderDetailActiivty by ID,
 * stores them in its fields, and routes back-button clicks to onClickedView. Unbind reverses this
 * and may run only once.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OraderDetailActiivty_ViewBinding<T extends OraderDetailActiivty> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener after the target's back field has been nulled.
   */
  private View viewIvBack;

  public OraderDetailActiivty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click handler, which is why the error text
    // names both.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'back' and method 'onClickedView'");
    target.back = Utils.castView(view, R.id.iv_back, "field 'back'", ImageView.class);
    viewIvBack = view;
    // Butter Knife's DebouncingOnClickListener drops rapid repeat clicks, so one tap calls
    // onClickedView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedView(clicked);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.activityDingdanSmart = Utils.findRequiredViewAsType(source, R.id.activity_dingdan_smart, "field 'activityDingdanSmart'", SmartRefreshLayout.class);
    target.activityOradeDetails = Utils.findRequiredViewAsType(source, R.id.activity_orade_details, "field 'activityOradeDetails'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.rv = null;
    target.activityDingdanSmart = null;
    target.activityOradeDetails = null;

    // The anonymous listener holds the final target, so removing it releases that reference from
    // the view.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;

    this.target = null;
  }
}
