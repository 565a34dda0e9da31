/*
 * Fills the four view fields of RechangeRecordActivity from the inflated layout, where only the
 * root uses activity_rechange_record, and sets them to null on unbind.
 */
package Fendelix.com.ui.activity.wallet;

import Fendelix.com.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RechangeRecordActivity_ViewBinding<T extends RechangeRecordActivity> implements Unbinder {
  protected T target;

  /**
   * Butter Knife's findRequiredViewAsType throws when the id is absent from source or the view has
   * another class, naming the quoted field in its message.
   */
  public RechangeRecordActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.activityForRecordBack = Utils.findRequiredViewAsType(source, R.id.activity_for_record_back, "field 'activityForRecordBack'", ImageView.class);
    target.activityForRecordWrap = Utils.findRequiredViewAsType(source, R.id.activity_for_record_wrap, "field 'activityForRecordWrap'", RecyclerView.class);
    target.activityForRecordSmart = Utils.findRequiredViewAsType(source, R.id.activity_for_record_smart, "field 'activityForRecordSmart'", SmartRefreshLayout.class);
    target.activityRechangeRecord = Utils.findRequiredViewAsType(source, R.id.activity_rechange_record, "field 'activityRechangeRecord'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Calling unbind twice throws, since the first call sets target to null.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.activityForRecordBack = null;
    target.activityForRecordWrap = null;
    target.activityForRecordSmart = null;
    target.activityRechangeRecord = null;

    // With target cleared, the activity's views are no longer reachable through this binding, and
    // a later unbind is caught by the check above.
    this.target = null;
  }
}
