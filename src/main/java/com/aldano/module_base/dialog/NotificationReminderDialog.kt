/*
 * Shows a non-cancelable prompt to turn on notifications, sized to its content and using a scale
 * animation. One button opens the notification settings through LoginHelper. The other calls
 * AppConfig.refreshReminderShownToday. Both buttons then dismiss the dialog if it is showing.
 */
package com.aldano.module_base.dialog

import com.aldano.module_base.R

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import com.aldano.module_base.databinding.DialogNotificationReminderBinding
import app.prefs.AppConfig
import app.media.LoginHelper

/**
 * <pre>
 *     desc   : 通知栏提醒弹窗
 * </pre>
 */
class NotificationReminderDialog(context: Context) : CommonDialog(context) {

    private val mBinding = DialogNotificationReminderBinding.inflate(layoutInflater)

    override fun getLayoutOrView(): Any {
        return mBinding.root
    }

    /**
     * The layout has no dynamic content, so nothing is set here.
     */
    override fun initWindow(window: Window) {
    }

    override fun initData() {
        params.setGravity(Gravity.CENTER)
        params.setAnimation(R.anim.scale_dialog_anim)
        params.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
        params.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        params.setCancelable(false)
        params.setCanceledOnTouchOutside(false)
    }

    override fun initViews() {
        mBinding.tvGotoOpen.setOnClickListener {
            // The settings screen is requested before the dialog is dismissed.
            LoginHelper.openNotificationSettings(context)
            dismissIfShowing()
        }
        mBinding.tvNextTime.setOnClickListener {
            // Recorded in AppConfig before the dialog closes.
            AppConfig.refreshReminderShownToday()
            dismissIfShowing()
        }
    }
    companion object {
        fun create(context: Context): NotificationReminderDialog {
            return NotificationReminderDialog(context)
        }
    }
}
