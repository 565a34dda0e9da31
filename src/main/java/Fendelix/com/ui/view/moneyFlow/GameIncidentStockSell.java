/*
 * A sell dialog for one held stock. stockSellShow fills in the title, share count, purchase price
 * and three percentage choices. A tap on a choice in onClick marks it and stores its fraction, and
 * the sell button reports that fraction of the held count, as a whole number of shares, through
 * the listener. Views are bound only in onCreate, which Android runs on the first show, so
 * stockSellShow and the click handlers need show to have happened first. The chosen fraction, the
 * three combo fractions and the matched stock are fields shared between stockSellShow, onClick and
 * the sell handler.
 */
package Fendelix.com.ui.view.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.service.entity.moneyFlow.StockDto;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class GameIncidentStockSell extends Dialog implements View.OnClickListener {
    @BindView(R.id.game_incident_stock_sell_title)
    TextView gameIncidentStockSellTitle;
    @BindView(R.id.game_incident_stock_sell_recycle)
    RecyclerView gameIncidentStockSellRecycle;
    @BindView(R.id.game_incident_stock_sell_stock_num)
    TextView gameIncidentStockSellStockNum;
    @BindView(R.id.game_incident_stock_sell_stock_price)
    TextView gameIncidentStockSellStockPrice;
    @BindView(R.id.game_incident_stock_sell_combo_01_img)
    ImageView gameIncidentStockSellCombo01Img;
    @BindView(R.id.game_incident_stock_sell_combo_01_text)
    TextView gameIncidentStockSellCombo01Text;
    @BindView(R.id.game_incident_stock_sell_combo_01)
    RelativeLayout gameIncidentStockSellCombo01;
    @BindView(R.id.game_incident_stock_sell_combo_02_img)
    ImageView gameIncidentStockSellCombo02Img;
    @BindView(R.id.game_incident_stock_sell_combo_02_text)
    TextView gameIncidentStockSellCombo02Text;
    @BindView(R.id.game_incident_stock_sell_combo_02)
    RelativeLayout gameIncidentStockSellCombo02;
    @BindView(R.id.game_incident_stock_sell_combo_03_img)
    ImageView gameIncidentStockSellCombo03Img;
    @BindView(R.id.game_incident_stock_sell_combo_03_text)
    TextView gameIncidentStockSellCombo03Text;
    @BindView(R.id.game_incident_stock_sell_combo_03)
    RelativeLayout gameIncidentStockSellCombo03;
    @BindView(R.id.game_incident_stock_sell_chushou)
    ImageView gameIncidentStockSellChushou;// 出售
    @BindView(R.id.game_incident_stock_sell_fanhui)
    ImageView gameIncidentStockSellFanhui; // 返回
    @BindView(R.id.game_incident_stock_sell)
    RelativeLayout gameIncidentStockSell;

    /**
     * Fraction of the held shares picked by the last combo tap. It stays 0 until one is tapped, so
     * a sell before any choice reports 0 shares.
     */
    private double selectNum = 0;

    /**
     * 返回&出售
     */
    public interface OnClickOnClickListener {
        void onClickClick(int i, int num); // type = 1 出售  2 返回
                                            // num = 出售股票数量
    }

    private OnClickOnClickListener onClickOnClickListener;

    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    public GameIncidentStockSell(Context context) {
        super(context);
    }

    public GameIncidentStockSell(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected GameIncidentStockSell(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void onClick(View view) {
        // Each combo case shows only its own check image and hides the other two, so exactly one
        // choice looks selected, then copies that combo's fraction into selectNum. Clicks from any
        // other view match no case and change nothing.
        switch (view.getId()) {
            case R.id.game_incident_stock_sell_combo_01:
                gameIncidentStockSellCombo01Img.setVisibility(View.VISIBLE);
                gameIncidentStockSellCombo02Img.setVisibility(View.GONE);
                gameIncidentStockSellCombo03Img.setVisibility(View.GONE);
                selectNum = combo01;
                break;
            case R.id.game_incident_stock_sell_combo_02:
                gameIncidentStockSellCombo01Img.setVisibility(View.GONE);
                gameIncidentStockSellCombo02Img.setVisibility(View.VISIBLE);
                gameIncidentStockSellCombo03Img.setVisibility(View.GONE);
                selectNum = combo02;
                break;
            case R.id.game_incident_stock_sell_combo_03:
                gameIncidentStockSellCombo01Img.setVisibility(View.GONE);
                gameIncidentStockSellCombo02Img.setVisibility(View.GONE);
                gameIncidentStockSellCombo03Img.setVisibility(View.VISIBLE);
                selectNum = combo03;
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_incident_stock_sell);
        ButterKnife.bind(this);

        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Plain assignment replaces every flag the window already had instead of adding this one
        // to them.
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL; // dialog以外的区域的点击交给后面的窗口
        window.setAttributes(lp);
        // Zero dim leaves the screen behind fully visible, and outside taps do not cancel this
        // dialog.
        window.setDimAmount(0f);
        this.setCanceledOnTouchOutside(false);

        init();
    }

    private void init() {
        gameIncidentStockSellCombo01.setOnClickListener(this);
        gameIncidentStockSellCombo02.setOnClickListener(this);
        gameIncidentStockSellCombo03.setOnClickListener(this);

        // 出售
        gameIncidentStockSellChushou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares to sell are selectNum times the matched entry's count, truncated toward
                // zero: 0.5 of 100 gives 50, and 0.33 of 10 gives 3.3, reported as 3.
                onClickOnClickListener.onClickClick(1
                        , new Double(selectNum * stockDto.getCount().intValue()).intValue());
            }
        });
        // 返回
        gameIncidentStockSellFanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back always reports 0 as the share count.
                onClickOnClickListener.onClickClick(2, 0);
            }
        });
    }

    /**
     * The first entry of the list given to stockSellShow whose stock type matches. It supplies the
     * count and price shown and the count that selling multiplies.
     */
    private StockDto stockDto;
    /**
     * Fractions of the holding for the three combos, all set together by stockSellShow and 0 until
     * then.
     */
    private double combo01 = 0;
    private double combo02 = 0;
    private double combo03 = 0;

    /**
     * Needs the dialog shown first, since the text views are bound only in onCreate. The title
     * comes from the stockDto argument, but the count and price come from the matching list entry;
     * stockDtoList must not be null.
     */
    public void stockSellShow(StockDto stockDto, List<StockDto> stockDtoList, double combo01, double combo02, double combo03) {
        this.combo01 = combo01;
        this.combo02 = combo02;
        this.combo03 = combo03;
        // Each fraction is shown as a whole percent, truncated: 0.5 shows 50%, 0.255 shows 25%.
        gameIncidentStockSellCombo01Text.setText(new Double(combo01 * 100).intValue() + "%");
        gameIncidentStockSellCombo02Text.setText(new Double(combo02 * 100).intValue() + "%");
        gameIncidentStockSellCombo03Text.setText(new Double(combo03 * 100).intValue() + "%");


        gameIncidentStockSellTitle.setText(stockDto.getName());
        // Stops at the first match. With no match, this.stockDto keeps what an earlier call found,
        // or null on the first call.
        for (int i = 0; i < stockDtoList.size(); i++) {
            if (stockDtoList.get(i).getStockType() == stockDto.getStockType()) {
                this.stockDto = stockDtoList.get(i);
                break;
            }
        }

        // Without any match, the count and price texts keep their previous contents.
        if (this.stockDto != null) {
            gameIncidentStockSellStockNum.setText(this.stockDto.getCount() + "股");
            gameIncidentStockSellStockPrice.setText("￥" + this.stockDto.getPrice() + "每股购入");
        }
    }
}
