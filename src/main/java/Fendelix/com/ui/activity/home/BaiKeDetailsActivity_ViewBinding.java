/*
 * Generated ButterKnife binding for the details screen. The constructor looks up each required
 * view in the source layout by id, casts it to the field's type and stores it in the activity's
 * fields. It also attaches a debouncing click listener to the back arrow that forwards to
 * onClickedView. unbind undoes all of this and may run only once; a second call throws.
 */
package Fendelix.com.ui.activity.home;

import Fendelix.com.R;
import Fendelix.com.ui.view.OptionWebView;
import Fendelix.com.ui.view.StatusBarHeightView;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BaiKeDetailsActivity_ViewBinding<T extends BaiKeDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back-arrow view so unbind can detach its listener.
   */
  private View view2131298471;

  public BaiKeDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view is not of the given class; the text
    // names the field in that error.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.webHtml = Utils.findRequiredViewAsType(source, R.id.web_html, "field 'webHtml'", OptionWebView.class);
    target.baikeDetail = Utils.findRequiredViewAsType(source, R.id.baike_detail, "field 'baikeDetail'", LinearLayout.class);
    // Fetched as a plain View first because the same view fills a field and also takes the click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickedView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131298471 = view;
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
    // A null target marks bindings as already cleared, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusView = null;
    target.conHead = null;
    target.tvTitle = null;
    target.webHtml = null;
    target.baikeDetail = null;
    target.ivBack = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131298471.setOnClickListener(null);
    view2131298471 = null;

    this.target = null;
  }
}
