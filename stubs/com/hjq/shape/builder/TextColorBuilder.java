/*
 * Stand-in for ShapeView's (com.hjq.shape, not served) TextColorBuilder: a ShapeTextView's text
 * colours (normal and disabled), set into the TextView as a ColorStateList by intoTextColor().
 */
package com.hjq.shape.builder;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.widget.TextView;

import com.aldano.lib_base.R;

/**
 * Only a normal and a disabled text colour are kept here. ShapeView's TextColorBuilder also takes
 * pressed, checked, focused and selected text colours and gradient text.
 */
public final class TextColorBuilder {

    private final TextView mTextView;

    private int mTextColor;
    private Integer mTextDisabledColor;

    public TextColorBuilder(TextView textView, TypedArray typedArray) {
        mTextView = textView;
        mTextColor = textView.getCurrentTextColor();
        if (typedArray == null) {
            return;
        }
        mTextColor = typedArray.getColor(R.styleable.ShapeDrawable_shape_textColor, mTextColor);
        if (typedArray.hasValue(R.styleable.ShapeDrawable_shape_textDisabledColor)) {
            mTextDisabledColor = typedArray.getColor(R.styleable.ShapeDrawable_shape_textDisabledColor, mTextColor);
        }
    }

    public TextColorBuilder setTextColor(int color) {
        mTextColor = color;
        return this;
    }

    public int getTextColor() {
        return mTextColor;
    }

    public TextColorBuilder setTextDisabledColor(int color) {
        mTextDisabledColor = color;
        return this;
    }

    public ColorStateList buildTextColorState() {
        if (mTextDisabledColor == null) {
            return ColorStateList.valueOf(mTextColor);
        }
        return new ColorStateList(
                new int[][]{new int[]{-android.R.attr.state_enabled}, new int[]{}},
                new int[]{mTextDisabledColor, mTextColor});
    }

    public void intoTextColor() {
        mTextView.setTextColor(buildTextColorState());
    }
}
