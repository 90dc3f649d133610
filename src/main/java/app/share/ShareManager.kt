/*
 * Builds entry lists for a share panel and shares a web link through the share SDK's ShareAction.
 * shareWebContent stores the caller's callback and toast flag in object-wide fields, then starts
 * the share. shareListener reads both fields when the SDK reports a result. Starting a second
 * share before the first reports back replaces the stored callback.
 */
package app.share

import com.aldano.module_main.R

import android.text.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.aldano.lib_base.utils.ToastUtils
import com.aldano.module_base.bean.ShareInfoBean
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

/**
 * 分享功能管理
 */
object ShareManager{

    /**
     * Written by shareWebContent and read only by shareListener's result methods.
     */
    private var pendingListener: ShareCallback? = null

    private var showToast: Boolean = true

    // 分享监听
    private val shareListener: UMShareListener = object : UMShareListener {
        override fun onStart(shareMedia: SHARE_MEDIA) {
        }

        override fun onResult(shareMedia: SHARE_MEDIA) {
            showMessage("")
            pendingListener?.onSuccess()
        }

        override fun onError(shareMedia: SHARE_MEDIA, throwable: Throwable) {
            showMessage("")
            pendingListener?.onFail()
        }

        // Cancel goes to onFail just as an error does, so ShareCallback alone cannot tell the two
        // apart.
        override fun onCancel(shareMedia: SHARE_MEDIA) {
            showMessage("")
            pendingListener?.onFail()
        }
    }

    interface ShareCallback{
        fun onSuccess()
        /**
         * The default body is empty, so implementers need to override only onSuccess.
         */
        fun onFail() {}
    }


    /**
     * 组装分享面板item
     */
    fun getShareItems(isOnlyShare: Boolean,isMe:Boolean) : MutableList<ShareItemData>{
        // Example: isOnlyShare=false and isMe=true gives [FZLJ, SC]; isOnlyShare=true gives only
        // [FZLJ], whatever isMe is.
        val shareList = mutableListOf<ShareItemData>()
        shareList.add(OtherOperationType.FZLJ.item)
        // 非仅分享时追加操作项
        if( !isOnlyShare ){
            if (isMe){
                shareList.add(OtherOperationType.SC.item)
            }else{
                shareList.add(OtherOperationType.JB.item)
            }
        }
        return shareList
    }


    fun getAllShareItems() : MutableList<ShareItemData>{
        // The order follows the enum declaration: WX, QQ, PYQ, QQKJ.
        return ShareManager.PlatformType.values().map { it.item }.toMutableList()
    }


    /**
     * 分享平台列表
     */
    fun getShareTypeList(): MutableList<ShareItemData> = getAllShareItems()

    /**
     * 其他操作列表（复制链接、删除/举报）
     */
    fun getOtherOperationList(isOnlyShare: Boolean, isMe: Boolean): MutableList<ShareItemData> =
        getShareItems(isOnlyShare, isMe)

    /**
     * 分享到指定平台
     */
    fun share(shareInfo: ShareInfoBean?, shareType: SHARE_MEDIA, shareCallback: ShareCallback? = null) {
        // Always passes true for isShowToast, so this entry point cannot turn toasts off.
        shareWebContent(shareType, shareInfo, true, shareCallback)
    }

    /**
     * 分享结果  - toast 提示
     */
    private fun showMessage(message : String){
        showToastMessage(message)
    }

    /**
     * 统一的Toast展示
     */
    private fun showToastMessage(message : String?){
        // Nothing is shown when the flag is false or the message is null.
        if (showToast){
            message?.let { ToastUtils.show(it) }
        }
    }


    /**
     * 分享网页
     */
    fun shareWebContent(shareType: SHARE_MEDIA,shareEntity: ShareInfoBean?,isShowToast : Boolean = true,listener: ShareCallback? = null) {
        // Returns before the callback and toast flag are stored, so no callback fires for a null
        // entity.
        if (shareEntity == null){
            return
        }

        val activity = ActivityUtils.getTopActivity()
        pendingListener = listener
        showToast = isShowToast

        val mediaContent = UMWeb(shareEntity.share_url)
        mediaContent.setTitle(shareEntity.share_title) //标题
        // 封面图
        if (!TextUtils.isEmpty(shareEntity.share_image)) {
            // Reached when share_image is non-empty; otherwise the else branch uses the
            // ic_launcher drawable as the thumbnail.
            val image = UMImage(activity, shareEntity.share_image) // 网络图片
            mediaContent.setThumb(image) //缩略图
        }else{
            val image2 = UMImage(activity, R.drawable.ic_launcher)
            mediaContent.setThumb(image2) //缩略图
        }
        mediaContent.setDescription(shareEntity.share_desc) //描述
        // Results come back through shareListener, which forwards them to the stored
        // pendingListener.
        ShareAction(activity)
                .setPlatform(shareType)
                .withMedia(mediaContent)
                .setCallback(shareListener)
                .share()

    }


    /**
     * 分享平台定义
     */
    enum class PlatformType(val item: ShareItemData){
        WX(ShareItemData("微信", R.drawable.icon_share_wx)),
        QQ(ShareItemData("QQ", R.drawable.icon_share_qq)),
        PYQ(ShareItemData("朋友圈", R.drawable.icon_share_pyq)),
        QQKJ(ShareItemData("QQ空间", R.drawable.icon_share_qqkj));
    }


    /**
     * 分享的 工具 支持
     */
    enum  class OtherOperationType(val item: ShareItemData){
        // 复制链接
        FZLJ(ShareItemData("复制链接", R.drawable.icon_share_fzlj)),

        SC(ShareItemData("删除", R.drawable.icon_share_sc)),

        // 举报
        JB(ShareItemData("举报", R.drawable.icon_share_jb)),
        ;
    }


    /**
     * A plain holder for one panel entry; getIconResId and getLabel just return icon and title.
     */
    data class ShareItemData(val title: String, val icon : Int ){
        fun getIconResId() : Int{
            return icon
        }

        fun getLabel() : String{
            return title
        }

    }

    /**
     * 分享内容 类型 枚举
     */
    enum class ShareContentType(val type: Int){
        /**
         * type gives each content kind an integer code: VIDEO is 1 and USER is 2.
         */
        VIDEO(1),
        USER(2)
        ;
    }

}
