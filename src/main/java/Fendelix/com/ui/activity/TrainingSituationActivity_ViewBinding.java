/*
 * Binds the back button, header recycler view and refresh layout of TrainingSituationActivity by
 * resource id, and unbind clears them.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.ui.view.HeaderRecyclerView;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TrainingSituationActivity_ViewBinding<T extends TrainingSituationActivity> implements Unbinder {
    protected T target;

    public TrainingSituationActivity_ViewBinding(T target, View source) {
        this.target = target;

        // The lookups follow the ids given; the fields receive views of the requested classes, and
        // a missing required id fails at bind time.
        target.activitySelectProvinceBack = Utils.findRequiredViewAsType(source, R.id.activity_select_province_back, "field 'activitySelectProvinceBack'", ImageView.class);
        target.activityTrainingSituationWrap = Utils.findRequiredViewAsType(source, R.id.activity_training_situation_wrap, "field 'activityTrainingSituationWrap'", HeaderRecyclerView.class);
        target.activityTrainingSituationSmart = Utils.findRequiredViewAsType(source, R.id.activity_training_situation_smart, "field 'activityTrainingSituationSmart'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Throws on a second call, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.activitySelectProvinceBack = null;
        target.activityTrainingSituationWrap = null;
        target.activityTrainingSituationSmart = null;

        // Dropping target ends the binding's hold on the activity.
        this.target = null;
    }
}
