/*
 * Looks up the sign-in screen's nine views by id from the inflated layout and writes them into
 * SignActivity's fields, then clears all nine on unbind. SignActivity's initView and signList use
 * these fields directly, so they rely on this binding having run.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.ui.view.sign.SignDate;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SignActivity_ViewBinding<T extends SignActivity> implements Unbinder {
    protected T target;

    /**
     * Every lookup is required: a missing id or a view of another class fails here, with the field
     * name in the message.
     */
    public SignActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.activityAddAddressBack = Utils.findRequiredViewAsType(source, R.id.activity_add_address_back, "field 'activityAddAddressBack'", ImageView.class);
        target.mySignDataSelectLeft = Utils.findRequiredViewAsType(source, R.id.my_sign_data_select_left, "field 'mySignDataSelectLeft'", LinearLayout.class);
        target.mySignDataSelectText = Utils.findRequiredViewAsType(source, R.id.my_sign_data_select_text, "field 'mySignDataSelectText'", TextView.class);
        target.mySignDataSelectRight = Utils.findRequiredViewAsType(source, R.id.my_sign_data_select_right, "field 'mySignDataSelectRight'", LinearLayout.class);
        // signDate is the app's own calendar view class, so the layout entry must be that type
        // rather than a plain view.
        target.signDate = Utils.findRequiredViewAsType(source, R.id.signDate, "field 'signDate'", SignDate.class);
        target.mySignHaveNum = Utils.findRequiredViewAsType(source, R.id.my_sign_have_num, "field 'mySignHaveNum'", TextView.class);
        target.mySignGetPeas = Utils.findRequiredViewAsType(source, R.id.my_sign_get_peas, "field 'mySignGetPeas'", TextView.class);
        target.mySignIn = Utils.findRequiredViewAsType(source, R.id.my_sign_in, "field 'mySignIn'", Button.class);
        target.signRuleImg = Utils.findRequiredViewAsType(source, R.id.sign_rule_img, "field 'signRuleImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.activityAddAddressBack = null;
        target.mySignDataSelectLeft = null;
        target.mySignDataSelectText = null;
        target.mySignDataSelectRight = null;
        target.signDate = null;
        target.mySignHaveNum = null;
        target.mySignGetPeas = null;
        target.mySignIn = null;
        target.signRuleImg = null;

        // Clearing target releases the activity and arms the check above.
        this.target = null;
    }
}
