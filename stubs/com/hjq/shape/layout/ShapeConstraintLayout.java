/*
 * Stand-in for ShapeView's (getActivity/ShapeView, not served) com.hjq.shape.layout.ShapeConstraintLayout: a ConstraintLayout whose
 * shape (solid colour, stroke, corner radii; ShapeDrawable attributes or getShapeDrawableBuilder()) is
 * drawn as its background.
 */
package com.hjq.shape.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aldano.lib_base.R;
import com.hjq.shape.builder.ShapeDrawableBuilder;

/**
 * Only the plain background that this stub's ShapeDrawableBuilder can draw shows up, so any
 * states, gradients or shadows asked of the library view have no effect.
 */
public class ShapeConstraintLayout extends ConstraintLayout {

    private final ShapeDrawableBuilder mShapeDrawableBuilder;

    public ShapeConstraintLayout(Context context) {
        this(context, null);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShapeDrawable);
        mShapeDrawableBuilder = new ShapeDrawableBuilder(this, typedArray);
        typedArray.recycle();
        if (mShapeDrawableBuilder.isDrawn()) {
            mShapeDrawableBuilder.intoBackground();
        }
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return mShapeDrawableBuilder;
    }
}
