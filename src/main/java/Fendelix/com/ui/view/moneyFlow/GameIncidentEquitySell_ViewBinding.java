/*
 * Binds the four views of the GameIncidentEquitySell layout onto that class's fields through
 * ButterKnife's Unbinder contract, and clears them again. The constructor fills every field from
 * the source view. unbind nulls the fields and drops the target, so it can run only once per
 * binding.
 */
package Fendelix.com.ui.view.moneyFlow;

import Fendelix.com.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GameIncidentEquitySell_ViewBinding<T extends GameIncidentEquitySell> implements Unbinder {
  protected T target;

  public GameIncidentEquitySell_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the requested
    // class, so the layout must hold all four ids.
    target.gameIncidentHouseSellRecycle = Utils.findRequiredViewAsType(source, R.id.game_incident_house_sell_recycle, "field 'gameIncidentHouseSellRecycle'", RecyclerView.class);
    target.gameIncidentHouseSellQueren = Utils.findRequiredViewAsType(source, R.id.game_incident_house_sell_queren, "field 'gameIncidentHouseSellQueren'", ImageView.class);
    target.gameIncidentHouseSellFanhui = Utils.findRequiredViewAsType(source, R.id.game_incident_house_sell_fanhui, "field 'gameIncidentHouseSellFanhui'", ImageView.class);
    target.gameIncidentHouseSell = Utils.findRequiredViewAsType(source, R.id.game_incident_house_sell, "field 'gameIncidentHouseSell'", RelativeLayout.class);
  }

  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gameIncidentHouseSellRecycle = null;
    target.gameIncidentHouseSellQueren = null;
    target.gameIncidentHouseSellFanhui = null;
    target.gameIncidentHouseSell = null;

    this.target = null;
  }
}
