/*
 * Binds and releases the six view fields of GameIncidentChild. Each field is found by its resource
 * id under the source view when the binding is built. The fields are set back to null on unbind,
 * which may happen once.
 */
package Fendelix.com.ui.view.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.ui.view.RoundImageView;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GameIncidentChild_ViewBinding<T extends GameIncidentChild> implements Unbinder {
    protected T target;

    /**
     * Every lookup uses findRequiredViewAsType, so a layout missing any of these ids, or holding a
     * view of another class under one, makes construction throw. Unlike its variable name,
     * gameIncidentChild here is the root RelativeLayout with id game_incident_child, found the
     * same way as the others.
     */
    public GameIncidentChild_ViewBinding(T target, View source) {
        this.target = target;

        target.gameIncidentSkillHeadBj = Utils.findRequiredViewAsType(source, R.id.game_incident_skill_head_bj, "field 'gameIncidentSkillHeadBj'", ImageView.class);
        target.gameIncidentSkillTitle = Utils.findRequiredViewAsType(source, R.id.game_incident_skill_title, "field 'gameIncidentSkillTitle'", TextView.class);
        target.gameIncidentSkillRemake = Utils.findRequiredViewAsType(source, R.id.game_incident_skill_remake, "field 'gameIncidentSkillRemake'", TextView.class);
        target.gameIncidentSkillQueren = Utils.findRequiredViewAsType(source, R.id.game_incident_skill_queren, "field 'gameIncidentSkillQueren'", ImageView.class);
        target.gameIncidentSkillImg = Utils.findRequiredViewAsType(source, R.id.game_incident_skill_img, "field 'gameIncidentSkillImg'", RoundImageView.class);
        target.gameIncidentChild = Utils.findRequiredViewAsType(source, R.id.game_incident_child, "field 'gameIncidentChild'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The guard turns a repeated unbind into an IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.gameIncidentSkillHeadBj = null;
        target.gameIncidentSkillTitle = null;
        target.gameIncidentSkillRemake = null;
        target.gameIncidentSkillQueren = null;
        target.gameIncidentSkillImg = null;
        target.gameIncidentChild = null;

        // Dropping the reference means later unbind calls fail fast at the guard above.
        this.target = null;
    }
}
