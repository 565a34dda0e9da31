/*
 * Builds a centred popup that presents one equity offer and lets the player buy or decline it. The
 * offer shows the name, the price per 10%, the maximum percentage, the monthly cash flow and the
 * yearly rate. showEquity fills these views and may play a sound from the caller's SoundPool. It
 * also decides whether the Goumai image is offered: an equity with a non-zero skill type can only
 * be bought when the given skill list holds a skill of that type. Taps on the Goumai and Fangqi
 * images reach the caller through the listener as type 1 and type 2.
 */
package Fendelix.com.ui.view.popup.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.service.entity.moneyFlow.EquityDto;
import Fendelix.com.service.entity.moneyFlow.SkillDto;
import Fendelix.com.ui.view.RoundImageView;
import Fendelix.com.util.GameDataUtils;

import android.content.Context;
import android.media.SoundPool;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;
import java.util.Map;

/**
 * 游戏-出售工厂股权
 */
public class GameIncidentEquityPop extends PopupWindow {

    //上下文
    private Context context;
    //视图
    private View contentView;

    private RelativeLayout gameIncidentEquity;
    private RoundImageView gameIncidentEquityImg;
    private TextView gameIncidentEquityTitleSkin;
    private TextView gameIncidentEquityName;
    private TextView gameIncidentEquityPrice;
    private TextView gameIncidentEquityMaxNum;
    private TextView gameIncidentEquity10Price;
    private TextView gameIncidentEquityYearRate;
    private ImageView gameIncidentEquityGoumai;
    private ImageView gameIncidentEquityFangqi;

    /**
     * Set this before either image can be tapped, because both click handlers call it directly.
     */
    private OnClickOnClickListener onClickOnClickListener;

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    public interface OnClickOnClickListener {
        void onClickClick(int type);
    }

    public GameIncidentEquityPop(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {
        contentView = View.inflate(context, R.layout.game_incident_equity, null);
        setContentView(contentView);

        gameIncidentEquityImg = (RoundImageView) contentView.findViewById(R.id.game_incident_equity_img);
        gameIncidentEquityTitleSkin = (TextView) contentView.findViewById(R.id.game_incident_equity_title_skin);
        gameIncidentEquityName = (TextView) contentView.findViewById(R.id.game_incident_equity_name);
        gameIncidentEquityPrice = (TextView) contentView.findViewById(R.id.game_incident_equity_price);
        gameIncidentEquityMaxNum = (TextView) contentView.findViewById(R.id.game_incident_equity_max_num);
        gameIncidentEquity10Price = (TextView) contentView.findViewById(R.id.game_incident_equity_10_price);
        gameIncidentEquityYearRate = (TextView) contentView.findViewById(R.id.game_incident_equity_year_rate);
        gameIncidentEquityGoumai = (ImageView) contentView.findViewById(R.id.game_incident_equity_goumai);
        gameIncidentEquityFangqi = (ImageView) contentView.findViewById(R.id.game_incident_equity_fangqi);
        gameIncidentEquity = (RelativeLayout) contentView.findViewById(R.id.game_incident_equity);

        gameIncidentEquityGoumai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    public void showEquity(EquityDto equityDto, List<SkillDto> skillDtos, SoundPool soundPool, Map<Integer,Integer> music, boolean isEquityYinxiao) {
        gameIncidentEquityName.setText(equityDto.getName());
        // The price is turned into a string before GameDataUtils.addComma formats it.
        gameIncidentEquityPrice.setText("10%股权价  ￥"+ GameDataUtils.addComma(""+equityDto.getEachPrice()));
        // getMaxEach counts 10% units, so a value of 5 shows as 50%.
        gameIncidentEquityMaxNum.setText((equityDto.getMaxEach() * 10) + "%");
        gameIncidentEquity10Price.setText("￥"+equityDto.getEachMonthCashFlow());
        gameIncidentEquityYearRate.setText(equityDto.getYearIncomeRate());
        boolean hasSkill = false;
        // A non-zero skill type marks an equity that needs a learned skill. The note is shown, and
        // the skill list is searched for a skill of the same type.
        if(equityDto.getSkillType() != 0){
            // Sound ids come from the caller's map, with key 15 for an offer that needs a skill
            // and key 5 for an open one. Nothing plays when isEquityYinxiao is false. The play
            // call uses full volume on both channels, priority 0, no loop and normal rate.
            if(isEquityYinxiao) soundPool.play(music.get(15),1, 1, 0, 0, 1);

            gameIncidentEquityTitleSkin.setVisibility(View.VISIBLE);
            gameIncidentEquityTitleSkin.setText("学习企业经营技能才可购买");
            // The search stops at the first skill whose type matches. An empty list leaves
            // hasSkill false.
            for (int i=0;i<skillDtos.size();i++){
                if(skillDtos.get(i).getType() == equityDto.getSkillType()){
                    hasSkill = true;
                    break;
                }
            }
        }else{
            if(isEquityYinxiao) soundPool.play(music.get(5),1, 1, 0, 0, 1);
            gameIncidentEquityTitleSkin.setVisibility(View.GONE);
        }
        // For example, skill type 3 with learned skills of types 1 and 3 shows the Goumai image,
        // and with only type 1 it is hidden. Skill type 0 always shows it.
        if(hasSkill || equityDto.getSkillType() == 0){
            gameIncidentEquityGoumai.setVisibility(View.VISIBLE);
        }else{
            gameIncidentEquityGoumai.setVisibility(View.GONE);
        }
        // Only types 1 and 2 set an image. Any other type keeps whatever image the view already
        // had.
        if(equityDto.getType() == 1){
            gameIncidentEquityImg.setImageResource(R.mipmap.incidet_equity_01);
        }else if(equityDto.getType() == 2){
            gameIncidentEquityImg.setImageResource(R.mipmap.incidet_equity_02);
        }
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
