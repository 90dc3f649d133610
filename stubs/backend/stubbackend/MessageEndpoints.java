/*
 * Part of the stub backend (see StubBackend): the notices other users' actions leave for a user
 * (likes and collects of his videos and comments, comments and replies, new fans) and their
 * unread counts.
 */
package stubbackend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class MessageEndpoints {

    private MessageEndpoints() {
    }

    static void register(StubBackend server) {
        Store s = server.store;

        server.on("/user/video/notice/getUnReadTotal", r -> {
            String uid = s.uid(r);
            JsonObject out = new JsonObject();
            out.addProperty("like_num", unread(s, uid, "like"));
            out.addProperty("reply_num", unread(s, uid, "reply"));
            out.addProperty("follow_num", unread(s, uid, "follow"));
            return out;
        });

        // likes: type 1 my video liked, 2 my comment liked, 3 my video collected
        server.on("/user/video/notice/likeCollectList", r -> {
            String uid = s.uid(r);
            return s.page(notices(s, uid, "like"), r, n -> bean(s, n, uid));
        });

        // replies: type 1 a comment on my video, 2 a reply to my comment
        server.on("/user/video/notice/replyMeList", r -> {
            String uid = s.uid(r);
            return s.page(notices(s, uid, "reply"), r, n -> bean(s, n, uid));
        });

        // type 1 likes, 2 replies, 3 new fans, anything else all of them
        server.on("/user/video/notice/read", r -> {
            String uid = s.uid(r);
            int type = r.intField("type", 0);
            String kind = type == 1 ? "like" : type == 2 ? "reply" : type == 3 ? "follow" : "";
            for (JsonObject n : s.notices) {
                if (Store.str(n, "to").equals(uid) && (kind.isEmpty() || Store.str(n, "kind").equals(kind))) {
                    n.addProperty("read", true);
                }
            }
            return new JsonObject();
        });
    }

    private static List<JsonObject> notices(Store s, String uid, String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : s.notices) {
            if (Store.str(n, "to").equals(uid) && Store.str(n, "kind").equals(kind) && s.videos.containsKey(Store.str(n, "video_id"))) {
                out.add(n);
            }
        }
        return out;
    }

    private static int unread(Store s, String uid, String kind) {
        int count = 0;
        for (JsonObject n : s.notices) {
            if (Store.str(n, "to").equals(uid) && Store.str(n, "kind").equals(kind) && !n.get("read").getAsBoolean()) count++;
        }
        return count;
    }

    /** LikeMineMessageListBean / ReplyMineMessageListBean; is_like: whether I like that comment (or video) */
    private static JsonObject bean(Store s, JsonObject n, String uid) {
        String commentId = Store.str(n, "comment_id");
        JsonObject out = new JsonObject();
        out.addProperty("time_text", Store.ago(n.get("time").getAsLong()));
        out.addProperty("comment_id", commentId);
        out.addProperty("comment_pid", Store.str(n, "comment_pid"));
        out.addProperty("is_like", commentId.isEmpty() ? Store.has(s.likes, uid, Store.str(n, "video_id"))
                : Store.has(s.commentLikes, commentId, uid));
        out.addProperty("show_text", Store.str(n, "show_text"));
        out.addProperty("type", n.get("type").getAsInt());
        out.add("user_info", s.brief(Store.str(n, "from")));
        out.add("video_info", s.videoBean(s.videos.get(Store.str(n, "video_id")), uid));
        return out;
    }
}
