/*
 * Runs a centered popup where the player picks how many shares of one stock to buy, and reports
 * the choice through a callback. stockBuyShow loads the stock, the three preset percentages and
 * the cash, works out the largest affordable count in lots of 100, and resets the count field to
 * 0. Preset taps, the plus and minus buttons and typing all end by writing the count field. Its
 * text watcher then parses that text into selectNum and refreshes the total price. Confirm passes
 * flag 1 with selectNum to the listener, and back passes flag 2 with 0.
 */
package Fendelix.com.ui.view.popup.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.service.entity.moneyFlow.StockDto;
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

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Handles only the clicks of views that register this object; in init those are the plus and minus
 * buttons, while the presets, confirm and back get their own anonymous listeners.
 */
public class GameIncidentStockBuyPop extends MyPop implements View.OnClickListener{

    private Integer assetCash;

    /**
     * Share count that confirm sends. The text watcher keeps it in step with the count field, so
     * plus and minus step from the last parsed value rather than rereading the field.
     */
    private int selectNum = 0;

    /**
     * Percentages of maxNum for the three presets, e.g. 50 means half; stockBuyShow also shows
     * them as labels such as "50%".
     */
    private int comboPrice01 = 0;
    private int comboPrice02 = 0;
    private int comboPrice03 = 0;

    /**
     * true  : 预设单价
     * false : 你自己填写的
     */
    private boolean isCombo = false;

    /**
     * Largest affordable count in whole lots of 100. stockBuyShow sets it and never lets it go
     * below 0, and the presets scale it by their percentages.
     */
    private int maxNum =0;

    private RelativeLayout gameIncidentStockBuy;
    private TextView gameIncidentStockBuyTitle;
    private TextView gameIncidentStockBuyJianText;
    private LinearLayout gameIncidentStockBuyJian;
    private EditText gameIncidentStockBuyEdit;
    private TextView gameIncidentStockBuyJiaText;
    private LinearLayout gameIncidentStockBuyJia;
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
    private ImageView gameIncidentStockBuyQueren;
    private ImageView gameIncidentStockBuyFanhui;

    private Context context;

    private View contentView;

    /**
     * Receives confirm and back. Both buttons call it without a null check, so it must be set
     * before either is tapped.
     */
    private OnClickOnClickListener onClickOnClickListener;

    private StockDto stockDto;

    /**
     * Flag 1 means confirm with the chosen count; flag 2 means back with count 0.
     */
    public interface OnClickOnClickListener{
        void onClickClick(int flag,int number);
    }


    /**
     * Builds the whole view tree here, so every view field exists before stockBuyShow fills it.
     */
    public GameIncidentStockBuyPop(Context context) {
        super(context);
        this.context = context;
        init();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.game_incident_stock_buy_combo_01:
                if (gameIncidentStockBuyCombo01Bj.getVisibility() == View.VISIBLE){
                    gameIncidentStockBuyCombo01Bj.setVisibility(View.GONE);
                    gameIncidentStockBuyCombo02Bj.setVisibility(View.GONE);
                    gameIncidentStockBuyCombo03Bj.setVisibility(View.GONE);
                    selectNum = 0;
                    isCombo = false;
                    gameIncidentStockBuyEdit.setText(selectNum+"");
                }else {
                    gameIncidentStockBuyCombo01Bj.setVisibility(View.VISIBLE);
                    gameIncidentStockBuyCombo02Bj.setVisibility(View.GONE);
                    gameIncidentStockBuyCombo03Bj.setVisibility(View.GONE);
                    selectNum = (int)(maxNum * (comboPrice01*0.01) / 100) * 100;
                    isCombo = true;
                    gameIncidentStockBuyEdit.setText(selectNum+"");
                }
                break;
            case R.id.game_incident_stock_buy_combo_02:
                if (gameIncidentStockBuyCombo02Bj.getVisibility() == View.VISIBLE){
                    gameIncidentStockBuyCombo01Bj.setVisibility(View.GONE);
                    gameIncidentStockBuyCombo02Bj.setVisibility(View.GONE);
                    gameIncidentStockBuyCombo03Bj.setVisibility(View.GONE);
                    selectNum = 0;
                    isCombo = false;
                    gameIncidentStockBuyEdit.setText(selectNum+"");
                }else {
                    gameIncidentStockBuyCombo01Bj.setVisibility(View.GONE);
                    gameIncidentStockBuyCombo02Bj.setVisibility(View.VISIBLE);
                    gameIncidentStockBuyCombo03Bj.setVisibility(View.GONE);
                    selectNum = (int)(maxNum * (comboPrice02*0.01) / 100) * 100;
                    isCombo = true;
                    gameIncidentStockBuyEdit.setText(selectNum+"");
                }
                break;
            case R.id.game_incident_stock_buy_combo_03:
                if (gameIncidentStockBuyCombo03Bj.getVisibility() == View.VISIBLE){
                    gameIncidentStockBuyCombo01Bj.setVisibility(View.GONE);
                    gameIncidentStockBuyCombo02Bj.setVisibility(View.GONE);
                    gameIncidentStockBuyCombo03Bj.setVisibility(View.GONE);
                    selectNum = 0;
                    isCombo = false;
                    gameIncidentStockBuyEdit.setText(selectNum+"");
                }else {
                    gameIncidentStockBuyCombo01Bj.setVisibility(View.GONE);
                    gameIncidentStockBuyCombo02Bj.setVisibility(View.GONE);
                    gameIncidentStockBuyCombo03Bj.setVisibility(View.VISIBLE);
                    selectNum = (int)(maxNum * (comboPrice03*0.01)) / 100 * 100;
                    isCombo = true;
                    gameIncidentStockBuyEdit.setText(selectNum+"");
                }
                break;
            // Plus clears any preset highlight and writes selectNum + 100 into the field. The
            // watcher then parses it back into selectNum and updates the total, e.g. 400 becomes
            // 500.
            case R.id.game_incident_stock_buy_jia:
                gameIncidentStockBuyCombo01Bj.setVisibility(View.GONE);
                gameIncidentStockBuyCombo02Bj.setVisibility(View.GONE);
                gameIncidentStockBuyCombo03Bj.setVisibility(View.GONE);
                gameIncidentStockBuyEdit.setText((selectNum + 100)+"");
                break;
            // Minus steps down by 100 but stops at 0, e.g. 50 gives 0 rather than -50.
            case R.id.game_incident_stock_buy_jian:
                gameIncidentStockBuyCombo01Bj.setVisibility(View.GONE);
                gameIncidentStockBuyCombo02Bj.setVisibility(View.GONE);
                gameIncidentStockBuyCombo03Bj.setVisibility(View.GONE);
                gameIncidentStockBuyEdit.setText(Math.max(selectNum - 100, 0)+"");
                break;
            default:break;
        }
    }

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    private void init() {
        // Inflated without a parent view; the popup then takes it as its content.
        contentView = View.inflate(context, R.layout.game_incident_stock_buy, null);
        setContentView(contentView);

        gameIncidentStockBuyTitle = contentView.findViewById(R.id.game_incident_stock_buy_title);              //1
        gameIncidentStockBuyJianText = contentView.findViewById(R.id.game_incident_stock_buy_jian_text);              //2
        gameIncidentStockBuyJian = contentView.findViewById(R.id.game_incident_stock_buy_jian);                       //3
        gameIncidentStockBuyEdit = contentView.findViewById(R.id.game_incident_stock_buy_edit);                       //4
        gameIncidentStockBuyJiaText = contentView.findViewById(R.id.game_incident_stock_buy_jia_text);              //5
        gameIncidentStockBuyJia = contentView.findViewById(R.id.game_incident_stock_buy_jia);                           //6
        gameIncidentStockBuyPrice = contentView.findViewById(R.id.game_incident_stock_buy_price);                     //7
        gameIncidentStockBuyCombo01Bj = contentView.findViewById(R.id.game_incident_stock_buy_combo_01_bj);         //8
        gameIncidentStockBuyCombo01Price = contentView.findViewById(R.id.game_incident_stock_buy_combo_01_price);   //9
        gameIncidentStockBuyCombo01 = contentView.findViewById(R.id.game_incident_stock_buy_combo_01);                    //10
        gameIncidentStockBuyCombo02Bj = contentView.findViewById(R.id.game_incident_stock_buy_combo_02_bj);        //11
        gameIncidentStockBuyCombo02Price = contentView.findViewById(R.id.game_incident_stock_buy_combo_02_price);   //12
        gameIncidentStockBuyCombo02 = contentView.findViewById(R.id.game_incident_stock_buy_combo_02);                     //13
        gameIncidentStockBuyCombo03Bj = contentView.findViewById(R.id.game_incident_stock_buy_combo_03_bj);         //14
        gameIncidentStockBuyCombo03Price = contentView.findViewById(R.id.game_incident_stock_buy_combo_03_price);   //15
        gameIncidentStockBuyCombo03 = contentView.findViewById(R.id.game_incident_stock_buy_combo_03);                    //16
        gameIncidentStockBuyQueren = contentView.findViewById(R.id.game_incident_stock_buy_queren);                       //17
        gameIncidentStockBuyFanhui = contentView.findViewById(R.id.game_incident_stock_buy_fanhui);                       //18
        gameIncidentStockBuy = contentView.findViewById(R.id.game_incident_stock_buy);          //19 整个弹窗


        /**
         * 点组合 变色
         */
        gameIncidentStockBuyCombo01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A second tap on a preset that is already highlighted deselects all three and
                // puts the count back to 0.
                if (gameIncidentStockBuyCombo01Bj.getVisibility() == View.VISIBLE){
                    gameIncidentStockBuyCombo01Bj.setVisibility(View.GONE);
                    gameIncidentStockBuyCombo02Bj.setVisibility(View.GONE);
                    gameIncidentStockBuyCombo03Bj.setVisibility(View.GONE);
                    selectNum = 0;
                    isCombo = false;
                    gameIncidentStockBuyEdit.setText(selectNum+"");
                }else {
                    gameIncidentStockBuyCombo01Bj.setVisibility(View.VISIBLE);
                    gameIncidentStockBuyCombo02Bj.setVisibility(View.GONE);
                    gameIncidentStockBuyCombo03Bj.setVisibility(View.GONE);
                    // The preset count is the percentage of maxNum rounded down to a lot of 100:
                    // maxNum 900 at 50% gives 450, then 4.5 truncated to 4, so 400. isCombo is set
                    // before setText so that the watcher run by setText keeps this highlight
                    // visible.
                    selectNum = (int)(maxNum * (comboPrice01*0.01) / 100) * 100;
                    isCombo = true;
                    gameIncidentStockBuyEdit.setText(selectNum+"");
                }
            }
        });

        gameIncidentStockBuyCombo02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (gameIncidentStockBuyCombo02Bj.getVisibility() == View.VISIBLE){
                    gameIncidentStockBuyCombo01Bj.setVisibility(View.GONE);
                    gameIncidentStockBuyCombo02Bj.setVisibility(View.GONE);
                    gameIncidentStockBuyCombo03Bj.setVisibility(View.GONE);
                    selectNum = 0;
                    isCombo = false;
                    gameIncidentStockBuyEdit.setText(selectNum+"");
                }else {
                    gameIncidentStockBuyCombo01Bj.setVisibility(View.GONE);
                    gameIncidentStockBuyCombo02Bj.setVisibility(View.VISIBLE);
                    gameIncidentStockBuyCombo03Bj.setVisibility(View.GONE);
                    // Same rounding as the first preset, e.g. maxNum 1200 at 25% gives 300, then
                    // 3, so 300.
                    selectNum = (int)(maxNum * (comboPrice02*0.01) / 100) * 100;
                    isCombo = true;
                    gameIncidentStockBuyEdit.setText(selectNum+"");
                }
            }
        });

        gameIncidentStockBuyCombo03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (gameIncidentStockBuyCombo03Bj.getVisibility() == View.VISIBLE){
                    gameIncidentStockBuyCombo01Bj.setVisibility(View.GONE);
                    gameIncidentStockBuyCombo02Bj.setVisibility(View.GONE);
                    gameIncidentStockBuyCombo03Bj.setVisibility(View.GONE);
                    selectNum = 0;
                    isCombo = false;
                    gameIncidentStockBuyEdit.setText(selectNum+"");
                }else {
                    gameIncidentStockBuyCombo01Bj.setVisibility(View.GONE);
                    gameIncidentStockBuyCombo02Bj.setVisibility(View.GONE);
                    gameIncidentStockBuyCombo03Bj.setVisibility(View.VISIBLE);
                    // Rounds at a different step than the other presets but gives the same result
                    // for counts of 0 or more: maxNum 900 at 50% gives 450, then 450 / 100 = 4 in
                    // integer division, so 400.
                    selectNum = (int)(maxNum * (comboPrice03*0.01)) / 100 * 100;
                    isCombo = true;
                    gameIncidentStockBuyEdit.setText(selectNum+"");
                }
            }
        });


        /**
         * 加减
         */
        gameIncidentStockBuyJian.setOnClickListener(this);
        gameIncidentStockBuyJia.setOnClickListener(this);

        // Passing null still makes the popup's root view clickable, so taps on the popup body are
        // taken by it instead of reaching what lies behind.
        gameIncidentStockBuy.setOnClickListener(null);
        gameIncidentStockBuyQueren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends whatever selectNum holds at this moment. That is the last value the
                // watcher parsed, or 0 after the field was emptied.
                onClickOnClickListener.onClickClick(1,selectNum);
            }
        });

        /**
         * 返回按钮
         */
        gameIncidentStockBuyFanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back ignores the current count and always reports 0.
                onClickOnClickListener.onClickClick(2,0);
            }
        });
        /**
         * 输入
         */
        gameIncidentStockBuyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change to the field, whether the user typed it or setText wrote
                // it, so all ways of picking a count pass through here.
                String num = s.toString().trim();
                // An empty field sets selectNum to 0, so confirming sends no count.
                if (!TextUtils.isEmpty(num)){
                    int number;
                    try {
                        // Text that is not a valid int, such as "-" alone or a value beyond
                        // Integer.MAX_VALUE, returns early and keeps the previous selectNum and
                        // total.
                        number = Integer.parseInt(num);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    selectNum = number;
                    /**
                     * 组合按钮删除
                     */
                    if (isCombo != true){
                        gameIncidentStockBuyCombo01Bj.setVisibility(View.GONE);
                        gameIncidentStockBuyCombo02Bj.setVisibility(View.GONE);
                        gameIncidentStockBuyCombo03Bj.setVisibility(View.GONE);
                    }
                    // Resetting here means the next edit of any kind is treated as a manual
                    // change.
                    isCombo = false;
                    // Needs stockDto to be set, which stockBuyShow does before its first setText.
                    // The total is price times count, truncated to an int by intValue before
                    // formatting, e.g. 12.80 × 400 = 5120.
                    gameIncidentStockBuyPrice.setText("总价 ￥"
                            +GameDataUtils.addComma((stockDto.getPrice().multiply(new BigDecimal(selectNum+""))).intValue()+""));
                } else {
                    selectNum = 0;
                }

            }
        });

    }

    /**
     * Call before each showing. stockDto is stored first because the final setText("0") fires the
     * watcher, which reads the stock's price.
     */
    public void stockBuyShow(StockDto stockDto, Integer assetCash, int comboPrice01,int comboPrice02,int comboPrice03) {
        this.stockDto = stockDto;
        gameIncidentStockBuyCombo01Price.setText(comboPrice01+"%");
        gameIncidentStockBuyCombo02Price.setText(comboPrice02+"%");
        gameIncidentStockBuyCombo03Price.setText(comboPrice03+"%");

        this.comboPrice01 = comboPrice01;
        this.comboPrice02 = comboPrice02;
        this.comboPrice03 = comboPrice03;

        this.assetCash = assetCash;

        gameIncidentStockBuyTitle.setText(stockDto.getName());

        // Largest buyable count in whole lots of 100, using the exact price:
        // cash 12345 at price 12.80 gives 12345 / 12.80 = 964, rounded down to 900.
        maxNum = new BigDecimal(assetCash).divide(stockDto.getPrice(), 0, RoundingMode.DOWN).intValue()/100*100;

        // Negative cash gives a negative quotient; clamping it to 0 keeps the preset counts from
        // going negative.
        if (maxNum < 0){
            maxNum =0;
        }

        // Clears any preset left from an earlier showing. isCombo is false by now, so the watcher
        // run by setText("0") also sets selectNum and the total to 0.
        gameIncidentStockBuyCombo01Bj.setVisibility(View.GONE);
        gameIncidentStockBuyCombo02Bj.setVisibility(View.GONE);
        gameIncidentStockBuyCombo03Bj.setVisibility(View.GONE);
        gameIncidentStockBuyEdit.setText("0");
    }

    /**
     * Centers the popup with no offset; if the content view was not created it shows a short toast
     * instead.
     */
    public void showReveal() {
        if (contentView == null){
            Toast.makeText(context,"创建失败",Toast.LENGTH_SHORT).show();
        }else {
            showAtLocation(contentView, Gravity.CENTER, 0, 0);

        }
    }
}
