/*
 * Builds a popup from the game_incident_dock layout, fills its name text from a LoseCauseVo and
 * shows it centred on screen. The constructor inflates the layout and looks up every view, so
 * dockShow and showReveal can be called in either order afterwards. A tap on the Buxuexi image is
 * passed to whatever listener was given through setOnClickClickListener.
 */
package Fendelix.com.ui.view.popup.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.service.entity.moneyFlow.LoseCauseVo;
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
 * 游戏-停靠弹窗
 */
public class GameIncidentDockPop extends PopupWindow {

    //上下文
    private Context context;
    //视图
    private View contentView;

    private RelativeLayout gameIncidentDock;
    private ImageView gameIncidentSkillHeadBj;
    private TextView gameIncidentSkillTitle;
    private TextView gameIncidentSkillName;
    private RelativeLayout gameIncidentSkillNameRelative;
    private TextView gameIncidentSkillRemake;
    private RoundImageView gameIncidentSkillImg;
    private ImageView gameIncidentSkillBuxuexi;

    /**
     * Set this before the popup is shown, because the Buxuexi click handler calls it directly.
     */
    private OnClickOnClickListener onClickOnClickListener;

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    public interface OnClickOnClickListener {
        void onClickClick();
    }

    public GameIncidentDockPop(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {
        // Inflated with no parent, so this layout becomes the whole content of the popup, and
        // every findViewById below searches this tree.
        contentView = View.inflate(context, R.layout.game_incident_dock, null);
        setContentView(contentView);

        gameIncidentSkillHeadBj = (ImageView) contentView.findViewById(R.id.game_incident_skill_head_bj);
        gameIncidentSkillTitle = (TextView) contentView.findViewById(R.id.game_incident_skill_title);
        gameIncidentSkillName = (TextView) contentView.findViewById(R.id.game_incident_skill_name);
        gameIncidentSkillNameRelative = (RelativeLayout) contentView.findViewById(R.id.game_incident_skill_name_relative);
        gameIncidentSkillRemake = (TextView) contentView.findViewById(R.id.game_incident_skill_remake);
        gameIncidentSkillBuxuexi = (ImageView) contentView.findViewById(R.id.game_incident_skill_buxuexi);
        gameIncidentSkillImg = (RoundImageView) contentView.findViewById(R.id.game_incident_skill_img);
        gameIncidentDock = (RelativeLayout) contentView.findViewById(R.id.game_incident_dock);

        // This image is the only view here that takes a click, and its tap is passed to the
        // callback with no arguments.
        gameIncidentSkillBuxuexi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickOnClickListener.onClickClick();
            }
        });
    }

    public void dockShow(LoseCauseVo loseCauseVo) {
        // Each call changes only the name text, replacing what the previous call set with the
        // depict string of the given LoseCauseVo.
        gameIncidentSkillName.setText(loseCauseVo.getDepict());
    }

    /**
     * 中间显示
     */
    public void showReveal() {
        if (null == contentView) {
            Toast.makeText(context,"创建失败", Toast.LENGTH_SHORT).show();
        } else {
            // Shows the popup centred with zero offset, using its own content view as the anchor
            // that showAtLocation requires.
            showAtLocation(contentView, Gravity.CENTER, 0, 0);
        }
    }
}
