/*
 * Stand-in for ShapeView's (com.hjq.shape, getActivity/ShapeView, not served) ShapeDrawableBuilder:
 * the shape of a Shape* view (solid colour, stroke, corner radii), read from the view's XML attributes
 * and set in code, drawn as a GradientDrawable into the view's background by intoBackground().
 */
package com.hjq.shape.builder;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.aldano.lib_base.R;

/**
 * Keeps only a shape type, one solid colour, an optional stroke and four corner radii, and draws
 * them as one GradientDrawable. ShapeView's own ShapeDrawableBuilder also handles state-dependent
 * colours, gradients and shadows, and none of these exist in this stub.
 */
public final class ShapeDrawableBuilder {

    private final View mView;

    private int mShape = GradientDrawable.RECTANGLE;
    private int mSolidColor = Color.TRANSPARENT;
    private int mStrokeColor = Color.TRANSPARENT;
    private int mStrokeWidth;
    private float mTopLeftRadius;
    private float mTopRightRadius;
    private float mBottomLeftRadius;
    private float mBottomRightRadius;

    public ShapeDrawableBuilder(View view, TypedArray typedArray) {
        mView = view;
        if (typedArray == null) {
            return;
        }
        mShape = typedArray.getInt(R.styleable.ShapeDrawable_shape_type, mShape);
        mSolidColor = typedArray.getColor(R.styleable.ShapeDrawable_shape_solidColor, mSolidColor);
        mStrokeColor = typedArray.getColor(R.styleable.ShapeDrawable_shape_strokeColor, mStrokeColor);
        mStrokeWidth = typedArray.getDimensionPixelSize(R.styleable.ShapeDrawable_shape_strokeWidth, 0);
        float radius = typedArray.getDimension(R.styleable.ShapeDrawable_shape_radius, 0);
        mTopLeftRadius = typedArray.getDimension(R.styleable.ShapeDrawable_shape_radiusInTopLeft, radius);
        mTopRightRadius = typedArray.getDimension(R.styleable.ShapeDrawable_shape_radiusInTopRight, radius);
        mBottomLeftRadius = typedArray.getDimension(R.styleable.ShapeDrawable_shape_radiusInBottomLeft, radius);
        mBottomRightRadius = typedArray.getDimension(R.styleable.ShapeDrawable_shape_radiusInBottomRight, radius);
    }

    public ShapeDrawableBuilder setShape(int shape) {
        mShape = shape;
        return this;
    }

    public int getShape() {
        return mShape;
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        mSolidColor = color;
        return this;
    }

    public int getSolidColor() {
        return mSolidColor;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        mStrokeColor = color;
        return this;
    }

    public int getStrokeColor() {
        return mStrokeColor;
    }

    public ShapeDrawableBuilder setStrokeWidth(int width) {
        mStrokeWidth = width;
        return this;
    }

    public int getStrokeWidth() {
        return mStrokeWidth;
    }

    public ShapeDrawableBuilder setRadius(float radius) {
        return setRadius(radius, radius, radius, radius);
    }

    public ShapeDrawableBuilder setRadius(float topLeftRadius, float topRightRadius,
                                          float bottomLeftRadius, float bottomRightRadius) {
        mTopLeftRadius = topLeftRadius;
        mTopRightRadius = topRightRadius;
        mBottomLeftRadius = bottomLeftRadius;
        mBottomRightRadius = bottomRightRadius;
        return this;
    }

    /** Whether anything would be drawn; a view without shape attributes keeps its own background. */
    public boolean isDrawn() {
        return mSolidColor != Color.TRANSPARENT || (mStrokeWidth > 0 && mStrokeColor != Color.TRANSPARENT);
    }

    public Drawable buildBackgroundDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(mShape);
        drawable.setColor(mSolidColor);
        if (mStrokeWidth > 0) {
            drawable.setStroke(mStrokeWidth, mStrokeColor);
        }
        if (mShape == GradientDrawable.RECTANGLE) {
            drawable.setCornerRadii(new float[]{mTopLeftRadius, mTopLeftRadius, mTopRightRadius, mTopRightRadius,
                    mBottomRightRadius, mBottomRightRadius, mBottomLeftRadius, mBottomLeftRadius});
        }
        return drawable;
    }

    public void intoBackground() {
        mView.setBackground(buildBackgroundDrawable());
    }
}
