/*
 * Nullable-field data holder pairing a mid value with a channel.
 */
package com.aldano.module_base.bean

data class ActiveDevicesBean(
    val mid: String?,
    val channel: String?
)
