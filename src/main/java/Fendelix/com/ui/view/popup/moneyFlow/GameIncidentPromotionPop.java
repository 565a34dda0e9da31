/*
 * Shows a promotion incident in a centered popup. The constructor inflates the layout and wires
 * the confirm button. The caller then sets the listener, passes a RaisesVo to promotionShow, and
 * calls showReveal. Only the name view is filled from data, so the title, image, header background
 * and description keep their layout values.
 */
package Fendelix.com.ui.view.popup.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.service.entity.moneyFlow.RaisesVo;
import Fendelix.com.ui.view.RoundImageView;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Popup that reuses one view tree; promotionShow can be called again to replace the text before
 * showing.
 */
public class GameIncidentPromotionPop extends PopupWindow {
    private OnClickOnClickListener onClickOnClickListener;
    private Context context;
    private View contentView;
    /**
     * Single confirm callback; dismissing the window is left to the listener.
     */
    public interface OnClickOnClickListener {
        void onClickClick();
    }
    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener){
        this.onClickOnClickListener=onClickOnClickListener;
    }

    private RelativeLayout gameIncidentPromotion;
    private ImageView gameIncidentPromotionHeadBj;//头部背景
    private TextView gameIncidentPromotionTitle;//提示
    private TextView gameIncidentPromotionName;//名称
    private RelativeLayout gameIncidentPromotionNameRelative;
    private TextView gameIncidentPromotionRemake;//备注
    private ImageView gameIncidentPromotionQueren;//确定
    private RoundImageView gameIncidentPromotionImg;//图片
    public GameIncidentPromotionPop(Context context) {
        super(context);
        this.context=context;
        init();
    }

    /**
     * Inflates the promotion layout and caches its views; this must run before promotionShow,
     * which writes to the name view.
     */
    private void init() {
        contentView=View.inflate(context,R.layout.game_incident_promotion,null);
        setContentView(contentView);
        gameIncidentPromotionHeadBj=contentView.findViewById(R.id.game_incident_promotion_head_bj);
        gameIncidentPromotionTitle=contentView.findViewById(R.id.game_incident_promotion_title);
        gameIncidentPromotionName=contentView.findViewById(R.id.game_incident_promotion_name);
        gameIncidentPromotionNameRelative=contentView.findViewById(R.id.game_incident_promotion_name_relative);
        gameIncidentPromotionRemake=contentView.findViewById(R.id.game_incident_promotion_remake);
        gameIncidentPromotionQueren=contentView.findViewById(R.id.game_incident_promotion_queren);
        gameIncidentPromotionImg=contentView.findViewById(R.id.game_incident_promotion_img);
        gameIncidentPromotion=contentView.findViewById(R.id.game_incident_promotion);
        // The listener must be set before confirm can be tapped, because the click forwards to it
        // without a null check.
        gameIncidentPromotionQueren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickOnClickListener.onClickClick();
            }
        });
    }
    /**
     * Writes the RaisesVo description into the name text view, not the description view, which
     * keeps its layout text.
     */
    public void promotionShow(RaisesVo raisesVo){
        gameIncidentPromotionName.setText(raisesVo.getDepict());
    }
    /**
     * Centers the popup with zero offset; the toast shows only if contentView was never set.
     */
    public void showReveal() {
        if (null == contentView) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
        } else {
            showAtLocation(contentView, Gravity.CENTER, 0, 0);
        }
    }
}
