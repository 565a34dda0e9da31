/*
 * Renders a player's financial statement from a RoomInfoResponse inside a dialog, in two tabbed
 * panels: a cash-flow view (income, expenses, and monthly income per asset) and a balance-sheet
 * view (assets, liabilities and net worth). onCreate inflates game_incident_statement and binds
 * every annotated field through ButterKnife, so setStatement must only be called after the dialog
 * has been created; before that the bound fields are still null. setStatement wires the click
 * listeners, fills the fixed texts and rebuilds each row container, summing two local BigDecimal
 * totals as it goes. onClick then switches tabs and expands or collapses sections by flipping
 * visibility and the matching arrow image.
 */
package Fendelix.com.ui.view.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.service.entity.moneyFlow.RoomInfoResponse;
import Fendelix.com.service.entity.sp.User;
import Fendelix.com.service.presenter.moneyFlow.SingleGamePresenter;
import Fendelix.com.util.GameDataUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.math.BigDecimal;

//报表
public class GameStatement extends Dialog implements View.OnClickListener {

    /**
     * Context passed to the constructor. onClick uses it for colours and drawables, and
     * setStatement uses it for every LayoutInflater call that builds a row.
     */
    private Context mContext;

    private SingleGamePresenter presenter;
    private User user;

    @BindView(R.id.activity_game_statement_show)
    RelativeLayout activityGameStatementShow;
    /**
     * GameStatement_ViewBinding binds this field to activity_game_statement_show_relative, the
     * panel that onClick's background case shows.
     */
    @BindView(R.id.activity_game_statement)
    RelativeLayout activityGameStatementShowRelative;
    /**
     * Back arrow; its click goes to onClick, which dismisses the dialog.
     */
    @BindView(R.id.activity_game_statement_show_back)
    ImageView activityGameStatementShowBack;
    /**
     * Tab header for the cash-flow panel. Tapping it or the balance-sheet header below swaps which
     * header is highlighted and which of the two panels bound further down is visible.
     */
    @BindView(R.id.activity_game_statement_show_money_income)
    TextView activityGameStatementShowMoneyIncome;
    @BindView(R.id.activity_game_statement_show_balance_the_load)
    TextView activityGameStatementShowBalanceTheLoad;

    /**
     * Cash-flow summary texts. setStatement fills each one from a single getter of the response,
     * passed through GameDataUtils.addComma.
     */
    @BindView(R.id.activity_game_statement_show_all_income)
    TextView activityGameStatementShowAllIncome;
    @BindView(R.id.activity_game_statement_show_initiative_money)
    TextView activityGameStatementShowInitiativeMoney;
    @BindView(R.id.activity_game_statement_show_salary)
    TextView activityGameStatementShowSalary;
    @BindView(R.id.activity_game_statement_show_part_time_job)
    TextView activityGameStatementShowPartTimeJob;
    @BindView(R.id.activity_game_statement_show_passive_income)
    TextView activityGameStatementShowPassiveIncome;
    @BindView(R.id.activity_game_statement_show_all_expend)
    TextView activityGameStatementShowAllExpend;
    @BindView(R.id.activity_game_statement_show_social_insurance)
    TextView activityGameStatementShowSocialInsurance;
    /**
     * Filled from bean.getExpendCar(), the same value setStatement later shows as the car-loan
     * monthly amount.
     */
    @BindView(R.id.activity_game_statement_show_gcdkyg)
    TextView activityGameStatementShowGcdkyg;
    @BindView(R.id.activity_game_statement_show_living_expense)
    TextView activityGameStatementShowLivingExpense;
    /**
     * Filled from bean.getExpendBankInterest(), which also appears as the bank-loan monthly
     * amount.
     */
    @BindView(R.id.activity_game_statement_show_yhdklx)
    TextView activityGameStatementShowYhdklx;
    /**
     * Shows the per-child expense followed by "*" and the child count, so two children at 1000
     * each read as the formatted 1000, then "*2".
     */
    @BindView(R.id.activity_game_statement_show_child)
    TextView activityGameStatementShowChild;
    @BindView(R.id.activity_game_statement_show_credit_card)
    TextView activityGameStatementShowCreditCard;
    /**
     * Filled from bean.getExpendMyHouse(), which is also the house-loan monthly amount on the
     * balance sheet.
     */
    @BindView(R.id.activity_game_statement_show_monthly_money)
    TextView activityGameStatementShowMonthlyMoney;
    @BindView(R.id.activity_game_statement_show_cash_flow)
    TextView activityGameStatementShowCashFlow;
    @BindView(R.id.activity_game_statement_show_balance_text)
    TextView activityGameStatementShowBalanceText;

    /**
     * Body of the cash-flow tab. It and the balance-sheet body below are toggled together in
     * onClick, so exactly one of them is set VISIBLE per tab click.
     */
    @BindView(R.id.activity_game_statement_show_money_income_show)
    LinearLayout activityGameStatementShowMoneyIncomeShow;
    @BindView(R.id.activity_game_statement_show_balance_the_load_show)
    LinearLayout activityGameStatementShowBalanceTheLoadShow;
    /**
     * Containers for the per-source monthly income rows (stock dividends, investment houses,
     * companies, equity). setStatement empties each one before re-adding rows, so repeated calls
     * replace the rows instead of duplicating them.
     */
    @BindView(R.id.activity_game_statement_show_gpjjfh)
    LinearLayout activityGameStatementShowGpJjFh;
    @BindView(R.id.activity_fragment_statement_show_tzfjzj)
    LinearLayout activityGameStatementShowTzfjzj;
    @BindView(R.id.activity_fragment_statement_show_qyjsr)
    LinearLayout activityGameStatementShowQyjsr;
    @BindView(R.id.activity_fragment_statement_show_gqfh)
    LinearLayout activityGameStatementShowGqfh;

    /**
     * Collapsible section: clickable header, arrow image, and body. The header click toggles the
     * _show layout, while setStatement adds the cash, article and futures rows to the _lin layout.
     */
    @BindView(R.id.activity_game_statement_show_other_asset)
    LinearLayout activityGameStatementShowOtherAsset;
    @BindView(R.id.activity_game_statement_show_other_asset_img)
    ImageView activityGameStatementShowOtherAssetImg;
    @BindView(R.id.activity_game_statement_show_other_asset_show)
    LinearLayout activityGameStatementShowOtherAssetShow;
    @BindView(R.id.activity_game_statement_show_other_asset_lin)
    LinearLayout activityGameStatementShowOtherAssetLin;
    /**
     * Collapsible section whose header toggles the same _lin layout that receives the stock,
     * real-estate, equity and company group cards.
     */
    @BindView(R.id.activity_game_statement_show_money_asset)
    LinearLayout activityGameStatementShowMoneyAsset;
    @BindView(R.id.activity_game_statement_show_money_asset_img)
    ImageView activityGameStatementShowMoneyAssetImg;
    @BindView(R.id.activity_game_statement_show_money_asset_lin)
    LinearLayout activityGameStatementShowMoneyAssetLin;
    /**
     * Collapsible section for durable assets (own house and car); its _lin layout only receives
     * cards for items whose name is non-empty.
     */
    @BindView(R.id.activity_game_statement_show_rake_asset)
    LinearLayout activityGameStatementShowRakeAsset;
    @BindView(R.id.activity_game_statement_show_rake_asset_img)
    ImageView activityGameStatementShowRakeAssetImg;
    @BindView(R.id.activity_game_statement_show_rake_asset_lin)
    LinearLayout activityGameStatementShowRakeAssetLin;
    /**
     * Receives "总资产：" plus the running asset total accumulated in setStatement.
     */
    @BindView(R.id.activity_game_statement_show_all_asset)
    TextView activityGameStatementShowAllAsset;

    /**
     * Collapsible sections listing one loan row per investment house and per company; each row's
     * loan amount also adds to the liabilities total.
     */
    @BindView(R.id.activity_game_statement_show_invest_house_loans)
    LinearLayout activityGameStatementShowInvestHouseLoans;
    @BindView(R.id.activity_game_statement_show_invest_house_loans_img)
    ImageView activityGameStatementShowInvestHouseLoansImg;
    @BindView(R.id.activity_game_statement_show_invest_house_loans_lin)
    LinearLayout activityGameStatementShowInvestHouseLoansLin;
    @BindView(R.id.activity_game_statement_show_enterprise_loans)
    LinearLayout activityGameStatementShowEnterpriseLoans;
    @BindView(R.id.activity_game_statement_show_enterprise_loans_img)
    ImageView activityGameStatementShowEnterpriseLoansImg;
    @BindView(R.id.activity_game_statement_show_enterprise_loans_lin)
    LinearLayout activityGameStatementShowEnterpriseLoansLin;
    /**
     * Total and monthly figures for the four personal loans. The monthly values reuse the expense
     * getters already shown in the cash-flow panel.
     */
    @BindView(R.id.activity_game_statement_show_my_house_loans_all_money)
    TextView activityGameStatementShowMyHouseLoansAllMoney;
    @BindView(R.id.activity_game_statement_show_my_house_loans_month_money)
    TextView activityGameStatementShowMyHouseLoansMonthMoney;
    @BindView(R.id.activity_game_statement_show_my_car_loans_all_money)
    TextView activityGameStatementShowMyCarLoansAllMoney;
    @BindView(R.id.activity_game_statement_show_my_car_loans_month_money)
    TextView activityGameStatementShowMyCarLoansMonthMoney;
    @BindView(R.id.activity_game_statement_show_bank_loans_all_money)
    TextView activityGameStatementShowBankLoansAllMoney;
    @BindView(R.id.activity_game_statement_show_bank_loans_month_money)
    TextView activityGameStatementShowBankLoansMonthMoney;
    @BindView(R.id.activity_game_statement_show_credit_card_loans)
    LinearLayout activityGameStatementShowCreditCardLoans;
    @BindView(R.id.activity_game_statement_show_credit_card_loans_img)
    ImageView activityGameStatementShowCreditCardLoansImg;
    @BindView(R.id.activity_game_statement_show_credit_card_loans_lin)
    LinearLayout activityGameStatementShowCreditCardLoansLin;
    /**
     * Credit-card loan total and monthly payment, filled from getLoanCreditCard and
     * getExpendCreditCard.
     */
    @BindView(R.id.activity_game_statement_show_credit_card_loans_all_money)
    TextView activityGameStatementShowCreditCardLoansAllMoney;
    @BindView(R.id.activity_game_statement_show_credit_card_loans_month_money)
    TextView activityGameStatementShowCreditCardLoansMonthMoney;
    /**
     * Receives "总负债：" plus the liabilities total.
     */
    @BindView(R.id.activity_game_statement_show_all_liabilities)
    TextView activityGameStatementShowAllLiabilities;

    /**
     * Net worth text, computed as assets minus liabilities at the end of setStatement. It can be
     * negative.
     */
    @BindView(R.id.activity_game_statement_show_net_asset)
    TextView activityGameStatementShowNetAsset;

    /**
     * Last response passed to setStatement, stored before the null check, so a null call also
     * overwrites it.
     */
    private RoomInfoResponse roomInfoResponse;

    /**
     * Dispatches on the clicked view's id. Only views registered with this listener in
     * setStatement reach here; any other id falls through to default and does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.activity_game_statement://背景
                // Only ever shows the background panel. There is no branch that hides it again, so
                // repeated taps leave it visible.
                if (activityGameStatementShowRelative.getVisibility()==View.GONE){
                    activityGameStatementShowRelative.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.activity_game_statement_show_back://返回，隐藏界面
                dismiss();
                break;
            case R.id.activity_game_statement_show_money_income://选择现金流量动态图
                // The selected header gets white text and the shape_8529ff_8 background, the other
                // gets the b69eff colour and the shape_00000000_0 background. The background case
                // above changes neither header.
                activityGameStatementShowMoneyIncome.setTextColor(mContext.getResources().getColor(R.color.white));
                activityGameStatementShowMoneyIncome.setBackground(mContext.getDrawable(R.drawable.shape_8529ff_8));
                activityGameStatementShowBalanceTheLoad.setTextColor(mContext.getResources().getColor(R.color.b69eff));
                activityGameStatementShowBalanceTheLoad.setBackground(mContext.getDrawable(R.drawable.shape_00000000_0));
                activityGameStatementShowMoneyIncomeShow.setVisibility(View.VISIBLE);
                activityGameStatementShowBalanceTheLoadShow.setVisibility(View.GONE);
                break;
            case R.id.activity_game_statement_show_balance_the_load://资产负债表
                activityGameStatementShowMoneyIncome.setTextColor(mContext.getResources().getColor(R.color.b69eff));
                activityGameStatementShowMoneyIncome.setBackground(mContext.getDrawable(R.drawable.shape_00000000_0));
                activityGameStatementShowBalanceTheLoad.setTextColor(mContext.getResources().getColor(R.color.white));
                activityGameStatementShowBalanceTheLoad.setBackground(mContext.getDrawable(R.drawable.shape_8529ff_8));
                activityGameStatementShowMoneyIncomeShow.setVisibility(View.GONE);
                activityGameStatementShowBalanceTheLoadShow.setVisibility(View.VISIBLE);
                break;
            case R.id.activity_game_statement_show_other_asset:
                // Toggle pattern shared by the five section cases below: if the body is VISIBLE it
                // becomes GONE with the down arrow, otherwise it becomes VISIBLE with the up
                // arrow. An INVISIBLE body therefore counts as collapsed and opens on the first
                // tap.
                if (activityGameStatementShowOtherAssetShow.getVisibility()==View.VISIBLE){
                    activityGameStatementShowOtherAssetShow.setVisibility(View.GONE);
                    activityGameStatementShowOtherAssetImg.setImageResource(R.mipmap.game_statement_down);
                }else {
                    activityGameStatementShowOtherAssetShow.setVisibility(View.VISIBLE);
                    activityGameStatementShowOtherAssetImg.setImageResource(R.mipmap.game_statement_up);
                }
                break;
            case R.id.activity_game_statement_show_money_asset:
                if (activityGameStatementShowMoneyAssetLin.getVisibility()==View.VISIBLE){
                    activityGameStatementShowMoneyAssetLin.setVisibility(View.GONE);
                    activityGameStatementShowMoneyAssetImg.setImageResource(R.mipmap.game_statement_down);
                }else {
                    activityGameStatementShowMoneyAssetLin.setVisibility(View.VISIBLE);
                    activityGameStatementShowMoneyAssetImg.setImageResource(R.mipmap.game_statement_up);
                }
                break;
            case R.id.activity_game_statement_show_rake_asset:
                if (activityGameStatementShowRakeAssetLin.getVisibility()==View.VISIBLE){
                    activityGameStatementShowRakeAssetLin.setVisibility(View.GONE);
                    activityGameStatementShowRakeAssetImg.setImageResource(R.mipmap.game_statement_down);
                }else {
                    activityGameStatementShowRakeAssetLin.setVisibility(View.VISIBLE);
                    activityGameStatementShowRakeAssetImg.setImageResource(R.mipmap.game_statement_up);
                }
                break;
            case R.id.activity_game_statement_show_invest_house_loans:
                if (activityGameStatementShowInvestHouseLoansLin.getVisibility()==View.VISIBLE){
                    activityGameStatementShowInvestHouseLoansLin.setVisibility(View.GONE);
                    activityGameStatementShowInvestHouseLoansImg.setImageResource(R.mipmap.game_statement_down);
                }else {
                    activityGameStatementShowInvestHouseLoansLin.setVisibility(View.VISIBLE);
                    activityGameStatementShowInvestHouseLoansImg.setImageResource(R.mipmap.game_statement_up);
                }
                break;
            case R.id.activity_game_statement_show_enterprise_loans:
                if (activityGameStatementShowEnterpriseLoansLin.getVisibility()==View.VISIBLE){
                    activityGameStatementShowEnterpriseLoansLin.setVisibility(View.GONE);
                    activityGameStatementShowEnterpriseLoansImg.setImageResource(R.mipmap.game_statement_down);
                }else {
                    activityGameStatementShowEnterpriseLoansLin.setVisibility(View.VISIBLE);
                    activityGameStatementShowEnterpriseLoansImg.setImageResource(R.mipmap.game_statement_up);
                }
                break;
            default:  break;
        }
    }

    private OnClickOnClickListener onClickOnClickListener;

    /**
     * Replaces any previously stored callback; passing null clears it.
     */
    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    /**
     * Callback contract carrying an int type and a boolean flag. setOnClickClickListener stores
     * the implementation in onClickOnClickListener.
     */
    public interface OnClickOnClickListener {
        void onClickClick(int type, boolean isChean);
    }

    /**
     * Each constructor mirrors a Dialog super-constructor and stores the same three values. Views
     * are not bound here, so the bound fields stay null until onCreate runs.
     */
    public GameStatement(Context context, SingleGamePresenter presenter, User user) {
        super(context);
        this.mContext = context;
        this.presenter = presenter;
        this.user = user;
    }

    /**
     * Variant that forwards a theme resource id to Dialog.
     */
    public GameStatement(Context context, int themeResId, SingleGamePresenter presenter, User user) {
        super(context, themeResId);
        this.mContext = context;
        this.presenter = presenter;
        this.user = user;
    }

    /**
     * Variant that forwards cancelability and a cancel listener to Dialog.
     */
    protected GameStatement(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener, SingleGamePresenter presenter, User user) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
        this.presenter = presenter;
        this.user = user;
    }

    /**
     * Order matters: setContentView must come before ButterKnife.bind, because bind looks the
     * annotated ids up in the content view; init runs last, once the fields exist.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_incident_statement);
        ButterKnife.bind(this);
        init();
    }

    /**
     * Fills the whole statement in one pass. It starts by registering listeners, returns early for
     * a null bean, then fills the cash-flow texts, rebuilds the row containers and accumulates
     * asset and liabilities. Each list getter used below must return a non-null list; an empty
     * list just adds no rows.
     */
    public void setStatement(RoomInfoResponse bean){
        this.roomInfoResponse = bean;

        // Registering null leaves the background panel without a handler here, so tapping it does
        // not reach the background case of onClick through this view.
        activityGameStatementShowRelative.setOnClickListener(null);
        // Listeners are attached here rather than in onCreate, so the headers and sections do
        // nothing until setStatement has been called at least once. Calling again replaces each
        // listener with the same one.
        activityGameStatementShowBack.setOnClickListener(this);
        activityGameStatementShowMoneyIncome.setOnClickListener(this);
        activityGameStatementShowBalanceTheLoad.setOnClickListener(this);
        activityGameStatementShowOtherAsset.setOnClickListener(this);
        activityGameStatementShowMoneyAsset.setOnClickListener(this);
        activityGameStatementShowRakeAsset.setOnClickListener(this);
        activityGameStatementShowInvestHouseLoans.setOnClickListener(this);
        activityGameStatementShowEnterpriseLoans.setOnClickListener(this);

        // With a null bean the listeners are still wired, but every text and row keeps what an
        // earlier call or the layout set.
        if (bean == null){
            return;
        }
        //总资产 = 总资产项相加
        //总负债 = 总负债项相加
        //净资产 = 总资产 - 总负债

        //点一收入
        activityGameStatementShowAllIncome.setText(GameDataUtils.addComma(bean.getTotalIncome()+""));
        activityGameStatementShowInitiativeMoney.setText(GameDataUtils.addComma(bean.getAccordIncome()+""));
        activityGameStatementShowSalary.setText(GameDataUtils.addComma(bean.getIncomeSalary()+""));
        activityGameStatementShowPartTimeJob.setText(GameDataUtils.addComma(bean.getIncomeTimePart()+""));
        activityGameStatementShowPassiveIncome.setText(GameDataUtils.addComma(bean.getPassiveIncome()+""));
        //点二支出
        activityGameStatementShowAllExpend.setText(GameDataUtils.addComma(bean.getTotalExpend()+""));
        activityGameStatementShowSocialInsurance.setText(GameDataUtils.addComma(bean.getExpendInsure()+""));
        activityGameStatementShowGcdkyg.setText(GameDataUtils.addComma(bean.getExpendCar()+""));
        activityGameStatementShowLivingExpense.setText(GameDataUtils.addComma(bean.getExpendLife()+""));
        activityGameStatementShowYhdklx.setText(GameDataUtils.addComma(bean.getExpendBankInterest()+""));
        activityGameStatementShowChild.setText(GameDataUtils.addComma(bean.getExpendChildren()+"")+"*"+bean.getExpendChildrenCount());
        activityGameStatementShowCreditCard.setText(GameDataUtils.addComma(bean.getExpendCreditCard()+""));
        activityGameStatementShowMonthlyMoney.setText(GameDataUtils.addComma(bean.getExpendMyHouse()+""));
        activityGameStatementShowCashFlow.setText(GameDataUtils.addComma(bean.getCashFlow()+""));

        // The tip embeds the same per-child expense shown in the child line above.
        activityGameStatementShowBalanceText.setText("Tip：开始时小孩个数为0，每个孩子月支出"+GameDataUtils.addComma(bean.getExpendChildren()+"")+"。");

        //点一股票基金分红
        activityGameStatementShowGpJjFh.removeAllViews();
        // Monthly dividend per stock row, computed as price × count × dividendRate ÷ 12, rounded
        // down to 0 decimal places. Count is cut to an int first. For example price 25, count 100,
        // rate 0.05 gives 125, and 125 ÷ 12 = 10.41… shows as 10. ROUND_DOWN truncates toward
        // zero, so a negative result like −10.4 becomes −10.
        for (int i = 0; i < bean.getAssetStockList().size(); i++) {
            View incomeSourceItem = LayoutInflater.from(mContext).inflate(R.layout.activity_game_statement_item,null);
            TextView activityGameStatementItemName = incomeSourceItem.findViewById(R.id.activity_game_statement_item_name);
            TextView activityGameStatementItemMoney = incomeSourceItem.findViewById(R.id.activity_game_statement_item_money);
            activityGameStatementItemName.setText(bean.getAssetStockList().get(i).getName());
            activityGameStatementItemMoney.setText(GameDataUtils.addComma(bean.getAssetStockList().get(i).getPrice().multiply(new BigDecimal(bean.getAssetStockList().get(i).getCount().intValue())).multiply(bean.getAssetStockList().get(i).getDividendRate()).divide(new BigDecimal("12"),0,BigDecimal.ROUND_DOWN).toString()));
            activityGameStatementShowGpJjFh.addView(incomeSourceItem);
        }
        //点一房产增值
        activityGameStatementShowTzfjzj.removeAllViews();
        for (int i = 0; i < bean.getAssetHouseList().size(); i++) {
            View incomeSourceItem = LayoutInflater.from(mContext).inflate(R.layout.activity_game_statement_item,null);
            TextView activityGameStatementItemName = incomeSourceItem.findViewById(R.id.activity_game_statement_item_name);
            TextView activityGameStatementItemMoney = incomeSourceItem.findViewById(R.id.activity_game_statement_item_money);
            activityGameStatementItemName.setText(bean.getAssetHouseList().get(i).getName());
            // For investment houses the row shows getMonthCashFlow directly, with no
            // multiplication or rounding.
            activityGameStatementItemMoney.setText(GameDataUtils.addComma(bean.getAssetHouseList().get(i).getMonthCashFlow()+""));
            activityGameStatementShowTzfjzj.addView(incomeSourceItem);
        }
        //点一企业收入
        activityGameStatementShowQyjsr.removeAllViews();
        for (int i = 0; i < bean.getAssetCompanyList().size(); i++) {
            View incomeSourceItem = LayoutInflater.from(mContext).inflate(R.layout.activity_game_statement_item,null);
            TextView activityGameStatementItemName = incomeSourceItem.findViewById(R.id.activity_game_statement_item_name);
            TextView activityGameStatementItemMoney = incomeSourceItem.findViewById(R.id.activity_game_statement_item_money);
            activityGameStatementItemName.setText(bean.getAssetCompanyList().get(i).getName());
            activityGameStatementItemMoney.setText(GameDataUtils.addComma(bean.getAssetCompanyList().get(i).getMonthCashFlow()+""));
            activityGameStatementShowQyjsr.addView(incomeSourceItem);
        }
        //点一股权分红
        activityGameStatementShowGqfh.removeAllViews();
        for (int i = 0; i < bean.getAssetEquityList().size(); i++) {
            View incomeSourceItem = LayoutInflater.from(mContext).inflate(R.layout.activity_game_statement_item,null);
            TextView activityGameStatementItemName = incomeSourceItem.findViewById(R.id.activity_game_statement_item_name);
            TextView activityGameStatementItemMoney = incomeSourceItem.findViewById(R.id.activity_game_statement_item_money);
            activityGameStatementItemName.setText(bean.getAssetEquityList().get(i).getName());
            // Equity income uses int arithmetic, monthCashFlow.intValue × count.intValue. For
            // example 500 × 3 = 1500; a monthly value of 500.9 is cut to 500 before multiplying.
            activityGameStatementItemMoney.setText(GameDataUtils.addComma(bean.getAssetEquityList().get(i).getMonthCashFlow().intValue()*bean.getAssetEquityList().get(i).getCount().intValue()+""));
            activityGameStatementShowGqfh.addView(incomeSourceItem);
        }

        // Both totals restart at zero on every call. From here on, each displayed asset value is
        // added to asset and each loan principal to liabilities, so the totals match the rows
        // shown.
        BigDecimal asset = new BigDecimal("0");   BigDecimal liabilities = new BigDecimal("0");

        //现金
        activityGameStatementShowOtherAssetLin.removeAllViews();
        // First row of the other-asset section is cash. Only its price text is set; its name,
        // image and count keep the content the item_01 layout defines.
        View assetItem1 = LayoutInflater.from(mContext).inflate(R.layout.activity_game_statement_asset_item_01,null);
        TextView cashPrice = assetItem1.findViewById(R.id.activity_game_statement_asset_item_01_price);
        cashPrice.setText(GameDataUtils.addComma(bean.getAssetCash()+""));
        asset = asset.add(new BigDecimal(bean.getAssetCash()+""));
        activityGameStatementShowOtherAssetLin.addView(assetItem1);
        //道具
        for (int i1 = 0; i1 < bean.getAssetArticleList().size(); i1++) {
            View assetItem = LayoutInflater.from(mContext).inflate(R.layout.activity_game_statement_asset_item_01,null);
            ImageView activityGameStatementAssetItem01Img = assetItem.findViewById(R.id.activity_game_statement_asset_item_01_img);
            TextView activityGameStatementAssetItem01Name = assetItem.findViewById(R.id.activity_game_statement_asset_item_01_name);
            TextView activityGameStatementAssetItem01Num = assetItem.findViewById(R.id.activity_game_statement_asset_item_01_num);
            TextView activityGameStatementAssetItem01Price = assetItem.findViewById(R.id.activity_game_statement_asset_item_01_price);
            activityGameStatementAssetItem01Img.setVisibility(View.GONE);
            activityGameStatementAssetItem01Num.setVisibility(View.VISIBLE);
            activityGameStatementAssetItem01Name.setText(bean.getAssetArticleList().get(i1).getName());
            activityGameStatementAssetItem01Num.setText(bean.getAssetArticleList().get(i1).getCount()+"");
            activityGameStatementAssetItem01Price.setText(GameDataUtils.addComma((bean.getAssetArticleList().get(i1).getPrice().intValue()*bean.getAssetArticleList().get(i1).getCount().intValue())+""));
            asset = asset.add(new BigDecimal((bean.getAssetArticleList().get(i1).getPrice().intValue()*bean.getAssetArticleList().get(i1).getCount().intValue())+""));
            activityGameStatementShowOtherAssetLin.addView(assetItem);
        }
        //期货
        for (int i1 = 0; i1 < bean.getAssetFuturesList().size(); i1++) {
            View assetItem = LayoutInflater.from(mContext).inflate(R.layout.activity_game_statement_asset_item_01,null);
            ImageView activityGameStatementAssetItem01Img = assetItem.findViewById(R.id.activity_game_statement_asset_item_01_img);
            TextView activityGameStatementAssetItem01Name = assetItem.findViewById(R.id.activity_game_statement_asset_item_01_name);
            TextView activityGameStatementAssetItem01Num = assetItem.findViewById(R.id.activity_game_statement_asset_item_01_num);
            TextView activityGameStatementAssetItem01Price = assetItem.findViewById(R.id.activity_game_statement_asset_item_01_price);
            activityGameStatementAssetItem01Img.setVisibility(View.GONE);
            activityGameStatementAssetItem01Num.setVisibility(View.VISIBLE);
            activityGameStatementAssetItem01Name.setText(bean.getAssetFuturesList().get(i1).getName());
            activityGameStatementAssetItem01Num.setText(bean.getAssetFuturesList().get(i1).getCount()+"/"+(bean.getAssetFuturesList().get(i1).getOperate().intValue()==1?"做多":"做空"));
            activityGameStatementAssetItem01Price.setText(GameDataUtils.addComma((bean.getAssetFuturesList().get(i1).getTodayPrice().intValue()*bean.getAssetFuturesList().get(i1).getCount().intValue())+""));
            asset = asset.add(new BigDecimal((bean.getAssetFuturesList().get(i1).getTodayPrice().intValue()*bean.getAssetFuturesList().get(i1).getCount().intValue())+""));
            activityGameStatementShowOtherAssetLin.addView(assetItem);
        }
        //基金/股票/reits
        activityGameStatementShowMoneyAssetLin.removeAllViews();
        View assetItem2 = LayoutInflater.from(mContext).inflate(R.layout.activity_game_statement_asset_item_02,null);
        TextView activityGameStatementAssetItem02Name = assetItem2.findViewById(R.id.activity_game_statement_asset_item_02_name);
        TextView activityGameStatementAssetItem02Num = assetItem2.findViewById(R.id.activity_game_statement_asset_item_02_num);
        TextView activityGameStatementAssetItem02Price = assetItem2.findViewById(R.id.activity_game_statement_asset_item_02_price);
        LinearLayout activityGameStatementItem02Lin = assetItem2.findViewById(R.id.activity_game_statement_asset_item_02_lin);
        activityGameStatementAssetItem02Name.setText("基金/股票/Reits");
        activityGameStatementAssetItem02Num.setText("数量");
        activityGameStatementAssetItem02Price.setText("总价");
        // The card was just inflated, so this removes only whatever children the item_02 layout
        // itself puts in that container before the rows are added.
        activityGameStatementItem02Lin.removeAllViews();
        // The card is added to the section even when the list is empty, showing just its header.
        if (bean.getAssetStockList().size()>0){
            for (int i1 = 0; i1 < bean.getAssetStockList().size(); i1++) {
                View assetItem = LayoutInflater.from(mContext).inflate(R.layout.activity_game_statement_asset_item_01,null);
                ImageView activityGameStatementAssetItem01Img = assetItem.findViewById(R.id.activity_game_statement_asset_item_01_img);
                TextView activityGameStatementAssetItem01Name = assetItem.findViewById(R.id.activity_game_statement_asset_item_01_name);
                TextView activityGameStatementAssetItem01Num = assetItem.findViewById(R.id.activity_game_statement_asset_item_01_num);
                TextView activityGameStatementAssetItem01Price = assetItem.findViewById(R.id.activity_game_statement_asset_item_01_price);
                activityGameStatementAssetItem01Img.setVisibility(View.GONE);
                activityGameStatementAssetItem01Num.setVisibility(View.VISIBLE);
                activityGameStatementAssetItem01Name.setText(bean.getAssetStockList().get(i1).getName());
                activityGameStatementAssetItem01Num.setText(bean.getAssetStockList().get(i1).getCount()+"");
                // The asset value here is getTotalPrice as supplied, unlike the dividend row
                // above, which derives its amount from price × count.
                activityGameStatementAssetItem01Price.setText(GameDataUtils.addComma(bean.getAssetStockList().get(i1).getTotalPrice()+""));
                asset = asset.add(new BigDecimal(bean.getAssetStockList().get(i1).getTotalPrice()+""));
                activityGameStatementItem02Lin.addView(assetItem);
            }
        }
        activityGameStatementShowMoneyAssetLin.addView(assetItem2);

        //房地产
        View assetItem3 = LayoutInflater.from(mContext).inflate(R.layout.activity_game_statement_asset_item_02,null);
        TextView activityGameStatementAssetItem021Name = assetItem3.findViewById(R.id.activity_game_statement_asset_item_02_name);
        TextView activityGameStatementAssetItem021Num = assetItem3.findViewById(R.id.activity_game_statement_asset_item_02_num);
        TextView activityGameStatementAssetItem021Price = assetItem3.findViewById(R.id.activity_game_statement_asset_item_02_price);
        LinearLayout activityGameStatementItem021Lin = assetItem3.findViewById(R.id.activity_game_statement_asset_item_02_lin);
        activityGameStatementAssetItem021Name.setText("房地产");
        // The middle column shows the down payment, but asset adds the full total price. Each
        // house's loan is added to liabilities further down, so with a total of 1,000,000 and a
        // loan of 700,000 the house contributes 300,000 to net worth.
        activityGameStatementAssetItem021Num.setText("首付");
        activityGameStatementAssetItem021Price.setText("总价");
        activityGameStatementItem021Lin.removeAllViews();
        if (bean.getAssetHouseList().size()>0){
            for (int i1 = 0; i1 < bean.getAssetHouseList().size(); i1++) {
                View assetItem = LayoutInflater.from(mContext).inflate(R.layout.activity_game_statement_asset_item_01,null);
                ImageView activityGameStatementAssetItem01Img = assetItem.findViewById(R.id.activity_game_statement_asset_item_01_img);
                TextView activityGameStatementAssetItem01Name = assetItem.findViewById(R.id.activity_game_statement_asset_item_01_name);
                TextView activityGameStatementAssetItem01Num = assetItem.findViewById(R.id.activity_game_statement_asset_item_01_num);
                TextView activityGameStatementAssetItem01Price = assetItem.findViewById(R.id.activity_game_statement_asset_item_01_price);
                activityGameStatementAssetItem01Img.setVisibility(View.GONE);
                activityGameStatementAssetItem01Num.setVisibility(View.VISIBLE);
                activityGameStatementAssetItem01Name.setText(bean.getAssetHouseList().get(i1).getName());
                activityGameStatementAssetItem01Num.setText(GameDataUtils.addComma(bean.getAssetHouseList().get(i1).getFirstPrice()+""));
                activityGameStatementAssetItem01Price.setText(GameDataUtils.addComma(bean.getAssetHouseList().get(i1).getTotalPrice()+""));
                asset = asset.add(new BigDecimal(bean.getAssetHouseList().get(i1).getTotalPrice()+""));
                activityGameStatementItem021Lin.addView(assetItem);
            }
        }
        activityGameStatementShowMoneyAssetLin.addView(assetItem3);

        //股权
        View assetItem4 = LayoutInflater.from(mContext).inflate(R.layout.activity_game_statement_asset_item_02,null);
        TextView activityGameStatementAssetItem022Name = assetItem4.findViewById(R.id.activity_game_statement_asset_item_02_name);
        TextView activityGameStatementAssetItem022Num = assetItem4.findViewById(R.id.activity_game_statement_asset_item_02_num);
        TextView activityGameStatementAssetItem022Price = assetItem4.findViewById(R.id.activity_game_statement_asset_item_02_price);
        LinearLayout activityGameStatementItem022Lin = assetItem4.findViewById(R.id.activity_game_statement_asset_item_02_lin);
        // The middle column is labelled as equity ratio but shows getCount. The value is
        // eachPrice.intValue × count.intValue, for example 2,000 × 5 = 10,000, which is also added
        // to asset.
        activityGameStatementAssetItem022Name.setText("股权");
        activityGameStatementAssetItem022Num.setText("股权比例");
        activityGameStatementAssetItem022Price.setText("总价");
        activityGameStatementItem022Lin.removeAllViews();
        if (bean.getAssetEquityList().size()>0){
            for (int i1 = 0; i1 < bean.getAssetEquityList().size(); i1++) {
                View assetItem = LayoutInflater.from(mContext).inflate(R.layout.activity_game_statement_asset_item_01,null);
                ImageView activityGameStatementAssetItem01Img = assetItem.findViewById(R.id.activity_game_statement_asset_item_01_img);
                TextView activityGameStatementAssetItem01Name = assetItem.findViewById(R.id.activity_game_statement_asset_item_01_name);
                TextView activityGameStatementAssetItem01Num = assetItem.findViewById(R.id.activity_game_statement_asset_item_01_num);
                TextView activityGameStatementAssetItem01Price = assetItem.findViewById(R.id.activity_game_statement_asset_item_01_price);
                activityGameStatementAssetItem01Img.setVisibility(View.GONE);
                activityGameStatementAssetItem01Num.setVisibility(View.VISIBLE);
                activityGameStatementAssetItem01Name.setText(bean.getAssetEquityList().get(i1).getName());
                activityGameStatementAssetItem01Num.setText(bean.getAssetEquityList().get(i1).getCount()+"");
                activityGameStatementAssetItem01Price.setText(GameDataUtils.addComma((bean.getAssetEquityList().get(i1).getEachPrice().intValue()*bean.getAssetEquityList().get(i1).getCount().intValue())+""));
                asset = asset.add(new BigDecimal((bean.getAssetEquityList().get(i1).getEachPrice().intValue()*bean.getAssetEquityList().get(i1).getCount().intValue())+""));
                activityGameStatementItem022Lin.addView(assetItem);
            }
        }
        activityGameStatementShowMoneyAssetLin.addView(assetItem4);

        //企业
        View assetItem5 = LayoutInflater.from(mContext).inflate(R.layout.activity_game_statement_asset_item_02,null);
        TextView activityGameStatementAssetItem023Name = assetItem5.findViewById(R.id.activity_game_statement_asset_item_02_name);
        TextView activityGameStatementAssetItem023Num = assetItem5.findViewById(R.id.activity_game_statement_asset_item_02_num);
        TextView activityGameStatementAssetItem023Price = assetItem5.findViewById(R.id.activity_game_statement_asset_item_02_price);
        LinearLayout activityGameStatementItem023Lin = assetItem5.findViewById(R.id.activity_game_statement_asset_item_02_lin);
        // Companies are laid out like investment houses: down payment in the middle column, total
        // price added to asset, loan added to liabilities later.
        activityGameStatementAssetItem023Name.setText("企业");
        activityGameStatementAssetItem023Num.setText("首付");
        activityGameStatementAssetItem023Price.setText("总价");
        activityGameStatementItem023Lin.removeAllViews();
        if (bean.getAssetCompanyList().size()>0){
            for (int i1 = 0; i1 < bean.getAssetCompanyList().size(); i1++) {
                View assetItem = LayoutInflater.from(mContext).inflate(R.layout.activity_game_statement_asset_item_01,null);
                ImageView activityGameStatementAssetItem01Img = assetItem.findViewById(R.id.activity_game_statement_asset_item_01_img);
                TextView activityGameStatementAssetItem01Name = assetItem.findViewById(R.id.activity_game_statement_asset_item_01_name);
                TextView activityGameStatementAssetItem01Num = assetItem.findViewById(R.id.activity_game_statement_asset_item_01_num);
                TextView activityGameStatementAssetItem01Price = assetItem.findViewById(R.id.activity_game_statement_asset_item_01_price);
                activityGameStatementAssetItem01Img.setVisibility(View.GONE);
                activityGameStatementAssetItem01Num.setVisibility(View.VISIBLE);
                activityGameStatementAssetItem01Name.setText(bean.getAssetCompanyList().get(i1).getName());
                activityGameStatementAssetItem01Num.setText(GameDataUtils.addComma(bean.getAssetCompanyList().get(i1).getFirstPrice()+""));
                activityGameStatementAssetItem01Price.setText(GameDataUtils.addComma(bean.getAssetCompanyList().get(i1).getTotalPrice()+""));
                asset = asset.add(new BigDecimal(bean.getAssetCompanyList().get(i1).getTotalPrice()+""));
                activityGameStatementItem023Lin.addView(assetItem);
            }
        }
        activityGameStatementShowMoneyAssetLin.addView(assetItem5);

        //耐用资产
        activityGameStatementShowRakeAssetLin.removeAllViews();
        if (!TextUtils.isEmpty(bean.getMyHouseName())){
            View assetItem6 = LayoutInflater.from(mContext).inflate(R.layout.activity_game_statement_asset_item_02,null);
            TextView activityGameStatementAssetItem024Name = assetItem6.findViewById(R.id.activity_game_statement_asset_item_02_name);
            TextView activityGameStatementAssetItem024Num = assetItem6.findViewById(R.id.activity_game_statement_asset_item_02_num);
            TextView activityGameStatementAssetItem024Price = assetItem6.findViewById(R.id.activity_game_statement_asset_item_02_price);
            LinearLayout activityGameStatementItem024Lin = assetItem6.findViewById(R.id.activity_game_statement_asset_item_02_lin);
            // The own-house card reuses the "房地产" header, so its label matches the investment
            // real-estate card in the other section.
            activityGameStatementAssetItem024Name.setText("房地产");
            activityGameStatementAssetItem024Num.setText("首付");
            activityGameStatementAssetItem024Price.setText("总价");
            activityGameStatementItem024Lin.removeAllViews();

            View assetItem = LayoutInflater.from(mContext).inflate(R.layout.activity_game_statement_asset_item_01,null);
            ImageView activityGameStatementAssetItem01Img = assetItem.findViewById(R.id.activity_game_statement_asset_item_01_img);
            TextView activityGameStatementAssetItem01Name = assetItem.findViewById(R.id.activity_game_statement_asset_item_01_name);
            TextView activityGameStatementAssetItem01Num = assetItem.findViewById(R.id.activity_game_statement_asset_item_01_num);
            TextView activityGameStatementAssetItem01Price = assetItem.findViewById(R.id.activity_game_statement_asset_item_01_price);
            activityGameStatementAssetItem01Img.setVisibility(View.GONE);
            activityGameStatementAssetItem01Num.setVisibility(View.VISIBLE);
            activityGameStatementAssetItem01Name.setText(bean.getMyHouseName());
            activityGameStatementAssetItem01Num.setText(GameDataUtils.addComma(bean.getMyHouseFirstPrice()+""));
            activityGameStatementAssetItem01Price.setText(GameDataUtils.addComma(bean.getMyHouseTotalPrice()+""));
            // The full house price counts as an asset, while getLoanMyHouse is counted as a
            // liability below.
            asset = asset.add(new BigDecimal(bean.getMyHouseTotalPrice()+""));
            activityGameStatementItem024Lin.addView(assetItem);
            activityGameStatementShowRakeAssetLin.addView(assetItem6);
        }

        // The car card follows the same rule as the own house: shown only with a non-empty name,
        // with its total price added to asset.
        if (!TextUtils.isEmpty(bean.getCarName())){
            View assetItem7 = LayoutInflater.from(mContext).inflate(R.layout.activity_game_statement_asset_item_02,null);
            TextView activityGameStatementAssetItem025Name = assetItem7.findViewById(R.id.activity_game_statement_asset_item_02_name);
            TextView activityGameStatementAssetItem025Num = assetItem7.findViewById(R.id.activity_game_statement_asset_item_02_num);
            TextView activityGameStatementAssetItem025Price = assetItem7.findViewById(R.id.activity_game_statement_asset_item_02_price);
            LinearLayout activityGameStatementItem025Lin = assetItem7.findViewById(R.id.activity_game_statement_asset_item_02_lin);
            activityGameStatementAssetItem025Name.setText("汽车");
            activityGameStatementAssetItem025Num.setText("首付");
            activityGameStatementAssetItem025Price.setText("总价");
            activityGameStatementItem025Lin.removeAllViews();

            View assetItem = LayoutInflater.from(mContext).inflate(R.layout.activity_game_statement_asset_item_01,null);
            ImageView activityGameStatementAssetItem01Img = assetItem.findViewById(R.id.activity_game_statement_asset_item_01_img);
            TextView activityGameStatementAssetItem01Name = assetItem.findViewById(R.id.activity_game_statement_asset_item_01_name);
            TextView activityGameStatementAssetItem01Num = assetItem.findViewById(R.id.activity_game_statement_asset_item_01_num);
            TextView activityGameStatementAssetItem01Price = assetItem.findViewById(R.id.activity_game_statement_asset_item_01_price);
            activityGameStatementAssetItem01Img.setVisibility(View.GONE);
            activityGameStatementAssetItem01Num.setVisibility(View.VISIBLE);
            activityGameStatementAssetItem01Name.setText(bean.getCarName());
            activityGameStatementAssetItem01Num.setText(GameDataUtils.addComma(bean.getCarFirstPrice()+""));
            activityGameStatementAssetItem01Price.setText(GameDataUtils.addComma(bean.getCarTotalPrice()+""));
            asset = asset.add(new BigDecimal(bean.getCarTotalPrice()+""));
            activityGameStatementItem025Lin.addView(assetItem);
            activityGameStatementShowRakeAssetLin.addView(assetItem7);
        }

        // The total covers cash, articles, futures, stocks, investment houses, equity, companies,
        // and the own house and car when named.
        activityGameStatementShowAllAsset.setText("总资产："+GameDataUtils.addComma(asset.toString()));

        //点一房贷、车贷、银行贷款、信用卡
        activityGameStatementShowMyHouseLoansAllMoney.setText(GameDataUtils.addComma(bean.getLoanMyHouse()+""));
        activityGameStatementShowMyHouseLoansMonthMoney.setText(GameDataUtils.addComma(bean.getExpendMyHouse()+""));
        activityGameStatementShowMyCarLoansAllMoney.setText(GameDataUtils.addComma(bean.getLoanCar()+""));
        activityGameStatementShowMyCarLoansMonthMoney.setText(GameDataUtils.addComma(bean.getExpendCar()+""));
        activityGameStatementShowBankLoansAllMoney.setText(GameDataUtils.addComma(bean.getLoanBank()+""));
        activityGameStatementShowBankLoansMonthMoney.setText(GameDataUtils.addComma(bean.getExpendBankInterest()+""));
        activityGameStatementShowCreditCardLoansAllMoney.setText(GameDataUtils.addComma(bean.getLoanCreditCard()+""));
        activityGameStatementShowCreditCardLoansMonthMoney.setText(GameDataUtils.addComma(bean.getExpendCreditCard()+""));
        // Personal loan principals start the liabilities total; the monthly payments shown
        // alongside them are not summed.
        liabilities = liabilities
                .add(new BigDecimal(bean.getLoanMyHouse()+""))
                .add(new BigDecimal(bean.getLoanCar()+""))
                .add(new BigDecimal(bean.getLoanBank()+""))
                .add(new BigDecimal(bean.getLoanCreditCard()+""));
        //点二投资房产贷款
        activityGameStatementShowInvestHouseLoansLin.removeAllViews();
        // One row per investment house, showing loan and monthly repayment. Only the loan adds to
        // liabilities, matching how the house's total price was counted as an asset.
        for (int i = 0; i < bean.getAssetHouseList().size(); i++) {
            View incomeSourceItem = LayoutInflater.from(mContext).inflate(R.layout.activity_game_statement_asset_item_03,null);
            TextView activityGameStatementAssetItem03Name = incomeSourceItem.findViewById(R.id.activity_game_statement_asset_item_03_name);
            TextView activityGameStatementAssetItem03Height1 = incomeSourceItem.findViewById(R.id.activity_game_statement_asset_item_03_price_1);
            TextView activityGameStatementAssetItem03Height2 = incomeSourceItem.findViewById(R.id.activity_game_statement_asset_item_03_price_2);
            activityGameStatementAssetItem03Name.setText(bean.getAssetHouseList().get(i).getName());
            activityGameStatementAssetItem03Height1.setText(GameDataUtils.addComma(bean.getAssetHouseList().get(i).getLoan()+""));
            activityGameStatementAssetItem03Height2.setText(GameDataUtils.addComma(bean.getAssetHouseList().get(i).getMonthRepay()+""));
            liabilities = liabilities.add(new BigDecimal(bean.getAssetHouseList().get(i).getLoan()+""));
            activityGameStatementShowInvestHouseLoansLin.addView(incomeSourceItem);
        }
        //点三投资企业贷款
        activityGameStatementShowEnterpriseLoansLin.removeAllViews();
        // One row per company, built the same way as the investment-house rows; only the loan adds
        // to liabilities.
        for (int i = 0; i < bean.getAssetCompanyList().size(); i++) {
            View incomeSourceItem = LayoutInflater.from(mContext).inflate(R.layout.activity_game_statement_asset_item_03,null);
            TextView activityGameStatementAssetItem03Name = incomeSourceItem.findViewById(R.id.activity_game_statement_asset_item_03_name);
            TextView activityGameStatementAssetItem03Height1 = incomeSourceItem.findViewById(R.id.activity_game_statement_asset_item_03_price_1);
            TextView activityGameStatementAssetItem03Height2 = incomeSourceItem.findViewById(R.id.activity_game_statement_asset_item_03_price_2);
            activityGameStatementAssetItem03Name.setText(bean.getAssetCompanyList().get(i).getName());
            activityGameStatementAssetItem03Height1.setText(GameDataUtils.addComma(bean.getAssetCompanyList().get(i).getLoan()+""));
            activityGameStatementAssetItem03Height2.setText(GameDataUtils.addComma(bean.getAssetCompanyList().get(i).getMonthRepay()+""));
            liabilities = liabilities.add(new BigDecimal(bean.getAssetCompanyList().get(i).getLoan()+""));
            activityGameStatementShowEnterpriseLoansLin.addView(incomeSourceItem);
        }
        activityGameStatementShowAllLiabilities.setText("总负债："+GameDataUtils.addComma(liabilities.toString()));

        // Net worth equals asset minus liabilities. For example assets of 1,250,000 and
        // liabilities of 900,000 show 350,000; if liabilities exceed assets the result is
        // negative.
        activityGameStatementShowNetAsset.setText(GameDataUtils.addComma(asset.subtract(liabilities).toString()));
    }

    private void init() {
    }
}
