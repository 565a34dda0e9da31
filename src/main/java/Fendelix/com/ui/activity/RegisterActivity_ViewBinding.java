/*
 * Binds the register screen's widgets: the constructor looks each id up in the source view and
 * stores it, cast to its declared type, in the matching field of the target activity. unbind later
 * sets all eleven fields and the target reference to null, so a second unbind call throws
 * IllegalStateException.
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

/**
 * T is bounded by RegisterActivity so the binding also serves subclasses; the fields it writes
 * must stay non-private and in this package.
 */
public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  protected T target;

  public RegisterActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType uses the quoted description in its error when the id is absent from
    // the layout or the view has another type, so a layout change fails at bind time rather than
    // later.
    target.activityRegisterBack = Utils.findRequiredViewAsType(source, R.id.activity_register_back, "field 'activityRegisterBack'", ImageView.class);
    target.activityRegisterLogin = Utils.findRequiredViewAsType(source, R.id.activity_register_login, "field 'activityRegisterLogin'", TextView.class);
    target.activityRegisterPhone = Utils.findRequiredViewAsType(source, R.id.activity_register_phone, "field 'activityRegisterPhone'", EditText.class);
    target.activityRegisterCode = Utils.findRequiredViewAsType(source, R.id.activity_register_code, "field 'activityRegisterCode'", EditText.class);
    target.activityRegisterCodeButton = Utils.findRequiredViewAsType(source, R.id.activity_register_code_button, "field 'activityRegisterCodeButton'", Button.class);
    target.activityRegisterPassword = Utils.findRequiredViewAsType(source, R.id.activity_register_password, "field 'activityRegisterPassword'", EditText.class);
    target.activityRegisterPasswordShow = Utils.findRequiredViewAsType(source, R.id.activity_register_password_show, "field 'activityRegisterPasswordShow'", ImageView.class);
    target.activityRegisterPasswordAffirm = Utils.findRequiredViewAsType(source, R.id.activity_register_password_affirm, "field 'activityRegisterPasswordAffirm'", EditText.class);
    target.activityRegisterPasswordAffirmShow = Utils.findRequiredViewAsType(source, R.id.activity_register_password_affirm_show, "field 'activityRegisterPasswordAffirmShow'", ImageView.class);
    target.activityRegisterRegister = Utils.findRequiredViewAsType(source, R.id.activity_register_register, "field 'activityRegisterRegister'", Button.class);
    target.activityLoginUserAgreement = Utils.findRequiredViewAsType(source, R.id.activity_login_user_agreement, "field 'activityLoginUserAgreement'", TextView.class);
  }

  /**
   * Must clear the same fields the constructor set; a field added there needs a matching null
   * here.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activityRegisterBack = null;
    target.activityRegisterLogin = null;
    target.activityRegisterPhone = null;
    target.activityRegisterCode = null;
    target.activityRegisterCodeButton = null;
    target.activityRegisterPassword = null;
    target.activityRegisterPasswordShow = null;
    target.activityRegisterPasswordAffirm = null;
    target.activityRegisterPasswordAffirmShow = null;
    target.activityRegisterRegister = null;
    target.activityLoginUserAgreement = null;

    // Clearing the target drops the reference to the activity and makes a repeated unbind fail
    // fast.
    this.target = null;
  }
}
