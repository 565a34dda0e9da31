/*
 * Binds the six views of the futures sell dialog into GameIncidentFuturesSell's package-visible
 * fields and clears them again; ButterKnife.bind in that dialog's onCreate builds it, and unbind
 * may be called once.
 */
package Fendelix.com.ui.view.moneyFlow;

import Fendelix.com.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GameIncidentFuturesSell_ViewBinding<T extends GameIncidentFuturesSell> implements Unbinder
{
  protected T target;

  /**
   * Each id is required and type-checked, so a missing or mismatched view throws
   * IllegalStateException while the dialog is being created.
   */
  public GameIncidentFuturesSell_ViewBinding(T target, View view)
  {
    this.target = target;
    target.gameIncidentFuturesSellTitle = Utils.findRequiredViewAsType(view, R.id.game_incident_futures_sell_title, "field 'gameIncidentFuturesSellTitle'", TextView.class);
    target.gameIncidentFuturesSellNowPrice = Utils.findRequiredViewAsType(view, R.id.game_incident_futures_sell_now_price, "field 'gameIncidentFuturesSellNowPrice'", TextView.class);
    target.gameIncidentFuturesSellRecycle = Utils.findRequiredViewAsType(view, R.id.game_incident_futures_sell_recycle, "field 'gameIncidentFuturesSellRecycle'", RecyclerView.class);
    target.gameIncidentFuturesSellQueren = Utils.findRequiredViewAsType(view, R.id.game_incident_futures_sell_queren, "field 'gameIncidentFuturesSellQueren'", ImageView.class);
    target.gameIncidentFuturesSellFanhui = Utils.findRequiredViewAsType(view, R.id.game_incident_futures_sell_fanhui, "field 'gameIncidentFuturesSellFanhui'", ImageView.class);
    target.gameIncidentFuturesSell = Utils.findRequiredViewAsType(view, R.id.game_incident_futures_sell, "field 'gameIncidentFuturesSell'", RelativeLayout.class);
  }

  public void unbind()
  {
    T target = this.target;
    // A second unbind throws because the first one left target null.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    target.gameIncidentFuturesSellTitle = null;
    target.gameIncidentFuturesSellNowPrice = null;
    target.gameIncidentFuturesSellRecycle = null;
    target.gameIncidentFuturesSellQueren = null;
    target.gameIncidentFuturesSellFanhui = null;
    target.gameIncidentFuturesSell = null;
    // Nulled last so the guard catches any repeated call.
    this.target = null;
  }
}
