/*
 * Connects eighteen view fields of a house dialog to views in its inflated layout by id, and
 * clears all of them again on unbind. The constructor assigns every field at once, so the source
 * view must already hold the whole layout. Unbind nulls each field and then the target, and any
 * later unbind call throws.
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

public class GameIncidentHouse_ViewBinding<T extends GameIncidentHouse> implements Unbinder {
  protected T target;

  /**
   * source is the view tree that is searched; target receives the found views, so its fields must
   * be visible to this class.
   */
  public GameIncidentHouse_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type stops the binding with an
    // exception that names the field.
    target.gameIncidentHouseHeadBj = Utils.findRequiredViewAsType(source, R.id.game_incident_house_head_bj, "field 'gameIncidentHouseHeadBj'", ImageView.class);
    target.gameIncidentHouseTitle = Utils.findRequiredViewAsType(source, R.id.game_incident_house_title, "field 'gameIncidentHouseTitle'", TextView.class);
    // This is cast to RoundImageView, so the layout must declare that custom class at this id, not
    // a plain ImageView.
    target.gameIncidentHouseImg = Utils.findRequiredViewAsType(source, R.id.game_incident_house_img, "field 'gameIncidentHouseImg'", RoundImageView.class);
    target.gameIncidentHouseTitleSkin = Utils.findRequiredViewAsType(source, R.id.game_incident_house_title_skin, "field 'gameIncidentHouseTitleSkin'", TextView.class);
    target.gameIncidentHouseName = Utils.findRequiredViewAsType(source, R.id.game_incident_house_name, "field 'gameIncidentHouseName'", TextView.class);
    target.gameIncidentHouseNameRelative = Utils.findRequiredViewAsType(source, R.id.game_incident_house_name_relative, "field 'gameIncidentHouseNameRelative'", RelativeLayout.class);
    // These text fields are only looked up; this class sets none of their text.
    target.gameIncidentHouseTotalMoney = Utils.findRequiredViewAsType(source, R.id.game_incident_house_total_money, "field 'gameIncidentHouseTotalMoney'", TextView.class);
    target.gameIncidentHouseHistoryMoney = Utils.findRequiredViewAsType(source, R.id.game_incident_house_history_money, "field 'gameIncidentHouseHistoryMoney'", TextView.class);
    target.gameIncidentHouseFirstMoney = Utils.findRequiredViewAsType(source, R.id.game_incident_house_first_money, "field 'gameIncidentHouseFirstMoney'", TextView.class);
    target.gameIncidentHouseLoansMoney = Utils.findRequiredViewAsType(source, R.id.game_incident_house_loans_money, "field 'gameIncidentHouseLoansMoney'", TextView.class);
    target.gameIncidentHouseMonthMoney = Utils.findRequiredViewAsType(source, R.id.game_incident_house_month_money, "field 'gameIncidentHouseMonthMoney'", TextView.class);
    target.gameIncidentHouseMonthPriceText = Utils.findRequiredViewAsType(source, R.id.game_incident_house_month_price_text, "field 'gameIncidentHouseMonthPriceText'", TextView.class);
    target.gameIncidentHouseMonthRentMoney = Utils.findRequiredViewAsType(source, R.id.game_incident_house_month_rent_money, "field 'gameIncidentHouseMonthRentMoney'", TextView.class);
    target.gameIncidentHouseMonthCashFlow = Utils.findRequiredViewAsType(source, R.id.game_incident_house_month_cash_flow, "field 'gameIncidentHouseMonthCashFlow'", TextView.class);
    target.gameIncidentHouseYearRate = Utils.findRequiredViewAsType(source, R.id.game_incident_house_year_rate, "field 'gameIncidentHouseYearRate'", TextView.class);
    // The two image views found here are only stored; this class attaches no listeners to them.
    target.gameIncidentHouseGoumai = Utils.findRequiredViewAsType(source, R.id.game_incident_house_goumai, "field 'gameIncidentHouseGoumai'", ImageView.class);
    target.gameIncidentHouseFangqi = Utils.findRequiredViewAsType(source, R.id.game_incident_house_fangqi, "field 'gameIncidentHouseFangqi'", ImageView.class);
    target.gameIncidentHouse = Utils.findRequiredViewAsType(source, R.id.game_incident_house, "field 'gameIncidentHouse'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local so the null check and the clearing below work on one
    // reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are cleared in the order they were bound, so after unbind the target holds no
    // reference to any of the layout's views.
    target.gameIncidentHouseHeadBj = null;
    target.gameIncidentHouseTitle = null;
    target.gameIncidentHouseImg = null;
    target.gameIncidentHouseTitleSkin = null;
    target.gameIncidentHouseName = null;
    target.gameIncidentHouseNameRelative = null;
    target.gameIncidentHouseTotalMoney = null;
    target.gameIncidentHouseHistoryMoney = null;
    target.gameIncidentHouseFirstMoney = null;
    target.gameIncidentHouseLoansMoney = null;
    target.gameIncidentHouseMonthMoney = null;
    target.gameIncidentHouseMonthPriceText = null;
    target.gameIncidentHouseMonthRentMoney = null;
    target.gameIncidentHouseMonthCashFlow = null;
    target.gameIncidentHouseYearRate = null;
    target.gameIncidentHouseGoumai = null;
    target.gameIncidentHouseFangqi = null;
    target.gameIncidentHouse = null;

    // The target is cleared last, so the check above rejects every later call.
    this.target = null;
  }
}
