/*
 * Presents a speculation offer in a dialog that does not dim the screen, and reports the player's
 * answer through a callback. onCreate inflates the layout, binds the views and wires the two image
 * buttons to flags 1 and 2. showSpeculate then writes the offer's name and description. The title
 * and image views are bound but never set here, so they keep what the layout gives them.
 */
package Fendelix.com.ui.view.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.service.entity.moneyFlow.SpeculateDto;
import Fendelix.com.ui.view.RoundImageView;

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

public class GameIncidentSpeculate extends Dialog {


    @BindView(R.id.game_incident_speculate_title)
    TextView gameIncidentSpeculateTitle;
    @BindView(R.id.game_incident_speculate_name)
    TextView gameIncidentSpeculateName;
    @BindView(R.id.game_incident_speculate_remark)
    TextView gameIncidentSpeculateRemark;
    @BindView(R.id.game_incident_speculate_goumai)
    ImageView gameIncidentSpeculateGoumai;
    @BindView(R.id.game_incident_speculate_fangqi)
    ImageView gameIncidentSpeculateFangqi;
    @BindView(R.id.game_incident_speculate_img)
    RoundImageView gameIncidentSpeculateImg;
    @BindView(R.id.game_incident_speculate)
    RelativeLayout gameIncidentSpeculate;

    /**
     * Both button handlers call this without a null check, so it must be set before either can be
     * tapped.
     */
    private OnClickOnClickListener onClickOnClickListener;

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    public interface OnClickOnClickListener {
        void onClickClick(int flag);
    }

    public GameIncidentSpeculate(Context context) {
        super(context);
    }

    public GameIncidentSpeculate(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected GameIncidentSpeculate(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_incident_speculate);
        ButterKnife.bind(this);
        final Window win = getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        // Assignment replaces all window flags with FLAG_NOT_TOUCH_MODAL, so touches outside the
        // dialog pass to the windows behind. With zero dim and no cancel on an outside touch, the
        // game behind stays visible and keeps receiving touches.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        win.setAttributes(params);
        win.setDimAmount(0f);
        setCanceledOnTouchOutside(false);
        init();
    }

    /**
     * Runs after binding. Nothing in this class dismisses the dialog, so closing it after flag 1
     * or 2 is left to the listener.
     */
    private void init() {
        gameIncidentSpeculateGoumai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick(1);
            }
        });
        gameIncidentSpeculateFangqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick(2);
            }
        });
    }

    /**
     * The views must be bound, so call this after the dialog has been shown or created. It
     * overwrites only the name and remark texts.
     */
    public void showSpeculate(SpeculateDto speculateDto){
        gameIncidentSpeculateName.setText(speculateDto.getName());
        gameIncidentSpeculateRemark.setText(speculateDto.getDepict());
    }
}
