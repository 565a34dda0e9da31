/*
 * Implements ButterKnife's Unbinder for TestResultActivity. The constructor looks up each of the
 * nineteen view ids in the source view and assigns it to the matching field on the target.
 * findRequiredViewAsType throws if an id is absent or has a different type, and the quoted field
 * name goes into that error message. No click listeners are attached here, because the activity
 * registers its own in initView, which needs these fields to be set first. unbind clears every
 * field and the target reference, so calling it a second time throws.
 */
package Fendelix.com.ui.activity.home;

import Fendelix.com.R;
import Fendelix.com.ui.view.StatusBarHeightView;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TestResultActivity_ViewBinding<T extends TestResultActivity> implements Unbinder {
    protected T target;

    /**
     * target is the activity whose package-private fields are written; source is the root view to
     * search, which must contain every id listed below.
     */
    public TestResultActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", ConstraintLayout.class);
        target.rvSuggest = Utils.findRequiredViewAsType(source, R.id.rv_suggest, "field 'rvSuggest'", RecyclerView.class);
        target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
        target.showPosterImg = Utils.findRequiredViewAsType(source, R.id.show_poster_img, "field 'showPosterImg'", ImageView.class);
        target.showPosterImgEwm = Utils.findRequiredViewAsType(source, R.id.show_poster_img_ewm, "field 'showPosterImgEwm'", ImageView.class);
        target.showPosterShare = Utils.findRequiredViewAsType(source, R.id.show_poster_share, "field 'showPosterShare'", LinearLayout.class);
        target.llShareWx = Utils.findRequiredViewAsType(source, R.id.ll_share_wx, "field 'llShareWx'", LinearLayout.class);
        target.llShareWxfriend = Utils.findRequiredViewAsType(source, R.id.ll_share_wxfriend, "field 'llShareWxfriend'", LinearLayout.class);
        target.llShareQqkj = Utils.findRequiredViewAsType(source, R.id.ll_share_qqkj, "field 'llShareQqkj'", LinearLayout.class);
        target.llShareSina = Utils.findRequiredViewAsType(source, R.id.ll_share_sina, "field 'llShareSina'", LinearLayout.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.showPosterCancel = Utils.findRequiredViewAsType(source, R.id.show_poster_cancel, "field 'showPosterCancel'", TextView.class);
        target.showPoster = Utils.findRequiredViewAsType(source, R.id.show_poster, "field 'showPoster'", RelativeLayout.class);
        // Bound to the root id that the activity also returns from getRootId.
        target.testResult = Utils.findRequiredViewAsType(source, R.id.test_result, "field 'testResult'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran; it fails loudly instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulls exactly the same nineteen fields assigned in the constructor, so the activity
        // holds no view references after unbinding.
        target.ivBack = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.headView = null;
        target.rvSuggest = null;
        target.statusView = null;
        target.showPosterImg = null;
        target.showPosterImgEwm = null;
        target.showPosterShare = null;
        target.llShareWx = null;
        target.llShareWxfriend = null;
        target.llShareQqkj = null;
        target.llShareSina = null;
        target.linearLayout = null;
        target.tv2 = null;
        target.showPosterCancel = null;
        target.showPoster = null;
        target.testResult = null;

        // Cleared last, so the guard above rejects any later call.
        this.target = null;
    }
}
