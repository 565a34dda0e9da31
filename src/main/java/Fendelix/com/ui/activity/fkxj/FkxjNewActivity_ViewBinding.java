/*
 * Binds the six views of the FkxjNewActivity layout to that activity's fields, and clears them
 * again. Each view is found by id in source and assigned to the field of the same listed name.
 * Utils.findRequiredViewAsType throws when an id is absent or the view's type differs. unbind
 * nulls all six fields and then target, so a second call throws IllegalStateException.
 */
package Fendelix.com.ui.activity.fkxj;

import Fendelix.com.R;
import Fendelix.com.ui.view.HeaderRecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FkxjNewActivity_ViewBinding<T extends FkxjNewActivity> implements Unbinder {
    /**
     * Holds the bound activity; null once unbind has run.
     */
    protected T target;

    public FkxjNewActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
        target.fragmnetHomeLogin = Utils.findRequiredViewAsType(source, R.id.fragmnet_home_login, "field 'fragmnetHomeLogin'", RelativeLayout.class);
        target.fragmentHomeWrap = Utils.findRequiredViewAsType(source, R.id.fragment_home_wrap, "field 'fragmentHomeWrap'", HeaderRecyclerView.class);
        target.fragmentHomeSmart = Utils.findRequiredViewAsType(source, R.id.fragment_home_smart, "field 'fragmentHomeSmart'", SmartRefreshLayout.class);
        target.activityFkxjResysleCommubity = Utils.findRequiredViewAsType(source, R.id.activity_fkxj_recycle_community, "field 'activityFkxjResysleCommubity'", ImageView.class);
        target.activityFkxjNew = Utils.findRequiredViewAsType(source, R.id.activity_fkxj_new, "field 'activityFkxjNew'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A repeated unbind stops here, because target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.back = null;
        target.fragmnetHomeLogin = null;
        target.fragmentHomeWrap = null;
        target.fragmentHomeSmart = null;
        target.activityFkxjResysleCommubity = null;
        target.activityFkxjNew = null;

        this.target = null;
    }
}
