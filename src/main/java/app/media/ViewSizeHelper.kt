/*
 * Sets view dimensions directly, or sizes a view from the screen width according to whether the
 * picture is wider than it is tall.
 */
package app.media

import android.view.View
import androidx.core.view.updateLayoutParams
import com.blankj.utilcode.util.ScreenUtils

object ViewSizeHelper {

    fun setViewSize(view: View, width: Int, height: Int) {
        // Assigning the updated params back makes the view request a new layout.
        view.updateLayoutParams {
            this.width = width
            this.height = height
        }
    }

    // 横图按 155:116 的宽高比设置尺寸，竖图按 116:155
    fun setViewSizeByPictureRatio(view: View, pictureWidth: Int, pictureHeight: Int) {
        view.updateLayoutParams {
            // Square pictures take the portrait branch. On a 1080 px screen a landscape picture
            // gets 442 x 331 px and a portrait one 334 x 447 px.
            if (pictureWidth > pictureHeight) {
                width = (ScreenUtils.getScreenWidth() * 0.41).toInt()
                height = ((ScreenUtils.getScreenWidth() * 0.41) / 155 * 116).toInt()
            } else {
                width = (ScreenUtils.getScreenWidth() * 0.31).toInt()
                height = ((ScreenUtils.getScreenWidth() * 0.31) / 116 * 155).toInt()
            }
        }
    }
}
