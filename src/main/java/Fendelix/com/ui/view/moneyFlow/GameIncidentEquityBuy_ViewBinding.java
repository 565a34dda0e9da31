/*
 * Binds the ten view fields of GameIncidentEquityBuy to their views in the inflated layout and
 * clears them on unbind. Each field is found under source by resource ID with
 * Utils.findRequiredViewAsType. That call throws if the view is missing or of another class, so
 * the game_incident_equity_buy layout must declare every one of these IDs with matching types. Two
 * of the fields are LinearLayouts. GameIncidentEquityBuy.onClick tells those two apart by the same
 * IDs, game_incident_futures_buy_jia and game_incident_futures_buy_jian.
 */
package Fendelix.com.ui.view.moneyFlow;

import Fendelix.com.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GameIncidentEquityBuy_ViewBinding<T extends GameIncidentEquityBuy> implements Unbinder {
  protected T target;

  /**
   * This runs during ButterKnife.bind in the dialog's onCreate, after setContentView, so the views
   * under source are already inflated.
   */
  public GameIncidentEquityBuy_ViewBinding(T target, View source) {
    this.target = target;

    target.gameIncidentEquityBuyTitle = Utils.findRequiredViewAsType(source, R.id.game_incident_equity_buy_title, "field 'gameIncidentEquityBuyTitle'", TextView.class);
    target.gameIncidentFuturesBuyJianText = Utils.findRequiredViewAsType(source, R.id.game_incident_futures_buy_jian_text, "field 'gameIncidentFuturesBuyJianText'", TextView.class);
    target.gameIncidentFuturesBuyJian = Utils.findRequiredViewAsType(source, R.id.game_incident_futures_buy_jian, "field 'gameIncidentFuturesBuyJian'", LinearLayout.class);
    target.gameIncidentFuturesBuyEdit = Utils.findRequiredViewAsType(source, R.id.game_incident_futures_buy_edit, "field 'gameIncidentFuturesBuyEdit'", TextView.class);
    target.gameIncidentFuturesBuyJiaText = Utils.findRequiredViewAsType(source, R.id.game_incident_futures_buy_jia_text, "field 'gameIncidentFuturesBuyJiaText'", TextView.class);
    target.gameIncidentFuturesBuyJia = Utils.findRequiredViewAsType(source, R.id.game_incident_futures_buy_jia, "field 'gameIncidentFuturesBuyJia'", LinearLayout.class);
    target.gameIncidentEquityBuyMax = Utils.findRequiredViewAsType(source, R.id.game_incident_equity_buy_max, "field 'gameIncidentEquityBuyMax'", TextView.class);
    target.gameIncidentEquityBuyQueren = Utils.findRequiredViewAsType(source, R.id.game_incident_equity_buy_queren, "field 'gameIncidentEquityBuyQueren'", ImageView.class);
    target.gameIncidentEquityBuyFanhui = Utils.findRequiredViewAsType(source, R.id.game_incident_equity_buy_fanhui, "field 'gameIncidentEquityBuyFanhui'", ImageView.class);
    target.gameIncidentEquityBuy = Utils.findRequiredViewAsType(source, R.id.game_incident_equity_buy, "field 'gameIncidentEquityBuy'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind is refused, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gameIncidentEquityBuyTitle = null;
    target.gameIncidentFuturesBuyJianText = null;
    target.gameIncidentFuturesBuyJian = null;
    target.gameIncidentFuturesBuyEdit = null;
    target.gameIncidentFuturesBuyJiaText = null;
    target.gameIncidentFuturesBuyJia = null;
    target.gameIncidentEquityBuyMax = null;
    target.gameIncidentEquityBuyQueren = null;
    target.gameIncidentEquityBuyFanhui = null;
    target.gameIncidentEquityBuy = null;

    // After this line the binding object no longer holds a reference to the dialog.
    this.target = null;
  }
}
