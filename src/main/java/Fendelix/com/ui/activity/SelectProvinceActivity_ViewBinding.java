/*
 * Binds SelectProvinceActivity's back image and province RecyclerView by id into its fields, and
 * nulls them on unbind so the activity holds no view references afterwards.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectProvinceActivity_ViewBinding<T extends SelectProvinceActivity> implements Unbinder {
    protected T target;

    public SelectProvinceActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup fails at bind time when the id is missing or the view has another type.
        target.activitySelectProvinceBack = Utils.findRequiredViewAsType(source, R.id.activity_select_province_back, "field 'activitySelectProvinceBack'", ImageView.class);
        target.activityCityRecycle = Utils.findRequiredViewAsType(source, R.id.activity_city_recycle, "field 'activityCityRecycle'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Unbinding twice throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.activitySelectProvinceBack = null;
        target.activityCityRecycle = null;

        this.target = null;
    }
}
