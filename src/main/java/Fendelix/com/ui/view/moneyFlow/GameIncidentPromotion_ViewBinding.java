/*
 * ButterKnife binding for GameIncidentPromotion. The constructor, reached through ButterKnife.bind
 * in the dialog's onCreate, copies eight views from the inflated layout into the dialog's
 * package-visible fields. unbind sets them back to null and releases the dialog.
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

/**
 * The type parameter lets subclasses of GameIncidentPromotion share this binding.
 */
public class GameIncidentPromotion_ViewBinding<T extends GameIncidentPromotion> implements Unbinder {
  protected T target;

  public GameIncidentPromotion_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing or the view is not of the
    // given type, so every one of the eight ids must stay in the layout.
    target.gameIncidentPromotionHeadBj = Utils.findRequiredViewAsType(source, R.id.game_incident_promotion_head_bj, "field 'gameIncidentPromotionHeadBj'", ImageView.class);
    target.gameIncidentPromotionTitle = Utils.findRequiredViewAsType(source, R.id.game_incident_promotion_title, "field 'gameIncidentPromotionTitle'", TextView.class);
    target.gameIncidentPromotionName = Utils.findRequiredViewAsType(source, R.id.game_incident_promotion_name, "field 'gameIncidentPromotionName'", TextView.class);
    target.gameIncidentPromotionNameRelative = Utils.findRequiredViewAsType(source, R.id.game_incident_promotion_name_relative, "field 'gameIncidentPromotionNameRelative'", RelativeLayout.class);
    target.gameIncidentPromotionRemake = Utils.findRequiredViewAsType(source, R.id.game_incident_promotion_remake, "field 'gameIncidentPromotionRemake'", TextView.class);
    target.gameIncidentPromotionQueren = Utils.findRequiredViewAsType(source, R.id.game_incident_promotion_queren, "field 'gameIncidentPromotionQueren'", ImageView.class);
    target.gameIncidentPromotionImg = Utils.findRequiredViewAsType(source, R.id.game_incident_promotion_img, "field 'gameIncidentPromotionImg'", RoundImageView.class);
    target.gameIncidentPromotion = Utils.findRequiredViewAsType(source, R.id.game_incident_promotion, "field 'gameIncidentPromotion'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gameIncidentPromotionHeadBj = null;
    target.gameIncidentPromotionTitle = null;
    target.gameIncidentPromotionName = null;
    target.gameIncidentPromotionNameRelative = null;
    target.gameIncidentPromotionRemake = null;
    target.gameIncidentPromotionQueren = null;
    target.gameIncidentPromotionImg = null;
    target.gameIncidentPromotion = null;

    // Dropping target last means the binding no longer keeps the dialog alive, and marks it as
    // cleared for the check above.
    this.target = null;
  }
}
