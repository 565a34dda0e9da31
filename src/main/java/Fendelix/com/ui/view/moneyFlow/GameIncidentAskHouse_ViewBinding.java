/*
 * Attaches the GameIncidentAskHouse dialog's view fields to the views in an inflated layout, and
 * detaches them again. The constructor looks up each field by its resource id under source. unbind
 * nulls those same fields so the dialog no longer holds the views. One instance serves one target
 * and can be unbound exactly once.
 */
package Fendelix.com.ui.view.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.ui.view.RoundImageView;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Implements ButterKnife's Unbinder for GameIncidentAskHouse; the generic bound also allows
 * subclasses of the dialog as targets.
 */
public class GameIncidentAskHouse_ViewBinding<T extends GameIncidentAskHouse> implements Unbinder {
    /**
     * Set to null by unbind, which marks this binding as spent.
     */
    protected T target;

    /**
     * Utils.findRequiredViewAsType fails with an exception naming the field if an id is missing
     * from source or its view is not of the requested class. A layout edit that drops or retypes
     * one of these views therefore shows up here, when the dialog is created.
     */
    public GameIncidentAskHouse_ViewBinding(T target, View source) {
        this.target = target;

        target.gameIncidentAskHouseHeadBj = Utils.findRequiredViewAsType(source, R.id.game_incident_ask_house_head_bj, "field 'gameIncidentAskHouseHeadBj'", ImageView.class);
        target.gameIncidentAskHouseName = Utils.findRequiredViewAsType(source, R.id.game_incident_ask_house_name, "field 'gameIncidentAskHouseName'", TextView.class);
        target.gameIncidentAskHouseNameRelative = Utils.findRequiredViewAsType(source, R.id.game_incident_ask_house_name_relative, "field 'gameIncidentAskHouseNameRelative'", RelativeLayout.class);
        target.gameIncidentAskHousePrice = Utils.findRequiredViewAsType(source, R.id.game_incident_ask_house_price, "field 'gameIncidentAskHousePrice'", TextView.class);
        target.gameIncidentAskHouseRemake = Utils.findRequiredViewAsType(source, R.id.game_incident_ask_house_remake, "field 'gameIncidentAskHouseRemake'", TextView.class);
        target.gameIncidentAskHouseChushou = Utils.findRequiredViewAsType(source, R.id.game_incident_ask_house_chushou, "field 'gameIncidentAskHouseChushou'", ImageView.class);
        target.gameIncidentAskHouseChushouText = Utils.findRequiredViewAsType(source, R.id.game_incident_ask_house_chushou_text, "field 'gameIncidentAskHouseChushouText'", TextView.class);
        target.gameIncidentAskHouseFangqi = Utils.findRequiredViewAsType(source, R.id.game_incident_ask_house_fangqi, "field 'gameIncidentAskHouseFangqi'", ImageView.class);
        target.gameIncidentAskHouseImg = Utils.findRequiredViewAsType(source, R.id.game_incident_ask_house_img, "field 'gameIncidentAskHouseImg'", RoundImageView.class);
        // Like the other lookups, the root layout is looked up directly under source by its id, so
        // source must contain it as a descendant.
        target.gameIncidentAskHouse = Utils.findRequiredViewAsType(source, R.id.game_incident_ask_house, "field 'gameIncidentAskHouse'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Because this.target is cleared at the end, a second call to unbind throws instead of
        // silently nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.gameIncidentAskHouseHeadBj = null;
        target.gameIncidentAskHouseName = null;
        target.gameIncidentAskHouseNameRelative = null;
        target.gameIncidentAskHousePrice = null;
        target.gameIncidentAskHouseRemake = null;
        target.gameIncidentAskHouseChushou = null;
        target.gameIncidentAskHouseChushouText = null;
        target.gameIncidentAskHouseFangqi = null;
        target.gameIncidentAskHouseImg = null;
        target.gameIncidentAskHouse = null;

        // Releasing the target lets the dialog be collected even if this binding object is still
        // referenced.
        this.target = null;
    }
}
