/*
 * Pairs a nullable Int key with a nullable name string.
 */
package com.aldano.module_base.bean

data class LocationBean(
    val key: Int?,
    val name: String?,
)
