/*
 * Connects the purchase dialog's view fields to views in a layout and later clears them. The
 * constructor looks up every view by its id in source, checks its type and stores it in the
 * matching package-private field of target. unbind sets each of those fields back to null and
 * drops the target. The two calls must run in that order, and unbind may run only once.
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
 * The type bound lets the same binder fill a subclass of the purchase dialog, since every field it
 * writes is declared in the dialog class.
 */
public class GameIncidentStockBuy_ViewBinding<T extends GameIncidentStockBuy> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  protected T target;

  /**
   * source must contain all nineteen ids. Utils.findRequiredViewAsType throws an
   * IllegalStateException naming the field from the quoted description when a view is missing or
   * has the wrong type. A layout change that drops or retypes a view therefore fails here rather
   * than later inside the dialog.
   */
  public GameIncidentStockBuy_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted description appears only in the error message, and it must name the field being
    // filled for that message to be accurate.
    target.gameIncidentStockBuyTitle = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_buy_title, "field 'gameIncidentStockBuyTitle'", TextView.class);
    target.gameIncidentStockBuyJianText = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_buy_jian_text, "field 'gameIncidentStockBuyJianText'", TextView.class);
    target.gameIncidentStockBuyJian = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_buy_jian, "field 'gameIncidentStockBuyJian'", LinearLayout.class);
    target.gameIncidentStockBuyEdit = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_buy_edit, "field 'gameIncidentStockBuyEdit'", EditText.class);
    target.gameIncidentStockBuyJiaText = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_buy_jia_text, "field 'gameIncidentStockBuyJiaText'", TextView.class);
    target.gameIncidentStockBuyJia = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_buy_jia, "field 'gameIncidentStockBuyJia'", LinearLayout.class);
    target.gameIncidentStockBuyPrice = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_buy_price, "field 'gameIncidentStockBuyPrice'", TextView.class);
    // The three Bj images are the preset highlights that the dialog's onClick and text watcher
    // toggle, and the three RelativeLayouts alongside them receive the preset clicks.
    target.gameIncidentStockBuyCombo01Bj = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_buy_combo_01_bj, "field 'gameIncidentStockBuyCombo01Bj'", ImageView.class);
    target.gameIncidentStockBuyCombo01Price = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_buy_combo_01_price, "field 'gameIncidentStockBuyCombo01Price'", TextView.class);
    target.gameIncidentStockBuyCombo01 = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_buy_combo_01, "field 'gameIncidentStockBuyCombo01'", RelativeLayout.class);
    target.gameIncidentStockBuyCombo02Bj = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_buy_combo_02_bj, "field 'gameIncidentStockBuyCombo02Bj'", ImageView.class);
    target.gameIncidentStockBuyCombo02Price = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_buy_combo_02_price, "field 'gameIncidentStockBuyCombo02Price'", TextView.class);
    target.gameIncidentStockBuyCombo02 = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_buy_combo_02, "field 'gameIncidentStockBuyCombo02'", RelativeLayout.class);
    target.gameIncidentStockBuyCombo03Bj = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_buy_combo_03_bj, "field 'gameIncidentStockBuyCombo03Bj'", ImageView.class);
    target.gameIncidentStockBuyCombo03Price = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_buy_combo_03_price, "field 'gameIncidentStockBuyCombo03Price'", TextView.class);
    target.gameIncidentStockBuyCombo03 = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_buy_combo_03, "field 'gameIncidentStockBuyCombo03'", RelativeLayout.class);
    target.gameIncidentStockBuyQueren = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_buy_queren, "field 'gameIncidentStockBuyQueren'", ImageView.class);
    target.gameIncidentStockBuyFanhui = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_buy_fanhui, "field 'gameIncidentStockBuyFanhui'", ImageView.class);
    target.gameIncidentStockBuy = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_buy, "field 'gameIncidentStockBuy'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the null check and every clearing assignment use the same reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields releases the dialog's hold on the views; any later use of them in the
    // dialog throws NullPointerException.
    target.gameIncidentStockBuyTitle = null;
    target.gameIncidentStockBuyJianText = null;
    target.gameIncidentStockBuyJian = null;
    target.gameIncidentStockBuyEdit = null;
    target.gameIncidentStockBuyJiaText = null;
    target.gameIncidentStockBuyJia = null;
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
    target.gameIncidentStockBuyQueren = null;
    target.gameIncidentStockBuyFanhui = null;
    target.gameIncidentStockBuy = null;

    // Cleared last so that a second unbind hits the check above and throws.
    this.target = null;
  }
}
