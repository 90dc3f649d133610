/*
 * Drives TXVideoBaseView through the main looper under Robolectric. After setVideoModel and
 * startPlay, the view reports playing, hides its cover and advances its slider. Clicks on its root
 * toggle pause and show a pause icon, and a FullScreenVideoView can take over the same video view
 * and player. Only url, and fullScreen in the last test, are set on the model; the other fields
 * keep their defaults.
 */
package com.aldano.lib_video.view

import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.aldano.lib_video.R
import com.litao.slider.NiftySlider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import player.VideoModel
import java.time.Duration

/**
 * 列表播放视图：开始播放后封面隐藏、进度前进，点击暂停/继续；全屏视图共用同一个播放器
 */
@RunWith(RobolectricTestRunner::class)
class TXVideoBaseViewTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun playsHidesCoverAndMovesProgress() {
        val view = TXVideoBaseView(context)
        view.setVideoModel(VideoModel(url = "http://127.0.0.1/video/1.mp4"))
        view.startPlay()
        // idle runs whatever startPlay posted to the main looper before the state is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(view.isPlaying)
        assertEquals(View.GONE, view.findViewById<ImageView>(R.id.iv_cover)!!.visibility)

        // Two seconds of looper time let progress updates run; any slider value above 0 passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val slider = view.findViewById<NiftySlider>(R.id.seekbar_short_video)!!
        assertTrue(slider.value > 0f)
    }

    @Test
    fun clickPausesAndResumes() {
        val view = TXVideoBaseView(context)
        view.setVideoModel(VideoModel(url = "http://127.0.0.1/video/2.mp4"))
        view.startPlay()
        shadowOf(Looper.getMainLooper()).idle()

        // The first click must pause at once, with no looper run in between; resuming is checked
        // only after the looper runs.
        view.mRootView.performClick()
        assertFalse(view.isPlaying)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.iv_pause)!!.visibility)

        view.mRootView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(view.isPlaying)
    }

    @Test
    fun fullScreenTakesOverThePictureAndPlayer() {
        val item = TXVideoBaseView(context)
        item.setVideoModel(VideoModel(url = "http://127.0.0.1/video/3.mp4", fullScreen = true))
        item.startPlay()
        shadowOf(Looper.getMainLooper()).idle()
        val fullScreen = FullScreenVideoView(context)

        // The handover order used here: move the video view, pass the player wrapper, then update
        // the render mode.
        fullScreen.attachVideoView(item.mTXCloudVideoView)
        fullScreen.setTXVodPlayer(item.mTXVodPlayerWrapper)
        fullScreen.updateRenderMode()

        // The video surface is re-parented into the full-screen view's videoParent container.
        assertSame(fullScreen.findViewById<View>(R.id.videoParent), item.mTXCloudVideoView.parent)
        // After updateRenderMode the shared player must be in RENDER_MODE_ADJUST_RESOLUTION.
        assertEquals(
            com.tencent.rtmp.TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION,
            item.mTXVodPlayerWrapper.vodPlayer.renderMode
        )
        // The handover must not stop playback.
        assertTrue(item.isPlaying)
    }
}
