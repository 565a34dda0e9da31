/*
 * Binds the views of DingdanListActivity from a root view into its fields and clears them on
 * unbind. Lookups run in field order, and an id missing under the root or of another class stops
 * the constructor with an IllegalStateException naming the field. The views form three groups: a
 * row of three tabs, the list area, and a payment-selection panel. The panel's ids use the
 * activity_shopping_order_pay_select prefix, so the list screen's layout has to include that panel
 * too. unbind throws if the binding was already cleared.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DingdanListActivity_ViewBinding<T extends DingdanListActivity> implements Unbinder {
  protected T target;

  public DingdanListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.activityDingdanListBack = Utils.findRequiredViewAsType(source, R.id.activity_dingdan_list_back, "field 'activityDingdanListBack'", ImageView.class);
    // Each of the three tabs (all, dfh, dsh) is bound as a name TextView, then a plain View taken
    // without a cast, then the LinearLayout around them.
    target.dingdanListAllName = Utils.findRequiredViewAsType(source, R.id.dingdan_list_all_name, "field 'dingdanListAllName'", TextView.class);
    target.dingdanListAllView = Utils.findRequiredView(source, R.id.dingdan_list_all_view, "field 'dingdanListAllView'");
    target.dingdanListAll = Utils.findRequiredViewAsType(source, R.id.dingdan_list_all, "field 'dingdanListAll'", LinearLayout.class);
    target.dingdanListDfhName = Utils.findRequiredViewAsType(source, R.id.dingdan_list_dfh_name, "field 'dingdanListDfhName'", TextView.class);
    target.dingdanListDfhView = Utils.findRequiredView(source, R.id.dingdan_list_dfh_view, "field 'dingdanListDfhView'");
    target.dingdanListDfh = Utils.findRequiredViewAsType(source, R.id.dingdan_list_dfh, "field 'dingdanListDfh'", LinearLayout.class);
    target.dingdanListDshName = Utils.findRequiredViewAsType(source, R.id.dingdan_list_dsh_name, "field 'dingdanListDshName'", TextView.class);
    target.dingdanListDshView = Utils.findRequiredView(source, R.id.dingdan_list_dsh_view, "field 'dingdanListDshView'");
    target.dingdanListDsh = Utils.findRequiredViewAsType(source, R.id.dingdan_list_dsh, "field 'dingdanListDsh'", LinearLayout.class);
    // The list's RecyclerView sits inside a SmartRefreshLayout from its own library. The cast only
    // succeeds if activity_dingdan_smart is that class or a subclass of it.
    target.activityDingdanWrap = Utils.findRequiredViewAsType(source, R.id.activity_dingdan_wrap, "field 'activityDingdanWrap'", RecyclerView.class);
    target.activityDingdanSmart = Utils.findRequiredViewAsType(source, R.id.activity_dingdan_smart, "field 'activityDingdanSmart'", SmartRefreshLayout.class);
    // Within the panel, each payment option (wx and zfb) binds an ImageView plus the LinearLayout
    // holding it. The price text, pay Button and show LinearLayout follow, and the panel root
    // RelativeLayout is bound last.
    target.activityShoppingOrderPaySelectBack = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_back, "field 'activityShoppingOrderPaySelectBack'", ImageView.class);
    target.activityShoppingOrderPaySelectPrice = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_price, "field 'activityShoppingOrderPaySelectPrice'", TextView.class);
    target.activityShoppingOrderPaySelectWxImg = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_wx_img, "field 'activityShoppingOrderPaySelectWxImg'", ImageView.class);
    target.activityShoppingOrderPaySelectWx = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_wx, "field 'activityShoppingOrderPaySelectWx'", LinearLayout.class);
    target.activityShoppingOrderPaySelectZfbImg = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_zfb_img, "field 'activityShoppingOrderPaySelectZfbImg'", ImageView.class);
    target.activityShoppingOrderPaySelectZfb = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_zfb, "field 'activityShoppingOrderPaySelectZfb'", LinearLayout.class);
    target.activityShoppingOrderPaySelectPay = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_pay, "field 'activityShoppingOrderPaySelectPay'", Button.class);
    target.activityShoppingOrderPaySelectShow = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_show, "field 'activityShoppingOrderPaySelectShow'", LinearLayout.class);
    target.activityShoppingOrderPaySelect = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select, "field 'activityShoppingOrderPaySelect'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null once the bindings are cleared, so a second unbind fails here before any field
    // is written.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor must also be cleared here, or the activity keeps a
    // reference to that view after unbind.
    target.activityDingdanListBack = null;
    target.dingdanListAllName = null;
    target.dingdanListAllView = null;
    target.dingdanListAll = null;
    target.dingdanListDfhName = null;
    target.dingdanListDfhView = null;
    target.dingdanListDfh = null;
    target.dingdanListDshName = null;
    target.dingdanListDshView = null;
    target.dingdanListDsh = null;
    target.activityDingdanWrap = null;
    target.activityDingdanSmart = null;
    target.activityShoppingOrderPaySelectBack = null;
    target.activityShoppingOrderPaySelectPrice = null;
    target.activityShoppingOrderPaySelectWxImg = null;
    target.activityShoppingOrderPaySelectWx = null;
    target.activityShoppingOrderPaySelectZfbImg = null;
    target.activityShoppingOrderPaySelectZfb = null;
    target.activityShoppingOrderPaySelectPay = null;
    target.activityShoppingOrderPaySelectShow = null;
    target.activityShoppingOrderPaySelect = null;

    // Cleared only after all fields, so the guard above is what stops a repeated call.
    this.target = null;
  }
}
