/*
 * Shows a video detail screen by adding a VideoImplFragment into layoutContent when initView runs,
 * with a back button on the bar above it. The back key goes to the fragment first, and the
 * activity handles it only when the fragment declines. A FullScreenEvent on the
 * "detail_video_play_full_screen" channel hides the bar's back button and shows it again
 * otherwise, observed against this activity's lifecycle. Results from activities started here are
 * passed to UMShareAPI.
 */
package com.aldano.module_main.short_video.detail

import com.aldano.module_main.R

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import com.blankj.utilcode.util.FragmentUtils
import com.gyf.immersionbar.ImmersionBar
import com.aldano.lib_base.utils.EventBus
import com.aldano.module_base.activity.CommonActivity
import com.aldano.module_main.databinding.ActivityVideoDetailBinding
import com.aldano.module_main.short_video.VideoImplFragment
import com.umeng.socialize.UMShareAPI
import event.FullScreenEvent
import ext.click as onClick

/**
 * 视频详情页
 */
class VideoDetailActivity : CommonActivity<ActivityVideoDetailBinding>() {
    /**
     * Stays null until initView runs, so before then the safe call in onKeyDown falls through to
     * the default key handling.
     */
    var videoFragment: VideoImplFragment? = null


    override fun initView() {
        videoFragment = VideoImplFragment.newInstance()
        videoFragment?.let {
            FragmentUtils.add(supportFragmentManager, it, R.id.layoutContent, false)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results go to UMShareAPI after the default handling so that share flows started from
        // this screen get their callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        //点击返回键时
        if (keyCode == KeyEvent.KEYCODE_BACK && videoFragment?.onBackPressed() == true) {
            // Returning true consumes the back press, so the activity is not finished while the
            // fragment still has something to undo, such as leaving full screen.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun setupImmersionBar() {
        ImmersionBar.with(this)
            .statusBarView(binding.statusBarHolder)
            .init()
    }

    override fun bindListeners() {
        binding.ivBarBack.onClick {
            finish()
        }
    }

    override fun observeData() {
        EventBus.getDefault()
            .channel("detail_video_play_full_screen", FullScreenEvent::class.java)
            .observe(this) { e ->
                if (e.isFullScreen) {
                    // INVISIBLE rather than GONE keeps the button's space in the bar while it is
                    // hidden.
                    binding.ivBarBack.visibility = View.INVISIBLE
                } else {
                    binding.ivBarBack.visibility = View.VISIBLE
                }
            }
    }

    override fun loadData() {

    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
