/*
 * Connects twenty views of the return screen to fields of a ReturnActivity instance: the
 * constructor resolves each id inside the source view and assigns it with its expected widget
 * type, and unbind nulls the same twenty fields and then the target reference. Each binding serves
 * one target once; a second unbind call throws IllegalStateException because the target is already
 * gone.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * The generic bound lets any subclass of ReturnActivity reuse this binding; the fields it writes
 * must be visible from this package.
 */
public class ReturnActivity_ViewBinding<T extends ReturnActivity> implements Unbinder {
  /**
   * Set in the constructor and held only until unbind, which sets it back to null.
   */
  protected T target;

  public ReturnActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at once, naming the field in its message, if the id is missing from the
    // layout or the view found is not of the given class, so a widget type changed in the layout
    // must be changed here as well.
    target.activityReturnBack = Utils.findRequiredViewAsType(source, R.id.activity_return_back, "field 'activityReturnBack'", ImageView.class);
    target.activityReturnCauseText = Utils.findRequiredViewAsType(source, R.id.activity_return_cause_text, "field 'activityReturnCauseText'", TextView.class);
    target.activityReturnCause = Utils.findRequiredViewAsType(source, R.id.activity_return_cause, "field 'activityReturnCause'", LinearLayout.class);
    target.activityReturnDescribe = Utils.findRequiredViewAsType(source, R.id.activity_return_describe, "field 'activityReturnDescribe'", EditText.class);
    // These ids carry a feed_back prefix yet are searched in the same source view, so the layout
    // inflated for the return screen must contain them too.
    target.activityFeedBackImgRecycler = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_img_recycler, "field 'activityFeedBackImgRecycler'", RecyclerView.class);
    target.activityFeedBackDeliveryShowRecycle = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_delivery_show_recycle, "field 'activityFeedBackDeliveryShowRecycle'", RecyclerView.class);
    target.activityFeedBackDeliveryShow = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_delivery_show, "field 'activityFeedBackDeliveryShow'", LinearLayout.class);
    target.activityFeedBackDeliverySelect = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_delivery_select, "field 'activityFeedBackDeliverySelect'", RelativeLayout.class);
    target.activityFeedBackImgPhoto = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_img_photo, "field 'activityFeedBackImgPhoto'", TextView.class);
    target.activityFeedBackImgAlbum = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_img_album, "field 'activityFeedBackImgAlbum'", TextView.class);
    target.activityFeedBackImgCancel = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_img_cancel, "field 'activityFeedBackImgCancel'", TextView.class);
    target.activityFeedBackImgSelectShow = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_img_select_show, "field 'activityFeedBackImgSelectShow'", LinearLayout.class);
    target.activityFeedBackImgSelect = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_img_select, "field 'activityFeedBackImgSelect'", RelativeLayout.class);
    target.activityReturnDescribeNum = Utils.findRequiredViewAsType(source, R.id.activity_return_describe_num, "field 'activityReturnDescribeNum'", TextView.class);
    target.activityReturnCommodity = Utils.findRequiredViewAsType(source, R.id.activity_return_commodity, "field 'activityReturnCommodity'", LinearLayout.class);
    // Looked up like any child; a lookup by id also matches the view it starts from, so this works
    // even when the source view itself carries this id.
    target.activityReturn = Utils.findRequiredViewAsType(source, R.id.activity_return, "field 'activityReturn'", RelativeLayout.class);
    target.activityReturnScroll = Utils.findRequiredViewAsType(source, R.id.activity_return_scroll, "field 'activityReturnScroll'", ScrollView.class);
    target.activityReturnAllPrice = Utils.findRequiredViewAsType(source, R.id.activity_return_all_price, "field 'activityReturnAllPrice'", TextView.class);
    target.activityReturnConfirm = Utils.findRequiredViewAsType(source, R.id.activity_return_confirm, "field 'activityReturnConfirm'", TextView.class);
    target.activityReturnTitle = Utils.findRequiredViewAsType(source, R.id.activity_return_title, "field 'activityReturnTitle'", TextView.class);
  }

  /**
   * Mirrors the constructor field by field; a view added there must also be cleared here.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activityReturnBack = null;
    target.activityReturnCauseText = null;
    target.activityReturnCause = null;
    target.activityReturnDescribe = null;
    target.activityFeedBackImgRecycler = null;
    target.activityFeedBackDeliveryShowRecycle = null;
    target.activityFeedBackDeliveryShow = null;
    target.activityFeedBackDeliverySelect = null;
    target.activityFeedBackImgPhoto = null;
    target.activityFeedBackImgAlbum = null;
    target.activityFeedBackImgCancel = null;
    target.activityFeedBackImgSelectShow = null;
    target.activityFeedBackImgSelect = null;
    target.activityReturnDescribeNum = null;
    target.activityReturnCommodity = null;
    target.activityReturn = null;
    target.activityReturnScroll = null;
    target.activityReturnAllPrice = null;
    target.activityReturnConfirm = null;
    target.activityReturnTitle = null;

    // Dropping the target releases the activity held since construction.
    this.target = null;
  }
}
