/*
 * Binds the views of a futures layout to the fields of a GameIncidentFutures target and releases
 * them again. The constructor looks each id up under the given root view and assigns the typed
 * result, and unbind sets the same ten fields to null before dropping the target. Construct once
 * with the inflated layout, then call unbind at most once.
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

public class GameIncidentFutures_ViewBinding<T extends GameIncidentFutures> implements Unbinder
{
  protected T target;

  /**
   * findRequiredViewAsType throws IllegalStateException when an id is missing or its view has a
   * different class, so the layout must supply all ten ids with these types.
   */
  public GameIncidentFutures_ViewBinding(T target, View view)
  {
    this.target = target;
    // Requested as RoundImageView, so the layout must use that class or a subclass for this id,
    // not a plain ImageView.
    target.gameIncidentFuturesImg = Utils.findRequiredViewAsType(view, R.id.game_incident_futures_img, "field 'gameIncidentFuturesImg'", RoundImageView.class);
    target.gameIncidentFuturesName = Utils.findRequiredViewAsType(view, R.id.game_incident_futures_name, "field 'gameIncidentFuturesName'", TextView.class);
    target.gameIncidentFuturesPrice = Utils.findRequiredViewAsType(view, R.id.game_incident_futures_price, "field 'gameIncidentFuturesPrice'", TextView.class);
    target.gameIncidentFuturesPledgePrice = Utils.findRequiredViewAsType(view, R.id.game_incident_futures_pledge_price, "field 'gameIncidentFuturesPledgePrice'", TextView.class);
    target.gameIncidentFuturesFloatPrice = Utils.findRequiredViewAsType(view, R.id.game_incident_futures_float_price, "field 'gameIncidentFuturesFloatPrice'", TextView.class);
    // Zuoduo, Zuokong, Pingcang and Fangqi are all bound as ImageView; this class attaches no
    // listeners to them.
    target.gameIncidentFuturesZuoduo = Utils.findRequiredViewAsType(view, R.id.game_incident_futures_zuoduo, "field 'gameIncidentFuturesZuoduo'", ImageView.class);
    target.gameIncidentFuturesZuokong = Utils.findRequiredViewAsType(view, R.id.game_incident_futures_zuokong, "field 'gameIncidentFuturesZuokong'", ImageView.class);
    target.gameIncidentFuturesPingcang = Utils.findRequiredViewAsType(view, R.id.game_incident_futures_pingcang, "field 'gameIncidentFuturesPingcang'", ImageView.class);
    target.gameIncidentFuturesFangqi = Utils.findRequiredViewAsType(view, R.id.game_incident_futures_fangqi, "field 'gameIncidentFuturesFangqi'", ImageView.class);
    target.gameIncidentFutures = Utils.findRequiredViewAsType(view, R.id.game_incident_futures, "field 'gameIncidentFutures'", RelativeLayout.class);
  }

  public void unbind()
  {
    T target = this.target;
    // Thrown on a repeated unbind, since the first call left target null.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    target.gameIncidentFuturesImg = null;
    target.gameIncidentFuturesName = null;
    target.gameIncidentFuturesPrice = null;
    target.gameIncidentFuturesPledgePrice = null;
    target.gameIncidentFuturesFloatPrice = null;
    target.gameIncidentFuturesZuoduo = null;
    target.gameIncidentFuturesZuokong = null;
    target.gameIncidentFuturesPingcang = null;
    target.gameIncidentFuturesFangqi = null;
    target.gameIncidentFutures = null;
    // Cleared last so later calls hit the guard above.
    this.target = null;
  }
}
