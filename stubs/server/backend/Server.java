// Stand-in for the app's REST backend, which can't be had: a small working server on the JDK's HttpServer,
// data kept in memory, written from the app's callers. Run alone with main, or start it in-process (tests).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Server {
    public static final int PORT = 8686;
    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** Thrown by a handler to answer with another code than 0. */
    public static class ApiError extends RuntimeException {
        final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }

        public ApiError(String msg) {
            this(500, msg);
        }
    }

    private static class Route {
        String method;
        Pattern pattern;
        List<String> vars = new ArrayList<>();
        boolean open;
        boolean raw;
        Handler handler;
    }

    public final Store store = new Store();
    /** token -> user record */
    public final Map<String, JsonObject> tokens = new HashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private HttpServer http;

    public Server() {
        ShopRoutes.register(this);
        WorkshopRoutes.register(this);
    }

    /** A call that needs the Authorization token; its result is wrapped as {code:0, msg, data}. */
    public void on(String method, String path, Handler h) {
        add(method, path, h, false, false);
    }

    /** A call made without a token. */
    public void open(String method, String path, Handler h) {
        add(method, path, h, true, false);
    }

    /** A call whose result is sent as it is (not wrapped in the envelope); raw byte[] results are sent as files. */
    public void raw(String method, String path, boolean open, Handler h) {
        add(method, path, h, open, true);
    }

    private void add(String method, String path, Handler h, boolean open, boolean raw) {
        Route r = new Route();
        r.method = method;
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            r.vars.add(m.group(1));
            m.appendReplacement(sb, "([^/]+)");
        }
        m.appendTail(sb);
        r.pattern = Pattern.compile("/?" + sb);
        r.open = open;
        r.raw = raw;
        r.handler = h;
        routes.add(r);
    }

    public Server start() throws IOException {
        // answers leave at once on kept-alive connections, not held back by Nagle until the client acknowledges
        System.setProperty("sun.net.httpserver.nodelay", "true");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("backend.port", PORT)), 0);
        http.createContext("/", this::serve);
        http.setExecutor(java.util.concurrent.Executors.newFixedThreadPool(4));
        http.start();
        return this;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
    }

    public static void main(String[] args) throws IOException {
        new Server().start();
        System.out.println("backend stand-in listening on 127.0.0.1:" + Integer.getInteger("backend.port", PORT));
    }

    /** Answers {code, msg, data}. */
    public static JsonObject envelope(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        Object out;
        Route found = null;
        Matcher m = null;
        for (Route r : routes) {
            m = r.pattern.matcher(path);
            if (m.matches() && r.method.equals(ex.getRequestMethod())) {
                found = r;
                break;
            }
        }
        try {
            if (found == null) {
                out = envelope(404, "no such call: " + path, null);
            } else {
                Req req = new Req(ex, readAll(ex.getRequestBody()));
                for (int i = 0; i < found.vars.size(); i++) {
                    req.params.put(found.vars.get(i), URLDecoder.decode(m.group(i + 1), "UTF-8"));
                }
                String token = ex.getRequestHeaders().getFirst("Authorization");
                synchronized (this) {
                    req.user = token == null ? null : tokens.get(token);
                    if (req.user == null && !found.open) {
                        out = envelope(205, "请重新登录", null);
                    } else {
                        Object data = found.handler.handle(req);
                        out = found.raw ? data : envelope(0, "success", data);
                    }
                }
            }
        } catch (ApiError e) {
            out = envelope(e.code, e.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            out = envelope(500, String.valueOf(e), null);
        }
        byte[] bytes = out instanceof byte[] ? (byte[]) out : GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", out instanceof byte[] ? "application/octet-stream" : "application/json;charset=UTF-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) {
            bo.write(b, 0, n);
        }
        return bo.toByteArray();
    }

    /** One request: path variables, query, form fields and a JSON body, read through one lookup. */
    public static class Req {
        public final Map<String, String> params = new LinkedHashMap<>();
        public JsonElement body;
        public JsonObject user;
        /** a multipart file part: its name and bytes */
        public String fileName;
        public byte[] file;

        Req(HttpExchange ex, byte[] raw) throws IOException {
            parse(ex.getRequestURI().getRawQuery());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(raw, StandardCharsets.UTF_8));
            } else if (type.startsWith("multipart/form-data")) {
                multipart(raw, type.substring(type.indexOf("boundary=") + 9));
            } else if (raw.length > 0) {
                body = new JsonParser().parse(new String(raw, StandardCharsets.UTF_8));
            }
        }

        private void parse(String q) throws IOException {
            if (q == null || q.isEmpty()) {
                return;
            }
            for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
                params.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        }

        private void multipart(byte[] raw, String boundary) {
            String all = new String(raw, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + Pattern.quote(boundary))) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0) {
                    continue;
                }
                String head = part.substring(0, h);
                String value = part.substring(h + 4, Math.max(h + 4, part.length() - 2));
                Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                Matcher f = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                if (f.find()) {
                    fileName = f.group(1);
                    file = value.getBytes(StandardCharsets.ISO_8859_1);
                } else if (n.find()) {
                    params.put(n.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }

        /** The JSON body as an object (empty when there is none). */
        public JsonObject json() {
            return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        /** A value from the path, the query, the form or the JSON body, or null. */
        public String s(String key) {
            if (params.containsKey(key)) {
                return params.get(key);
            }
            JsonElement e = json().get(key);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        public int i(String key, int def) {
            String v = s(key);
            return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v);
        }

        public double d(String key) {
            String v = s(key);
            return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
        }
    }
}
