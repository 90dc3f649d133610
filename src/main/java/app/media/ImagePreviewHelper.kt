/*
 * Opens the image preview screen for one image or a list of images, using one shared configuration
 * with no download button, drag-to-close and no error toast.
 */
package app.media

import android.content.Context
import cc.shinichi.library.ImagePreview

/**
 * 图片预览工具类
 * 提供更简洁的图片预览调用方式
 */
object ImagePreviewHelper {

    /**
     * 创建图片预览构建器（内部使用）
     * @param context 上下文
     * @return 预览构建器
     */
    private fun createSelector(context: Context): ImagePreview {
        return ImagePreview.instance.setContext(context)
            .setShowDownButton(false)
            .setEnableDragClose(true)
            .setShowErrorToast(false)
    }

    /**
     * 预览多张图片
     * @param context 上下文
     * @param images 图片URL列表
     * @param index 当前项索引，默认为0；越界时从第一张开始
     */
    fun previewImages(context: Context, images: List<String>?, index: Int = 0) {
        if (images == null || images.isEmpty()) return
        
        // An index outside the list falls back to the first image: index 5 with 3 images opens
        // image 0, and so does -1.
        if (index >= 0 && index < images.size) {
            createSelector(context)
                .setImageList(images)
                .setIndex(index)
                .start()
        } else {
            createSelector(context)
                .setImageList(images)
                .setIndex(0)
                .start()
        }
    }

    /**
     * 预览单张图片
     * @param context 上下文
     * @param image 图片URL
     */
    fun previewImage(context: Context, image: String?) {
        // A null or empty URL opens nothing, just as a null or empty list does above.
        if (image.isNullOrEmpty()) return
        
        createSelector(context)
            .setImage(image)
            .setIndex(0)
            .start()
    }
}
