/*
 * Wires the views of a futures buy layout into the fields of a GameIncidentFuturesBuy and later
 * releases them. The constructor takes the root view of the inflated layout, looks up each
 * required id inside it and writes the typed result straight into a field of the target. unbind
 * walks the same fields in the same order, sets each to null, then drops its own reference to the
 * target. The two calls form a pair: construct once after the layout exists, and call unbind at
 * most once, because a second call finds target already null and throws.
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

/**
 * Generic over subclasses of GameIncidentFuturesBuy, so the same lookups fill the inherited fields
 * when the target is a subclass.
 */
public class GameIncidentFuturesBuy_ViewBinding<T extends GameIncidentFuturesBuy> implements Unbinder
{
  /**
   * Holds the bound target until unbind and is null afterwards, which is the state the guard in
   * unbind checks.
   */
  protected T target;

  /**
   * Every lookup is required: Utils.findRequiredViewAsType throws IllegalStateException if the id
   * is absent under view or the found view is not of the requested class, naming the quoted field
   * in the message, so one missing or mismatched id aborts the binding and leaves only the fields
   * assigned before it set.
   */
  public GameIncidentFuturesBuy_ViewBinding(T target, View view)
  {
    this.target = target;
    // Jian and Jia each come as a TextView plus its LinearLayout container, with the EditText
    // bound between them.
    target.gameIncidentFuturesBuyJianText = Utils.findRequiredViewAsType(view, R.id.game_incident_futures_buy_jian_text, "field 'gameIncidentFuturesBuyJianText'", TextView.class);
    target.gameIncidentFuturesBuyJian = Utils.findRequiredViewAsType(view, R.id.game_incident_futures_buy_jian, "field 'gameIncidentFuturesBuyJian'", LinearLayout.class);
    target.gameIncidentFuturesBuyEdit = Utils.findRequiredViewAsType(view, R.id.game_incident_futures_buy_edit, "field 'gameIncidentFuturesBuyEdit'", EditText.class);
    target.gameIncidentFuturesBuyJiaText = Utils.findRequiredViewAsType(view, R.id.game_incident_futures_buy_jia_text, "field 'gameIncidentFuturesBuyJiaText'", TextView.class);
    target.gameIncidentFuturesBuyJia = Utils.findRequiredViewAsType(view, R.id.game_incident_futures_buy_jia, "field 'gameIncidentFuturesBuyJia'", LinearLayout.class);
    // Although the target is a futures view, these ids carry the game_incident_stock_buy prefix,
    // so the layout must define them under exactly those names.
    target.gameIncidentStockBuyPrice = Utils.findRequiredViewAsType(view, R.id.game_incident_stock_buy_price, "field 'gameIncidentStockBuyPrice'", TextView.class);
    // The three combo groups repeat one shape, numbered 01 to 03: an ImageView Bj, a TextView
    // price and the RelativeLayout that holds them.
    target.gameIncidentStockBuyCombo01Bj = Utils.findRequiredViewAsType(view, R.id.game_incident_stock_buy_combo_01_bj, "field 'gameIncidentStockBuyCombo01Bj'", ImageView.class);
    target.gameIncidentStockBuyCombo01Price = Utils.findRequiredViewAsType(view, R.id.game_incident_stock_buy_combo_01_price, "field 'gameIncidentStockBuyCombo01Price'", TextView.class);
    target.gameIncidentStockBuyCombo01 = Utils.findRequiredViewAsType(view, R.id.game_incident_stock_buy_combo_01, "field 'gameIncidentStockBuyCombo01'", RelativeLayout.class);
    target.gameIncidentStockBuyCombo02Bj = Utils.findRequiredViewAsType(view, R.id.game_incident_stock_buy_combo_02_bj, "field 'gameIncidentStockBuyCombo02Bj'", ImageView.class);
    target.gameIncidentStockBuyCombo02Price = Utils.findRequiredViewAsType(view, R.id.game_incident_stock_buy_combo_02_price, "field 'gameIncidentStockBuyCombo02Price'", TextView.class);
    target.gameIncidentStockBuyCombo02 = Utils.findRequiredViewAsType(view, R.id.game_incident_stock_buy_combo_02, "field 'gameIncidentStockBuyCombo02'", RelativeLayout.class);
    target.gameIncidentStockBuyCombo03Bj = Utils.findRequiredViewAsType(view, R.id.game_incident_stock_buy_combo_03_bj, "field 'gameIncidentStockBuyCombo03Bj'", ImageView.class);
    target.gameIncidentStockBuyCombo03Price = Utils.findRequiredViewAsType(view, R.id.game_incident_stock_buy_combo_03_price, "field 'gameIncidentStockBuyCombo03Price'", TextView.class);
    target.gameIncidentStockBuyCombo03 = Utils.findRequiredViewAsType(view, R.id.game_incident_stock_buy_combo_03, "field 'gameIncidentStockBuyCombo03'", RelativeLayout.class);
    target.gameIncidentFuturesBuyPrice = Utils.findRequiredViewAsType(view, R.id.game_incident_futures_buy_price, "field 'gameIncidentFuturesBuyPrice'", TextView.class);
    target.gameIncidentFuturesBuyTotalPrice = Utils.findRequiredViewAsType(view, R.id.game_incident_futures_buy_total_price, "field 'gameIncidentFuturesBuyTotalPrice'", TextView.class);
    target.gameIncidentFuturesBuyBuyMoney = Utils.findRequiredViewAsType(view, R.id.game_incident_futures_buy_buy_money, "field 'gameIncidentFuturesBuyBuyMoney'", TextView.class);
    target.gameIncidentFuturesBuyFloatMoney = Utils.findRequiredViewAsType(view, R.id.game_incident_futures_buy_float_money, "field 'gameIncidentFuturesBuyFloatMoney'", TextView.class);
    target.gameIncidentFuturesBuyType = Utils.findRequiredViewAsType(view, R.id.game_incident_futures_buy_type, "field 'gameIncidentFuturesBuyType'", TextView.class);
    target.gameIncidentFuturesBuyQueren = Utils.findRequiredViewAsType(view, R.id.game_incident_futures_buy_queren, "field 'gameIncidentFuturesBuyQueren'", ImageView.class);
    target.gameIncidentFuturesBuyFanhui = Utils.findRequiredViewAsType(view, R.id.game_incident_futures_buy_fanhui, "field 'gameIncidentFuturesBuyFanhui'", ImageView.class);
    // Root RelativeLayout, bound last; the lookup order only decides which field is reported first
    // when several ids are missing.
    target.gameIncidentFuturesBuy = Utils.findRequiredViewAsType(view, R.id.game_incident_futures_buy, "field 'gameIncidentFuturesBuy'", RelativeLayout.class);
  }

  public void unbind()
  {
    T target = this.target;
    // Guards against a second unbind: after the first call this.target is null, so repeating it
    // fails fast instead of doing nothing.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    // Nulling each field lets the views be collected once the layout is gone even if the target
    // lives on; the target must not touch these fields after this point.
    target.gameIncidentFuturesBuyJianText = null;
    target.gameIncidentFuturesBuyJian = null;
    target.gameIncidentFuturesBuyEdit = null;
    target.gameIncidentFuturesBuyJiaText = null;
    target.gameIncidentFuturesBuyJia = null;
    target.gameIncidentStockBuyPrice = null;
    target.gameIncidentStockBuyCombo01Bj = null;
    target.gameIncidentStockBuyCombo01Price = null;
    target.gameIncidentStockBuyCombo01 = null;
    target.gameIncidentStockBuyCombo02Bj = null;
    target.gameIncidentStockBuyCombo02Price = null;
    target.gameIncidentStockBuyCombo02 = null;
    target.gameIncidentStockBuyCombo03Bj = null;
    target.gameIncidentStockBuyCombo03Price = null;
    target.gameIncidentStockBuyCombo03 = null;
    target.gameIncidentFuturesBuyPrice = null;
    target.gameIncidentFuturesBuyTotalPrice = null;
    target.gameIncidentFuturesBuyBuyMoney = null;
    target.gameIncidentFuturesBuyFloatMoney = null;
    target.gameIncidentFuturesBuyType = null;
    target.gameIncidentFuturesBuyQueren = null;
    target.gameIncidentFuturesBuyFanhui = null;
    target.gameIncidentFuturesBuy = null;
    // Cleared last so that the guard above trips on any later call.
    this.target = null;
  }
}
