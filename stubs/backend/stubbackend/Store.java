/*
 * Part of the stub backend (see StubBackend): the server's data, in memory. It starts from the seed
 * file and changes only through what the app sends.
 */
package stubbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;

public final class Store {

    /** One request as the server received it (stats, reports, feedback are read from here). */
    public static final class Call {
        public final String path;
        public final Map<String, String> form;

        Call(String path, Map<String, String> form) {
            this.path = path;
            this.form = form;
        }
    }

    String baseUrl = "";
    final JsonObject seed;
    final File dir;
    /** device key (android id / imei / oaid) -> device id (mid) */
    final Map<String, String> devices = new LinkedHashMap<>();
    /** uid -> user */
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** token -> uid */
    final Map<String, String> tokens = new LinkedHashMap<>();
    /** uid -> push token */
    final Map<String, String> pushTokens = new LinkedHashMap<>();
    final List<Call> calls = new ArrayList<>();
    /** video id -> video (the fields as sent or seeded, counts are computed) */
    final Map<String, JsonObject> videos = new LinkedHashMap<>();
    /** topic id -> topic */
    final Map<String, JsonObject> topics = new LinkedHashMap<>();
    /** comment id -> comment (pid "" for a first-level comment) */
    final Map<String, JsonObject> comments = new LinkedHashMap<>();
    /** uid -> what he follows / the videos he liked / collected / watched (oldest first) */
    final Map<String, Set<String>> follows = new HashMap<>();
    final Map<String, Set<String>> likes = new HashMap<>();
    final Map<String, Set<String>> collects = new HashMap<>();
    final Map<String, Set<String>> history = new HashMap<>();
    /** comment id -> the users who liked it */
    final Map<String, Set<String>> commentLikes = new HashMap<>();
    /** notices to a user: kind like / reply / follow, to, from, type, video_id, comment ids, text, time, read */
    final List<JsonObject> notices = new ArrayList<>();
    /** mobile -> last SMS code sent; "source:openid" -> uid */
    final Map<String, String> codes = new HashMap<>();
    final Map<String, String> thirdAccounts = new HashMap<>();
    /** what the app submitted, by kind: reports, comment_reports, feedback, search_feedback */
    final Map<String, List<JsonObject>> kept = new HashMap<>();
    /** STS secret id -> issued keys; stored objects by path (/cos/<bucket>/<key>) */
    final Map<String, JsonObject> stsKeys = new HashMap<>();
    final Map<String, byte[]> objects = new HashMap<>();
    private int nextId = 1;
    private int nextUid = 20001;
    int authorTurn;
    int guessTurn;

    private Store(JsonObject seed, File dir) {
        this.seed = seed;
        this.dir = dir;
        if (seed.has("users")) {
            for (JsonElement u : seed.getAsJsonArray("users")) {
                JsonObject user = u.getAsJsonObject().deepCopy();
                user.addProperty("reg_time", now() - user.get("reg_days").getAsLong() * 86400);
                users.put(user.get("uid").getAsString(), user);
            }
        }
        for (JsonElement t : seedArray("topics")) topics.put(str(t, "id"), t.getAsJsonObject());
        for (JsonElement v : seedArray("videos")) {
            JsonObject video = v.getAsJsonObject();
            video.addProperty("time", now() - video.get("hours_ago").getAsLong() * 3600);
            videos.put(str(video, "video_id"), video);
        }
        for (JsonElement c : seedArray("comments")) {
            JsonObject comment = c.getAsJsonObject();
            comment.addProperty("time", now() - comment.get("hours_ago").getAsLong() * 3600);
            for (String f : new String[]{"pid", "reply_id", "image_url", "image_width", "image_height"}) {
                if (!comment.has(f)) comment.addProperty(f, "");
            }
            comments.put(str(comment, "comment_id"), comment);
        }
        seedSets("follows", follows);
        seedSets("likes", likes);
        seedSets("collects", collects);
    }

    private void seedSets(String name, Map<String, Set<String>> into) {
        for (Map.Entry<String, JsonElement> e : seedObject(name).entrySet()) {
            for (JsonElement id : e.getValue().getAsJsonArray()) set(into, e.getKey()).add(id.getAsString());
        }
    }

    public static Store load(String seedJson, File dir) {
        return new Store(JsonParser.parseString(seedJson).getAsJsonObject(), dir);
    }

    synchronized void log(String path, Map<String, String> form) {
        calls.add(new Call(path, form));
    }

    /** The calls received on a path, oldest first. */
    public synchronized List<Call> calls(String path) {
        List<Call> out = new ArrayList<>();
        for (Call c : calls) if (c.path.equals(StubBackend.normalize(path))) out.add(c);
        return out;
    }

    String newId(String prefix) {
        return prefix + (nextId++);
    }

    String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    JsonObject seedObject(String name) {
        return seed.has(name) ? seed.getAsJsonObject(name).deepCopy() : new JsonObject();
    }

    JsonArray seedArray(String name) {
        return seed.has(name) ? seed.getAsJsonArray(name).deepCopy() : new JsonArray();
    }

    /** Seed strings may name the server itself as {base}; it is replaced by the server's URL. */
    JsonElement withBase(JsonElement e) {
        return JsonParser.parseString(e.toString().replace("{base}", baseUrl));
    }

    byte[] file(String name) throws IOException {
        if (name.contains("..")) return null;
        File f = new File(new File(dir, "static"), name);
        return f.isFile() ? Files.readAllBytes(f.toPath()) : null;
    }

    /** The logged-in user of a request (headers token + uid), or "not logged in". */
    String uid(StubBackend.Request r) throws StubBackend.ApiError {
        String uid = tokens.get(r.header("token"));
        if (uid == null || !uid.equals(r.header("uid"))) {
            throw new StubBackend.ApiError(1007, "请先登录");
        }
        return uid;
    }

    /** A session for a user: a new token the server will accept. */
    JsonObject session(String uid) {
        String token = newToken();
        tokens.put(token, uid);
        JsonObject s = new JsonObject();
        s.addProperty("token", token);
        s.addProperty("uid", uid);
        s.addProperty("user_sign", "sig-" + uid + "-" + token.substring(0, 8));
        s.add("user_info", userInfo(uid, uid));
        // as the real backend imports its users into the IM (account_import): nickname and avatar
        JsonObject info = s.getAsJsonObject("user_info");
        com.tencent.imsdk.v2.IMServer.getInstance().importAccount(uid, str(info, "nickname"), str(info, "headimage"));
        return s;
    }

    /** The logged-in user of a request, or null (endpoints that also serve guests). */
    String optUid(StubBackend.Request r) {
        String uid = tokens.get(r.header("token"));
        return uid != null && uid.equals(r.header("uid")) ? uid : null;
    }

    /** The last SMS code sent to a number, or null (tests read it here, testers on the server's stdout). */
    public synchronized String lastCode(String mobile) {
        return codes.get(mobile);
    }

    /** What the app submitted of one kind (reports, comment_reports, feedback, search_feedback). */
    public synchronized List<JsonObject> kept(String kind) {
        return kept.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    /** A new user; the fields not given start empty. */
    JsonObject newUser(String nickname, String mobile) {
        JsonObject u = new JsonObject();
        String uid = String.valueOf(nextUid++);
        u.addProperty("uid", uid);
        u.addProperty("nickname", nickname);
        u.addProperty("mobile", mobile);
        u.addProperty("headimage", "{base}static/avatar" + (1 + nextUid % 4) + ".png");
        u.addProperty("background_image", "{base}static/user_bg.png");
        u.addProperty("personal_signature", "");
        u.addProperty("sex", 0);
        u.addProperty("area", "");
        u.addProperty("birthday", "");
        u.addProperty("is_show_birthday", 0);
        u.addProperty("reg_time", now());
        users.put(uid, u);
        return u;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String str(JsonElement o, String field) {
        JsonElement e = o.getAsJsonObject().get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static Set<String> set(Map<String, Set<String>> map, String key) {
        return map.computeIfAbsent(key, k -> new LinkedHashSet<>());
    }

    /** How many sets of the map hold the value (e.g. the likes of a video). */
    static int count(Map<String, Set<String>> map, String value) {
        int n = 0;
        for (Set<String> s : map.values()) if (s.contains(value)) n++;
        return n;
    }

    static int has(Map<String, Set<String>> map, String key, String value) {
        return key != null && map.containsKey(key) && map.get(key).contains(value) ? 1 : 0;
    }

    static String ago(long time) {
        long d = now() - time;
        if (d < 60) return "刚刚";
        if (d < 3600) return d / 60 + "分钟前";
        if (d < 86400) return d / 3600 + "小时前";
        if (d < 30 * 86400) return d / 86400 + "天前";
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(time * 1000));
    }

    /** The paging envelope (ConditionBean) of one page of the items; page and page_size from the request. */
    <T> JsonObject page(List<T> items, StubBackend.Request r, Function<T, JsonElement> bean) {
        int size = Math.max(1, r.intField("page_size", 10));
        int page = Math.max(1, r.intField("page", 1));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) rows.add(bean.apply(items.get(i)));
        JsonObject out = new JsonObject();
        out.addProperty("pageCount", Math.max(1, (items.size() + size - 1) / size));
        out.addProperty("pageSize", size);
        out.addProperty("pageNo", page);
        out.addProperty("total", items.size());
        out.add("list", rows);
        return out;
    }

    /** 0 none, 1 viewer follows him, 2 he follows the viewer, 3 both (friends). */
    int followType(String viewer, String other) {
        if (viewer == null || viewer.equals(other)) return 0;
        return has(follows, viewer, other) + 2 * has(follows, other, viewer);
    }

    List<String> fans(String uid) {
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, Set<String>> e : follows.entrySet()) if (e.getValue().contains(uid)) out.add(e.getKey());
        return out;
    }

    JsonObject user(String uid) throws StubBackend.ApiError {
        JsonObject u = users.get(uid);
        if (u == null) throw new StubBackend.ApiError(400, "用户不存在");
        return u;
    }

    /** CommonUserInfoBean */
    JsonObject brief(String uid) {
        JsonObject u = users.get(uid);
        JsonObject out = new JsonObject();
        out.addProperty("uid", uid);
        out.addProperty("nickname", u == null ? "已注销用户" : str(u, "nickname"));
        out.addProperty("headimage", u == null ? "" : str(u, "headimage"));
        return out;
    }

    /** CurrentUserInfoBean of a user as the viewer (null: a guest) sees him. */
    JsonObject userInfo(String uid, String viewer) {
        JsonObject u = users.get(uid);
        JsonObject out = brief(uid);
        int beLiked = 0;
        int works = 0;
        for (JsonObject v : videos.values()) {
            if (str(v, "author_id").equals(uid)) {
                works++;
                beLiked += count(likes, str(v, "video_id"));
            }
        }
        int friends = 0;
        for (String f : set(follows, uid)) if (has(follows, f, uid) == 1) friends++;
        out.addProperty("be_like_num", beLiked);
        out.addProperty("friends_num", friends);
        out.addProperty("follow_num", set(follows, uid).size());
        out.addProperty("fans_num", fans(uid).size());
        out.addProperty("video_num", works);
        out.addProperty("like_num", set(likes, uid).size());
        out.addProperty("collect_num", set(collects, uid).size());
        out.addProperty("mobile", uid.equals(viewer) ? str(u, "mobile") : "");
        out.addProperty("personal_signature", str(u, "personal_signature"));
        out.addProperty("background_image", str(u, "background_image"));
        int sex = u.get("sex").getAsInt();
        out.addProperty("sex", sex);
        out.addProperty("sex_name", sex == 1 ? "男" : sex == 2 ? "女" : "保密");
        out.addProperty("area", str(u, "area"));
        out.addProperty("area_name", areaName(str(u, "area")));
        boolean showBirthday = uid.equals(viewer) || u.get("is_show_birthday").getAsInt() == 1;
        out.addProperty("birthday", showBirthday ? str(u, "birthday") : "");
        out.addProperty("is_show_birthday", u.get("is_show_birthday").getAsInt());
        out.addProperty("join_day_text", "加入" + (1 + (now() - u.get("reg_time").getAsLong()) / 86400) + "天");
        out.addProperty("ip_address", areaName(str(u, "area")));
        out.add("share_info", share(str(u, "nickname") + "的主页", str(u, "personal_signature"), str(u, "headimage"), "user/" + uid));
        out.addProperty("follow_type", followType(viewer, uid));
        return out;
    }

    String areaName(String key) {
        for (JsonElement a : seedArray("areas")) if (str(a, "key").equals(key)) return str(a, "name");
        return "";
    }

    JsonObject share(String title, String desc, String image, String path) {
        JsonObject s = new JsonObject();
        s.addProperty("share_title", title);
        s.addProperty("share_desc", desc);
        s.addProperty("share_image", image);
        s.addProperty("share_url", "{base}share/" + path);
        return s;
    }

    JsonObject video(String id) throws StubBackend.ApiError {
        JsonObject v = videos.get(id);
        if (v == null) throw new StubBackend.ApiError(400, "视频不存在或已删除");
        return v;
    }

    /** All videos, newest first, that pass the filter. */
    List<JsonObject> videoList(java.util.function.Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : videos.values()) if (filter.test(v)) out.add(v);
        out.sort((a, b) -> Long.compare(b.get("time").getAsLong(), a.get("time").getAsLong()));
        return out;
    }

    /** The videos of a set (likes, collects, history), the last added first, deleted ones left out. */
    List<JsonObject> videosOf(Set<String> ids) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids) if (videos.containsKey(id)) out.add(videos.get(id));
        Collections.reverse(out);
        return out;
    }

    int commentCount(String videoId) {
        int n = 0;
        for (JsonObject c : comments.values()) if (str(c, "video_id").equals(videoId)) n++;
        return n;
    }

    /** VideoBean of a video as the viewer (null: a guest) sees it. */
    JsonObject videoBean(JsonObject v, String viewer) {
        String id = str(v, "video_id");
        String author = str(v, "author_id");
        JsonObject out = new JsonObject();
        out.addProperty("author_headimage", brief(author).get("headimage").getAsString());
        out.addProperty("author_id", author);
        out.addProperty("author_name", brief(author).get("nickname").getAsString());
        out.addProperty("comment_num", commentCount(id));
        out.addProperty("collect_num", count(collects, id));
        out.addProperty("describe", str(v, "describe"));
        JsonArray images = new JsonArray();
        if ("2".equals(str(v, "type"))) {
            JsonObject image = new JsonObject();
            image.addProperty("url", str(v, "video_cover"));
            image.addProperty("size", v.get("video_width").getAsInt() + "x" + v.get("video_height").getAsInt());
            images.add(image);
        }
        out.add("images_list", images);
        out.addProperty("is_collect", has(collects, viewer, id));
        out.addProperty("is_like", has(likes, viewer, id));
        int full = v.get("video_width").getAsInt() > v.get("video_height").getAsInt() ? 1 : 0;
        out.addProperty("is_full_screen", full);
        out.addProperty("follow_type", followType(viewer, author));
        out.addProperty("like_num", count(likes, id));
        out.addProperty("play_num", String.valueOf(v.get("play_num").getAsInt()));
        out.addProperty("share_num", v.get("share_num").getAsInt());
        for (String f : new String[]{"title", "type", "video_cover", "video_fileid", "video_id", "video_length", "video_url"}) {
            out.addProperty(f, str(v, f));
        }
        out.addProperty("video_width", v.get("video_width").getAsInt());
        out.addProperty("video_height", v.get("video_height").getAsInt());
        out.add("share_info", share(str(v, "title"), str(v, "describe"), str(v, "video_cover"), "video/" + id));
        out.addProperty("is_full", full);
        return out;
    }

    /** CommentBean / CommentChildListBean of a comment as the viewer sees it. */
    JsonObject commentBean(JsonObject c, String viewer) {
        String id = str(c, "comment_id");
        JsonObject out = new JsonObject();
        out.addProperty("video_id", str(c, "video_id"));
        out.addProperty("comment_id", id);
        out.addProperty("uid", str(c, "uid"));
        out.addProperty("is_me", str(c, "uid").equals(viewer) ? 1 : 0);
        out.addProperty("like_num", commentLikes.getOrDefault(id, Collections.emptySet()).size());
        out.addProperty("comment_num", children(id).size());
        out.addProperty("is_like", has(commentLikes, id, viewer));
        for (String f : new String[]{"content", "image_url", "image_width", "image_height"}) out.addProperty(f, str(c, f));
        out.addProperty("area_str", areaName(users.containsKey(str(c, "uid")) ? str(users.get(str(c, "uid")), "area") : ""));
        out.addProperty("add_time", ago(c.get("time").getAsLong()));
        // a reply to a second-level comment names whom it answers
        JsonObject to = comments.get(str(c, "reply_id"));
        boolean showTo = to != null && !str(to, "pid").isEmpty();
        out.addProperty("to_name", to == null ? "" : brief(str(to, "uid")).get("nickname").getAsString());
        out.addProperty("is_show_to_name", showTo ? 1 : 0);
        out.addProperty("to_content", to == null ? "" : str(to, "content"));
        out.add("user_info", brief(str(c, "uid")));
        out.add("child_list", new JsonArray());
        return out;
    }

    /** The second-level comments under a first-level one, oldest first. */
    List<JsonObject> children(String commentId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : comments.values()) if (str(c, "pid").equals(commentId)) out.add(c);
        return out;
    }

    /** Removes a video and everything that hangs on it (comments, likes, collects, history, notices). */
    void removeVideo(String id) {
        videos.remove(id);
        List<String> gone = new ArrayList<>();
        for (JsonObject c : comments.values()) if (str(c, "video_id").equals(id)) gone.add(str(c, "comment_id"));
        for (String c : gone) removeComment(c);
        for (Map<String, Set<String>> m : List.of(likes, collects, history)) for (Set<String> ids : m.values()) ids.remove(id);
        notices.removeIf(n -> str(n, "video_id").equals(id));
    }

    /** Removes a comment, its replies and their likes and notices. */
    void removeComment(String id) {
        for (JsonObject child : children(id)) removeComment(str(child, "comment_id"));
        comments.remove(id);
        commentLikes.remove(id);
        notices.removeIf(n -> str(n, "comment_id").equals(id));
    }

    /** A notice to the owner of a video or comment, unless he caused it himself. */
    void notice(String kind, int type, String to, String from, String videoId, String commentId, String commentPid, String text) {
        if (to.equals(from)) return;
        JsonObject n = new JsonObject();
        n.addProperty("kind", kind);
        n.addProperty("type", type);
        n.addProperty("to", to);
        n.addProperty("from", from);
        n.addProperty("video_id", videoId);
        n.addProperty("comment_id", commentId);
        n.addProperty("comment_pid", commentPid);
        n.addProperty("show_text", text);
        n.addProperty("time", now());
        n.addProperty("read", false);
        notices.add(0, n);
    }
}
