/*
 * Stand-in for AndroidPicker's (com.github.gzuliyujiang, not served) WheelFormatter: the text a
 * WheelView shows for one of its items.
 */
package com.github.gzuliyujiang.wheelview.contract;

public interface WheelFormatter {
    String formatItem(Object item);
}
