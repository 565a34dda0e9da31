/*
 * Shows one stock event in a popup. stockShow fills the name, current price, price range, dividend
 * rate and picture from a StockDto. It also decides which action buttons appear, based on the
 * required skill and on whether an entry of the same stockType is already in the given list. Each
 * of the three action buttons reports a fixed code to the listener, which must be set before any
 * tap because the click handlers call it without a null check. Call stockShow before showReveal so
 * the popup opens filled in.
 */
package Fendelix.com.ui.view.popup.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.service.entity.moneyFlow.SkillDto;
import Fendelix.com.service.entity.moneyFlow.StockDto;
import Fendelix.com.ui.view.RoundImageView;

import android.content.Context;
import android.media.SoundPool;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class GameIncidentStockPop extends PopupWindow {
    private Context context;
    private View contentView;

    /**
     * Receives the button codes; it stays null until setOnClickClickListener runs, and every
     * button handler dereferences it.
     */
    private OnClickOnClickListener onClickOnClickListener;

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    /**
     * Implemented by the caller to act on the int code: 1 from gameIncidentMairu, 2 from
     * gameIncidentChushou, 3 from gameIncidentFangqi.
     */
    public interface OnClickOnClickListener {
        void onClickClick(int type);
    }

    private TextView gameIncidentStockTitle;
    private RoundImageView gameIncidentStockImg;
    private TextView gameIncidentStockTitleSkin;
    private TextView gameIncidentStockName;
    private TextView gameIncidentStockPrice;
    private TextView gameIncidentStockHistoryPrice;
    private TextView gameIncidentStockDividendRate;
    private ImageView gameIncidentMairu;
    private ImageView gameIncidentChushou;
    private ImageView gameIncidentFangqi;
    private RelativeLayout gameIncidentStock;

    public GameIncidentStockPop(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {
        // The inflated tree becomes the popup content, and every findViewById below searches it;
        // with a null root the layout's root attributes are not applied through a parent.
        contentView = View.inflate(context, R.layout.game_incident_stock, null);
        setContentView(contentView);

        gameIncidentStockTitle = contentView.findViewById(R.id.game_incident_stock_title);
        gameIncidentStockImg = contentView.findViewById(R.id.game_incident_stock_img);
        gameIncidentStockTitleSkin = contentView.findViewById(R.id.game_incident_stock_title_skin);
        gameIncidentStockName = contentView.findViewById(R.id.game_incident_stock_name);
        gameIncidentStockPrice = contentView.findViewById(R.id.game_incident_stock_price);
        gameIncidentStockHistoryPrice = contentView.findViewById(R.id.game_incident_stock_history_price);
        gameIncidentStockDividendRate = contentView.findViewById(R.id.game_incident_stock_dividend_rate);
        gameIncidentMairu = contentView.findViewById(R.id.game_incident_mairu);
        gameIncidentChushou = contentView.findViewById(R.id.game_incident_chushou);
        gameIncidentFangqi = contentView.findViewById(R.id.game_incident_fangqi);
        gameIncidentStock = contentView.findViewById(R.id.game_incident_stock);

        /**
         * 买入
         */
        gameIncidentMairu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick(1);
            }
        });

        /**
         * 出售
         */
        gameIncidentChushou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick(2);
            }
        });

        /**
         * 放弃
         */
        gameIncidentFangqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick(3);
            }
        });
    }

    /**
     * Fills the popup for one stock. skillDtoList is searched for a skill whose type equals the
     * stock's skillType, and stockDtoList for an entry with the same stockType. map supplies
     * SoundPool sample ids under keys 5 and 15, which must be present when auto_play is true
     * because the Integer is unboxed for play.
     */
    public void stockShow(StockDto stock, List<SkillDto> skillDtoList, List<StockDto> stockDtoList, SoundPool soundPool, Map<Integer, Integer> map, boolean auto_play) {
        //前提条件
        boolean skill = false;
        // A skillType of 0 means no requirement: sound key 5 plays and the requirement line is
        // hidden.
        if (stock.getSkillType() == 0) {//不需要
            if (auto_play) {
                // The arguments are left and right volume 1, priority 0, no loop and normal
                // playback rate.
                soundPool.play(map.get(5), 1, 1, 0, 0, 1);
            }
            gameIncidentStockTitleSkin.setVisibility(View.GONE);
        } else {
            if (auto_play) {
                soundPool.play(map.get(15), 1, 1, 0, 0, 1);
            }
            // Only types 1, 2 and 3 set the requirement text; any other type keeps whatever text
            // an earlier call or the layout left.
            if (stock.getType() == 1) {
                gameIncidentStockTitleSkin.setText("学习股票投资技能才可购买");
            } else if (stock.getType() == 2) {
                gameIncidentStockTitleSkin.setText("学习基金投资技能才可购买");
            } else if (stock.getType() == 3) {
                gameIncidentStockTitleSkin.setText("学习Reits投资技能才可购买");
            }
            gameIncidentStockTitleSkin.setVisibility(View.VISIBLE);
            // Linear scan that stops at the first learned skill of the required type.
            for (int i = 0; i < skillDtoList.size(); i++) {
                if (skillDtoList.get(i).getType() == stock.getSkillType()) {
                    skill = true;
                    break;
                }
            }
        }
        // The buy action is hidden only when a skill is required and none matched. For example,
        // skillType 2 with learned types 1 and 3 hides it, while skillType 0 always shows it.
        if (!skill && stock.getSkillType() != 0) {
            gameIncidentMairu.setVisibility(View.GONE);
        } else {
            gameIncidentMairu.setVisibility(View.VISIBLE);
        }
        boolean chushou = false;
        // gameIncidentChushou appears only if some entry in stockDtoList shares this stockType, so
        // with an empty list it is hidden.
        for (int i = 0; i < stockDtoList.size(); i++) {
            if (stock.getStockType() == stockDtoList.get(i).getStockType()) {
                chushou = true;
                break;
            }
        }
        if (chushou) {
            gameIncidentChushou.setVisibility(View.VISIBLE);
        } else {
            gameIncidentChushou.setVisibility(View.GONE);
        }

        // Reset to visible on every call, so the third action is always offered.
        gameIncidentFangqi.setVisibility(View.VISIBLE);

        gameIncidentStockName.setText(stock.getName());
        // intValue drops the fraction, so a price of 12.90 shows as ￥12.
        gameIncidentStockPrice.setText("￥" + stock.getPrice().intValue() + "/每股");
        gameIncidentStockHistoryPrice.setText("￥" + stock.getMinPrice().intValue() + "~￥" + stock.getMaxPrice().intValue() + "/每股");
        // BigDecimal multiply keeps the sum of the scales, so a rate of 0.05 times 100 prints
        // 5.00% and a rate of 0.1 prints 10.0%.
        gameIncidentStockDividendRate.setText(stock.getDividendRate().multiply(new BigDecimal(100)).toString() + "%");

        // Stock types 1 to 7 pick a picture, with 4 using incident_stock_08 and 5 to 7 shifted to
        // 04 to 06; any other type keeps the previous picture.
        if (stock.getStockType() == 1) {
            gameIncidentStockImg.setImageResource(R.mipmap.incident_stock_01);
        } else if (stock.getStockType() == 2) {
            gameIncidentStockImg.setImageResource(R.mipmap.incident_stock_02);
        } else if (stock.getStockType() == 3) {
            gameIncidentStockImg.setImageResource(R.mipmap.incident_stock_03);
        } else if (stock.getStockType() == 4) {
            gameIncidentStockImg.setImageResource(R.mipmap.incident_stock_08);
        } else if (stock.getStockType() == 5) {
            gameIncidentStockImg.setImageResource(R.mipmap.incident_stock_04);
        } else if (stock.getStockType() == 6) {
            gameIncidentStockImg.setImageResource(R.mipmap.incident_stock_05);
        } else if (stock.getStockType() == 7) {
            gameIncidentStockImg.setImageResource(R.mipmap.incident_stock_06);
        }
    }

    /**
     * Opens the popup centred with no offset; contentView is assigned in init, so the toast branch
     * only runs if inflation left it null.
     */
    public void showReveal() {
        if (contentView == null) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
            return;
        }
        this.showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }
}
