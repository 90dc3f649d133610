/*
 * Shows a centered loading indicator made of an animated GIF and a hint line. initWindow loads the
 * GIF and turns off both cancel paths, and setCancellable can switch them again. The show and hide
 * method pairs are aliases that delegate to the base class's showIfNotShowing and
 * dismissIfShowing. setProgress writes the hint text and returns the dialog for chaining.
 */
package com.aldano.module_base.dialog

import com.aldano.module_base.R

import android.content.Context
import android.view.Gravity
import android.view.Window
import android.widget.LinearLayout
import com.aldano.module_base.databinding.DialogLoadingBinding
import app.media.loadGifResource

/**
 * <pre>
 *     desc   : 加载中弹窗
 * </pre>
 */
class LoadingDialog(context: Context) : CommonDialog(context) {

    private val mBinding = DialogLoadingBinding.inflate(layoutInflater)

    private val rootLayout: LinearLayout = mBinding.root

    override fun getLayoutOrView() = rootLayout

    override fun initWindow(window: Window) {
        // Outside touch and back are disabled each time initWindow runs.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        mBinding.ivLoading.loadGifResource(R.drawable.common_loading)
    }

    override fun initData() {
        params.setGravity(Gravity.CENTER)
        params.setAnimation(0)
    }

    override fun initViews() {
    }

    /**
     * 设置弹窗是否可取消
     * @param cancellable 是否可取消
     */
    fun setCancellable(cancellable: Boolean) = apply {
        setCanceledOnTouchOutside(cancellable)
        setCancelable(cancellable)
    }

    /**
     * 未显示时显示
     */
    fun dialogShow() = showIfNotShowing()

    /**
     * 显示中时隐藏
     */
    fun dialogDismiss() = dismissIfShowing()

    /**
     * Same call as dialogShow, and hideLoading matches dialogDismiss.
     */
    fun showLoading() = showIfNotShowing()

    fun hideLoading() = dismissIfShowing()

    companion object{
        fun create(context: Context): LoadingDialog {
            return LoadingDialog(context)
        }

        // Alias of create.
        fun newInstance(context: Context): LoadingDialog = create(context)
    }

    /**
     * 设置进度
     */
    fun setProgress(str: String? = null, progress: Int? = -1): LoadingDialog {
        // A progress value in 0..99 is appended as a percentage: for example, str "加载中" with 45
        // gives "加载中45%". That string re-enters with progress at its default of -1 and falls into
        // the else branch. A null, negative, or 100-or-higher progress shows str alone.
        if (progress != null && progress in 0..99) {
            setProgress("$str$progress%")
        } else {
            mBinding.tvHint.text = str
        }
        return this
    }
}
