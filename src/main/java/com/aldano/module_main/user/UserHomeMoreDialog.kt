/*
 * A menu of actions for one user's home page, built from a CurrentUserInfoBean. initWindow shows
 * the nickname and the "UID：" label and hides private messaging and reporting when the uid belongs
 * to the current session, while initData sizes the window to full width and content height. Each
 * action in initViews dismisses the dialog first and then copies the uid, opens the share sheet,
 * starts a private chat or opens the report page.
 */
package com.aldano.module_main.user

import com.aldano.module_main.R

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.Window
import im.ChatNavigator
import com.blankj.utilcode.util.ClipboardUtils
import com.aldano.lib_base.utils.ResourceUtils
import com.aldano.lib_base.utils.ToastUtils
import com.aldano.module_base.bean.CurrentUserInfoBean
import com.aldano.module_base.dialog.CommonDialog
import com.aldano.module_base.share.BottomShareDialog
import com.aldano.module_main.databinding.DialogUserHomeMoreBinding
import app.router.RouterUtils as Router
import app.user.UserSession
import app.share.ShareManager
import ext.click as clickNoRepeat

class UserHomeMoreDialog(context: Context, private val userInfo: CurrentUserInfoBean) : CommonDialog(context) {

    companion object {
        fun create(context: Context, userInfo: CurrentUserInfoBean): UserHomeMoreDialog {
            return UserHomeMoreDialog(context, userInfo)
        }
    }

    /**
     * Inflated once with the dialog; getLayoutOrView returns its root as the dialog content.
     */
    private val binding: DialogUserHomeMoreBinding = DialogUserHomeMoreBinding.inflate(layoutInflater)

    override fun initViews() {
        binding.ivClose.clickNoRepeat {
            dismissIfShowing()
        }
        binding.tvUserID.clickNoRepeat {
            dismissIfShowing()
            // Copies the bare uid, without the "UID：" prefix shown in the label.
            ClipboardUtils.copyText(userInfo.uid)
            ToastUtils.showToast(ResourceUtils.getString(R.string.copy_success_toast))
        }
        binding.llShareHomePage.clickNoRepeat {
            dismissIfShowing()
            // create can return null, and then no share sheet is shown.
            BottomShareDialog.create(context, userInfo.uid, userInfo.share_info, ShareManager.ShareContentType.USER)?.showIfNotShowing()
        }
        binding.llSendPrivateMessage.clickNoRepeat {
            dismissIfShowing()
            ChatNavigator.openPrivateChat(userInfo.uid)
        }
        binding.llReport.clickNoRepeat {
            dismissIfShowing()
            Router.openReportPage(2, userInfo.uid)
        }
    }

    override fun initData() {
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun initWindow(window: Window) {
        binding.tvNickname.text = userInfo.nickname
        binding.tvUserID.text = "UID：${userInfo.uid}"
        // Both checks compare against the session uid, so on one's own page only close, copy and
        // share remain.
        binding.llSendPrivateMessage.visibility = if (UserSession.isCurrentUid(userInfo.uid)) View.GONE else View.VISIBLE
        binding.llReport.visibility = if (UserSession.isCurrentUid(userInfo.uid)) View.GONE else View.VISIBLE
    }

    override fun getLayoutOrView(): Any = binding.root
}
