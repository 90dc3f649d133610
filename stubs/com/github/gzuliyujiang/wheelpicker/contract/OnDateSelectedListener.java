/*
 * Stand-in for AndroidPicker's (com.github.gzuliyujiang, not served) OnDateSelectedListener.
 */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDateSelectedListener {
    void onDateSelected(int year, int month, int day);
}
