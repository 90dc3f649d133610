/*
 * Supplies an optional androidx Transition; null means none is given.
 */
package animation

import androidx.transition.Transition

/**
 * [description]:转场动画提供者
 */
interface TransitionProvider {

    fun getTransition(): Transition?
}
