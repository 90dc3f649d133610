/*
 * Stand-in for ShapeView's (getActivity/ShapeView, not served) com.hjq.shape.view.ShapeTextView: an AppCompatTextView whose
 * shape (solid colour, stroke, corner radii; ShapeDrawable attributes or getShapeDrawableBuilder()) is
 * drawn as its background. Its text colours come from getTextColorBuilder().
 */
package com.hjq.shape.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.aldano.lib_base.R;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.hjq.shape.builder.TextColorBuilder;

/**
 * Background and text colour are limited to what this stub's builders support: one solid colour
 * with stroke and radii, and normal or disabled text. The library's ShapeTextView can also draw
 * states and gradients.
 */
public class ShapeTextView extends AppCompatTextView {

    private final ShapeDrawableBuilder mShapeDrawableBuilder;
    private final TextColorBuilder mTextColorBuilder;

    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShapeDrawable);
        mShapeDrawableBuilder = new ShapeDrawableBuilder(this, typedArray);
        mTextColorBuilder = new TextColorBuilder(this, typedArray);
        boolean textColorSet = typedArray.hasValue(R.styleable.ShapeDrawable_shape_textColor)
                || typedArray.hasValue(R.styleable.ShapeDrawable_shape_textDisabledColor);
        typedArray.recycle();
        if (mShapeDrawableBuilder.isDrawn()) {
            mShapeDrawableBuilder.intoBackground();
        }
        if (textColorSet) {
            mTextColorBuilder.intoTextColor();
        }
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return mShapeDrawableBuilder;
    }

    public TextColorBuilder getTextColorBuilder() {
        return mTextColorBuilder;
    }
}
