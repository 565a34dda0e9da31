/*
 * Connects the views of the profile layout to the fields of a PersonalCenterActivity, and releases
 * them again. The constructor looks up each view by id in source and writes it into the target.
 * unbind nulls the same fields and drops the target, so a binding instance is single-use: it is
 * bound once and unbound once.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.ui.view.AvatarImageView;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PersonalCenterActivity_ViewBinding<T extends PersonalCenterActivity> implements Unbinder {

    /**
     * Held only between construction and unbind; a null value marks the binding as already
     * cleared.
     */
    protected T target;

    /**
     * Utils.findRequiredViewAsType fails with an exception naming the field when an id is missing
     * or has the wrong type. A layout that lacks any of these ids therefore stops the activity
     * from binding.
     */
    public PersonalCenterActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.activityPersonalCenterBack = Utils.findRequiredViewAsType(source, R.id.activity_personal_center_back, "field 'activityPersonalCenterBack'", ImageView.class);
        target.activityPersonalCenterIcon = Utils.findRequiredViewAsType(source, R.id.activity_personal_center_icon, "field 'activityPersonalCenterIcon'", AvatarImageView.class);
        target.activityPersonalCenterUpdate = Utils.findRequiredViewAsType(source, R.id.activity_personal_center_update, "field 'activityPersonalCenterUpdate'", TextView.class);
        target.activityPersonalCenterName = Utils.findRequiredViewAsType(source, R.id.activity_personal_center_name, "field 'activityPersonalCenterName'", TextView.class);
        target.activityPersonalCenterGrade = Utils.findRequiredViewAsType(source, R.id.activity_personal_center_grade, "field 'activityPersonalCenterGrade'", ImageView.class);
        target.activityPersonalCenterHead = Utils.findRequiredViewAsType(source, R.id.activity_personal_center_head, "field 'activityPersonalCenterHead'", LinearLayout.class);
        target.activityPersonalCenterQm = Utils.findRequiredViewAsType(source, R.id.activity_personal_center_qm, "field 'activityPersonalCenterQm'", TextView.class);
        target.activityPersonalCenterXjts = Utils.findRequiredViewAsType(source, R.id.activity_personal_center_xjts, "field 'activityPersonalCenterXjts'", LinearLayout.class);
        target.activityFriendDetailsRecycle = Utils.findRequiredViewAsType(source, R.id.activity_friend_details_recycle, "field 'activityFriendDetailsRecycle'", RecyclerView.class);
        target.activityFriendDetailsWinNum = Utils.findRequiredViewAsType(source, R.id.activity_friend_details_win_num, "field 'activityFriendDetailsWinNum'", TextView.class);
        target.activityFriendDetailsSumWinNum = Utils.findRequiredViewAsType(source, R.id.activity_friend_details_sum_win_num, "field 'activityFriendDetailsSumWinNum'", TextView.class);
        target.activityFriendDetailsWinNumDetails = Utils.findRequiredViewAsType(source, R.id.activity_friend_details_win_num_details, "field 'activityFriendDetailsWinNumDetails'", TextView.class);
        target.activityPersonalCenterImg2 = Utils.findRequiredViewAsType(source, R.id.activity_personal_center_img2, "field 'activityPersonalCenterImg2'", LinearLayout.class);
        // This view is bound as a plain View because the activity only changes its layout width
        // for the growth bar.
        target.activityPersonalCenterImg1 = Utils.findRequiredView(source, R.id.activity_personal_center_img1, "field 'activityPersonalCenterImg1'");
    }

    /**
     * Clears every field assigned in the constructor, so that the views are no longer held through
     * the activity.
     */
    @Override
    public void unbind() {
        T target = this.target;
        // A second call is rejected instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.activityPersonalCenterBack = null;
        target.activityPersonalCenterIcon = null;
        target.activityPersonalCenterUpdate = null;
        target.activityPersonalCenterName = null;
        target.activityPersonalCenterGrade = null;
        target.activityPersonalCenterHead = null;
        target.activityPersonalCenterQm = null;
        target.activityPersonalCenterXjts = null;
        target.activityFriendDetailsRecycle = null;
        target.activityFriendDetailsWinNum = null;
        target.activityFriendDetailsSumWinNum = null;
        target.activityFriendDetailsWinNumDetails = null;
        target.activityPersonalCenterImg2 = null;
        target.activityPersonalCenterImg1 = null;
        this.target = null;

    }
}
