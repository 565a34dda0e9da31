/*
 * Runs a popup bank panel with three tabs: borrowing, repaying a cash amount against the bank
 * debt, and repaying loans attached to assets. The constructor inflates the layout and looks up
 * every view. setBank must then be called before the popup is shown or clicked, because it stores
 * the RoomInfoResponse snapshot, registers the click handler and installs the two amount watchers.
 * bankLoan later swaps in a new snapshot and refreshes the figures. One onClick handles tab
 * switching, the amount step controls, the asset selections and submission through
 * SingleGamePresenter.bankLoan. Asset selection state lives partly in five boolean flags and
 * partly in the check state of the house and company entries inside the snapshot's lists.
 */
package Fendelix.com.ui.view.popup.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.service.entity.moneyFlow.CompanyDto;
import Fendelix.com.service.entity.moneyFlow.HouseDto;
import Fendelix.com.service.entity.moneyFlow.RoomInfoResponse;
import Fendelix.com.service.entity.sp.User;
import Fendelix.com.service.presenter.moneyFlow.SingleGamePresenter;
import Fendelix.com.ui.view.popup.MyPop;
import Fendelix.com.util.GameDataUtils;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lljjcoder.citylist.Toast.ToastUtils;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Implements View.OnClickListener so that the single onClick below can serve every control that
 * setBank and the list builders register with this.
 */
public class GameBankPop extends MyPop implements View.OnClickListener {
    /**
     * Current room snapshot, read live at each keystroke: the watchers clamp against its
     * getMayLoan and getLoanBank, so replacing it in bankLoan changes the limits without
     * re-registering the watchers. The per-entry check flags of its house and company lists also
     * hold part of the asset repayment selection.
     */
    private RoomInfoResponse roomInfoResponse;

    private Activity context;

    /**
     * The my-house, car and credit-card flags change only when their icons are tapped. The
     * invest-house and enterprise flags are also recomputed by setInvestHouseLoansContent and
     * setInvestCompanyLoansContent every time a list is rebuilt.
     */
    private boolean isMyHouseLoans = false;
    private boolean isBuyCarLoans = false;
    private boolean isInvestHouseLoans = false;
    private boolean isEnterpriseLoans = false;
    private boolean isCreditCardLoans = false;

    /**
     * Rebuilt from scratch on every asset repayment submit, holding the ids of checked entries
     * whose loan is above zero. Between submits they may hold the previous submission's ids.
     */
    private ArrayList<Integer> houseIdList = new ArrayList<>();
    private ArrayList<Integer> companyIdList = new ArrayList<>();


    private View contentView;
    private ImageView activityGameBankShowBack;
    private TextView activityGameBankShowLoans;
    private TextView activityGameBankShowRefund;
    private TextView activityGameBankShowAssetRefund;
    private TextView activityGameBankShowLoansLimit;
    private TextView activityGameBankShowLoansMonthRate;
    private LinearLayout activityGameBankShowLoansJian;
    private TextView activityGameBankShowLoansMoneyText;
    private EditText activityGameBankShowLoansMoney;

    private LinearLayout activityGameBankShowLoansJia;
    private TextView activityGameBankShowLoansMonthNowRate;
    private LinearLayout activityGameShow01;
    private TextView activityGameBankShowRefundNowMoney;
    private LinearLayout activityGameBankShowRefundJian;
    private TextView activityGameBankShowRefundMoneyText;
    private EditText activityGameBankShowRefundMoney;
    private LinearLayout activityGameBankShowRefundJia;
    private LinearLayout activityGameShow02;

    private ImageView activityGameBankShowAssetRefundMyHouseLoansImg;
    private TextView activityGameBankShowAssetRefundMyHouseLoansMoney;
    private ImageView activityGameBankShowAssetRefundBuyCarLoansImg;
    private TextView activityGameBankShowAssetRefundBuyCarLoansMoney;
    private ImageView activityGameBankShowAssetRefundInvestHouseLoansImg;
    private LinearLayout activityGameBankShowAssetRefundInvestHouseLoansContent;
    private ImageView activityGameBankShowAssetRefundEnterpriseLoanImg;
    private LinearLayout activityGameBankShowAssetRefundEnterpriseLoanContent;
    private ImageView activityGameBankShowAssetRefundCreditCardImg;
    private TextView activityGameBankShowAssetRefundCreditCardMoney;
    private LinearLayout activityGameBankShowAssetRefundCreditCardContent;
    private LinearLayout activityGameShow03;
    private ImageView activityGameBankShowLoansImg;
    private ImageView activityGameBankShowRefundImg;
    private ImageView activityGameBankShowAssetRefundImg;

    private RelativeLayout activityGameBankShow;
    private RelativeLayout activityGameBankShowRelative;
    private RelativeLayout gameIncidentBank;


    private User user;

    private SingleGamePresenter presenter;

    /**
     * Kept so that setBank can remove the watcher it added last time before adding a new one.
     * Without this, each setBank call would stack one more watcher on the same field, and each
     * keystroke would run all of them.
     */
    private TextWatcher loansMoneyWatcher;
    private TextWatcher refundMoneyWatcher;


    /**
     * Views exist as soon as the constructor returns because init runs here. The panel still has
     * no data or listeners until setBank is called.
     */
    public GameBankPop(Activity context, User user, SingleGamePresenter presenter) {
        super(context);
        this.context = context;
        this.user = user;
        this.presenter = presenter;
        init();
    }

    /**
     * Callback slot that hands an EditText to its receiver; it is only assigned through
     * setOnClickClickListener.
     */
    private OnClickOnClickListener onClickOnClickListener;

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    public interface OnClickOnClickListener {
        void onClickClick(EditText editText);
    }

    private void init() {
        // Every findViewById below searches contentView, so the inflate and setContentView must
        // come first. showReveal refuses to show the popup if contentView is null.
        contentView = View.inflate(context, R.layout.game_incident_bank, null);
        setContentView(contentView);
        activityGameBankShowBack = contentView.findViewById(R.id.activity_game_bank_show_back);
        activityGameBankShowLoans = contentView.findViewById(R.id.activity_game_bank_show_loans);
        activityGameBankShowRefund = contentView.findViewById(R.id.activity_game_bank_show_refund);
        activityGameBankShowAssetRefund = contentView.findViewById(R.id.activity_game_bank_show_asset_refund);
        activityGameBankShowLoansLimit = contentView.findViewById(R.id.activity_game_bank_show_loans_limit);
        activityGameBankShowLoansMonthRate = contentView.findViewById(R.id.activity_game_bank_show_loans_month_rate);
        activityGameBankShowLoansJian = contentView.findViewById(R.id.activity_game_bank_show_loans_jian);
        activityGameBankShowLoansMoneyText = contentView.findViewById(R.id.activity_game_bank_show_loans_money_text);
        activityGameBankShowLoansMoney = contentView.findViewById(R.id.activity_game_bank_show_loans_money);
        activityGameBankShowLoansJia = contentView.findViewById(R.id.activity_game_bank_show_loans_jia);
        activityGameBankShowLoansMonthNowRate = contentView.findViewById(R.id.activity_game_bank_show_loans_month_now_rate);
        activityGameShow01 = contentView.findViewById(R.id.activity_game_show_01);
        activityGameBankShowRefundNowMoney = contentView.findViewById(R.id.activity_game_bank_show_refund_now_money);
        activityGameBankShowRefundJian = contentView.findViewById(R.id.activity_game_bank_show_refund_jian);
        activityGameBankShowRefundMoneyText = contentView.findViewById(R.id.activity_game_bank_show_refund_money_text);
        activityGameBankShowRefundMoney = contentView.findViewById(R.id.activity_game_bank_show_refund_money);
        activityGameBankShowRefundJia = contentView.findViewById(R.id.activity_game_bank_show_refund_jia);
        activityGameShow02 = contentView.findViewById(R.id.activity_game_show_02);
        activityGameBankShowAssetRefundMyHouseLoansImg = contentView.findViewById(R.id.activity_game_bank_show_asset_refund_my_house_loans_img);
        activityGameBankShowAssetRefundMyHouseLoansMoney = contentView.findViewById(R.id.activity_game_bank_show_asset_refund_my_house_loans_money);
        activityGameBankShowAssetRefundBuyCarLoansImg = contentView.findViewById(R.id.activity_game_bank_show_asset_refund_buy_car_loans_img);
        activityGameBankShowAssetRefundBuyCarLoansMoney = contentView.findViewById(R.id.activity_game_bank_show_asset_refund_buy_car_loans_money);
        activityGameBankShowAssetRefundInvestHouseLoansImg = contentView.findViewById(R.id.activity_game_bank_show_asset_refund_invest_house_loans_img);
        activityGameBankShowAssetRefundInvestHouseLoansContent = contentView.findViewById(R.id.activity_game_bank_show_asset_refund_invest_house_loans_content);
        activityGameBankShowAssetRefundEnterpriseLoanImg = contentView.findViewById(R.id.activity_game_bank_show_asset_refund_enterprise_loan_img);
        activityGameBankShowAssetRefundEnterpriseLoanContent = contentView.findViewById(R.id.activity_game_bank_show_asset_refund_enterprise_loan_content);
        activityGameBankShowAssetRefundCreditCardImg = contentView.findViewById(R.id.activity_game_bank_show_asset_refund_credit_card_img);
        activityGameBankShowAssetRefundCreditCardMoney = contentView.findViewById(R.id.activity_game_bank_show_asset_refund_credit_card_money);
        activityGameBankShowAssetRefundCreditCardContent = contentView.findViewById(R.id.activity_game_bank_show_asset_refund_credit_card_content);
        activityGameShow03 = contentView.findViewById(R.id.activity_game_show_03);
        activityGameBankShowLoansImg = contentView.findViewById(R.id.activity_game_bank_show_loans_img);
        activityGameBankShowRefundImg = contentView.findViewById(R.id.activity_game_bank_show_refund_img);
        activityGameBankShowAssetRefundImg = contentView.findViewById(R.id.activity_game_bank_show_asset_refund_img);
        activityGameBankShow = contentView.findViewById(R.id.activity_game_bank_show);
        activityGameBankShowRelative = contentView.findViewById(R.id.activity_game_bank_show_relative);
        gameIncidentBank = contentView.findViewById(R.id.game_incident_bank);
    }

    /**
     * Resets the panel to the borrowing tab: that tab gets white text on the shape_8529ff_8
     * background, the other two get b69eff text on shape_00000000_0. Only section 01 and the loan
     * submit icon are visible. The loans case in onClick applies the same state.
     */
    public void showBank() {
        activityGameBankShowLoans.setTextColor(context.getResources().getColor(R.color.white));
        activityGameBankShowLoans.setBackground(context.getDrawable(R.drawable.shape_8529ff_8));

        activityGameBankShowRefund.setTextColor(context.getResources().getColor(R.color.b69eff));
        activityGameBankShowRefund.setBackground(context.getDrawable(R.drawable.shape_00000000_0));

        activityGameBankShowAssetRefund.setTextColor(context.getResources().getColor(R.color.b69eff));
        activityGameBankShowAssetRefund.setBackground(context.getDrawable(R.drawable.shape_00000000_0));

        activityGameShow01.setVisibility(View.VISIBLE);
        activityGameShow02.setVisibility(View.GONE);
        activityGameShow03.setVisibility(View.GONE);

        activityGameBankShowLoansImg.setVisibility(View.VISIBLE);
        activityGameBankShowRefundImg.setVisibility(View.GONE);
        activityGameBankShowAssetRefundImg.setVisibility(View.GONE);
    }

    /**
     * The order of steps matters here. showBank runs first, so the panel always reopens on the
     * borrowing tab. The snapshot is stored before the watchers are added, because they read it.
     * The refund field is prefilled only after its watcher exists, so that the formatted label
     * updates as well.
     */
    public void setBank(RoomInfoResponse roomInfoResponse) {
        showBank();

        this.roomInfoResponse = roomInfoResponse;

        // On Android, registering even a null click listener marks the view clickable. Taps inside
        // the inner panel are therefore consumed there and do not reach its parent.
        activityGameBankShowRelative.setOnClickListener(null);
        activityGameBankShowBack.setOnClickListener(this);
        activityGameBankShowLoans.setOnClickListener(this);
        activityGameBankShowRefund.setOnClickListener(this);
        activityGameBankShowAssetRefund.setOnClickListener(this);
        activityGameBankShowLoansJia.setOnClickListener(this);
        activityGameBankShowLoansJian.setOnClickListener(this);
        activityGameBankShowRefundJia.setOnClickListener(this);
        activityGameBankShowRefundJian.setOnClickListener(this);
        activityGameBankShowAssetRefundMyHouseLoansImg.setOnClickListener(this);
        activityGameBankShowAssetRefundBuyCarLoansImg.setOnClickListener(this);
        activityGameBankShowAssetRefundInvestHouseLoansImg.setOnClickListener(this);
        activityGameBankShowAssetRefundEnterpriseLoanImg.setOnClickListener(this);
        activityGameBankShowAssetRefundCreditCardImg.setOnClickListener(this);
        // Drops the watcher from any earlier setBank call. On the first call the field is null;
        // TextView ignores a watcher it does not hold.
        activityGameBankShowLoansMoney.removeTextChangedListener(loansMoneyWatcher);
        activityGameBankShowLoansMoney.addTextChangedListener(loansMoneyWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field is left empty, but the formatted amount and the monthly figure
                // both show 0.
                if (TextUtils.isEmpty(s)) {
                    activityGameBankShowLoansMoneyText.setText("0");
                    activityGameBankShowLoansMonthNowRate.setText("0");
                } else {
                    // Commas are stripped before parsing, so text such as 12,000 is read as 12000.
                    String price = s.toString().replace(",", "");
                    // A negative amount is replaced with "0". setText inside afterTextChanged runs
                    // this watcher again, and that nested call formats the 0 into both labels. For
                    // example, typing -5 leads to a re-run with "0", and both labels show 0.
                    if (new BigInteger("0").compareTo(new BigInteger(price)) == 1) {
                        activityGameBankShowLoansMoney.setText("0");
                    } else if (new BigInteger("99999999999").compareTo(new BigInteger(price)) == -1) {
                        activityGameBankShowLoansMoney.setText("99999999999");
                    } else {
                        // Clamp to the current loan limit
                        if (new BigInteger(price).compareTo(new BigInteger(GameBankPop.this.roomInfoResponse.getMayLoan() + "").max(BigInteger.ZERO)) == 1) {
                            price = new BigInteger(GameBankPop.this.roomInfoResponse.getMayLoan() + "").max(BigInteger.ZERO).toString();
                            activityGameBankShowLoansMoney.setText(price);
                        }
                        // The clamp above never goes below zero, so price is zero or more here
                        // and a negative limit has already made the amount 0.
                        if (new BigInteger(price).compareTo(new BigInteger("0")) == -1) {
                            activityGameBankShowLoansMoney.setText("0");
                            price = "0";
                        }
                        // Only the label is grouped, while the field keeps raw digits. With
                        // Locale.US, 1234567 formats as 1,234,567, whatever the device locale.
                        activityGameBankShowLoansMoneyText.setText(NumberFormat.getNumberInstance(Locale.US).format(new BigInteger(price)));
                        // Monthly figure = amount × 0.1 in BigDecimal. For 50000 the product has
                        // scale 1, so the string handed to addComma is 5000.0.
                        activityGameBankShowLoansMonthNowRate.setText(GameDataUtils.addComma(new BigDecimal(price).multiply(new BigDecimal("0.1")).toString()));
                    }
                }
            }
        });
        activityGameBankShowRefundMoney.removeTextChangedListener(refundMoneyWatcher);
        activityGameBankShowRefundMoney.addTextChangedListener(refundMoneyWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty refund field shows 0 in the formatted label and leaves the field empty.
                if (TextUtils.isEmpty(s)) {
                    activityGameBankShowRefundMoneyText.setText("0");
                } else {
                    // The text is parsed as typed, with no comma removal.
                    String price = s.toString();
                    // Negative and oversized values are reset the same way as in the loan watcher,
                    // and the re-run of this watcher updates the label.
                    if (new BigInteger("0").compareTo(new BigInteger(price)) == 1) {
                        activityGameBankShowRefundMoney.setText("0");
                    } else if (new BigInteger("99999999999").compareTo(new BigInteger(price)) == -1) {
                        activityGameBankShowRefundMoney.setText("99999999999");
                    } else {
                        // Clamp to the current bank debt
                        if (new BigInteger(price).compareTo(new BigInteger(GameBankPop.this.roomInfoResponse.getLoanBank() + "")) == 1) {
                            price = GameBankPop.this.roomInfoResponse.getLoanBank() + "";
                            activityGameBankShowRefundMoney.setText(price);
                        }
                        activityGameBankShowRefundMoneyText.setText(NumberFormat.getNumberInstance(Locale.US).format(new BigInteger(price)));
                    }
                }
            }
        });

        // The loan limit and the current debt are shown with the ￥ prefix through addComma. The
        // three fixed asset loans are shown without a prefix.
        activityGameBankShowLoansLimit.setText("￥" + GameDataUtils.addComma(roomInfoResponse.getMayLoan() + ""));
        activityGameBankShowRefundNowMoney.setText("当前欠款 ￥" + GameDataUtils.addComma(roomInfoResponse.getLoanBank() + ""));
        activityGameBankShowAssetRefundMyHouseLoansMoney.setText(GameDataUtils.addComma(roomInfoResponse.getLoanMyHouse() + ""));
        activityGameBankShowAssetRefundBuyCarLoansMoney.setText(GameDataUtils.addComma(roomInfoResponse.getLoanCar() + ""));
        activityGameBankShowAssetRefundCreditCardMoney.setText(GameDataUtils.addComma(roomInfoResponse.getLoanCreditCard() + ""));

        // Prefilling the full debt runs the refund watcher, so the formatted label matches the
        // debt as soon as the panel appears.
        activityGameBankShowRefundMoney.setText(roomInfoResponse.getLoanBank() + "");

        // The submit icons of all three tabs share the onClick handler. Only the icon of the
        // visible tab is shown.
        activityGameBankShowLoansImg.setOnClickListener(this);
        activityGameBankShowRefundImg.setOnClickListener(this);
        activityGameBankShowAssetRefundImg.setOnClickListener(this);

        // Rebuilds both asset lists from the new snapshot. This also recomputes isInvestHouseLoans
        // and isEnterpriseLoans and their select-all icons.
        setInvestHouseLoansContent();

        setInvestCompanyLoansContent();
    }

    /**
     * Refreshes the panel from a new snapshot without touching the current tab, the listeners or
     * the my-house, car and credit-card flags. The new snapshot is stored first, because the
     * watchers fired by the setText calls below read its limits.
     */
    public void bankLoan(RoomInfoResponse roomInfoResponse) {
        this.roomInfoResponse = roomInfoResponse;

        // Resets the loan amount. The loan watcher fires and sets both loan labels to 0; the
        // explicit label reset repeats that.
        activityGameBankShowLoansMoney.setText("0");
        activityGameBankShowLoansMoneyText.setText("0");
        // Prefills the refund field with the full new debt, and its watcher reformats the label.
        activityGameBankShowRefundMoney.setText(roomInfoResponse.getLoanBank() + "");

        setInvestHouseLoansContent();
        setInvestCompanyLoansContent();

        activityGameBankShowLoansLimit.setText("￥" + GameDataUtils.addComma(roomInfoResponse.getMayLoan() + ""));
        activityGameBankShowRefundNowMoney.setText("当前欠款 ￥" + GameDataUtils.addComma(roomInfoResponse.getLoanBank() + ""));
        activityGameBankShowAssetRefundMyHouseLoansMoney.setText(GameDataUtils.addComma(roomInfoResponse.getLoanMyHouse() + ""));
        activityGameBankShowAssetRefundBuyCarLoansMoney.setText(GameDataUtils.addComma(roomInfoResponse.getLoanCar() + ""));
        activityGameBankShowAssetRefundCreditCardMoney.setText(GameDataUtils.addComma(roomInfoResponse.getLoanCreditCard() + ""));
    }

    /**
     * Goes through the loan watcher, so the value is clamped to zero, the cap and the loan limit
     * just as typed input is.
     */
    public void setPrice(int price) {
        activityGameBankShowLoansMoney.setText(price + "");
    }

    /**
     * Shows the popup centred over the window that holds contentView.
     */
    public void showReveal() {
        if (contentView == null) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
            return;
        }
        showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_game_bank_show_loans_img:
                // Commas are removed before parsing. An empty field or a zero amount shows a toast
                // and returns without a request.
                String price = activityGameBankShowLoansMoney.getText().toString().replace(",", "");
                if ((TextUtils.isEmpty(price) || Integer.parseInt(price) == 0)) {
                    ToastUtils.showShortToast(context, "请输入贷款金额");
                    return;
                }

                // Operation code 1 is sent only from the borrowing tab. The asset arguments are -1
                // and empty lists, so only the amount matters.
                presenter.bankLoan(user.getToken(), 1, Integer.parseInt(price),
                        -1, -1, -1, new ArrayList<>(), new ArrayList<>());

                break;
            case R.id.activity_game_bank_show_refund_img:
                // Refund submit uses operation code 2 with the typed amount. Empty or zero input
                // shows a toast and sends nothing.
                price = activityGameBankShowRefundMoney.getText().toString();
                if ((TextUtils.isEmpty(price) || Integer.parseInt(price) == 0)) {
                    ToastUtils.showShortToast(context, "请输入还款金额");
                    return;
                }
                presenter.bankLoan(user.getToken(), 2, Integer.parseInt(price),
                        -1, -1, -1, new ArrayList<>(), new ArrayList<>());
                break;
            case R.id.activity_game_bank_show_asset_refund_img:

                // Refreshes the three fixed loan labels from the snapshot before the totals are
                // checked.
                activityGameBankShowAssetRefundMyHouseLoansMoney.setText(GameDataUtils.addComma(roomInfoResponse.getLoanMyHouse() + ""));
                activityGameBankShowAssetRefundBuyCarLoansMoney.setText(GameDataUtils.addComma(roomInfoResponse.getLoanCar() + ""));
                activityGameBankShowAssetRefundCreditCardMoney.setText(GameDataUtils.addComma(roomInfoResponse.getLoanCreditCard() + ""));

                // Sums every selected loan in BigDecimal. Each selected fixed loan must be at
                // least 1 after intValue drops the fraction; otherwise a toast is shown and
                // nothing is sent, even if other selections are valid.
                BigDecimal bigDecimal = new BigDecimal("0");
                if (isMyHouseLoans) {
                    if (new BigDecimal(roomInfoResponse.getLoanMyHouse()).intValue() <= 0) {
                        ToastUtils.showShortToast(context, "请选择需还款的资产");
                        return;
                    }
                    bigDecimal = bigDecimal.add(new BigDecimal(roomInfoResponse.getLoanMyHouse()));
                }
                if (isBuyCarLoans) {
                    if (new BigDecimal(roomInfoResponse.getLoanCar()).intValue() <= 0) {
                        ToastUtils.showShortToast(context, "请选择需还款的资产");
                        return;
                    }
                    bigDecimal = bigDecimal.add(new BigDecimal(roomInfoResponse.getLoanCar()));
                }
                if (isCreditCardLoans) {
                    if (new BigDecimal(roomInfoResponse.getLoanCreditCard()).intValue() <= 0) {
                        ToastUtils.showShortToast(context, "请选择需还款的资产");
                        return;
                    }
                    bigDecimal = bigDecimal.add(new BigDecimal(roomInfoResponse.getLoanCreditCard()));
                }
                // Collects only entries that are both checked and carry a loan above zero. Checked
                // entries with no loan add nothing and send no id.
                houseIdList = new ArrayList<>();
                for (int i = 0; i < roomInfoResponse.getAssetHouseList().size(); i++) {
                    if (roomInfoResponse.getAssetHouseList().get(i).getLoan() > 0 && roomInfoResponse.getAssetHouseList().get(i).isCheck()) {
                        houseIdList.add(roomInfoResponse.getAssetHouseList().get(i).getId());
                        bigDecimal = bigDecimal.add(new BigDecimal(roomInfoResponse.getAssetHouseList().get(i).getLoan()));
                    }
                }
                companyIdList = new ArrayList<>();
                for (int i = 0; i < roomInfoResponse.getAssetCompanyList().size(); i++) {
                    if (roomInfoResponse.getAssetCompanyList().get(i).getLoan() > 0 && roomInfoResponse.getAssetCompanyList().get(i).isCheck()) {
                        companyIdList.add(roomInfoResponse.getAssetCompanyList().get(i).getId());
                        bigDecimal = bigDecimal.add(new BigDecimal(roomInfoResponse.getAssetCompanyList().get(i).getLoan()));
                    }
                }
                // Nothing selected, or only zero loans, gives a total of 0, which is rejected.
                if (bigDecimal.compareTo(new BigDecimal("0")) <= 0) {
                    ToastUtils.showShortToast(context, "请选择还款资产");
                    return;
                }
                // The total must not exceed the available cash. For example, a house loan of 20000
                // plus a car loan of 5000 gives 25000; with cash of 24000 the request is refused.
                if (bigDecimal.compareTo(new BigDecimal(roomInfoResponse.getAssetCash())) > 0) {
                    ToastUtils.showShortToast(context, "当前余额不足");
                    return;
                }
                // Operation code 2 with amount -1 marks an asset repayment. The three fixed loans
                // are sent as 1 or 0 flags, and investment houses and companies as id lists.
                presenter.bankLoan(user.getToken(), 2, -1,
                        isMyHouseLoans ? 1 : 0, isBuyCarLoans ? 1 : 0, isCreditCardLoans ? 1 : 0, houseIdList, companyIdList);
                break;
            case R.id.activity_game_bank_show_loans_jian:
                // Steps the loan amount down by 10000, treating an empty field as 0. The watcher
                // then applies its limits, so 5000 − 10000 = −5000 is reset to 0.
                activityGameBankShowLoansMoney.setText(new BigDecimal(!TextUtils.isEmpty(activityGameBankShowLoansMoney.getText().toString()) ? activityGameBankShowLoansMoney.getText().toString() : "0")
                        .subtract(new BigDecimal("10000")).toString());
                break;
            case R.id.activity_game_bank_show_loans_jia:
                // Steps up by 10000. Going past the loan limit is clamped back by the watcher, so
                // 50000 + 10000 with a limit of 50000 stays at 50000.
                activityGameBankShowLoansMoney.setText(new BigDecimal(!TextUtils.isEmpty(activityGameBankShowLoansMoney.getText().toString()) ? activityGameBankShowLoansMoney.getText().toString() : "0")
                        .add(new BigDecimal("10000")).toString());
                break;
            case R.id.activity_game_bank_show_refund_jian:
                // Steps the refund amount down by 10000, from 0 when the field is empty. A
                // negative result is reset to 0 by the refund watcher.
                activityGameBankShowRefundMoney.setText(new BigDecimal(!TextUtils.isEmpty(activityGameBankShowRefundMoney.getText().toString()) ? activityGameBankShowRefundMoney.getText().toString() : "0")
                        .subtract(new BigDecimal("10000")).toString());
                break;
            case R.id.activity_game_bank_show_refund_jia:
                // Steps up by 10000. A result above the current debt is clamped to the debt by the
                // refund watcher.
                activityGameBankShowRefundMoney.setText(new BigDecimal(!TextUtils.isEmpty(activityGameBankShowRefundMoney.getText().toString()) ? activityGameBankShowRefundMoney.getText().toString() : "0")
                        .add(new BigDecimal("10000")).toString());
                break;
            case R.id.activity_game_bank_show_back:
                // The loan amount is reset before closing, so the labels read 0 next time. The
                // refund field keeps its value until setBank or bankLoan prefills it again.
                activityGameBankShowLoansMoney.setText("0");
                close();
                break;
            // Switching tabs only changes colours and visibility. The amounts and selections
            // entered on the other tabs are kept.
            case R.id.activity_game_bank_show_loans:
                activityGameBankShowLoans.setTextColor(context.getResources().getColor(R.color.white));
                activityGameBankShowLoans.setBackground(context.getDrawable(R.drawable.shape_8529ff_8));

                activityGameBankShowRefund.setTextColor(context.getResources().getColor(R.color.b69eff));
                activityGameBankShowRefund.setBackground(context.getDrawable(R.drawable.shape_00000000_0));

                activityGameBankShowAssetRefund.setTextColor(context.getResources().getColor(R.color.b69eff));
                activityGameBankShowAssetRefund.setBackground(context.getDrawable(R.drawable.shape_00000000_0));

                activityGameShow01.setVisibility(View.VISIBLE);
                activityGameShow02.setVisibility(View.GONE);
                activityGameShow03.setVisibility(View.GONE);

                activityGameBankShowLoansImg.setVisibility(View.VISIBLE);
                activityGameBankShowRefundImg.setVisibility(View.GONE);
                activityGameBankShowAssetRefundImg.setVisibility(View.GONE);
                break;
            // Repayment tab: only section 02 and the refund submit icon are visible, and only this
            // tab is highlighted.
            case R.id.activity_game_bank_show_refund:
                activityGameBankShowLoans.setTextColor(context.getResources().getColor(R.color.b69eff));
                activityGameBankShowLoans.setBackground(context.getDrawable(R.drawable.shape_00000000_0));

                activityGameBankShowRefund.setTextColor(context.getResources().getColor(R.color.white));
                activityGameBankShowRefund.setBackground(context.getDrawable(R.drawable.shape_8529ff_8));

                activityGameBankShowAssetRefund.setTextColor(context.getResources().getColor(R.color.b69eff));
                activityGameBankShowAssetRefund.setBackground(context.getDrawable(R.drawable.shape_00000000_0));

                activityGameShow01.setVisibility(View.GONE);
                activityGameShow02.setVisibility(View.VISIBLE);
                activityGameShow03.setVisibility(View.GONE);

                activityGameBankShowLoansImg.setVisibility(View.GONE);
                activityGameBankShowRefundImg.setVisibility(View.VISIBLE);
                activityGameBankShowAssetRefundImg.setVisibility(View.GONE);
                break;
            // Asset repayment tab: only section 03 and its submit icon are visible, and only this
            // tab is highlighted.
            case R.id.activity_game_bank_show_asset_refund:
                activityGameBankShowLoans.setTextColor(context.getResources().getColor(R.color.b69eff));
                activityGameBankShowLoans.setBackground(context.getDrawable(R.drawable.shape_00000000_0));

                activityGameBankShowRefund.setTextColor(context.getResources().getColor(R.color.b69eff));
                activityGameBankShowRefund.setBackground(context.getDrawable(R.drawable.shape_00000000_0));

                activityGameBankShowAssetRefund.setTextColor(context.getResources().getColor(R.color.white));
                activityGameBankShowAssetRefund.setBackground(context.getDrawable(R.drawable.shape_8529ff_8));

                activityGameShow01.setVisibility(View.GONE);
                activityGameShow02.setVisibility(View.GONE);
                activityGameShow03.setVisibility(View.VISIBLE);

                activityGameBankShowLoansImg.setVisibility(View.GONE);
                activityGameBankShowRefundImg.setVisibility(View.GONE);
                activityGameBankShowAssetRefundImg.setVisibility(View.VISIBLE);
                break;
            // Each tap flips the flag and swaps the icon between game_bank_select_no and
            // game_bank_select_have. The flag is read when the asset repayment is submitted.
            case R.id.activity_game_bank_show_asset_refund_my_house_loans_img:
                if (isMyHouseLoans) {
                    activityGameBankShowAssetRefundMyHouseLoansImg.setImageResource(R.mipmap.game_bank_select_no);
                    isMyHouseLoans = false;
                } else {
                    activityGameBankShowAssetRefundMyHouseLoansImg.setImageResource(R.mipmap.game_bank_select_have);
                    isMyHouseLoans = true;
                }
                break;
            // Car loan selection toggles the same way as the my-house selection.
            case R.id.activity_game_bank_show_asset_refund_buy_car_loans_img:
                if (isBuyCarLoans) {
                    activityGameBankShowAssetRefundBuyCarLoansImg.setImageResource(R.mipmap.game_bank_select_no);
                    isBuyCarLoans = false;
                } else {
                    activityGameBankShowAssetRefundBuyCarLoansImg.setImageResource(R.mipmap.game_bank_select_have);
                    isBuyCarLoans = true;
                }
                break;
            // Select-all for investment houses: checks or unchecks every house entry, including
            // entries with no loan. It then rebuilds the list, which recomputes the flag and icon
            // before they are set again here.
            case R.id.activity_game_bank_show_asset_refund_invest_house_loans_img:
                if (isInvestHouseLoans) {
                    for (int i = 0; i < roomInfoResponse.getAssetHouseList().size(); i++) {
                        roomInfoResponse.getAssetHouseList().get(i).setCheck(false);
                    }
                    setInvestHouseLoansContent();
                    activityGameBankShowAssetRefundInvestHouseLoansImg.setImageResource(R.mipmap.game_bank_select_no);
                    isInvestHouseLoans = false;
                } else {
                    for (int i = 0; i < roomInfoResponse.getAssetHouseList().size(); i++) {
                        roomInfoResponse.getAssetHouseList().get(i).setCheck(true);
                    }
                    setInvestHouseLoansContent();
                    activityGameBankShowAssetRefundInvestHouseLoansImg.setImageResource(R.mipmap.game_bank_select_have);
                    isInvestHouseLoans = true;
                }
                break;
            // Select-all for companies works the same way on the company list.
            case R.id.activity_game_bank_show_asset_refund_enterprise_loan_img:
                if (isEnterpriseLoans) {
                    for (int i = 0; i < roomInfoResponse.getAssetCompanyList().size(); i++) {
                        roomInfoResponse.getAssetCompanyList().get(i).setCheck(false);
                    }
                    setInvestCompanyLoansContent();
                    activityGameBankShowAssetRefundEnterpriseLoanImg.setImageResource(R.mipmap.game_bank_select_no);
                    isEnterpriseLoans = false;
                } else {
                    for (int i = 0; i < roomInfoResponse.getAssetCompanyList().size(); i++) {
                        roomInfoResponse.getAssetCompanyList().get(i).setCheck(true);
                    }
                    setInvestCompanyLoansContent();
                    activityGameBankShowAssetRefundEnterpriseLoanImg.setImageResource(R.mipmap.game_bank_select_have);
                    isEnterpriseLoans = true;
                }
                break;
            // Credit card selection toggles like the other fixed loans.
            case R.id.activity_game_bank_show_asset_refund_credit_card_img:
                if (isCreditCardLoans) {
                    activityGameBankShowAssetRefundCreditCardImg.setImageResource(R.mipmap.game_bank_select_no);
                    isCreditCardLoans = false;
                } else {
                    activityGameBankShowAssetRefundCreditCardImg.setImageResource(R.mipmap.game_bank_select_have);
                    isCreditCardLoans = true;
                }
                break;
            default:
                break;
        }
    }

    // Rebuilds the list of houses with loans; the select-all icon shows whether every listed item is checked
    private void setInvestHouseLoansContent() {
        // Starts as true, and any listed entry that is unchecked turns it false. An empty list, or
        // one with no loans, therefore leaves the flag true.
        isInvestHouseLoans = true;
        // Clears the old rows before inflating new ones, so each call renders the list exactly
        // once.
        activityGameBankShowAssetRefundInvestHouseLoansContent.removeAllViews();
        for (int i = 0; i < roomInfoResponse.getAssetHouseList().size(); i++) {
            // Only entries with a loan above zero get a row. Entries with no loan do not affect
            // the select-all flag.
            if (roomInfoResponse.getAssetHouseList().get(i).getLoan() > 0) {
                View investItem = LayoutInflater.from(context).inflate(R.layout.game_bank_loans_item, null);

                LinearLayout gameBankLoansItemLin = investItem.findViewById(R.id.game_bank_loans_item_lin);
                TextView gameBankLoansItemName = investItem.findViewById(R.id.game_bank_loans_item_name);
                TextView gameBankLoansItemMoney = investItem.findViewById(R.id.game_bank_loans_item_money);

                gameBankLoansItemName.setText(roomInfoResponse.getAssetHouseList().get(i).getName());

                gameBankLoansItemMoney.setText(roomInfoResponse.getAssetHouseList().get(i).getLoan() + "");
                // Checked rows use the shape_ffd503_4 background with ff482d9f text. Unchecked
                // rows use a transparent background with ff8b75d4 and ff24d492 text.
                if (roomInfoResponse.getAssetHouseList().get(i).isCheck()) {
                    gameBankLoansItemLin.setBackground(context.getDrawable(R.drawable.shape_ffd503_4));
                    gameBankLoansItemName.setTextColor(context.getResources().getColor(R.color.ff482d9f));
                    gameBankLoansItemMoney.setTextColor(context.getResources().getColor(R.color.ff482d9f));
                } else {
                    isInvestHouseLoans = false;
                    gameBankLoansItemLin.setBackground(context.getDrawable(R.drawable.shape_00000000_0));
                    gameBankLoansItemName.setTextColor(context.getResources().getColor(R.color.ff8b75d4));
                    gameBankLoansItemMoney.setTextColor(context.getResources().getColor(R.color.ff24d492));
                }

                // Copies the loop index into a local the anonymous listener can capture, so each
                // row toggles its own entry.
                int index = i;
                gameBankLoansItemLin.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (roomInfoResponse.getAssetHouseList().get(index).isCheck()) {
                            roomInfoResponse.getAssetHouseList().get(index).setCheck(false);
                        } else {
                            roomInfoResponse.getAssetHouseList().get(index).setCheck(true);
                        }

                        // Rebuilding the whole list after each tap redraws the row and recomputes
                        // the select-all flag and icon.
                        setInvestHouseLoansContent();
                    }
                });
                activityGameBankShowAssetRefundInvestHouseLoansContent.addView(investItem);

                // The icon is refreshed after each row, so the last listed row leaves it matching
                // the full list. When no row is listed, the icon is left as it was while the flag
                // stays true.
                if (isInvestHouseLoans) {
                    activityGameBankShowAssetRefundInvestHouseLoansImg.setImageResource(R.mipmap.game_bank_select_have);
                } else {
                    activityGameBankShowAssetRefundInvestHouseLoansImg.setImageResource(R.mipmap.game_bank_select_no);
                }
            }
        }
    }

    // Rebuilds the list of companies with loans; the select-all icon shows whether every listed item is checked
    private void setInvestCompanyLoansContent() {
        // Same rule as the house list: true unless some listed company entry is unchecked.
        isEnterpriseLoans = true;
        activityGameBankShowAssetRefundEnterpriseLoanContent.removeAllViews();
        for (int i = 0; i < roomInfoResponse.getAssetCompanyList().size(); i++) {
            // Companies without a loan are skipped and do not affect the flag.
            if (roomInfoResponse.getAssetCompanyList().get(i).getLoan() > 0) {
                View investItem = LayoutInflater.from(context).inflate(R.layout.game_bank_loans_item, null);

                LinearLayout gameBankLoansItemLin = investItem.findViewById(R.id.game_bank_loans_item_lin);
                TextView gameBankLoansItemName = investItem.findViewById(R.id.game_bank_loans_item_name);
                TextView gameBankLoansItemMoney = investItem.findViewById(R.id.game_bank_loans_item_money);

                gameBankLoansItemName.setText(roomInfoResponse.getAssetCompanyList().get(i).getName());

                gameBankLoansItemMoney.setText(roomInfoResponse.getAssetCompanyList().get(i).getLoan() + "");
                if (roomInfoResponse.getAssetCompanyList().get(i).isCheck()) {
                    gameBankLoansItemLin.setBackground(context.getDrawable(R.drawable.shape_ffd503_4));
                    gameBankLoansItemName.setTextColor(context.getResources().getColor(R.color.ff482d9f));
                    gameBankLoansItemMoney.setTextColor(context.getResources().getColor(R.color.ff482d9f));
                } else {
                    isEnterpriseLoans = false;
                    gameBankLoansItemLin.setBackground(context.getDrawable(R.drawable.shape_00000000_0));
                    gameBankLoansItemName.setTextColor(context.getResources().getColor(R.color.ff8b75d4));
                    gameBankLoansItemMoney.setTextColor(context.getResources().getColor(R.color.ff24d492));
                }
                // Each row's listener toggles only the company entry at its captured index, then
                // rebuilds the list.
                int index = i;
                gameBankLoansItemLin.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (roomInfoResponse.getAssetCompanyList().get(index).isCheck()) {
                            roomInfoResponse.getAssetCompanyList().get(index).setCheck(false);
                        } else {
                            roomInfoResponse.getAssetCompanyList().get(index).setCheck(true);
                        }

                        setInvestCompanyLoansContent();
                    }
                });
                activityGameBankShowAssetRefundEnterpriseLoanContent.addView(investItem);

                // Updated after each row, so the icon ends up matching whether every listed
                // company is checked.
                if (isEnterpriseLoans) {
                    activityGameBankShowAssetRefundEnterpriseLoanImg.setImageResource(R.mipmap.game_bank_select_have);
                } else {
                    activityGameBankShowAssetRefundEnterpriseLoanImg.setImageResource(R.mipmap.game_bank_select_no);
                }
            }
        }
    }
}
