/*
 * ButterKnife binding for DraftFragment. The constructor fills the fragment's view fields from the
 * layout and points clicks on both the exchange view and the image at the same onClickedView,
 * which tells them apart by id. unbind nulls the fields, removes both listeners and clears the
 * target. It may run only once, because a second call throws.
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

public class DraftFragment_ViewBinding <T extends DraftFragment> implements Unbinder {
  protected T target;

  private View tvExchangeView;

  private View ivDetailView;

  public DraftFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when an id is missing or the view has the wrong type, and the message
    // names the quoted field.
    target.llWeb = Utils.findRequiredViewAsType(source, R.id.ll_web, "field 'llWeb'", LinearLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvCsbCount = Utils.findRequiredViewAsType(source, R.id.tv_csb_count, "field 'tvCsbCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_exchange, "field 'tvExchange' and method 'onClickedView'");
    target.tvExchange = Utils.castView(view, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
    tvExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.conEmpty = Utils.findRequiredViewAsType(source, R.id.con_empty, "field 'conEmpty'", ConstraintLayout.class);
    // The image view is fetched once as a plain view for the listener and then cast for the field,
    // the same pattern used for tv_exchange.
    view = Utils.findRequiredView(source, R.id.iv_detail, "field 'ivDetail' and method 'onClickedView'");
    target.ivDetail = Utils.castView(view, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
    ivDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llWeb = null;
    target.ivEmpty = null;
    target.tv1 = null;
    target.tvCsbCount = null;
    target.tvExchange = null;
    target.conEmpty = null;
    target.ivDetail = null;

    // The listener views have their own fields because the target's fields are already null by
    // this point.
    tvExchangeView.setOnClickListener(null);
    tvExchangeView = null;
    ivDetailView.setOnClickListener(null);
    ivDetailView = null;

    this.target = null;
  }
}
