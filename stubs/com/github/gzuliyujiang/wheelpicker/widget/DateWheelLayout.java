/*
 * Stand-in for AndroidPicker's (com.github.gzuliyujiang, not served) DateWheelLayout: year, month
 * and day wheels side by side, kept inside a date range (months and days follow the year and month
 * chosen), with the selected date and a listener told of each change.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelview.widget.NumberWheelView;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.Calendar;

public class DateWheelLayout extends LinearLayout {

    private final NumberWheelView yearWheelView;
    private final NumberWheelView monthWheelView;
    private final NumberWheelView dayWheelView;
    private DateEntity startValue;
    private DateEntity endValue;
    private DateFormatter dateFormatter;
    private OnDateSelectedListener onDateSelectedListener;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DateWheelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The stub builds three plain wheels with no unit labels and no date modes, so only
        // year-month-day selection is available; the library's DateWheelLayout also offers labels
        // beside the wheels and modes that hide some of the wheels.
        setOrientation(HORIZONTAL);
        yearWheelView = new NumberWheelView(context);
        monthWheelView = new NumberWheelView(context);
        dayWheelView = new NumberWheelView(context);
        for (WheelView wheelView : new WheelView[]{yearWheelView, monthWheelView, dayWheelView}) {
            addView(wheelView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        yearWheelView.setOnWheelChangedListener((view, position) -> {
            changeMonth();
            changeDay();
            notifySelected();
        });
        monthWheelView.setOnWheelChangedListener((view, position) -> {
            changeDay();
            notifySelected();
        });
        dayWheelView.setOnWheelChangedListener((view, position) -> notifySelected());
        DateEntity today = DateEntity.today();
        setRange(DateEntity.target(today.getYear() - 100, 1, 1), today, today);
    }

    public void setRange(DateEntity startValue, DateEntity endValue) {
        setRange(startValue, endValue, null);
    }

    /** The range of the wheels and the date selected in it (today, kept inside the range, when none). */
    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        if (startValue == null) {
            startValue = DateEntity.today();
        }
        if (endValue == null) {
            endValue = DateEntity.target(startValue.getYear() + 30, 12, 31);
        }
        if (endValue.toValue() < startValue.toValue()) {
            throw new IllegalArgumentException("Ensure the start date is less than the end date");
        }
        this.startValue = startValue;
        this.endValue = endValue;
        if (defaultValue == null) {
            defaultValue = DateEntity.today();
        }
        if (defaultValue.toValue() < startValue.toValue()) {
            defaultValue = startValue;
        } else if (defaultValue.toValue() > endValue.toValue()) {
            defaultValue = endValue;
        }
        setDefaultValue(defaultValue);
    }

    public void setDefaultValue(DateEntity value) {
        yearWheelView.setRange(startValue.getYear(), endValue.getYear(), 1);
        yearWheelView.setDefaultValue(value.getYear());
        changeMonth();
        monthWheelView.setDefaultValue(value.getMonth());
        changeDay();
        dayWheelView.setDefaultValue(value.getDay());
    }

    public void setDateFormatter(DateFormatter dateFormatter) {
        this.dateFormatter = dateFormatter;
        if (dateFormatter == null) {
            yearWheelView.setFormatter(null);
            monthWheelView.setFormatter(null);
            dayWheelView.setFormatter(null);
            return;
        }
        yearWheelView.setFormatter(item -> dateFormatter.formatYear((Integer) item));
        monthWheelView.setFormatter(item -> dateFormatter.formatMonth((Integer) item));
        dayWheelView.setFormatter(item -> dateFormatter.formatDay((Integer) item));
    }

    public void setOnDateSelectedListener(OnDateSelectedListener onDateSelectedListener) {
        this.onDateSelectedListener = onDateSelectedListener;
    }

    public NumberWheelView getYearWheelView() {
        return yearWheelView;
    }

    public NumberWheelView getMonthWheelView() {
        return monthWheelView;
    }

    public NumberWheelView getDayWheelView() {
        return dayWheelView;
    }

    public DateEntity getStartValue() {
        return startValue;
    }

    public DateEntity getEndValue() {
        return endValue;
    }

    public int getSelectedYear() {
        Integer year = yearWheelView.getCurrentItem();
        return year == null ? 0 : year;
    }

    public int getSelectedMonth() {
        Integer month = monthWheelView.getCurrentItem();
        return month == null ? 0 : month;
    }

    public int getSelectedDay() {
        Integer day = dayWheelView.getCurrentItem();
        return day == null ? 0 : day;
    }

    private void changeMonth() {
        int year = getSelectedYear();
        int min = year == startValue.getYear() ? startValue.getMonth() : 1;
        int max = year == endValue.getYear() ? endValue.getMonth() : 12;
        monthWheelView.setRange(min, max, 1);
    }

    private void changeDay() {
        int year = getSelectedYear();
        int month = getSelectedMonth();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int min = year == startValue.getYear() && month == startValue.getMonth() ? startValue.getDay() : 1;
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == endValue.getYear() && month == endValue.getMonth()) {
            max = Math.min(max, endValue.getDay());
        }
        dayWheelView.setRange(min, max, 1);
    }

    private void notifySelected() {
        if (onDateSelectedListener != null) {
            onDateSelectedListener.onDateSelected(getSelectedYear(), getSelectedMonth(), getSelectedDay());
        }
    }
}
