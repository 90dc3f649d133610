/*
 * Fades a view in with one linear 300 ms alpha animator, running from the given start opacity to
 * fully opaque.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

class FadeInAnimator @JvmOverloads constructor(private val from :Float = DEFAULT_FROM) : AnimatorProvider {

    override fun createAnimators(view: View): Array<Animator> {
        return arrayOf(ObjectAnimator.ofFloat(view, "alpha", from, 1f).apply {
            duration = 300
            interpolator = LinearInterpolator()
        })
    }
    companion object{
        /**
         * A start of 0 makes the view begin fully transparent.
         */
        const val DEFAULT_FROM = 0f
    }
}
