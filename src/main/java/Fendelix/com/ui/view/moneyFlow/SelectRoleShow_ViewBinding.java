/*
 * Connects a SelectRoleShow to the views of its inflated layout, then disconnects it later. The
 * constructor looks up thirteen views by resource id inside source, checks the type of each and
 * assigns them to the dialog's package-visible fields. unbind sets the same fields back to null
 * and drops the target, so a second unbind fails instead of silently repeating. Each id must exist
 * in the layout and have the class named here, or construction stops with an exception.
 */
package Fendelix.com.ui.view.moneyFlow;

import Fendelix.com.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectRoleShow_ViewBinding<T extends SelectRoleShow> implements Unbinder {
  /**
   * The bound dialog. It stays set until unbind, and its null value is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Must run on the UI thread, because it reads views from the inflated hierarchy.
   */
  @UiThread
  public SelectRoleShow_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing from source or the
    // view is not of the given class. The quoted field name appears in that message so the failing
    // field can be identified.
    target.selectRoleShowFirstTotalMoney = Utils.findRequiredViewAsType(source, R.id.select_role_show_first_total_money, "field 'selectRoleShowFirstTotalMoney'", TextView.class);
    target.selectRoleShowMonthMoney = Utils.findRequiredViewAsType(source, R.id.select_role_show_month_money, "field 'selectRoleShowMonthMoney'", TextView.class);
    target.selectRoleShowMonthSellMoney = Utils.findRequiredViewAsType(source, R.id.select_role_show_month_sell_money, "field 'selectRoleShowMonthSellMoney'", TextView.class);
    target.selectRoleShowMonthMoneyFlow = Utils.findRequiredViewAsType(source, R.id.select_role_show_month_money_flow, "field 'selectRoleShowMonthMoneyFlow'", TextView.class);
    target.selectRoleShowCash = Utils.findRequiredViewAsType(source, R.id.select_role_show_cash, "field 'selectRoleShowCash'", TextView.class);
    target.selectRoleShowNext01Name = Utils.findRequiredViewAsType(source, R.id.select_role_show_next_01_name, "field 'selectRoleShowNext01Name'", TextView.class);
    target.selectRoleShowNext01Price = Utils.findRequiredViewAsType(source, R.id.select_role_show_next_01_price, "field 'selectRoleShowNext01Price'", TextView.class);
    target.selectRoleShowNext02Name = Utils.findRequiredViewAsType(source, R.id.select_role_show_next_02_name, "field 'selectRoleShowNext02Name'", TextView.class);
    target.selectRoleShowNext02Price = Utils.findRequiredViewAsType(source, R.id.select_role_show_next_02_price, "field 'selectRoleShowNext02Price'", TextView.class);
    // The root container is bound like the others, although nothing in the dialog reads it.
    target.selectRoleShow = Utils.findRequiredViewAsType(source, R.id.select_role_show, "field 'selectRoleShow'", RelativeLayout.class);
    target.selectRoleShowQuxiao = Utils.findRequiredViewAsType(source, R.id.select_role_show_quxiao, "field 'selectRoleShowQuxiao'", ImageView.class);
    target.selectRoleShowStart = Utils.findRequiredViewAsType(source, R.id.select_role_show_start, "field 'selectRoleShowStart'", ImageView.class);
    target.selectRoleShowImg = Utils.findRequiredViewAsType(source, R.id.select_role_show_img, "field 'selectRoleShowImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds the target already null and fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the dialog from holding views after the binding ends. Any use of
    // them afterwards sees null.
    target.selectRoleShowFirstTotalMoney = null;
    target.selectRoleShowMonthMoney = null;
    target.selectRoleShowMonthSellMoney = null;
    target.selectRoleShowMonthMoneyFlow = null;
    target.selectRoleShowCash = null;
    target.selectRoleShowNext01Name = null;
    target.selectRoleShowNext01Price = null;
    target.selectRoleShowNext02Name = null;
    target.selectRoleShowNext02Price = null;
    target.selectRoleShow = null;
    target.selectRoleShowQuxiao = null;
    target.selectRoleShowStart = null;
    target.selectRoleShowImg = null;

    // Clearing the reference releases the dialog and makes the check above reject any later call.
    this.target = null;
  }
}
