/*
 * Binds the eight view fields of FindPasswordSetActivity to their layout ids under source; unbind
 * clears the same eight fields and then the target. Construction fails if any id is missing or has
 * the wrong widget type, and unbind fails if it has already run. Both lists must be edited
 * together when a view is added or removed.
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

public class FindPasswordSetActivity_ViewBinding<T extends FindPasswordSetActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; the null state is what marks the binding as already
   * cleared.
   */
  protected T target;

  public FindPasswordSetActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each field's type must match the layout. The two eye icons are looked up as ImageView
    // because the activity calls setImageResource on them, and the two password fields as EditText
    // so their text and transformation can be changed.
    target.activityFindPasswordSetBack = Utils.findRequiredViewAsType(source, R.id.activity_find_password_set_back, "field 'activityFindPasswordSetBack'", ImageView.class);
    target.activityFindPasswordSetIcon = Utils.findRequiredViewAsType(source, R.id.activity_find_password_set_icon, "field 'activityFindPasswordSetIcon'", ImageView.class);
    target.activityFindPasswordSetName = Utils.findRequiredViewAsType(source, R.id.activity_find_password_set_name, "field 'activityFindPasswordSetName'", TextView.class);
    target.activityFindPasswordSetPassword = Utils.findRequiredViewAsType(source, R.id.activity_find_password_set_password, "field 'activityFindPasswordSetPassword'", EditText.class);
    target.activityFindPasswordSetShow = Utils.findRequiredViewAsType(source, R.id.activity_find_password_set_show, "field 'activityFindPasswordSetShow'", ImageView.class);
    target.activityFindPasswordSetPasswordAffirm = Utils.findRequiredViewAsType(source, R.id.activity_find_password_set_password_affirm, "field 'activityFindPasswordSetPasswordAffirm'", EditText.class);
    target.activityFindPasswordSetAffirmShow = Utils.findRequiredViewAsType(source, R.id.activity_find_password_set_affirm_show, "field 'activityFindPasswordSetAffirmShow'", ImageView.class);
    target.activityFindPasswordSubmit = Utils.findRequiredViewAsType(source, R.id.activity_find_password_submit, "field 'activityFindPasswordSubmit'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Reaching here with a null target means unbind already ran, and the exception makes that
    // visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activityFindPasswordSetBack = null;
    target.activityFindPasswordSetIcon = null;
    target.activityFindPasswordSetName = null;
    target.activityFindPasswordSetPassword = null;
    target.activityFindPasswordSetShow = null;
    target.activityFindPasswordSetPasswordAffirm = null;
    target.activityFindPasswordSetAffirmShow = null;
    target.activityFindPasswordSubmit = null;

    // Cleared after the fields so the guard above trips on any repeat call.
    this.target = null;
  }
}
