/*
 * Wraps one looping TXVodPlayer and fans its play and network events out to any number of
 * registered listeners, so several views can follow the same player. The constructor registers
 * this wrapper as the player's VOD listener, and callers attach their own listeners here. Playback
 * is driven by setUrl followed by startPlay or resumePlay. mStarted records whether the last start
 * returned 0, which decides whether resumePlay starts fresh or only resumes. stopPlay clears that
 * flag, so the next resume restarts from the stored URL.
 */
package com.aldano.lib_video.view;

import android.content.Context;
import android.os.Bundle;

import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * 点播播放器封装：持有一个 TXVodPlayer，把播放事件分发给多个监听者（列表项与全屏视图）
 */
public class TXVodPlayerWrapper implements ITXVodPlayListener {

    private final TXVodPlayer mVodPlayer;
    /**
     * Kept in insertion order. addListener rejects null and duplicates, so each registered
     * listener receives each event once.
     */
    private final List<ITXVodPlayListener> mListeners = new ArrayList<>();
    private String mUrl;
    /**
     * True only after startVodPlay returned 0 and before stopPlay. A failed start leaves it false,
     * so resumePlay retries the start.
     */
    private boolean mStarted;

    public TXVodPlayerWrapper(Context context) {
        mVodPlayer = new TXVodPlayer(context);
        // Looping is set once here, so every URL played through this wrapper repeats until
        // stopped.
        mVodPlayer.setLoop(true);
        mVodPlayer.setVodListener(this);
    }

    public TXVodPlayer getVodPlayer() {
        return mVodPlayer;
    }

    public void addListener(ITXVodPlayListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeListener(ITXVodPlayListener listener) {
        mListeners.remove(listener);
    }

    public void setPlayerView(TXCloudVideoView view) {
        mVodPlayer.setPlayerView(view);
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public String getUrl() {
        return mUrl;
    }

    public boolean isStarted() {
        return mStarted;
    }

    public void startPlay() {
        // Without a URL nothing starts and mStarted keeps its previous value.
        if (mUrl == null || mUrl.isEmpty()) {
            return;
        }
        mStarted = mVodPlayer.startVodPlay(mUrl) == 0;
    }

    public void pausePlay() {
        mVodPlayer.pause();
    }

    public void resumePlay() {
        if (!mStarted) {
            startPlay();
        } else {
            mVodPlayer.resume();
        }
    }

    public void stopPlay() {
        mStarted = false;
        mVodPlayer.stopPlay(true);
    }

    public boolean isPlaying() {
        return mVodPlayer.isPlaying();
    }

    public void seek(float seconds) {
        mVodPlayer.seek(seconds);
    }

    public float getDuration() {
        return mVodPlayer.getDuration();
    }

    public float getCurrentPlaybackTime() {
        return mVodPlayer.getCurrentPlaybackTime();
    }

    public void setRenderMode(int mode) {
        mVodPlayer.setRenderMode(mode);
    }

    public void setRenderRotation(int rotation) {
        mVodPlayer.setRenderRotation(rotation);
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        // Iterates a copy so a listener may add or remove listeners inside its own callback.
        for (ITXVodPlayListener listener : new ArrayList<>(mListeners)) {
            listener.onPlayEvent(player, event, param);
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {
        for (ITXVodPlayListener listener : new ArrayList<>(mListeners)) {
            listener.onNetStatus(player, status);
        }
    }

    /**
     * 毫秒转 mm:ss
     */
    public static String formatTime(long ms) {
        // Negative input clamps to zero and integer division drops the sub-second part, e.g.
        // 125999 ms gives 125 s, printed as 02:05; minutes are not capped, so 3600000 ms prints
        // 60:00.
        long seconds = Math.max(0, ms / 1000);
        return String.format(java.util.Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    static boolean isProgress(int event) {
        return event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS;
    }
}
