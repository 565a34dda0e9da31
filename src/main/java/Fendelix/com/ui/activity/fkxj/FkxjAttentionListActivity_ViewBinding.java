/*
 * Binds the seven views of the FkxjAttentionListActivity layout to the activity's fields, and
 * later clears them. The constructor finds each view by id in source and assigns it.
 * Utils.findRequiredViewAsType throws if an id is missing or the view's type does not match, and
 * names the field in its message. unbind nulls all seven fields and the target, so calling it a
 * second time throws IllegalStateException.
 */
package Fendelix.com.ui.activity.fkxj;

import Fendelix.com.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FkxjAttentionListActivity_ViewBinding<T extends FkxjAttentionListActivity> implements Unbinder {
    /**
     * Holds the bound activity. After unbind it is null, and that is the only sign that the
     * bindings have been cleared.
     */
    protected T target;

    public FkxjAttentionListActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.activityMyAttentionListBack = Utils.findRequiredViewAsType(source, R.id.activity_my_attention_list_back, "field 'activityMyAttentionListBack'", ImageView.class);
        target.activityMyAttentionListQueryText = Utils.findRequiredViewAsType(source, R.id.activity_my_attention_list_query_text, "field 'activityMyAttentionListQueryText'", EditText.class);
        target.activityMyAttentionListQuery = Utils.findRequiredViewAsType(source, R.id.activity_my_attention_list_query, "field 'activityMyAttentionListQuery'", TextView.class);
        target.fragmentAttentionBj = Utils.findRequiredViewAsType(source, R.id.fragment_attention_bj, "field 'fragmentAttentionBj'", ImageView.class);
        target.activityMyAttentionListWrap = Utils.findRequiredViewAsType(source, R.id.activity_my_attention_list_wrap, "field 'activityMyAttentionListWrap'", RecyclerView.class);
        target.activityMyAttentionListSmart = Utils.findRequiredViewAsType(source, R.id.activity_my_attention_list_smart, "field 'activityMyAttentionListSmart'", SmartRefreshLayout.class);
        target.activityFkxjAttentionList = Utils.findRequiredViewAsType(source, R.id.activity_fkxj_attention_list, "field 'activityFkxjAttentionList'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a repeated unbind, which would otherwise write nulls into an activity
        // that is no longer bound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.activityMyAttentionListBack = null;
        target.activityMyAttentionListQueryText = null;
        target.activityMyAttentionListQuery = null;
        target.fragmentAttentionBj = null;
        target.activityMyAttentionListWrap = null;
        target.activityMyAttentionListSmart = null;
        target.activityFkxjAttentionList = null;

        // Nulling target here is what makes a later unbind call fail at the guard above.
        this.target = null;
    }
}
