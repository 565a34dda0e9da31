/*
 * Connects GameIncidentSpeculate's seven @BindView fields to the views of a layout and clears them
 * again. The constructor looks up each id under source and writes the found view into the dialog's
 * field. unbind nulls those fields, then its own target.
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

public class GameIncidentSpeculate_ViewBinding<T extends GameIncidentSpeculate> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws if the id is missing under source or the view is not the stated class, so a
   * layout lacking one of these views fails at binding time. The quoted field name is what that
   * error reports.
   */
  public GameIncidentSpeculate_ViewBinding(T target, View source) {
    this.target = target;

    target.gameIncidentSpeculateTitle = Utils.findRequiredViewAsType(source, R.id.game_incident_speculate_title, "field 'gameIncidentSpeculateTitle'", TextView.class);
    target.gameIncidentSpeculateName = Utils.findRequiredViewAsType(source, R.id.game_incident_speculate_name, "field 'gameIncidentSpeculateName'", TextView.class);
    target.gameIncidentSpeculateRemark = Utils.findRequiredViewAsType(source, R.id.game_incident_speculate_remark, "field 'gameIncidentSpeculateRemark'", TextView.class);
    target.gameIncidentSpeculateGoumai = Utils.findRequiredViewAsType(source, R.id.game_incident_speculate_goumai, "field 'gameIncidentSpeculateGoumai'", ImageView.class);
    target.gameIncidentSpeculateFangqi = Utils.findRequiredViewAsType(source, R.id.game_incident_speculate_fangqi, "field 'gameIncidentSpeculateFangqi'", ImageView.class);
    target.gameIncidentSpeculateImg = Utils.findRequiredViewAsType(source, R.id.game_incident_speculate_img, "field 'gameIncidentSpeculateImg'", RoundImageView.class);
    target.gameIncidentSpeculate = Utils.findRequiredViewAsType(source, R.id.game_incident_speculate, "field 'gameIncidentSpeculate'", RelativeLayout.class);
  }

  /**
   * The null check on target makes a second unbind throw rather than pass silently.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gameIncidentSpeculateTitle = null;
    target.gameIncidentSpeculateName = null;
    target.gameIncidentSpeculateRemark = null;
    target.gameIncidentSpeculateGoumai = null;
    target.gameIncidentSpeculateFangqi = null;
    target.gameIncidentSpeculateImg = null;
    target.gameIncidentSpeculate = null;

    this.target = null;
  }
}
