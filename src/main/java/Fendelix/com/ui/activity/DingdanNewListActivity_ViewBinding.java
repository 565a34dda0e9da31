/*
 * Connects the order-list activity to its layout: it finds each view by id, casts it and stores it
 * in the activity's fields. It also attaches click listeners to the back button and the two tab
 * containers, and each listener forwards the view to the activity's onViewClicked. unbind undoes
 * this work, nulling the fields and removing those listeners, and can run only once per binding.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DingdanNewListActivity_ViewBinding<T extends DingdanNewListActivity> implements Unbinder {
  /**
   * Held until unbind, which sets it to null so a second unbind can be detected.
   */
  protected T target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners.
   */
  private View backClickView;

  private View dfhClickView;

  private View dshClickView;

  public DingdanNewListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.activity_dingdan_list_back, "field 'activityDingdanListBack' and method 'onViewClicked'");
    target.activityDingdanListBack = Utils.castView(view, R.id.activity_dingdan_list_back, "field 'activityDingdanListBack'", ImageView.class);
    backClickView = view;
    // The debouncing listener filters repeated clicks before forwarding the view, whose id
    // onViewClicked switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are only read or styled get no listener, just a lookup and cast.
    target.dingdanListDfhName = Utils.findRequiredViewAsType(source, R.id.dingdan_list_dfh_name, "field 'dingdanListDfhName'", TextView.class);
    target.dingdanListDfhView = Utils.findRequiredView(source, R.id.dingdan_list_dfh_view, "field 'dingdanListDfhView'");
    view = Utils.findRequiredView(source, R.id.dingdan_list_dfh, "field 'dingdanListDfh' and method 'onViewClicked'");
    target.dingdanListDfh = Utils.castView(view, R.id.dingdan_list_dfh, "field 'dingdanListDfh'", LinearLayout.class);
    dfhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dingdanListDshName = Utils.findRequiredViewAsType(source, R.id.dingdan_list_dsh_name, "field 'dingdanListDshName'", TextView.class);
    target.dingdanListDshView = Utils.findRequiredView(source, R.id.dingdan_list_dsh_view, "field 'dingdanListDshView'");
    view = Utils.findRequiredView(source, R.id.dingdan_list_dsh, "field 'dingdanListDsh' and method 'onViewClicked'");
    target.dingdanListDsh = Utils.castView(view, R.id.dingdan_list_dsh, "field 'dingdanListDsh'", LinearLayout.class);
    dshClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvShareJingxuan = Utils.findRequiredViewAsType(source, R.id.rv_share_jingxuan, "field 'rvShareJingxuan'", RecyclerView.class);
    target.activityDingdanSmart = Utils.findRequiredViewAsType(source, R.id.activity_dingdan_smart, "field 'activityDingdanSmart'", SmartRefreshLayout.class);
    // The root layout uses the same id the activity reports from getRootId.
    target.activityNewDingdanList = Utils.findRequiredViewAsType(source, R.id.activity_new_dingdan_list, "field 'activityNewDingdanList'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityDingdanListBack = null;
    target.dingdanListDfhName = null;
    target.dingdanListDfhView = null;
    target.dingdanListDfh = null;
    target.dingdanListDshName = null;
    target.dingdanListDshView = null;
    target.dingdanListDsh = null;
    target.rvShareJingxuan = null;
    target.activityDingdanSmart = null;
    target.activityNewDingdanList = null;

    // Clearing the listeners stops the views from holding the activity through the forwarding
    // listeners.
    backClickView.setOnClickListener(null);
    backClickView = null;
    dfhClickView.setOnClickListener(null);
    dfhClickView = null;
    dshClickView.setOnClickListener(null);
    dshClickView = null;
  }
}
