/*
 * ButterKnife binding for MyCollectActivity. The constructor resolves 18 view fields from the
 * source view, and clicks on both the cancel and the delete text views go to the single
 * onViewClicked method, which has to tell them apart by view id. unbind nulls all 18 fields,
 * detaches both click listeners and clears target. Construction comes first, and a second unbind
 * throws.
 */
package Fendelix.com.ui.activity.me;

import Fendelix.com.R;

import android.support.annotation.UiThread;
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

public class MyCollectActivity_ViewBinding<T extends MyCollectActivity> implements Unbinder {
  protected T target;

  /**
   * The cancel and delete views are kept here as well as in the target, so that unbind can still
   * reach them to remove their listeners.
   */
  private View tvCancelView;

  private View tvDeleteView;

  @UiThread
  public MyCollectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws at bind time when its id is missing or the view is
    // of another type, naming the field in the message.
    target.activityMyCollectBack = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_back, "field 'activityMyCollectBack'", ImageView.class);
    target.activityMyCollectCompile = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_compile, "field 'activityMyCollectCompile'", TextView.class);
    target.activityMyCollectCommodityName = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_commodity_name, "field 'activityMyCollectCommodityName'", TextView.class);
    // Bound with findRequiredView and no cast, so the field only needs to be a View.
    target.activityMyCollectCommodityView = Utils.findRequiredView(source, R.id.activity_my_collect_commodity_view, "field 'activityMyCollectCommodityView'");
    target.activityMyCollectStoreName = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_store_name, "field 'activityMyCollectStoreName'", TextView.class);
    // The store, commodity and bk groups each bind a name TextView, a plain View and a
    // LinearLayout container.
    target.activityMyCollectStoreView = Utils.findRequiredView(source, R.id.activity_my_collect_store_view, "field 'activityMyCollectStoreView'");
    target.activityMyCollectStore = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_store, "field 'activityMyCollectStore'", LinearLayout.class);
    target.activityMyCollectCommodity = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_commodity, "field 'activityMyCollectCommodity'", LinearLayout.class);
    // The field name and the layout id differ: mRv is looked up by activity_my_collect_wrap.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_wrap, "field 'mRv'", RecyclerView.class);
    target.activityMyCollectSmart = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_smart, "field 'activityMyCollectSmart'", SmartRefreshLayout.class);
    View view;
    // The description string names both the field and the method, so a failure reports both the
    // view and its handler.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // Debouncing keeps a fast double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Reuses the local view variable for the delete button; cancel's reference is already saved in
    // tvCancelView.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    // Same handler as cancel, so onViewClicked receives the delete view and must branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityMyCollectBkName = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_bk_name, "field 'activityMyCollectBkName'", TextView.class);
    target.activityMyCollectBkView = Utils.findRequiredView(source, R.id.activity_my_collect_bk_view, "field 'activityMyCollectBkView'");
    target.activityMyCollectBk = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_bk, "field 'activityMyCollectBk'", LinearLayout.class);
    // The no-data image, the empty text and their ConstraintLayout container are bound here.
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is nulled at the end of the first.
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
    target.activityMyCollectBkName = null;
    target.activityMyCollectBkView = null;
    target.activityMyCollectBk = null;
    target.ivNoData = null;
    target.tvEmpty = null;
    target.llEmpty = null;

    // Listeners are removed before the stored references are cleared; otherwise the anonymous
    // handlers would keep a reference to the activity.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;

    this.target = null;
  }
}
