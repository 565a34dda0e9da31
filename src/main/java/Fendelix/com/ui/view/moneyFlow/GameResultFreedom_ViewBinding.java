/*
 * Binds the result dialog's eleven views, including its GifImageView. The constructor finds each
 * view by id under source, casts it to the declared class and stores it in the target's field.
 * unbind nulls every one of them and then the target.
 */
package Fendelix.com.ui.view.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.ui.view.AvatarImageView;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.droidsonroids.gif.GifImageView;

public class GameResultFreedom_ViewBinding<T extends GameResultFreedom> implements Unbinder {
  protected T target;

  public GameResultFreedom_ViewBinding(T target, View source) {
    this.target = target;

    target.gameResultFreedomBj = Utils.findRequiredViewAsType(source, R.id.game_result_freedom_bj, "field 'gameResultFreedomBj'", ImageView.class);
    // The icon must be an AvatarImageView in the layout and the gif a GifImageView, or
    // findRequiredViewAsType throws naming the quoted field.
    target.gameResultFreedomIcon = Utils.findRequiredViewAsType(source, R.id.game_result_freedom_icon, "field 'gameResultFreedomIcon'", AvatarImageView.class);
    target.gameResultFreedomName = Utils.findRequiredViewAsType(source, R.id.game_result_freedom_name, "field 'gameResultFreedomName'", TextView.class);
    target.gameResultFreedomRemark = Utils.findRequiredViewAsType(source, R.id.game_result_freedom_remark, "field 'gameResultFreedomRemark'", TextView.class);
    target.gameResultFreedomNext = Utils.findRequiredViewAsType(source, R.id.game_result_freedom_next, "field 'gameResultFreedomNext'", ImageView.class);
    target.gameResultFreedomBack = Utils.findRequiredViewAsType(source, R.id.game_result_freedom_back, "field 'gameResultFreedomBack'", ImageView.class);
    target.gameResultFreedomAgain = Utils.findRequiredViewAsType(source, R.id.game_result_freedom_again, "field 'gameResultFreedomAgain'", ImageView.class);
    target.gameResultFreedomImg02 = Utils.findRequiredViewAsType(source, R.id.game_result_freedom_img_02, "field 'gameResultFreedomImg02'", ImageView.class);
    target.gameResultFreedomImg01 = Utils.findRequiredViewAsType(source, R.id.game_result_freedom_img_01, "field 'gameResultFreedomImg01'", ImageView.class);
    target.gameResultFreedom = Utils.findRequiredViewAsType(source, R.id.game_result_freedom, "field 'gameResultFreedom'", RelativeLayout.class);
    // The dialog's dismiss checks this field for null, which it is before binding and after
    // unbind.
    target.activityGameCashGif = Utils.findRequiredViewAsType(source, R.id.activity_game_cash_gif, "field 'activityGameCashGif'", GifImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind, since the first one nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these assignments, a delayed task still pending in the dialog sees activityGameCashGif
    // as null and skips hiding it.
    target.gameResultFreedomBj = null;
    target.gameResultFreedomIcon = null;
    target.gameResultFreedomName = null;
    target.gameResultFreedomRemark = null;
    target.gameResultFreedomNext = null;
    target.gameResultFreedomBack = null;
    target.gameResultFreedomAgain = null;
    target.gameResultFreedomImg02 = null;
    target.gameResultFreedomImg01 = null;
    target.gameResultFreedom = null;
    target.activityGameCashGif = null;

    this.target = null;
  }
}
