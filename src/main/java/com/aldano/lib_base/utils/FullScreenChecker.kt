/*
 * Nullable conversions between Boolean, 1/0 ints and "1"/"0" strings, where null always maps to
 * false, 0 or "0".
 */
package com.aldano.lib_base.utils

object FullScreenChecker {
    const val TRUE_INT = 1
    const val FALSE_INT = 0
    const val TRUE_STRING = "1"
    const val FALSE_STRING = "0"

    fun Int?.isOne(): Boolean {
        return this != null && this == TRUE_INT
    }

    fun Int?.isPositive(): Boolean {
        // Null, zero and negatives all give false.
        return this != null && this > FALSE_INT
    }

    fun String?.parseBoolean(): Boolean {
        // Only "1" or lowercase "true" count; "TRUE" or "yes" give false.
        return TRUE_STRING == this || "true" == this
    }

    fun Boolean?.toInteger(): Int {
        return this?.run {
            return@run if (this) {
                TRUE_INT
            } else {
                FALSE_INT
            }
        } ?: FALSE_INT
    }

    fun Boolean?.toStringValue(): String {
        return this?.run {
            return@run if (this) {
                TRUE_STRING
            } else {
                FALSE_STRING
            }
        } ?: FALSE_STRING
    }
}
