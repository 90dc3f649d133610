package stubbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The stub backend over HTTP, as the app's jobs use it: login, like, follow feed, comment notices. */
public class StubBackendTest {

    private Store store;
    private StubBackend server;
    private String base;

    @Before
    public void start() throws Exception {
        File seed = new File("stubs/backend/seed.json");
        store = Store.load(Files.readString(seed.toPath()), seed.getParentFile());
        server = new StubBackend(store);
        base = server.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void aUserLogsInLikesFollowsAndGetsReplies() throws Exception {
        // SMS login: a malformed number and a wrong code are refused
        assertNotEquals(200, call("/account/login/sendCode", null, "mobile", "12345").get("code").getAsInt());
        assertEquals(200, call("/account/login/sendCode", null, "mobile", "13800138000").get("code").getAsInt());
        String code = store.lastCode("13800138000");
        assertTrue(code.matches("\\d{4,6}"));
        assertNotEquals(200, call("/account/login/userlogin", null, "mobile", "13800138000", "code", code + "9").get("code").getAsInt());
        JsonObject me = data(call("/account/login/userlogin", null, "mobile", "13800138000", "code", code));
        String[] a = {me.get("token").getAsString(), me.get("uid").getAsString()};
        assertTrue(me.get("user_sign").getAsString().startsWith("sig-" + a[1] + "-"));
        assertEquals("13800138000", me.getAsJsonObject("user_info").get("mobile").getAsString());

        // like then unlike: the count goes up and back
        int likes = data(call("/video/video/detail", a, "video_id", "103")).get("like_num").getAsInt();
        JsonObject liked = data(call("/video/video/like", a, "video_id", "103", "like", "1"));
        assertEquals(1, liked.get("is_like").getAsInt());
        assertEquals(likes + 1, liked.get("like_num").getAsInt());
        JsonObject unliked = data(call("/video/video/like", a, "video_id", "103", "like", "2"));
        assertEquals(0, unliked.get("is_like").getAsInt());
        assertEquals(likes, unliked.get("like_num").getAsInt());

        // nobody followed: empty feed and an author card; after following him the feed holds his videos
        assertEquals(0, data(call("/video/video/getUserFollowVideo", a, "page", "1", "page_size", "10")).get("total").getAsInt());
        String author = data(call("/video/video/getRecommendUser", a)).get("uid").getAsString();
        assertEquals(1, data(call("/user/video/follow/follow", a, "type", "1", "follow_uid", author)).get("follow_type").getAsInt());
        JsonArray feed = data(call("/video/video/getUserFollowVideo", a, "page", "1", "page_size", "10")).getAsJsonArray("list");
        int works = data(call("/user/user/userInfo", a, "to_uid", author)).get("video_num").getAsInt();
        assertEquals(works, feed.size());
        for (JsonElement v : feed) assertEquals(author, v.getAsJsonObject().get("author_id").getAsString());

        // a comment on 10003's video is a notice for him; his reply is one for me, cleared by read
        call("/account/login/sendCode", null, "mobile", "13900000003");
        JsonObject other = data(call("/account/login/userlogin", null, "mobile", "13900000003", "code", store.lastCode("13900000003")));
        String[] b = {other.get("token").getAsString(), other.get("uid").getAsString()};
        int unread = data(call("/user/video/notice/getUnReadTotal", b)).get("reply_num").getAsInt();
        String commentId = data(call("/video/comment/create", a, "video_id", "103", "content", "好可爱")).get("comment_id").getAsString();
        assertEquals(unread + 1, data(call("/user/video/notice/getUnReadTotal", b)).get("reply_num").getAsInt());
        call("/video/comment/create", b, "video_id", "103", "pid", commentId, "reply_id", commentId, "content", "谢谢");
        JsonObject replies = data(call("/user/video/notice/replyMeList", a, "page", "1", "page_size", "10"));
        JsonObject reply = replies.getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("谢谢", reply.get("show_text").getAsString());
        assertEquals(commentId, reply.get("comment_pid").getAsString());
        assertEquals(b[1], reply.getAsJsonObject("user_info").get("uid").getAsString());
        assertEquals(1, data(call("/user/video/notice/getUnReadTotal", a)).get("reply_num").getAsInt());
        call("/user/video/notice/read", a, "type", "2");
        assertEquals(0, data(call("/user/video/notice/getUnReadTotal", a)).get("reply_num").getAsInt());
        // another user's comment can't be deleted
        assertNotEquals(200, call("/video/comment/delete", b, "video_id", "103", "comment_id", commentId).get("code").getAsInt());
    }

    private static JsonObject data(JsonObject envelope) {
        assertEquals(envelope.toString(), 200, envelope.get("code").getAsInt());
        return envelope.getAsJsonObject("data");
    }

    /** A form POST as the app sends it; session is {token, uid} or null. */
    private JsonObject call(String path, String[] session, String... fields) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            if (body.length() > 0) body.append('&');
            body.append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], StandardCharsets.UTF_8));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(base + path.substring(1)).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (session != null) {
            c.setRequestProperty("token", session[0]);
            c.setRequestProperty("uid", session[1]);
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
