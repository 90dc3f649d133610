/*
 * Immutable holder of a session token with a temporary secret id and key.
 */
package com.aldano.module_base.bean

data class CosStsSignCredentials(
    val sessionToken: String,
    val tmpSecretId: String,
    val tmpSecretKey: String
)
