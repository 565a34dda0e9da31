/*
 * Attaches LoginActivity's view fields to views found in the inflated layout and detaches them
 * again, following ButterKnife's Unbinder contract. The constructor looks up each of the nine
 * views by resource id and casts it to the field's declared widget type. unbind() must come after
 * construction and may run only once; it nulls every field so the activity stops holding its
 * views.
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

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * Set in the constructor and held until unbind() clears it; that null is how a second unbind()
   * call is detected.
   */
  protected T target;

  public LoginActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception whose message names the field if the id is absent from
    // source or the view is a different widget type, so a layout change breaks here at bind time
    // rather than as a later null.
    target.activityLoginBack = Utils.findRequiredViewAsType(source, R.id.activity_login_back, "field 'activityLoginBack'", ImageView.class);
    target.activityLoginPhone = Utils.findRequiredViewAsType(source, R.id.activity_login_phone, "field 'activityLoginPhone'", EditText.class);
    target.activityLoginPassword = Utils.findRequiredViewAsType(source, R.id.activity_login_password, "field 'activityLoginPassword'", EditText.class);
    target.activityLoginPasswordShow = Utils.findRequiredViewAsType(source, R.id.activity_login_password_show, "field 'activityLoginPasswordShow'", ImageView.class);
    target.activityLoginRegister = Utils.findRequiredViewAsType(source, R.id.activity_login_register, "field 'activityLoginRegister'", TextView.class);
    target.activityLoginFindPassword = Utils.findRequiredViewAsType(source, R.id.activity_login_find_password, "field 'activityLoginFindPassword'", TextView.class);
    target.activityLoginLogin = Utils.findRequiredViewAsType(source, R.id.activity_login_login, "field 'activityLoginLogin'", Button.class);
    target.activityLoginWx = Utils.findRequiredViewAsType(source, R.id.activity_login_wx, "field 'activityLoginWx'", ImageView.class);
    target.activityLoginUserAgreement = Utils.findRequiredViewAsType(source, R.id.activity_login_user_agreement, "field 'activityLoginUserAgreement'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activityLoginBack = null;
    target.activityLoginPhone = null;
    target.activityLoginPassword = null;
    target.activityLoginPasswordShow = null;
    target.activityLoginRegister = null;
    target.activityLoginFindPassword = null;
    target.activityLoginLogin = null;
    target.activityLoginWx = null;
    target.activityLoginUserAgreement = null;

    // Cleared last so that a repeated unbind() reaches the guard above instead of nulling the
    // fields a second time.
    this.target = null;
  }
}
