/*
 * Grows a view to full size with two decelerating 300 ms animators, one for scaleX and one for
 * scaleY, both starting from the same factor.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class ScaleInAnimator @JvmOverloads constructor(private val from :Float = DEFAULT_FROM) : AnimatorProvider {
    override fun createAnimators(view: View): Array<Animator> {
        // Both axes share duration and interpolator, so when started together the view keeps its
        // proportions while growing.
        return arrayOf(
            ObjectAnimator.ofFloat(view, "scaleX", from, 1f).apply {
                duration = 300
                interpolator = DecelerateInterpolator()
            },
            ObjectAnimator.ofFloat(view, "scaleY", from, 1f).apply {
                duration = 300
                interpolator = DecelerateInterpolator()
            }
        )
    }
    companion object{
        /**
         * A factor of 0.5 starts the view at half size.
         */
        const val DEFAULT_FROM = 0.5f
    }
}
