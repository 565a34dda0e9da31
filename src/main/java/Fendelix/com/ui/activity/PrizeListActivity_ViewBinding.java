/*
 * Connects the back icon, the prize RecyclerView and the root layout of PrizeListActivity by id,
 * and nulls them again in unbind.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PrizeListActivity_ViewBinding<T extends PrizeListActivity> implements Unbinder {

    protected T target;

    public PrizeListActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.activityPrizeListBack = Utils.findRequiredViewAsType(source, R.id.activity_prize_list_back, "field 'activityPrizeListBack'", ImageView.class);
        target.activityPrizeListRecycle = Utils.findRequiredViewAsType(source, R.id.activity_prize_list_recycle, "field 'activityPrizeListRecycle'", RecyclerView.class);
        target.activityPrizeList = Utils.findRequiredViewAsType(source, R.id.activity_prize_list, "field 'activityPrizeList'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // unbind may run only once; a cleared target makes any later call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.activityPrizeListBack = null;
        target.activityPrizeListRecycle = null;
        target.activityPrizeList = null;
        this.target = null;

    }
}
