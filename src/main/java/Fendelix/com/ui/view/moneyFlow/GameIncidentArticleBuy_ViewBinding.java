/*
 * Binds the GameIncidentArticleBuy dialog's annotated view fields to views found by id under a
 * source view, and clears them again. The constructor looks up all ten views at once, and unbind
 * sets every one of those fields back to null and may be called only once.
 */
package Fendelix.com.ui.view.moneyFlow;

import Fendelix.com.R;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GameIncidentArticleBuy_ViewBinding<T extends GameIncidentArticleBuy> implements Unbinder {
  /**
   * Holds the dialog until unbind; null marks bindings that have already been cleared.
   */
  protected T target;

  /**
   * Each lookup fails with an exception if the id is missing under source or the view is not of
   * the given class. The quoted field name is used in that error message, so it must match the
   * field being assigned.
   */
  public GameIncidentArticleBuy_ViewBinding(T target, View source) {
    this.target = target;

    target.gameIncidentArticleBuyTitle = Utils.findRequiredViewAsType(source, R.id.game_incident_article_buy_title, "field 'gameIncidentArticleBuyTitle'", TextView.class);
    target.gameIncidentArticleBuyJianText = Utils.findRequiredViewAsType(source, R.id.game_incident_article_buy_jian_text, "field 'gameIncidentArticleBuyJianText'", TextView.class);
    target.gameIncidentArticleBuyJian = Utils.findRequiredViewAsType(source, R.id.game_incident_article_buy_jian, "field 'gameIncidentArticleBuyJian'", LinearLayout.class);
    target.gameIncidentArticleBuyEdit = Utils.findRequiredViewAsType(source, R.id.game_incident_article_buy_edit, "field 'gameIncidentArticleBuyEdit'", EditText.class);
    target.gameIncidentArticleBuyJiaText = Utils.findRequiredViewAsType(source, R.id.game_incident_article_buy_jia_text, "field 'gameIncidentArticleBuyJiaText'", TextView.class);
    target.gameIncidentArticleBuyJia = Utils.findRequiredViewAsType(source, R.id.game_incident_article_buy_jia, "field 'gameIncidentArticleBuyJia'", LinearLayout.class);
    target.gameIncidentArticleBuyPrice = Utils.findRequiredViewAsType(source, R.id.game_incident_article_buy_price, "field 'gameIncidentArticleBuyPrice'", TextView.class);
    target.gameIncidentArticleBuyQueren = Utils.findRequiredViewAsType(source, R.id.game_incident_article_buy_queren, "field 'gameIncidentArticleBuyQueren'", ImageView.class);
    target.gameIncidentArticleBuyFanhui = Utils.findRequiredViewAsType(source, R.id.game_incident_article_buy_fanhui, "field 'gameIncidentArticleBuyFanhui'", ImageView.class);
    target.gameIncidentArticleBuy = Utils.findRequiredViewAsType(source, R.id.game_incident_article_buy, "field 'gameIncidentArticleBuy'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any dialog code that reads these view fields sees null, so it must not run once
    // bindings are cleared.
    target.gameIncidentArticleBuyTitle = null;
    target.gameIncidentArticleBuyJianText = null;
    target.gameIncidentArticleBuyJian = null;
    target.gameIncidentArticleBuyEdit = null;
    target.gameIncidentArticleBuyJiaText = null;
    target.gameIncidentArticleBuyJia = null;
    target.gameIncidentArticleBuyPrice = null;
    target.gameIncidentArticleBuyQueren = null;
    target.gameIncidentArticleBuyFanhui = null;
    target.gameIncidentArticleBuy = null;
  }
}
