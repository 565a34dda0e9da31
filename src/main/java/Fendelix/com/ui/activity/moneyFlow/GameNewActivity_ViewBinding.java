/*
 * Connects the views of GameNewActivity's layout to that activity's fields and later releases
 * them. The constructor looks up each view under the given source view by resource id and writes
 * it straight into a field of the target, so the target must expose those fields and the layout
 * must contain every id. unbind reverses this by nulling each field and then the binder's own
 * reference to the target. A binder instance therefore supports one bind, in its constructor, and
 * one unbind; a repeated unbind throws.
 */
package Fendelix.com.ui.activity.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.ui.view.AvatarImageView;
import Fendelix.com.ui.view.NumberFlipView;
import Fendelix.com.ui.view.moneyFlow.MyFlowAnimationView;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * T's fields are reached through its GameNewActivity bound, so a subclass of the activity is bound
 * through these same fields.
 */
public class GameNewActivity_ViewBinding<T extends GameNewActivity> implements Unbinder {
    /**
     * Set in the constructor and nulled at the end of unbind; that null is how unbind detects a
     * repeated call.
     */
    protected T target;

    /**
     * source is the view tree searched for the ids, while target only receives the results; each
     * required lookup throws at once if its id is absent, so a layout that drops one of these ids
     * fails here rather than with a null field later, and the quoted field name only words that
     * error message.
     */
    public GameNewActivity_ViewBinding( T target,View source ) {
        this.target = target;

        // findRequiredViewAsType also casts the found view to the given class, so a layout element
        // of another type throws instead of being assigned; for example, an activity_game_set that
        // is a TextView fails here.
        target.activityGameSet = Utils.findRequiredViewAsType(source, R.id.activity_game_set, "field 'activityGameSet'", ImageView.class);
        target.activityGameBout = Utils.findRequiredViewAsType(source, R.id.activity_game_bout, "field 'activityGameBout'", TextView.class);
        // The cast target is the custom AvatarImageView, so the layout element must be that class
        // or a subclass of it; the same rule applies to the NumberFlipView and MyFlowAnimationView
        // lookups below.
        target.activityGameIcon = Utils.findRequiredViewAsType(source, R.id.activity_game_icon, "field 'activityGameIcon'", AvatarImageView.class);
        target.activityGameName = Utils.findRequiredViewAsType(source, R.id.activity_game_name, "field 'activityGameName'", TextView.class);
        target.activityGamePart = Utils.findRequiredViewAsType(source, R.id.activity_game_part, "field 'activityGamePart'", TextView.class);
        // findRequiredView returns a plain View with no type check, so this field accepts any View
        // subclass; the same holds for activityGameIncidentView and the four SkinShow..View
        // lookups.
        target.activityGameDofView = Utils.findRequiredView(source, R.id.activity_game_dof_view, "field 'activityGameDofView'");
        target.activityGameDof = Utils.findRequiredViewAsType(source, R.id.activity_game_dof, "field 'activityGameDof'", RelativeLayout.class);
        target.activityGameDofText = Utils.findRequiredViewAsType(source, R.id.activity_game_dof_text, "field 'activityGameDofText'", TextView.class);
        target.activityGame = Utils.findRequiredViewAsType(source, R.id.activity_game, "field 'activityGame'", RelativeLayout.class);
        target.activityGameInvest = Utils.findRequiredViewAsType(source, R.id.activity_game_invest, "field 'activityGameInvest'", LinearLayout.class);
        target.activityGameStatement = Utils.findRequiredViewAsType(source, R.id.activity_game_statement, "field 'activityGameStatement'", ImageView.class);
        target.activityGameBank = Utils.findRequiredViewAsType(source, R.id.activity_game_bank, "field 'activityGameBank'", ImageView.class);
        target.activityGameSetShow = Utils.findRequiredViewAsType(source, R.id.activity_game_set_show, "field 'activityGameSetShow'", LinearLayout.class);
        target.activityGameIncidentRecycle = Utils.findRequiredViewAsType(source, R.id.activity_game_incident_recycle, "field 'activityGameIncidentRecycle'", RecyclerView.class);
        target.activityGameCashPerson = Utils.findRequiredViewAsType(source, R.id.activity_game_cash_person, "field 'activityGameCashPerson'", ImageView.class);
        // The three NumberFlipView ids are bound as separate fields, not as a list, so adding a
        // fourth needs a new id, field and lookup here plus a matching null in unbind.
        target.gameIncidentJumpNum01 = Utils.findRequiredViewAsType(source, R.id.game_incident_jump_num_01, "field 'gameIncidentJumpNum01'", NumberFlipView.class);
        target.gameIncidentJumpNum02 = Utils.findRequiredViewAsType(source, R.id.game_incident_jump_num_02, "field 'gameIncidentJumpNum02'", NumberFlipView.class);
        target.gameIncidentJumpNum03 = Utils.findRequiredViewAsType(source, R.id.game_incident_jump_num_03, "field 'gameIncidentJumpNum03'", NumberFlipView.class);
        target.gameIncidentJump = Utils.findRequiredViewAsType(source, R.id.game_incident_jump, "field 'gameIncidentJump'", ImageView.class);
        target.gameIncidentJumpLin = Utils.findRequiredViewAsType(source, R.id.game_incident_jump_lin, "field 'gameIncidentJumpLin'", LinearLayout.class);
        target.activityGameIncidentView = Utils.findRequiredView(source, R.id.activity_game_incident_view, "field 'activityGameIncidentView'");
        target.activityGameCashPersonAnimation = Utils.findRequiredViewAsType(source, R.id.activity_game_cash_person_animation, "field 'activityGameCashPersonAnimation'", MyFlowAnimationView.class);
        // Each of the four SkinShow groups binds three ids, a plain View, an ImageView and a
        // RelativeLayout, and the groups differ only by their 01 to 04 suffix.
        target.activityGameSkinShow01View = Utils.findRequiredView(source, R.id.activity_game_skin_show_01_view, "field 'activityGameSkinShow01View'");
        target.activityGameSkinShow01Img = Utils.findRequiredViewAsType(source, R.id.activity_game_skin_show_01_img, "field 'activityGameSkinShow01Img'", ImageView.class);
        target.activityGameSkinShow01 = Utils.findRequiredViewAsType(source, R.id.activity_game_skin_show_01, "field 'activityGameSkinShow01'", RelativeLayout.class);
        target.activityGameSkinShow02View = Utils.findRequiredView(source, R.id.activity_game_skin_show_02_view, "field 'activityGameSkinShow02View'");
        target.activityGameSkinShow02Img = Utils.findRequiredViewAsType(source, R.id.activity_game_skin_show_02_img, "field 'activityGameSkinShow02Img'", ImageView.class);
        target.activityGameSkinShow02 = Utils.findRequiredViewAsType(source, R.id.activity_game_skin_show_02, "field 'activityGameSkinShow02'", RelativeLayout.class);
        target.activityGameSkinShow03View = Utils.findRequiredView(source, R.id.activity_game_skin_show_03_view, "field 'activityGameSkinShow03View'");
        target.activityGameSkinShow03Img = Utils.findRequiredViewAsType(source, R.id.activity_game_skin_show_03_img, "field 'activityGameSkinShow03Img'", ImageView.class);
        target.activityGameSkinShow03 = Utils.findRequiredViewAsType(source, R.id.activity_game_skin_show_03, "field 'activityGameSkinShow03'", RelativeLayout.class);
        target.activityGameSkinShow04View = Utils.findRequiredView(source, R.id.activity_game_skin_show_04_view, "field 'activityGameSkinShow04View'");
        target.activityGameSkinShow04Img = Utils.findRequiredViewAsType(source, R.id.activity_game_skin_show_04_img, "field 'activityGameSkinShow04Img'", ImageView.class);
        target.activityGameSkinShow04 = Utils.findRequiredViewAsType(source, R.id.activity_game_skin_show_04, "field 'activityGameSkinShow04'", RelativeLayout.class);
        target.activityGameSkinShowQuxiao = Utils.findRequiredViewAsType(source, R.id.activity_game_skin_show_quxiao, "field 'activityGameSkinShowQuxiao'", ImageView.class);
        target.activityGameSkinShowQueding = Utils.findRequiredViewAsType(source, R.id.activity_game_skin_show_queding, "field 'activityGameSkinShowQueding'", ImageView.class);
        target.activityGameSkinShow = Utils.findRequiredViewAsType(source, R.id.activity_game_skin_show, "field 'activityGameSkinShow'", RelativeLayout.class);
        target.activityGameSetShowWenda = Utils.findRequiredViewAsType(source, R.id.activity_game_set_show_wenda, "field 'activityGameSetShowWenda'", LinearLayout.class);
        target.activityGameSetShowGuize = Utils.findRequiredViewAsType(source, R.id.activity_game_set_show_guize, "field 'activityGameSetShowGuize'", LinearLayout.class);
        target.activityGameSetShowHuanfu = Utils.findRequiredViewAsType(source, R.id.activity_game_set_show_huanfu, "field 'activityGameSetShowHuanfu'", LinearLayout.class);
        target.activityGameSetShowShenyin = Utils.findRequiredViewAsType(source, R.id.activity_game_set_show_shenyin, "field 'activityGameSetShowShenyin'", LinearLayout.class);
        target.activityGameSetShowTuichu = Utils.findRequiredViewAsType(source, R.id.activity_game_set_show_tuichu, "field 'activityGameSetShowTuichu'", LinearLayout.class);
        // Lookups run in source order, so when several ids are missing the exception names only
        // the first one reached.
        target.gameLeftBj = Utils.findRequiredViewAsType(source, R.id.game_left_bj, "field 'gameLeftBj'", RelativeLayout.class);
        target.gameRightBj = Utils.findRequiredViewAsType(source, R.id.game_right_bj, "field 'gameRightBj'", RelativeLayout.class);
        target.gameBottom = Utils.findRequiredViewAsType(source, R.id.game_bottom, "field 'gameBottom'", LinearLayout.class);
        target.gameLeftFrame1 = Utils.findRequiredViewAsType(source, R.id.game_left_frame_1, "field 'gameLeftFrame1'", LinearLayout.class);
        target.gameLeftFrame2 = Utils.findRequiredViewAsType(source, R.id.game_left_frame_2, "field 'gameLeftFrame2'", LinearLayout.class);
        target.gameLeftFrame3 = Utils.findRequiredViewAsType(source, R.id.game_left_frame_3, "field 'gameLeftFrame3'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copying the field to a local makes the null check and the clearing below act on one
        // reference.
        T target = this.target;
        // A second call, after the first has cleared target, throws here rather than silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing every view field drops the activity's references to the view tree even while
        // the activity object itself stays reachable; any activity code that reads these fields
        // afterward sees null.
        target.activityGameSet = null;
        target.activityGameBout = null;
        target.activityGameIcon = null;
        target.activityGameName = null;
        target.activityGamePart = null;
        target.activityGameDofView = null;
        target.activityGameDof = null;
        target.activityGameDofText = null;
        target.activityGame = null;
        target.activityGameInvest = null;
        target.activityGameStatement = null;
        target.activityGameBank = null;
        target.activityGameSetShow = null;
        target.activityGameIncidentRecycle = null;
        target.activityGameCashPerson = null;
        target.gameIncidentJumpNum01 = null;
        target.gameIncidentJumpNum02 = null;
        target.gameIncidentJumpNum03 = null;
        target.gameIncidentJump = null;
        target.gameIncidentJumpLin = null;
        target.activityGameIncidentView = null;
        target.activityGameCashPersonAnimation = null;
        target.activityGameSkinShow01View = null;
        target.activityGameSkinShow01Img = null;
        target.activityGameSkinShow01 = null;
        target.activityGameSkinShow02View = null;
        target.activityGameSkinShow02Img = null;
        target.activityGameSkinShow02 = null;
        target.activityGameSkinShow03View = null;
        target.activityGameSkinShow03Img = null;
        target.activityGameSkinShow03 = null;
        target.activityGameSkinShow04View = null;
        target.activityGameSkinShow04Img = null;
        target.activityGameSkinShow04 = null;
        target.activityGameSkinShowQuxiao = null;
        target.activityGameSkinShowQueding = null;
        target.activityGameSkinShow = null;
        target.activityGameSetShowWenda = null;
        target.activityGameSetShowGuize = null;
        target.activityGameSetShowHuanfu = null;
        target.activityGameSetShowShenyin = null;
        target.activityGameSetShowTuichu = null;
        target.gameLeftBj = null;
        target.gameRightBj = null;
        target.gameBottom = null;
        target.gameLeftFrame1 = null;
        target.gameLeftFrame2 = null;
        target.gameLeftFrame3 = null;

        // Clearing this last reference is what makes the check above fire on a repeat call, and it
        // ends the binder's own hold on the activity.
        this.target = null;
    }
}
