/*
 * Lets the player sell part of a held stock. stockSellShow stores three fractions, labels them as
 * whole percents, and looks up the held entry of the same stockType to show its share count and
 * purchase price. Tapping one of the three rows marks it and records its fraction. The
 * gameIncidentStockSellChushou button then reports code 1 with that fraction of the held count,
 * and gameIncidentStockSellFanhui reports code 2 with 0. The listener must be set, and
 * stockSellShow must have found a held entry, before the sell button is tapped.
 */
package Fendelix.com.ui.view.popup.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.service.entity.moneyFlow.StockDto;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

/**
 * Implements OnClickListener itself so the three fraction rows are handled in one switch.
 */
public class GameIncidentStockSellPop extends PopupWindow implements View.OnClickListener {
    private Context context;
    private View contentView;

    private TextView gameIncidentStockSellTitle;
    private RecyclerView gameIncidentStockSellRecycle;
    private TextView gameIncidentStockSellStockNum;
    private TextView gameIncidentStockSellStockPrice;
    private ImageView gameIncidentStockSellCombo01Img;
    private TextView gameIncidentStockSellCombo01Text;
    private RelativeLayout gameIncidentStockSellCombo01;
    private ImageView gameIncidentStockSellCombo02Img;
    private TextView gameIncidentStockSellCombo02Text;
    private RelativeLayout gameIncidentStockSellCombo02;
    private ImageView gameIncidentStockSellCombo03Img;
    private TextView gameIncidentStockSellCombo03Text;
    private RelativeLayout gameIncidentStockSellCombo03;
    private ImageView gameIncidentStockSellChushou;
    private ImageView gameIncidentStockSellFanhui;
    private RelativeLayout gameIncidentStockSell;

    /**
     * The held entry found by stockSellShow, not the stock passed in; it is never cleared, so it
     * keeps the last match across calls.
     */
    private StockDto stockDto;
    /**
     * Fraction of the held count to sell; it is 0 until a row is tapped and is not reset by
     * stockSellShow, so a reused popup keeps its last choice.
     */
    private double selectNum = 0;
    /**
     * Fractions offered by the three rows, as given to stockSellShow, for example 0.25 for a
     * quarter.
     */
    private double combo01 = 0;
    private double combo02 = 0;
    private double combo03 = 0;

    /**
     * Type 1 means sell num shares; type 2 means go back, with num 0.
     */
    public interface OnClickOnClickListener {
        void onClickClick(int type, int num);
    }

    private OnClickOnClickListener onClickOnClickListener;

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }


    public GameIncidentStockSellPop(Context context) {
        super(context);
        this.context = context;
        init();
    }


    private void init() {
        contentView = View.inflate(context, R.layout.game_incident_stock_sell, null);
        setContentView(contentView);

        gameIncidentStockSellTitle = contentView.findViewById(R.id.game_incident_stock_sell_title);
        gameIncidentStockSellRecycle = contentView.findViewById(R.id.game_incident_stock_sell_recycle);
        gameIncidentStockSellStockNum = contentView.findViewById(R.id.game_incident_stock_sell_stock_num);
        gameIncidentStockSellStockPrice = contentView.findViewById(R.id.game_incident_stock_sell_stock_price);
        gameIncidentStockSellCombo01Img = contentView.findViewById(R.id.game_incident_stock_sell_combo_01_img);
        gameIncidentStockSellCombo01Text = contentView.findViewById(R.id.game_incident_stock_sell_combo_01_text);
        gameIncidentStockSellCombo01 = contentView.findViewById(R.id.game_incident_stock_sell_combo_01);
        gameIncidentStockSellCombo02Img = contentView.findViewById(R.id.game_incident_stock_sell_combo_02_img);
        gameIncidentStockSellCombo02Text = contentView.findViewById(R.id.game_incident_stock_sell_combo_02_text);
        gameIncidentStockSellCombo02 = contentView.findViewById(R.id.game_incident_stock_sell_combo_02);
        gameIncidentStockSellCombo03Img = contentView.findViewById(R.id.game_incident_stock_sell_combo_03_img);
        gameIncidentStockSellCombo03Text = contentView.findViewById(R.id.game_incident_stock_sell_combo_03_text);
        gameIncidentStockSellCombo03 = contentView.findViewById(R.id.game_incident_stock_sell_combo_03);
        gameIncidentStockSellChushou = contentView.findViewById(R.id.game_incident_stock_sell_chushou);
        gameIncidentStockSellFanhui = contentView.findViewById(R.id.game_incident_stock_sell_fanhui);
        gameIncidentStockSell = contentView.findViewById(R.id.game_incident_stock_sell);

        // The three rows share this class's onClick, which tells them apart by view id.
        gameIncidentStockSellCombo01.setOnClickListener(this);
        gameIncidentStockSellCombo02.setOnClickListener(this);
        gameIncidentStockSellCombo03.setOnClickListener(this);

        /**
         * 出售
         */
        gameIncidentStockSellChushou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share count is the chosen fraction times the held count, truncated toward
                // zero: 0.5 of 300 gives 150, 0.3 of 7 gives 2.1 and so 2, and with no row chosen
                // it is 0.
                onClickOnClickListener.onClickClick(1, new Double(selectNum * stockDto.getCount()).intValue());
            }
        });

        /**
         * 返回
         */
        gameIncidentStockSellFanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick(2, 0);
            }
        });
    }

    /**
     * Must run before the sell button is used, since it stores the fractions and the held entry
     * that the sell handler reads. stockDtoList is searched for the first entry with the
     * argument's stockType; the argument itself only supplies the title.
     */
    public void stockSellShow(StockDto stockDto, List<StockDto> stockDtoList, double combo01, double combo02, double combo03) {
        this.combo01 = combo01;
        this.combo02 = combo02;
        this.combo03 = combo03;
        // The label truncates the percentage, so a fraction of 0.25 shows 25%.
        gameIncidentStockSellCombo01Text.setText(new Double(combo01 * 100).intValue() + "%");
        gameIncidentStockSellCombo02Text.setText(new Double(combo02 * 100).intValue() + "%");
        gameIncidentStockSellCombo03Text.setText(new Double(combo03 * 100).intValue() + "%");

        gameIncidentStockSellTitle.setText(stockDto.getName());
        for (int i = 0; i < stockDtoList.size(); i++) {
            if (stockDtoList.get(i).getStockType() == stockDto.getStockType()) {
                this.stockDto = stockDtoList.get(i);
                break;
            }
        }
        // Skipped only while no call has ever matched, since the field is never reset to null; in
        // that case the labels keep their earlier text.
        if (this.stockDto != null) {
            gameIncidentStockSellStockNum.setText(this.stockDto.getCount() + "股");
            // The price is concatenated whole, unlike the incident popup, which truncates it with
            // intValue.
            gameIncidentStockSellStockPrice.setText("￥" + this.stockDto.getPrice() + "每股购入");
        }
    }

    /**
     * Shows the check image of the tapped row only, hides the other two and copies that row's
     * fraction into selectNum. The sell and back buttons have their own listeners, so only the
     * three rows reach this switch.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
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
            // Any other view registered here changes nothing.
            default:
                break;
        }
    }

    /**
     * Centres the popup; contentView is assigned in init, so the toast branch only runs if
     * inflation left it null.
     */
    public void showReveal() {
        if (contentView == null) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
            return;
        }
        this.showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }
}
