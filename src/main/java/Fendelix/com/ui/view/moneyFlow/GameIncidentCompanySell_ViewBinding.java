/*
 * Wires four view fields of a GameIncidentCompanySell to the views of its layout and clears them
 * again. The constructor finds each ID under source with ButterKnife's
 * Utils.findRequiredViewAsType. That call throws if a view is absent or is not of the stated
 * class, so the layout must contain all four. unbind() nulls the same fields and then its own
 * target, so the instance can be used only once.
 */
package Fendelix.com.ui.view.moneyFlow;

import Fendelix.com.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GameIncidentCompanySell_ViewBinding<T extends GameIncidentCompanySell> implements Unbinder {
  protected T target;

  public GameIncidentCompanySell_ViewBinding(T target, View source) {
    this.target = target;

    target.gameIncidentHouseSellRecycle = Utils.findRequiredViewAsType(source, R.id.game_incident_house_sell_recycle, "field 'gameIncidentHouseSellRecycle'", RecyclerView.class);
    target.gameIncidentHouseSellQueren = Utils.findRequiredViewAsType(source, R.id.game_incident_house_sell_queren, "field 'gameIncidentHouseSellQueren'", ImageView.class);
    target.gameIncidentHouseSellFanhui = Utils.findRequiredViewAsType(source, R.id.game_incident_house_sell_fanhui, "field 'gameIncidentHouseSellFanhui'", ImageView.class);
    target.gameIncidentHouseSell = Utils.findRequiredViewAsType(source, R.id.game_incident_house_sell, "field 'gameIncidentHouseSell'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind() already ran, so a second call is refused with
    // IllegalStateException instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gameIncidentHouseSellRecycle = null;
    target.gameIncidentHouseSellQueren = null;
    target.gameIncidentHouseSellFanhui = null;
    target.gameIncidentHouseSell = null;

    this.target = null;
  }
}
