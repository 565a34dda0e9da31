/*
 * ButterKnife binding for GameIncidentPromotionHigh. The constructor copies four views from the
 * inflated layout into the dialog's fields, and unbind nulls them and drops the dialog reference.
 */
package Fendelix.com.ui.view.moneyFlow;

import Fendelix.com.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * T lets subclasses of the dialog use this binding.
 */
public class GameIncidentPromotionHigh_ViewBinding<T extends GameIncidentPromotionHigh> implements Unbinder {
  protected T target;

  public GameIncidentPromotionHigh_ViewBinding(T target, View source) {
    this.target = target;

    // Throws with the quoted field name if the id is absent or has another view type, so the
    // layout must keep these ids.
    target.gameIncidentPromotionHighTitle = Utils.findRequiredViewAsType(source, R.id.game_incident_promotion_high_title, "field 'gameIncidentPromotionHighTitle'", TextView.class);
    target.gameIncidentPromotionHighRemake = Utils.findRequiredViewAsType(source, R.id.game_incident_promotion_high_remake, "field 'gameIncidentPromotionHighRemake'", TextView.class);
    target.gameIncidentPromotionHighQueren = Utils.findRequiredViewAsType(source, R.id.game_incident_promotion_high_queren, "field 'gameIncidentPromotionHighQueren'", ImageView.class);
    target.gameIncidentPromotionHigh = Utils.findRequiredViewAsType(source, R.id.game_incident_promotion_high, "field 'gameIncidentPromotionHigh'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gameIncidentPromotionHighTitle = null;
    target.gameIncidentPromotionHighRemake = null;
    target.gameIncidentPromotionHighQueren = null;
    target.gameIncidentPromotionHigh = null;

    this.target = null;
  }
}
