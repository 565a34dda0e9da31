/*
 * Shows a non-dimming, touch-through popup for a promotion event and reports a tap on its confirm
 * image to one registered listener. onCreate inflates game_incident_promotion, fills the view
 * fields through GameIncidentPromotion_ViewBinding, adjusts the window and then wires the click.
 * The order matters because the click wiring needs the bound field.
 */
package Fendelix.com.ui.view.moneyFlow;

import Fendelix.com.R;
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

import butterknife.ButterKnife;

public class GameIncidentPromotion extends Dialog {
    /**
     * Package-visible so the binding class can assign them; null before onCreate and after unbind.
     * Apart from the confirm image, nothing in this class writes to these views.
     */
    ImageView gameIncidentPromotionHeadBj;
    TextView gameIncidentPromotionTitle;
    TextView gameIncidentPromotionName;
    RelativeLayout gameIncidentPromotionNameRelative;
    TextView gameIncidentPromotionRemake;
    ImageView gameIncidentPromotionQueren;
    RoundImageView gameIncidentPromotionImg;
    RelativeLayout gameIncidentPromotion;

    /**
     * Must be set before the confirm image is tapped, since the click handler calls it directly.
     */
    private OnClickOnClickListener onClickOnClickListener;

    /**
     * 创建自定义监听器
     */
    public interface OnClickOnClickListener{
        void onClickClick();
    }

    /**
     * 供外部调用的监听器调用方法
     * @param listener
     */
    public void setOnClickClickListener(OnClickOnClickListener listener){
        this.onClickOnClickListener =listener;
    }

    public GameIncidentPromotion(Context context) {
        super(context);

    }

    public GameIncidentPromotion(Context context, int theme) {
        super(context, theme);

    }

    protected GameIncidentPromotion(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_incident_promotion);
        ButterKnife.bind(this);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Assignment leaves FLAG_NOT_TOUCH_MODAL as the window's only flag, so touches outside the
        // popup reach the screen behind it; the next lines keep the background undimmed and the
        // popup open on outside taps.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        window.setAttributes(params);
        getWindow().setDimAmount(0);//设置屏幕透明度0-1
        setCanceledOnTouchOutside(false);
        init();
    }

    private void init() {
        gameIncidentPromotionQueren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup stays open after the tap; the listener alone decides what happens
                // next.
                onClickOnClickListener.onClickClick();
            }
        });

    }
}
