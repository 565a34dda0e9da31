/*
 * Wires the eleven views of the return-details screen into OrderReturnDetailsActivity's
 * package-private fields and clears them on unbind. The constructor finds each id in the source
 * view with Utils.findRequiredViewAsType, which fails on a missing id or a wrong view class and
 * names the field from the quoted string. unbind nulls the same fields and the target, and throws
 * if it is called a second time.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * T lets subclasses of OrderReturnDetailsActivity reuse this binding; the fields it writes have no
 * access modifier, so this class must stay in the activity's package.
 */
public class OrderReturnDetailsActivity_ViewBinding<T extends OrderReturnDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * source must hold the inflated return-details layout, including the views with
   * adapter_shopping_item ids that the activity uses for its product summary. A failed lookup
   * stops the constructor with the earlier fields already set.
   */
  public OrderReturnDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.activityOrderReturnDetailsBack = Utils.findRequiredViewAsType(source, R.id.activity_order_return_details_back, "field 'activityOrderReturnDetailsBack'", ImageView.class);
    target.adapterShoppingItemImg = Utils.findRequiredViewAsType(source, R.id.adapter_shopping_item_img, "field 'adapterShoppingItemImg'", ImageView.class);
    target.adapterShoppingItemName = Utils.findRequiredViewAsType(source, R.id.adapter_shopping_item_name, "field 'adapterShoppingItemName'", TextView.class);
    target.adapterShoppingItemSize = Utils.findRequiredViewAsType(source, R.id.adapter_shopping_item_size, "field 'adapterShoppingItemSize'", TextView.class);
    target.adapterShoppingItemPrice = Utils.findRequiredViewAsType(source, R.id.adapter_shopping_item_price, "field 'adapterShoppingItemPrice'", TextView.class);
    target.activityOrderReturnDetailsNum = Utils.findRequiredViewAsType(source, R.id.activity_order_return_details_num, "field 'activityOrderReturnDetailsNum'", TextView.class);
    target.activityOrderReturnDetailsPrice = Utils.findRequiredViewAsType(source, R.id.activity_order_return_details_price, "field 'activityOrderReturnDetailsPrice'", TextView.class);
    target.activityOrderReturnDetailsCause = Utils.findRequiredViewAsType(source, R.id.activity_order_return_details_cause, "field 'activityOrderReturnDetailsCause'", TextView.class);
    target.activityOrderReturnDetailsRemark = Utils.findRequiredViewAsType(source, R.id.activity_order_return_details_remark, "field 'activityOrderReturnDetailsRemark'", TextView.class);
    // The RecyclerView is only bound here; returnDetails later gives it its layout manager,
    // spacing and adapter.
    target.activityOrderReturnDetailsPictureRecycle = Utils.findRequiredViewAsType(source, R.id.activity_order_return_details_picture_recycle, "field 'activityOrderReturnDetailsPictureRecycle'", RecyclerView.class);
    target.activityOrderReturnDetailsPicture = Utils.findRequiredViewAsType(source, R.id.activity_order_return_details_picture, "field 'activityOrderReturnDetailsPicture'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target becomes null only at the end of unbind, so this check turns a repeat call into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // This list must match the constructor's fields exactly; the activity must not touch these
    // views after this point.
    target.activityOrderReturnDetailsBack = null;
    target.adapterShoppingItemImg = null;
    target.adapterShoppingItemName = null;
    target.adapterShoppingItemSize = null;
    target.adapterShoppingItemPrice = null;
    target.activityOrderReturnDetailsNum = null;
    target.activityOrderReturnDetailsPrice = null;
    target.activityOrderReturnDetailsCause = null;
    target.activityOrderReturnDetailsRemark = null;
    target.activityOrderReturnDetailsPictureRecycle = null;
    target.activityOrderReturnDetailsPicture = null;

    this.target = null;
  }
}
