/*
 * Looks up the back layout, title text and courier RecyclerView of SelectLogisticsActivity by id
 * and stores them in its package-visible fields, which the activity's initView then reads.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectLogisticsActivity_ViewBinding<T extends SelectLogisticsActivity> implements Unbinder {
    protected T target;

    public SelectLogisticsActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at bind time if an id is absent from the layout or the view
        // is not of the given class, naming the field in its message.
        target.activityLogisticsBack = Utils.findRequiredViewAsType(source, R.id.activity_logistics_back, "field 'activityLogisticsBack'", LinearLayout.class);
        target.activityLogisticsTitle = Utils.findRequiredViewAsType(source, R.id.activity_logistics_title, "field 'activityLogisticsTitle'", TextView.class);
        target.activitySelectLogisticsRecycle = Utils.findRequiredViewAsType(source, R.id.activity_select_logistics_recycle, "field 'activitySelectLogisticsRecycle'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.activityLogisticsBack = null;
        target.activityLogisticsTitle = null;
        target.activitySelectLogisticsRecycle = null;

        // Dropping the target lets a repeated unbind be caught by the null check above.
        this.target = null;
    }
}
