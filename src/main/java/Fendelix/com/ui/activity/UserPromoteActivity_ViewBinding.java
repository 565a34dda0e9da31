/*
 * Binds UserPromoteActivity's back image, action button and root LinearLayout by id from source.
 * unbind nulls the same three fields, and a second unbind throws.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UserPromoteActivity_ViewBinding<T extends UserPromoteActivity> implements Unbinder {
    protected T target;

    public UserPromoteActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.activityUserPromoteBack = Utils.findRequiredViewAsType(source, R.id.activity_user_promote_back, "field 'activityUserPromoteBack'", ImageView.class);
        target.activityUserPromoteDrill = Utils.findRequiredViewAsType(source, R.id.activity_user_promote_drill, "field 'activityUserPromoteDrill'", Button.class);
        // This is the same id the activity returns from getRootId, and here the view must be a
        // LinearLayout.
        target.activityUserPromote = Utils.findRequiredViewAsType(source, R.id.activity_user_promote, "field 'activityUserPromote'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is cleared at the end of unbind, so this guard makes a repeated call fail instead
        // of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.activityUserPromoteBack = null;
        target.activityUserPromoteDrill = null;
        target.activityUserPromote = null;

        this.target = null;
    }
}
