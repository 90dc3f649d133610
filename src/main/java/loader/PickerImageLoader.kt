/*
 * Builds a new PictureSelectorEngine on each call; nothing is cached.
 */
package loader

import com.luck.picture.lib.engine.ImageEngine
import picture.PictureSelectorEngine

/**
 * 图片选择器使用的图片加载器
 */
object PickerImageLoader {
    fun create(): ImageEngine = PictureSelectorEngine()
}
