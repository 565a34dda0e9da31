/*
 * Runs four compound-interest calculators on one screen, switched between two modes held in type:
 * mode 1 finds when investment yield covers monthly spending, and mode 2 finds how to reach a
 * lump-sum target. setTargetType relabels the shared input panels, swaps the example texts, hides
 * the panels and result rows the mode does not use, and clears every field through setTextClean.
 * onClick dispatches each registered button by view id: tabs call setTargetType, clean buttons
 * empty one panel, and compute buttons parse that panel's three inputs and write results using
 * formulas chosen by type. A scroll listener shows a pinned copy of the tab bar once the page
 * scrolls far enough, so both tab bars are restyled together.
 */
package Fendelix.com.ui.activity.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.ui.view.JustifyTextViewFinally;
import Fendelix.com.ui.view.moneyFlow.MyScrollView;
import Fendelix.com.util.DataUtils;
import Fendelix.com.util.TextUtil;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lljjcoder.citylist.Toast.ToastUtils;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * Implements OnClickListener itself, so a single onClick serves every button registered in
 * initView and tells them apart by view id.
 */
public class TargetActivity extends MyBaseActivity implements View.OnClickListener {


    @Override
    protected boolean isBlack() {
        return false;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_target;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_target;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    public void initData() {
        super.initData();
    }
    /**
     * Views for the four calculator panels follow. Each panel N has a title (ComputeN), three
     * inputs (EditN01 to EditN03) with label and unit texts, and two result rows: ResultN01 for
     * monthly income and ResultN02 for the main answer. Each also has clean and compute buttons
     * and an example text block (LinearN).
     */
    LinearLayout activityTargetBack;
    RelativeLayout activityTarget;
    LinearLayout activityTargetCwzy;
    View activityTargetCwzyView;
    TextView activityTargetCwzyText;
    LinearLayout activityTargetCfmb;
    View activityTargetCfmbView;
    TextView activityTargetCfmbText;
    TextView activityTargetCompute01;
    EditText activityTargetCompute01Edit01;
    TextView activityTargetCompute01Unit01;
    TextView activityTargetCompute01Text01;
    EditText activityTargetCompute01Edit02;
    TextView activityTargetCompute01Unit02;
    TextView activityTargetCompute01Text02;
    EditText activityTargetCompute01Edit03;
    TextView activityTargetCompute01Unit03;
    TextView activityTargetCompute01Text03;
    RelativeLayout activityTargetResult0101;
    TextView activityTargetResult0101Edit;
    RelativeLayout activityTargetResult0102;
    TextView activityTargetResult0102Edit;
    TextView activityTargetCompute01Clean;
    TextView activityTargetCompute01Compute;
    LinearLayout activityTargetLinear01;
    JustifyTextViewFinally activityTargetLinear01Text;
    TextView activityTargetCompute02;
    EditText activityTargetCompute02Edit01;
    TextView activityTargetCompute02Unit01;
    TextView activityTargetCompute02Text01;
    EditText activityTargetCompute02Edit02;
    TextView activityTargetCompute02Unit02;
    TextView activityTargetCompute02Text02;
    EditText activityTargetCompute02Edit03;
    TextView activityTargetCompute02Unit03;
    TextView activityTargetCompute02Text03;
    RelativeLayout activityTargetResult0201;
    TextView activityTargetResult0201Edit;
    RelativeLayout activityTargetResult0202;
    TextView activityTargetResult0202Edit;
    TextView activityTargetCompute02Clean;
    TextView activityTargetCompute02Compute;
    LinearLayout activityTargetLinear02;
    JustifyTextViewFinally activityTargetLinear02Text;
    TextView activityTargetCompute03;
    EditText activityTargetCompute03Edit01;
    TextView activityTargetCompute03Unit01;
    TextView activityTargetCompute03Text01;
    EditText activityTargetCompute03Edit02;
    TextView activityTargetCompute03Unit02;
    TextView activityTargetCompute03Text02;
    EditText activityTargetCompute03Edit03;
    TextView activityTargetCompute03Unit03;
    TextView activityTargetCompute03Text03;
    RelativeLayout activityTargetResult0301;
    TextView activityTargetResult0301Edit;
    RelativeLayout activityTargetResult0302;
    TextView activityTargetResult0302Edit;
    TextView activityTargetCompute03Clean;
    TextView activityTargetCompute03Compute;
    LinearLayout activityTargetLinear03;
    JustifyTextViewFinally activityTargetLinear03Text;
    /**
     * The fourth panel's example block is declared ahead of its inputs; mode 2 hides the whole
     * panel.
     */
    LinearLayout activityTargetLinear04;
    JustifyTextViewFinally activityTargetLinear04Text;
    TextView activityTargetCompute04;
    EditText activityTargetCompute04Edit01;
    TextView activityTargetCompute04Unit01;
    TextView activityTargetCompute04Text01;
    EditText activityTargetCompute04Edit02;
    TextView activityTargetCompute04Unit02;
    TextView activityTargetCompute04Text02;
    EditText activityTargetCompute04Edit03;
    TextView activityTargetCompute04Unit03;
    TextView activityTargetCompute04Text03;
    RelativeLayout activityTargetResult0401;
    TextView activityTargetResult0401Edit;
    RelativeLayout activityTargetResult0402;
    TextView activityTargetResult0402Edit;
    TextView activityTargetCompute04Clean;
    TextView activityTargetCompute04Compute;
    /**
     * activityTargetHead is the pinned tab bar toggled by the scroll listener. Its Cwzy and Cfmb
     * parts duplicate the in-page tabs, and activityTargetHeadImg shows an image specific to the
     * mode.
     */
    MyScrollView activityTargetScroll;
    LinearLayout activityTargetHead;
    LinearLayout activityTargetHeadCwzy;
    TextView activityTargetHeadCwzyText;
    View activityTargetHeadCwzyView;
    LinearLayout activityTargetHeadCfmb;
    TextView activityTargetHeadCfmbText;
    View activityTargetHeadCfmbView;
    ImageView activityTargetHeadImg;
    @Override
    public void initView() {
        setScrollChange();
        activityTargetBack.setOnClickListener(this);
        activityTargetCwzy.setOnClickListener(this);
        activityTargetHeadCwzy.setOnClickListener(this);
        activityTargetCfmb.setOnClickListener(this);
        activityTargetHeadCfmb.setOnClickListener(this);

        activityTargetCompute01Clean.setOnClickListener(this);
        activityTargetCompute02Clean.setOnClickListener(this);
        activityTargetCompute03Clean.setOnClickListener(this);
        activityTargetCompute04Clean.setOnClickListener(this);

        activityTargetCompute01Compute.setOnClickListener(this);
        activityTargetCompute02Compute.setOnClickListener(this);
        activityTargetCompute03Compute.setOnClickListener(this);
        activityTargetCompute04Compute.setOnClickListener(this);
        // Applies mode 1 as the starting state, which matches the default of the type field and
        // also clears every input and result.
        setTargetType(1);
    }

    private void setScrollChange() {
        activityTargetScroll.setOnScrollChanged(new MyScrollView.OnScrollChanged() {
            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {
                Log.i("TAG", "onScrollChange: " + l +"---"+t);
                // The header appears once the vertical offset t passes the pixel value
                // TextUtil.dip2px returns for 145f, and it hides again when the page scrolls back
                // above that point.
                if (t > TextUtil.dip2px(TargetActivity.this,145f)){
                    activityTargetHead.setVisibility(View.VISIBLE);
                }else {
                    activityTargetHead.setVisibility(View.GONE);
                }
            }
        });
    }
    /**
     * Read by every compute branch in onClick to pick its formulas; setTargetType is the only
     * writer, and any value other than 1 or 2 makes the compute buttons do nothing.
     */
    private int type = 1;//1是财务自由  2财富目标
    public void setTargetType(int type) {
        this.type = type;
        // Clearing runs first, so a result computed with one mode's formulas never stays under the
        // other mode's labels.
        setTextClean();
        switch (type){
            case 1:
                // The selected tab is marked by its visible underline view and red text; the
                // in-page and pinned tab bars are styled together so they show the same selection.
                activityTargetCwzyView.setVisibility(View.VISIBLE);
                activityTargetCwzyText.setTextColor(getResources().getColor(R.color.ffff3a69));
                activityTargetHeadCwzyView.setVisibility(View.VISIBLE);
                activityTargetHeadCwzyText.setTextColor(getResources().getColor(R.color.ffff3a69));

                activityTargetCfmbView.setVisibility(View.INVISIBLE);
                activityTargetCfmbText.setTextColor(getResources().getColor(R.color.black_3));
                activityTargetHeadCfmbView.setVisibility(View.INVISIBLE);
                activityTargetHeadCfmbText.setTextColor(getResources().getColor(R.color.black_3));
                activityTargetHeadImg.setImageResource(R.mipmap.target_head_01);

                activityTargetLinear04.setVisibility(View.VISIBLE);

                activityTargetCompute01.setText("才能实现财务自由？");
                activityTargetCompute02.setText("才能实现财务自由？");
                activityTargetCompute03.setText("才能实现财务自由？");
                activityTargetCompute04.setText("才能实现财务自由？");

                activityTargetCompute01Text01.setText("月生活总支出");
                // In mode 1 panels 1 to 3 show the monthly-income row beside the main answer; mode
                // 2 hides those rows because its branches only fill the ResultN02 rows.
                activityTargetResult0101.setVisibility(View.VISIBLE);
                activityTargetLinear01Text.setText("举例：小铛同学想实现财务自由（投资收入≥总支出），准备用20万去做投资，预期可达到15%的年化收益率，他预估自己的月总支出是6000元。 \n" +
                        "\n" + "那么小铛在几年后可以实现财务自由呢？在上框中依次输入6000，15，200000，计算得出小铛需要6.27年。");

                activityTargetCompute02Text01.setText("月生活总支出");
                activityTargetResult0201.setVisibility(View.VISIBLE);
                activityTargetLinear02Text.setText("举例：小铛同学想实现财务自由（投资收入≥总支出），准备用100万去做投资，计划5年实现财务自由，他预估自己的月总支出是10000元。\n" +
                        "\n" + "那么小铛需要达到多少年化收益率才能实现财务自由呢？在上框中依次输入10000，5，1000000，计算得出小铛需要8.13%的年化收益率。");

                activityTargetCompute03Text01.setText("月生活总支出");
                activityTargetResult0301.setVisibility(View.VISIBLE);
                activityTargetLinear03Text.setText("举例：小铛同学想实现财务自由（投资收入≥总支出），准备用一笔钱去做投资，预期可达到15%的年化收益率。他预估自己的月总支出是15000元，计划5年后实现财务自由。\n" +
                        "\n" + "这样的话，他需要准备多少本金呢？在上框中依次输入15000，15，5，计算得出小铛需要准备596613元的本金。");

                activityTargetCompute04Text01.setText("月生活总支出");
                activityTargetResult0401.setVisibility(View.VISIBLE);
                activityTargetLinear04Text.setText( "举例：小铛同学想通过定投的方法实现财务自由（投资收入≥总支出），打算每个月从工资中拿出2000元，策略定投指数基金，预期目标年化收益率15%，他预估自己的月生活总支出10000元。\n" +
                        "\n" + "这样的话，他需要定投多少年呢？在上框中依次输入10000，15，2000，计算得出小铛需要12.42年可以实现财务自由。");


                break;
            case 2:
                activityTargetCwzyView.setVisibility(View.INVISIBLE);
                activityTargetCwzyText.setTextColor(getResources().getColor(R.color.black_3));
                activityTargetHeadCwzyView.setVisibility(View.INVISIBLE);
                activityTargetHeadCwzyText.setTextColor(getResources().getColor(R.color.black_3));

                activityTargetCfmbView.setVisibility(View.VISIBLE);
                activityTargetCfmbText.setTextColor(getResources().getColor(R.color.ffff3a69));
                activityTargetHeadCfmbView.setVisibility(View.VISIBLE);
                activityTargetHeadCfmbText.setTextColor(getResources().getColor(R.color.ffff3a69));
                activityTargetHeadImg.setImageResource(R.mipmap.target_head_02);

                // Panel 4 is hidden rather than relabelled, and onClick has no mode-2 branch for
                // its compute button.
                activityTargetLinear04.setVisibility(View.GONE);

                activityTargetCompute01.setText("才能实现财富小目标？");
                activityTargetCompute02.setText("才能实现财富小目标？");
                activityTargetCompute03.setText("才能实现财富小目标？");

                activityTargetCompute01Text01.setText("财富小目标");
                activityTargetResult0101.setVisibility(View.GONE);
                activityTargetLinear01Text.setText("举例：小铛同学想实现100万的财富小目标，他预估自己可以达到20%的年化收益率，计划投入20万初始资金。\n" +
                        "\n" + "那他需要多少年才能实现这个小目标呢？依次输入1000000， 20，200000，计算得出小铛8.83年就可以实现。");

                activityTargetCompute02Text01.setText("财富小目标");
                activityTargetResult0201.setVisibility(View.GONE);
                activityTargetLinear02Text.setText("举例：小铛同学想实现500万的财富小目标，他打算10年实现，计划投入100万初始资金。\n" +
                        "\n" + "那他需要达到多少的年化收益率才能实现呢？依次输入5000000，10，1000000，计算得出小铛需要17.47%的年化收益率。");

                activityTargetCompute03Text01.setText("财富小目标");
                activityTargetResult0301.setVisibility(View.GONE);
                activityTargetLinear03Text.setText("举例：小铛同学想实现1000万的财富小目标，他预估自己可以达到30%的年化收益率，计划5年实现。\n" +
                        "\n" + "那他需要准备多少本金呢？在上框中依次输入10000000，30，5，计算得出小铛需要2693291元本金。");
                break;
        }
    }

    /**
     * Empties the inputs and both result texts of all four panels, including the panel hidden in
     * mode 2. It is also called on each mode switch.
     */
    public void setTextClean(){
        activityTargetCompute01Edit01.setText("");
        activityTargetCompute01Edit02.setText("");
        activityTargetCompute01Edit03.setText("");
        activityTargetResult0101Edit.setText("");
        activityTargetResult0102Edit.setText("");

        activityTargetCompute02Edit01.setText("");
        activityTargetCompute02Edit02.setText("");
        activityTargetCompute02Edit03.setText("");
        activityTargetResult0201Edit.setText("");
        activityTargetResult0202Edit.setText("");

        activityTargetCompute03Edit01.setText("");
        activityTargetCompute03Edit02.setText("");
        activityTargetCompute03Edit03.setText("");
        activityTargetResult0301Edit.setText("");
        activityTargetResult0302Edit.setText("");

        activityTargetCompute04Edit01.setText("");
        activityTargetCompute04Edit02.setText("");
        activityTargetCompute04Edit03.setText("");
        activityTargetResult0401Edit.setText("");
        activityTargetResult0402Edit.setText("");
    }

    /**
     * Returns true when the text cannot be parsed. Text that Double.parseDouble accepts, including
     * forms such as "1e3", "NaN" or "Infinity", counts as a number here.
     */
    private boolean isNotNumber(String text) {
        try {
            Double.parseDouble(text);
            return false;
        } catch (NumberFormatException e) {
            return true;
        }
    }
    @Override
    public void onClick(View view) {
        // Back finishes the screen, each pair of in-page and pinned tabs maps to one mode, and
        // each clean case repeats the per-panel part of setTextClean.
        switch (view.getId()) {
            case R.id.activity_target_back:
                finishActivity();
                break;
            case R.id.activity_target_cwzy:
            case R.id.activity_target_head_cwzy:
                setTargetType(1);
                break;
            case R.id.activity_target_cfmb:
            case R.id.activity_target_head_cfmb:
                setTargetType(2);
                break;
            case R.id.activity_target_compute_01_clean:
                activityTargetCompute01Edit01.setText("");
                activityTargetCompute01Edit02.setText("");
                activityTargetCompute01Edit03.setText("");
                activityTargetResult0101Edit.setText("");
                activityTargetResult0102Edit.setText("");
                break;
            case R.id.activity_target_compute_02_clean:
                activityTargetCompute02Edit01.setText("");
                activityTargetCompute02Edit02.setText("");
                activityTargetCompute02Edit03.setText("");
                activityTargetResult0201Edit.setText("");
                activityTargetResult0202Edit.setText("");
                break;
            case R.id.activity_target_compute_03_clean:
                activityTargetCompute03Edit01.setText("");
                activityTargetCompute03Edit02.setText("");
                activityTargetCompute03Edit03.setText("");
                activityTargetResult0301Edit.setText("");
                activityTargetResult0302Edit.setText("");
                break;
            case R.id.activity_target_compute_04_clean:
                activityTargetCompute04Edit01.setText("");
                activityTargetCompute04Edit02.setText("");
                activityTargetCompute04Edit03.setText("");
                activityTargetResult0401Edit.setText("");
                activityTargetResult0402Edit.setText("");
                break;
            case R.id.activity_target_compute_01_compute:
                // In mode 1 the three inputs are monthly spending, the annual rate in percent and
                // the principal; in mode 2 the first input is the wealth target instead of
                // spending.
                String tex1 = activityTargetCompute01Edit01.getText().toString();
                String tex2 = activityTargetCompute01Edit02.getText().toString();
                String tex3 = activityTargetCompute01Edit03.getText().toString();
                if(TextUtils.isEmpty(tex1) || TextUtils.isEmpty(tex2) || TextUtils.isEmpty(tex3) || isNotNumber(tex1) || isNotNumber(tex2) || isNotNumber(tex3)){
                    ToastUtils.showShortToast(this,"请输入");
                    return;
                }
                // Empty fields and text that Double.parseDouble rejects are turned away before
                // parsing, here and in the other three calculators.
                double num11 = Double.parseDouble(tex1);
                double num12 = Double.parseDouble(tex2);
                double num13 = Double.parseDouble(tex3);
                // Solves principal × rate × (1+rate)^n = monthly spending × 12 for n years, so n =
                // ln(12·spending / (rate·principal)) / ln(1+rate). With 6000, 15 and 200000 this
                // gives ln(72000/30000)/ln(1.15) ≈ 0.8755/0.1398 ≈ 6.264 years.
                if (type == 1){
                    double rate = num12 / 100;
                    double b = rate * num13;
                    double a =Math.log(num11*12/b);
                    double c = rate+1;
                    double d = Math.log(c);
                    double result = a/d;
                    // A zero rate yields division by zero, giving an infinite result; a zero or
                    // negative spending-to-yield ratio makes the log give -Infinity or NaN. Both
                    // cases are rejected with the same toast used for bad input.
                    if (Double.isInfinite(result) || Double.isNaN(result)) {
                        ToastUtils.showShortToast(this,"请输入");
                        return;
                    }
                    activityTargetResult0102Edit.setText(""+DataUtils.priceFormat(result));
                    // Building the BigDecimal from the double's string keeps the printed decimal
                    // value. ROUND_CEILING at scale 2 rounds up, so 6.264 becomes 6.27 years.
                    BigDecimal newResult = new BigDecimal(result+"").setScale(2,BigDecimal.ROUND_CEILING);
                    Log.d("TAG", "onClick: asda"+newResult.doubleValue()+"--------"+result);
                    // The monthly income is recomputed at the rounded-up year count, so it lands
                    // at or just above the spending. For the example, 30000 × 1.15^6.27 / 12 ≈
                    // 6005.03, which rounds up to 6006.
                    double  result2  = b * Math.pow(c,newResult.doubleValue())/12.0;

                    activityTargetResult0101Edit.setText(new BigDecimal(result2).setScale(0,BigDecimal.ROUND_CEILING).toString());

                }else if (type == 2){
                    // Solves principal × (1+rate)^n = target for n. With 1000000, 20 and 200000
                    // this gives ln 5 / ln 1.2 ≈ 1.609/0.1823 ≈ 8.83 years.
                    double a = Math.log(num11/num13);
                    double b = 1+num12/100.0;
                    double c = Math.log(b);
                    double result = a / c;
                    // Catches a zero rate, where ln(1) is 0 and the division gives infinity
                    // whenever the target differs from the principal.
                    if (Double.isInfinite(result)) {
                        ToastUtils.showShortToast(this,"请输入");
                        return;
                    }
                    activityTargetResult0102Edit.setText(""+DataUtils.priceFormat(result));
                }
                break;
            case R.id.activity_target_compute_02_compute:
                String tex21 = activityTargetCompute02Edit01.getText().toString();
                String tex22 = activityTargetCompute02Edit02.getText().toString();
                String tex23 = activityTargetCompute02Edit03.getText().toString();
                if(TextUtils.isEmpty(tex21) || TextUtils.isEmpty(tex22) || TextUtils.isEmpty(tex23) || isNotNumber(tex21) || isNotNumber(tex22) || isNotNumber(tex23)){
                    ToastUtils.showShortToast(this,"请输入");
                    return;
                }
                double num21 = Double.parseDouble(tex21);
                double num22= Double.parseDouble(tex22);
                double num23 = Double.parseDouble(tex23);
                if (type == 1){
                    // smallest rate (step 0.00001) whose yearly yield covers the yearly spending
                    double rate = 0.00001;
                    double a;
                    double b;
                    // With no positive principal, rate × principal never grows positive, so the
                    // search below would never reach a positive spending and would run forever.
                    if (num23 <= 0 && num21 > 0) {
                        ToastUtils.showShortToast(this,"请输入");
                        return;
                    }
                    while (true) {
                        a = rate*num23;
                        b = 1+rate;
                        // The search stops at the first rate where the yearly yield after the
                        // entered years reaches yearly spending. With 10000, 5 and 1000000, 0.0812
                        // gives about 0.11998 × 1e6 < 120000, while 0.0813 gives about 0.12018 ×
                        // 1e6, so the answer shown is 8.13%.
                        if (!(Math.pow(b, num22) * a < num21*12)) {
                            break;
                        }
                        rate += 0.00001;
                    }
                    // After the loop, a and b still hold rate × principal and 1+rate from the step
                    // that ended the search, so the income below uses the rate actually reported.
                    activityTargetResult0202Edit.setText(""+DataUtils.priceFormat(rate*100));
                    // The monthly income at the found rate is at or slightly above the entered
                    // spending, because the rate only stops once the yield has reached it.
                    a = a * Math.pow(b, num22);
                    a = a / 12;
                    BigDecimal bigDecimal = new BigDecimal(a);
                    bigDecimal = bigDecimal.setScale(0, BigDecimal.ROUND_CEILING);
                    activityTargetResult0201Edit.setText(bigDecimal.toString());

                }else if (type == 2){
                    double rate;
                    // If years or principal is not positive and the principal is below the target,
                    // the compounded value can never reach the target and the loop below would not
                    // end.
                    if ((num22 <= 0 || num23 <= 0) && num23 < num21) {
                        ToastUtils.showShortToast(this,"请输入");
                        return;
                    }
                    // Steps the percentage by 0.01 starting at 1 until the compounded principal
                    // reaches the target, so the smallest answer ever shown is 1. With 5000000, 10
                    // and 1000000, 5^(1/10) ≈ 1.17462, so the loop stops at 17.47.
                    for (rate = 1; Math.pow(rate/100+1, num22) * num23 < num21; rate += 0.01) {
                    }
                    activityTargetResult0202Edit.setText(DataUtils.priceFormat(rate));
                }
                break;
            case R.id.activity_target_compute_03_compute:
                String tex31 = activityTargetCompute03Edit01.getText().toString();
                String tex32 = activityTargetCompute03Edit02.getText().toString();
                String tex33 = activityTargetCompute03Edit03.getText().toString();
                if(TextUtils.isEmpty(tex31) || TextUtils.isEmpty(tex32) || TextUtils.isEmpty(tex33) || isNotNumber(tex31) || isNotNumber(tex32) || isNotNumber(tex33)){
                    ToastUtils.showShortToast(this,"请输入");
                    return;
                }
                double num31 = Double.parseDouble(tex31);
                double num32= Double.parseDouble(tex32);
                double num33 = Double.parseDouble(tex33);
                if (type == 1){
                    // Inputs are monthly spending, the rate in percent and years; the principal
                    // needed is 12 × spending / (rate × (1+rate)^years). With 15000, 15 and 5 this
                    // gives 180000 / (0.15 × 2.01136) ≈ 596613.
                    double rate = num32/100;
                    double a =  num31*12;
                    double b = 1+rate;
                    b = Math.pow(b, num33)*rate;
                    double result = a /b;
                    // A zero rate makes the divisor zero, giving infinity, or NaN when the
                    // spending is also zero.
                    if (Double.isInfinite(result) || Double.isNaN(result)) {
                        ToastUtils.showShortToast(this,"请输入");
                        return;
                    }
                    activityTargetResult0302Edit.setText(""+DataUtils.priceFormat1(result));
                    // Mathematically this recovers the entered monthly spending. ROUND_CEILING
                    // then turns any tiny floating excess into the next whole unit.
                    double e = 1+rate;
                    e = rate * result * Math.pow(e, num33);
                    e = e/12.0;
                    BigDecimal bigDecimal = new BigDecimal(e);
                    bigDecimal = bigDecimal.setScale(0, BigDecimal.ROUND_CEILING);
                    activityTargetResult0301Edit.setText(bigDecimal.toString());
                }else if (type == 2){
                    // Discounts the target back over the years: 10000000 / 1.3^5 ≈ 10000000 /
                    // 3.71293 ≈ 2693291 for the example inputs, rounded up to a whole unit.
                    double result = num31/Math.pow(1+num32/100,num33);
                    activityTargetResult0302Edit.setText(new BigDecimal(result).setScale(0, BigDecimal.ROUND_CEILING).toString());
                }
                break;
            case R.id.activity_target_compute_04_compute:
                String tex41 = activityTargetCompute04Edit01.getText().toString();
                String tex42 = activityTargetCompute04Edit02.getText().toString();
                String tex43 = activityTargetCompute04Edit03.getText().toString();
                if(TextUtils.isEmpty(tex41) || TextUtils.isEmpty(tex42) || TextUtils.isEmpty(tex43) || isNotNumber(tex41) || isNotNumber(tex42) || isNotNumber(tex43)){
                    ToastUtils.showShortToast(this,"请输入");
                    return;
                }
                double num41 = Double.parseDouble(tex41);
                double num42= Double.parseDouble(tex42);
                double num43 = Double.parseDouble(tex43);
                if (type == 1){
                    // YearN is the annual rate. MonthN is the capital whose yearly yield equals
                    // yearly spending, for example 120000 / 0.15 = 800000. rat is the monthly rate
                    // that compounds to YearN over twelve months.
                    double YearN = num42 /100;
                    double MonthN = num41*12.0 / YearN;
                    double rat = Math.pow((YearN+1),1/12.0)-1;
                    // A zero rate makes MonthN infinite. A non-positive monthly contribution
                    // against a positive capital goal is also rejected before DataUtils.monthCount
                    // is called.
                    if (Double.isInfinite(MonthN) || (num43 <= 0 && MonthN > 0)) {
                        ToastUtils.showShortToast(this,"请输入");
                        return;
                    }
                    // The map's "count" entry is shown divided by 12 as years; for 10000, 15 and
                    // 2000 the example text expects 12.42.
                    HashMap<String,Double> map = DataUtils.monthCount(MonthN,num43,rat);
                    activityTargetResult0402Edit.setText(""+DataUtils.priceFormat(map.get("count")/12.0));
                    // The monthly income is the yield on the "money" entry at the annual rate,
                    // spread over twelve months and rounded up to a whole unit.
                    double result = map.get("money") * YearN /12.0;
                    activityTargetResult0401Edit.setText(new BigDecimal(result).setScale(0, BigDecimal.ROUND_CEILING).toString());
                }
                break;
            default:
                break;
        }
    }
}
