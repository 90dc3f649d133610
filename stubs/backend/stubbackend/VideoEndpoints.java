/*
 * Part of the stub backend (see StubBackend): the video feeds and per-user lists, detail, like,
 * collect, delete, share and watch records, the recommended author, publishing, and topics.
 */
package stubbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class VideoEndpoints {

    private static final Pattern TOPIC = Pattern.compile("#([^#\\s]+)");

    private VideoEndpoints() {
    }

    static void register(StubBackend server) {
        Store s = server.store;

        // the recommended feed answers a plain list (one page of it)
        server.on("/video/video/getRecommendVideoList", r -> {
            String viewer = s.optUid(r);
            return s.page(s.videoList(v -> true), r, v -> s.videoBean(v, viewer)).get("list");
        });
        server.on("/video/video/getRelatedVideoList", r -> {
            String viewer = s.optUid(r);
            return s.page(s.videoList(v -> true), r, v -> s.videoBean(v, viewer));
        });
        server.on("/video/video/getUserFollowVideo", r -> {
            String uid = s.uid(r);
            return s.page(s.videoList(v -> Store.has(s.follows, uid, Store.str(v, "author_id")) == 1), r, v -> s.videoBean(v, uid));
        });
        server.on("/video/video/getUserFriendVideo", r -> {
            String uid = s.uid(r);
            return s.page(s.videoList(v -> s.followType(uid, Store.str(v, "author_id")) == 3), r, v -> s.videoBean(v, uid));
        });

        // a user's works, likes and collects (to_uid empty: the logged-in user)
        server.on("/video/video/getUserVideoList", r -> {
            String viewer = s.optUid(r);
            String uid = target(s, r);
            return s.page(s.videoList(v -> Store.str(v, "author_id").equals(uid)), r, v -> s.videoBean(v, viewer));
        });
        server.on("/video/video/getLikeList", r -> {
            String viewer = s.optUid(r);
            return s.page(s.videosOf(Store.set(s.likes, target(s, r))), r, v -> s.videoBean(v, viewer));
        });
        server.on("/video/video/getCollectList", r -> {
            String viewer = s.optUid(r);
            return s.page(s.videosOf(Store.set(s.collects, target(s, r))), r, v -> s.videoBean(v, viewer));
        });

        // watch history: the videos the logged-in user's statVideo calls named, last watched first
        server.on("/video/video/browseHistory", r -> {
            String uid = s.uid(r);
            return s.page(s.videosOf(Store.set(s.history, uid)), r, v -> s.videoBean(v, uid));
        });
        server.on("/video/video/cancelBrowseHistory", r -> {
            s.history.remove(s.uid(r));
            return new JsonObject();
        });
        server.on("/video/video/statVideo", r -> {
            JsonObject v = s.video(r.field("video_id"));
            v.addProperty("play_num", v.get("play_num").getAsInt() + 1);
            for (String tag : tags(v)) {
                JsonObject t = s.topics.get(tag);
                if (t != null) t.addProperty("view_num", t.get("view_num").getAsInt() + 1);
            }
            String uid = s.optUid(r);
            if (uid != null) {
                Set<String> watched = Store.set(s.history, uid);
                watched.remove(r.field("video_id"));
                watched.add(r.field("video_id"));
            }
            return new JsonObject();
        });

        server.on("/video/video/detail", r -> s.videoBean(s.video(r.field("video_id")), s.optUid(r)));

        // like 1 / unlike 2 (no value: toggle); the author gets a notice
        server.on("/video/video/like", r -> {
            String uid = s.uid(r);
            JsonObject v = s.video(r.field("video_id"));
            String id = r.field("video_id");
            boolean like = r.intField("like", 2 - Store.has(s.likes, uid, id)) == 1;
            if (like && Store.set(s.likes, uid).add(id)) {
                s.notice("like", 1, Store.str(v, "author_id"), uid, id, "", "", "赞了你的作品");
            } else if (!like && Store.set(s.likes, uid).remove(id)) {
                s.notices.removeIf(n -> Store.str(n, "kind").equals("like") && n.get("type").getAsInt() == 1
                        && Store.str(n, "from").equals(uid) && Store.str(n, "video_id").equals(id));
            }
            JsonObject out = new JsonObject();
            out.addProperty("is_like", Store.has(s.likes, uid, id));
            out.addProperty("like_num", Store.count(s.likes, id));
            return out;
        });

        // option_type 1 collect / 2 uncollect
        server.on("/video/video/collect", r -> {
            String uid = s.uid(r);
            JsonObject v = s.video(r.field("video_id"));
            String id = r.field("video_id");
            boolean collect = r.intField("option_type", 2 - Store.has(s.collects, uid, id)) == 1;
            if (collect && Store.set(s.collects, uid).add(id)) {
                s.notice("like", 3, Store.str(v, "author_id"), uid, id, "", "", "收藏了你的作品");
            } else if (!collect && Store.set(s.collects, uid).remove(id)) {
                s.notices.removeIf(n -> Store.str(n, "kind").equals("like") && n.get("type").getAsInt() == 3
                        && Store.str(n, "from").equals(uid) && Store.str(n, "video_id").equals(id));
            }
            JsonObject out = new JsonObject();
            out.addProperty("is_collect", Store.has(s.collects, uid, id));
            out.addProperty("collect_num", Store.count(s.collects, id));
            return out;
        });

        server.on("/video/video/deleteVideo", r -> {
            String uid = s.uid(r);
            JsonObject v = s.video(r.field("video_id"));
            if (!Store.str(v, "author_id").equals(uid)) throw new StubBackend.ApiError(403, "只能删除自己的作品");
            s.removeVideo(r.field("video_id"));
            return new JsonObject();
        });

        // share_content_type 1: a video, whose share count moves
        server.on("/video/video/shareReport", r -> {
            if (r.intField("share_content_type", 0) == 1 && s.videos.containsKey(r.field("share_content_id"))) {
                JsonObject v = s.videos.get(r.field("share_content_id"));
                v.addProperty("share_num", v.get("share_num").getAsInt() + 1);
            }
            return new JsonObject();
        });

        // an author with works the caller does not follow yet; each call ("换一个") picks the next one
        server.on("/video/video/getRecommendUser", r -> {
            String viewer = s.optUid(r);
            List<String> authors = new ArrayList<>();
            for (JsonObject v : s.videoList(v -> true)) {
                String a = Store.str(v, "author_id");
                if (!a.equals(viewer) && (s.followType(viewer, a) & 1) == 0 && !authors.contains(a)) authors.add(a);
            }
            if (authors.isEmpty()) throw new StubBackend.ApiError(400, "暂无推荐作者");
            String uid = authors.get(s.authorTurn++ % authors.size());
            JsonObject info = s.userInfo(uid, viewer);
            JsonObject out = s.brief(uid);
            out.addProperty("tip_text", "你可能感兴趣的作者");
            out.add("be_like_num", info.get("be_like_num"));
            out.add("fans_num", info.get("fans_num"));
            JsonArray list = new JsonArray();
            for (JsonObject v : s.videoList(v -> Store.str(v, "author_id").equals(uid))) {
                if (list.size() < 3) list.add(s.videoBean(v, viewer));
            }
            out.add("video_list", list);
            return out;
        });

        // a new video of the logged-in user; its topics are the #names of title and description
        server.on("/video/video/publishUpload", r -> {
            String uid = s.uid(r);
            boolean images = r.field("type").equals("2");
            if (r.field((images ? "video_cover" : "video_url")).isEmpty()) throw new StubBackend.ApiError(400, "请先上传视频");
            if (r.field("title").trim().isEmpty() && r.field("describe").trim().isEmpty()) {
                throw new StubBackend.ApiError(400, "请输入标题");
            }
            JsonObject v = new JsonObject();
            String id = s.newId("v");
            v.addProperty("video_id", id);
            v.addProperty("author_id", uid);
            for (String f : new String[]{"title", "describe", "video_url", "video_fileid", "video_cover"}) v.addProperty(f, r.field(f));
            v.addProperty("type", images ? "2" : "1");
            v.addProperty("video_length", "");
            v.addProperty("video_width", 720);
            v.addProperty("video_height", 1280);
            v.addProperty("play_num", 0);
            v.addProperty("share_num", 0);
            JsonArray tags = new JsonArray();
            Matcher m = TOPIC.matcher(r.field("title") + " " + r.field("describe"));
            while (m.find()) {
                for (JsonObject t : s.topics.values()) {
                    if (Store.str(t, "title").equals(m.group(1)) && !tags.contains(t.get("id"))) tags.add(t.get("id"));
                }
            }
            v.add("tags", tags);
            v.addProperty("time", Store.now());
            s.videos.put(id, v);
            JsonObject out = new JsonObject();
            out.addProperty("video_id", id);
            return out;
        });

        // topics: the list (with keyword), one topic, and its videos
        server.on("/video/tags/index", r -> {
            String keyword = r.field("keyword").trim().replace("#", "");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : s.topics.values()) if (Store.str(t, "title").contains(keyword)) list.add(t);
            return s.page(list, r, t -> {
                JsonObject out = topic(t);
                out.addProperty("title_text", Store.str(t, "title")); // the app puts the "#" before it
                return out;
            });
        });
        server.on("/video/tags/detail", r -> {
            JsonObject t = s.topics.get(r.field("id"));
            if (t == null) throw new StubBackend.ApiError(400, "话题不存在");
            JsonObject out = topic(t);
            out.addProperty("id", t.get("id").getAsInt());
            return out;
        });
        server.on("/video/tags/detailList", r -> {
            String viewer = s.optUid(r);
            String id = r.field("id");
            return s.page(s.videoList(v -> tags(v).contains(id)), r, v -> s.videoBean(v, viewer));
        });
    }

    /** to_uid, or the logged-in user when it is empty. */
    private static String target(Store s, StubBackend.Request r) throws StubBackend.ApiError {
        return r.field("to_uid").isEmpty() ? s.uid(r) : s.user(r.field("to_uid")).get("uid").getAsString();
    }

    static List<String> tags(JsonObject v) {
        List<String> out = new ArrayList<>();
        if (v.has("tags")) v.getAsJsonArray("tags").forEach(t -> out.add(t.getAsString()));
        return out;
    }

    /** TopicBean / TopicDetailBean / SearchTopicBean fields */
    static JsonObject topic(JsonObject t) {
        JsonObject out = new JsonObject();
        out.addProperty("id", Store.str(t, "id"));
        out.addProperty("title", Store.str(t, "title"));
        out.addProperty("image", Store.str(t, "image"));
        int views = t.get("view_num").getAsInt();
        out.addProperty("view_num", views);
        out.addProperty("view_num_text", (views >= 10000 ? String.format("%.1fw", views / 10000.0) : String.valueOf(views)) + "次浏览");
        return out;
    }
}
