/*
 * Stand-in for AndroidPicker's (com.github.gzuliyujiang, not served) NumberWheelView: a WheelView
 * over a range of whole numbers.
 */
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

public class NumberWheelView extends WheelView {

    public NumberWheelView(Context context) {
        this(context, null);
    }

    public NumberWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Numbers from min to max (both included); keeps the current number when it is still in range. */
    public void setRange(int min, int max, int step) {
        Integer current = getCurrentItem();
        List<Integer> numbers = new ArrayList<>();
        for (int i = min; i <= max; i += step) {
            numbers.add(i);
        }
        int position = 0;
        if (current != null) {
            position = current < min ? 0 : Math.min(numbers.size() - 1, (current - min) / step);
        }
        setData(numbers, position);
    }
}
