/*
 * Stand-in for NiftySlider's (com.litao.slider, not served) NiftySlider: the BaseSlider with its
 * value-change and touch listeners (several may be added; the set* forms keep one each).
 */
package com.litao.slider;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

public class NiftySlider extends BaseSlider {

    public interface OnValueChangeListener {
        void onValueChange(NiftySlider slider, float value, boolean fromUser);
    }

    public interface OnSliderTouchListener {
        void onStartTacking(NiftySlider slider);

        void onStopTacking(NiftySlider slider);
    }

    public interface OnSliderTouchStartListener {
        void onTouchStart(NiftySlider slider);
    }

    public interface OnSliderTouchStopListener {
        void onTouchStop(NiftySlider slider);
    }

    private final List<OnValueChangeListener> valueChangeListeners = new ArrayList<>();
    private final List<OnSliderTouchListener> touchListeners = new ArrayList<>();
    private OnValueChangeListener valueChangeListener;
    private OnSliderTouchStartListener touchStartListener;
    private OnSliderTouchStopListener touchStopListener;

    public NiftySlider(Context context) {
        this(context, null);
    }

    public NiftySlider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NiftySlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addOnValueChangeListener(OnValueChangeListener listener) {
        valueChangeListeners.add(listener);
    }

    public void removeOnValueChangeListener(OnValueChangeListener listener) {
        valueChangeListeners.remove(listener);
    }

    public void addOnSliderTouchListener(OnSliderTouchListener listener) {
        touchListeners.add(listener);
    }

    public void removeOnSliderTouchListener(OnSliderTouchListener listener) {
        touchListeners.remove(listener);
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        valueChangeListener = listener;
    }

    public void setOnSliderTouchStartListener(OnSliderTouchStartListener listener) {
        touchStartListener = listener;
    }

    public void setOnSliderTouchStopListener(OnSliderTouchStopListener listener) {
        touchStopListener = listener;
    }

    @Override
    protected void onValueChanged(float value, boolean fromUser) {
        if (valueChangeListener != null) {
            valueChangeListener.onValueChange(this, value, fromUser);
        }
        for (OnValueChangeListener listener : new ArrayList<>(valueChangeListeners)) {
            listener.onValueChange(this, value, fromUser);
        }
    }

    @Override
    protected void onStartTacking() {
        if (touchStartListener != null) {
            touchStartListener.onTouchStart(this);
        }
        for (OnSliderTouchListener listener : new ArrayList<>(touchListeners)) {
            listener.onStartTacking(this);
        }
    }

    @Override
    protected void onStopTacking() {
        if (touchStopListener != null) {
            touchStopListener.onTouchStop(this);
        }
        for (OnSliderTouchListener listener : new ArrayList<>(touchListeners)) {
            listener.onStopTacking(this);
        }
    }
}
