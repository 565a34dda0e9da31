/*
 * Generated binding for GameIncidentLoans that fills its four view fields from the inflated
 * content by id and type, failing on any missing or mistyped view. Its unbind nulls the fields and
 * then refuses a second call.
 */
package Fendelix.com.ui.view.moneyFlow;

import Fendelix.com.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GameIncidentLoans_ViewBinding<T extends GameIncidentLoans> implements Unbinder {
  protected T target;

  public GameIncidentLoans_ViewBinding(T target, View source) {
    this.target = target;

    // The description strings appear only in the exception message when a lookup fails.
    target.gameLoansShowPrice = Utils.findRequiredViewAsType(source, R.id.game_loans_show_price, "field 'gameLoansShowPrice'", TextView.class);
    target.gameLoansShowQueren = Utils.findRequiredViewAsType(source, R.id.game_loans_show_queren, "field 'gameLoansShowQueren'", ImageView.class);
    target.gameLoansShowFanhui = Utils.findRequiredViewAsType(source, R.id.game_loans_show_fanhui, "field 'gameLoansShowFanhui'", ImageView.class);
    target.gameLoansShow = Utils.findRequiredViewAsType(source, R.id.game_loans_show, "field 'gameLoansShow'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gameLoansShowPrice = null;
    target.gameLoansShowQueren = null;
    target.gameLoansShowFanhui = null;
    target.gameLoansShow = null;

    // Clearing target is what makes a repeated unbind throw at the guard above.
    this.target = null;
  }
}
