/*
 * Connects the user-profile activity to its layout. The constructor finds nineteen required views
 * in the given root, casts each one and writes it straight into the activity's package-visible
 * fields. It also hooks the back arrow and tvGuaznhu to the activity's onClickedView. Those two
 * clickable views are kept here so that unbind can later detach their listeners. unbind may run
 * only once, and afterwards the activity's view fields are null again.
 */
package Fendelix.com.ui.activity.found;

import Fendelix.com.R;
import Fendelix.com.ui.view.AvatarImageView;
import Fendelix.com.ui.view.StatusBarHeightView;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OtherUserInfoActivity_ViewBinding<T extends OtherUserInfoActivity> implements Unbinder {
  /**
   * Activity being filled. It is set in the constructor and cleared by unbind, which reads a null
   * here as a second call.
   */
  protected T target;

  /**
   * Back-arrow view, kept only so unbind can remove the click listener set on it.
   */
  private View view2131298471;

  /**
   * tvGuaznhu view, held for the same reason as the field above.
   */
  private View view2131299083;

  /**
   * Every lookup is required: if an id is missing from source, or the view has a different type,
   * the Utils call throws and names the field from its description string. target is final because
   * the anonymous listeners below capture it.
   */
  public OtherUserInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickedView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131298471 = view;
    // The debouncing listener drops a repeat click that arrives while the previous one is still
    // being dispatched, then passes the clicked view to onClickedView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedView(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", ConstraintLayout.class);
    // No type is given here, so line stays a plain View.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.rvThink = Utils.findRequiredViewAsType(source, R.id.rv_think, "field 'rvThink'", RecyclerView.class);
    target.smart_no = Utils.findRequiredViewAsType(source, R.id.smart_no, "field 'smart_no'", LinearLayout.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.conDetails = Utils.findRequiredViewAsType(source, R.id.con_details, "field 'conDetails'", ConstraintLayout.class);
    target.otherInfo = Utils.findRequiredViewAsType(source, R.id.other_info, "field 'otherInfo'", ConstraintLayout.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", AvatarImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    // Both clickable views share onClickedView, and the activity tells them apart by the clicked
    // view's id.
    view = Utils.findRequiredView(source, R.id.tv_guaznhu, "field 'tvGuaznhu' and method 'onClickedView'");
    target.tvGuaznhu = Utils.castView(view, R.id.tv_guaznhu, "field 'tvGuaznhu'", TextView.class);
    view2131299083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedView(clicked);
      }
    });
    target.tvGzCount = Utils.findRequiredViewAsType(source, R.id.tv_gz_count, "field 'tvGzCount'", TextView.class);
    target.tvFansCount = Utils.findRequiredViewAsType(source, R.id.tv_fans_count, "field 'tvFansCount'", TextView.class);
    target.tvZanCount = Utils.findRequiredViewAsType(source, R.id.tv_zan_count, "field 'tvZanCount'", TextView.class);
    target.tvThinkCount = Utils.findRequiredViewAsType(source, R.id.tv_think_count, "field 'tvThinkCount'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and fails at once instead of touching cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivCover = null;
    target.statusView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.headView = null;
    target.line = null;
    target.rvThink = null;
    target.smart_no = null;
    target.smart = null;
    target.conDetails = null;
    target.otherInfo = null;
    target.ivUser = null;
    target.tvUserName = null;
    target.tvGuaznhu = null;
    target.tvGzCount = null;
    target.tvFansCount = null;
    target.tvZanCount = null;
    target.tvThinkCount = null;
    target.tvSign = null;

    // Removing the listeners releases the activity that each one holds through its captured
    // target, so views that outlive the screen do not keep it alive.
    view2131298471.setOnClickListener(null);
    view2131298471 = null;
    view2131299083.setOnClickListener(null);
    view2131299083 = null;

    this.target = null;
  }
}
