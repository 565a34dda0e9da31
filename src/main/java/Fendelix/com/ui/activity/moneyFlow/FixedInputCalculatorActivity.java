/*
 * Runs a regular-investment (monthly deposit) calculator that solves for one of four quantities:
 * final total, annual return, monthly deposit or investment period. Tab clicks go through onClick
 * to setChange, which stores the mode in type, clears the three inputs, hides the result panel and
 * relabels every input and result row for that mode. The compute button reads the three inputs by
 * position, parses them as doubles and branches on type. Each branch converts an annual percentage
 * into an equivalent monthly compound rate and sums monthly growth factors. The results are
 * formatted by DataUtils helpers, written into the headline and the seven numbered result rows,
 * and then the result panel is shown.
 */
package Fendelix.com.ui.activity.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.util.DataUtils;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lljjcoder.citylist.Toast.ToastUtils;

import java.util.Map;

import butterknife.BindView;

/***
 *
 *  定投计算器界面
 */

public class FixedInputCalculatorActivity
        extends MyBaseActivity
        implements View.OnClickListener {

    /**
     * Back button; onClick finishes the activity when it is tapped.
     */
    @BindView(R.id.activity_fixed_input_calculator_back)
    LinearLayout activityFixedInputCalculatorBack;
    /**
     * First of the four mode tabs. This tab and the three below select types 1 to 4, and setChange
     * restyles all four so that only the chosen tab gets the white shape and blue text.
     */
    @BindView(R.id.activity_fixed_input_calculator_compute_total_money)
    TextView activityFixedInputCalculatorComputeTotalMoney;
    @BindView(R.id.activity_fixed_input_calculator_compute_year_rate_of_return)
    TextView activityFixedInputCalculatorComputeYearRateOfReturn;
    @BindView(R.id.activity_fixed_input_calculator_compute_month_money)
    TextView activityFixedInputCalculatorComputeMonthMoney;
    @BindView(R.id.activity_fixed_input_calculator_compute_allotted_time)
    TextView activityFixedInputCalculatorComputeAllottedTime;
    /**
     * Label of the first input row. Each of the three rows is a label, an EditText and a unit
     * text; setChange rewrites the label and the unit because the meaning of each input depends on
     * type.
     */
    @BindView(R.id.activity_fixed_input_calculator_edit_text1)
    TextView activityFixedInputCalculatorEditText1;
    /**
     * First input, parsed into the local money in onClick, whatever quantity the current mode
     * assigns to it.
     */
    @BindView(R.id.activity_fixed_input_calculator_edit1)
    EditText activityFixedInputCalculatorEdit1;
    @BindView(R.id.activity_fixed_input_calculator_edit_unit1)
    TextView activityFixedInputCalculatorEditUnit1;
    @BindView(R.id.activity_fixed_input_calculator_edit_text2)
    TextView activityFixedInputCalculatorEditText2;
    /**
     * Second input, parsed into the local count; it holds years in types 1 and 2 and the annual
     * rate % in types 3 and 4.
     */
    @BindView(R.id.activity_fixed_input_calculator_edit2)
    EditText activityFixedInputCalculatorEdit2;
    @BindView(R.id.activity_fixed_input_calculator_edit_unit2)
    TextView activityFixedInputCalculatorEditUnit2;
    @BindView(R.id.activity_fixed_input_calculator_edit_text3)
    TextView activityFixedInputCalculatorEditText3;
    /**
     * Third input, parsed into the local thisDate; it holds the annual rate % in type 1 and the
     * target total in the other modes.
     */
    @BindView(R.id.activity_fixed_input_calculator_edit3)
    EditText activityFixedInputCalculatorEdit3;
    @BindView(R.id.activity_fixed_input_calculator_edit_unit3)
    TextView activityFixedInputCalculatorEditUnit3;
    /**
     * Compute button; it triggers parsing and the type-specific calculation in onClick.
     */
    @BindView(R.id.activity_fixed_input_calculator_compute)
    TextView activityFixedInputCalculatorCompute;
    /**
     * Clear button; it empties the inputs and hides the results without changing the mode.
     */
    @BindView(R.id.activity_fixed_input_calculator_clean)
    TextView activityFixedInputCalculatorClean;
    /**
     * Root layout, whose id getRootId returns.
     */
    @BindView(R.id.activity_fixed_input_calculator)
    RelativeLayout activityFixedInputCalculator;
    /**
     * Headline result value, which holds whichever quantity the current mode solves for.
     */
    @BindView(R.id.activity_fixed_input_calculator_result_price)
    TextView activityFixedInputCalculatorResultPrice;
    /**
     * First of seven result values. Each one pairs with the result text row of the same number,
     * whose caption setChange sets for each mode, so the value written here must match that
     * caption's order.
     */
    @BindView(R.id.activity_fixed_input_calculator_result_number1)
    TextView activityFixedInputCalculatorResultNumber1;
    @BindView(R.id.activity_fixed_input_calculator_result_number2)
    TextView activityFixedInputCalculatorResultNumber2;
    @BindView(R.id.activity_fixed_input_calculator_result_number3)
    TextView activityFixedInputCalculatorResultNumber3;
    @BindView(R.id.activity_fixed_input_calculator_result_number4)
    TextView activityFixedInputCalculatorResultNumber4;
    @BindView(R.id.activity_fixed_input_calculator_result_number5)
    TextView activityFixedInputCalculatorResultNumber5;
    @BindView(R.id.activity_fixed_input_calculator_result_number6)
    TextView activityFixedInputCalculatorResultNumber6;
    @BindView(R.id.activity_fixed_input_calculator_result_number7)
    TextView activityFixedInputCalculatorResultNumber7;
    /**
     * First of seven result captions; setChange fills them, and the compute branches write values
     * in the same order.
     */
    @BindView(R.id.activity_fixed_input_calculator_result_text1)
    TextView activityFixedInputCalculatorResultText1;
    @BindView(R.id.activity_fixed_input_calculator_result_text2)
    TextView activityFixedInputCalculatorResultText2;
    @BindView(R.id.activity_fixed_input_calculator_result_text3)
    TextView activityFixedInputCalculatorResultText3;
    @BindView(R.id.activity_fixed_input_calculator_result_text4)
    TextView activityFixedInputCalculatorResultText4;
    @BindView(R.id.activity_fixed_input_calculator_result_text5)
    TextView activityFixedInputCalculatorResultText5;
    @BindView(R.id.activity_fixed_input_calculator_result_text6)
    TextView activityFixedInputCalculatorResultText6;
    @BindView(R.id.activity_fixed_input_calculator_result_text7)
    TextView activityFixedInputCalculatorResultText7;
    /**
     * Result container. setChange and the clear button hide it, and it is shown only after a
     * computation passes input checks.
     */
    @BindView(R.id.activity_fixed_input_calculator_result)
    LinearLayout activityFixedInputCalculatorResult;
    /**
     * Caption above the headline value, set per mode by setChange.
     */
    @BindView(R.id.activity_fixed_input_calculator_result_title)
    TextView activityFixedInputCalculatorResultTitle;

    /**
     * Read only by the compute branch in onClick. It starts at 1 without setChange having run, so
     * until a tab is clicked the captions and units come from the layout.
     */
    private int type = 1; //1=计算定投总金额 2=计算年化收益率 3=计算每月定投金额  4=计算定投期限

    /**
     * There is no extra data to load; this method only delegates to the base implementation.
     */
    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Routes every clickable view through this activity's onClick. The EditTexts need no listener
     * because they are read only when compute is tapped.
     */
    @Override
    public void initView() {
        activityFixedInputCalculatorBack.setOnClickListener(this);
        activityFixedInputCalculatorComputeTotalMoney.setOnClickListener(this);
        activityFixedInputCalculatorComputeYearRateOfReturn.setOnClickListener(this);
        activityFixedInputCalculatorComputeMonthMoney.setOnClickListener(this);
        activityFixedInputCalculatorComputeAllottedTime.setOnClickListener(this);
        activityFixedInputCalculatorCompute.setOnClickListener(this);
        activityFixedInputCalculatorClean.setOnClickListener(this);
    }

    /**
     * Switches the mode. It clears the inputs and hides old results first, so a result from one
     * mode is never left under another mode's captions; it then restyles the tabs and relabels the
     * rows. A value outside 1 to 4 still clears the screen and is stored, but it matches no case
     * here or in the compute branches, so compute would then show nothing.
     */
    public void setChange(int type) {
        this.type = type;
        activityFixedInputCalculatorResult.setVisibility(View.GONE);
        activityFixedInputCalculatorEdit1.setText("");
        activityFixedInputCalculatorEdit2.setText("");
        activityFixedInputCalculatorEdit3.setText("");
        switch (type) {
            // Inputs are the monthly deposit, the years and the annual rate %. The results listed
            // are years, monthly deposit, principal, gain, total return, monthly rate and annual
            // rate.
            case 1:
                //1=计算定投总金额
                activityFixedInputCalculatorComputeTotalMoney.setBackground(getDrawable(R.drawable.shape_ffffff_18));
                activityFixedInputCalculatorComputeTotalMoney.setTextColor(getResources().getColor(R.color.ff3FB0FF));
                activityFixedInputCalculatorComputeYearRateOfReturn.setBackground(getDrawable(R.drawable.shape_00000000_0));
                activityFixedInputCalculatorComputeYearRateOfReturn.setTextColor(getResources().getColor(R.color.translucent_white_60));
                activityFixedInputCalculatorComputeMonthMoney.setBackground(getDrawable(R.drawable.shape_00000000_0));
                activityFixedInputCalculatorComputeMonthMoney.setTextColor(getResources().getColor(R.color.translucent_white_60));
                activityFixedInputCalculatorComputeAllottedTime.setBackground(getDrawable(R.drawable.shape_00000000_0));
                activityFixedInputCalculatorComputeAllottedTime.setTextColor(getResources().getColor(R.color.translucent_white_60));
                activityFixedInputCalculatorEditText1.setText("每月定投金额：");
                activityFixedInputCalculatorEditText2.setText("定投期限：");
                activityFixedInputCalculatorEditText3.setText("目标年化收益率：");
                activityFixedInputCalculatorEditUnit1.setText("元");
                activityFixedInputCalculatorEditUnit2.setText("年");
                activityFixedInputCalculatorEditUnit3.setText("%");
                activityFixedInputCalculatorResultTitle.setText("最后拥有的总资产(元)");
                activityFixedInputCalculatorResultText1.setText("定投年数");
                activityFixedInputCalculatorResultText2.setText("月定投金额");
                activityFixedInputCalculatorResultText3.setText("投入本金");
                activityFixedInputCalculatorResultText4.setText("投资总收益");
                activityFixedInputCalculatorResultText5.setText("总收益率");
                activityFixedInputCalculatorResultText6.setText("月收益率");
                activityFixedInputCalculatorResultText7.setText("目标年化收益率");
                break;

            // Inputs are the monthly deposit, the years and the target total. The headline becomes
            // the annual rate, and the total moves into the fourth result row.
            case 2:
                //2=计算年化收益率
                activityFixedInputCalculatorComputeTotalMoney.setBackground(getDrawable(R.drawable.shape_00000000_0));
                activityFixedInputCalculatorComputeTotalMoney.setTextColor(getResources().getColor(R.color.translucent_white_60));
                activityFixedInputCalculatorComputeYearRateOfReturn.setBackground(getDrawable(R.drawable.shape_ffffff_18));
                activityFixedInputCalculatorComputeYearRateOfReturn.setTextColor(getResources().getColor(R.color.ff3FB0FF));
                activityFixedInputCalculatorComputeMonthMoney.setBackground(getDrawable(R.drawable.shape_00000000_0));
                activityFixedInputCalculatorComputeMonthMoney.setTextColor(getResources().getColor(R.color.translucent_white_60));
                activityFixedInputCalculatorComputeAllottedTime.setBackground(getDrawable(R.drawable.shape_00000000_0));
                activityFixedInputCalculatorComputeAllottedTime.setTextColor(getResources().getColor(R.color.translucent_white_60));
                activityFixedInputCalculatorEditText1.setText("每月定投金额：");
                activityFixedInputCalculatorEditText2.setText("定投期限：");
                activityFixedInputCalculatorEditText3.setText("最后想拥有的总资产：");
                activityFixedInputCalculatorEditUnit1.setText("元");
                activityFixedInputCalculatorEditUnit2.setText("年");
                activityFixedInputCalculatorEditUnit3.setText("元");
                activityFixedInputCalculatorResultTitle.setText("目标年化收益率");
                activityFixedInputCalculatorResultText1.setText("定投年数");
                activityFixedInputCalculatorResultText2.setText("月定投金额");
                activityFixedInputCalculatorResultText3.setText("投入本金");
                activityFixedInputCalculatorResultText4.setText("最后拥有的总资产");
                activityFixedInputCalculatorResultText5.setText("投资总收益");
                activityFixedInputCalculatorResultText6.setText("总收益率");
                activityFixedInputCalculatorResultText7.setText("月收益率");
                break;

            // Inputs are reordered to years, annual rate % and target total, so in the compute
            // branch money holds years and count holds the rate.
            case 3:
                activityFixedInputCalculatorComputeTotalMoney.setBackground(getDrawable(R.drawable.shape_00000000_0));
                activityFixedInputCalculatorComputeTotalMoney.setTextColor(getResources().getColor(R.color.translucent_white_60));
                activityFixedInputCalculatorComputeYearRateOfReturn.setBackground(getDrawable(R.drawable.shape_00000000_0));
                activityFixedInputCalculatorComputeYearRateOfReturn.setTextColor(getResources().getColor(R.color.translucent_white_60));
                activityFixedInputCalculatorComputeMonthMoney.setBackground(getDrawable(R.drawable.shape_ffffff_18));
                activityFixedInputCalculatorComputeMonthMoney.setTextColor(getResources().getColor(R.color.ff3FB0FF));
                activityFixedInputCalculatorComputeAllottedTime.setBackground(getDrawable(R.drawable.shape_00000000_0));
                activityFixedInputCalculatorComputeAllottedTime.setTextColor(getResources().getColor(R.color.translucent_white_60));
                activityFixedInputCalculatorEditText1.setText("定投期限：");
                activityFixedInputCalculatorEditText2.setText("目标年化收益率：");
                activityFixedInputCalculatorEditText3.setText("最后想拥有的总资产：");
                activityFixedInputCalculatorEditUnit1.setText("年");
                activityFixedInputCalculatorEditUnit2.setText("%");
                activityFixedInputCalculatorEditUnit3.setText("元");

                activityFixedInputCalculatorResultTitle.setText("每月定投金额(元)");
                activityFixedInputCalculatorResultText1.setText("定投年数");
                activityFixedInputCalculatorResultText2.setText("投入本金");
                activityFixedInputCalculatorResultText3.setText("最后拥有的总资产");
                activityFixedInputCalculatorResultText4.setText("投资总收益");
                activityFixedInputCalculatorResultText5.setText("总收益率");
                activityFixedInputCalculatorResultText6.setText("月收益率");
                activityFixedInputCalculatorResultText7.setText("目标年化收益率");
                break;

            // Inputs are the monthly deposit, the annual rate % and the target total; the headline
            // is the period in years.
            case 4:
                activityFixedInputCalculatorComputeTotalMoney.setBackground(getDrawable(R.drawable.shape_00000000_0));
                activityFixedInputCalculatorComputeTotalMoney.setTextColor(getResources().getColor(R.color.translucent_white_60));
                activityFixedInputCalculatorComputeYearRateOfReturn.setBackground(getDrawable(R.drawable.shape_00000000_0));
                activityFixedInputCalculatorComputeYearRateOfReturn.setTextColor(getResources().getColor(R.color.translucent_white_60));
                activityFixedInputCalculatorComputeMonthMoney.setBackground(getDrawable(R.drawable.shape_00000000_0));
                activityFixedInputCalculatorComputeMonthMoney.setTextColor(getResources().getColor(R.color.translucent_white_60));
                activityFixedInputCalculatorComputeAllottedTime.setBackground(getDrawable(R.drawable.shape_ffffff_18));
                activityFixedInputCalculatorComputeAllottedTime.setTextColor(getResources().getColor(R.color.ff3FB0FF));
                activityFixedInputCalculatorEditText1.setText("每月定投金额：");
                activityFixedInputCalculatorEditText2.setText("目标年化收益率：");
                activityFixedInputCalculatorEditText3.setText("最后想拥有的总资产：");
                activityFixedInputCalculatorEditUnit1.setText("元");
                activityFixedInputCalculatorEditUnit2.setText("%");
                activityFixedInputCalculatorEditUnit3.setText("元");

                activityFixedInputCalculatorResultTitle.setText("定投期限(年)");
                activityFixedInputCalculatorResultText1.setText("月定投金额");
                activityFixedInputCalculatorResultText2.setText("投入本金");
                activityFixedInputCalculatorResultText3.setText("最后拥有的总资产");
                activityFixedInputCalculatorResultText4.setText("投资总收益");
                activityFixedInputCalculatorResultText5.setText("总收益率");
                activityFixedInputCalculatorResultText6.setText("月收益率");
                activityFixedInputCalculatorResultText7.setText("目标年化收益率");
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_fixed_input_calculator_back:             //返回
                finishActivity();
                break;
            case R.id.activity_fixed_input_calculator_compute_total_money:  //计算定投总金额
                setChange(1);
                break;
            case R.id.activity_fixed_input_calculator_compute_year_rate_of_return: //计算年化收益率
                setChange(2);
                break;
            case R.id.activity_fixed_input_calculator_compute_month_money:  //计算每月定投金额
                setChange(3);
                break;
            case R.id.activity_fixed_input_calculator_compute_allotted_time: //计算定投期限
                setChange(4);
                break;
            case R.id.activity_fixed_input_calculator_compute:          //开始计算
                // The three strings are taken by position. Their meaning is fixed by type, and
                // each branch below reads money, count and thisDate according to the current
                // layout of its mode.
                String editText1 = activityFixedInputCalculatorEdit1.getText().toString();
                String editText2 = activityFixedInputCalculatorEdit2.getText().toString();
                String editText3 = activityFixedInputCalculatorEdit3.getText().toString();
                // Only empty fields are rejected here; text that Double.parseDouble does not
                // accept is caught below.
                if (TextUtils.isEmpty(editText1) || TextUtils.isEmpty(editText2) || TextUtils.isEmpty(editText3)) {
                    ToastUtils.showShortToast(this, "请输入完整");
                } else {
                    // 三个输入框的含义随type而变
                    double money;
                    double count;
                    double thisDate;
                    // All three fields are parsed before any branch runs, so one malformed field
                    // rejects the whole computation.
                    try {
                        money = Double.parseDouble(editText1);
                        count = Double.parseDouble(editText2);
                        thisDate = Double.parseDouble(editText3);
                    } catch (NumberFormatException e) {
                        ToastUtils.showShortToast(this, "请输入正确的数字");
                        // This break leaves the whole switch, so nothing is written and the result
                        // panel keeps its current visibility.
                        break;
                    }

                    if (type == 1) {        // 计算定投总金额
                        // Converts the annual percentage into the monthly rate that compounds to
                        // it over twelve months. For example, 12% gives 1.12^(1/12) - 1 ≈
                        // 0.009489.
                        double rate = Math.pow(thisDate / 100 + 1, 1.0 / 12) - 1;
                        Log.i("TAG", "onClick: " + rate);
                        double priceSum = 0;
                        // Sums (1+rate)^i for i from 1 up to the month count, so each deposit
                        // grows for at least one month. The bound i < count*12 + 1 rounds a
                        // fractional month count up: 1.2 years gives 14.4 and 15 terms. For 1000
                        // per month at 12% over 1 year the sum is about 12.766, so the total is
                        // about 12,766.2.
                        for (int i = 1; i < count * 12 + 1; i++) {
                            priceSum += Math.pow(rate + 1, i);
                        }
                        priceSum *= money;
                        activityFixedInputCalculatorResult.setVisibility(View.VISIBLE);
                        activityFixedInputCalculatorResultPrice.setText(DataUtils.addCommaBy2(priceSum + ""));
                        activityFixedInputCalculatorResultNumber1.setText(DataUtils.addCommaBy2(count + "") + "年");
                        activityFixedInputCalculatorResultNumber2.setText(DataUtils.addCommaBy2(money + "") + "元");
                        // Principal uses count*12 exactly, not the loop's term count. With 0 years
                        // both the sum and the principal are 0, so the ratio below is 0/0, which
                        // is NaN in double arithmetic rather than an exception.
                        double allPayPrice = money * count * 12;
                        activityFixedInputCalculatorResultNumber3.setText(DataUtils.addCommaBy2(allPayPrice + "") + "元");
                        activityFixedInputCalculatorResultNumber4.setText(DataUtils.addCommaBy2((priceSum - allPayPrice) + "") + "元");
                        // Total return is gain divided by principal; in the example, (12,766.2 -
                        // 12,000) / 12,000 ≈ 0.0638.
                        activityFixedInputCalculatorResultNumber5.setText(DataUtils.addCommaBy4(((priceSum - allPayPrice) / allPayPrice) + "") + "%");
                        activityFixedInputCalculatorResultNumber6.setText(DataUtils.addCommaBy4(rate + "") + "%");
                        // The annual rate row echoes the typed percentage unchanged.
                        activityFixedInputCalculatorResultNumber7.setText(DataUtils.addCommaBy2(thisDate + "") + "%");


                    } else if (type == 2) { // 计算年化收益率
                        // In this mode thisDate is the target total, money the monthly deposit and
                        // count the years. DataUtils.getMoneyEarnings returns rateLV, which the
                        // next lines treat as a monthly rate by compounding it twelve times.
                        double rateLV = DataUtils.getMoneyEarnings(1, thisDate, money, count);
                        activityFixedInputCalculatorResult.setVisibility(View.VISIBLE);
                        // The annual figure is (1 + rateLV)^12 - 1, so a monthly 0.009489 shows as
                        // about 0.12.
                        activityFixedInputCalculatorResultPrice.setText(DataUtils.addCommaBy4((Math.pow(rateLV + 1, 12) - 1) + "") + "%");
                        activityFixedInputCalculatorResultNumber1.setText(DataUtils.addCommaBy2(count + "") + "年");
                        activityFixedInputCalculatorResultNumber2.setText(DataUtils.addCommaBy2(money + "") + "元");
                        double allPayPrice = count * money * 12;
                        activityFixedInputCalculatorResultNumber3.setText(DataUtils.addCommaBy2(allPayPrice + "") + "元");
                        // The total row echoes the typed target, and gain and total return are
                        // measured against it rather than recomputed from rateLV.
                        activityFixedInputCalculatorResultNumber4.setText(DataUtils.addCommaBy2(thisDate + "") + "元");
                        activityFixedInputCalculatorResultNumber5.setText(DataUtils.addCommaBy2((thisDate - allPayPrice) + "") + "元");
                        activityFixedInputCalculatorResultNumber6.setText(DataUtils.addCommaBy4(((thisDate - allPayPrice) / allPayPrice) + "") + "%");
                        activityFixedInputCalculatorResultNumber7.setText(DataUtils.addCommaBy4(rateLV + "") + "%");

                    } else if (type == 3) { // 计算每月定投金额
                        // Here the positional names shift: count holds the annual rate %, money
                        // the number of years and thisDate the target total.
                        double rate = Math.pow(count / 100 + 1, 1.0 / 12) - 1;
                        double priceSum = 0;
                        // Uses the same growth-factor sum as type 1, over years times 12, rounded
                        // up when the product is fractional.
                        for (int i = 1; i < money * 12 + 1; i++) {
                            priceSum += Math.pow(rate + 1, i);
                        }
                        // Dividing the target by the factor sum inverts the type-1 formula:
                        // 12,766.2 / 12.766 ≈ 1000 per month for 1 year at 12%. With zero years
                        // the sum stays 0, so the division gives Infinity, or NaN for a zero
                        // target.
                        priceSum = thisDate / priceSum;
                        activityFixedInputCalculatorResult.setVisibility(View.VISIBLE);
                        activityFixedInputCalculatorResultPrice.setText(DataUtils.addCommaBy2(priceSum + ""));
                        activityFixedInputCalculatorResultNumber1.setText(DataUtils.addCommaBy2(money + "") + "年");
                        // Principal is the computed monthly deposit times the years times 12.
                        double allPayPrice = priceSum * money * 12;
                        activityFixedInputCalculatorResultNumber2.setText(DataUtils.addCommaBy2(allPayPrice + "") + "元");
                        activityFixedInputCalculatorResultNumber3.setText(DataUtils.addCommaBy2(thisDate + "") + "元");
                        activityFixedInputCalculatorResultNumber4.setText(DataUtils.addCommaBy2((thisDate - allPayPrice) + "") + "元");
                        activityFixedInputCalculatorResultNumber5.setText(DataUtils.addCommaBy4(((thisDate - allPayPrice) / allPayPrice) + "") + "%");
                        activityFixedInputCalculatorResultNumber6.setText(DataUtils.addCommaBy4(rate + "") + "%");
                        // The annual rate row shows count, the typed percentage.
                        activityFixedInputCalculatorResultNumber7.setText(DataUtils.addCommaBy2(count + "") + "%");

                    } else if (type == 4) {

                        // 计算定投期限
                        if (money <= 0 && thisDate > 0) {
                            ToastUtils.showShortToast(this, "请输入正确的数字");
                            break;
                        }
                        // In this mode count is the annual rate % and money the monthly deposit;
                        // rate is the same monthly equivalent as in type 1.
                        double rate = Math.pow(count / 100 + 1, 1.0 / 12) - 1;
                        double priceSum = 0;
                        // DataUtils.monthCount returns a map whose "count" entry is read as the
                        // number of months; the cast unboxes that Double.
                        Map<String, Double> stringObjectMap = DataUtils.monthCount(thisDate, money, rate);
                        double months = (double) stringObjectMap.get("count");
                        // Recomputes the final total from the month count with the same sum as
                        // type 1. The total shown therefore comes from the months found, not from
                        // the typed target.
                        for (int i = 1; i < months + 1; i++) {
                            priceSum += Math.pow(rate + 1, i);
                        }
                        priceSum = priceSum * money;
                        activityFixedInputCalculatorResult.setVisibility(View.VISIBLE);
                        // The headline converts months to years, so 30 months shows as 2.5.
                        activityFixedInputCalculatorResultPrice.setText(DataUtils.addCommaBy2((months / 12) + ""));
                        activityFixedInputCalculatorResultNumber1.setText(DataUtils.addCommaBy2(money + "") + "元");
                        // Principal is the deposit times months directly, because months already
                        // counts months rather than years.
                        double allPayPrice = money * months;
                        activityFixedInputCalculatorResultNumber2.setText(DataUtils.addCommaBy2(allPayPrice + "") + "元");
                        activityFixedInputCalculatorResultNumber3.setText(DataUtils.addCommaBy2(priceSum + "") + "元");
                        activityFixedInputCalculatorResultNumber4.setText(DataUtils.addCommaBy2((priceSum - allPayPrice) + "") + "元");
                        activityFixedInputCalculatorResultNumber5.setText(DataUtils.addCommaBy4(((priceSum - allPayPrice) / allPayPrice) + "") + "%");
                        activityFixedInputCalculatorResultNumber6.setText(DataUtils.addCommaBy4(rate + "") + "%");
                        activityFixedInputCalculatorResultNumber7.setText(DataUtils.addCommaBy2(count + "") + "%");

                    }
                }
                break;
            case R.id.activity_fixed_input_calculator_clean:            //清空
                // Hides results and empties the inputs but keeps type and every caption, so the
                // same mode stays selected.
                activityFixedInputCalculatorResult.setVisibility(View.GONE);
                activityFixedInputCalculatorEdit1.setText("");
                activityFixedInputCalculatorEdit2.setText("");
                activityFixedInputCalculatorEdit3.setText("");
                break;
        }
    }

    /**
     * No presenter is created; all computation happens in onClick.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected boolean isBlack() {
        return false;
    }

    /**
     * Gives MyBaseActivity the id of this screen's root layout.
     */
    @Override
    protected int getRootId() {
        return R.id.activity_fixed_input_calculator;
    }

    /**
     * Returns this activity instance to the base class.
     */
    @Override
    protected Activity getActivity() {
        return FixedInputCalculatorActivity.this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fixed_input_calculator;
    }


}
