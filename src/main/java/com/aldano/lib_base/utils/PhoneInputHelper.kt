/*
 * Reads, formats and masks 11-digit phone numbers typed into an EditText. formatPhoneInput
 * rebuilds the typed text as digits grouped 3-4-4 with spaces and writes it back only when it
 * changed. getDigitsText strips those spaces again to recover the raw number.
 */
package com.aldano.lib_base.utils

import android.widget.EditText

object PhoneInputHelper {
    /** 输入框中的手机号（去掉空格） */
    fun getPhone(editText: EditText?): String = editText.getDigitsText()

    /** 输入时格式化为 3-4-4 */
    fun formatPhone(editText: EditText?, text: String?) = editText.formatPhoneInput(text)

    /** 中间四位打码：138****8000 */
    fun maskPhone(phone: String): String =
        if (phone.length == PHONE_LENGTH) phone.replaceRange(3, 7, "****") else phone

    /**
     * Removes only spaces; any other non-digit characters are kept.
     */
    fun EditText?.getDigitsText(): String {
        return this?.text?.toString()?.filterNot { it == ' ' } ?: ""
    }

    @Suppress("SpellCheckingInspection")
    fun formatPhone(phone: String): String {
        return if (phone.length == PHONE_LENGTH) {
            phone.replace(Regex("(\\d{3})(\\d{4})(\\d{4})"), "$1 $2 $3")
        } else {
            phone
        }
    }

    fun EditText?.formatPhoneInput(text: String?) {
        this ?: return
        if (text.isNullOrEmpty()) return
        val sb = StringBuilder()
        for (it in text) {
            // Caps at 11 digits; anything typed beyond that is dropped.
            if (sb.length >= PHONE_LENGTH) {
                break
            }
            if (it.isDigit()) {
                sb.append(it)
            }
        }
        // 按 3 4 4 分组插入空格
        when (sb.length > GROUP_ONE_END) {
            true -> {
                sb.insert(GROUP_ONE_END, SPACE)
            }

            else -> {}
        }
        // Index 8 already counts the space added at 3, so "13812345678" becomes "138 1234 5678".
        // The > test means exactly 3 or 7 digits get no trailing space.
        when (sb.length > GROUP_TWO_END) {
            true -> {
                sb.insert(GROUP_TWO_END, SPACE)
            }

            else -> {}
        }
        // Already-formatted text is left alone; when it is rewritten, the cursor moves to the end.
        if (sb.toString() != text) {
            setText(sb.toString())
            setSelection(sb.length)
        }
    }

    const val SPACE = ' '
    const val PHONE_LENGTH = 11
    const val GROUP_ONE_END = 3
    /**
     * 8 is where the second space sits in "138 1234 5678".
     */
    const val GROUP_TWO_END = GROUP_ONE_END + 1 + 4
}
