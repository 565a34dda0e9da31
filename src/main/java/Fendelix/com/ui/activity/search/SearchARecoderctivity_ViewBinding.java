/*
 * Connects SearchARecoderctivity's view fields to the views of an inflated layout and routes two
 * of them to its onViewClicked handler. The constructor finds each view by id in source, casts it
 * to the field's type and writes it onto target; unbind reverses this by nulling the fields and
 * removing the two listeners. Construction must come before unbind, and unbind works once only: a
 * second call throws IllegalStateException because target is already null.
 */
package Fendelix.com.ui.activity.search;

import Fendelix.com.R;
import Fendelix.com.ui.view.FlowLayout;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchARecoderctivity_ViewBinding<T extends SearchARecoderctivity> implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null last and uses that null as the
   * already-unbound marker.
   */
  protected T target;

  /**
   * Keeps the cancel view so unbind can remove the listener set on it.
   */
  private View view2131299040;

  /**
   * Keeps the delete icon so unbind can remove its listener too.
   */
  private View view2131298537;

  public SearchARecoderctivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception carrying the quoted description when the id is
    // absent or the view has another type, so the layout must contain every id looked up here.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // Cancel is first fetched untyped because the same view is both cast into the field and given
    // a click listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131299040 = view;
    // The debouncing listener ignores a click that follows another too quickly, and otherwise
    // passes the clicked view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.conSearchHead = Utils.findRequiredViewAsType(source, R.id.con_search_head, "field 'conSearchHead'", ConstraintLayout.class);
    target.tvSear = Utils.findRequiredViewAsType(source, R.id.tv_sear, "field 'tvSear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search_del, "field 'ivSearchDel' and method 'onViewClicked'");
    target.ivSearchDel = Utils.castView(view, R.id.iv_search_del, "field 'ivSearchDel'", ImageView.class);
    view2131298537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.flKeyword = Utils.findRequiredViewAsType(source, R.id.fl_keyword, "field 'flKeyword'", FlowLayout.class);
    target.conSearch = Utils.findRequiredViewAsType(source, R.id.con_search, "field 'conSearch'", ConstraintLayout.class);
    target.rvAlreadyCourseList = Utils.findRequiredViewAsType(source, R.id.rv_already_course_list, "field 'rvAlreadyCourseList'", RecyclerView.class);
    target.searchDymicSmart = Utils.findRequiredViewAsType(source, R.id.search_dymic_smart, "field 'searchDymicSmart'", SmartRefreshLayout.class);
    target.conContent = Utils.findRequiredViewAsType(source, R.id.con_content, "field 'conContent'", ConstraintLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", ConstraintLayout.class);
    target.searchActivity = Utils.findRequiredViewAsType(source, R.id.search_activity, "field 'searchActivity'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.etSearch = null;
    target.tvCancel = null;
    target.conSearchHead = null;
    target.tvSear = null;
    target.ivSearchDel = null;
    target.flKeyword = null;
    target.conSearch = null;
    target.rvAlreadyCourseList = null;
    target.searchDymicSmart = null;
    target.conContent = null;
    target.ivNoData = null;
    target.tvEmpty = null;
    target.llEmpty = null;
    target.searchActivity = null;

    // Removing the listeners after nulling the fields leaves the views holding no listener objects
    // that refer back to target.
    view2131299040.setOnClickListener(null);
    view2131299040 = null;
    view2131298537.setOnClickListener(null);
    view2131298537 = null;

    this.target = null;
  }
}
