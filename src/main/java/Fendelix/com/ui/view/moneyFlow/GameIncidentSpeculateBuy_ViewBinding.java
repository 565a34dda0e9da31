/*
 * Connects GameIncidentSpeculateBuy's @BindView fields to a layout's views and releases them
 * again. The constructor finds each of the ten views by id under source, checks its class and
 * writes it into the dialog's package-visible field. unbind clears those fields and then its own
 * target reference. No listeners are attached here; the dialog wires them in its own init after
 * binding.
 */
package Fendelix.com.ui.view.moneyFlow;

import Fendelix.com.R;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GameIncidentSpeculateBuy_ViewBinding<T extends GameIncidentSpeculateBuy> implements Unbinder {
  protected T target;

  /**
   * findRequiredViewAsType throws when an id is missing or the view has another class, and the
   * quoted field name is used in that message. The edit field must be an EditText and the minus
   * and plus controls LinearLayouts, matching the dialog's field types.
   */
  public GameIncidentSpeculateBuy_ViewBinding(T target, View source) {
    this.target = target;

    target.gameIncidentSpeculateBuyTitle = Utils.findRequiredViewAsType(source, R.id.game_incident_speculate_buy_title, "field 'gameIncidentSpeculateBuyTitle'", TextView.class);
    target.gameIncidentSpeculateBuyJianText = Utils.findRequiredViewAsType(source, R.id.game_incident_speculate_buy_jian_text, "field 'gameIncidentSpeculateBuyJianText'", TextView.class);
    target.gameIncidentSpeculateBuyJian = Utils.findRequiredViewAsType(source, R.id.game_incident_speculate_buy_jian, "field 'gameIncidentSpeculateBuyJian'", LinearLayout.class);
    target.gameIncidentSpeculateBuyEdit = Utils.findRequiredViewAsType(source, R.id.game_incident_speculate_buy_edit, "field 'gameIncidentSpeculateBuyEdit'", EditText.class);
    target.gameIncidentSpeculateBuyJiaText = Utils.findRequiredViewAsType(source, R.id.game_incident_speculate_buy_jia_text, "field 'gameIncidentSpeculateBuyJiaText'", TextView.class);
    target.gameIncidentSpeculateBuyJia = Utils.findRequiredViewAsType(source, R.id.game_incident_speculate_buy_jia, "field 'gameIncidentSpeculateBuyJia'", LinearLayout.class);
    target.gameIncidentSpeculateBuyPrice = Utils.findRequiredViewAsType(source, R.id.game_incident_speculate_buy_price, "field 'gameIncidentSpeculateBuyPrice'", TextView.class);
    target.gameIncidentSpeculateBuyQueren = Utils.findRequiredViewAsType(source, R.id.game_incident_speculate_buy_queren, "field 'gameIncidentSpeculateBuyQueren'", ImageView.class);
    target.gameIncidentSpeculateBuyFanhui = Utils.findRequiredViewAsType(source, R.id.game_incident_speculate_buy_fanhui, "field 'gameIncidentSpeculateBuyFanhui'", ImageView.class);
    target.gameIncidentSpeculateBuy = Utils.findRequiredViewAsType(source, R.id.game_incident_speculate_buy, "field 'gameIncidentSpeculateBuy'", RelativeLayout.class);
  }

  /**
   * After one call, target is null and any further call throws IllegalStateException. From then on
   * the dialog's view fields are null, so its click handlers and the watcher must not run.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gameIncidentSpeculateBuyTitle = null;
    target.gameIncidentSpeculateBuyJianText = null;
    target.gameIncidentSpeculateBuyJian = null;
    target.gameIncidentSpeculateBuyEdit = null;
    target.gameIncidentSpeculateBuyJiaText = null;
    target.gameIncidentSpeculateBuyJia = null;
    target.gameIncidentSpeculateBuyPrice = null;
    target.gameIncidentSpeculateBuyQueren = null;
    target.gameIncidentSpeculateBuyFanhui = null;
    target.gameIncidentSpeculateBuy = null;

    this.target = null;
  }
}
