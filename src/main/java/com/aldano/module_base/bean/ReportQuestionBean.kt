/*
 * One question text, whose selection is mutable and starts as false.
 */
package com.aldano.module_base.bean

data class ReportQuestionBean(
    val name: String,
    var isSelected: Boolean = false
)
