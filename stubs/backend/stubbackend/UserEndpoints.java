/*
 * Part of the stub backend (see StubBackend): user info and profile editing, follow and the
 * relation lists, recommended users, areas and feedback.
 */
package stubbackend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class UserEndpoints {

    private UserEndpoints() {
    }

    static void register(StubBackend server) {
        Store s = server.store;

        // to_uid empty: the logged-in user himself
        server.on("/user/user/userInfo", r -> {
            String viewer = s.optUid(r);
            String uid = r.field("to_uid").isEmpty() ? s.uid(r) : s.user(r.field("to_uid")).get("uid").getAsString();
            return s.userInfo(uid, viewer);
        });

        // only the fields the app sent change
        server.on("/user/user/updateUserInfo", r -> {
            String uid = s.uid(r);
            JsonObject u = s.user(uid);
            if (r.form.containsKey("nickname")) {
                String name = r.field("nickname").trim();
                if (name.isEmpty()) throw new StubBackend.ApiError(400, "昵称不能为空");
                if (name.length() > 20) throw new StubBackend.ApiError(400, "昵称最多20个字");
                u.addProperty("nickname", name);
            }
            for (String f : new String[]{"headimage", "background_image", "personal_signature", "birthday", "area"}) {
                if (r.form.containsKey(f)) u.addProperty(f, r.field(f).trim());
            }
            for (String f : new String[]{"sex", "is_show_birthday"}) {
                if (r.form.containsKey(f)) u.addProperty(f, r.intField(f, 0));
            }
            return s.userInfo(uid, uid);
        });

        // type 1 follow, 2 unfollow; answers the relation afterwards
        server.on("/user/video/follow/follow", r -> {
            String uid = s.uid(r);
            String other = s.user(r.field("follow_uid")).get("uid").getAsString();
            if (other.equals(uid)) throw new StubBackend.ApiError(400, "不能关注自己");
            if (r.intField("type", 1) == 1) {
                if (Store.set(s.follows, uid).add(other)) s.notice("follow", 0, other, uid, "", "", "", "关注了你");
            } else {
                Store.set(s.follows, uid).remove(other);
                s.notices.removeIf(n -> Store.str(n, "kind").equals("follow") && Store.str(n, "to").equals(other)
                        && Store.str(n, "from").equals(uid));
            }
            JsonObject out = new JsonObject();
            out.addProperty("follow_type", s.followType(uid, other));
            return out;
        });

        server.on("/user/video/follow/checkIsFollow", r -> {
            String uid = s.uid(r);
            JsonObject out = new JsonObject();
            out.addProperty("is_follow", Store.has(s.follows, uid, r.field("relation_id")));
            return out;
        });

        // type 1 following, 2 fans, 3 friends (mutual follows); follow_type as the viewer sees each
        server.on("/user/video/follow/relationList", r -> {
            String viewer = s.optUid(r);
            String uid = r.field("to_uid").isEmpty() ? s.uid(r) : s.user(r.field("to_uid")).get("uid").getAsString();
            List<String> ids = new ArrayList<>();
            int type = r.intField("type", 1);
            if (type == 2) {
                ids.addAll(s.fans(uid));
            } else {
                for (String f : Store.set(s.follows, uid)) if (type == 1 || Store.has(s.follows, f, uid) == 1) ids.add(f);
            }
            List<JsonObject> users = new ArrayList<>();
            for (String id : ids) if (s.users.containsKey(id)) users.add(s.users.get(id));
            return s.page(users, r, u -> relation(s, u, viewer));
        });

        // users the caller does not follow yet
        server.on("/video/video/getRecommendUserList", r -> {
            String viewer = s.optUid(r);
            List<JsonObject> users = new ArrayList<>();
            for (JsonObject u : s.users.values()) {
                String id = Store.str(u, "uid");
                if (!id.equals(viewer) && (s.followType(viewer, id) & 1) == 0) users.add(u);
            }
            return s.page(users, r, u -> {
                JsonObject out = s.brief(Store.str(u, "uid"));
                int works = s.videoList(v -> Store.str(v, "author_id").equals(Store.str(u, "uid"))).size();
                int type = s.followType(viewer, Store.str(u, "uid"));
                out.addProperty("recommend_reason", type == 2 ? "关注了你" : works > 0 ? "发布了" + works + "个作品" : "新用户");
                out.addProperty("follow_type", type);
                return out;
            });
        });

        server.on("/common/getArea", r -> s.seedArray("areas"));

        server.on("/user/feedback/save", r -> {
            if (r.field("content").trim().isEmpty()) throw new StubBackend.ApiError(400, "请输入反馈内容");
            s.kept("feedback").add(kept(r, s.optUid(r), "images", "content", "contact", "app_log_url"));
            return new JsonObject();
        });
    }

    /** MineUserRelationListBean */
    private static JsonElement relation(Store s, JsonObject u, String viewer) {
        JsonObject out = s.brief(Store.str(u, "uid"));
        out.addProperty("personal_signature", Store.str(u, "personal_signature"));
        out.addProperty("follow_type", s.followType(viewer, Store.str(u, "uid")));
        return out;
    }

    /** What was sent, as stored: the given fields, the sender and the time. */
    static JsonObject kept(StubBackend.Request r, String uid, String... fields) {
        JsonObject out = new JsonObject();
        for (String f : fields) out.addProperty(f, r.field(f));
        out.addProperty("uid", uid);
        out.addProperty("time", Store.now());
        return out;
    }
}
