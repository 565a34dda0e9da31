/*
 * Shows a player's financial statement, read from a RoomInfoResponse, in a popup with two tabs:
 * monthly cash flow (income and expenses) and the balance sheet (assets, liabilities and net
 * assets). The constructor inflates the layout and binds every view field once. setStatement then
 * registers the click handlers, fills each text, rebuilds each row list and sums asset values and
 * loan balances as it goes. showReveal centres the popup on screen. onClick swaps the visible tab,
 * folds or unfolds the detail sections and dismisses on the back button. Clicks are handled only
 * after setStatement has been called, and every row list is cleared before it is refilled, so a
 * second call replaces rows rather than adding to them.
 */
package Fendelix.com.ui.view.popup.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.service.entity.moneyFlow.ArticleDto;
import Fendelix.com.service.entity.moneyFlow.CompanyDto;
import Fendelix.com.service.entity.moneyFlow.EquityDto;
import Fendelix.com.service.entity.moneyFlow.FuturesDto;
import Fendelix.com.service.entity.moneyFlow.HouseDto;
import Fendelix.com.service.entity.moneyFlow.RoomInfoResponse;
import Fendelix.com.service.entity.moneyFlow.StockDto;
import Fendelix.com.util.GameDataUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.math.BigDecimal;

/**
 * Extends PopupWindow for display and implements OnClickListener itself, so one onClick method
 * serves every view registered in setStatement and tells them apart by view id.
 */
public class GameStatementPop extends PopupWindow implements View.OnClickListener {
    /**
     * Root of the inflated layout, assigned once in init. It is both the window content and the
     * anchor view passed to showAtLocation.
     */
    private View contentView;
    /**
     * Activity the popup is built from. It is used for inflation, colours, drawables and the toast
     * in showReveal.
     */
    private Activity context;
    /**
     * Holds whatever setOnClickClickListener last received, and is null until then.
     */
    private OnClickOnClickListener onClickOnClickListener;
    private ImageView activityGameStatementShowBack;  //返回
    private TextView activityGameStatementShowMoneyIncome;  //现金流收入支出
    private TextView activityGameStatementShowBalanceTheLoad;  //负债资产
    private TextView activityGameStatementShowAllIncome;  //总收入
    private TextView activityGameStatementShowInitiativeMoney;  //主动收入
    private TextView activityGameStatementShowSalary;  //工资收入
    private TextView activityGameStatementShowPartTimeJob;  //兼职收入
    private TextView activityGameStatementShowPassiveIncome;  //被动收入
    private LinearLayout activityGameStatementShowGpJjFh;  //股票基金分红
    private LinearLayout activityGameStatementShowTzfjzj;  //投资不动产租金
    private LinearLayout activityGameStatementShowQyjsr;  //企业经营
    private LinearLayout activityGameStatementShowGqfh;  //股权分红
    private TextView activityGameStatementShowAllExpend;  //总支出
    private TextView activityGameStatementShowSocialInsurance;  //固定支出
    private TextView activityGameStatementShowGcdkyg;  //其他车贷油钱
    private TextView activityGameStatementShowLivingExpense;   //生活费用
    private TextView activityGameStatementShowYhdklx;   //银行贷款利息
    private TextView activityGameStatementShowChild;   //小孩花销
    private TextView activityGameStatementShowCreditCard;   //信用卡花销
    private TextView activityGameStatementShowMonthlyMoney;   //房贷月供
    private TextView activityGameStatementShowCashFlow;   //现金流
    private TextView activityGameStatementShowBalanceText;  //现金流提示
    private LinearLayout activityGameStatementShowMoneyIncomeShow;   //现金流
    private TextView activityGameStatementShowAllAsset;   //总资产
    private ImageView activityGameStatementShowOtherAssetImg;    //其他资产下拉图标
    private LinearLayout activityGameStatementShowOtherAsset;    //其他资产
    /**
     * Container that setStatement fills with the cash row followed by article and futures rows.
     * The other-asset header click toggles activityGameStatementShowOtherAssetShow, not this view.
     */
    private LinearLayout activityGameStatementShowOtherAssetLin;    //其他资产显示隐藏
    /**
     * The view whose visibility the other-asset header click flips.
     */
    private LinearLayout activityGameStatementShowOtherAssetShow;    //其他资产显示隐藏view
    private ImageView activityGameStatementShowMoneyAssetImg;    //基金股票下拉图标
    private LinearLayout activityGameStatementShowMoneyAsset;    //基金股票资产
    /**
     * setStatement fills this container with four grouped blocks in order: stocks, invested
     * houses, equity and companies.
     */
    private LinearLayout activityGameStatementShowMoneyAssetLin;    //基金股票显示隐藏
    private ImageView activityGameStatementShowRakeAssetImg;    //房地产资产下拉图标
    private LinearLayout activityGameStatementShowRakeAsset;    //房地产资产收益
    /**
     * setStatement fills this container with two grouped blocks: the player's own house, then the
     * car.
     */
    private LinearLayout activityGameStatementShowRakeAssetLin;    //房地产资产收益显示隐藏
    private TextView activityGameStatementShowAllLiabilities;   //总负债
    private TextView activityGameStatementShowMyHouseLoansAllMoney;   //房贷负债
    private TextView activityGameStatementShowMyHouseLoansMonthMoney;   //房贷还款
    private TextView activityGameStatementShowMyCarLoansAllMoney;   //车贷负债
    private TextView activityGameStatementShowMyCarLoansMonthMoney;   //车贷还款
    private TextView activityGameStatementShowBankLoansAllMoney;   //银行贷款负债
    private TextView activityGameStatementShowBankLoansMonthMoney;   //银行贷款还款
    private TextView activityGameStatementShowCreditCardLoansAllMoney;   //信用卡负债
    private TextView activityGameStatementShowCreditCardLoansMonthMoney;   //信用卡还款
    private ImageView activityGameStatementShowCreditCardLoansImg;   //信用卡下拉列表
    private LinearLayout activityGameStatementShowCreditCardLoans;   //信用卡下拉
    private LinearLayout activityGameStatementShowCreditCardLoansLin;   //信用卡贷款展示
    private ImageView activityGameStatementShowInvestHouseLoansImg;   //投资不动产下拉列表
    private LinearLayout activityGameStatementShowInvestHouseLoans;   //投资不动产下拉
    private LinearLayout activityGameStatementShowInvestHouseLoansLin;   //投资不动产贷款展示
    private ImageView activityGameStatementShowEnterpriseLoansImg;   //企业贷款下拉列表
    private LinearLayout activityGameStatementShowEnterpriseLoans;   //企业贷款下拉
    private LinearLayout activityGameStatementShowEnterpriseLoansLin;   //企业贷款展示
    private TextView activityGameStatementShowNetAsset;   //净资产
    private LinearLayout activityGameStatementShowBalanceTheLoadShow;  //负债资产
    private RelativeLayout activityGameStatementShow;  //财务报表
    private RelativeLayout activityGameStatementShowRelative;  //负债资产隐藏显示财务报表
    /**
     * Last response passed to setStatement, including a null one. The fill code reads every figure
     * from it.
     */
    private RoomInfoResponse roomInfoResponse;


    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. An id that matches no case does nothing.
        switch (v.getId()) {
            case R.id.activity_game_statement_show_invest_house_loans:        //投资不动产负债
                // Every fold section uses the same pattern. A visible body is hidden and its arrow
                // set to the down image; otherwise the body is shown and the arrow set to up. The
                // icon therefore matches the state left by the last click, whatever the layout's
                // starting state was.
                if (activityGameStatementShowInvestHouseLoansLin.getVisibility() == View.VISIBLE) {
                    activityGameStatementShowInvestHouseLoansLin.setVisibility(View.GONE);
                    activityGameStatementShowInvestHouseLoansImg.setImageResource(R.mipmap.game_statement_down);
                } else {
                    activityGameStatementShowInvestHouseLoansLin.setVisibility(View.VISIBLE);
                    activityGameStatementShowInvestHouseLoansImg.setImageResource(R.mipmap.game_statement_up);
                }
                break;
            // Company loan rows fold and unfold exactly like the invested-house loan rows above,
            // using their own body and arrow.
            case R.id.activity_game_statement_show_enterprise_loans:        //企业经营负债
                if (activityGameStatementShowEnterpriseLoansLin.getVisibility() == View.VISIBLE) {
                    activityGameStatementShowEnterpriseLoansLin.setVisibility(View.GONE);
                    activityGameStatementShowEnterpriseLoansImg.setImageResource(R.mipmap.game_statement_down);
                } else {
                    activityGameStatementShowEnterpriseLoansLin.setVisibility(View.VISIBLE);
                    activityGameStatementShowEnterpriseLoansImg.setImageResource(R.mipmap.game_statement_up);
                }
                break;
            // This case flips activityGameStatementShowOtherAssetShow, the wrapper, rather than
            // the row container activityGameStatementShowOtherAssetLin that setStatement fills.
            case R.id.activity_game_statement_show_other_asset:         //其他资产
                if (activityGameStatementShowOtherAssetShow.getVisibility() == View.VISIBLE) {
                    activityGameStatementShowOtherAssetShow.setVisibility(View.GONE);
                    activityGameStatementShowOtherAssetImg.setImageResource(R.mipmap.game_statement_down);
                } else {
                    activityGameStatementShowOtherAssetShow.setVisibility(View.VISIBLE);
                    activityGameStatementShowOtherAssetImg.setImageResource(R.mipmap.game_statement_up);
                }
                break;
            // Folds the container that holds the stock, invested-house, equity and company blocks
            // all at once.
            case R.id.activity_game_statement_show_money_asset:         //基金/股票/REITs
                if (activityGameStatementShowMoneyAssetLin.getVisibility() == View.VISIBLE) {
                    activityGameStatementShowMoneyAssetLin.setVisibility(View.GONE);
                    activityGameStatementShowMoneyAssetImg.setImageResource(R.mipmap.game_statement_down);
                } else {
                    activityGameStatementShowMoneyAssetLin.setVisibility(View.VISIBLE);
                    activityGameStatementShowMoneyAssetImg.setImageResource(R.mipmap.game_statement_up);
                }
                break;
            // Folds the container holding the own-house and car blocks.
            case R.id.activity_game_statement_show_rake_asset:         //房产资产
                if (activityGameStatementShowRakeAssetLin.getVisibility() == View.VISIBLE) {
                    activityGameStatementShowRakeAssetLin.setVisibility(View.GONE);
                    activityGameStatementShowRakeAssetImg.setImageResource(R.mipmap.game_statement_down);
                } else {
                    activityGameStatementShowRakeAssetLin.setVisibility(View.VISIBLE);
                    activityGameStatementShowRakeAssetImg.setImageResource(R.mipmap.game_statement_up);
                }
                break;
            // Selects the balance-sheet tab. Its label turns white on the shape_8529ff_8
            // background, the cash-flow label returns to the b69eff colour on the shape_00000000_0
            // background, and only the balance-sheet panel stays visible.
            case R.id.activity_game_statement_show_balance_the_load:        //负债资产
                activityGameStatementShowMoneyIncome.setTextColor(context.getResources().getColor(R.color.b69eff));
                activityGameStatementShowMoneyIncome.setBackground(context.getDrawable(R.drawable.shape_00000000_0));
                activityGameStatementShowBalanceTheLoad.setTextColor(context.getResources().getColor(R.color.white));
                activityGameStatementShowBalanceTheLoad.setBackground(context.getDrawable(R.drawable.shape_8529ff_8));
                activityGameStatementShowMoneyIncomeShow.setVisibility(View.GONE);
                activityGameStatementShowBalanceTheLoadShow.setVisibility(View.VISIBLE);
                break;
            // Mirror of the balance-sheet case: it highlights the cash-flow label and shows only
            // the cash-flow panel. After either tab click, exactly one of the two panels is
            // visible.
            case R.id.activity_game_statement_show_money_income:        //现金流收入支出
                activityGameStatementShowMoneyIncome.setTextColor(context.getResources().getColor(R.color.white));
                activityGameStatementShowMoneyIncome.setBackground(context.getDrawable(R.drawable.shape_8529ff_8));
                activityGameStatementShowBalanceTheLoad.setTextColor(context.getResources().getColor(R.color.b69eff));
                activityGameStatementShowBalanceTheLoad.setBackground(context.getDrawable(R.drawable.shape_00000000_0));
                activityGameStatementShowMoneyIncomeShow.setVisibility(View.VISIBLE);
                activityGameStatementShowBalanceTheLoadShow.setVisibility(View.GONE);
                break;
            // Closes the popup. The bound views and their filled texts stay in this object, so a
            // later showReveal shows the same content without refilling.
            case R.id.activity_game_statement_show_back:   //返回
                dismiss();
                break;
            case R.id.activity_game_statement:   //财务报表
                // This branch can only reveal activityGameStatementShowRelative. Nothing in this
                // class hides it again, so repeated clicks after the first change nothing.
                if (activityGameStatementShowRelative.getVisibility() == View.GONE) {
                    activityGameStatementShowRelative.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    //供外部设置监听
    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        // Replaces any listener set earlier; passing null clears it.
        this.onClickOnClickListener = onClickOnClickListener;
    }

    //供外部实现的接口
    public interface OnClickOnClickListener {
        /**
         * 点击方法回调
         *
         * @param type 传出指定的值
         */
        void onClickClick(int type, boolean bol);
    }


    /**
     * All view lookups happen here through init, so every view field is bound before setStatement
     * or onClick can run. No data appears until setStatement is called.
     */
    public GameStatementPop(Activity context) {
        super(context);
        this.context = context;
        // Must run after context is assigned, because init inflates the layout with it.
        init();
    }

    @SuppressLint("InflateParams")
    private void init() {
        // Inflating with a null parent means the layout parameters on the XML root are not applied
        // here.
        contentView = View.inflate(context, R.layout.game_incident_statement, null);//获得视图
        setContentView(contentView);//加载视图
        // Each lookup depends on its id existing in game_incident_statement. If an id is absent,
        // the field stays null and its first use throws NullPointerException.
        activityGameStatementShowBack = contentView.findViewById(R.id.activity_game_statement_show_back);
        activityGameStatementShowMoneyIncome = contentView.findViewById(R.id.activity_game_statement_show_money_income);
        activityGameStatementShowBalanceTheLoad = contentView.findViewById(R.id.activity_game_statement_show_balance_the_load);
        activityGameStatementShowAllIncome = contentView.findViewById(R.id.activity_game_statement_show_all_income);
        activityGameStatementShowInitiativeMoney = contentView.findViewById(R.id.activity_game_statement_show_initiative_money);
        activityGameStatementShowSalary = contentView.findViewById(R.id.activity_game_statement_show_salary);
        activityGameStatementShowPartTimeJob = contentView.findViewById(R.id.activity_game_statement_show_part_time_job);
        activityGameStatementShowPassiveIncome = contentView.findViewById(R.id.activity_game_statement_show_passive_income);
        // These four containers receive the per-item passive-income rows. Unlike the single-value
        // texts above them, they are rebuilt from lists on each fill.
        activityGameStatementShowGpJjFh = contentView.findViewById(R.id.activity_game_statement_show_gp_jj_fh);
        activityGameStatementShowTzfjzj = contentView.findViewById(R.id.activity_game_statement_show_tzfjzj);
        activityGameStatementShowQyjsr = contentView.findViewById(R.id.activity_game_statement_show_qyjsr);
        activityGameStatementShowGqfh = contentView.findViewById(R.id.activity_game_statement_show_gqfh);
        activityGameStatementShowAllExpend = contentView.findViewById(R.id.activity_game_statement_show_all_expend);
        activityGameStatementShowSocialInsurance = contentView.findViewById(R.id.activity_game_statement_show_social_insurance);
        activityGameStatementShowGcdkyg = contentView.findViewById(R.id.activity_game_statement_show_gcdkyg);
        activityGameStatementShowLivingExpense = contentView.findViewById(R.id.activity_game_statement_show_living_expense);
        activityGameStatementShowYhdklx = contentView.findViewById(R.id.activity_game_statement_show_yhdklx);
        activityGameStatementShowChild = contentView.findViewById(R.id.activity_game_statement_show_child);
        activityGameStatementShowCreditCard = contentView.findViewById(R.id.activity_game_statement_show_credit_card);
        activityGameStatementShowMonthlyMoney = contentView.findViewById(R.id.activity_game_statement_show_monthly_money);
        activityGameStatementShowCashFlow = contentView.findViewById(R.id.activity_game_statement_show_cash_flow);
        activityGameStatementShowBalanceText = contentView.findViewById(R.id.activity_game_statement_show_balance_text);
        // This panel and activityGameStatementShowBalanceTheLoadShow are the two tab bodies that
        // the tab clicks switch between.
        activityGameStatementShowMoneyIncomeShow = contentView.findViewById(R.id.activity_game_statement_show_money_income_show);
        activityGameStatementShowAllAsset = contentView.findViewById(R.id.activity_game_statement_show_all_asset);
        activityGameStatementShowOtherAssetImg = contentView.findViewById(R.id.activity_game_statement_show_other_asset_img);
        activityGameStatementShowOtherAsset = contentView.findViewById(R.id.activity_game_statement_show_other_asset);
        activityGameStatementShowOtherAssetLin = contentView.findViewById(R.id.activity_game_statement_show_other_asset_lin);
        activityGameStatementShowOtherAssetShow = contentView.findViewById(R.id.activity_game_statement_show_other_asset_show);
        activityGameStatementShowMoneyAssetImg = contentView.findViewById(R.id.activity_game_statement_show_money_asset_img);
        activityGameStatementShowMoneyAsset = contentView.findViewById(R.id.activity_game_statement_show_money_asset);
        activityGameStatementShowMoneyAssetLin = contentView.findViewById(R.id.activity_game_statement_show_money_asset_lin);
        activityGameStatementShowRakeAssetImg = contentView.findViewById(R.id.activity_game_statement_show_rake_asset_img);
        activityGameStatementShowRakeAsset = contentView.findViewById(R.id.activity_game_statement_show_rake_asset);
        activityGameStatementShowRakeAssetLin = contentView.findViewById(R.id.activity_game_statement_show_rake_asset_lin);
        activityGameStatementShowAllLiabilities = contentView.findViewById(R.id.activity_game_statement_show_all_liabilities);
        activityGameStatementShowMyHouseLoansAllMoney = contentView.findViewById(R.id.activity_game_statement_show_my_house_loans_all_money);
        activityGameStatementShowMyHouseLoansMonthMoney = contentView.findViewById(R.id.activity_game_statement_show_my_house_loans_month_money);
        activityGameStatementShowMyCarLoansAllMoney = contentView.findViewById(R.id.activity_game_statement_show_my_car_loans_all_money);
        activityGameStatementShowMyCarLoansMonthMoney = contentView.findViewById(R.id.activity_game_statement_show_my_car_loans_month_money);
        activityGameStatementShowBankLoansAllMoney = contentView.findViewById(R.id.activity_game_statement_show_bank_loans_all_money);
        activityGameStatementShowBankLoansMonthMoney = contentView.findViewById(R.id.activity_game_statement_show_bank_loans_month_money);
        activityGameStatementShowCreditCardLoansAllMoney = contentView.findViewById(R.id.activity_game_statement_show_credit_card_loans_all_money);
        activityGameStatementShowCreditCardLoansMonthMoney = contentView.findViewById(R.id.activity_game_statement_show_credit_card_loans_month_money);
        activityGameStatementShowCreditCardLoansImg = contentView.findViewById(R.id.activity_game_statement_show_credit_card_loans_img);
        activityGameStatementShowCreditCardLoans = contentView.findViewById(R.id.activity_game_statement_show_credit_card_loans);
        activityGameStatementShowCreditCardLoansLin = contentView.findViewById(R.id.activity_game_statement_show_credit_card_loans_lin);
        activityGameStatementShowInvestHouseLoansImg = contentView.findViewById(R.id.activity_game_statement_show_invest_house_loans_img);
        activityGameStatementShowInvestHouseLoans = contentView.findViewById(R.id.activity_game_statement_show_invest_house_loans);
        activityGameStatementShowInvestHouseLoansLin = contentView.findViewById(R.id.activity_game_statement_show_invest_house_loans_lin);
        activityGameStatementShowEnterpriseLoansImg = contentView.findViewById(R.id.activity_game_statement_show_enterprise_loans_img);
        activityGameStatementShowEnterpriseLoans = contentView.findViewById(R.id.activity_game_statement_show_enterprise_loans);
        activityGameStatementShowEnterpriseLoansLin = contentView.findViewById(R.id.activity_game_statement_show_enterprise_loans_lin);
        activityGameStatementShowNetAsset = contentView.findViewById(R.id.activity_game_statement_show_net_asset);
        activityGameStatementShowBalanceTheLoadShow = contentView.findViewById(R.id.activity_game_statement_show_balance_the_load_show);
        activityGameStatementShow = contentView.findViewById(R.id.activity_game_statement_show);
        // The only view the activity_game_statement click case touches.
        activityGameStatementShowRelative = contentView.findViewById(R.id.activity_game_statement_show_relative);
    }

    /**
     * Fills the whole statement from response and wires up clicks. With a null response the clicks
     * are still wired, but every text and list keeps its previous content.
     */
    @SuppressLint("SetTextI18n")
    public void setStatement(RoomInfoResponse response) {
        roomInfoResponse = response;
        // Leaves the statement root with no click listener, so a tap on it runs no handler in this
        // class.
        activityGameStatementShow.setOnClickListener(null);
        // Listeners are registered on every call. This does no harm, because setOnClickListener
        // replaces the previous listener rather than adding one.
        activityGameStatementShowBack.setOnClickListener(this);
        activityGameStatementShowMoneyIncome.setOnClickListener(this);
        activityGameStatementShowBalanceTheLoad.setOnClickListener(this);
        activityGameStatementShowOtherAsset.setOnClickListener(this);
        activityGameStatementShowMoneyAsset.setOnClickListener(this);
        activityGameStatementShowRakeAsset.setOnClickListener(this);
        activityGameStatementShowInvestHouseLoans.setOnClickListener(this);
        activityGameStatementShowEnterpriseLoans.setOnClickListener(this);
        // Every read below assumes the response's lists are non-null. A null list throws
        // NullPointerException at its size() call.
        if (roomInfoResponse != null) {
            // Each number becomes text by appending "" and is then passed through
            // GameDataUtils.addComma before display.
            activityGameStatementShowAllIncome.setText(GameDataUtils.addComma(roomInfoResponse.getTotalIncome() + "")); //总收入
            activityGameStatementShowInitiativeMoney.setText(GameDataUtils.addComma(roomInfoResponse.getAccordIncome() + "")); //主动收入
            activityGameStatementShowSalary.setText(GameDataUtils.addComma(roomInfoResponse.getIncomeSalary() + ""));   //工资收入
            activityGameStatementShowPartTimeJob.setText(GameDataUtils.addComma(roomInfoResponse.getIncomeTimePart() + ""));  //兼职收入
            activityGameStatementShowPassiveIncome.setText(GameDataUtils.addComma(roomInfoResponse.getPassiveIncome() + "")); //被动收入
            activityGameStatementShowAllExpend.setText(GameDataUtils.addComma(roomInfoResponse.getTotalExpend() + "")); //总支出
            activityGameStatementShowSocialInsurance.setText(GameDataUtils.addComma(roomInfoResponse.getExpendInsure() + ""));//固定支出
            activityGameStatementShowGcdkyg.setText(GameDataUtils.addComma(roomInfoResponse.getExpendCar() + ""));//车贷油钱支出
            activityGameStatementShowLivingExpense.setText(GameDataUtils.addComma(roomInfoResponse.getExpendLife() + ""));//生活开支
            activityGameStatementShowYhdklx.setText(GameDataUtils.addComma(roomInfoResponse.getExpendBankInterest() + ""));//银行贷款利息
            // Shows the per-child expense, then "*" and the child count. For example, expense 500
            // and count 2 give addComma("500") followed by "*2".
            activityGameStatementShowChild.setText(GameDataUtils.addComma(roomInfoResponse.getExpendChildren() + "") + "*" + roomInfoResponse.getExpendChildrenCount());//小孩花销
            activityGameStatementShowCreditCard.setText(GameDataUtils.addComma(roomInfoResponse.getExpendCreditCard() + ""));//信用卡
            activityGameStatementShowMonthlyMoney.setText(GameDataUtils.addComma(roomInfoResponse.getExpendMyHouse() + ""));//月供
            // The cash flow figure is taken directly from the response. Nothing here recomputes it
            // from the income and expense figures above.
            activityGameStatementShowCashFlow.setText(GameDataUtils.addComma(roomInfoResponse.getCashFlow() + ""));//现金流
            // The tip embeds the same per-child figure shown on the line above inside a fixed
            // sentence.
            activityGameStatementShowBalanceText.setText("Tip：开始时小孩个数为0，每个孩子月支出" + GameDataUtils.addComma(roomInfoResponse.getExpendChildren() + "") + "。");//现金流TIP

            // Each of the four passive-income lists is cleared before it is refilled, so repeated
            // setStatement calls replace rows instead of stacking them.
            activityGameStatementShowGpJjFh.removeAllViews();  //股票基金分红
            // Each element is read as its dto type, so a list that holds any other type throws
            // ClassCastException here.
            for (int i = 0; i < roomInfoResponse.getAssetStockList().size(); i++) {
                // Each row is a fresh inflation of activity_game_statement_item with a null
                // parent. Only its name and money texts are set.
                View view = LayoutInflater.from(context).inflate(R.layout.activity_game_statement_item, null);
                TextView textView01 = view.findViewById(R.id.activity_game_statement_item_name);
                TextView textView02 = view.findViewById(R.id.activity_game_statement_item_money);
                textView01.setText(roomInfoResponse.getAssetStockList().get(i).getName());
                // Monthly dividend per holding = price × count (as int) × dividendRate ÷ 12, kept
                // at scale 0 with ROUND_DOWN, so part units are dropped toward
                // zero. For example price 12.5, count 100 and rate 0.05 give 62.5 a year, and 62.5
                // / 12 = 5.208…, shown as 5.
                textView02.setText(GameDataUtils.addComma(roomInfoResponse.getAssetStockList().get(i).getPrice().multiply(new BigDecimal(roomInfoResponse.getAssetStockList().get(i).getCount().intValue())).multiply(roomInfoResponse.getAssetStockList().get(i).getDividendRate()).divide(new BigDecimal("12"), 0, BigDecimal.ROUND_DOWN).toString()));
                activityGameStatementShowGpJjFh.addView(view);
            }
            activityGameStatementShowTzfjzj.removeAllViews();  //投资不动产租金
            // Rent per invested house is that house's monthCashFlow, shown as is. The stock rows
            // above derive their figure instead.
            for (int i = 0; i < roomInfoResponse.getAssetHouseList().size(); i++) {
                View view = LayoutInflater.from(context).inflate(R.layout.activity_game_statement_item, null);
                TextView textView01 = view.findViewById(R.id.activity_game_statement_item_name);
                TextView textView02 = view.findViewById(R.id.activity_game_statement_item_money);
                textView01.setText(roomInfoResponse.getAssetHouseList().get(i).getName());
                // The money column shows the raw monthCashFlow through addComma, with no division
                // or rounding.
                textView02.setText(GameDataUtils.addComma(roomInfoResponse.getAssetHouseList().get(i).getMonthCashFlow() + ""));
                activityGameStatementShowTzfjzj.addView(view);
            }
            activityGameStatementShowQyjsr.removeAllViews();  //企业经营
            // Company rows follow the same shape and show each company's monthCashFlow.
            for (int i = 0; i < roomInfoResponse.getAssetCompanyList().size(); i++) {
                View view = LayoutInflater.from(context).inflate(R.layout.activity_game_statement_item, null);
                TextView textView01 = view.findViewById(R.id.activity_game_statement_item_name);
                TextView textView02 = view.findViewById(R.id.activity_game_statement_item_money);
                textView01.setText(roomInfoResponse.getAssetCompanyList().get(i).getName());
                textView02.setText(GameDataUtils.addComma(roomInfoResponse.getAssetCompanyList().get(i).getMonthCashFlow() + ""));
                activityGameStatementShowQyjsr.addView(view);
            }
            activityGameStatementShowGqfh.removeAllViews();  //股权分红
            // Equity dividend rows also show monthCashFlow directly, so only the stock rows
            // compute a monthly figure themselves.
            for (int i = 0; i < roomInfoResponse.getAssetEquityList().size(); i++) {
                View view = LayoutInflater.from(context).inflate(R.layout.activity_game_statement_item, null);
                TextView textView01 = view.findViewById(R.id.activity_game_statement_item_name);
                TextView textView02 = view.findViewById(R.id.activity_game_statement_item_money);
                textView01.setText(roomInfoResponse.getAssetEquityList().get(i).getName());
                textView02.setText(GameDataUtils.addComma(roomInfoResponse.getAssetEquityList().get(i).getMonthCashFlow() + ""));
                activityGameStatementShowGqfh.addView(view);
            }

            //资产明细

            BigDecimal decimal = new BigDecimal("0");

            // Start of the balance-sheet assets. The local decimal, declared just above at zero,
            // gathers every asset value added below and becomes the total-asset figure.
            activityGameStatementShowOtherAssetLin.removeAllViews();
            // The first other-asset row is cash. Only its price text is set, so its name, image
            // and count keep whatever the layout defines.
            View view_01 = LayoutInflater.from(context).inflate(R.layout.activity_game_statement_asset_item_01, null);
            TextView view01_01 = view_01.findViewById(R.id.activity_game_statement_asset_item_01_price);
            view01_01.setText(GameDataUtils.addComma(roomInfoResponse.getAssetCash() + ""));
            // Cash enters the total through its text form. If the getter yields null, that text is
            // "null", which the BigDecimal constructor rejects with NumberFormatException.
            decimal = decimal.add(new BigDecimal(roomInfoResponse.getAssetCash() + ""));
            activityGameStatementShowOtherAssetLin.addView(view_01);
            // Article rows hide the image and show the count beside the name.
            for (int i = 0; i < roomInfoResponse.getAssetArticleList().size(); i++) {
                View view = LayoutInflater.from(context).inflate(R.layout.activity_game_statement_asset_item_01, null);
                ImageView view01 = view.findViewById(R.id.activity_game_statement_asset_item_01_img);
                TextView view02 = view.findViewById(R.id.activity_game_statement_asset_item_01_name);
                TextView view03 = view.findViewById(R.id.activity_game_statement_asset_item_01_num);
                TextView view04 = view.findViewById(R.id.activity_game_statement_asset_item_01_price);
                view01.setVisibility(View.GONE);
                view03.setVisibility(View.VISIBLE);
                view02.setText(roomInfoResponse.getAssetArticleList().get(i).getName());
                view03.setText(roomInfoResponse.getAssetArticleList().get(i).getCount() + "");
                // The value is price.intValue() times count.intValue(), computed in int, so
                // fractions are cut before multiplying. Price 2.9 and count 3 give 2 × 3 = 6, not
                // 8.7. A product beyond Integer.MAX_VALUE wraps around.
                view04.setText(GameDataUtils.addComma((roomInfoResponse.getAssetArticleList().get(i).getPrice().intValue() * roomInfoResponse.getAssetArticleList().get(i).getCount().intValue()) + ""));
                // The total receives exactly the same truncated product that the row shows, so the
                // displayed rows and the sum agree.
                decimal = decimal.add(new BigDecimal((roomInfoResponse.getAssetArticleList().get(i).getPrice().intValue() * roomInfoResponse.getAssetArticleList().get(i).getCount().intValue()) + ""));
                activityGameStatementShowOtherAssetLin.addView(view);
            }
            // Futures rows go into the same other-asset container after the articles. They are
            // valued the same way, price.intValue() times count.intValue().
            for (int i = 0; i < roomInfoResponse.getAssetFuturesList().size(); i++) {
                View view = LayoutInflater.from(context).inflate(R.layout.activity_game_statement_asset_item_01, null);
                ImageView view01 = view.findViewById(R.id.activity_game_statement_asset_item_01_img);
                TextView view02 = view.findViewById(R.id.activity_game_statement_asset_item_01_name);
                TextView view03 = view.findViewById(R.id.activity_game_statement_asset_item_01_num);
                TextView view04 = view.findViewById(R.id.activity_game_statement_asset_item_01_price);
                view01.setVisibility(View.GONE);
                view03.setVisibility(View.VISIBLE);
                view02.setText(roomInfoResponse.getAssetFuturesList().get(i).getName());
                // The count text is the count, "/", then 做多 when operate is 1 and 做空 for any other
                // value. For example, count 5 and operate 2 give "5/做空".
                view03.setText(roomInfoResponse.getAssetFuturesList().get(i).getCount() + "/" + (roomInfoResponse.getAssetFuturesList().get(i).getOperate().intValue() == 1 ? "做多" : "做空"));
                view04.setText(GameDataUtils.addComma((roomInfoResponse.getAssetFuturesList().get(i).getPrice().intValue() * roomInfoResponse.getAssetFuturesList().get(i).getCount().intValue()) + ""));
                // A futures position adds the same amount to total assets whichever direction it
                // has, so a short position raises the total just as a long one does.
                decimal = decimal.add(new BigDecimal((roomInfoResponse.getAssetFuturesList().get(i).getPrice().intValue() * roomInfoResponse.getAssetFuturesList().get(i).getCount().intValue()) + ""));
                activityGameStatementShowOtherAssetLin.addView(view);
            }

            //基金/股票/REITs
            activityGameStatementShowMoneyAssetLin.removeAllViews();  //基金/股票/REITs
            // Each grouped block is an activity_game_statement_asset_item_02 with a title, two
            // column headers and an inner list that receives the item rows.
            View view_02 = LayoutInflater.from(context).inflate(R.layout.activity_game_statement_asset_item_02, null);
            TextView view02_01 = view_02.findViewById(R.id.activity_game_statement_asset_item_02_name);
            TextView view02_02 = view_02.findViewById(R.id.activity_game_statement_asset_item_02_num);
            TextView view02_03 = view_02.findViewById(R.id.activity_game_statement_asset_item_02_price);
            LinearLayout view02_04 = view_02.findViewById(R.id.activity_game_statement_asset_item_02_lin);
            // Fixed headings: the block title, then a quantity column and a total-price column.
            view02_01.setText("基金/股票/Reits");
            view02_02.setText("数量");
            view02_03.setText("总价");
            view02_04.removeAllViews();
            // The size check only guards the loop, which would do nothing on an empty list anyway.
            // The block header is still added when there are no stocks.
            if (roomInfoResponse.getAssetStockList().size() > 0) {
                for (int i = 0; i < roomInfoResponse.getAssetStockList().size(); i++) {
                    View view = LayoutInflater.from(context).inflate(R.layout.activity_game_statement_asset_item_01, null);
                    ImageView view01 = view.findViewById(R.id.activity_game_statement_asset_item_01_img);
                    TextView view02 = view.findViewById(R.id.activity_game_statement_asset_item_01_name);
                    TextView view03 = view.findViewById(R.id.activity_game_statement_asset_item_01_num);
                    TextView view04 = view.findViewById(R.id.activity_game_statement_asset_item_01_price);
                    view01.setVisibility(View.GONE);
                    view03.setVisibility(View.VISIBLE);
                    view02.setText(roomInfoResponse.getAssetStockList().get(i).getName());
                    view03.setText(roomInfoResponse.getAssetStockList().get(i).getCount() + "");
                    // Stock rows use the response's totalPrice for both display and the sum, not
                    // the price times count used for the dividend rows above.
                    view04.setText(GameDataUtils.addComma(roomInfoResponse.getAssetStockList().get(i).getTotalPrice() + ""));
                    decimal = decimal.add(new BigDecimal(roomInfoResponse.getAssetStockList().get(i).getTotalPrice() + ""));
                    view02_04.addView(view);
                }
            }
            // Blocks enter the money-asset container in a fixed order: stocks here, then invested
            // houses, equity and companies.
            activityGameStatementShowMoneyAssetLin.addView(view_02);

            //房地产
            View view_03 = LayoutInflater.from(context).inflate(R.layout.activity_game_statement_asset_item_02, null);
            TextView view03_01 = view_03.findViewById(R.id.activity_game_statement_asset_item_02_name);
            TextView view03_02 = view_03.findViewById(R.id.activity_game_statement_asset_item_02_num);
            TextView view03_03 = view_03.findViewById(R.id.activity_game_statement_asset_item_02_price);
            LinearLayout view03_04 = view_03.findViewById(R.id.activity_game_statement_asset_item_02_lin);
            // Invested houses show the down payment (firstPrice) in the second column, but only
            // totalPrice enters total assets. Loans on them are counted separately as liabilities
            // further down.
            view03_01.setText("房地产");
            view03_02.setText("首付");
            view03_03.setText("总价");
            view03_04.removeAllViews();
            if (roomInfoResponse.getAssetHouseList().size() > 0) {
                for (int i = 0; i < roomInfoResponse.getAssetHouseList().size(); i++) {
                    View view = LayoutInflater.from(context).inflate(R.layout.activity_game_statement_asset_item_01, null);
                    ImageView view01 = view.findViewById(R.id.activity_game_statement_asset_item_01_img);
                    TextView view02 = view.findViewById(R.id.activity_game_statement_asset_item_01_name);
                    TextView view03 = view.findViewById(R.id.activity_game_statement_asset_item_01_num);
                    TextView view04 = view.findViewById(R.id.activity_game_statement_asset_item_01_price);
                    view01.setVisibility(View.GONE);
                    view03.setVisibility(View.VISIBLE);
                    view02.setText(roomInfoResponse.getAssetHouseList().get(i).getName());
                    view03.setText(GameDataUtils.addComma(roomInfoResponse.getAssetHouseList().get(i).getFirstPrice() + ""));
                    view04.setText(GameDataUtils.addComma(roomInfoResponse.getAssetHouseList().get(i).getTotalPrice() + ""));
                    // The full totalPrice is summed even when part of it is financed. The financed
                    // part is subtracted later through the liability total.
                    decimal = decimal.add(new BigDecimal(roomInfoResponse.getAssetHouseList().get(i).getTotalPrice() + ""));
                    view03_04.addView(view);
                }
            }
            activityGameStatementShowMoneyAssetLin.addView(view_03);


            //股权
            View view_04 = LayoutInflater.from(context).inflate(R.layout.activity_game_statement_asset_item_02, null);
            TextView view04_01 = view_04.findViewById(R.id.activity_game_statement_asset_item_02_name);
            TextView view04_02 = view_04.findViewById(R.id.activity_game_statement_asset_item_02_num);
            TextView view04_03 = view_04.findViewById(R.id.activity_game_statement_asset_item_02_price);
            LinearLayout view04_04 = view_04.findViewById(R.id.activity_game_statement_asset_item_02_lin);
            // Equity block: the second column shows each holding's count under the share-ratio
            // heading.
            view04_01.setText("股权");
            view04_02.setText("股权比例");
            view04_03.setText("总价");
            view04_04.removeAllViews();
            if (roomInfoResponse.getAssetEquityList().size() > 0) {
                for (int i = 0; i < roomInfoResponse.getAssetEquityList().size(); i++) {
                    View view = LayoutInflater.from(context).inflate(R.layout.activity_game_statement_asset_item_01, null);
                    ImageView view01 = view.findViewById(R.id.activity_game_statement_asset_item_01_img);
                    TextView view02 = view.findViewById(R.id.activity_game_statement_asset_item_01_name);
                    TextView view03 = view.findViewById(R.id.activity_game_statement_asset_item_01_num);
                    TextView view04 = view.findViewById(R.id.activity_game_statement_asset_item_01_price);
                    view01.setVisibility(View.GONE);
                    view03.setVisibility(View.VISIBLE);
                    view02.setText(roomInfoResponse.getAssetEquityList().get(i).getName());
                    view03.setText(roomInfoResponse.getAssetEquityList().get(i).getCount() + "");
                    // Equity value is eachPrice.intValue() times count.intValue(), truncated like
                    // the articles. For example, eachPrice 1000.8 and count 3 give 3000.
                    view04.setText(GameDataUtils.addComma((roomInfoResponse.getAssetEquityList().get(i).getEachPrice().intValue() * roomInfoResponse.getAssetEquityList().get(i).getCount().intValue()) + ""));
                    // The sum uses the same truncated int product that the row shows.
                    decimal = decimal.add(new BigDecimal((roomInfoResponse.getAssetEquityList().get(i).getEachPrice().intValue() * roomInfoResponse.getAssetEquityList().get(i).getCount().intValue()) + ""));
                    view04_04.addView(view);
                }
            }
            activityGameStatementShowMoneyAssetLin.addView(view_04);


            //企业
            View view_05 = LayoutInflater.from(context).inflate(R.layout.activity_game_statement_asset_item_02, null);
            TextView view05_01 = view_05.findViewById(R.id.activity_game_statement_asset_item_02_name);
            TextView view05_02 = view_05.findViewById(R.id.activity_game_statement_asset_item_02_num);
            TextView view05_03 = view_05.findViewById(R.id.activity_game_statement_asset_item_02_price);
            LinearLayout view05_04 = view_05.findViewById(R.id.activity_game_statement_asset_item_02_lin);
            // Companies reuse the house pattern: firstPrice is shown and totalPrice is summed.
            view05_01.setText("企业");
            view05_02.setText("首付");
            view05_03.setText("总价");
            view05_04.removeAllViews();
            if (roomInfoResponse.getAssetCompanyList().size() > 0) {
                for (int i = 0; i < roomInfoResponse.getAssetCompanyList().size(); i++) {
                    View view = LayoutInflater.from(context).inflate(R.layout.activity_game_statement_asset_item_01, null);
                    ImageView view01 = view.findViewById(R.id.activity_game_statement_asset_item_01_img);
                    TextView view02 = view.findViewById(R.id.activity_game_statement_asset_item_01_name);
                    TextView view03 = view.findViewById(R.id.activity_game_statement_asset_item_01_num);
                    TextView view04 = view.findViewById(R.id.activity_game_statement_asset_item_01_price);
                    view01.setVisibility(View.GONE);
                    view03.setVisibility(View.VISIBLE);
                    view02.setText(roomInfoResponse.getAssetCompanyList().get(i).getName());
                    view03.setText(GameDataUtils.addComma(roomInfoResponse.getAssetCompanyList().get(i).getFirstPrice() + ""));
                    view04.setText(GameDataUtils.addComma(roomInfoResponse.getAssetCompanyList().get(i).getTotalPrice() + ""));
                    // Company totalPrice enters total assets in full. Company loans are added to
                    // liabilities in the company loop below.
                    decimal = decimal.add(new BigDecimal(roomInfoResponse.getAssetCompanyList().get(i).getTotalPrice() + ""));
                    view05_04.addView(view);
                }
            }
            activityGameStatementShowMoneyAssetLin.addView(view_05);


            //房地产
            activityGameStatementShowRakeAssetLin.removeAllViews();
            // The own-house block goes into the real-estate container, separate from the invested
            // houses listed among money assets.
            View view_06 = LayoutInflater.from(context).inflate(R.layout.activity_game_statement_asset_item_02, null);
            TextView view06_01 = view_06.findViewById(R.id.activity_game_statement_asset_item_02_name);
            TextView view06_02 = view_06.findViewById(R.id.activity_game_statement_asset_item_02_num);
            TextView view06_03 = view_06.findViewById(R.id.activity_game_statement_asset_item_02_price);
            LinearLayout view06_04 = view_06.findViewById(R.id.activity_game_statement_asset_item_02_lin);
            view06_01.setText("房地产");
            view06_02.setText("首付");
            view06_03.setText("总价");
            view06_04.removeAllViews();
            // The own house counts as owned only when its name is non-empty. TextUtils.isEmpty
            // treats null and "" alike, so either leaves the block with its headers only and adds
            // nothing to the total.
            if (!TextUtils.isEmpty(roomInfoResponse.getMyHouseName())) {
                View view = LayoutInflater.from(context).inflate(R.layout.activity_game_statement_asset_item_01, null);
                ImageView view01 = view.findViewById(R.id.activity_game_statement_asset_item_01_img);
                TextView view02 = view.findViewById(R.id.activity_game_statement_asset_item_01_name);
                TextView view03 = view.findViewById(R.id.activity_game_statement_asset_item_01_num);
                TextView view04 = view.findViewById(R.id.activity_game_statement_asset_item_01_price);
                view01.setVisibility(View.GONE);
                view03.setVisibility(View.VISIBLE);
                view02.setText(roomInfoResponse.getMyHouseName());
                view03.setText(GameDataUtils.addComma(roomInfoResponse.getMyHouseFirstPrice() + ""));
                view04.setText(GameDataUtils.addComma(roomInfoResponse.getMyHouseTotalPrice() + ""));
                // The own house's total price joins total assets. Its mortgage balance is
                // subtracted later as a liability.
                decimal = decimal.add(new BigDecimal(roomInfoResponse.getMyHouseTotalPrice() + ""));
                view06_04.addView(view);
            }
            activityGameStatementShowRakeAssetLin.addView(view_06);


            //汽车
            View view_07 = LayoutInflater.from(context).inflate(R.layout.activity_game_statement_asset_item_02, null);
            TextView view07_01 = view_07.findViewById(R.id.activity_game_statement_asset_item_02_name);
            TextView view07_02 = view_07.findViewById(R.id.activity_game_statement_asset_item_02_num);
            TextView view07_03 = view_07.findViewById(R.id.activity_game_statement_asset_item_02_price);
            LinearLayout view07_04 = view_07.findViewById(R.id.activity_game_statement_asset_item_02_lin);
            view07_01.setText("汽车");
            view07_02.setText("首付");
            view07_03.setText("总价");
            view07_04.removeAllViews();
            // The car follows the same rule: an empty or null car name skips both the row and its
            // value.
            if (!TextUtils.isEmpty(roomInfoResponse.getCarName())) {
                View view = LayoutInflater.from(context).inflate(R.layout.activity_game_statement_asset_item_01, null);
                ImageView view01 = view.findViewById(R.id.activity_game_statement_asset_item_01_img);
                TextView view02 = view.findViewById(R.id.activity_game_statement_asset_item_01_name);
                TextView view03 = view.findViewById(R.id.activity_game_statement_asset_item_01_num);
                TextView view04 = view.findViewById(R.id.activity_game_statement_asset_item_01_price);
                view01.setVisibility(View.GONE);
                view03.setVisibility(View.VISIBLE);
                view02.setText(roomInfoResponse.getCarName());
                view03.setText(GameDataUtils.addComma(roomInfoResponse.getCarFirstPrice() + ""));
                view04.setText(GameDataUtils.addComma(roomInfoResponse.getCarTotalPrice() + ""));
                // Car total price joins assets in full. The car loan balance is added to
                // liabilities below.
                decimal = decimal.add(new BigDecimal(roomInfoResponse.getCarTotalPrice() + ""));
                view07_04.addView(view);
            }
            // The car block follows the own-house block in the real-estate container.
            activityGameStatementShowRakeAssetLin.addView(view_07);
            // Total assets = cash + articles + futures + stocks + invested houses + equity +
            // companies + own house + car. For example, cash 10000, one stock with totalPrice 5000
            // and a car with totalPrice 80000, and nothing else, give 95000.
            activityGameStatementShowAllAsset.setText("总资产：" + GameDataUtils.addComma(decimal.toString()));

            //负债
            BigDecimal liabilities = new BigDecimal("0");
            // Each personal loan balance is shown regardless of the house name. Only the monthly
            // house payment below depends on it.
            activityGameStatementShowMyHouseLoansAllMoney.setText(GameDataUtils.addComma(roomInfoResponse.getLoanMyHouse() + "")); //房贷个人负债
            //房贷贷款
            if (!TextUtils.isEmpty(roomInfoResponse.getMyHouseName())) {
                // With a named own house, the monthly payment shown is expendMyHouse. Otherwise
                // the text is addComma("0"), even when expendMyHouse is non-zero.
                activityGameStatementShowMyHouseLoansMonthMoney.setText(GameDataUtils.addComma(roomInfoResponse.getExpendMyHouse() + ""));  //月供
            } else {
                activityGameStatementShowMyHouseLoansMonthMoney.setText(GameDataUtils.addComma("0"));  //月供
            }

            // The car loan payment is expendCar, the same figure shown among expenses on the
            // cash-flow tab.
            activityGameStatementShowMyCarLoansAllMoney.setText(GameDataUtils.addComma(roomInfoResponse.getLoanCar() + "")); //车贷个人负债
            activityGameStatementShowMyCarLoansMonthMoney.setText(GameDataUtils.addComma(roomInfoResponse.getExpendCar() + ""));   //车贷月供

            // For bank loans, the monthly column shows the interest expense from the cash-flow
            // tab, not a principal repayment.
            activityGameStatementShowBankLoansAllMoney.setText(GameDataUtils.addComma(roomInfoResponse.getLoanBank() + "")); //银行贷款负债
            activityGameStatementShowBankLoansMonthMoney.setText(GameDataUtils.addComma(roomInfoResponse.getExpendBankInterest() + ""));  //贷款利息

            // The credit-card monthly figure is the same expendCreditCard shown on the cash-flow
            // tab.
            activityGameStatementShowCreditCardLoansAllMoney.setText(GameDataUtils.addComma(roomInfoResponse.getLoanCreditCard() + "")); //信用卡负债
            activityGameStatementShowCreditCardLoansMonthMoney.setText(GameDataUtils.addComma(roomInfoResponse.getExpendCreditCard() + ""));   //信用卡月供

            // The four personal loan balances enter liabilities before any per-asset loan and are
            // added even when they are zero.
            liabilities = liabilities.add(new BigDecimal(roomInfoResponse.getLoanMyHouse() + ""))
                    .add(new BigDecimal(roomInfoResponse.getLoanCar() + ""))
                    .add(new BigDecimal(roomInfoResponse.getLoanBank() + ""))
                    .add(new BigDecimal(roomInfoResponse.getLoanCreditCard() + ""));

            //投资不动产负债
            activityGameStatementShowInvestHouseLoansLin.removeAllViews();
            // Only invested houses whose loan, cut to int, is above zero get a row and add to
            // liabilities. A loan of 0.5 becomes 0 and is left out of both, while a loan of 300000
            // adds a row and 300000 to the total.
            for (int i = 0; i < roomInfoResponse.getAssetHouseList().size(); i++) {
                if (roomInfoResponse.getAssetHouseList().get(i).getLoan().intValue() > 0) {
                    View view = LayoutInflater.from(context).inflate(R.layout.activity_game_statement_asset_item_03, null);
                    TextView view01 = view.findViewById(R.id.activity_game_statement_asset_item_03_name);
                    TextView view02 = view.findViewById(R.id.activity_game_statement_asset_item_03_price_1);
                    TextView view03 = view.findViewById(R.id.activity_game_statement_asset_item_03_price_2);
                    view01.setText(roomInfoResponse.getAssetHouseList().get(i).getName());
                    view02.setText(GameDataUtils.addComma(roomInfoResponse.getAssetHouseList().get(i).getLoan() + ""));
                    view03.setText(GameDataUtils.addComma(roomInfoResponse.getAssetHouseList().get(i).getMonthRepay() + ""));
                    // The loan is added through its text form, so any fraction it carries is kept
                    // here, unlike the int used in the check above.
                    liabilities = liabilities.add(new BigDecimal(roomInfoResponse.getAssetHouseList().get(i).getLoan() + ""));
                    activityGameStatementShowInvestHouseLoansLin.addView(view);
                }
            }

            //企业经营负债
            activityGameStatementShowEnterpriseLoansLin.removeAllViews();
            // Company loans follow the same rule as invested-house loans: a company is listed and
            // counted only when its loan's int value is positive.
            for (int i = 0; i < roomInfoResponse.getAssetCompanyList().size(); i++) {
                if (roomInfoResponse.getAssetCompanyList().get(i).getLoan().intValue() > 0) {
                    View view = LayoutInflater.from(context).inflate(R.layout.activity_game_statement_asset_item_03, null);
                    TextView view01 = view.findViewById(R.id.activity_game_statement_asset_item_03_name);
                    TextView view02 = view.findViewById(R.id.activity_game_statement_asset_item_03_price_1);
                    TextView view03 = view.findViewById(R.id.activity_game_statement_asset_item_03_price_2);
                    view01.setText(roomInfoResponse.getAssetCompanyList().get(i).getName());
                    view02.setText(GameDataUtils.addComma(roomInfoResponse.getAssetCompanyList().get(i).getLoan() + ""));
                    view03.setText(GameDataUtils.addComma(roomInfoResponse.getAssetCompanyList().get(i).getMonthRepay() + ""));
                    // Each counted company loan adds its full value to liabilities, alongside its
                    // monthly repayment shown in the row.
                    liabilities = liabilities.add(new BigDecimal(roomInfoResponse.getAssetCompanyList().get(i).getLoan() + ""));
                    activityGameStatementShowEnterpriseLoansLin.addView(view);
                }
            }
            // Total liabilities = own-house loan + car loan + bank loan + credit-card loan + the
            // positive invested-house and company loans. Net assets on the following line are
            // total assets minus this figure, so they go negative when debts exceed assets, for
            // example 95000 − 120000 = −25000.
            activityGameStatementShowAllLiabilities.setText("总负债：" + GameDataUtils.addComma(liabilities.toString()));
            //净资产 = 总资产 - 总负债
            activityGameStatementShowNetAsset.setText(GameDataUtils.addComma(decimal.subtract(liabilities).toString()));
        }
    }


    /**
     * Shows whatever the last setStatement call filled in. Without one, the layout's default texts
     * appear.
     */
    public void showReveal() {
        // contentView is assigned in the constructor, so this branch matters only if inflation
        // produced null. In that case a short toast is shown and the popup stays hidden.
        if (this.contentView == null) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
            return;
        } else {
            // Centres the popup in the window with zero x and y offset, using contentView as the
            // anchor view.
            showAtLocation(contentView, Gravity.CENTER, 0, 0);  //设置窗口显示位置
        }
    }
}
