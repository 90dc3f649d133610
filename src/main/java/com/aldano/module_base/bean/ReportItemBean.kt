/*
 * Pairs a report item's id with its name, and neither can be null.
 */
package com.aldano.module_base.bean

data class ReportItemBean(
    val id: String,
    val name:String,
)
