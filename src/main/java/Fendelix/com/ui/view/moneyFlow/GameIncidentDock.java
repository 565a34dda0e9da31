/*
 * A floating dialog that inflates game_incident_dock, binds its views with ButterKnife and reports
 * taps on gameIncidentSkillBuxuexi to a listener the caller supplies. onCreate sets the content
 * view, binds the fields, makes the window non-modal and undimmed, and only then runs init to
 * attach the click handler. Binding has to follow setContentView because the lookups search the
 * inflated layout. setOnClickClickListener must be called before the user can tap
 * gameIncidentSkillBuxuexi, since the handler calls the listener without a check.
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

/**
 * 技能弹框
 **/
public class GameIncidentDock extends Dialog {

    private OnClickOnClickListener onClickOnClickListener;

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener){
        this.onClickOnClickListener=onClickOnClickListener;
    }

    RelativeLayout gameIncidentDock;
    ImageView gameIncidentSkillHeadBj;
    TextView gameIncidentSkillTitle;
    TextView gameIncidentSkillName;
    RelativeLayout gameIncidentSkillNameRelative;
    TextView gameIncidentSkillRemake;
    ImageView gameIncidentSkillBuxuexi;
    RoundImageView gameIncidentSkillImg;

    public GameIncidentDock(Context context) {
        super(context);
    }

    public GameIncidentDock(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected GameIncidentDock(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_incident_dock);
        ButterKnife.bind(this);
        Window window = this.getWindow();
        final WindowManager.LayoutParams lp = window.getAttributes();
        // Assigning flags instead of OR-ing them leaves FLAG_NOT_TOUCH_MODAL as the only window
        // flag. Touches outside the dialog's bounds then go to the windows behind it.
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        window.setAttributes(lp);
        // A dim amount of 0 leaves the screen behind the dialog undarkened.
        window.setDimAmount(0);

        setCanceledOnTouchOutside(false);
        init();
    }

    private void init(){
        gameIncidentSkillBuxuexi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick();
            }
        });
    }

    public interface OnClickOnClickListener{
        void onClickClick( );
    }
}
