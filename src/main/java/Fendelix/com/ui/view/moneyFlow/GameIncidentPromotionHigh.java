/*
 * Confirm-only popup like GameIncidentPromotion, built from game_incident_promotion_high, and
 * binds only a title, a text, a confirm image and the root view. onCreate inflates the layout and
 * binds the four fields through GameIncidentPromotionHigh_ViewBinding. It then makes the window
 * touch-through without dimming and routes confirm taps to the registered listener.
 */
package Fendelix.com.ui.view.moneyFlow;

import Fendelix.com.R;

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

public class GameIncidentPromotionHigh extends Dialog {
    TextView gameIncidentPromotionHighTitle;
    TextView gameIncidentPromotionHighRemake;
    ImageView gameIncidentPromotionHighQueren;
    RelativeLayout gameIncidentPromotionHigh;

    /**
     * Read on every confirm tap, so it has to be set before the user can tap.
     */
    private OnClickOnClickListener onClickOnClickListener;

    /**
     * 创建自定义监听器
     */
    public interface OnClickOnClickListener {
        void onClickClick();
    }

    /**
     * 供外部调用的监听器调用方法
     *
     * @param listener
     */
    public void setOnClickClickListener(OnClickOnClickListener listener) {
        this.onClickOnClickListener = listener;
    }

    public GameIncidentPromotionHigh(Context context) {
        super(context);

    }

    public GameIncidentPromotionHigh(Context context, int theme) {
        super(context, theme);

    }

    protected GameIncidentPromotionHigh(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_incident_promotion_high);
        ButterKnife.bind(this);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Replacing the flags with FLAG_NOT_TOUCH_MODAL passes touches outside the popup to the
        // window behind; with setCanceledOnTouchOutside(false) those taps also never close it.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        window.setAttributes(params);
        getWindow().setDimAmount(0);//设置屏幕透明度0-1
        setCanceledOnTouchOutside(false);
        init();
    }

    private void init() {
        gameIncidentPromotionHighQueren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No dismiss here: the listener alone decides whether the popup closes.
                onClickOnClickListener.onClickClick();
            }
        });

    }
}
