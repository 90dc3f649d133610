/*
 * Shows a full-screen dialog holding one image taken from the optional data bean. Tapping the
 * close button dismisses the dialog. Tapping the image dismisses it and then routes to the bean's
 * jump_info, passing the constructor's context, lifecycle owner and view model. Every call to
 * dismiss also runs the optional callback.
 */
package com.aldano.nextop.main

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import androidx.lifecycle.LifecycleOwner
import com.aldano.module_base.bean.HomeDialogDataBean
import com.aldano.module_base.dialog.CommonDialog
import com.aldano.module_base.view_model.BaseCommonViewModel
import com.aldano.nextop.databinding.DialogHomeActivityBinding
import app.media.loadImageWithOptions
import app.router.RouterUtils as Router
import ext.ViewClickUtils

class HomeActivityDialog(
    private val context: Context,
    private val dataBean: HomeDialogDataBean?,
    private val lifecycleOwner: LifecycleOwner,
    private val commonViewModel: BaseCommonViewModel,
    private val dismissCallback :(()->Unit)?
) : CommonDialog(context) {

    /**
     * The binding is inflated when the dialog is constructed, and its root is the view handed to
     * CommonDialog.
     */
    private val mBinding = DialogHomeActivityBinding.inflate(layoutInflater)
    override fun getLayoutOrView(): Any = mBinding.root

    companion object {
        fun create(
            context: Context,
            dataBean: HomeDialogDataBean?,
            lifecycleOwner: LifecycleOwner,
            commonViewModel: BaseCommonViewModel,
            dismissCallback :(()->Unit)?,
        ): HomeActivityDialog {
            return HomeActivityDialog(context, dataBean, lifecycleOwner, commonViewModel, dismissCallback)
        }

    }

    override fun initWindow(window: Window) {
        // dataBean may be null, so the image URL is read null-safely and may be passed as null.
        mBinding.ivActivityPicture.loadImageWithOptions(dataBean?.img_url)
    }

    override fun initViews() {
        ViewClickUtils.click(mBinding.ivClose){
            this@HomeActivityDialog.dismissIfShowing()
        }

        ViewClickUtils.click(mBinding.ivActivityPicture){
            this@HomeActivityDialog.dismissIfShowing()
            // The route uses the context held by the constructor, so it still has a context after
            // the dialog is dismissed; a null dataBean passes a null jump_info.
            Router.instance.route(context, dataBean?.jump_info, lifecycleOwner, commonViewModel)
        }
    }

    override fun initData() {
        // Centred gravity with match-parent width and height makes the dialog fill the window.
        params.apply {
            gravity = Gravity.CENTER
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    override fun dismiss() {
        super.dismiss()
        // The callback runs after the base dismiss has completed; a null callback is skipped.
        dismissCallback?.invoke()
    }
}
