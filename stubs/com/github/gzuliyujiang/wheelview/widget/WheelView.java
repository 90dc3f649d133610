/*
 * Stand-in for AndroidPicker's (com.github.gzuliyujiang, not served) WheelView: a vertical wheel of
 * items that the user drags, settling on the item nearest the centre, which is drawn on a curtain
 * (a band whose corners setCurtainCorner rounds) in the selected text colour.
 */
package com.github.gzuliyujiang.wheelview.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.aldano.lib_base.R;
import com.github.gzuliyujiang.wheelview.annotation.CurtainCorner;
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {

    private static final int VISIBLE_ITEM_COUNT = 5;

    private final List<Object> data = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint curtainPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path curtainPath = new Path();
    private final RectF curtainRect = new RectF();
    private final float itemHeight;
    private final float curtainRadius;
    private final int textColor;
    private final int selectedTextColor;

    private int currentPosition;
    /** Scroll of the wheel in pixels: item i is at the centre when it equals i * itemHeight. */
    private float scrollY;
    private float lastTouchY;
    private int curtainCorner = CurtainCorner.ALL;
    private WheelFormatter formatter;
    private OnWheelChangedListener onWheelChangedListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The AttributeSet is not read in this stub, so item height, text size and colours are fixed
     * here, whereas the library's WheelView takes them from its XML styleable attributes.
     */
    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        itemHeight = dp2px(40);
        curtainRadius = dp2px(8);
        textColor = getResources().getColor(R.color.widget_wheel_text_unselect);
        selectedTextColor = getResources().getColor(R.color.widget_wheel_text);
        curtainPaint.setColor(getResources().getColor(R.color.widget_wheel_curtain));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
    }

    public void setData(List<?> items) {
        setData(items, 0);
    }

    public void setData(List<?> items, int defaultPosition) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        currentPosition = Math.max(0, Math.min(defaultPosition, data.size() - 1));
        scrollY = currentPosition * itemHeight;
        invalidate();
    }

    public List<?> getData() {
        return data;
    }

    public int getItemCount() {
        return data.size();
    }

    /** Position of the first item equal to the given one, or -1. */
    public int findPosition(Object item) {
        return data.indexOf(item);
    }

    public void setDefaultPosition(int position) {
        if (data.isEmpty()) {
            return;
        }
        currentPosition = Math.max(0, Math.min(position, data.size() - 1));
        scrollY = currentPosition * itemHeight;
        invalidate();
    }

    public void setDefaultValue(Object value) {
        int position = findPosition(value);
        if (position >= 0) {
            setDefaultPosition(position);
        }
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @SuppressWarnings("unchecked")
    public <T> T getCurrentItem() {
        if (data.isEmpty()) {
            return null;
        }
        return (T) data.get(currentPosition);
    }

    public void setFormatter(WheelFormatter formatter) {
        this.formatter = formatter;
        invalidate();
    }

    public void setCurtainCorner(@CurtainCorner int curtainCorner) {
        this.curtainCorner = curtainCorner;
        invalidate();
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        onWheelChangedListener = listener;
    }

    public String formatItem(Object item) {
        if (formatter != null) {
            return formatter.formatItem(item);
        }
        return String.valueOf(item);
    }

    private float dp2px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight * VISIBLE_ITEM_COUNT) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getWidth() / 2f;

        curtainRect.set(0, centerY - itemHeight / 2f, getWidth(), centerY + itemHeight / 2f);
        float r = curtainRadius;
        float[] radii;
        switch (curtainCorner) {
            case CurtainCorner.ALL:
                radii = new float[]{r, r, r, r, r, r, r, r};
                break;
            case CurtainCorner.TOP:
                radii = new float[]{r, r, r, r, 0, 0, 0, 0};
                break;
            case CurtainCorner.BOTTOM:
                radii = new float[]{0, 0, 0, 0, r, r, r, r};
                break;
            case CurtainCorner.LEFT:
                radii = new float[]{r, r, 0, 0, 0, 0, r, r};
                break;
            case CurtainCorner.RIGHT:
                radii = new float[]{0, 0, r, r, r, r, 0, 0};
                break;
            default:
                radii = new float[8];
                break;
        }
        curtainPath.reset();
        curtainPath.addRoundRect(curtainRect, radii, Path.Direction.CW);
        canvas.drawPath(curtainPath, curtainPaint);

        if (data.isEmpty()) {
            return;
        }
        int first = Math.max(0, (int) Math.floor(scrollY / itemHeight) - VISIBLE_ITEM_COUNT / 2 - 1);
        int last = Math.min(data.size() - 1, (int) Math.ceil(scrollY / itemHeight) + VISIBLE_ITEM_COUNT / 2 + 1);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baselineOffset = -(fm.ascent + fm.descent) / 2f;
        for (int i = first; i <= last; i++) {
            float y = centerY + i * itemHeight - scrollY;
            boolean selected = Math.abs(y - centerY) < itemHeight / 2f;
            textPaint.setColor(selected ? selectedTextColor : textColor);
            canvas.drawText(formatItem(data.get(i)), centerX, y + baselineOffset, textPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollY += lastTouchY - event.getY();
                scrollY = Math.max(0, Math.min(scrollY, (data.size() - 1) * itemHeight));
                lastTouchY = event.getY();
                invalidate();
                return true;
            // Lifting the finger snaps straight to the nearest item in this stub, with no fling or
            // settling animation as in the library's WheelView, so the listener hears of the new
            // position at once.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int position = Math.round(scrollY / itemHeight);
                position = Math.max(0, Math.min(position, data.size() - 1));
                scrollY = position * itemHeight;
                invalidate();
                if (position != currentPosition) {
                    currentPosition = position;
                    if (onWheelChangedListener != null) {
                        onWheelChangedListener.onWheelSelected(this, position);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
