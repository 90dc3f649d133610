/*
 * Holds one report option with its optional question texts and a selection flag that starts at 0.
 */
package com.aldano.module_base.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from these constructor properties.
 */
@Parcelize
data class ReportConfigBean(
    val id: String?,
    val name: String?,
    val desc: String?,
    val is_show_question: String?,
    val question: List<String>?,
    var isSelected: Int? = 0
) : Parcelable
