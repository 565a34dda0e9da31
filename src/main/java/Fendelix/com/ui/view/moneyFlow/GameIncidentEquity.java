/*
 * A non-modal, undimmed dialog that shows one equity offer from an EquityDto and tells the caller
 * which of two buttons was tapped. onCreate inflates game_incident_equity, binds the fields with
 * ButterKnife and runs init to attach the click handlers. showEquity may therefore run only after
 * the dialog has been created, for example after show(), when the views are bound. showEquity
 * fills the texts and plays a sound. It hides gameIncidentEquityGoumai when the offer names a
 * required skill that the given skill list lacks.
 */
package Fendelix.com.ui.view.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.service.entity.moneyFlow.EquityDto;
import Fendelix.com.service.entity.moneyFlow.SkillDto;
import Fendelix.com.ui.view.RoundImageView;
import Fendelix.com.util.GameDataUtils;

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

import java.util.List;
import java.util.Map;

public class GameIncidentEquity extends Dialog {

    private OnClickOnClickListener onClickOnClickListener;

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener){
        this.onClickOnClickListener=onClickOnClickListener;
    }

    RelativeLayout gameIncidentEquity;
    TextView gameIncidentEquityName;
    TextView gameIncidentEquityTitleSkin;
    TextView gameIncidentEquityPrice;
    TextView gameIncidentEquityMaxNum;
    TextView gameIncidentEquityYearRate;
    ImageView gameIncidentEquityFangqi;
    ImageView gameIncidentEquityGoumai;
    TextView gameIncidentEquity10Price;
    RoundImageView gameIncidentEquityImg;

    public GameIncidentEquity(Context context) {
        super(context);
    }

    public GameIncidentEquity(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected GameIncidentEquity(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_incident_equity);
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
        gameIncidentEquityGoumai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // gameIncidentEquityGoumai reports code 1 and gameIncidentEquityFangqi code 2. The
                // listener must be set before either button is tapped.
                onClickOnClickListener.onClickClick(1);
            }
        });
        gameIncidentEquityFangqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick(2);
            }
        });
    }

    /**
     * When isSound is true, soundPoolMap must hold key 15 or 5, whichever branch runs. The
     * looked-up Integer is unboxed for play, so a missing key throws NullPointerException.
     */
    public void showEquity(EquityDto equityDto, List<SkillDto> skillList, SoundPool soundPool, Map<Integer, Integer> soundPoolMap, boolean isSound){
        gameIncidentEquityName.setText(equityDto.getName());
        gameIncidentEquityPrice.setText("10%股权价  ￥"+ GameDataUtils.addComma(equityDto.getEachPrice()+""));
        // The value is multiplied by 10 before % is appended, so a getMaxEach of 3 shows as 30%.
        gameIncidentEquityMaxNum.setText(equityDto.getMaxEach()*10 + "%");
        gameIncidentEquity10Price.setText("￥"+ equityDto.getEachMonthCashFlow());//现金流
        gameIncidentEquityYearRate.setText(equityDto.getYearIncomeRate() );//股权收益

        boolean hasSkill = false;
        // A skillType of 0 means no skill is required. Any other value is matched against getType
        // of the entries in skillList.
        if (equityDto.getSkillType()!= 0){
            if(isSound)
                soundPool.play(soundPoolMap.get(15), 1, 1, 0, 0, 1);
            gameIncidentEquityTitleSkin.setVisibility(View.VISIBLE);
            gameIncidentEquityTitleSkin.setText("学习股权投资技能才可购买");
            // The loop stops at the first SkillDto whose type equals the required skill type. An
            // empty skillList leaves hasSkill false.
            for (int i=0; i<skillList.size(); i++){
                if (skillList.get(i).getType()==equityDto.getSkillType()){
                    hasSkill = true;
                    break;
                }
            }
        }else {
            if(isSound)
                soundPool.play(soundPoolMap.get(5), 1, 1, 0, 0, 1);
            gameIncidentEquityTitleSkin.setVisibility(View.GONE);
        }

        // The button is hidden only when a skill is required and none matched. With skillType 0 it
        // is always shown.
        if (!hasSkill && equityDto.getSkillType()!= 0){
            gameIncidentEquityGoumai.setVisibility(View.GONE);
        }else {
            gameIncidentEquityGoumai.setVisibility(View.VISIBLE);
        }

        // Only types 1 and 2 set an image. Any other type leaves whatever the image view already
        // showed.
        if (equityDto.getType() == 1){
            gameIncidentEquityImg.setImageResource(R.mipmap.incidet_equity_01);
        }else if (equityDto.getType() == 2){
            gameIncidentEquityImg.setImageResource(R.mipmap.incidet_equity_02);
        }
    }

    public interface OnClickOnClickListener{
        void onClickClick(int type);
    }
}
