/*
 * Part of the stub backend (see StubBackend): SMS code login, one-key (JVerification) and
 * WeChat / QQ login, and account cancellation.
 */
package stubbackend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Random;
import java.util.Set;

final class LoginEndpoints {

    private static final Random RANDOM = new Random();

    private LoginEndpoints() {
    }

    static void register(StubBackend server) {
        Store s = server.store;

        // the code is kept for the number (valid until the next one is sent) and printed where a
        // tester reads it (the server's stdout)
        server.on("/account/login/sendCode", r -> {
            String mobile = checkMobile(r.field("mobile").trim());
            String code = String.valueOf(100000 + RANDOM.nextInt(900000));
            s.codes.put(mobile, code);
            System.out.println("[sms] " + mobile + " -> " + code);
            return new JsonObject();
        });

        server.on("/account/login/userlogin", r -> {
            String mobile = checkMobile(r.field("mobile").trim());
            if (r.field("code").isEmpty()) throw new StubBackend.ApiError(400, "请输入验证码");
            if (!r.field("code").trim().equals(s.codes.get(mobile))) throw new StubBackend.ApiError(400, "验证码错误");
            return s.session(userOf(s, mobile));
        });

        // mobilequick: the JVerification stand-in's token is "jv:" + Base64(number)
        server.on("/account/login/thirdLogin", r -> {
            String source = r.field("source");
            if (source.equals("mobilequick")) {
                String token = r.field("accesstoken");
                String mobile;
                try {
                    if (!token.startsWith("jv:")) throw new IllegalArgumentException(token);
                    // The number is read back from the token itself by Base64 decoding, so any
                    // string of this form logs in as the number it encodes; with JVerification,
                    // the app's login token carries no readable number and a server gets the
                    // number only by sending the token to JVerification's verification API.
                    mobile = new String(Base64.getDecoder().decode(token.substring(3)), StandardCharsets.UTF_8);
                } catch (IllegalArgumentException e) {
                    throw new StubBackend.ApiError(400, "一键登录失败，请使用验证码登录");
                }
                return s.session(userOf(s, checkMobile(mobile)));
            }
            if (!source.equals("wechat") && !source.equals("qq")) throw new StubBackend.ApiError(400, "不支持的登录方式");
            String id = !r.field("unionid").isEmpty() ? r.field("unionid") : r.field("openid");
            if (id.isEmpty()) throw new StubBackend.ApiError(400, "授权失败，请重试");
            String uid = s.thirdAccounts.get(source + ":" + id);
            if (uid == null || !s.users.containsKey(uid)) {
                String name = !r.field("nickname").isEmpty() ? r.field("nickname")
                        : (source.equals("qq") ? "QQ用户" : "微信用户") + id.substring(Math.max(0, id.length() - 4));
                uid = s.newUser(name, "").get("uid").getAsString();
                s.thirdAccounts.put(source + ":" + id, uid);
            }
            return s.session(uid);
        });

        // the user, his videos, follows, likes, comments and tokens are gone
        server.on("/account/loginout/userCancel", r -> {
            String uid = s.uid(r);
            for (JsonObject v : s.videoList(v -> Store.str(v, "author_id").equals(uid))) s.removeVideo(Store.str(v, "video_id"));
            for (JsonObject c : new ArrayList<>(s.comments.values())) {
                if (Store.str(c, "uid").equals(uid)) s.removeComment(Store.str(c, "comment_id"));
            }
            s.follows.remove(uid);
            s.likes.remove(uid);
            s.collects.remove(uid);
            s.history.remove(uid);
            for (Set<String> set : s.follows.values()) set.remove(uid);
            for (Set<String> set : s.commentLikes.values()) set.remove(uid);
            s.notices.removeIf(n -> Store.str(n, "to").equals(uid) || Store.str(n, "from").equals(uid));
            s.tokens.values().removeIf(uid::equals);
            s.thirdAccounts.values().removeIf(uid::equals);
            s.pushTokens.remove(uid);
            s.users.remove(uid);
            return new JsonObject();
        });
    }

    private static String checkMobile(String mobile) throws StubBackend.ApiError {
        if (mobile.isEmpty()) throw new StubBackend.ApiError(400, "请输入手机号");
        if (!mobile.matches("1\\d{10}")) throw new StubBackend.ApiError(400, "请输入正确的手机号");
        return mobile;
    }

    /** The user of a number, created on its first login. */
    private static String userOf(Store s, String mobile) {
        for (JsonObject u : s.users.values()) {
            if (Store.str(u, "mobile").equals(mobile)) return Store.str(u, "uid");
        }
        return s.newUser("用户" + mobile.substring(7), mobile).get("uid").getAsString();
    }
}
