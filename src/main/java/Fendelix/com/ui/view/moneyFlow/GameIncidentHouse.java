package Fendelix.com.ui.view.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.service.entity.moneyFlow.CompanyDto;
import Fendelix.com.service.entity.moneyFlow.HouseDto;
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

/**
 * Dialog offering one house (type 1) or one company (type 2) for purchase. The player's choice
 * goes to OnClickOnClickListener as 1 for buy or 2 for give up.
 */
public class GameIncidentHouse extends Dialog {
    ImageView gameIncidentHouseHeadBj;
    TextView gameIncidentHouseTitle;
    RoundImageView gameIncidentHouseImg;
    TextView gameIncidentHouseTitleSkin;
    TextView gameIncidentHouseName;
    RelativeLayout gameIncidentHouseNameRelative;
    TextView gameIncidentHouseTotalMoney;
    TextView gameIncidentHouseHistoryMoney;
    TextView gameIncidentHouseFirstMoney;
    TextView gameIncidentHouseLoansMoney;
    TextView gameIncidentHouseMonthMoney;
    TextView gameIncidentHouseMonthPriceText;
    TextView gameIncidentHouseMonthRentMoney;
    TextView gameIncidentHouseMonthCashFlow;
    TextView gameIncidentHouseYearRate;
    ImageView gameIncidentHouseGoumai;
    ImageView gameIncidentHouseFangqi;
    RelativeLayout gameIncidentHouse;
    private OnClickOnClickListener onClickOnClickListener;

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    public GameIncidentHouse(Context context) {
        super(context);
    }

    public GameIncidentHouse(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected GameIncidentHouse(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_incident_house);
        // Must follow setContentView, because the fields are looked up in the inflated layout.
        // Every view field stays null until this runs.
        ButterKnife.bind(this);
        final Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The flags are assigned, not OR-ed, so FLAG_NOT_TOUCH_MODAL replaces every flag the
        // window had. Touches outside the dialog then pass through to the window beneath.
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        window.setAttributes(lp);
        window.setDimAmount(0);//设置遮罩层透明度
        setCanceledOnTouchOutside(false);//设置点击边缘是否消失
        // initView dereferences the bound buttons, so it has to run after bind.
        initView();
    }

    private void initView() {
        gameIncidentHouseGoumai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so setOnClickClickListener can be called at
                // any point before the first click.
                onClickOnClickListener.onClickClick(1);

            }
        });
        gameIncidentHouseFangqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick(2);
            }
        });
    }

    /**
     * houseObject must be a HouseDto when type is 1 and a CompanyDto when type is 2, or the cast
     * throws. Any other type only applies the img styling. Sounds play only when isAudio is true,
     * and soundPoolMap must then hold the key used, because a null from get cannot unbox to int.
     * Views are bound in onCreate, so call this after the dialog has been created.
     */
    public void houseShow(Object houseObject, List<SkillDto> skillDtos, int type, int img, SoundPool soundPool, Map<Integer, Integer> soundPoolMap, boolean isAudio, List<CompanyDto> over) {
        // img 1 selects the _01 header, buy button and name background; every other value selects
        // the _02 set.
        if (img == 1) {
            gameIncidentHouseHeadBj.setImageResource(R.mipmap.game_incident_chance_head_bj_01);
            gameIncidentHouseGoumai.setImageResource(R.mipmap.game_incident_button_goumai);
            gameIncidentHouseNameRelative.setBackgroundResource(R.mipmap.game_incident_chance_name_bj_01);
        } else {
            gameIncidentHouseHeadBj.setImageResource(R.mipmap.game_incident_chance_head_bj_02);
            gameIncidentHouseGoumai.setImageResource(R.mipmap.game_incident_button_goumai_01);
            gameIncidentHouseNameRelative.setBackgroundResource(R.mipmap.game_incident_chance_name_bj_02);
        }
        if (type == 1) {
            HouseDto houseDto = (HouseDto) houseObject;
            boolean isLearn;
            // Both branches set this label because one dialog instance can show a house or a
            // company.
            gameIncidentHouseMonthPriceText.setText("月租金");
            // A non-zero skill type means a skill is required. Buying is allowed only if skillDtos
            // holds an entry of the same type. Sound key 15 plays here and key 5 otherwise.
            if (houseDto.getSkillType() != 0) {
                if (isAudio)
                    soundPool.play(soundPoolMap.get(15), 1, 1, 0, 0, 1);
                isLearn = false;
                gameIncidentHouseTitleSkin.setVisibility(View.VISIBLE);
                gameIncidentHouseTitleSkin.setText("学习房产投资技能才可购买");
                // Linear scan that stops at the first match. An empty skillDtos leaves isLearn
                // false, so the buy button is hidden.
                for (int i = 0; i < skillDtos.size(); i++) {
                    if (skillDtos.get(i).getType() == houseDto.getSkillType()) {
                        isLearn = true;
                        break;
                    }
                }
            } else {
                isLearn = true;
                if (isAudio)
                    soundPool.play(soundPoolMap.get(5), 1, 1, 0, 0, 1);
                gameIncidentHouseTitleSkin.setVisibility(View.GONE);
            }
            // The buy button stays visible unless a required skill is missing.
            if (isLearn) {
                gameIncidentHouseGoumai.setVisibility(View.VISIBLE);
            } else {
                if (houseDto.getSkillType() == 0) {
                    gameIncidentHouseGoumai.setVisibility(View.VISIBLE);
                } else {
                    gameIncidentHouseGoumai.setVisibility(View.GONE);
                }
            }
            gameIncidentHouseName.setText(houseDto.getName());
            // Values are turned into strings by concatenation with "" before addComma formats
            // them.
            gameIncidentHouseTotalMoney.setText("总价  ￥" + GameDataUtils.addComma(houseDto.getTotalPrice() + ""));
            gameIncidentHouseHistoryMoney.setVisibility(View.VISIBLE);
            gameIncidentHouseHistoryMoney.setText("历史价格  ￥" + GameDataUtils.addComma(houseDto.getMinPrice() + "") + "~" + GameDataUtils.addComma(houseDto.getMaxPrice() + ""));
            gameIncidentHouseFirstMoney.setText(GameDataUtils.addComma(houseDto.getFirstPrice() + ""));
            gameIncidentHouseLoansMoney.setText(GameDataUtils.addComma(houseDto.getLoan() + ""));
            gameIncidentHouseMonthMoney.setText(GameDataUtils.addComma(houseDto.getMonthRepay() + ""));
            gameIncidentHouseMonthRentMoney.setText(GameDataUtils.addComma(houseDto.getMonthIncome() + ""));
            gameIncidentHouseMonthCashFlow.setText(GameDataUtils.addComma(houseDto.getMonthCashFlow() + ""));
            gameIncidentHouseYearRate.setText(houseDto.getYearIncomeRate());
            // Types 1 to 8 map to incident_house_01 to 08. Any other value leaves whatever image
            // the view already holds.
            if (houseDto.getType() == 1) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_house_01);
            } else if (houseDto.getType() == 2) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_house_02);
            } else if (houseDto.getType() == 3) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_house_03);
            } else if (houseDto.getType() == 4) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_house_04);
            } else if (houseDto.getType() == 5) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_house_05);
            } else if (houseDto.getType() == 6) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_house_06);
            } else if (houseDto.getType() == 7) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_house_07);
            } else if (houseDto.getType() == 8) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_house_08);
            }
        } else if (type == 2) {
            CompanyDto companyDto = (CompanyDto) houseObject;
            boolean isLearn;
            boolean isOver = false;
            gameIncidentHouseMonthPriceText.setText("月收入");
            if (companyDto.getSkillType() != 0) {
                if (isAudio)
                    soundPool.play(soundPoolMap.get(15), 1, 1, 0, 0, 1);
                isLearn = false;
                gameIncidentHouseTitleSkin.setVisibility(View.VISIBLE);
                gameIncidentHouseTitleSkin.setText("学习企业经营技能才可购买");
                for (int i = 0; i < skillDtos.size(); i++) {
                    if (skillDtos.get(i).getType() == companyDto.getSkillType()) {
                        isLearn = true;
                        break;
                    }
                }
            } else {
                isLearn = true;
                if (isAudio)
                    soundPool.play(soundPoolMap.get(5), 1, 1, 0, 0, 1);
                gameIncidentHouseTitleSkin.setVisibility(View.GONE);
            }
            if (isLearn) {
                gameIncidentHouseGoumai.setVisibility(View.VISIBLE);
            } else {
                if (companyDto.getSkillType() == 0) {
                    gameIncidentHouseGoumai.setVisibility(View.VISIBLE);
                } else {
                    gameIncidentHouseGoumai.setVisibility(View.GONE);
                }
            }
            // Ownership is matched by smallType, not by id, so owning any company with the same
            // smallType counts. An empty over leaves isOver false.
            for (int i = 0; i < over.size(); i++) {
                if (over.get(i).getSmallType() == companyDto.getSmallType()) {
                    isOver = true;
                }
            }
            // This runs after the skill check, so ownership wins. It hides buy even when the skill
            // is learned and replaces the skill hint text.
            if (isOver) {
                gameIncidentHouseGoumai.setVisibility(View.GONE);
                gameIncidentHouseTitleSkin.setVisibility(View.VISIBLE);
                gameIncidentHouseTitleSkin.setText("你已拥有该企业");
            }
            gameIncidentHouseName.setText(companyDto.getName());
            gameIncidentHouseTotalMoney.setText("总价  ￥" + GameDataUtils.addComma(companyDto.getTotalPrice() + ""));
            gameIncidentHouseHistoryMoney.setVisibility(View.GONE);
            gameIncidentHouseFirstMoney.setText(GameDataUtils.addComma(companyDto.getFirstPrice() + ""));
            gameIncidentHouseLoansMoney.setText(GameDataUtils.addComma(companyDto.getLoan() + ""));
            gameIncidentHouseMonthMoney.setText(GameDataUtils.addComma(companyDto.getMonthRepay() + ""));
            gameIncidentHouseMonthRentMoney.setText(GameDataUtils.addComma(companyDto.getMonthIncome() + ""));
            gameIncidentHouseMonthCashFlow.setText(GameDataUtils.addComma(companyDto.getMonthCashFlow() + ""));
            gameIncidentHouseYearRate.setText(companyDto.getYearIncomeRate());
            // smallType 1 to 15 maps to incident_company_01 to 15. Any other value keeps the
            // current image.
            if (companyDto.getSmallType() == 1) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_company_01);
            } else if (companyDto.getSmallType() == 2) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_company_02);
            } else if (companyDto.getSmallType() == 3) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_company_03);
            } else if (companyDto.getSmallType() == 4) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_company_04);
            } else if (companyDto.getSmallType() == 5) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_company_05);
            } else if (companyDto.getSmallType() == 6) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_company_06);
            } else if (companyDto.getSmallType() == 7) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_company_07);
            } else if (companyDto.getSmallType() == 8) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_company_08);
            } else if (companyDto.getSmallType() == 9) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_company_09);
            } else if (companyDto.getSmallType() == 10) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_company_10);
            } else if (companyDto.getSmallType() == 11) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_company_11);
            } else if (companyDto.getSmallType() == 12) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_company_12);
            } else if (companyDto.getSmallType() == 13) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_company_13);
            } else if (companyDto.getSmallType() == 14) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_company_14);
            } else if (companyDto.getSmallType() == 15) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_company_15);
            }
        }
    }

    public interface OnClickOnClickListener {

        /**
         * 按钮点击事件
         *
         * @param type 1:购买 2:放弃
         */
        void onClickClick(int type);
    }
}
