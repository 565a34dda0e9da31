/*
 * Binds and releases the five views of GameStartActivity's loading screen. The constructor finds
 * each id under source and writes it into the matching target field, throwing if an id is missing
 * or its view is not of the requested class. unbind nulls those fields and then its own target, so
 * a second unbind throws.
 */
package Fendelix.com.ui.activity.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.ui.view.AvatarImageView;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GameStartActivity_ViewBinding<T extends GameStartActivity> implements Unbinder {
    protected T target;

    /**
     * Lookups run in source order, so when several ids are missing the error names only the first
     * one reached.
     */
    public GameStartActivity_ViewBinding( T target,View source ) {
        this.target = target;

        target.gameStartBjShowImg = Utils.findRequiredViewAsType(source, R.id.game_start_bj_show_img, "field 'gameStartBjShowImg'", ImageView.class);
        target.gameStartBjShowIcon = Utils.findRequiredViewAsType(source, R.id.game_start_bj_show_icon, "field 'gameStartBjShowIcon'", AvatarImageView.class);
        target.gameStartBjShowName = Utils.findRequiredViewAsType(source, R.id.game_start_bj_show_name, "field 'gameStartBjShowName'", TextView.class);
        target.gameStartBjShowCartoon = Utils.findRequiredViewAsType(source, R.id.game_start_bj_show_cartoon, "field 'gameStartBjShowCartoon'", TextView.class);
        target.gameStartBjShow = Utils.findRequiredViewAsType(source, R.id.game_start_bj_show, "field 'gameStartBjShow'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The first unbind clears target, so any repeat call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.gameStartBjShowImg = null;
        target.gameStartBjShowIcon = null;
        target.gameStartBjShowName = null;
        target.gameStartBjShowCartoon = null;
        target.gameStartBjShow = null;

        this.target = null;
    }
}
