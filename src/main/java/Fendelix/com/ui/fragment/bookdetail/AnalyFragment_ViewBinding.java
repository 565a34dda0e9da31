/*
 * ButterKnife binding that fills AnalyFragment's view fields from the inflated layout and sends
 * clicks on the exchange view to onClickedView. unbind reverses all of this, and it may run only
 * once, because a second call throws.
 */
package Fendelix.com.ui.fragment.bookdetail;

import Fendelix.com.R;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AnalyFragment_ViewBinding <T extends AnalyFragment> implements Unbinder {
  protected T target;

  private View tvExchangeView;

  public AnalyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, and the
    // quoted description goes into the message; iv_detail is bound here but gets no click
    // listener.
    target.ll_web = Utils.findRequiredViewAsType(source, R.id.ll_web, "field 'll_web'", LinearLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvCsbCount = Utils.findRequiredViewAsType(source, R.id.tv_csb_count, "field 'tvCsbCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_exchange, "field 'tvExchange' and method 'onClickedView'");
    target.tvExchange = Utils.castView(view, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
    // Kept so unbind can remove the listener after the target's field has been nulled.
    tvExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.conEmpty = Utils.findRequiredViewAsType(source, R.id.con_empty, "field 'conEmpty'", ConstraintLayout.class);
    target.ivDetail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_web = null;
    target.ivEmpty = null;
    target.tv1 = null;
    target.tvCsbCount = null;
    target.tvExchange = null;
    target.conEmpty = null;
    target.ivDetail = null;

    tvExchangeView.setOnClickListener(null);
    tvExchangeView = null;

    // Dropping the target marks the binding as cleared for the check at the top of unbind.
    this.target = null;
  }
}
