/*
 * Generated ButterKnife binding that ButterKnife.bind(GameIncidentLife) instantiates. The
 * constructor looks up each of the dialog's eleven view fields by id in the inflated content and
 * assigns it, and unbind clears them again. The two steps are meant to run in that order for one
 * target.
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

public class GameIncidentLife_ViewBinding<T extends GameIncidentLife> implements Unbinder {
  protected T target;

  /**
   * findRequiredViewAsType throws IllegalStateException, quoting the field description string,
   * when an id is absent from source or the view is not of the requested class. A layout missing
   * any of these ids therefore fails at bind time rather than later in lifeShow.
   */
  public GameIncidentLife_ViewBinding(T target, View source) {
    this.target = target;

    target.gameIncidentPromotionHeadBj = Utils.findRequiredViewAsType(source, R.id.game_incident_promotion_head_bj, "field 'gameIncidentPromotionHeadBj'", ImageView.class);
    target.gameIncidentPromotionTitle = Utils.findRequiredViewAsType(source, R.id.game_incident_promotion_title, "field 'gameIncidentPromotionTitle'", TextView.class);
    target.gameIncidentPromotionName01 = Utils.findRequiredViewAsType(source, R.id.game_incident_promotion_name_01, "field 'gameIncidentPromotionName01'", TextView.class);
    target.gameIncidentPromotionNameRelative01 = Utils.findRequiredViewAsType(source, R.id.game_incident_promotion_name_relative_01, "field 'gameIncidentPromotionNameRelative01'", RelativeLayout.class);
    target.gameIncidentPromotionName02 = Utils.findRequiredViewAsType(source, R.id.game_incident_promotion_name_02, "field 'gameIncidentPromotionName02'", TextView.class);
    target.gameIncidentPromotionNameRelative02 = Utils.findRequiredViewAsType(source, R.id.game_incident_promotion_name_relative_02, "field 'gameIncidentPromotionNameRelative02'", RelativeLayout.class);
    target.gameIncidentPromotionRemake = Utils.findRequiredViewAsType(source, R.id.game_incident_promotion_remake, "field 'gameIncidentPromotionRemake'", TextView.class);
    target.gameIncidentPromotionXjzf = Utils.findRequiredViewAsType(source, R.id.game_incident_promotion_xjzf, "field 'gameIncidentPromotionXjzf'", ImageView.class);
    target.gameIncidentPromotionXykzf = Utils.findRequiredViewAsType(source, R.id.game_incident_promotion_xykzf, "field 'gameIncidentPromotionXykzf'", ImageView.class);
    // Cast to the project's RoundImageView, so the layout must declare that class for this id.
    target.gameIncidentPromotionImg = Utils.findRequiredViewAsType(source, R.id.game_incident_promotion_img, "field 'gameIncidentPromotionImg'", RoundImageView.class);
    target.gameIncidentLife = Utils.findRequiredViewAsType(source, R.id.game_incident_life, "field 'gameIncidentLife'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind, or one after the target was cleared, fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gameIncidentPromotionHeadBj = null;
    target.gameIncidentPromotionTitle = null;
    target.gameIncidentPromotionName01 = null;
    target.gameIncidentPromotionNameRelative01 = null;
    target.gameIncidentPromotionName02 = null;
    target.gameIncidentPromotionNameRelative02 = null;
    target.gameIncidentPromotionRemake = null;
    target.gameIncidentPromotionXjzf = null;
    target.gameIncidentPromotionXykzf = null;
    target.gameIncidentPromotionImg = null;
    target.gameIncidentLife = null;

    // Dropping the reference releases the dialog and makes the guard above trip on any later call.
    this.target = null;
  }
}
