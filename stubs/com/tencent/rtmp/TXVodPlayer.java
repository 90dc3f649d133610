/*
 * Stand-in for Tencent LiteAV's com.tencent.rtmp.TXVodPlayer, the VOD player (the LiteAV player SDK
 * is not served). It decodes nothing and draws no frames: it keeps the state its calls give it
 * (playing / paused, position, loop, mute, rate, render mode and rotation, the view) and
 * reports to the ITXVodPlayListener what the SDK reports, on the main thread:
 *
 *   startVodPlay(url)  -> PLAY_EVT_VOD_PLAY_PREPARED, then with auto-play (the default)
 *                         PLAY_EVT_RCV_FIRST_I_FRAME and PLAY_EVT_PLAY_BEGIN
 *   while playing      -> PLAY_EVT_PLAY_PROGRESS every progress interval (TXVodPlayConfig, 500 ms),
 *                         from a Handler on the main looper, the position moving with the clock
 *                         (SystemClock.uptimeMillis) times the rate
 *   at the end         -> PLAY_EVT_PLAY_END, or with loop PLAY_EVT_PLAY_BEGIN again from 0
 *   resume() / seek()  -> PLAY_EVT_PLAY_BEGIN / a PLAY_EVT_PLAY_PROGRESS at the new position
 *   a local file that does not exist -> PLAY_ERR_FILE_NOT_FOUND
 *
 * Progress events carry EVT_PLAY_PROGRESS_MS, EVT_PLAY_DURATION_MS, EVT_PLAYABLE_DURATION_MS (int)
 * and EVT_PLAY_PROGRESS, EVT_PLAY_DURATION, EVT_PLAYABLE_DURATION (float seconds). As no stream is
 * read, a video's duration is a setting of the stand-in:
 *
 *   -Dtxvod.duration.ms=15000      (this is the default)
 *
 * getRenderMode, getRenderRotation and isMute are the stand-in's own readers of the kept state.
 */
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;

public class TXVodPlayer {

    /** The system property that holds the length of every video, in milliseconds. */
    public static final String DURATION_PROPERTY = "txvod.duration.ms";
    private static final long DEFAULT_DURATION_MS = 15000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progressTick = this::onProgressTick;

    private TXCloudVideoView playerView;
    private ITXVodPlayListener listener;
    private TXVodPlayConfig config = new TXVodPlayConfig();

    private boolean autoPlay = true;
    private boolean loop;
    private boolean mute;
    private float rate = 1f;
    private int renderMode = TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION;
    private int renderRotation = TXLiveConstants.RENDER_ROTATION_PORTRAIT;
    private long startTimeMs;

    /** Counts the starts and stops, so that a start's posted events are dropped once it is replaced. */
    private int playId;
    private boolean started;
    private boolean begun;
    private boolean paused;
    private boolean ended;
    private long durationMs;
    /** Position at {@link #clockBase}; while playing the position moves on from it. */
    private long positionMs;
    private long clockBase;

    public TXVodPlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        playerView = view;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setConfig(TXVodPlayConfig config) {
        if (config != null) {
            this.config = config;
        }
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public boolean isLoop() {
        return loop;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public boolean isMute() {
        return mute;
    }

    public void setRate(float rate) {
        if (rate > 0) {
            syncPosition();
            this.rate = rate;
        }
    }

    public void setRenderMode(int mode) {
        renderMode = mode;
    }

    public int getRenderMode() {
        return renderMode;
    }

    public void setRenderRotation(int rotation) {
        renderRotation = rotation;
    }

    public int getRenderRotation() {
        return renderRotation;
    }

    /** Where the next startVodPlay begins, in seconds. */
    public void setStartTime(float seconds) {
        startTimeMs = Math.max(0, (long) (seconds * 1000));
    }

    public int startVodPlay(String playUrl) {
        stopTicking();
        playId++;
        if (playUrl == null || playUrl.trim().isEmpty()) {
            return -1;
        }
        started = true;
        begun = false;
        ended = false;
        paused = !autoPlay;
        durationMs = durationSetting();
        positionMs = Math.min(startTimeMs, durationMs);
        startTimeMs = 0;
        clockBase = SystemClock.uptimeMillis();
        if (isMissingLocalFile(playUrl)) {
            started = false;
            handler.post(() -> event(TXLiveConstants.PLAY_ERR_FILE_NOT_FOUND, "file not found: " + playUrl, null));
            return 0;
        }
        final int current = playId;
        handler.post(() -> {
            if (!started || current != playId) {
                return;
            }
            event(TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED, "vod play prepared", null);
            if (!paused) {
                begin();
            }
        });
        return 0;
    }

    public void pause() {
        if (!started || paused || ended) {
            return;
        }
        syncPosition();
        paused = true;
        stopTicking();
    }

    public void resume() {
        if (!started || !paused || ended) {
            return;
        }
        paused = false;
        clockBase = SystemClock.uptimeMillis();
        begin();
    }

    /** Seeks to the given second. */
    public void seek(float seconds) {
        if (!started) {
            return;
        }
        syncPosition();
        positionMs = Math.max(0, Math.min(durationMs, (long) (seconds * 1000)));
        clockBase = SystemClock.uptimeMillis();
        if (ended && positionMs < durationMs) {
            ended = false;
            paused = true;
        }
        progressEvent();
    }

    public void seek(int seconds) {
        seek((float) seconds);
    }

    public int stopPlay(boolean clearLastFrame) {
        stopTicking();
        playId++;
        started = false;
        begun = false;
        paused = false;
        ended = false;
        positionMs = 0;
        durationMs = 0;
        return 0;
    }

    public boolean isPlaying() {
        return started && !paused && !ended;
    }

    /** Current position, in seconds. */
    public float getCurrentPlaybackTime() {
        return currentPositionMs() / 1000f;
    }

    /** The video's length, in seconds; 0 before a start. */
    public float getDuration() {
        return started ? durationMs / 1000f : 0f;
    }

    public float getPlayableDuration() {
        return getDuration();
    }

    private void begin() {
        if (!begun) {
            begun = true;
            event(TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME, "first frame", null);
        }
        event(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, "play begin", null);
        scheduleTick();
    }

    private void onProgressTick() {
        if (!isPlaying()) {
            return;
        }
        syncPosition();
        if (positionMs >= durationMs) {
            positionMs = durationMs;
            progressEvent();
            if (loop) {
                positionMs = 0;
                clockBase = SystemClock.uptimeMillis();
                event(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, "play begin", null);
                scheduleTick();
            } else {
                ended = true;
                event(TXLiveConstants.PLAY_EVT_PLAY_END, "play end", null);
            }
            return;
        }
        progressEvent();
        scheduleTick();
    }

    private void scheduleTick() {
        handler.removeCallbacks(progressTick);
        handler.postDelayed(progressTick, config.getProgressInterval());
    }

    private void stopTicking() {
        handler.removeCallbacks(progressTick);
    }

    private void syncPosition() {
        long now = SystemClock.uptimeMillis();
        if (isPlaying()) {
            positionMs = Math.min(durationMs, positionMs + (long) ((now - clockBase) * rate));
        }
        clockBase = now;
    }

    private long currentPositionMs() {
        if (!started) {
            return 0;
        }
        if (!isPlaying()) {
            return positionMs;
        }
        long moved = (long) ((SystemClock.uptimeMillis() - clockBase) * rate);
        return Math.min(durationMs, positionMs + moved);
    }

    private void progressEvent() {
        Bundle param = new Bundle();
        long position = currentPositionMs();
        param.putInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS, (int) position);
        param.putInt(TXLiveConstants.EVT_PLAY_DURATION_MS, (int) durationMs);
        param.putInt(TXLiveConstants.EVT_PLAYABLE_DURATION_MS, (int) durationMs);
        param.putFloat(TXLiveConstants.EVT_PLAY_PROGRESS, position / 1000f);
        param.putFloat(TXLiveConstants.EVT_PLAY_DURATION, durationMs / 1000f);
        param.putFloat(TXLiveConstants.EVT_PLAYABLE_DURATION, durationMs / 1000f);
        event(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS, "play progress", param);
    }

    private void event(int code, String msg, Bundle extra) {
        ITXVodPlayListener current = listener;
        if (current == null) {
            return;
        }
        Bundle param = extra == null ? new Bundle() : extra;
        param.putString(TXLiveConstants.EVT_MSG, msg);
        current.onPlayEvent(this, code, param);
    }

    private static long durationSetting() {
        try {
            long value = Long.parseLong(System.getProperty(DURATION_PROPERTY, String.valueOf(DEFAULT_DURATION_MS)).trim());
            return value > 0 ? value : DEFAULT_DURATION_MS;
        } catch (NumberFormatException e) {
            return DEFAULT_DURATION_MS;
        }
    }

    private static boolean isMissingLocalFile(String playUrl) {
        String path;
        if (playUrl.startsWith("file://")) {
            path = playUrl.substring("file://".length());
        } else if (playUrl.startsWith("/")) {
            path = playUrl;
        } else {
            return false;
        }
        return !new File(path).isFile();
    }
}
