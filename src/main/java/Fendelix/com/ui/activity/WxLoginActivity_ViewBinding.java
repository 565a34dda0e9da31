/*
 * Binds WxLoginActivity's back icon, wx button and back-to-login button by id from source. unbind
 * clears all three fields and then target, so a second unbind throws.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WxLoginActivity_ViewBinding<T extends WxLoginActivity> implements Unbinder {
    protected T target;

    public WxLoginActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails on a missing id or a view of another type, so the layout
        // must have all three ids with these widget types.
        target.activityWxLoginBack = Utils.findRequiredViewAsType(source, R.id.activity_wx_login_back, "field 'activityWxLoginBack'", ImageView.class);
        target.activityWxLoginWx = Utils.findRequiredViewAsType(source, R.id.activity_wx_login_wx, "field 'activityWxLoginWx'", Button.class);
        target.activityWxLoginBackLogin = Utils.findRequiredViewAsType(source, R.id.activity_wx_login_back_login, "field 'activityWxLoginBackLogin'", Button.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.activityWxLoginBack = null;
        target.activityWxLoginWx = null;
        target.activityWxLoginBackLogin = null;

        this.target = null;
    }
}
