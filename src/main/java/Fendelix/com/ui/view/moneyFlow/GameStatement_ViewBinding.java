/*
 * Binds the views of the game-statement layout to fields of a GameStatement target, and later
 * releases them, in the ButterKnife binding pattern. The constructor looks up each view id under
 * the given source view, checks the view's class and assigns it straight into the matching field
 * on the target, so the target must expose fields of those exact types. unbind reverses this by
 * nulling every field the constructor set and then dropping this object's own reference to the
 * target. The calls must come in order: construct once, then unbind once; a second unbind throws
 * because the stored target is already null.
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

/**
 * Generic over T so the same binding serves GameStatement and its subclasses; the fields are
 * written directly on T, so they must be accessible from this class.
 */
public class GameStatement_ViewBinding<T extends GameStatement> implements Unbinder {
  /**
   * Holds the bound target from construction until unbind; it becomes null after unbind, which is
   * how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Utils.findRequiredViewAsType searches source for each id and throws IllegalStateException if
   * the id is absent or the view is not of the requested class; the quoted string names the field
   * in that message. Binding stops at the first missing or mismatched view, and fields assigned
   * before it stay set.
   */
  public GameStatement_ViewBinding(T target, View source) {
    this.target = target;

    // Views are matched by id alone, so the order of these lines only decides which error surfaces
    // first when several views are missing or wrongly typed.
    target.activityGameStatementShowBack = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_back, "field 'activityGameStatementShowBack'", ImageView.class);
    target.activityGameStatementShowMoneyIncome = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_money_income, "field 'activityGameStatementShowMoneyIncome'", TextView.class);
    target.activityGameStatementShowBalanceTheLoad = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_balance_the_load, "field 'activityGameStatementShowBalanceTheLoad'", TextView.class);
    target.activityGameStatementShowAllIncome = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_all_income, "field 'activityGameStatementShowAllIncome'", TextView.class);
    target.activityGameStatementShowInitiativeMoney = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_initiative_money, "field 'activityGameStatementShowInitiativeMoney'", TextView.class);
    target.activityGameStatementShowSalary = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_salary, "field 'activityGameStatementShowSalary'", TextView.class);
    target.activityGameStatementShowPartTimeJob = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_part_time_job, "field 'activityGameStatementShowPartTimeJob'", TextView.class);
    target.activityGameStatementShowPassiveIncome = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_passive_income, "field 'activityGameStatementShowPassiveIncome'", TextView.class);
    // These four ids are bound as LinearLayout rather than TextView, so the layout must declare
    // them as LinearLayout or a subclass; changing the view type in the layout without changing
    // the class here makes binding throw.
    target.activityGameStatementShowGpJjFh = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_gp_jj_fh, "field 'activityGameStatementShowGpJjFh'", LinearLayout.class);
    target.activityGameStatementShowTzfjzj = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_tzfjzj, "field 'activityGameStatementShowTzfjzj'", LinearLayout.class);
    target.activityGameStatementShowQyjsr = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_qyjsr, "field 'activityGameStatementShowQyjsr'", LinearLayout.class);
    target.activityGameStatementShowGqfh = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_gqfh, "field 'activityGameStatementShowGqfh'", LinearLayout.class);
    // This class only assigns references; it sets no text, visibility or listeners on these
    // TextViews, so filling them in is left to the target.
    target.activityGameStatementShowAllExpend = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_all_expend, "field 'activityGameStatementShowAllExpend'", TextView.class);
    target.activityGameStatementShowSocialInsurance = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_social_insurance, "field 'activityGameStatementShowSocialInsurance'", TextView.class);
    target.activityGameStatementShowGcdkyg = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_gcdkyg, "field 'activityGameStatementShowGcdkyg'", TextView.class);
    target.activityGameStatementShowLivingExpense = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_living_expense, "field 'activityGameStatementShowLivingExpense'", TextView.class);
    target.activityGameStatementShowYhdklx = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_yhdklx, "field 'activityGameStatementShowYhdklx'", TextView.class);
    target.activityGameStatementShowChild = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_child, "field 'activityGameStatementShowChild'", TextView.class);
    target.activityGameStatementShowCreditCard = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_credit_card, "field 'activityGameStatementShowCreditCard'", TextView.class);
    target.activityGameStatementShowMonthlyMoney = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_monthly_money, "field 'activityGameStatementShowMonthlyMoney'", TextView.class);
    target.activityGameStatementShowCashFlow = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_cash_flow, "field 'activityGameStatementShowCashFlow'", TextView.class);
    target.activityGameStatementShowBalanceText = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_balance_text, "field 'activityGameStatementShowBalanceText'", TextView.class);
    // A LinearLayout mixed in among the TextViews; each line chooses its own view class, so types
    // must be checked line by line whenever the layout changes.
    target.activityGameStatementShowMoneyIncomeShow = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_money_income_show, "field 'activityGameStatementShowMoneyIncomeShow'", LinearLayout.class);
    target.activityGameStatementShowAllAsset = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_all_asset, "field 'activityGameStatementShowAllAsset'", TextView.class);
    // From here asset entries come in groups of an ImageView, a LinearLayout and a LinearLayout
    // whose field ends in Lin; the other-asset group has an extra layout ending in Show, and the
    // money and rake groups repeat the same triple.
    target.activityGameStatementShowOtherAssetImg = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_other_asset_img, "field 'activityGameStatementShowOtherAssetImg'", ImageView.class);
    target.activityGameStatementShowOtherAsset = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_other_asset, "field 'activityGameStatementShowOtherAsset'", LinearLayout.class);
    target.activityGameStatementShowOtherAssetLin = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_other_asset_lin, "field 'activityGameStatementShowOtherAssetLin'", LinearLayout.class);
    target.activityGameStatementShowOtherAssetShow = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_other_asset_show, "field 'activityGameStatementShowOtherAssetShow'", LinearLayout.class);
    target.activityGameStatementShowMoneyAssetImg = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_money_asset_img, "field 'activityGameStatementShowMoneyAssetImg'", ImageView.class);
    target.activityGameStatementShowMoneyAsset = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_money_asset, "field 'activityGameStatementShowMoneyAsset'", LinearLayout.class);
    target.activityGameStatementShowMoneyAssetLin = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_money_asset_lin, "field 'activityGameStatementShowMoneyAssetLin'", LinearLayout.class);
    target.activityGameStatementShowRakeAssetImg = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_rake_asset_img, "field 'activityGameStatementShowRakeAssetImg'", ImageView.class);
    target.activityGameStatementShowRakeAsset = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_rake_asset, "field 'activityGameStatementShowRakeAsset'", LinearLayout.class);
    target.activityGameStatementShowRakeAssetLin = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_rake_asset_lin, "field 'activityGameStatementShowRakeAssetLin'", LinearLayout.class);
    // The liability figures that follow are TextView pairs per loan kind, one field ending in
    // AllMoney and one ending in MonthMoney.
    target.activityGameStatementShowAllLiabilities = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_all_liabilities, "field 'activityGameStatementShowAllLiabilities'", TextView.class);
    target.activityGameStatementShowMyHouseLoansAllMoney = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_my_house_loans_all_money, "field 'activityGameStatementShowMyHouseLoansAllMoney'", TextView.class);
    target.activityGameStatementShowMyHouseLoansMonthMoney = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_my_house_loans_month_money, "field 'activityGameStatementShowMyHouseLoansMonthMoney'", TextView.class);
    target.activityGameStatementShowMyCarLoansAllMoney = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_my_car_loans_all_money, "field 'activityGameStatementShowMyCarLoansAllMoney'", TextView.class);
    target.activityGameStatementShowMyCarLoansMonthMoney = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_my_car_loans_month_money, "field 'activityGameStatementShowMyCarLoansMonthMoney'", TextView.class);
    target.activityGameStatementShowBankLoansAllMoney = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_bank_loans_all_money, "field 'activityGameStatementShowBankLoansAllMoney'", TextView.class);
    target.activityGameStatementShowBankLoansMonthMoney = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_bank_loans_month_money, "field 'activityGameStatementShowBankLoansMonthMoney'", TextView.class);
    target.activityGameStatementShowCreditCardLoansAllMoney = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_credit_card_loans_all_money, "field 'activityGameStatementShowCreditCardLoansAllMoney'", TextView.class);
    target.activityGameStatementShowCreditCardLoansMonthMoney = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_credit_card_loans_month_money, "field 'activityGameStatementShowCreditCardLoansMonthMoney'", TextView.class);
    // The credit-card, invest-house and enterprise loan entries reuse the Img, plain and Lin
    // triple seen in the asset groups.
    target.activityGameStatementShowCreditCardLoansImg = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_credit_card_loans_img, "field 'activityGameStatementShowCreditCardLoansImg'", ImageView.class);
    target.activityGameStatementShowCreditCardLoans = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_credit_card_loans, "field 'activityGameStatementShowCreditCardLoans'", LinearLayout.class);
    target.activityGameStatementShowCreditCardLoansLin = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_credit_card_loans_lin, "field 'activityGameStatementShowCreditCardLoansLin'", LinearLayout.class);
    target.activityGameStatementShowInvestHouseLoansImg = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_invest_house_loans_img, "field 'activityGameStatementShowInvestHouseLoansImg'", ImageView.class);
    target.activityGameStatementShowInvestHouseLoans = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_invest_house_loans, "field 'activityGameStatementShowInvestHouseLoans'", LinearLayout.class);
    target.activityGameStatementShowInvestHouseLoansLin = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_invest_house_loans_lin, "field 'activityGameStatementShowInvestHouseLoansLin'", LinearLayout.class);
    target.activityGameStatementShowEnterpriseLoansImg = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_enterprise_loans_img, "field 'activityGameStatementShowEnterpriseLoansImg'", ImageView.class);
    target.activityGameStatementShowEnterpriseLoans = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_enterprise_loans, "field 'activityGameStatementShowEnterpriseLoans'", LinearLayout.class);
    target.activityGameStatementShowEnterpriseLoansLin = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_enterprise_loans_lin, "field 'activityGameStatementShowEnterpriseLoansLin'", LinearLayout.class);
    target.activityGameStatementShowNetAsset = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_net_asset, "field 'activityGameStatementShowNetAsset'", TextView.class);
    target.activityGameStatementShowBalanceTheLoadShow = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_balance_the_load_show, "field 'activityGameStatementShowBalanceTheLoadShow'", LinearLayout.class);
    // Both containers at the end are RelativeLayouts; the first uses the bare prefix id, so
    // renaming that id in the layout breaks this lookup as well.
    target.activityGameStatementShow = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show, "field 'activityGameStatementShow'", RelativeLayout.class);
    // No listener is attached to any view here, including the back ImageView bound first; this
    // constructor only assigns fields.
    target.activityGameStatementShowRelative = Utils.findRequiredViewAsType(source, R.id.activity_game_statement_show_relative, "field 'activityGameStatementShowRelative'", RelativeLayout.class);
  }

  /**
   * Part of the Unbinder contract; callers invoke it once, when the views are no longer needed, so
   * the target stops referencing them.
   */
  @Override
  public void unbind() {
    // Copied into a local so the null check and all the assignments below work on one reference.
    T target = this.target;
    // Guards against a second unbind: once the final line sets this.target to null, any later call
    // throws here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field assigned in the constructor must be cleared in this list; a field added to the
    // constructor but not here would keep its view referenced from the target after unbind.
    target.activityGameStatementShowBack = null;
    target.activityGameStatementShowMoneyIncome = null;
    target.activityGameStatementShowBalanceTheLoad = null;
    target.activityGameStatementShowAllIncome = null;
    target.activityGameStatementShowInitiativeMoney = null;
    target.activityGameStatementShowSalary = null;
    target.activityGameStatementShowPartTimeJob = null;
    target.activityGameStatementShowPassiveIncome = null;
    target.activityGameStatementShowGpJjFh = null;
    target.activityGameStatementShowTzfjzj = null;
    target.activityGameStatementShowQyjsr = null;
    target.activityGameStatementShowGqfh = null;
    target.activityGameStatementShowAllExpend = null;
    target.activityGameStatementShowSocialInsurance = null;
    target.activityGameStatementShowGcdkyg = null;
    target.activityGameStatementShowLivingExpense = null;
    target.activityGameStatementShowYhdklx = null;
    target.activityGameStatementShowChild = null;
    target.activityGameStatementShowCreditCard = null;
    target.activityGameStatementShowMonthlyMoney = null;
    target.activityGameStatementShowCashFlow = null;
    target.activityGameStatementShowBalanceText = null;
    target.activityGameStatementShowMoneyIncomeShow = null;
    target.activityGameStatementShowAllAsset = null;
    target.activityGameStatementShowOtherAssetImg = null;
    target.activityGameStatementShowOtherAsset = null;
    target.activityGameStatementShowOtherAssetLin = null;
    target.activityGameStatementShowOtherAssetShow = null;
    target.activityGameStatementShowMoneyAssetImg = null;
    target.activityGameStatementShowMoneyAsset = null;
    target.activityGameStatementShowMoneyAssetLin = null;
    target.activityGameStatementShowRakeAssetImg = null;
    target.activityGameStatementShowRakeAsset = null;
    target.activityGameStatementShowRakeAssetLin = null;
    target.activityGameStatementShowAllLiabilities = null;
    target.activityGameStatementShowMyHouseLoansAllMoney = null;
    target.activityGameStatementShowMyHouseLoansMonthMoney = null;
    target.activityGameStatementShowMyCarLoansAllMoney = null;
    target.activityGameStatementShowMyCarLoansMonthMoney = null;
    target.activityGameStatementShowBankLoansAllMoney = null;
    target.activityGameStatementShowBankLoansMonthMoney = null;
    target.activityGameStatementShowCreditCardLoansAllMoney = null;
    target.activityGameStatementShowCreditCardLoansMonthMoney = null;
    target.activityGameStatementShowCreditCardLoansImg = null;
    target.activityGameStatementShowCreditCardLoans = null;
    target.activityGameStatementShowCreditCardLoansLin = null;
    target.activityGameStatementShowInvestHouseLoansImg = null;
    target.activityGameStatementShowInvestHouseLoans = null;
    target.activityGameStatementShowInvestHouseLoansLin = null;
    target.activityGameStatementShowEnterpriseLoansImg = null;
    target.activityGameStatementShowEnterpriseLoans = null;
    target.activityGameStatementShowEnterpriseLoansLin = null;
    target.activityGameStatementShowNetAsset = null;
    target.activityGameStatementShowBalanceTheLoadShow = null;
    target.activityGameStatementShow = null;
    target.activityGameStatementShowRelative = null;

    // Cleared last, so this binding no longer references the target, which also makes the check
    // above reject repeated calls.
    this.target = null;
  }
}
