/*
 * Looks up each view field of GameBank by its resource id in the source view and assigns it.
 * unbind then sets each of those fields back to null and forgets the target. The fields fall into
 * groups: a header with the back icon and three tab texts (loans, refund, asset refund), three
 * groups that end in activityGameShow01 to 03, the matching tab images, and three outer
 * RelativeLayouts. Binding runs once, in the constructor, and unbind may run once. Both lists must
 * name the same fields, or any field left out of unbind keeps its view afterwards.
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
 * The generic bound lets one binding serve GameBank or a subclass. Fields are assigned directly on
 * target, so they must be reachable from this package.
 */
public class GameBank_ViewBinding<T extends GameBank> implements Unbinder {
  protected T target;

  /**
   * All lookups run eagerly, in this order. The first missing id or wrong view type throws an
   * IllegalStateException that quotes the field description, and fields assigned before it stay
   * set on the target.
   */
  public GameBank_ViewBinding(T target, View source) {
    this.target = target;

    // Header: the back icon and the three tab labels. The matching tab images are bound further
    // down, near the end of the list.
    target.activityGameBankShowBack = Utils.findRequiredViewAsType(source, R.id.activity_game_bank_show_back, "field 'activityGameBankShowBack'", ImageView.class);
    target.activityGameBankShowLoans = Utils.findRequiredViewAsType(source, R.id.activity_game_bank_show_loans, "field 'activityGameBankShowLoans'", TextView.class);
    target.activityGameBankShowRefund = Utils.findRequiredViewAsType(source, R.id.activity_game_bank_show_refund, "field 'activityGameBankShowRefund'", TextView.class);
    target.activityGameBankShowAssetRefund = Utils.findRequiredViewAsType(source, R.id.activity_game_bank_show_asset_refund, "field 'activityGameBankShowAssetRefund'", TextView.class);
    // Loans group: the limit and month-rate texts, the Jian and Jia layouts, the MoneyText label
    // with its EditText amount, and the current month-rate text, followed by activityGameShow01.
    target.activityGameBankShowLoansLimit = Utils.findRequiredViewAsType(source, R.id.activity_game_bank_show_loans_limit, "field 'activityGameBankShowLoansLimit'", TextView.class);
    target.activityGameBankShowLoansMonthRate = Utils.findRequiredViewAsType(source, R.id.activity_game_bank_show_loans_month_rate, "field 'activityGameBankShowLoansMonthRate'", TextView.class);
    target.activityGameBankShowLoansJian = Utils.findRequiredViewAsType(source, R.id.activity_game_bank_show_loans_jian, "field 'activityGameBankShowLoansJian'", LinearLayout.class);
    target.activityGameBankShowLoansMoneyText = Utils.findRequiredViewAsType(source, R.id.activity_game_bank_show_loans_money_text, "field 'activityGameBankShowLoansMoneyText'", TextView.class);
    // This field and activityGameBankShowRefundMoney are the only EditText fields. Their declared
    // types in GameBank must accept an EditText for these assignments to compile.
    target.activityGameBankShowLoansMoney = Utils.findRequiredViewAsType(source, R.id.activity_game_bank_show_loans_money, "field 'activityGameBankShowLoansMoney'", EditText.class);
    target.activityGameBankShowLoansJia = Utils.findRequiredViewAsType(source, R.id.activity_game_bank_show_loans_jia, "field 'activityGameBankShowLoansJia'", LinearLayout.class);
    target.activityGameBankShowLoansMonthNowRate = Utils.findRequiredViewAsType(source, R.id.activity_game_bank_show_loans_month_now_rate, "field 'activityGameBankShowLoansMonthNowRate'", TextView.class);
    target.activityGameShow01 = Utils.findRequiredViewAsType(source, R.id.activity_game_show_01, "field 'activityGameShow01'", LinearLayout.class);
    // Refund group: the current-money text, the Jian and Jia layouts and the MoneyText label with
    // its EditText amount, followed by activityGameShow02.
    target.activityGameBankShowRefundNowMoney = Utils.findRequiredViewAsType(source, R.id.activity_game_bank_show_refund_now_money, "field 'activityGameBankShowRefundNowMoney'", TextView.class);
    target.activityGameBankShowRefundJian = Utils.findRequiredViewAsType(source, R.id.activity_game_bank_show_refund_jian, "field 'activityGameBankShowRefundJian'", LinearLayout.class);
    target.activityGameBankShowRefundMoneyText = Utils.findRequiredViewAsType(source, R.id.activity_game_bank_show_refund_money_text, "field 'activityGameBankShowRefundMoneyText'", TextView.class);
    target.activityGameBankShowRefundMoney = Utils.findRequiredViewAsType(source, R.id.activity_game_bank_show_refund_money, "field 'activityGameBankShowRefundMoney'", EditText.class);
    target.activityGameBankShowRefundJia = Utils.findRequiredViewAsType(source, R.id.activity_game_bank_show_refund_jia, "field 'activityGameBankShowRefundJia'", LinearLayout.class);
    target.activityGameShow02 = Utils.findRequiredViewAsType(source, R.id.activity_game_show_02, "field 'activityGameShow02'", LinearLayout.class);
    // Asset-refund group: one image per item, followed by its money text or content layout (the
    // credit card has both), then activityGameShow03.
    target.activityGameBankShowAssetRefundMyHouseLoansImg = Utils.findRequiredViewAsType(source, R.id.activity_game_bank_show_asset_refund_my_house_loans_img, "field 'activityGameBankShowAssetRefundMyHouseLoansImg'", ImageView.class);
    target.activityGameBankShowAssetRefundMyHouseLoansMoney = Utils.findRequiredViewAsType(source, R.id.activity_game_bank_show_asset_refund_my_house_loans_money, "field 'activityGameBankShowAssetRefundMyHouseLoansMoney'", TextView.class);
    target.activityGameBankShowAssetRefundBuyCarLoansImg = Utils.findRequiredViewAsType(source, R.id.activity_game_bank_show_asset_refund_buy_car_loans_img, "field 'activityGameBankShowAssetRefundBuyCarLoansImg'", ImageView.class);
    target.activityGameBankShowAssetRefundBuyCarLoansMoney = Utils.findRequiredViewAsType(source, R.id.activity_game_bank_show_asset_refund_buy_car_loans_money, "field 'activityGameBankShowAssetRefundBuyCarLoansMoney'", TextView.class);
    target.activityGameBankShowAssetRefundInvestHouseLoansImg = Utils.findRequiredViewAsType(source, R.id.activity_game_bank_show_asset_refund_invest_house_loans_img, "field 'activityGameBankShowAssetRefundInvestHouseLoansImg'", ImageView.class);
    target.activityGameBankShowAssetRefundInvestHouseLoansContent = Utils.findRequiredViewAsType(source, R.id.activity_game_bank_show_asset_refund_invest_house_loans_content, "field 'activityGameBankShowAssetRefundInvestHouseLoansContent'", LinearLayout.class);
    target.activityGameBankShowAssetRefundEnterpriseLoanImg = Utils.findRequiredViewAsType(source, R.id.activity_game_bank_show_asset_refund_enterprise_loan_img, "field 'activityGameBankShowAssetRefundEnterpriseLoanImg'", ImageView.class);
    target.activityGameBankShowAssetRefundEnterpriseLoanContent = Utils.findRequiredViewAsType(source, R.id.activity_game_bank_show_asset_refund_enterprise_loan_content, "field 'activityGameBankShowAssetRefundEnterpriseLoanContent'", LinearLayout.class);
    target.activityGameBankShowAssetRefundCreditCardImg = Utils.findRequiredViewAsType(source, R.id.activity_game_bank_show_asset_refund_credit_card_img, "field 'activityGameBankShowAssetRefundCreditCardImg'", ImageView.class);
    target.activityGameBankShowAssetRefundCreditCardMoney = Utils.findRequiredViewAsType(source, R.id.activity_game_bank_show_asset_refund_credit_card_money, "field 'activityGameBankShowAssetRefundCreditCardMoney'", TextView.class);
    target.activityGameBankShowAssetRefundCreditCardContent = Utils.findRequiredViewAsType(source, R.id.activity_game_bank_show_asset_refund_credit_card_content, "field 'activityGameBankShowAssetRefundCreditCardContent'", LinearLayout.class);
    target.activityGameShow03 = Utils.findRequiredViewAsType(source, R.id.activity_game_show_03, "field 'activityGameShow03'", LinearLayout.class);
    // Tab images for loans, refund and asset refund, matching the three tab texts bound near the
    // top.
    target.activityGameBankShowLoansImg = Utils.findRequiredViewAsType(source, R.id.activity_game_bank_show_loans_img, "field 'activityGameBankShowLoansImg'", ImageView.class);
    target.activityGameBankShowRefundImg = Utils.findRequiredViewAsType(source, R.id.activity_game_bank_show_refund_img, "field 'activityGameBankShowRefundImg'", ImageView.class);
    target.activityGameBankShowAssetRefundImg = Utils.findRequiredViewAsType(source, R.id.activity_game_bank_show_asset_refund_img, "field 'activityGameBankShowAssetRefundImg'", ImageView.class);
    // The three RelativeLayout fields are bound here, and they are the only ones of that type.
    target.activityGameBankShow = Utils.findRequiredViewAsType(source, R.id.activity_game_bank_show, "field 'activityGameBankShow'", RelativeLayout.class);
    target.activityGameBankShowRelative = Utils.findRequiredViewAsType(source, R.id.activity_game_bank_show_relative, "field 'activityGameBankShowRelative'", RelativeLayout.class);
    // gameIncidentBank shares no id prefix with the other fields. It is bound last and cleared
    // last.
    target.gameIncidentBank = Utils.findRequiredViewAsType(source, R.id.game_incident_bank, "field 'gameIncidentBank'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The field is copied into a local, so the check and all the nulling use one reference.
    T target = this.target;
    // unbind is one-shot: the first call nulls target below, so a second call throws here instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each field assigned in the constructor is nulled here, in the same order, so the dialog
    // holds no views after unbind. A field added to one list also needs adding to the other.
    target.activityGameBankShowBack = null;
    target.activityGameBankShowLoans = null;
    target.activityGameBankShowRefund = null;
    target.activityGameBankShowAssetRefund = null;
    target.activityGameBankShowLoansLimit = null;
    target.activityGameBankShowLoansMonthRate = null;
    target.activityGameBankShowLoansJian = null;
    target.activityGameBankShowLoansMoneyText = null;
    target.activityGameBankShowLoansMoney = null;
    target.activityGameBankShowLoansJia = null;
    target.activityGameBankShowLoansMonthNowRate = null;
    target.activityGameShow01 = null;
    target.activityGameBankShowRefundNowMoney = null;
    target.activityGameBankShowRefundJian = null;
    target.activityGameBankShowRefundMoneyText = null;
    target.activityGameBankShowRefundMoney = null;
    target.activityGameBankShowRefundJia = null;
    target.activityGameShow02 = null;
    target.activityGameBankShowAssetRefundMyHouseLoansImg = null;
    target.activityGameBankShowAssetRefundMyHouseLoansMoney = null;
    target.activityGameBankShowAssetRefundBuyCarLoansImg = null;
    target.activityGameBankShowAssetRefundBuyCarLoansMoney = null;
    target.activityGameBankShowAssetRefundInvestHouseLoansImg = null;
    target.activityGameBankShowAssetRefundInvestHouseLoansContent = null;
    target.activityGameBankShowAssetRefundEnterpriseLoanImg = null;
    target.activityGameBankShowAssetRefundEnterpriseLoanContent = null;
    target.activityGameBankShowAssetRefundCreditCardImg = null;
    target.activityGameBankShowAssetRefundCreditCardMoney = null;
    target.activityGameBankShowAssetRefundCreditCardContent = null;
    target.activityGameShow03 = null;
    target.activityGameBankShowLoansImg = null;
    target.activityGameBankShowRefundImg = null;
    target.activityGameBankShowAssetRefundImg = null;
    target.activityGameBankShow = null;
    target.activityGameBankShowRelative = null;
    target.gameIncidentBank = null;

    // Clearing target arms the check above and ends this binding's reference to the dialog.
    this.target = null;
  }
}
