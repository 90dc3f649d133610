/*
 * Text view whose background is one GradientDrawable that setBgSelector fills with the current
 * colour, corner radius and stroke. Each setter stores its value and re-applies that drawable.
 * onLayout sets the radius to half the height when isRadiusHalfHeight is on, so the badge stays a
 * pill or circle as its height changes. onMeasure can force a square using the size from the
 * previous layout.
 */
package com.aldano.lib_tablayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.aldano.lib_tablayout.R;

/**
 * 消息提示的小圆点/数字角标：圆角背景（可带描边），高度一半的圆角时为胶囊，宽高相等时为圆
 */
public class MsgView extends AppCompatTextView {

    /**
     * One drawable, changed in place and set as the background each time a value changes.
     */
    private final GradientDrawable gdBackground = new GradientDrawable();
    private int backgroundColor;
    private int cornerRadius;
    private int strokeWidth;
    private int strokeColor;
    private boolean isRadiusHalfHeight;
    private boolean isWidthHeightEqual;

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MsgView);
        backgroundColor = ta.getColor(R.styleable.MsgView_mv_backgroundColor,
                getResources().getColor(R.color.widget_msg_background));
        // Both dimensions arrive in px here, while setStrokeWidth later takes dp.
        cornerRadius = ta.getDimensionPixelSize(R.styleable.MsgView_mv_cornerRadius, 0);
        strokeWidth = ta.getDimensionPixelSize(R.styleable.MsgView_mv_strokeWidth, 0);
        strokeColor = ta.getColor(R.styleable.MsgView_mv_strokeColor, getResources().getColor(R.color.widget_msg_text));
        // On by default, so without the attribute the badge's corners are always half its height.
        isRadiusHalfHeight = ta.getBoolean(R.styleable.MsgView_mv_isRadiusHalfHeight, true);
        isWidthHeightEqual = ta.getBoolean(R.styleable.MsgView_mv_isWidthHeightEqual, false);
        ta.recycle();
        // Only attributes on the tag itself count; text colour and centred gravity are applied
        // when the tag leaves them out.
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "textColor") == null) {
            setTextColor(getResources().getColor(R.color.widget_msg_text));
        }
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "gravity") == null) {
            setGravity(Gravity.CENTER);
        }
        setBgSelector();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses the size from the previous layout, so the first pass measures normally and later
        // passes get a square. Example: a badge laid out at 30x18 is then measured as exactly
        // 30x30.
        if (isWidthHeightEqual && getWidth() > 0 && getHeight() > 0) {
            int max = Math.max(getWidth(), getHeight());
            int measureSpec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY);
            super.onMeasure(measureSpec, measureSpec);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (isRadiusHalfHeight) {
            // Recomputed after every layout. Example: a height of 18px gives a radius of 9px,
            // replacing any radius set by hand.
            setCornerRadius(getHeight() / 2);
        } else {
            setBgSelector();
        }
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        // Overridden so a colour change recolours the shaped drawable instead of replacing the
        // background.
        this.backgroundColor = backgroundColor;
        setBgSelector();
    }

    /** 圆角，单位 px */
    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        setBgSelector();
    }

    /** 描边宽度，单位 dp */
    public void setStrokeWidth(int strokeWidth) {
        // Converted from dp to px when stored, so getStrokeWidth returns px. Example: 1dp at
        // density 2.75 becomes (int)(3.25) = 3.
        this.strokeWidth = dp2px(strokeWidth);
        setBgSelector();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        setBgSelector();
    }

    public void setIsRadiusHalfHeight(boolean isRadiusHalfHeight) {
        // Only the flag changes here; the half-height radius is applied at the next layout.
        this.isRadiusHalfHeight = isRadiusHalfHeight;
        setBgSelector();
    }

    public void setIsWidthHeightEqual(boolean isWidthHeightEqual) {
        // Takes effect at the next measure pass, which this setter does not request.
        this.isWidthHeightEqual = isWidthHeightEqual;
        setBgSelector();
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public boolean isRadiusHalfHeight() {
        return isRadiusHalfHeight;
    }

    public boolean isWidthHeightEqual() {
        return isWidthHeightEqual;
    }

    private int dp2px(float dp) {
        final float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel instead of down.
        return (int) (dp * scale + 0.5f);
    }

    private void setBgSelector() {
        gdBackground.setColor(backgroundColor);
        gdBackground.setCornerRadius(cornerRadius);
        gdBackground.setStroke(strokeWidth, strokeColor);
        setBackground(gdBackground);
    }
}
