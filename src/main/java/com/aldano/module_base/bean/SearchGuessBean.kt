/*
 * Carries a nullable id and title pair for search guesses.
 */
package com.aldano.module_base.bean

data class SearchGuessBean(
    val id: String?,
    val title: String?
)
