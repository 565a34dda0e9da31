package Fendelix.com.ui.fragment.bookdetail;

import Fendelix.com.R;

import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Connects WenDaFragment's view fields and its exchange click handler to the inflated layout, then
 * releases them again in unbind.
 */
public class WenDaFragment_ViewBinding<T extends WenDaFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the exchange view so unbind can remove its click listener.
   */
  private View view2131299073;

  /**
   * Each required lookup throws if its id is missing from the layout or the view has the wrong
   * type, so the layout must contain every view listed here.
   */
  public WenDaFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.rvTimu = Utils.findRequiredViewAsType(source, R.id.rv_timu, "field 'rvTimu'", RecyclerView.class);
    target.tvSubmitAnswer = Utils.findRequiredViewAsType(source, R.id.tv_submit_answer, "field 'tvSubmitAnswer'", TextView.class);
    target.conDati = Utils.findRequiredViewAsType(source, R.id.con_dati, "field 'conDati'", ConstraintLayout.class);
    target.titleRecord = Utils.findRequiredViewAsType(source, R.id.title_record, "field 'titleRecord'", TextView.class);
    target.ivDui = Utils.findRequiredViewAsType(source, R.id.iv_dui, "field 'ivDui'", ImageView.class);
    target.tvCorrectNum = Utils.findRequiredViewAsType(source, R.id.tv_correct_num, "field 'tvCorrectNum'", TextView.class);
    target.ivCuo = Utils.findRequiredViewAsType(source, R.id.iv_cuo, "field 'ivCuo'", ImageView.class);
    target.tvErrorNum = Utils.findRequiredViewAsType(source, R.id.tv_error_num, "field 'tvErrorNum'", TextView.class);
    target.tvReplay = Utils.findRequiredViewAsType(source, R.id.tv_replay, "field 'tvReplay'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tit2 = Utils.findRequiredViewAsType(source, R.id.tit2, "field 'tit2'", TextView.class);
    target.rvReplay = Utils.findRequiredViewAsType(source, R.id.rv_replay, "field 'rvReplay'", RecyclerView.class);
    target.conRecord = Utils.findRequiredViewAsType(source, R.id.con_record, "field 'conRecord'", ConstraintLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvCsbCount = Utils.findRequiredViewAsType(source, R.id.tv_csb_count, "field 'tvCsbCount'", TextView.class);
    // The exchange view is looked up once and used both for the field and for the click wiring.
    view = Utils.findRequiredView(source, R.id.tv_exchange, "field 'tvExchange' and method 'onClicked'");
    target.tvExchange = Utils.castView(view, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
    view2131299073 = view;
    // The debouncing listener ignores rapid repeat taps before forwarding the click to onClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
    target.conEmpty = Utils.findRequiredViewAsType(source, R.id.con_empty, "field 'conEmpty'", ConstraintLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_empty, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because target is cleared at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields stops the fragment from holding on to views from a destroyed layout.
    target.title = null;
    target.tvTips = null;
    target.rvTimu = null;
    target.tvSubmitAnswer = null;
    target.conDati = null;
    target.titleRecord = null;
    target.ivDui = null;
    target.tvCorrectNum = null;
    target.ivCuo = null;
    target.tvErrorNum = null;
    target.tvReplay = null;
    target.line = null;
    target.tit2 = null;
    target.rvReplay = null;
    target.conRecord = null;
    target.ivEmpty = null;
    target.tv1 = null;
    target.tvCsbCount = null;
    target.tvExchange = null;
    target.conEmpty = null;
    target.scrollView = null;

    // Detaches the exchange click listener so the view no longer references the target.
    view2131299073.setOnClickListener(null);
    view2131299073 = null;

    this.target = null;
  }
}
