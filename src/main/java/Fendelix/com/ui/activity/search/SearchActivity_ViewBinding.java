/*
 * Connects SearchActivity's view fields to the views in a source layout, and sends clicks on the
 * cancel text, the delete icon and the back icon to the activity's onViewClicked. The constructor
 * looks up each required view by id and casts it to the field's type. It also keeps the three
 * clickable views in private fields so that unbind can detach their listeners later. unbind clears
 * every target field and listener and then drops the target, so it can succeed only once.
 */
package Fendelix.com.ui.activity.search;

import Fendelix.com.R;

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

public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  protected T target;

  /**
   * Cancel text view, kept only so that unbind can remove the click listener set on it.
   */
  private View view2131299040;

  /**
   * Delete icon view, kept only so that unbind can remove its click listener.
   */
  private View view2131298537;

  /**
   * Back icon view, kept only so that unbind can remove its click listener.
   */
  private View view2131298471;

  public SearchActivity_ViewBinding(T target, View source) {
    this.target = target;
    
    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The view is looked up once and then cast, so the same instance both fills the field and
    // receives the listener. The description string names the field and the method in the error
    // raised when the id is absent.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131299040 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share onViewClicked, which must tell them apart by the view
        // passed in.
        target.onViewClicked(p0);
      }
    });
    target.conSearchHead = Utils.findRequiredViewAsType(source, R.id.con_search_head, "field 'conSearchHead'", ConstraintLayout.class);
    target.tvSear = Utils.findRequiredViewAsType(source, R.id.tv_sear, "field 'tvSear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search_del, "field 'ivSearchDel' and method 'onViewClicked'");
    target.ivSearchDel = Utils.castView(view, R.id.iv_search_del, "field 'ivSearchDel'", ImageView.class);
    view2131298537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flKeyword = Utils.findRequiredViewAsType(source, R.id.fl_keyword, "field 'flKeyword'", RecyclerView.class);
    target.conSearch = Utils.findRequiredViewAsType(source, R.id.con_search, "field 'conSearch'", ConstraintLayout.class);
    target.rvAlreadyCourseList = Utils.findRequiredViewAsType(source, R.id.rv_already_course_list, "field 'rvAlreadyCourseList'", RecyclerView.class);
    target.searchDymicSmart = Utils.findRequiredViewAsType(source, R.id.search_dymic_smart, "field 'searchDymicSmart'", SmartRefreshLayout.class);
    target.conContent = Utils.findRequiredViewAsType(source, R.id.con_content, "field 'conContent'", ConstraintLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", ConstraintLayout.class);
    target.searchActivity = Utils.findRequiredViewAsType(source, R.id.search_activity, "field 'searchActivity'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131298471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call fails here instead of clearing fields that are already null.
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
    target.ivBack = null;

    // Listeners are removed because each anonymous listener holds the target, which would
    // otherwise stay reachable through these views.
    view2131299040.setOnClickListener(null);
    view2131299040 = null;
    view2131298537.setOnClickListener(null);
    view2131298537 = null;
    view2131298471.setOnClickListener(null);
    view2131298471 = null;

    this.target = null;
  }
}
