// Stand-in for the Aliyun player SDK (not served by any registry here): only the members this app calls.
// A plain stand-in: no media is fetched, decoded or drawn (a player engine is a device-side renderer that is not
// rebuilt). It keeps the player's clock: prepare() with a source reports prepared for a nominal clip of
// NOMINAL_DURATION ms, start() advances the position in real time and reports it each second through onInfo
// (CurrentPosition), the end reports completion (and starts over when looping). All reports are posted on the main
// looper.
package com.aliyun.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;

public class AliPlayer {
    public static final long NOMINAL_DURATION = 60_000L;
    private static final int IDLE = 0, PREPARED = 2, STARTED = 3, PAUSED = 4, STOPPED = 5, COMPLETION = 6, ERROR = 7;
    private static final long TICK = 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private UrlSource source;
    private boolean loop;
    private int state = IDLE;
    private long position, startedAt;
    private IPlayer.OnCompletionListener onCompletion;
    private IPlayer.OnErrorListener onError;
    private IPlayer.OnPreparedListener onPrepared;
    private IPlayer.OnInfoListener onInfo;
    private IPlayer.OnSeekCompleteListener onSeekComplete;
    private IPlayer.OnStateChangedListener onStateChanged;
    private IPlayer.OnRenderingStartListener onRenderingStart;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (state != STARTED) return;
            long now = currentPosition();
            if (now >= NOMINAL_DURATION) {
                position = 0;
                if (onCompletion != null) onCompletion.onCompletion();
                if (loop) {
                    startedAt = SystemClock.uptimeMillis();
                } else {
                    setState(COMPLETION);
                    return;
                }
            } else if (onInfo != null) {
                onInfo.onInfo(new InfoBean(InfoCode.CurrentPosition, now));
            }
            handler.postDelayed(this, TICK);
        }
    };

    AliPlayer(Context context) {
    }

    private long currentPosition() {
        return state == STARTED ? position + SystemClock.uptimeMillis() - startedAt : position;
    }

    private void setState(int newState) {
        state = newState;
        if (onStateChanged != null) onStateChanged.onStateChanged(newState);
    }

    private void post(Runnable runnable) {
        handler.post(runnable);
    }

    public void setDataSource(UrlSource source) {
        this.source = source;
    }

    public void prepare() {
        post(new Runnable() {
            @Override
            public void run() {
                if (source == null || source.getUri() == null || source.getUri().isEmpty()) {
                    setState(ERROR);
                    if (onError != null) onError.onError(new ErrorInfo());
                    return;
                }
                position = 0;
                setState(PREPARED);
                if (onPrepared != null) onPrepared.onPrepared();
            }
        });
    }

    public void start() {
        post(new Runnable() {
            @Override
            public void run() {
                if (state != PREPARED && state != PAUSED && state != COMPLETION) return;
                if (state == PREPARED && onRenderingStart != null) onRenderingStart.onRenderingStart();
                if (state == COMPLETION) position = 0;
                startedAt = SystemClock.uptimeMillis();
                setState(STARTED);
                handler.removeCallbacks(tick);
                handler.postDelayed(tick, TICK);
            }
        });
    }

    public void pause() {
        if (state != STARTED) return;
        position = currentPosition();
        handler.removeCallbacks(tick);
        setState(PAUSED);
    }

    public void stop() {
        handler.removeCallbacks(tick);
        position = 0;
        if (state != IDLE) setState(STOPPED);
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        state = IDLE;
    }

    public void seekTo(long positionMs) {
        position = Math.max(0, Math.min(positionMs, NOMINAL_DURATION));
        startedAt = SystemClock.uptimeMillis();
        post(new Runnable() {
            @Override
            public void run() {
                if (onSeekComplete != null) onSeekComplete.onSeekComplete();
            }
        });
    }

    public long getDuration() {
        return state == IDLE || state == ERROR ? 0 : NOMINAL_DURATION;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    /** Nothing is drawn, so the surface is not used. */
    public void setDisplay(SurfaceHolder holder) {
    }

    public void redraw() {
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        onCompletion = listener;
    }

    public void setOnErrorListener(IPlayer.OnErrorListener listener) {
        onError = listener;
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener listener) {
        onPrepared = listener;
    }

    public void setOnInfoListener(IPlayer.OnInfoListener listener) {
        onInfo = listener;
    }

    public void setOnSeekCompleteListener(IPlayer.OnSeekCompleteListener listener) {
        onSeekComplete = listener;
    }

    public void setOnStateChangedListener(IPlayer.OnStateChangedListener listener) {
        onStateChanged = listener;
    }

    public void setOnRenderingStartListener(IPlayer.OnRenderingStartListener listener) {
        onRenderingStart = listener;
    }

    /** No video frames, so no size is ever reported. */
    public void setOnVideoSizeChangedListener(IPlayer.OnVideoSizeChangedListener listener) {
    }

    /** Nothing is fetched, so no loading is reported. */
    public void setOnLoadingStatusListener(IPlayer.OnLoadingStatusListener listener) {
    }

    /** No subtitles. */
    public void setOnSubtitleDisplayListener(IPlayer.OnSubtitleDisplayListener listener) {
    }

    /** A single track that never changes. */
    public void setOnTrackChangedListener(IPlayer.OnTrackChangedListener listener) {
    }

    /** No frames, so no snapshots. */
    public void setOnSnapShotListener(IPlayer.OnSnapShotListener listener) {
    }
}
