/*
 * Data holder for one nullable is_follow integer flag.
 */
package com.aldano.module_base.bean

data class CheckIsFollowBean(
    val is_follow: Int?
)
