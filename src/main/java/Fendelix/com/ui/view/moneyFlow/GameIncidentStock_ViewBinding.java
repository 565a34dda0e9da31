/*
 * Binds eleven views for GameIncidentStock. The constructor finds each one by id under source and
 * writes it, cast to the declared class, into the target's same-named field. unbind sets all
 * eleven back to null and forgets the target, so a second unbind throws IllegalStateException.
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

public class GameIncidentStock_ViewBinding<T extends GameIncidentStock> implements Unbinder {
  protected T target;

  public GameIncidentStock_ViewBinding(T target, View source) {
    this.target = target;

    // If any id is missing from source, findRequiredViewAsType throws and names the quoted field,
    // so the whole binding fails at construction.
    target.gameIncidentStockTitle = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_title, "field 'gameIncidentStockTitle'", TextView.class);
    // The image is looked up as RoundImageView, so the layout must hold that class at this id or
    // binding throws.
    target.gameIncidentStockImg = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_img, "field 'gameIncidentStockImg'", RoundImageView.class);
    target.gameIncidentStockTitleSkin = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_title_skin, "field 'gameIncidentStockTitleSkin'", TextView.class);
    target.gameIncidentStockName = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_name, "field 'gameIncidentStockName'", TextView.class);
    target.gameIncidentStockPrice = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_price, "field 'gameIncidentStockPrice'", TextView.class);
    target.gameIncidentStockHistoryPrice = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_history_price, "field 'gameIncidentStockHistoryPrice'", TextView.class);
    target.gameIncidentStockDividendRate = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_dividend_rate, "field 'gameIncidentStockDividendRate'", TextView.class);
    target.gameIncidentMairu = Utils.findRequiredViewAsType(source, R.id.game_incident_mairu, "field 'gameIncidentMairu'", ImageView.class);
    target.gameIncidentChushou = Utils.findRequiredViewAsType(source, R.id.game_incident_chushou, "field 'gameIncidentChushou'", ImageView.class);
    target.gameIncidentFangqi = Utils.findRequiredViewAsType(source, R.id.game_incident_fangqi, "field 'gameIncidentFangqi'", ImageView.class);
    target.gameIncidentStock = Utils.findRequiredViewAsType(source, R.id.game_incident_stock, "field 'gameIncidentStock'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after a completed unbind, so this rejects repeat calls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are cleared in the order they were bound, leaving the target holding no views.
    target.gameIncidentStockTitle = null;
    target.gameIncidentStockImg = null;
    target.gameIncidentStockTitleSkin = null;
    target.gameIncidentStockName = null;
    target.gameIncidentStockPrice = null;
    target.gameIncidentStockHistoryPrice = null;
    target.gameIncidentStockDividendRate = null;
    target.gameIncidentMairu = null;
    target.gameIncidentChushou = null;
    target.gameIncidentFangqi = null;
    target.gameIncidentStock = null;

    this.target = null;
  }
}
