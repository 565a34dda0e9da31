/*
 * Generated ButterKnife binder that links AddAddressActivity's eight annotated view fields to the
 * views in its layout. The constructor looks up each id under the given source view and assigns it
 * to the target's field. unbind nulls every one of those fields and then drops the target, so a
 * second call throws IllegalStateException.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AddAddressActivity_ViewBinding<T extends AddAddressActivity> implements Unbinder {
  protected T target;

  public AddAddressActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The quoted field name appears in that error message.
    target.activityAddAddressBack = Utils.findRequiredViewAsType(source, R.id.activity_add_address_back, "field 'activityAddAddressBack'", ImageView.class);
    target.activityAddAddressDel = Utils.findRequiredViewAsType(source, R.id.activity_add_address_del, "field 'activityAddAddressDel'", TextView.class);
    target.activityAddAddressName = Utils.findRequiredViewAsType(source, R.id.activity_add_address_name, "field 'activityAddAddressName'", EditText.class);
    target.activityAddAddressPhone = Utils.findRequiredViewAsType(source, R.id.activity_add_address_phone, "field 'activityAddAddressPhone'", TextView.class);
    target.activityAddAddressCity = Utils.findRequiredViewAsType(source, R.id.activity_add_address_city, "field 'activityAddAddressCity'", TextView.class);
    target.activityAddAddressAddress = Utils.findRequiredViewAsType(source, R.id.activity_add_address_address, "field 'activityAddAddressAddress'", EditText.class);
    target.activityAddAddressAdd = Utils.findRequiredViewAsType(source, R.id.activity_add_address_add, "field 'activityAddAddressAdd'", Button.class);
    target.activityAddAddressDefault = Utils.findRequiredViewAsType(source, R.id.activity_add_address_default, "field 'activityAddAddressDefault'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran once for this binder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activityAddAddressBack = null;
    target.activityAddAddressDel = null;
    target.activityAddAddressName = null;
    target.activityAddAddressPhone = null;
    target.activityAddAddressCity = null;
    target.activityAddAddressAddress = null;
    target.activityAddAddressAdd = null;
    target.activityAddAddressDefault = null;

    // Clearing target last makes any later unbind call fail at the check above.
    this.target = null;
  }
}
