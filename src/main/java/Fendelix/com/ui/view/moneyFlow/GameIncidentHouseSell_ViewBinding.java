/*
 * Fills the sell dialog's four view fields from its layout by id and clears them again on unbind,
 * holding the dialog as its target between the two calls.
 */
package Fendelix.com.ui.view.moneyFlow;

import Fendelix.com.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GameIncidentHouseSell_ViewBinding<T extends GameIncidentHouseSell> implements Unbinder {
  protected T target;

  public GameIncidentHouseSell_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is not in the layout or the
    // view there has a different type.
    target.gameIncidentHouseSellRecycle = Utils.findRequiredViewAsType(source, R.id.game_incident_house_sell_recycle, "field 'gameIncidentHouseSellRecycle'", RecyclerView.class);
    target.gameIncidentHouseSellQueren = Utils.findRequiredViewAsType(source, R.id.game_incident_house_sell_queren, "field 'gameIncidentHouseSellQueren'", ImageView.class);
    target.gameIncidentHouseSellFanhui = Utils.findRequiredViewAsType(source, R.id.game_incident_house_sell_fanhui, "field 'gameIncidentHouseSellFanhui'", ImageView.class);
    target.gameIncidentHouseSell = Utils.findRequiredViewAsType(source, R.id.game_incident_house_sell, "field 'gameIncidentHouseSell'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gameIncidentHouseSellRecycle = null;
    target.gameIncidentHouseSellQueren = null;
    target.gameIncidentHouseSellFanhui = null;
    target.gameIncidentHouseSell = null;

    // The target is cleared last, so the check above fails on any later call.
    this.target = null;
  }
}
