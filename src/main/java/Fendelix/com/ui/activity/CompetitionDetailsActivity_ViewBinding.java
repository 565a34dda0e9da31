/*
 * Binds 36 views of CompetitionDetailsActivity's layout to its fields and releases them again. The
 * constructor resolves each id inside source and checks the view against the requested class,
 * including the custom AvatarImageView and CircleWebview types. unbind nulls the same 36 fields in
 * the same order, then drops the activity. Besides the screen's own back, grade, web and Bm views,
 * the ids form a shopping_order_pay_select group and a training_situation group, and the root is
 * bound as well.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.ui.view.AvatarImageView;
import Fendelix.com.ui.view.CircleWebview;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CompetitionDetailsActivity_ViewBinding<T extends CompetitionDetailsActivity> implements Unbinder {
  /**
   * This is held from construction until unbind, and null afterwards.
   */
  protected T target;

  /**
   * Every lookup searches source, so all 36 ids must be present in the tree passed here. That
   * includes the ones prefixed activity_shopping_order and activity_training_situation, and
   * construction stops at the first one missing.
   */
  public CompetitionDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when an id is
    // absent or the view is not an instance of the class given.
    target.activityCompetitionDetailsBack = Utils.findRequiredViewAsType(source, R.id.activity_competition_details_back, "field 'activityCompetitionDetailsBack'", ImageView.class);
    // The grade and grade-next containers are LinearLayouts. The text view for grade next is bound
    // separately, at the very end.
    target.activityCompetitionDetailsGrade = Utils.findRequiredViewAsType(source, R.id.activity_competition_details_grade, "field 'activityCompetitionDetailsGrade'", LinearLayout.class);
    target.activityCompetitionDetailsGradeNext = Utils.findRequiredViewAsType(source, R.id.activity_competition_details_grade_next, "field 'activityCompetitionDetailsGradeNext'", LinearLayout.class);
    // webHtml is typed CircleWebview, so the web_html view must be that class or a subclass for
    // the cast check to pass.
    target.webHtml = Utils.findRequiredViewAsType(source, R.id.web_html, "field 'webHtml'", CircleWebview.class);
    target.activityCompetitionDetailsBm = Utils.findRequiredViewAsType(source, R.id.activity_competition_details_bm, "field 'activityCompetitionDetailsBm'", Button.class);
    // The pay-select group covers a back image, a price text, and a wx row and a zfb row that each
    // have an image. It also has a pay button, a show container and an enclosing view.
    target.activityShoppingOrderPaySelectBack = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_back, "field 'activityShoppingOrderPaySelectBack'", ImageView.class);
    target.activityShoppingOrderPaySelectPrice = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_price, "field 'activityShoppingOrderPaySelectPrice'", TextView.class);
    target.activityShoppingOrderPaySelectWxImg = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_wx_img, "field 'activityShoppingOrderPaySelectWxImg'", ImageView.class);
    target.activityShoppingOrderPaySelectWx = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_wx, "field 'activityShoppingOrderPaySelectWx'", LinearLayout.class);
    target.activityShoppingOrderPaySelectZfbImg = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_zfb_img, "field 'activityShoppingOrderPaySelectZfbImg'", ImageView.class);
    target.activityShoppingOrderPaySelectZfb = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_zfb, "field 'activityShoppingOrderPaySelectZfb'", LinearLayout.class);
    target.activityShoppingOrderPaySelectPay = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_pay, "field 'activityShoppingOrderPaySelectPay'", Button.class);
    // show is a LinearLayout but the group's outer view on the next line is a RelativeLayout, and
    // each type is checked separately.
    target.activityShoppingOrderPaySelectShow = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_show, "field 'activityShoppingOrderPaySelectShow'", LinearLayout.class);
    target.activityShoppingOrderPaySelect = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select, "field 'activityShoppingOrderPaySelect'", RelativeLayout.class);
    // The "my" row binds an AvatarImageView icon, a name TextView, a plain ImageView img and a num
    // TextView. Unlike the top entries, it has no grade view or container field.
    target.activityTrainingSituationMyIcon = Utils.findRequiredViewAsType(source, R.id.activity_training_situation_my_icon, "field 'activityTrainingSituationMyIcon'", AvatarImageView.class);
    target.activityTrainingSituationMyName = Utils.findRequiredViewAsType(source, R.id.activity_training_situation_my_name, "field 'activityTrainingSituationMyName'", TextView.class);
    target.activityTrainingSituationMyImg = Utils.findRequiredViewAsType(source, R.id.activity_training_situation_my_img, "field 'activityTrainingSituationMyImg'", ImageView.class);
    target.activityTrainingSituationMyNum = Utils.findRequiredViewAsType(source, R.id.activity_training_situation_my_num, "field 'activityTrainingSituationMyNum'", TextView.class);
    // Each of the three top_bj entries binds five views in the same order: icon, name, grade, num
    // and container. They differ only by 01, 02 or 03 in the id and field name, so adding an entry
    // means five more lines here and five in unbind.
    target.activityTrainingSituationTopBj01Icon = Utils.findRequiredViewAsType(source, R.id.activity_training_situation_top_bj_01_icon, "field 'activityTrainingSituationTopBj01Icon'", AvatarImageView.class);
    target.activityTrainingSituationTopBj01Name = Utils.findRequiredViewAsType(source, R.id.activity_training_situation_top_bj_01_name, "field 'activityTrainingSituationTopBj01Name'", TextView.class);
    target.activityTrainingSituationTopBj01Grade = Utils.findRequiredViewAsType(source, R.id.activity_training_situation_top_bj_01_grade, "field 'activityTrainingSituationTopBj01Grade'", ImageView.class);
    target.activityTrainingSituationTopBj01Num = Utils.findRequiredViewAsType(source, R.id.activity_training_situation_top_bj_01_num, "field 'activityTrainingSituationTopBj01Num'", TextView.class);
    target.activityTrainingSituationTopBj01 = Utils.findRequiredViewAsType(source, R.id.activity_training_situation_top_bj_01, "field 'activityTrainingSituationTopBj01'", LinearLayout.class);
    target.activityTrainingSituationTopBj02Icon = Utils.findRequiredViewAsType(source, R.id.activity_training_situation_top_bj_02_icon, "field 'activityTrainingSituationTopBj02Icon'", AvatarImageView.class);
    target.activityTrainingSituationTopBj02Name = Utils.findRequiredViewAsType(source, R.id.activity_training_situation_top_bj_02_name, "field 'activityTrainingSituationTopBj02Name'", TextView.class);
    target.activityTrainingSituationTopBj02Grade = Utils.findRequiredViewAsType(source, R.id.activity_training_situation_top_bj_02_grade, "field 'activityTrainingSituationTopBj02Grade'", ImageView.class);
    target.activityTrainingSituationTopBj02Num = Utils.findRequiredViewAsType(source, R.id.activity_training_situation_top_bj_02_num, "field 'activityTrainingSituationTopBj02Num'", TextView.class);
    target.activityTrainingSituationTopBj02 = Utils.findRequiredViewAsType(source, R.id.activity_training_situation_top_bj_02, "field 'activityTrainingSituationTopBj02'", LinearLayout.class);
    target.activityTrainingSituationTopBj03Icon = Utils.findRequiredViewAsType(source, R.id.activity_training_situation_top_bj_03_icon, "field 'activityTrainingSituationTopBj03Icon'", AvatarImageView.class);
    target.activityTrainingSituationTopBj03Name = Utils.findRequiredViewAsType(source, R.id.activity_training_situation_top_bj_03_name, "field 'activityTrainingSituationTopBj03Name'", TextView.class);
    target.activityTrainingSituationTopBj03Grade = Utils.findRequiredViewAsType(source, R.id.activity_training_situation_top_bj_03_grade, "field 'activityTrainingSituationTopBj03Grade'", ImageView.class);
    target.activityTrainingSituationTopBj03Num = Utils.findRequiredViewAsType(source, R.id.activity_training_situation_top_bj_03_num, "field 'activityTrainingSituationTopBj03Num'", TextView.class);
    target.activityTrainingSituationTopBj03 = Utils.findRequiredViewAsType(source, R.id.activity_training_situation_top_bj_03, "field 'activityTrainingSituationTopBj03'", LinearLayout.class);
    // This RelativeLayout is the parent id for the three top_bj entries.
    target.activityTrainingSituationTopBj = Utils.findRequiredViewAsType(source, R.id.activity_training_situation_top_bj, "field 'activityTrainingSituationTopBj'", RelativeLayout.class);
    // The screen's root view, bound as a RelativeLayout.
    target.activityCompetitionDetails = Utils.findRequiredViewAsType(source, R.id.activity_competition_details, "field 'activityCompetitionDetails'", RelativeLayout.class);
    // This is bound after the root, and it is also the last field cleared in unbind.
    target.activityCompetitionDetailsGradeNextName = Utils.findRequiredViewAsType(source, R.id.activity_competition_details_grade_next_name, "field 'activityCompetitionDetailsGradeNextName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each field assigned in the constructor is nulled here, one to one, so the activity stops
    // referencing these views once unbind returns.
    target.activityCompetitionDetailsBack = null;
    target.activityCompetitionDetailsGrade = null;
    target.activityCompetitionDetailsGradeNext = null;
    // Only the reference is released here. No method of the CircleWebview is called before it is
    // nulled.
    target.webHtml = null;
    target.activityCompetitionDetailsBm = null;
    target.activityShoppingOrderPaySelectBack = null;
    target.activityShoppingOrderPaySelectPrice = null;
    target.activityShoppingOrderPaySelectWxImg = null;
    target.activityShoppingOrderPaySelectWx = null;
    target.activityShoppingOrderPaySelectZfbImg = null;
    target.activityShoppingOrderPaySelectZfb = null;
    target.activityShoppingOrderPaySelectPay = null;
    target.activityShoppingOrderPaySelectShow = null;
    target.activityShoppingOrderPaySelect = null;
    target.activityTrainingSituationMyIcon = null;
    target.activityTrainingSituationMyName = null;
    target.activityTrainingSituationMyImg = null;
    target.activityTrainingSituationMyNum = null;
    target.activityTrainingSituationTopBj01Icon = null;
    target.activityTrainingSituationTopBj01Name = null;
    target.activityTrainingSituationTopBj01Grade = null;
    target.activityTrainingSituationTopBj01Num = null;
    target.activityTrainingSituationTopBj01 = null;
    target.activityTrainingSituationTopBj02Icon = null;
    target.activityTrainingSituationTopBj02Name = null;
    target.activityTrainingSituationTopBj02Grade = null;
    target.activityTrainingSituationTopBj02Num = null;
    target.activityTrainingSituationTopBj02 = null;
    target.activityTrainingSituationTopBj03Icon = null;
    target.activityTrainingSituationTopBj03Name = null;
    target.activityTrainingSituationTopBj03Grade = null;
    target.activityTrainingSituationTopBj03Num = null;
    target.activityTrainingSituationTopBj03 = null;
    target.activityTrainingSituationTopBj = null;
    target.activityCompetitionDetails = null;
    target.activityCompetitionDetailsGradeNextName = null;

    // Nulling target last marks the binding as spent for the guard at the top of unbind.
    this.target = null;
  }
}
