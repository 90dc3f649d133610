/*
 * Stand-in for NiftySlider's (com.litao.slider, not served) BaseSlider: a horizontal slider drawn
 * as a track (inactive, secondary and active parts) and a round thumb, with a value in a range that
 * the user drags or taps, and listeners for value changes and touch start/stop.
 */
package com.litao.slider;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.aldano.lib_base.R;

/**
 * This stub draws only a three-part track and a plain filled circle as the thumb, and it moves its
 * value continuously. NiftySlider's BaseSlider also offers step snapping with tick marks, text on
 * the thumb and a touch halo, and none of these are drawn or applied here.
 */
public abstract class BaseSlider extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF trackRect = new RectF();

    private float valueFrom;
    private float valueTo;
    private float value;
    private float secondaryValue;
    private float trackHeight;
    private float thumbRadius;
    private int trackColor;
    private int trackColorInactive;
    private int trackSecondaryColor;
    private int thumbColor;
    private boolean thumbVisible;
    private boolean dragging;

    public BaseSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NiftySlider);
        valueFrom = ta.getFloat(R.styleable.NiftySlider_ns_valueFrom, 0f);
        valueTo = ta.getFloat(R.styleable.NiftySlider_ns_valueTo, 100f);
        value = ta.getFloat(R.styleable.NiftySlider_ns_value, valueFrom);
        trackHeight = ta.getDimension(R.styleable.NiftySlider_ns_trackHeight, dp2px(2));
        thumbRadius = ta.getDimension(R.styleable.NiftySlider_ns_thumbRadius, dp2px(5));
        trackColor = ta.getColor(R.styleable.NiftySlider_ns_trackColor,
                getResources().getColor(R.color.widget_slider_track));
        trackColorInactive = ta.getColor(R.styleable.NiftySlider_ns_trackColorInactive,
                getResources().getColor(R.color.widget_slider_track_inactive));
        trackSecondaryColor = ta.getColor(R.styleable.NiftySlider_ns_trackSecondaryColor,
                getResources().getColor(R.color.widget_slider_track_secondary));
        thumbColor = ta.getColor(R.styleable.NiftySlider_ns_thumbColor,
                getResources().getColor(R.color.widget_slider_thumb));
        thumbVisible = ta.getBoolean(R.styleable.NiftySlider_ns_thumbVisible, true);
        ta.recycle();
        value = clamp(value);
        secondaryValue = valueFrom;
    }

    /** Called when the value changes, by the user (fromUser) or in code. */
    protected abstract void onValueChanged(float value, boolean fromUser);

    protected abstract void onStartTacking();

    protected abstract void onStopTacking();

    public float getValueFrom() {
        return valueFrom;
    }

    public void setValueFrom(float valueFrom) {
        this.valueFrom = valueFrom;
        setValue(value);
    }

    public float getValueTo() {
        return valueTo;
    }

    public void setValueTo(float valueTo) {
        this.valueTo = valueTo;
        setValue(value);
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        setValueInternal(value, false);
    }

    public float getSecondaryValue() {
        return secondaryValue;
    }

    public void setSecondaryValue(float secondaryValue) {
        this.secondaryValue = clamp(secondaryValue);
        invalidate();
    }

    public boolean isDragging() {
        return dragging;
    }

    private void setValueInternal(float newValue, boolean fromUser) {
        float clamped = clamp(newValue);
        if (clamped == value) {
            return;
        }
        value = clamped;
        invalidate();
        onValueChanged(value, fromUser);
    }

    private float clamp(float v) {
        float min = Math.min(valueFrom, valueTo);
        float max = Math.max(valueFrom, valueTo);
        return Math.max(min, Math.min(max, v));
    }

    private float fraction(float v) {
        float range = valueTo - valueFrom;
        return range == 0 ? 0f : (v - valueFrom) / range;
    }

    private float dp2px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(Math.max(trackHeight, thumbRadius * 2) + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft() + thumbRadius;
        float right = getWidth() - getPaddingRight() - thumbRadius;
        if (right <= left) {
            return;
        }
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float half = trackHeight / 2f;
        float trackWidth = right - left;

        trackPaint.setColor(trackColorInactive);
        trackRect.set(left, cy - half, right, cy + half);
        canvas.drawRoundRect(trackRect, half, half, trackPaint);

        float secondaryX = left + trackWidth * fraction(secondaryValue);
        if (secondaryX > left) {
            trackPaint.setColor(trackSecondaryColor);
            trackRect.set(left, cy - half, secondaryX, cy + half);
            canvas.drawRoundRect(trackRect, half, half, trackPaint);
        }

        float thumbX = left + trackWidth * fraction(value);
        trackPaint.setColor(trackColor);
        trackRect.set(left, cy - half, thumbX, cy + half);
        canvas.drawRoundRect(trackRect, half, half, trackPaint);

        if (thumbVisible) {
            thumbPaint.setColor(thumbColor);
            canvas.drawCircle(thumbX, cy, thumbRadius, thumbPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                onStartTacking();
                updateValueFromTouch(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                updateValueFromTouch(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    updateValueFromTouch(event.getX());
                }
                dragging = false;
                onStopTacking();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void updateValueFromTouch(float x) {
        float left = getPaddingLeft() + thumbRadius;
        float right = getWidth() - getPaddingRight() - thumbRadius;
        if (right <= left) {
            return;
        }
        float f = Math.max(0f, Math.min(1f, (x - left) / (right - left)));
        // The value is a straight interpolation with no step snapping. For example, with a range
        // of 0 to 100 and a touch 30% along the track, the value becomes 30.0.
        setValueInternal(valueFrom + f * (valueTo - valueFrom), true);
    }
}
