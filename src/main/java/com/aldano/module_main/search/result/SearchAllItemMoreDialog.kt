/*
 * Builds a centered, full-width dialog with a close button and four option views. Each option
 * passes its own displayed text to the callback and then closes the dialog, so the caller gets a
 * label rather than an index. The view binding is inflated when the dialog is constructed and is
 * returned as its content view.
 */
package com.aldano.module_main.search.result

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import ext.click as onSingleClick
import com.aldano.module_base.dialog.CommonDialog
import com.aldano.module_main.databinding.DialogSearchAllItemMoreBinding

/**
 * 搜索结果条目的更多操作弹框，点击选项后回调该选项的文字
 */
class SearchAllItemMoreDialog(
    context: Context,
    private val onClickItem: (content: String) -> Unit
) : CommonDialog(context) {

    /**
     * Inflated at construction time, so the views already exist when initViews runs.
     */
    private val binding = DialogSearchAllItemMoreBinding.inflate(layoutInflater)

    override fun initViews() {
        binding.ivClose.onSingleClick {
            dismissIfShowing()
        }
        binding.tvType1.onSingleClick {
            // The label is read at click time, so the string that is sent is exactly what the
            // layout shows.
            onClickItem.invoke(binding.tvType1.text.toString())
            dismissIfShowing()
        }
        binding.tvType2.onSingleClick {
            onClickItem.invoke(binding.tvType2.text.toString())
            dismissIfShowing()
        }
        binding.tvType3.onSingleClick {
            onClickItem.invoke(binding.tvType3.text.toString())
            dismissIfShowing()
        }
        binding.tvType4.onSingleClick {
            onClickItem.invoke(binding.tvType4.text.toString())
            dismissIfShowing()
        }
    }

    override fun initData() {
        params.gravity = Gravity.CENTER
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getLayoutOrView(): Any = binding.root

    /**
     * Left empty, so no window changes are made here.
     */
    override fun initWindow(window: Window) {}

    companion object {
        fun create(
            context: Context,
            onClickItem: (content: String) -> Unit
        ): SearchAllItemMoreDialog =
            SearchAllItemMoreDialog(context, onClickItem = onClickItem)
    }

}
