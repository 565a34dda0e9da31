/*
 * Shows a centered two-button exit dialog. The quxiao button reports type 1 and the tuichu button
 * reports type 2 to a single listener, and backShow decides whether the quxiao button is offered
 * at all. Set the listener before showing, since neither handler checks it for null.
 */
package Fendelix.com.ui.view.popup.moneyFlow;

import Fendelix.com.R;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

public class GameIncidentBackPop extends PopupWindow{

    private Context context;
    private View contentView;
    private ImageView gameIncidentBackQuxiao;
    private ImageView gameIncidentBackTuichu;
    private RelativeLayout gameIncidentBack;

    private OnClickOnClickListener onClickOnClickListener;

    public void setOnClickClickListener(GameIncidentBackPop.OnClickOnClickListener edit_onClickListener) {
        this.onClickOnClickListener = edit_onClickListener;
    }

    public GameIncidentBackPop(Context context) {
        super(context);
        this.context=context;
        init();
    }

    private void init() {
        contentView=View.inflate(context, R.layout.game_incident_back, null);
        setContentView(contentView);
        gameIncidentBackQuxiao = (ImageView) contentView.findViewById(R.id.game_incident_back_quxiao);
        gameIncidentBackTuichu = (ImageView) contentView.findViewById(R.id.game_incident_back_tuichu);

        gameIncidentBack = (RelativeLayout) contentView.findViewById(R.id.game_incident_back);
        // Passing null still makes the root view clickable on Android, so taps on the panel
        // background stop there instead of reaching views beneath it.
        gameIncidentBack.setOnClickListener(null);
        gameIncidentBackQuxiao.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                // Type 1 from the quxiao button, which backShow may have hidden.
                onClickOnClickListener.onClickClick(1);
            }
        });
        gameIncidentBackTuichu.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                // Type 2 from the tuichu button, which is always visible.
                onClickOnClickListener.onClickClick(2);
            }
        });
    }

    /**
     * true shows the quxiao button; false uses GONE, so the button also gives up its layout space
     * and only tuichu remains.
     */
    public void backShow(boolean backs) {
        if(backs){
            gameIncidentBackQuxiao.setVisibility(View.VISIBLE);
        }else{
            gameIncidentBackQuxiao.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the popup centered with no offset, anchored to its own content view; the toast appears
     * only if no content view was inflated.
     */
    public void showReveal() {

        if(contentView == null) {

            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
        } else {
            showAtLocation(contentView, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * type is 1 for the quxiao button or 2 for the tuichu button.
     */
    public interface OnClickOnClickListener {
        void onClickClick(int type);
    }
}
