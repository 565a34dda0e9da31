/*
 * ButterKnife binding for GameIncidentSelect. The constructor fills its three view fields from the
 * inflated layout, throwing with the quoted field name if an id is missing. unbind nulls them and
 * throws if they were already cleared.
 */
package Fendelix.com.ui.view.moneyFlow;

import Fendelix.com.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GameIncidentSelect_ViewBinding<T extends GameIncidentSelect> implements Unbinder {
  protected T target;

  public GameIncidentSelect_ViewBinding(T target, View source) {
    this.target = target;

    // tv_select_max is not bound here; GameIncidentSelect finds it by id itself.
    target.gameIncidentSelectSmall = Utils.findRequiredViewAsType(source, R.id.game_incident_select_small, "field 'gameIncidentSelectSmall'", ImageView.class);
    target.gameIncidentSelectMax = Utils.findRequiredViewAsType(source, R.id.game_incident_select_max, "field 'gameIncidentSelectMax'", ImageView.class);
    target.gameIncidentSelect = Utils.findRequiredViewAsType(source, R.id.game_incident_select, "field 'gameIncidentSelect'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gameIncidentSelectSmall = null;
    target.gameIncidentSelectMax = null;
    target.gameIncidentSelect = null;

    this.target = null;
  }
}
