/*
 * Shows a centered, single-button popup for a child event. childShow picks one of two fixed
 * messages from the Child's getIsChildren value, and the confirm button notifies the listener with
 * no arguments. Call childShow before showReveal so the message matches the event. Set the
 * listener before the button can be tapped, because the handler does not check it for null.
 */
package Fendelix.com.ui.view.popup.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.service.entity.moneyFlow.Child;
import Fendelix.com.ui.view.RoundImageView;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class GameIncidentChildPop extends PopupWindow {

    private Context context;
    private View contentView;
    private RelativeLayout gameIncidentChild;
    private RoundImageView gameIncidentSkillImg;
    private ImageView gameIncidentSkillHeadBj;
    private TextView gameIncidentSkillTitle;
    private TextView gameIncidentSkillRemake;
    private ImageView gameIncidentSkillQueren;
    private OnClickOnClickListener onClickOnClickListener;

    public void setOnClickClickListener(OnClickOnClickListener edit_onClickListener) {
        this.onClickOnClickListener = edit_onClickListener;
    }

    public GameIncidentChildPop(Context context) {
        super(context);
        this.context = context;
        init();
    }


    /**
     * Inflates the layout and binds the views. Only the description text is changed afterwards, by
     * childShow; the title and images keep their layout content.
     */
    private void init() {
        contentView = View.inflate(context, R.layout.game_incident_child, null);
        setContentView(contentView);
        gameIncidentSkillHeadBj = (ImageView) contentView.findViewById(R.id.game_incident_skill_head_bj);
        gameIncidentSkillTitle = (TextView) contentView.findViewById(R.id.game_incident_skill_title);
        gameIncidentSkillRemake = (TextView) contentView.findViewById(R.id.game_incident_skill_remake);
        gameIncidentSkillQueren = (ImageView) contentView.findViewById(R.id.game_incident_skill_queren);
        gameIncidentSkillImg = (RoundImageView) contentView.findViewById(R.id.game_incident_skill_img);
        gameIncidentChild = (RelativeLayout) contentView.findViewById(R.id.game_incident_child);
        gameIncidentSkillQueren.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                // The callback carries no data, so the caller must keep its own context about
                // which event was confirmed.
                onClickOnClickListener.onClickClick();
            }
        });
    }


    /**
     * A value of 0 shows the text saying another child would exceed the limit. Every other value,
     * including negatives, shows the congratulation saying the child's monthly expense is added.
     */
    public void childShow(Child child) {

        if(child.getIsChildren()==0){
            gameIncidentSkillRemake.setText("亲，再生就超标喽～");
        }else{
            gameIncidentSkillRemake.setText("恭喜你！家庭多了一个小宝贝，需要增加孩子的月支出");
        }
    }

    /**
     * Shows the popup centered with no offset, anchored to its own content view; the toast appears
     * only if no content view was inflated.
     */
    public void showReveal() {

        if (contentView == null) {

            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
        } else {

            showAtLocation(contentView, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Called with no arguments when the confirm button is tapped.
     */
    public interface OnClickOnClickListener {
        void onClickClick();
    }
}
