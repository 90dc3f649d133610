/*
 * Immutable value grouping a bucket, region, directory, request id, validity times and nested
 * temporary credentials.
 */
package com.aldano.module_base.bean

data class CosStsSignBean(
    val bucket: String,
    val credentials: CosStsSignCredentials,
    val dir: String,
    val expiration: String,
    val expiredTime: Int,
    val region: String,
    val requestId: String,
    val startTime: Int
)
