package app.media

import android.content.Context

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
    private fun createSelector(context: Context): e.b_2 {
        return e.b_2.L.a().P(context)
            .n0(false)
            .m0(true)
            .U(false)
    }

    /**
     * 预览多张图片
     * @param context 上下文
     * @param images 图片URL列表
     * @param index 当前项索引，默认为0；越界时从第一张开始
     */
    fun previewImages(context: Context, images: List<String>?, index: Int = 0) {
        if (images == null || images.isEmpty()) return
        
        if (index >= 0 && index < images.size) {
            createSelector(context)
                .b0(images)
                .c0(index)
                .u0()
        } else {
            createSelector(context)
                .b0(images)
                .c0(0)
                .u0()
        }
    }

    /**
     * 预览单张图片
     * @param context 上下文
     * @param image 图片URL
     */
    fun previewImage(context: Context, image: String?) {
        if (image.isNullOrEmpty()) return
        
        createSelector(context)
            .Z(image)
            .c0(0)
            .u0()
    }
}
