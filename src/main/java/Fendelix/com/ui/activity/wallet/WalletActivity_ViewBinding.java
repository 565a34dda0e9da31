/*
 * Connects a WalletActivity's view fields to the views found under a given root view, and later
 * disconnects them. The constructor looks up each id in source and assigns the view to the
 * matching field on target. ButterKnife's lookup throws if a view is missing or has the wrong
 * type. unbind nulls the same fields and then drops the target, so it can run only once per
 * binding.
 */
package Fendelix.com.ui.activity.wallet;

import Fendelix.com.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WalletActivity_ViewBinding<T extends WalletActivity> implements Unbinder {
  /**
   * Holds the activity until unbind runs. After that it is null, which is how a repeat call is
   * detected.
   */
  protected T target;

  public WalletActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field description only appears in ButterKnife's error message when the id cannot
    // be found in source.
    target.activityWalletBack = Utils.findRequiredViewAsType(source, R.id.activity_wallet_back, "field 'activityWalletBack'", ImageView.class);
    target.activityWalletAsset = Utils.findRequiredViewAsType(source, R.id.activity_wallet_asset, "field 'activityWalletAsset'", TextView.class);
    target.activityWalletFqAsset = Utils.findRequiredViewAsType(source, R.id.activity_wallet_fqAsset, "field 'activityWalletFqAsset'", TextView.class);
    target.activityWalletFqAssetRecharge = Utils.findRequiredViewAsType(source, R.id.activity_wallet_fqAsset_recharge, "field 'activityWalletFqAssetRecharge'", TextView.class);
    target.activityWalletFqAssetToAsset = Utils.findRequiredViewAsType(source, R.id.activity_wallet_fqAsset_to_asset, "field 'activityWalletFqAssetToAsset'", RecyclerView.class);
    target.activityWalletAssetToFqAsset = Utils.findRequiredViewAsType(source, R.id.activity_wallet_asset_to_fqAsset, "field 'activityWalletAssetToFqAsset'", RecyclerView.class);
    target.activityWalletConversionRecord = Utils.findRequiredViewAsType(source, R.id.activity_wallet_conversion_record, "field 'activityWalletConversionRecord'", TextView.class);
    target.activityWalletAffirm = Utils.findRequiredViewAsType(source, R.id.activity_wallet_affirm, "field 'activityWalletAffirm'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field assigned in the constructor is nulled here, so the activity keeps no reference
    // to the unbound views.
    target.activityWalletBack = null;
    target.activityWalletAsset = null;
    target.activityWalletFqAsset = null;
    target.activityWalletFqAssetRecharge = null;
    target.activityWalletFqAssetToAsset = null;
    target.activityWalletAssetToFqAsset = null;
    target.activityWalletConversionRecord = null;
    target.activityWalletAffirm = null;

    // This reference is cleared last, after the fields, so the guard above can reject any later
    // call.
    this.target = null;
  }
}
