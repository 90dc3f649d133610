/*
 * Shows VideoBean items in a vertical RecyclerView whose PagerSnapHelper stops each scroll on one
 * full page, and plays the page it stops on. onPageSettled is the one place that picks the playing
 * page: it runs when scrolling goes idle and, through settleAfterLayout, after new data or a
 * programmatic scroll has been laid out. mBaseItemView and mCurrentPosition record the selected
 * page, while mPaused, set by pause and resume, lets a page be bound without starting playback.
 * The host drives playback through resume, pause, stop and release, and learns of each newly
 * selected page through OnPageSelectedListener.
 */
package com.aldano.module_main.short_video.function;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.aldano.lib_video.databinding.SuperShortVideoViewBinding;
import com.aldano.lib_video.view.TXVideoBaseView;
import com.aldano.module_base.bean.VideoBean;
import com.aldano.module_main.short_video.ShortVideoAdapter;

import java.util.List;

/**
 * 竖向整页滑动的短视频列表：停在哪一页就播放哪一页
 */
public class SuperShortVideoView extends RelativeLayout {

    /**
     * 页面选中监听
     */
    public interface OnPageSelectedListener {
        /**
         * Called once a page is selected, after its video model is set and, unless paused,
         * playback started.
         */
        void onPageSelected(TXVideoBaseView view, VideoBean videoBean, int position);
    }

    private final SuperShortVideoViewBinding mBinding;
    private final LinearLayoutManager mLayoutManager;
    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    public final ShortVideoAdapter mAdapter = new ShortVideoAdapter();
    // 当前正在播放的视图
    public TXVideoBaseView mBaseItemView;
    private OnPageSelectedListener mPageSelectedListener;
    /**
     * NO_POSITION means no page is selected; resetting to it makes the next settled page count as
     * new even if its index matches.
     */
    private int mCurrentPosition = RecyclerView.NO_POSITION;
    /**
     * True between pause and resume; a page settled meanwhile is bound but not started.
     */
    private boolean mPaused;

    public SuperShortVideoView(Context context) {
        this(context, null);
    }

    public SuperShortVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = SuperShortVideoViewBinding.inflate(LayoutInflater.from(context), this, true);
        mLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        RecyclerView recyclerView = mBinding.rvSuperShortVideo;
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(mAdapter);
        // findSnapView later reports the page this helper has snapped to.
        mSnapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                // Only the page a scroll stops on is selected; pages passed during a drag or fling
                // are never played.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    onPageSettled();
                }
            }
        });
    }

    public TXVideoBaseView getmBaseItemView() {
        return mBaseItemView;
    }

    public void setPageSelectedListener(OnPageSelectedListener listener) {
        mPageSelectedListener = listener;
    }

    /**
     * 设置新数据（从第一条开始播放）
     */
    public void setDataSource(List<VideoBean> list) {
        // Releases the playing view before the list changes, and the position reset lets page 0 be
        // selected even if index 0 was already current.
        stopCurrent();
        mCurrentPosition = RecyclerView.NO_POSITION;
        mAdapter.setList(list);
        mBinding.rvSuperShortVideo.scrollToPosition(0);
        // scrollToPosition takes effect only at the next layout, so selection waits for it.
        settleAfterLayout();
    }

    /**
     * 追加下一页数据
     */
    public void addData(List<VideoBean> list) {
        // Playback is untouched; appended pages are picked up when scrolled to.
        mAdapter.addData(list);
    }

    public void clearData() {
        stopCurrent();
        mCurrentPosition = RecyclerView.NO_POSITION;
        mAdapter.setList(null);
    }

    /**
     * 没有数据时隐藏列表
     */
    public void setEmptyState(boolean isEmpty) {
        // INVISIBLE hides the list but keeps its space in the layout.
        mBinding.rvSuperShortVideo.setVisibility(isEmpty ? View.INVISIBLE : View.VISIBLE);
        if (isEmpty) {
            stopCurrent();
        }
    }

    public void scrollToPosition(int position) {
        // Out-of-range requests are ignored; with 5 items, positions 0 to 4 scroll and 5 returns
        // at once.
        if (position < 0 || position >= mAdapter.getItemCount()) {
            return;
        }
        mBinding.rvSuperShortVideo.scrollToPosition(position);
        settleAfterLayout();
    }

    /**
     * 列表布局完成后再确定停住的页（布局前找不到页）
     */
    public void settleAfterLayout() {
        RecyclerView recyclerView = mBinding.rvSuperShortVideo;
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing itself first makes each listener fire once; every call registers a
                // fresh one.
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                onPageSettled();
            }
        });
        // Forces a layout pass so the listener fires even when nothing else changed.
        recyclerView.requestLayout();
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    public void resume() {
        mPaused = false;
        // With no view yet, resume tries to select the snapped page; otherwise it starts a player
        // when the view has none and resumes the existing one when it does.
        if (mBaseItemView == null) {
            onPageSettled();
        } else if (mBaseItemView.getVideoModel() != null) {
            if (mBaseItemView.mTXVodPlayerWrapper == null) {
                mBaseItemView.startPlay();
            } else {
                mBaseItemView.resumePlay();
            }
        }
    }

    public void pause() {
        mPaused = true;
        if (mBaseItemView != null) {
            mBaseItemView.pausePlay();
        }
    }

    /**
     * Keeps mBaseItemView and mCurrentPosition, so a later resume acts on the same view.
     */
    public void stop() {
        if (mBaseItemView != null) {
            mBaseItemView.stopPlay();
        }
    }

    /**
     * 释放播放器
     * @param clearView 是否同时断开当前视图
     */
    public void release(boolean clearView) {
        if (mBaseItemView != null) {
            mBaseItemView.release();
        }
        // With clearView false the view stays selected and resume can restart it; with true the
        // next settle selects the page from scratch.
        if (clearView) {
            mBaseItemView = null;
            mCurrentPosition = RecyclerView.NO_POSITION;
        }
    }

    /**
     * Unlike release(true), leaves mCurrentPosition alone; its callers reset it themselves.
     */
    private void stopCurrent() {
        if (mBaseItemView != null) {
            mBaseItemView.release();
            mBaseItemView = null;
        }
    }

    /**
     * 滑动停下后：播放停住的这一页
     */
    private void onPageSettled() {
        View snapView = mSnapHelper.findSnapView(mLayoutManager);
        if (snapView == null) {
            return;
        }
        int position = mLayoutManager.getPosition(snapView);
        // The snapped position can lie outside the adapter's data, for example while the list is
        // changing; such pages are skipped.
        if (position == RecyclerView.NO_POSITION || position >= mAdapter.getData().size()) {
            return;
        }
        // The item layout must contain a view with id baseItemView, or the page is not played.
        TXVideoBaseView itemView = snapView.findViewById(com.aldano.module_main.R.id.baseItemView);
        if (itemView == null) {
            return;
        }
        // Same page and same view means it is already selected, so repeated idle events do
        // nothing.
        if (position == mCurrentPosition && itemView == mBaseItemView) {
            return;
        }
        // Only a different previous view is released; a recycled view now at another position is
        // rebound without release.
        if (mBaseItemView != null && mBaseItemView != itemView) {
            mBaseItemView.release();
        }
        mCurrentPosition = position;
        mBaseItemView = itemView;
        VideoBean videoBean = mAdapter.getData().get(position);
        itemView.setVideoModel(videoBean.getVideoModel());
        // While paused the model is set but playback waits for resume.
        if (!mPaused) {
            itemView.startPlay();
        }
        if (mPageSelectedListener != null) {
            mPageSelectedListener.onPageSelected(itemView, videoBean, position);
        }
    }
}
