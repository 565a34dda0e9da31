/*
 * Binds the GameIncidentArticleSell dialog's four annotated view fields, the list, the two image
 * buttons and the root layout, to views found by id under a source view. unbind sets those fields
 * back to null and may be called only once.
 */
package Fendelix.com.ui.view.moneyFlow;

import Fendelix.com.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GameIncidentArticleSell_ViewBinding<T extends GameIncidentArticleSell> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws if its id is missing under source or the view is not of the given class.
   */
  public GameIncidentArticleSell_ViewBinding(T target, View source) {
    this.target = target;

    target.gameIncidentHouseSellRecycle = Utils.findRequiredViewAsType(source, R.id.game_incident_house_sell_recycle, "field 'gameIncidentHouseSellRecycle'", RecyclerView.class);
    target.gameIncidentHouseSellQueren = Utils.findRequiredViewAsType(source, R.id.game_incident_house_sell_queren, "field 'gameIncidentHouseSellQueren'", ImageView.class);
    target.gameIncidentHouseSellFanhui = Utils.findRequiredViewAsType(source, R.id.game_incident_house_sell_fanhui, "field 'gameIncidentHouseSellFanhui'", ImageView.class);
    target.gameIncidentHouseSell = Utils.findRequiredViewAsType(source, R.id.game_incident_house_sell, "field 'gameIncidentHouseSell'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Clearing target first makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameIncidentHouseSellRecycle = null;
    target.gameIncidentHouseSellQueren = null;
    target.gameIncidentHouseSellFanhui = null;
    target.gameIncidentHouseSell = null;
  }
}
