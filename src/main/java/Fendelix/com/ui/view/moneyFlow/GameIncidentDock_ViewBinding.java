/*
 * Connects the eight view fields of GameIncidentDock to the views of its inflated layout and
 * releases them. The constructor finds each resource ID under source through
 * Utils.findRequiredViewAsType. That call throws if the ID is absent or the view is not of the
 * given class, so the game_incident_dock layout must define all eight. GameIncidentDock.onCreate
 * reaches this class through ButterKnife.bind(this), after setContentView. unbind() nulls the same
 * eight fields and then its own target, which makes the instance single-use.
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

public class GameIncidentDock_ViewBinding<T extends GameIncidentDock> implements Unbinder {
  protected T target;

  public GameIncidentDock_ViewBinding(T target, View source) {
    this.target = target;

    target.gameIncidentSkillHeadBj = Utils.findRequiredViewAsType(source, R.id.game_incident_skill_head_bj, "field 'gameIncidentSkillHeadBj'", ImageView.class);
    target.gameIncidentSkillTitle = Utils.findRequiredViewAsType(source, R.id.game_incident_skill_title, "field 'gameIncidentSkillTitle'", TextView.class);
    target.gameIncidentSkillName = Utils.findRequiredViewAsType(source, R.id.game_incident_skill_name, "field 'gameIncidentSkillName'", TextView.class);
    target.gameIncidentSkillNameRelative = Utils.findRequiredViewAsType(source, R.id.game_incident_skill_name_relative, "field 'gameIncidentSkillNameRelative'", RelativeLayout.class);
    target.gameIncidentSkillRemake = Utils.findRequiredViewAsType(source, R.id.game_incident_skill_remake, "field 'gameIncidentSkillRemake'", TextView.class);
    target.gameIncidentSkillBuxuexi = Utils.findRequiredViewAsType(source, R.id.game_incident_skill_buxuexi, "field 'gameIncidentSkillBuxuexi'", ImageView.class);
    // The class passed here must match the class the layout declares for game_incident_skill_img,
    // or the lookup throws.
    target.gameIncidentSkillImg = Utils.findRequiredViewAsType(source, R.id.game_incident_skill_img, "field 'gameIncidentSkillImg'", RoundImageView.class);
    target.gameIncidentDock = Utils.findRequiredViewAsType(source, R.id.game_incident_dock, "field 'gameIncidentDock'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind() already ran, so a repeated call is refused with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gameIncidentSkillHeadBj = null;
    target.gameIncidentSkillTitle = null;
    target.gameIncidentSkillName = null;
    target.gameIncidentSkillNameRelative = null;
    target.gameIncidentSkillRemake = null;
    target.gameIncidentSkillBuxuexi = null;
    target.gameIncidentSkillImg = null;
    target.gameIncidentDock = null;

    this.target = null;
  }
}
