/*
 * Offers a skill in a centered popup and reports the user's decision through one callback with a
 * code: 1 to learn, 2 to decline, 3 to acknowledge. The constructor inflates the layout and wires
 * the three buttons. skillShow fills the title, price, description and image from a SkillResponse.
 * It then compares the skill's type with the player's current skills to show either the learn and
 * decline pair or only the confirm button. The caller sets the listener, calls skillShow, then
 * calls showReveal.
 */
package Fendelix.com.ui.view.popup.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.service.entity.moneyFlow.SkillDto;
import Fendelix.com.service.entity.moneyFlow.SkillResponse;
import Fendelix.com.ui.view.RoundImageView;
import Fendelix.com.util.GameDataUtils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

/**
 * Popup whose button visibility depends on ownership, so skillShow must run before display;
 * otherwise all three buttons keep their layout state.
 */
public class GameIncidentSkillPop extends PopupWindow {
    private OnClickOnClickListener onClickOnClickListener;
    private Context context;
    private View contentView;
    /**
     * Codes passed to onClickClick: 1 from the learn button, 2 from the decline button, 3 from the
     * confirm button shown when the skill is already owned.
     */
    public interface OnClickOnClickListener{
        void onClickClick(int select);
    }
    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener){
        this.onClickOnClickListener=onClickOnClickListener;
    }
    private RelativeLayout gameIncidentSkill;
    private ImageView gameIncidentSkillHeadBj;//头部背景
    private TextView gameIncidentSkillTitle;//提示
    private TextView gameIncidentSkillName;//名称
    private RelativeLayout gameIncidentSkillNameRelative;
    private TextView gameIncidentSkillRemake;//备注
    private ImageView gameIncidentSkillQueren;//确定
    private ImageView gameIncidentSkillXuexi;//学习
    private ImageView gameIncidentSkillBuxuexi;//不学习
    private RoundImageView gameIncidentSkillImg;//图片
    public GameIncidentSkillPop(Context context) {
        super(context);
        this.context=context;
        init();
    }

    private void init() {
        contentView=View.inflate(context,R.layout.game_incident_skill,null);
        setContentView(contentView);
        gameIncidentSkillHeadBj=contentView.findViewById(R.id.game_incident_skill_head_bj);
        gameIncidentSkillTitle=contentView.findViewById(R.id.game_incident_skill_title);
        gameIncidentSkillName=contentView.findViewById(R.id.game_incident_skill_name);
        gameIncidentSkillNameRelative=contentView.findViewById(R.id.game_incident_skill_name_relative);
        gameIncidentSkillRemake=contentView.findViewById(R.id.game_incident_skill_remake);
        gameIncidentSkillQueren=contentView.findViewById(R.id.game_incident_skill_queren);
        gameIncidentSkillXuexi=contentView.findViewById(R.id.game_incident_skill_xuexi);
        gameIncidentSkillBuxuexi=contentView.findViewById(R.id.game_incident_skill_buxuexi);
        gameIncidentSkillImg=contentView.findViewById(R.id.game_incident_skill_img);
        gameIncidentSkill=contentView.findViewById(R.id.game_incident_skill);
        // Each button forwards a fixed code, and the listener must be set before any button is
        // tapped.
        gameIncidentSkillXuexi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickOnClickListener.onClickClick(1);
            }
        });
        gameIncidentSkillBuxuexi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickOnClickListener.onClickClick(2);
            }
        });
        gameIncidentSkillQueren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickOnClickListener.onClickClick(3);
            }
        });
    }
    /**
     * Fills the views from skill.getSkill(), which is read repeatedly and must be non-null, then
     * sets the buttons from ownership.
     */
    public void skillShow(SkillResponse skill, List<SkillDto> skillDtos){
        gameIncidentSkillTitle.setText(skill.getSkill().getName());
        // The price is concatenated into a string and passed to GameDataUtils.addComma, then
        // prefixed with the price label and a yuan sign.
        gameIncidentSkillName.setText("价格  ￥"+GameDataUtils.addComma(skill.getSkill().getPrice()+""));
        gameIncidentSkillRemake.setText(skill.getSkill().getDepict());
        // Skill types 1 to 6 each pick an image; any other type keeps the image from a previous
        // call.
        if(skill.getSkill().getType()==1){
            gameIncidentSkillImg.setImageResource(R.mipmap.incident_skill_invest);
        }else if(skill.getSkill().getType()==2){
            gameIncidentSkillImg.setImageResource(R.mipmap.incident_skill_house);
        }else if(skill.getSkill().getType()==3){
            gameIncidentSkillImg.setImageResource(R.mipmap.incident_skill_company);
        }else if(skill.getSkill().getType()==4){
            gameIncidentSkillImg.setImageResource(R.mipmap.incident_skill_stock);
        }else if(skill.getSkill().getType()==5){
            gameIncidentSkillImg.setImageResource(R.mipmap.incident_skill_reits);
        }else if(skill.getSkill().getType()==6){
            gameIncidentSkillImg.setImageResource(R.mipmap.incident_skill_open);
        }
        // Ownership means any entry in skillDtos has the same type; an empty list means not owned.
        // For example, skill type 3 with owned types [1, 3] counts as owned.
        boolean hasSkill=false;
        for (int i = 0; i <skillDtos.size() ; i++) {
            if(skill.getSkill().getType()==skillDtos.get(i).getType()){
                hasSkill=true;
            }
        }
        // When owned, the description set above is overwritten with a notice, and only the confirm
        // button (code 3) remains.
        if(hasSkill){
            gameIncidentSkillRemake.setText("您已拥有该技能");
            gameIncidentSkillXuexi.setVisibility(View.GONE);
            gameIncidentSkillBuxuexi.setVisibility(View.GONE);
            gameIncidentSkillQueren.setVisibility(View.VISIBLE);
        }else{
            gameIncidentSkillXuexi.setVisibility(View.VISIBLE);
            gameIncidentSkillBuxuexi.setVisibility(View.VISIBLE);
            gameIncidentSkillQueren.setVisibility(View.GONE);
        }
    }
    /**
     * Displays the popup centered with no offset; the toast applies only if contentView was never
     * inflated.
     */
    public void showReveal() {
        if (null == contentView) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
        } else {
            showAtLocation(contentView, Gravity.CENTER, 0, 0);
        }
    }

}
