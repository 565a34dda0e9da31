/*
 * Binds views from the inflated layout into the fields of a MyCommentActivity and sends clicks on
 * two of them to its onViewClicked method. The constructor looks up each id in the source view and
 * stores the result on the target. It keeps the cancel and delete views so that their listeners
 * can be removed later. unbind reverses this by nulling every bound field, detaching both
 * listeners and dropping the target reference, and a second call to it throws. Binding runs on the
 * UI thread and must finish before the activity reads any of these fields.
 */
package Fendelix.com.ui.activity.me;

import Fendelix.com.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Generic in T so that any subclass of MyCommentActivity can be bound by the same code; until
 * unbind runs, the target reference is the only link this object keeps to the activity.
 */
public class MyCommentActivity_ViewBinding<T extends MyCommentActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so that unbind can clear the click listener; that listener captures target, so
   * leaving it set would keep the activity reachable from the view.
   */
  private View cancelClickView;

  private View deleteClickView;

  @UiThread
  public MyCommentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the layout has no view with
    // this id, or if the view is of another type, so the layout and these ids must stay in step.
    target.activityMyCollectBack = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_back, "field 'activityMyCollectBack'", ImageView.class);
    target.activityMyCollectCompile = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_compile, "field 'activityMyCollectCompile'", TextView.class);
    target.activityMyCollectCommodityName = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_commodity_name, "field 'activityMyCollectCommodityName'", TextView.class);
    // A plain View lookup does no cast, so a widget of any type with this id is accepted.
    target.activityMyCollectCommodityView = Utils.findRequiredView(source, R.id.activity_my_collect_commodity_view, "field 'activityMyCollectCommodityView'");
    target.activityMyCollectStoreName = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_store_name, "field 'activityMyCollectStoreName'", TextView.class);
    target.activityMyCollectStoreView = Utils.findRequiredView(source, R.id.activity_my_collect_store_view, "field 'activityMyCollectStoreView'");
    target.activityMyCollectStore = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_store, "field 'activityMyCollectStore'", LinearLayout.class);
    target.activityMyCollectCommodity = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_commodity, "field 'activityMyCollectCommodity'", LinearLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_wrap, "field 'mRv'", RecyclerView.class);
    target.activityMyCollectSmart = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_smart, "field 'activityMyCollectSmart'", SmartRefreshLayout.class);
    View view;
    // The description names both the field and the method, so an error for a missing tv_cancel
    // points at both places that use it.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelClickView = view;
    // DebouncingOnClickListener drops rapid repeated clicks before forwarding them; cancel and
    // delete both call the same onViewClicked, which has to tell them apart by the clicked view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    deleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fields bound after the click views follow the same required-lookup rule; their place in
    // this sequence only changes which missing id is reported first.
    target.activityMyCollectTaolunName = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_taolun_name, "field 'activityMyCollectTaolunName'", TextView.class);
    target.activityMyCollectTaolunView = Utils.findRequiredView(source, R.id.activity_my_collect_taolun_view, "field 'activityMyCollectTaolunView'");
    target.activityMyCollectTaolun = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_taolun, "field 'activityMyCollectTaolun'", LinearLayout.class);
    target.activityMyCollectXiangfaName = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_xiangfa_name, "field 'activityMyCollectXiangfaName'", TextView.class);
    target.activityMyCollectXiangfaView = Utils.findRequiredView(source, R.id.activity_my_collect_xiangfa_view, "field 'activityMyCollectXiangfaView'");
    target.activityMyCollectXiangfa = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_xiangfa, "field 'activityMyCollectXiangfa'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws here instead of failing
    // later on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.activityMyCollectBack = null;
    target.activityMyCollectCompile = null;
    target.activityMyCollectCommodityName = null;
    target.activityMyCollectCommodityView = null;
    target.activityMyCollectStoreName = null;
    target.activityMyCollectStoreView = null;
    target.activityMyCollectStore = null;
    target.activityMyCollectCommodity = null;
    target.mRv = null;
    target.activityMyCollectSmart = null;
    target.tvCancel = null;
    target.tvDelete = null;
    target.activityMyCollectTaolunName = null;
    target.activityMyCollectTaolunView = null;
    target.activityMyCollectTaolun = null;
    target.activityMyCollectXiangfaName = null;
    target.activityMyCollectXiangfaView = null;
    target.activityMyCollectXiangfa = null;

    // Listeners are removed before the views are released; otherwise the views could still call
    // into an activity whose fields are already null.
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;

    // Cleared last, so the guard above catches any later call.
    this.target = null;
  }
}
