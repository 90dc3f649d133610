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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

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
    private int nextId = 1;

    private Store(JsonObject seed, File dir) {
        this.seed = seed;
        this.dir = dir;
        if (seed.has("users")) {
            for (JsonElement u : seed.getAsJsonArray("users")) {
                JsonObject user = u.getAsJsonObject().deepCopy();
                users.put(user.get("uid").getAsString(), user);
            }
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
        s.add("user_info", users.get(uid).deepCopy());
        return s;
    }
}
