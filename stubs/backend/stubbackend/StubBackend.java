/*
 * Stand-in for the app's REST backend (the real server can't be had here): a small HTTP server on
 * this machine that serves, in memory, the endpoints the app's jobs call, from its seed data
 * (seed.json beside this folder) and from what the app sends. Every answer is the app's envelope
 * {code, message, data}; code 200 is success, 1007 means "not logged in".
 *
 * Start: see README ("Starting the stub backend"). Tests start it in-process with start(0).
 */
package stubbackend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Each request first has its path normalized; paths under /static/ go to files and /cos/ to stored
 * objects, neither wrapped in an envelope nor logged. Every other request has its headers
 * lowercased and its body parsed as multipart or URL-encoded form, then its query string, whose
 * fields override body fields of the same name. The endpoint for the path runs while holding the
 * store's lock, so the four pool threads never run handlers at once. The call is logged even for
 * unknown paths. The HTTP status is 200 for every envelope, while a RuntimeException gives status
 * 500 with plain text. Each {base} in the JSON becomes the URL that start set.
 */
public final class StubBackend {

    /** An endpoint: gets the request, answers the data of the envelope or throws ApiError. */
    public interface Endpoint {
        Object handle(Request request) throws ApiError;
    }

    /** A failed call: the envelope's code and message. */
    public static final class ApiError extends Exception {
        final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** What the app sent: the form fields, the headers and the uploaded files. */
    public static final class Request {
        public final String path;
        public final Map<String, String> form;
        public final Map<String, String> headers;
        public final Map<String, byte[]> files;

        Request(String path, Map<String, String> form, Map<String, String> headers, Map<String, byte[]> files) {
            this.path = path;
            this.form = form;
            this.headers = headers;
            this.files = files;
        }

        public String field(String name) {
            String v = form.get(name);
            return v == null ? "" : v;
        }

        public int intField(String name, int def) {
            try {
                return Integer.parseInt(field(name).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public String header(String name) {
            String v = headers.get(name.toLowerCase());
            return v == null ? "" : v;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    final Store store;
    final Map<String, Endpoint> endpoints = new HashMap<>();
    private HttpServer server;

    public StubBackend(Store store) {
        this.store = store;
        AppEndpoints.register(this);
        LoginEndpoints.register(this);
        UserEndpoints.register(this);
        VideoEndpoints.register(this);
        CommentEndpoints.register(this);
        SearchEndpoints.register(this);
        MessageEndpoints.register(this);
        UploadEndpoints.register(this);
        ReportEndpoints.register(this);
    }

    public void on(String path, Endpoint endpoint) {
        endpoints.put(normalize(path), endpoint);
    }

    static String normalize(String path) {
        String p = path.startsWith("/") ? path : "/" + path;
        while (p.contains("//")) p = p.replace("//", "/");
        return p;
    }

    /** Starts on 127.0.0.1 and the given port (0: a free one); returns the base URL. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        store.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return store.baseUrl;
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = normalize(exchange.getRequestURI().getPath());
        try {
            if (path.startsWith("/static/")) {
                serveFile(exchange, path.substring("/static/".length()));
                return;
            }
            if (path.startsWith("/cos/")) {
                synchronized (store) {
                    UploadEndpoints.object(this, exchange, path);
                }
                return;
            }
            Map<String, String> headers = new HashMap<>();
            exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
            byte[] body = readAll(exchange.getRequestBody());
            Map<String, String> form = new LinkedHashMap<>();
            Map<String, byte[]> files = new LinkedHashMap<>();
            String type = headers.getOrDefault("content-type", "");
            if (type.startsWith("multipart/form-data")) {
                Multipart.parse(body, type, form, files);
            } else {
                parseForm(new String(body, StandardCharsets.UTF_8), form);
            }
            String query = exchange.getRequestURI().getRawQuery();
            if (query != null) parseForm(query, form);
            Endpoint endpoint = endpoints.get(path);
            JsonObject envelope = new JsonObject();
            if (endpoint == null) {
                envelope.addProperty("code", 404);
                envelope.addProperty("message", "no such endpoint: " + path);
            } else {
                try {
                    Object data;
                    synchronized (store) {
                        data = endpoint.handle(new Request(path, form, headers, files));
                    }
                    envelope.addProperty("code", 200);
                    envelope.addProperty("message", "success");
                    envelope.add("data", GSON.toJsonTree(data));
                } catch (ApiError e) {
                    envelope.addProperty("code", e.code);
                    envelope.addProperty("message", e.getMessage());
                }
            }
            store.log(path, form);
            String json = GSON.toJson(envelope).replace("{base}", store.baseUrl);
            send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void serveFile(HttpExchange exchange, String name) throws IOException {
        byte[] data = store.file(name);
        if (data == null) {
            send(exchange, 404, "text/plain", new byte[0]);
        } else {
            send(exchange, 200, name.endsWith(".png") ? "image/png" : "application/octet-stream", data);
        }
    }

    static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    static void parseForm(String body, Map<String, String> form) {
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            form.put(k, v);
        }
    }

    /** java stubbackend.StubBackend [port] [seed.json]: runs until stopped. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File seed = new File(args.length > 1 ? args[1] : "stubs/backend/seed.json");
        Store store = Store.load(Files.readString(seed.toPath()), seed.getParentFile());
        String url = new StubBackend(store).start(port);
        System.out.println("stub backend on " + url);
    }
}
