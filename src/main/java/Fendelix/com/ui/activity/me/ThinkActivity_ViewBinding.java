/*
 * Wires the views of an inflated layout into the fields of a ThinkActivity, sends clicks on six of
 * them to its onViewClicked, and undoes all of this in unbind. The constructor looks each view up
 * by resource id under the source view and stores it on the target. For each clickable view it
 * also keeps the raw View in a private field and attaches a debounced listener. unbind clears the
 * target's fields, detaches those listeners through the kept references and then drops the target,
 * so it must run once, after the constructor.
 */
package Fendelix.com.ui.activity.me;

import Fendelix.com.R;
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

public class ThinkActivity_ViewBinding<T extends ThinkActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared last in unbind; a null value here is what marks the binding
   * as already released.
   */
  protected T target;

  /**
   * Each of the six private View fields keeps one clickable view only so that unbind can remove
   * its listener; none of them is read anywhere else.
   */
  private View ivBackView;

  private View tvAllDelView;

  private View tvCancelDelView;

  private View tvDeleteView;

  private View xiangfaClickView;

  private View taolunClickView;

  /**
   * Every id looked up here must exist under source with the stated type, or ButterKnife's Utils
   * throws IllegalStateException and names the field from the description string. Lookups run in
   * order, so a failure partway leaves the earlier fields of target already set.
   */
  public ThinkActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the uncast View so that one reference can be cast,
    // kept and given a listener.
    View view;
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the main thread has run
    // the re-enable it posted after the previous click, and that flag is shared by every such
    // listener, so a quick tap on the back view also blocks an immediate tap on the delete views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All six listeners call the same onViewClicked with the clicked View, so the activity
        // must tell them apart from that argument.
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_del, "field 'tvAllDel' and method 'onViewClicked'");
    target.tvAllDel = Utils.castView(view, R.id.tv_all_del, "field 'tvAllDel'", TextView.class);
    tvAllDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_del, "field 'tvCancelDel' and method 'onViewClicked'");
    target.tvCancelDel = Utils.castView(view, R.id.tv_cancel_del, "field 'tvCancelDel'", TextView.class);
    tvCancelDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", ConstraintLayout.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
    target.conTab = Utils.findRequiredViewAsType(source, R.id.con_tab, "field 'conTab'", ConstraintLayout.class);
    target.rvThink = Utils.findRequiredViewAsType(source, R.id.rv_think, "field 'rvThink'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.thinkMe = Utils.findRequiredViewAsType(source, R.id.think_me, "field 'thinkMe'", ConstraintLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", ConstraintLayout.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.thinkMeXiangfaName = Utils.findRequiredViewAsType(source, R.id.think_me_xiangfa_name, "field 'thinkMeXiangfaName'", TextView.class);
    // Bound as a plain View with no cast, so any widget type with this id is accepted.
    target.thinkMeXiangfaView = Utils.findRequiredView(source, R.id.think_me_xiangfa_view, "field 'thinkMeXiangfaView'");
    view = Utils.findRequiredView(source, R.id.think_me_xiangfa, "field 'thinkMeXiangfa' and method 'onViewClicked'");
    target.thinkMeXiangfa = Utils.castView(view, R.id.think_me_xiangfa, "field 'thinkMeXiangfa'", LinearLayout.class);
    xiangfaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.thinkMeTaolunName = Utils.findRequiredViewAsType(source, R.id.think_me_taolun_name, "field 'thinkMeTaolunName'", TextView.class);
    target.thinkMeTaolunView = Utils.findRequiredView(source, R.id.think_me_taolun_view, "field 'thinkMeTaolunView'");
    view = Utils.findRequiredView(source, R.id.think_me_taolun, "field 'thinkMeTaolun' and method 'onViewClicked'");
    target.thinkMeTaolun = Utils.castView(view, R.id.think_me_taolun, "field 'thinkMeTaolun'", LinearLayout.class);
    taolunClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Releases what the constructor bound; a second call throws because target is already null by
   * then.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.statusView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvAllDel = null;
    target.tvCancelDel = null;
    target.tvDelete = null;
    target.headView = null;
    target.tvAll = null;
    target.tvTime = null;
    target.tvComment = null;
    target.tvZan = null;
    target.conTab = null;
    target.rvThink = null;
    target.smart = null;
    target.thinkMe = null;
    target.ll_empty = null;
    target.ll_content = null;
    target.thinkMeXiangfaName = null;
    target.thinkMeXiangfaView = null;
    target.thinkMeXiangfa = null;
    target.thinkMeTaolunName = null;
    target.thinkMeTaolunView = null;
    target.thinkMeTaolun = null;

    // The anonymous listeners capture target, so leaving them on views that outlive the activity
    // would keep the activity reachable; each is removed before its kept reference is dropped.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAllDelView.setOnClickListener(null);
    tvAllDelView = null;
    tvCancelDelView.setOnClickListener(null);
    tvCancelDelView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    xiangfaClickView.setOnClickListener(null);
    xiangfaClickView = null;
    taolunClickView.setOnClickListener(null);
    taolunClickView = null;

    // Cleared only after the views and listeners are released, so the null check above fails on
    // any later call.
    this.target = null;
  }
}
