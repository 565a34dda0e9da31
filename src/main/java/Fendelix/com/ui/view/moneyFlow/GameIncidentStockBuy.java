/*
 * Lets the player pick how many shares to buy, in hundred-share steps, and returns the count
 * through a callback. onCreate binds the views, sets up a non-modal undimmed window, and wires
 * minus, plus, three preset buttons, confirm, back and a watcher on the edit box. stockBuyShow
 * then computes maxNum from cash and price and writes it into the box. Every change to selectNum
 * passes through the edit box text: buttons write text, and the watcher parses it back into
 * selectNum. isCombo tells the watcher whether to keep a preset's highlight.
 */
package Fendelix.com.ui.view.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.service.entity.moneyFlow.StockDto;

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

import java.math.BigDecimal;
import java.math.RoundingMode;

import butterknife.ButterKnife;

public class GameIncidentStockBuy extends Dialog implements  View.OnClickListener{


    /**
     * Each branch ends with setText, which runs afterTextChanged synchronously; that callback is
     * what actually stores the new selectNum.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.game_incident_stock_buy_jian:
                gameIncidentStockBuyCombo01Bj.setVisibility(View.GONE);
                gameIncidentStockBuyCombo02Bj.setVisibility(View.GONE);
                gameIncidentStockBuyCombo03Bj.setVisibility(View.GONE);
                // Steps down by 100 but not below zero: from 50 it writes 0, and from 300 it
                // writes 200.
                gameIncidentStockBuyEdit.setText(""+Math.max(selectNum-100, 0));
                break;
            case R.id.game_incident_stock_buy_jia:
                gameIncidentStockBuyCombo01Bj.setVisibility(View.GONE);
                gameIncidentStockBuyCombo02Bj.setVisibility(View.GONE);
                gameIncidentStockBuyCombo03Bj.setVisibility(View.GONE);
                // No upper bound is applied here, so plus can go beyond maxNum.
                gameIncidentStockBuyEdit.setText(""+(selectNum+100));
                break;
            case R.id.game_incident_stock_buy_combo_01:
                gameIncidentStockBuyCombo01Bj.setVisibility(View.VISIBLE);
                gameIncidentStockBuyCombo02Bj.setVisibility(View.GONE);
                gameIncidentStockBuyCombo03Bj.setVisibility(View.GONE);
                // The preset value is used as a percentage of maxNum and rounded down to a whole
                // hundred. For example, maxNum 1500 with a preset of 50 gives 750, then 7.5, then
                // 700 shares.
                selectNum=(int)(maxNum*(comboPrice01*0.01)/100)*100;
                // Set before setText so the watcher keeps this preset's highlight visible; the
                // watcher clears the flag afterwards.
                isCombo=true;
                gameIncidentStockBuyEdit.setText(""+selectNum);
                break;
            case R.id.game_incident_stock_buy_combo_02:
                gameIncidentStockBuyCombo01Bj.setVisibility(View.GONE);
                gameIncidentStockBuyCombo02Bj.setVisibility(View.VISIBLE);
                gameIncidentStockBuyCombo03Bj.setVisibility(View.GONE);
                selectNum=(int)(maxNum*( comboPrice02*0.01)/100)*100;
                isCombo=true;
                gameIncidentStockBuyEdit.setText(""+selectNum);
                break;
            case R.id.game_incident_stock_buy_combo_03:
                gameIncidentStockBuyCombo01Bj.setVisibility(View.GONE);
                gameIncidentStockBuyCombo02Bj.setVisibility(View.GONE);
                gameIncidentStockBuyCombo03Bj.setVisibility(View.VISIBLE);
                // Here the product is truncated first and then integer-divided by 100. For maxNum
                // 1500 with a preset of 50 this gives 750, then 7, then 700.
                selectNum=(int)(maxNum*( comboPrice03*0.01))/100*100;
                isCombo=true;
                gameIncidentStockBuyEdit.setText(""+selectNum);
                break;
        }
    }

    TextView gameIncidentStockBuyTitle;
    TextView gameIncidentStockBuyJianText;
    LinearLayout gameIncidentStockBuyJian;
    EditText gameIncidentStockBuyEdit;
    TextView gameIncidentStockBuyJiaText;
    LinearLayout gameIncidentStockBuyJia;
    TextView gameIncidentStockBuyPrice;
    ImageView gameIncidentStockBuyCombo01Bj;
    TextView gameIncidentStockBuyCombo01Price;
    RelativeLayout gameIncidentStockBuyCombo01;
    ImageView gameIncidentStockBuyCombo02Bj;
    TextView gameIncidentStockBuyCombo02Price;
    RelativeLayout gameIncidentStockBuyCombo02;
    ImageView gameIncidentStockBuyCombo03Bj;
    TextView gameIncidentStockBuyCombo03Price;
    RelativeLayout gameIncidentStockBuyCombo03;
    ImageView gameIncidentStockBuyQueren;
    ImageView gameIncidentStockBuyFanhui;
    RelativeLayout gameIncidentStockBuy;

    public interface OnClickOnClickListener {
        /**
         * Type 1 is confirm with the chosen count; type 2 is back with num 0.
         */
        void onClickClick(int type,int num);
    }

    private OnClickOnClickListener onClickOnClickListener;
    private int selectNum=0;//已选取的股数
    private Integer assetCash;
    private int comboPrice01=0; //可购买股票套餐1
    private int comboPrice02=0; //可购买股票套餐2
    private int comboPrice03=0; //可购买股票套餐3

    /**
     * True only between a preset click and the text change that click triggers.
     */
    private boolean isCombo=false;
    /**
     * The largest purchase in whole hundreds that the cash allows; presets are percentages of this
     * value.
     */
    private int maxNum=0;

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    public GameIncidentStockBuy(Context context) {
        super(context);
    }

    public GameIncidentStockBuy(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected GameIncidentStockBuy(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_incident_stock_buy);
        ButterKnife.bind(this);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        dialogWindow.setAttributes(lp);
        dialogWindow.setDimAmount(0.0f);
        this.setCanceledOnTouchOutside(false); // 设置窗口外点击不可取消
        init();
    }
    /**
     * Minus, plus and the three presets share the onClick switch above. Confirm and back call the
     * listener directly, so it must be set before either of them is tapped.
     */
    private void init(){
        gameIncidentStockBuyCombo01.setOnClickListener(this);
        gameIncidentStockBuyCombo02.setOnClickListener(this);
        gameIncidentStockBuyCombo03.setOnClickListener(this);
        gameIncidentStockBuyJian.setOnClickListener(this);
        gameIncidentStockBuyJia.setOnClickListener(this);

        gameIncidentStockBuyQueren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick(1,selectNum);
            }
        });
        gameIncidentStockBuyFanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick(2,0);
            }
        });
        gameIncidentStockBuyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {



            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            // Empty text sets selectNum to 0. Any other whole number becomes the new selectNum.
            @Override public void afterTextChanged(Editable s) {
                    String content = s.toString().trim();
                    // Text that is not a whole number, such as "12a" or a value beyond int range,
                    // returns early and leaves selectNum unchanged.
                    if (!TextUtils.isEmpty(content)) {
                        int index;
                        try {
                            index = Integer.parseInt(content);
                        } catch (NumberFormatException e) {
                            return;
                        }
                        selectNum=index;
                        // Typed or stepped values clear every preset highlight. A preset's own
                        // write keeps its highlight because isCombo is still true at this point.
                        if (!isCombo){
                            gameIncidentStockBuyCombo01Bj.setVisibility(View.GONE);
                            gameIncidentStockBuyCombo02Bj.setVisibility(View.GONE);
                            gameIncidentStockBuyCombo03Bj.setVisibility(View.GONE);
                        }
                        isCombo=false;

                    } else {
                        selectNum=0;
                    }
            }
        });

    }
    /**
     * Call after onCreate. cash and the stock price must be non-null, and the price must be
     * non-zero because it is used as a divisor. Writing maxNum into the edit box sets
     * selectNum to maxNum and clears the highlights.
     */
    public void stockBuyShow(StockDto stockDto,Integer cash,int price01,int price02,int price03){
            gameIncidentStockBuyCombo01Price.setText(""+price01);
            gameIncidentStockBuyCombo02Price.setText(""+price02);
            gameIncidentStockBuyCombo03Price.setText(""+price03);
            this.comboPrice01=price01;
            this.comboPrice02=price02;
            this.comboPrice03=price03;

            assetCash=cash;

            gameIncidentStockBuyTitle.setText(stockDto.getName());
            // Cash divided by price is rounded down to whole shares, and integer division by 100
            // then drops the remainder. For example, cash 12345 at price 7.5 gives 1646, then 16,
            // then 1600.
            maxNum=(new BigDecimal(assetCash).divide(stockDto.getPrice(), 0, RoundingMode.DOWN).intValue()/100)*100;
            // Only a negative cash value can make this negative, and it is raised to 0.
            if (maxNum<0){
                maxNum=0;
            }
            gameIncidentStockBuyEdit.setText(""+maxNum);



    }
}
