/*
 * Part of the stub backend (see StubBackend): app start-up, device, config, ads, update and
 * statistics endpoints.
 */
package stubbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class AppEndpoints {

    private AppEndpoints() {
    }

    static void register(StubBackend server) {
        Store s = server.store;

        server.on("/common/getConfig", r -> {
            JsonObject config = s.seedObject("config");
            config.addProperty("api_url", s.baseUrl);
            return config;
        });

        // each device (by its android id, imei or oaid) gets its own id, the same on every start
        server.on("/stat/device/active", r -> {
            String key = !r.field("android_id").isEmpty() ? "a:" + r.field("android_id")
                    : !r.field("imei").isEmpty() ? "i:" + r.field("imei")
                    : !r.field("oaid").isEmpty() ? "o:" + r.field("oaid") : "";
            if (key.isEmpty()) throw new StubBackend.ApiError(400, "缺少设备标识");
            String mid = s.devices.computeIfAbsent(key, k -> s.newId("mid"));
            JsonObject out = new JsonObject();
            out.addProperty("mid", mid);
            out.addProperty("channel", r.header("channel").isEmpty() ? "official" : r.header("channel"));
            return out;
        });

        server.on("/home/openad/adList", r -> first(s, "splash_ads"));
        server.on("/home/popup/adList", r -> first(s, "popups"));
        server.on("/common/get_version", r -> s.withBase(s.seedObject("version")));

        // a new token for the one the server issued; the old one is no longer accepted
        server.on("/user/user/refreshUserToken", r -> {
            String uid = s.uid(r);
            s.tokens.remove(r.header("token"));
            return s.session(uid);
        });

        server.on("/tpns/push/bind_account", r -> {
            String uid = s.uid(r);
            if (r.field("push_token").isEmpty()) throw new StubBackend.ApiError(400, "push_token 为空");
            s.pushTokens.put(uid, r.field("push_token"));
            return new JsonObject();
        });

        // statistics: kept as received (Store.calls)
        server.on("/stat/appuse/useTime", r -> {
            if (r.intField("use_time", -1) < 0) throw new StubBackend.ApiError(400, "use_time 无效");
            return new JsonObject();
        });
        server.on("/stat/userbehavior/userBehaviorStat", r -> {
            if (r.intField("source_type", -1) < 0) throw new StubBackend.ApiError(400, "source_type 无效");
            return new JsonObject();
        });
    }

    /** The first entry of a seed list (with {base} replaced), or null when the list is empty. */
    private static Object first(Store s, String list) {
        JsonArray items = s.seedArray(list);
        return items.size() == 0 ? null : s.withBase(items.get(0));
    }
}
