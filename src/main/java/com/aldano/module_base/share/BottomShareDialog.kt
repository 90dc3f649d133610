package com.aldano.module_base.share

import com.aldano.module_base.R

import android.content.Context
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ClipboardUtils
import com.aldano.lib_base.utils.ToastUtils
import com.aldano.module_base.bean.ShareInfoBean
import com.aldano.module_base.databinding.DialogBottomShareBinding
import com.aldano.module_base.dialog.CommonDialog
import com.umeng.socialize.bean.SHARE_MEDIA
import model.ContentType
import ext.click as setOnClickListener2
import app.share.OtherOperationListener
import app.share.ShareManager
import app.share.ShareManager.OtherOperationType
import app.share.ShareManager.PlatformType
import app.share.ShareManager.ShareCallback
import app.share.ShareManager.ShareContentType
import app.share.ShareManager.ShareItemData as ShareItem
import app.media.Analytics

class BottomShareDialog(
    private val mContext: Context,
    // 分享内容id
    private val mShareContentID: String?,
    // 分享信息
    private val mShareInfo: ShareInfoBean,
    // 分享类型
    private val mShareContentType: ShareContentType,
    // 是否只是分享，true : 不显示举报收藏等信息
    private val mIsOnlyShare: Boolean = true,
    // 是否是自己
    private val mIsMe: Boolean = false,
    // 其他操作点击事件
    private val mOtherOperation: OtherOperationListener? = null
) : CommonDialog(mContext) {


    private val mBinding = DialogBottomShareBinding.inflate(layoutInflater)


    private val shareTypeAdapter by lazy { BottomShareDialogListDataAdapter() }
    private val otherOperationAdapter  by lazy { BottomShareDialogListDataAdapter() }


    private val shareTypeList: List<ShareItem>  by lazy {
        ShareManager.getShareTypeList()
    }
    private  val otherOperationList : List<ShareItem>  by lazy{
        ShareManager.getOtherOperationList(mIsOnlyShare,mIsMe)
    }

    override fun initViews() {
        mBinding.ivClose.setOnClickListener2 {
            this@BottomShareDialog.dismissIfShowing()
        }
        shareTypeAdapter.setOnItemClickListener { adapter, view, position ->
            dismiss()
            shareTypeList[position].let {
                if (it == PlatformType.WX.item) {
                    shareToPlatform(it.title, SHARE_MEDIA.WEIXIN)
                } else if (it == PlatformType.QQ.item) {
                    shareToPlatform(it.title, SHARE_MEDIA.QQ)
                } else if (it == PlatformType.PYQ.item) {
                    shareToPlatform(it.title, SHARE_MEDIA.WEIXIN_CIRCLE)
                } else if (it == PlatformType.QQKJ.item) {
                    shareToPlatform(it.title, SHARE_MEDIA.QZONE)
                }
            }
        }

        otherOperationAdapter.setOnItemClickListener { adapter, view, position ->
            dismiss()
            otherOperationList[position].let {
                if (it == OtherOperationType.FZLJ.item) {
                        ClipboardUtils.copyText(mShareInfo.share_url)
                        ToastUtils.showToast(R.string.copy_success_toast)
                } else if (it == OtherOperationType.JB.item) {
                    mOtherOperation?.onReport()
                } else if (it == OtherOperationType.SC.item) {
                    mOtherOperation?.onDelete()
                }
            }
        }
    }

    override fun initData() {
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun initWindow(window: Window) {
        mBinding.rvShareType.layoutManager = GridLayoutManager(mContext, 5)
        mBinding.rvShareType.adapter = shareTypeAdapter
        shareTypeAdapter.setList(shareTypeList)
        mBinding.rvOtherOperation.layoutManager = GridLayoutManager(mContext, 5)
        mBinding.rvOtherOperation.adapter =otherOperationAdapter
        otherOperationAdapter.setList(otherOperationList)
    }

    override fun getLayoutOrView(): Any = mBinding.root

    private fun shareToPlatform(
        title: String,
        shareType: SHARE_MEDIA,
    ) {
        ShareManager.share(
            shareInfo = mShareInfo,
            shareType = shareType,
            shareCallback = object : ShareCallback {
                override fun onSuccess() {
                    Analytics.reportUserBehavior(
                        ContentType.SHARE,
                        mShareContentID,
                        mShareContentType.type.toString()
                    )//分享成功上报
                    Analytics.reportShareRecord(
                        mShareContentID,
                        title,
                        mShareContentType.type,
                        1
                    ) //分享上报
                }

                override fun onFail() {
                    Analytics.reportShareRecord(
                        mShareContentID,
                        title,
                        mShareContentType.type,
                        2
                    ) //分享上报
                }

            }
        )

    }

    companion object Factory {
        fun create(
            context: Context,
            shareContentID: String?,
            shareInfo: ShareInfoBean?,
            shareContentType: ShareContentType,
            isOnlyShare: Boolean = true,
            isMe: Boolean = false,
            otherOperation: OtherOperationListener? = null
        ): BottomShareDialog? {
            return if (shareInfo != null) {
                BottomShareDialog(
                    context,
                    shareContentID,
                    shareInfo,
                    shareContentType,
                    isOnlyShare,
                    isMe,
                    otherOperation
                )
            } else {
                ToastUtils.showToast(R.string.share_content_is_null)
                null
            }

        }
    }
}
