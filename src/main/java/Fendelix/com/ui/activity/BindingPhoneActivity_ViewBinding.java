/*
 * Binds twelve views from BindingPhoneActivity's layout into the matching fields, and clears them
 * again. The views are the back, region arrow and two eye icons, the phone, code and two password
 * inputs, the code and bind buttons, and the region and agreement labels. The constructor resolves
 * each id under source and checks its class. unbind nulls every field it set and then forgets the
 * target.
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

public class BindingPhoneActivity_ViewBinding<T extends BindingPhoneActivity> implements Unbinder {
  protected T target;

  public BindingPhoneActivity_ViewBinding(T target, View source) {
    this.target = target;

    // ButterKnife throws if an id is missing or a view is of another class, naming the field from
    // the quoted text. Renaming a view in the layout or changing a field's type must therefore be
    // matched here.
    target.activityBindingPhoneBack = Utils.findRequiredViewAsType(source, R.id.activity_binding_phone_back, "field 'activityBindingPhoneBack'", ImageView.class);
    target.activityBindingPhonePhone = Utils.findRequiredViewAsType(source, R.id.activity_binding_phone_phone, "field 'activityBindingPhonePhone'", EditText.class);
    target.activityBindingPhoneCode = Utils.findRequiredViewAsType(source, R.id.activity_binding_phone_code, "field 'activityBindingPhoneCode'", EditText.class);
    target.activityBindingPhoneButton = Utils.findRequiredViewAsType(source, R.id.activity_binding_phone_button, "field 'activityBindingPhoneButton'", Button.class);
    target.activityBindingPhoneProvince = Utils.findRequiredViewAsType(source, R.id.activity_binding_phone_province, "field 'activityBindingPhoneProvince'", TextView.class);
    target.activityBindingPhoneProvinceNext = Utils.findRequiredViewAsType(source, R.id.activity_binding_phone_province_next, "field 'activityBindingPhoneProvinceNext'", ImageView.class);
    target.activityBindingPhoneBinding = Utils.findRequiredViewAsType(source, R.id.activity_binding_phone_binding, "field 'activityBindingPhoneBinding'", Button.class);
    target.activityLoginUserAgreement = Utils.findRequiredViewAsType(source, R.id.activity_login_user_agreement, "field 'activityLoginUserAgreement'", TextView.class);
    target.activityRegisterPassword = Utils.findRequiredViewAsType(source, R.id.activity_register_password, "field 'activityRegisterPassword'", EditText.class);
    target.activityRegisterPasswordShow = Utils.findRequiredViewAsType(source, R.id.activity_register_password_show, "field 'activityRegisterPasswordShow'", ImageView.class);
    target.activityRegisterPasswordAffirm = Utils.findRequiredViewAsType(source, R.id.activity_register_password_affirm, "field 'activityRegisterPasswordAffirm'", EditText.class);
    target.activityRegisterPasswordAffirmShow = Utils.findRequiredViewAsType(source, R.id.activity_register_password_affirm_show, "field 'activityRegisterPasswordAffirmShow'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and failing on null makes a second unbind throw IllegalStateException
    // instead of passing unnoticed.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activityBindingPhoneBack = null;
    target.activityBindingPhonePhone = null;
    target.activityBindingPhoneCode = null;
    target.activityBindingPhoneButton = null;
    target.activityBindingPhoneProvince = null;
    target.activityBindingPhoneProvinceNext = null;
    target.activityBindingPhoneBinding = null;
    target.activityLoginUserAgreement = null;
    target.activityRegisterPassword = null;
    target.activityRegisterPasswordShow = null;
    target.activityRegisterPasswordAffirm = null;
    target.activityRegisterPasswordAffirmShow = null;

    // The target is cleared last, after every field, so the null check above only trips once all
    // views have been released and this binder no longer holds the activity.
    this.target = null;
  }
}
