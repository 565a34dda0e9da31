/*
 * Connects and later releases the three view fields of GameIncidentBack, following the same
 * find-by-id and null-on-unbind pattern as the other binding classes.
 */
package Fendelix.com.ui.view.moneyFlow;

import Fendelix.com.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GameIncidentBack_ViewBinding<T extends GameIncidentBack> implements Unbinder {
    protected T target;

    public GameIncidentBack_ViewBinding(T target, View source) {
        this.target = target;

        target.gameIncidentBackQuxiao = Utils.findRequiredViewAsType(source, R.id.game_incident_back_quxiao, "field 'gameIncidentBackQuxiao'", ImageView.class);
        target.gameIncidentBackTuichu = Utils.findRequiredViewAsType(source, R.id.game_incident_back_tuichu, "field 'gameIncidentBackTuichu'", ImageView.class);
        // The lookup fails if the layout lacks any of these ids or if a view has the wrong type.
        target.gameIncidentBack = Utils.findRequiredViewAsType(source, R.id.game_incident_back, "field 'gameIncidentBack'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.gameIncidentBackQuxiao = null;
        target.gameIncidentBackTuichu = null;
        target.gameIncidentBack = null;

        // Clearing the reference marks the binding as used up.
        this.target = null;
    }
}
