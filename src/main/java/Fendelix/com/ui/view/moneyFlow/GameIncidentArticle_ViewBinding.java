/*
 * Binds seven view fields of a GameIncidentArticle target to views found by id under a source
 * view: three TextViews, two ImageViews, a RoundImageView and the root RelativeLayout. The
 * constructor does all lookups at once, and unbind nulls the same seven fields and works only
 * once.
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

public class GameIncidentArticle_ViewBinding<T extends GameIncidentArticle> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required: a missing id or a view of another class makes the constructor throw,
   * and the quoted field name goes into that message.
   */
  public GameIncidentArticle_ViewBinding(T target, View source) {
    this.target = target;

    target.gameIncidentArticleTitle = Utils.findRequiredViewAsType(source, R.id.game_incident_article_title, "field 'gameIncidentArticleTitle'", TextView.class);
    target.gameIncidentArticleName = Utils.findRequiredViewAsType(source, R.id.game_incident_article_name, "field 'gameIncidentArticleName'", TextView.class);
    target.gameIncidentArticleRemark = Utils.findRequiredViewAsType(source, R.id.game_incident_article_remark, "field 'gameIncidentArticleRemark'", TextView.class);
    target.gameIncidentArticleGoumai = Utils.findRequiredViewAsType(source, R.id.game_incident_article_goumai, "field 'gameIncidentArticleGoumai'", ImageView.class);
    target.gameIncidentArticleFangqi = Utils.findRequiredViewAsType(source, R.id.game_incident_article_fangqi, "field 'gameIncidentArticleFangqi'", ImageView.class);
    // The layout must hold a RoundImageView at this id; a plain ImageView there fails the type
    // check.
    target.gameIncidentArticleImg = Utils.findRequiredViewAsType(source, R.id.game_incident_article_img, "field 'gameIncidentArticleImg'", RoundImageView.class);
    target.gameIncidentArticle = Utils.findRequiredViewAsType(source, R.id.game_incident_article, "field 'gameIncidentArticle'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here rather than nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameIncidentArticleTitle = null;
    target.gameIncidentArticleName = null;
    target.gameIncidentArticleRemark = null;
    target.gameIncidentArticleGoumai = null;
    target.gameIncidentArticleFangqi = null;
    target.gameIncidentArticleImg = null;
    target.gameIncidentArticle = null;
  }
}
