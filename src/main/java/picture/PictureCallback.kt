/*
 * Receives the picked media; as a fun interface it can be given as a lambda.
 */
package picture

import com.luck.picture.lib.entity.LocalMedia

/**
 * 图片/视频选择结果回调
 */
fun interface PictureCallback {
    fun onResult(result: MutableList<LocalMedia>)
}
