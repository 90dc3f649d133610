/*
 * Turns a fragment into a callback that sends comment text and picked media, both nullable, to
 * callSubmitComment for that fragment.
 */
package com.aldano.module_main.short_video.function

import com.luck.picture.lib.entity.LocalMedia

internal class CommentMediaCallback(
    private val fragment: VideoCommentHandlerFragment
) : (String?, List<LocalMedia>?) -> Unit {
    override fun invoke(content: String?, media: List<LocalMedia>?) =
        VideoCommentHandlerFragment.callSubmitComment(fragment, content, media)
}
