/*
 * Binds FindPasswordActivity's seven view fields to their layout ids under source in the
 * constructor, and clears them again in unbind, which throws if called a second time. Every id
 * listed must be present in the layout with the stated widget type, or construction fails.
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

public class FindPasswordActivity_ViewBinding<T extends FindPasswordActivity> implements Unbinder {
  protected T target;

  public FindPasswordActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing or the view is not of the
    // requested class. For example, it would throw if the code button became a TextView in the
    // layout.
    target.activityFindPasswordBack = Utils.findRequiredViewAsType(source, R.id.activity_find_password_back, "field 'activityFindPasswordBack'", ImageView.class);
    target.activityFindPasswordIcon = Utils.findRequiredViewAsType(source, R.id.activity_find_password_icon, "field 'activityFindPasswordIcon'", ImageView.class);
    target.activityFindPasswordName = Utils.findRequiredViewAsType(source, R.id.activity_find_password_name, "field 'activityFindPasswordName'", TextView.class);
    target.activityFindPasswordPhone = Utils.findRequiredViewAsType(source, R.id.activity_find_password_phone, "field 'activityFindPasswordPhone'", EditText.class);
    target.activityFindPasswordCode = Utils.findRequiredViewAsType(source, R.id.activity_find_password_code, "field 'activityFindPasswordCode'", EditText.class);
    target.activityFindPasswordCodeButton = Utils.findRequiredViewAsType(source, R.id.activity_find_password_code_button, "field 'activityFindPasswordCodeButton'", Button.class);
    target.activityFindPasswordNext = Utils.findRequiredViewAsType(source, R.id.activity_find_password_next, "field 'activityFindPasswordNext'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a double unbind is reported rather than
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activityFindPasswordBack = null;
    target.activityFindPasswordIcon = null;
    target.activityFindPasswordName = null;
    target.activityFindPasswordPhone = null;
    target.activityFindPasswordCode = null;
    target.activityFindPasswordCodeButton = null;
    target.activityFindPasswordNext = null;

    // Set last so the check above catches any later call.
    this.target = null;
  }
}
