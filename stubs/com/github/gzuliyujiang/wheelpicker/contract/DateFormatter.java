/*
 * Stand-in for AndroidPicker's (com.github.gzuliyujiang, not served) DateFormatter: the texts the
 * year, month and day wheels show.
 */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface DateFormatter {
    String formatYear(int year);

    String formatMonth(int month);

    String formatDay(int day);
}
