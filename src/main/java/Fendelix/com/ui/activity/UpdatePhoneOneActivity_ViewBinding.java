/*
 * Binds the five UpdatePhoneOneActivity view fields to their views in a source layout by resource
 * id: back image, phone text, code input, send-code button and next button. Unbind sets them back
 * to null.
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

public class UpdatePhoneOneActivity_ViewBinding<T extends UpdatePhoneOneActivity> implements Unbinder {
    protected T target;

    public UpdatePhoneOneActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each required lookup casts to the given class; the quoted field name appears in the
        // error if the id is missing from the layout.
        target.activityUpdatePhoneOneBack = Utils.findRequiredViewAsType(source, R.id.activity_update_phone_one_back, "field 'activityUpdatePhoneOneBack'", ImageView.class);
        target.activityUpdatePhoneOnePhone = Utils.findRequiredViewAsType(source, R.id.activity_update_phone_one_phone, "field 'activityUpdatePhoneOnePhone'", TextView.class);
        target.activityUpdatePhoneOneCode = Utils.findRequiredViewAsType(source, R.id.activity_update_phone_one_code, "field 'activityUpdatePhoneOneCode'", EditText.class);
        target.activityUpdatePhoneOneCodeButton = Utils.findRequiredViewAsType(source, R.id.activity_update_phone_one_code_button, "field 'activityUpdatePhoneOneCodeButton'", Button.class);
        target.activityUpdatePhoneOneNext = Utils.findRequiredViewAsType(source, R.id.activity_update_phone_one_next, "field 'activityUpdatePhoneOneNext'", Button.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.activityUpdatePhoneOneBack = null;
        target.activityUpdatePhoneOnePhone = null;
        target.activityUpdatePhoneOneCode = null;
        target.activityUpdatePhoneOneCodeButton = null;
        target.activityUpdatePhoneOneNext = null;

        // Clearing target marks the binding as released.
        this.target = null;
    }
}
