/*
 * Binds a fragment into a no-argument action that runs callHandleMoreAction on it.
 */
package com.aldano.module_main.short_video.function

internal class CommentRefreshAction(
    private val fragment: VideoCommentHandlerFragment
) : () -> Unit {
    override fun invoke() = VideoCommentHandlerFragment.callHandleMoreAction(fragment)
}
