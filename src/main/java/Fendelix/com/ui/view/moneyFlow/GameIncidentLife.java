/*
 * Shows one life-style game event in a dialog and reports which of its two image buttons was
 * tapped. onCreate inflates game_incident_life, has ButterKnife fill the view fields through
 * GameIncidentLife_ViewBinding, makes the window undimmed and non-modal, then wires both buttons
 * to the listener stored by setOnClickClickListener, passing 1 or 2. Once the dialog has been
 * created, the caller hands an Episode to lifeShow. That method picks a colour scheme, fills the
 * price and description text, shows or hides the second button and picks a picture. The listener
 * and the Episode reach the dialog only through these two public methods.
 */
package Fendelix.com.ui.view.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.service.entity.moneyFlow.Episode;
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

import butterknife.ButterKnife;

/**
 * 游戏生活方式事件的dialog
 */
public class GameIncidentLife extends Dialog {

    /**
     * View fields stay package-private and unannotated because the generated binding class in the
     * same package assigns them directly. They are null until onCreate runs ButterKnife.bind.
     */
    ImageView gameIncidentPromotionHeadBj;
    TextView gameIncidentPromotionTitle;
    TextView gameIncidentPromotionName01;
    RelativeLayout gameIncidentPromotionNameRelative01;
    TextView gameIncidentPromotionName02;
    RelativeLayout gameIncidentPromotionNameRelative02;
    TextView gameIncidentPromotionRemake;
    ImageView gameIncidentPromotionXjzf;
    ImageView gameIncidentPromotionXykzf;
    RoundImageView gameIncidentPromotionImg;
    RelativeLayout gameIncidentLife;

    /**
     * Used only to read colour resources in lifeShow; each constructor stores the context passed
     * to it.
     */
    private Context mContext;

    /**
     * All three constructors only forward to Dialog and record the context; no views exist until
     * onCreate.
     */
    public GameIncidentLife(Context context) {
        super(context);
        this.mContext = context;
    }

    public GameIncidentLife(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    protected GameIncidentLife(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    /**
     * Dialog calls this on the first show() or create(), so the fields used by init and lifeShow
     * are bound only from then on.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_incident_life);
        // Must follow setContentView, because the binding searches the inflated content for each
        // id and throws if one is missing.
        ButterKnife.bind(this);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Assigning rather than OR-ing replaces the whole flag set with this one flag. As a
        // result, touches outside the dialog's window go to the windows behind it instead of being
        // held by the dialog.
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        window.setAttributes(lp);
        window.setDimAmount(0f);//背景透明度
        setCanceledOnTouchOutside(false);//点击外部不消失
        // Runs after binding because init dereferences the two button fields.
        init();
    }

    /**
     * Each click calls the stored listener directly, so setOnClickClickListener has to have been
     * called before either button can be tapped.
     */
    private void init() {

        gameIncidentPromotionXjzf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 1 identifies gameIncidentPromotionXjzf to the listener.
                onClickOnClickListener.onClickClick(1);
            }
        });
        gameIncidentPromotionXykzf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 2 identifies gameIncidentPromotionXykzf, the button that lifeShow may hide.
                onClickOnClickListener.onClickClick(2);
            }
        });
    }

    /**
     * 显示布局数据
     */
    public void lifeShow(Episode episode) {

        // Needs the views bound, so call this only after the dialog has been created. getColor
        // selects one of four schemes, each setting the header image, the title colour and the
        // same background on both name rows; for example, 2 gives head_bj_06, colour ffa7395e and
        // name_bj_08. Any other value falls through every branch and leaves whatever styling the
        // views already had from the layout or an earlier call.
        if (episode.getColor() == 1) {
            gameIncidentPromotionHeadBj.setImageResource(R.mipmap.game_incident_chance_head_bj_08);
            gameIncidentPromotionTitle.setTextColor(mContext.getResources().getColor(R.color.ff9a2727));
            gameIncidentPromotionNameRelative01.setBackgroundResource(R.mipmap.game_incident_chance_name_bj_06);
            gameIncidentPromotionNameRelative02.setBackgroundResource(R.mipmap.game_incident_chance_name_bj_06);
        } else if (episode.getColor() == 2) {
            gameIncidentPromotionHeadBj.setImageResource(R.mipmap.game_incident_chance_head_bj_06);
            gameIncidentPromotionTitle.setTextColor(mContext.getResources().getColor(R.color.ffa7395e));
            gameIncidentPromotionNameRelative01.setBackgroundResource(R.mipmap.game_incident_chance_name_bj_08);
            gameIncidentPromotionNameRelative02.setBackgroundResource(R.mipmap.game_incident_chance_name_bj_08);
        } else if (episode.getColor() == 3) {
            gameIncidentPromotionHeadBj.setImageResource(R.mipmap.game_incident_chance_head_bj_10);
            gameIncidentPromotionTitle.setTextColor(mContext.getResources().getColor(R.color.black_3));
            gameIncidentPromotionNameRelative01.setBackgroundResource(R.mipmap.game_incident_chance_name_bj_07);
            gameIncidentPromotionNameRelative02.setBackgroundResource(R.mipmap.game_incident_chance_name_bj_07);
        } else if (episode.getColor() == 4) {
            gameIncidentPromotionHeadBj.setImageResource(R.mipmap.game_incident_chance_head_bj_07);
            gameIncidentPromotionTitle.setTextColor(mContext.getResources().getColor(R.color.ff1d2527));
            gameIncidentPromotionNameRelative01.setBackgroundResource(R.mipmap.game_incident_chance_name_bj_05);
            gameIncidentPromotionNameRelative02.setBackgroundResource(R.mipmap.game_incident_chance_name_bj_05);
        }

        // The first row shows depict1, two spaces, a yuan sign and the price; the int price is
        // turned into a String with + "" because addComma is called with text. For depict1 "Rent"
        // and price 1200, the row reads "Rent  ￥" followed by whatever addComma("1200") returns.
        gameIncidentPromotionName01.setText(episode.getDepict1() + "  ￥" + GameDataUtils.addComma(episode.getPrice() + ""));
        // The second name row is set to GONE on every call, so after lifeShow only the first name
        // and price line is visible, whatever the second row's text or background.
        gameIncidentPromotionNameRelative02.setVisibility(View.GONE);

        gameIncidentPromotionRemake.setText(episode.getDepict2());
        // Only the second button depends on the episode: isCredit 1 shows it, and any other value
        // removes it from the layout. The first button's visibility is never changed here.
        if (episode.getIsCredit() == 1) {
            gameIncidentPromotionXykzf.setVisibility(View.VISIBLE);
        } else {
            gameIncidentPromotionXykzf.setVisibility(View.GONE);
        }

        //switch语句显示不同的图片
        switch (episode.getImgType()) {
            // imgType values 1 through 56 each select an incident_life drawable; for example, 7
            // gives incident_life_07. A value outside that range matches no case, and with no
            // default branch the picture keeps whatever it showed before.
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
     * 按钮工具类的点击事件
     */
    public interface OnClickOnClickListener {
        /**
         * Receives 1 or 2 for the button tapped; this class passes no other value.
         */
        void onClickClick(int num);
    }

    /**
     * Null until setOnClickClickListener is called, and replaced (not added to) by each later
     * call.
     */
    private OnClickOnClickListener onClickOnClickListener;

    public void setOnClickClickListener(OnClickOnClickListener onClickClickListener) {
        this.onClickOnClickListener = onClickClickListener;
    }
}
