/*
 * Shows one purchasable offer, either a house or a company, in a centred popup that is built once
 * in the constructor and refilled by each houseShow call. houseShow picks header art by the
 * character's sex and casts the offer object according to its type argument. It can play a sound
 * and decides whether the buy button appears, based on the required skill and, for companies, on
 * whether one of the same kind is already owned. Then it writes the price figures and the picture.
 * The buy and give-up buttons report 1 and 2 through OnClickOnClickListener, which must be set
 * before either is tapped.
 */
package Fendelix.com.ui.view.popup.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.service.entity.moneyFlow.CompanyDto;
import Fendelix.com.service.entity.moneyFlow.HouseDto;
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

public class GameIncidentHousePop extends PopupWindow {

    private RoundImageView gameIncidentHouseImg;
    private ImageView gameIncidentHouseGoumai;
    private ImageView gameIncidentHouseFangqi;
    private RelativeLayout gameIncidentHouse;
    private TextView gameIncidentHouseTitle;


    private ImageView gameIncidentHouseHeadBj;
    /**
     * Hint line under the title. houseShow fills it with the missing-skill notice or the
     * already-owned notice, and hides it when no skill is required and nothing is owned.
     */
    private TextView gameIncidentHouseTitleSkin;
    private RelativeLayout gameIncidentHouseNameRelative;
    private TextView gameIncidentHouseName;
    private TextView gameIncidentHouseTotalMoney;
    private TextView gameIncidentHouseHistoryMoney;
    private TextView gameIncidentHouseFirstMoney;
    private TextView gameIncidentHouseLoansMoney;
    private TextView gameIncidentHouseMonthMoney;

    private TextView gameIncidentHouseMonthPriceText;
    private TextView gameIncidentHouseMonthRentMoney;
    private TextView gameIncidentHouseMonthCashFlow;
    private TextView gameIncidentHouseYearRate;

    private View contentView;//Popu根布局视图
    private Context context;

    /**
     * 初始化xml文件和控件
     */
    private void init() {

        // Every findViewById below depends on this inflated view, so init has to run before
        // houseShow. The constructor guarantees that order.
        contentView = View.inflate(context, R.layout.game_incident_house, null);
        setContentView(contentView);


        gameIncidentHouseHeadBj = contentView.findViewById(R.id.game_incident_house_head_bj);
        gameIncidentHouseTitle = contentView.findViewById(R.id.game_incident_house_title);
        gameIncidentHouseImg = contentView.findViewById(R.id.game_incident_house_img);
        gameIncidentHouseTitleSkin = contentView.findViewById(R.id.game_incident_house_title_skin);
        gameIncidentHouseName = contentView.findViewById(R.id.game_incident_house_name);
        gameIncidentHouseNameRelative = contentView.findViewById(R.id.game_incident_house_name_relative);
        gameIncidentHouseTotalMoney = contentView.findViewById(R.id.game_incident_house_total_money);
        gameIncidentHouseHistoryMoney = contentView.findViewById(R.id.game_incident_house_history_money);
        gameIncidentHouseFirstMoney = contentView.findViewById(R.id.game_incident_house_first_money);
        gameIncidentHouseLoansMoney = contentView.findViewById(R.id.game_incident_house_loans_money);
        gameIncidentHouseMonthMoney = contentView.findViewById(R.id.game_incident_house_month_money);

        gameIncidentHouseMonthPriceText = contentView.findViewById(R.id.game_incident_house_month_price_text);
        gameIncidentHouseMonthRentMoney = contentView.findViewById(R.id.game_incident_house_month_rent_money);
        gameIncidentHouseMonthCashFlow = contentView.findViewById(R.id.game_incident_house_month_cash_flow);
        gameIncidentHouseYearRate = contentView.findViewById(R.id.game_incident_house_year_rate);

        gameIncidentHouseGoumai = contentView.findViewById(R.id.game_incident_house_goumai);
        gameIncidentHouseFangqi = contentView.findViewById(R.id.game_incident_house_fangqi);

        gameIncidentHouse = contentView.findViewById(R.id.game_incident_house);


        //购买
        gameIncidentHouseGoumai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The handler only calls the listener with 1. Nothing here dismisses the popup.
                onClickOnClickListener.onClickClick(1);
            }
        });

        //不买，返回
        gameIncidentHouseFangqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports 2 for giving up the offer, again without dismissing the popup.
                onClickOnClickListener.onClickClick(2);
            }
        });


    }

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public GameIncidentHousePop(Context context) {
        super(context);
        this.context = context;
        init();
    }

    /**
     * houseDto is cast without a check: it must be a HouseDto when type is 1 and a CompanyDto when
     * type is 2, or a ClassCastException is thrown. For any other type only the sex-dependent art
     * changes. skillList is iterated only when the offer needs a skill, and companyList only when
     * type is 2. mSoundPool and soundID are read only when isMusicSelect is true.
     */
    public void houseShow(Object houseDto, List<SkillDto> skillList, int type,
                          int characterSex, SoundPool mSoundPool,
                          Map<Integer, Integer> soundID, boolean isMusicSelect,
                          List<CompanyDto> companyList) {

        // A sex of 1 takes the _01 header and name backgrounds with the plain buy button. Any
        // other value, including 0, takes the _02 set and the _01 buy button.
        if (characterSex == 1) {
            gameIncidentHouseHeadBj.setImageResource(R.mipmap.game_incident_chance_head_bj_01);
            gameIncidentHouseGoumai.setImageResource(R.mipmap.game_incident_button_goumai);
            gameIncidentHouseNameRelative.setBackgroundResource(R.mipmap.game_incident_chance_name_bj_01);
        } else {
            gameIncidentHouseHeadBj.setImageResource(R.mipmap.game_incident_chance_head_bj_02);
            gameIncidentHouseGoumai.setImageResource(R.mipmap.game_incident_button_goumai_01);
            gameIncidentHouseNameRelative.setBackgroundResource(R.mipmap.game_incident_chance_name_bj_02);
        }

        // Meaning: the player holds the skill the offer requires. It is reset in each branch so
        // that only a match found in this call can enable buying.
        boolean buyMoney = false;

        if (type == 1) {
            HouseDto houseDtos = (HouseDto) houseDto;
            buyMoney = false;

            gameIncidentHouseMonthPriceText.setText("月租金");

            if (houseDtos.getSkillType() != 0) {

                // Key 15 is used for skill-gated offers and key 5 otherwise. soundID.get returns
                // an Integer that is unboxed into play, so the map must hold that key whenever
                // music is on. The call plays at full volume on both channels, priority 0, no
                // loop, normal rate.
                if (isMusicSelect) {
                    mSoundPool.play(soundID.get(15), 1, 1, 0, 0, 1);
                }

                gameIncidentHouseTitleSkin.setVisibility(View.VISIBLE);
                gameIncidentHouseTitleSkin.setText("学习房产投资技能才可购买");

                // Linear search that stops at the first skill of the required type. For example,
                // with required type 3 and skill types [1, 3], buyMoney becomes true at i = 1.
                for (int i = 0; i < skillList.size(); i++) {
                    if (skillList.get(i).getType() == houseDtos.getSkillType()) {
                        buyMoney = true;
                        break;
                    }
                }
            } else {
                if (isMusicSelect) {
                    mSoundPool.play(soundID.get(5), 1, 1, 0, 0, 1);
                }

                gameIncidentHouseTitleSkin.setVisibility(View.GONE);
            }

            // Buying is blocked only when a skill is required and none matched. A skillType of 0
            // always shows the button. Both paths set visibility, so a reused popup does not keep
            // the previous offer's state. The hint stays visible even when the skill was found.
            if (!buyMoney && houseDtos.getSkillType() != 0) {
                gameIncidentHouseGoumai.setVisibility(View.GONE);
            } else {
                gameIncidentHouseGoumai.setVisibility(View.VISIBLE);
            }

            gameIncidentHouseName.setText(houseDtos.getName());
            gameIncidentHouseTotalMoney.setText("总价" + "  ￥" + GameDataUtils.addComma(houseDtos.getTotalPrice() + ""));
            gameIncidentHouseHistoryMoney.setVisibility(View.VISIBLE);
            // Only houses show the historical min–max range. The company branch hides this line.
            gameIncidentHouseHistoryMoney.setText("历史价格" + "  ￥" + GameDataUtils.addComma(houseDtos.getMinPrice() + "") +
                    "~" + GameDataUtils.addComma(houseDtos.getMaxPrice() + ""));
            gameIncidentHouseFirstMoney.setText(GameDataUtils.addComma(houseDtos.getFirstPrice() + ""));
            gameIncidentHouseLoansMoney.setText(GameDataUtils.addComma(houseDtos.getLoan() + ""));
            gameIncidentHouseMonthMoney.setText(GameDataUtils.addComma(houseDtos.getMonthRepay() + ""));
            gameIncidentHouseMonthRentMoney.setText(GameDataUtils.addComma(houseDtos.getMonthIncome() + ""));
            gameIncidentHouseMonthCashFlow.setText(GameDataUtils.addComma(houseDtos.getMonthCashFlow() + ""));
            gameIncidentHouseYearRate.setText(houseDtos.getYearIncomeRate());

            // House types 1 to 8 each map to their own picture. Any other value sets no image, so
            // the picture from the previous call stays.
            if (houseDtos.getType() == 1) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_house_01);
            } else if (houseDtos.getType() == 2) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_house_02);
            } else if (houseDtos.getType() == 3) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_house_03);
            } else if (houseDtos.getType() == 4) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_house_04);
            } else if (houseDtos.getType() == 5) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_house_05);
            } else if (houseDtos.getType() == 6) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_house_06);
            } else if (houseDtos.getType() == 7) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_house_07);
            } else if (houseDtos.getType() == 8) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_house_08);
            }

        } else if (type == 2) {

            CompanyDto companyDtos = (CompanyDto) houseDto;
            buyMoney = false;

            // Same label view as the house branch, but with the company wording. It is set on
            // every call because the popup is reused.
            gameIncidentHouseMonthPriceText.setText("月收入");

            if (companyDtos.getSkillType() != 0) {
                if (isMusicSelect) {
                    mSoundPool.play(soundID.get(15), 1, 1, 0, 0, 1);
                }

                gameIncidentHouseTitleSkin.setVisibility(View.VISIBLE);
                gameIncidentHouseTitleSkin.setText("学习企业经营技能才可购买");

                for (int i = 0; i < skillList.size(); i++) {
                    if (skillList.get(i).getType() == companyDtos.getSkillType()) {
                        buyMoney = true;
                        break;
                    }
                }
            } else {
                if (isMusicSelect) {
                    mSoundPool.play(soundID.get(5), 1, 1, 0, 0, 1);
                }
                gameIncidentHouseTitleSkin.setVisibility(View.GONE);
            }

            if (!buyMoney && companyDtos.getSkillType() != 0) {
                gameIncidentHouseGoumai.setVisibility(View.GONE);
            } else {
                gameIncidentHouseGoumai.setVisibility(View.VISIBLE);
            }

            // Any owned company with the same smallType marks the offer as owned. The loop does
            // not stop early, but the result is the same. For example, with owned smallTypes [2,
            // 7] and offer 7, monopoly is true.
            boolean monopoly = false;
            for (int j = 0; j < companyList.size(); j++) {
                if (companyList.get(j).getSmallType() == companyDtos.getSmallType()) {
                    monopoly = true;
                }
            }

            // This runs after the skill check, so an owned kind hides the button and overwrites
            // the hint even when the skill matched.
            if (monopoly) {
                gameIncidentHouseGoumai.setVisibility(View.GONE);
                gameIncidentHouseTitleSkin.setVisibility(View.VISIBLE);
                gameIncidentHouseTitleSkin.setText("你已拥有该企业");
            }


            gameIncidentHouseName.setText(companyDtos.getName());
            gameIncidentHouseTotalMoney.setText("总价" + "  ￥" + GameDataUtils.addComma(companyDtos.getTotalPrice() + ""));
            // Companies have no price history, so the line is hidden. The house branch makes it
            // visible again on its next call.
            gameIncidentHouseHistoryMoney.setVisibility(View.GONE);
            gameIncidentHouseFirstMoney.setText(GameDataUtils.addComma(companyDtos.getFirstPrice() + ""));
            gameIncidentHouseLoansMoney.setText(GameDataUtils.addComma(companyDtos.getLoan() + ""));
            gameIncidentHouseMonthMoney.setText(GameDataUtils.addComma(companyDtos.getMonthRepay() + ""));
            gameIncidentHouseMonthRentMoney.setText(GameDataUtils.addComma(companyDtos.getMonthIncome() + ""));
            gameIncidentHouseMonthCashFlow.setText(GameDataUtils.addComma(companyDtos.getMonthCashFlow() + ""));
            gameIncidentHouseYearRate.setText(companyDtos.getYearIncomeRate());


            // Company smallTypes 1 to 15 map to pictures. Other values leave the previous image in
            // place.
            if (companyDtos.getSmallType() == 1) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_company_01);
            } else if (companyDtos.getSmallType() == 2) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_company_02);
            } else if (companyDtos.getSmallType() == 3) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_company_03);
            } else if (companyDtos.getSmallType() == 4) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_company_04);
            } else if (companyDtos.getSmallType() == 5) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_company_05);
            } else if (companyDtos.getSmallType() == 6) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_company_06);
            } else if (companyDtos.getSmallType() == 7) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_company_07);
            } else if (companyDtos.getSmallType() == 8) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_company_08);
            } else if (companyDtos.getSmallType() == 9) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_company_09);
            } else if (companyDtos.getSmallType() == 10) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_company_10);
            } else if (companyDtos.getSmallType() == 11) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_company_11);
            } else if (companyDtos.getSmallType() == 12) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_company_12);
            } else if (companyDtos.getSmallType() == 13) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_company_13);
            } else if (companyDtos.getSmallType() == 14) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_company_14);
            } else if (companyDtos.getSmallType() == 15) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_company_15);
            }
        }
    }


    /**
     * 居中显示弹窗
     */
    public void showReveal() {
        // Without a content view, a short toast replaces the popup. Otherwise the popup is centred
        // with zero offset.
        if (contentView == null) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
            return;
        }
        showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }

    /**
     * 对外提供监听
     */
    public interface OnClickOnClickListener {
        /**
         * type is 1 for buy and 2 for give up.
         */
        void onClickClick(int type);
    }

    private OnClickOnClickListener onClickOnClickListener;

    /**
     * Only one listener is held, and a later call replaces it.
     */
    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }


}
