/*
 * Binds the seven views of the CompetitionActivity layout to the activity's fields, and clears
 * them again. The constructor looks up each view by id in source and assigns it.
 * Utils.findRequiredViewAsType throws when an id is absent or the view has a different type; the
 * quoted field name is used in that error message. unbind sets every field back to null and can
 * run only once.
 */
package Fendelix.com.ui.activity.fkxj;

import Fendelix.com.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompetitionActivity_ViewBinding<T extends CompetitionActivity> implements Unbinder {
    /**
     * Holds the bound activity until unbind. A null value marks the bindings as cleared.
     */
    protected T target;

    public CompetitionActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.fragmentCompetitionNew = Utils.findRequiredViewAsType(source, R.id.fragment_competition_new, "field 'fragmentCompetitionNew'", LinearLayout.class);
        target.fragmentCompetitionMy = Utils.findRequiredViewAsType(source, R.id.fragment_competition_my, "field 'fragmentCompetitionMy'", LinearLayout.class);
        target.fragmentCompetitionPast = Utils.findRequiredViewAsType(source, R.id.fragment_competition_past, "field 'fragmentCompetitionPast'", LinearLayout.class);
        target.fragmentCompetitionBj = Utils.findRequiredViewAsType(source, R.id.fragment_competition_bj, "field 'fragmentCompetitionBj'", ImageView.class);
        target.fragmentCompetitionWrap = Utils.findRequiredViewAsType(source, R.id.fragment_competition_wrap, "field 'fragmentCompetitionWrap'", RecyclerView.class);
        target.fragmentCompetitionSmart = Utils.findRequiredViewAsType(source, R.id.fragment_competition_smart, "field 'fragmentCompetitionSmart'", SmartRefreshLayout.class);
        target.activityCompetitionBack = Utils.findRequiredViewAsType(source, R.id.activity_competition_back, "field 'activityCompetitionBack'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call fails here, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.fragmentCompetitionNew = null;
        target.fragmentCompetitionMy = null;
        target.fragmentCompetitionPast = null;
        target.fragmentCompetitionBj = null;
        target.fragmentCompetitionWrap = null;
        target.fragmentCompetitionSmart = null;
        target.activityCompetitionBack = null;

        // Clearing target makes any later unbind throw instead of touching the activity again.
        this.target = null;
    }
}
