package com.aldano.module_main.short_video.comment

import android.content.Context
import android.view.Window
import com.aldano.lib_base.utils.FullScreenChecker.isOne
import com.aldano.module_base.dialog.CommonDialog
import com.aldano.module_main.databinding.DialogDeleteCommentBinding
import ext.click

class DeleteCommentDialog(
    context: Context
) : CommonDialog(context) {

    private val binding = DialogDeleteCommentBinding.inflate(layoutInflater)

    // Your callback function
    private var onDeleteCallback:(()->Unit)?=null

    override fun initViews() {
        binding.tvDelete.click {
            onDeleteCallback?.invoke()
            dismissIfShowing()
        }
        binding.tvCancel.click {
            dismissIfShowing()
        }
    }

    override fun initData() {}

    override fun getLayoutOrView(): Any = binding.root
    override fun initWindow(window: Window) {}

    fun setOnDeleteCallback(callback: (()->Unit)?): DeleteCommentDialog {
        this.onDeleteCallback = callback
        return this
    }

     fun setIsMe(isMe: Int?):DeleteCommentDialog {
         if(isMe.isOne()){
             binding.tvDelete.text = "删除"
         }else{
             binding.tvDelete.text = "举报"
         }
         return this
    }

}
