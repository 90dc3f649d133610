/*
 * Turns server comment beans into list entities: top-level comments become CommentFirstEntity rows
 * of type 1, and replies become CommentSecondEntity rows of type 2 tied to their parent id. Each
 * nullable field is replaced by a default, giving empty strings, zero counts and flags, an
 * all-null user info and image sizes parsed from text.
 */
package app.comment

import com.aldano.module_base.bean.CommentBean
import com.aldano.module_base.bean.CommentChildListBean
import com.aldano.module_base.bean.CommonUserInfoBean

object CommentMapper {

    fun toCommentEntity(commentBean: CommentBean): CommentFirstEntity {
        return CommentFirstEntity(
            video_id = commentBean.video_id ?: "",
            comment_id = commentBean.comment_id ?: "",
            uid = commentBean.uid ?: "",
            is_me = commentBean.is_me ?: 0,
            like_num = commentBean.like_num ?: 0,
            comment_num = commentBean.comment_num ?: 0,
            is_like = commentBean.is_like ?: 0,
            content = commentBean.content ?: "",
            image_url = commentBean.image_url ?: "",
            image_width = commentBean.image_width?.toIntOrNull() ?: 0,
            image_height = commentBean.image_height?.toIntOrNull() ?: 0,
            area_str = commentBean.area_str ?: "",
            add_time = commentBean.add_time ?: "",
            to_name = commentBean.to_name ?: "",
            is_show_to_name = commentBean.is_show_to_name ?: 0,
            to_content = commentBean.to_content ?: "",
            user_info = commentBean.user_info ?: CommonUserInfoBean(null, null, null),
            itemType = 1,
        )
    }

    /**
     * The parent comment's id is passed in rather than read from the bean, and is stored as
     * video_comment_id so the reply stays linked to its top-level comment.
     */
    fun toCommentChildEntity(videoCommentId: String, commentBean: CommentChildListBean): CommentSecondEntity {
        return CommentSecondEntity(
            video_id = commentBean.video_id ?: "",
            video_comment_id = videoCommentId,
            comment_id = commentBean.comment_id ?: "",
            uid = commentBean.uid ?: "",
            is_me = commentBean.is_me ?: 0,
            like_num = commentBean.like_num ?: 0,
            comment_num = commentBean.comment_num ?: 0,
            is_like = commentBean.is_like ?: 0,
            content = commentBean.content ?: "",
            image_url = commentBean.image_url ?: "",
            image_width = commentBean.image_width?.toIntOrNull() ?: 0,
            image_height = commentBean.image_height?.toIntOrNull() ?: 0,
            area_str = commentBean.area_str ?: "",
            add_time = commentBean.add_time ?: "",
            to_name = commentBean.to_name ?: "",
            is_show_to_name = commentBean.is_show_to_name ?: 0,
            to_content = commentBean.to_content ?: "",
            user_info = commentBean.user_info ?: CommonUserInfoBean(null, null, null),
            itemType = 2,
        )
    }
}
