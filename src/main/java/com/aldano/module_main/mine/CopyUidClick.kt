/*
 * Click handler that copies the signed-in user's id from UserSession to the clipboard, then shows
 * a short localized toast confirming the copy.
 */
package com.aldano.module_main.mine

import com.aldano.module_main.R

import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.aldano.lib_base.utils.ResourceUtils
import com.aldano.lib_base.utils.ToastUtils
import app.user.UserSession

object CopyUidClick:(View)->Unit{
    override fun invoke(it: View) {
        ClipboardUtils.copyText(UserSession.getUserId())
        ToastUtils.showShort(ResourceUtils.getString(R.string.copy_success_toast))
    }

}
