/*
 * Bound Android service that plays one audio track at a time through a MediaPlayer and reports
 * playback state to registered listeners. Clients call the MusicServiceBinder returned by onBind:
 * addPlayList prepares a Music, play or playOrPause starts it, and the pause, seek and speed calls
 * act on the same player. Starting playback requests audio focus, notifies onPlay and posts a
 * message that, every second while the player runs, sends position and duration to each listener.
 * The isNeedReload flag, shared by prepareToPlay, playMusicItem and pauseInner, decides whether
 * playing again re-prepares from the URL or resumes the current player.
 */
package Fendelix.com.util.music;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;

import com.lljjcoder.citylist.Toast.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MusicService extends Service {
    /**
     * Returned by getPlayingListInner and cleared in onDestroy.
     */
    private List<Music> playingMusicList = new ArrayList<>();
    private int playMode;
    private boolean mFrist;

    private MusicServiceBinder binder;
    private MediaPlayer player;
    private int duration;
    private SharedPreferences spf;

    private Music currentMusic;

    /**
     * Speed multiplier, 1.0 being normal; kept here so prepareToPlay can reapply it to each new
     * MediaPlayer, which starts at normal speed.
     */
    private float speedflote = 1.0f;

    /**
     * Set when focus is lost only briefly while playing, so that regaining focus resumes; a
     * permanent loss clears it.
     */
    private boolean autoPlayAfterFocus;
    private AudioManager audioManager;
    /**
     * Listeners are called in registration order, and a listener added twice gets each callback
     * twice; each notification uses an enhanced for loop, so adding or removing a listener from
     * inside a callback throws ConcurrentModificationException.
     */
    private List<OnStateChangeListenr> listenrList;
    /**
     * True after playMusicItem starts or a track fails to load, and false after pauseInner. Resuming
     * after a pause continues the same player, while playing again otherwise re-prepares from the URL.
     */
    private boolean isNeedReload;


    public MusicService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        listenrList = new ArrayList<>();
        // This player has no data source until a Music is prepared; prepareToPlay releases it and
        // builds a new one.
        player = new MediaPlayer();
        player.setOnCompletionListener(onCompletionListener);
        binder = new MusicServiceBinder();
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
    }

    public class MusicServiceBinder extends Binder {

        /**
         * Replaces the current track rather than queuing one: it prepares the Music synchronously
         * without starting it, and the boolean result is dropped.
         */
        public void addPlayList(Music music) {
            prepareToPlay(music);
        }

        public void VodipauseInner(){
            pauseInner();
        }

        public void playEnd(){
            playend();
        }


        public void playOrPause() {
            if (player.isPlaying()) {
                pauseInner();
            } else {
                playInner();
            }
        }

        /**
         * Pauses the player directly, unlike pauseInner: no onPause is sent and isNeedReload is
         * left as it was, so after a playMusicItem call a following play re-prepares the track
         * from its start position instead of resuming.
         */
        public void playPause() {
            player.pause();
        }


        public void play() {
            playInner();
        }

        public int getPlayMode() {
            return getPlayModeInner();
        }

        public void seekTo(int position) {
            seekToInner(position);
        }

        public Music getCurrentMusic() {
            return getCurrentMusicInner();
        }


        /**
         * Needs a current track, since currentMusic stays null until prepareToPlay has accepted a
         * Music.
         */
        public void resertMusic(int isFreeView) {
            currentMusic.setIsfreeView(isFreeView);
            for (OnStateChangeListenr listenr : listenrList) {
                listenr.resettMusic();
            }
        }

        public boolean isPlaying() {
            return isPlayingInner();
        }

        public void registerOnStateChangeListener(OnStateChangeListenr listenr) {
            listenrList.add(listenr);
        }

        public void unregisterOnStateChangeListener(OnStateChangeListenr listenr) {
            listenrList.remove(listenr);
        }

        public void setMusicSpeed(float speed) {
            speedflote = speed;

            changeplayerSpeed(speedflote);
        }

        public float getMusicSpeed() {
            return speedflote;
        }
    }

    /**
     * Only notifies endComplete; the progress loop stops by itself at its next tick because the
     * player is no longer playing, and isNeedReload stays true, so a later play re-prepares the
     * track.
     */
    private MediaPlayer.OnCompletionListener onCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            for (OnStateChangeListenr listenr : listenrList) {
                listenr.endComplete();
            }

        }
    };
    /**
     * Message 0x42 reports position and duration in milliseconds and reposts itself one second
     * later only while the player is still playing, so the loop ends on its own after a pause or
     * completion.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0x42) {
                long curPosition = player.getCurrentPosition();
                long duration = player.getDuration();
                for (OnStateChangeListenr listenr : listenrList) {
                    listenr.onPlayProgressChange(curPosition, duration);
                }
                if (player.isPlaying()) {
                    sendEmptyMessageDelayed(0x42, 1000);
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        // Stops and releases the player, empties both lists, cancels pending progress ticks and
        // gives up audio focus.
        super.onDestroy();
        if (player.isPlaying()) {
            player.stop();
        }
        player.release();
        playingMusicList.clear();
        listenrList.clear();
        handler.removeMessages(0x42);
        audioManager.abandonAudioFocus(audioFocusListener);
    }

    private void playInner() {
        if (player == null || currentMusic == null) {
            return;
        }
        // Focus is requested on every play, so audioFocusListener can pause or resume this service
        // as other apps take or return focus.
        audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (currentMusic == null) {
            isNeedReload = true;

        }
        // With isNeedReload true the track is prepared again from its URL and start position; with
        // false, set by pauseInner, the paused player simply resumes where it stopped.
        playMusicItem(currentMusic, isNeedReload);
    }

    private void pauseInner() {
        if (player != null && player.isPlaying()) {
            player.pause();
            for (OnStateChangeListenr listenr : listenrList) {
                listenr.onPause();
            }
            // Marks the paused player as resumable as it is, without preparing it again.
            isNeedReload = false;
            handler.removeMessages(0x42);
        }

    }

    /**
     * Pauses and rewinds to the start only while playing, sends no listener callback and leaves
     * isNeedReload unchanged; pending progress ticks are cancelled in either case.
     */
    private void playend(){
        if (player != null && player.isPlaying()) {
            player.pause();
            player.seekTo(0);
        }
        handler.removeMessages(0x42);
    }

    /**
     * Position is in milliseconds and goes straight to MediaPlayer, unlike the start offset in
     * Music, which is in seconds.
     */
    private void seekToInner(int position) {

        player.seekTo(position);


    }

    private Music getCurrentMusicInner() {
        return currentMusic;
    }

    private boolean isPlayingInner() {
        return player.isPlaying();
    }

    public List<Music> getPlayingListInner() {
        return playingMusicList;
    }

    private int getPlayModeInner() {
        return playMode;
    }

    private void setPlayModeInner(int playMode) {
        this.playMode = playMode;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * A null Music or an empty URL leaves everything unchanged. prepare() is synchronous, so the
     * calling thread blocks until the source is ready. Returns whether the player is ready to start.
     */
    private boolean prepareToPlay(Music music) {
        if (music == null || TextUtils.isEmpty(music.getSongUrl())) {
            return false;
        }
        try {
            // Set before preparing, so it stays the chosen track if an IOException occurs below.
            currentMusic = music;
            // A released MediaPlayer cannot be reused, so each prepare creates a new one and
            // attaches the completion listener again.
            if (player != null) {
                player.release();
            }
            player = null;
            player = new MediaPlayer();
            player.setOnCompletionListener(onCompletionListener);
            if (!TextUtils.isEmpty(music.getSongUrl()) && player != null) {

                player.setDataSource(music.getSongUrl());
            }
            player.prepare();
            // Duration in milliseconds, or -1 if it is not available; listeners get it before any
            // seek is made.
            int totalDuration = player.getDuration();
            for (OnStateChangeListenr listenr : listenrList) {
                listenr.haveDuration(totalDuration);
            }
            // 起播位置以秒为单位
            int startDurring = music.getStartDurring();
            if (startDurring > 0) {
                // For example, a startDurring of 90 seconds becomes a seek to 90000 milliseconds.
                player.seekTo(startDurring * 1000);
            }
            // Reapplies the stored speed to the new player; since it is not yet playing,
            // changeplayerSpeed pauses it again after setting the speed.
            changeplayerSpeed(speedflote);

        } catch (IOException e) {
            e.printStackTrace();
            // The next play loads the track again instead of starting the unprepared player.
            isNeedReload = true;
            handler.removeMessages(0x42);
            return false;
        }
        return true;
    }

    /**
     * Starts the given track, preparing it first when isReload is true; a failed prepare returns
     * before start, and prepareToPlay has already set isNeedReload to true for the next attempt.
     */
    private void playMusicItem(Music music, boolean isReload) {
        if (music==null){
            return;
        }
        if (isReload && !prepareToPlay(music)) {
            return;
        }
        player.start();
        for (OnStateChangeListenr listenr : listenrList) {
            listenr.onPlay(music);
        }
        // Any later play re-prepares the track unless pauseInner clears this first.
        isNeedReload = true;
        // Clearing pending ticks before sending one keeps a single progress loop running even when
        // play is called repeatedly.
        handler.removeMessages(0x42);
        handler.sendEmptyMessage(0x42);
    }


    public interface OnStateChangeListenr {
        void onPlay(Music music);

        void onPause();

        /**
         * Both values are in milliseconds, as MediaPlayer returns them, and arrive about once a
         * second.
         */
        void onPlayProgressChange(long curDuration, long totalDuration);

        /**
         * Called after each successful prepare with the new track's length.
         */
        void haveDuration(long totalDuration);

        void endComplete();

        void resettMusic();
    }

    /**
     * Brief losses and ducking pause with autoPlayAfterFocus set, while a permanent loss pauses
     * and clears it. For example, a transient loss while playing calls pauseInner, which sets
     * isNeedReload to false, so the following AUDIOFOCUS_GAIN resumes the same player through
     * playInner from where it stopped.
     */
    private AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_LOSS:
                    if (player.isPlaying()) {
                        autoPlayAfterFocus = false;
                        pauseInner();
                    }
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    if (player.isPlaying()) {
                        autoPlayAfterFocus = true;
                        pauseInner();
                    }
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    if (player.isPlaying()) {
                        autoPlayAfterFocus = true;
                        pauseInner();
                    }
                    break;
                case AudioManager.AUDIOFOCUS_GAIN:
                    if (!player.isPlaying()) {
                        if (autoPlayAfterFocus) {
                            autoPlayAfterFocus = false;
                            playInner();
                        }
                    }
                    break;
            }
        }
    };

    /**
     * The speed is stored even when no player exists, so prepareToPlay applies it later; below API
     * 23 setPlaybackParams is not available, so only a toast is shown.
     */
    public void changeplayerSpeed(float speed) {
        speedflote = speed;
        if (player == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (player.isPlaying()) {
                player.setPlaybackParams(player.getPlaybackParams().setSpeed(speed));
            } else {
                // 设置倍速会开始播放，未播放时需重新暂停
                player.setPlaybackParams(player.getPlaybackParams().setSpeed(speed));
                player.pause();
            }
        } else {
            ToastUtils.showShortToast(this, "当前手机不支持");
        }
    }



    /**
     * Resets and releases the player and leaves the field null, after which playInner returns
     * early and prepareToPlay creates a new player; any exception from reset or release is
     * ignored.
     */
    public void destoryMediaPlayer() {
        if (player==null){
            return;
        }
        try {
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
        } catch (Exception e) {
        }
    }
}
