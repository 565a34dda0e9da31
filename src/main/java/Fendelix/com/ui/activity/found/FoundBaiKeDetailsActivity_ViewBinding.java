/*
 * Binds FoundBaiKeDetailsActivity's views and routes clicks on five of them to the activity's
 * onViewClicked. For each clickable view, the constructor finds it, casts it into the target field
 * and keeps it in a private field of this binding. It then attaches a debouncing listener that
 * calls back into target. unbind first nulls the target's fields and then detaches the listeners
 * through the private copies, because the target fields are already null by that point. unbind may
 * run only once.
 */
package Fendelix.com.ui.activity.found;

import Fendelix.com.R;
import Fendelix.com.ui.view.HeaderRecyclerView;
import Fendelix.com.ui.view.StatusBarHeightView;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FoundBaiKeDetailsActivity_ViewBinding<T extends FoundBaiKeDetailsActivity> implements Unbinder {
  /**
   * No listener refers to this field. The listeners capture the constructor's final parameter
   * instead, so clearing this field alone does not release the activity from the views.
   */
  protected T target;

  /**
   * Each of these five fields keeps one clickable view found in the constructor. This lets unbind
   * remove that view's listener after the matching target field has already been set to null.
   */
  private View view2131298471;

  private View view2131298536;

  private View view2131297769;

  private View view2131298562;

  private View view2131297770;

  /**
   * target is final because the anonymous listeners below capture it. Through those listeners, the
   * views hold on to the activity until unbind detaches them.
   */
  public FoundBaiKeDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    View view;
    // The description names both the field and onViewClicked because this one lookup serves both.
    // castView then checks the type as a separate step, so a missing id and a wrong type fail at
    // different points.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131298471 = view;
    // DebouncingOnClickListener filters out rapid repeated clicks, so a quick burst of taps does
    // not call onViewClicked several times. The clicked view is passed along so that the single
    // handler can tell the five sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitleHead = Utils.findRequiredViewAsType(source, R.id.tv_title_head, "field 'tvTitleHead'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view2131298536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
    target.dymicDetailsRv = Utils.findRequiredViewAsType(source, R.id.dymic_details_rv, "field 'dymicDetailsRv'", HeaderRecyclerView.class);
    target.dymicDetailsSmart = Utils.findRequiredViewAsType(source, R.id.dymic_details_smart, "field 'dymicDetailsSmart'", SmartRefreshLayout.class);
    // Clickable containers are bound the same way as the icons. con_bottom and con_bottom2 each
    // get their own listener, and both call the same handler.
    view = Utils.findRequiredView(source, R.id.con_bottom, "field 'conBottom' and method 'onViewClicked'");
    target.conBottom = Utils.castView(view, R.id.con_bottom, "field 'conBottom'", ConstraintLayout.class);
    view2131297769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.conDetails = Utils.findRequiredViewAsType(source, R.id.con_details, "field 'conDetails'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_x, "field 'ivX' and method 'onViewClicked'");
    target.ivX = Utils.castView(view, R.id.iv_x, "field 'ivX'", ImageView.class);
    view2131298562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.dymicCommentDetailsRv = Utils.findRequiredViewAsType(source, R.id.dymic_comment_details_rv, "field 'dymicCommentDetailsRv'", HeaderRecyclerView.class);
    target.dymicCommetDetailsSmart = Utils.findRequiredViewAsType(source, R.id.dymic_commet_details_smart, "field 'dymicCommetDetailsSmart'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.con_bottom2, "field 'conBottom2' and method 'onViewClicked'");
    target.conBottom2 = Utils.castView(view, R.id.con_bottom2, "field 'conBottom2'", ConstraintLayout.class);
    view2131297770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.conShow = Utils.findRequiredViewAsType(source, R.id.con_show, "field 'conShow'", ConstraintLayout.class);
    target.activityDymicDetailsPop = Utils.findRequiredViewAsType(source, R.id.activity_dymic_details_pop, "field 'activityDymicDetailsPop'", ConstraintLayout.class);
    target.conDymicDetailsMain = Utils.findRequiredViewAsType(source, R.id.con_dymic_details_main, "field 'conDymicDetailsMain'", ConstraintLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tv_empty_title, "field 'tvEmptyTitle'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.foundBaikeDetail = Utils.findRequiredViewAsType(source, R.id.found_baike_detail, "field 'foundBaikeDetail'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind stops here. Without this check, the listener block below would call
    // setOnClickListener on saved views that the first call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.ivBack = null;
    target.tvTitleHead = null;
    target.ivRight = null;
    target.tvRight = null;
    target.conHead = null;
    target.dymicDetailsRv = null;
    target.dymicDetailsSmart = null;
    target.conBottom = null;
    target.conDetails = null;
    target.ivX = null;
    target.tvTitle = null;
    target.dymicCommentDetailsRv = null;
    target.dymicCommetDetailsSmart = null;
    target.conBottom2 = null;
    target.conShow = null;
    target.activityDymicDetailsPop = null;
    target.conDymicDetailsMain = null;
    target.ivEmpty = null;
    target.tvEmptyTitle = null;
    target.llNoData = null;
    target.foundBaikeDetail = null;

    // Removing the listeners drops the views' hold on the activity captured at construction. Each
    // saved view is then nulled, so the binding itself keeps no views.
    view2131298471.setOnClickListener(null);
    view2131298471 = null;
    view2131298536.setOnClickListener(null);
    view2131298536 = null;
    view2131297769.setOnClickListener(null);
    view2131297769 = null;
    view2131298562.setOnClickListener(null);
    view2131298562 = null;
    view2131297770.setOnClickListener(null);
    view2131297770 = null;
  }
}
