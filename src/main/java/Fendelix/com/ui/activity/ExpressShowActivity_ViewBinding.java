/*
 * Binds the five view fields of ExpressShowActivity to the views with matching ids under a given
 * root, using Butterknife's findRequiredViewAsType. That call fails, naming the field, if a view
 * is missing or of the wrong type. unbind clears each field and then the target, so a second call
 * throws IllegalStateException.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ExpressShowActivity_ViewBinding<T extends ExpressShowActivity> implements Unbinder {
  protected T target;

  public ExpressShowActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.activityShowLogisticsBack = Utils.findRequiredViewAsType(source, R.id.activity_show_logistics_back, "field 'activityShowLogisticsBack'", LinearLayout.class);
    target.activityShowLogisticsTitle = Utils.findRequiredViewAsType(source, R.id.activity_show_logistics_title, "field 'activityShowLogisticsTitle'", TextView.class);
    target.activityShowLogisticsName = Utils.findRequiredViewAsType(source, R.id.activity_show_logistics_name, "field 'activityShowLogisticsName'", TextView.class);
    target.activityShowLogisticsCode = Utils.findRequiredViewAsType(source, R.id.activity_show_logistics_code, "field 'activityShowLogisticsCode'", TextView.class);
    target.activityShowLogisticsRecycle = Utils.findRequiredViewAsType(source, R.id.activity_show_logistics_recycle, "field 'activityShowLogisticsRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activityShowLogisticsBack = null;
    target.activityShowLogisticsTitle = null;
    target.activityShowLogisticsName = null;
    target.activityShowLogisticsCode = null;
    target.activityShowLogisticsRecycle = null;

    this.target = null;
  }
}
