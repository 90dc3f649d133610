/*
 * Holds a nullable URL and size string; @Parcelize generates its Parcelable code.
 */
package com.aldano.module_base.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageListBean(
    val url: String?,
    val size: String?,
) : Parcelable
