/*
 * Connects each @BindView field of BookDetailsDraftImageActivity to its view under a given root
 * when constructed, and sets every one of those fields back to null in unbind. Butter Knife's
 * findRequiredViewAsType fails with an exception when a view is missing or of the wrong type, so
 * the layout must contain all fifteen ids. A binding can be unbound only once.
 */
package Fendelix.com.ui.activity.home;

import Fendelix.com.R;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import indi.liyi.viewer.ImageViewer;

/**
 * Generic over T so the same binder also fills the fields of any subclass of the activity.
 */
public class BookDetailsDraftImageActivity_ViewBinding<T extends BookDetailsDraftImageActivity> implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a second call.
   */
  protected T target;

  @UiThread
  public BookDetailsDraftImageActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted description only names the field in the exception message if the lookup fails.
    target.imageViewer = Utils.findRequiredViewAsType(source, R.id.imageViewer, "field 'imageViewer'", ImageViewer.class);
    target.activityBookDetailsDraftImageBack = Utils.findRequiredViewAsType(source, R.id.activity_book_details_draft_image_back, "field 'activityBookDetailsDraftImageBack'", ImageView.class);
    target.activityBookDetailsDraftImageShare = Utils.findRequiredViewAsType(source, R.id.activity_book_details_draft_image_share, "field 'activityBookDetailsDraftImageShare'", LinearLayout.class);
    target.activityBookDetailsDraftImageDownload = Utils.findRequiredViewAsType(source, R.id.activity_book_details_draft_image_download, "field 'activityBookDetailsDraftImageDownload'", LinearLayout.class);
    target.activityBookDetailsDraftImageOperation = Utils.findRequiredViewAsType(source, R.id.activity_book_details_draft_image_operation, "field 'activityBookDetailsDraftImageOperation'", LinearLayout.class);
    target.conSharePopLin = Utils.findRequiredViewAsType(source, R.id.con_share_pop_lin, "field 'conSharePopLin'", LinearLayout.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.llShareWx = Utils.findRequiredViewAsType(source, R.id.ll_share_wx, "field 'llShareWx'", LinearLayout.class);
    target.llShareWxfriend = Utils.findRequiredViewAsType(source, R.id.ll_share_wxfriend, "field 'llShareWxfriend'", LinearLayout.class);
    target.llShareQqkj = Utils.findRequiredViewAsType(source, R.id.ll_share_qqkj, "field 'llShareQqkj'", LinearLayout.class);
    target.llShareSina = Utils.findRequiredViewAsType(source, R.id.ll_share_sina, "field 'llShareSina'", LinearLayout.class);
    target.conHb = Utils.findRequiredViewAsType(source, R.id.con_hb, "field 'conHb'", ConstraintLayout.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.conHaibao = Utils.findRequiredViewAsType(source, R.id.con_haibao, "field 'conHaibao'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping the view references lets the views be collected while the activity object itself is
    // still referenced.
    target.imageViewer = null;
    target.activityBookDetailsDraftImageBack = null;
    target.activityBookDetailsDraftImageShare = null;
    target.activityBookDetailsDraftImageDownload = null;
    target.activityBookDetailsDraftImageOperation = null;
    target.conSharePopLin = null;
    target.tv2 = null;
    target.llShareWx = null;
    target.llShareWxfriend = null;
    target.llShareQqkj = null;
    target.llShareSina = null;
    target.conHb = null;
    target.ivCover = null;
    target.ivCode = null;
    target.conHaibao = null;

    this.target = null;
  }
}
