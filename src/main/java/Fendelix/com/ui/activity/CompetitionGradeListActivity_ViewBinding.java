/*
 * Assigns CompetitionGradeListActivity's five view fields from the layout and clears them again.
 * The constructor looks up each required view by id and casts it to the field's type, and unbind
 * nulls the same fields.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.geek.banner.Banner;

public class CompetitionGradeListActivity_ViewBinding<T extends CompetitionGradeListActivity> implements Unbinder {
  protected T target;

  public CompetitionGradeListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type. The quoted
    // field name appears in that error.
    target.activityCompetitionGradeListBack = Utils.findRequiredViewAsType(source, R.id.activity_competition_grade_list_back, "field 'activityCompetitionGradeListBack'", ImageView.class);
    target.activityCompetitionGradeListInfo = Utils.findRequiredViewAsType(source, R.id.activity_competition_grade_list_info, "field 'activityCompetitionGradeListInfo'", TextView.class);
    target.webHtml = Utils.findRequiredViewAsType(source, R.id.web_html, "field 'webHtml'", WebView.class);
    target.activityCompetitionGradeList = Utils.findRequiredViewAsType(source, R.id.activity_competition_grade_list, "field 'activityCompetitionGradeList'", LinearLayout.class);
    target.fragmentHomeRecycleBanner = Utils.findRequiredViewAsType(source, R.id.fragment_home_recycle_banner, "field 'fragmentHomeRecycleBanner'", Banner.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityCompetitionGradeListBack = null;
    target.activityCompetitionGradeListInfo = null;
    target.webHtml = null;
    target.activityCompetitionGradeList = null;
    target.fragmentHomeRecycleBanner = null;
  }
}
