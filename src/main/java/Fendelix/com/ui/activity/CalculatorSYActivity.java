package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.MyBaseActivity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.math.BigDecimal;

/**
 * Return calculator. It takes a buy price, a sell price and a number of years, and shows the total
 * and annualized returns as percentages. No presenter is used.
 */
public class CalculatorSYActivity extends MyBaseActivity implements View.OnClickListener {


    ImageView activityCalculatorSyBack;
    TextView activityCalculatorSyAll;
    TextView activityCalculatorSyYear;
    EditText activityCalculatorSyBuyPrice;
    EditText activityCalculatorSyPayPrice;
    EditText activityCalculatorSyTime;
    Button activityCalculatorSyStart;
    Button activityCalculatorSyClean;
    LinearLayout activityCalculatorSy;

    private BigDecimal buyPrice;//买入价格
    private BigDecimal payPrice;//卖出价格
    private BigDecimal time;//时间

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_calculator_sy;
    }

    @Override
    protected boolean isBlack() {
        return false;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_calculator_sy;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    public void initView() {
        activityCalculatorSyBack.setOnClickListener(this);
        activityCalculatorSyClean.setOnClickListener(this);
        activityCalculatorSyStart.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_calculator_sy_back://返回
                finishActivity();
                break;
            case R.id.activity_calculator_sy_clean://清空
                activityCalculatorSyAll.setText("0.00%");
                activityCalculatorSyYear.setText("0.00%");

                activityCalculatorSyBuyPrice.setText("");
                // The cached values are reset along with the inputs. Start reads them all again
                // before use.
                buyPrice = new BigDecimal("0");
                activityCalculatorSyPayPrice.setText("");
                payPrice = new BigDecimal("0");
                activityCalculatorSyTime.setText("");
                time = new BigDecimal("0");
                break;
            case R.id.activity_calculator_sy_start://开始计算
                // Fields are checked in the order buy, sell, years. Only the first empty one is
                // reported.
                if (TextUtils.isEmpty(activityCalculatorSyBuyPrice.getText().toString())) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, "请输入买入价格");
                } else if (TextUtils.isEmpty(activityCalculatorSyPayPrice.getText().toString())) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, "请输入卖出价格");
                } else if (TextUtils.isEmpty(activityCalculatorSyTime.getText().toString())) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, "请输入投资年数");
                } else {
                    // Text that is not a plain decimal, and a buy price of zero, are reported
                    // instead of calculated.
                    try {
                        buyPrice = new BigDecimal(activityCalculatorSyBuyPrice.getText().toString());
                        payPrice = new BigDecimal(activityCalculatorSyPayPrice.getText().toString());
                        time = new BigDecimal(activityCalculatorSyTime.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, "请输入正确的数字");
                        break;
                    }
                    if (buyPrice.signum() == 0) {
                        ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, "请输入买入价格");
                        break;
                    }

                    // 总收益率：(卖出 - 买入) / 买入 * 100
                    BigDecimal totalRate = payPrice.subtract(buyPrice).divide(buyPrice, 4, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal("100")).divide(new BigDecimal(1), 2, BigDecimal.ROUND_HALF_UP);
                    // The ratio is rounded to 4 places before the multiplication by 100, so the
                    // total keeps 2 decimal places. Example: buy 3, sell 4 gives 0.3333, shown as
                    // 33.33%.
                    activityCalculatorSyAll.setText(totalRate.toString() + "%");

                    // 年化收益率：(卖出 / 买入) ^ (1 / 年数) - 1
                    BigDecimal yearRate = new BigDecimal(Math.pow(payPrice.divide(buyPrice, 4, BigDecimal.ROUND_HALF_UP).doubleValue(), (double) 1 / time.doubleValue()) - 1);
                    // The price ratio is rounded to 4 places before the power is taken. Years keep
                    // their fraction, so 2.9 counts as 2.9. Years of 0 make the exponent infinite.
                    // With a ratio above 1 the power is then infinite, and
                    // new BigDecimal(double) throws NumberFormatException. This percent is
                    // rounded half up. Example: buy
                    // 100, sell 400, years 2 gives a ratio of 4.0000, a square root of 2, minus 1,
                    // shown as 100.00%. The total for the same inputs shows 300.00%.
                    yearRate = new BigDecimal("100").multiply(yearRate).divide(new BigDecimal("1"), 2, BigDecimal.ROUND_HALF_UP);
                    activityCalculatorSyYear.setText(yearRate.toString() + "%");
                }
                break;
        }
    }
}
