/*
 * Full-screen player view that hosts a TXCloudVideoView taken from another parent and controls a
 * TXVodPlayerWrapper handed in from outside. attachVideoView moves the video surface here, and
 * setTXVodPlayer moves this view's listener to the given wrapper. The wrapper's progress events
 * then update the slider and time label. A tap on the foreground toggles pause, and releasing the
 * slider seeks.
 */
package com.aldano.lib_video.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.aldano.lib_video.databinding.FullScreenVideoViewBinding;
import com.litao.slider.NiftySlider;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 横屏全屏播放视图：把列表项的画面挂到这里，共用同一个播放器
 */
public class FullScreenVideoView extends FrameLayout implements ITXVodPlayListener {

    private final FullScreenVideoViewBinding mBinding;
    /**
     * Held but never created here; null until setTXVodPlayer, and every use checks for null.
     */
    private TXVodPlayerWrapper mPlayerWrapper;

    public FullScreenVideoView(Context context) {
        this(context, null);
    }

    public FullScreenVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = FullScreenVideoViewBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.ivCover.setVisibility(View.GONE);
        mBinding.ivPause.setVisibility(View.GONE);
        mBinding.videoForeground.setOnClickListener(v -> togglePlay());
        mBinding.seekbarFullScreen.addOnSliderTouchListener(new NiftySlider.OnSliderTouchListener() {
            @Override
            public void onStartTacking(NiftySlider slider) {
            }

            @Override
            public void onStopTacking(NiftySlider slider) {
                if (mPlayerWrapper != null) {
                    // The slider value is in milliseconds, as set from progress events, and seek
                    // takes seconds. Example: 65000 seeks to 65.0.
                    mPlayerWrapper.seek(slider.getValue() / 1000f);
                }
            }
        });
    }

    /**
     * 挂上列表项的画面
     */
    public void attachVideoView(TXCloudVideoView videoView) {
        // A view can have only one parent, so the surface leaves its current parent first.
        // removeAllViews drops any surface attached earlier.
        ViewGroup parent = (ViewGroup) videoView.getParent();
        if (parent != null) {
            parent.removeView(videoView);
        }
        mBinding.videoParent.removeAllViews();
        mBinding.videoParent.addView(videoView, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * 共用列表项的播放器
     */
    public void setTXVodPlayer(TXVodPlayerWrapper playerWrapper) {
        if (mPlayerWrapper != null) {
            // Detach from the previous wrapper so its events stop reaching this view.
            mPlayerWrapper.removeListener(this);
        }
        mPlayerWrapper = playerWrapper;
        if (playerWrapper != null) {
            playerWrapper.addListener(this);
            // The pause icon matches the wrapper's state at hand-off, paused or playing.
            mBinding.ivPause.setVisibility(playerWrapper.isPlaying() ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 全屏时按比例显示画面
     */
    public void updateRenderMode() {
        // Does nothing until a wrapper is set, so it has to follow setTXVodPlayer.
        if (mPlayerWrapper != null) {
            mPlayerWrapper.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
            mPlayerWrapper.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
        }
    }

    private void togglePlay() {
        if (mPlayerWrapper == null) {
            return;
        }
        if (mPlayerWrapper.isPlaying()) {
            mPlayerWrapper.pausePlay();
            mBinding.ivPause.setVisibility(View.VISIBLE);
        } else {
            mPlayerWrapper.resumePlay();
            mBinding.ivPause.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        // Only progress events are used, and only while this view is visible.
        if (event != TXLiveConstants.PLAY_EVT_PLAY_PROGRESS || param == null || getVisibility() != VISIBLE) {
            return;
        }
        int duration = param.getInt(TXLiveConstants.EVT_PLAY_DURATION_MS);
        int progress = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS);
        // The slider is left alone while the user drags it, so the thumb is not pulled back.
        // Progress is capped at duration; example: 70500 of 70000 shows 70000.
        if (duration > 0 && !mBinding.seekbarFullScreen.isDragging()) {
            mBinding.seekbarFullScreen.setValueTo(duration);
            mBinding.seekbarFullScreen.setValue(Math.min(progress, duration));
        }
        // The time label still updates during a drag and when duration is zero.
        mBinding.tvProgressTime.setText(TXVodPlayerWrapper.formatTime(progress) + " / "
                + TXVodPlayerWrapper.formatTime(duration));
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {
    }
}
