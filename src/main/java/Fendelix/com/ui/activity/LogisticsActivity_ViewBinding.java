/*
 * Assigns LogisticsActivity's six view fields from the inflated layout and clears them again
 * through ButterKnife's Unbinder. The constructor resolves each id and casts it to the field's
 * widget type, failing with an exception that names the field if a view is missing or has another
 * type. unbind() nulls the fields and then the target, so a second call throws. No click listeners
 * are set here; LogisticsActivity attaches its own in initView.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LogisticsActivity_ViewBinding<T extends LogisticsActivity> implements Unbinder {
  protected T target;

  public LogisticsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.activityLogisticsBack = Utils.findRequiredViewAsType(source, R.id.activity_logistics_back, "field 'activityLogisticsBack'", LinearLayout.class);
    target.activityLogisticsTitle = Utils.findRequiredViewAsType(source, R.id.activity_logistics_title, "field 'activityLogisticsTitle'", TextView.class);
    target.activityLogisticsNameText = Utils.findRequiredViewAsType(source, R.id.activity_logistics_name_text, "field 'activityLogisticsNameText'", TextView.class);
    // The tappable row and the label inside it, which onActivityResult updates, are separate
    // fields with separate ids.
    target.activityLogisticsName = Utils.findRequiredViewAsType(source, R.id.activity_logistics_name, "field 'activityLogisticsName'", LinearLayout.class);
    target.activityLogisticsCard = Utils.findRequiredViewAsType(source, R.id.activity_logistics_card, "field 'activityLogisticsCard'", EditText.class);
    target.activityLogisticsSubmit = Utils.findRequiredViewAsType(source, R.id.activity_logistics_submit, "field 'activityLogisticsSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activityLogisticsBack = null;
    target.activityLogisticsTitle = null;
    target.activityLogisticsNameText = null;
    target.activityLogisticsName = null;
    target.activityLogisticsCard = null;
    target.activityLogisticsSubmit = null;

    this.target = null;
  }
}
