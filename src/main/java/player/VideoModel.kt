package player

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 播放器使用的视频数据
 */
@Parcelize
data class VideoModel(
    var appId: Int = 0, //点播应用ID
    var url: String? = null, //播放地址
    var cover: String? = null, //封面图
    var fullScreen: Boolean = false, //是否可以全屏（横屏视频）
    var type: Int = 0,
    var position: Long = 0L, //列表位置
    var progress: Int = 0, //播放进度
) : Parcelable
