package Fendelix.com.home;

import android.media.MediaPlayer;
import android.media.PlaybackParams;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Test setup: Robolectric's MediaPlayer keeps the playback speed MusicService sets (its native part has none). */
@Implements(MediaPlayer.class)
public class SpeedMediaPlayer extends ShadowMediaPlayer {

    private PlaybackParams params = new PlaybackParams().setSpeed(1.0f);

    @Implementation
    protected PlaybackParams getPlaybackParams() {
        return params;
    }

    @Implementation
    protected void setPlaybackParams(PlaybackParams params) {
        this.params = params;
    }
}
