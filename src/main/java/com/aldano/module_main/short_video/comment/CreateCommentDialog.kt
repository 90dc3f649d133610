/*
 * A reply input dialog that collects text and, optionally, media picked through MediaSelector,
 * then passes both to the submit callback and closes. initViews wires every click. A tap on the
 * root dismisses the dialog. Send checks the input and invokes the callback. The image button
 * opens the selector. The delete button drops the selection. selectedMedia is the state these
 * handlers share, and the dismiss listener clears it with the text and thumbnail so each showing
 * starts empty. If setOnSubmitCallback was never called, send still dismisses, but the input goes
 * nowhere.
 */
package com.aldano.module_main.short_video.comment

import com.aldano.module_main.R

import android.content.Context
import android.view.View
import android.view.Window
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.luck.picture.lib.entity.LocalMedia
import com.aldano.lib_base.utils.ResourceUtils
import com.aldano.lib_base.utils.ToastUtils
import com.aldano.module_base.dialog.CommonDialog
import com.aldano.module_main.databinding.PopLiveInputBinding
import ext.click
import app.media.loadThumbnail
import picture.MediaSelector

class CreateCommentDialog(
    context: Context,
    private val fragment: Fragment? = null,
    private val activity: FragmentActivity? = null
) : CommonDialog(context) {

    private val binding = PopLiveInputBinding.inflate(layoutInflater)

    // 选中的图片
    private val selectedMedia: MutableList<LocalMedia> = mutableListOf()

    // Your callback function
    private var onSubmitCallback: ((String, MutableList<LocalMedia>) -> Unit)? = null

    // ✅ Unified visibility control
    private fun setThumbVisible(isShow: Boolean) {
        // The thumbnail and its delete button are always shown or hidden together, so delete never
        // appears without a preview.
        binding.ivCommentThumb.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.ivDeleteCommentThumb.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    override fun initViews() {
        binding.root.click { dismissIfShowing() }
        binding.tvSend.click { sendComment() }
        // 点击开始本地视频或者图片预览
        binding.ivCommentImage.click {
            // A fragment is preferred when both hosts were given. With neither, the selector is
            // null and the tap does nothing.
            val selector = fragment?.let { MediaSelector.fromFragment(it) }
                ?: activity?.let { MediaSelector.fromActivity(it) }
            // Each picker result replaces the previous selection rather than adding to it. A null
            // or empty result hides the preview.
            selector?.startPreview { list ->
                selectedMedia.clear()
                if (!list.isNullOrEmpty()) {
                    selectedMedia.addAll(list)
                    setThumbVisible(true)
                    // Only the first selected item is previewed, even when several were picked.
                    binding.ivCommentThumb.loadThumbnail(selectedMedia[0].availablePath)
                } else {
                    setThumbVisible(false)
                }
            }
        }

        // 点击删除已选的视频或者图片
        binding.ivDeleteCommentThumb.click {
            selectedMedia.clear()
            setThumbVisible(false)
        }

        setOnShowListener {
            // Focus and the soft keyboard are requested 100 ms after the dialog shows, posted on
            // the input view instead of running directly in the listener.
            binding.etComment.postDelayed({
                binding.etComment.requestFocus()
                KeyboardUtils.showSoftInput(binding.etComment)
            }, 100)
        }

        setOnDismissListener {
            // Clearing here means a dismissed dialog, whether sent or cancelled, keeps no text,
            // media or preview for its next showing.
            selectedMedia.clear()
            setThumbVisible(false)
            binding.etComment.setText("")
            KeyboardUtils.hideSoftInput(binding.etComment)
        }
    }

    private fun sendComment() {
        val comment = binding.etComment.text.toString().ifEmpty { "" }
        // Text alone, media alone, or both may be sent. It is refused only when both are empty,
        // and whitespace-only text still counts as content.
        if (comment.isEmpty() && selectedMedia.isEmpty()) {
            ToastUtils.toast("请先输入回复内容")
            return
        }
        KeyboardUtils.hideSoftInput(binding.etComment)

        // The callback gets a copy, so the clear in the dismiss listener triggered below cannot
        // empty the list it received.
        val mediaList = mutableListOf<LocalMedia>().apply {
            addAll(selectedMedia)
        }
        onSubmitCallback?.invoke(comment, mediaList)
        dismissIfShowing()
    }

    override fun initData() {
        params.cancelable = true
    }

    override fun getLayoutOrView() = binding.root
    override fun initWindow(window: Window) {}

    /**
     * Returns the dialog so the call can be chained after construction.
     */
    fun setOnSubmitCallback(callback: ((String, MutableList<LocalMedia>) -> Unit)?): CreateCommentDialog {
        this.onSubmitCallback = callback
        return this
    }

    // ✅ Call this when replying to another user
    fun setReplyHint(replyUserName: String?) {
        // A null or empty name falls back to the default hint resource. For example, "abc" gives
        // the hint "回复 @abc".
        binding.etComment.hint = replyUserName?.takeIf { it.isNotEmpty() }?.let {
            "回复 @$it"
        } ?: ResourceUtils.getString(R.string.comment_hint)
    }

}
