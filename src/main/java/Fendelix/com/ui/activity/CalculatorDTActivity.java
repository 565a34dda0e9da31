/*
 * Computes the value of a fixed yearly investment compounded over a number of years, with no
 * server call. The activity registers itself as the click listener for back, clean and start in
 * initView. Start checks that the years, yearly rate and per-period amount fields are not empty,
 * parses them, then runs one loop pass per whole year and shows the total rounded to two decimals.
 * Clean empties the inputs and resets the output to ￥0.00.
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

import butterknife.BindView;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Acts as its own click listener instead of using annotated click handlers.
 */
public class CalculatorDTActivity extends MyBaseActivity implements View.OnClickListener {

    @BindView(R.id.activity_calculator_dt_back)
    ImageView activityCalculatorDtBack;
    @BindView(R.id.activity_calculator_dt_price)
    TextView  activityCalculatorDtPrice;
    @BindView(R.id.activity_calculator_dt_time)
    EditText  activityCalculatorDtTime;
    @BindView(R.id.activity_calculator_dt_yield)
    EditText  activityCalculatorDtYield;
    @BindView(R.id.activity_calculator_dt_to_price)
    EditText  activityCalculatorDtToPrice;
    @BindView(R.id.activity_calculator_dt_start)
    Button    activityCalculatorDtStart;
    @BindView(R.id.activity_calculator_dt_clean)
    Button    activityCalculatorDtClean;



    /**
     * Parsed inputs and the running total, shared between the clean and start branches.
     */
    private BigDecimal time,yield,price, allPrice;

    @Override
    public void initView() {
        // Clicks are wired here because the binding class for this activity only assigns fields.
        activityCalculatorDtBack.setOnClickListener(this);
        activityCalculatorDtClean.setOnClickListener(this);
        activityCalculatorDtStart.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.activity_calculator_dt_back:
                finishActivity();
                break;
            case R.id.activity_calculator_dt_clean:
                activityCalculatorDtPrice.setText("￥0.00");
                activityCalculatorDtTime.setText("");
                time = new BigDecimal("0");
                activityCalculatorDtYield.setText("");
                yield = new BigDecimal("0");
                activityCalculatorDtToPrice.setText("");
                price = new BigDecimal("0");

                allPrice = new BigDecimal("0");
                break;
            case R.id.activity_calculator_dt_start:

                // The empty checks use the untrimmed text, so a field holding only spaces passes
                // here and is then caught by the number-format toast.
                if (TextUtils.isEmpty(activityCalculatorDtTime.getText().toString())){
                    ToastMessage(R.mipmap.toast_x,Toast.LENGTH_LONG,"请输入投资年数");
                    return;
                }else if (TextUtils.isEmpty(activityCalculatorDtYield.getText().toString())){
                    ToastMessage(R.mipmap.toast_x,Toast.LENGTH_LONG,"请输入年化收益率");
                    return;
                }else if (TextUtils.isEmpty(activityCalculatorDtToPrice.getText().toString())){
                    ToastMessage(R.mipmap.toast_x,Toast.LENGTH_LONG,"请输入每次投入");
                    return;
                }else{
                    try {
                        time = new BigDecimal(activityCalculatorDtTime.getText().toString());
                        yield = new BigDecimal(activityCalculatorDtYield.getText().toString());

                        price = new BigDecimal(activityCalculatorDtToPrice.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastMessage(R.mipmap.toast_x,Toast.LENGTH_LONG,"请输入正确的数字");
                        return;
                    }

                    // The total restarts at zero on every start press so an earlier result is
                    // never added in.
                    allPrice = new BigDecimal("0");
                    // Yearly deposit plus compound interest on the running total
                    for (int i = 0; i < time.intValue(); i++) {
                        // Each pass adds the deposit to the total, adds yield percent of that sum
                        // and rounds to two decimals: price 1000, yield 10, time 2 gives 1100.00
                        // then 2100 + 210 = 2310.00. time.intValue() drops fractions, and a zero
                        // or negative count skips the loop and shows ￥0.
                        allPrice = price.add(allPrice)
                                .add(price.add(allPrice).multiply(yield.divide(new BigDecimal("100"))))
                                .divide(new BigDecimal("1"), 2, RoundingMode.HALF_UP);
                    }
                    activityCalculatorDtPrice.setText("￥"+allPrice.toString());
                }

                break;
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_calculator_dt;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_calculator_dt;
    }

    @Override
    protected boolean isBlack() {
        return false;
    }
}
