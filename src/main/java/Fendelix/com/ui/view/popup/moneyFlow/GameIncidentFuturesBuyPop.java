/*
 * Shows a popup for buying a number of futures lots and reports the chosen count through a
 * callback. futuresBuyShow fills the price, total, today's price, floating price and long or short
 * labels, and stores the item, cash and three percentage presets. It also derives maxNum as the
 * whole lots the cash covers. The count lives in selectNum and is changed by the minus and plus
 * buttons, the presets and typing; every path writes the count back into the edit field, whose
 * watcher reparses it and redraws the total. Confirm passes selectNum to the listener with type 1,
 * and back passes type 2 with 0.
 */
package Fendelix.com.ui.view.popup.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.service.entity.moneyFlow.FuturesDto;
import Fendelix.com.ui.view.popup.MyPop;
import Fendelix.com.util.GameDataUtils;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 购买期货
 */
public class GameIncidentFuturesBuyPop extends MyPop implements View.OnClickListener {

    private TextView gameIncidentFuturesBuyJianText;
    private LinearLayout gameIncidentFuturesBuyJian;
    private EditText gameIncidentFuturesBuyEdit;
    private TextView gameIncidentFuturesBuyJiaText;
    private LinearLayout gameIncidentFuturesBuyJia;
    private TextView gameIncidentStockBuyPrice;
    private ImageView gameIncidentStockBuyCombo01Bj;
    private TextView gameIncidentStockBuyCombo01Price;
    private RelativeLayout gameIncidentStockBuyCombo01;
    private ImageView gameIncidentStockBuyCombo02Bj;
    private TextView gameIncidentStockBuyCombo02Price;
    private RelativeLayout gameIncidentStockBuyCombo02;
    private ImageView gameIncidentStockBuyCombo03Bj;
    private TextView gameIncidentStockBuyCombo03Price;
    private RelativeLayout gameIncidentStockBuyCombo03;
    private TextView gameIncidentFuturesBuyPrice;
    private TextView gameIncidentFuturesBuyTotalPrice;
    private TextView gameIncidentFuturesBuyBuyMoney;
    private TextView gameIncidentFuturesBuyFloatMoney;
    private TextView gameIncidentFuturesBuyType;
    private ImageView gameIncidentFuturesBuyQueren;
    private ImageView gameIncidentFuturesBuyFanhui;
    private RelativeLayout gameIncidentFuturesBuy;
    private View contentView;
    /**
     * Lots currently chosen. The watcher and the minus button keep it at zero or above, and it is
     * the value handed to the listener on confirm.
     */
    private int selectNum = 0;
    private FuturesDto futuresDto;
    /**
     * Cash passed to futuresBuyShow; in this class it is read only to derive maxNum.
     */
    private Integer assetCash;
    /**
     * Whole lots the cash covers at the per-lot price. The presets take a percentage of it, while
     * minus, plus and typing do not check against it.
     */
    private int maxNum = 0;
    private Context context;
    /**
     * Preset percentages of maxNum, where 50 means half. They are also shown on the preset buttons
     * followed by a percent sign.
     */
    private int comboPrice01 = 0;
    private int comboPrice02 = 0;
    private int comboPrice03 = 0;
    private boolean isCombo = false;


    /**
     * Receives confirm and back presses. It must be set before either button is clicked, since
     * both handlers call it without a null check.
     */
    private OnClickOnClickListener onClickOnClickListener;

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    public interface OnClickOnClickListener {
        /**
         * @param type   1确认按钮    2返回按钮
         * @param buyNum 购买手数
         */
        void onClickClick(int type, int buyNum);
    }

    /**
     * Builds every view and listener at once, so futuresBuyShow and showReveal can be called right
     * after construction.
     */
    public GameIncidentFuturesBuyPop(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {
        contentView = View.inflate(context, R.layout.game_incident_futures_buy, null);
        this.setContentView(contentView);
        gameIncidentFuturesBuyJianText = (TextView) contentView.findViewById(R.id.game_incident_futures_buy_jian_text);
        gameIncidentFuturesBuyJian = (LinearLayout) contentView.findViewById(R.id.game_incident_futures_buy_jian);
        gameIncidentFuturesBuyEdit = (EditText) contentView.findViewById(R.id.game_incident_futures_buy_edit);
        gameIncidentFuturesBuyJiaText = (TextView) contentView.findViewById(R.id.game_incident_futures_buy_jia_text);
        gameIncidentFuturesBuyJia = (LinearLayout) contentView.findViewById(R.id.game_incident_futures_buy_jia);
        gameIncidentStockBuyPrice = (TextView) contentView.findViewById(R.id.game_incident_stock_buy_price);
        gameIncidentStockBuyCombo01Bj = (ImageView) contentView.findViewById(R.id.game_incident_stock_buy_combo_01_bj);
        gameIncidentStockBuyCombo01Price = (TextView) contentView.findViewById(R.id.game_incident_stock_buy_combo_01_price);
        gameIncidentStockBuyCombo01 = (RelativeLayout) contentView.findViewById(R.id.game_incident_stock_buy_combo_01);
        gameIncidentStockBuyCombo02Bj = (ImageView) contentView.findViewById(R.id.game_incident_stock_buy_combo_02_bj);
        gameIncidentStockBuyCombo02Price = (TextView) contentView.findViewById(R.id.game_incident_stock_buy_combo_02_price);
        gameIncidentStockBuyCombo02 = (RelativeLayout) contentView.findViewById(R.id.game_incident_stock_buy_combo_02);
        gameIncidentStockBuyCombo03Bj = (ImageView) contentView.findViewById(R.id.game_incident_stock_buy_combo_03_bj);
        gameIncidentStockBuyCombo03Price = (TextView) contentView.findViewById(R.id.game_incident_stock_buy_combo_03_price);
        gameIncidentStockBuyCombo03 = (RelativeLayout) contentView.findViewById(R.id.game_incident_stock_buy_combo_03);
        gameIncidentFuturesBuyPrice = (TextView) contentView.findViewById(R.id.game_incident_futures_buy_price);
        gameIncidentFuturesBuyTotalPrice = (TextView) contentView.findViewById(R.id.game_incident_futures_buy_total_price);
        gameIncidentFuturesBuyBuyMoney = (TextView) contentView.findViewById(R.id.game_incident_futures_buy_buy_money);
        gameIncidentFuturesBuyFloatMoney = (TextView) contentView.findViewById(R.id.game_incident_futures_buy_float_money);
        gameIncidentFuturesBuyType = (TextView) contentView.findViewById(R.id.game_incident_futures_buy_type);
        gameIncidentFuturesBuyQueren = (ImageView) contentView.findViewById(R.id.game_incident_futures_buy_queren);
        gameIncidentFuturesBuyFanhui = (ImageView) contentView.findViewById(R.id.game_incident_futures_buy_fanhui);
        gameIncidentFuturesBuy = (RelativeLayout) contentView.findViewById(R.id.game_incident_futures_buy);


        // The three presets and the minus and plus buttons share this class's onClick, which
        // dispatches on view id.
        gameIncidentStockBuyCombo01.setOnClickListener(this);
        gameIncidentStockBuyCombo02.setOnClickListener(this);
        gameIncidentStockBuyCombo03.setOnClickListener(this);

        gameIncidentFuturesBuyJian.setOnClickListener(this);
        gameIncidentFuturesBuyJia.setOnClickListener(this);

        // Every count change ends here, whether typed or written by a button, so the total label
        // is redrawn in one place.
        gameIncidentFuturesBuyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String edit = s.toString();
                // Empty text, such as a cleared field, sets selectNum to 0 and leaves the total.
                if (!TextUtils.isEmpty(edit)) {
                    int num;
                    try {
                        num = Integer.parseInt(edit);
                    } catch (NumberFormatException e) {
                        // Text an int cannot hold is replaced by the current count.
                        gameIncidentFuturesBuyEdit.setText(selectNum + "");
                        return;
                    }
                    // A typed "-3" is reset to 0. The setText re-enters this watcher with "0",
                    // which then redraws the total as 0.
                    if (num < 0) {
                        selectNum = 0;
                        gameIncidentFuturesBuyEdit.setText("0");
                    } else {
                        selectNum = num;
                    }
                    // The total is the integer per-lot price times the count, for example 2500 × 4
                    // = 10000, passed through addComma. futuresBuyShow must have set futuresDto
                    // before any text change reaches this line.
                    gameIncidentStockBuyPrice.setText("合计 ￥" + GameDataUtils.addComma("" + (futuresDto.getPrice().intValue() * selectNum)));
                } else {
                    selectNum = 0;
                }
            }
        });


        // Confirm reports type 1 with the current count, which may be 0.
        gameIncidentFuturesBuyQueren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickOnClickListener.onClickClick(1, selectNum);
            }
        });
        // Back always reports type 2 with a count of 0.
        gameIncidentFuturesBuyFanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickOnClickListener.onClickClick(2, 0);
            }
        });
    }


    /**
     * Must run before the popup is used, since it sets futuresDto, which the watcher reads. A type
     * of 1 labels the order long (做多), and any other value labels it short (做空). The three combo
     * values are percentages of maxNum.
     */
    public void futuresBuyShow(FuturesDto futuresDto, Integer assetCash, int type, int comboPrice01, int comboPrice02, int comboPrice03) {
        // Assigned before the field is reset below, because that reset runs the watcher, which
        // reads futuresDto.
        this.futuresDto = futuresDto;
        gameIncidentFuturesBuyPrice.setText("￥" + GameDataUtils.addComma("" + futuresDto.getPrice()) + "/手");
        // Uses the count left from the previous showing. The reset to "0" further down runs the
        // watcher and redraws this label from a count of 0.
        gameIncidentStockBuyPrice.setText("合计 ￥" + GameDataUtils.addComma("" + (futuresDto.getPrice().intValue() * selectNum)));
        gameIncidentFuturesBuyBuyMoney.setText("购买价格 " + GameDataUtils.addComma("" + futuresDto.getTodayPrice()));
        gameIncidentFuturesBuyFloatMoney.setText("浮动价格 " + GameDataUtils.addComma("" + futuresDto.getFloatPrice()));

        gameIncidentStockBuyCombo01Price.setText(comboPrice01 + "%");
        gameIncidentStockBuyCombo02Price.setText(comboPrice02 + "%");
        gameIncidentStockBuyCombo03Price.setText(comboPrice03 + "%");

        this.assetCash = assetCash;
        this.comboPrice01 = comboPrice01;
        this.comboPrice02 = comboPrice02;
        this.comboPrice03 = comboPrice03;

        // Integer division drops the remainder, so cash of 10000 at 3000 per lot gives maxNum 3.
        // The per-lot price must not be 0, or the division throws ArithmeticException.
        maxNum = assetCash.intValue() / futuresDto.getPrice().intValue();
        // Negative cash with a positive price gives a negative result, which is floored to 0 so
        // the presets yield 0 lots.
        if (maxNum < 0) {
            maxNum = 0;
        }
        // Clears any preset marker left from an earlier showing, so each showing starts unselected
        // with a count of 0.
        gameIncidentStockBuyCombo01Bj.setVisibility(View.GONE);
        gameIncidentStockBuyCombo02Bj.setVisibility(View.GONE);
        gameIncidentStockBuyCombo03Bj.setVisibility(View.GONE);
        gameIncidentFuturesBuyEdit.setText("0");
        if (type == 1) {
            gameIncidentFuturesBuyType.setText("购买类型 做多");
        } else {
            gameIncidentFuturesBuyType.setText("购买类型 做空");
        }
    }

    @Override
    public void onClick(View view) {
        // Each preset toggles. Clicking the marked preset clears all markers and zeroes the count;
        // clicking an unmarked one makes it the only marked preset and sets the count from its
        // percentage.
        switch (view.getId()) {
            case R.id.game_incident_stock_buy_combo_01:
                if (gameIncidentStockBuyCombo01Bj.getVisibility() == View.VISIBLE) {
                    gameIncidentStockBuyCombo01Bj.setVisibility(View.GONE);
                    gameIncidentStockBuyCombo02Bj.setVisibility(View.GONE);
                    gameIncidentStockBuyCombo03Bj.setVisibility(View.GONE);
                    selectNum = 0;
                    isCombo = false;
                    gameIncidentFuturesBuyEdit.setText("" + selectNum);
                } else {
                    gameIncidentStockBuyCombo01Bj.setVisibility(View.VISIBLE);
                    gameIncidentStockBuyCombo02Bj.setVisibility(View.GONE);
                    gameIncidentStockBuyCombo03Bj.setVisibility(View.GONE);
                    // A fraction of maxNum, truncated: with maxNum 3 and 50%, (int)(3 × 0.5) gives
                    // 1. Writing it to the field runs the watcher, which redraws the total.
                    selectNum = (int) (maxNum * (comboPrice01 * 0.01 / 1));
                    isCombo = true;
                    gameIncidentFuturesBuyEdit.setText("" + selectNum);
                }
                break;
            case R.id.game_incident_stock_buy_combo_02:
                if (gameIncidentStockBuyCombo02Bj.getVisibility() == View.VISIBLE) {
                    gameIncidentStockBuyCombo01Bj.setVisibility(View.GONE);
                    gameIncidentStockBuyCombo02Bj.setVisibility(View.GONE);
                    gameIncidentStockBuyCombo03Bj.setVisibility(View.GONE);
                    selectNum = 0;
                    isCombo = false;
                    gameIncidentFuturesBuyEdit.setText("" + selectNum);
                } else {
                    gameIncidentStockBuyCombo01Bj.setVisibility(View.GONE);
                    gameIncidentStockBuyCombo02Bj.setVisibility(View.VISIBLE);
                    gameIncidentStockBuyCombo03Bj.setVisibility(View.GONE);
                    // Same toggle as the first preset, scaled by comboPrice02.
                    selectNum = (int) (maxNum * (comboPrice02 * 0.01 / 1));
                    isCombo = true;
                    gameIncidentFuturesBuyEdit.setText("" + selectNum);
                }
                break;
            case R.id.game_incident_stock_buy_combo_03:
                if (gameIncidentStockBuyCombo03Bj.getVisibility() == View.VISIBLE) {
                    gameIncidentStockBuyCombo01Bj.setVisibility(View.GONE);
                    gameIncidentStockBuyCombo02Bj.setVisibility(View.GONE);
                    gameIncidentStockBuyCombo03Bj.setVisibility(View.GONE);
                    selectNum = 0;
                    isCombo = false;
                    gameIncidentFuturesBuyEdit.setText("" + selectNum);
                } else {
                    gameIncidentStockBuyCombo01Bj.setVisibility(View.GONE);
                    gameIncidentStockBuyCombo02Bj.setVisibility(View.GONE);
                    gameIncidentStockBuyCombo03Bj.setVisibility(View.VISIBLE);
                    // Same toggle as the first preset, scaled by comboPrice03.
                    selectNum = (int) (maxNum * (comboPrice03 * 0.01 / 1));
                    isCombo = true;
                    gameIncidentFuturesBuyEdit.setText("" + selectNum);
                }
                break;
            case R.id.game_incident_futures_buy_jian:
                // Stops at 0 so the count never goes negative; at 0 the field is left unchanged.
                if (selectNum >= 1) {
                    selectNum--;
                    gameIncidentFuturesBuyEdit.setText("" + selectNum);
                }
                break;
            case R.id.game_incident_futures_buy_jia:
                // No upper bound is applied here, so the count can go past maxNum.
                selectNum++;
                gameIncidentFuturesBuyEdit.setText("" + selectNum);
                break;
        }
    }

    /**
     * Centres the popup over its own content view. If that view was not built, it shows a short
     * failure toast instead.
     */
    public void showReveal() {
        if (contentView == null) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
            return;
        }
        showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }
}
