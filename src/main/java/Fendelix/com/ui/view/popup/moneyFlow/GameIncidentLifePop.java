/*
 * Fills a centred popup with one life event. lifeShow styles the header, name strips and picture
 * frame by the event's colour code. It writes the description with a formatted price plus a
 * remark, picks the picture by image type, and shows the credit-card button only for events that
 * allow it. The cash and credit-card buttons report to one listener as type 1 or 2, and the popup
 * never dismisses itself. lifeShow clears nothing between calls, so any view a later call does not
 * set keeps what the previous event left. The expected order is: build once, set the listener,
 * call lifeShow, then showReveal.
 */
package Fendelix.com.ui.view.popup.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.service.entity.moneyFlow.Episode;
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

//人生事件
public class GameIncidentLifePop extends PopupWindow {
    private Context context;
    private View contentView;
    /**
     * Header image, swapped for each of the four colour codes.
     */
    private ImageView gameIncidentPromotionHeadBj;
    /**
     * Title whose text colour follows the colour code; lifeShow never sets its text.
     */
    private TextView gameIncidentPromotionTitle;
    /**
     * First name line, which receives depict1 followed by the formatted price.
     */
    private TextView gameIncidentPromotionName01;
    /**
     * Strip behind the first name line; its background image follows the colour code.
     */
    private RelativeLayout gameIncidentPromotionNameRelative01;
    /**
     * Second name line; lifeShow never writes text into it.
     */
    private TextView gameIncidentPromotionName02;
    /**
     * Strip behind the second name line. It gets a colour-coded background like the first, but
     * every lifeShow call then hides it.
     */
    private RelativeLayout gameIncidentPromotionNameRelative02;
    /**
     * Remark text, filled from depict2.
     */
    private TextView gameIncidentPromotionRemake;
    /**
     * Cash button; lifeShow never changes its visibility, so it stays as the layout defines it.
     */
    private ImageView gameIncidentPromotionXjzf;
    /**
     * Credit-card button, made visible or gone on each lifeShow call from the event's isCredit
     * flag.
     */
    private ImageView gameIncidentPromotionXykzf;
    private RelativeLayout gameIncidentLife;
    /**
     * Event picture, chosen from the image type.
     */
    private RoundImageView gameIncidentPromotionImg;
    /**
     * Must be set before either payment button is tapped, because the handlers call it without a
     * null check.
     */
    private OnClickOnClickListener onClickOnClickListener;
    /**
     * Frame behind the picture. It is held as a plain View because only its background is changed,
     * to a colour-coded shape.
     */
    private View gameIncidentPromotionImgBj;

    /**
     * Replaces any earlier listener; only the latest one receives payment choices.
     */
    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    public GameIncidentLifePop(Context context) {
        super(context);
        this.context = context;
        init();
    }

    /**
     * Inflates the event layout and binds the views and both buttons once. lifeShow only updates
     * these bound views, so it can run again for a new event without rebuilding the popup.
     */
    private void init() {
        contentView = View.inflate(context, R.layout.game_incident_life, null);
        setContentView(contentView);
        gameIncidentPromotionHeadBj = (ImageView) contentView.findViewById(R.id.game_incident_promotion_head_bj);
        gameIncidentPromotionTitle = (TextView) contentView.findViewById(R.id.game_incident_promotion_title);
        gameIncidentPromotionName01 = (TextView) contentView.findViewById(R.id.game_incident_promotion_name_01);//标题价格
        gameIncidentPromotionNameRelative01 = (RelativeLayout) contentView.findViewById(R.id.game_incident_promotion_name_relative_01);
        gameIncidentPromotionName02 = (TextView) contentView.findViewById(R.id.game_incident_promotion_name_02);
        gameIncidentPromotionNameRelative02 = (RelativeLayout) contentView.findViewById(R.id.game_incident_promotion_name_relative_02);
        gameIncidentPromotionRemake = (TextView) contentView.findViewById(R.id.game_incident_promotion_remake);
        gameIncidentPromotionXjzf = (ImageView) contentView.findViewById(R.id.game_incident_promotion_xjzf);
        gameIncidentPromotionXykzf = (ImageView) contentView.findViewById(R.id.game_incident_promotion_xykzf);
        gameIncidentPromotionImg = (RoundImageView) contentView.findViewById(R.id.game_incident_promotion_img);
        gameIncidentPromotionImgBj = contentView.findViewById(R.id.game_incident_promotion_img_bj);
        gameIncidentLife = (RelativeLayout) contentView.findViewById(R.id.game_incident_life);


        // Both buttons only report the choice. Checking whether the payment is possible and
        // closing the popup are left to the listener.
        gameIncidentPromotionXjzf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickOnClickListener.onClickClick(1);//现金支付
            }
        });
        gameIncidentPromotionXykzf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickOnClickListener.onClickClick(2);//信用卡支付
            }
        });
    }

    /**
     * episode must not be null, since its getters are called without a check. Every step below
     * reads from it directly.
     */
    public void lifeShow(Episode episode) {
        // Colour codes 1 to 4 each set five things together: header image, title colour, both
        // strip backgrounds and the picture frame. Any other code skips all five, so the styling
        // from the previous event, or the layout defaults on first use, stays on screen.
        if (episode.getColor() == 1) {
            gameIncidentPromotionHeadBj.setImageResource(R.mipmap.game_incident_chance_head_bj_08);
            gameIncidentPromotionTitle.setTextColor(context.getResources().getColor(R.color.ff9a2727));
            gameIncidentPromotionNameRelative01.setBackgroundResource(R.mipmap.game_incident_chance_name_bj_06);
            gameIncidentPromotionNameRelative02.setBackgroundResource(R.mipmap.game_incident_chance_name_bj_06);
            gameIncidentPromotionImgBj.setBackground(context.getDrawable(R.drawable.shape_ffff7575_10_no));
        } else if (episode.getColor() == 2) {
            gameIncidentPromotionHeadBj.setImageResource(R.mipmap.game_incident_chance_head_bj_06);
            gameIncidentPromotionTitle.setTextColor(context.getResources().getColor(R.color.ffa7395e));
            gameIncidentPromotionNameRelative01.setBackgroundResource(R.mipmap.game_incident_chance_name_bj_08);
            gameIncidentPromotionNameRelative02.setBackgroundResource(R.mipmap.game_incident_chance_name_bj_08);
            gameIncidentPromotionImgBj.setBackground(context.getDrawable(R.drawable.shape_ffff9dbe_10_no));
        } else if (episode.getColor() == 3) {//金色
            gameIncidentPromotionHeadBj.setImageResource(R.mipmap.game_incident_chance_head_bj_10);
            gameIncidentPromotionTitle.setTextColor(context.getResources().getColor(R.color.black_3));
            gameIncidentPromotionNameRelative01.setBackgroundResource(R.mipmap.game_incident_chance_name_bj_07);
            gameIncidentPromotionNameRelative02.setBackgroundResource(R.mipmap.game_incident_chance_name_bj_07);
            gameIncidentPromotionImgBj.setBackground(context.getDrawable(R.drawable.shape_ffffd503_10_no));
        } else if (episode.getColor() == 4) {
            gameIncidentPromotionHeadBj.setImageResource(R.mipmap.game_incident_chance_head_bj_07);
            gameIncidentPromotionTitle.setTextColor(context.getResources().getColor(R.color.ff1d2527));
            gameIncidentPromotionNameRelative01.setBackgroundResource(R.mipmap.game_incident_chance_name_bj_05);
            gameIncidentPromotionNameRelative02.setBackgroundResource(R.mipmap.game_incident_chance_name_bj_05);
            gameIncidentPromotionImgBj.setBackground(context.getDrawable(R.drawable.shape_ffa6b2b5_10_no));
        }
        // The price is turned into a string by concatenating it with an empty string before
        // addComma formats it. For depict1 "Rent" and price 3000, the text is "Rent", two spaces,
        // "￥", then addComma("3000").
        gameIncidentPromotionName01.setText(episode.getDepict1() + "  ￥" + GameDataUtils.addComma(episode.getPrice() + ""));
        // Hidden on every call, so the second strip styled above is never seen after lifeShow.
        gameIncidentPromotionNameRelative02.setVisibility(View.GONE);
        // Replaces the remark on every call; a null depict2 is handed to setText as is.
        gameIncidentPromotionRemake.setText(episode.getDepict2());
        // Only an isCredit of exactly 1 shows the button; 0 or any other value hides it. Because
        // the visibility is set on every call, this also undoes an earlier event that showed the
        // button.
        if (episode.getIsCredit() == 1) {//能信用卡支付
            gameIncidentPromotionXykzf.setVisibility(View.VISIBLE);
        } else {
            gameIncidentPromotionXykzf.setVisibility(View.GONE);
        }
        // Image types 1 to 56 each have a case that sets a picture. A type with no case, such as 0
        // or 57, falls through with no change, so the picture from the previous event remains.
        switch (episode.getImgType()) {
            case 1:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_01);
                break;
            case 2:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_02);
                break;
            case 3:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_03);
                break;
            case 4:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_04);
                break;
            case 5:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_05);
                break;
            case 6:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_06);
                break;
            case 7:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_07);
                break;
            case 8:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_08);
                break;
            case 9:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_09);
                break;
            case 10:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_10);
                break;
            case 11:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_11);
                break;
            case 12:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_12);
                break;
            case 13:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_13);
                break;
            case 14:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_14);
                break;
            case 15:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_15);
                break;
            case 16:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_16);
                break;
            case 17:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_17);
                break;
            case 18:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_18);
                break;
            case 19:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_19);
                break;
            case 20:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_20);
                break;
            case 21:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_21);
                break;
            case 22:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_22);
                break;
            case 23:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_23);
                break;
            case 24:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_24);
                break;
            case 25:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_25);
                break;
            case 26:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_26);
                break;
            case 27:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_27);
                break;
            case 28:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_20);
                break;
            case 29:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_29);
                break;
            case 30:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_30);
                break;
            case 31:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_31);
                break;
            case 32:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_32);
                break;
            case 33:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_33);
                break;
            case 34:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_34);
                break;
            case 35:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_35);
                break;
            case 36:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_36);
                break;
            case 37:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_37);
                break;
            case 38:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_38);
                break;
            case 39:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_39);
                break;
            case 40:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_13);
                break;
            case 41:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_41);
                break;
            case 42:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_42);
                break;
            case 43:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_43);
                break;
            case 44:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_44);
                break;
            case 45:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_45);
                break;
            case 46:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_46);
                break;
            case 47:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_47);
                break;
            case 48:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_48);
                break;
            case 49:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_49);
                break;
            case 50:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_50);
                break;
            case 51:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_51);
                break;
            case 52:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_52);
                break;
            case 53:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_53);
                break;
            case 54:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_54);
                break;
            case 55:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_55);
                break;
            case 56:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_56);
                break;

        }
    }

    /**
     * Callback for the two payment buttons; type carries which button was tapped, as marked at the
     * click handlers.
     */
    public interface OnClickOnClickListener {
        void onClickClick(int type);
    }

    /**
     * Shows the popup centred on screen with no offset. If contentView is null, it shows a short
     * failure toast instead and returns without showing.
     */
    public void showReveal() {
        if (contentView == null) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
            return;
        }
        showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }
}
