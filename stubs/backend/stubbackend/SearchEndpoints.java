/*
 * Part of the stub backend (see StubBackend): search over the videos (title, description, topic
 * names), users (nickname, uid) and topics it holds, the "guess you like" words and result feedback.
 */
package stubbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class SearchEndpoints {

    private static final int GUESSES = 6;

    private SearchEndpoints() {
    }

    static void register(StubBackend server) {
        Store s = server.store;

        // all: the users and topics on the first page, the videos paged
        server.on("/video/search/list", r -> {
            String viewer = s.optUid(r);
            String keyword = r.field("keyword").trim();
            JsonObject videos = s.page(videos(s, keyword), r, v -> videoBean(s, v, viewer));
            boolean first = r.intField("page", 1) <= 1;
            JsonObject out = new JsonObject();
            out.add("user_list", first ? s.page(users(s, keyword), r, u -> userBean(s, u, viewer)).get("list") : new JsonArray());
            out.add("tags_list", first ? s.page(topics(s, keyword), r, SearchEndpoints::topicBean).get("list") : new JsonArray());
            out.add("video_list", videos.get("list"));
            out.add("total", videos.get("total"));
            return out;
        });
        server.on("/video/search/video", r -> {
            String viewer = s.optUid(r);
            return s.page(videos(s, r.field("keyword").trim()), r, v -> videoBean(s, v, viewer));
        });
        server.on("/video/search/user", r -> {
            String viewer = s.optUid(r);
            return s.page(users(s, r.field("keyword").trim()), r, u -> userBean(s, u, viewer));
        });
        server.on("/video/search/tag", r -> s.page(topics(s, r.field("keyword").trim()), r, SearchEndpoints::topicBean));

        // words drawn from the topics and video titles; each call ("换一换") gives the next ones
        server.on("/video/search/guessLikeList", r -> {
            List<JsonObject> words = new ArrayList<>();
            for (JsonObject t : s.topics.values()) words.add(guess(Store.str(t, "id"), Store.str(t, "title")));
            for (JsonObject v : s.videoList(v -> true)) words.add(guess(Store.str(v, "video_id"), Store.str(v, "title")));
            JsonArray out = new JsonArray();
            int start = s.guessTurn++ * GUESSES;
            for (int i = 0; i < Math.min(GUESSES, words.size()); i++) out.add(words.get((start + i) % words.size()));
            return out;
        });

        // type 1 request error, 2 result missing, 3 wrong result
        server.on("/video/search/feedback", r -> {
            if (r.intField("type", 0) <= 0) throw new StubBackend.ApiError(400, "请选择反馈类型");
            s.kept("search_feedback").add(UserEndpoints.kept(r, s.optUid(r), "type", "id", "content"));
            return new JsonObject();
        });
    }

    private static boolean matches(String text, String keyword) {
        return !keyword.isEmpty() && text.toLowerCase().contains(keyword.toLowerCase());
    }

    private static List<JsonObject> videos(Store s, String keyword) {
        return s.videoList(v -> {
            boolean topic = false;
            for (String tag : VideoEndpoints.tags(v)) {
                topic |= s.topics.containsKey(tag) && matches(Store.str(s.topics.get(tag), "title"), keyword);
            }
            return topic || matches(Store.str(v, "title"), keyword) || matches(Store.str(v, "describe"), keyword);
        });
    }

    private static List<JsonObject> users(Store s, String keyword) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : s.users.values()) {
            if (matches(Store.str(u, "nickname"), keyword) || Store.str(u, "uid").equals(keyword)) out.add(u);
        }
        return out;
    }

    private static List<JsonObject> topics(Store s, String keyword) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : s.topics.values()) if (matches(Store.str(t, "title"), keyword.replace("#", ""))) out.add(t);
        return out;
    }

    private static JsonObject guess(String id, String title) {
        JsonObject g = new JsonObject();
        g.addProperty("id", id);
        g.addProperty("title", title);
        return g;
    }

    /** SearchUserBean */
    private static JsonObject userBean(Store s, JsonObject u, String viewer) {
        String uid = Store.str(u, "uid");
        JsonObject out = s.brief(uid);
        out.addProperty("username", Store.str(u, "nickname"));
        out.addProperty("fans_num", s.fans(uid).size());
        out.addProperty("uid_text", uid);
        out.addProperty("follow_type", s.followType(viewer, uid));
        return out;
    }

    /** SearchTopicBean */
    private static JsonObject topicBean(JsonObject t) {
        JsonObject out = VideoEndpoints.topic(t);
        out.addProperty("content", "#" + Store.str(t, "title"));
        out.addProperty("is_follow", 0);
        return out;
    }

    /** SearchVideoBean: the VideoBean fields with the author, images as URLs and the most liked comment. */
    private static JsonObject videoBean(Store s, JsonObject v, String viewer) {
        JsonObject out = s.videoBean(v, viewer);
        JsonArray images = new JsonArray();
        out.getAsJsonArray("images_list").forEach(i -> images.add(i.getAsJsonObject().get("url")));
        out.add("images_list", images);
        out.addProperty("play_num", v.get("play_num").getAsInt());
        out.addProperty("high_light_describe", Store.str(v, "describe"));
        out.addProperty("gid", Store.str(v, "video_id"));
        out.addProperty("publish_date", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(v.get("time").getAsLong() * 1000)));
        JsonObject author = s.brief(Store.str(v, "author_id"));
        author.addProperty("is_official", 0);
        out.add("user_info", author);
        JsonObject hot = null;
        for (JsonObject c : s.comments.values()) {
            if (Store.str(c, "video_id").equals(Store.str(v, "video_id")) && Store.str(c, "pid").isEmpty()) {
                JsonObject bean = s.commentBean(c, viewer);
                if (hot == null || bean.get("like_num").getAsInt() > hot.get("like_num").getAsInt()) hot = bean;
            }
        }
        if (hot != null) {
            JsonObject info = new JsonObject();
            for (String f : new String[]{"comment_id", "content", "like_num", "user_info"}) info.add(f, hot.get(f));
            hot = info;
        }
        out.add("hot_comment_info", hot);
        return out;
    }
}
