/*
 * A non-modal popup that shows one offer for a house from a RequestBuy and reports which of its
 * two buttons the user pressed. onCreate inflates the layout, binds the views, makes the window
 * non-modal and undimmed, then wires the buttons through init. The caller registers an
 * OnClickOnClickListener and then fills the popup with askHouseShow. Taps on the chushou image
 * report type 1 and taps on the fangqi image report type 2, and the caller decides what each one
 * means.
 */
package Fendelix.com.ui.view.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.service.entity.moneyFlow.RequestBuy;
import Fendelix.com.ui.view.RoundImageView;
import Fendelix.com.util.GameDataUtils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class GameIncidentAskHouse extends Dialog {

    @BindView(R.id.game_incident_ask_house_head_bj)
    ImageView gameIncidentAskHouseHeadBj;
    @BindView(R.id.game_incident_ask_house_name_relative)
    RelativeLayout gameIncidentAskHouseNameRelative;
    @BindView(R.id.game_incident_ask_house_name)
    TextView gameIncidentAskHouseName;
    @BindView(R.id.game_incident_ask_house_price)
    TextView gameIncidentAskHousePrice;
    @BindView(R.id.game_incident_ask_house_remake)
    TextView gameIncidentAskHouseRemake;
    @BindView(R.id.game_incident_ask_house_chushou)
    ImageView gameIncidentAskHouseChushou;
    @BindView(R.id.game_incident_ask_house_chushou_text)
    TextView gameIncidentAskHouseChushouText;
    @BindView(R.id.game_incident_ask_house_fangqi)
    ImageView gameIncidentAskHouseFangqi;
    @BindView(R.id.game_incident_ask_house_img)
    RoundImageView gameIncidentAskHouseImg;
    @BindView(R.id.game_incident_ask_house)
    RelativeLayout gameIncidentAskHouse;

    /**
     * Callback for the two buttons: 1 comes from the chushou image and 2 from the fangqi image.
     */
    public interface OnClickOnClickListener {

        void onClickClick(int type);

    }

    /**
     * Holds the single registered listener; a later call to setOnClickClickListener replaces it.
     */
    private OnClickOnClickListener onClickOnClickListener;

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    public GameIncidentAskHouse(@NonNull Context context) {
        super(context);
    }

    public GameIncidentAskHouse(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    protected GameIncidentAskHouse(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_incident_ask_house);
        ButterKnife.bind(this);
        Window window = this.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // Plain assignment leaves FLAG_NOT_TOUCH_MODAL as the only flag on the window, so touches
        // outside the dialog's bounds reach the windows behind it.
        wl.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        window.setAttributes(wl);
        // A dim amount of zero leaves the screen behind the popup at full brightness.
        window.setDimAmount(0f);
        // The popup cannot be closed by an outside tap; it stays until the caller dismisses it.
        setCanceledOnTouchOutside(false);

        // init must run after ButterKnife.bind, because it attaches listeners to the bound image
        // views.
        init();
    }

    private void init() {
        gameIncidentAskHouseChushou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler calls the listener with no null check, so setOnClickClickListener
                // must be called before the dialog can be tapped.
                onClickOnClickListener.onClickClick(1);
            }
        });
        gameIncidentAskHouseFangqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick(2);
            }
        });
    }


    /**
     * Fills the popup's views from the offer. The views are bound in onCreate, so this must run
     * after the dialog has been shown. housePrice only feeds the button caption and is not checked
     * against the offer.
     */
    public void askHouseShow(RequestBuy requestBuy, int housePrice) {
        // The total price is turned into a string and passed to GameDataUtils.addComma, then a
        // currency sign is put in front and the unit is appended. A null unit becomes "", so for
        // total 250000 with a null unit the text is "￥" followed by addComma("250000").
        gameIncidentAskHousePrice.setText("￥" + GameDataUtils.addComma(requestBuy.getTotalPrice() + "") + (requestBuy.getPriceUnit() == null ? "" : requestBuy.getPriceUnit()));
        gameIncidentAskHouseRemake.setText(requestBuy.getDepict());
        // String.replace swaps every hyphen, so a name like "A-B-C" is shown as "A/B/C".
        gameIncidentAskHouseName.setText(requestBuy.getName().replace("-", "/"));
        // The caption wraps the number in parentheses, so housePrice 3 gives "出售(3)".
        gameIncidentAskHouseChushouText.setText("出售(" + housePrice + ")");
        // Each imgType from 1 to 22 selects the matching incident_request_NN image. Any other
        // value matches no branch, and the image view keeps whatever it showed before.
        if (requestBuy.getImgType() == 1) {
            gameIncidentAskHouseImg.setImageResource(R.mipmap.incident_request_01);
        } else if (requestBuy.getImgType() == 2) {
            gameIncidentAskHouseImg.setImageResource(R.mipmap.incident_request_02);
        } else if (requestBuy.getImgType() == 3) {
            gameIncidentAskHouseImg.setImageResource(R.mipmap.incident_request_03);
        } else if (requestBuy.getImgType() == 4) {
            gameIncidentAskHouseImg.setImageResource(R.mipmap.incident_request_04);
        } else if (requestBuy.getImgType() == 5) {
            gameIncidentAskHouseImg.setImageResource(R.mipmap.incident_request_05);
        } else if (requestBuy.getImgType() == 6) {
            gameIncidentAskHouseImg.setImageResource(R.mipmap.incident_request_06);
        } else if (requestBuy.getImgType() == 7) {
            gameIncidentAskHouseImg.setImageResource(R.mipmap.incident_request_07);
        } else if (requestBuy.getImgType() == 8) {
            gameIncidentAskHouseImg.setImageResource(R.mipmap.incident_request_08);
        } else if (requestBuy.getImgType() == 9) {
            gameIncidentAskHouseImg.setImageResource(R.mipmap.incident_request_09);
        } else if (requestBuy.getImgType() == 10) {
            gameIncidentAskHouseImg.setImageResource(R.mipmap.incident_request_10);
        } else if (requestBuy.getImgType() == 11) {
            gameIncidentAskHouseImg.setImageResource(R.mipmap.incident_request_11);
        } else if (requestBuy.getImgType() == 12) {
            gameIncidentAskHouseImg.setImageResource(R.mipmap.incident_request_12);
        } else if (requestBuy.getImgType() == 13) {
            gameIncidentAskHouseImg.setImageResource(R.mipmap.incident_request_13);
        } else if (requestBuy.getImgType() == 14) {
            gameIncidentAskHouseImg.setImageResource(R.mipmap.incident_request_14);
        } else if (requestBuy.getImgType() == 15) {
            gameIncidentAskHouseImg.setImageResource(R.mipmap.incident_request_15);
        } else if (requestBuy.getImgType() == 16) {
            gameIncidentAskHouseImg.setImageResource(R.mipmap.incident_request_16);
        } else if (requestBuy.getImgType() == 17) {
            gameIncidentAskHouseImg.setImageResource(R.mipmap.incident_request_17);
        } else if (requestBuy.getImgType() == 18) {
            gameIncidentAskHouseImg.setImageResource(R.mipmap.incident_request_18);
        } else if (requestBuy.getImgType() == 19) {
            gameIncidentAskHouseImg.setImageResource(R.mipmap.incident_request_19);
        } else if (requestBuy.getImgType() == 20) {
            gameIncidentAskHouseImg.setImageResource(R.mipmap.incident_request_20);
        } else if (requestBuy.getImgType() == 21) {
            gameIncidentAskHouseImg.setImageResource(R.mipmap.incident_request_21);
        } else if (requestBuy.getImgType() == 22) {
            gameIncidentAskHouseImg.setImageResource(R.mipmap.incident_request_22);
        }

    }

}
