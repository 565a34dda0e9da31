/*
 * Lets the player choose a speculation amount and reports it with a flag through a callback. The
 * amount lives in selectPrice and changes when the player types in the edit field or taps minus
 * and plus, which step it by 10000. It is passed out on confirm (flag 1) or return (flag 2). Every
 * setText on the field runs back through the text watcher, so the watcher's rules also apply after
 * button presses. Minus never lowers the amount to 1000 or below.
 */
package Fendelix.com.ui.view.moneyFlow;

import Fendelix.com.R;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.math.BigDecimal;

public class GameIncidentSpeculateBuy extends Dialog implements View.OnClickListener {


    @BindView(R.id.game_incident_speculate_buy_title)
    TextView gameIncidentSpeculateBuyTitle;
    @BindView(R.id.game_incident_speculate_buy_jian_text)
    TextView gameIncidentSpeculateBuyJianText;
    @BindView(R.id.game_incident_speculate_buy_jian)
    LinearLayout gameIncidentSpeculateBuyJian;
    @BindView(R.id.game_incident_speculate_buy_edit)
    EditText gameIncidentSpeculateBuyEdit;
    @BindView(R.id.game_incident_speculate_buy_jia_text)
    TextView gameIncidentSpeculateBuyJiaText;
    @BindView(R.id.game_incident_speculate_buy_jia)
    LinearLayout gameIncidentSpeculateBuyJia;
    @BindView(R.id.game_incident_speculate_buy_price)
    TextView gameIncidentSpeculateBuyPrice;
    @BindView(R.id.game_incident_speculate_buy_queren)
    ImageView gameIncidentSpeculateBuyQueren;
    @BindView(R.id.game_incident_speculate_buy_fanhui)
    ImageView gameIncidentSpeculateBuyFanhui;
    @BindView(R.id.game_incident_speculate_buy)
    RelativeLayout gameIncidentSpeculateBuy;

    private OnClickOnClickListener onClickOnClickListener;
    /**
     * Starts at 0 and stays 0 until the field gets text. This value, not the field's text, is what
     * the callback receives.
     */
    private BigDecimal selectPrice = new BigDecimal("0");

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    public interface OnClickOnClickListener {
        /**
         * flag is 1 for confirm and 2 for return.
         */
        void onClickClick(int flag, BigDecimal selectPrice);
    }

    public GameIncidentSpeculateBuy(Context context) {
        super(context);
    }

    public GameIncidentSpeculateBuy(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected GameIncidentSpeculateBuy(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_incident_speculate_buy);
        ButterKnife.bind(this);
        final Window win = getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        win.setAttributes(params);
        win.setDimAmount(0f);
        // Replacing all window flags with FLAG_NOT_TOUCH_MODAL lets outside touches reach the
        // windows behind, while the edit field and buttons here still take their own touches.
        setCanceledOnTouchOutside(false);
        init();
    }

    private void init() {
        gameIncidentSpeculateBuyQueren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both flags carry the current amount, including the return flag 2.
                // Show the amount actually used, e.g. 1000 for a typed 500.
                if (!TextUtils.isEmpty(gameIncidentSpeculateBuyEdit.getText())) {
                    gameIncidentSpeculateBuyEdit.setText(selectPrice.toString());
                }
                // The setText above re-runs the watcher before this call. An amount of 1000 or
                // more is parsed back unchanged, so the callback gets the amount now shown.
                onClickOnClickListener.onClickClick(1, selectPrice);
            }
        });
        gameIncidentSpeculateBuyFanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Return leaves the field alone, so the amount passed is whatever the watcher or
                // the step buttons last set.
                onClickOnClickListener.onClickClick(2, selectPrice);
            }
        });
        gameIncidentSpeculateBuyJian.setOnClickListener(this);
        gameIncidentSpeculateBuyJia.setOnClickListener(this);
        // Only afterTextChanged acts; TextWatcher requires the other two callbacks, and both are
        // left empty.
        gameIncidentSpeculateBuyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String price = s.toString();
                // An empty field sets selectPrice to 0, so a cleared field stakes nothing.
                if (!TextUtils.isEmpty(price)) {
                    try {
                        // Text that BigDecimal cannot parse returns early and keeps the previous
                        // selectPrice. For example, 5000 stays 5000.
                        selectPrice = new BigDecimal(price);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // Anything below 1000 becomes 1000; typing 500 gives 1000. The text is left
                    // as typed so more digits can follow; confirm shows the value used.
                    if (selectPrice.compareTo(new BigDecimal("1000")) < 0) {
                        selectPrice = new BigDecimal("1000");
                    }
                } else {
                    selectPrice = new BigDecimal("0");
                }
            }
        });
    }

    /**
     * Handles only minus and plus. Each writes the new amount into the field, which re-runs the
     * watcher, and values of 1000 or more pass through it unchanged.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.game_incident_speculate_buy_jian:
                // Minus subtracts 10000 only when the amount exceeds 11000, so the result stays
                // above 1000. For example, 25000 gives 15000 and 12000 gives 2000, while 11000 or
                // less is left as it is with the field untouched.
                if (selectPrice.compareTo(new BigDecimal("11000")) > 0) {
                    selectPrice = selectPrice.subtract(new BigDecimal("10000"));
                    gameIncidentSpeculateBuyEdit.setText(selectPrice.toString());
                }
                break;
            case R.id.game_incident_speculate_buy_jia:
                // Plus has no upper bound. From 0 it gives 10000, and from a typed 500, held as
                // 1000, it gives 11000.
                selectPrice = selectPrice.add(new BigDecimal("10000"));
                gameIncidentSpeculateBuyEdit.setText(selectPrice.toString());
                break;
        }
    }
}
