/*
 * Binds ten views of the GameIncidentEquity layout onto fields of GameIncidentEquity or a subclass
 * through ButterKnife's Unbinder. These are an image, six text views, two image buttons and the
 * root RelativeLayout. Construction assigns every field at once. unbind sets each field back to
 * null and forgets the target, so the target keeps no view references afterwards.
 */
package Fendelix.com.ui.view.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.ui.view.RoundImageView;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GameIncidentEquity_ViewBinding<T extends GameIncidentEquity> implements Unbinder {
  protected T target;

  public GameIncidentEquity_ViewBinding(T target, View source) {
    this.target = target;

    // The image is requested as the project's RoundImageView, so the layout must declare that
    // class at this id. A missing id or a mismatched type throws during construction, and fields
    // assigned before that point stay set.
    target.gameIncidentEquityImg = Utils.findRequiredViewAsType(source, R.id.game_incident_equity_img, "field 'gameIncidentEquityImg'", RoundImageView.class);
    target.gameIncidentEquityTitleSkin = Utils.findRequiredViewAsType(source, R.id.game_incident_equity_title_skin, "field 'gameIncidentEquityTitleSkin'", TextView.class);
    target.gameIncidentEquityName = Utils.findRequiredViewAsType(source, R.id.game_incident_equity_name, "field 'gameIncidentEquityName'", TextView.class);
    target.gameIncidentEquityPrice = Utils.findRequiredViewAsType(source, R.id.game_incident_equity_price, "field 'gameIncidentEquityPrice'", TextView.class);
    target.gameIncidentEquityMaxNum = Utils.findRequiredViewAsType(source, R.id.game_incident_equity_max_num, "field 'gameIncidentEquityMaxNum'", TextView.class);
    target.gameIncidentEquity10Price = Utils.findRequiredViewAsType(source, R.id.game_incident_equity_10_price, "field 'gameIncidentEquity10Price'", TextView.class);
    target.gameIncidentEquityYearRate = Utils.findRequiredViewAsType(source, R.id.game_incident_equity_year_rate, "field 'gameIncidentEquityYearRate'", TextView.class);
    target.gameIncidentEquityGoumai = Utils.findRequiredViewAsType(source, R.id.game_incident_equity_goumai, "field 'gameIncidentEquityGoumai'", ImageView.class);
    target.gameIncidentEquityFangqi = Utils.findRequiredViewAsType(source, R.id.game_incident_equity_fangqi, "field 'gameIncidentEquityFangqi'", ImageView.class);
    target.gameIncidentEquity = Utils.findRequiredViewAsType(source, R.id.game_incident_equity, "field 'gameIncidentEquity'", RelativeLayout.class);
  }

  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so this guard turns a double unbind into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gameIncidentEquityImg = null;
    target.gameIncidentEquityTitleSkin = null;
    target.gameIncidentEquityName = null;
    target.gameIncidentEquityPrice = null;
    target.gameIncidentEquityMaxNum = null;
    target.gameIncidentEquity10Price = null;
    target.gameIncidentEquityYearRate = null;
    target.gameIncidentEquityGoumai = null;
    target.gameIncidentEquityFangqi = null;
    target.gameIncidentEquity = null;

    this.target = null;
  }
}
