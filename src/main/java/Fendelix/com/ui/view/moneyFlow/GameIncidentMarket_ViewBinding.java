/*
 * ButterKnife binding for GameIncidentMarket. ButterKnife.bind in the dialog's onCreate reaches
 * this constructor, which copies each view from the inflated layout into the dialog's
 * package-visible fields. unbind clears those fields again, so the views are no longer referenced.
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
 * The type parameter lets a subclass of GameIncidentMarket reuse this binding; target holds the
 * dialog until unbind sets it to null.
 */
public class GameIncidentMarket_ViewBinding<T extends GameIncidentMarket> implements Unbinder {
  protected T target;

  public GameIncidentMarket_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing from the layout or the
    // view has another type, so the layout must keep all nine ids with these types.
    target.gameIncidentMarketHeadBj = Utils.findRequiredViewAsType(source, R.id.game_incident_market_head_bj, "field 'gameIncidentMarketHeadBj'", ImageView.class);
    target.gameIncidentMarketName = Utils.findRequiredViewAsType(source, R.id.game_incident_market_name, "field 'gameIncidentMarketName'", TextView.class);
    target.gameIncidentMarketNameRelative = Utils.findRequiredViewAsType(source, R.id.game_incident_market_name_relative, "field 'gameIncidentMarketNameRelative'", RelativeLayout.class);
    target.gameIncidentMarketRemake = Utils.findRequiredViewAsType(source, R.id.game_incident_market_remake, "field 'gameIncidentMarketRemake'", TextView.class);
    target.gameIncidentMarketQueding = Utils.findRequiredViewAsType(source, R.id.game_incident_market_queding, "field 'gameIncidentMarketQueding'", ImageView.class);
    target.gameIncidentMarketImg = Utils.findRequiredViewAsType(source, R.id.game_incident_market_img, "field 'gameIncidentMarketImg'", RoundImageView.class);
    target.gameIncidentMarketImg01 = Utils.findRequiredViewAsType(source, R.id.game_incident_market_img_01, "field 'gameIncidentMarketImg01'", ImageView.class);
    target.gameIncidentMarketSkill = Utils.findRequiredViewAsType(source, R.id.game_incident_market_skill, "field 'gameIncidentMarketSkill'", TextView.class);
    target.gameIncidentMarket = Utils.findRequiredViewAsType(source, R.id.game_incident_market, "field 'gameIncidentMarket'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gameIncidentMarketHeadBj = null;
    target.gameIncidentMarketName = null;
    target.gameIncidentMarketNameRelative = null;
    target.gameIncidentMarketRemake = null;
    target.gameIncidentMarketQueding = null;
    target.gameIncidentMarketImg = null;
    target.gameIncidentMarketImg01 = null;
    target.gameIncidentMarketSkill = null;
    target.gameIncidentMarket = null;

    // Clearing target last drops the binding's reference to the dialog and marks the binding as
    // cleared for the check above.
    this.target = null;
  }
}
