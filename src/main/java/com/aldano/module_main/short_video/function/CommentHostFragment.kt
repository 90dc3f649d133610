/*
 * Wraps a fragment as a no-argument function that returns that same instance each call.
 */
package com.aldano.module_main.short_video.function

import androidx.fragment.app.Fragment

internal class CommentHostFragment(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
