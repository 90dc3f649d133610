/*
 * Turns counts and Unix-second timestamps into short display text, and parses year-month-day dates
 * with a fallback to now.
 */
package com.aldano.lib_base.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object NumberFormatUtils {

    /**
     * Null or 0 shows hintText, defaulting to "0". 12345 gives "1.2万" with one decimal; 123456
     * gives "12万" because integer division drops the remainder.
     */
    fun formatCount(number: Int?, hintText: String? = null): String {
        if (number == null || number == 0) {
            return hintText ?: "0"
        } else if (number < 10000) {
            return "$number"
        } else if (number < 100000) {
            return String.format("%.1f万", number / 10000.0)
        } else {
            return String.format("%d万", number / 10000)
        }
    }


    fun formatTimeAgo(time: Long?): String {
        if (time == null || time == 0L) return ""

        // time is in seconds. A future time gives a negative difference and ends up as "刚刚".
        val now = System.currentTimeMillis() / 1000
        val timestamp: Long = time
        val timeDif = now - timestamp

        // A month is taken as 30 days (2592000 s); anything at least that old shows the calendar
        // date instead.
        val months = (timeDif / 2592000).toInt()
        if (months >= 1) {
            return SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(
                Date(
                    timestamp * 1000
                )
            )
        }

        val days = (timeDif / 86400).toInt()
        if (days >= 1) {
            return "$days 天前"
        }

        val hours = (timeDif / 3600).toInt()
        if (hours >= 1) {
            return "$hours 小时前"
        }


        val minutes = (timeDif / 60).toInt()
        // Anything under five minutes counts as just now.
        if (minutes >= 5) {
            return "$minutes 分钟前"
        }

        return "刚刚"
    }

    fun parseDate(dateString: String?) = SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).let {
        try {
            // Null or unparseable input yields the current date instead of throwing.
            it.parse(dateString ?: "") ?: Date()
        } catch (e: Exception) {
            Date()
        }
    }
}
