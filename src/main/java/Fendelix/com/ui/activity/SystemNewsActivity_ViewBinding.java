/*
 * Binds the six SystemNewsActivity view fields to their views in a source layout by resource id,
 * and unbind sets them back to null.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.ui.view.SlideRecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SystemNewsActivity_ViewBinding<T extends SystemNewsActivity> implements Unbinder {
    protected T target;

    /**
     * Each lookup finds the view by id and casts it to the given class. The quoted field name is
     * used in ButterKnife's error when a required view is missing.
     */
    public SystemNewsActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.activitySystemNewsBack = Utils.findRequiredViewAsType(source, R.id.activity_system_news_back, "field 'activitySystemNewsBack'", ImageView.class);
        target.activitySystemNewsTitle = Utils.findRequiredViewAsType(source, R.id.activity_system_news_title, "field 'activitySystemNewsTitle'", TextView.class);
        target.fragmentNewsWrap = Utils.findRequiredViewAsType(source, R.id.fragment_news_wrap, "field 'fragmentNewsWrap'", SlideRecyclerView.class);
        target.fragmentNewsSmart = Utils.findRequiredViewAsType(source, R.id.fragment_news_smart, "field 'fragmentNewsSmart'", SmartRefreshLayout.class);
        target.activitySystemNews = Utils.findRequiredViewAsType(source, R.id.activity_system_news, "field 'activitySystemNews'", LinearLayout.class);
        target.fragmentNewsBj = Utils.findRequiredViewAsType(source, R.id.fragment_news_bj, "field 'fragmentNewsBj'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.activitySystemNewsBack = null;
        target.activitySystemNewsTitle = null;
        target.fragmentNewsWrap = null;
        target.fragmentNewsSmart = null;
        target.activitySystemNews = null;
        target.fragmentNewsBj = null;

        // Clearing target lets a repeated unbind be detected and drops the reference to the
        // activity.
        this.target = null;
    }
}
