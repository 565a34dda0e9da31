/*
 * Binds the five views of UpdatePhoneTwoActivity. The constructor looks up each required view by
 * id under source, casts it to the field's type and writes it into the activity's package-visible
 * field. unbind sets those fields back to null and drops target, so it can run only once.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UpdatePhoneTwoActivity_ViewBinding<T extends UpdatePhoneTwoActivity> implements Unbinder {
    protected T target;

    public UpdatePhoneTwoActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error, and a failure here leaves the later fields
        // unset.
        target.activityUpdatePhoneTwoBack = Utils.findRequiredViewAsType(source, R.id.activity_update_phone_two_back, "field 'activityUpdatePhoneTwoBack'", ImageView.class);
        target.activityUpdatePhoneTwoPhone = Utils.findRequiredViewAsType(source, R.id.activity_update_phone_two_phone, "field 'activityUpdatePhoneTwoPhone'", EditText.class);
        target.activityUpdatePhoneTwoCode = Utils.findRequiredViewAsType(source, R.id.activity_update_phone_two_code, "field 'activityUpdatePhoneTwoCode'", EditText.class);
        target.activityUpdatePhoneTwoCodeButton = Utils.findRequiredViewAsType(source, R.id.activity_update_phone_two_code_button, "field 'activityUpdatePhoneTwoCodeButton'", Button.class);
        target.activityUpdatePhoneTwoFinish = Utils.findRequiredViewAsType(source, R.id.activity_update_phone_two_finish, "field 'activityUpdatePhoneTwoFinish'", Button.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call throws, because target was cleared at the end of the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.activityUpdatePhoneTwoBack = null;
        target.activityUpdatePhoneTwoPhone = null;
        target.activityUpdatePhoneTwoCode = null;
        target.activityUpdatePhoneTwoCodeButton = null;
        target.activityUpdatePhoneTwoFinish = null;

        this.target = null;
    }
}
