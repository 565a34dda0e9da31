/*
 * Shows an event dialog that offers one stock, fund or REIT and reports the player's choice back
 * through a single callback. onCreate inflates the layout, binds the views, makes the window
 * non-modal and undimmed, then init wires the three buttons to the listener with codes 1, 2 and 3.
 * stockShow must run after onCreate. It decides which buttons appear from the player's skills and
 * holdings, plays a cue sound, and fills in the name, prices, dividend rate and picture.
 */
package Fendelix.com.ui.view.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.service.entity.moneyFlow.SkillDto;
import Fendelix.com.service.entity.moneyFlow.StockDto;
import Fendelix.com.ui.view.RoundImageView;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class GameIncidentStock extends Dialog {

    /**
     * init and stockShow dereference these views, so the ButterKnife.bind call in onCreate must
     * populate them before either of those runs.
     */
    RoundImageView gameIncidentStockImg;
    TextView gameIncidentStockName;
    TextView gameIncidentStockPrice;
    TextView gameIncidentStockHistoryPrice;
    TextView gameIncidentStockDividendRate;
    ImageView gameIncidentMairu;
    ImageView gameIncidentChushou;
    ImageView gameIncidentFangqi;
    TextView gameIncidentStockTitle;
    TextView gameIncidentStockTitleSkin;
    RelativeLayout gameIncidentStock;

    /**
     * Receives the button code: 1 for the buy image, 2 for sell, 3 for give up.
     */
    public interface OnClickOnClickListener {
        void onClickClick(int type);
    }

    private OnClickOnClickListener onClickOnClickListener;

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    public GameIncidentStock(Context context) {
        super(context);
    }

    public GameIncidentStock(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected GameIncidentStock(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_incident_stock);
        ButterKnife.bind(this);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Assigning rather than OR-ing replaces every existing window flag with
        // FLAG_NOT_TOUCH_MODAL alone, so touches outside the dialog pass to the window behind it.
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        dialogWindow.setAttributes(lp);
        dialogWindow.setDimAmount(0.0f);
        this.setCanceledOnTouchOutside(false); // 设置窗口外点击不可取消
        init();
    }

    private void init(){



        // The listener is called without a null check, so setOnClickClickListener must run before
        // the user can tap any of the three buttons.
        gameIncidentMairu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick(1);
            }
        });
        gameIncidentChushou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick(2);
            }
        });
        gameIncidentFangqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick(3);
            }
        });
    }

    /**
     * A skillType of 0 means no skill is needed; otherwise the buy button appears only if some
     * entry in skillDtoList has that type. Sound ids 15 and 5 are looked up in soundMap, so both
     * keys must be present whenever isSound is true.
     */
    public void stockShow(StockDto stock, List<SkillDto> skillDtoList, List< StockDto>  stockList,
                          SoundPool sp, Map<Integer, Integer> soundMap, boolean isSound){
        boolean maiRuKey=false;

        if (stock.getSkillType() != 0){

            if (isSound)
                sp.play(soundMap.get(15).intValue(), 1, 1, 0, 0, 1);

            // Types other than 1, 2 and 3 leave whatever text the label already had, but the label
            // is still made visible.
            if (stock.getType() == 1){
                gameIncidentStockTitleSkin.setText("学习股票投资技能才可购买");
            }else  if (stock.getType() == 2){
                gameIncidentStockTitleSkin.setText("学习基金投资技能才可购买");
            }else  if (stock.getType() == 3){
                gameIncidentStockTitleSkin.setText("学习Reits投资技能才可购买");
            }
            gameIncidentStockTitleSkin.setVisibility(View.VISIBLE);

            for (int i = 0; i < skillDtoList.size(); i++) {
                if (skillDtoList.get(i).getType() == stock.getSkillType() ){
                    maiRuKey=true;
                    break;
                }

            }
        }else {
            if (isSound)
                sp.play(soundMap.get(5).intValue(), 1, 1, 0, 0, 1);

            gameIncidentStockTitleSkin.setVisibility(View.GONE);
        }

        if (maiRuKey || stock.getSkillType() == 0){
            gameIncidentMairu.setVisibility(View.VISIBLE);
        }else {
            gameIncidentMairu.setVisibility(View.GONE);
        }

        // Reset so that a skill match above cannot show the sell button; sell appears only when
        // stockList already holds an entry with the same stockType.
        maiRuKey = false;
        for (int i = 0; i < stockList.size(); i++) {
            if (stock.getStockType()  == stockList.get(i).getStockType()){
                maiRuKey = true;
                break;
            }

        }
        if (maiRuKey){
            gameIncidentChushou.setVisibility(View.VISIBLE);
        }else {
            gameIncidentChushou.setVisibility(View.GONE);
        }

        gameIncidentFangqi.setVisibility(View.VISIBLE);
        gameIncidentStockName.setText(stock.getName());
        // intValue truncates, so a price of 12.9 shows as ￥12/每股.
        gameIncidentStockPrice.setText("￥"+stock.getPrice().intValue()+"/每股");
        gameIncidentStockHistoryPrice.setText("￥"+stock.getMinPrice().intValue()+"~￥"+stock.getMaxPrice().intValue()+"/每股");
        // BigDecimal multiply keeps the scale, so a rate of 0.05 becomes 5.00 and shows as 5.00%.
        gameIncidentStockDividendRate.setText(stock.getDividendRate().multiply(new BigDecimal("100"))+"%");

        // Type 4 maps to image 08 and types 5 to 7 map to images 04 to 06; any other type keeps
        // the previous image.
        if (stock.getStockType() == 1){
            gameIncidentStockImg.setImageResource(R.mipmap.incident_stock_01);
        }else if (stock.getStockType() == 2){
            gameIncidentStockImg.setImageResource(R.mipmap.incident_stock_02);
        }else if (stock.getStockType() == 3){
            gameIncidentStockImg.setImageResource(R.mipmap.incident_stock_03);
        }else if (stock.getStockType() == 4){
            gameIncidentStockImg.setImageResource(R.mipmap.incident_stock_08);
        }else if (stock.getStockType() == 5){
            gameIncidentStockImg.setImageResource(R.mipmap.incident_stock_04);
        }else if (stock.getStockType() == 6){
            gameIncidentStockImg.setImageResource(R.mipmap.incident_stock_05);
        }else if (stock.getStockType() == 7){
            gameIncidentStockImg.setImageResource(R.mipmap.incident_stock_06);
        }


    }


}
