/*
 * Connects the activity's four view fields to views in the inflated layout and clears them again.
 * The constructor looks each view up by id in source and casts it to the field's type;
 * findRequiredViewAsType throws if the id is missing or the view has another type. unbind nulls
 * the same four fields and the stored target, so a second call throws IllegalStateException.
 */
package Fendelix.com.ui.activity.fkxj;

import Fendelix.com.R;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

public class FkxlRoleAndAnswersActivity_ViewBinding<T extends FkxlRoleAndAnswersActivity> implements Unbinder {
  protected T target;

  public FkxlRoleAndAnswersActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Direct assignment works only because the activity's fields are not private and both classes
    // share a package.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.activityFkxlRoleAndAnswersTabLayout = Utils.findRequiredViewAsType(source, R.id.activity_fkxl_role_and_answers_tabLayout, "field 'activityFkxlRoleAndAnswersTabLayout'", SlidingTabLayout.class);
    target.activityFkxlRoleAndAnswersSub = Utils.findRequiredViewAsType(source, R.id.activity_fkxl_role_and_answers_sub, "field 'activityFkxlRoleAndAnswersSub'", ViewPager.class);
    target.activityFkxlRoleAndAnswers = Utils.findRequiredViewAsType(source, R.id.activity_fkxl_role_and_answers, "field 'activityFkxlRoleAndAnswers'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.activityFkxlRoleAndAnswersTabLayout = null;
    target.activityFkxlRoleAndAnswersSub = null;
    target.activityFkxlRoleAndAnswers = null;

    this.target = null;
  }
}
