/*
 * Holds an upload's returned file id and media URL, both nullable.
 */
package com.aldano.module_base.bean

data class UploadResultBean(
    val file_id: String?,
    val media_url: String?
)
