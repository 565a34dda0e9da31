/*
 * Binds the sell dialog's views for ButterKnife. The constructor looks up each view by id under
 * source and stores it, cast to the declared class, in the same-named field of the target; unbind
 * clears those fields again. The type parameter lets the same binding serve subclasses of the
 * dialog. Binding must finish before any code reads the fields, and unbind may run only once.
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

public class GameIncidentStockSell_ViewBinding<T extends GameIncidentStockSell> implements Unbinder {
  /**
   * Held until unbind so it knows which object to clear. Null marks bindings already cleared.
   */
  protected T target;

  public GameIncidentStockSell_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent from source or the view is not of the given
    // class. The quoted field name goes into that error, so a layout mismatch fails here rather
    // than as a later null pointer.
    target.gameIncidentStockSellTitle = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_sell_title, "field 'gameIncidentStockSellTitle'", TextView.class);
    target.gameIncidentStockSellRecycle = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_sell_recycle, "field 'gameIncidentStockSellRecycle'", RecyclerView.class);
    target.gameIncidentStockSellStockNum = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_sell_stock_num, "field 'gameIncidentStockSellStockNum'", TextView.class);
    target.gameIncidentStockSellStockPrice = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_sell_stock_price, "field 'gameIncidentStockSellStockPrice'", TextView.class);
    target.gameIncidentStockSellCombo01Img = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_sell_combo_01_img, "field 'gameIncidentStockSellCombo01Img'", ImageView.class);
    target.gameIncidentStockSellCombo01Text = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_sell_combo_01_text, "field 'gameIncidentStockSellCombo01Text'", TextView.class);
    // The three combo containers are bound as RelativeLayouts because the dialog attaches its
    // click listener to them. Their _img and _text children carry the check mark and the percent
    // label.
    target.gameIncidentStockSellCombo01 = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_sell_combo_01, "field 'gameIncidentStockSellCombo01'", RelativeLayout.class);
    target.gameIncidentStockSellCombo02Img = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_sell_combo_02_img, "field 'gameIncidentStockSellCombo02Img'", ImageView.class);
    target.gameIncidentStockSellCombo02Text = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_sell_combo_02_text, "field 'gameIncidentStockSellCombo02Text'", TextView.class);
    target.gameIncidentStockSellCombo02 = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_sell_combo_02, "field 'gameIncidentStockSellCombo02'", RelativeLayout.class);
    target.gameIncidentStockSellCombo03Img = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_sell_combo_03_img, "field 'gameIncidentStockSellCombo03Img'", ImageView.class);
    target.gameIncidentStockSellCombo03Text = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_sell_combo_03_text, "field 'gameIncidentStockSellCombo03Text'", TextView.class);
    target.gameIncidentStockSellCombo03 = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_sell_combo_03, "field 'gameIncidentStockSellCombo03'", RelativeLayout.class);
    // These are the sell and back buttons; the dialog installs their listeners in its init.
    target.gameIncidentStockSellChushou = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_sell_chushou, "field 'gameIncidentStockSellChushou'", ImageView.class);
    target.gameIncidentStockSellFanhui = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_sell_fanhui, "field 'gameIncidentStockSellFanhui'", ImageView.class);
    target.gameIncidentStockSell = Utils.findRequiredViewAsType(source, R.id.game_incident_stock_sell, "field 'gameIncidentStockSell'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing each field drops the dialog's references to its views. Any code in the dialog that
    // reads a field afterwards sees null.
    target.gameIncidentStockSellTitle = null;
    target.gameIncidentStockSellRecycle = null;
    target.gameIncidentStockSellStockNum = null;
    target.gameIncidentStockSellStockPrice = null;
    target.gameIncidentStockSellCombo01Img = null;
    target.gameIncidentStockSellCombo01Text = null;
    target.gameIncidentStockSellCombo01 = null;
    target.gameIncidentStockSellCombo02Img = null;
    target.gameIncidentStockSellCombo02Text = null;
    target.gameIncidentStockSellCombo02 = null;
    target.gameIncidentStockSellCombo03Img = null;
    target.gameIncidentStockSellCombo03Text = null;
    target.gameIncidentStockSellCombo03 = null;
    target.gameIncidentStockSellChushou = null;
    target.gameIncidentStockSellFanhui = null;
    target.gameIncidentStockSell = null;

    this.target = null;
  }
}
