/*
 * Connects the views of a career details screen to fields of a CareerDetailsActivity, and later
 * releases them, through ButterKnife's Unbinder contract. The constructor looks up each view by
 * its resource id inside the given source hierarchy and assigns it to the matching field on the
 * target. That hierarchy must therefore already be inflated when the binding is created. unbind()
 * nulls those same fields and drops the stored target, and it may succeed only once per binding
 * instance, because the target field is the only state the two methods share.
 */
package Fendelix.com.ui.activity.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.ui.view.AvatarImageView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * The type parameter lets a subclass of CareerDetailsActivity be bound while keeping its own
 * static type, so fields declared on CareerDetailsActivity are reachable through T.
 */
public class CareerDetailsActivity_ViewBinding<T extends CareerDetailsActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind(). A null value here is how unbind()
   * recognises that it has already run. Being protected, it stays visible to subclasses.
   */
  protected T target;

  /**
   * Every lookup below is required. If an id is absent from source, or the view found is not an
   * instance of the requested class, ButterKnife throws IllegalStateException and the remaining
   * assignments never happen. Fields bound before the failure stay set on the target.
   */
  public CareerDetailsActivity_ViewBinding(T target, View source) {
    // The target is stored before any lookup, so this binding already refers to the activity while
    // the fields are being filled.
    this.target = target;

    // The quoted text is used only in the exception message when this lookup fails, so it should
    // keep naming the field it fills.
    target.activityCareerDetailsIcon = Utils.findRequiredViewAsType(source, R.id.activity_career_details_icon, "field 'activityCareerDetailsIcon'", AvatarImageView.class);
    target.activityCareerDetailsName = Utils.findRequiredViewAsType(source, R.id.activity_career_details_name, "field 'activityCareerDetailsName'", TextView.class);
    target.activityCareerDetailsPersonStatus = Utils.findRequiredViewAsType(source, R.id.activity_career_details_person_status, "field 'activityCareerDetailsPersonStatus'", TextView.class);
    target.activityCareerDetailsRanking = Utils.findRequiredViewAsType(source, R.id.activity_career_details_ranking, "field 'activityCareerDetailsRanking'", TextView.class);
    target.activityCareerDetailsDegreeOfFreedom = Utils.findRequiredViewAsType(source, R.id.activity_career_details_degree_of_freedom, "field 'activityCareerDetailsDegreeOfFreedom'", TextView.class);
    // The expected class must agree with the layout. If this id were changed to a different widget
    // type in XML, the type check would throw at bind time rather than failing later in the
    // activity.
    target.activityCareerDetailsResult = Utils.findRequiredViewAsType(source, R.id.activity_career_details_result, "field 'activityCareerDetailsResult'", ImageView.class);
    target.activityCareerDetailsNetAsset = Utils.findRequiredViewAsType(source, R.id.activity_career_details_net_asset, "field 'activityCareerDetailsNetAsset'", TextView.class);
    target.activityCareerDetailsMonthAllMoney = Utils.findRequiredViewAsType(source, R.id.activity_career_details_month_all_money, "field 'activityCareerDetailsMonthAllMoney'", TextView.class);
    target.activityCareerDetailsMonthPassivityMoney = Utils.findRequiredViewAsType(source, R.id.activity_career_details_month_passivity_money, "field 'activityCareerDetailsMonthPassivityMoney'", TextView.class);
    target.activityCareerDetailsMoneyAllExpend = Utils.findRequiredViewAsType(source, R.id.activity_career_details_money_all_expend, "field 'activityCareerDetailsMoneyAllExpend'", TextView.class);
    target.activityCareerDetailsBuyMoney = Utils.findRequiredViewAsType(source, R.id.activity_career_details_buy_money, "field 'activityCareerDetailsBuyMoney'", TextView.class);
    target.activityCareerDetailsBuyAllMoney = Utils.findRequiredViewAsType(source, R.id.activity_career_details_buy_all_money, "field 'activityCareerDetailsBuyAllMoney'", TextView.class);
    target.activityCareerDetailsSellMoney = Utils.findRequiredViewAsType(source, R.id.activity_career_details_sell_money, "field 'activityCareerDetailsSellMoney'", TextView.class);
    target.activityCareerDetailsSellAllMoney = Utils.findRequiredViewAsType(source, R.id.activity_career_details_sell_all_money, "field 'activityCareerDetailsSellAllMoney'", TextView.class);
    target.careerDetailsShareLikeSelect = Utils.findRequiredViewAsType(source, R.id.career_details_share_like_select, "field 'careerDetailsShareLikeSelect'", TextView.class);
    target.careerDetailsShareLikeCancel = Utils.findRequiredViewAsType(source, R.id.career_details_share_like_cancel, "field 'careerDetailsShareLikeCancel'", TextView.class);
    // Container views are bound as LinearLayout or RelativeLayout, not as plain View. The activity
    // can then use layout-specific members, but only while the XML keeps the same container type.
    target.careerDetailsShare = Utils.findRequiredViewAsType(source, R.id.career_details_share, "field 'careerDetailsShare'", LinearLayout.class);
    target.careerDetailsShxcCount = Utils.findRequiredViewAsType(source, R.id.career_details_shxc_count, "field 'careerDetailsShxcCount'", TextView.class);
    target.careerDetailsHzCount = Utils.findRequiredViewAsType(source, R.id.career_details_hz_count, "field 'careerDetailsHzCount'", TextView.class);
    target.careerDetailsSzjxCount = Utils.findRequiredViewAsType(source, R.id.career_details_szjx_count, "field 'careerDetailsSzjxCount'", TextView.class);
    target.careerDetailsSyCount = Utils.findRequiredViewAsType(source, R.id.career_details_sy_count, "field 'careerDetailsSyCount'", TextView.class);
    target.careerDetailsJnCount = Utils.findRequiredViewAsType(source, R.id.career_details_jn_count, "field 'careerDetailsJnCount'", TextView.class);
    target.careerDetailsContent = Utils.findRequiredViewAsType(source, R.id.career_details_content, "field 'careerDetailsContent'", LinearLayout.class);
    target.careerDetailsResultBig = Utils.findRequiredViewAsType(source, R.id.career_details_result_big, "field 'careerDetailsResultBig'", ImageView.class);
    target.activityCareerBack = Utils.findRequiredViewAsType(source, R.id.activity_career_back, "field 'activityCareerBack'", LinearLayout.class);
    target.activityMoneyFlowHomeIconNews = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_home_icon_news, "field 'activityMoneyFlowHomeIconNews'", ImageView.class);
    target.activityMoneyFlowHomeNew = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_home_new, "field 'activityMoneyFlowHomeNew'", RelativeLayout.class);
    // This id is bound like the others even though it may enclose much of the screen. Looking it
    // up does not change the order or success of the other lookups.
    target.activityCareerDetails = Utils.findRequiredViewAsType(source, R.id.activity_career_details, "field 'activityCareerDetails'", RelativeLayout.class);
    target.showPosterImg = Utils.findRequiredViewAsType(source, R.id.show_poster_img, "field 'showPosterImg'", ImageView.class);
    target.showPosterImgEwm = Utils.findRequiredViewAsType(source, R.id.show_poster_img_ewm, "field 'showPosterImgEwm'", ImageView.class);
    target.llShareWx = Utils.findRequiredViewAsType(source, R.id.ll_share_wx, "field 'llShareWx'", LinearLayout.class);
    target.llShareWxfriend = Utils.findRequiredViewAsType(source, R.id.ll_share_wxfriend, "field 'llShareWxfriend'", LinearLayout.class);
    target.llShareQqkj = Utils.findRequiredViewAsType(source, R.id.ll_share_qqkj, "field 'llShareQqkj'", LinearLayout.class);
    target.llShareSina = Utils.findRequiredViewAsType(source, R.id.ll_share_sina, "field 'llShareSina'", LinearLayout.class);
    // The generic id linearLayout must exist in this screen's layout. A layout that lacks it, even
    // if another screen has it, makes the whole binding fail.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.showPosterCancel = Utils.findRequiredViewAsType(source, R.id.show_poster_cancel, "field 'showPosterCancel'", TextView.class);
    target.showPoster = Utils.findRequiredViewAsType(source, R.id.show_poster, "field 'showPoster'", RelativeLayout.class);
    target.activityCareerDetailsImgShow = Utils.findRequiredViewAsType(source, R.id.activity_career_details_img_show, "field 'activityCareerDetailsImgShow'", LinearLayout.class);
    target.showPosterShare = Utils.findRequiredViewAsType(source, R.id.show_poster_share, "field 'showPosterShare'", LinearLayout.class);
  }

  /**
   * Meant to be called once, typically when the activity is torn down, so that the activity no
   * longer holds references to views from a layout that is going away.
   */
  @Override
  public void unbind() {
    // A local copy is taken so that the check and all the clearing below act on the same
    // reference, even though this.target is reset at the end.
    T target = this.target;
    // A second call throws instead of doing nothing, so a caller must unbind at most once per
    // binding object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are cleared in the same order they were assigned. Any field added to the
    // constructor needs a matching line here, or that view stays referenced after unbinding.
    target.activityCareerDetailsIcon = null;
    target.activityCareerDetailsName = null;
    target.activityCareerDetailsPersonStatus = null;
    target.activityCareerDetailsRanking = null;
    target.activityCareerDetailsDegreeOfFreedom = null;
    target.activityCareerDetailsResult = null;
    target.activityCareerDetailsNetAsset = null;
    target.activityCareerDetailsMonthAllMoney = null;
    target.activityCareerDetailsMonthPassivityMoney = null;
    target.activityCareerDetailsMoneyAllExpend = null;
    target.activityCareerDetailsBuyMoney = null;
    target.activityCareerDetailsBuyAllMoney = null;
    target.activityCareerDetailsSellMoney = null;
    target.activityCareerDetailsSellAllMoney = null;
    target.careerDetailsShareLikeSelect = null;
    target.careerDetailsShareLikeCancel = null;
    target.careerDetailsShare = null;
    target.careerDetailsShxcCount = null;
    target.careerDetailsHzCount = null;
    target.careerDetailsSzjxCount = null;
    target.careerDetailsSyCount = null;
    target.careerDetailsJnCount = null;
    target.careerDetailsContent = null;
    target.careerDetailsResultBig = null;
    target.activityCareerBack = null;
    target.activityMoneyFlowHomeIconNews = null;
    target.activityMoneyFlowHomeNew = null;
    target.activityCareerDetails = null;
    target.showPosterImg = null;
    target.showPosterImgEwm = null;
    target.llShareWx = null;
    target.llShareWxfriend = null;
    target.llShareQqkj = null;
    target.llShareSina = null;
    target.linearLayout = null;
    target.showPosterCancel = null;
    target.showPoster = null;
    target.activityCareerDetailsImgShow = null;
    target.showPosterShare = null;

    // Resetting the stored target last is what makes a later unbind() fail the check above. It
    // also stops this binding from keeping the activity reachable.
    this.target = null;
  }
}
