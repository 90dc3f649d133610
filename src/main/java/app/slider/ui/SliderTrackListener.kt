/*
 * Declares the callbacks a track helper receives from a BaseSlider subtype T: attach and detach,
 * drag start, value changes, and drawing hooks for the track parts, ticks and thumb.
 */
package app.slider.ui

import android.graphics.Canvas
import android.graphics.RectF

import com.litao.slider.BaseSlider

interface SliderTrackListener<T : BaseSlider> {
    fun onSliderAttached(slider: T)

    /**
     * onSliderDetached gets no slider, so an implementation that needs it later must keep the one
     * passed to onSliderAttached.
     */
    fun onSliderDetached()

    fun onDragStart(slider: T)

    fun onValueChanged(slider: T, value: Float, fromUser: Boolean)

    // 绘制钩子
    fun drawTrackOverlay(slider: T, canvas: Canvas, trackRect: RectF, yCenter: Float)

    /**
     * Unlike most hooks, drawActiveTrack and drawTrackBackground get no slider, only the canvas,
     * track rectangle and vertical centre.
     */
    fun drawActiveTrack(canvas: Canvas, trackRect: RectF, yCenter: Float)

    fun drawInactiveTrack(slider: T, canvas: Canvas, trackRect: RectF, yCenter: Float): Boolean

    fun drawTrackBackground(canvas: Canvas, trackRect: RectF, yCenter: Float)

    fun drawTick(slider: T, canvas: Canvas, trackRect: RectF, yCenter: Float)

    fun drawTrackBefore(slider: T, canvas: Canvas, trackRect: RectF, yCenter: Float): Boolean

    fun drawSecondaryTrack(slider: T, canvas: Canvas, trackRect: RectF, yCenter: Float)

    fun drawThumbCircle(slider: T, canvas: Canvas, cx: Float, cy: Float)

    fun drawTrackAfter(slider: T, canvas: Canvas, trackRect: RectF, yCenter: Float): Boolean

    fun drawThumb(slider: T, canvas: Canvas, cx: Float, cy: Float): Boolean
}
