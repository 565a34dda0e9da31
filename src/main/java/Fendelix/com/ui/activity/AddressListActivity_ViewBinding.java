/*
 * Binds seven views from AddressListActivity's layout into the activity's fields, and clears them
 * again. The constructor looks up each view by id under the given source view and casts it to the
 * field's type. unbind nulls the same seven fields and then drops the target, so a second call to
 * unbind throws.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AddressListActivity_ViewBinding<T extends AddressListActivity> implements Unbinder {
  protected T target;

  public AddressListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails through ButterKnife if the id is missing under source or the view is not
    // of the stated class. The quoted field name is the text used in that error, so the layout and
    // the field types must stay in step.
    target.activityAddressListBack = Utils.findRequiredViewAsType(source, R.id.activity_address_list_back, "field 'activityAddressListBack'", ImageView.class);
    target.activityAddressListAdd = Utils.findRequiredViewAsType(source, R.id.activity_address_list_add, "field 'activityAddressListAdd'", TextView.class);
    target.activityAddressListNoAdd = Utils.findRequiredViewAsType(source, R.id.activity_address_list_no_add, "field 'activityAddressListNoAdd'", Button.class);
    target.activityAddressListNo = Utils.findRequiredViewAsType(source, R.id.activity_address_list_no, "field 'activityAddressListNo'", LinearLayout.class);
    target.activityAddressListWrap = Utils.findRequiredViewAsType(source, R.id.activity_address_list_wrap, "field 'activityAddressListWrap'", RecyclerView.class);
    target.activityAddressListSmart = Utils.findRequiredViewAsType(source, R.id.activity_address_list_smart, "field 'activityAddressListSmart'", SmartRefreshLayout.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a repeated call is refused here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activityAddressListBack = null;
    target.activityAddressListAdd = null;
    target.activityAddressListNoAdd = null;
    target.activityAddressListNo = null;
    target.activityAddressListWrap = null;
    target.activityAddressListSmart = null;
    target.confirm = null;

    this.target = null;
  }
}
