/*
 * Part of the stub backend (see StubBackend): STS keys for the COS stand-in, the object store the
 * COS stand-in PUTs files to (served back on GET at the same URL, <base>cos/<bucket>/<key>), and
 * the multipart video upload.
 */
package stubbackend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.util.Map;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class UploadEndpoints {

    private UploadEndpoints() {
    }

    static void register(StubBackend server) {
        Store s = server.store;

        // keys valid for the seed's "sts" seconds, for uploads under <type>/<uid>/
        server.on("/upload/upload/getStsSign", r -> {
            JsonObject sts = s.seedObject("sts");
            String uid = s.optUid(r);
            long start = Store.now();
            long expired = start + sts.get("seconds").getAsLong();
            JsonObject keys = new JsonObject();
            keys.addProperty("tmpSecretId", "AKID" + s.newToken());
            keys.addProperty("tmpSecretKey", s.newToken());
            keys.addProperty("sessionToken", s.newToken() + s.newToken());
            JsonObject issued = keys.deepCopy();
            issued.addProperty("expiredTime", expired);
            s.stsKeys.put(keys.get("tmpSecretId").getAsString(), issued);
            JsonObject out = new JsonObject();
            out.add("bucket", sts.get("bucket"));
            out.add("credentials", keys);
            // no trailing '/': CosUploader puts dir + "/" + name
            out.addProperty("dir", (r.field("type").isEmpty() ? "image" : r.field("type")) + "/" + (uid == null ? "guest" : uid));
            out.addProperty("expiration", Instant.ofEpochSecond(expired).toString());
            out.addProperty("expiredTime", expired);
            out.add("region", sts.get("region"));
            out.addProperty("requestId", s.newToken());
            out.addProperty("startTime", start);
            return out;
        });

        // the file part is kept as an object; answers its URL and file id
        server.on("/upload/upload/vodUpload", r -> {
            s.uid(r);
            if (r.files.isEmpty()) throw new StubBackend.ApiError(400, "请选择视频文件");
            Map.Entry<String, byte[]> file = r.files.entrySet().iterator().next();
            String name = r.field(file.getKey() + ".filename");
            String fileId = s.newId("vod");
            String path = "/cos/" + Store.str(s.seedObject("sts"), "bucket") + "/vod/" + fileId
                    + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".mp4");
            s.objects.put(path, file.getValue());
            JsonObject out = new JsonObject();
            out.addProperty("file_id", fileId);
            out.addProperty("media_url", s.baseUrl + path.substring(1));
            return out;
        });
    }

    /** PUT (signed with issued STS keys, as the COS stand-in signs) stores the bytes; GET serves them. */
    static void object(StubBackend server, HttpExchange exchange, String path) throws IOException {
        Store s = server.store;
        if (exchange.getRequestMethod().equals("PUT")) {
            byte[] body = StubBackend.readAll(exchange.getRequestBody());
            String error = checkSignature(s, exchange, path);
            if (error != null) {
                StubBackend.send(exchange, 403, "text/plain", error.getBytes(StandardCharsets.UTF_8));
                return;
            }
            s.objects.put(path, body);
            exchange.getResponseHeaders().set("ETag", "\"" + hex(md5(body)) + "\"");
            StubBackend.send(exchange, 200, "text/plain", new byte[0]);
        } else {
            byte[] data = s.objects.get(path);
            if (data == null) {
                StubBackend.send(exchange, 404, "text/plain", new byte[0]);
            } else {
                String type = URLConnection.guessContentTypeFromName(path);
                StubBackend.send(exchange, 200, type == null ? "application/octet-stream" : type, data);
            }
        }
    }

    private static String checkSignature(Store s, HttpExchange exchange, String path) {
        Map<String, String> auth = new java.util.HashMap<>();
        StubBackend.parseForm(String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")), auth);
        JsonObject keys = s.stsKeys.get(auth.getOrDefault("q-ak", ""));
        if (keys == null) return "unknown secret id";
        // Expiry is judged only by the expiredTime stored when the keys were issued. q-key-time
        // serves only as signing input and its range is never checked, whereas real COS rejects a
        // request whose q-sign-time has ended.
        if (Store.now() > keys.get("expiredTime").getAsLong()) return "credentials expired";
        if (!Store.str(keys, "sessionToken").equals(exchange.getRequestHeaders().getFirst("x-cos-security-token"))) {
            return "wrong security token";
        }
        String rest = path.substring("/cos/".length());
        int slash = rest.indexOf('/');
        if (slash < 0) return "no key";
        String region = String.valueOf(exchange.getRequestHeaders().getFirst("x-cos-region"));
        String host = rest.substring(0, slash) + ".cos." + region + ".myqcloud.com";
        String keyTime = auth.getOrDefault("q-key-time", "");
        // Only the key path and a host header are signed here, the host being built from the
        // bucket and the x-cos-region header. q-header-list and q-url-param-list are ignored,
        // whereas real COS signs the parameters and headers those two lists name.
        String httpString = "put\n/" + rest.substring(slash + 1) + "\n\nhost=" + host + "\n";
        String stringToSign = "sha1\n" + keyTime + "\n" + hex(sha1(httpString)) + "\n";
        String signKey = hex(hmacSha1(Store.str(keys, "tmpSecretKey"), keyTime));
        return hex(hmacSha1(signKey, stringToSign)).equalsIgnoreCase(auth.getOrDefault("q-signature", "")) ? null : "bad signature";
    }

    private static byte[] md5(byte[] data) {
        try {
            return MessageDigest.getInstance("MD5").digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] sha1(String text) {
        try {
            return MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] hmacSha1(String key, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }
}
