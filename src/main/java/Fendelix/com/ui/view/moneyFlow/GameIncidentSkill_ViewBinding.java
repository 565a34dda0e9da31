/*
 * Connects GameIncidentSkill's @BindView fields to the views of a given layout and later releases
 * them. The constructor looks up each view by id under source and stores it straight into the
 * dialog's field. unbind nulls those fields and then its own target, so the binding no longer
 * holds the dialog or its views. Because the fields are written from outside the class, they must
 * stay non-private in the dialog.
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

public class GameIncidentSkill_ViewBinding<T extends GameIncidentSkill> implements Unbinder {
  protected T target;

  /**
   * Utils.findRequiredViewAsType throws if an id is absent under source or the view is not of the
   * given class. A layout missing any of these ten views therefore fails here rather than at first
   * use, and the quoted field name appears in that error.
   */
  public GameIncidentSkill_ViewBinding(T target, View source) {
    this.target = target;

    target.gameIncidentSkillHeadBj = Utils.findRequiredViewAsType(source, R.id.game_incident_skill_head_bj, "field 'gameIncidentSkillHeadBj'", ImageView.class);
    target.gameIncidentSkillTitle = Utils.findRequiredViewAsType(source, R.id.game_incident_skill_title, "field 'gameIncidentSkillTitle'", TextView.class);
    target.gameIncidentSkillName = Utils.findRequiredViewAsType(source, R.id.game_incident_skill_name, "field 'gameIncidentSkillName'", TextView.class);
    target.gameIncidentSkillNameRelative = Utils.findRequiredViewAsType(source, R.id.game_incident_skill_name_relative, "field 'gameIncidentSkillNameRelative'", RelativeLayout.class);
    target.gameIncidentSkillRemake = Utils.findRequiredViewAsType(source, R.id.game_incident_skill_remake, "field 'gameIncidentSkillRemake'", TextView.class);
    target.gameIncidentSkillQueren = Utils.findRequiredViewAsType(source, R.id.game_incident_skill_queren, "field 'gameIncidentSkillQueren'", ImageView.class);
    target.gameIncidentSkillXuexi = Utils.findRequiredViewAsType(source, R.id.game_incident_skill_xuexi, "field 'gameIncidentSkillXuexi'", ImageView.class);
    target.gameIncidentSkillBuxuexi = Utils.findRequiredViewAsType(source, R.id.game_incident_skill_buxuexi, "field 'gameIncidentSkillBuxuexi'", ImageView.class);
    target.gameIncidentSkillImg = Utils.findRequiredViewAsType(source, R.id.game_incident_skill_img, "field 'gameIncidentSkillImg'", RoundImageView.class);
    target.gameIncidentSkill = Utils.findRequiredViewAsType(source, R.id.game_incident_skill, "field 'gameIncidentSkill'", RelativeLayout.class);
  }

  /**
   * A second call finds target already null and throws, so each binding can be released only once.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gameIncidentSkillHeadBj = null;
    target.gameIncidentSkillTitle = null;
    target.gameIncidentSkillName = null;
    target.gameIncidentSkillNameRelative = null;
    target.gameIncidentSkillRemake = null;
    target.gameIncidentSkillQueren = null;
    target.gameIncidentSkillXuexi = null;
    target.gameIncidentSkillBuxuexi = null;
    target.gameIncidentSkillImg = null;
    target.gameIncidentSkill = null;

    this.target = null;
  }
}
