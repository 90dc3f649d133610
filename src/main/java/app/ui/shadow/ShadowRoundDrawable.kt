/*
 * Draws a rounded rectangle with an optional soft shadow, a fill and an optional stroke. Fill and
 * stroke colors come from ColorStateLists that are resolved into the paints by updateColors. The
 * color setters, init and each drawable state change call it. On each draw, the bounds are copied
 * and the radius is resolved. A shadow shape is drawn 1dp inside the bounds when elevation and
 * shadowColor are both set, and then the fill and stroke are drawn over the full bounds. setAlpha
 * and setColorFilter do nothing.
 */
package app.ui.shadow

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import app.slider.ui.ContextUtils
import kotlin.math.min

class ShadowRoundDrawable : Drawable(), ShadowRoundHelper {
    /**
     * There are separate paints, so each layer keeps its own color and style.
     */
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
    private val boundsRect = Rect()
    private val boundsF = RectF()
    var fillColor: ColorStateList? = null
        set(value) {
            // A different list is resolved against the current state at once. The boolean from
            // onStateChange is not used here.
            if (value != field) {
                field = value
                onStateChange(state)
            }
        }
    var strokeColor: ColorStateList? = null
        set(value) {
            if (value != field) {
                field = value
                onStateChange(state)
            }
        }
    /**
     * Zero, which is fully transparent, turns the shadow off, because draw checks shadowColor !=
     * 0.
     */
    var shadowColor: Int = 0
    var strokeWidth: Float = 0f
        set(value) {
            // The width is pushed into strokePaint here, because draw never sets it.
            field = value
            strokePaint.strokeWidth = value
        }
    var elevation: Float = 0f
    /**
     * -1 means not set. The first draw replaces it with half the width, which gives a pill shape:
     * width 200 gives 100. The value then stays, even if the bounds change later.
     */
    var cornerRadius: Float = -1f

    init {
        fillPaint.style = Paint.Style.FILL
        strokePaint.style = Paint.Style.STROKE
        shadowPaint.isAntiAlias = true
        shadowPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
        // Both lists are still null at this point, so this leaves the paints on their default
        // color.
        updateColors(state)
    }

    override fun draw(canvas: Canvas) {
        copyBounds(boundsRect)
        boundsF.set(boundsRect)
        if (cornerRadius == -1f) {
            cornerRadius = boundsF.width() / 2f
        }
        // Clamped to half the current width. For example, cornerRadius 40 with width 60 gives 30.
        val radius = min(cornerRadius, boundsF.width() / 2)
        val dp1 = ContextUtils.dpToPx(1).toFloat()
        val hasShadow = if (elevation > 0 && shadowColor != 0) {
            shadowPaint.color = shadowColor
            // The blur is elevation plus 1dp, capped at the corner radius. With elevation 8px, dp1
            // 3px and radius 10, this is min(11, 10) = 10. The zero offsets spread the shadow
            // evenly on all sides.
            shadowPaint.setShadowLayer(clampShadowRadius(elevation + dp1, radius), 0f, 0f, shadowColor)
            // Insetting by 1dp keeps the shadow's source shape just inside the fill, so mostly the
            // blurred edge shows.
            boundsF.inset(dp1, dp1)
            canvas.drawRoundRect(boundsF, radius, radius, shadowPaint)
            true
        } else {
            false
        }
        if (hasShadow) {
            // Undoes the inset, so the fill and stroke cover the full bounds.
            boundsF.inset(-dp1, -dp1)
        }
        // The fill is drawn after, and over, the shadow shape. The stroke is drawn on the same
        // rectangle, centered on its edge.
        canvas.drawRoundRect(boundsF, radius, radius, fillPaint)
        if (strokeWidth > 0) {
            canvas.drawRoundRect(boundsF, radius, radius, strokePaint)
        }
    }

    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(colorFilter: ColorFilter?) {}
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
    }

    /**
     * The drawable is stateful when either color list has state-dependent colors, so the framework
     * then sends it state changes.
     */
    override fun isStateful(): Boolean {
        return super.isStateful() ||
                (fillColor?.isStateful == true) ||
                (strokeColor?.isStateful == true)
    }

    override fun onStateChange(state: IntArray): Boolean {
        return updateColors(state)
    }

    /**
     * getColorForState falls back to the paint's current color when no state matches. The method
     * returns true only if a paint color actually changed, and that return value is what tells the
     * framework to redraw.
     */
    fun updateColors(state: IntArray): Boolean {
        var needInvalidate = false
        fillColor?.let { colors ->
            val oldColor = fillPaint.color
            val newColor = colors.getColorForState(state, oldColor)
            if (oldColor != newColor) {
                fillPaint.color = newColor
                needInvalidate = true
            }
        }
        strokeColor?.let { colors ->
            val oldColor = strokePaint.color
            val newColor = colors.getColorForState(state, oldColor)
            if (oldColor != newColor) {
                strokePaint.color = newColor
                needInvalidate = true
            }
        }
        return needInvalidate
    }

    // The shadow radius never exceeds the corner radius
    fun clampShadowRadius(elevation: Float, radius: Float): Float {
        return min(elevation, radius)
    }
}
