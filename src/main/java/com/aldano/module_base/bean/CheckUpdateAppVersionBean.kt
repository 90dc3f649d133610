/*
 * Nullable app-update details; force_update is a string, version_code an integer.
 */
package com.aldano.module_base.bean

data class CheckUpdateAppVersionBean(
    val download_url: String?,
    val force_update: String?,
    val intro: String?,
    val version_code: Int?,
    val version_name: String?
)
