/*
 * One list item's video cell with a cover image, a video surface, a pause icon, a slider and a
 * time label. startPlay creates the TXVodPlayerWrapper on first use for the bound VideoModel.
 * release tears it down, and setVideoModel calls release when the URL changes. The view listens to
 * its wrapper, hiding the cover on the first frame or play start and moving the slider with
 * progress. mPausedByUser records a tap pause so resumePlay does not undo it. The surface, its
 * parent and the wrapper are public fields for outside code.
 */
package com.aldano.lib_video.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.aldano.lib_video.databinding.PlayerItemBaseViewBinding;
import com.litao.slider.NiftySlider;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import player.VideoModel;

/**
 * 列表中的单个视频播放视图：封面、画面、暂停图标、进度条
 */
public class TXVideoBaseView extends FrameLayout implements ITXVodPlayListener {

    /**
     * 进度条触摸状态监听
     */
    public interface ISeekBarTouchListener {
        void onSeekBarTouch(boolean isTouching);
    }

    private final PlayerItemBaseViewBinding mBinding;
    // 画面所在的父布局（全屏返回时把画面加回这里）
    public ViewGroup mRootView;
    public TXCloudVideoView mTXCloudVideoView;
    public TXVodPlayerWrapper mTXVodPlayerWrapper;
    private VideoModel mVideoModel;
    private ISeekBarTouchListener mSeekBarTouchListener;
    /**
     * Set only by a tap that pauses; cleared by startPlay and by a tap that resumes.
     */
    private boolean mPausedByUser;

    public TXVideoBaseView(Context context) {
        this(context, null);
    }

    public TXVideoBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = PlayerItemBaseViewBinding.inflate(LayoutInflater.from(context), this, true);
        mRootView = mBinding.getRoot();
        mTXCloudVideoView = mBinding.tcvVideoView;
        mBinding.ivPause.setVisibility(View.GONE);
        mBinding.tvProgressTime.setVisibility(View.GONE);
        mBinding.getRoot().setOnClickListener(v -> togglePlay());
        mBinding.seekbarShortVideo.addOnSliderTouchListener(new NiftySlider.OnSliderTouchListener() {
            @Override
            public void onStartTacking(NiftySlider slider) {
                // The time label shows only while the slider is held, and the touch listener hears
                // start and end of the drag.
                mBinding.tvProgressTime.setVisibility(View.VISIBLE);
                if (mSeekBarTouchListener != null) {
                    mSeekBarTouchListener.onSeekBarTouch(true);
                }
            }

            @Override
            public void onStopTacking(NiftySlider slider) {
                mBinding.tvProgressTime.setVisibility(View.GONE);
                if (mTXVodPlayerWrapper != null) {
                    // The slider value is in milliseconds and seek takes seconds, so 65000 seeks
                    // to 65.0.
                    mTXVodPlayerWrapper.seek(slider.getValue() / 1000f);
                }
                if (mSeekBarTouchListener != null) {
                    mSeekBarTouchListener.onSeekBarTouch(false);
                }
            }
        });
        mBinding.seekbarShortVideo.addOnValueChangeListener((slider, value, fromUser) -> {
            // Progress events also set the value, so only user drags rewrite the label here.
            if (fromUser) {
                mBinding.tvProgressTime.setText(TXVodPlayerWrapper.formatTime((long) value) + " / "
                        + TXVodPlayerWrapper.formatTime((long) slider.getValueTo()));
            }
        });
    }

    public void setISeekBarTouchListener(ISeekBarTouchListener listener) {
        mSeekBarTouchListener = listener;
    }

    /**
     * 绑定要播放的视频
     */
    public void setVideoModel(VideoModel videoModel) {
        // Same non-null URL with a live wrapper: keep the player and only swap the model object.
        // Any other case, including either model being null, releases the player first.
        if (mVideoModel != null && videoModel != null && mVideoModel.getUrl() != null
                && mVideoModel.getUrl().equals(videoModel.getUrl()) && mTXVodPlayerWrapper != null) {
            mVideoModel = videoModel;
            return;
        }
        release();
        mVideoModel = videoModel;
    }

    public VideoModel getVideoModel() {
        return mVideoModel;
    }

    public void startPlay() {
        if (mVideoModel == null) {
            return;
        }
        if (mTXVodPlayerWrapper == null) {
            // Created on first start; the listener is registered and the URL is read from the
            // model only at creation.
            mTXVodPlayerWrapper = new TXVodPlayerWrapper(getContext());
            mTXVodPlayerWrapper.addListener(this);
            mTXVodPlayerWrapper.setPlayerView(mTXCloudVideoView);
            mTXVodPlayerWrapper.setUrl(mVideoModel.getUrl());
        }
        // The render mode is applied again on every start.
        applyRenderMode();
        mPausedByUser = false;
        mBinding.ivPause.setVisibility(View.GONE);
        // A wrapper that was started before is resumed instead of being started again.
        if (mTXVodPlayerWrapper.isStarted()) {
            mTXVodPlayerWrapper.resumePlay();
        } else {
            mTXVodPlayerWrapper.startPlay();
        }
    }

    public void pausePlay() {
        // Leaves mPausedByUser unchanged, so a later resumePlay continues playback.
        if (mTXVodPlayerWrapper != null) {
            mTXVodPlayerWrapper.pausePlay();
        }
    }

    /**
     * 恢复播放（用户手动暂停的不恢复）
     */
    public void resumePlay() {
        // A tap pause blocks resuming here; only startPlay or another tap clears it.
        if (mTXVodPlayerWrapper != null && !mPausedByUser) {
            mTXVodPlayerWrapper.resumePlay();
        }
    }

    public void stopPlay() {
        // Stops but keeps the wrapper, so the next startPlay reuses it; the cover shows again.
        if (mTXVodPlayerWrapper != null) {
            mTXVodPlayerWrapper.stopPlay();
        }
        mBinding.ivCover.setVisibility(View.VISIBLE);
    }

    public boolean isPlaying() {
        return mTXVodPlayerWrapper != null && mTXVodPlayerWrapper.isPlaying();
    }

    /**
     * 释放播放器
     */
    public void release() {
        if (mTXVodPlayerWrapper != null) {
            // The listener is removed before stopping, and the reference is cleared so the next
            // startPlay builds a new wrapper.
            mTXVodPlayerWrapper.removeListener(this);
            mTXVodPlayerWrapper.stopPlay();
            mTXVodPlayerWrapper = null;
        }
        mBinding.ivCover.setVisibility(View.VISIBLE);
        mBinding.ivPause.setVisibility(View.GONE);
        // The slider goes back to the start for the next video.
        mBinding.seekbarShortVideo.setValue(0);
    }

    /**
     * 竖屏列表中的填充模式：横屏视频按比例显示，竖屏视频铺满
     */
    public void applyRenderMode() {
        if (mTXVodPlayerWrapper == null) {
            return;
        }
        // A model with getFullScreen true keeps its aspect ratio; any other video, or no model,
        // fills the view.
        boolean landscape = mVideoModel != null && mVideoModel.getFullScreen();
        mTXVodPlayerWrapper.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
        mTXVodPlayerWrapper.setRenderMode(landscape ? TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION
                : TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
    }

    /**
     * 评论面板展开时淡化进度条
     */
    public void setSeekBarAlpha(boolean isLight) {
        // 0.3 alpha when light, fully opaque otherwise.
        mBinding.seekbarShortVideo.setAlpha(isLight ? 0.3f : 1f);
    }

    private void togglePlay() {
        if (mTXVodPlayerWrapper == null) {
            return;
        }
        if (mTXVodPlayerWrapper.isPlaying()) {
            // Marked as a user pause so the non-tap resumePlay leaves it paused.
            mPausedByUser = true;
            mTXVodPlayerWrapper.pausePlay();
            mBinding.ivPause.setVisibility(View.VISIBLE);
        } else {
            mPausedByUser = false;
            mTXVodPlayerWrapper.resumePlay();
            mBinding.ivPause.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        // Either event means frames are coming, so the cover is hidden.
        if (event == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME || event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            mBinding.ivCover.setVisibility(View.GONE);
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS && param != null) {
            // Progress does not move the slider while it is dragged, which would pull the thumb
            // away from the finger.
            if (mBinding.seekbarShortVideo.isDragging()) {
                return;
            }
            int duration = param.getInt(TXLiveConstants.EVT_PLAY_DURATION_MS);
            int progress = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS);
            // With no known duration the slider is untouched; otherwise progress is capped at the
            // duration.
            if (duration > 0) {
                mBinding.seekbarShortVideo.setValueTo(duration);
                mBinding.seekbarShortVideo.setValue(Math.min(progress, duration));
            }
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {
    }
}
