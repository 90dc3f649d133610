/*
 * Part of the stub backend (see StubBackend): the comments of a video, first and second level,
 * posting and replying (with an optional image), liking and deleting them.
 */
package stubbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class CommentEndpoints {

    /** Replies each first-level comment of /video/comment/list carries in its child_list. */
    static final int INLINE_REPLIES = 1;

    private CommentEndpoints() {
    }

    static void register(StubBackend server) {
        Store s = server.store;

        // first-level comments, newest first
        server.on("/video/comment/list", r -> {
            String viewer = s.optUid(r);
            s.video(r.field("video_id"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : s.comments.values()) {
                if (Store.str(c, "video_id").equals(r.field("video_id")) && Store.str(c, "pid").isEmpty()) list.add(c);
            }
            Collections.reverse(list);
            // each carries its first replies (child_list); "展开" shows them, then pages on through childList
            return s.page(list, r, c -> {
                JsonObject bean = s.commentBean(c, viewer);
                JsonArray inline = new JsonArray();
                List<JsonObject> children = s.children(Store.str(c, "comment_id"));
                for (int i = 0; i < Math.min(INLINE_REPLIES, children.size()); i++) inline.add(s.commentBean(children.get(i), viewer));
                bean.add("child_list", inline);
                return bean;
            });
        });

        // the replies under a first-level comment, oldest first, after those the list carried inline
        server.on("/video/comment/childList", r -> {
            String viewer = s.optUid(r);
            comment(s, r.field("comment_id"));
            List<JsonObject> children = s.children(r.field("comment_id"));
            List<JsonObject> rest = children.subList(Math.min(INLINE_REPLIES, children.size()), children.size());
            return s.page(rest, r, c -> s.commentBean(c, viewer));
        });

        // pid: the first-level comment a reply goes under; reply_id: the comment it answers
        server.on("/video/comment/create", r -> {
            String uid = s.uid(r);
            JsonObject video = s.video(r.field("video_id"));
            if (r.field("content").trim().isEmpty() && r.field("image_url").isEmpty()) {
                throw new StubBackend.ApiError(400, "评论内容不能为空");
            }
            String pid = r.field("pid").equals("0") ? "" : r.field("pid");
            String replyId = r.field("reply_id").equals("0") || r.field("reply_id").isEmpty() ? pid : r.field("reply_id");
            JsonObject to = replyId.isEmpty() ? null : comment(s, replyId);
            if (to != null && !Store.str(to, "pid").isEmpty()) pid = Store.str(to, "pid");
            if (!pid.isEmpty()) comment(s, pid);
            JsonObject c = new JsonObject();
            String id = s.newId("c");
            c.addProperty("comment_id", id);
            c.addProperty("video_id", r.field("video_id"));
            c.addProperty("uid", uid);
            c.addProperty("pid", pid);
            c.addProperty("reply_id", replyId);
            for (String f : new String[]{"content", "image_url", "image_width", "image_height", "at_uid"}) c.addProperty(f, r.field(f));
            c.addProperty("time", Store.now());
            s.comments.put(id, c);
            String text = r.field("content").isEmpty() ? "[图片]" : r.field("content");
            if (to == null) {
                s.notice("reply", 1, Store.str(video, "author_id"), uid, r.field("video_id"), id, id, text);
            } else {
                s.notice("reply", 2, Store.str(to, "uid"), uid, r.field("video_id"), id, pid, text);
            }
            JsonObject bean = s.commentBean(c, uid);
            JsonObject out = new JsonObject();
            out.addProperty("comment_id", id);
            out.add("add_time", bean.get("add_time"));
            out.add("to_name", bean.get("to_name"));
            out.add("is_show_to_name", bean.get("is_show_to_name"));
            return out;
        });

        // like 1 / unlike 2 (no value: toggle); the comment's author gets a notice
        server.on("/video/comment/like", r -> {
            String uid = s.uid(r);
            String id = r.field("comment_id");
            JsonObject c = comment(s, id);
            boolean like = r.intField("like", 2 - Store.has(s.commentLikes, id, uid)) == 1;
            if (like && Store.set(s.commentLikes, id).add(uid)) {
                s.notice("like", 2, Store.str(c, "uid"), uid, Store.str(c, "video_id"), id,
                        Store.str(c, "pid").isEmpty() ? id : Store.str(c, "pid"), "赞了你的评论");
            } else if (!like && Store.set(s.commentLikes, id).remove(uid)) {
                s.notices.removeIf(n -> Store.str(n, "kind").equals("like") && n.get("type").getAsInt() == 2
                        && Store.str(n, "from").equals(uid) && Store.str(n, "comment_id").equals(id));
            }
            JsonObject out = new JsonObject();
            out.addProperty("is_like", Store.has(s.commentLikes, id, uid));
            out.addProperty("like_num", Store.set(s.commentLikes, id).size());
            return out;
        });

        // only by its author
        server.on("/video/comment/delete", r -> {
            String uid = s.uid(r);
            JsonObject c = comment(s, r.field("comment_id"));
            if (!Store.str(c, "uid").equals(uid)) throw new StubBackend.ApiError(403, "只能删除自己的评论");
            s.removeComment(r.field("comment_id"));
            return new JsonObject();
        });
    }

    private static JsonObject comment(Store s, String id) throws StubBackend.ApiError {
        JsonObject c = s.comments.get(id);
        if (c == null) throw new StubBackend.ApiError(400, "评论不存在或已删除");
        return c;
    }
}
