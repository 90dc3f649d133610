/*
 * Shows a popup menu with a report entry and a follow entry whose text and icon depend on
 * isFollow. The init block must inflate the binding before setupWindow and bindClicks, because
 * both read mBinding. Each entry dismisses the popup before running its callback.
 */
package ui.popup

import com.aldano.module_main.R

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.blankj.utilcode.util.ConvertUtils
import com.aldano.lib_base.utils.ResourceUtils
import com.aldano.module_main.databinding.PopupWindowC2c2TitleBarMoreBinding
import ext.click as singleClick

class MoreMenuPopup(
    private val context: Context?,
    private val isFollow: Boolean,
    private val reportCallback: () -> Unit,
    private val followCallback: () -> Unit
) :
    PopupWindow() {


    /**
     * Reading this before initViews runs throws, so the init order matters.
     */
    lateinit var mBinding: PopupWindowC2c2TitleBarMoreBinding

    init {
        this.initViews()
        this.setupWindow()
        bindClicks()
    }

    fun bindClicks() {
        mBinding.llReport.singleClick {
            dismiss()
            reportCallback.invoke()
        }
        mBinding.llFollow.singleClick {
            dismiss()
            followCallback.invoke()
        }
    }

    fun setupWindow() {

        this.contentView = mBinding.root
        // Fixed width of 192dp converted to pixels; the height wraps the content.
        this.width = ConvertUtils.dp2px(192f)
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT

        // A transparent background drawable is set alongside isOutsideTouchable.
        this.setBackgroundDrawable(ColorDrawable())
        this.isOutsideTouchable = true
    }

    fun initViews() {
        mBinding = PopupWindowC2c2TitleBarMoreBinding.inflate(LayoutInflater.from(context))
        // The label is chosen once at construction, so a changed follow state needs a new popup.
        if (isFollow) {
            mBinding.tvFollow.text = ResourceUtils.getString(R.string.follow_cancel)
            mBinding.ivFollow.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_chat_follow_cancel))
        } else {
            mBinding.tvFollow.text = ResourceUtils.getString(R.string.follow)
            mBinding.ivFollow.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_chat_follow))
        }

    }
}
