/*
 * Shows a centered popup describing a SpeculateDto and reports which of its two buttons was
 * tapped. showSpeculate copies the dto's name and description into their TextViews, and showReveal
 * displays the popup. The goumai and fangqi buttons call the OnClickOnClickListener with 1 and 2.
 * No state is kept beyond the views and the listener.
 */
package Fendelix.com.ui.view.popup.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.service.entity.moneyFlow.SpeculateDto;
import Fendelix.com.ui.view.RoundImageView;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class GameIncidentSpeculatePop extends PopupWindow {
    private Context context;
    private TextView gameIncidentSpeculateTitle;
    private TextView gameIncidentSpeculateName;
    private TextView gameIncidentSpeculateRemark;
    private ImageView gameIncidentSpeculateGoumai;
    private ImageView gameIncidentSpeculateFangqi;
    private RoundImageView gameIncidentSpeculateImg;
    private RelativeLayout gameIncidentSpeculate;
    private View contentView;
    /**
     * Called directly by both button handlers, so it has to be set before the buttons are tapped.
     */
    private OnClickOnClickListener onClickOnClickListener;

    public void setOnClickClickListener(GameIncidentSpeculatePop.OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    public interface OnClickOnClickListener {

        /**
         * type is 1 for goumai and 2 for fangqi; this class passes no other value.
         */
        void onClickClick(int type);
    }

    public GameIncidentSpeculatePop(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {

        contentView = View.inflate(context, R.layout.game_incident_speculate, null);
        setContentView(contentView);

        gameIncidentSpeculateTitle = (TextView) contentView.findViewById(R.id.game_incident_speculate_title);
        gameIncidentSpeculateName = (TextView) contentView.findViewById(R.id.game_incident_speculate_name);
        gameIncidentSpeculateRemark = (TextView) contentView.findViewById(R.id.game_incident_speculate_remark);
        gameIncidentSpeculateGoumai = (ImageView) contentView.findViewById(R.id.game_incident_speculate_goumai);
        gameIncidentSpeculateFangqi = (ImageView) contentView.findViewById(R.id.game_incident_speculate_fangqi);
        gameIncidentSpeculateImg = (RoundImageView) contentView.findViewById(R.id.game_incident_speculate_img);
        gameIncidentSpeculate = (RelativeLayout) contentView.findViewById(R.id.game_incident_speculate);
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
     * Only name and remark are filled; this class never sets the title or the image, and a second
     * call simply overwrites both texts.
     */
    public void showSpeculate(SpeculateDto speculateDto) {
        gameIncidentSpeculateName.setText(speculateDto.getName());
        gameIncidentSpeculateRemark.setText(speculateDto.getDepict());
    }
    public void showReveal() {
        // contentView comes from init in the constructor, so the toast shows only if inflating the
        // layout returned null.
        if (contentView == null) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
        } else {
            showAtLocation(contentView, Gravity.CENTER, 0, 0);

        }
    }
}
