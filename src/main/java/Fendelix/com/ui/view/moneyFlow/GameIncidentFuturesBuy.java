/*
 * Lets the user pick a futures purchase count in a dialog that leaves the screen behind it usable,
 * and reports that count to a listener. selectNum is the shared count. The minus and plus buttons
 * and three percentage presets all act by writing the edit text. The TextWatcher registered in
 * init is the one place that parses that text back into selectNum and refreshes the total.
 * futuresBuyShow must run after onCreate; it stores the FuturesDto the watcher reads, computes
 * maxNum and preloads the edit with it.
 */
package Fendelix.com.ui.view.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.service.entity.moneyFlow.FuturesDto;
import Fendelix.com.util.GameDataUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class GameIncidentFuturesBuy extends Dialog implements View.OnClickListener {
    @BindView(R.id.game_incident_futures_buy_fanhui)
    ImageView gameIncidentFuturesBuyFanhui;
    @BindView(R.id.game_incident_futures_buy_edit)
    EditText gameIncidentFuturesBuyEdit;
    @BindView(R.id.game_incident_futures_buy_price)
    TextView gameIncidentFuturesBuyPrice;
    @BindView(R.id.game_incident_futures_buy_buy_money)
    TextView gameIncidentFuturesBuyBuyMoney;
    @BindView(R.id.game_incident_futures_buy_float_money)
    TextView gameIncidentFuturesBuyFloatMoney;
    @BindView(R.id.game_incident_futures_buy_type)
    TextView gameIncidentFuturesBuyType;
    @BindView(R.id.game_incident_futures_buy_total_price)
    TextView gameIncidentFuturesBuyTotalPrice;
    @BindView(R.id.game_incident_futures_buy_queren)
    ImageView gameIncidentFuturesBuyQueren;
    @BindView(R.id.game_incident_futures_buy)
    RelativeLayout gameIncidentFuturesBuy;
    @BindView(R.id.game_incident_futures_buy_jian)
    LinearLayout gameIncidentFuturesBuyJian;
    @BindView(R.id.game_incident_futures_buy_jian_text)
    TextView gameIncidentFuturesBuyJianText;
    @BindView(R.id.game_incident_futures_buy_jia)
    LinearLayout gameIncidentFuturesBuyJia;
    @BindView(R.id.game_incident_futures_buy_jia_text)
    TextView gameIncidentFuturesBuyJiaText;
    private OnClickOnClickListener onClickOnClickListener;
    /**
     * Kept at 0 or above by the minus guard and by the watcher's clamp of negative input.
     */
    private int selectNum = 0;
    /**
     * Largest whole count that assetCash covers at futuresDto.getPrice(). It is set in
     * futuresBuyShow, and the presets scale from it.
     */
    private int maxNum = 0;
    private FuturesDto futuresDto;
    @BindView(R.id.game_incident_stock_buy_price)
    TextView gameIncidentStockBuyPrice;
    @BindView(R.id.game_incident_stock_buy_combo_01_bj)
    ImageView gameIncidentStockBuyCombo01Bj;
    @BindView(R.id.game_incident_stock_buy_combo_01_price)
    TextView gameIncidentStockBuyCombo01Price;
    @BindView(R.id.game_incident_stock_buy_combo_01)
    RelativeLayout gameIncidentStockBuyCombo01;
    @BindView(R.id.game_incident_stock_buy_combo_02_bj)
    ImageView gameIncidentStockBuyCombo02Bj;
    @BindView(R.id.game_incident_stock_buy_combo_02_price)
    TextView gameIncidentStockBuyCombo02Price;
    @BindView(R.id.game_incident_stock_buy_combo_02)
    RelativeLayout gameIncidentStockBuyCombo02;
    @BindView(R.id.game_incident_stock_buy_combo_03_bj)
    ImageView gameIncidentStockBuyCombo03Bj;
    @BindView(R.id.game_incident_stock_buy_combo_03_price)
    TextView gameIncidentStockBuyCombo03Price;
    @BindView(R.id.game_incident_stock_buy_combo_03)
    RelativeLayout gameIncidentStockBuyCombo03;
    private Integer assetCash;
    private int comboPrice01 = 0;
    private int comboPrice02 = 0;
    private int comboPrice03 = 0;
    private boolean isCombo = false;

    /**
     * Every branch ends by writing selectNum into the edit text. That fires the watcher, which
     * reparses the same value and updates the total, so no branch touches the total directly.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.game_incident_futures_buy_jian:
                // The guard stops the minus button at 0, and a count of 0 leaves the box
                // unchanged.
                if (selectNum >= 1) {
                    selectNum = selectNum - 1;
                    gameIncidentFuturesBuyEdit.setText(selectNum + "");
                }
                break;
            case R.id.game_incident_futures_buy_jia:
                selectNum = selectNum + 1;
                gameIncidentFuturesBuyEdit.setText(selectNum + "");
                break;
            case R.id.game_incident_stock_buy_combo_01:
                // Shows only this preset's highlight and hides the other two, so one preset
                // appears selected.
                gameIncidentStockBuyCombo01Bj.setVisibility(View.VISIBLE);
                gameIncidentStockBuyCombo02Bj.setVisibility(View.GONE);
                gameIncidentStockBuyCombo03Bj.setVisibility(View.GONE);
                // comboPrice01 is read as a percentage of maxNum, and the cast truncates toward
                // zero. For example, maxNum 10 with comboPrice01 25 gives 2.5, which becomes 2.
                selectNum = (int) (maxNum * (comboPrice01 * 0.01) / 1);
                isCombo = true;
                gameIncidentFuturesBuyEdit.setText(selectNum + "");
                break;
            case R.id.game_incident_stock_buy_combo_02:
                gameIncidentStockBuyCombo01Bj.setVisibility(View.GONE);
                gameIncidentStockBuyCombo02Bj.setVisibility(View.VISIBLE);
                gameIncidentStockBuyCombo03Bj.setVisibility(View.GONE);
                selectNum = (int) (maxNum * (comboPrice02 * 0.01) / 1);
                isCombo = true;
                gameIncidentFuturesBuyEdit.setText(selectNum + "");
                break;
            case R.id.game_incident_stock_buy_combo_03:
                gameIncidentStockBuyCombo01Bj.setVisibility(View.GONE);
                gameIncidentStockBuyCombo02Bj.setVisibility(View.GONE);
                gameIncidentStockBuyCombo03Bj.setVisibility(View.VISIBLE);
                selectNum = (int) (maxNum * (comboPrice03 * 0.01) / 1);
                isCombo = true;
                gameIncidentFuturesBuyEdit.setText(selectNum + "");
                break;
        }
    }

    public void setOnClickClickListener(OnClickOnClickListener onClickClickListener) {
        this.onClickOnClickListener = onClickClickListener;
    }

    /**
     * type is 1 from gameIncidentFuturesBuyQueren, sent with the current selectNum, and 2 from
     * gameIncidentFuturesBuyFanhui, sent with 0.
     */
    public interface OnClickOnClickListener {
        void onClickClick(int type, int selectNum);
    }

    public GameIncidentFuturesBuy(Context context) {
        super(context);
    }

    public GameIncidentFuturesBuy(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected GameIncidentFuturesBuy(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_incident_futures_buy);
        ButterKnife.bind(this);
        Window window = getWindow();
        WindowManager.LayoutParams attr = window.getAttributes();
        // As in GameIncidentFutures, the flags are replaced by FLAG_NOT_TOUCH_MODAL alone, so
        // outside touches pass to the window behind and nothing is dimmed.
        attr.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        window.setAttributes(attr);
        window.setDimAmount(0f);
        setCanceledOnTouchOutside(false);
        init();
    }

    private void init() {
        gameIncidentStockBuyCombo01.setOnClickListener(this);
        gameIncidentStockBuyCombo02.setOnClickListener(this);
        gameIncidentStockBuyCombo03.setOnClickListener(this);
        gameIncidentFuturesBuyJian.setOnClickListener(this);
        gameIncidentFuturesBuyJia.setOnClickListener(this);
        // This watcher, registered once, also fires on every setText the class makes. That is how
        // button and preset changes reach selectNum and the total.
        gameIncidentFuturesBuyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                // Empty text sets `selectNum` to 0 and leaves the total, so confirming a cleared
                // box sends no lots.
                if (!TextUtils.isEmpty(text)) {
                    int num;
                    try {
                        num = Integer.parseInt(text);
                    } catch (NumberFormatException e) {
                        // Text an int cannot hold is replaced by the current count.
                        gameIncidentFuturesBuyEdit.setText(selectNum + "");
                        return;
                    }
                    // Parsable negative text such as -3 is replaced by 0. That setText reruns the
                    // watcher, which reads 0 and sets selectNum to 0 again.
                    if (num < 0) {
                        selectNum = 0;
                        gameIncidentFuturesBuyEdit.setText("0");
                    } else {
                        selectNum = num;
                    }
                    // This line reads futuresDto, so the text must not change before
                    // futuresBuyShow has stored it. With price 1000 and selectNum 3, the string
                    // 3000 goes to addComma.
                    gameIncidentFuturesBuyTotalPrice.setText("合计 ￥" + GameDataUtils.addComma(futuresDto.getPrice() * selectNum + ""));
                } else {
                    selectNum = 0;
                }
            }
        });
        gameIncidentFuturesBuyQueren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // selectNum is sent as is, including 0, with no check here against maxNum or
                // assetCash.
                onClickOnClickListener.onClickClick(1, selectNum);
            }
        });
        gameIncidentFuturesBuyFanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickOnClickListener.onClickClick(2, 0);
            }
        });
    }

    public void futuresBuyShow(FuturesDto futuresDto, Integer assetCash, int id, int comboPrice01, int comboPrice02, int comboPrice03) {
        // futuresDto is stored first because the setText calls below fire the watcher, which reads
        // it.
        this.futuresDto = futuresDto;
        gameIncidentFuturesBuyPrice.setText("￥" + GameDataUtils.addComma(futuresDto.getPrice() + "") + "/手");
        // This total uses the selectNum from before the preload below. Setting the edit to maxNum
        // then fires the watcher, which replaces both selectNum and this total.
        gameIncidentFuturesBuyTotalPrice.setText("合计 ￥" + GameDataUtils.addComma(futuresDto.getPrice() * selectNum + ""));
        gameIncidentFuturesBuyBuyMoney.setText("购买价格 " + GameDataUtils.addComma(futuresDto.getTodayPrice() + ""));
        gameIncidentFuturesBuyFloatMoney.setText("浮动价格 " + GameDataUtils.addComma(futuresDto.getFloatPrice() + ""));

        gameIncidentStockBuyCombo01Price.setText(comboPrice01 + "");
        gameIncidentStockBuyCombo02Price.setText(comboPrice02 + "");
        gameIncidentStockBuyCombo03Price.setText(comboPrice03 + "");

        this.assetCash = assetCash;
        this.comboPrice01 = comboPrice01;
        this.comboPrice02 = comboPrice02;
        this.comboPrice03 = comboPrice03;

        // Integer division truncates, so assetCash 10500 at price 1000 gives 10. assetCash must be
        // non-null and the price nonzero. A negative result is clamped to 0.
        maxNum = assetCash / futuresDto.getPrice();
        if (maxNum < 0) {
            maxNum = 0;
        }
        gameIncidentFuturesBuyEdit.setText(maxNum + "");
        // An id of 1 selects the label ending in 做多, and any other value the one ending in 做空. The
        // id is not stored, so the confirm callback does not carry it.
        if (id == 1) {
            gameIncidentFuturesBuyType.setText("购买类型 做多");
        } else {
            gameIncidentFuturesBuyType.setText("购买类型 做空");
        }
    }
}
