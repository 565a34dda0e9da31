/*
 * Wires the views of a MyGradeActivity layout into the activity's fields and clears them again.
 * The constructor looks up each view by id inside source and stores it straight into a field of
 * target, so the binding has to be created after that layout has been inflated. unbind drops every
 * one of those references and may run only once per binding. No listeners are attached here.
 */
package Fendelix.com.ui.activity.fkxj;

import Fendelix.com.R;
import Fendelix.com.ui.view.AvatarImageView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyGradeActivity_ViewBinding<T extends MyGradeActivity> implements Unbinder {
  /**
   * Held only so unbind can reach the fields. The first unbind sets it to null, and that is what
   * makes a second call fail.
   */
  protected T target;

  /**
   * Each required lookup throws an IllegalStateException naming the quoted field if the id is
   * missing from source or the view has another type. The lookups run in order, so a failure
   * leaves the earlier fields already set on target.
   */
  public MyGradeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.activityPersonalCenterBack = Utils.findRequiredViewAsType(source, R.id.activity_personal_center_back, "field 'activityPersonalCenterBack'", ImageView.class);
    target.activityPersonalCenterIcon = Utils.findRequiredViewAsType(source, R.id.activity_personal_center_icon, "field 'activityPersonalCenterIcon'", AvatarImageView.class);
    target.activityPersonalCenterName = Utils.findRequiredViewAsType(source, R.id.activity_personal_center_name, "field 'activityPersonalCenterName'", TextView.class);
    target.activityPersonalCenterGrade = Utils.findRequiredViewAsType(source, R.id.activity_personal_center_grade, "field 'activityPersonalCenterGrade'", ImageView.class);
    target.activityPersonalCenterHead = Utils.findRequiredViewAsType(source, R.id.activity_personal_center_head, "field 'activityPersonalCenterHead'", LinearLayout.class);
    target.activityPersonalCenterQm = Utils.findRequiredViewAsType(source, R.id.activity_personal_center_qm, "field 'activityPersonalCenterQm'", TextView.class);
    // These two use findRequiredView with no cast. The views are stored as plain View and may be
    // any widget type in the layout.
    target.activityPersonalCenterImg = Utils.findRequiredView(source, R.id.activity_personal_center_img, "field 'activityPersonalCenterImg'");
    target.activityPersonalCenterImg1 = Utils.findRequiredView(source, R.id.activity_personal_center_img1, "field 'activityPersonalCenterImg1'");
    target.activityPersonalCenterImg2 = Utils.findRequiredViewAsType(source, R.id.activity_personal_center_img2, "field 'activityPersonalCenterImg2'", LinearLayout.class);
    target.activityMyGrade = Utils.findRequiredViewAsType(source, R.id.activity_my_grade, "field 'activityMyGrade'", LinearLayout.class);
    target.activityMyGrade01 = Utils.findRequiredViewAsType(source, R.id.activity_my_grade_01, "field 'activityMyGrade01'", TextView.class);
    target.activityMyGrade02 = Utils.findRequiredViewAsType(source, R.id.activity_my_grade_02, "field 'activityMyGrade02'", TextView.class);
    target.activityMyGrade03 = Utils.findRequiredViewAsType(source, R.id.activity_my_grade_03, "field 'activityMyGrade03'", TextView.class);
    target.activityMyGrade04 = Utils.findRequiredViewAsType(source, R.id.activity_my_grade_04, "field 'activityMyGrade04'", TextView.class);
    target.activityMyGrade05 = Utils.findRequiredViewAsType(source, R.id.activity_my_grade_05, "field 'activityMyGrade05'", TextView.class);
    target.activityMyGradeIntroduce = Utils.findRequiredViewAsType(source, R.id.activity_my_grade_introduce, "field 'activityMyGradeIntroduce'", TextView.class);
    target.activityMyGradeImg = Utils.findRequiredViewAsType(source, R.id.activity_my_grade_img, "field 'activityMyGradeImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // this.target is cleared before the fields, so a repeated call throws here and does not walk
    // the target's fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityPersonalCenterBack = null;
    target.activityPersonalCenterIcon = null;
    target.activityPersonalCenterName = null;
    target.activityPersonalCenterGrade = null;
    target.activityPersonalCenterHead = null;
    target.activityPersonalCenterQm = null;
    target.activityPersonalCenterImg = null;
    target.activityPersonalCenterImg1 = null;
    target.activityPersonalCenterImg2 = null;
    target.activityMyGrade = null;
    target.activityMyGrade01 = null;
    target.activityMyGrade02 = null;
    target.activityMyGrade03 = null;
    target.activityMyGrade04 = null;
    target.activityMyGrade05 = null;
    target.activityMyGradeIntroduce = null;
    target.activityMyGradeImg = null;
  }
}
