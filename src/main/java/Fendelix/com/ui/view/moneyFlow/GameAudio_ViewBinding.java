/*
 * Binds GameAudio's four view fields by id from the inflated source view, and clears them again in
 * unbind.
 */
package Fendelix.com.ui.view.moneyFlow;

import Fendelix.com.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GameAudio_ViewBinding<T extends GameAudio> implements Unbinder {
  protected T target;

  public GameAudio_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception that quotes the given field description if the id
    // is missing or the view has another type.
    target.gameAudioBjImg = Utils.findRequiredViewAsType(source, R.id.game_audio_bj_img, "field 'gameAudioBjImg'", ImageView.class);
    target.gameAudioOtherImg = Utils.findRequiredViewAsType(source, R.id.game_audio_other_img, "field 'gameAudioOtherImg'", ImageView.class);
    target.gameAudioBack = Utils.findRequiredViewAsType(source, R.id.game_audio_back, "field 'gameAudioBack'", ImageView.class);
    target.gameAudio = Utils.findRequiredViewAsType(source, R.id.game_audio, "field 'gameAudio'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gameAudioBjImg = null;
    target.gameAudioOtherImg = null;
    target.gameAudioBack = null;
    target.gameAudio = null;

    // Nulling target arms the check above and drops this binding's reference to the dialog.
    this.target = null;
  }
}
