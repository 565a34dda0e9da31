/*
 * ButterKnife view binding for AddDiscussActivity. The constructor looks up six views in the
 * source view by ID and assigns them to the activity's fields, and unbind clears them again. The
 * binding keeps the target until unbind runs, and unbind can succeed only once.
 */
package Fendelix.com.ui.activity.moneyFlow;

import Fendelix.com.R;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AddDiscussActivity_ViewBinding<T extends AddDiscussActivity> implements Unbinder {
    protected T target;

    public AddDiscussActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an ID is missing or the view has a different type; the
        // quoted field name goes into that error message.
        target.activityDiscussionBack = Utils.findRequiredViewAsType(source, R.id.activity_discussion_back, "field 'activityDiscussionBack'", LinearLayout.class);
        target.activityAchievementAdd = Utils.findRequiredViewAsType(source, R.id.activity_achievement_add, "field 'activityAchievementAdd'", LinearLayout.class);
        target.activityAddDiscussContent = Utils.findRequiredViewAsType(source, R.id.activity_add_discuss_content, "field 'activityAddDiscussContent'", EditText.class);
        target.activityAddDiscussContentNum = Utils.findRequiredViewAsType(source, R.id.activity_add_discuss_content_num, "field 'activityAddDiscussContentNum'", TextView.class);
        target.activityAddDiscussIssue = Utils.findRequiredViewAsType(source, R.id.activity_add_discuss_issue, "field 'activityAddDiscussIssue'", TextView.class);
        target.activityAddDiscuss = Utils.findRequiredViewAsType(source, R.id.activity_add_discuss, "field 'activityAddDiscuss'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // Clearing the fields drops the activity's references to its views.
        target.activityDiscussionBack = null;
        target.activityAchievementAdd = null;
        target.activityAddDiscussContent = null;
        target.activityAddDiscussContentNum = null;
        target.activityAddDiscussIssue = null;
        target.activityAddDiscuss = null;

        // Releasing the target marks this binding as spent.
        this.target = null;
    }
}
