/*
 * Works out the gain needed to return to the starting amount after a percentage loss. A text
 * watcher on the loss field keeps the remaining-capital field at 100 minus the loss, and the start
 * button turns that remaining percentage into the required gain, rounded to two decimals. The
 * clean button resets the fields and shows 0.00%.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.MyBaseActivity;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
 * 计算亏损后回本所需的收益率
 */
public class CalculatorFBActivity extends MyBaseActivity implements View.OnClickListener {

    @BindView(R.id.activity_calculator_fb_back)
    ImageView activityCalculatorFbBack;

    @BindView(R.id.activity_calculator_fb_rate)
    TextView  activityCalculatorFbRate;

    @BindView(R.id.activity_calculator_fb_loss)
    EditText  activityCalculatorFbLoss;

    /**
     * Remaining capital as a percent of the original amount; filled by the watcher below but still
     * editable.
     */
    @BindView(R.id.zengzhang_lve)
    EditText  zengzhang_lve;

    /***开始计算**/
    @BindView(R.id.activity_calculator_fb_start)
    Button    activityCalculatorFbStart;

    /***清空**/
    @BindView(R.id.activity_calculator_fb_clean)
    Button    activityCalculatorFbClean;

    /**
     * Parsed loss and remaining percentages, reset by clean and reassigned on each start press.
     */
    private BigDecimal loss;
    private BigDecimal residue;

    @Override
    public void initView() {
        activityCalculatorFbBack.setOnClickListener(this);
        activityCalculatorFbClean.setOnClickListener(this);
        activityCalculatorFbStart.setOnClickListener(this);
        zengzhang_lve.setHintTextColor(getResources().getColor(R.color.black_3));


        // Runs on every edit of the loss field, so the remaining field always follows the latest
        // loss text.
        activityCalculatorFbLoss.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A loss of 20 sets the remaining field to "80.0"; the double subtraction always
                // leaves a ".0" or longer decimal in the text. Text that is not a number leaves
                // the remaining field as it was.
                if (!TextUtils.isEmpty(s.toString())){
                    double allPrice = 100;
                    double data;
                    try {
                        data = Double.parseDouble(s.toString().trim());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    zengzhang_lve.setText(""+(allPrice-data));
                }else{
                    // An empty loss means nothing lost, so 100 remains.
                    zengzhang_lve.setText("100");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.activity_calculator_fb_back:
                finishActivity();
                break;
            case R.id.activity_calculator_fb_clean:
                activityCalculatorFbRate.setText("0.00%");
                // Clearing the loss field fires the watcher, which writes "100"; the next line
                // must come after it so the remaining field ends up empty.
                activityCalculatorFbLoss.setText("");
                loss = new BigDecimal("0");
                zengzhang_lve.setText("");
                residue = new BigDecimal("0.00");
                break;
            case R.id.activity_calculator_fb_start:
                if (TextUtils.isEmpty(activityCalculatorFbLoss.getText().toString())){
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, "请输入亏损比例");
                    return;
                }else if(TextUtils.isEmpty(zengzhang_lve.getText().toString())){
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, "请输入剩余资金比例");
                    return;
                }else {
                    try {
                        loss = new BigDecimal(activityCalculatorFbLoss.getText().toString());
                        residue = new BigDecimal(zengzhang_lve.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, "请输入正确的数字");
                        return;
                    }
                    // A zero remaining value would make the division below fail, so it is rejected
                    // first.
                    if (residue.signum() == 0) {
                        ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, "剩余资金比例不能为0");
                        return;
                    }
                    // Required gain = (100 - remaining) * 100 / remaining, HALF_UP to two
                    // decimals: remaining 80 gives 20 * 100 / 80 = 25.00%, remaining 30 gives
                    // 233.33%.
                    activityCalculatorFbRate.setText(new BigDecimal("100").subtract(residue).multiply(new BigDecimal(100))
                            .divide(residue, 2, RoundingMode.HALF_UP) + "%");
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
        return R.layout.activity_calculator_fb;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_calculator_fb;
    }

    @Override
    protected boolean isBlack() {
        return false;
    }
}
