/*
 * Lets the user enter a cash flow, a forecast growth rate and its length in years, a later growth
 * rate and a discount rate, checks them, and sends them to the server through DCFPresenter. The
 * three rates are typed as percentages and converted to fractions before sending. The result comes
 * back through the dcf(BaseResponse) callback, which fills the total and the two discounted-value
 * lines. The clean button resets every input and output to its empty or zero text.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.service.entity.DcfRes;
import Fendelix.com.service.presenter.dcf.DCFPresenter;
import Fendelix.com.service.presenter.dcf.DCFView;
import Fendelix.com.util.AriUtil;
import Fendelix.com.util.NoDoubleClickUtils;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lljjcoder.citylist.Toast.ToastUtils;

import java.math.BigDecimal;

/**
 * Implements DCFView so the presenter built in createPresenter can hand the server reply back to
 * dcf().
 */
public class CalculatorDCFActivity extends MyBaseActivity<DCFPresenter> implements DCFView {

    @BindView(R.id.activity_calculator_fb_back)
    ImageView activityCalculatorFbBack;
    @BindView(R.id.activity_calculator_fb_rate)
    TextView  activityCalculatorFbRate;
    @BindView(R.id.activity_calculator_fb_loss)
    EditText  activityCalculatorFbLoss;
    /**
     * Growth rate for the forecast period, typed as a percent.
     */
    @BindView(R.id.zengzhang_lve)
    EditText  zengzhang_lve;
    @BindView(R.id.activity_calculator_fb_start)
    Button    activityCalculatorFbStart;
    @BindView(R.id.activity_calculator_fb_clean)
    Button    activityCalculatorFbClean;
    @BindView(R.id.tv_zhexian1)
    TextView  tvZhexian1;
    @BindView(R.id.tv_zhexian2)
    TextView  tvZhexian2;
    /**
     * Number of forecast years; only its integer part is sent.
     */
    @BindView(R.id.activity_calculator_year)
    EditText  activityCalculatorYear;
    /**
     * Growth rate after the forecast period, typed as a percent.
     */
    @BindView(R.id.activity_calculator_zeng_rate)
    EditText  activityCalculatorZengRate;
    /**
     * Discount rate, typed as a percent.
     */
    @BindView(R.id.activity_calculator_zhexian_rate)
    EditText  activityCalculatorZhexianRate;


    private BigDecimal loss;
    private BigDecimal residue;

    @Override
    public void initView() {
    }

    /**
     * One handler for the back, clean and start buttons; the binding class forwards all three
     * clicks here and the switch picks the action by view id.
     */
    @OnClick(value = {R.id.activity_calculator_fb_back, R.id.activity_calculator_fb_clean, R.id.activity_calculator_fb_start})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.activity_calculator_fb_back:
                finishActivity();
                break;
            case R.id.activity_calculator_fb_clean:
                activityCalculatorFbRate.setText("￥0.00");
                activityCalculatorFbLoss.setText("");
                // String.format with %s prints the double 0.0 as "0.0", so the cleared line reads
                // ￥0.0万元 rather than ￥0.00.
                tvZhexian1.setText(String.format("预测期价值折现：￥%s万元", 0.0));
                tvZhexian2.setText(String.format("永续期价值折现：￥%s万元", 0.0));
                zengzhang_lve.setText("");
                activityCalculatorYear.setText("");
                activityCalculatorZengRate.setText("");
                activityCalculatorZhexianRate.setText("");
                break;
            case R.id.activity_calculator_fb_start:
                BigDecimal initial, expectRate, year, laterRate, ay;
                double expect = 0.0, later = 0.0, lowest = 0.0;
                // Each field is checked for empty and then parsed before the next one is checked,
                // so the toast always names the first missing field; text that BigDecimal cannot
                // parse ends the click in the catch below without a request.
                if (TextUtils.isEmpty(activityCalculatorFbLoss.getText().toString().trim())) {
                    ToastUtils.showShortToast(this, "请输入现金流");
                    return;
                }
                try {
                initial = new BigDecimal(activityCalculatorFbLoss.getText().toString().trim());
                if (TextUtils.isEmpty(zengzhang_lve.getText().toString().trim())) {
                    ToastUtils.showShortToast(this, "请输入增长率");
                    return;
                }
                expectRate = new BigDecimal(zengzhang_lve.getText().toString().trim());
                if (TextUtils.isEmpty(activityCalculatorYear.getText().toString().trim())) {
                    ToastUtils.showShortToast(this, "请输入增长年限");
                    return;
                }
                year = new BigDecimal(activityCalculatorYear.getText().toString().trim());
                if (TextUtils.isEmpty(activityCalculatorZengRate.getText().toString().trim())) {
                    ToastUtils.showShortToast(this, "请输入后续增长率");
                    return;
                }
                laterRate = new BigDecimal(activityCalculatorZengRate.getText().toString().trim());
                if (TextUtils.isEmpty(activityCalculatorZhexianRate.getText().toString().trim())) {
                    ToastUtils.showShortToast(this, "请输入折现率");
                    return;
                }
                ay = new BigDecimal(activityCalculatorZhexianRate.getText().toString().trim());
                } catch (NumberFormatException e) {
                    return;
                }
                // Percentages are converted to fractions; on failure the remaining rates stay 0
                try {

                    // The scale passed is the input's decimal places plus two, enough for an exact
                    // result after dividing by 100: "7.5" has scale 1, so 3 is passed for 0.075.
                    // Math.max keeps it from dropping below 2 when the scale is negative, as with
                    // "1E+3".
                    expect = AriUtil.div(expectRate.doubleValue(), 100, Math.max(expectRate.scale(), 0) + 2);
                    later = AriUtil.div(laterRate.doubleValue(), 100, Math.max(laterRate.scale(), 0) + 2);
                    lowest = AriUtil.div(ay.doubleValue(), 100, Math.max(ay.scale(), 0) + 2);

                } catch (
                        IllegalAccessException e)

                {
                    e.printStackTrace();
                }
                // The repeat-click check runs after validation, so bad input still gets its toast
                // even on a quick second tap.
                if (NoDoubleClickUtils.isDoubleClick(true)) {
                    return;


                }
                // year.intValue() drops any fraction, so "5.8" years is sent as 5; the cash flow
                // goes as the parsed BigDecimal and the rates as fractions.
                presenter.dcf(user.getToken(), initial, expect, year.intValue(), later, lowest);
                break;
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_calculator_dcf;
    }


    @Override
    protected int getRootId() {
        return R.id.activity_calculator_dcf;
    }

    @Override
    protected DCFPresenter createPresenter() {
        return new DCFPresenter(this);
    }

    @Override
    protected boolean isBlack() {
        return false;
    }

    @Override
    public void dcf(BaseResponse<DcfRes> res) {
        if (res != null) {
            if (res.getStatus() == 200) {
                DcfRes dcfRes = res.getObj();
                BigDecimal all, predictionValueDiscounting, sustainableValueDiscounting;
                predictionValueDiscounting = dcfRes.getForecastValueDiscounting();
                sustainableValueDiscounting = dcfRes.getSustainableValueDiscounting();
                all = dcfRes.getTotalEstimation();
                // The BigDecimal values are concatenated with their toString form, so their scale
                // from the server decides how many decimals appear.
                activityCalculatorFbRate.setText("￥" + all);
                tvZhexian1.setText("预测期价值折现：￥" + predictionValueDiscounting + "万元");
                tvZhexian2.setText("永续期价值折现：￥" + sustainableValueDiscounting + "万元");
                return;
            }
        }


    }
}
