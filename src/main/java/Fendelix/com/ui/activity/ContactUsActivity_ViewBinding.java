/*
 * Finds the four ContactUsActivity views under a root view and assigns them to the activity's
 * fields, throwing IllegalStateException if an id is missing or of the wrong class. unbind sets
 * them back to null and may run only once.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ContactUsActivity_ViewBinding<T extends ContactUsActivity> implements Unbinder {
  protected T target;

  public ContactUsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.activityContactUsBack = Utils.findRequiredViewAsType(source, R.id.activity_contact_us_back, "field 'activityContactUsBack'", ImageView.class);
    target.activityContactUsCode = Utils.findRequiredViewAsType(source, R.id.activity_contact_us_code, "field 'activityContactUsCode'", ImageView.class);
    target.activityContactUsName = Utils.findRequiredViewAsType(source, R.id.activity_contact_us_name, "field 'activityContactUsName'", TextView.class);
    target.activityContactUsSave = Utils.findRequiredViewAsType(source, R.id.activity_contact_us_save, "field 'activityContactUsSave'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activityContactUsBack = null;
    target.activityContactUsCode = null;
    target.activityContactUsName = null;
    target.activityContactUsSave = null;

    // Clearing target makes a second unbind call throw instead of passing silently.
    this.target = null;
  }
}
