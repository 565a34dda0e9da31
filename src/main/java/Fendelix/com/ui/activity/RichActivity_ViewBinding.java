/*
 * Binds RichActivity's back button, media image and linear layout from an inflated view into the
 * activity's fields, and clears them again on unbind; the binding keeps the target so that unbind
 * knows which activity to clear.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RichActivity_ViewBinding<T extends RichActivity> implements Unbinder {
    protected T target;

    public RichActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.activityRichBack = Utils.findRequiredViewAsType(source, R.id.activity_rich_back, "field 'activityRichBack'", ImageView.class);
        target.activityRichMedia = Utils.findRequiredViewAsType(source, R.id.activity_rich_media, "field 'activityRichMedia'", ImageView.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.lin, "field 'linearLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.activityRichBack = null;
        target.activityRichMedia = null;
        target.linearLayout = null;

        this.target = null;
    }
}
