/*
 * Wires the views of the order-details screen into fields of an OrderDetailsActivity and later
 * releases them. The constructor looks up each view by id in the given source view through
 * ButterKnife's Utils.findRequiredViewAsType. That call fails when the id is absent or the view
 * has a different class, and it uses the quoted field name in its message. unbind is the reverse
 * step: it sets every one of those fields to null and drops the target, so it can run once per
 * binding and a second call throws.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Generic over T so the same binding serves OrderDetailsActivity and its subclasses; every field
 * it writes must be accessible from this class.
 */
public class OrderDetailsActivity_ViewBinding<T extends OrderDetailsActivity> implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind runs and null
   * afterwards, which is how unbind detects a repeat call.
   */
  protected T target;

  /**
   * All binding happens here, so source must already contain the inflated layout with all 25 ids.
   * The first missing or mistyped view aborts the constructor and leaves the fields assigned
   * before it already set.
   */
  public OrderDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup casts to the class given last; the quoted string is only used to name the field
    // if the lookup fails.
    target.activityShoppingOrderBack = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_back, "field 'activityShoppingOrderBack'", ImageView.class);
    target.activityShoppingOrderAddressImg = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_address_img, "field 'activityShoppingOrderAddressImg'", ImageView.class);
    // The address area binds a "No" layout and a "Have" layout separately, with the "Have"
    // layout's name, phone and address texts, and then the RelativeLayout that encloses them.
    target.activityShoppingOrderAddressNo = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_address_no, "field 'activityShoppingOrderAddressNo'", LinearLayout.class);
    target.activityShoppingOrderAddressHaveName = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_address_have_name, "field 'activityShoppingOrderAddressHaveName'", TextView.class);
    target.activityShoppingOrderAddressHavePhone = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_address_have_phone, "field 'activityShoppingOrderAddressHavePhone'", TextView.class);
    target.activityShoppingOrderAddressHaveAddress = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_address_have_address, "field 'activityShoppingOrderAddressHaveAddress'", TextView.class);
    target.activityShoppingOrderAddressHave = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_address_have, "field 'activityShoppingOrderAddressHave'", LinearLayout.class);
    target.activityShoppingOrderAddress = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_address, "field 'activityShoppingOrderAddress'", RelativeLayout.class);
    target.activityShoppingOrderCommodity = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_commodity, "field 'activityShoppingOrderCommodity'", LinearLayout.class);
    target.activityShoppingOrderCommodityPriceText = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_commodity_price_text, "field 'activityShoppingOrderCommodityPriceText'", TextView.class);
    target.activityShoppingOrderCommodityPrice = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_commodity_price, "field 'activityShoppingOrderCommodityPrice'", LinearLayout.class);
    target.activityShoppingOrderCommodityFreightText = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_commodity_freight_text, "field 'activityShoppingOrderCommodityFreightText'", TextView.class);
    target.activityShoppingOrderCommodityFreight = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_commodity_freight, "field 'activityShoppingOrderCommodityFreight'", LinearLayout.class);
    target.activityShoppingOrderAllPrice = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_all_price, "field 'activityShoppingOrderAllPrice'", TextView.class);
    target.activityShoppingOrderPay = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay, "field 'activityShoppingOrderPay'", Button.class);
    // The payment-selection panel follows: its back icon, price text, the two option rows with
    // their icons, its own pay button, the inner layout and the outer RelativeLayout.
    target.activityShoppingOrderPaySelectBack = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_back, "field 'activityShoppingOrderPaySelectBack'", ImageView.class);
    target.activityShoppingOrderPaySelectPrice = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_price, "field 'activityShoppingOrderPaySelectPrice'", TextView.class);
    target.activityShoppingOrderPaySelectWxImg = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_wx_img, "field 'activityShoppingOrderPaySelectWxImg'", ImageView.class);
    target.activityShoppingOrderPaySelectWx = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_wx, "field 'activityShoppingOrderPaySelectWx'", LinearLayout.class);
    target.activityShoppingOrderPaySelectZfbImg = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_zfb_img, "field 'activityShoppingOrderPaySelectZfbImg'", ImageView.class);
    target.activityShoppingOrderPaySelectZfb = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_zfb, "field 'activityShoppingOrderPaySelectZfb'", LinearLayout.class);
    target.activityShoppingOrderPaySelectPay = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_pay, "field 'activityShoppingOrderPaySelectPay'", Button.class);
    target.activityShoppingOrderPaySelectShow = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_show, "field 'activityShoppingOrderPaySelectShow'", LinearLayout.class);
    target.activityShoppingOrderPaySelect = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select, "field 'activityShoppingOrderPaySelect'", RelativeLayout.class);
    // The only field outside the activityShoppingOrder naming; it is bound last here and cleared
    // last in unbind, keeping both lists in the same order.
    target.activityOrderDetailsPay = Utils.findRequiredViewAsType(source, R.id.activity_order_details_pay, "field 'activityOrderDetailsPay'", LinearLayout.class);
  }

  /**
   * Releases the view references so the activity no longer holds views once its layout is gone;
   * the binding cannot be reused afterwards.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of this method, so a second unbind throws here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field assigned in the constructor is cleared here. A field added there must be added
    // here too, or it keeps its view after unbind.
    target.activityShoppingOrderBack = null;
    target.activityShoppingOrderAddressImg = null;
    target.activityShoppingOrderAddressNo = null;
    target.activityShoppingOrderAddressHaveName = null;
    target.activityShoppingOrderAddressHavePhone = null;
    target.activityShoppingOrderAddressHaveAddress = null;
    target.activityShoppingOrderAddressHave = null;
    target.activityShoppingOrderAddress = null;
    target.activityShoppingOrderCommodity = null;
    target.activityShoppingOrderCommodityPriceText = null;
    target.activityShoppingOrderCommodityPrice = null;
    target.activityShoppingOrderCommodityFreightText = null;
    target.activityShoppingOrderCommodityFreight = null;
    target.activityShoppingOrderAllPrice = null;
    target.activityShoppingOrderPay = null;
    target.activityShoppingOrderPaySelectBack = null;
    target.activityShoppingOrderPaySelectPrice = null;
    target.activityShoppingOrderPaySelectWxImg = null;
    target.activityShoppingOrderPaySelectWx = null;
    target.activityShoppingOrderPaySelectZfbImg = null;
    target.activityShoppingOrderPaySelectZfb = null;
    target.activityShoppingOrderPaySelectPay = null;
    target.activityShoppingOrderPaySelectShow = null;
    target.activityShoppingOrderPaySelect = null;
    target.activityOrderDetailsPay = null;

    // Clearing target last is what arms the guard above for any later call.
    this.target = null;
  }
}
