/*
 * Finds the eight views of FkxlFriendShow inside a source view by resource id and writes them into
 * the dialog's package-private fields. unbind later sets those fields to null. It holds the dialog
 * as target from construction until unbind, and unbind can succeed only once.
 */
package Fendelix.com.ui.view;

import Fendelix.com.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FkxlFriendShow_ViewBinding<T extends FkxlFriendShow> implements Unbinder {
    protected T target;

    /**
     * Fills every field before returning, so the dialog's init can use them right after binding.
     */
    public FkxlFriendShow_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the quoted field if the id is
        // missing or the view is not an ImageView.
        target.fkxlFriendShowQuxiao = Utils.findRequiredViewAsType(source, R.id.fkxl_friend_show_quxiao, "field 'fkxlFriendShowQuxiao'", ImageView.class);
        target.fkxlFriendShowQueding = Utils.findRequiredViewAsType(source, R.id.fkxl_friend_show_queding, "field 'fkxlFriendShowQueding'", ImageView.class);
        // The container is a RelativeLayout. The five text labels follow in numeric order of their
        // ids.
        target.fkxlFriendShow = Utils.findRequiredViewAsType(source, R.id.fkxl_friend_show, "field 'fkxlFriendShow'", RelativeLayout.class);
        target.fkxlFriendShowText1 = Utils.findRequiredViewAsType(source, R.id.fkxl_friend_show_text_1, "field 'fkxlFriendShowText1'", TextView.class);
        target.fkxlFriendShowText2 = Utils.findRequiredViewAsType(source, R.id.fkxl_friend_show_text_2, "field 'fkxlFriendShowText2'", TextView.class);
        target.fkxlFriendShowText3 = Utils.findRequiredViewAsType(source, R.id.fkxl_friend_show_text_3, "field 'fkxlFriendShowText3'", TextView.class);
        target.fkxlFriendShowText4 = Utils.findRequiredViewAsType(source, R.id.fkxl_friend_show_text_4, "field 'fkxlFriendShowText4'", TextView.class);
        target.fkxlFriendShowText5 = Utils.findRequiredViewAsType(source, R.id.fkxl_friend_show_text_5, "field 'fkxlFriendShowText5'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the fields drops the dialog's references to its views.
        target.fkxlFriendShowQuxiao = null;
        target.fkxlFriendShowQueding = null;
        target.fkxlFriendShow = null;
        target.fkxlFriendShowText1 = null;
        target.fkxlFriendShowText2 = null;
        target.fkxlFriendShowText3 = null;
        target.fkxlFriendShowText4 = null;
        target.fkxlFriendShowText5 = null;

        // Releases the dialog and marks these bindings as cleared for the check above.
        this.target = null;
    }
}
