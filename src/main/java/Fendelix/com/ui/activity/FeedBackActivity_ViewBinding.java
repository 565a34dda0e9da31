/*
 * Connects a FeedBackActivity to the views of its inflated layout. The constructor looks up each
 * id under source and stores the typed view in the matching target field, and unbind later clears
 * those same fields. The two methods must stay in step, so a field added to one needs the same
 * line in the other. Binding must happen before the activity reads any of these fields, and unbind
 * may run only once per binding instance.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * T lets a subclass of FeedBackActivity be bound by the same code, since every assignment only
 * touches fields declared on FeedBackActivity.
 */
public class FeedBackActivity_ViewBinding<T extends FeedBackActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind, and is null afterwards; that null is how a repeated
   * unbind is detected.
   */
  protected T target;

  public FeedBackActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. A missing id
    // or a view of another type throws, and the quoted field text names the field in that error,
    // so the layout must contain all fifteen ids below.
    target.activityFeedBackBack = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_back, "field 'activityFeedBackBack'", ImageView.class);
    target.activityFeedBackContent = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_content, "field 'activityFeedBackContent'", EditText.class);
    target.activityFeedBackNum = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_num, "field 'activityFeedBackNum'", TextView.class);
    target.activityFeedBackContact = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_contact, "field 'activityFeedBackContact'", EditText.class);
    target.activityFeedBackImgRecycler = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_img_recycler, "field 'activityFeedBackImgRecycler'", RecyclerView.class);
    target.activityFeedBackSubmit = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_submit, "field 'activityFeedBackSubmit'", TextView.class);
    target.activityFeedBackDeliveryShow = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_delivery_show, "field 'activityFeedBackDeliveryShow'", LinearLayout.class);
    target.activityFeedBackDeliverySelect = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_delivery_select, "field 'activityFeedBackDeliverySelect'", RelativeLayout.class);
    target.activityFeedBackImgPhoto = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_img_photo, "field 'activityFeedBackImgPhoto'", TextView.class);
    target.activityFeedBackImgAlbum = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_img_album, "field 'activityFeedBackImgAlbum'", TextView.class);
    target.activityFeedBackImgCancel = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_img_cancel, "field 'activityFeedBackImgCancel'", TextView.class);
    target.activityFeedBackImgSelectShow = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_img_select_show, "field 'activityFeedBackImgSelectShow'", LinearLayout.class);
    target.activityFeedBackImgSelect = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_img_select, "field 'activityFeedBackImgSelect'", RelativeLayout.class);
    // These two fields break the naming pattern of the others and use the ids rv_type and
    // tv_submit as written, so renaming either field or id must also change this line and unbind.
    target.rv_type = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rv_type'", RecyclerView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the field into a local so the null check and all the clearing below work on one
    // reference.
    T target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling drops the activity's references to its views once the screen is finished with them.
    // This list must match the fields assigned in the constructor.
    target.activityFeedBackBack = null;
    target.activityFeedBackContent = null;
    target.activityFeedBackNum = null;
    target.activityFeedBackContact = null;
    target.activityFeedBackImgRecycler = null;
    target.activityFeedBackSubmit = null;
    target.activityFeedBackDeliveryShow = null;
    target.activityFeedBackDeliverySelect = null;
    target.activityFeedBackImgPhoto = null;
    target.activityFeedBackImgAlbum = null;
    target.activityFeedBackImgCancel = null;
    target.activityFeedBackImgSelectShow = null;
    target.activityFeedBackImgSelect = null;
    target.rv_type = null;
    target.tv_submit = null;

    // Clearing target last marks this binding as spent for the check above.
    this.target = null;
  }
}
