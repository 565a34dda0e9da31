/*
 * Assigns the activity's view fields from views found under a source view, and clears them again
 * on unbind. The constructor looks up each id with Butter Knife's Utils helpers, which fail when a
 * required view is missing or has the wrong type, and name the field in the message. unbind nulls
 * every field the constructor set and then drops its target, so a second call throws
 * IllegalStateException.
 */
package Fendelix.com.ui.activity.moneyFlow;

import Fendelix.com.R;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * The type parameter lets the same binding serve subclasses of the activity.
 */
public class SelectRoleNewActivity_ViewBinding<T extends SelectRoleNewActivity> implements Unbinder {
    /**
     * Holds the bound activity until unbind sets it to null; a null value marks the bindings as
     * cleared.
     */
    protected T target;

    @UiThread
    public SelectRoleNewActivity_ViewBinding(T target, View source) {
        this.target = target;

        // The quoted field description is used only in the error message when the lookup fails.
        target.activityRoleShoppingBack = Utils.findRequiredViewAsType(source, R.id.activity_role_shopping_back, "field 'activityRoleShoppingBack'", LinearLayout.class);
        target.activityAchievementAdd = Utils.findRequiredViewAsType(source, R.id.activity_achievement_add, "field 'activityAchievementAdd'", LinearLayout.class);
        target.activityRoleShoppingAlreadyOwnedText = Utils.findRequiredViewAsType(source, R.id.activity_role_shopping_already_owned_text, "field 'activityRoleShoppingAlreadyOwnedText'", TextView.class);
        // The untyped lookup is used because these indicator fields are declared as plain View.
        target.activityRoleShoppingAlreadyOwnedView = Utils.findRequiredView(source, R.id.activity_role_shopping_already_owned_view, "field 'activityRoleShoppingAlreadyOwnedView'");
        target.activityRoleShoppingAlreadyOwned = Utils.findRequiredViewAsType(source, R.id.activity_role_shopping_already_owned, "field 'activityRoleShoppingAlreadyOwned'", LinearLayout.class);
        target.activityRoleShoppingDidNotHaveText = Utils.findRequiredViewAsType(source, R.id.activity_role_shopping_did_not_have_text, "field 'activityRoleShoppingDidNotHaveText'", TextView.class);
        target.activityRoleShoppingDidNotHaveView = Utils.findRequiredView(source, R.id.activity_role_shopping_did_not_have_view, "field 'activityRoleShoppingDidNotHaveView'");
        target.activityRoleShoppingDidNotHave = Utils.findRequiredViewAsType(source, R.id.activity_role_shopping_did_not_have, "field 'activityRoleShoppingDidNotHave'", LinearLayout.class);
        target.activityRoleShoppingWrap = Utils.findRequiredViewAsType(source, R.id.activity_role_shopping_wrap, "field 'activityRoleShoppingWrap'", RecyclerView.class);
        target.activitySelectRoleNew = Utils.findRequiredViewAsType(source, R.id.activity_select_role_new, "field 'activitySelectRoleNew'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, since target is null once the fields have been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.activityRoleShoppingBack = null;
        target.activityAchievementAdd = null;
        target.activityRoleShoppingAlreadyOwnedText = null;
        target.activityRoleShoppingAlreadyOwnedView = null;
        target.activityRoleShoppingAlreadyOwned = null;
        target.activityRoleShoppingDidNotHaveText = null;
        target.activityRoleShoppingDidNotHaveView = null;
        target.activityRoleShoppingDidNotHave = null;
        target.activityRoleShoppingWrap = null;
        target.activitySelectRoleNew = null;

        // Cleared last, after every field has been nulled, so a later unbind call reaches the
        // guard above.
        this.target = null;
    }
}
