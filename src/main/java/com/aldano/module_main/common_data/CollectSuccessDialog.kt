/*
 * A full-width, undimmed popup confirming a collect action. It closes itself when its countdown
 * reports 0 or when the bottom background is tapped. Its next icon and next text both close it and
 * post COLLECT on the "home_mine_select_tab" channel. Showing it first starts the countdown, bound
 * to the owner's lifecycle, then shows the dialog.
 */
package com.aldano.module_main.common_data

import com.aldano.module_main.R

import android.content.Context
import android.view.Window
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.aldano.lib_base.utils.CountdownUtils
import com.aldano.lib_base.utils.EventBus
import com.aldano.module_base.dialog.CommonDialog
import com.aldano.module_base.dialog.setAnimation
import com.aldano.module_base.dialog.setWidth
import com.aldano.module_main.databinding.DialogCollectSuccessBinding
import com.aldano.module_main.user.video_preview.UserVideoPreviewData
import ext.click as clickNoRepeat

class CollectSuccessDialog(context: Context, private val owner: LifecycleOwner) :
    CommonDialog(context) {

    /**
     * Built at construction so getLayoutOrView can hand its root to the base dialog.
     */
    private val binding = DialogCollectSuccessBinding.inflate(layoutInflater)
    private val countdown by lazy { CountdownUtils() }

    override fun getLayoutOrView(): Any = binding.root

    override fun initViews() {
    }

    override fun initData() {
        params.dimAmount = 0F
        params.setAnimation(R.style.scale_dialog_anim_collect)
        // Width is the screen width less 24dp, e.g. 1080px at density 3 gives 1080 − 72 = 1008px.
        params.setWidth(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(24F))
    }
    override fun initWindow(window: Window) {
        binding.viewBottomBackground.clickNoRepeat {
            dismissIfShowing()
        }
        binding.ivNext.clickNoRepeat {
            dismissIfShowing()
            // Posts COLLECT on "home_mine_select_tab"; tvNext below does exactly the same, so the
            // two taps behave alike.
            EventBus.getInstance().withLiveData("home_mine_select_tab", UserVideoPreviewData::class.java).postValue(UserVideoPreviewData.COLLECT)
        }
        binding.tvNext.clickNoRepeat {
            dismissIfShowing()
            EventBus.getInstance().withLiveData("home_mine_select_tab", UserVideoPreviewData::class.java).postValue(UserVideoPreviewData.COLLECT)
        }
    }

    override fun show() {
        // Each call to show starts the countdown again from 5. The listener closes the dialog when
        // the countdown reports 0.
        countdown.startCountdown(owner,5,countdownListener)
        super.show()
    }

    // 倒计时结束后自动关闭弹窗
    private val countdownListener = object : CountdownUtils.CountdownListener<Int> {
        override fun onChanged(returnValue: Int) {
            // Only the value 0 closes the dialog; every earlier value is ignored.
            if (0 == returnValue) {
                dismissIfShowing()
            }
        }
    }
}
