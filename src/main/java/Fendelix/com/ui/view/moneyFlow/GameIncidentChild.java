/*
 * A non-modal, undimmed popup that reports a child event and has a single confirm button. onCreate
 * binds the views, adjusts the window and wires the button. childShow then picks the message from
 * the Child passed in. A tap on the queren image calls the registered no-argument listener, which
 * leaves every reaction to the caller.
 */
package Fendelix.com.ui.view.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.service.entity.moneyFlow.Child;
import Fendelix.com.ui.view.RoundImageView;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class GameIncidentChild extends Dialog {

    @BindView(R.id.game_incident_skill_head_bj)
    ImageView gameIncidentSkillHeadBj;
    @BindView(R.id.game_incident_skill_title)
    TextView gameIncidentSkillTitle;
    @BindView(R.id.game_incident_skill_remake)
    TextView gameIncidentSkillRemake;
    @BindView(R.id.game_incident_skill_queren)
    ImageView gameIncidentSkillQueren;
    @BindView(R.id.game_incident_skill_img)
    RoundImageView gameIncidentSkillImg;
    @BindView(R.id.game_incident_child)
    RelativeLayout gameIncidentChild;

    /**
     * No argument is passed because the popup has only one button.
     */
    public interface OnClickOnClickListener {

        void onClickClick();

    }

    private OnClickOnClickListener onClickOnClickListener;

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    public GameIncidentChild(@NonNull Context context) {
        super(context);
    }

    public GameIncidentChild(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    protected GameIncidentChild(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_incident_child);
        ButterKnife.bind(this);
        Window window = this.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // Assigning the field leaves FLAG_NOT_TOUCH_MODAL as the only window flag, so touches
        // outside the popup go to the windows behind it. The next lines remove the dim and turn
        // off outside-tap cancelling.
        wl.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        window.setAttributes(wl);
        window.setDimAmount(0f);
        setCanceledOnTouchOutside(false);

        init();
    }

    private void init() {
        gameIncidentSkillQueren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no null check, so setOnClickClickListener must be called before the
                // user can tap.
                onClickOnClickListener.onClickClick();
            }
        });
    }


    /**
     * Only the remake text changes here. The title and image keep what the layout gives them, and
     * since the views are bound in onCreate, this must be called after the dialog is shown.
     */
    public void childShow(Child cLild) {
        // getIsChildren of 0 selects the text about a limit of 3 children. Any other value, such
        // as 1, selects the text announcing a new child and its added monthly expense.
        if (cLild.getIsChildren() == 0) {
            gameIncidentSkillRemake.setText("孩最多只能生3个孩子");
        } else {
            gameIncidentSkillRemake.setText("恭喜你！家庭多了一个小宝贝，需要增加孩子的月支出");
        }
    }
}
