/*
 * Builds a centred popup where the player picks how much of one equity to buy, in steps of 10%,
 * and reports the choice through a callback. Call showEquityBuy before each use: it resets the
 * picked amount to 0 and sets the ceiling from the equity's per-item maximum minus what the player
 * already holds of the same type. The minus and plus areas share one onClick that moves the amount
 * by 10 between 0 and that ceiling. The confirm image reports type 1 with the amount in 10% units,
 * and the return image reports type 2 with 0.
 */
package Fendelix.com.ui.view.popup.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.service.entity.moneyFlow.EquityDto;
import Fendelix.com.ui.view.popup.MyPop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

/**
 * 游戏-股权购买数量弹窗
 */
public class GameIncidentEquityBuyPop extends MyPop implements View.OnClickListener{

    //上下文
    private Context context;
    //视图
    private View contentView;

    private RelativeLayout gameIncidentEquityBuy;
    private TextView gameIncidentEquityBuyTitle;
    private TextView gameIncidentFuturesBuyJianText;
    private LinearLayout gameIncidentFuturesBuyJian;
    private TextView gameIncidentFuturesBuyEdit;
    private TextView gameIncidentFuturesBuyJiaText;
    private LinearLayout gameIncidentFuturesBuyJia;
    private TextView gameIncidentEquityBuyMax;
    private ImageView gameIncidentEquityBuyQueren;
    private ImageView gameIncidentEquityBuyFanhui;

    /**
     * The picked amount, in percent. It is always a multiple of 10, because it starts at 0 and
     * only ever changes by 10.
     */
    private int selectNum = 0;
    /**
     * The upper bound for selectNum, in percent, set by showEquityBuy. Presses on plus stop once
     * selectNum reaches it.
     */
    private int maxNum = 0;
    private EquityDto equityDto;

    /**
     * Receives type 1 with the amount or type 2 for return. Set it before either image can be
     * tapped, because both handlers call it directly.
     */
    private OnClickOnClickListener onClickOnClickListener;

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    public interface OnClickOnClickListener {
        void onClickClick(int type,int num);
    }

    public GameIncidentEquityBuyPop(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {
        contentView = View.inflate(context, R.layout.game_incident_equity_buy, null);
        setContentView(contentView);

        gameIncidentEquityBuyTitle = (TextView) contentView.findViewById(R.id.game_incident_equity_buy_title);
        gameIncidentFuturesBuyJianText = (TextView) contentView.findViewById(R.id.game_incident_futures_buy_jian_text);
        gameIncidentFuturesBuyJian = (LinearLayout) contentView.findViewById(R.id.game_incident_futures_buy_jian);
        gameIncidentFuturesBuyEdit = (TextView) contentView.findViewById(R.id.game_incident_futures_buy_edit);
        gameIncidentFuturesBuyJiaText = (TextView) contentView.findViewById(R.id.game_incident_futures_buy_jia_text);
        gameIncidentFuturesBuyJia = (LinearLayout) contentView.findViewById(R.id.game_incident_futures_buy_jia);
        gameIncidentEquityBuyMax = (TextView) contentView.findViewById(R.id.game_incident_equity_buy_max);
        gameIncidentEquityBuyQueren = (ImageView) contentView.findViewById(R.id.game_incident_equity_buy_queren);
        gameIncidentEquityBuyFanhui = (ImageView) contentView.findViewById(R.id.game_incident_equity_buy_fanhui);
        gameIncidentEquityBuy = (RelativeLayout) contentView.findViewById(R.id.game_incident_equity_buy);

        gameIncidentFuturesBuyJian.setOnClickListener(this);
        gameIncidentFuturesBuyJia.setOnClickListener(this);
        gameIncidentEquityBuyQueren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turns the percentage back into 10% units: a selectNum of 30 sends 3.
                onClickOnClickListener.onClickClick(1,selectNum/10);
            }
        });
        gameIncidentEquityBuyFanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick(2,0);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.game_incident_futures_buy_jian:
                // This check keeps the amount from dropping below 0. At 10, one more press gives
                // 0, and presses after that do nothing.
                if(selectNum > 0){
                    selectNum = selectNum - 10;
                    gameIncidentFuturesBuyEdit.setText(""+selectNum);
                }
                break;
            case R.id.game_incident_futures_buy_jia:
                // With maxNum at 30 the presses go 0, 10, 20, 30 and then stop, because 30 is not
                // below 30.
                if(selectNum < maxNum){
                    selectNum = selectNum + 10;
                    gameIncidentFuturesBuyEdit.setText(""+selectNum);
                }
                break;
        }
    }

    public void showEquityBuy(EquityDto equityDto,List<EquityDto> equityDtos){
        // Clears the picked amount left from an earlier showing, so each offer starts at 0.
        gameIncidentFuturesBuyEdit.setText("0");
        selectNum = 0;
        this.equityDto = equityDto;
        boolean isBuy = false;
        int idx = -1;
        //判读最大可购买多少
        for (int i=0;i< equityDtos.size();i++){
            if(equityDto.getType() == equityDtos.get(i).getType()){
                isBuy = true;
                idx = i;
                break;
            }
        }

        if(isBuy){
            // Held units lower the ceiling. With getMaxEach 5 and a held count of 2, maxNum is (5
            // - 2) * 10 = 30. When the held count equals the maximum, the ceiling is 0 and plus
            // does nothing.
            maxNum = (equityDto.getMaxEach() - equityDtos.get(idx).getCount()) * 10;
        }else{
            // With nothing of this type held, the full maximum is available: getMaxEach 5 gives
            // 50.
            maxNum = equityDto.getMaxEach() * 10;
        }
        gameIncidentEquityBuyMax.setText("最高可入"+maxNum+"%");
    }

    /**
     * 中间显示
     */
    public void showReveal() {
        if (null == contentView) {
            Toast.makeText(context,"创建失败", Toast.LENGTH_SHORT).show();
        } else {
            // Shows the popup centred with zero offset, anchored to its own content view.
            showAtLocation(contentView, Gravity.CENTER, 0, 0);
        }
    }
}
