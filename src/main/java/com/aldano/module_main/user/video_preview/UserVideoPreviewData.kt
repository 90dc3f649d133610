/*
 * Lists the three video tabs of a user page. Each tab pairs its position and title with the type
 * code and endpoint path used to load and page its videos. The constants travel through Bundles as
 * Parcelables, by enum name.
 */
package com.aldano.module_main.user.video_preview

import com.aldano.module_main.R

import android.os.Parcel
import android.os.Parcelable
import com.aldano.lib_base.utils.ResourceUtils

/**
 * UserVideoPreviewData  用户视频数据分类
 * @param index     tab标题索引
 * @param tabName   tab标题
 * @param type      数据类型
 * @param url       接口地址
 */
enum class UserVideoPreviewData(val index: Int, val tabName: String, val type: Int , val url: String) : Parcelable {
    /**
     * Titles are read from string resources once, when the enum class is first loaded.
     */
    WORKS(0, ResourceUtils.getString(R.string.works), 1, "/video/video/getUserVideoList"),
    COLLECT(1, ResourceUtils.getString(R.string.collect), 2, "/video/video/getCollectList"),
    LIKE(2, ResourceUtils.getString(R.string.like), 3, "/video/video/getLikeList");

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the constant's name is written, and createFromParcel turns it back with valueOf, so a
     * renamed constant can't be read from a parcel written under the old name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    class ParcelCreator : Parcelable.Creator<UserVideoPreviewData> {
        override fun createFromParcel(parcel: Parcel): UserVideoPreviewData {
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UserVideoPreviewData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<UserVideoPreviewData> = ParcelCreator()
    }
}
