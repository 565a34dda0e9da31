/*
 * A compound-interest calculator screen. Three edit fields hold the principal, the annual rate in
 * percent and the number of years, and the start button shows principal × (1 + rate/100)^years to
 * two decimals after a ￥ sign. CalculatorFLActivity_ViewBinding assigns the views, and initView
 * makes this activity the click listener of three buttons. onClick then dispatches on the clicked
 * view's id, and its clean branch resets the display and the stored inputs together.
 */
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
import android.widget.TextView;
import android.widget.Toast;

import java.math.BigDecimal;

public class CalculatorFLActivity extends MyBaseActivity implements View.OnClickListener {


    /**
     * These are assigned by the binding class's constructor and nulled by its unbind. initView
     * calls methods on three of them, so binding has to happen first.
     */
    ImageView activityCalculatorFlBack;
    TextView activityCalculatorFlPrice;
    EditText activityCalculatorFlThisPrice;
    EditText activityCalculatorFlYield;
    EditText activityCalculatorFlTime;
    Button activityCalculatorFlStart;
    Button activityCalculatorFlClean;

    /**
     * These hold the last parsed inputs. A parse that fails partway leaves the earlier fields
     * already overwritten.
     */
    private BigDecimal thisPrice;//投入本金
    private BigDecimal yield;//年化率
    private BigDecimal time;//投放年数

    @Override
    protected BasePresenter createPresenter() {
        // There is no presenter, and all logic lives in onClick.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_calculator_fl;
    }

    @Override
    protected boolean isBlack() {
        return false;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_calculator_fl;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    public void initView() {
        activityCalculatorFlBack.setOnClickListener(this);
        activityCalculatorFlClean.setOnClickListener(this);
        activityCalculatorFlStart.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_calculator_fl_back://返回
                finishActivity();
                break;
            case R.id.activity_calculator_fl_clean://清空
                activityCalculatorFlPrice.setText("￥0.00");
                activityCalculatorFlThisPrice.setText("");
                // Clean zeroes the stored values along with the text, so the display and the state
                // agree.
                thisPrice = new BigDecimal("0");
                activityCalculatorFlYield.setText("");
                yield = new BigDecimal("0");
                activityCalculatorFlTime.setText("");
                time = new BigDecimal("0");
                break;
            case R.id.activity_calculator_fl_start://开始计算
                // The checks run in order, so only the first empty field is reported.
                // Whitespace-only text is not empty here, so it reaches the parser and is caught
                // as a bad number.
                if (TextUtils.isEmpty(activityCalculatorFlThisPrice.getText().toString())) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, "请输入投资本金");
                } else if (TextUtils.isEmpty(activityCalculatorFlYield.getText().toString())) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, "请输入年化收益率");
                } else if (TextUtils.isEmpty(activityCalculatorFlTime.getText().toString())) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, "请输入投资年数");
                } else {
                    try {
                        thisPrice = new BigDecimal(activityCalculatorFlThisPrice.getText().toString());
                        yield = new BigDecimal(activityCalculatorFlYield.getText().toString());
                        time = new BigDecimal(activityCalculatorFlTime.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, "请输入正确的数字");
                        // This break leaves the whole switch, so the result text keeps its
                        // previous value.
                        break;
                    }

                    // 复利：本金 * (1 + 年化率/100) ^ 年数
                    BigDecimal result = new BigDecimal(Math.pow(yield.divide(new BigDecimal("100")).add(new BigDecimal("1")).doubleValue(), time.doubleValue()) + "");

                    // The power is computed in double arithmetic and rebuilt from its decimal
                    // string, then multiplied by the principal. Dividing by 1 at scale 2 with
                    // half-up rounding only fixes two places. Example: principal 1000, rate 5,
                    // years 2 gives about 1.1025, and times 1000 that is ￥1102.50.
                    result = result.multiply(thisPrice).divide(new BigDecimal("1"), 2, BigDecimal.ROUND_HALF_UP);

                    activityCalculatorFlPrice.setText("￥" + result.toString());
                }
                break;
        }
    }
}
