/*
 * Binds the back button, tab layout, ViewPager and root layout into a
 * MoneyFlowRoleAndAnswersActivity, and nulls them in unbind(). A missing id or wrong class makes
 * the constructor throw IllegalStateException. unbind() can run only once.
 */
package Fendelix.com.ui.activity.moneyFlow;

import Fendelix.com.R;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

public class MoneyFlowRoleAndAnswersActivity_ViewBinding<T extends MoneyFlowRoleAndAnswersActivity> implements Unbinder {
  protected T target;

  public MoneyFlowRoleAndAnswersActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.activityFkxlRoleAndAnswersTabLayout = Utils.findRequiredViewAsType(source, R.id.activity_fkxl_role_and_answers_tabLayout, "field 'activityFkxlRoleAndAnswersTabLayout'", SlidingTabLayout.class);
    target.activityFkxlRoleAndAnswersSub = Utils.findRequiredViewAsType(source, R.id.activity_fkxl_role_and_answers_sub, "field 'activityFkxlRoleAndAnswersSub'", ViewPager.class);
    // The root layout id is the same one that getRootId() in the activity returns.
    target.activityFkxlRoleAndAnswers = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_role_and_answers, "field 'activityFkxlRoleAndAnswers'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.activityFkxlRoleAndAnswersTabLayout = null;
    target.activityFkxlRoleAndAnswersSub = null;
    target.activityFkxlRoleAndAnswers = null;

    this.target = null;
  }
}
