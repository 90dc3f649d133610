/*
 * Parcelable home tabs, each with an integer index.
 */
package com.aldano.module_base.app_const

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class HomeTabType(val index: Int) : Parcelable {
    HOME(0),
    DISCOVER(1),
    /**
     * PUBLISH alone has -1.
     */
    PUBLISH(-1),
    MESSAGE(2),
    MINE(3);
}
