/*
 * Shows one skill offer in a dialog that does not dim the screen, and reports the player's choice
 * as a number through a callback. onCreate inflates the layout, binds the views and wires the
 * buttons. skillShow then fills the title, price, description and icon from a SkillResponse and
 * checks the owned skills to decide which buttons appear. An unowned skill shows the buttons that
 * send flags 1 and 2; an owned skill shows only the one that sends flag 3. skillShow writes to
 * bound views, so onCreate must have run first, which Dialog does on the first show() or create().
 */
package Fendelix.com.ui.view.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.service.entity.moneyFlow.SkillDto;
import Fendelix.com.service.entity.moneyFlow.SkillResponse;
import Fendelix.com.ui.view.RoundImageView;
import Fendelix.com.util.GameDataUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class GameIncidentSkill extends Dialog {


    @BindView(R.id.game_incident_skill_name)
    TextView gameIncidentSkillName;
    @BindView(R.id.game_incident_skill_xuexi)
    ImageView gameIncidentSkillXuexi;
    @BindView(R.id.game_incident_skill_buxuexi)
    ImageView gameIncidentSkillBuxuexi;
    @BindView(R.id.game_incident_skill_title)
    TextView gameIncidentSkillTitle;
    @BindView(R.id.game_incident_skill_img)
    RoundImageView gameIncidentSkillImg;
    @BindView(R.id.game_incident_skill)
    RelativeLayout gameIncidentSkill;
    @BindView(R.id.game_incident_skill_name_relative)
    RelativeLayout gameIncidentSkillNameRelative;
    @BindView(R.id.game_incident_skill_remake)
    TextView gameIncidentSkillRemake;
    @BindView(R.id.game_incident_skill_queren)
    ImageView gameIncidentSkillQueren;
    @BindView(R.id.game_incident_skill_head_bj)
    ImageView gameIncidentSkillHeadBj;

    /**
     * Receives the button flags. Every click handler calls it without a null check, so it must be
     * set before any button can be tapped.
     */
    private OnClickOnClickListener onClickOnClickListener;

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    /**
     * Flags 1 and 2 come from the two buttons shown for an unowned skill, and 3 from the single
     * button shown for an owned one.
     */
    public interface OnClickOnClickListener {
        void onClickClick(int flag);
    }

    public GameIncidentSkill(Context context) {
        super(context);
    }

    public GameIncidentSkill(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected GameIncidentSkill(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_incident_skill);
        // Fills the @BindView fields from this dialog's content view. It must follow
        // setContentView and come before init, which reads those fields.
        ButterKnife.bind(this);
        final Window win = getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        // Plain assignment replaces every flag the window had with FLAG_NOT_TOUCH_MODAL alone, so
        // touches outside the dialog reach the windows behind it instead of being held here.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        win.setAttributes(params);
        // With zero dim and no cancel on an outside touch, the screen behind stays fully visible
        // and a stray tap outside does not close the offer.
        win.setDimAmount(0f);
        setCanceledOnTouchOutside(false);
        init();
    }

    private void init() {
        gameIncidentSkillXuexi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick(1);
            }
        });
        gameIncidentSkillBuxuexi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick(2);
            }
        });
        gameIncidentSkillQueren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick(3);
            }
        });
    }

    /**
     * Both arguments must be non-null and the views bound. The price label is the skill's price
     * turned into a string, passed through GameDataUtils.addComma and prefixed with a fixed label
     * and currency sign.
     */
    public void skillShow(SkillResponse skillResponse,  List<SkillDto> hasSkillInfo) {
        gameIncidentSkillTitle.setText(skillResponse.getSkill().getName());
        gameIncidentSkillName.setText("价格  ￥" + GameDataUtils.addComma(skillResponse.getSkill().getPrice() + ""));
        gameIncidentSkillRemake.setText(skillResponse.getSkill().getDepict());

        // Types 1 to 6 each pick an icon. Any other type leaves whatever image the view already
        // held, including one set by an earlier call.
        if (skillResponse.getSkill().getType() == 1) {
            gameIncidentSkillImg.setImageResource(R.mipmap.incident_skill_invest);
        } else if (skillResponse.getSkill().getType() == 2) {
            gameIncidentSkillImg.setImageResource(R.mipmap.incident_skill_house);
        } else if (skillResponse.getSkill().getType() == 3) {
            gameIncidentSkillImg.setImageResource(R.mipmap.incident_skill_company);
        } else if (skillResponse.getSkill().getType() == 4) {
            gameIncidentSkillImg.setImageResource(R.mipmap.incident_skill_stock);
        } else if (skillResponse.getSkill().getType() == 5) {
            gameIncidentSkillImg.setImageResource(R.mipmap.incident_skill_reits);
        } else if (skillResponse.getSkill().getType() == 6) {
            gameIncidentSkillImg.setImageResource(R.mipmap.incident_skill_open);
        }

        // The loop has no break, so a type listed several times in hasSkillInfo gives the same
        // answer as one listed once; an empty list means not owned.
        boolean isHasSkill = false;
        for (int i = 0; i < hasSkillInfo.size(); i++) {
            if (skillResponse.getSkill().getType() == hasSkillInfo.get(i).getType()) {
                isHasSkill = true;
            }
        }

        // Owned: the description set above is overwritten with a fixed message and only the flag-3
        // button is shown. Both branches set all three visibilities, so a dialog reused for
        // another skill never keeps a stale button set.
        if (isHasSkill) {
            gameIncidentSkillRemake.setText("您已拥有该技能");
            gameIncidentSkillXuexi.setVisibility(View.GONE);
            gameIncidentSkillBuxuexi.setVisibility(View.GONE);
            gameIncidentSkillQueren.setVisibility(View.VISIBLE);
        } else {
            gameIncidentSkillXuexi.setVisibility(View.VISIBLE);
            gameIncidentSkillBuxuexi.setVisibility(View.VISIBLE);
            gameIncidentSkillQueren.setVisibility(View.GONE);
        }
    }

}
