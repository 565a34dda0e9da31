/*
 * Shows a fixed confirmation popup centered on screen, built from the game_incident_promotion_high
 * layout. The constructor inflates the layout and wires the confirm button. The caller sets the
 * listener and then calls showReveal. None of the text views are changed here, so the popup shows
 * whatever the layout defines.
 */
package Fendelix.com.ui.view.popup.moneyFlow;

import Fendelix.com.R;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Popup with no data binding; its title and description fields are cached but never written by
 * this class.
 */
public class GameIncidentPromotionHighPop extends PopupWindow {
    private OnClickOnClickListener onClickOnClickListener;
    private Context context;
    private View contentView;
    /**
     * Called when the confirm button is tapped; the popup does not dismiss itself.
     */
    public interface OnClickOnClickListener {
        void onClickClick();
    }
    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener){
        this.onClickOnClickListener=onClickOnClickListener;
    }
    private RelativeLayout gameIncidentPromotionHigh;
    private TextView gameIncidentPromotionHighTitle;//提示
    private TextView gameIncidentPromotionHighRemake;//备注
    private ImageView gameIncidentPromotionHighQueren;//确定
    public GameIncidentPromotionHighPop(Context context) {
        super(context);
        this.context=context;
        init();
    }

    private void init() {
        contentView=View.inflate(context,R.layout.game_incident_promotion_high,null);
        setContentView(contentView);
        gameIncidentPromotionHighTitle=contentView.findViewById(R.id.game_incident_promotion_high_title);
        gameIncidentPromotionHighRemake=contentView.findViewById(R.id.game_incident_promotion_high_remake);
        gameIncidentPromotionHighQueren=contentView.findViewById(R.id.game_incident_promotion_high_queren);
        gameIncidentPromotionHigh=contentView.findViewById(R.id.game_incident_promotion_high);
        // The listener must be set before the user taps confirm, because the click forwards to it
        // unconditionally.
        gameIncidentPromotionHighQueren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickOnClickListener.onClickClick();
            }
        });
    }
    /**
     * Displays the popup in the center of the screen; the toast branch applies only if inflation
     * left contentView null.
     */
    public void showReveal() {
        if (null == contentView) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
        } else {
            showAtLocation(contentView, Gravity.CENTER, 0, 0);
        }
    }
}
