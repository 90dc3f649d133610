/*
 * Chooser for the avatar with three actions (take a photo, pick from the album, view the current
 * image larger) plus cancel. The binding is inflated once at construction and its root is returned
 * as the dialog's content. Each option dismisses the dialog before running the caller's callback.
 */
package com.aldano.module_main.mine.detail

import android.content.Context
import android.view.Window
import com.aldano.module_base.dialog.CommonDialog
import com.aldano.module_main.databinding.DialogSelectAvatarTypeBinding
import ext.click as onClick

/**
 * 弹出选择头像类型的弹窗，如：拍照、相册、查看大屏
 */

class SelectAvatarTypeDialog (context: Context, private val chooseTakePhotoListener:()->Unit, private val chooseAlbumListener:()->Unit, private val scanOldImageListener:()->Unit) : CommonDialog(context) {
    private val binding = DialogSelectAvatarTypeBinding.inflate(layoutInflater)

    override fun getLayoutOrView(): Any {
        return binding.root
    }

    override fun initViews() {
        binding.tvTakePictures.onClick {
            dismissIfShowing()
            chooseTakePhotoListener.invoke()
        }
        binding.tvAlbumSelect.onClick {
            dismissIfShowing()
            chooseAlbumListener.invoke()
        }
        binding.tvViewLargerImage.onClick {
            dismissIfShowing()
            scanOldImageListener.invoke()
        }
        binding.tvCancel.onClick {
            dismissIfShowing()
        }
    }

    override fun initData() {
        // -1 and -2 are the Android match-parent and wrap-content values, giving full width and a
        // height fitted to the content.
        params.width = -1
        params.height = -2
    }

    override fun initWindow(window: Window) {

    }
}
