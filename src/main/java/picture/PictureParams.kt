/*
 * Holds the mutable picker options that PictureSelector fills through its chained setters and
 * hands whole to PictureFragment. The defaults are image mode, one item, camera shown, no crop and
 * a 1:1 ratio.
 */
package picture

import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia

data class PictureParams(
    var chooseMode: Int = SelectMimeType.ofImage(),
    var maxSelectNum: Int = 1,
    var data: List<LocalMedia>? = null,
    var isCameraAroundState: Boolean = false,
    var isDisplayCamera: Boolean = true,
    var isCrop: Boolean = false,//是否裁剪
    var isCropCircular: Boolean = false,//是否裁剪圆形
    var cropAspectRatioX: Float = 1F,
    var cropAspectRatioY: Float = 1F,
    var imageEngine: ImageEngine? = null
)
