/*
 * Binds the game screen's views to fields of a GameActivity and releases them again. The
 * constructor finds each view by resource id under source and writes it to the matching field of
 * target. The views include the set-show entries, the incident RecyclerView with its three
 * NumberFlipView counters, four numbered skin-show groups, and the left, right and bottom
 * containers. unbind nulls the same fields and forgets target. The binding holds target between
 * these two calls, so unbind runs once, after construction, and a failed lookup stops binding at
 * that view.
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
 * T extends GameActivity, and its fields are assigned directly. For each id, the layout must use
 * AvatarImageView, NumberFlipView and MyFlowAnimationView, or subclasses of them, exactly where
 * they are requested, or the type check rejects the view.
 */
public class GameActivity_ViewBinding<T extends GameActivity> implements Unbinder {
  /**
   * Holds the activity between construction and unbind. A null value marks a binding that has
   * already been cleared.
   */
  protected T target;

  /**
   * A missing id or a view of the wrong class throws IllegalStateException with the quoted field
   * description. Lookups run in the order listed, and views assigned before a failure stay set on
   * target.
   */
  public GameActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The first lookup stores target's field only after its type is checked, so a wrong class here
    // leaves every game field untouched.
    target.activityGameSet = Utils.findRequiredViewAsType(source, R.id.activity_game_set, "field 'activityGameSet'", ImageView.class);
    target.activityGameBout = Utils.findRequiredViewAsType(source, R.id.activity_game_bout, "field 'activityGameBout'", TextView.class);
    target.activityGameIcon = Utils.findRequiredViewAsType(source, R.id.activity_game_icon, "field 'activityGameIcon'", AvatarImageView.class);
    target.activityGameName = Utils.findRequiredViewAsType(source, R.id.activity_game_name, "field 'activityGameName'", TextView.class);
    target.activityGamePart = Utils.findRequiredViewAsType(source, R.id.activity_game_part, "field 'activityGamePart'", TextView.class);
    // findRequiredView does no type check and returns a plain View, so any widget class is
    // accepted for this id. The same holds for activityGameIncidentView and the four skin-show
    // ...View entries.
    target.activityGameDofView = Utils.findRequiredView(source, R.id.activity_game_dof_view, "field 'activityGameDofView'");
    target.activityGameDof = Utils.findRequiredViewAsType(source, R.id.activity_game_dof, "field 'activityGameDof'", RelativeLayout.class);
    target.activityGameDofText = Utils.findRequiredViewAsType(source, R.id.activity_game_dof_text, "field 'activityGameDofText'", TextView.class);
    target.activityGame = Utils.findRequiredViewAsType(source, R.id.activity_game, "field 'activityGame'", RelativeLayout.class);
    target.activityGameInvest = Utils.findRequiredViewAsType(source, R.id.activity_game_invest, "field 'activityGameInvest'", LinearLayout.class);
    target.activityGameStatement = Utils.findRequiredViewAsType(source, R.id.activity_game_statement, "field 'activityGameStatement'", ImageView.class);
    target.activityGameBank = Utils.findRequiredViewAsType(source, R.id.activity_game_bank, "field 'activityGameBank'", ImageView.class);
    target.activityGameSetShow = Utils.findRequiredViewAsType(source, R.id.activity_game_set_show, "field 'activityGameSetShow'", LinearLayout.class);
    // Only the RecyclerView reference is bound. No adapter or layout manager is set here, so the
    // activity has to supply them before any rows appear.
    target.activityGameIncidentRecycle = Utils.findRequiredViewAsType(source, R.id.activity_game_incident_recycle, "field 'activityGameIncidentRecycle'", RecyclerView.class);
    target.activityGameCashPerson = Utils.findRequiredViewAsType(source, R.id.activity_game_cash_person, "field 'activityGameCashPerson'", ImageView.class);
    // Three NumberFlipView counters numbered 01 to 03 come first, then an ImageView and a
    // LinearLayout that share the game_incident_jump id prefix.
    target.gameIncidentJumpNum01 = Utils.findRequiredViewAsType(source, R.id.game_incident_jump_num_01, "field 'gameIncidentJumpNum01'", NumberFlipView.class);
    target.gameIncidentJumpNum02 = Utils.findRequiredViewAsType(source, R.id.game_incident_jump_num_02, "field 'gameIncidentJumpNum02'", NumberFlipView.class);
    target.gameIncidentJumpNum03 = Utils.findRequiredViewAsType(source, R.id.game_incident_jump_num_03, "field 'gameIncidentJumpNum03'", NumberFlipView.class);
    target.gameIncidentJump = Utils.findRequiredViewAsType(source, R.id.game_incident_jump, "field 'gameIncidentJump'", ImageView.class);
    target.gameIncidentJumpLin = Utils.findRequiredViewAsType(source, R.id.game_incident_jump_lin, "field 'gameIncidentJumpLin'", LinearLayout.class);
    target.activityGameIncidentView = Utils.findRequiredView(source, R.id.activity_game_incident_view, "field 'activityGameIncidentView'");
    // A MyFlowAnimationView is requested for this id, so a plain view placed there in the layout
    // fails the type check at bind time.
    target.activityGameCashPersonAnimation = Utils.findRequiredViewAsType(source, R.id.activity_game_cash_person_animation, "field 'activityGameCashPersonAnimation'", MyFlowAnimationView.class);
    // There are four skin-show groups, 01 to 04, each bound as a plain View, an ImageView and a
    // RelativeLayout. After them come two ImageView controls and the outer RelativeLayout.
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
    // Five set-show entries are each bound as a LinearLayout. Like every view here, they get a
    // reference only and no listener.
    target.activityGameSetShowWenda = Utils.findRequiredViewAsType(source, R.id.activity_game_set_show_wenda, "field 'activityGameSetShowWenda'", LinearLayout.class);
    target.activityGameSetShowGuize = Utils.findRequiredViewAsType(source, R.id.activity_game_set_show_guize, "field 'activityGameSetShowGuize'", LinearLayout.class);
    target.activityGameSetShowHuanfu = Utils.findRequiredViewAsType(source, R.id.activity_game_set_show_huanfu, "field 'activityGameSetShowHuanfu'", LinearLayout.class);
    target.activityGameSetShowShenyin = Utils.findRequiredViewAsType(source, R.id.activity_game_set_show_shenyin, "field 'activityGameSetShowShenyin'", LinearLayout.class);
    target.activityGameSetShowTuichu = Utils.findRequiredViewAsType(source, R.id.activity_game_set_show_tuichu, "field 'activityGameSetShowTuichu'", LinearLayout.class);
    // gameLeftBj and gameRightBj are bound as RelativeLayouts, and gameBottom and the three
    // numbered left frames as LinearLayouts.
    target.gameLeftBj = Utils.findRequiredViewAsType(source, R.id.game_left_bj, "field 'gameLeftBj'", RelativeLayout.class);
    target.gameRightBj = Utils.findRequiredViewAsType(source, R.id.game_right_bj, "field 'gameRightBj'", RelativeLayout.class);
    target.gameBottom = Utils.findRequiredViewAsType(source, R.id.game_bottom, "field 'gameBottom'", LinearLayout.class);
    target.gameLeftFrame1 = Utils.findRequiredViewAsType(source, R.id.game_left_frame_1, "field 'gameLeftFrame1'", LinearLayout.class);
    target.gameLeftFrame2 = Utils.findRequiredViewAsType(source, R.id.game_left_frame_2, "field 'gameLeftFrame2'", LinearLayout.class);
    target.gameLeftFrame3 = Utils.findRequiredViewAsType(source, R.id.game_left_frame_3, "field 'gameLeftFrame3'", LinearLayout.class);
  }

  /**
   * Drops every view reference on the activity and then on this binding. Call it once, after the
   * constructor; a second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, since the last step below clears it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // All 48 fields assigned in the constructor are nulled here. When a binding is added above, it
    // needs a matching line here, or that field keeps its view after unbind.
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

    // Clearing target last means that if this call returns normally, every field above has been
    // cleared first.
    this.target = null;
  }
}
