/*
 * A dialog for choosing how much of one equity to buy, in 10-percent steps up to a ceiling.
 * showEquityBuy works out the ceiling from the offer and the equities already held, and resets the
 * count to 0. The two step controls move selectNum by 10 between 0 and maxNum.
 * gameIncidentEquityBuyQueren hands the choice to the listener as whole units. Views are bound in
 * onCreate, so showEquityBuy must follow the creation of the dialog.
 */
package Fendelix.com.ui.view.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.service.entity.moneyFlow.EquityDto;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.List;

public class GameIncidentEquityBuy extends Dialog implements View.OnClickListener {
    private OnClickOnClickListener onClickOnClickListener;
    private EquityDto equityDto;
    RelativeLayout gameIncidentEquityBuy;
    TextView gameIncidentEquityBuyTitle;
    TextView gameIncidentFuturesBuyJianText;
    LinearLayout gameIncidentFuturesBuyJian;
    TextView gameIncidentFuturesBuyEdit;
    TextView gameIncidentFuturesBuyJiaText;
    LinearLayout gameIncidentFuturesBuyJia;
    TextView gameIncidentEquityBuyMax;
    ImageView gameIncidentEquityBuyQueren;
    ImageView gameIncidentEquityBuyFanhui;

    //选择数量
    private int selectNum = 0;
    /**
     * selectNum and maxNum are percentages kept as multiples of 10. selectNum never drops below 0,
     * and while maxNum is a non-negative multiple of 10 it never rises above it.
     */
    private int maxNum = 0;

    public GameIncidentEquityBuy(Context context) {
        super(context);
    }

    public GameIncidentEquityBuy(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected GameIncidentEquityBuy(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.game_incident_futures_buy_jia:
                // Both values are multiples of 10, so adding 10 only while below the ceiling can
                // reach maxNum exactly but never pass it. With maxNum 30 the steps are 10, 20, 30.
                if(selectNum < maxNum){
                    selectNum+=10;
                    gameIncidentFuturesBuyEdit.setText(selectNum+"");
                }
                break;
            case R.id.game_incident_futures_buy_jian:
                if (selectNum >0){
                    selectNum-=10;
                    gameIncidentFuturesBuyEdit.setText(selectNum+"");
                }
                break;
        }
    }

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener){
        this.onClickOnClickListener=onClickOnClickListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_incident_equity_buy);
        ButterKnife.bind(this);
        Window window = this.getWindow();
        final WindowManager.LayoutParams lp = window.getAttributes();
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        window.setAttributes(lp);
        window.setDimAmount(0);

        setCanceledOnTouchOutside(false);
        init();
    }

    private void init(){
        gameIncidentFuturesBuyJian.setOnClickListener(this);
        gameIncidentFuturesBuyJia.setOnClickListener(this);
        gameIncidentEquityBuyQueren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The percentage is converted back to units, so a selection of 30 is reported as
                // 3.
                onClickOnClickListener.onClickClick(1, selectNum/10);
            }
        });
        gameIncidentEquityBuyFanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick(2, 0);
            }
        });
    }

    public void showEquityBuy(EquityDto equityDto, List<EquityDto> doneEquity){
        this.equityDto = equityDto;
        boolean isBuy = false;
        int index = -1;
        // The first held entry with the same getType counts as the existing holding.
        for (int i=0; i<doneEquity.size(); i++){
            if (equityDto.getType() == doneEquity.get(i).getType()){
                isBuy = true;
                index = i;
                break;
            }
        }

        if (isBuy){
            // The ceiling is the units still allowed times 10. A getMaxEach of 5 with a held
            // getCount of 2 gives (5 - 2) * 10 = 30.
            maxNum = (equityDto.getMaxEach() - doneEquity.get(index).getCount()) * 10;
        }else {
            maxNum = equityDto.getMaxEach() * 10;
        }

        gameIncidentEquityBuyMax.setText("最高可入"+ maxNum +"%");
        // Each call starts again from 0, so a previous selection does not carry over to a new
        // offer.
        selectNum = 0;
        gameIncidentFuturesBuyEdit.setText(selectNum+"");

    }

    public interface OnClickOnClickListener{
        void onClickClick(int type, int num );
    }
}
